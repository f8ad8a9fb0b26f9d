/*
 * Collects the views of the fragment_reward layout, a ConstraintLayout root. Four included
 * sub-layouts are exposed as their own binding objects rather than as raw views. inflate builds
 * the tree and calls bind, which walks the ids in a fixed order. For each include, bind first
 * finds the included root view by id, then passes it to that sub-layout's bind and stores the
 * returned binding. Any id not found ends the walk with a NullPointerException naming it, and only
 * a full walk constructs the holder.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.TabRewardSwitcher;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadySubs;

  @NonNull
  public final MaterialButton btnFreeParticipation;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView endsIn;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icPrevious;

  /**
   * Holds the binding built from the included view rather than the view, so callers reach its
   * children through this object.
   */
  @NonNull
  public final ItemTimeCounterBinding includeItemTimeCounter;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LayoutNoRewardBinding layoutNoReward;

  @NonNull
  public final ViewRewardBinding layoutReward;

  @NonNull
  public final ViewReglementBinding layoutRule;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ConstraintLayout rewardTimerLayout;

  /**
   * The Shimmer library's ShimmerFrameLayout; the view with this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainnerReward;

  @NonNull
  public final TabRewardSwitcher switcherReward;

  @NonNull
  public final ItemUserRankBinding userRank;

  /**
   * Typed as androidx.viewpager's ViewPager, not ViewPager2, so code that configures it must use
   * that class's PagerAdapter-based API.
   */
  @NonNull
  public final ViewPager weekGameViewPager;

  private FragmentRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alreadySubs,
      @NonNull MaterialButton btnFreeParticipation, @NonNull ConstraintLayout dateLayout,
      @NonNull TextView endsIn, @NonNull ImageView icNext, @NonNull ImageView icPrevious,
      @NonNull ItemTimeCounterBinding includeItemTimeCounter, @NonNull ImageView ivGame,
      @NonNull LayoutNoRewardBinding layoutNoReward, @NonNull ViewRewardBinding layoutReward,
      @NonNull ViewReglementBinding layoutRule, @NonNull NestedScrollView nested,
      @NonNull ConstraintLayout rewardTimerLayout,
      @NonNull ShimmerFrameLayout shimmerContainnerReward,
      @NonNull TabRewardSwitcher switcherReward, @NonNull ItemUserRankBinding userRank,
      @NonNull ViewPager weekGameViewPager) {
    this.rootView = rootView;
    this.alreadySubs = alreadySubs;
    this.btnFreeParticipation = btnFreeParticipation;
    this.dateLayout = dateLayout;
    this.endsIn = endsIn;
    this.icNext = icNext;
    this.icPrevious = icPrevious;
    this.includeItemTimeCounter = includeItemTimeCounter;
    this.ivGame = ivGame;
    this.layoutNoReward = layoutNoReward;
    this.layoutReward = layoutReward;
    this.layoutRule = layoutRule;
    this.nested = nested;
    this.rewardTimerLayout = rewardTimerLayout;
    this.shimmerContainnerReward = shimmerContainnerReward;
    this.switcherReward = switcherReward;
    this.userRank = userRank;
    this.weekGameViewPager = weekGameViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root carries no container layout params and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below attaches when asked, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below lands on the throw after this block, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.already_subs;
      TextView alreadySubs = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubs == null) {
        break missingId;
      }

      id = R.id.btn_free_participation;
      MaterialButton btnFreeParticipation = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeParticipation == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ends_in;
      TextView endsIn = ViewBindings.findChildViewById(rootView, id);
      if (endsIn == null) {
        break missingId;
      }

      id = R.id.icNext;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.icPrevious;
      ImageView icPrevious = ViewBindings.findChildViewById(rootView, id);
      if (icPrevious == null) {
        break missingId;
      }

      id = R.id.include_item_time_counter;
      // Found as a plain View because the field stores the binding made from it, not the view
      // itself.
      View includeItemTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (includeItemTimeCounter == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Anything it
      // throws is not caught here and propagates without passing through the missingId exit.
      ItemTimeCounterBinding binding_includeItemTimeCounter = ItemTimeCounterBinding.bind(includeItemTimeCounter);

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.layout_no_reward;
      View layoutNoReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoReward == null) {
        break missingId;
      }
      // Same two-step pattern as the time counter: find the include's root by id, then wrap it in
      // its own binding.
      LayoutNoRewardBinding binding_layoutNoReward = LayoutNoRewardBinding.bind(layoutNoReward);

      id = R.id.layout_reward;
      View layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }
      ViewRewardBinding binding_layoutReward = ViewRewardBinding.bind(layoutReward);

      id = R.id.layout_rule;
      View layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }
      ViewReglementBinding binding_layoutRule = ViewReglementBinding.bind(layoutRule);

      id = R.id.nested;
      // A NestedScrollView found among the children; the root of this layout stays the
      // ConstraintLayout cast at the end.
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rewardTimerLayout;
      ConstraintLayout rewardTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardTimerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerContainnerReward;
      ShimmerFrameLayout shimmerContainnerReward = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainnerReward == null) {
        break missingId;
      }

      id = R.id.switcher_reward;
      TabRewardSwitcher switcherReward = ViewBindings.findChildViewById(rootView, id);
      if (switcherReward == null) {
        break missingId;
      }

      id = R.id.user_rank;
      View userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }
      // The user_rank include is wrapped like the others, so the userRank field exposes
      // ItemUserRankBinding rather than a View.
      ItemUserRankBinding binding_userRank = ItemUserRankBinding.bind(userRank);

      id = R.id.weekGameViewPager;
      ViewPager weekGameViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weekGameViewPager == null) {
        break missingId;
      }

      // The nested bindings, not the raw include views, go into the constructor, and the View
      // locals are dropped after this return.
      return new FragmentRewardBinding((ConstraintLayout) rootView, alreadySubs,
          btnFreeParticipation, dateLayout, endsIn, icNext, icPrevious, binding_includeItemTimeCounter,
          ivGame, binding_layoutNoReward, binding_layoutReward, binding_layoutRule, nested,
          rewardTimerLayout, shimmerContainnerReward, switcherReward, binding_userRank,
          weekGameViewPager);
    }
    // Only reached by a break; for example, if include_item_time_counter is absent, id still holds
    // that id and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the check happens before the nested bind is called, a missing include is reported
    // here rather than inside the sub-layout's bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
