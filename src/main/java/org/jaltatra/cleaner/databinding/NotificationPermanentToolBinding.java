/*
 * Holds typed references into the notification_permanent_tool layout: a LinearLayout root, ten
 * required children and six image views that may be absent. bind visits them in field order. A
 * missing required view ends binding with a NullPointerException that names it, while a missing
 * image view just leaves its field null. Callers must null-check the six @Nullable image fields
 * but can use the rest directly. The inflate overloads inflate the tree and hand it to bind, which
 * is the only caller of the private constructor.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jaltatra.cleaner.R;

public final class NotificationPermanentToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, as are clean and coolDown, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View battery;

  /**
   * Null when the layout has no batteryImage view, because bind does not check this lookup.
   */
  @Nullable
  public final ImageView batteryImage;

  @NonNull
  public final LinearLayout boost;

  @NonNull
  public final View clean;

  @Nullable
  public final ImageView cleanImage;

  @NonNull
  public final View coolDown;

  @Nullable
  public final ImageView coolImage;

  @NonNull
  public final TextView idTitleBattery;

  @NonNull
  public final TextView idTitleBoost;

  @NonNull
  public final TextView idTitleClean;

  @NonNull
  public final TextView idTitleCooler;

  @Nullable
  public final ImageView imagePhonebattery;

  @Nullable
  public final ImageView imagePhonecooler;

  @Nullable
  public final ImageView imageTrashclean;

  @NonNull
  public final ProgressBar permanentProgressBarBoost;

  @NonNull
  public final TextView progressPercentTitle;

  /**
   * Receives null for any absent image view; bind has checked all the other arguments.
   */
  private NotificationPermanentToolBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final View battery,
      @Nullable final ImageView batteryImage,
      @NonNull final LinearLayout boost,
      @NonNull final View clean,
      @Nullable final ImageView cleanImage,
      @NonNull final View coolDown,
      @Nullable final ImageView coolImage,
      @NonNull final TextView idTitleBattery,
      @NonNull final TextView idTitleBoost,
      @NonNull final TextView idTitleClean,
      @NonNull final TextView idTitleCooler,
      @Nullable final ImageView imagePhonebattery,
      @Nullable final ImageView imagePhonecooler,
      @Nullable final ImageView imageTrashclean,
      @NonNull final ProgressBar permanentProgressBarBoost,
      @NonNull final TextView progressPercentTitle) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryImage = batteryImage;
    this.boost = boost;
    this.clean = clean;
    this.cleanImage = cleanImage;
    this.coolDown = coolDown;
    this.coolImage = coolImage;
    this.idTitleBattery = idTitleBattery;
    this.idTitleBoost = idTitleBoost;
    this.idTitleClean = idTitleClean;
    this.idTitleCooler = idTitleCooler;
    this.imagePhonebattery = imagePhonebattery;
    this.imagePhonecooler = imagePhonecooler;
    this.imageTrashclean = imageTrashclean;
    this.permanentProgressBarBoost = permanentProgressBarBoost;
    this.progressPercentTitle = progressPercentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermanentToolBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermanentToolBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot false returns the layout's root so bind can cast it; attachToParent true with a
    // null parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.notification_permanent_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all ten required lookups pass, so a missing view
   * is reported before a wrong root type.
   */
  @NonNull
  public static NotificationPermanentToolBinding bind(
      @NonNull final View rootView) {
    // id holds the required view that is looked up; on the first missing one the block is left
    // with it. The image views are optional and may be null.
    int id;
    missingId: {
      id = R.id.battery;
      final View battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      // Uses the id constant directly instead of id, so an absent image neither ends the block nor
      // changes which id the error names.
      final ImageView batteryImage = ViewBindings.findChildViewById(rootView, R.id.batteryImage);

      id = R.id.boost;
      final LinearLayout boost = ViewBindings.findChildViewById(rootView, id);
      if (boost == null) {
        break missingId;
      }

      id = R.id.clean;
      final View clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      final ImageView cleanImage = ViewBindings.findChildViewById(rootView, R.id.cleanImage);

      id = R.id.coolDown;
      final View coolDown = ViewBindings.findChildViewById(rootView, id);
      if (coolDown == null) {
        break missingId;
      }

      final ImageView coolImage = ViewBindings.findChildViewById(rootView, R.id.coolImage);

      id = R.id.id_title_battery;
      final TextView idTitleBattery = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBattery == null) {
        break missingId;
      }

      id = R.id.id_title_boost;
      final TextView idTitleBoost = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBoost == null) {
        break missingId;
      }

      id = R.id.id_title_clean;
      final TextView idTitleClean = ViewBindings.findChildViewById(rootView, id);
      if (idTitleClean == null) {
        break missingId;
      }

      id = R.id.id_title_cooler;
      final TextView idTitleCooler = ViewBindings.findChildViewById(rootView, id);
      if (idTitleCooler == null) {
        break missingId;
      }

      // Three optional lookups in a row, any of which may yield null; id still holds
      // R.id.id_title_cooler until the progress bar lookup reassigns it.
      final ImageView imagePhonebattery = ViewBindings.findChildViewById(rootView, R.id.image_phonebattery);

      final ImageView imagePhonecooler = ViewBindings.findChildViewById(rootView, R.id.image_phonecooler);

      final ImageView imageTrashclean = ViewBindings.findChildViewById(rootView, R.id.image_trashclean);

      id = R.id.permanent_progressBar_boost;
      final ProgressBar permanentProgressBarBoost = ViewBindings.findChildViewById(rootView, id);
      if (permanentProgressBarBoost == null) {
        break missingId;
      }

      id = R.id.progress_percent_title;
      final TextView progressPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the six image arguments may be
      // null.
      return new NotificationPermanentToolBinding((LinearLayout) rootView, battery, batteryImage,
          boost, clean, cleanImage, coolDown, coolImage, idTitleBattery, idTitleBoost, idTitleClean,
          idTitleCooler, imagePhonebattery, imagePhonecooler, imageTrashclean,
          permanentProgressBarBoost, progressPercentTitle);
    }
    // Example: with battery, boost and clean present but coolDown absent, id is R.id.coolDown, so
    // the message names coolDown even if cleanImage was also absent, because the optional lookups
    // never set id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
