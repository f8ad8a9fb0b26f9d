/*
 * Holds typed references to the views of the item_bet_indicator_detailed layout, so callers can
 * fill them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds the twelve required children below a ConstraintLayout root, and fails
 * with the name of the first one that is absent. bind can also be called on a view inflated
 * elsewhere. The instance only stores the references and never reassigns them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemBetIndicatorDetailedBinding implements ViewBinding {
  /**
   * The layout's own root. It is kept private and exposed through getRoot, while the child
   * references below are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutVersusView;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnContainerFirst;

  @NonNull
  public final TextView tvCote;

  @NonNull
  public final TextView tvNameFirstTeam;

  @NonNull
  public final TextView tvNameSecondTeam;

  @NonNull
  public final TextView tvScoreFirstTeam;

  @NonNull
  public final TextView tvScoreMtFirstTeam;

  @NonNull
  public final TextView tvScoreMtSecondTeam;

  @NonNull
  public final TextView tvScoreSecondTeam;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound to the id view_, the last id that bind checks.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after each reference has been checked as non-null.
   */
  private ItemBetIndicatorDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutVersusView, @NonNull LinearLayout lnContainer,
      @NonNull LinearLayout lnContainerFirst, @NonNull TextView tvCote,
      @NonNull TextView tvNameFirstTeam, @NonNull TextView tvNameSecondTeam,
      @NonNull TextView tvScoreFirstTeam, @NonNull TextView tvScoreMtFirstTeam,
      @NonNull TextView tvScoreMtSecondTeam, @NonNull TextView tvScoreSecondTeam,
      @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.layoutVersusView = layoutVersusView;
    this.lnContainer = lnContainer;
    this.lnContainerFirst = lnContainerFirst;
    this.tvCote = tvCote;
    this.tvNameFirstTeam = tvNameFirstTeam;
    this.tvNameSecondTeam = tvNameSecondTeam;
    this.tvScoreFirstTeam = tvScoreFirstTeam;
    this.tvScoreMtFirstTeam = tvScoreMtFirstTeam;
    this.tvScoreMtSecondTeam = tvScoreMtSecondTeam;
    this.tvScoreSecondTeam = tvScoreSecondTeam;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetIndicatorDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit in a parent such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetIndicatorDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent's type without adding the view yet. A true attachToParent then needs a non-null
    // parent, or the addView call below throws.
    View root = inflater.inflate(R.layout.item_bet_indicator_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetIndicatorDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in a fixed order and the search stops at the first gap. Example: if
    // both tv_cote and tv_status are absent, the search stops at tv_cote, so only that name
    // reaches the message.
    missingId: {
      id = R.id.layoutVersusView;
      // ViewBindings.findChildViewById searches the subtrees below rootView but never rootView
      // itself. It returns null when nothing matches or the root is not a ViewGroup.
      ConstraintLayout layoutVersusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusView == null) {
        break missingId;
      }

      id = R.id.ln_container;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.ln_container_first;
      LinearLayout lnContainerFirst = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerFirst == null) {
        break missingId;
      }

      id = R.id.tv_cote;
      TextView tvCote = ViewBindings.findChildViewById(rootView, id);
      if (tvCote == null) {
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

      id = R.id.tv_score_first_team;
      TextView tvScoreFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_score_mt_first_team;
      TextView tvScoreMtFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMtFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_score_mt_second_team;
      TextView tvScoreMtSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMtSecondTeam == null) {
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

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type ends in a
      // ClassCastException here instead of the missing-view error.
      return new ItemBetIndicatorDetailedBinding((ConstraintLayout) rootView, layoutVersusView,
          lnContainer, lnContainerFirst, tvCote, tvNameFirstTeam, tvNameSecondTeam,
          tvScoreFirstTeam, tvScoreMtFirstTeam, tvScoreMtSecondTeam, tvScoreSecondTeam, tvStatus,
          view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
