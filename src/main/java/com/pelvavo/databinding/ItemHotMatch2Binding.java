/*
 * Gives typed access to a ConstraintLayout match card. It holds a country image, two team icons, a
 * team-name text and an initials text for each team, and league, sport, time and top-bettors
 * texts. Both inflate overloads end in bind, which looks up all eleven children by id in a fixed
 * order and builds the binding only when every lookup succeeds. On the first failed lookup it
 * throws a NullPointerException carrying that id's resource name, so a returned binding has no
 * null fields and its fields never change.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHotMatch2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final CircleImageView firstTeamIcon;

  @NonNull
  public final TextView firstTeamTv;

  @NonNull
  public final TextView ligue;

  @NonNull
  public final CircleImageView secondTeamIcon;

  @NonNull
  public final TextView secondTeamTV;

  @NonNull
  public final TextView sport;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topBettors;

  /**
   * Field names are the ids in camel case, e.g. txt_initials_first_team becomes
   * txtInitialsFirstTeam. Ids already in camel case, such as secondTeamTV, keep their form.
   */
  @NonNull
  public final TextView txtInitialsFirstTeam;

  @NonNull
  public final TextView txtInitialsSecTeam;

  private ItemHotMatch2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView country,
      @NonNull CircleImageView firstTeamIcon, @NonNull TextView firstTeamTv,
      @NonNull TextView ligue, @NonNull CircleImageView secondTeamIcon,
      @NonNull TextView secondTeamTV, @NonNull TextView sport, @NonNull TextView time,
      @NonNull TextView topBettors, @NonNull TextView txtInitialsFirstTeam,
      @NonNull TextView txtInitialsSecTeam) {
    this.rootView = rootView;
    this.country = country;
    this.firstTeamIcon = firstTeamIcon;
    this.firstTeamTv = firstTeamTv;
    this.ligue = ligue;
    this.secondTeamIcon = secondTeamIcon;
    this.secondTeamTV = secondTeamTV;
    this.sport = sport;
    this.time = time;
    this.topBettors = topBettors;
    this.txtInitialsFirstTeam = txtInitialsFirstTeam;
    this.txtInitialsSecTeam = txtInitialsSecTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotMatch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is added with addView, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_hot_match2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotMatch2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, country first and txt_initials_sec_team last. With, say, ligue
    // and time both absent, id equals R.id.ligue at the break, and only that name appears in the
    // message.
    missingId: {
      id = R.id.country;
      ImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.firstTeamIcon;
      CircleImageView firstTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamIcon == null) {
        break missingId;
      }

      id = R.id.firstTeamTv;
      TextView firstTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamTv == null) {
        break missingId;
      }

      id = R.id.ligue;
      TextView ligue = ViewBindings.findChildViewById(rootView, id);
      if (ligue == null) {
        break missingId;
      }

      id = R.id.secondTeamIcon;
      CircleImageView secondTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamIcon == null) {
        break missingId;
      }

      id = R.id.secondTeamTV;
      TextView secondTeamTV = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamTV == null) {
        break missingId;
      }

      id = R.id.sport;
      TextView sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_bettors;
      TextView topBettors = ViewBindings.findChildViewById(rootView, id);
      if (topBettors == null) {
        break missingId;
      }

      id = R.id.txt_initials_first_team;
      TextView txtInitialsFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialsFirstTeam == null) {
        break missingId;
      }

      id = R.id.txt_initials_sec_team;
      TextView txtInitialsSecTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialsSecTeam == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemHotMatch2Binding((ConstraintLayout) rootView, country, firstTeamIcon,
          firstTeamTv, ligue, secondTeamIcon, secondTeamTV, sport, time, topBettors,
          txtInitialsFirstTeam, txtInitialsSecTeam);
    }
    // getResourceName turns the integer id back into a readable name, such as one ending in
    // ":id/top_bettors". It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
