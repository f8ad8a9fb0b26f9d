/*
 * Binds the fragment_diary_leagues layout: a bonus offers view, an included empty-data layout, a
 * progress bar, a RecyclerView, a shimmer container and a tab switcher. inflate builds the layout
 * and hands its root to bind, which finds each view by id and throws a NullPointerException naming
 * the first id it cannot find. The included layout is not stored as a bare view. bind passes it to
 * LayoutNoAvailableDataBinding.bind, and the result becomes the includeEmptyView field, so the
 * inner views of the include are reached through that nested binding.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.TabMatchSwitcher;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

public final class FragmentDiaryLeaguesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView allOffersBonus;

  /**
   * Holds a binding for the included layout rather than a View, so the children of the include are
   * read through this object's own fields.
   */
  @NonNull
  public final LayoutNoAvailableDataBinding includeEmptyView;

  @NonNull
  public final ProgressBar progressLoaderCalendar;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabMatchSwitcher switcherMatch;

  /**
   * Takes the nested binding already built by bind, not the raw include view.
   */
  private FragmentDiaryLeaguesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView allOffersBonus,
      @NonNull LayoutNoAvailableDataBinding includeEmptyView,
      @NonNull ProgressBar progressLoaderCalendar, @NonNull RecyclerView rvMatch,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabMatchSwitcher switcherMatch) {
    this.rootView = rootView;
    this.allOffersBonus = allOffersBonus;
    this.includeEmptyView = includeEmptyView;
    this.progressLoaderCalendar = progressLoaderCalendar;
    this.rvMatch = rvMatch;
    this.shimmerViewContainer = shimmerViewContainer;
    this.switcherMatch = switcherMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentDiaryLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root for bind, not parent.
    View root = inflater.inflate(R.layout.fragment_diary_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryLeaguesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_offers_bonus;
      BonusAllOffersView allOffersBonus = ViewBindings.findChildViewById(rootView, id);
      if (allOffersBonus == null) {
        break missingId;
      }

      // The include's view is first looked up as a plain View, so only its presence is checked
      // here, not its type.
      id = R.id.include_empty_view;
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // Built right after the include view is found and before the later lookups; if
      // progress_loader_calendar is missing, this nested binding has already been created and is
      // dropped along with the throw.
      LayoutNoAvailableDataBinding binding_includeEmptyView = LayoutNoAvailableDataBinding.bind(includeEmptyView);

      id = R.id.progress_loader_calendar;
      ProgressBar progressLoaderCalendar = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderCalendar == null) {
        break missingId;
      }

      id = R.id.rv_match;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.switcher_match;
      TabMatchSwitcher switcherMatch = ViewBindings.findChildViewById(rootView, id);
      if (switcherMatch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentDiaryLeaguesBinding((ConstraintLayout) rootView, allOffersBonus,
          binding_includeEmptyView, progressLoaderCalendar, rvMatch, shimmerViewContainer,
          switcherMatch);
    }
    // Only reached through a break, so id names the first missing view, for example
    // include_empty_view if the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
