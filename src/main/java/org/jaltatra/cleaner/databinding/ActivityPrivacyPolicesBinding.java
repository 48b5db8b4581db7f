/*
 * Holds typed references to the five child views of the activity_privacy_polices layout, rooted at
 * a ConstraintLayout. inflate builds the tree and hands it to bind, which checks each ID in turn
 * and throws a NullPointerException naming the first one it cannot find.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jaltatra.cleaner.R;

public final class ActivityPrivacyPolicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource ID _click_text, so the field name does not match the ID.
   */
  @NonNull
  public final TextView ClickText;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivacyPolice;

  /**
   * Called only by bind once all five lookups have succeeded.
   */
  private ActivityPrivacyPolicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ClickText, @NonNull MaterialButton btnStart, @NonNull ImageView ivLogo,
      @NonNull TextView tvAppName, @NonNull TextView tvPrivacyPolice) {
    this.rootView = rootView;
    this.ClickText = ClickText;
    this.btnStart = btnStart;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvPrivacyPolice = tvPrivacyPolice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the value passed to bind is the inflated root
    // itself, not parent.
    View root = inflater.inflate(R.layout.activity_privacy_polices, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in declaration order, so the first missing view decides which ID the
      // exception reports, even when later ones are missing too.
      id = R.id._click_text;
      TextView ClickText = ViewBindings.findChildViewById(rootView, id);
      if (ClickText == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_police;
      TextView tvPrivacyPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPrivacyPolicesBinding((ConstraintLayout) rootView, ClickText, btnStart,
          ivLogo, tvAppName, tvPrivacyPolice);
    }
    // Reached only through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
