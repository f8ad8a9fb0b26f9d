/*
 * Binds the sport screen: a LinearLayout root holding two lists, a tab layout, a shimmer
 * container, a card, a constraint layout, a plain view and a nested included layout. inflate
 * builds the tree from R.layout.fragment_sport and hands it to bind, which resolves each child by
 * id in a fixed order. The included view is not stored as a View. It is passed to
 * IncludeEmptyMatchBinding.bind, and that nested binding is kept as the field. The outer binding
 * is built only after every lookup, including the nested bind, has returned.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCvDate;

  @NonNull
  public final CardView cvCalendar;

  /**
   * Holds the nested binding built by IncludeEmptyMatchBinding.bind rather than a view.
   */
  @NonNull
  public final IncludeEmptyMatchBinding includeEmptyView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabLayoutcategory;

  /**
   * Stored as a plain View, so bind requires only that some view carries view_match, and the field
   * offers only View members.
   */
  @NonNull
  public final View viewMatch;

  /**
   * Private, so the nested binding and the views all come from one bind call on a single tree.
   */
  private FragmentSportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCvDate, @NonNull CardView cvCalendar,
      @NonNull IncludeEmptyMatchBinding includeEmptyView, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvMatch, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TabLayout tabLayoutcategory, @NonNull View viewMatch) {
    this.rootView = rootView;
    this.clCvDate = clCvDate;
    this.cvCalendar = cvCalendar;
    this.includeEmptyView = includeEmptyView;
    this.rvDate = rvDate;
    this.rvMatch = rvMatch;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayoutcategory = tabLayoutcategory;
    this.viewMatch = viewMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow this order. For example, with cv_calendar and rv_match both missing, id stops
    // at R.id.cv_calendar and the later ids are never searched.
    missingId: {
      id = R.id.cl_cv_date;
      ConstraintLayout clCvDate = ViewBindings.findChildViewById(rootView, id);
      if (clCvDate == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.include_empty_view;
      // Found as a plain View and then handed to the nested binding on the next step.
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // The nested bind runs before rv_date and the later ids are checked. Any exception it throws
      // leaves bind there and does not go through the missingId break.
      IncludeEmptyMatchBinding binding_includeEmptyView = IncludeEmptyMatchBinding.bind(includeEmptyView);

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

      id = R.id.shimmer_view_container;
      // The view under shimmer_view_container must be a ShimmerFrameLayout from the shimmer
      // library, or the cast on the lookup result throws ClassCastException.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutcategory;
      TabLayout tabLayoutcategory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutcategory == null) {
        break missingId;
      }

      id = R.id.view_match;
      View viewMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewMatch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout even when every child lookup
      // succeeded.
      return new FragmentSportBinding((LinearLayout) rootView, clCvDate, cvCalendar,
          binding_includeEmptyView, rvDate, rvMatch, shimmerViewContainer, tabLayoutcategory,
          viewMatch);
    }
    // Reached only by a break, and id names the view that was absent, e.g.
    // "com.pelvavo:id/rv_match".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the outer lookups reach this throw; the message is the fixed prefix plus the resource
    // name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
