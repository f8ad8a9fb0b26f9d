/*
 * Wraps one inflated view_match_versus layout and keeps final, typed references to its two team
 * images, its two team names, its two time-or-score texts and three ConstraintLayouts. A caller
 * either inflates the layout through one of the inflate overloads, which both end in bind, or
 * passes an already inflated root straight to bind. bind looks up each required child once, in a
 * fixed order. It builds the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewMatchVersusBinding implements ViewBinding {
  /**
   * This is the same object as layoutMatch, and getRoot hands it out as the binding's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstTeam;

  @NonNull
  public final ImageView ivSecondTeam;

  @NonNull
  public final ConstraintLayout layoutCenter;

  /**
   * Filled from the root itself rather than from a child lookup, so this field and rootView always
   * point at one object.
   */
  @NonNull
  public final ConstraintLayout layoutMatch;

  @NonNull
  public final ConstraintLayout layoutVersusView;

  @NonNull
  public final TextView tvFirstTeam;

  @NonNull
  public final TextView tvSecondTeam;

  @NonNull
  public final TextView tvTimeOrScore;

  @NonNull
  public final TextView tvTimeOrSet;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ViewMatchVersusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirstTeam,
      @NonNull ImageView ivSecondTeam, @NonNull ConstraintLayout layoutCenter,
      @NonNull ConstraintLayout layoutMatch, @NonNull ConstraintLayout layoutVersusView,
      @NonNull TextView tvFirstTeam, @NonNull TextView tvSecondTeam,
      @NonNull TextView tvTimeOrScore, @NonNull TextView tvTimeOrSet) {
    this.rootView = rootView;
    this.ivFirstTeam = ivFirstTeam;
    this.ivSecondTeam = ivSecondTeam;
    this.layoutCenter = layoutCenter;
    this.layoutMatch = layoutMatch;
    this.layoutVersusView = layoutVersusView;
    this.tvFirstTeam = tvFirstTeam;
    this.tvSecondTeam = tvSecondTeam;
    this.tvTimeOrScore = tvTimeOrScore;
    this.tvTimeOrSet = tvTimeOrSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ViewMatchVersusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchVersusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot stays false so that
    // inflate returns the layout root, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_match_versus, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchVersusBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.iv_first_team;
      ImageView ivFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.iv_second_team;
      ImageView ivSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so it cannot be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout layoutMatch = (ConstraintLayout) rootView;

      id = R.id.layoutVersusView;
      ConstraintLayout layoutVersusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusView == null) {
        break missingId;
      }

      id = R.id.tv_first_team;
      TextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_second_team;
      TextView tvSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_time_or_score;
      TextView tvTimeOrScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrScore == null) {
        break missingId;
      }

      id = R.id.tv_time_or_set;
      TextView tvTimeOrSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrSet == null) {
        break missingId;
      }

      return new ViewMatchVersusBinding((ConstraintLayout) rootView, ivFirstTeam, ivSecondTeam,
          layoutCenter, layoutMatch, layoutVersusView, tvFirstTeam, tvSecondTeam, tvTimeOrScore,
          tvTimeOrSet);
    }
    // Example: if tv_time_or_set is absent, every earlier lookup has passed, id still equals
    // R.id.tv_time_or_set, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
