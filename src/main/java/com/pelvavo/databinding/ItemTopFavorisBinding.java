/*
 * Binds the item_top_favoris layout: three image views, a nested ConstraintLayout and nine text
 * views, all under a ConstraintLayout root. Both inflate overloads inflate that layout and pass
 * its root to bind. bind resolves the thirteen children by ID in a fixed order and, once all are
 * found, hands them to the private constructor in the same order. Whoever holds a row's binding
 * reads and writes the views through the public final fields, which are set once and never
 * reassigned.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Holds the views of R.layout.item_top_favoris.
 */
public final class ItemTopFavorisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirstTeam;

  @NonNull
  public final ImageView ivHeaderMatch;

  @NonNull
  public final ImageView ivSecondTeam;

  @NonNull
  public final ConstraintLayout layoutVersusView;

  @NonNull
  public final TextView tvAverageValue;

  @NonNull
  public final TextView tvCoteFirst;

  @NonNull
  public final TextView tvCoteSecond;

  @NonNull
  public final TextView tvCoteThird;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvHeaderMatch;

  @NonNull
  public final TextView tvNameFirstTeam;

  @NonNull
  public final TextView tvNameSecondTeam;

  @NonNull
  public final TextView tvSecondTime;

  /**
   * Private, so an instance comes only from inflate or bind, which pass in every view only after
   * finding it non-null.
   */
  private ItemTopFavorisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirstTeam,
      @NonNull ImageView ivHeaderMatch, @NonNull ImageView ivSecondTeam,
      @NonNull ConstraintLayout layoutVersusView, @NonNull TextView tvAverageValue,
      @NonNull TextView tvCoteFirst, @NonNull TextView tvCoteSecond, @NonNull TextView tvCoteThird,
      @NonNull TextView tvFirstTime, @NonNull TextView tvHeaderMatch,
      @NonNull TextView tvNameFirstTeam, @NonNull TextView tvNameSecondTeam,
      @NonNull TextView tvSecondTime) {
    this.rootView = rootView;
    this.ivFirstTeam = ivFirstTeam;
    this.ivHeaderMatch = ivHeaderMatch;
    this.ivSecondTeam = ivSecondTeam;
    this.layoutVersusView = layoutVersusView;
    this.tvAverageValue = tvAverageValue;
    this.tvCoteFirst = tvCoteFirst;
    this.tvCoteSecond = tvCoteSecond;
    this.tvCoteThird = tvCoteThird;
    this.tvFirstTime = tvFirstTime;
    this.tvHeaderMatch = tvHeaderMatch;
    this.tvNameFirstTeam = tvNameFirstTeam;
    this.tvNameSecondTeam = tvNameSecondTeam;
    this.tvSecondTime = tvSecondTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopFavorisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFavorisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the inflated row
    // rather than the parent and bind receives the right root. addView then attaches it; a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_top_favoris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFavorisBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in field order and stop at the first miss, so only the earliest absent view is
    // reported. For example, if both tv_cote_second and tv_second_time are absent, the message
    // names tv_cote_second.
    missingId: {
      id = R.id.iv_first_team;
      ImageView ivFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeam == null) {
        break missingId;
      }

      id = R.id.iv_header_match;
      ImageView ivHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMatch == null) {
        break missingId;
      }

      id = R.id.iv_second_team;
      ImageView ivSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeam == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries this ID, cast to the declared type on
      // assignment. A view here that is not a ConstraintLayout throws ClassCastException instead
      // of taking the missing-view path.
      id = R.id.layout_versus_view;
      ConstraintLayout layoutVersusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusView == null) {
        break missingId;
      }

      id = R.id.tv_average_value;
      TextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_cote_first;
      TextView tvCoteFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteFirst == null) {
        break missingId;
      }

      id = R.id.tv_cote_second;
      TextView tvCoteSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteSecond == null) {
        break missingId;
      }

      id = R.id.tv_cote_third;
      TextView tvCoteThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCoteThird == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_header_match;
      TextView tvHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMatch == null) {
        break missingId;
      }

      id = R.id.tv_name_first_team;
      TextView tvNameFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_name_second_team;
      TextView tvNameSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_second_time;
      TextView tvSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose root is another
      // type fails here with ClassCastException even though every child was found.
      return new ItemTopFavorisBinding((ConstraintLayout) rootView, ivFirstTeam, ivHeaderMatch,
          ivSecondTeam, layoutVersusView, tvAverageValue, tvCoteFirst, tvCoteSecond, tvCoteThird,
          tvFirstTime, tvHeaderMatch, tvNameFirstTeam, tvNameSecondTeam, tvSecondTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing view
    // surfaces as a NullPointerException that carries a readable resource name rather than as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
