/*
 * Holds typed references to the success rate screen under a NestedScrollView root, including a
 * custom BonusOddsView, a Shimmer loading container, a SwitchCompat and a TabLayout. inflate
 * builds the tree from R.layout.fragment_success_rate_v2 and hands its root to bind. bind looks up
 * thirteen child ids in order and takes the root itself for the nested field. It then either calls
 * the private constructor or throws, naming the first missing id. As a result, nested and
 * getRoot() refer to one view.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

/**
 * A view binding for layout fragment_success_rate_v2.xml. It provides direct references to all
 * views that have an id in the corresponding layout, which eliminates the need to use
 * findViewById to get references to the views.
 */
public final class FragmentSuccessRateV2Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the very object also stored in the public nested
   * field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowview;

  /**
   * Typed as the app's own BonusOddsView, so the layout must use that class for this id, or
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final SwitchCompat homeAwaySwitcher;

  @NonNull
  public final TextView homeAwayTV;

  @NonNull
  public final ImageView icInfoSuccRate;

  @NonNull
  public final TextView matchOrderTV;

  @NonNull
  public final RelativeLayout matchSelectorLayout;

  /**
   * Not a separate child: bind stores the root view here, so changes made through nested and
   * through getRoot affect the same view.
   */
  @NonNull
  public final NestedScrollView nested;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library; this class never starts or stops its
   * animation, so callers have to do that.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ConstraintLayout succeesRateInfoLayout;

  @NonNull
  public final LinearLayoutCompat successRateContainer;

  @NonNull
  public final TextView successRateDescription;

  @NonNull
  public final TextView successRateTV;

  @NonNull
  public final TabLayout tennisSuccessRateTabLayout;

  /**
   * Private; bind is the only caller, so every argument has either passed a null check or is the
   * root itself.
   */
  private FragmentSuccessRateV2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowview, @NonNull BonusOddsView bonusOdds,
      @NonNull SwitchCompat homeAwaySwitcher, @NonNull TextView homeAwayTV,
      @NonNull ImageView icInfoSuccRate, @NonNull TextView matchOrderTV,
      @NonNull RelativeLayout matchSelectorLayout, @NonNull NestedScrollView nested,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ConstraintLayout succeesRateInfoLayout,
      @NonNull LinearLayoutCompat successRateContainer,
      @NonNull TextView successRateDescription, @NonNull TextView successRateTV,
      @NonNull TabLayout tennisSuccessRateTabLayout) {
    this.rootView = rootView;
    this.arrowview = arrowview;
    this.bonusOdds = bonusOdds;
    this.homeAwaySwitcher = homeAwaySwitcher;
    this.homeAwayTV = homeAwayTV;
    this.icInfoSuccRate = icInfoSuccRate;
    this.matchOrderTV = matchOrderTV;
    this.matchSelectorLayout = matchSelectorLayout;
    this.nested = nested;
    this.shimmerViewContainer = shimmerViewContainer;
    this.succeesRateInfoLayout = succeesRateInfoLayout;
    this.successRateContainer = successRateContainer;
    this.successRateDescription = successRateDescription;
    this.successRateTV = successRateTV;
    this.tennisSuccessRateTabLayout = tennisSuccessRateTabLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessRateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the view is attached by the addView call
   * when attachToParent is true, and that call requires a non-null parent.
   */
  @NonNull
  public static FragmentSuccessRateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_success_rate_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessRateV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if shimmerViewContainer is absent, the seven earlier views
    // were found, id equals R.id.shimmerViewContainer at the break, and the last five ids are
    // never searched.
    missingId: {
      id = R.id.arrowview;
      ImageView arrowview = ViewBindings.findChildViewById(rootView, id);
      if (arrowview == null) {
        break missingId;
      }

      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      id = R.id.homeAwaySwitcher;
      SwitchCompat homeAwaySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (homeAwaySwitcher == null) {
        break missingId;
      }

      id = R.id.homeAwayTV;
      TextView homeAwayTV = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayTV == null) {
        break missingId;
      }

      id = R.id.icInfoSuccRate;
      ImageView icInfoSuccRate = ViewBindings.findChildViewById(rootView, id);
      if (icInfoSuccRate == null) {
        break missingId;
      }

      id = R.id.matchOrderTV;
      TextView matchOrderTV = ViewBindings.findChildViewById(rootView, id);
      if (matchOrderTV == null) {
        break missingId;
      }

      id = R.id.matchSelectorLayout;
      RelativeLayout matchSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchSelectorLayout == null) {
        break missingId;
      }

      // The root view itself carries the "nested" id.
      NestedScrollView nested = (NestedScrollView) rootView;

      // Child lookups resume after nested, which needed no search and so cannot trigger the break.
      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.succeesRateInfoLayout;
      ConstraintLayout succeesRateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (succeesRateInfoLayout == null) {
        break missingId;
      }

      id = R.id.successRateContainer;
      LinearLayoutCompat successRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (successRateContainer == null) {
        break missingId;
      }

      id = R.id.successRateDescription;
      TextView successRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (successRateDescription == null) {
        break missingId;
      }

      id = R.id.successRateTV;
      TextView successRateTV = ViewBindings.findChildViewById(rootView, id);
      if (successRateTV == null) {
        break missingId;
      }

      id = R.id.tennisSuccessRateTabLayout;
      TabLayout tennisSuccessRateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tennisSuccessRateTabLayout == null) {
        break missingId;
      }

      // The cast for nested has already run, so a root that is not a NestedScrollView would have
      // thrown there before this point.
      return new FragmentSuccessRateV2Binding((NestedScrollView) rootView, arrowview, bonusOdds,
          homeAwaySwitcher, homeAwayTV, icInfoSuccRate, matchOrderTV, matchSelectorLayout, nested,
          shimmerViewContainer, succeesRateInfoLayout, successRateContainer,
          successRateDescription, successRateTV, tennisSuccessRateTabLayout);
    }
    // Converts the id left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
