/*
 * Holds references to the activity_ultra_popup layout: a LinearLayout root with a TextView, a
 * MaterialButton, an ImageView and a RecyclerView. inflate creates the tree and delegates to bind,
 * which checks the four IDs in order and throws a NullPointerException naming the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jaltatra.cleaner.R;

public final class ActivityUltraPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addedtimedetail;

  @NonNull
  public final MaterialButton applied;

  @NonNull
  public final ImageView backCircle;

  /**
   * Bound from recycler_view, the same ID name that ActivityScannJunkBinding uses; each bind
   * searches only under the root it is given.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind after all four views are found.
   */
  private ActivityUltraPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addedtimedetail, @NonNull MaterialButton applied,
      @NonNull ImageView backCircle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addedtimedetail = addedtimedetail;
    this.applied = applied;
    this.backCircle = backCircle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUltraPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityUltraPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root; the addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.activity_ultra_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUltraPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id records the lookup in progress; for example, if applied is missing, id holds R.id.applied
    // when the break happens, whatever the state of backCircle and recycler_view.
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUltraPopupBinding((LinearLayout) rootView, addedtimedetail, applied,
          backCircle, recyclerView);
    }
    // Reached only through a break, so id is one of the four IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
