/*
 * Wraps the inflated R.layout.view_recap_bet_simple_view tree so callers reach its root and six
 * child views through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind. bind resolves each child by id and only then calls the private constructor, so a returned
 * instance never holds a missing view. A layout that lacks any required id fails in bind with a
 * NullPointerException naming that id.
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

public final class ViewRecapBetSimpleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns this from the same object as rootView, so it is the root container itself and not
   * a nested child.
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

  @NonNull
  public final TextView tvUnitValue;

  /**
   * Private so that bind is the only way in, and every argument has passed its null check there
   * before it arrives.
   */
  private ViewRecapBetSimpleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewRecapBetSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached from
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecapBetSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params apply to the root, but attaching is always refused
    // here and done by addView below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_recap_bet_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecapBetSimpleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException when the root is not a ConstraintLayout, and it does so
      // before any child lookup runs.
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

      return new ViewRecapBetSimpleViewBinding((ConstraintLayout) rootView, clContainerRecap,
          tvDash, tvOutcome, tvScore, tvScoreValue, tvState, tvUnitValue);
    }
    // id still holds the value set just before the failed lookup. For example, if only tv_score is
    // absent, the message carries the resource name of R.id.tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
