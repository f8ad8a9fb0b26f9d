/*
 * Gives typed access to the four required children of item_community's ConstraintLayout root: a
 * CircleImageView, a nested ConstraintLayout and two TextViews. inflate creates the layout and
 * delegates to bind. bind looks the children up in a fixed order and throws NullPointerException
 * naming the first one not found.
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

public final class ItemCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPicture;

  @NonNull
  public final ConstraintLayout clCiv;

  /**
   * Declared as TextView. The generic lookup result is cast to this type at assignment, so any
   * other view class under iv_community fails with ClassCastException.
   */
  @NonNull
  public final TextView ivCommunity;

  @NonNull
  public final TextView tvCommunity;

  private ItemCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPicture, @NonNull ConstraintLayout clCiv,
      @NonNull TextView ivCommunity, @NonNull TextView tvCommunity) {
    this.rootView = rootView;
    this.civPicture = civPicture;
    this.clCiv = clCiv;
    this.ivCommunity = ivCommunity;
    this.tvCommunity = tvCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with parent's layout params but is only added when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.civ_picture;
      // Each lookup searches every subtree below the root, so how deeply a child is nested does
      // not matter; the root itself is never a match.
      CircleImageView civPicture = ViewBindings.findChildViewById(rootView, id);
      if (civPicture == null) {
        break missingId;
      }

      id = R.id.cl_civ;
      ConstraintLayout clCiv = ViewBindings.findChildViewById(rootView, id);
      if (clCiv == null) {
        break missingId;
      }

      id = R.id.iv_community;
      TextView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommunityBinding((ConstraintLayout) rootView, civPicture, clCiv, ivCommunity,
          tvCommunity);
    }
    // The id still holds the last one tried, which is the missing one, and it is turned into its
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
