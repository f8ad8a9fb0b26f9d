/*
 * Binds the item_bet_indicator layout, whose thirteen required children are three ImageViews, two
 * LinearLayouts, five TextViews and three plain Views. inflate builds the tree and hands its root
 * to bind, which looks up each child by id in field order. bind stops at the first child it cannot
 * find and throws with that id's resource name. When all are found, it casts the root to
 * ConstraintLayout and passes everything to the private constructor, so each field of a returned
 * binding is set.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemBetIndicatorBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLockAway;

  @NonNull
  public final ImageView ivLockHome;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnContainerHome;

  @NonNull
  public final TextView tvPercentAway;

  @NonNull
  public final TextView tvPercentHome;

  @NonNull
  public final TextView tvQuotientAway;

  @NonNull
  public final TextView tvQuotientHome;

  @NonNull
  public final TextView tvVictory;

  /**
   * Bound from the id view_, not view. The three View fields accept a widget of any class because
   * the lookup result is only checked against View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAway;

  @NonNull
  public final View viewHome;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ItemBetIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLockAway, @NonNull ImageView ivLockHome,
      @NonNull LinearLayout lnContainer, @NonNull LinearLayout lnContainerHome,
      @NonNull TextView tvPercentAway, @NonNull TextView tvPercentHome,
      @NonNull TextView tvQuotientAway, @NonNull TextView tvQuotientHome,
      @NonNull TextView tvVictory, @NonNull View view, @NonNull View viewAway,
      @NonNull View viewHome) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLockAway = ivLockAway;
    this.ivLockHome = ivLockHome;
    this.lnContainer = lnContainer;
    this.lnContainerHome = lnContainerHome;
    this.tvPercentAway = tvPercentAway;
    this.tvPercentHome = tvPercentHome;
    this.tvQuotientAway = tvQuotientAway;
    this.tvQuotientHome = tvQuotientHome;
    this.tvVictory = tvVictory;
    this.view = view;
    this.viewAway = viewAway;
    this.viewHome = viewHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching; the root then has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false in the inflater call so that it returns the inflated root
    // itself. The optional addView below then attaches it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bet_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetIndicatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Setting id before each lookup means a break leaves id on the view that was not found; if
    // several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_lock_away;
      ImageView ivLockAway = ViewBindings.findChildViewById(rootView, id);
      if (ivLockAway == null) {
        break missingId;
      }

      id = R.id.iv_lock_home;
      ImageView ivLockHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLockHome == null) {
        break missingId;
      }

      id = R.id.ln_container;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.ln_container_home;
      LinearLayout lnContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerHome == null) {
        break missingId;
      }

      id = R.id.tv_percent_away;
      TextView tvPercentAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentAway == null) {
        break missingId;
      }

      id = R.id.tv_percent_home;
      TextView tvPercentHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentHome == null) {
        break missingId;
      }

      id = R.id.tv_quotient_away;
      TextView tvQuotientAway = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotientAway == null) {
        break missingId;
      }

      id = R.id.tv_quotient_home;
      TextView tvQuotientHome = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotientHome == null) {
        break missingId;
      }

      id = R.id.tv_victory;
      TextView tvVictory = ViewBindings.findChildViewById(rootView, id);
      if (tvVictory == null) {
        break missingId;
      }

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_away;
      View viewAway = ViewBindings.findChildViewById(rootView, id);
      if (viewAway == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      // The root is cast only once all lookups pass; a root of another type then throws
      // ClassCastException rather than the missing-view exception.
      return new ItemBetIndicatorBinding((ConstraintLayout) rootView, ivImg, ivLockAway, ivLockHome,
          lnContainer, lnContainerHome, tvPercentAway, tvPercentHome, tvQuotientAway,
          tvQuotientHome, tvVictory, view, viewAway, viewHome);
    }
    // getResourceName gives the package:type/name text for the failing id, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
