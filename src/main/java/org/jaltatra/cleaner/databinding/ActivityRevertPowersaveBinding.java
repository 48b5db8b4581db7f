/*
 * Binds the activity_revert_powersave layout: a LinearLayout root with one required DecoView
 * child, graphView. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming graphView's resource if that child is absent.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hookedonplay.decoviewlib.DecoView;

import org.jaltatra.cleaner.R;

public final class ActivityRevertPowersaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoView graphView;

  private ActivityRevertPowersaveBinding(@NonNull LinearLayout rootView,
      @NonNull DecoView graphView) {
    this.rootView = rootView;
    this.graphView = graphView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevertPowersaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevertPowersaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.activity_revert_powersave, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevertPowersaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.graphView;
      DecoView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityRevertPowersaveBinding((LinearLayout) rootView, graphView);
    }
    // There is only one lookup, so id can only hold R.id.graphView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
