/*
 * Holds typed, non-null references to the views of the fragment_odd_bet_indicators layout, whose
 * root is a NestedScrollView. The two inflate methods build the tree and pass its root to bind.
 * bind finds each required child by id in field order and hands the results to the private
 * constructor in one call. Included sublayouts are located as plain Views and then wrapped in
 * their own binding types, which gives several nested binding objects. A single missing id makes
 * bind throw, so a returned instance never holds a null field; the root is exposed both through
 * getRoot and through the nested field.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentOddBetIndicatorsBinding implements ViewBinding {
  /**
   * This is the same object as the nested field; getRoot returns it typed as NestedScrollView, the
   * type bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bets;

  /**
   * Project-specific view, exposed with its own type so its methods need no cast.
   */
  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final ConstraintLayout globalInfoLayout;

  @NonNull
  public final ImageView icProClose;

  @NonNull
  public final ConstraintLayout layoutMarket;

  /**
   * Two separate LayoutNoBetAvailableBinding instances follow, each bound to its own view found
   * under a different id (layout_no_market and layout_no_topbettor).
   */
  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoMarket;

  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoTopbettor;

  @NonNull
  public final ConstraintLayout layoutTopbettors;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView marketInfo;

  /**
   * market_rv, predictions_rv and topbettors_rv are three separate RecyclerViews; the binding only
   * finds them and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView marketRv;

  @NonNull
  public final TextView marketTitle;

  /**
   * Refers to the root itself rather than a child: bind assigns it from the cast root, so nested
   * and getRoot() are one object for every instance.
   */
  @NonNull
  public final NestedScrollView nested;

  /**
   * Three fields of this type follow, each wrapping a different included view (no_data_market,
   * no_data_to_bettor, our_prediction_nodata).
   */
  @NonNull
  public final ViewNoDataIndicatorBinding noDataMarket;

  @NonNull
  public final ViewNoDataIndicatorBinding noDataToBettor;

  @NonNull
  public final ViewNoDataIndicatorBinding ourPredictionNodata;

  /**
   * Binding for the included overview_success_rate subtree; its inner views are reached through
   * this object instead of through a View field.
   */
  @NonNull
  public final OverviewSuccessRateBinding overviewSuccessRate;

  @NonNull
  public final ImageView predictionInfo;

  @NonNull
  public final ConstraintLayout predictionLayout;

  @NonNull
  public final TextView predictionTitle;

  @NonNull
  public final RecyclerView predictionsRv;

  @NonNull
  public final TextView resumeDesc;

  /**
   * Typed as plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View resumeForground;

  @NonNull
  public final ConstraintLayout resumeLayout;

  @NonNull
  public final TextView resumeSeeAll;

  @NonNull
  public final TextView resumeTitle;

  /**
   * ShimmerFrameLayout comes from the Shimmer library; like every other field, it must exist in
   * the layout or bind throws.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView signal;

  @NonNull
  public final ImageView topBettorInfo;

  @NonNull
  public final ProgressBar topBettorProgress;

  @NonNull
  public final TextView topBettorTitle;

  @NonNull
  public final RecyclerView topbettorsRv;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView valueProDescription;

  /**
   * Binding for the included view_unlock_market subtree; it is the last lookup in bind, so its
   * absence is reported only when all earlier ids were found.
   */
  @NonNull
  public final ViewUnlockValueBetsBinding viewUnlockMarket;

  /**
   * Private, so instances come only from bind; there is one argument per field, in field order,
   * and each is stored as given.
   */
  private FragmentOddBetIndicatorsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bets, @NonNull BonusOddsView bonusOdds,
      @NonNull ConstraintLayout globalInfoLayout, @NonNull ImageView icProClose,
      @NonNull ConstraintLayout layoutMarket,
      @NonNull LayoutNoBetAvailableBinding layoutNoMarket,
      @NonNull LayoutNoBetAvailableBinding layoutNoTopbettor,
      @NonNull ConstraintLayout layoutTopbettors, @NonNull ConstraintLayout mainView,
      @NonNull ImageView marketInfo, @NonNull RecyclerView marketRv,
      @NonNull TextView marketTitle, @NonNull NestedScrollView nested,
      @NonNull ViewNoDataIndicatorBinding noDataMarket,
      @NonNull ViewNoDataIndicatorBinding noDataToBettor,
      @NonNull ViewNoDataIndicatorBinding ourPredictionNodata,
      @NonNull OverviewSuccessRateBinding overviewSuccessRate,
      @NonNull ImageView predictionInfo, @NonNull ConstraintLayout predictionLayout,
      @NonNull TextView predictionTitle, @NonNull RecyclerView predictionsRv,
      @NonNull TextView resumeDesc, @NonNull View resumeForground,
      @NonNull ConstraintLayout resumeLayout, @NonNull TextView resumeSeeAll,
      @NonNull TextView resumeTitle, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView signal, @NonNull ImageView topBettorInfo,
      @NonNull ProgressBar topBettorProgress, @NonNull TextView topBettorTitle,
      @NonNull RecyclerView topbettorsRv, @NonNull TextView txtPro,
      @NonNull TextView valueProDescription, @NonNull ViewUnlockValueBetsBinding viewUnlockMarket) {
    this.rootView = rootView;
    this.bets = bets;
    this.bonusOdds = bonusOdds;
    this.globalInfoLayout = globalInfoLayout;
    this.icProClose = icProClose;
    this.layoutMarket = layoutMarket;
    this.layoutNoMarket = layoutNoMarket;
    this.layoutNoTopbettor = layoutNoTopbettor;
    this.layoutTopbettors = layoutTopbettors;
    this.mainView = mainView;
    this.marketInfo = marketInfo;
    this.marketRv = marketRv;
    this.marketTitle = marketTitle;
    this.nested = nested;
    this.noDataMarket = noDataMarket;
    this.noDataToBettor = noDataToBettor;
    this.ourPredictionNodata = ourPredictionNodata;
    this.overviewSuccessRate = overviewSuccessRate;
    this.predictionInfo = predictionInfo;
    this.predictionLayout = predictionLayout;
    this.predictionTitle = predictionTitle;
    this.predictionsRv = predictionsRv;
    this.resumeDesc = resumeDesc;
    this.resumeForground = resumeForground;
    this.resumeLayout = resumeLayout;
    this.resumeSeeAll = resumeSeeAll;
    this.resumeTitle = resumeTitle;
    this.shimmerView = shimmerView;
    this.signal = signal;
    this.topBettorInfo = topBettorInfo;
    this.topBettorProgress = topBettorProgress;
    this.topBettorTitle = topBettorTitle;
    this.topbettorsRv = topbettorsRv;
    this.txtPro = txtPro;
    this.valueProDescription = valueProDescription;
    this.viewUnlockMarket = viewUnlockMarket;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOddBetIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOddBetIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's NestedScrollView root and
    // not parent; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_odd_bet_indicators, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOddBetIndicatorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id at the first required view not
    // found; the throw after the block runs only on such a break, because success returns from
    // inside.
    missingId: {
      id = R.id.bets;
      TextView bets = ViewBindings.findChildViewById(rootView, id);
      if (bets == null) {
        break missingId;
      }

      id = R.id.bonusOdds;
      // findChildViewById is generic, so the result is cast at this assignment; a view with this
      // id of another class fails here with ClassCastException.
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      id = R.id.globalInfoLayout;
      ConstraintLayout globalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalInfoLayout == null) {
        break missingId;
      }

      id = R.id.icProClose;
      ImageView icProClose = ViewBindings.findChildViewById(rootView, id);
      if (icProClose == null) {
        break missingId;
      }

      id = R.id.layout_market;
      ConstraintLayout layoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarket == null) {
        break missingId;
      }

      id = R.id.layout_no_market;
      View layoutNoMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMarket == null) {
        break missingId;
      }
      // Included layouts are found as plain View and null-checked like any other view, so this
      // wrap is reached only when the view exists.
      LayoutNoBetAvailableBinding binding_layoutNoMarket = LayoutNoBetAvailableBinding.bind(layoutNoMarket);

      id = R.id.layout_no_topbettor;
      View layoutNoTopbettor = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTopbettor == null) {
        break missingId;
      }
      LayoutNoBetAvailableBinding binding_layoutNoTopbettor = LayoutNoBetAvailableBinding.bind(layoutNoTopbettor);

      id = R.id.layout_topbettors;
      ConstraintLayout layoutTopbettors = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbettors == null) {
        break missingId;
      }

      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.market_info;
      ImageView marketInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketInfo == null) {
        break missingId;
      }

      id = R.id.market_rv;
      RecyclerView marketRv = ViewBindings.findChildViewById(rootView, id);
      if (marketRv == null) {
        break missingId;
      }

      id = R.id.market_title;
      TextView marketTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTitle == null) {
        break missingId;
      }

      // There is no lookup or null check here: nested is the root itself, and findChildViewById
      // searches only below the root, so the cast root is used directly. A root of another type
      // fails here with ClassCastException before the remaining lookups.
      NestedScrollView nested = (NestedScrollView) rootView;

      id = R.id.no_data_market;
      View noDataMarket = ViewBindings.findChildViewById(rootView, id);
      if (noDataMarket == null) {
        break missingId;
      }
      ViewNoDataIndicatorBinding binding_noDataMarket = ViewNoDataIndicatorBinding.bind(noDataMarket);

      id = R.id.no_data_to_bettor;
      View noDataToBettor = ViewBindings.findChildViewById(rootView, id);
      if (noDataToBettor == null) {
        break missingId;
      }
      ViewNoDataIndicatorBinding binding_noDataToBettor = ViewNoDataIndicatorBinding.bind(noDataToBettor);

      id = R.id.our_prediction_nodata;
      View ourPredictionNodata = ViewBindings.findChildViewById(rootView, id);
      if (ourPredictionNodata == null) {
        break missingId;
      }
      ViewNoDataIndicatorBinding binding_ourPredictionNodata = ViewNoDataIndicatorBinding.bind(ourPredictionNodata);

      id = R.id.overview_success_rate;
      View overviewSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuccessRate == null) {
        break missingId;
      }
      OverviewSuccessRateBinding binding_overviewSuccessRate = OverviewSuccessRateBinding.bind(overviewSuccessRate);

      id = R.id.predictionInfo;
      ImageView predictionInfo = ViewBindings.findChildViewById(rootView, id);
      if (predictionInfo == null) {
        break missingId;
      }

      id = R.id.predictionLayout;
      ConstraintLayout predictionLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionLayout == null) {
        break missingId;
      }

      id = R.id.prediction_title;
      TextView predictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictionTitle == null) {
        break missingId;
      }

      id = R.id.predictions_rv;
      RecyclerView predictionsRv = ViewBindings.findChildViewById(rootView, id);
      if (predictionsRv == null) {
        break missingId;
      }

      id = R.id.resume_desc;
      TextView resumeDesc = ViewBindings.findChildViewById(rootView, id);
      if (resumeDesc == null) {
        break missingId;
      }

      id = R.id.resume_forground;
      View resumeForground = ViewBindings.findChildViewById(rootView, id);
      if (resumeForground == null) {
        break missingId;
      }

      id = R.id.resumeLayout;
      ConstraintLayout resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      id = R.id.resume_see_all;
      TextView resumeSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (resumeSeeAll == null) {
        break missingId;
      }

      id = R.id.resume_title;
      TextView resumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.signal;
      TextView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.top_bettor_info;
      ImageView topBettorInfo = ViewBindings.findChildViewById(rootView, id);
      if (topBettorInfo == null) {
        break missingId;
      }

      id = R.id.top_bettor_progress;
      ProgressBar topBettorProgress = ViewBindings.findChildViewById(rootView, id);
      if (topBettorProgress == null) {
        break missingId;
      }

      id = R.id.top_bettor_title;
      TextView topBettorTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBettorTitle == null) {
        break missingId;
      }

      id = R.id.topbettors_rv;
      RecyclerView topbettorsRv = ViewBindings.findChildViewById(rootView, id);
      if (topbettorsRv == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = ViewBindings.findChildViewById(rootView, id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.valueProDescription;
      TextView valueProDescription = ViewBindings.findChildViewById(rootView, id);
      if (valueProDescription == null) {
        break missingId;
      }

      id = R.id.view_unlock_market;
      View viewUnlockMarket = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockMarket == null) {
        break missingId;
      }
      // This is the last lookup; once it succeeds, every required view has been found and the
      // constructor call below cannot fail on a missing view.
      ViewUnlockValueBetsBinding binding_viewUnlockMarket = ViewUnlockValueBetsBinding.bind(viewUnlockMarket);

      // The same cast root is passed as both rootView and nested, which is why those two fields
      // refer to one object.
      return new FragmentOddBetIndicatorsBinding((NestedScrollView) rootView, bets, bonusOdds,
          globalInfoLayout, icProClose, layoutMarket, binding_layoutNoMarket,
          binding_layoutNoTopbettor, layoutTopbettors, mainView, marketInfo, marketRv, marketTitle,
          nested, binding_noDataMarket, binding_noDataToBettor, binding_ourPredictionNodata,
          binding_overviewSuccessRate, predictionInfo, predictionLayout, predictionTitle,
          predictionsRv, resumeDesc, resumeForground, resumeLayout, resumeSeeAll, resumeTitle,
          shimmerView, signal, topBettorInfo, topBettorProgress, topBettorTitle, topbettorsRv,
          txtPro, valueProDescription, binding_viewUnlockMarket);
    }
    // Example: if every view up to predictions_rv is present but resume_desc is not, id holds
    // R.id.resume_desc at the break, and the message ends with its package:type/entry name, here
    // id/resume_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
