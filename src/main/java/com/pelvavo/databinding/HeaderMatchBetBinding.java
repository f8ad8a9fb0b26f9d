/*
 * Holds typed references to the views of the header_match_bet layout: a guideline, ten text views,
 * and three bindings for included sub-layouts. A caller gets an instance either by calling
 * inflate, which always ends in bind, or by passing an already inflated root straight to bind.
 * bind looks up each required child by id and wraps each included root in its own binding class.
 * It builds the object only when every view is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class HeaderMatchBetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root it receives to ConstraintLayout only after
   * all child lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final HeaderLeagueBinding headerLeague;

  @NonNull
  public final IncludePlayerBinding includeImgFirstTeam;

  @NonNull
  public final IncludePlayerBinding includeImgSecTeam;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvFirstTeam;

  @NonNull
  public final TextView tvHalfTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondTeam;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStratTime;

  @NonNull
  public final TextView tvSurface;

  @NonNull
  public final TextView txtFirstTeamRank;

  @NonNull
  public final TextView txtSecondTeamRank;

  /**
   * Private, so instances come only from bind, which passes a view it has found and checked for
   * null for every argument.
   */
  private HeaderMatchBetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6,
      @NonNull HeaderLeagueBinding headerLeague, @NonNull IncludePlayerBinding includeImgFirstTeam,
      @NonNull IncludePlayerBinding includeImgSecTeam, @NonNull TextView tvElapsedTime,
      @NonNull TextView tvFirstTeam, @NonNull TextView tvHalfTime, @NonNull TextView tvScore,
      @NonNull TextView tvSecondTeam, @NonNull TextView tvStatus, @NonNull TextView tvStratTime,
      @NonNull TextView tvSurface, @NonNull TextView txtFirstTeamRank,
      @NonNull TextView txtSecondTeamRank) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.headerLeague = headerLeague;
    this.includeImgFirstTeam = includeImgFirstTeam;
    this.includeImgSecTeam = includeImgSecTeam;
    this.tvElapsedTime = tvElapsedTime;
    this.tvFirstTeam = tvFirstTeam;
    this.tvHalfTime = tvHalfTime;
    this.tvScore = tvScore;
    this.tvSecondTeam = tvSecondTeam;
    this.tvStatus = tvStatus;
    this.tvStratTime = tvStratTime;
    this.tvSurface = tvSurface;
    this.txtFirstTeamRank = txtFirstTeamRank;
    this.txtSecondTeamRank = txtSecondTeamRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HeaderMatchBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMatchBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params that suit parent.
    // Attaching is done separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.header_match_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMatchBetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just searched, so the
    // code after the block knows which view was missing. Example: if tv_score is absent, the
    // lookups for guideline6 through tv_half_time succeed, id is left as R.id.tv_score, and the
    // exception names that resource.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.header_league;
      View headerLeague = ViewBindings.findChildViewById(rootView, id);
      if (headerLeague == null) {
        break missingId;
      }
      // The included root is wrapped at once, before the remaining lookups. Its own children are
      // resolved by HeaderLeagueBinding.bind, not here.
      HeaderLeagueBinding binding_headerLeague = HeaderLeagueBinding.bind(headerLeague);

      id = R.id.include_img_first_team;
      View includeImgFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeImgFirstTeam == null) {
        break missingId;
      }
      // Both team images use the same IncludePlayerBinding type, each bound to its own included
      // root found under a different id.
      IncludePlayerBinding binding_includeImgFirstTeam = IncludePlayerBinding.bind(includeImgFirstTeam);

      id = R.id.include_img_sec_team;
      View includeImgSecTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeImgSecTeam == null) {
        break missingId;
      }
      IncludePlayerBinding binding_includeImgSecTeam = IncludePlayerBinding.bind(includeImgSecTeam);

      id = R.id.tv_elapsed_time;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tv_first_team;
      TextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_half_time;
      TextView tvHalfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_second_team;
      TextView tvSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_strat_time;
      TextView tvStratTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStratTime == null) {
        break missingId;
      }

      id = R.id.tv_surface;
      TextView tvSurface = ViewBindings.findChildViewById(rootView, id);
      if (tvSurface == null) {
        break missingId;
      }

      id = R.id.txt_first_team_rank;
      TextView txtFirstTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTeamRank == null) {
        break missingId;
      }

      id = R.id.txt_second_team_rank;
      TextView txtSecondTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTeamRank == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new HeaderMatchBetBinding((ConstraintLayout) rootView, guideline6,
          binding_headerLeague, binding_includeImgFirstTeam, binding_includeImgSecTeam,
          tvElapsedTime, tvFirstTeam, tvHalfTime, tvScore, tvSecondTeam, tvStatus, tvStratTime,
          tvSurface, txtFirstTeamRank, txtSecondTeamRank);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
