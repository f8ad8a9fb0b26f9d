/*
 * Exposes the views of the activity_b_k_follow layout as typed fields: four MaterialButtons, a
 * back image, two ConstraintLayout containers, a progress bar and a RecyclerView. inflate builds
 * the layout, and bind checks each of the nine ids below the root in field order. The first absent
 * id decides which resource name the thrown exception carries. Both containers, clBk and clNoBk,
 * are required, so a layout lacking either one fails in bind rather than later. bind never returns
 * a partial object.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

/**
 * Holds the views of R.layout.activity_b_k_follow.
 */
public final class ActivityBKFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddBk;

  @NonNull
  public final MaterialButton btnAddFirstBk;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnExploreRanking;

  @NonNull
  public final MaterialButton btnFindTipster;

  @NonNull
  public final ConstraintLayout clBk;

  @NonNull
  public final ConstraintLayout clNoBk;

  @NonNull
  public final ProgressBar progressLoaderBkFollow;

  @NonNull
  public final RecyclerView rvBk;

  private ActivityBKFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddBk, @NonNull MaterialButton btnAddFirstBk,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnExploreRanking,
      @NonNull MaterialButton btnFindTipster, @NonNull ConstraintLayout clBk,
      @NonNull ConstraintLayout clNoBk, @NonNull ProgressBar progressLoaderBkFollow,
      @NonNull RecyclerView rvBk) {
    this.rootView = rootView;
    this.btnAddBk = btnAddBk;
    this.btnAddFirstBk = btnAddFirstBk;
    this.btnBack = btnBack;
    this.btnExploreRanking = btnExploreRanking;
    this.btnFindTipster = btnFindTipster;
    this.clBk = clBk;
    this.clNoBk = clNoBk;
    this.progressLoaderBkFollow = progressLoaderBkFollow;
    this.rvBk = rvBk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root that parent's layout
    // params, yet returns the inflated view itself.
    View root = inflater.inflate(R.layout.activity_b_k_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKFollowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the constructor's argument order. For example, if both btn_back and rv_bk are
    // missing, the exception names btn_back, because the block is left at the first failure.
    missingId: {
      id = R.id.btn_add_bk;
      MaterialButton btnAddBk = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBk == null) {
        break missingId;
      }

      id = R.id.btn_add_first_bk;
      MaterialButton btnAddFirstBk = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFirstBk == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_explore_ranking;
      MaterialButton btnExploreRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreRanking == null) {
        break missingId;
      }

      id = R.id.btn_find_tipster;
      MaterialButton btnFindTipster = ViewBindings.findChildViewById(rootView, id);
      if (btnFindTipster == null) {
        break missingId;
      }

      id = R.id.cl_bk;
      ConstraintLayout clBk = ViewBindings.findChildViewById(rootView, id);
      if (clBk == null) {
        break missingId;
      }

      id = R.id.cl_no_bk;
      ConstraintLayout clNoBk = ViewBindings.findChildViewById(rootView, id);
      if (clNoBk == null) {
        break missingId;
      }

      id = R.id.progress_loader_bk_follow;
      ProgressBar progressLoaderBkFollow = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBkFollow == null) {
        break missingId;
      }

      id = R.id.rv_bk;
      RecyclerView rvBk = ViewBindings.findChildViewById(rootView, id);
      if (rvBk == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the same type as clBk and clNoBk; a different top
      // element fails here.
      return new ActivityBKFollowBinding((ConstraintLayout) rootView, btnAddBk, btnAddFirstBk,
          btnBack, btnExploreRanking, btnFindTipster, clBk, clNoBk, progressLoaderBkFollow, rvBk);
    }
    // Reached only through a break, with id set to the first failed lookup; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
