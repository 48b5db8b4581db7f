/*
 * Binds the frag_cpu layout to typed references for eleven child views under a ConstraintLayout
 * root, including a RecyclerView and a Guideline alongside text, image, button and layout views.
 * inflate builds the tree from the layout and passes its root to bind. bind checks the ids in a
 * fixed order and returns a holder only when each one resolves; otherwise it throws with the first
 * missing id. The holder does not change after construction.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jaltatra.cleaner.R;

public final class FragCpuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batterytemp;

  @NonNull
  public final ImageView bgCircle;

  @NonNull
  public final ImageView bgCircleFilled;

  @NonNull
  public final MaterialButton coolbutton;

  @NonNull
  public final RelativeLayout cpuCircleLayout;

  @NonNull
  public final TextView nooverheating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showMain;

  @NonNull
  public final TextView showSec;

  @NonNull
  public final ImageView tempimg;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound like the others, so the layout must
   * give it this id or bind fails.
   */
  @NonNull
  public final Guideline vgl1;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private FragCpuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView batterytemp,
      @NonNull ImageView bgCircle, @NonNull ImageView bgCircleFilled,
      @NonNull MaterialButton coolbutton, @NonNull RelativeLayout cpuCircleLayout,
      @NonNull TextView nooverheating, @NonNull RecyclerView recyclerView,
      @NonNull TextView showMain, @NonNull TextView showSec, @NonNull ImageView tempimg,
      @NonNull Guideline vgl1) {
    this.rootView = rootView;
    this.batterytemp = batterytemp;
    this.bgCircle = bgCircle;
    this.bgCircleFilled = bgCircleFilled;
    this.coolbutton = coolbutton;
    this.cpuCircleLayout = cpuCircleLayout;
    this.nooverheating = nooverheating;
    this.recyclerView = recyclerView;
    this.showMain = showMain;
    this.showSec = showSec;
    this.tempimg = tempimg;
    this.vgl1 = vgl1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCpuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the layout root, which bind needs. Attaching it happens on
    // the next lines.
    View root = inflater.inflate(R.layout.frag_cpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCpuBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming that lookup. For example, if
    // only showSec is absent, the first eight lookups succeed and the exception names id/showSec.
    missingId: {
      id = R.id.batterytemp;
      TextView batterytemp = ViewBindings.findChildViewById(rootView, id);
      if (batterytemp == null) {
        break missingId;
      }

      id = R.id.bgCircle;
      ImageView bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.bgCircleFilled;
      ImageView bgCircleFilled = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleFilled == null) {
        break missingId;
      }

      id = R.id.coolbutton;
      MaterialButton coolbutton = ViewBindings.findChildViewById(rootView, id);
      if (coolbutton == null) {
        break missingId;
      }

      id = R.id.cpuCircleLayout;
      RelativeLayout cpuCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpuCircleLayout == null) {
        break missingId;
      }

      id = R.id.nooverheating;
      TextView nooverheating = ViewBindings.findChildViewById(rootView, id);
      if (nooverheating == null) {
        break missingId;
      }

      // The resource id recycler_view backs the field recyclerView, and an error message uses the
      // resource name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showMain;
      TextView showMain = ViewBindings.findChildViewById(rootView, id);
      if (showMain == null) {
        break missingId;
      }

      id = R.id.showSec;
      TextView showSec = ViewBindings.findChildViewById(rootView, id);
      if (showSec == null) {
        break missingId;
      }

      id = R.id.tempimg;
      ImageView tempimg = ViewBindings.findChildViewById(rootView, id);
      if (tempimg == null) {
        break missingId;
      }

      id = R.id.vgl1;
      Guideline vgl1 = ViewBindings.findChildViewById(rootView, id);
      if (vgl1 == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed. A wrong root class then
      // raises ClassCastException, while a missing child raises the NullPointerException below.
      return new FragCpuBinding((ConstraintLayout) rootView, batterytemp, bgCircle, bgCircleFilled,
          coolbutton, cpuCircleLayout, nooverheating, recyclerView, showMain, showSec, tempimg,
          vgl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
