/*
 * Binds the fragment_my_followers layout, whose root is a NestedScrollView, to nine required
 * children: two RecyclerViews, a tab layout with a ViewPager2, two ConstraintLayout sections, a
 * loader, a title and a frame container. All creation runs through bind, which either finds every
 * view and calls the private constructor or throws a NullPointerException naming the first ID it
 * could not find. The fields are final, set once, and are the only state the class keeps.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class FragmentMyFollowersBinding implements ViewBinding {
  /**
   * Unlike the other root fields, this one is typed NestedScrollView, and getRoot narrows its
   * return type to match, so callers get scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout containerPrediction;

  @NonNull
  public final ConstraintLayout haveFollowers;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView myFollowersRV;

  @NonNull
  public final ConstraintLayout noFollowers;

  @NonNull
  public final RecyclerView rvTopExpert;

  @NonNull
  public final TabLayout tabLayoutBankroll;

  @NonNull
  public final TextView tvTitleExpert;

  @NonNull
  public final ViewPager2 vpBankroll;

  private FragmentMyFollowersBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout containerPrediction, @NonNull ConstraintLayout haveFollowers,
      @NonNull ProgressBar loader, @NonNull RecyclerView myFollowersRV,
      @NonNull ConstraintLayout noFollowers, @NonNull RecyclerView rvTopExpert,
      @NonNull TabLayout tabLayoutBankroll, @NonNull TextView tvTitleExpert,
      @NonNull ViewPager2 vpBankroll) {
    this.rootView = rootView;
    this.containerPrediction = containerPrediction;
    this.haveFollowers = haveFollowers;
    this.loader = loader;
    this.myFollowersRV = myFollowersRV;
    this.noFollowers = noFollowers;
    this.rvTopExpert = rvTopExpert;
    this.tabLayoutBankroll = tabLayoutBankroll;
    this.tvTitleExpert = tvTitleExpert;
    this.vpBankroll = vpBankroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so attaching is done by the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowersBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and a null ends the block at once with id still
    // set. For example, if noFollowers is absent, the error names it, and rv_top_expert,
    // tabLayout_bankroll, tv_title_expert and vp_bankroll are not searched.
    missingId: {
      id = R.id.container_prediction;
      FrameLayout containerPrediction = ViewBindings.findChildViewById(rootView, id);
      if (containerPrediction == null) {
        break missingId;
      }

      id = R.id.haveFollowers;
      ConstraintLayout haveFollowers = ViewBindings.findChildViewById(rootView, id);
      if (haveFollowers == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.myFollowersRV;
      RecyclerView myFollowersRV = ViewBindings.findChildViewById(rootView, id);
      if (myFollowersRV == null) {
        break missingId;
      }

      id = R.id.noFollowers;
      ConstraintLayout noFollowers = ViewBindings.findChildViewById(rootView, id);
      if (noFollowers == null) {
        break missingId;
      }

      id = R.id.rv_top_expert;
      RecyclerView rvTopExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvTopExpert == null) {
        break missingId;
      }

      id = R.id.tabLayout_bankroll;
      TabLayout tabLayoutBankroll = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBankroll == null) {
        break missingId;
      }

      id = R.id.tv_title_expert;
      TextView tvTitleExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpert == null) {
        break missingId;
      }

      id = R.id.vp_bankroll;
      ViewPager2 vpBankroll = ViewBindings.findChildViewById(rootView, id);
      if (vpBankroll == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the inflated root is any other
      // type.
      return new FragmentMyFollowersBinding((NestedScrollView) rootView, containerPrediction,
          haveFollowers, loader, myFollowersRV, noFollowers, rvTopExpert, tabLayoutBankroll,
          tvTitleExpert, vpBankroll);
    }
    // Reached only after a break. getResourceName turns the stored numeric ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
