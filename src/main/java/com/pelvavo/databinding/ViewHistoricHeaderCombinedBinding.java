/*
 * Binds the view_historic_header_combined layout: a ConstraintLayout root with a guideline, an
 * arrow image, a LinearLayout container, a button, six text views and a plain background view.
 * inflate creates the tree and passes it to bind. bind checks twelve child ids in a fixed order,
 * stopping at the first one absent, and returns a holder of final references. Unlike the other
 * children, clRoot is not looked up: bind fills it with the root view itself, so clRoot and
 * getRoot refer to the same object.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewHistoricHeaderCombinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, cast once in bind. Changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Declared as LinearLayout, so the view with id ln_container_match must be a LinearLayout. bind
   * assigns the lookup result to this type without a checked cast of its own.
   */
  @NonNull
  public final LinearLayout lnContainerMatch;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBetValueFirst;

  @NonNull
  public final TextView tvCombined;

  @NonNull
  public final TextView tvNumMatch;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as plain View, so only View methods are reachable here without a further cast.
   */
  @NonNull
  public final View vBackground;

  /**
   * Two ConstraintLayout parameters lead the list, and bind passes the root for both. Later
   * TextView parameters are positional, so their order must match the call in bind.
   */
  private ViewHistoricHeaderCombinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout lnContainerMatch,
      @NonNull MaterialButton materialButton, @NonNull TextView tvBet,
      @NonNull TextView tvBetValueFirst, @NonNull TextView tvCombined,
      @NonNull TextView tvNumMatch, @NonNull TextView tvSeparator, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal, @NonNull View vBackground) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideline2 = guideline2;
    this.ivArrow = ivArrow;
    this.lnContainerMatch = lnContainerMatch;
    this.materialButton = materialButton;
    this.tvBet = tvBet;
    this.tvBetValueFirst = tvBetValueFirst;
    this.tvCombined = tvCombined;
    this.tvNumMatch = tvNumMatch;
    this.tvSeparator = tvSeparator;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoricHeaderCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoricHeaderCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since the addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.view_historic_header_combined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoricHeaderCombinedBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // clRoot is taken from the root directly instead of searched for by id, so no missing-id
      // branch exists for it. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child lookup.
      ConstraintLayout clRoot2 = (ConstraintLayout) rootView;

      // Lookup order fixes which id is reported: with both guideline2 and v_background absent,
      // only guideline2 appears in the message.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ln_container_match;
      LinearLayout lnContainerMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerMatch == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_bet_value_first;
      TextView tvBetValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValueFirst == null) {
        break missingId;
      }

      id = R.id.tv_combined;
      TextView tvCombined = ViewBindings.findChildViewById(rootView, id);
      if (tvCombined == null) {
        break missingId;
      }

      id = R.id.tv_num_match;
      TextView tvNumMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMatch == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside clRoot2, so both fields end up
      // holding one object.
      return new ViewHistoricHeaderCombinedBinding((ConstraintLayout) rootView, clRoot2, guideline2,
          ivArrow, lnContainerMatch, materialButton, tvBet, tvBetValueFirst, tvCombined, tvNumMatch,
          tvSeparator, tvStatus, tvTotal, vBackground);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like
    // com.pelvavo:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries only the resource name. Views found before the failing id
    // are dropped with the block's locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
