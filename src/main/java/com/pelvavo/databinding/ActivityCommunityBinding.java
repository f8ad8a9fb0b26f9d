/*
 * Binds the activity_community layout to five views under a ConstraintLayout root: an ImageView, a
 * progress bar, an androidx Toolbar, a TextView and a NestedWebView. inflate builds the tree and
 * hands its root to bind. bind looks the IDs up in a fixed order and returns a filled binding or
 * throws for the first one absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NestedWebView;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossview;

  @NonNull
  public final ProgressBar progressLoaderCommunity;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as TextView, so bind fails with a ClassCastException if the view under tv_back is of an
   * unrelated type.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final NestedWebView webViewCommunity;

  /**
   * Private; each argument is a view that bind has already found.
   */
  private ActivityCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossview, @NonNull ProgressBar progressLoaderCommunity,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull NestedWebView webViewCommunity) {
    this.rootView = rootView;
    this.crossview = crossview;
    this.progressLoaderCommunity = progressLoaderCommunity;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.webViewCommunity = webViewCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root itself is returned; it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The five lookups run as crossview, progress_loader_community, toolbar, tv_back,
    // web_view_community. If both toolbar and tv_back are missing, only toolbar is reported,
    // because the break at the first gap skips the rest.
    missingId: {
      id = R.id.crossview;
      ImageView crossview = ViewBindings.findChildViewById(rootView, id);
      if (crossview == null) {
        break missingId;
      }

      id = R.id.progress_loader_community;
      ProgressBar progressLoaderCommunity = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderCommunity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.web_view_community;
      NestedWebView webViewCommunity = ViewBindings.findChildViewById(rootView, id);
      if (webViewCommunity == null) {
        break missingId;
      }

      return new ActivityCommunityBinding((ConstraintLayout) rootView, crossview,
          progressLoaderCommunity, toolbar, tvBack, webViewCommunity);
    }
    // The name comes from the view's resources, in package:type/entry form such as one ending in
    // :id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
