/*
 * Binds the win-indicator section: a LinearLayoutCompat root with a title, a header
 * (oddsContainer, oddsName, arrowview) and two nested item bindings for the home and away sides.
 * bind resolves the children by id in order. Each of the two progress views it finds is wrapped
 * with ItemSuccessRateWinIndicatorBinding.bind, so that item's own children are reachable through
 * a nested binding. Any exception, here or inside a nested bind, stops construction and propagates
 * to the caller.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewSuccessRateWinIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowview;

  /**
   * Produced by passing the view with id awayWinIndicatorProgress to
   * ItemSuccessRateWinIndicatorBinding.bind; the item's widgets are reached through this object
   * rather than as a plain view.
   */
  @NonNull
  public final ItemSuccessRateWinIndicatorBinding awayWinIndicatorProgress;

  /**
   * Same type as the away binding but built from the separate view with id
   * homeWinIndicatorProgress.
   */
  @NonNull
  public final ItemSuccessRateWinIndicatorBinding homeWinIndicatorProgress;

  @NonNull
  public final ConstraintLayout oddsContainer;

  @NonNull
  public final RelativeLayout oddsName;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Private; only bind creates instances, after both nested bindings have been built.
   */
  private ViewSuccessRateWinIndicatorsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowview,
      @NonNull ItemSuccessRateWinIndicatorBinding awayWinIndicatorProgress,
      @NonNull ItemSuccessRateWinIndicatorBinding homeWinIndicatorProgress,
      @NonNull ConstraintLayout oddsContainer, @NonNull RelativeLayout oddsName,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.arrowview = arrowview;
    this.awayWinIndicatorProgress = awayWinIndicatorProgress;
    this.homeWinIndicatorProgress = homeWinIndicatorProgress;
    this.oddsContainer = oddsContainer;
    this.oddsName = oddsName;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessRateWinIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessRateWinIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_success_rate_win_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessRateWinIndicatorsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.arrowview;
      ImageView arrowview = ViewBindings.findChildViewById(rootView, id);
      if (arrowview == null) {
        break missingId;
      }

      // Looked up as a plain View because it is passed on to the nested bind instead of being
      // stored directly.
      id = R.id.awayWinIndicatorProgress;
      View awayWinIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayWinIndicatorProgress == null) {
        break missingId;
      }
      // Runs before the home lookup, so an exception from inside the away item surfaces before
      // home is checked; nothing here catches it.
      ItemSuccessRateWinIndicatorBinding binding_awayWinIndicatorProgress = ItemSuccessRateWinIndicatorBinding.bind(awayWinIndicatorProgress);

      id = R.id.homeWinIndicatorProgress;
      View homeWinIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeWinIndicatorProgress == null) {
        break missingId;
      }
      // Same wrapping for the home item; if the home view itself is missing, the message names
      // homeWinIndicatorProgress because id was set just before the lookup.
      ItemSuccessRateWinIndicatorBinding binding_homeWinIndicatorProgress = ItemSuccessRateWinIndicatorBinding.bind(homeWinIndicatorProgress);

      id = R.id.oddsContainer;
      ConstraintLayout oddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddsContainer == null) {
        break missingId;
      }

      id = R.id.oddsName;
      RelativeLayout oddsName = ViewBindings.findChildViewById(rootView, id);
      if (oddsName == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups and both nested binds; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new ViewSuccessRateWinIndicatorsBinding((LinearLayoutCompat) rootView, arrowview,
          binding_awayWinIndicatorProgress, binding_homeWinIndicatorProgress, oddsContainer,
          oddsName, sectionTitle);
    }
    // id is the last id assigned before the break; for example, with everything up to
    // oddsContainer found but oddsName absent, the message ends with "id/oddsName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
