/*
 * Gives typed, final access to the children of the item_match_league layout, whose root is a
 * CoordinatorLayout. Inflation and binding follow the same route: either inflate overload creates
 * the tree and calls bind. bind resolves twenty required descendants by id and builds the instance
 * only when all are present. Otherwise it reports the first missing id by name in a
 * NullPointerException. The fields are never refreshed, so each binding belongs to one inflated
 * tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemMatchLeagueBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts it to CoordinatorLayout only after every
   * child was found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the id _mainview, so the field name and the id spelling differ. A search for the id
   * will not find this field by name.
   */
  @NonNull
  public final ConstraintLayout Mainview;

  /**
   * A Guideline is a ConstraintLayout helper view and is looked up like any other required child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFirstTeam;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final ImageView ivSecondTeam;

  @NonNull
  public final ConstraintLayout layoutVersusView;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final ConstraintLayout lnContainerCloche;

  @NonNull
  public final LinearLayout lnContainerCote;

  @NonNull
  public final LinearLayout lnContainerFirst;

  @NonNull
  public final TextView tvCoteFirst;

  @NonNull
  public final TextView tvCoteSecond;

  @NonNull
  public final TextView tvCoteThird;

  @NonNull
  public final TextView tvNameFirstTeam;

  @NonNull
  public final TextView tvNameSecondTeam;

  @NonNull
  public final TextView tvPredMatch;

  @NonNull
  public final TextView tvScoreFirstTeam;

  @NonNull
  public final TextView tvScoreSecondTeam;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSeparatorOdd;

  /**
   * Reachable only from bind, which checks every argument before the call. Argument order must
   * match the parameter list exactly, because neighbouring parameters share types, such as the
   * three cote TextViews, and a swap would compile.
   */
  private ItemMatchLeagueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout Mainview, @NonNull Guideline guideline,
      @NonNull ImageView ivFirstTeam, @NonNull ImageView ivNotif, @NonNull ImageView ivSecondTeam,
      @NonNull ConstraintLayout layoutVersusView, @NonNull LinearLayout lnContainer,
      @NonNull ConstraintLayout lnContainerCloche, @NonNull LinearLayout lnContainerCote,
      @NonNull LinearLayout lnContainerFirst, @NonNull TextView tvCoteFirst,
      @NonNull TextView tvCoteSecond, @NonNull TextView tvCoteThird,
      @NonNull TextView tvNameFirstTeam, @NonNull TextView tvNameSecondTeam,
      @NonNull TextView tvPredMatch, @NonNull TextView tvScoreFirstTeam,
      @NonNull TextView tvScoreSecondTeam, @NonNull TextView tvStatus,
      @NonNull View viewSeparatorOdd) {
    this.rootView = rootView;
    this.Mainview = Mainview;
    this.guideline = guideline;
    this.ivFirstTeam = ivFirstTeam;
    this.ivNotif = ivNotif;
    this.ivSecondTeam = ivSecondTeam;
    this.layoutVersusView = layoutVersusView;
    this.lnContainer = lnContainer;
    this.lnContainerCloche = lnContainerCloche;
    this.lnContainerCote = lnContainerCote;
    this.lnContainerFirst = lnContainerFirst;
    this.tvCoteFirst = tvCoteFirst;
    this.tvCoteSecond = tvCoteSecond;
    this.tvCoteThird = tvCoteThird;
    this.tvNameFirstTeam = tvNameFirstTeam;
    this.tvNameSecondTeam = tvNameSecondTeam;
    this.tvPredMatch = tvPredMatch;
    this.tvScoreFirstTeam = tvScoreFirstTeam;
    this.tvScoreSecondTeam = tvScoreSecondTeam;
    this.tvStatus = tvStatus;
    this.viewSeparatorOdd = viewSeparatorOdd;
  }

  /**
   * Returns the CoordinatorLayout given to bind, which callers attach or display.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and is not attached. The
   * caller owns that step.
   */
  @NonNull
  public static ItemMatchLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemMatchLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root itself. Passing true would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_match_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws after the root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree with a CoordinatorLayout root and these ids. Checking follows the order
   * below, so with several ids missing, the earliest one checked, starting from _mainview, is the
   * one reported.
   */
  @NonNull
  public static ItemMatchLeagueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself. The id value stays in id
      // if this lookup returns null.
      id = R.id._mainview;
      ConstraintLayout Mainview = ViewBindings.findChildViewById(rootView, id);
      if (Mainview == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_first_team;
      ImageView ivFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.iv_notif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      id = R.id.iv_second_team;
      ImageView ivSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      id = R.id.layoutVersusView;
      ConstraintLayout layoutVersusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusView == null) {
        break missingId;
      }

      id = R.id.ln_container;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.ln_container_cloche;
      ConstraintLayout lnContainerCloche = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerCloche == null) {
        break missingId;
      }

      id = R.id.ln_container_cote;
      LinearLayout lnContainerCote = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerCote == null) {
        break missingId;
      }

      id = R.id.ln_container_first;
      LinearLayout lnContainerFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerFirst == null) {
        break missingId;
      }

      id = R.id.tv_cote_first;
      TextView tvCoteFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteFirst == null) {
        break missingId;
      }

      id = R.id.tv_cote_second;
      TextView tvCoteSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteSecond == null) {
        break missingId;
      }

      id = R.id.tv_cote_third;
      TextView tvCoteThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteThird == null) {
        break missingId;
      }

      id = R.id.tv_name_first_team;
      TextView tvNameFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_name_second_team;
      TextView tvNameSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_pred_match;
      TextView tvPredMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPredMatch == null) {
        break missingId;
      }

      id = R.id.tv_score_first_team;
      TextView tvScoreFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_score_second_team;
      TextView tvScoreSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_separator_odd;
      View viewSeparatorOdd = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOdd == null) {
        break missingId;
      }

      // Every lookup passed before this line. A root of another type now fails with
      // ClassCastException rather than a missing-view message.
      return new ItemMatchLeagueBinding((CoordinatorLayout) rootView, Mainview, guideline,
          ivFirstTeam, ivNotif, ivSecondTeam, layoutVersusView, lnContainer, lnContainerCloche,
          lnContainerCote, lnContainerFirst, tvCoteFirst, tvCoteSecond, tvCoteThird,
          tvNameFirstTeam, tvNameSecondTeam, tvPredMatch, tvScoreFirstTeam, tvScoreSecondTeam,
          tvStatus, viewSeparatorOdd);
    }
    // Only reachable by a break. Resolves the last assigned id to a name, for example
    // com.pelvavo:id/tv_status when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A view missing from the layout surfaces here as a NullPointerException with the view's name,
    // not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
