/*
 * Gives typed, final access to the children of the item_match_league_sport layout, which has a
 * ConstraintLayout root. Either inflate overload inflates the tree and passes it to bind. bind
 * treats the root itself as Mainview, then resolves twenty further required descendants by id. It
 * builds the instance only if all of them exist, and otherwise throws a NullPointerException
 * naming the first missing id. The stored references are fixed, so a binding serves only the tree
 * it was created from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemMatchLeagueSportBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as Mainview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so Mainview and getRoot() refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout Mainview;

  @NonNull
  public final ImageView ivFirstTeam;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final ImageView ivSecondTeam;

  /**
   * lastSeparator, viewLine and viewSeparatorOdd are typed as plain View, so only View methods
   * apply without a cast.
   */
  @NonNull
  public final View lastSeparator;

  @NonNull
  public final ConstraintLayout layoutVersusView;

  @NonNull
  public final LinearLayout llFirstTeam;

  @NonNull
  public final LinearLayout llSecondTeam;

  @NonNull
  public final ConstraintLayout lnContainerCloche;

  @NonNull
  public final LinearLayout lnContainerCote;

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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSeparatorOdd;

  /**
   * Only bind calls this, after checking every child. Parameter order must match that call, since
   * many adjacent parameters share a type, such as the run of TextViews, and a swapped pair would
   * compile unnoticed.
   */
  private ItemMatchLeagueSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Mainview, @NonNull ImageView ivFirstTeam,
      @NonNull ImageView ivNotif, @NonNull ImageView ivSecondTeam, @NonNull View lastSeparator,
      @NonNull ConstraintLayout layoutVersusView, @NonNull LinearLayout llFirstTeam,
      @NonNull LinearLayout llSecondTeam, @NonNull ConstraintLayout lnContainerCloche,
      @NonNull LinearLayout lnContainerCote, @NonNull TextView tvCoteFirst,
      @NonNull TextView tvCoteSecond, @NonNull TextView tvCoteThird,
      @NonNull TextView tvNameFirstTeam, @NonNull TextView tvNameSecondTeam,
      @NonNull TextView tvPredMatch, @NonNull TextView tvScoreFirstTeam,
      @NonNull TextView tvScoreSecondTeam, @NonNull TextView tvStatus, @NonNull View viewLine,
      @NonNull View viewSeparatorOdd) {
    this.rootView = rootView;
    this.Mainview = Mainview;
    this.ivFirstTeam = ivFirstTeam;
    this.ivNotif = ivNotif;
    this.ivSecondTeam = ivSecondTeam;
    this.lastSeparator = lastSeparator;
    this.layoutVersusView = layoutVersusView;
    this.llFirstTeam = llFirstTeam;
    this.llSecondTeam = llSecondTeam;
    this.lnContainerCloche = lnContainerCloche;
    this.lnContainerCote = lnContainerCote;
    this.tvCoteFirst = tvCoteFirst;
    this.tvCoteSecond = tvCoteSecond;
    this.tvCoteThird = tvCoteThird;
    this.tvNameFirstTeam = tvNameFirstTeam;
    this.tvNameSecondTeam = tvNameSecondTeam;
    this.tvPredMatch = tvPredMatch;
    this.tvScoreFirstTeam = tvScoreFirstTeam;
    this.tvScoreSecondTeam = tvScoreSecondTeam;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
    this.viewSeparatorOdd = viewSeparatorOdd;
  }

  /**
   * Returns the root passed to bind, identical to the Mainview field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout parameters and is not attached anywhere; the
   * caller must attach it.
   */
  @NonNull
  public static ItemMatchLeagueSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemMatchLeagueSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, which is
    // the tree bind expects.
    View root = inflater.inflate(R.layout.item_match_league_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding these ids. Checks run in the order
   * below, so the first missing id in that order is the only one reported.
   */
  @NonNull
  public static ItemMatchLeagueSportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById does not match the root itself, so the root is taken directly. This cast
      // runs before any lookup, so a root of another type fails at once with ClassCastException,
      // before any missing-view check.
      ConstraintLayout Mainview = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a null result exits the block with id naming the view that
      // failed.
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

      id = R.id.last_separator;
      View lastSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastSeparator == null) {
        break missingId;
      }

      id = R.id.layoutVersusView;
      ConstraintLayout layoutVersusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusView == null) {
        break missingId;
      }

      id = R.id.ll_first_team;
      LinearLayout llFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTeam == null) {
        break missingId;
      }

      id = R.id.ll_second_team;
      LinearLayout llSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTeam == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_separator_odd;
      View viewSeparatorOdd = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOdd == null) {
        break missingId;
      }

      // The second cast repeats the one already done for Mainview, so both arguments are the same
      // root object.
      return new ItemMatchLeagueSportBinding((ConstraintLayout) rootView, Mainview, ivFirstTeam,
          ivNotif, ivSecondTeam, lastSeparator, layoutVersusView, llFirstTeam, llSecondTeam,
          lnContainerCloche, lnContainerCote, tvCoteFirst, tvCoteSecond, tvCoteThird,
          tvNameFirstTeam, tvNameSecondTeam, tvPredMatch, tvScoreFirstTeam, tvScoreSecondTeam,
          tvStatus, viewLine, viewSeparatorOdd);
    }
    // Only reached by a break. It resolves the stored id to its full name, such as
    // com.pelvavo:id/view_line when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable id name, so a mismatch between the layout and these lookups
    // can be traced to one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
