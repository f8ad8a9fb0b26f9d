/*
 * Binds the fragment_historic layout, rooted in a ConstraintLayout, to a BonusOddsView, a
 * NestedScrollView, a ProgressBar and a WebView. inflate hands the inflated root to bind, which
 * checks each required child by ID. The binding is built only if all four lookups succeed;
 * otherwise bind throws a NullPointerException with the missing ID's name.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentHistoricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusOddsView bonusOdds;

  /**
   * Not a looked-up child: nested is the root ConstraintLayout itself, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout nested;

  /**
   * A real descendant found under R.id.nestedView, distinct from nested despite the similar name.
   */
  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ProgressBar progressLoaderHistoric;

  @NonNull
  public final WebView webViewHistoric;

  private FragmentHistoricBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusOddsView bonusOdds, @NonNull ConstraintLayout nested,
      @NonNull NestedScrollView nestedView, @NonNull ProgressBar progressLoaderHistoric,
      @NonNull WebView webViewHistoric) {
    this.rootView = rootView;
    this.bonusOdds = bonusOdds;
    this.nested = nested;
    this.nestedView = nestedView;
    this.progressLoaderHistoric = progressLoaderHistoric;
    this.webViewHistoric = webViewHistoric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true and parent is null, the call fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_historic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById only searches
      // descendants; a root that is not a ConstraintLayout throws a ClassCastException here, after
      // bonusOdds has already been found.
      ConstraintLayout nested = (ConstraintLayout) rootView;

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.progress_loader_historic;
      ProgressBar progressLoaderHistoric = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderHistoric == null) {
        break missingId;
      }

      id = R.id.web_view_historic;
      WebView webViewHistoric = ViewBindings.findChildViewById(rootView, id);
      if (webViewHistoric == null) {
        break missingId;
      }

      return new FragmentHistoricBinding((ConstraintLayout) rootView, bonusOdds, nested, nestedView,
          progressLoaderHistoric, webViewHistoric);
    }
    // Runs only after a break; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
