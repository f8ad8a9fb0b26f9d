/*
 * Binds the view_historic_child_combined layout, a ConstraintLayout holding a guideline, a
 * material button and four text views. inflate creates the tree and hands its root to bind. bind
 * resolves the six children in a fixed order and returns a holder of final references, or ends at
 * the first absent id with a NullPointerException naming it. Callers keep the returned instance
 * and reach the views through its public fields; getRoot gives the top view to place on screen.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewHistoricChildCombinedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ConstraintLayout return type narrows the
   * ViewBinding signature so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView tvCombined;

  @NonNull
  public final TextView tvNumMatch;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotal;

  private ViewHistoricChildCombinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull MaterialButton materialButton,
      @NonNull TextView tvCombined, @NonNull TextView tvNumMatch, @NonNull TextView tvResult,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.materialButton = materialButton;
    this.tvCombined = tvCombined;
    this.tvNumMatch = tvNumMatch;
    this.tvResult = tvResult;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoricChildCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoricChildCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Attaching is left to the explicit addView
    // so the same path serves both attach and detach callers.
    View root = inflater.inflate(R.layout.view_historic_child_combined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoricChildCombinedBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The guideline counts as required too: a layout without it fails binding here, before any
      // button or text view is checked.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.tv_combined;
      TextView tvCombined = ViewBindings.findChildViewById(rootView, id);
      if (tvCombined == null) {
        break missingId;
      }

      id = R.id.tv_num_match;
      TextView tvNumMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMatch == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list exactly. Six views of mixed
      // types are passed positionally, four of them TextViews, so a swap among those would still
      // compile.
      return new ViewHistoricChildCombinedBinding((ConstraintLayout) rootView, guideline2,
          materialButton, tvCombined, tvNumMatch, tvResult, tvTotal);
    }
    // For example, if tv_result is missing, id still holds R.id.tv_result after the break, so the
    // message ends with that entry. The four views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
