/*
 * Binds view_bonus_all_offers, a ConstraintLayout root with text, image and layout children, to
 * one object of typed fields. The inflate overloads build the tree and call bind. bind searches
 * five child IDs in order and fills bannerBackground by casting the root, so bannerBackground and
 * getRoot return the same view. The first ID that cannot be found is reported by name in a
 * NullPointerException.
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

public final class ViewBonusAllOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allOffersTv;

  /**
   * The same object as rootView; bind takes it from the root and does not search for it.
   */
  @NonNull
  public final ConstraintLayout bannerBackground;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final ConstraintLayout bonusBackground;

  @NonNull
  public final ImageView nextIcon;

  private ViewBonusAllOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allOffersTv, @NonNull ConstraintLayout bannerBackground,
      @NonNull TextView bannerDescription, @NonNull ImageView bannerLogo,
      @NonNull ConstraintLayout bonusBackground, @NonNull ImageView nextIcon) {
    this.rootView = rootView;
    this.allOffersTv = allOffersTv;
    this.bannerBackground = bannerBackground;
    this.bannerDescription = bannerDescription;
    this.bannerLogo = bannerLogo;
    this.bonusBackground = bonusBackground;
    this.nextIcon = nextIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusAllOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.view_bonus_all_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusAllOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_offers_tv;
      TextView allOffersTv = ViewBindings.findChildViewById(rootView, id);
      if (allOffersTv == null) {
        break missingId;
      }

      // This cast comes ahead of the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before bannerDescription is checked, and the later cast for the
      // constructor cannot fail.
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

      id = R.id.bonus_background;
      // findChildViewById searches only beneath the root, so this is a nested ConstraintLayout and
      // never the root held in bannerBackground.
      ConstraintLayout bonusBackground = ViewBindings.findChildViewById(rootView, id);
      if (bonusBackground == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ViewBonusAllOffersBinding((ConstraintLayout) rootView, allOffersTv,
          bannerBackground, bannerDescription, bannerLogo, bonusBackground, nextIcon);
    }
    // Resolves the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
