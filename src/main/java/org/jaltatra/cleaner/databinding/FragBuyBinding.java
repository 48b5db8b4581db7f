/*
 * Binds the frag_buy layout to typed references for seven child views under a ConstraintLayout
 * root: an ImageView, two LinearLayouts, a MaterialButton and three TextViews. inflate creates the
 * view tree and passes its root to bind. bind resolves the ids one after another and throws on the
 * first that is absent, so a returned holder has every field set.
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

public final class FragBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCircle;

  @NonNull
  public final LinearLayout buyCircleLayout;

  @NonNull
  public final MaterialButton buyConsume;

  @NonNull
  public final TextView buyPremiumText;

  @NonNull
  public final TextView premiumMonth;

  @NonNull
  public final TextView premiumPrice;

  @NonNull
  public final LinearLayout priceLayout;

  private FragBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCircle,
      @NonNull LinearLayout buyCircleLayout, @NonNull MaterialButton buyConsume,
      @NonNull TextView buyPremiumText, @NonNull TextView premiumMonth,
      @NonNull TextView premiumPrice, @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.buyCircleLayout = buyCircleLayout;
    this.buyConsume = buyConsume;
    this.buyPremiumText = buyPremiumText;
    this.premiumMonth = premiumMonth;
    this.premiumPrice = premiumPrice;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent supplies layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_buy, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException. The view is
    // added after inflation so that root stays the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgCircle;
      ImageView bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.buyCircleLayout;
      LinearLayout buyCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCircleLayout == null) {
        break missingId;
      }

      // The resource id is buy_consume while the field is buyConsume. An error for this view
      // therefore names id/buy_consume, the layout's name, not the field's.
      id = R.id.buy_consume;
      MaterialButton buyConsume = ViewBindings.findChildViewById(rootView, id);
      if (buyConsume == null) {
        break missingId;
      }

      id = R.id.buyPremiumText;
      TextView buyPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumText == null) {
        break missingId;
      }

      id = R.id.premiumMonth;
      TextView premiumMonth = ViewBindings.findChildViewById(rootView, id);
      if (premiumMonth == null) {
        break missingId;
      }

      id = R.id.premiumPrice;
      TextView premiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumPrice == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed. A missing child is
      // reported by name before a wrong root class can surface as ClassCastException.
      return new FragBuyBinding((ConstraintLayout) rootView, bgCircle, buyCircleLayout, buyConsume,
          buyPremiumText, premiumMonth, premiumPrice, priceLayout);
    }
    // Uses the id left by the failed lookup. For example, a layout without priceLayout passes the
    // first six checks, and the message ends in id/priceLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
