/*
 * Binds the three views of the fragment_euro_zone layout, a bonus offers view, a progress bar and
 * a NestedWebView, to typed fields. inflate produces the root and passes it to bind. bind checks
 * all_offers_bonus, progress_loader_euro and web_view_euro in that order and throws a
 * NullPointerException naming the first one missing; otherwise the private constructor stores
 * them.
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
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

public final class FragmentEuroZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final ProgressBar progressLoaderEuro;

  /**
   * Typed as the custom NestedWebView, so the view with id web_view_euro must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedWebView webViewEuro;

  private FragmentEuroZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull ProgressBar progressLoaderEuro,
      @NonNull NestedWebView webViewEuro) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.progressLoaderEuro = progressLoaderEuro;
    this.webViewEuro = webViewEuro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEuroZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it by hand.
   */
  @NonNull
  public static FragmentEuroZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_euro_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEuroZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view;
    // for example, it holds R.id.progress_loader_euro when only the progress bar is missing.
    missingId: {
      id = R.id.all_offers_bonus;
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.progress_loader_euro;
      ProgressBar progressLoaderEuro = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderEuro == null) {
        break missingId;
      }

      id = R.id.web_view_euro;
      NestedWebView webViewEuro = ViewBindings.findChildViewById(rootView, id);
      if (webViewEuro == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentEuroZoneBinding((ConstraintLayout) rootView, allOffersBonus,
          progressLoaderEuro, webViewEuro);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
