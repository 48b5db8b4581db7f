/*
 * Holds direct references to the thirteen child views of the frag_junk layout and to its
 * ConstraintLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every child by id in a fixed
 * order before it calls the private constructor, so an instance never exists with one of those
 * views absent. Code that already holds an inflated frag_junk tree can call bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jaltatra.cleaner.R;

public final class FragJunkBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCircle;

  @NonNull
  public final TextView cache;

  @NonNull
  public final TextView cachetext;

  @NonNull
  public final LinearLayout junkCircleLayout;

  @NonNull
  public final ImageView mainBrush;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final MaterialButton mainbutton;

  @NonNull
  public final TextView residue;

  @NonNull
  public final TextView residuetext;

  @NonNull
  public final TextView system;

  @NonNull
  public final TextView systemtext;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView temptext;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded; the constructor itself just stores the references.
   */
  private FragJunkBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView bgCircle,
      @NonNull final TextView cache,
      @NonNull final TextView cachetext,
      @NonNull final LinearLayout junkCircleLayout,
      @NonNull final ImageView mainBrush,
      @NonNull final TextView mainText,
      @NonNull final MaterialButton mainbutton,
      @NonNull final TextView residue,
      @NonNull final TextView residuetext,
      @NonNull final TextView system,
      @NonNull final TextView systemtext,
      @NonNull final TextView temp,
      @NonNull final TextView temptext) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.cache = cache;
    this.cachetext = cachetext;
    this.junkCircleLayout = junkCircleLayout;
    this.mainBrush = mainBrush;
    this.mainText = mainText;
    this.mainbutton = mainbutton;
    this.residue = residue;
    this.residuetext = residuetext;
    this.system = system;
    this.systemtext = systemtext;
    this.temp = temp;
    this.temptext = temptext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragJunkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragJunkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent, when given, still supplies the layout params.
    final View root = inflater.inflate(R.layout.frag_junk, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the layout must match: the root is cast to ConstraintLayout and each
   * found child to its field type, so a different layout fails with an exception instead of giving
   * a partial binding.
   */
  @NonNull
  public static FragJunkBinding bind(@NonNull final View rootView) {
    // id holds the view that is looked up; on the first missing one the block is left with it.
    int id;
    missingId: {
      id = R.id.bgCircle;
      final ImageView bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.cache;
      final TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.cachetext;
      final TextView cachetext = ViewBindings.findChildViewById(rootView, id);
      if (cachetext == null) {
        break missingId;
      }

      id = R.id.junkCircleLayout;
      final LinearLayout junkCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkCircleLayout == null) {
        break missingId;
      }

      id = R.id.mainBrush;
      final ImageView mainBrush = ViewBindings.findChildViewById(rootView, id);
      if (mainBrush == null) {
        break missingId;
      }

      id = R.id.mainText;
      final TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mainbutton;
      final MaterialButton mainbutton = ViewBindings.findChildViewById(rootView, id);
      if (mainbutton == null) {
        break missingId;
      }

      id = R.id.residue;
      final TextView residue = ViewBindings.findChildViewById(rootView, id);
      if (residue == null) {
        break missingId;
      }

      id = R.id.residuetext;
      final TextView residuetext = ViewBindings.findChildViewById(rootView, id);
      if (residuetext == null) {
        break missingId;
      }

      id = R.id.system;
      final TextView system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.systemtext;
      final TextView systemtext = ViewBindings.findChildViewById(rootView, id);
      if (systemtext == null) {
        break missingId;
      }

      id = R.id.temp;
      final TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temptext;
      final TextView temptext = ViewBindings.findChildViewById(rootView, id);
      if (temptext == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast comes last, so a tree that
      // lacks a view reports the missing id before any ClassCastException.
      return new FragJunkBinding((ConstraintLayout) rootView, bgCircle, cache, cachetext,
          junkCircleLayout, mainBrush, mainText, mainbutton, residue, residuetext, system,
          systemtext, temp, temptext);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name. Example: with bgCircle and cache found but cachetext absent, id still holds
    // R.id.cachetext, so the message names it, and junkCircleLayout onward are never searched.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
