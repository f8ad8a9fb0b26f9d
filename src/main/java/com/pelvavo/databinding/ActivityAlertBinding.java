/*
 * Gives typed access to the alert screen's views: a scroll view, a progress bar, two
 * RecyclerViews, a toolbar and an included no-data block. inflate builds the layout and passes its
 * root to bind. bind looks up each required view below that root in field order and stops at the
 * first one absent, raising an exception named after its resource. The included block is found as
 * a plain View and then handed to ViewNoDataBinding.bind, so its own children are checked there
 * too.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Holds the views of R.layout.activity_alert. Included layouts are exposed as their own
 * bindings.
 */
public final class ActivityAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView alertScrollView;

  @NonNull
  public final ViewNoDataBinding noData;

  @NonNull
  public final ProgressBar progressLoaderAlert;

  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final RecyclerView rvSport;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView alertScrollView, @NonNull ViewNoDataBinding noData,
      @NonNull ProgressBar progressLoaderAlert, @NonNull RecyclerView rvLeague,
      @NonNull RecyclerView rvSport, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertScrollView = alertScrollView;
    this.noData = noData;
    this.progressLoaderAlert = progressLoaderAlert;
    this.rvLeague = rvLeague;
    this.rvSport = rvSport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated view, not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.alertScrollView;
      NestedScrollView alertScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alertScrollView == null) {
        break missingId;
      }

      id = R.id.no_data;
      // The included block is fetched untyped. ViewNoDataBinding.bind then checks its inner views
      // and may throw on its own before the remaining ids here are looked up.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      ViewNoDataBinding binding_noData = ViewNoDataBinding.bind(noData);

      id = R.id.progress_loader_alert;
      ProgressBar progressLoaderAlert = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderAlert == null) {
        break missingId;
      }

      id = R.id.rv_league;
      RecyclerView rvLeague = ViewBindings.findChildViewById(rootView, id);
      if (rvLeague == null) {
        break missingId;
      }

      id = R.id.rv_sport;
      RecyclerView rvSport = ViewBindings.findChildViewById(rootView, id);
      if (rvSport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no argument here is null.
      return new ActivityAlertBinding((ConstraintLayout) rootView, alertScrollView, binding_noData,
          progressLoaderAlert, rvLeague, rvSport, toolbar);
    }
    // getResourceName turns the failing integer id into its full resource name, of the form
    // package:id/rv_sport when rv_sport was absent, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
