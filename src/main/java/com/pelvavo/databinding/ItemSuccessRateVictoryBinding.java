/*
 * Binds the item_success_rate_victory layout to ten typed fields: for away and for home each an
 * IndicatorProgressView and three TextViews, plus a detail ImageView and a title text. inflate
 * creates the tree and hands its root to bind, which callers can also use on a tree they already
 * hold. bind finds the children one by one in alphabetical field order and constructs the holder
 * only when all ten exist. The first missing child ends the search with an exception naming its
 * id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.successrateview.IndicatorProgressView;

public final class ItemSuccessRateVictoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayFirstSuccessRate;

  @NonNull
  public final IndicatorProgressView awayIndicatorProgress;

  @NonNull
  public final TextView awaySecondSuccessRate;

  @NonNull
  public final TextView homeFirstSuccessRate;

  @NonNull
  public final IndicatorProgressView homeIndicatorProgress;

  @NonNull
  public final TextView homeSecondSuccessRate;

  @NonNull
  public final TextView noDataForAwayIndicator;

  @NonNull
  public final TextView noDataForHomeIndicator;

  @NonNull
  public final ImageView showDetailIcon;

  @NonNull
  public final TextView victoryTitle;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ItemSuccessRateVictoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayFirstSuccessRate,
      @NonNull IndicatorProgressView awayIndicatorProgress,
      @NonNull TextView awaySecondSuccessRate, @NonNull TextView homeFirstSuccessRate,
      @NonNull IndicatorProgressView homeIndicatorProgress,
      @NonNull TextView homeSecondSuccessRate, @NonNull TextView noDataForAwayIndicator,
      @NonNull TextView noDataForHomeIndicator, @NonNull ImageView showDetailIcon,
      @NonNull TextView victoryTitle) {
    this.rootView = rootView;
    this.awayFirstSuccessRate = awayFirstSuccessRate;
    this.awayIndicatorProgress = awayIndicatorProgress;
    this.awaySecondSuccessRate = awaySecondSuccessRate;
    this.homeFirstSuccessRate = homeFirstSuccessRate;
    this.homeIndicatorProgress = homeIndicatorProgress;
    this.homeSecondSuccessRate = homeSecondSuccessRate;
    this.noDataForAwayIndicator = noDataForAwayIndicator;
    this.noDataForHomeIndicator = noDataForHomeIndicator;
    this.showDetailIcon = showDetailIcon;
    this.victoryTitle = victoryTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessRateVictoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's own
    // layout_ attributes are not applied; the three-argument form passes a container for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessRateVictoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only if attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_success_rate_victory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessRateVictoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these steps is the lookup order, so it decides which id appears in the
      // exception when several children are missing.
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

      id = R.id.awaySecondSuccessRate;
      TextView awaySecondSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (awaySecondSuccessRate == null) {
        break missingId;
      }

      id = R.id.homeFirstSuccessRate;
      TextView homeFirstSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (homeFirstSuccessRate == null) {
        break missingId;
      }

      id = R.id.homeIndicatorProgress;
      IndicatorProgressView homeIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.homeSecondSuccessRate;
      TextView homeSecondSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (homeSecondSuccessRate == null) {
        break missingId;
      }

      id = R.id.noDataForAwayIndicator;
      TextView noDataForAwayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noDataForAwayIndicator == null) {
        break missingId;
      }

      id = R.id.noDataForHomeIndicator;
      TextView noDataForHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noDataForHomeIndicator == null) {
        break missingId;
      }

      // Reached only when the eight text and progress children before it exist.
      id = R.id.showDetailIcon;
      ImageView showDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (showDetailIcon == null) {
        break missingId;
      }

      id = R.id.victoryTitle;
      TextView victoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (victoryTitle == null) {
        break missingId;
      }

      // rootView is cast only now, after ten successful lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ItemSuccessRateVictoryBinding((ConstraintLayout) rootView, awayFirstSuccessRate,
          awayIndicatorProgress, awaySecondSuccessRate, homeFirstSuccessRate, homeIndicatorProgress,
          homeSecondSuccessRate, noDataForAwayIndicator, noDataForHomeIndicator, showDetailIcon,
          victoryTitle);
    }
    // For example, a layout lacking victoryTitle passes the nine earlier checks, then breaks with
    // id equal to R.id.victoryTitle, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
