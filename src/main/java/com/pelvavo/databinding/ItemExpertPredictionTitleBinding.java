/*
 * Binds the item_expert_prediction_title layout, a ConstraintLayout root holding three text views.
 * inflate builds the tree and defers to bind, which requires all three children and throws on the
 * first absent one, so fields are never null in a returned instance.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemExpertPredictionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvValue;

  private ItemExpertPredictionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpert, @NonNull TextView tvOut, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvExpert = tvExpert;
    this.tvOut = tvOut;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertPredictionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertPredictionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_prediction_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertPredictionTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup rather than passed inline, so the shared error path after
    // the block knows which one failed.
    missingId: {
      id = R.id.tv_expert;
      TextView tvExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new ItemExpertPredictionTitleBinding((ConstraintLayout) rootView, tvExpert, tvOut,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
