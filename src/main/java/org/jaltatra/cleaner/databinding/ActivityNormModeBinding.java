/*
 * Gives typed access to the views of the activity_norm_mode layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up six required ids beneath that root and
 * passes the results to the private constructor. The toolbar view is wrapped by
 * LayoutToolbarBackBinding.bind, so it is stored as a nested binding. Construction fails as a
 * whole if any id is absent, so a built instance never holds a null field, and getRoot returns the
 * same view that bind received.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityNormModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completion;

  @NonNull
  public final DecoView graphView;

  @NonNull
  public final MaterialButton permissionBtn;

  @NonNull
  public final TextView permissionHint;

  @NonNull
  public final LinearLayoutCompat permissionHintBox;

  /**
   * Holds the binding built from the view with id toolbar, not that View itself.
   */
  @NonNull
  public final LayoutToolbarBackBinding toolbar;

  private ActivityNormModeBinding(@NonNull LinearLayout rootView, @NonNull TextView completion,
      @NonNull DecoView graphView, @NonNull MaterialButton permissionBtn,
      @NonNull TextView permissionHint, @NonNull LinearLayoutCompat permissionHintBox,
      @NonNull LayoutToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.completion = completion;
    this.graphView = graphView;
    this.permissionBtn = permissionBtn;
    this.permissionHint = permissionHint;
    this.permissionHintBox = permissionHintBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent serves only for layout params. Attaching
    // happens below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_norm_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.completion;
      // findChildViewById returns null when no view below rootView carries the id; a view of some
      // other class throws ClassCastException at this assignment instead.
      TextView completion = ViewBindings.findChildViewById(rootView, id);
      if (completion == null) {
        break missingId;
      }

      id = R.id.graphView;
      DecoView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBackBinding binding_toolbar = LayoutToolbarBackBinding.bind(toolbar);

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivityNormModeBinding((LinearLayout) rootView, completion, graphView,
          permissionBtn, permissionHint, permissionHintBox, binding_toolbar);
    }
    // Only reached through a break, so id names the first failed lookup. If completion and
    // graphView resolve but permissionBtn does not, the message names permissionBtn and the last
    // three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
