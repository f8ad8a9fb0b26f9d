/*
 * Holds typed references to the views of the item_successfull_user layout, either by inflating
 * that layout or by binding a view already inflated from it. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and passes the results, with the root
 * cast to ConstraintLayout, to the private constructor. If any lookup finds nothing, bind stops at
 * that id and throws a NullPointerException naming it, so a binding object exists only when every
 * listed view was found.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSuccessfullUserBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is returned by getRoot and is private, so callers reach it
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBetInProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumBet;

  @NonNull
  public final TextView tvNumRanking;

  /**
   * Typed as AppCompatTextView, so the view with id tv_percent must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentUnit;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvSuccessValue;

  @NonNull
  public final TextView tvYieldTitle;

  @NonNull
  public final TextView tvYieldValue;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each final field is non-null
   * for the life of the object.
   */
  private ItemSuccessfullUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civ,
      @NonNull ImageView countryImg, @NonNull Guideline guideline10, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView ivPro,
      @NonNull TextView textView6, @NonNull TextView tvBet, @NonNull TextView tvBetInProgress,
      @NonNull TextView tvName, @NonNull TextView tvNumBet, @NonNull TextView tvNumRanking,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvPercentUnit,
      @NonNull TextView tvSuccessTitle, @NonNull TextView tvSuccessValue,
      @NonNull TextView tvYieldTitle, @NonNull TextView tvYieldValue) {
    this.rootView = rootView;
    this.civ = civ;
    this.countryImg = countryImg;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivPro = ivPro;
    this.textView6 = textView6;
    this.tvBet = tvBet;
    this.tvBetInProgress = tvBetInProgress;
    this.tvName = tvName;
    this.tvNumBet = tvNumBet;
    this.tvNumRanking = tvNumRanking;
    this.tvPercent = tvPercent;
    this.tvPercentUnit = tvPercentUnit;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvSuccessValue = tvSuccessValue;
    this.tvYieldTitle = tvYieldTitle;
    this.tvYieldValue = tvYieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessfullUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessfullUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return the parent instead
    // of the new root, and bind needs the root. A given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_successfull_user, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a reused list item. The root must
   * be a ConstraintLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ItemSuccessfullUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // break missingId leaves this block with id still holding the lookup that failed. Lookups run
    // in the order below, so if both civ and tv_name are absent, only civ is reported.
    missingId: {
      id = R.id.civ;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. The result is assigned to the declared type, so a view of another class with this id
      // fails with ClassCastException instead.
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.countryImg;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      // Guidelines are required like any other view: a layout without guideline10 makes bind throw
      // here.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_bet_in_progress;
      TextView tvBetInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBetInProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_bet;
      TextView tvNumBet = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBet == null) {
        break missingId;
      }

      id = R.id.tv_num_ranking;
      TextView tvNumRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRanking == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent_unit;
      AppCompatTextView tvPercentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentUnit == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_value;
      TextView tvSuccessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessValue == null) {
        break missingId;
      }

      id = R.id.tv_yield_title;
      TextView tvYieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldTitle == null) {
        break missingId;
      }

      id = R.id.tv_yield_value;
      TextView tvYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldValue == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. The root itself is cast rather than
      // looked up.
      return new ItemSuccessfullUserBinding((ConstraintLayout) rootView, civ, countryImg,
          guideline10, guideline7, guideline8, guideline9, ivPro, textView6, tvBet, tvBetInProgress,
          tvName, tvNumBet, tvNumRanking, tvPercent, tvPercentUnit, tvSuccessTitle, tvSuccessValue,
          tvYieldTitle, tvYieldValue);
    }
    // getResourceName turns the failing id into its full name in package:id/entry form, for
    // example one ending in id/tv_name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
