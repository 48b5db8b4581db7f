/*
 * Gives typed access to the six ImageViews of the activity_pick_app layout. The inflate overloads
 * build the view tree and pass its root to bind, which resolves each id in field order and only
 * then calls the private constructor, so an instance exists only when every view was found.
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

public final class ActivityPickAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addcalculator;

  @NonNull
  public final ImageView addcamera;

  @NonNull
  public final ImageView addclock;

  @NonNull
  public final ImageView addcontacts;

  @NonNull
  public final ImageView addmap;

  @NonNull
  public final ImageView addplaystore;

  private ActivityPickAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView addcalculator,
      @NonNull ImageView addcamera, @NonNull ImageView addclock, @NonNull ImageView addcontacts,
      @NonNull ImageView addmap, @NonNull ImageView addplaystore) {
    this.rootView = rootView;
    this.addcalculator = addcalculator;
    this.addcamera = addcamera;
    this.addclock = addclock;
    this.addcontacts = addcontacts;
    this.addmap = addmap;
    this.addplaystore = addplaystore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The manual addView below
    // runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_pick_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addcalculator;
      // A null here means no descendant of rootView has this id; a view of the wrong class would
      // throw ClassCastException on assignment instead.
      ImageView addcalculator = ViewBindings.findChildViewById(rootView, id);
      if (addcalculator == null) {
        break missingId;
      }

      id = R.id.addcamera;
      ImageView addcamera = ViewBindings.findChildViewById(rootView, id);
      if (addcamera == null) {
        break missingId;
      }

      id = R.id.addclock;
      ImageView addclock = ViewBindings.findChildViewById(rootView, id);
      if (addclock == null) {
        break missingId;
      }

      id = R.id.addcontacts;
      ImageView addcontacts = ViewBindings.findChildViewById(rootView, id);
      if (addcontacts == null) {
        break missingId;
      }

      id = R.id.addmap;
      ImageView addmap = ViewBindings.findChildViewById(rootView, id);
      if (addmap == null) {
        break missingId;
      }

      id = R.id.addplaystore;
      ImageView addplaystore = ViewBindings.findChildViewById(rootView, id);
      if (addplaystore == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here.
      return new ActivityPickAppBinding((LinearLayout) rootView, addcalculator, addcamera, addclock,
          addcontacts, addmap, addplaystore);
    }
    // id still holds the id whose lookup failed. With addcalculator and addcamera present but
    // addclock missing, the exception names addclock, and addcontacts, addmap and addplaystore are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
