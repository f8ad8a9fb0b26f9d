/*
 * Binds the views of the item_ranking_header layout to typed final fields, in the same way as the
 * row binding for item_ranking. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves each child by id in a fixed order, throws on the first id it cannot find,
 * and otherwise calls the private constructor. Unlike the row binding, it keeps no separate field
 * for the root; the root is reachable only through getRoot.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemRankingHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated header tree, returned by getRoot; bind casts it to LinearLayout only when
   * building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Typed as TextView here, while the row binding holds the view with the same id name as an
   * ImageView. Code that works with both bindings cannot handle the two fields alike.
   */
  @NonNull
  public final TextView imageView4;

  @NonNull
  public final ConstraintLayout rankingHeaderStatsRow;

  @NonNull
  public final TextView tvHeaderD;

  @NonNull
  public final TextView tvHeaderG;

  @NonNull
  public final TextView tvHeaderGoal;

  @NonNull
  public final TextView tvHeaderJ;

  @NonNull
  public final TextView tvHeaderN;

  @NonNull
  public final TextView tvHeaderPoint;

  @NonNull
  public final TextView tvHeaderPr;

  /**
   * tv_rank and tv_team use the same id names as in the row layout, but each lookup searches only
   * this header's own tree.
   */
  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeam;

  /**
   * Private; bind supplies every argument only after confirming it is non-null.
   */
  private ItemRankingHeaderBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView imageView4,
      @NonNull ConstraintLayout rankingHeaderStatsRow, @NonNull TextView tvHeaderD,
      @NonNull TextView tvHeaderG, @NonNull TextView tvHeaderGoal, @NonNull TextView tvHeaderJ,
      @NonNull TextView tvHeaderN, @NonNull TextView tvHeaderPoint, @NonNull TextView tvHeaderPr,
      @NonNull TextView tvRank, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView4 = imageView4;
    this.rankingHeaderStatsRow = rankingHeaderStatsRow;
    this.tvHeaderD = tvHeaderD;
    this.tvHeaderG = tvHeaderG;
    this.tvHeaderGoal = tvHeaderGoal;
    this.tvHeaderJ = tvHeaderJ;
    this.tvHeaderN = tvHeaderN;
    this.tvHeaderPoint = tvHeaderPoint;
    this.tvHeaderPr = tvHeaderPr;
    this.tvRank = tvRank;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout parameters unapplied and the header unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent
    // while still returning the header root itself.
    View root = inflater.inflate(R.layout.item_ranking_header, parent, false);
    // A true attachToParent requires a non-null parent; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first lookup that returns null breaks here, skipping the constructor and leaving id set
    // to the view that was missing.
    missingId: {
      id = R.id.guideline1;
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
      // Assigning the result to a TextView makes the inferred type TextView, so a view of another
      // class under imageView4 throws ClassCastException at this line.
      TextView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ranking_header_stats_row;
      ConstraintLayout rankingHeaderStatsRow = ViewBindings.findChildViewById(rootView, id);
      if (rankingHeaderStatsRow == null) {
        break missingId;
      }

      id = R.id.tv_header_d;
      TextView tvHeaderD = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderD == null) {
        break missingId;
      }

      id = R.id.tv_header_g;
      TextView tvHeaderG = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderG == null) {
        break missingId;
      }

      id = R.id.tv_header_goal;
      TextView tvHeaderGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGoal == null) {
        break missingId;
      }

      id = R.id.tv_header_j;
      TextView tvHeaderJ = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderJ == null) {
        break missingId;
      }

      id = R.id.tv_header_n;
      TextView tvHeaderN = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderN == null) {
        break missingId;
      }

      id = R.id.tv_header_point;
      TextView tvHeaderPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPoint == null) {
        break missingId;
      }

      id = R.id.tv_header_pr;
      TextView tvHeaderPr = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPr == null) {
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

      // The root cast happens only here, after all lookups pass. A root that is not a LinearLayout
      // throws ClassCastException, not the missing-view error.
      return new ItemRankingHeaderBinding((LinearLayout) rootView, guideline1, guideline2,
          guideline3, imageView4, rankingHeaderStatsRow, tvHeaderD, tvHeaderG, tvHeaderGoal,
          tvHeaderJ, tvHeaderN, tvHeaderPoint, tvHeaderPr, tvRank, tvTeam);
    }
    // Example: with every view up to tv_header_point found and tv_header_pr absent, id equals
    // R.id.tv_header_pr, so the message names that id as package:id/tv_header_pr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
