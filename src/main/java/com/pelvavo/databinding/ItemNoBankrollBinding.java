/*
 * Binds the item_no_bankroll layout by finding five required children under the inflated root and
 * storing them with the root in final fields. inflate creates the tree and delegates to bind, so
 * both entry points share one path. bind either returns a fully populated binding or throws,
 * naming the first missing ID.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemNoBankrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateBankroll;

  /**
   * Declared as TextView, so the view with iv_follow_performance must be a TextView or binding
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView ivFollowPerformance;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final ConstraintLayout noBankrollLayout;

  @NonNull
  public final TextView tvLoading;

  private ItemNoBankrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateBankroll, @NonNull TextView ivFollowPerformance,
      @NonNull ImageView ivGraph, @NonNull ConstraintLayout noBankrollLayout,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.btnCreateBankroll = btnCreateBankroll;
    this.ivFollowPerformance = ivFollowPerformance;
    this.ivGraph = ivGraph;
    this.noBankrollLayout = noBankrollLayout;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoBankrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoBankrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_bankroll, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoBankrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so the error path below always knows which of the
    // five IDs failed.
    missingId: {
      id = R.id.btn_create_bankroll;
      Button btnCreateBankroll = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBankroll == null) {
        break missingId;
      }

      id = R.id.iv_follow_performance;
      // The result is assigned to a TextView, so a view of a different class here throws
      // ClassCastException at this line.
      TextView ivFollowPerformance = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowPerformance == null) {
        break missingId;
      }

      id = R.id.iv_graph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.no_bankroll_layout;
      ConstraintLayout noBankrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBankrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemNoBankrollBinding((ConstraintLayout) rootView, btnCreateBankroll,
          ivFollowPerformance, ivGraph, noBankrollLayout, tvLoading);
    }
    // If tv_loading is the only absent child, the first four checks pass and the message names
    // tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
