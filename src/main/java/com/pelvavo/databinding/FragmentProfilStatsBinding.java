/*
 * Wraps an inflated profile-stats layout whose root must be a NestedScrollView and hands out typed
 * references to its required child views. Instances come from inflate, which inflates
 * R.layout.fragment_profil_stats and then delegates to bind, or from bind called directly on an
 * existing view. bind resolves every child id in a fixed order and wraps the include_your_bet
 * child in its own FragmentYourBetBinding. Only after every lookup succeeds does it call the
 * private constructor, which stores the results in final fields. The class keeps no other state,
 * so the view objects stay reachable for as long as the binding is held.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.customviews.FavoriteSportView;

public final class FragmentProfilStatsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reachable only through getRoot, which narrows the
   * ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final FavoriteSportView firstFavoriteSport;

  @NonNull
  public final Guideline glMidleFavorite;

  /**
   * Holds a nested binding built from the include_your_bet child rather than a raw View, so code
   * reaches the included layout through FragmentYourBetBinding.
   */
  @NonNull
  public final FragmentYourBetBinding includeYourBet;

  @NonNull
  public final RelativeLayout layoutNthToShowStat;

  @NonNull
  public final TextView nthgToShow;

  @NonNull
  public final FavoriteSportView secondFavoriteSport;

  @NonNull
  public final Space spaceBottomStats;

  @NonNull
  public final FavoriteSportView thirdFavoriteSport;

  @NonNull
  public final TextView tvAverageBet;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvCircularProgress;

  @NonNull
  public final TextView tvFavoriteSport;

  @NonNull
  public final TextView tvMiddleCoast;

  @NonNull
  public final TextView tvMiddleCoastValue;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvPerformanceUnits;

  @NonNull
  public final TextView tvPerformanceUnitsPending;

  @NonNull
  public final TextView tvPerformanceValue;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsValue;

  @NonNull
  public final TextView tvYield;

  @NonNull
  public final TextView tvYieldFirst;

  @NonNull
  public final TextView tvYieldSecond;

  @NonNull
  public final View vFirst;

  @NonNull
  public final View vFive;

  @NonNull
  public final View vFourth;

  @NonNull
  public final View vLast;

  @NonNull
  public final View vSecond;

  @NonNull
  public final View vSix;

  @NonNull
  public final View vThird;

  @NonNull
  public final View vTopFavoriteSport;

  @NonNull
  public final View view11;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; the body only stores each one.
   */
  private FragmentProfilStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnShare, @NonNull CircularProgressIndicator circularProgress,
      @NonNull FavoriteSportView firstFavoriteSport, @NonNull Guideline glMidleFavorite,
      @NonNull FragmentYourBetBinding includeYourBet, @NonNull RelativeLayout layoutNthToShowStat,
      @NonNull TextView nthgToShow, @NonNull FavoriteSportView secondFavoriteSport,
      @NonNull Space spaceBottomStats, @NonNull FavoriteSportView thirdFavoriteSport,
      @NonNull TextView tvAverageBet, @NonNull TextView tvAverageValue,
      @NonNull TextView tvCircularProgress, @NonNull TextView tvFavoriteSport,
      @NonNull TextView tvMiddleCoast, @NonNull TextView tvMiddleCoastValue,
      @NonNull TextView tvPerformance, @NonNull TextView tvPerformanceUnits,
      @NonNull TextView tvPerformanceUnitsPending, @NonNull TextView tvPerformanceValue,
      @NonNull TextView tvSuccess, @NonNull TextView tvSuccessValue, @NonNull TextView tvTips,
      @NonNull TextView tvTipsValue, @NonNull TextView tvYield, @NonNull TextView tvYieldFirst,
      @NonNull TextView tvYieldSecond, @NonNull View vFirst, @NonNull View vFive,
      @NonNull View vFourth, @NonNull View vLast, @NonNull View vSecond, @NonNull View vSix,
      @NonNull View vThird, @NonNull View vTopFavoriteSport, @NonNull View view11) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.circularProgress = circularProgress;
    this.firstFavoriteSport = firstFavoriteSport;
    this.glMidleFavorite = glMidleFavorite;
    this.includeYourBet = includeYourBet;
    this.layoutNthToShowStat = layoutNthToShowStat;
    this.nthgToShow = nthgToShow;
    this.secondFavoriteSport = secondFavoriteSport;
    this.spaceBottomStats = spaceBottomStats;
    this.thirdFavoriteSport = thirdFavoriteSport;
    this.tvAverageBet = tvAverageBet;
    this.tvAverageValue = tvAverageValue;
    this.tvCircularProgress = tvCircularProgress;
    this.tvFavoriteSport = tvFavoriteSport;
    this.tvMiddleCoast = tvMiddleCoast;
    this.tvMiddleCoastValue = tvMiddleCoastValue;
    this.tvPerformance = tvPerformance;
    this.tvPerformanceUnits = tvPerformanceUnits;
    this.tvPerformanceUnitsPending = tvPerformanceUnitsPending;
    this.tvPerformanceValue = tvPerformanceValue;
    this.tvSuccess = tvSuccess;
    this.tvSuccessValue = tvSuccessValue;
    this.tvTips = tvTips;
    this.tvTipsValue = tvTipsValue;
    this.tvYield = tvYield;
    this.tvYieldFirst = tvYieldFirst;
    this.tvYieldSecond = tvYieldSecond;
    this.vFirst = vFirst;
    this.vFive = vFive;
    this.vFourth = vFourth;
    this.vLast = vLast;
    this.vSecond = vSecond;
    this.vSix = vSix;
    this.vThird = vThird;
    this.vTopFavoriteSport = vTopFavoriteSport;
    this.view11 = view11;
  }

  /**
   * Returns the root stored at construction, which is the very object bind received, cast to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout_ attributes on the layout's
   * root are not turned into layout params.
   */
  @NonNull
  public static FragmentProfilStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent but never lets the inflater attach it; attaching is done
   * here by addView instead, after inflation and before bind. When attachToParent is true, parent
   * must be non-null because addView is called on it; when false, parent may be null and, if
   * given, only supplies layout params.
   */
  @NonNull
  public static FragmentProfilStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false makes the inflater build layout params
    // from parent and return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_profil_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required child still throws even though
    // its root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, in the same order as the fields, and builds
   * the binding only when all of them are found. Example: if tv_tips is absent, the lookups from
   * btn_share through tv_success_value succeed, id is left at R.id.tv_tips, and the method throws
   * a NullPointerException whose message ends with that id's full resource name in
   * package:id/tv_tips form. Ids after the first missing one are never checked, so each call
   * reports at most one missing view.
   */
  @NonNull
  public static FragmentProfilStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the success path returns from inside this block; falling out of it always means a
    // lookup failed, so the code after it can use id without further checks.
    missingId: {
      id = R.id.btn_share;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup. Its generic result is cast to the
      // assigned type, so a view with this id but another class fails with ClassCastException
      // instead of yielding null.
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.first_favorite_sport;
      FavoriteSportView firstFavoriteSport = ViewBindings.findChildViewById(rootView, id);
      if (firstFavoriteSport == null) {
        break missingId;
      }

      id = R.id.gl_midle_favorite;
      // A ConstraintLayout Guideline is still a View in the hierarchy, so it is looked up and
      // required like any other child.
      Guideline glMidleFavorite = ViewBindings.findChildViewById(rootView, id);
      if (glMidleFavorite == null) {
        break missingId;
      }

      id = R.id.include_your_bet;
      // Typed as plain View because the included layout is wrapped separately on the next line,
      // where its own binding class reads its children.
      View includeYourBet = ViewBindings.findChildViewById(rootView, id);
      if (includeYourBet == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found and before the remaining lookups,
      // so that work is discarded if a later id turns out to be missing.
      FragmentYourBetBinding binding_includeYourBet = FragmentYourBetBinding.bind(includeYourBet);

      id = R.id.layout_nth_to_show_stat;
      RelativeLayout layoutNthToShowStat = ViewBindings.findChildViewById(rootView, id);
      if (layoutNthToShowStat == null) {
        break missingId;
      }

      id = R.id.nthg_to_show;
      TextView nthgToShow = ViewBindings.findChildViewById(rootView, id);
      if (nthgToShow == null) {
        break missingId;
      }

      id = R.id.second_favorite_sport;
      FavoriteSportView secondFavoriteSport = ViewBindings.findChildViewById(rootView, id);
      if (secondFavoriteSport == null) {
        break missingId;
      }

      id = R.id.space_bottom_stats;
      Space spaceBottomStats = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomStats == null) {
        break missingId;
      }

      id = R.id.third_favorite_sport;
      FavoriteSportView thirdFavoriteSport = ViewBindings.findChildViewById(rootView, id);
      if (thirdFavoriteSport == null) {
        break missingId;
      }

      id = R.id.tv_average_bet;
      TextView tvAverageBet = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageBet == null) {
        break missingId;
      }

      id = R.id.tv_average_value;
      TextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_circular_progress;
      TextView tvCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCircularProgress == null) {
        break missingId;
      }

      id = R.id.tv_favorite_sport;
      TextView tvFavoriteSport = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSport == null) {
        break missingId;
      }

      id = R.id.tv_middle_coast;
      TextView tvMiddleCoast = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCoast == null) {
        break missingId;
      }

      id = R.id.tv_middle_coast_value;
      TextView tvMiddleCoastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCoastValue == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_performance_units;
      TextView tvPerformanceUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceUnits == null) {
        break missingId;
      }

      id = R.id.tv_performance_units_pending;
      TextView tvPerformanceUnitsPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceUnitsPending == null) {
        break missingId;
      }

      id = R.id.tv_performance_value;
      TextView tvPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformanceValue == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_value;
      TextView tvSuccessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_value;
      TextView tvTipsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsValue == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      TextView tvYield = ViewBindings.findChildViewById(rootView, id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.tv_yield_first;
      TextView tvYieldFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldFirst == null) {
        break missingId;
      }

      id = R.id.tv_yield_second;
      TextView tvYieldSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldSecond == null) {
        break missingId;
      }

      id = R.id.v_first;
      View vFirst = ViewBindings.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.v_five;
      View vFive = ViewBindings.findChildViewById(rootView, id);
      if (vFive == null) {
        break missingId;
      }

      id = R.id.v_fourth;
      View vFourth = ViewBindings.findChildViewById(rootView, id);
      if (vFourth == null) {
        break missingId;
      }

      id = R.id.v_last;
      View vLast = ViewBindings.findChildViewById(rootView, id);
      if (vLast == null) {
        break missingId;
      }

      id = R.id.v_second;
      View vSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSecond == null) {
        break missingId;
      }

      id = R.id.v_six;
      View vSix = ViewBindings.findChildViewById(rootView, id);
      if (vSix == null) {
        break missingId;
      }

      id = R.id.v_third;
      View vThird = ViewBindings.findChildViewById(rootView, id);
      if (vThird == null) {
        break missingId;
      }

      id = R.id.v_top_favorite_sport;
      View vTopFavoriteSport = ViewBindings.findChildViewById(rootView, id);
      if (vTopFavoriteSport == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, after all lookups, so a ViewGroup root of
      // another type passes every lookup and fails only at this cast.
      return new FragmentProfilStatsBinding((NestedScrollView) rootView, btnShare,
          circularProgress, firstFavoriteSport, glMidleFavorite, binding_includeYourBet,
          layoutNthToShowStat, nthgToShow, secondFavoriteSport, spaceBottomStats,
          thirdFavoriteSport, tvAverageBet, tvAverageValue, tvCircularProgress, tvFavoriteSport,
          tvMiddleCoast, tvMiddleCoastValue, tvPerformance, tvPerformanceUnits,
          tvPerformanceUnitsPending, tvPerformanceValue, tvSuccess, tvSuccessValue, tvTips,
          tvTipsValue, tvYield, tvYieldFirst, tvYieldSecond, vFirst, vFive, vFourth, vLast, vSecond,
          vSix, vThird, vTopFavoriteSport, view11);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view, for example package:id/view11 when
    // view11 is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource or state exception, for a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
