/*
 * Wraps the home screen layout, whose root is a SwipeRefreshLayout, in one object that holds a
 * typed, final reference to each required child view. Both inflate overloads inflate
 * R.layout.fragment_home_v2 and pass the result to bind. bind looks up every child id in a fixed
 * order, wraps four included sub-layouts in their own binding classes, and only then calls the
 * private constructor. The references are set once, so the binding reflects the view tree as it
 * was at bind time. If any required id is missing, no binding is built and bind throws instead.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.pelvavo.ui.shared.customview.NotificationBadgeView;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;
import com.pelvavo.ui.shared.customview.home.DailyPredictionSectionView;

/**
 * Instances come only from bind, which passes the constructor a non-null value for every
 * parameter, so every field is non-null in any instance that exists.
 */
public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final BonusAllOffersView bottomBonus;

  @NonNull
  public final NotificationBadgeView btnNotification;

  @NonNull
  public final TextView btnPro;

  @NonNull
  public final ConstraintLayout clCvDate;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSport;

  @NonNull
  public final ImageView cvCalendar;

  @NonNull
  public final DailyPredictionSectionView dailyPredictionLayout;

  /**
   * A nested binding rather than the raw view, built by IncludeEmptyMatchBinding.bind from the
   * view with id include_empty_view; that layout's children are reached through this object.
   */
  @NonNull
  public final IncludeEmptyMatchBinding includeEmptyView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSport;

  /**
   * Nested binding built the same way from the view with id live_events, so its children are
   * reached through this object rather than by a direct lookup.
   */
  @NonNull
  public final ViewLiveEventsBinding liveEvents;

  @NonNull
  public final NestedScrollView liveScrollView;

  /**
   * Nested binding built from the view with id rec_events.
   */
  @NonNull
  public final ViewRecommendedEventsBinding recEvents;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchCompat swOnOff;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFootball;

  /**
   * Nested binding built from the view with id user_pro by IncludeUserProBinding.bind.
   */
  @NonNull
  public final IncludeUserProBinding userPro;

  @NonNull
  public final View viewMatch;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceLive;

  /**
   * Private, so an instance can only come from bind, which has already found and type-checked
   * every argument; the constructor itself only stores them.
   */
  private FragmentHomeV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull BonusAllOffersView bottomBonus,
      @NonNull NotificationBadgeView btnNotification, @NonNull TextView btnPro,
      @NonNull ConstraintLayout clCvDate, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clSport, @NonNull ImageView cvCalendar,
      @NonNull DailyPredictionSectionView dailyPredictionLayout,
      @NonNull IncludeEmptyMatchBinding includeEmptyView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBonus, @NonNull ImageView ivSearch, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSport, @NonNull ViewLiveEventsBinding liveEvents,
      @NonNull NestedScrollView liveScrollView, @NonNull ViewRecommendedEventsBinding recEvents,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvMatch,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwitchCompat swOnOff, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFootball, @NonNull IncludeUserProBinding userPro, @NonNull View viewMatch,
      @NonNull View viewSpace, @NonNull View viewSpaceLive) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.bottomBonus = bottomBonus;
    this.btnNotification = btnNotification;
    this.btnPro = btnPro;
    this.clCvDate = clCvDate;
    this.clHeader = clHeader;
    this.clSport = clSport;
    this.cvCalendar = cvCalendar;
    this.dailyPredictionLayout = dailyPredictionLayout;
    this.includeEmptyView = includeEmptyView;
    this.ivArrow = ivArrow;
    this.ivBonus = ivBonus;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivSport = ivSport;
    this.liveEvents = liveEvents;
    this.liveScrollView = liveScrollView;
    this.recEvents = recEvents;
    this.rvDate = rvDate;
    this.rvMatch = rvMatch;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swOnOff = swOnOff;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFootball = tvFootball;
    this.userPro = userPro;
    this.viewMatch = viewMatch;
    this.viewSpace = viewSpace;
    this.viewSpaceLive = viewSpaceLive;
  }

  /**
   * Declares SwipeRefreshLayout instead of View, so callers can use the root's own methods without
   * casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached, its XML layout parameters
   * are not generated for any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand when asked; a
   * non-null parent is still passed to inflate so the root's layout parameters are generated for
   * that parent. If attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    // Attaching after inflation keeps inflate returning the layout root that bind expects; passing
    // true to inflate would make it return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first one not found; the id variable holds the
   * last id tried, so the exception names exactly that one. For example, if both btn_pro and
   * rv_date were absent, the message would name btn_pro, because it is checked first. The root
   * must be a SwipeRefreshLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.all_offers_bonus;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Assigning the result to a typed local inserts a cast, so a view of another class under
      // this id throws ClassCastException here.
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.bottom_bonus;
      BonusAllOffersView bottomBonus = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonus == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      NotificationBadgeView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      TextView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.cl_cv_date;
      ConstraintLayout clCvDate = ViewBindings.findChildViewById(rootView, id);
      if (clCvDate == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_sport;
      ConstraintLayout clSport = ViewBindings.findChildViewById(rootView, id);
      if (clSport == null) {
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
      // Fetched as a plain View because the included layout's root type is handled by the nested
      // binding, which is built right after this null check.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // Built before any later id is looked up; an exception thrown inside the nested bind leaves
      // this method uncaught.
      IncludeEmptyMatchBinding binding_includeEmptyView = IncludeEmptyMatchBinding.bind(includeEmptyView);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sport_;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.live_events;
      View liveEvents = ViewBindings.findChildViewById(rootView, id);
      if (liveEvents == null) {
        break missingId;
      }
      ViewLiveEventsBinding binding_liveEvents = ViewLiveEventsBinding.bind(liveEvents);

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
      ViewRecommendedEventsBinding binding_recEvents = ViewRecommendedEventsBinding.bind(recEvents);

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
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is taken directly because findChildViewById does not examine the root view
      // itself; a root of another class fails here with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_football;
      TextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.user_pro;
      View userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }
      IncludeUserProBinding binding_userPro = IncludeUserProBinding.bind(userPro);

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

      // Reached only after every lookup succeeded, so each argument is non-null and already cast
      // to its field type.
      return new FragmentHomeV2Binding((SwipeRefreshLayout) rootView, allOffersBonus, bottomBonus,
          btnNotification, btnPro, clCvDate, clHeader, clSport, cvCalendar, dailyPredictionLayout,
          binding_includeEmptyView, ivArrow, ivBonus, ivSearch, ivSetting, ivSport,
          binding_liveEvents, liveScrollView, binding_recEvents, rvDate, rvMatch, scrollView,
          shimmerViewContainer, swOnOff, swipeRefreshLayout, tvFootball, binding_userPro, viewMatch,
          viewSpace, viewSpaceLive);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/rv_date, so the message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the failing id is reported; a caller that wants to recover
    // must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
