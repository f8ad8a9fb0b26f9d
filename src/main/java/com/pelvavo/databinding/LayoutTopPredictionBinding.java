/*
 * Binds the children of the layout_top_prediction layout to typed final fields, so callers reach
 * each view without doing their own lookups. A caller gets an instance in one of two ways: through
 * inflate, which builds the view tree and passes its root to bind, or by calling bind on a root it
 * already holds. bind looks up each required child by id and wraps the six included sub-layouts in
 * their own binding types. Only then does it call the private constructor, so no instance ever
 * exists with a missing view. Every field is set once and refers to one specific view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutTopPredictionBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInfoIndicators;

  @NonNull
  public final TextView btnPro;

  @NonNull
  public final ConstraintLayout btnUnlock;

  @NonNull
  public final View firstSeparator;

  /**
   * Held as a nested binding rather than a raw view: ItemExpertPredictionTitleBinding.bind checked
   * and bound its children before this instance was built.
   */
  @NonNull
  public final ItemExpertPredictionTitleBinding itemExpertPredictionTitle;

  @NonNull
  public final ItemValueBetTitleBinding itemValueBetTitle;

  /**
   * Same binding type as layoutNoValueBet, but a separate instance built from a different child
   * id, so each refers to its own views.
   */
  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoExpertPrediction;

  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoValueBet;

  @NonNull
  public final ViewNoDataIndicatorBinding noData;

  @NonNull
  public final RecyclerView rvExpertPrediction;

  @NonNull
  public final RecyclerView rvFIndicator;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBetValueDescription;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvPredictionExpertDescription;

  @NonNull
  public final TextView tvSeeMoreBetValue;

  @NonNull
  public final TextView tvSeeMoreExpertPrediction;

  @NonNull
  public final TextView tvTitleIndicators;

  @NonNull
  public final TextView tvTitlePredictionExpert;

  @NonNull
  public final ViewUnlockValueBetsBinding viewUnlockValueBets;

  /**
   * Private so that bind is the only way in; by the time it runs every argument has been found, so
   * it only stores references and does no checks.
   */
  private LayoutTopPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInfoIndicators, @NonNull TextView btnPro,
      @NonNull ConstraintLayout btnUnlock, @NonNull View firstSeparator,
      @NonNull ItemExpertPredictionTitleBinding itemExpertPredictionTitle,
      @NonNull ItemValueBetTitleBinding itemValueBetTitle,
      @NonNull LayoutNoBetAvailableBinding layoutNoExpertPrediction,
      @NonNull LayoutNoBetAvailableBinding layoutNoValueBet,
      @NonNull ViewNoDataIndicatorBinding noData, @NonNull RecyclerView rvExpertPrediction,
      @NonNull RecyclerView rvFIndicator, @NonNull View separator,
      @NonNull TextView tvBetValueDescription, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvPredictionExpertDescription, @NonNull TextView tvSeeMoreBetValue,
      @NonNull TextView tvSeeMoreExpertPrediction, @NonNull TextView tvTitleIndicators,
      @NonNull TextView tvTitlePredictionExpert,
      @NonNull ViewUnlockValueBetsBinding viewUnlockValueBets) {
    this.rootView = rootView;
    this.btnInfoIndicators = btnInfoIndicators;
    this.btnPro = btnPro;
    this.btnUnlock = btnUnlock;
    this.firstSeparator = firstSeparator;
    this.itemExpertPredictionTitle = itemExpertPredictionTitle;
    this.itemValueBetTitle = itemValueBetTitle;
    this.layoutNoExpertPrediction = layoutNoExpertPrediction;
    this.layoutNoValueBet = layoutNoValueBet;
    this.noData = noData;
    this.rvExpertPrediction = rvExpertPrediction;
    this.rvFIndicator = rvFIndicator;
    this.separator = separator;
    this.tvBetValueDescription = tvBetValueDescription;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPredictionExpertDescription = tvPredictionExpertDescription;
    this.tvSeeMoreBetValue = tvSeeMoreBetValue;
    this.tvSeeMoreExpertPrediction = tvSeeMoreExpertPrediction;
    this.tvTitleIndicators = tvTitleIndicators;
    this.tvTitlePredictionExpert = tvTitlePredictionExpert;
    this.viewUnlockValueBets = viewUnlockValueBets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root stays detached and layout parameters
   * declared on its root element are not turned into LayoutParams here.
   */
  @NonNull
  public static LayoutTopPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so the parent only supplies layout parameters
   * for the root; attaching is a separate addView step.
   */
  @NonNull
  public static LayoutTopPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_prediction, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Walks the required children in a fixed order and stops at the first one not found, leaving its
   * id in id for the error built after the block.
   */
  @NonNull
  public static LayoutTopPredictionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported below.
    int id;
    // The only normal exit from this labeled block is the return at its end; every break skips
    // that return and falls through to the exception.
    missingId: {
      id = R.id.btn_info_indicators;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      ImageView btnInfoIndicators = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoIndicators == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      TextView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      ConstraintLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.item_expert_prediction_title;
      View itemExpertPredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertPredictionTitle == null) {
        break missingId;
      }
      // Included sub-layouts are found as plain views and then handed to their own bind, which
      // checks that sub-layout's children and can throw its own missing-view exception from inside
      // this call.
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
      ViewNoDataIndicatorBinding bindnoData = ViewNoDataIndicatorBinding.bind(noData);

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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_bet_value_description;
      TextView tvBetValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValueDescription == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_prediction_expert_description;
      TextView tvPredictionExpertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionExpertDescription == null) {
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

      id = R.id.view_unlock_value_bets;
      View viewUnlockValueBets = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockValueBets == null) {
        break missingId;
      }
      ViewUnlockValueBetsBinding bindviewUnlockValueBets = ViewUnlockValueBetsBinding.bind(viewUnlockValueBets);

      // Reached only when every lookup succeeded; the ConstraintLayout cast still throws
      // ClassCastException if the given root is another view type.
      return new LayoutTopPredictionBinding((ConstraintLayout) rootView, btnInfoIndicators, btnPro,
          btnUnlock, firstSeparator, binditemExpertPredictionTitle, binditemValueBetTitle,
          binddlayoutNoExpertPrediction, binddlayoutNoValueBet, bindnoData, rvExpertPrediction,
          rvFIndicator, separator, tvBetValueDescription, tvLastUpdate,
          tvPredictionExpertDescription, tvSeeMoreBetValue, tvSeeMoreExpertPrediction,
          tvTitleIndicators, tvTitlePredictionExpert, bindviewUnlockValueBets);
    }
    // Turns the id left by the failing lookup into its resource name. If, say, tv_last_update were
    // absent, every lookup before it passed and the name reported is the one for
    // R.id.tv_last_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout lacking a required view, not a null argument; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
