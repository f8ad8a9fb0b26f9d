/*
 * Binds the layout fragment_indicator_league, which has a ConstraintLayout root holding two bonus
 * views, a NestedScrollView, a ProgressBar and a WebView, to typed final fields. The inflate
 * overloads create the tree and hand it to bind, which looks up each child in a fixed order. bind
 * builds the binding only when all five lookups succeed; otherwise it throws with the missing id's
 * name. The nested field is the root itself, cast rather than looked up.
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
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentIndicatorLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  @NonNull
  public final BonusOddsView bonusOdds;

  /**
   * Same object as rootView; bind casts the root into it, because the root is not among the views
   * that findChildViewById searches.
   */
  @NonNull
  public final ConstraintLayout nested;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ProgressBar progressLoaderLeagueIndicator;

  /**
   * Only located here; this class applies no settings to it and loads no content.
   */
  @NonNull
  public final WebView webViewLeagueIndicator;

  private FragmentIndicatorLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus, @NonNull BonusOddsView bonusOdds,
      @NonNull ConstraintLayout nested, @NonNull NestedScrollView nestedView,
      @NonNull ProgressBar progressLoaderLeagueIndicator, @NonNull WebView webViewLeagueIndicator) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.bonusOdds = bonusOdds;
    this.nested = nested;
    this.nestedView = nestedView;
    this.progressLoaderLeagueIndicator = progressLoaderLeagueIndicator;
    this.webViewLeagueIndicator = webViewLeagueIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches by hand when attachToParent is true; a null parent in that
   * case throws at addView.
   */
  @NonNull
  public static FragmentIndicatorLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_indicator_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is all_offers_bonus, bonusOdds, nestedView, progress_loader_league_indicator,
   * then web_view_league_indicator. For example, if only web_view_league_indicator were missing,
   * the first four lookups would succeed and the message would name web_view_league_indicator.
   */
  @NonNull
  public static FragmentIndicatorLeagueBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.all_offers_bonus;
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      // The cast comes before the nestedView lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later ids are also missing.
      ConstraintLayout nested = (ConstraintLayout) rootView;

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.progress_loader_league_indicator;
      ProgressBar progressLoaderLeagueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderLeagueIndicator == null) {
        break missingId;
      }

      id = R.id.web_view_league_indicator;
      WebView webViewLeagueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (webViewLeagueIndicator == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and nested hold the same object.
      return new FragmentIndicatorLeagueBinding((ConstraintLayout) rootView, allOffersBonus,
          bonusOdds, nested, nestedView, progressLoaderLeagueIndicator, webViewLeagueIndicator);
    }
    // id still holds the failed lookup, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
