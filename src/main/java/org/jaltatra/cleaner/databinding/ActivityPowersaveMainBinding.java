/*
 * Gives typed access to the thirteen views of the activity_powersave_main layout: a DigitalClock
 * plus several ImageViews and TextViews. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up each id in declaration order and calls the private constructor only when
 * all of them resolved. No nested bindings are involved: every field is a direct view reference,
 * and getRoot returns the root view that bind received.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jaltatra.cleaner.R;

public final class ActivityPowersaveMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alaram;

  @NonNull
  public final TextView batteryremaning;

  @NonNull
  public final ImageView calculator;

  /**
   * The only field typed as DigitalClock; the lookup for clock in bind must find a view of that
   * class, or the assignment throws.
   */
  @NonNull
  public final DigitalClock clock;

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
   * Private, so the only way to get an instance is through bind with every view present.
   */
  private ActivityPowersaveMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView alaram,
      @NonNull TextView batteryremaning, @NonNull ImageView calculator,
      @NonNull DigitalClock clock, @NonNull ImageView contacts, @NonNull TextView disable,
      @NonNull ImageView dots, @NonNull ImageView internet, @NonNull ImageView messages,
      @NonNull ImageView phone, @NonNull ImageView playstore, @NonNull ImageView settings,
      @NonNull TextView timeremaning) {
    this.rootView = rootView;
    this.alaram = alaram;
    this.batteryremaning = batteryremaning;
    this.calculator = calculator;
    this.clock = clock;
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
  public static ActivityPowersaveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowersaveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and parent only shapes the layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_powersave_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowersaveMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alaram;
      // A null result means no view below rootView has this id, which ends the lookup sequence at
      // once.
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

      id = R.id.clock;
      DigitalClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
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
      TextView timeremaning = ViewBindings.findChildViewById(rootView, id);
      if (timeremaning == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPowersaveMainBinding((LinearLayout) rootView, alaram, batteryremaning,
          calculator, clock, contacts, disable, dots, internet, messages, phone, playstore,
          settings, timeremaning);
    }
    // id is left at the first id that failed. If alaram, batteryremaning and calculator are found
    // but clock is not, the message names clock and the nine later ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore receive a NullPointerException carrying the resource name, not a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
