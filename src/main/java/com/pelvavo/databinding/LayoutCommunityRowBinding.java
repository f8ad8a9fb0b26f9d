/*
 * Binds one community row: a see text view, a CircleImageView team icon, a team name, a
 * ProfilsPicturePeopleView and a RecomendedValueBetView, all under a ConstraintLayout root. Either
 * inflate overload builds the row and passes its root to bind. bind must find all five children by
 * id before it constructs the binding. The first absent child stops the search and is reported by
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.ProfilsPicturePeopleView;
import com.pelvavo.ui.shared.customview.bet.RecomendedValueBetView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommunityRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSee;

  @NonNull
  public final CircleImageView communityTeamIcon;

  @NonNull
  public final TextView communityTeamName;

  @NonNull
  public final ProfilsPicturePeopleView profilsPicturePeopleView;

  @NonNull
  public final RecomendedValueBetView recomendedBet;

  private LayoutCommunityRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSee, @NonNull CircleImageView communityTeamIcon,
      @NonNull TextView communityTeamName,
      @NonNull ProfilsPicturePeopleView profilsPicturePeopleView,
      @NonNull RecomendedValueBetView recomendedBet) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.communityTeamIcon = communityTeamIcon;
    this.communityTeamName = communityTeamName;
    this.profilsPicturePeopleView = profilsPicturePeopleView;
    this.recomendedBet = recomendedBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's XML layout_ attributes produce no layout params. Use the
    // other overload with a parent when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the root's XML layout params and leaves
    // attaching to addView below or to the caller. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_community_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_see;
      AppCompatTextView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      // The result is assigned to CircleImageView, so a child with this id of another view type
      // throws a ClassCastException here instead of returning null.
      id = R.id.communityTeamIcon;
      CircleImageView communityTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityTeamIcon == null) {
        break missingId;
      }

      id = R.id.communityTeamName;
      TextView communityTeamName = ViewBindings.findChildViewById(rootView, id);
      if (communityTeamName == null) {
        break missingId;
      }

      id = R.id.profilsPicturePeopleView;
      // This custom view is looked up before recomendedBet, so it is the one reported when both
      // are missing.
      ProfilsPicturePeopleView profilsPicturePeopleView = ViewBindings.findChildViewById(rootView, id);
      if (profilsPicturePeopleView == null) {
        break missingId;
      }

      id = R.id.recomendedBet;
      RecomendedValueBetView recomendedBet = ViewBindings.findChildViewById(rootView, id);
      if (recomendedBet == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new LayoutCommunityRowBinding((ConstraintLayout) rootView, btnSee, communityTeamIcon,
          communityTeamName, profilsPicturePeopleView, recomendedBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
