/*
 * Gives typed, final access to the children of the item_match_btts layout, so callers reach each
 * child without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each of the fourteen required children by id under the root and hands them,
 * with the root, to the private constructor. bind also works alone on a tree inflated elsewhere.
 * The instance keeps fixed references and never looks them up again, so it stays tied to the tree
 * it was built from.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemMatchBttsBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts it to ConstraintLayout
   * after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is final and set once in the constructor, and bind has already checked
   * it is non-null, so callers may use it without a null check.
   */
  @NonNull
  public final ImageView ivFirstTeam;

  @NonNull
  public final ImageView ivSecondTeam;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutMatch;

  @NonNull
  public final ConstraintLayout layoutVersusView;

  @NonNull
  public final LinearLayout lnContainerDate;

  @NonNull
  public final ProgressBar progressBarFirstTeam;

  @NonNull
  public final ProgressBar progressBarSecondTeam;

  @NonNull
  public final TextView tvFirstAvg;

  @NonNull
  public final TextView tvFirstTeam;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvSecondAvg;

  @NonNull
  public final TextView tvSecondTeam;

  @NonNull
  public final TextView tvSecondTime;

  /**
   * Private, so every instance comes from bind, which checks each argument first. Many parameters
   * share a type, such as six TextViews in a row, so a swapped argument in bind would still
   * compile and would silently bind the wrong view.
   */
  private ItemMatchBttsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirstTeam,
      @NonNull ImageView ivSecondTeam, @NonNull ConstraintLayout layoutCenter,
      @NonNull ConstraintLayout layoutMatch, @NonNull ConstraintLayout layoutVersusView,
      @NonNull LinearLayout lnContainerDate, @NonNull ProgressBar progressBarFirstTeam,
      @NonNull ProgressBar progressBarSecondTeam, @NonNull TextView tvFirstAvg,
      @NonNull TextView tvFirstTeam, @NonNull TextView tvFirstTime, @NonNull TextView tvSecondAvg,
      @NonNull TextView tvSecondTeam, @NonNull TextView tvSecondTime) {
    this.rootView = rootView;
    this.ivFirstTeam = ivFirstTeam;
    this.ivSecondTeam = ivSecondTeam;
    this.layoutCenter = layoutCenter;
    this.layoutMatch = layoutMatch;
    this.layoutVersusView = layoutVersusView;
    this.lnContainerDate = lnContainerDate;
    this.progressBarFirstTeam = progressBarFirstTeam;
    this.progressBarSecondTeam = progressBarSecondTeam;
    this.tvFirstAvg = tvFirstAvg;
    this.tvFirstTeam = tvFirstTeam;
    this.tvFirstTime = tvFirstTime;
    this.tvSecondAvg = tvSecondAvg;
    this.tvSecondTeam = tvSecondTeam;
    this.tvSecondTime = tvSecondTime;
  }

  /**
   * Returns the exact view handed to bind, which is the view a caller adds to the screen or to a
   * list.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout parameters from a container, and nothing
   * attaches it, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemMatchBttsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be used only for layout parameters, with attachToParent false, or for both
   * parameters and attaching. A null parent with attachToParent true fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemMatchBttsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_match_btts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the exception comes after the
    // root was already added to the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null. If both iv_first_team and
   * tv_second_time are absent, only iv_first_team is reported.
   */
  @NonNull
  public static ItemMatchBttsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that just failed.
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

      id = R.id.layoutMatch;
      ConstraintLayout layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }

      id = R.id.layoutVersusView;
      ConstraintLayout layoutVersusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusView == null) {
        break missingId;
      }

      id = R.id.ln_container_date;
      LinearLayout lnContainerDate = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerDate == null) {
        break missingId;
      }

      id = R.id.progressBarFirstTeam;
      ProgressBar progressBarFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirstTeam == null) {
        break missingId;
      }

      id = R.id.progressBarSecondTeam;
      ProgressBar progressBarSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_first_avg;
      TextView tvFirstAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAvg == null) {
        break missingId;
      }

      id = R.id.tv_first_team;
      TextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_second_avg;
      TextView tvSecondAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAvg == null) {
        break missingId;
      }

      id = R.id.tv_second_team;
      TextView tvSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_second_time;
      TextView tvSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout then fails
      // here with ClassCastException instead of a missing-view error.
      return new ItemMatchBttsBinding((ConstraintLayout) rootView, ivFirstTeam, ivSecondTeam,
          layoutCenter, layoutMatch, layoutVersusView, lnContainerDate, progressBarFirstTeam,
          progressBarSecondTeam, tvFirstAvg, tvFirstTeam, tvFirstTime, tvSecondAvg, tvSecondTeam,
          tvSecondTime);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name, such as
    // com.pelvavo:id/tv_first_avg, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout file whose ids no longer match these lookups surfaces here the first time the item
    // is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
