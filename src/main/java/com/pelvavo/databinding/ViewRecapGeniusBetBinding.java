/*
 * Binds the view_recap_genius_bet layout to typed fields. It either inflates that layout or
 * accepts a root that is already inflated. bind then looks up seven children by id in a fixed
 * order and passes them, with the root, to the private constructor. Callers read the views from
 * the public final fields and the root from getRoot. Construction happens only after every lookup
 * succeeds, so a returned binding holds no null view. The first absent id instead raises a
 * NullPointerException carrying its resource name.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewRecapGeniusBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root cast to ConstraintLayout, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainerRecap;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final MaterialButton tvState;

  /**
   * The field is typed as AppCompatTextView. If the view under tv_time is of an unrelated class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvUnitValue;

  /**
   * Reachable only from bind, which has already rejected every null view.
   */
  private ViewRecapGeniusBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerRecap, @NonNull TextView tvDash,
      @NonNull TextView tvOutcome, @NonNull TextView tvScore, @NonNull TextView tvScoreValue,
      @NonNull MaterialButton tvState, @NonNull AppCompatTextView tvTime,
      @NonNull TextView tvUnitValue) {
    this.rootView = rootView;
    this.clContainerRecap = clContainerRecap;
    this.tvDash = tvDash;
    this.tvOutcome = tvOutcome;
    this.tvScore = tvScore;
    this.tvScoreValue = tvScoreValue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUnitValue = tvUnitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecapGeniusBetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecapGeniusBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused at inflation, so the root is measured with parent's layout
    // params but added only through the explicit branch below.
    View root = inflater.inflate(R.layout.view_recap_genius_bet, parent, false);
    if (attachToParent) {
      // This call has no null check, so attachToParent true combined with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecapGeniusBetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as clContainerRecap. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout clContainerRecap = (ConstraintLayout) rootView;

      id = R.id.tv_dash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MaterialButton tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // tv_time is checked after tv_state and before tv_unit_value. If both tv_time and
      // tv_unit_value are missing, tv_time is the one reported.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      TextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      return new ViewRecapGeniusBetBinding((ConstraintLayout) rootView, clContainerRecap, tvDash,
          tvOutcome, tvScore, tvScoreValue, tvState, tvTime, tvUnitValue);
    }
    // getResourceName maps the id left by the failed lookup to a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
