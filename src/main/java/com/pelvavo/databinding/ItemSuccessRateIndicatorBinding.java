/*
 * Binds the item_success_rate_indicator layout to ten typed children: for away and for home each
 * an IndicatorProgressView and three TextViews, plus an ImageView and a title text. inflate
 * creates the tree and passes its root to bind. bind finds all ten children by id in a fixed order
 * and builds the holder only after every one is found. A missing child stops the lookups at once
 * and raises an exception naming its id, so no partly bound object escapes.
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

public final class ItemSuccessRateIndicatorBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorProgressView awayFIndicatorProgress;

  @NonNull
  public final TextView awayFSuccessRate;

  @NonNull
  public final TextView awaySSuccessRate;

  @NonNull
  public final IndicatorProgressView homeFIndicatorProgress;

  @NonNull
  public final TextView homeFSuccessRate;

  @NonNull
  public final TextView homeSSuccessRate;

  @NonNull
  public final TextView noDataForAway;

  @NonNull
  public final TextView noDataForHome;

  @NonNull
  public final ImageView showFDetailIcon;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after each of the ten lookups returned non-null.
   */
  private ItemSuccessRateIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorProgressView awayFIndicatorProgress,
      @NonNull TextView awayFSuccessRate, @NonNull TextView awaySSuccessRate,
      @NonNull IndicatorProgressView homeFIndicatorProgress,
      @NonNull TextView homeFSuccessRate, @NonNull TextView homeSSuccessRate,
      @NonNull TextView noDataForAway, @NonNull TextView noDataForHome,
      @NonNull ImageView showFDetailIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.awayFIndicatorProgress = awayFIndicatorProgress;
    this.awayFSuccessRate = awayFSuccessRate;
    this.awaySSuccessRate = awaySSuccessRate;
    this.homeFIndicatorProgress = homeFIndicatorProgress;
    this.homeFSuccessRate = homeFSuccessRate;
    this.homeSSuccessRate = homeSSuccessRate;
    this.noDataForAway = noDataForAway;
    this.noDataForHome = noDataForHome;
    this.showFDetailIcon = showFDetailIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessRateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessRateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent true adds the view afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_success_rate_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessRateIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.awayFIndicatorProgress;
      // findChildViewById yields null rather than throwing when no child matches, and the check
      // below turns that into a break.
      IndicatorProgressView awayFIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayFIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.awayFSuccessRate;
      TextView awayFSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (awayFSuccessRate == null) {
        break missingId;
      }

      id = R.id.awaySSuccessRate;
      TextView awaySSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (awaySSuccessRate == null) {
        break missingId;
      }

      id = R.id.homeFIndicatorProgress;
      IndicatorProgressView homeFIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeFIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.homeFSuccessRate;
      TextView homeFSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (homeFSuccessRate == null) {
        break missingId;
      }

      id = R.id.homeSSuccessRate;
      TextView homeSSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (homeSSuccessRate == null) {
        break missingId;
      }

      // The checks stop at the first miss: if noDataForAway is absent, noDataForHome,
      // showFDetailIcon and title are never looked up.
      id = R.id.noDataForAway;
      TextView noDataForAway = ViewBindings.findChildViewById(rootView, id);
      if (noDataForAway == null) {
        break missingId;
      }

      id = R.id.noDataForHome;
      TextView noDataForHome = ViewBindings.findChildViewById(rootView, id);
      if (noDataForHome == null) {
        break missingId;
      }

      id = R.id.showFDetailIcon;
      ImageView showFDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (showFDetailIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new ItemSuccessRateIndicatorBinding((ConstraintLayout) rootView,
          awayFIndicatorProgress, awayFSuccessRate, awaySSuccessRate, homeFIndicatorProgress,
          homeFSuccessRate, homeSSuccessRate, noDataForAway, noDataForHome, showFDetailIcon, title);
    }
    // id still holds the value of the failed step; with awayFSuccessRate and title both missing,
    // the message names awayFSuccessRate, checked second, not title, checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
