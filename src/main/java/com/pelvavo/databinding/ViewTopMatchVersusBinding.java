/*
 * Binds the view_top_match_versus layout, which holds a pair of team images, a pair of team names,
 * a time-or-score text and a pronostics control. inflate builds the tree and passes its root to
 * bind. bind resolves six descendants of the ConstraintLayout root in a fixed order and builds an
 * immutable holder only once every one is found. The first missing view stops binding, and the
 * thrown NullPointerException names its resource id.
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

public final class ViewTopMatchVersusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get TextView methods even though the id reads as a button.
   */
  @NonNull
  public final TextView btnPronostics;

  @NonNull
  public final ImageView ivFirstTeam;

  @NonNull
  public final ImageView ivSecondTeam;

  @NonNull
  public final TextView tvFirstTeam;

  @NonNull
  public final TextView tvSecondTeam;

  @NonNull
  public final TextView tvTimeOrScore;

  private ViewTopMatchVersusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPronostics, @NonNull ImageView ivFirstTeam,
      @NonNull ImageView ivSecondTeam, @NonNull TextView tvFirstTeam,
      @NonNull TextView tvSecondTeam, @NonNull TextView tvTimeOrScore) {
    this.rootView = rootView;
    this.btnPronostics = btnPronostics;
    this.ivFirstTeam = ivFirstTeam;
    this.ivSecondTeam = ivSecondTeam;
    this.tvFirstTeam = tvFirstTeam;
    this.tvSecondTeam = tvSecondTeam;
    this.tvTimeOrScore = tvTimeOrScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopMatchVersusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopMatchVersusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate step and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_match_versus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopMatchVersusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_pronostics, iv_first_team, iv_second_team, tv_first_team,
    // tv_second_team, tv_time_or_score, and id is reassigned before each. Example: if the first
    // four are found and tv_second_team is missing, id equals R.id.tv_second_team at the break,
    // and only that name appears in the message, even if tv_time_or_score is also absent.
    missingId: {
      id = R.id.btn_pronostics;
      TextView btnPronostics = ViewBindings.findChildViewById(rootView, id);
      if (btnPronostics == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all six lookups succeed.
      return new ViewTopMatchVersusBinding((ConstraintLayout) rootView, btnPronostics, ivFirstTeam,
          ivSecondTeam, tvFirstTeam, tvSecondTeam, tvTimeOrScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
