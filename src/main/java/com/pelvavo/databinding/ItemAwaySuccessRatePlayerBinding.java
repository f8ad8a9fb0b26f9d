/*
 * Binds the item_away_success_rate_player layout, whose children include a custom
 * IndicatorProgressView alongside four TextViews. inflate creates the view tree and delegates to
 * bind, which resolves each child by id in a fixed order. It builds the binding only when all five
 * are present; otherwise it throws, naming the first id not found.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.successrateview.IndicatorProgressView;

public final class ItemAwaySuccessRatePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aawayGoal;

  @NonNull
  public final TextView awayFirstSuccessRate;

  /**
   * Typed as the custom IndicatorProgressView, so bind's lookup yields that class directly; a view
   * of another class under this id fails with ClassCastException at assignment.
   */
  @NonNull
  public final IndicatorProgressView awayIndicatorProgress;

  @NonNull
  public final TextView awayPlayerName;

  @NonNull
  public final TextView awaySecondSuccessRate;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ItemAwaySuccessRatePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aawayGoal, @NonNull TextView awayFirstSuccessRate,
      @NonNull IndicatorProgressView awayIndicatorProgress, @NonNull TextView awayPlayerName,
      @NonNull TextView awaySecondSuccessRate) {
    this.rootView = rootView;
    this.aawayGoal = aawayGoal;
    this.awayFirstSuccessRate = awayFirstSuccessRate;
    this.awayIndicatorProgress = awayIndicatorProgress;
    this.awayPlayerName = awayPlayerName;
    this.awaySecondSuccessRate = awaySecondSuccessRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwaySuccessRatePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwaySuccessRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root rather than the
    // parent. Adding it manually below keeps that root as the value passed to bind.
    View root = inflater.inflate(R.layout.item_away_success_rate_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwaySuccessRatePlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup so that a break leaves it pointing at the missing
    // view. The order here decides which id is reported when several are absent.
    missingId: {
      id = R.id.aawayGoal;
      TextView aawayGoal = ViewBindings.findChildViewById(rootView, id);
      if (aawayGoal == null) {
        break missingId;
      }

      id = R.id.awayFirstSuccessRate;
      TextView awayFirstSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (awayFirstSuccessRate == null) {
        break missingId;
      }

      id = R.id.awayIndicatorProgress;
      IndicatorProgressView awayIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.awayPlayerName;
      TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      id = R.id.awaySecondSuccessRate;
      TextView awaySecondSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (awaySecondSuccessRate == null) {
        break missingId;
      }

      return new ItemAwaySuccessRatePlayerBinding((ConstraintLayout) rootView, aawayGoal,
          awayFirstSuccessRate, awayIndicatorProgress, awayPlayerName, awaySecondSuccessRate);
    }
    // getResourceName converts the numeric id to its package:type/name text, so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
