/*
 * Binds the activity_bankroll layout: a back button, a progress bar, a NestedWebView and the
 * include_your_bet section wrapped as a FragmentYourBetBinding. inflate creates the views and
 * hands the root to bind. bind finds each view by id and, for the include, runs
 * FragmentYourBetBinding.bind on it, so the nested views are checked as well. Any absent view ends
 * the lookup with a NullPointerException naming its resource.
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

/**
 * Holds the views of R.layout.activity_bankroll. Included layouts are exposed as their own
 * bindings.
 */
public final class ActivityBankrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed binding for the include_your_bet section, so its inner views are reached through this
   * field rather than by id.
   */
  @NonNull
  public final FragmentYourBetBinding includeYourBet;

  @NonNull
  public final ProgressBar progressLoaderBk;

  @NonNull
  public final NestedWebView webView;

  private ActivityBankrollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FragmentYourBetBinding includeYourBet, @NonNull ProgressBar progressLoaderBk,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.includeYourBet = includeYourBet;
    this.progressLoaderBk = progressLoaderBk;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bankroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws when the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBankrollBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.include_your_bet;
      View includeYourBet = ViewBindings.findChildViewById(rootView, id);
      if (includeYourBet == null) {
        break missingId;
      }
      // The nested bind may throw for a missing inner view before progress_loader_bk and web_view
      // are even looked up.
      FragmentYourBetBinding binding_includeYourBet = FragmentYourBetBinding.bind(includeYourBet);

      id = R.id.progress_loader_bk;
      ProgressBar progressLoaderBk = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBk == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBankrollBinding((ConstraintLayout) rootView, btnBack,
          binding_includeYourBet, progressLoaderBk, webView);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
