/*
 * Binds a layout row holding a button-like text view, two text views and a PuissanceValueBet view.
 * inflate builds the tree and calls bind, which looks up each child by id in order and throws on
 * the first id it cannot find. Each lookup is typed by its variable, so a view of the wrong class
 * under a known id fails with ClassCastException instead. Any binding that is returned has all
 * four fields set.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bet.PuissanceValueBet;

public final class LayoutMarketRowBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView, unlike the plain TextView fields, so the view under btn_see must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnSee;

  @NonNull
  public final TextView marketDescription;

  @NonNull
  public final TextView odds;

  /**
   * Custom view type; the view under the puissance id must be a PuissanceValueBet, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final PuissanceValueBet puissance;

  /**
   * Only bind calls this, after all four lookups are non-null.
   */
  private LayoutMarketRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSee, @NonNull TextView marketDescription,
      @NonNull TextView odds, @NonNull PuissanceValueBet puissance) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.marketDescription = marketDescription;
    this.odds = odds;
    this.puissance = puissance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout's root as the return value for bind. parent, when given, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.layout_market_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketRowBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // Any null lookup leaves this block early. The constructor call is reached only with every
    // view found.
    missingId: {
      // id is updated before every lookup; after a break it identifies the first absent view in
      // this order.
      id = R.id.btn_see;
      AppCompatTextView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.marketDescription;
      TextView marketDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketDescription == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.puissance;
      PuissanceValueBet puissance = ViewBindings.findChildViewById(rootView, id);
      if (puissance == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new LayoutMarketRowBinding((ConstraintLayout) rootView, btnSee, marketDescription,
          odds, puissance);
    }
    // Break path only: the leftover id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
