/*
 * Holds typed references to one inflated layout: the root ConstraintLayout plus two
 * AppCompatTextView views, a ProgressBar, a RecyclerView and a TabLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds all five children by ID in order and
 * either returns a populated binding or throws naming the first missing ID.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class FragmentPredictionsAddTipsterBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addTipsterDescription;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final AppCompatTextView recomendedTipstersLabel;

  @NonNull
  public final RecyclerView rvTipsterRecommanded;

  @NonNull
  public final TabLayout tabLayoutSportTipsterRecommanded;

  /**
   * Called only by bind after all five views are found, so none of the public fields is ever null.
   */
  private FragmentPredictionsAddTipsterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addTipsterDescription, @NonNull ProgressBar progressLoader,
      @NonNull AppCompatTextView recomendedTipstersLabel,
      @NonNull RecyclerView rvTipsterRecommanded,
      @NonNull TabLayout tabLayoutSportTipsterRecommanded) {
    this.rootView = rootView;
    this.addTipsterDescription = addTipsterDescription;
    this.progressLoader = progressLoader;
    this.recomendedTipstersLabel = recomendedTipstersLabel;
    this.rvTipsterRecommanded = rvTipsterRecommanded;
    this.tabLayoutSportTipsterRecommanded = tabLayoutSportTipsterRecommanded;
  }

  /**
   * Exposes the root with its ConstraintLayout type rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without container LayoutParams and left unattached for
   * the caller to place.
   */
  @NonNull
  public static FragmentPredictionsAddTipsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentPredictionsAddTipsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the layout root, which is the tree bind must search; the
    // parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_predictions_add_tipster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all five IDs below; otherwise bind throws
   * rather than return a partial binding.
   */
  @NonNull
  public static FragmentPredictionsAddTipsterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup exits here with id still set to the failing ID; for example, a layout
    // without the RecyclerView exits with id equal to R.id.rv_tipster_recommanded.
    missingId: {
      id = R.id.add_tipster_description;
      AppCompatTextView addTipsterDescription = ViewBindings.findChildViewById(rootView, id);
      if (addTipsterDescription == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recomendedTipstersLabel;
      AppCompatTextView recomendedTipstersLabel = ViewBindings.findChildViewById(rootView, id);
      if (recomendedTipstersLabel == null) {
        break missingId;
      }

      id = R.id.rv_tipster_recommanded;
      RecyclerView rvTipsterRecommanded = ViewBindings.findChildViewById(rootView, id);
      if (rvTipsterRecommanded == null) {
        break missingId;
      }

      id = R.id.tabLayout_sport_tipster_recommanded;
      TabLayout tabLayoutSportTipsterRecommanded = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSportTipsterRecommanded == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked here, after the lookups, and fails with
      // ClassCastException for any other root type.
      return new FragmentPredictionsAddTipsterBinding((ConstraintLayout) rootView,
          addTipsterDescription, progressLoader, recomendedTipstersLabel, rvTipsterRecommanded,
          tabLayoutSportTipsterRecommanded);
    }
    // Builds the message from the full resource name of the missing ID rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
