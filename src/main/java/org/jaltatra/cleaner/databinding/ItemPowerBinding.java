/*
 * Binds the item_power layout, whose LinearLayout root contains one required TextView with the id
 * items. Inflation goes through bind, which throws at once if that view is absent.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jaltatra.cleaner.R;

public final class ItemPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView items;

  private ItemPowerBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView items) {
    this.rootView = rootView;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects;
    // attachToParent true with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.item_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerBinding bind(@NonNull final View rootView) {
    // With a single required view there is no labelled block or id variable; the id constant is
    // used directly for both the lookup and the error message.
    final TextView items;
    items = ViewBindings.findChildViewById(rootView, R.id.items);
    if (items == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.items);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast happens after the lookup succeeds; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ItemPowerBinding((LinearLayout) rootView, items);
  }
}
