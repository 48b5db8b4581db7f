/*
 * Binds the banner_shimmer layout to typed references for four child views under a
 * ConstraintLayout root: a MaterialCardView, two FrameLayouts and a TextView. inflate builds the
 * tree from the layout and hands its root to bind. bind looks the children up by id and either
 * returns a holder with all four set or throws.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.jaltatra.cleaner.R;

public final class BannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView Icon;

  @NonNull
  public final FrameLayout Subtitle;

  @NonNull
  public final FrameLayout Title;

  @NonNull
  public final TextView adNotificationView;

  private BannerShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView Icon, @NonNull FrameLayout Subtitle, @NonNull FrameLayout Title,
      @NonNull TextView adNotificationView) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.Subtitle = Subtitle;
    this.Title = Title;
    this.adNotificationView = adNotificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and it returns the layout root itself
    // rather than the parent. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id left at that lookup. The message
    // below therefore names the first missing view in the order _icon, _subtitle, _title,
    // ad_notification_view; a layout lacking only _title gives a message ending in id/_title.
    missingId: {
      id = R.id._icon;
      MaterialCardView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id._subtitle;
      FrameLayout Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (Subtitle == null) {
        break missingId;
      }

      id = R.id._title;
      FrameLayout Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      return new BannerShimmerBinding((ConstraintLayout) rootView, Icon, Subtitle, Title,
          adNotificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
