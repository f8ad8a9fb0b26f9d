/*
 * Binds the views of the item_ranking layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id, stops at the first one that is absent and reports it by
 * name. Otherwise it builds the binding through the private constructor. The layout root is used
 * twice, as the value of getRoot and as rankingRowRoot, so both fields refer to one LinearLayout.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemRankingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in rankingRowRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, because the lookup helper
   * searches only among the root's children and their descendants.
   */
  @NonNull
  public final LinearLayout rankingRowRoot;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout rankingStatsRow;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvJ;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPr;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeam;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imageView4,
      @NonNull LinearLayout rankingRowRoot, @NonNull ConstraintLayout rankingStatsRow,
      @NonNull TextView tvD, @NonNull TextView tvG, @NonNull TextView tvGoal,
      @NonNull TextView tvJ, @NonNull TextView tvN, @NonNull TextView tvPoint, @NonNull TextView tvPr,
      @NonNull TextView tvRank, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.rankingRowRoot = rankingRowRoot;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView4 = imageView4;
    this.rankingStatsRow = rankingStatsRow;
    this.tvD = tvD;
    this.tvG = tvG;
    this.tvGoal = tvGoal;
    this.tvJ = tvJ;
    this.tvN = tvN;
    this.tvPoint = tvPoint;
    this.tvPr = tvPr;
    this.tvRank = tvRank;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout parameters declared on the XML root,
    // and the returned row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done separately below, so this call still returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it, with id still
    // holding the id that failed. Reaching the return needs every lookup to succeed.
    missingId: {
      id = R.id.guideline1;
      // The view type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The cast runs after the first four lookups. If the root is not a LinearLayout, the
      // ClassCastException surfaces before any missing id further down is reported.
      LinearLayout rankingRowRoot = (LinearLayout) rootView;

      id = R.id.ranking_stats_row;
      ConstraintLayout rankingStatsRow = ViewBindings.findChildViewById(rootView, id);
      if (rankingStatsRow == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_g;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_j;
      TextView tvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvJ == null) {
        break missingId;
      }

      id = R.id.tv_n;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pr;
      TextView tvPr = ViewBindings.findChildViewById(rootView, id);
      if (tvPr == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held in
      // rankingRowRoot.
      return new ItemRankingBinding((LinearLayout) rootView, guideline1, guideline2, guideline3,
          imageView4, rankingRowRoot, rankingStatsRow, tvD, tvG, tvGoal, tvJ, tvN, tvPoint, tvPr,
          tvRank, tvTeam);
    }
    // Example: if the three guidelines and imageView4 are found but ranking_stats_row is not, id
    // still holds R.id.ranking_stats_row, and getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
