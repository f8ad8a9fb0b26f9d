/*
 * Holds the search screen's views: a back button, a search EditText, a clear icon, a tab strip and
 * a ViewPager. Both inflate overloads end in bind. bind fetches the five views below the given
 * root in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * partial binding is never returned.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

/**
 * Holds the views of R.layout.activity_home_search.
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icClearEt;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpSearchCategory;

  private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText etSearch, @NonNull ImageView icClearEt, @NonNull TabLayout tabs,
      @NonNull ViewPager vpSearchCategory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.icClearEt = icClearEt;
    this.tabs = tabs;
    this.vpSearchCategory = vpSearchCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is returned unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, so it can wrap views created elsewhere; nothing is
   * inflated or attached here.
   */
  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id on the view just found missing. For example,
    // an absent ic_clear_et leaves id at R.id.ic_clear_et, and tabs is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ic_clear_et;
      ImageView icClearEt = ViewBindings.findChildViewById(rootView, id);
      if (icClearEt == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_search_category;
      ViewPager vpSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchCategory == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, the type that getRoot declares.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, btnBack, etSearch,
          icClearEt, tabs, vpSearchCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
