/*
 * Binds the item_detailed_indicator layout, a ConstraintLayout root with fifteen typed children.
 * These include two custom project views, three guidelines, a header container, a list, a progress
 * bar and several text views. inflate builds the tree and passes it to bind, which resolves the
 * children one by one in field order and stops at the first absent ID with a NullPointerException
 * naming it. An instance exists only when all fifteen lookups succeed, and every public field then
 * points into the tree under getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.TabDetailedIndicatorSwitcher;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

public final class ItemDetailedIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final ImageView btnInfo;

  /**
   * Guidelines are looked up and required like visible children, so removing one from the layout
   * makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressLoaderDetail;

  @NonNull
  public final RecyclerView rvIndicatorDetailed;

  @NonNull
  public final TabDetailedIndicatorSwitcher switcherMatch;

  @NonNull
  public final TextView tvHeaderD;

  @NonNull
  public final TextView tvHeaderGoal;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain view field; its ID in bind is view_, not view.
   */
  @NonNull
  public final View view;

  private ItemDetailedIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull ImageView btnInfo,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ConstraintLayout header, @NonNull TextView noData,
      @NonNull ProgressBar progressLoaderDetail, @NonNull RecyclerView rvIndicatorDetailed,
      @NonNull TabDetailedIndicatorSwitcher switcherMatch, @NonNull TextView tvHeaderD,
      @NonNull TextView tvHeaderGoal, @NonNull TextView tvResume, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.btnInfo = btnInfo;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.header = header;
    this.noData = noData;
    this.progressLoaderDetail = progressLoaderDetail;
    this.rvIndicatorDetailed = rvIndicatorDetailed;
    this.switcherMatch = switcherMatch;
    this.tvHeaderD = tvHeaderD;
    this.tvHeaderGoal = tvHeaderGoal;
    this.tvResume = tvResume;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload; the view is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params and never attaches during inflate; the
    // addView below does that, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_detailed_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookup order matches constructor argument order. When several views are missing, only the
    // first in this sequence is reported; e.g. with both no_data and tv_title gone, the message
    // names no_data.
    missingId: {
      id = R.id.all_offers_bonus;
      // The result is assigned straight to the custom type with no explicit cast. The generic
      // return type of findChildViewById takes its type from the target, so a view of another
      // class under this ID fails with ClassCastException here rather than with the missing-view
      // error.
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_loader_detail;
      ProgressBar progressLoaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderDetail == null) {
        break missingId;
      }

      id = R.id.rv_indicator_detailed;
      RecyclerView rvIndicatorDetailed = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicatorDetailed == null) {
        break missingId;
      }

      id = R.id.switcher_match;
      TabDetailedIndicatorSwitcher switcherMatch = ViewBindings.findChildViewById(rootView, id);
      if (switcherMatch == null) {
        break missingId;
      }

      id = R.id.tv_header_d;
      TextView tvHeaderD = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderD == null) {
        break missingId;
      }

      id = R.id.tv_header_goal;
      TextView tvHeaderGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGoal == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, so a root of another type
      // passes every lookup and fails here.
      return new ItemDetailedIndicatorBinding((ConstraintLayout) rootView, allOffersBonus, btnInfo,
          guideline4, guideline5, guideline6, header, noData, progressLoaderDetail,
          rvIndicatorDetailed, switcherMatch, tvHeaderD, tvHeaderGoal, tvResume, tvTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
