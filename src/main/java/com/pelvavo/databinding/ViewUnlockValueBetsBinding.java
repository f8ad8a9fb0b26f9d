/*
 * Binds the view_unlock_value_bets layout, which holds a progress bar, two AppCompatButtons and
 * three text views under a FrameLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the six descendants one by one in a fixed order and constructs the
 * immutable holder only when all are present. A missing view ends binding immediately with a
 * NullPointerException carrying that view's resource name.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewUnlockValueBetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ProgressBar, typed as such despite the ad-related id, so callers can change its visibility
   * or progress directly.
   */
  @NonNull
  public final ProgressBar adViewLoader;

  @NonNull
  public final TextView betValueNumber;

  /**
   * Both unlock controls are typed AppCompatButton, so a layout that uses another class for either
   * id would fail at the lookup's cast rather than at a null check.
   */
  @NonNull
  public final AppCompatButton btnUnlockAdsReward;

  @NonNull
  public final AppCompatButton btnUnlockBetValue;

  @NonNull
  public final TextView tvBetValueTitle;

  @NonNull
  public final TextView tvUnlockValuebetDescription;

  private ViewUnlockValueBetsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar adViewLoader, @NonNull TextView betValueNumber,
      @NonNull AppCompatButton btnUnlockAdsReward, @NonNull AppCompatButton btnUnlockBetValue,
      @NonNull TextView tvBetValueTitle, @NonNull TextView tvUnlockValuebetDescription) {
    this.rootView = rootView;
    this.adViewLoader = adViewLoader;
    this.betValueNumber = betValueNumber;
    this.btnUnlockAdsReward = btnUnlockAdsReward;
    this.btnUnlockBetValue = btnUnlockBetValue;
    this.tvBetValueTitle = tvBetValueTitle;
    this.tvUnlockValuebetDescription = tvUnlockValuebetDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnlockValueBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnlockValueBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-derived layout params while
    // returning the inflated root. addView then runs only when requested, and it throws if parent
    // is null.
    View root = inflater.inflate(R.layout.view_unlock_value_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnlockValueBetsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ad_view_loader, bet_value_number, btn_unlock_ads_reward,
    // btn_unlock_bet_value, tv_bet_value_title, tv_unlock_valuebet_description, and id is
    // reassigned before each one. Example: if the first two succeed and btn_unlock_ads_reward is
    // missing, id equals R.id.btn_unlock_ads_reward at the break. The message names only that
    // view, and later lookups never run.
    missingId: {
      id = R.id.ad_view_loader;
      ProgressBar adViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (adViewLoader == null) {
        break missingId;
      }

      id = R.id.bet_value_number;
      TextView betValueNumber = ViewBindings.findChildViewById(rootView, id);
      if (betValueNumber == null) {
        break missingId;
      }

      id = R.id.btn_unlock_ads_reward;
      AppCompatButton btnUnlockAdsReward = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAdsReward == null) {
        break missingId;
      }

      id = R.id.btn_unlock_bet_value;
      AppCompatButton btnUnlockBetValue = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockBetValue == null) {
        break missingId;
      }

      id = R.id.tv_bet_value_title;
      TextView tvBetValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_valuebet_description;
      TextView tvUnlockValuebetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockValuebetDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewUnlockValueBetsBinding((FrameLayout) rootView, adViewLoader, betValueNumber,
          btnUnlockAdsReward, btnUnlockBetValue, tvBetValueTitle, tvUnlockValuebetDescription);
    }
    // getResourceName turns the stored id into its package:type/entry name. It is called only on
    // the failure path, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
