/*
 * Binds the item_app layout: a LinearLayout root that holds an ImageView and a TextView, found by
 * the appimage and apptext ids. The inflate overloads inflate the tree and pass it to bind, which
 * checks both children before the private constructor stores them.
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

import org.jaltatra.cleaner.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appimage;

  @NonNull
  public final TextView apptext;

  private ItemAppBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView appimage,
      @NonNull final TextView apptext) {
    this.rootView = rootView;
    this.appimage = appimage;
    this.apptext = apptext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot stays false so the item's own root comes back; parent only provides layout
    // params. addView runs only when attachToParent is true, and there a null parent throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull final View rootView) {
    // id holds the view that is looked up; on the first missing one the block is left with it.
    int id;
    missingId: {
      id = R.id.appimage;
      final ImageView appimage = ViewBindings.findChildViewById(rootView, id);
      if (appimage == null) {
        break missingId;
      }

      id = R.id.apptext;
      final TextView apptext = ViewBindings.findChildViewById(rootView, id);
      if (apptext == null) {
        break missingId;
      }

      // The root is cast last, after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when both children exist.
      return new ItemAppBinding((LinearLayout) rootView, appimage, apptext);
    }
    // Names whichever id was stored last: appimage if the image is absent, otherwise apptext.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
