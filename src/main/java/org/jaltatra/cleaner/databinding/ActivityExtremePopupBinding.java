/*
 * Binds the activity_extreme_popup layout to typed fields: three TextViews, a MaterialButton, an
 * ImageView and a RecyclerView. inflate creates the tree and passes its root to bind. bind finds
 * each child by id, in field order, and fails with a NullPointerException that names the first one
 * it cannot find. getRoot returns the LinearLayout root.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jaltatra.cleaner.R;

public final class ActivityExtremePopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView added;

  public final TextView addedtime;

  public final TextView addedtimedetail;

  public final MaterialButton applied;

  public final ImageView backCircle;

  public final RecyclerView recyclerView;

  private ActivityExtremePopupBinding(LinearLayout rootView, TextView added,
      TextView addedtime, TextView addedtimedetail,
      MaterialButton applied, ImageView backCircle,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.added = added;
    this.addedtime = addedtime;
    this.addedtimedetail = addedtimedetail;
    this.applied = applied;
    this.backCircle = backCircle;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExtremePopupBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityExtremePopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens below only on request. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_extreme_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExtremePopupBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and falls through to the throw. If applied is
    // missing, id ends as R.id.applied and backCircle and recyclerView are never searched.
    missingId: {
      id = R.id.added;
      TextView added = ViewBindings.findChildViewById(rootView, id);
      if (added == null) {
        break missingId;
      }

      id = R.id.addedtime;
      TextView addedtime = ViewBindings.findChildViewById(rootView, id);
      if (addedtime == null) {
        break missingId;
      }

      id = R.id.addedtimedetail;
      TextView addedtimedetail = ViewBindings.findChildViewById(rootView, id);
      if (addedtimedetail == null) {
        break missingId;
      }

      id = R.id.applied;
      MaterialButton applied = ViewBindings.findChildViewById(rootView, id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.backCircle;
      ImageView backCircle = ViewBindings.findChildViewById(rootView, id);
      if (backCircle == null) {
        break missingId;
      }

      // The XML id recycler_view maps to the field recyclerView; the id here has to follow the
      // layout file.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level view type makes this cast throw a
      // ClassCastException.
      return new ActivityExtremePopupBinding((LinearLayout) rootView, added, addedtime,
          addedtimedetail, applied, backCircle, recyclerView);
    }
    // The message carries the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
