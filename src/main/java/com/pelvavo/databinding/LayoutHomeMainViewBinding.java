/*
 * Binds the main home content layout so callers can reach its views through final fields. inflate
 * builds the tree and hands it to bind, which looks up each required child by id in a fixed order
 * and throws on the first one it cannot find. Three children are included layouts: each is found
 * as a plain View and then wrapped in its own nested binding. A returned binding therefore has
 * every field filled, the nested ones included. The root must be a ConstraintLayout for getRoot's
 * type to hold.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;
import com.pelvavo.ui.shared.customview.home.DailyPredictionSectionView;

public final class LayoutHomeMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final BonusAllOffersView bottomBonus;

  @NonNull
  public final DailyPredictionSectionView dailyPredictionLayout;

  /**
   * Nested binding, not a raw view: bind finds the include_empty_view child and passes it to
   * IncludeEmptyMatchBinding.bind.
   */
  @NonNull
  public final IncludeEmptyMatchBinding includeEmptyView;

  /**
   * Nested binding over the live_events child, built the same way as includeEmptyView.
   */
  @NonNull
  public final ViewLiveEventsBinding liveEvents;

  @NonNull
  public final NestedScrollView liveScrollView;

  /**
   * Nested binding over the rec_events child, built through ViewRecommendedEventsBinding.bind.
   */
  @NonNull
  public final ViewRecommendedEventsBinding recEvents;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Declared as plain View, so any view class under this id is accepted; only its absence fails
   * bind.
   */
  @NonNull
  public final View viewMatch;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceLive;

  /**
   * Only bind calls this, and only once every lookup and nested bind has succeeded.
   */
  private LayoutHomeMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull BonusAllOffersView bottomBonus,
      @NonNull DailyPredictionSectionView dailyPredictionLayout,
      @NonNull IncludeEmptyMatchBinding includeEmptyView, @NonNull ViewLiveEventsBinding liveEvents,
      @NonNull NestedScrollView liveScrollView, @NonNull ViewRecommendedEventsBinding recEvents,
      @NonNull RecyclerView rvMatch, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View viewMatch,
      @NonNull View viewSpace, @NonNull View viewSpaceLive) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.bottomBonus = bottomBonus;
    this.dailyPredictionLayout = dailyPredictionLayout;
    this.includeEmptyView = includeEmptyView;
    this.liveEvents = liveEvents;
    this.liveScrollView = liveScrollView;
    this.recEvents = recEvents;
    this.rvMatch = rvMatch;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.viewMatch = viewMatch;
    this.viewSpace = viewSpace;
    this.viewSpaceLive = viewSpaceLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout's root and not the parent. parent,
    // when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_home_main_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMainViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // Any null lookup breaks to the error path below. The constructor call inside this block runs
    // only when all lookups succeed.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed; the
      // earliest missing id in this order wins.
      id = R.id.all_offers_bonus;
      // The lookup's result type is inferred from the variable. A view of another class under this
      // id throws ClassCastException rather than returning null.
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.bottom_bonus;
      BonusAllOffersView bottomBonus = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonus == null) {
        break missingId;
      }

      id = R.id.dailyPredictionLayout;
      DailyPredictionSectionView dailyPredictionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyPredictionLayout == null) {
        break missingId;
      }

      id = R.id.include_empty_view;
      // Included layouts are fetched as plain View first; the typed wrapper comes from the bind
      // call that follows.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // The nested bind checks its own subtree and may throw before the later ids here are looked
      // up.
      IncludeEmptyMatchBinding bindincludeEmptyView = IncludeEmptyMatchBinding.bind(includeEmptyView);

      id = R.id.live_events;
      View liveEvents = ViewBindings.findChildViewById(rootView, id);
      if (liveEvents == null) {
        break missingId;
      }
      // As with the empty view, a failure inside the included live_events layout stops bind at
      // this point.
      ViewLiveEventsBinding bindliveEvents = ViewLiveEventsBinding.bind(liveEvents);

      id = R.id.liveScrollView;
      NestedScrollView liveScrollView = ViewBindings.findChildViewById(rootView, id);
      if (liveScrollView == null) {
        break missingId;
      }

      id = R.id.rec_events;
      View recEvents = ViewBindings.findChildViewById(rootView, id);
      if (recEvents == null) {
        break missingId;
      }
      // Third and last nested binding; its failure likewise stops the remaining lookups.
      ViewRecommendedEventsBinding bindrecEvents = ViewRecommendedEventsBinding.bind(recEvents);

      id = R.id.rv_match;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.view_match;
      View viewMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewMatch == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space_live;
      View viewSpaceLive = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceLive == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new LayoutHomeMainViewBinding((ConstraintLayout) rootView, allOffersBonus, bottomBonus,
          dailyPredictionLayout, bindincludeEmptyView, bindliveEvents, liveScrollView, bindrecEvents,
          rvMatch, scrollView, shimmerViewContainer, viewMatch, viewSpace, viewSpaceLive);
    }
    // Reached only via break: the id left in `id` is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
