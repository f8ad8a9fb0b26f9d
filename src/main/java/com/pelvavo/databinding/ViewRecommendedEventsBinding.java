/*
 * Binds R.layout.view_recommended_events, whose root is a LinearLayout holding an arrow image, a
 * circular country image, a ConstraintLayout, a RecyclerView and two text views. The inflate
 * overloads create the tree and call bind. bind locates each of the six children by id in
 * declaration order and constructs the binding only when all are found. A missing id ends in a
 * NullPointerException that names it. Unlike the recap bindings, none of the fields is the root
 * itself, so getRoot is the only handle on the LinearLayout.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewRecommendedEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowSportHeader;

  @NonNull
  public final CircleImageView civCountry;

  /**
   * A ConstraintLayout child found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout lLeague;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recommendedEventsRecyclerView;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvRecEventsTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewRecommendedEventsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowSportHeader, @NonNull CircleImageView civCountry,
      @NonNull ConstraintLayout lLeague, @NonNull RecyclerView recommendedEventsRecyclerView,
      @NonNull TextView tvMatchCount, @NonNull TextView tvRecEventsTitle) {
    this.rootView = rootView;
    this.arrowSportHeader = arrowSportHeader;
    this.civCountry = civCountry;
    this.lLeague = lLeague;
    this.recommendedEventsRecyclerView = recommendedEventsRecyclerView;
    this.tvMatchCount = tvMatchCount;
    this.tvRecEventsTitle = tvRecEventsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater. The branch below adds the root instead, and
    // it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.view_recommended_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendedEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No cast happens before the lookups. A root that is not a LinearLayout passes every lookup
      // and fails only at construction.
      id = R.id.arrow_sport_header;
      AppCompatImageView arrowSportHeader = ViewBindings.findChildViewById(rootView, id);
      if (arrowSportHeader == null) {
        break missingId;
      }

      id = R.id.civ_country;
      CircleImageView civCountry = ViewBindings.findChildViewById(rootView, id);
      if (civCountry == null) {
        break missingId;
      }

      id = R.id.lLeague;
      ConstraintLayout lLeague = ViewBindings.findChildViewById(rootView, id);
      if (lLeague == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, so a break always leaves the id of the view just
      // searched for.
      id = R.id.recommendedEventsRecyclerView;
      RecyclerView recommendedEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_rec_events_title;
      TextView tvRecEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecEventsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all six children were found. A root of
      // another type throws ClassCastException at this point.
      return new ViewRecommendedEventsBinding((LinearLayout) rootView, arrowSportHeader, civCountry,
          lLeague, recommendedEventsRecyclerView, tvMatchCount, tvRecEventsTitle);
    }
    // id holds the identifier from the failed step, and getResourceName turns it into text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
