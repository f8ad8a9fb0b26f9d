/*
 * Binds the fragment_pro_value layout, holding its ConstraintLayout root and twenty-four required
 * child views in public final fields. inflate builds the tree, optionally adds it to a parent,
 * then hands the root to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only once all of them are found. If any lookup returns null, bind stops at that view
 * and throws with its resource name, so a returned binding never exposes a null view. getRoot
 * gives back the same root that was bound.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

/**
 * Fields are final and set once by the constructor, so a binding stays tied to one inflated tree;
 * inflating again gives a new instance rather than updating this one.
 */
public final class FragmentProValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cote;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icPrevious;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ImageView noHotMatchIV;

  @NonNull
  public final ViewPager proDateviewPager;

  @NonNull
  public final ConstraintLayout proNoData;

  @NonNull
  public final ProgressBar progressLoaderProValue;

  @NonNull
  public final ShimmerFrameLayout shimmerContainnerValues;

  @NonNull
  public final TextView signal;

  @NonNull
  public final TabLayout sportsTab;

  @NonNull
  public final TextView time;

  @NonNull
  public final FrameLayout timeFrame;

  @NonNull
  public final SeekBar timeSeekBar;

  @NonNull
  public final TextView tvOddLast;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView valueDescription;

  @NonNull
  public final ConstraintLayout valueDescriptionLayout;

  @NonNull
  public final ConstraintLayout valueHeaderLayout;

  @NonNull
  public final TextView valueTitle;

  @NonNull
  public final RecyclerView valuesList;

  @NonNull
  public final TextView valuesMore;

  /**
   * Argument order must match the call at the end of bind, because many parameters share a type
   * (eight TextViews, four ImageViews and four ConstraintLayouts besides the root); swapping two
   * of the same type would still compile and bind the wrong views.
   */
  private FragmentProValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cote,
      @NonNull ConstraintLayout dateLayout, @NonNull ImageView icClose, @NonNull ImageView icNext,
      @NonNull ImageView icPrevious, @NonNull NestedScrollView nested,
      @NonNull ImageView noHotMatchIV, @NonNull ViewPager proDateviewPager,
      @NonNull ConstraintLayout proNoData, @NonNull ProgressBar progressLoaderProValue,
      @NonNull ShimmerFrameLayout shimmerContainnerValues, @NonNull TextView signal,
      @NonNull TabLayout sportsTab, @NonNull TextView time, @NonNull FrameLayout timeFrame,
      @NonNull SeekBar timeSeekBar, @NonNull TextView tvOddLast, @NonNull TextView tvSelectedTime,
      @NonNull TextView valueDescription, @NonNull ConstraintLayout valueDescriptionLayout,
      @NonNull ConstraintLayout valueHeaderLayout, @NonNull TextView valueTitle,
      @NonNull RecyclerView valuesList, @NonNull TextView valuesMore) {
    this.rootView = rootView;
    this.cote = cote;
    this.dateLayout = dateLayout;
    this.icClose = icClose;
    this.icNext = icNext;
    this.icPrevious = icPrevious;
    this.nested = nested;
    this.noHotMatchIV = noHotMatchIV;
    this.proDateviewPager = proDateviewPager;
    this.proNoData = proNoData;
    this.progressLoaderProValue = progressLoaderProValue;
    this.shimmerContainnerValues = shimmerContainnerValues;
    this.signal = signal;
    this.sportsTab = sportsTab;
    this.time = time;
    this.timeFrame = timeFrame;
    this.timeSeekBar = timeSeekBar;
    this.tvOddLast = tvOddLast;
    this.tvSelectedTime = tvSelectedTime;
    this.valueDescription = valueDescription;
    this.valueDescriptionLayout = valueDescriptionLayout;
    this.valueHeaderLayout = valueHeaderLayout;
    this.valueTitle = valueTitle;
    this.valuesList = valuesList;
    this.valuesMore = valuesMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout rather than View so callers can
    // use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentProValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation; with a null parent, the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says: parent only supplies layout params
    // here, and attaching is done by the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pro_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id names the
    // view that failed. For example, if cote through timeSeekBar are present but tv_odd_last is
    // absent, the break at that step leaves id as R.id.tv_odd_last, and later ids are never
    // checked.
    missingId: {
      id = R.id.cote;
      // findChildViewById searches the views below rootView; a null here means the layout has no
      // view with this id.
      TextView cote = ViewBindings.findChildViewById(rootView, id);
      if (cote == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icNext;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.icPrevious;
      ImageView icPrevious = ViewBindings.findChildViewById(rootView, id);
      if (icPrevious == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.noHotMatchIV;
      ImageView noHotMatchIV = ViewBindings.findChildViewById(rootView, id);
      if (noHotMatchIV == null) {
        break missingId;
      }

      id = R.id.proDateviewPager;
      // The ViewPager and the TabLayout are found separately; nothing in bind links them, so any
      // pairing is left to the code using the binding.
      ViewPager proDateviewPager = ViewBindings.findChildViewById(rootView, id);
      if (proDateviewPager == null) {
        break missingId;
      }

      id = R.id.proNoData;
      ConstraintLayout proNoData = ViewBindings.findChildViewById(rootView, id);
      if (proNoData == null) {
        break missingId;
      }

      id = R.id.progress_loader_pro_value;
      ProgressBar progressLoaderProValue = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderProValue == null) {
        break missingId;
      }

      id = R.id.shimmerContainnerValues;
      ShimmerFrameLayout shimmerContainnerValues = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainnerValues == null) {
        break missingId;
      }

      id = R.id.signal;
      TextView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.sportsTab;
      TabLayout sportsTab = ViewBindings.findChildViewById(rootView, id);
      if (sportsTab == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeFrame;
      FrameLayout timeFrame = ViewBindings.findChildViewById(rootView, id);
      if (timeFrame == null) {
        break missingId;
      }

      id = R.id.timeSeekBar;
      // The SeekBar comes back with whatever range and progress the layout gave it; bind sets no
      // listeners.
      SeekBar timeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_odd_last;
      TextView tvOddLast = ViewBindings.findChildViewById(rootView, id);
      if (tvOddLast == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.valueDescription;
      TextView valueDescription = ViewBindings.findChildViewById(rootView, id);
      if (valueDescription == null) {
        break missingId;
      }

      id = R.id.valueDescriptionLayout;
      ConstraintLayout valueDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.valueHeaderLayout;
      ConstraintLayout valueHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueHeaderLayout == null) {
        break missingId;
      }

      id = R.id.valueTitle;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      id = R.id.valuesList;
      // Only the view is found here; bind sets no adapter or layout manager on it.
      RecyclerView valuesList = ViewBindings.findChildViewById(rootView, id);
      if (valuesList == null) {
        break missingId;
      }

      id = R.id.valuesMore;
      TextView valuesMore = ViewBindings.findChildViewById(rootView, id);
      if (valuesMore == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_pro_value is a ConstraintLayout; a different root
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentProValueBinding((ConstraintLayout) rootView, cote, dateLayout, icClose,
          icNext, icPrevious, nested, noHotMatchIV, proDateviewPager, proNoData,
          progressLoaderProValue, shimmerContainnerValues, signal, sportsTab, time, timeFrame,
          timeSeekBar, tvOddLast, tvSelectedTime, valueDescription, valueDescriptionLayout,
          valueHeaderLayout, valueTitle, valuesList, valuesMore);
    }
    // Reached only through a break; getResourceName maps the stored id to its readable resource
    // name, so the message names the first absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
