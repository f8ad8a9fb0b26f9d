/*
 * Binds the view_outcome_friends layout to a nested ConstraintLayout, a ProfilsPicturePeopleView,
 * three text views and a plain View, with the root also exposed as clRoot. Instances come from
 * inflate, which always ends in bind, or from bind directly. bind checks each child in a fixed
 * order and either returns a fully populated object or throws a NullPointerException naming the
 * first ID not found.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.ProfilsPicturePeopleView;

public final class ViewOutcomeFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFriend;

  /**
   * The same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ProfilsPicturePeopleView profilsPicturePeopleView;

  @NonNull
  public final TextView tvCote;

  @NonNull
  public final TextView tvCoteValue;

  @NonNull
  public final TextView tvPronostic;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so every instance comes from bind, after its null checks.
   */
  private ViewOutcomeFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFriend, @NonNull ConstraintLayout clRoot,
      @NonNull ProfilsPicturePeopleView profilsPicturePeopleView, @NonNull TextView tvCote,
      @NonNull TextView tvCoteValue, @NonNull TextView tvPronostic, @NonNull View view5) {
    this.rootView = rootView;
    this.clFriend = clFriend;
    this.clRoot = clRoot;
    this.profilsPicturePeopleView = profilsPicturePeopleView;
    this.tvCote = tvCote;
    this.tvCoteValue = tvCoteValue;
    this.tvPronostic = tvPronostic;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutcomeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the root to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutcomeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.view_outcome_friends, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutcomeFriendsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw below, leaving id set to the ID just tried.
    missingId: {
      id = R.id.cl_friend;
      ConstraintLayout clFriend = ViewBindings.findChildViewById(rootView, id);
      if (clFriend == null) {
        break missingId;
      }

      // The root is used directly, so it is never missing. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.profilsPicturePeopleView;
      // The generic lookup is cast to ProfilsPicturePeopleView on assignment, so a different view
      // class under this ID fails with ClassCastException.
      ProfilsPicturePeopleView profilsPicturePeopleView = ViewBindings.findChildViewById(rootView, id);
      if (profilsPicturePeopleView == null) {
        break missingId;
      }

      id = R.id.tv_cote;
      TextView tvCote = ViewBindings.findChildViewById(rootView, id);
      if (tvCote == null) {
        break missingId;
      }

      id = R.id.tv_cote_value;
      TextView tvCoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteValue == null) {
        break missingId;
      }

      id = R.id.tv_pronostic;
      TextView tvPronostic = ViewBindings.findChildViewById(rootView, id);
      if (tvPronostic == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ViewOutcomeFriendsBinding((ConstraintLayout) rootView, clFriend, clRoot,
          profilsPicturePeopleView, tvCote, tvCoteValue, tvPronostic, view5);
    }
    // Example: if tv_pronostic is absent, id equals R.id.tv_pronostic, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
