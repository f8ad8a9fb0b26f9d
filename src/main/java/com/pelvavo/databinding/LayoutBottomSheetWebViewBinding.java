/*
 * Binds the bottom-sheet web view layout, which holds a BonusAllOffersView, a ProgressBar, a plain
 * View and a WebView under a ConstraintLayout root. inflate creates the hierarchy and hands its
 * root to bind. bind fetches the four children by id in that order and returns a binding only if
 * all of them exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

public final class LayoutBottomSheetWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final ProgressBar loader;

  /**
   * Declared as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  private LayoutBottomSheetWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull ProgressBar loader, @NonNull View view,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.loader = loader;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but attaching waits for attachToParent. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.all_offers_bonus;
      // The lookup result is assigned to the custom view type. A child with this id that is some
      // other view type would fail here with a ClassCastException rather than reaching the null
      // check.
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The layout id is view_ while the field is named view, so look for view_ when editing the
      // layout.
      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutBottomSheetWebViewBinding((ConstraintLayout) rootView, allOffersBonus, loader,
          view, webView);
    }
    // id still holds the lookup that broke out, and its resource name, not the raw integer, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
