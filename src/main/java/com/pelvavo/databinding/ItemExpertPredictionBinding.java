/*
 * Binds the item_expert_prediction layout, a ConstraintLayout root with an AppCompatTextView, two
 * custom project views and two text views. inflate creates the tree and passes it to bind, the
 * single place where children are resolved. bind checks them in field order and throws a
 * NullPointerException naming the first absent ID, so a returned instance has every field set.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.ProfilsPicturePeopleView;
import com.pelvavo.ui.shared.customview.bet.RecomendedValueBetView;

public final class ItemExpertPredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so a layout change that puts a different view class under btn_see
   * fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final AppCompatTextView btnSee;

  @NonNull
  public final ProfilsPicturePeopleView profilsPicturePeopleView;

  @NonNull
  public final RecomendedValueBetView recomendedBet;

  @NonNull
  public final TextView tvCoteValue;

  @NonNull
  public final TextView tvOutExpert;

  private ItemExpertPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSee,
      @NonNull ProfilsPicturePeopleView profilsPicturePeopleView,
      @NonNull RecomendedValueBetView recomendedBet, @NonNull TextView tvCoteValue,
      @NonNull TextView tvOutExpert) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.profilsPicturePeopleView = profilsPicturePeopleView;
    this.recomendedBet = recomendedBet;
    this.tvCoteValue = tvCoteValue;
    this.tvOutExpert = tvOutExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through the addView below, so passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_expert_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertPredictionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_see;
      AppCompatTextView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      // These two IDs are camelCase (profilsPicturePeopleView, recomendedBet) unlike the
      // snake_case others, and the field names match them as spelled.
      id = R.id.profilsPicturePeopleView;
      ProfilsPicturePeopleView profilsPicturePeopleView = ViewBindings.findChildViewById(rootView, id);
      if (profilsPicturePeopleView == null) {
        break missingId;
      }

      id = R.id.recomendedBet;
      RecomendedValueBetView recomendedBet = ViewBindings.findChildViewById(rootView, id);
      if (recomendedBet == null) {
        break missingId;
      }

      id = R.id.tv_cote_value;
      TextView tvCoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteValue == null) {
        break missingId;
      }

      id = R.id.tv_out_expert;
      TextView tvOutExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvOutExpert == null) {
        break missingId;
      }

      return new ItemExpertPredictionBinding((ConstraintLayout) rootView, btnSee,
          profilsPicturePeopleView, recomendedBet, tvCoteValue, tvOutExpert);
    }
    // id still holds the failed lookup's ID; e.g. with tv_cote_value missing, the btn_see,
    // profilsPicturePeopleView and recomendedBet lookups succeed first and the message names
    // tv_cote_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
