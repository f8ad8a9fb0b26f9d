/*
 * Wraps the inflated item_participant layout and exposes its twelve named children as final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind can also be called directly on a view inflated elsewhere.
 * It finds each child by id and checks that it is present, and only then calls the private
 * constructor. A missing child stops binding with a NullPointerException naming that child's
 * resource, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemParticipantBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; typed as ConstraintLayout because bind casts the
   * root view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBetInProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumRanking;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView vsBeginning;

  /**
   * Private so instances come only from bind, after every argument has passed its null check; it
   * only stores the references.
   */
  private ItemParticipantBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civ,
      @NonNull Guideline guideline10, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull TextView tvBet, @NonNull TextView tvBetInProgress,
      @NonNull TextView tvName, @NonNull TextView tvNumRanking,
      @NonNull AppCompatTextView tvPercent, @NonNull TextView tvProfit,
      @NonNull TextView vsBeginning) {
    this.rootView = rootView;
    this.civ = civ;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.tvBet = tvBet;
    this.tvBetInProgress = tvBetInProgress;
    this.tvName = tvName;
    this.tvNumRanking = tvNumRanking;
    this.tvPercent = tvPercent;
    this.tvProfit = tvProfit;
    this.vsBeginning = vsBeginning;
  }

  /**
   * Returns the same ConstraintLayout the binding was built from, narrowing the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are built for it.
   * Attaching is done by hand below. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_participant, parent, false);
    // Inflating with attachToRoot false and then calling addView keeps root as the item view
    // itself; letting the inflater attach would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end throws ClassCastException if rootView is not a ConstraintLayout, even when
   * every child is found.
   */
  @NonNull
  public static ItemParticipantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: civ and the four guidelines are found but tv_bet is not. id then holds R.id.tv_bet
    // when the break runs, so the exception names tv_bet and none of the later six children is
    // searched.
    missingId: {
      // id is assigned before each lookup, so at any break it holds the id of the child that was
      // just not found.
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_bet_in_progress;
      TextView tvBetInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBetInProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_ranking;
      TextView tvNumRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRanking == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.vs_beginning;
      TextView vsBeginning = ViewBindings.findChildViewById(rootView, id);
      if (vsBeginning == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ItemParticipantBinding((ConstraintLayout) rootView, civ, guideline10, guideline7,
          guideline8, guideline9, tvBet, tvBetInProgress, tvName, tvNumRanking, tvPercent,
          tvProfit, vsBeginning);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
