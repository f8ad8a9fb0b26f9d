/*
 * Binds the view_img_profil layout, a FrameLayout holding a circular profile image and a badge
 * view. inflate builds the tree and passes its root to bind. bind looks up both children, image
 * first, and returns a holder with final references, or throws naming the first absent id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewImgProfilBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivProfil;

  @NonNull
  public final View vBadgeConnected;

  /**
   * Private, so instances come only from bind, which has already checked both children for null.
   */
  private ViewImgProfilBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivProfil,
      @NonNull View vBadgeConnected) {
    this.rootView = rootView;
    this.ivProfil = ivProfil;
    this.vBadgeConnected = vBadgeConnected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent. Attaching, when requested, happens in the next step, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_img_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgProfilBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_profil;
      CircleImageView ivProfil = ViewBindings.findChildViewById(rootView, id);
      if (ivProfil == null) {
        break missingId;
      }

      // Reached only after iv_profil was found. If both ids are missing, the message names
      // iv_profil, not v_badge_connected.
      id = R.id.v_badge_connected;
      View vBadgeConnected = ViewBindings.findChildViewById(rootView, id);
      if (vBadgeConnected == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though both children
      // were found.
      return new ViewImgProfilBinding((FrameLayout) rootView, ivProfil, vBadgeConnected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
