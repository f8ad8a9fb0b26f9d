/*
 * Binds the fragment_bottom_bonus layout, rooted in a NestedScrollView, to nine required
 * descendants: two ConstraintLayouts, a FrameLayout, a ProgressBar, a TabLayout and four
 * TextViews. The inflate overloads create the view tree and hand its root to bind. bind resolves
 * the children one by one in a fixed order. It either builds the binding with all nine or throws a
 * NullPointerException naming the first ID not found, so no field of a returned binding is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class FragmentBottomBonusBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is private, so callers reach the scroll
   * container only through that method.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bonusView;

  @NonNull
  public final FrameLayout containerBonus;

  @NonNull
  public final ProgressBar progressLoaderBonus;

  /**
   * A Material TabLayout, so this layout depends on the Material Components library as well as
   * AndroidX.
   */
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

  private FragmentBottomBonusBinding(@NonNull NestedScrollView rootView,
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the NestedScrollView root itself rather than parent, which bind
    // casts; parent is attached to only when attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. For example, if tabs_bonus is absent, bonus_view,
    // container_bonus and progress_loader_bonus are found, id becomes R.id.tabs_bonus, the break
    // skips the five later lookups, and the exception message names tabs_bonus.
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

      // The four TextViews are checked after the tab views, so a layout missing both a tab view
      // and a text view reports the tab view.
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

      // The cast throws ClassCastException if the root of the bound tree is not a
      // NestedScrollView.
      return new FragmentBottomBonusBinding((NestedScrollView) rootView, bonusView, containerBonus,
          progressLoaderBonus, tabsBonus, tabsBonusLayout, tvHeaderBonus, tvMoreBonus, tvNoOffer,
          tvSpon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
