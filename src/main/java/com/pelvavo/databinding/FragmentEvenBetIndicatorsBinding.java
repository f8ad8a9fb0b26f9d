/*
 * Binds the views of the fragment_even_bet_indicators layout, whose root is a NestedScrollView, to
 * typed final fields so callers reach each child without their own lookups. Instances come only
 * from bind, which both inflate overloads also call after inflating the layout. bind resolves
 * every required child by ID, wraps the five included sub-layouts in their own binding classes,
 * and passes everything to the private constructor. If any required child is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled object.
 * The binding holds no state beyond these references.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

/**
 * Every public field is non-null once built, because the constructor is private and bind refuses
 * to build with any view missing.
 */
public final class FragmentEvenBetIndicatorsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; the same object is also published as the
   * nested field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bets;

  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final AppCompatButton btnActivateNotification;

  @NonNull
  public final ConstraintLayout globalInfoLayout;

  @NonNull
  public final ImageView icProClose;

  @NonNull
  public final ConstraintLayout layoutMarket;

  /**
   * Binding for an included layout, built with LayoutNoBetAvailableBinding.bind on the view found
   * under R.id.layout_no_market; that layout's own children are reached through this object rather
   * than through lookups on the root.
   */
  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoMarket;

  /**
   * Same binding type as layoutNoMarket but built from a different ID, so the two wrap separate
   * view trees and changing one does not touch the other.
   */
  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoTopbettor;

  @NonNull
  public final ConstraintLayout layoutPredictions;

  @NonNull
  public final ConstraintLayout layoutTopbettors;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * bind only finds the RecyclerViews; marketRv, predictionsRv and topbettorsRv get no adapter or
   * layout manager from this class, so the caller must set them up.
   */
  @NonNull
  public final RecyclerView marketRv;

  /**
   * Not a separate child: bind sets it by casting the root itself, so nested and getRoot() return
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nested;

  /**
   * Built with ViewNoDataIndicatorBinding.bind on the view found under R.id.no_data, so the
   * included layout's children are typed through this object.
   */
  @NonNull
  public final ViewNoDataIndicatorBinding noData;

  @NonNull
  public final OverviewSuccessRateBinding overviewSuccessRate;

  @NonNull
  public final ImageView predictionInfo;

  @NonNull
  public final ConstraintLayout predictionLayout;

  @NonNull
  public final TabLayout predictionTabs;

  @NonNull
  public final TextView predictionTitle;

  @NonNull
  public final RecyclerView predictionsRv;

  @NonNull
  public final TextView resumeDesc;

  @NonNull
  public final View resumeForground;

  @NonNull
  public final ConstraintLayout resumeLayout;

  @NonNull
  public final TextView resumeSeeAll;

  @NonNull
  public final TextView resumeTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerMarket;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView signal;

  @NonNull
  public final RecyclerView topbettorsRv;

  @NonNull
  public final TextView valueProDescription;

  /**
   * Wraps the view found under R.id.view_unlock_market; it is the last lookup in bind, so it is
   * only checked after every other ID has resolved.
   */
  @NonNull
  public final ViewUnlockValueBetsBinding viewUnlockMarket;

  /**
   * Private so that bind is the only path to an instance; it stores each argument unchanged.
   */
  private FragmentEvenBetIndicatorsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bets, @NonNull BonusOddsView bonusOdds,
      @NonNull AppCompatButton btnActivateNotification,
      @NonNull ConstraintLayout globalInfoLayout, @NonNull ImageView icProClose,
      @NonNull ConstraintLayout layoutMarket,
      @NonNull LayoutNoBetAvailableBinding layoutNoMarket,
      @NonNull LayoutNoBetAvailableBinding layoutNoTopbettor,
      @NonNull ConstraintLayout layoutPredictions, @NonNull ConstraintLayout layoutTopbettors,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView marketRv,
      @NonNull NestedScrollView nested, @NonNull ViewNoDataIndicatorBinding noData,
      @NonNull OverviewSuccessRateBinding overviewSuccessRate, @NonNull ImageView predictionInfo,
      @NonNull ConstraintLayout predictionLayout, @NonNull TabLayout predictionTabs,
      @NonNull TextView predictionTitle, @NonNull RecyclerView predictionsRv,
      @NonNull TextView resumeDesc, @NonNull View resumeForground,
      @NonNull ConstraintLayout resumeLayout, @NonNull TextView resumeSeeAll,
      @NonNull TextView resumeTitle, @NonNull ShimmerFrameLayout shimmerMarket,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView signal,
      @NonNull RecyclerView topbettorsRv, @NonNull TextView valueProDescription,
      @NonNull ViewUnlockValueBetsBinding viewUnlockMarket) {
    this.rootView = rootView;
    this.bets = bets;
    this.bonusOdds = bonusOdds;
    this.btnActivateNotification = btnActivateNotification;
    this.globalInfoLayout = globalInfoLayout;
    this.icProClose = icProClose;
    this.layoutMarket = layoutMarket;
    this.layoutNoMarket = layoutNoMarket;
    this.layoutNoTopbettor = layoutNoTopbettor;
    this.layoutPredictions = layoutPredictions;
    this.layoutTopbettors = layoutTopbettors;
    this.mainView = mainView;
    this.marketRv = marketRv;
    this.nested = nested;
    this.noData = noData;
    this.overviewSuccessRate = overviewSuccessRate;
    this.predictionInfo = predictionInfo;
    this.predictionLayout = predictionLayout;
    this.predictionTabs = predictionTabs;
    this.predictionTitle = predictionTitle;
    this.predictionsRv = predictionsRv;
    this.resumeDesc = resumeDesc;
    this.resumeForground = resumeForground;
    this.resumeLayout = resumeLayout;
    this.resumeSeeAll = resumeSeeAll;
    this.resumeTitle = resumeTitle;
    this.shimmerMarket = shimmerMarket;
    this.shimmerView = shimmerView;
    this.signal = signal;
    this.topbettorsRv = topbettorsRv;
    this.valueProDescription = valueProDescription;
    this.viewUnlockMarket = viewUnlockMarket;
  }

  /**
   * Returns the root passed to bind, narrowed to NestedScrollView, a type that bind's cast has
   * already enforced.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout_ attributes from XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentEvenBetIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout attributes are resolved for that
   * container, always with attach false, then adds the root by hand when attachToParent is true;
   * in that case parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentEvenBetIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_even_bet_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same required-view checks as a view supplied
    // directly to bind.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, writing its ID into id before every lookup. The
   * first null result breaks out of missingId and skips the return; for example, if bets is found
   * but bonusOdds is not, the exception names the bonusOdds ID and no later IDs are checked.
   */
  @NonNull
  public static FragmentEvenBetIndicatorsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path.
    int id;
    missingId: {
      id = R.id.bets;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
      // ID carried by the root view would not be found this way.
      TextView bets = ViewBindings.findChildViewById(rootView, id);
      if (bets == null) {
        break missingId;
      }

      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      id = R.id.btn_activate_notification;
      AppCompatButton btnActivateNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateNotification == null) {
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
      // Included layouts are found as a plain View and then passed to their own binding's bind,
      // which is what gives the field its typed children.
      View layoutNoMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMarket == null) {
        break missingId;
      }
      LayoutNoBetAvailableBinding binding_layoutNoMarket = LayoutNoBetAvailableBinding.bind(layoutNoMarket);

      id = R.id.layout_no_topbettor;
      View layoutNoTopbettor = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTopbettor == null) {
        break missingId;
      }
      LayoutNoBetAvailableBinding binding_layoutNoTopbettor = LayoutNoBetAvailableBinding.bind(layoutNoTopbettor);

      id = R.id.layout_predictions;
      ConstraintLayout layoutPredictions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPredictions == null) {
        break missingId;
      }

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

      id = R.id.market_rv;
      RecyclerView marketRv = ViewBindings.findChildViewById(rootView, id);
      if (marketRv == null) {
        break missingId;
      }

      // No lookup or null check here, because findChildViewById skips the root, so the root is
      // reused directly. The cast throws a ClassCastException if bind is given a root that is not
      // a NestedScrollView.
      NestedScrollView nested = (NestedScrollView) rootView;

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      ViewNoDataIndicatorBinding binding_noData = ViewNoDataIndicatorBinding.bind(noData);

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

      id = R.id.predictionTabs;
      TabLayout predictionTabs = ViewBindings.findChildViewById(rootView, id);
      if (predictionTabs == null) {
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

      id = R.id.shimmer_market;
      ShimmerFrameLayout shimmerMarket = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMarket == null) {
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

      id = R.id.topbettors_rv;
      RecyclerView topbettorsRv = ViewBindings.findChildViewById(rootView, id);
      if (topbettorsRv == null) {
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
      ViewUnlockValueBetsBinding binding_viewUnlockMarket = ViewUnlockValueBetsBinding.bind(viewUnlockMarket);

      // Casts rootView again for the private field; by this point the cast that produced nested
      // has already succeeded, so this one cannot fail.
      return new FragmentEvenBetIndicatorsBinding((NestedScrollView) rootView, bets, bonusOdds,
          btnActivateNotification, globalInfoLayout, icProClose, layoutMarket,
          binding_layoutNoMarket, binding_layoutNoTopbettor, layoutPredictions, layoutTopbettors,
          mainView, marketRv, nested, binding_noData, binding_overviewSuccessRate, predictionInfo,
          predictionLayout, predictionTabs, predictionTitle, predictionsRv, resumeDesc,
          resumeForground, resumeLayout, resumeSeeAll, resumeTitle, shimmerMarket, shimmerView,
          signal, topbettorsRv, valueProDescription, binding_viewUnlockMarket);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message ends in, for example, id/bonusOdds.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
