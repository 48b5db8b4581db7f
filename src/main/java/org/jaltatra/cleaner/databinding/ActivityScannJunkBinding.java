/*
 * Holds typed references to the views of the activity_scann_junk layout, rooted at a LinearLayout.
 * inflate creates the tree and passes it to bind, which looks up sixteen IDs in order and throws a
 * NullPointerException naming the first one that is missing. Two entries, banner and toolbar, are
 * included layouts: bind wraps them in BannerAdsBinding and LayoutToolbarBackBinding, and their
 * inner views are reached through those nested bindings.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.skyfishjy.library.RippleBackground;
import com.wang.avi.AVLoadingIndicatorView;

import org.jaltatra.cleaner.R;

public final class ActivityScannJunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Nested binding for the view with ID banner; building it requires that view to contain a
   * bannerContainer child.
   */
  @NonNull
  public final BannerAdsBinding banner;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final TextView files;

  @NonNull
  public final ImageView front;

  /**
   * Bound from the resource ID recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * scan1 through scan6 are six separate fields, each with its own ID, and every one of them must
   * be present for bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView scan1;

  @NonNull
  public final AVLoadingIndicatorView scan2;

  @NonNull
  public final AVLoadingIndicatorView scan3;

  @NonNull
  public final AVLoadingIndicatorView scan4;

  @NonNull
  public final AVLoadingIndicatorView scan5;

  @NonNull
  public final AVLoadingIndicatorView scan6;

  @NonNull
  public final TextView scanning;

  /**
   * Bound from the resource ID spin_kit.
   */
  @NonNull
  public final SpinKitView spinKit;

  /**
   * Nested binding for the view with ID toolbar.
   */
  @NonNull
  public final LayoutToolbarBackBinding toolbar;

  /**
   * Called only from bind once every lookup and both nested bindings have succeeded.
   */
  private ActivityScannJunkBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull BannerAdsBinding banner, @NonNull ImageView centerImage,
      @NonNull RippleBackground content, @NonNull TextView files, @NonNull ImageView front,
      @NonNull RecyclerView recyclerView, @NonNull AVLoadingIndicatorView scan1,
      @NonNull AVLoadingIndicatorView scan2, @NonNull AVLoadingIndicatorView scan3,
      @NonNull AVLoadingIndicatorView scan4, @NonNull AVLoadingIndicatorView scan5,
      @NonNull AVLoadingIndicatorView scan6, @NonNull TextView scanning,
      @NonNull SpinKitView spinKit, @NonNull LayoutToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.centerImage = centerImage;
    this.content = content;
    this.files = files;
    this.front = front;
    this.recyclerView = recyclerView;
    this.scan1 = scan1;
    this.scan2 = scan2;
    this.scan3 = scan3;
    this.scan4 = scan4;
    this.scan5 = scan5;
    this.scan6 = scan6;
    this.scanning = scanning;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityScannJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root that bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_scann_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannJunkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing ID; for example,
    // if everything up to scan3 is found but scan4 is missing, the message names scan4.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // BannerAdsBinding.bind runs in the middle of the lookup sequence and throws its own
      // NullPointerException if the banner view has no bannerContainer child; that exception
      // leaves this method directly, so the views after banner are never checked.
      BannerAdsBinding binding_banner = BannerAdsBinding.bind(banner);

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.content;
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.files;
      TextView files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scan1;
      AVLoadingIndicatorView scan1 = ViewBindings.findChildViewById(rootView, id);
      if (scan1 == null) {
        break missingId;
      }

      id = R.id.scan2;
      AVLoadingIndicatorView scan2 = ViewBindings.findChildViewById(rootView, id);
      if (scan2 == null) {
        break missingId;
      }

      id = R.id.scan3;
      AVLoadingIndicatorView scan3 = ViewBindings.findChildViewById(rootView, id);
      if (scan3 == null) {
        break missingId;
      }

      id = R.id.scan4;
      AVLoadingIndicatorView scan4 = ViewBindings.findChildViewById(rootView, id);
      if (scan4 == null) {
        break missingId;
      }

      id = R.id.scan5;
      AVLoadingIndicatorView scan5 = ViewBindings.findChildViewById(rootView, id);
      if (scan5 == null) {
        break missingId;
      }

      id = R.id.scan6;
      AVLoadingIndicatorView scan6 = ViewBindings.findChildViewById(rootView, id);
      if (scan6 == null) {
        break missingId;
      }

      id = R.id.scanning;
      TextView scanning = ViewBindings.findChildViewById(rootView, id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so a missing toolbar is reported under its own ID.
      LayoutToolbarBackBinding binding_toolbar = LayoutToolbarBackBinding.bind(toolbar);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityScannJunkBinding((LinearLayout) rootView, back, binding_banner,
          centerImage, content, files, front, recyclerView, scan1, scan2, scan3, scan4, scan5, scan6,
          scanning, spinKit, binding_toolbar);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
