/*
 * Wraps header_league_bet, binding a Guideline, a CircleImageView, an ImageView and two TextViews
 * that sit under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind resolves five ids in a fixed order and constructs the binding only after every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderLeagueBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
   * still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final CircleImageView ivLeague;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView tvCountry;

  private HeaderLeagueBetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6,
      @NonNull CircleImageView ivLeague, @NonNull ImageView ivNotif, @NonNull TextView leagueName,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.ivLeague = ivLeague;
    this.ivNotif = ivNotif;
    this.leagueName = leagueName;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLeagueBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLeagueBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header root instead of parent, which bind needs; parent lends
    // layout parameters, and the addView below, run only when attachToParent is true, needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.header_league_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLeagueBetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Order is guideline6, iv_league, iv_notif, league_name, tv_country. For example, with
    // iv_notif and tv_country both missing, the exception names iv_notif and tv_country is never
    // checked.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_league;
      CircleImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.iv_notif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type gives ClassCastException.
      return new HeaderLeagueBetBinding((ConstraintLayout) rootView, guideline6, ivLeague, ivNotif,
          leagueName, tvCountry);
    }
    // The id is turned into its resource name so the message shows which view is absent rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
