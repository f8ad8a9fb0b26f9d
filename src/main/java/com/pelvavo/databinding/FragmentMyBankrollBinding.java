/*
 * Binds the fragment_my_bankroll layout to its two required children, a progress bar and a
 * NestedWebView, held beside the root ConstraintLayout. Both inflate overloads finish in bind,
 * which returns an instance only when both views are found and otherwise throws a
 * NullPointerException naming the missing ID.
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

public final class FragmentMyBankrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoaderBankroll;

  @NonNull
  public final NestedWebView webViewBankroll;

  private FragmentMyBankrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoaderBankroll, @NonNull NestedWebView webViewBankroll) {
    this.rootView = rootView;
    this.progressLoaderBankroll = progressLoaderBankroll;
    this.webViewBankroll = webViewBankroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBankrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBankrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_bankroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBankrollBinding bind(@NonNull View rootView) {
    int id;
    // progress_loader_bankroll is checked first. If both views are missing, the error names it,
    // and web_view_bankroll is never searched.
    missingId: {
      id = R.id.progress_loader_bankroll;
      ProgressBar progressLoaderBankroll = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBankroll == null) {
        break missingId;
      }

      id = R.id.web_view_bankroll;
      NestedWebView webViewBankroll = ViewBindings.findChildViewById(rootView, id);
      if (webViewBankroll == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentMyBankrollBinding((ConstraintLayout) rootView, progressLoaderBankroll,
          webViewBankroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
