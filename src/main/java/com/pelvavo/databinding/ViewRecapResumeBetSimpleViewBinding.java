/*
 * Gives typed access to the root and the six named children of
 * R.layout.view_recap_resume_bet_simple_view. The inflate overloads produce the view tree and pass
 * its root to bind. bind finds each child by id and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException whose message names the first id it could not
 * find, in the order the lookups are written.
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

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewRecapResumeBetSimpleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this from the root view itself, so it refers to the same ConstraintLayout as
   * rootView.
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

  /**
   * A MaterialButton, not a TextView, so the layout must place a MaterialButton or a subclass
   * under tv_state.
   */
  @NonNull
  public final MaterialButton tvState;

  @NonNull
  public final TextView tvUnitValue;

  /**
   * Private; instances come only from bind, after each view has been confirmed non-null.
   */
  private ViewRecapResumeBetSimpleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerRecap, @NonNull TextView tvDash,
      @NonNull TextView tvOutcome, @NonNull TextView tvScore, @NonNull TextView tvScoreValue,
      @NonNull MaterialButton tvState, @NonNull TextView tvUnitValue) {
    this.rootView = rootView;
    this.clContainerRecap = clContainerRecap;
    this.tvDash = tvDash;
    this.tvOutcome = tvOutcome;
    this.tvScore = tvScore;
    this.tvScoreValue = tvScoreValue;
    this.tvState = tvState;
    this.tvUnitValue = tvUnitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecapResumeBetSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecapResumeBetSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The explicit addView below is the only
    // attachment path. Passing attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.view_recap_resume_bet_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecapResumeBetSimpleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child is searched.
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

      id = R.id.tv_unit_value;
      TextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ViewRecapResumeBetSimpleViewBinding((ConstraintLayout) rootView, clContainerRecap,
          tvDash, tvOutcome, tvScore, tvScoreValue, tvState, tvUnitValue);
    }
    // The id kept from the failed step becomes a resource name. For example, a missing tv_state
    // yields the entry name for R.id.tv_state in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
