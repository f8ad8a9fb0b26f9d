/*
 * Gives typed access to a ConstraintLayout outcome row. It holds three guidelines, arrow, bonus
 * and market images, odd-value and out texts, a separator view and an included layout. bind
 * resolves the ten children by id in a fixed order. The included layout is found as a plain View
 * and wrapped in its own IncludeTipstersPredictionBinding, so its inner views are reached through
 * includeTipsters rather than directly. A returned binding has every field set, and the first
 * absent id ends binding with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemIndicatorOutcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline views are invisible positioning aids in a ConstraintLayout. Holding them lets code
   * reposition the children anchored to them, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgArrowTipster;

  @NonNull
  public final ImageView imgBonus;

  /**
   * Holds a nested binding built from the view found under include_tipsters, not that view itself.
   */
  @NonNull
  public final IncludeTipstersPredictionBinding includeTipsters;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final TextView tvOddValue;

  @NonNull
  public final TextView tvOut;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View viewSeparator;

  private ItemIndicatorOutcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imgArrowTipster,
      @NonNull ImageView imgBonus, @NonNull IncludeTipstersPredictionBinding includeTipsters,
      @NonNull ImageView ivMarket, @NonNull TextView tvOddValue, @NonNull TextView tvOut,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgArrowTipster = imgArrowTipster;
    this.imgBonus = imgBonus;
    this.includeTipsters = includeTipsters;
    this.ivMarket = ivMarket;
    this.tvOddValue = tvOddValue;
    this.tvOut = tvOut;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_indicator_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorOutcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_arrow_tipster;
      ImageView imgArrowTipster = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowTipster == null) {
        break missingId;
      }

      id = R.id.img_bonus;
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.include_tipsters;
      View includeTipsters = ViewBindings.findChildViewById(rootView, id);
      if (includeTipsters == null) {
        break missingId;
      }
      // The nested bind runs before iv_market and the later ids are checked. If it throws, those
      // later views are never looked up, and the error comes from the nested binding instead of
      // this method's message.
      IncludeTipstersPredictionBinding binding_includeTipsters = IncludeTipstersPredictionBinding.bind(includeTipsters);

      id = R.id.iv_market;
      ImageView ivMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivMarket == null) {
        break missingId;
      }

      id = R.id.tv_odd_value;
      TextView tvOddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOddValue == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemIndicatorOutcomeBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineEnd, guidelineStart, imgArrowTipster, imgBonus, binding_includeTipsters, ivMarket,
          tvOddValue, tvOut, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
