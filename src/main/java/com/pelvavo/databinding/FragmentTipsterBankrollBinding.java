/*
 * Wraps the fragment_tipster_bankroll layout so its views can be reached through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind finds the progress bar, toolbar and web view by id and only then
 * calls the private constructor. A missing child stops bind with a NullPointerException naming the
 * id, so every instance holds all three views, fixed at construction.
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

public final class FragmentTipsterBankrollBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind casts the given view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoaderBk;

  @NonNull
  public final PelvavoToolbarBack toolbar;

  @NonNull
  public final NestedWebView webViewBk;

  private FragmentTipsterBankrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoaderBk, @NonNull PelvavoToolbarBack toolbar,
      @NonNull NestedWebView webViewBk) {
    this.rootView = rootView;
    this.progressLoaderBk = progressLoaderBk;
    this.toolbar = toolbar;
    this.webViewBk = webViewBk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsterBankrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from, so
    // the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsterBankrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; parent still supplies layout parameters, and attaching happens just below.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tipster_bankroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsterBankrollBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent only the first one reached ends
    // up in the message.
    missingId: {
      id = R.id.progress_loader_bk;
      ProgressBar progressLoaderBk = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PelvavoToolbarBack toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_bk;
      NestedWebView webViewBk = ViewBindings.findChildViewById(rootView, id);
      if (webViewBk == null) {
        break missingId;
      }

      return new FragmentTipsterBankrollBinding((ConstraintLayout) rootView, progressLoaderBk,
          toolbar, webViewBk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
