/*
 * Holds typed references to the stats screen: a TabLayout, three TextViews and a ViewPager under a
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_stats and passes its root
 * to bind. bind checks the five ids in order and either calls the private constructor or throws,
 * naming the first id it could not find.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

/**
 * A view binding for layout fragment_stats.xml. It provides direct references to all views that
 * have an id in the corresponding layout, which eliminates the need to use findViewById to get
 * references to the views.
 */
public final class FragmentStatsBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCompo;

  @NonNull
  public final TextView tvHeadToHead;

  @NonNull
  public final TextView tvRanking;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so code that sets its adapter or
   * links it to tabs must use that class's API.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull TextView tvCompo, @NonNull TextView tvHeadToHead, @NonNull TextView tvRanking,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvCompo = tvCompo;
    this.tvHeadToHead = tvHeadToHead;
    this.tvRanking = tvRanking;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned to bind; attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the missing view: a
    // layout that holds tabs, tv_compo and tv_head_to_head but lacks tv_ranking ends with id equal
    // to R.id.tv_ranking, and viewpager is never searched.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_compo;
      TextView tvCompo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompo == null) {
        break missingId;
      }

      id = R.id.tv_head_to_head;
      TextView tvHeadToHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadToHead == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout, even when all
      // five children were found.
      return new FragmentStatsBinding((ConstraintLayout) rootView, tabs, tvCompo, tvHeadToHead,
          tvRanking, viewpager);
    }
    // The numeric id is converted to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
