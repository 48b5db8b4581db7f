/*
 * Binds the activity_main layout to typed fields for a banner include, a name TextView, a
 * ViewPager, a TabLayout and a Toolbar. inflate creates the tree and passes its root to bind. bind
 * looks up each child in field order and wraps the adView child in a BannerAdsBinding. The first
 * missing id aborts with a NullPointerException naming it. getRoot returns the LinearLayout root.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.jaltatra.cleaner.R;

public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BannerAdsBinding adView;

  public final TextView name;

  public final ViewPager pager;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  private ActivityMainBinding(LinearLayout rootView, BannerAdsBinding adView,
      TextView name, ViewPager pager, TabLayout tabLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.name = name;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it only when asked. That call throws if
    // the parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the constructor to the throw. For instance, if pager is
    // missing, id stays R.id.pager, and tab_layout and toolbar are never checked.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The adView child is bound as a nested BannerAdsBinding, so the field exposes the banner
      // layout's views instead of a bare View.
      BannerAdsBinding binding_adView = BannerAdsBinding.bind(adView);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The XML id tab_layout becomes the field tabLayout; the lookup must use the layout's id.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar here is the androidx appcompat widget, so the view in XML must be that class
      // for the assignment to hold.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, binding_adView, name, pager,
          tabLayout, toolbar);
    }
    // getResourceName reports the id recorded just before the break, giving the missing view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
