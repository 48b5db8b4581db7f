/*
 * Gives typed access to the item_scan_cpu_app layout: its LinearLayout root plus appimage
 * (ImageView) and apptext (TextView). Both inflate overloads end in bind, which resolves the two
 * children in that order and only then constructs the binding, so an instance always has both.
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

public final class ItemScanCpuAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appimage;

  @NonNull
  public final TextView apptext;

  private ItemScanCpuAppBinding(@NonNull final LinearLayout rootView,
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
  public static ItemScanCpuAppBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached: with no parent, the layout_ attributes on the root are not turned into
    // layout params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanCpuAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false keeps the return value as this layout's own root; parent, if present, only
    // decides the layout params type, and attaching is done by hand below.
    final View root = inflater.inflate(R.layout.item_scan_cpu_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanCpuAppBinding bind(@NonNull final View rootView) {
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

      return new ItemScanCpuAppBinding((LinearLayout) rootView, appimage, apptext);
    }
    // The message comes from the id stored last before the break, so it names appimage when both
    // views are absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
