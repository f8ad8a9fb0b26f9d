/*
 * Binds the fragment_match_summary_v2 layout: it finds six required child views, among them a tab
 * layout and two frame containers, and keeps them in final public fields. Both inflate overloads
 * go through bind, which checks each ID in turn and builds the object only once all of them
 * resolve. The field nested reuses the root view instead of having its own lookup, so it and
 * getRoot() refer to one ConstraintLayout.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentMatchSummaryV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final View bottomView;

  /**
   * Holds the root view itself, not a separate child, because bind passes the cast root in both
   * the rootView and nested positions.
   */
  @NonNull
  public final ConstraintLayout nested;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final FrameLayout summaryWidgetLayout;

  @NonNull
  public final TabLayout summaryWidgetTab;

  @NonNull
  public final FrameLayout widgetWebviewContainer;

  private FragmentMatchSummaryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BonusOddsView bonusOdds, @NonNull View bottomView, @NonNull ConstraintLayout nested,
      @NonNull NestedScrollView nestedView, @NonNull FrameLayout summaryWidgetLayout,
      @NonNull TabLayout summaryWidgetTab, @NonNull FrameLayout widgetWebviewContainer) {
    this.rootView = rootView;
    this.bonusOdds = bonusOdds;
    this.bottomView = bottomView;
    this.nested = nested;
    this.nestedView = nestedView;
    this.summaryWidgetLayout = summaryWidgetLayout;
    this.summaryWidgetTab = summaryWidgetTab;
    this.widgetWebviewContainer = widgetWebviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSummaryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSummaryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater always receives false, the parent only supplies layout parameters, and
    // the view is added by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_summary_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSummaryV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so once a break leaves the block it still holds the ID
    // that was not found.
    int id;
    // The lookups stop at the first missing view. If summaryWidgetTab and widgetWebviewContainer
    // are both absent, only summaryWidgetTab is named in the error.
    missingId: {
      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.summaryWidgetLayout;
      FrameLayout summaryWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidgetLayout == null) {
        break missingId;
      }

      id = R.id.summaryWidgetTab;
      TabLayout summaryWidgetTab = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidgetTab == null) {
        break missingId;
      }

      id = R.id.widgetWebviewContainer;
      FrameLayout widgetWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetWebviewContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for both the root and nested; a root of any other
      // type throws ClassCastException.
      return new FragmentMatchSummaryV2Binding((ConstraintLayout) rootView, bonusOdds, bottomView,
          (ConstraintLayout) rootView, nestedView, summaryWidgetLayout, summaryWidgetTab,
          widgetWebviewContainer);
    }
    // Reached only after a break. The saved ID is turned into its resource name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
