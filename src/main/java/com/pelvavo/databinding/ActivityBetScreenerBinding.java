/*
 * Turns the activity_bet_screener layout into a typed holder of its views. inflate builds the view
 * tree and passes its root to bind, which finds each required view by ID and passes them to the
 * private constructor. bind either returns an object with every field set or throws naming the
 * first ID it could not find, so no half-filled binding is ever made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NestedWebView;

public final class ActivityBetScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clScreener;

  /**
   * Holds a binding built from the include_your_bet view rather than the view itself; the included
   * layout's children are read through it.
   */
  @NonNull
  public final FragmentYourBetBinding includeYourBet;

  @NonNull
  public final ProgressBar progressLoaderBetScreener;

  @NonNull
  public final TextView tvScreener;

  @NonNull
  public final NestedWebView webView;

  private ActivityBetScreenerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clScreener, @NonNull FragmentYourBetBinding includeYourBet,
      @NonNull ProgressBar progressLoaderBetScreener, @NonNull TextView tvScreener,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clScreener = clScreener;
    this.includeYourBet = includeYourBet;
    this.progressLoaderBetScreener = progressLoaderBetScreener;
    this.tvScreener = tvScreener;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the new root itself is returned, while a non-null
    // parent still supplies its layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_bet_screener, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetScreenerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The lookups run in the written order and stop at the first gap. With btn_back present and
    // cl_screener absent, the break leaves id at R.id.cl_screener and the later IDs are never
    // searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_screener;
      ConstraintLayout clScreener = ViewBindings.findChildViewById(rootView, id);
      if (clScreener == null) {
        break missingId;
      }

      id = R.id.include_your_bet;
      View includeYourBet = ViewBindings.findChildViewById(rootView, id);
      if (includeYourBet == null) {
        break missingId;
      }
      FragmentYourBetBinding binding_includeYourBet = FragmentYourBetBinding.bind(includeYourBet);

      id = R.id.progress_loader_bet_screener;
      ProgressBar progressLoaderBetScreener = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBetScreener == null) {
        break missingId;
      }

      id = R.id.tv_screener;
      TextView tvScreener = ViewBindings.findChildViewById(rootView, id);
      if (tvScreener == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException.
      return new ActivityBetScreenerBinding((ConstraintLayout) rootView, btnBack, clScreener,
          binding_includeYourBet, progressLoaderBetScreener, tvScreener, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
