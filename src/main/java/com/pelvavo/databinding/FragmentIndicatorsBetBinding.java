/*
 * Holds typed references to the views of the fragment_indicators_bet layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child by ID, wraps two included layouts in their own bindings, and returns an
 * instance. A missing child ends in a NullPointerException that names the absent resource.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentIndicatorsBetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Wraps the included layout found under bonus_layout_match, so its inner views are reached
   * through this nested binding rather than as fields here.
   */
  @NonNull
  public final ViewBonusHomeBinding bonusLayoutMatch;

  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final ConstraintLayout expertLayout;

  @NonNull
  public final ViewPredictionIndicatorsBinding layoutPrediction;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so
   * nested and getRoot() return one view.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvTopExpert;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerPrediction;

  @NonNull
  public final TextView tvTitleExpert;

  private FragmentIndicatorsBetBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewBonusHomeBinding bonusLayoutMatch, @NonNull BonusOddsView bonusOdds,
      @NonNull ConstraintLayout expertLayout, @NonNull ViewPredictionIndicatorsBinding layoutPrediction,
      @NonNull ConstraintLayout mainView, @NonNull NestedScrollView nested,
      @NonNull RecyclerView rvTopExpert, @NonNull ShimmerFrameLayout shimmerContainerPrediction,
      @NonNull TextView tvTitleExpert) {
    this.rootView = rootView;
    this.bonusLayoutMatch = bonusLayoutMatch;
    this.bonusOdds = bonusOdds;
    this.expertLayout = expertLayout;
    this.layoutPrediction = layoutPrediction;
    this.mainView = mainView;
    this.nested = nested;
    this.rvTopExpert = rvTopExpert;
    this.shimmerContainerPrediction = shimmerContainerPrediction;
    this.tvTitleExpert = tvTitleExpert;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view comes back unattached and its root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentIndicatorsBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorsBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand below, so parent only supplies
    // layout params here. Passing attachToParent as true requires a non-null parent, since
    // parent.addView is called directly.
    View root = inflater.inflate(R.layout.fragment_indicators_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorsBetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup leaves its ID in id and breaks out to the throw below, so
    // id always holds the first missing view's ID when the exception is built.
    missingId: {
      View bonusLayoutMatch;
      id = R.id.bonus_layout_match;
      bonusLayoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayoutMatch == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw for them before
      // the remaining lookups here run.
      ViewBonusHomeBinding binding_bonusLayoutMatch = ViewBonusHomeBinding.bind(bonusLayoutMatch);

      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      id = R.id.expertLayout;
      ConstraintLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.layout_prediction;
      View layoutPrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrediction == null) {
        break missingId;
      }
      ViewPredictionIndicatorsBinding binding_layoutPrediction = ViewPredictionIndicatorsBinding.bind(layoutPrediction);

      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // No lookup for this field: the root is expected to be the scroll view, and the cast throws
      // ClassCastException if the layout root has another type.
      NestedScrollView nested = (NestedScrollView) rootView;

      id = R.id.rv_top_expert;
      RecyclerView rvTopExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvTopExpert == null) {
        break missingId;
      }

      id = R.id.shimmer_container_prediction;
      ShimmerFrameLayout shimmerContainerPrediction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerPrediction == null) {
        break missingId;
      }

      id = R.id.tv_title_expert;
      TextView tvTitleExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpert == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentIndicatorsBetBinding((NestedScrollView) rootView, binding_bonusLayoutMatch,
          bonusOdds, expertLayout, binding_layoutPrediction, mainView, nested, rvTopExpert,
          shimmerContainerPrediction, tvTitleExpert);
    }
    // getResourceName gives a name of the form package:id/name, so a missing tv_title_expert
    // appears in the message by its entry name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
