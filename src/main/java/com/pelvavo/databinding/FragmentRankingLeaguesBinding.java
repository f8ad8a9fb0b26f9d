/*
 * Wraps an inflated league-ranking layout whose root must be a ConstraintLayout, giving typed
 * access to its required children and to nested bindings for the header and layout_no_data
 * includes. inflate builds R.layout.fragment_ranking_leagues and hands the result to bind, which
 * checks each id in field order and wraps the includes as it meets them. The private constructor
 * runs only once every lookup has succeeded. It needs all_offers_bonus and
 * progress_loader_ranking_league where FragmentRankingBinding needs bonusOdds, tool and
 * progress_loader_ranking.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

public final class FragmentRankingLeaguesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final MaterialButton btnFilter;

  /**
   * Holds the binding of the included header layout rather than its root view.
   */
  @NonNull
  public final ItemRankingHeaderBinding header;

  /**
   * A descendant of rootView found by id, so it is never rootView itself even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Holds the binding of the layout_no_data include, built in bind alongside header.
   */
  @NonNull
  public final LayoutNoAvailableDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressLoaderRankingLeague;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvConf;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvGeneral;

  private FragmentRankingLeaguesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull MaterialButton btnFilter,
      @NonNull ItemRankingHeaderBinding header, @NonNull ConstraintLayout layoutData,
      @NonNull LayoutNoAvailableDataBinding layoutNoData,
      @NonNull ProgressBar progressLoaderRankingLeague, @NonNull RecyclerView rvRanking,
      @NonNull TextView tvConf, @NonNull TextView tvDiv, @NonNull TextView tvGeneral) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.btnFilter = btnFilter;
    this.header = header;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
    this.progressLoaderRankingLeague = progressLoaderRankingLeague;
    this.rvRanking = rvRanking;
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
  public static FragmentRankingLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because attaching is done by addView
   * here instead of by the inflater.
   */
  @NonNull
  public static FragmentRankingLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects, while parent, if given, still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_ranking_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in field order and returns a binding only if none is null.
   * Example: if tv_div is absent, the lookups from all_offers_bonus through tv_conf succeed, id
   * holds R.id.tv_div, the nested bindings already built are dropped, and a NullPointerException
   * naming tv_div is thrown without tv_general ever being checked.
   */
  @NonNull
  public static FragmentRankingLeaguesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_offers_bonus;
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as plain View because ItemRankingHeaderBinding wraps it on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created before the later lookups run, so it is discarded if any later id is missing.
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

      id = R.id.progress_loader_ranking_league;
      ProgressBar progressLoaderRankingLeague = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderRankingLeague == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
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

      // A ViewGroup root of a type other than ConstraintLayout passes every lookup and fails only
      // at this cast, with ClassCastException.
      return new FragmentRankingLeaguesBinding((ConstraintLayout) rootView, allOffersBonus,
          btnFilter, binding_header, layoutData, binding_layoutNoData, progressLoaderRankingLeague,
          rvRanking, tvConf, tvDiv, tvGeneral);
    }
    // Reached only by a break from the block; the id left there is turned into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
