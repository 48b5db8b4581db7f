/*
 * Binds the view_language layout, whose LinearLayout root serves both as getRoot() and as the item
 * field, plus one required ImageView, mImgView. The inflate overloads inflate the tree and hand it
 * to bind.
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

public final class ViewLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView mImgView;

  private ViewLanguageBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout item,
      @NonNull final ImageView mImgView) {
    this.rootView = rootView;
    this.item = item;
    this.mImgView = mImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to LinearLayout;
    // addView needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.view_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageBinding bind(@NonNull final View rootView) {
    // The root layout itself is the item view.
    final LinearLayout item = (LinearLayout) rootView;

    // The root is cast before this lookup, so a wrong root type throws ClassCastException before
    // mImgView is ever searched.
    final ImageView mImgView;
    mImgView = ViewBindings.findChildViewById(rootView, R.id.mImgView);
    if (mImgView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.mImgView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView and item refer to the same object, so getRoot() and item can be used
    // interchangeably.
    return new ViewLanguageBinding((LinearLayout) rootView, item, mImgView);
  }
}
