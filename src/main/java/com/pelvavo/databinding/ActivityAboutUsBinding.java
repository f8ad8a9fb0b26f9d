/*
 * Wraps the about-us screen's views so callers reach them as typed fields instead of lookups.
 * Either inflate method builds the layout and hands its root to bind. bind finds the back button,
 * progress bar, toolbar and NestedWebView under that root, and fails at once if any is absent.
 * Because bind either returns a full binding or throws, every field is set once the object exists,
 * and getRoot returns the same ConstraintLayout that was passed in.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NestedWebView;

/**
 * Holds the views of R.layout.activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressLoaderAboutUs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedWebView webView;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ProgressBar progressLoaderAboutUs, @NonNull Toolbar toolbar,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressLoaderAboutUs = progressLoaderAboutUs;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent's layout params
    // apply, while the value passed on is still the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress_loader_about_us;
      ProgressBar progressLoaderAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderAboutUs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, btnBack, progressLoaderAboutUs,
          toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
