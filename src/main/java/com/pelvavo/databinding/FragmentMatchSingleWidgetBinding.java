/*
 * Binds the fragment_match_single_widget layout: it finds seven required child views, including
 * two bonus views and two web views, and keeps them in final public fields. Both inflate overloads
 * end in bind, which looks up the views in order and builds the object only when every lookup
 * succeeds; otherwise it throws. The field nested is not looked up at all but is the root view
 * itself, so nested and getRoot() return the same ConstraintLayout.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NestedWebView;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentMatchSingleWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final View bottomView;

  /**
   * Bound to the same object as rootView, because bind passes the cast root in both positions;
   * changes made through nested also affect getRoot().
   */
  @NonNull
  public final ConstraintLayout nested;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final NestedWebView nestedWidgetWebview;

  @NonNull
  public final ConstraintLayout webviewLayout;

  @NonNull
  public final WebView widgetWebview;

  private FragmentMatchSingleWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull BonusOddsView bonusOdds,
      @NonNull View bottomView, @NonNull ConstraintLayout nested,
      @NonNull NestedScrollView nestedView, @NonNull NestedWebView nestedWidgetWebview,
      @NonNull ConstraintLayout webviewLayout, @NonNull WebView widgetWebview) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.bonusOdds = bonusOdds;
    this.bottomView = bottomView;
    this.nested = nested;
    this.nestedView = nestedView;
    this.nestedWidgetWebview = nestedWidgetWebview;
    this.webviewLayout = webviewLayout;
    this.widgetWebview = widgetWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSingleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSingleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters because the inflater always receives false;
    // attaching happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_single_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSingleWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can report which view
    // was missing.
    int id;
    // Each null result breaks out before later lookups run. For example, if bonusOdds is absent,
    // the error names bonusOdds and widgetWebview is never searched.
    missingId: {
      id = R.id.all_offers_bonus;
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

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

      id = R.id.nestedWidgetWebview;
      NestedWebView nestedWidgetWebview = ViewBindings.findChildViewById(rootView, id);
      if (nestedWidgetWebview == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      ConstraintLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      id = R.id.widgetWebview;
      WebView widgetWebview = ViewBindings.findChildViewById(rootView, id);
      if (widgetWebview == null) {
        break missingId;
      }

      // The root is cast twice, once as the root and once as nested, and both casts throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMatchSingleWidgetBinding((ConstraintLayout) rootView, allOffersBonus,
          bonusOdds, bottomView, (ConstraintLayout) rootView, nestedView, nestedWidgetWebview,
          webviewLayout, widgetWebview);
    }
    // Runs only after a break. It turns the saved numeric ID into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
