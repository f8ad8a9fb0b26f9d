/*
 * Gives typed access to the eight children of the item_prediction layout: six text views, one
 * image view and a ProgressBar. The one-argument inflate delegates to the three-argument form,
 * which hands its result to bind. bind resolves each id below the root in declaration order and
 * builds the binding only when every lookup succeeds. Otherwise it throws an error that names the
 * first id missing. The binding only stores references and never sets text or progress itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemPredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysisDesc;

  @NonNull
  public final TextView confedencePercent;

  @NonNull
  public final TextView confedenceValue;

  @NonNull
  public final TextView confidanceTxt;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView oddsTitle;

  @NonNull
  public final TextView oddsValue;

  @NonNull
  public final ProgressBar roundedProgressBar;

  /**
   * Only assigns references and touches no view state, so building a binding does not change what
   * the views show.
   */
  private ItemPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysisDesc, @NonNull TextView confedencePercent,
      @NonNull TextView confedenceValue, @NonNull TextView confidanceTxt, @NonNull ImageView dot,
      @NonNull TextView oddsTitle, @NonNull TextView oddsValue,
      @NonNull ProgressBar roundedProgressBar) {
    this.rootView = rootView;
    this.analysisDesc = analysisDesc;
    this.confedencePercent = confedencePercent;
    this.confedenceValue = confedenceValue;
    this.confidanceTxt = confidanceTxt;
    this.dot = dot;
    this.oddsTitle = oddsTitle;
    this.oddsValue = oddsValue;
    this.roundedProgressBar = roundedProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The returned root has no parent and no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attaching is left to the code below so
    // that bind gets the inflated root.
    View root = inflater.inflate(R.layout.item_prediction, parent, false);
    if (attachToParent) {
      // NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in a fixed order, so when several ids are missing, only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.analysis_desc;
      TextView analysisDesc = ViewBindings.findChildViewById(rootView, id);
      if (analysisDesc == null) {
        break missingId;
      }

      id = R.id.confedence_percent;
      TextView confedencePercent = ViewBindings.findChildViewById(rootView, id);
      if (confedencePercent == null) {
        break missingId;
      }

      id = R.id.confedence_value;
      TextView confedenceValue = ViewBindings.findChildViewById(rootView, id);
      if (confedenceValue == null) {
        break missingId;
      }

      id = R.id.confidance_txt;
      TextView confidanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (confidanceTxt == null) {
        break missingId;
      }

      id = R.id.dot;
      // The result is cast to ImageView on assignment, so a view with this id of an unrelated
      // class throws ClassCastException instead of breaking out.
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.odds_title;
      TextView oddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (oddsTitle == null) {
        break missingId;
      }

      id = R.id.odds_value;
      TextView oddsValue = ViewBindings.findChildViewById(rootView, id);
      if (oddsValue == null) {
        break missingId;
      }

      // This is the last lookup. If only this id is missing, the seven views found earlier are
      // discarded before the throw.
      id = R.id.roundedProgressBar;
      ProgressBar roundedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundedProgressBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemPredictionBinding((ConstraintLayout) rootView, analysisDesc,
          confedencePercent, confedenceValue, confidanceTxt, dot, oddsTitle, oddsValue,
          roundedProgressBar);
    }
    // bind throws instead of returning null, which keeps its NonNull result true on every path
    // that returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
