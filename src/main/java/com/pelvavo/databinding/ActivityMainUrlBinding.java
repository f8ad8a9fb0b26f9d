/*
 * Binds the activity_main_url layout, which holds a progress bar and a web view under a
 * ConstraintLayout root. Either inflate overload inflates that layout and hands its root to bind.
 * bind looks up each child by ID and builds the holder, or throws a NullPointerException naming
 * the resource it could not find. Callers then reach the two views through the public fields and
 * the root through getRoot.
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

/**
 * Holds the views of R.layout.activity_main_url.
 */
public final class ActivityMainUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoaderUrl;

  @NonNull
  public final WebView webView;

  private ActivityMainUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoaderUrl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressLoaderUrl = progressLoaderUrl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the call
    // returns the layout's own root. Attaching is done separately with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainUrlBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.progress_loader_url;
      ProgressBar progressLoaderUrl = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderUrl == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityMainUrlBinding((ConstraintLayout) rootView, progressLoaderUrl, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
