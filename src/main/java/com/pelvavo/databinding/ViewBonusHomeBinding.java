/*
 * Wraps the view_bonus_home layout so callers get all nine required children from one object
 * instead of calling findViewById again and again. Both inflate overloads build the view tree and
 * then hand the root to bind. bind finds each child by id and stores it in a public final field,
 * next to the ConstraintLayout root. Because every path goes through bind, a binding exists only
 * when every child was found; otherwise construction stops with a NullPointerException that names
 * the first missing id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class ViewBonusHomeBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it so the host
   * can add it to a parent or set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bonusView;

  @NonNull
  public final FrameLayout containerBonus;

  @NonNull
  public final ProgressBar progressLoaderBonus;

  @NonNull
  public final TabLayout tabsBonus;

  @NonNull
  public final ConstraintLayout tabsBonusLayout;

  @NonNull
  public final TextView tvHeaderBonus;

  @NonNull
  public final TextView tvMoreBonus;

  @NonNull
  public final TextView tvNoOffer;

  @NonNull
  public final TextView tvSpon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewBonusHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bonusView, @NonNull FrameLayout containerBonus,
      @NonNull ProgressBar progressLoaderBonus, @NonNull TabLayout tabsBonus,
      @NonNull ConstraintLayout tabsBonusLayout, @NonNull TextView tvHeaderBonus,
      @NonNull TextView tvMoreBonus, @NonNull TextView tvNoOffer, @NonNull TextView tvSpon) {
    this.rootView = rootView;
    this.bonusView = bonusView;
    this.containerBonus = containerBonus;
    this.progressLoaderBonus = progressLoaderBonus;
    this.tabsBonus = tabsBonus;
    this.tabsBonusLayout = tabsBonusLayout;
    this.tvHeaderBonus = tvHeaderBonus;
    this.tvMoreBonus = tvMoreBonus;
    this.tvNoOffer = tvNoOffer;
    this.tvSpon = tvSpon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is passed only so the
    // root gets LayoutParams that suit it. The attach is done by hand below, so that inflate
    // returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_bonus_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Labeled block: a complete lookup chain returns from inside it. Any break falls through to
    // the error code after the block, and id still holds the lookup that failed.
    missingId: {
      id = R.id.bonus_view;
      ConstraintLayout bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      id = R.id.container_bonus;
      FrameLayout containerBonus = ViewBindings.findChildViewById(rootView, id);
      if (containerBonus == null) {
        break missingId;
      }

      id = R.id.progress_loader_bonus;
      ProgressBar progressLoaderBonus = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBonus == null) {
        break missingId;
      }

      id = R.id.tabs_bonus;
      TabLayout tabsBonus = ViewBindings.findChildViewById(rootView, id);
      if (tabsBonus == null) {
        break missingId;
      }

      id = R.id.tabs_bonus_layout;
      ConstraintLayout tabsBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsBonusLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_bonus;
      TextView tvHeaderBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBonus == null) {
        break missingId;
      }

      id = R.id.tv_more_bonus;
      TextView tvMoreBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBonus == null) {
        break missingId;
      }

      id = R.id.tv_no_offer;
      TextView tvNoOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffer == null) {
        break missingId;
      }

      id = R.id.tv_spon;
      TextView tvSpon = ViewBindings.findChildViewById(rootView, id);
      if (tvSpon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type fails this cast with
      // ClassCastException, even when every child was found.
      return new ViewBonusHomeBinding((ConstraintLayout) rootView, bonusView, containerBonus,
          progressLoaderBonus, tabsBonus, tabsBonusLayout, tvHeaderBonus, tvMoreBonus, tvNoOffer,
          tvSpon);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_spon shows up as
    // ending in id/tv_spon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
