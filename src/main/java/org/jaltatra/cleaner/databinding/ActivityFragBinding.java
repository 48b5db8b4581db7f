/*
 * Wraps the activity_frag layout, whose root FrameLayout is itself the container exposed as
 * fragment. bind does no child lookups: it checks for null and casts the root, so rootView and
 * fragment are the same object.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.jaltatra.cleaner.R;

public final class ActivityFragBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragment;

  private ActivityFragBinding(FrameLayout rootView, FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFragBinding bind(View rootView) {
    // With no id lookup to report, a null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws a ClassCastException on this cast.
    FrameLayout fragment = (FrameLayout) rootView;

    return new ActivityFragBinding((FrameLayout) rootView, fragment);
  }
}
