/*
 * Binds the fragment_community layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up every required child by ID, wraps each
 * of the three included sub-layouts in its own binding, and passes all results to a private
 * constructor. Callers then reach views through final fields instead of repeated searches. If any
 * child is missing, bind throws a NullPointerException naming that ID rather than returning a
 * partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

/**
 * Every public field is final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Guideline gEnd;

  public final Guideline guidelineCenter;

  public final ImageView imgNotifChecked;

  /**
   * Holds a nested binding for an included layout, not a raw View. The included children are
   * reached through that binding's own fields.
   */
  public final IncludeButtonInfoPredictionBinding includeButtonInfo;

  public final ItemBonusBinding includeFloatingBonus;

  public final FragmentPredictionsNoResultBinding includeNoResultCommuniy;

  public final MaterialButton passPro;

  public final RecyclerView rvCommunity;

  public final TabLayout tabLayoutSport;

  public final TextView tvOddsCommunity;

  public final TextView tvOutcomeCommunity;

  public final TextView txtDescriptionTopPrediction;

  public final TextView txtHistoryCommunity;

  public final TextView txtNoTopPrediction;

  public final TextView txtNotifUnchecked;

  public final TextView txtSeeAllPrediction;

  public final View viewGrey;

  /**
   * Private, so bind is the only way in. By then every argument has already been found non-null.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gEnd,
      @NonNull Guideline guidelineCenter, @NonNull ImageView imgNotifChecked,
      @NonNull IncludeButtonInfoPredictionBinding includeButtonInfo,
      @NonNull ItemBonusBinding includeFloatingBonus,
      @NonNull FragmentPredictionsNoResultBinding includeNoResultCommuniy,
      @NonNull MaterialButton passPro, @NonNull RecyclerView rvCommunity,
      @NonNull TabLayout tabLayoutSport, @NonNull TextView tvOddsCommunity,
      @NonNull TextView tvOutcomeCommunity, @NonNull TextView txtDescriptionTopPrediction,
      @NonNull TextView txtHistoryCommunity, @NonNull TextView txtNoTopPrediction,
      @NonNull TextView txtNotifUnchecked, @NonNull TextView txtSeeAllPrediction,
      @NonNull View viewGrey) {
    this.rootView = rootView;
    this.gEnd = gEnd;
    this.guidelineCenter = guidelineCenter;
    this.imgNotifChecked = imgNotifChecked;
    this.includeButtonInfo = includeButtonInfo;
    this.includeFloatingBonus = includeFloatingBonus;
    this.includeNoResultCommuniy = includeNoResultCommuniy;
    this.passPro = passPro;
    this.rvCommunity = rvCommunity;
    this.tabLayoutSport = tabLayoutSport;
    this.tvOddsCommunity = tvOddsCommunity;
    this.tvOutcomeCommunity = tvOutcomeCommunity;
    this.txtDescriptionTopPrediction = txtDescriptionTopPrediction;
    this.txtHistoryCommunity = txtHistoryCommunity;
    this.txtNoTopPrediction = txtNoTopPrediction;
    this.txtNotifUnchecked = txtNotifUnchecked;
    this.txtSeeAllPrediction = txtSeeAllPrediction;
    this.viewGrey = viewGrey;
  }

  /**
   * Fulfils the ViewBinding contract, so a host can use this root as the content of the screen it
   * manages.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // held back with false, because an attaching inflate returns the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so the root is already inside the parent when bind walks
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. When a lookup fails, the block is left with break and
    // this value names the missing view in the exception.
    int id;
    // Each step sets id, searches the descendants of rootView, and breaks out on null. The return
    // at the end of the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.g_end;
      // The generic lookup casts to the declared type on assignment, so a view with this ID but a
      // different class fails with a ClassCastException.
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.img_notif_checked;
      ImageView imgNotifChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifChecked == null) {
        break missingId;
      }

      id = R.id.include_button_info;
      // An included layout is found by the ID on its include tag, which becomes the ID of the
      // included root. That view is then handed to the nested type's bind.
      View includeButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonInfo == null) {
        break missingId;
      }
      IncludeButtonInfoPredictionBinding binding_includeButtonInfo = IncludeButtonInfoPredictionBinding.bind(includeButtonInfo);

      id = R.id.include_floating_bonus;
      View includeFloatingBonus = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatingBonus == null) {
        break missingId;
      }
      ItemBonusBinding binding_includeFloatingBonus = ItemBonusBinding.bind(includeFloatingBonus);

      id = R.id.include_no_result_communiy;
      View includeNoResultCommuniy = ViewBindings.findChildViewById(rootView, id);
      if (includeNoResultCommuniy == null) {
        break missingId;
      }
      FragmentPredictionsNoResultBinding binding_includeNoResultCommuniy = FragmentPredictionsNoResultBinding.bind(includeNoResultCommuniy);

      id = R.id.passPro;
      MaterialButton passPro = ViewBindings.findChildViewById(rootView, id);
      if (passPro == null) {
        break missingId;
      }

      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.tabLayout_sport;
      TabLayout tabLayoutSport = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSport == null) {
        break missingId;
      }

      id = R.id.tv_odds_community;
      TextView tvOddsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsCommunity == null) {
        break missingId;
      }

      id = R.id.tv_outcome_community;
      TextView tvOutcomeCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeCommunity == null) {
        break missingId;
      }

      id = R.id.txt_description_top_prediction;
      TextView txtDescriptionTopPrediction = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionTopPrediction == null) {
        break missingId;
      }

      id = R.id.txt_history_community;
      TextView txtHistoryCommunity = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryCommunity == null) {
        break missingId;
      }

      id = R.id.txt_no_top_prediction;
      TextView txtNoTopPrediction = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTopPrediction == null) {
        break missingId;
      }

      id = R.id.txt_notif_unchecked;
      TextView txtNotifUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifUnchecked == null) {
        break missingId;
      }

      id = R.id.txt_see_all_prediction;
      TextView txtSeeAllPrediction = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllPrediction == null) {
        break missingId;
      }

      id = R.id.view_grey;
      // Declared as a plain View, so a view of any class with this ID satisfies the lookup.
      View viewGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewGrey == null) {
        break missingId;
      }

      // The root is cast only after all children are found. Arguments must follow the
      // constructor's order; several are TextViews, so a swapped pair would still compile but wire
      // the wrong views.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, gEnd, guidelineCenter,
          imgNotifChecked, binding_includeButtonInfo, binding_includeFloatingBonus,
          binding_includeNoResultCommuniy, passPro, rvCommunity, tabLayoutSport, tvOddsCommunity,
          tvOutcomeCommunity, txtDescriptionTopPrediction, txtHistoryCommunity, txtNoTopPrediction,
          txtNotifUnchecked, txtSeeAllPrediction, viewGrey);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, a failed lookup of R.id.rv_community gives a message
    // ending in id/rv_community, and no later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
