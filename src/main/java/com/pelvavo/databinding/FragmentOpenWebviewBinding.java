/*
 * Holds typed, non-null references to the three child views of the fragment_open_webview layout,
 * whose root is a ConstraintLayout. The inflate methods build the tree and pass its root to bind.
 * bind finds each child by id and fails with an exception naming the first absent id, so a
 * returned instance has every field set.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NestedWebView;
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack;

public final class FragmentOpenWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoaderReportResult;

  @NonNull
  public final PelvavoToolbarBack toolbar;

  @NonNull
  public final NestedWebView webViewReport;

  private FragmentOpenWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoaderReportResult, @NonNull PelvavoToolbarBack toolbar,
      @NonNull NestedWebView webViewReport) {
    this.rootView = rootView;
    this.progressLoaderReportResult = progressLoaderReportResult;
    this.toolbar = toolbar;
    this.webViewReport = webViewReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root and not parent; a given parent only supplies layout params,
    // and attaching, which requires a non-null parent, happens by hand below.
    View root = inflater.inflate(R.layout.fragment_open_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the three lookups, so the throw below can name whichever one
    // was missing.
    missingId: {
      id = R.id.progress_loader_report_result;
      ProgressBar progressLoaderReportResult = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderReportResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PelvavoToolbarBack toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_report;
      NestedWebView webViewReport = ViewBindings.findChildViewById(rootView, id);
      if (webViewReport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new FragmentOpenWebviewBinding((ConstraintLayout) rootView,
          progressLoaderReportResult, toolbar, webViewReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
