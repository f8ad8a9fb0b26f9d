/*
 * Holds typed references to the views of the overview_success_rate layout: a ConstraintLayout root
 * with a title, an info icon, a see-all text, a no-data text, a progress bar and a RecyclerView.
 * Callers either inflate the layout, which then hands its root to bind, or pass an already
 * inflated view to bind directly. bind resolves every child by ID before building the object, so a
 * binding that gets created never holds a null view. If any child is absent, bind throws instead
 * of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class OverviewSuccessRateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSeeAll;

  @NonNull
  public final ImageView icInfoSuccRate;

  @NonNull
  public final TextView noDataSuccRate;

  @NonNull
  public final ProgressBar progressLoaderSuccRate;

  @NonNull
  public final RecyclerView rvSuccRate;

  @NonNull
  public final TextView tvTitleSuccessRate;

  private OverviewSuccessRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSeeAll,
      @NonNull ImageView icInfoSuccRate, @NonNull TextView noDataSuccRate,
      @NonNull ProgressBar progressLoaderSuccRate, @NonNull RecyclerView rvSuccRate,
      @NonNull TextView tvTitleSuccessRate) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.icInfoSuccRate = icInfoSuccRate;
    this.noDataSuccRate = noDataSuccRate;
    this.progressLoaderSuccRate = progressLoaderSuccRate;
    this.rvSuccRate = rvSuccRate;
    this.tvTitleSuccessRate = tvTitleSuccessRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewSuccessRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewSuccessRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout parameters. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.overview_success_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewSuccessRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the ID that was not
      // found. Lookups run in the order listed, so only the first missing view is reported.
      id = R.id.btn_see_all;
      TextView btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.icInfoSuccRate;
      ImageView icInfoSuccRate = ViewBindings.findChildViewById(rootView, id);
      if (icInfoSuccRate == null) {
        break missingId;
      }

      id = R.id.no_data_succ_rate;
      TextView noDataSuccRate = ViewBindings.findChildViewById(rootView, id);
      if (noDataSuccRate == null) {
        break missingId;
      }

      id = R.id.progress_loader_succ_rate;
      ProgressBar progressLoaderSuccRate = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderSuccRate == null) {
        break missingId;
      }

      id = R.id.rv_succ_rate;
      RecyclerView rvSuccRate = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccRate == null) {
        break missingId;
      }

      id = R.id.tv_title_success_rate;
      TextView tvTitleSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccessRate == null) {
        break missingId;
      }

      return new OverviewSuccessRateBinding((ConstraintLayout) rootView, btnSeeAll, icInfoSuccRate,
          noDataSuccRate, progressLoaderSuccRate, rvSuccRate, tvTitleSuccessRate);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing
    // rv_succ_rate gives a message ending in id/rv_succ_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
