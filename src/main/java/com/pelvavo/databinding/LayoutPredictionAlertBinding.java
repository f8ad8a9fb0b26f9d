/*
 * Binds the views of the layout_prediction_alert layout to typed fields. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up nineteen children by ID
 * in a fixed order and calls the private constructor only if all of them are found. The root must
 * be a LinearLayoutCompat and is both getRoot's result and mainLayout. Any missing child ends
 * binding with a NullPointerException that names the first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

public final class LayoutPredictionAlertBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnActivateNotification;

  @NonNull
  public final RecyclerView expertPredictionRv;

  @NonNull
  public final TextView expertPredictionSeeMore;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView infoPrediction;

  @NonNull
  public final ConstraintLayout layoutMarketPrediction;

  @NonNull
  public final ConstraintLayout layoutTopBettorPrediciton;

  /**
   * Not a child: bind sets it to the root view itself, so this field and getRoot return the same
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final RecyclerView marketPredictionRv;

  @NonNull
  public final ConstraintLayout noPrediction;

  @NonNull
  public final TextView noPredictionTv;

  /**
   * bind requires the view with this ID to be a BonusAllOffersView, not just any view.
   */
  @NonNull
  public final BonusAllOffersView predictionBonus;

  @NonNull
  public final TabLayout predictionTabs;

  @NonNull
  public final TextView predictionTitle;

  @NonNull
  public final TextView seeHistorique;

  @NonNull
  public final TextView seeMoreMarketPrediction;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final ConstraintLayout warningDescriptionLayout;

  @NonNull
  public final ImageView warningIcon;

  private LayoutPredictionAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnActivateNotification, @NonNull RecyclerView expertPredictionRv,
      @NonNull TextView expertPredictionSeeMore, @NonNull ImageView icon,
      @NonNull ImageView infoPrediction, @NonNull ConstraintLayout layoutMarketPrediction,
      @NonNull ConstraintLayout layoutTopBettorPrediciton,
      @NonNull LinearLayoutCompat mainLayout, @NonNull RecyclerView marketPredictionRv,
      @NonNull ConstraintLayout noPrediction, @NonNull TextView noPredictionTv,
      @NonNull BonusAllOffersView predictionBonus, @NonNull TabLayout predictionTabs,
      @NonNull TextView predictionTitle, @NonNull TextView seeHistorique,
      @NonNull TextView seeMoreMarketPrediction, @NonNull TextView tvLastUpdate,
      @NonNull TextView warningDescription, @NonNull ConstraintLayout warningDescriptionLayout,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.btnActivateNotification = btnActivateNotification;
    this.expertPredictionRv = expertPredictionRv;
    this.expertPredictionSeeMore = expertPredictionSeeMore;
    this.icon = icon;
    this.infoPrediction = infoPrediction;
    this.layoutMarketPrediction = layoutMarketPrediction;
    this.layoutTopBettorPrediciton = layoutTopBettorPrediciton;
    this.mainLayout = mainLayout;
    this.marketPredictionRv = marketPredictionRv;
    this.noPrediction = noPrediction;
    this.noPredictionTv = noPredictionTv;
    this.predictionBonus = predictionBonus;
    this.predictionTabs = predictionTabs;
    this.predictionTitle = predictionTitle;
    this.seeHistorique = seeHistorique;
    this.seeMoreMarketPrediction = seeMoreMarketPrediction;
    this.tvLastUpdate = tvLastUpdate;
    this.warningDescription = warningDescription;
    this.warningDescriptionLayout = warningDescriptionLayout;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPredictionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from a container are not applied and
    // the view is left detached; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPredictionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. parent only supplies layout
    // params, and the explicit addView below does the attaching. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_prediction_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the root goes through the same checks as a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static LayoutPredictionAlertBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping
    // construction. id is set before each lookup, so after a break it still holds the ID that came
    // back null. Lookups run in alphabetical field order, so when several children are missing,
    // the first one in that order is reported.
    missingId: {
      id = R.id.btn_activate_notification;
      // The found view is cast to the declared variable type. A view with this ID but a different
      // class fails with ClassCastException rather than the missing-view error.
      AppCompatButton btnActivateNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateNotification == null) {
        break missingId;
      }

      id = R.id.expert_prediction_rv;
      RecyclerView expertPredictionRv = ViewBindings.findChildViewById(rootView, id);
      if (expertPredictionRv == null) {
        break missingId;
      }

      id = R.id.expert_prediction_see_more;
      TextView expertPredictionSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (expertPredictionSeeMore == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoPrediction;
      ImageView infoPrediction = ViewBindings.findChildViewById(rootView, id);
      if (infoPrediction == null) {
        break missingId;
      }

      id = R.id.layout_market_prediction;
      ConstraintLayout layoutMarketPrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketPrediction == null) {
        break missingId;
      }

      id = R.id.layout_top_bettor_prediciton;
      ConstraintLayout layoutTopBettorPrediciton = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBettorPrediciton == null) {
        break missingId;
      }

      // mainLayout is the root, not a child, so it is cast instead of looked up and never triggers
      // the missing-ID path. A root that is not a LinearLayoutCompat throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      id = R.id.market_prediction_rv;
      RecyclerView marketPredictionRv = ViewBindings.findChildViewById(rootView, id);
      if (marketPredictionRv == null) {
        break missingId;
      }

      id = R.id.no_prediction;
      ConstraintLayout noPrediction = ViewBindings.findChildViewById(rootView, id);
      if (noPrediction == null) {
        break missingId;
      }

      id = R.id.no_prediction_tv;
      TextView noPredictionTv = ViewBindings.findChildViewById(rootView, id);
      if (noPredictionTv == null) {
        break missingId;
      }

      id = R.id.prediction_bonus;
      BonusAllOffersView predictionBonus = ViewBindings.findChildViewById(rootView, id);
      if (predictionBonus == null) {
        break missingId;
      }

      id = R.id.predictionTabs;
      TabLayout predictionTabs = ViewBindings.findChildViewById(rootView, id);
      if (predictionTabs == null) {
        break missingId;
      }

      id = R.id.predictionTitle;
      TextView predictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictionTitle == null) {
        break missingId;
      }

      id = R.id.seeHistorique;
      TextView seeHistorique = ViewBindings.findChildViewById(rootView, id);
      if (seeHistorique == null) {
        break missingId;
      }

      id = R.id.see_more_market_prediction;
      TextView seeMoreMarketPrediction = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreMarketPrediction == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.warningDescription;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warningDescriptionLayout;
      ConstraintLayout warningDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which keeps every @NonNull field
      // true to its annotation.
      return new LayoutPredictionAlertBinding((LinearLayoutCompat) rootView,
          btnActivateNotification, expertPredictionRv, expertPredictionSeeMore, icon, infoPrediction,
          layoutMarketPrediction, layoutTopBettorPrediciton, mainLayout, marketPredictionRv,
          noPrediction, noPredictionTv, predictionBonus, predictionTabs, predictionTitle,
          seeHistorique, seeMoreMarketPrediction, tvLastUpdate, warningDescription,
          warningDescriptionLayout, warningIcon);
    }
    // getResourceName gives the full package:type/entry form. If only the icon child is absent,
    // the message ends in id/icon. If both icon and warningIcon are absent, icon is named because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view absent from the tree; callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
