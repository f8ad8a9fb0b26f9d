/*
 * Binds the fragment_history_community layout, rooted in a NestedScrollView, to an included info
 * sub-layout, a ProgressBar, a WebView, several TextViews and a separator View. bind, reached
 * directly or through either inflate overload, checks the included layout first and then each
 * remaining child in field order. It wraps the include in IncludeHistoricInfoBinding. A missing
 * child stops the checks and raises a NullPointerException naming its ID; otherwise the private
 * constructor stores every reference.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * The root is exposed only through getRoot; no field aliases it.
 */
public final class FragmentHistoryCommunityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as a binding, not a View: the included layout's children are reached through this object,
   * whose root is the view under R.id.include_info_prediction.
   */
  @NonNull
  public final IncludeHistoricInfoBinding includeInfoPrediction;

  @NonNull
  public final ProgressBar progressLoaderBankroll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAboutCommunity;

  @NonNull
  public final TextView txtDescriptionBet;

  @NonNull
  public final TextView txtDescriptionSuccess;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final WebView webViewBankroll;

  private FragmentHistoryCommunityBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeHistoricInfoBinding includeInfoPrediction,
      @NonNull ProgressBar progressLoaderBankroll, @NonNull TextView tvTitle,
      @NonNull TextView txtAboutCommunity, @NonNull TextView txtDescriptionBet,
      @NonNull TextView txtDescriptionSuccess, @NonNull View viewSeparator,
      @NonNull WebView webViewBankroll) {
    this.rootView = rootView;
    this.includeInfoPrediction = includeInfoPrediction;
    this.progressLoaderBankroll = progressLoaderBankroll;
    this.tvTitle = tvTitle;
    this.txtAboutCommunity = txtAboutCommunity;
    this.txtDescriptionBet = txtDescriptionBet;
    this.txtDescriptionSuccess = txtDescriptionSuccess;
    this.viewSeparator = viewSeparator;
    this.webViewBankroll = webViewBankroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException;
   * with false, parent only guides layout-parameter resolution.
   */
  @NonNull
  public static FragmentHistoryCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Because the include is checked first, a layout missing both it and tv_title reports
    // include_info_prediction, and nothing after it is examined.
    missingId: {
      id = R.id.include_info_prediction;
      View includeInfoPrediction = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoPrediction == null) {
        break missingId;
      }
      // The inner bind runs only after the null check, so it never receives null.
      IncludeHistoricInfoBinding binding_includeInfoPrediction = IncludeHistoricInfoBinding.bind(includeInfoPrediction);

      id = R.id.progress_loader_bankroll;
      ProgressBar progressLoaderBankroll = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBankroll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_about_community;
      TextView txtAboutCommunity = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutCommunity == null) {
        break missingId;
      }

      id = R.id.txt_description_bet;
      TextView txtDescriptionBet = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionBet == null) {
        break missingId;
      }

      id = R.id.txt_description_success;
      TextView txtDescriptionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionSuccess == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.web_view_bankroll;
      WebView webViewBankroll = ViewBindings.findChildViewById(rootView, id);
      if (webViewBankroll == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a NestedScrollView; reaching this
      // line means all eight IDs resolved.
      return new FragmentHistoryCommunityBinding((NestedScrollView) rootView,
          binding_includeInfoPrediction, progressLoaderBankroll, tvTitle, txtAboutCommunity,
          txtDescriptionBet, txtDescriptionSuccess, viewSeparator, webViewBankroll);
    }
    // id holds the first unresolved ID when control arrives here, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
