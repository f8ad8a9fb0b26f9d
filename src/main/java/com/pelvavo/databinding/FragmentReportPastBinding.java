/*
 * Holds the seven required views of the fragment_report_past layout under a ConstraintLayout root.
 * inflate produces the root and calls bind. bind looks up cl_info, iv_arrow_cross, no_data_past,
 * rv_summary, title_summary, tv_desc and view_line01 in that order. It stops at the first null
 * with a NullPointerException carrying that id's resource name. Only a full set of non-null views
 * reaches the private constructor, whose final fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentReportPastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivArrowCross;

  @NonNull
  public final TextView noDataPast;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final TextView titleSummary;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as plain View, so any view class under view_line01 binds without a type mismatch.
   */
  @NonNull
  public final View viewLine01;

  private FragmentReportPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivArrowCross,
      @NonNull TextView noDataPast, @NonNull RecyclerView rvSummary,
      @NonNull TextView titleSummary, @NonNull TextView tvDesc, @NonNull View viewLine01) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivArrowCross = ivArrowCross;
    this.noDataPast = noDataPast;
    this.rvSummary = rvSummary;
    this.titleSummary = titleSummary;
    this.tvDesc = tvDesc;
    this.viewLine01 = viewLine01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_past, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPastBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the seven checks jump straight to the throw below without nested ifs,
    // and id keeps the last id tried.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_cross;
      // The assignment narrows the result to ImageView, so a view with id iv_arrow_cross that is
      // not an ImageView throws ClassCastException here, not the missing-view error.
      ImageView ivArrowCross = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCross == null) {
        break missingId;
      }

      id = R.id.no_data_past;
      TextView noDataPast = ViewBindings.findChildViewById(rootView, id);
      if (noDataPast == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.title_summary;
      TextView titleSummary = ViewBindings.findChildViewById(rootView, id);
      if (titleSummary == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_line01;
      View viewLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine01 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentReportPastBinding((ConstraintLayout) rootView, clInfo, ivArrowCross,
          noDataPast, rvSummary, titleSummary, tvDesc, viewLine01);
    }
    // Example: if every view but tv_desc is present, id still equals R.id.tv_desc here, so the
    // thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
