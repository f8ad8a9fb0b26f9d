/*
 * Binds the activity_bonus layout to three views under a ConstraintLayout root: an ImageView, a
 * progress bar and a NestedWebView. inflate creates the tree and hands its root to bind, which
 * either returns a fully set binding or throws for the first missing ID.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NestedWebView;

public final class ActivityBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossview;

  @NonNull
  public final ProgressBar progressLoaderBonus;

  @NonNull
  public final NestedWebView webViewBonus;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityBonusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crossview,
      @NonNull ProgressBar progressLoaderBonus, @NonNull NestedWebView webViewBonus) {
    this.rootView = rootView;
    this.crossview = crossview;
    this.progressLoaderBonus = progressLoaderBonus;
    this.webViewBonus = webViewBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the layout params without adding the view
    // yet.
    View root = inflater.inflate(R.layout.activity_bonus, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // IDs are tried as crossview, progress_loader_bonus, then web_view_bonus. If only
    // web_view_bonus is absent, id ends at R.id.web_view_bonus and the two views already found are
    // dropped.
    missingId: {
      id = R.id.crossview;
      ImageView crossview = ViewBindings.findChildViewById(rootView, id);
      if (crossview == null) {
        break missingId;
      }

      id = R.id.progress_loader_bonus;
      ProgressBar progressLoaderBonus = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBonus == null) {
        break missingId;
      }

      id = R.id.web_view_bonus;
      NestedWebView webViewBonus = ViewBindings.findChildViewById(rootView, id);
      if (webViewBonus == null) {
        break missingId;
      }

      return new ActivityBonusBinding((ConstraintLayout) rootView, crossview, progressLoaderBonus,
          webViewBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the resource's full package:type/entry name, for instance one ending in
    // :id/crossview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
