/*
 * Gives typed access to every view with an ID in the view_prediction_indicators layout, so callers
 * read fields instead of repeating lookups. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind finds each required child by ID, wraps each included sub-layout
 * in its own binding object, and passes everything to the private constructor. The constructor
 * only stores references, so every field is final and set once, and an instance exists only if
 * every lookup succeeded. bind can also be called on a tree inflated elsewhere, which skips
 * inflate.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bet.PredictionAlertView;
import com.pelvavo.ui.shared.customview.bet.PredictionRecapView;

public final class ViewPredictionIndicatorsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout; bind casts the incoming view to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateNotificationConvergence;

  @NonNull
  public final AppCompatButton btnAdmob;

  @NonNull
  public final AppCompatButton btnAdmobPrediction;

  /**
   * Typed as a ConstraintLayout, not a button, so anything attached through this field goes on
   * that container view and button-specific methods are not available here.
   */
  @NonNull
  public final ConstraintLayout btnUnlock;

  @NonNull
  public final AppCompatButton btnUnlockPrediction;

  @NonNull
  public final AppCompatButton btnUpgradeProFreeaccess;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final ConstraintLayout free3AccessLayout;

  @NonNull
  public final AppCompatButton freeAccessCta;

  @NonNull
  public final TextView freeAccessTexts;

  /**
   * The two Guideline fields are found by ID like every other view, so removing a guideline's ID
   * from the layout makes bind fail the same way as a missing button.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glCenterViewPrediction;

  @NonNull
  public final ImageView infoExpertPrediction;

  @NonNull
  public final ImageView infoValueBet;

  /**
   * These six fields and viewUnlockValueBets hold binding objects, not views: bind finds each
   * included sub-layout's root by ID and wraps it with that binding's own bind, so its children
   * are reached through the nested binding's fields.
   */
  @NonNull
  public final ItemExpertPredictionTitleBinding itemExpertPredictionTitle;

  @NonNull
  public final ItemValueBetTitleBinding itemValueBetTitle;

  /**
   * layoutNoExpertPrediction and layoutNoValueBet share the LayoutNoBetAvailableBinding type, but
   * bind creates two separate instances, each wrapping the view found under its own ID.
   */
  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoExpertPrediction;

  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoValueBet;

  @NonNull
  public final ViewNoDataIndicatorBinding noData;

  @NonNull
  public final OverviewSuccessRateBinding overviewSuccessRate;

  @NonNull
  public final PredictionAlertView predictionAlertLayout;

  @NonNull
  public final PredictionRecapView predictionRecapLayout;

  @NonNull
  public final ProgressBar progressLoaderPrediction;

  @NonNull
  public final RecyclerView rvExpertPrediction;

  @NonNull
  public final RecyclerView rvFIndicator;

  @NonNull
  public final ShimmerFrameLayout shimmerPredicationRecap;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvSeeMoreBetValue;

  @NonNull
  public final TextView tvSeeMoreExpertPrediction;

  @NonNull
  public final TextView tvTitleIndicators;

  @NonNull
  public final TextView tvTitlePredictionExpert;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final ConstraintLayout valueBetLayout;

  @NonNull
  public final ViewUnlockValueBetsBinding viewUnlockValueBets;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores each
   * argument as given, with no checks, and relies on bind having found every view.
   */
  private ViewPredictionIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActivateNotificationConvergence,
      @NonNull AppCompatButton btnAdmob, @NonNull AppCompatButton btnAdmobPrediction,
      @NonNull ConstraintLayout btnUnlock, @NonNull AppCompatButton btnUnlockPrediction,
      @NonNull AppCompatButton btnUpgradeProFreeaccess, @NonNull ConstraintLayout communityLayout,
      @NonNull ConstraintLayout free3AccessLayout, @NonNull AppCompatButton freeAccessCta,
      @NonNull TextView freeAccessTexts, @NonNull Guideline glCenter,
      @NonNull Guideline glCenterViewPrediction, @NonNull ImageView infoExpertPrediction,
      @NonNull ImageView infoValueBet,
      @NonNull ItemExpertPredictionTitleBinding itemExpertPredictionTitle,
      @NonNull ItemValueBetTitleBinding itemValueBetTitle,
      @NonNull LayoutNoBetAvailableBinding layoutNoExpertPrediction,
      @NonNull LayoutNoBetAvailableBinding layoutNoValueBet, @NonNull ViewNoDataIndicatorBinding noData,
      @NonNull OverviewSuccessRateBinding overviewSuccessRate,
      @NonNull PredictionAlertView predictionAlertLayout,
      @NonNull PredictionRecapView predictionRecapLayout,
      @NonNull ProgressBar progressLoaderPrediction, @NonNull RecyclerView rvExpertPrediction,
      @NonNull RecyclerView rvFIndicator, @NonNull ShimmerFrameLayout shimmerPredicationRecap,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvSeeMoreBetValue,
      @NonNull TextView tvSeeMoreExpertPrediction, @NonNull TextView tvTitleIndicators,
      @NonNull TextView tvTitlePredictionExpert, @NonNull TextView txtPro,
      @NonNull ConstraintLayout valueBetLayout,
      @NonNull ViewUnlockValueBetsBinding viewUnlockValueBets) {
    this.rootView = rootView;
    this.btnActivateNotificationConvergence = btnActivateNotificationConvergence;
    this.btnAdmob = btnAdmob;
    this.btnAdmobPrediction = btnAdmobPrediction;
    this.btnUnlock = btnUnlock;
    this.btnUnlockPrediction = btnUnlockPrediction;
    this.btnUpgradeProFreeaccess = btnUpgradeProFreeaccess;
    this.communityLayout = communityLayout;
    this.free3AccessLayout = free3AccessLayout;
    this.freeAccessCta = freeAccessCta;
    this.freeAccessTexts = freeAccessTexts;
    this.glCenter = glCenter;
    this.glCenterViewPrediction = glCenterViewPrediction;
    this.infoExpertPrediction = infoExpertPrediction;
    this.infoValueBet = infoValueBet;
    this.itemExpertPredictionTitle = itemExpertPredictionTitle;
    this.itemValueBetTitle = itemValueBetTitle;
    this.layoutNoExpertPrediction = layoutNoExpertPrediction;
    this.layoutNoValueBet = layoutNoValueBet;
    this.noData = noData;
    this.overviewSuccessRate = overviewSuccessRate;
    this.predictionAlertLayout = predictionAlertLayout;
    this.predictionRecapLayout = predictionRecapLayout;
    this.progressLoaderPrediction = progressLoaderPrediction;
    this.rvExpertPrediction = rvExpertPrediction;
    this.rvFIndicator = rvFIndicator;
    this.shimmerPredicationRecap = shimmerPredicationRecap;
    this.tvLastUpdate = tvLastUpdate;
    this.tvSeeMoreBetValue = tvSeeMoreBetValue;
    this.tvSeeMoreExpertPrediction = tvSeeMoreExpertPrediction;
    this.tvTitleIndicators = tvTitleIndicators;
    this.tvTitlePredictionExpert = tvTitlePredictionExpert;
    this.txtPro = txtPro;
    this.valueBetLayout = valueBetLayout;
    this.viewUnlockValueBets = viewUnlockValueBets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is the view a caller adds
    // to a parent or a screen.
    return rootView;
  }

  @NonNull
  public static ViewPredictionIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout_ attributes in the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPredictionIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; a given parent is still used to create matching LayoutParams for that root. The
    // explicit addView below then does the attaching, and root stays the value handed to bind.
    View root = inflater.inflate(R.layout.view_prediction_indicators, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails, root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. rootView must be a ConstraintLayout, because
   * the last step casts it, and it must contain every ID below among its descendants, because
   * ViewBindings.findChildViewById searches below the root.
   */
  @NonNull
  public static ViewPredictionIndicatorsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    // break missingId leaves the labeled block while id still holds the ID of the lookup that
    // returned null; reaching the return inside the block means every lookup passed. Lookups
    // follow the order below, so if both btn_admob_prediction and txt_pro are absent, the break
    // happens at btn_admob_prediction and txt_pro is never searched for.
    missingId: {
      id = R.id.btn_activate_notification_convergence;
      // findChildViewById infers its return type from the variable, so a view with the right ID
      // but a different class fails here with ClassCastException, not with the missing-view
      // message.
      AppCompatButton btnActivateNotificationConvergence = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateNotificationConvergence == null) {
        break missingId;
      }

      id = R.id.btn_admob;
      AppCompatButton btnAdmob = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmob == null) {
        break missingId;
      }

      id = R.id.btn_admob_prediction;
      AppCompatButton btnAdmobPrediction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmobPrediction == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      ConstraintLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_unlock_prediction;
      AppCompatButton btnUnlockPrediction = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockPrediction == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_pro_freeaccess;
      AppCompatButton btnUpgradeProFreeaccess = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeProFreeaccess == null) {
        break missingId;
      }

      id = R.id.communityLayout;
      ConstraintLayout communityLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.free3AccessLayout;
      ConstraintLayout free3AccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (free3AccessLayout == null) {
        break missingId;
      }

      id = R.id.freeAccessCta;
      AppCompatButton freeAccessCta = ViewBindings.findChildViewById(rootView, id);
      if (freeAccessCta == null) {
        break missingId;
      }

      id = R.id.freeAccessTexts;
      TextView freeAccessTexts = ViewBindings.findChildViewById(rootView, id);
      if (freeAccessTexts == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.gl_center_view_prediction;
      Guideline glCenterViewPrediction = ViewBindings.findChildViewById(rootView, id);
      if (glCenterViewPrediction == null) {
        break missingId;
      }

      id = R.id.infoExpertPrediction;
      ImageView infoExpertPrediction = ViewBindings.findChildViewById(rootView, id);
      if (infoExpertPrediction == null) {
        break missingId;
      }

      id = R.id.infoValueBet;
      ImageView infoValueBet = ViewBindings.findChildViewById(rootView, id);
      if (infoValueBet == null) {
        break missingId;
      }

      id = R.id.item_expert_prediction_title;
      // Each included layout is first found as a plain View under the include's ID; a null result
      // breaks out exactly like any other lookup.
      View itemExpertPredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertPredictionTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises for its own
      // children comes before the views later in this list are checked.
      ItemExpertPredictionTitleBinding binditemExpertPredictionTitle = ItemExpertPredictionTitleBinding.bind(itemExpertPredictionTitle);

      id = R.id.item_value_bet_title;
      View itemValueBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemValueBetTitle == null) {
        break missingId;
      }
      ItemValueBetTitleBinding binditemValueBetTitle = ItemValueBetTitleBinding.bind(itemValueBetTitle);

      id = R.id.layout_no_expert_prediction;
      View layoutNoExpertPrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoExpertPrediction == null) {
        break missingId;
      }
      // The same binding class is applied again for layout_no_value_bet below, each time to the
      // view found under a different ID.
      LayoutNoBetAvailableBinding binddlayoutNoExpertPrediction = LayoutNoBetAvailableBinding.bind(layoutNoExpertPrediction);

      id = R.id.layout_no_value_bet;
      View layoutNoValueBet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoValueBet == null) {
        break missingId;
      }
      LayoutNoBetAvailableBinding binddlayoutNoValueBet = LayoutNoBetAvailableBinding.bind(layoutNoValueBet);

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      ViewNoDataIndicatorBinding binddnoData = ViewNoDataIndicatorBinding.bind(noData);

      id = R.id.overview_success_rate;
      View overviewSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (overviewSuccessRate == null) {
        break missingId;
      }
      OverviewSuccessRateBinding binddoverviewSuccessRate = OverviewSuccessRateBinding.bind(overviewSuccessRate);

      id = R.id.predictionAlertLayout;
      // Views of the app's own classes are looked up like framework ones; the declared variable
      // type decides the cast.
      PredictionAlertView predictionAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionAlertLayout == null) {
        break missingId;
      }

      id = R.id.predictionRecapLayout;
      PredictionRecapView predictionRecapLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionRecapLayout == null) {
        break missingId;
      }

      id = R.id.progress_loader_prediction;
      ProgressBar progressLoaderPrediction = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderPrediction == null) {
        break missingId;
      }

      id = R.id.rv_expert_prediction;
      RecyclerView rvExpertPrediction = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertPrediction == null) {
        break missingId;
      }

      id = R.id.rv_f_indicator;
      RecyclerView rvFIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvFIndicator == null) {
        break missingId;
      }

      id = R.id.shimmerPredicationRecap;
      ShimmerFrameLayout shimmerPredicationRecap = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPredicationRecap == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_see_more_bet_value;
      TextView tvSeeMoreBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreBetValue == null) {
        break missingId;
      }

      id = R.id.tv_see_more_expert_prediction;
      TextView tvSeeMoreExpertPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreExpertPrediction == null) {
        break missingId;
      }

      id = R.id.tv_title_indicators;
      TextView tvTitleIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndicators == null) {
        break missingId;
      }

      id = R.id.tv_title_prediction_expert;
      TextView tvTitlePredictionExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePredictionExpert == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = ViewBindings.findChildViewById(rootView, id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.valueBetLayout;
      ConstraintLayout valueBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueBetLayout == null) {
        break missingId;
      }

      // The last include is handled like the others: found as a View, then wrapped just before the
      // instance is built.
      id = R.id.view_unlock_value_bets;
      View viewUnlockValueBets = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockValueBets == null) {
        break missingId;
      }
      ViewUnlockValueBetsBinding binddviewUnlockValueBets = ViewUnlockValueBetsBinding.bind(viewUnlockValueBets);

      // The cast to ConstraintLayout is the only check on rootView's type, and it runs after all
      // lookups succeed. A tree that has every ID but a different root type therefore fails with
      // ClassCastException instead of the missing-view message. The wrapped binding objects are
      // passed in place of the raw views found for the includes.
      return new ViewPredictionIndicatorsBinding((ConstraintLayout) rootView,
          btnActivateNotificationConvergence, btnAdmob, btnAdmobPrediction, btnUnlock,
          btnUnlockPrediction, btnUpgradeProFreeaccess, communityLayout, free3AccessLayout,
          freeAccessCta, freeAccessTexts, glCenter, glCenterViewPrediction, infoExpertPrediction,
          infoValueBet, binditemExpertPredictionTitle, binditemValueBetTitle,
          binddlayoutNoExpertPrediction, binddlayoutNoValueBet, binddnoData,
          binddoverviewSuccessRate, predictionAlertLayout, predictionRecapLayout,
          progressLoaderPrediction, rvExpertPrediction, rvFIndicator, shimmerPredicationRecap,
          tvLastUpdate, tvSeeMoreBetValue, tvSeeMoreExpertPrediction, tvTitleIndicators,
          tvTitlePredictionExpert, txtPro, valueBetLayout, binddviewUnlockValueBets);
    }
    // Reached only through a break, so id names the failed lookup; the name is resolved through
    // the Resources taken from the root view itself.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/entry, for example
    // "com.pelvavo:id/btn_admob".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
