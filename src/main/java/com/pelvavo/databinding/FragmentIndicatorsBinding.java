/*
 * Binds the layout fragment_indicators, which has a ConstraintLayout root, to typed references for
 * a bonus banner, a ProgressBar and a NestedWebView. inflate creates the tree and passes it to
 * bind, which finds the three children in order and throws with the missing id's name if one is
 * absent.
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
import com.pelvavo.ui.shared.customview.bonus.BonusBannerView;

public final class FragmentIndicatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusBannerView bannerBonus;

  @NonNull
  public final ProgressBar progressLoaderIndicators;

  /**
   * The lookup casts to NestedWebView, so a view of any other class under web_view_indicators
   * throws ClassCastException during bind.
   */
  @NonNull
  public final NestedWebView webViewIndicators;

  private FragmentIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusBannerView bannerBonus, @NonNull ProgressBar progressLoaderIndicators,
      @NonNull NestedWebView webViewIndicators) {
    this.rootView = rootView;
    this.bannerBonus = bannerBonus;
    this.progressLoaderIndicators = progressLoaderIndicators;
    this.webViewIndicators = webViewIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only if attachToParent is true; that case
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in order: bannerBonus, progress_loader_indicators, web_view_indicators; no field
   * is taken from the root itself.
   */
  @NonNull
  public static FragmentIndicatorsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.bannerBonus;
      BonusBannerView bannerBonus = ViewBindings.findChildViewById(rootView, id);
      if (bannerBonus == null) {
        break missingId;
      }

      id = R.id.progress_loader_indicators;
      ProgressBar progressLoaderIndicators = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderIndicators == null) {
        break missingId;
      }

      id = R.id.web_view_indicators;
      NestedWebView webViewIndicators = ViewBindings.findChildViewById(rootView, id);
      if (webViewIndicators == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong class is noticed only after all three
      // children are found.
      return new FragmentIndicatorsBinding((ConstraintLayout) rootView, bannerBonus,
          progressLoaderIndicators, webViewIndicators);
    }
    // Reached only by a break, naming the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
