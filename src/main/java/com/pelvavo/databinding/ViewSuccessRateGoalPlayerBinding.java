/*
 * Binds a goal-player success-rate section whose root is a LinearLayoutCompat. It holds a section
 * title, a header area (oddsContainer, oddsName, arrowview) and two pairs of team label plus
 * RecyclerView. inflate builds the tree, and bind resolves all eight children by id in a fixed
 * order, throwing on the first one absent. This class only stores references; list contents and
 * texts are set through the public fields by the code that uses it.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewSuccessRateGoalPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowview;

  @NonNull
  public final TextView firstPlayerTeam;

  /**
   * bind sets no adapter or layout manager on this list; any such setup is left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView firstTeamList;

  @NonNull
  public final ConstraintLayout oddsContainer;

  @NonNull
  public final RelativeLayout oddsName;

  @NonNull
  public final TextView secondPlayerTeam;

  /**
   * Same handling as firstTeamList: stored as found, with nothing attached by this class.
   */
  @NonNull
  public final RecyclerView secondTeamList;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ViewSuccessRateGoalPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowview, @NonNull TextView firstPlayerTeam,
      @NonNull RecyclerView firstTeamList, @NonNull ConstraintLayout oddsContainer,
      @NonNull RelativeLayout oddsName, @NonNull TextView secondPlayerTeam,
      @NonNull RecyclerView secondTeamList, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.arrowview = arrowview;
    this.firstPlayerTeam = firstPlayerTeam;
    this.firstTeamList = firstTeamList;
    this.oddsContainer = oddsContainer;
    this.oddsName = oddsName;
    this.secondPlayerTeam = secondPlayerTeam;
    this.secondTeamList = secondTeamList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessRateGoalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessRateGoalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding to it happens next and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_success_rate_goal_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessRateGoalPlayerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order from arrowview to sectionTitle, and id is reassigned before
      // each so the error path reports the one that failed; for example, if firstTeamList is
      // missing, the message names firstTeamList even though arrowview and firstPlayerTeam were
      // found.
      id = R.id.arrowview;
      ImageView arrowview = ViewBindings.findChildViewById(rootView, id);
      if (arrowview == null) {
        break missingId;
      }

      id = R.id.firstPlayerTeam;
      TextView firstPlayerTeam = ViewBindings.findChildViewById(rootView, id);
      if (firstPlayerTeam == null) {
        break missingId;
      }

      id = R.id.firstTeamList;
      RecyclerView firstTeamList = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamList == null) {
        break missingId;
      }

      id = R.id.oddsContainer;
      // A child with this id but of another type fails here with ClassCastException instead of the
      // missing-id message.
      ConstraintLayout oddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddsContainer == null) {
        break missingId;
      }

      id = R.id.oddsName;
      RelativeLayout oddsName = ViewBindings.findChildViewById(rootView, id);
      if (oddsName == null) {
        break missingId;
      }

      id = R.id.secondPlayerTeam;
      TextView secondPlayerTeam = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerTeam == null) {
        break missingId;
      }

      id = R.id.secondTeamList;
      RecyclerView secondTeamList = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamList == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is cast after all eight lookups; a root of another type throws ClassCastException
      // instead of the missing-id error.
      return new ViewSuccessRateGoalPlayerBinding((LinearLayoutCompat) rootView, arrowview,
          firstPlayerTeam, firstTeamList, oddsContainer, oddsName, secondPlayerTeam, secondTeamList,
          sectionTitle);
    }
    // Builds the message from the resource's full name, which ends with "id/oddsName" when that
    // lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
