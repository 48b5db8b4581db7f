/*
 * Wraps an inflated item_junk_app tree in typed references: the LinearLayout root, an ImageView
 * (appimage) and a TextView (apptext). Either inflate overload builds the tree and delegates to
 * bind. bind is the sole caller of the private constructor and calls it only once both children
 * are found.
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

public final class ItemJunkAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appimage;

  @NonNull
  public final TextView apptext;

  private ItemJunkAppBinding(@NonNull final LinearLayout rootView,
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
  public static ItemJunkAppBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller has to place getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent; attaching happens
    // on the next lines and requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_junk_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkAppBinding bind(@NonNull final View rootView) {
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

      return new ItemJunkAppBinding((LinearLayout) rootView, appimage, apptext);
    }
    // Lookups stop at the first null, so only one missing id is reported; if appimage is absent,
    // apptext is not searched.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
