/*
 * Binds layout_toolbar_back, a LinearLayout root with a single ImageView, iv_toolbar_back. The
 * inflate overloads inflate the tree and pass it to bind, which throws if that image is absent and
 * otherwise builds the binding.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jaltatra.cleaner.R;

public final class LayoutToolbarBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  private LayoutToolbarBackBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivToolbarBack) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot false makes inflate return the toolbar root itself; addView below needs a
    // non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBackBinding bind(@NonNull final View rootView) {
    // There is a single required view, so the id constant is used directly in both the lookup and
    // the error path instead of a shared id variable.
    final ImageView ivToolbarBack;
    ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
    if (ivToolbarBack == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.iv_toolbar_back);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException here if the root of the given view is not a LinearLayout.
    return new LayoutToolbarBackBinding((LinearLayout) rootView, ivToolbarBack);
  }
}
