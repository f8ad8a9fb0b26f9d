/*
 * Binds item_daily_prediction, a LinearLayout root with fourteen required children. They are one
 * plain View, three CircleImageViews, one RelativeLayout, one ImageView and eight TextViews.
 * inflate creates the layout and passes the root to bind. bind looks the children up in the same
 * order the fields are declared and throws NullPointerException with the resource name of the
 * first one missing. The resulting instance holds fixed references and no other state.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDailyPredictionBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the id center satisfies the lookup.
   */
  @NonNull
  public final View center;

  @NonNull
  public final CircleImageView country;

  @NonNull
  public final RelativeLayout dateMatch;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView firstTeam;

  @NonNull
  public final CircleImageView firstTeamIc;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView oddDec;

  @NonNull
  public final TextView oddDetail;

  @NonNull
  public final TextView oddValue;

  @NonNull
  public final TextView secondTeam;

  @NonNull
  public final CircleImageView secondTeamIc;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView winOrLost;

  /**
   * Private, so every instance comes through bind with all fourteen references already checked as
   * non-null.
   */
  private ItemDailyPredictionBinding(@NonNull LinearLayout rootView, @NonNull View center,
      @NonNull CircleImageView country, @NonNull RelativeLayout dateMatch,
      @NonNull TextView dateTv, @NonNull TextView firstTeam, @NonNull CircleImageView firstTeamIc,
      @NonNull TextView leagueName, @NonNull TextView oddDec, @NonNull TextView oddDetail,
      @NonNull TextView oddValue, @NonNull TextView secondTeam,
      @NonNull CircleImageView secondTeamIc, @NonNull ImageView sportIcon,
      @NonNull TextView winOrLost) {
    this.rootView = rootView;
    this.center = center;
    this.country = country;
    this.dateMatch = dateMatch;
    this.dateTv = dateTv;
    this.firstTeam = firstTeam;
    this.firstTeamIc = firstTeamIc;
    this.leagueName = leagueName;
    this.oddDec = oddDec;
    this.oddDetail = oddDetail;
    this.oddValue = oddValue;
    this.secondTeam = secondTeam;
    this.secondTeamIc = secondTeamIc;
    this.sportIcon = sportIcon;
    this.winOrLost = winOrLost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive layout params from it;
    // attachToParent true then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_daily_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyPredictionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.center;
      // Each lookup searches all subtrees below the root but never the root itself, so nested
      // containers do not hide these children.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.country;
      // The generic result is cast to CircleImageView at assignment, so a plain ImageView under
      // this id fails with ClassCastException rather than the missing-view error.
      CircleImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.date_match;
      RelativeLayout dateMatch = ViewBindings.findChildViewById(rootView, id);
      if (dateMatch == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.first_team;
      TextView firstTeam = ViewBindings.findChildViewById(rootView, id);
      if (firstTeam == null) {
        break missingId;
      }

      id = R.id.first_team_ic;
      CircleImageView firstTeamIc = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamIc == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.odd_dec;
      TextView oddDec = ViewBindings.findChildViewById(rootView, id);
      if (oddDec == null) {
        break missingId;
      }

      id = R.id.odd_detail;
      TextView oddDetail = ViewBindings.findChildViewById(rootView, id);
      if (oddDetail == null) {
        break missingId;
      }

      id = R.id.odd_value;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      id = R.id.second_team;
      TextView secondTeam = ViewBindings.findChildViewById(rootView, id);
      if (secondTeam == null) {
        break missingId;
      }

      id = R.id.second_team_ic;
      CircleImageView secondTeamIc = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamIc == null) {
        break missingId;
      }

      // These two ids are spelled sportIcon and winOrLost, unlike the snake_case ids above, and
      // must match the layout's ids exactly.
      id = R.id.sportIcon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.winOrLost;
      // winOrLost is checked last. Example: a layout missing both odd_value and winOrLost reports
      // odd_value, because the search stops there.
      TextView winOrLost = ViewBindings.findChildViewById(rootView, id);
      if (winOrLost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDailyPredictionBinding((LinearLayout) rootView, center, country, dateMatch,
          dateTv, firstTeam, firstTeamIc, leagueName, oddDec, oddDetail, oddValue, secondTeam,
          secondTeamIc, sportIcon, winOrLost);
    }
    // The missing id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
