/*
 * Binds the fragment_head_to_head layout, whose root is a ConstraintLayout, to seven typed child
 * references. Both inflate overloads inflate the layout and pass the result to bind. bind looks up
 * each child by ID in field order, wraps the included no-data layout in
 * LayoutNoAvailableDataBinding, and constructs the binding only when every child is present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

/**
 * The root is reachable only through getRoot; no public field duplicates it.
 */
public final class FragmentHeadToHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final NestedScrollView layoutData;

  /**
   * Included sub-layout held as its binding, whose root is the view found under
   * R.id.layout_no_data.
   */
  @NonNull
  public final LayoutNoAvailableDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressLoaderHeadToHead;

  @NonNull
  public final RecyclerView rvHeadToHead;

  @NonNull
  public final TextView tvAllBet;

  private FragmentHeadToHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusOddsView bonusOdds, @NonNull MaterialButton btnFilter,
      @NonNull NestedScrollView layoutData, @NonNull LayoutNoAvailableDataBinding layoutNoData,
      @NonNull ProgressBar progressLoaderHeadToHead, @NonNull RecyclerView rvHeadToHead,
      @NonNull TextView tvAllBet) {
    this.rootView = rootView;
    this.bonusOdds = bonusOdds;
    this.btnFilter = btnFilter;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
    this.progressLoaderHeadToHead = progressLoaderHeadToHead;
    this.rvHeadToHead = rvHeadToHead;
    this.tvAllBet = tvAllBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs and a
   * null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_head_to_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadToHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that was not found, and the
    // code after the block turns that ID into the exception message.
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

      id = R.id.layoutData;
      NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Found as a plain View because only its binding class types the included layout's children.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoAvailableDataBinding binding_layoutNoData = LayoutNoAvailableDataBinding.bind(layoutNoData);

      id = R.id.progress_loader_head_to_head;
      ProgressBar progressLoaderHeadToHead = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderHeadToHead == null) {
        break missingId;
      }

      id = R.id.rv_head_to_head;
      RecyclerView rvHeadToHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadToHead == null) {
        break missingId;
      }

      id = R.id.tv_all_bet;
      TextView tvAllBet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBet == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout; it is the only
      // check on the root, which findChildViewById does not search.
      return new FragmentHeadToHeadBinding((ConstraintLayout) rootView, bonusOdds, btnFilter,
          layoutData, binding_layoutNoData, progressLoaderHeadToHead, rvHeadToHead, tvAllBet);
    }
    // getResourceName gives the ID's readable name, for example one ending in id/btn_filter when
    // that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
