/*
 * Binds view_bonus_banner so that its title, description, logo and claim view are reachable as
 * typed fields. Either inflate overload builds the tree and passes the root to bind. bind first
 * casts that root into bannerBackground and then searches the four child IDs in order. A missing
 * ID stops the build with a NullPointerException that names it, so no half-filled instance is
 * returned.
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

public final class ViewBonusBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bannerBackground;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView claimButton;

  private ViewBonusBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerBackground, @NonNull TextView bannerDescription,
      @NonNull ImageView bannerLogo, @NonNull TextView bannerTitle, @NonNull TextView claimButton) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.bannerDescription = bannerDescription;
    this.bannerLogo = bannerLogo;
    this.bannerTitle = bannerTitle;
    this.claimButton = claimButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a given parent only supplies layout
    // parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.view_bonus_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast is the first step, so a root of another type fails with ClassCastException before
      // any search; id is assigned before each break, which lets the code after the block read it.
      ConstraintLayout bannerBackground = (ConstraintLayout) rootView;

      id = R.id.bannerDescription;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.bannerLogo;
      ImageView bannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogo == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // claimButton is typed TextView, so the view under that ID must be a TextView or a subclass;
      // another class fails with ClassCastException here.
      id = R.id.claimButton;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      return new ViewBonusBannerBinding((ConstraintLayout) rootView, bannerBackground,
          bannerDescription, bannerLogo, bannerTitle, claimButton);
    }
    // Names the absent view by its full resource name, taken from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
