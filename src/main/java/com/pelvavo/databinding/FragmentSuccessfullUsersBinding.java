/*
 * Holds typed references to the successful users screen under a ConstraintLayout root: three
 * MaterialButtons, two nested ConstraintLayouts, a RecyclerView, a ProgressBar, a Shimmer
 * container, a SwitchCompat and several TextViews. inflate builds the tree from
 * R.layout.fragment_successfull_users and passes its root to bind. bind searches twelve ids in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

/**
 * A view binding for layout fragment_successfull_users.xml. It provides direct references to all
 * views that have an id in the corresponding layout, which eliminates the need to use
 * findViewById to get references to the views.
 */
public final class FragmentSuccessfullUsersBinding implements ViewBinding {
  /**
   * The same view passed to bind; layoutFilter and layoutNthToShowRanking share its
   * ConstraintLayout type but are separate descendants found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDays;

  @NonNull
  public final MaterialButton btnRoc;

  @NonNull
  public final MaterialButton btnTips;

  @NonNull
  public final TextView detailedRank;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutNthToShowRanking;

  @NonNull
  public final TextView nthgToShow;

  @NonNull
  public final ProgressBar progressLoaderRankUser;

  /**
   * bind sets no adapter or layout manager on this list, so it lays out no items until a caller
   * provides both.
   */
  @NonNull
  public final RecyclerView rvSuccessfulUsers;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchCompat simpleSwitch;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, so instances exist only through bind, after every view has been checked for null.
   */
  private FragmentSuccessfullUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDays, @NonNull MaterialButton btnRoc,
      @NonNull MaterialButton btnTips, @NonNull TextView detailedRank,
      @NonNull ConstraintLayout layoutFilter, @NonNull ConstraintLayout layoutNthToShowRanking,
      @NonNull TextView nthgToShow, @NonNull ProgressBar progressLoaderRankUser,
      @NonNull RecyclerView rvSuccessfulUsers, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwitchCompat simpleSwitch, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.btnDays = btnDays;
    this.btnRoc = btnRoc;
    this.btnTips = btnTips;
    this.detailedRank = detailedRank;
    this.layoutFilter = layoutFilter;
    this.layoutNthToShowRanking = layoutNthToShowRanking;
    this.nthgToShow = nthgToShow;
    this.progressLoaderRankUser = progressLoaderRankUser;
    this.rvSuccessfulUsers = rvSuccessfulUsers;
    this.shimmerViewContainer = shimmerViewContainer;
    this.simpleSwitch = simpleSwitch;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without container layout params and unattached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentSuccessfullUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfullUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind; attaching
    // is done by addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_successfull_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfullUsersBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix snake_case and camelCase, such as layoutFilter and simpleSwitch, and must match the
    // layout exactly. Lookups follow field order, so if btn_roc is missing, id ends as
    // R.id.btn_roc and btn_tips onward are skipped.
    missingId: {
      id = R.id.btn_days;
      MaterialButton btnDays = ViewBindings.findChildViewById(rootView, id);
      if (btnDays == null) {
        break missingId;
      }

      id = R.id.btn_roc;
      MaterialButton btnRoc = ViewBindings.findChildViewById(rootView, id);
      if (btnRoc == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      MaterialButton btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.detailed_rank;
      TextView detailedRank = ViewBindings.findChildViewById(rootView, id);
      if (detailedRank == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_nth_to_show_ranking;
      ConstraintLayout layoutNthToShowRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutNthToShowRanking == null) {
        break missingId;
      }

      id = R.id.nthg_to_show;
      TextView nthgToShow = ViewBindings.findChildViewById(rootView, id);
      if (nthgToShow == null) {
        break missingId;
      }

      id = R.id.progress_loader_rank_user;
      ProgressBar progressLoaderRankUser = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderRankUser == null) {
        break missingId;
      }

      id = R.id.rv_successful_users;
      RecyclerView rvSuccessfulUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccessfulUsers == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.simpleSwitch;
      SwitchCompat simpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's outermost
      // view has another class, even after all twelve lookups succeed.
      return new FragmentSuccessfullUsersBinding((ConstraintLayout) rootView, btnDays, btnRoc,
          btnTips, detailedRank, layoutFilter, layoutNthToShowRanking, nthgToShow,
          progressLoaderRankUser, rvSuccessfulUsers, shimmerViewContainer, simpleSwitch, tvFilter);
    }
    // Turns the id left by the failed lookup into its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
