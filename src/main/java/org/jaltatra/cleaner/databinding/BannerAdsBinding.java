/*
 * Binds the banner_ads layout: a FrameLayout root that holds a FrameLayout with ID
 * bannerContainer. Besides inflate, ActivityScannJunkBinding.bind calls bind on its banner view,
 * so any tree passed here must have that child under its root.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jaltatra.cleaner.R;

public final class BannerAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, cast to FrameLayout; it is not looked up by ID.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  private BannerAdsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static BannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before bannerContainer is checked.
    FrameLayout adLayout = (FrameLayout) rootView;

    // There is only one required child, so a plain if takes the place of the labeled block used in
    // the other bindings.
    int id = R.id.bannerContainer;
    FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
    if (bannerContainer == null) {
      // The message uses the same wording as the other bindings, naming bannerContainer's
      // resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BannerAdsBinding((FrameLayout) rootView, adLayout, bannerContainer);
  }
}
