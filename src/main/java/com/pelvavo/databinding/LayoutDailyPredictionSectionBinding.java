/*
 * Binds the daily prediction section, which has nine children: text views for the title, count,
 * success percentage and see-more link, an arrow image, a date RelativeLayout, a RecyclerView, a
 * ProgressBar and an included no-bet layout. bind resolves each child by id, in order, under a
 * LinearLayoutCompat root. The included layout is found as a plain View and then passed to
 * LayoutNoBetAvailableBinding.bind, so this binding holds a nested binding rather than a view. A
 * child missing at this level throws a NullPointerException that names its id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutDailyPredictionSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowview;

  @NonNull
  public final TextView dailyPredictionCount;

  @NonNull
  public final RelativeLayout dateLayout;

  /**
   * A nested binding for the included layout. Its own views are reached through this field, not
   * directly on this binding.
   */
  @NonNull
  public final LayoutNoBetAvailableBinding layoutNoData;

  @NonNull
  public final RecyclerView predictionRV;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView successPercentage;

  @NonNull
  public final TextView tvSeeMore;

  private LayoutDailyPredictionSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowview, @NonNull TextView dailyPredictionCount,
      @NonNull RelativeLayout dateLayout, @NonNull LayoutNoBetAvailableBinding layoutNoData,
      @NonNull RecyclerView predictionRV, @NonNull ProgressBar progressLoader,
      @NonNull TextView sectionTitle, @NonNull TextView successPercentage,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.arrowview = arrowview;
    this.dailyPredictionCount = dailyPredictionCount;
    this.dateLayout = dateLayout;
    this.layoutNoData = layoutNoData;
    this.predictionRV = predictionRV;
    this.progressLoader = progressLoader;
    this.sectionTitle = sectionTitle;
    this.successPercentage = successPercentage;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyPredictionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyPredictionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false keeps the root's XML layout params and
    // hands bind the section root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_daily_prediction_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyPredictionSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order decides which id is reported. For example, with both arrowview and tv_see_more
    // missing, arrowview is named.
    missingId: {
      id = R.id.arrowview;
      ImageView arrowview = ViewBindings.findChildViewById(rootView, id);
      if (arrowview == null) {
        break missingId;
      }

      id = R.id.dailyPredictionCount;
      TextView dailyPredictionCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyPredictionCount == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The included view is wrapped right away, before the remaining lookups. Any exception the
      // nested bind throws therefore surfaces before predictionRV and the later ids are checked,
      // and it comes from that class rather than from the message below.
      LayoutNoBetAvailableBinding binding_layoutNoData = LayoutNoBetAvailableBinding.bind(layoutNoData);

      id = R.id.predictionRV;
      RecyclerView predictionRV = ViewBindings.findChildViewById(rootView, id);
      if (predictionRV == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.success_percentage;
      TextView successPercentage = ViewBindings.findChildViewById(rootView, id);
      if (successPercentage == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so a layout with another root type throws a
      // ClassCastException here, after every lookup has passed.
      return new LayoutDailyPredictionSectionBinding((LinearLayoutCompat) rootView, arrowview,
          dailyPredictionCount, dateLayout, binding_layoutNoData, predictionRV, progressLoader,
          sectionTitle, successPercentage, tvSeeMore);
    }
    // Only the direct lookups in this method lead here, and id names the first one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
