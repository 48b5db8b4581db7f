/*
 * Holds typed references to the views of the activity_powersave_ultra layout, whose root is a
 * LinearLayout. Callers get an instance through inflate, which inflates the layout and passes the
 * new tree to bind, or by calling bind on a tree they already have; the private constructor leaves
 * no other route. bind looks up fourteen child views by ID in a fixed order, stops at the first
 * one that is absent, and throws a NullPointerException naming that ID's resource. The toolbar
 * entry is wrapped in its own LayoutToolbarBackBinding, so callers reach that included layout's
 * views through a nested binding rather than a single View.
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

public final class ActivityPowersaveUltraBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completion;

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
   * Nested binding built from the view with ID toolbar, giving access to the views inside that
   * included layout.
   */
  @NonNull
  public final LayoutToolbarBackBinding toolbar;

  /**
   * Only reached from bind, after every lookup has returned a non-null view, so each public field
   * is set once and is never null.
   */
  private ActivityPowersaveUltraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completion, @NonNull TextView fou, @NonNull ImageView foupic,
      @NonNull DecoView graphView, @NonNull TextView ist, @NonNull ImageView istpic,
      @NonNull MaterialButton permissionBtn, @NonNull TextView permissionHint,
      @NonNull LinearLayoutCompat permissionHintBox, @NonNull TextView sec,
      @NonNull ImageView secpic, @NonNull TextView thi, @NonNull ImageView thipic,
      @NonNull LayoutToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.completion = completion;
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

  /**
   * Inflates with no parent, so the XML root's layout parameters have no container to be resolved
   * against.
   */
  @NonNull
  public static ActivityPowersaveUltraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * it.
   */
  @NonNull
  public static ActivityPowersaveUltraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than parent; the explicit addView below does the attaching and parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_powersave_ultra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and existing trees pass through the same lookups.
    return bind(root);
  }

  /**
   * Works on any tree that has these IDs below rootView; rootView itself must be a LinearLayout,
   * or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityPowersaveUltraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; for
    // example, if completion and fou are found but foupic is not, the exception names the foupic
    // resource.
    missingId: {
      id = R.id.completion;
      TextView completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound only after its presence is checked, so a missing toolbar is
      // reported by its own ID rather than failing inside LayoutToolbarBackBinding.bind.
      LayoutToolbarBackBinding binding_toolbar = LayoutToolbarBackBinding.bind(toolbar);

      return new ActivityPowersaveUltraBinding((LinearLayout) rootView, completion, fou, foupic,
          graphView, ist, istpic, permissionBtn, permissionHint, permissionHintBox, sec, secpic, thi,
          thipic, binding_toolbar);
    }
    // Turns the numeric ID left by the break into its resource name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
