/*
 * Binds the frag_battery layout to typed references for eight named child views under a
 * ConstraintLayout root, among them three MaterialButtons, two TextViews and a WaveLoadingView.
 * inflate creates the tree from the layout and hands the root to bind. bind resolves every id in a
 * fixed order and either returns a holder with all of them set or throws, naming the first one it
 * did not find. The holder keeps no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.itangqi.waveloadingview.WaveLoadingView;

import org.jaltatra.cleaner.R;

public final class FragBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout batteryCircleLayout;

  @NonNull
  public final ImageView bgCircle;

  @NonNull
  public final MaterialButton extreme;

  @NonNull
  public final TextView hourmain;

  @NonNull
  public final TextView minutesmain;

  @NonNull
  public final MaterialButton normal;

  @NonNull
  public final MaterialButton ultra;

  @NonNull
  public final WaveLoadingView waveView;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the references as given
   * without checks, relying on bind having rejected nulls.
   */
  private FragBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout batteryCircleLayout, @NonNull ImageView bgCircle,
      @NonNull MaterialButton extreme, @NonNull TextView hourmain, @NonNull TextView minutesmain,
      @NonNull MaterialButton normal, @NonNull MaterialButton ultra,
      @NonNull WaveLoadingView waveView) {
    this.rootView = rootView;
    this.batteryCircleLayout = batteryCircleLayout;
    this.bgCircle = bgCircle;
    this.extreme = extreme;
    this.hourmain = hourmain;
    this.minutesmain = minutesmain;
    this.normal = normal;
    this.ultra = ultra;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root's layout_ attributes get no parent to
    // produce layout params from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_battery, parent, false);
    // Attachment is done here rather than by the inflater so that root is the inflated layout root
    // in both cases. A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batteryCircleLayout;
      RelativeLayout batteryCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryCircleLayout == null) {
        break missingId;
      }

      id = R.id.bgCircle;
      ImageView bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.extreme;
      MaterialButton extreme = ViewBindings.findChildViewById(rootView, id);
      if (extreme == null) {
        break missingId;
      }

      id = R.id.hourmain;
      TextView hourmain = ViewBindings.findChildViewById(rootView, id);
      if (hourmain == null) {
        break missingId;
      }

      id = R.id.minutesmain;
      TextView minutesmain = ViewBindings.findChildViewById(rootView, id);
      if (minutesmain == null) {
        break missingId;
      }

      id = R.id.normal;
      MaterialButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.ultra;
      MaterialButton ultra = ViewBindings.findChildViewById(rootView, id);
      if (ultra == null) {
        break missingId;
      }

      id = R.id.waveView;
      // findChildViewById's generic result is cast to the variable's type. An id found on a view
      // of another class therefore fails with ClassCastException here rather than with the
      // NullPointerException below.
      WaveLoadingView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      return new FragBatteryBinding((ConstraintLayout) rootView, batteryCircleLayout, bgCircle,
          extreme, hourmain, minutesmain, normal, ultra, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
