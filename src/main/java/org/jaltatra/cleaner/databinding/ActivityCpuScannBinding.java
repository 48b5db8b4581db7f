/*
 * Binds the activity_cpu_scann layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind looks up nine required children by id and wraps the bannerAd child in its
 * own BannerAdsBinding. If any child is absent, bind stops with a NullPointerException that names
 * the first missing id. getRoot returns the LinearLayout root.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;

import org.jaltatra.cleaner.R;

public final class ActivityCpuScannBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the banner layout rather than a plain View; that layout's
   * children are reached through it.
   */
  public final BannerAdsBinding bannerAd;

  public final ImageView centerImage;

  public final RippleBackground content;

  public final ImageView cpu;

  public final TextView cpucooler;

  public final ImageView heart;

  public final RecyclerView recyclerView;

  public final RelativeLayout rel;

  public final ImageView scann;

  private ActivityCpuScannBinding(LinearLayout rootView, BannerAdsBinding bannerAd,
      ImageView centerImage, RippleBackground content, ImageView cpu,
      TextView cpucooler, ImageView heart, RecyclerView recyclerView,
      RelativeLayout rel, ImageView scann) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.centerImage = centerImage;
    this.content = content;
    this.cpu = cpu;
    this.cpucooler = cpucooler;
    this.heart = heart;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.scann = scann;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCpuScannBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityCpuScannBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a non-null parent still supplies
    // layout params; attaching is done by hand below. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_cpu_scann, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCpuScannBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and landing on the throw
    // after it. For example, if cpu is absent, id still holds R.id.cpu, and the lookups for
    // cpucooler onward never run.
    missingId: {
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The banner child is bound through BannerAdsBinding instead of being cast, so the field
      // exposes that layout's views.
      BannerAdsBinding binding_bannerAd = BannerAdsBinding.bind(bannerAd);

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

      id = R.id.cpu;
      ImageView cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.cpucooler;
      TextView cpucooler = ViewBindings.findChildViewById(rootView, id);
      if (cpucooler == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      // The layout id is recycler_view while the field is recyclerView; renaming the view in XML
      // means changing R.id here, not the field.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.scann;
      ImageView scann = ViewBindings.findChildViewById(rootView, id);
      if (scann == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with a ClassCastException.
      return new ActivityCpuScannBinding((LinearLayout) rootView, binding_bannerAd, centerImage,
          content, cpu, cpucooler, heart, recyclerView, rel, scann);
    }
    // getResourceName gives the full resource name of the id left from the failed lookup, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
