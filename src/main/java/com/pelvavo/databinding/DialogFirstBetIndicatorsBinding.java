/*
 * Binds the first-bet indicators dialog. The layout mixes plain views with included sub-layouts,
 * each of which gets its own binding object. bind looks up every child of the root in a fixed
 * order. Plain views are stored as found. Included views are found as generic Views and then
 * wrapped by their own binding class's bind. Any missing child aborts with an exception naming the
 * first absent id, so a finished binding holds no null field.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class DialogFirstBetIndicatorsBinding implements ViewBinding {
  /**
   * Same object as dialogTouchOutsideRoot; both fields refer to the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickImage;

  /**
   * Not looked up by id but taken from the root itself, so it never causes the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout dialogTouchOutsideRoot;

  @NonNull
  public final LinearLayout firstBetPopupHeader;

  @NonNull
  public final FrameLayout firstSuccessfullUser;

  @NonNull
  public final AppCompatButton getIt;

  /**
   * A nested binding over an included layout; its own fields give typed access to the views inside
   * that sub-layout.
   */
  @NonNull
  public final ItemBetIndicatorBinding itemBetIndicator;

  @NonNull
  public final ItemExpertPredictionBinding itemExpertPrediction;

  @NonNull
  public final ItemMatchLeagueSportBinding itemMatchPrediction;

  @NonNull
  public final ItemValueBetBinding itemValueBet;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final ViewUnlockValueBetsBinding viewUnlockValueBets;

  /**
   * Private; bind supplies the plain views and the nested bindings only after every lookup has
   * succeeded.
   */
  private DialogFirstBetIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickImage, @NonNull ConstraintLayout dialogTouchOutsideRoot,
      @NonNull LinearLayout firstBetPopupHeader, @NonNull FrameLayout firstSuccessfullUser,
      @NonNull AppCompatButton getIt, @NonNull ItemBetIndicatorBinding itemBetIndicator,
      @NonNull ItemExpertPredictionBinding itemExpertPrediction,
      @NonNull ItemMatchLeagueSportBinding itemMatchPrediction,
      @NonNull ItemValueBetBinding itemValueBet, @NonNull TextView popupTitle,
      @NonNull ViewUnlockValueBetsBinding viewUnlockValueBets) {
    this.rootView = rootView;
    this.clickImage = clickImage;
    this.dialogTouchOutsideRoot = dialogTouchOutsideRoot;
    this.firstBetPopupHeader = firstBetPopupHeader;
    this.firstSuccessfullUser = firstSuccessfullUser;
    this.getIt = getIt;
    this.itemBetIndicator = itemBetIndicator;
    this.itemExpertPrediction = itemExpertPrediction;
    this.itemMatchPrediction = itemMatchPrediction;
    this.itemValueBet = itemValueBet;
    this.popupTitle = popupTitle;
    this.viewUnlockValueBets = viewUnlockValueBets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstBetIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogFirstBetIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_bet_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine id lookups plus the root cast; four of the lookups feed nested bind calls, whose own
   * failures would surface from inside those calls.
   */
  @NonNull
  public static DialogFirstBetIndicatorsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clickImage;
      ImageView clickImage = ViewBindings.findChildViewById(rootView, id);
      if (clickImage == null) {
        break missingId;
      }

      // id is left unchanged here because this step cannot fail for a missing view, only for a
      // root that is not a ConstraintLayout.
      ConstraintLayout dialogTouchOutsideRoot = (ConstraintLayout) rootView;

      id = R.id.first_bet_popup_header;
      LinearLayout firstBetPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstBetPopupHeader == null) {
        break missingId;
      }

      id = R.id.first_successfull_user;
      FrameLayout firstSuccessfullUser = ViewBindings.findChildViewById(rootView, id);
      if (firstSuccessfullUser == null) {
        break missingId;
      }

      id = R.id.get_it;
      AppCompatButton getIt = ViewBindings.findChildViewById(rootView, id);
      if (getIt == null) {
        break missingId;
      }

      id = R.id.item_bet_indicator;
      // Held as a plain View so that ItemBetIndicatorBinding.bind, not this method, decides how to
      // read the included layout's children.
      View itemBetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemBetIndicator == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null view.
      ItemBetIndicatorBinding binditemBetIndicator = ItemBetIndicatorBinding.bind(itemBetIndicator);

      id = R.id.item_expert_prediction;
      View itemExpertPrediction = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertPrediction == null) {
        break missingId;
      }
      // Built from the view found under item_expert_prediction; the nested binding is stored in
      // place of the raw view.
      ItemExpertPredictionBinding binditemExpertPrediction = ItemExpertPredictionBinding.bind(itemExpertPrediction);

      id = R.id.item_match_prediction;
      View itemMatchPrediction = ViewBindings.findChildViewById(rootView, id);
      if (itemMatchPrediction == null) {
        break missingId;
      }
      // The id is item_match_prediction, but the layout behind it is bound with
      // ItemMatchLeagueSportBinding; the field name follows the id.
      ItemMatchLeagueSportBinding binditemMatchPrediction = ItemMatchLeagueSportBinding.bind(itemMatchPrediction);

      id = R.id.item_value_bet;
      View itemValueBet = ViewBindings.findChildViewById(rootView, id);
      if (itemValueBet == null) {
        break missingId;
      }
      ItemValueBetBinding binditemValueBet = ItemValueBetBinding.bind(itemValueBet);

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier child is present.
      id = R.id.view_unlock_value_bets;
      View viewUnlockValueBets = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockValueBets == null) {
        break missingId;
      }
      ViewUnlockValueBetsBinding bindviewUnlockValueBets = ViewUnlockValueBetsBinding.bind(viewUnlockValueBets);

      // The root appears twice in this call, once as rootView and once as dialogTouchOutsideRoot.
      return new DialogFirstBetIndicatorsBinding((ConstraintLayout) rootView, clickImage,
          dialogTouchOutsideRoot, firstBetPopupHeader, firstSuccessfullUser, getIt,
          binditemBetIndicator, binditemExpertPrediction, binditemMatchPrediction, binditemValueBet,
          popupTitle, bindviewUnlockValueBets);
    }
    // Example: if get_it is absent, the earlier clickImage, header and user-frame lookups have
    // passed, id holds R.id.get_it, and no nested bind has run yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
