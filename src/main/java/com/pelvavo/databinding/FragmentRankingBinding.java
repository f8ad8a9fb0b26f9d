/*
 * Wraps an inflated ranking layout whose root must be a ConstraintLayout, exposing typed child
 * views plus nested bindings for the header and layout_no_data includes. inflate builds
 * R.layout.fragment_ranking and delegates to bind, which resolves each required id in field order,
 * wraps the included layouts as it reaches them, and passes everything to the private constructor.
 * Eight of its ids are also required by FragmentRankingLeaguesBinding; this one additionally needs
 * bonusOdds, tool and progress_loader_ranking.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final MaterialButton btnFilter;

  /**
   * A nested binding over the included header layout, not the included View itself.
   */
  @NonNull
  public final ItemRankingHeaderBinding header;

  /**
   * Found by id among rootView's descendants, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * A nested binding over the layout_no_data include, built the same way as header.
   */
  @NonNull
  public final LayoutNoAvailableDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressLoaderRanking;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final Toolbar tool;

  @NonNull
  public final TextView tvConf;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvGeneral;

  private FragmentRankingBinding(@NonNull ConstraintLayout rootView, @NonNull BonusOddsView bonusOdds,
      @NonNull MaterialButton btnFilter, @NonNull ItemRankingHeaderBinding header,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutNoAvailableDataBinding layoutNoData,
      @NonNull ProgressBar progressLoaderRanking, @NonNull RecyclerView rvRanking,
      @NonNull Toolbar tool, @NonNull TextView tvConf, @NonNull TextView tvDiv,
      @NonNull TextView tvGeneral) {
    this.rootView = rootView;
    this.bonusOdds = bonusOdds;
    this.btnFilter = btnFilter;
    this.header = header;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
    this.progressLoaderRanking = progressLoaderRanking;
    this.rvRanking = rvRanking;
    this.tool = tool;
    this.tvConf = tvConf;
    this.tvDiv = tvDiv;
    this.tvGeneral = tvGeneral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation; with false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order and stops at the first null. Example:
   * if tool is absent, every id from bonusOdds through rv_ranking resolves, id is left at
   * R.id.tool, the header and layoutNoData bindings already built are dropped, and a
   * NullPointerException naming that id is thrown.
   */
  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.header;
      // Taken as plain View because the next step wraps it in ItemRankingHeaderBinding instead of
      // storing it directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so a later missing id discards this nested
      // binding.
      ItemRankingHeaderBinding binding_header = ItemRankingHeaderBinding.bind(header);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoAvailableDataBinding binding_layoutNoData = LayoutNoAvailableDataBinding.bind(layoutNoData);

      id = R.id.progress_loader_ranking;
      ProgressBar progressLoaderRanking = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderRanking == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tool;
      Toolbar tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tv_conf;
      TextView tvConf = ViewBindings.findChildViewById(rootView, id);
      if (tvConf == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a ViewGroup root of another type
      // fails only here, with ClassCastException.
      return new FragmentRankingBinding((ConstraintLayout) rootView, bonusOdds, btnFilter,
          binding_header, layoutData, binding_layoutNoData, progressLoaderRanking, rvRanking, tool,
          tvConf, tvDiv, tvGeneral);
    }
    // getResourceName converts the id left by the failing check into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
