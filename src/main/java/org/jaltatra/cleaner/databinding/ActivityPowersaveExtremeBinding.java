/*
 * Gives typed access to the sixteen views of the activity_powersave_extreme layout. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the ids one at a time in
 * the order the fields are declared and, if all are present, calls the private constructor. The
 * toolbar view is not stored directly: it is handed to LayoutToolbarBackBinding.bind, and the
 * resulting nested binding is kept. A failed lookup aborts the whole bind, so no partly filled
 * instance is returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hookedonplay.decoviewlib.DecoView;

import org.jaltatra.cleaner.R;

public final class ActivityPowersaveExtremeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completion;

  @NonNull
  public final TextView fif;

  @NonNull
  public final ImageView fifthpic;

  @NonNull
  public final TextView fou;

  @NonNull
  public final ImageView foupic;

  @NonNull
  public final DecoView graphView;

  @NonNull
  public final TextView ist;

  @NonNull
  public final ImageView istpic;

  @NonNull
  public final MaterialButton permissionBtn;

  @NonNull
  public final TextView permissionHint;

  @NonNull
  public final LinearLayoutCompat permissionHintBox;

  @NonNull
  public final TextView sec;

  @NonNull
  public final ImageView secpic;

  @NonNull
  public final TextView thi;

  @NonNull
  public final ImageView thipic;

  /**
   * Nested binding created from the view with id toolbar; the raw View is not kept.
   */
  @NonNull
  public final LayoutToolbarBackBinding toolbar;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityPowersaveExtremeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completion, @NonNull TextView fif, @NonNull ImageView fifthpic,
      @NonNull TextView fou, @NonNull ImageView foupic, @NonNull DecoView graphView,
      @NonNull TextView ist, @NonNull ImageView istpic, @NonNull MaterialButton permissionBtn,
      @NonNull TextView permissionHint, @NonNull LinearLayoutCompat permissionHintBox,
      @NonNull TextView sec, @NonNull ImageView secpic, @NonNull TextView thi,
      @NonNull ImageView thipic, @NonNull LayoutToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.completion = completion;
    this.fif = fif;
    this.fifthpic = fifthpic;
    this.fou = fou;
    this.foupic = foupic;
    this.graphView = graphView;
    this.ist = ist;
    this.istpic = istpic;
    this.permissionBtn = permissionBtn;
    this.permissionHint = permissionHint;
    this.permissionHintBox = permissionHintBox;
    this.sec = sec;
    this.secpic = secpic;
    this.thi = thi;
    this.thipic = thipic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowersaveExtremeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowersaveExtremeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent is used only to build layout
    // params. The explicit addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_powersave_extreme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowersaveExtremeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.completion;
      // findChildViewById searches the descendants of rootView and yields null when the id is not
      // among them. A match of an unexpected class throws ClassCastException here instead of
      // breaking out.
      TextView completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.fif;
      TextView fif = ViewBindings.findChildViewById(rootView, id);
      if (fif == null) {
        break missingId;
      }

      id = R.id.fifthpic;
      ImageView fifthpic = ViewBindings.findChildViewById(rootView, id);
      if (fifthpic == null) {
        break missingId;
      }

      id = R.id.fou;
      TextView fou = ViewBindings.findChildViewById(rootView, id);
      if (fou == null) {
        break missingId;
      }

      id = R.id.foupic;
      ImageView foupic = ViewBindings.findChildViewById(rootView, id);
      if (foupic == null) {
        break missingId;
      }

      id = R.id.graphView;
      DecoView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.ist;
      TextView ist = ViewBindings.findChildViewById(rootView, id);
      if (ist == null) {
        break missingId;
      }

      id = R.id.istpic;
      ImageView istpic = ViewBindings.findChildViewById(rootView, id);
      if (istpic == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      MaterialButton permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.permissionHint;
      TextView permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
        break missingId;
      }

      id = R.id.permissionHintBox;
      LinearLayoutCompat permissionHintBox = ViewBindings.findChildViewById(rootView, id);
      if (permissionHintBox == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.secpic;
      ImageView secpic = ViewBindings.findChildViewById(rootView, id);
      if (secpic == null) {
        break missingId;
      }

      id = R.id.thi;
      TextView thi = ViewBindings.findChildViewById(rootView, id);
      if (thi == null) {
        break missingId;
      }

      id = R.id.thipic;
      ImageView thipic = ViewBindings.findChildViewById(rootView, id);
      if (thipic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View here; LayoutToolbarBackBinding.bind receives it, and its result is
      // what the constructor takes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBackBinding binding_toolbar = LayoutToolbarBackBinding.bind(toolbar);

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPowersaveExtremeBinding((LinearLayout) rootView, completion, fif,
          fifthpic, fou, foupic, graphView, ist, istpic, permissionBtn, permissionHint,
          permissionHintBox, sec, secpic, thi, thipic, binding_toolbar);
    }
    // Reached only by a break, so id is the first id not found. For example, if completion, fif
    // and fifthpic resolve but fou does not, the message names fou and the twelve later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, for a layout missing a required
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
