/*
 * Binds the activity_ligues_bet layout: a header and a your-bet section included as their own
 * bindings, a TabLayout, a PelvavoToolbarBack and a ViewPager2. inflate builds the views and hands
 * the root to bind. bind looks up each id below the root in field order and wraps the two includes
 * through their own bind methods. It throws a NullPointerException with the resource name of the
 * first view it cannot find, so every field is non-null once the constructor runs.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack;

/**
 * Holds the views of R.layout.activity_ligues_bet. Included layouts are exposed as their own
 * bindings.
 */
public final class ActivityLiguesBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by HeaderLeagueBetBinding.bind, so the header's inner views were checked before this
   * binding was built.
   */
  @NonNull
  public final HeaderLeagueBetBinding headerLeagueBet;

  @NonNull
  public final FragmentYourBetBinding includeYourBet;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final PelvavoToolbarBack toolbarTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityLiguesBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLeagueBetBinding headerLeagueBet,
      @NonNull FragmentYourBetBinding includeYourBet, @NonNull TabLayout tabs,
      @NonNull PelvavoToolbarBack toolbarTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.headerLeagueBet = headerLeagueBet;
    this.includeYourBet = includeYourBet;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiguesBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiguesBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ligues_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiguesBetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Order matters only for errors: the two includes are checked first, so a broken header is
    // reported before a missing tab strip or pager.
    missingId: {
      id = R.id.header_league_bet;
      View headerLeagueBet = ViewBindings.findChildViewById(rootView, id);
      if (headerLeagueBet == null) {
        break missingId;
      }
      // The nested bind can throw on its own with an id from inside the header, and then
      // include_your_bet and the rest are never looked up.
      HeaderLeagueBetBinding binding_headerLeagueBet = HeaderLeagueBetBinding.bind(headerLeagueBet);

      id = R.id.include_your_bet;
      View includeYourBet = ViewBindings.findChildViewById(rootView, id);
      if (includeYourBet == null) {
        break missingId;
      }
      FragmentYourBetBinding binding_includeYourBet = FragmentYourBetBinding.bind(includeYourBet);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // A custom toolbar type; the view with id toolbar_title must be of that class for the
      // assignment to succeed.
      PelvavoToolbarBack toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLiguesBetBinding((ConstraintLayout) rootView, binding_headerLeagueBet,
          binding_includeYourBet, tabs, toolbarTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
