/*
 * Binds the item_myprofile layout, whose three required children are two CircleImageView instances
 * from the hdodenhof library and a TextView. inflate produces the tree, and bind resolves and
 * checks each child by ID before construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCheckProfile;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvTypeAction;

  private ItemMyprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCheckProfile, @NonNull CircleImageView ivProfile,
      @NonNull TextView tvTypeAction) {
    this.rootView = rootView;
    this.ivCheckProfile = ivCheckProfile;
    this.ivProfile = ivProfile;
    this.tvTypeAction = tvTypeAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. It is added to only when attachToParent is true, and in that
    // case it must be non-null.
    View root = inflater.inflate(R.layout.item_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyprofileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order iv_check_profile, iv_profile, tv_type_action. The first null jumps
    // out of the block with id still naming that view.
    missingId: {
      id = R.id.iv_check_profile;
      CircleImageView ivCheckProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_type_action;
      TextView tvTypeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAction == null) {
        break missingId;
      }

      // The cast needs the root element to be a ConstraintLayout.
      return new ItemMyprofileBinding((ConstraintLayout) rootView, ivCheckProfile, ivProfile,
          tvTypeAction);
    }
    // For example, a layout without iv_profile passes the first check, fails the second, and
    // yields the message with the resource name of R.id.iv_profile appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
