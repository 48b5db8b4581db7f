/*
 * Gives typed access to the twelve views of the activity_powersave_maintextclock layout:
 * ImageViews and TextViews, with no clock field and no nested binding. Each inflate overload
 * produces the tree and forwards its root to bind. bind resolves the ids one by one in declaration
 * order and builds the instance only after all succeed. The object then holds final references,
 * and getRoot returns the view given to bind.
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

public final class ActivityPowersaveMaintextclockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alaram;

  @NonNull
  public final TextView batteryremaning;

  @NonNull
  public final ImageView calculator;

  @NonNull
  public final ImageView contacts;

  @NonNull
  public final TextView disable;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final ImageView internet;

  @NonNull
  public final ImageView messages;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView playstore;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView timeremaning;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityPowersaveMaintextclockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alaram, @NonNull TextView batteryremaning, @NonNull ImageView calculator,
      @NonNull ImageView contacts, @NonNull TextView disable, @NonNull ImageView dots,
      @NonNull ImageView internet, @NonNull ImageView messages, @NonNull ImageView phone,
      @NonNull ImageView playstore, @NonNull ImageView settings, @NonNull TextView timeremaning) {
    this.rootView = rootView;
    this.alaram = alaram;
    this.batteryremaning = batteryremaning;
    this.calculator = calculator;
    this.contacts = contacts;
    this.disable = disable;
    this.dots = dots;
    this.internet = internet;
    this.messages = messages;
    this.phone = phone;
    this.playstore = playstore;
    this.settings = settings;
    this.timeremaning = timeremaning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowersaveMaintextclockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowersaveMaintextclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving parent to supply layout params only. Attaching
    // is done manually below, and with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_powersave_maintextclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowersaveMaintextclockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alaram;
      // findChildViewById returns null if no descendant of rootView carries the id. If one does
      // but is not an ImageView, the assignment throws ClassCastException instead.
      ImageView alaram = ViewBindings.findChildViewById(rootView, id);
      if (alaram == null) {
        break missingId;
      }

      id = R.id.batteryremaning;
      TextView batteryremaning = ViewBindings.findChildViewById(rootView, id);
      if (batteryremaning == null) {
        break missingId;
      }

      id = R.id.calculator;
      ImageView calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.contacts;
      ImageView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.disable;
      TextView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.dots;
      ImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.internet;
      ImageView internet = ViewBindings.findChildViewById(rootView, id);
      if (internet == null) {
        break missingId;
      }

      id = R.id.messages;
      ImageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.playstore;
      ImageView playstore = ViewBindings.findChildViewById(rootView, id);
      if (playstore == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.timeremaning;
      // The final lookup; passing it means all twelve ids resolved.
      TextView timeremaning = ViewBindings.findChildViewById(rootView, id);
      if (timeremaning == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws.
      return new ActivityPowersaveMaintextclockBinding((LinearLayout) rootView, alaram,
          batteryremaning, calculator, contacts, disable, dots, internet, messages, phone, playstore,
          settings, timeremaning);
    }
    // Only a break reaches this point, so id is the first unresolved id. If alaram and
    // batteryremaning resolve but calculator does not, the message names calculator and the nine
    // later ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName identifies the missing view in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
