/*
 * Binds the children of the match_v3_fragment layout to typed fields held by one immutable object;
 * they include custom section views, lists, a refresh container and three included sub-layouts.
 * inflate creates the tree and delegates to bind, and bind may also be called on a root built
 * elsewhere. Either way, bind resolves every required child before the private constructor runs.
 * The three included sub-layouts are exposed as their own binding objects, whose children those
 * bindings check. A layout missing any required id makes bind throw, so no caller ever sees a
 * partially bound instance.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;
import com.pelvavo.ui.shared.customview.home.DailyPredictionSectionView;

public final class MatchV3FragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the fragment layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allOffersBonus and bottomBonus share the BonusAllOffersView type but are distinct views, told
   * apart only by their ids.
   */
  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final BonusAllOffersView bottomBonus;

  @NonNull
  public final ConstraintLayout clCvDate;

  @NonNull
  public final ImageView cvCalendar;

  @NonNull
  public final DailyPredictionSectionView dailyPredictionLayout;

  /**
   * Holds the binding built from the include_empty_view child rather than the view itself, so its
   * inner views were already checked when this instance was made.
   */
  @NonNull
  public final IncludeEmptyMatchBinding includeEmptyView;

  @NonNull
  public final ViewLiveEventsBinding liveEvents;

  @NonNull
  public final FrameLayout liveScrollView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ViewRecommendedEventsBinding recEvents;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewMatch;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceLive;

  /**
   * Only bind calls this, after every lookup has succeeded, so it just copies references into the
   * final fields.
   */
  private MatchV3FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull BonusAllOffersView bottomBonus,
      @NonNull ConstraintLayout clCvDate, @NonNull ImageView cvCalendar,
      @NonNull DailyPredictionSectionView dailyPredictionLayout,
      @NonNull IncludeEmptyMatchBinding includeEmptyView, @NonNull ViewLiveEventsBinding liveEvents,
      @NonNull FrameLayout liveScrollView, @NonNull NestedScrollView mainScrollView,
      @NonNull ViewRecommendedEventsBinding recEvents, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvMatch, @NonNull FrameLayout scrollView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwitchCompat swOnOff,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View viewMatch,
      @NonNull View viewSpace, @NonNull View viewSpaceLive) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.bottomBonus = bottomBonus;
    this.clCvDate = clCvDate;
    this.cvCalendar = cvCalendar;
    this.dailyPredictionLayout = dailyPredictionLayout;
    this.includeEmptyView = includeEmptyView;
    this.liveEvents = liveEvents;
    this.liveScrollView = liveScrollView;
    this.mainScrollView = mainScrollView;
    this.recEvents = recEvents;
    this.rvDate = rvDate;
    this.rvMatch = rvMatch;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swOnOff = swOnOff;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static MatchV3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchV3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent supplies only the root's layout parameters
    // and the add is a separate step below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_v3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first miss; the id value of that first
   * missing child is what the exception reports.
   */
  @NonNull
  public static MatchV3FragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.all_offers_bonus;
      // Custom view types are matched by the declared field type: a view with id all_offers_bonus
      // of another class ends in ClassCastException, not the missing-view message.
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.bottom_bonus;
      BonusAllOffersView bottomBonus = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonus == null) {
        break missingId;
      }

      id = R.id.cl_cv_date;
      ConstraintLayout clCvDate = ViewBindings.findChildViewById(rootView, id);
      if (clCvDate == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      ImageView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.dailyPredictionLayout;
      DailyPredictionSectionView dailyPredictionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyPredictionLayout == null) {
        break missingId;
      }

      id = R.id.include_empty_view;
      // Looked up as a plain view, then IncludeEmptyMatchBinding.bind checks the included layout's
      // own children and can throw from within this call.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      IncludeEmptyMatchBinding bindincludeEmptyView = IncludeEmptyMatchBinding.bind(includeEmptyView);

      id = R.id.live_events;
      View liveEvents = ViewBindings.findChildViewById(rootView, id);
      if (liveEvents == null) {
        break missingId;
      }
      // liveEvents and, further down, recEvents are bound the same way; each nested binding is
      // built as soon as its root is found, before the remaining lookups run.
      ViewLiveEventsBinding bindliveEvents = ViewLiveEventsBinding.bind(liveEvents);

      id = R.id.liveScrollView;
      FrameLayout liveScrollView = ViewBindings.findChildViewById(rootView, id);
      if (liveScrollView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.rec_events;
      View recEvents = ViewBindings.findChildViewById(rootView, id);
      if (recEvents == null) {
        break missingId;
      }
      ViewRecommendedEventsBinding bindrecEvents = ViewRecommendedEventsBinding.bind(recEvents);

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_match;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swOnOff;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // All lookups passed; the cast of rootView is the last step that can fail.
      return new MatchV3FragmentBinding((ConstraintLayout) rootView, allOffersBonus, bottomBonus,
          clCvDate, cvCalendar, dailyPredictionLayout, bindincludeEmptyView, bindliveEvents,
          liveScrollView, mainScrollView, bindrecEvents, rvDate, rvMatch, scrollView,
          shimmerViewContainer, swOnOff, swipeRefreshLayout, viewMatch, viewSpace, viewSpaceLive);
    }
    // getResourceName maps the id left by the failing lookup to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks the view named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
