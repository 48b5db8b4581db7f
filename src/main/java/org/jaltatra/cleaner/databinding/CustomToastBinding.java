/*
 * Binds the custom_toast layout, whose root is a LinearLayout, to typed references for an image
 * view and a text view. inflate builds the tree and passes its root to bind, which throws if
 * either child view is absent.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout mylayout;

  @NonNull
  public final TextView textView1;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull LinearLayout mylayout, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.mylayout = mylayout;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // mylayout is not looked up: it is the root itself, so mylayout and getRoot() return the
      // same object. The cast runs after the imageview check, so a missing imageview is reported
      // before a root of the wrong class raises ClassCastException.
      LinearLayout mylayout = (LinearLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, imageview, mylayout, textView1);
    }
    // id holds the id of the lookup that failed, imageview or textView1. getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
