/*
 * Binds the fragment_report_future_matches layout, a ConstraintLayout root holding a TextView and
 * a RecyclerView, to two final fields. bind checks no_data_future first and rv_report_matches
 * second, so when both are absent the error names no_data_future.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentReportFutureMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noDataFuture;

  @NonNull
  public final RecyclerView rvReportMatches;

  /**
   * Private, so the only way in is bind, which has already checked that both children are
   * non-null.
   */
  private FragmentReportFutureMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noDataFuture, @NonNull RecyclerView rvReportMatches) {
    this.rootView = rootView;
    this.noDataFuture = noDataFuture;
    this.rvReportMatches = rvReportMatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFutureMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFutureMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root manually means bind always receives this
    // layout's root, whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_report_future_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFutureMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data_future;
      TextView noDataFuture = ViewBindings.findChildViewById(rootView, id);
      if (noDataFuture == null) {
        break missingId;
      }

      id = R.id.rv_report_matches;
      RecyclerView rvReportMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvReportMatches == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException after both lookups pass.
      return new FragmentReportFutureMatchesBinding((ConstraintLayout) rootView, noDataFuture,
          rvReportMatches);
    }
    // Reached with id holding whichever lookup returned null; its resource name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
