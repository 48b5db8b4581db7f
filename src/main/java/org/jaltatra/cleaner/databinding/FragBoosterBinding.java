/*
 * Binds the frag_booster layout to typed references for fifteen child views under a
 * ConstraintLayout root: nine TextViews, two LinearLayouts, a RelativeLayout, a DecoView, a
 * MaterialButton and an ImageView. inflate builds the tree from the layout and passes its root to
 * bind. bind resolves each id in declaration order and builds the holder only once all fifteen are
 * found. Beyond that, the holder only exposes the views through public final fields and returns
 * its root.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hookedonplay.decoviewlib.DecoView;

import org.jaltatra.cleaner.R;

public final class FragBoosterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot(). bind casts it to
   * ConstraintLayout, so a root of another class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView RAMPercent;

  @NonNull
  public final TextView appsfreed;

  @NonNull
  public final TextView appsused;

  @NonNull
  public final RelativeLayout boosterCircleLayout;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView centree;

  @NonNull
  public final DecoView graphView;

  @NonNull
  public final MaterialButton optbutton;

  @NonNull
  public final LinearLayout optimizelay;

  @NonNull
  public final LinearLayout scanlay;

  @NonNull
  public final TextView scanning;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView totalram;

  @NonNull
  public final TextView usedram;

  @NonNull
  public final ImageView waves;

  private FragBoosterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView RAMPercent,
      @NonNull TextView appsfreed, @NonNull TextView appsused,
      @NonNull RelativeLayout boosterCircleLayout, @NonNull TextView bottom,
      @NonNull TextView centree, @NonNull DecoView graphView, @NonNull MaterialButton optbutton,
      @NonNull LinearLayout optimizelay, @NonNull LinearLayout scanlay, @NonNull TextView scanning,
      @NonNull TextView top, @NonNull TextView totalram, @NonNull TextView usedram,
      @NonNull ImageView waves) {
    this.rootView = rootView;
    this.RAMPercent = RAMPercent;
    this.appsfreed = appsfreed;
    this.appsused = appsused;
    this.boosterCircleLayout = boosterCircleLayout;
    this.bottom = bottom;
    this.centree = centree;
    this.graphView = graphView;
    this.optbutton = optbutton;
    this.optimizelay = optimizelay;
    this.scanlay = scanlay;
    this.scanning = scanning;
    this.top = top;
    this.totalram = totalram;
    this.usedram = usedram;
    this.waves = waves;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. With attachToRoot false, the
    // inflater returns the layout root itself, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.frag_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBoosterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure path: a lookup that returns null breaks out with
    // id left at that lookup. For a layout missing both scanlay and waves, the message names
    // scanlay, the earlier of the two.
    missingId: {
      id = R.id.RAMPercent;
      TextView RAMPercent = ViewBindings.findChildViewById(rootView, id);
      if (RAMPercent == null) {
        break missingId;
      }

      id = R.id.appsfreed;
      TextView appsfreed = ViewBindings.findChildViewById(rootView, id);
      if (appsfreed == null) {
        break missingId;
      }

      id = R.id.appsused;
      TextView appsused = ViewBindings.findChildViewById(rootView, id);
      if (appsused == null) {
        break missingId;
      }

      id = R.id.boosterCircleLayout;
      RelativeLayout boosterCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (boosterCircleLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.centree;
      TextView centree = ViewBindings.findChildViewById(rootView, id);
      if (centree == null) {
        break missingId;
      }

      id = R.id.graphView;
      // As with every lookup here, the generic result is cast to the variable's type. An id on a
      // view that is not a DecoView throws ClassCastException instead of reaching the missing-id
      // path.
      DecoView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.optbutton;
      MaterialButton optbutton = ViewBindings.findChildViewById(rootView, id);
      if (optbutton == null) {
        break missingId;
      }

      id = R.id.optimizelay;
      LinearLayout optimizelay = ViewBindings.findChildViewById(rootView, id);
      if (optimizelay == null) {
        break missingId;
      }

      id = R.id.scanlay;
      LinearLayout scanlay = ViewBindings.findChildViewById(rootView, id);
      if (scanlay == null) {
        break missingId;
      }

      id = R.id.scanning;
      TextView scanning = ViewBindings.findChildViewById(rootView, id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.totalram;
      TextView totalram = ViewBindings.findChildViewById(rootView, id);
      if (totalram == null) {
        break missingId;
      }

      id = R.id.usedram;
      TextView usedram = ViewBindings.findChildViewById(rootView, id);
      if (usedram == null) {
        break missingId;
      }

      id = R.id.waves;
      ImageView waves = ViewBindings.findChildViewById(rootView, id);
      if (waves == null) {
        break missingId;
      }

      // Nine of these arguments are TextViews, so swapping two of them would still compile but
      // wire a field to the wrong view. The order must match the constructor's parameter list
      // exactly.
      return new FragBoosterBinding((ConstraintLayout) rootView, RAMPercent, appsfreed, appsused,
          boosterCircleLayout, bottom, centree, graphView, optbutton, optimizelay, scanlay,
          scanning, top, totalram, usedram, waves);
    }
    // Reached only by a break. getResourceName expands the numeric id into a package:id/name
    // string; for example, a missing totalram gives a message ending in id/totalram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
