/*
 * Binds the activity_locale layout to a Spinner and a TextView. inflate creates the tree and hands
 * its root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one missing. getRoot returns the LinearLayout root.
 */
package org.jaltatra.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jaltatra.cleaner.R;

public final class ActivityLocaleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Spinner spLanguage;

  public final TextView textView;

  private ActivityLocaleBinding(LinearLayout rootView, Spinner spLanguage,
      TextView textView) {
    this.rootView = rootView;
    this.spLanguage = spLanguage;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLocaleBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityLocaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by hand; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.activity_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLocaleBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If spLanguage is missing, the break leaves id as R.id.spLanguage and textView is never
    // looked up; only when both are found does construction run.
    missingId: {
      id = R.id.spLanguage;
      Spinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting to LinearLayout fails if the layout's top element is another type.
      return new ActivityLocaleBinding((LinearLayout) rootView, spLanguage, textView);
    }
    // Turns the int id into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
