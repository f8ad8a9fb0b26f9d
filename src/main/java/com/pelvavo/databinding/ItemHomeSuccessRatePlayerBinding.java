/*
 * Gives typed access to a ConstraintLayout row about a player: a name, a goal text, two
 * success-rate text views and an IndicatorProgressView. The inflate overloads build the view tree
 * without attaching it, optionally add it to the parent, then hand it to bind, which resolves the
 * five children by id in a fixed order. bind either returns a binding whose fields are all
 * non-null and final, or throws a NullPointerException naming the first id it could not find.
 * Callers therefore never receive a partly filled binding.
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

public final class ItemHomeSuccessRatePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeFirstSuccessRate;

  @NonNull
  public final TextView homeGoal;

  /**
   * Typed as the app's IndicatorProgressView, so the view under homeIndicatorProgress must be of
   * that class. A different widget under that id surfaces as a ClassCastException when bind
   * assigns it, not as the missing-view error.
   */
  @NonNull
  public final IndicatorProgressView homeIndicatorProgress;

  @NonNull
  public final TextView homePlayerName;

  @NonNull
  public final TextView homeSecondSuccessRate;

  private ItemHomeSuccessRatePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeFirstSuccessRate, @NonNull TextView homeGoal,
      @NonNull IndicatorProgressView homeIndicatorProgress, @NonNull TextView homePlayerName,
      @NonNull TextView homeSecondSuccessRate) {
    this.rootView = rootView;
    this.homeFirstSuccessRate = homeFirstSuccessRate;
    this.homeGoal = homeGoal;
    this.homeIndicatorProgress = homeIndicatorProgress;
    this.homePlayerName = homePlayerName;
    this.homeSecondSuccessRate = homeSecondSuccessRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSuccessRatePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSuccessRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only shapes layout parameters. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_success_rate_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSuccessRatePlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checks run in the order homeFirstSuccessRate, homeGoal, homeIndicatorProgress,
    // homePlayerName, homeSecondSuccessRate. If homeGoal and homePlayerName are both absent, the
    // message names homeGoal, because the break happens at the first gap.
    missingId: {
      id = R.id.homeFirstSuccessRate;
      TextView homeFirstSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (homeFirstSuccessRate == null) {
        break missingId;
      }

      id = R.id.homeGoal;
      TextView homeGoal = ViewBindings.findChildViewById(rootView, id);
      if (homeGoal == null) {
        break missingId;
      }

      id = R.id.homeIndicatorProgress;
      IndicatorProgressView homeIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.homePlayerName;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      id = R.id.homeSecondSuccessRate;
      TextView homeSecondSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (homeSecondSuccessRate == null) {
        break missingId;
      }

      return new ItemHomeSuccessRatePlayerBinding((ConstraintLayout) rootView,
          homeFirstSuccessRate, homeGoal, homeIndicatorProgress, homePlayerName,
          homeSecondSuccessRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
