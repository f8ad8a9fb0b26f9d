/*
 * Binds the layout fragment_home_v3, whose root is a ConstraintLayout, to typed final references
 * for a content frame, a header view and a tab layout. inflate builds the view tree and passes it
 * to bind, which checks each required id in turn and throws if one is absent. The field
 * swipeRefreshLayout is filled from the root itself, not from a separate child.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.home.HomeHeaderView;

public final class FragmentHomeV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentTablayout;

  @NonNull
  public final HomeHeaderView homeHeaderView;

  /**
   * Same object as rootView and getRoot(); bind casts the root into it instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutHomeview;

  private FragmentHomeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentTablayout, @NonNull HomeHeaderView homeHeaderView,
      @NonNull ConstraintLayout swipeRefreshLayout, @NonNull TabLayout tabLayoutHomeview) {
    this.rootView = rootView;
    this.contentTablayout = contentTablayout;
    this.homeHeaderView = homeHeaderView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutHomeview = tabLayoutHomeview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent only when attachToParent is true, so
   * inflate returns the layout root that bind expects; a true flag with a null parent throws at
   * addView.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks content_tablayout, home_header_view and then tabLayout_homeview; the first one not
   * found below the root stops the search, and its name goes into the exception.
   */
  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.content_tablayout;
      FrameLayout contentTablayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTablayout == null) {
        break missingId;
      }

      id = R.id.home_header_view;
      HomeHeaderView homeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderView == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root is cast here; a root of another
      // class throws ClassCastException before tabLayout_homeview is ever checked.
      ConstraintLayout swipeRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout_homeview;
      TabLayout tabLayoutHomeview = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHomeview == null) {
        break missingId;
      }

      return new FragmentHomeV3Binding((ConstraintLayout) rootView, contentTablayout,
          homeHeaderView, swipeRefreshLayout, tabLayoutHomeview);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
