/*
 * Binds the activity_settings layout, whose root LinearLayout is also the only view it exposes.
 * bind does no child lookups, so it can fail only on a null root or a root that is not a
 * LinearLayout.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.jaltatra.cleaner.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the layout's root doubles as the fragment container.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop a null from being passed at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout fragmentContainer = (LinearLayout) rootView;

    return new ActivitySettingsBinding((LinearLayout) rootView, fragmentContainer);
  }
}
