/*
 * Binds the rate_layout tree: a LinearLayout root with a MaterialButton (btn_rate), an ImageView
 * (image_smile), a TextView (rateLater) and a BaseRatingBar (rating_bar). The inflate overloads
 * inflate the tree and pass it to bind, which requires all four children before it calls the
 * private constructor.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.BaseRatingBar;

import org.jaltatra.cleaner.R;

public final class RateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final ImageView imageSmile;

  @NonNull
  public final TextView rateLater;

  @NonNull
  public final BaseRatingBar ratingBar;

  private RateLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton btnRate,
      @NonNull final ImageView imageSmile,
      @NonNull final TextView rateLater,
      @NonNull final BaseRatingBar ratingBar) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.imageSmile = imageSmile;
    this.rateLater = rateLater;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view with id rating_bar must be a BaseRatingBar; a view of another type with that id makes
   * the assignment throw ClassCastException.
   */
  @NonNull
  public static RateLayoutBinding bind(@NonNull final View rootView) {
    // id holds the view that is looked up; on the first missing one the block is left with it.
    int id;
    missingId: {
      id = R.id.btn_rate;
      final MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.image_smile;
      final ImageView imageSmile = ViewBindings.findChildViewById(rootView, id);
      if (imageSmile == null) {
        break missingId;
      }

      id = R.id.rateLater;
      final TextView rateLater = ViewBindings.findChildViewById(rootView, id);
      if (rateLater == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      final BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four lookups succeed.
      return new RateLayoutBinding((LinearLayout) rootView, btnRate, imageSmile, rateLater,
          ratingBar);
    }
    // Example: if btn_rate and image_smile are found but rateLater is absent, id holds
    // R.id.rateLater, so the message names it and rating_bar is never searched.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
