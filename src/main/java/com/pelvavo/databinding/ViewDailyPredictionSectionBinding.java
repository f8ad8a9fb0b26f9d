/*
 * Binds the view_daily_prediction_section layout, exposing its ConstraintLayout root and thirteen
 * required children as public final fields. bind finds the children one id at a time, and a null
 * result stops binding with a NullPointerException that names the missing id. One field,
 * dailyPredictionLayout, is not looked up at all: bind fills it with the root view itself. As a
 * result, it and getRoot hand out the same object.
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

public final class ViewDailyPredictionSectionBinding implements ViewBinding {
  /**
   * The same object as dailyPredictionLayout; both are set from the rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDiscoverPro;

  /**
   * Holds the root itself, not a child. Changes made through this field and through getRoot act on
   * one view.
   */
  @NonNull
  public final ConstraintLayout dailyPredictionLayout;

  @NonNull
  public final AppCompatImageView icChartProgress;

  /**
   * Typed as a plain View, so any view class with the overlay id satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout proPillsContainer;

  @NonNull
  public final ConstraintLayout proSection;

  @NonNull
  public final RecyclerView rvDailyPreview;

  @NonNull
  public final TextView tvDailyPredictionTitle;

  @NonNull
  public final TextView tvPillAlertes;

  @NonNull
  public final TextView tvPillMarket;

  @NonNull
  public final TextView tvPillScreener;

  @NonNull
  public final TextView tvProBadge;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvSeeAllPronostics;

  /**
   * Private; bind passes the root twice, as rootView and as dailyPredictionLayout, with every
   * other argument already checked for null.
   */
  private ViewDailyPredictionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDiscoverPro, @NonNull ConstraintLayout dailyPredictionLayout,
      @NonNull AppCompatImageView icChartProgress, @NonNull View overlay,
      @NonNull LinearLayout proPillsContainer, @NonNull ConstraintLayout proSection,
      @NonNull RecyclerView rvDailyPreview, @NonNull TextView tvDailyPredictionTitle,
      @NonNull TextView tvPillAlertes, @NonNull TextView tvPillMarket,
      @NonNull TextView tvPillScreener, @NonNull TextView tvProBadge, @NonNull TextView tvProTitle,
      @NonNull TextView tvSeeAllPronostics) {
    this.rootView = rootView;
    this.btnDiscoverPro = btnDiscoverPro;
    this.dailyPredictionLayout = dailyPredictionLayout;
    this.icChartProgress = icChartProgress;
    this.overlay = overlay;
    this.proPillsContainer = proPillsContainer;
    this.proSection = proSection;
    this.rvDailyPreview = rvDailyPreview;
    this.tvDailyPredictionTitle = tvDailyPredictionTitle;
    this.tvPillAlertes = tvPillAlertes;
    this.tvPillMarket = tvPillMarket;
    this.tvPillScreener = tvPillScreener;
    this.tvProBadge = tvProBadge;
    this.tvProTitle = tvProTitle;
    this.tvSeeAllPronostics = tvSeeAllPronostics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyPredictionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyPredictionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. inflate returns the layout root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.view_daily_prediction_section, parent, false);
    // Attaching is done by hand; a true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyPredictionSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Order matters for the error: btn_discover_pro is checked first, then the root cast, then
    // twelve more lookups, and the message names the first id that comes back null.
    missingId: {
      id = R.id.btn_discover_pro;
      TextView btnDiscoverPro = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverPro == null) {
        break missingId;
      }

      // Filled by a cast instead of a lookup: findChildViewById searches only the views under the
      // root, so it could not return the root. This cast runs after the btn_discover_pro check. If
      // that button is missing, a wrongly typed root ends in the NullPointerException and not a
      // ClassCastException.
      ConstraintLayout dailyPredictionLayout = (ConstraintLayout) rootView;

      id = R.id.ic_chart_progress;
      // The generic result is cast to AppCompatImageView on assignment; a view with this id of
      // another class throws ClassCastException.
      AppCompatImageView icChartProgress = ViewBindings.findChildViewById(rootView, id);
      if (icChartProgress == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pro_pills_container;
      // Must be a LinearLayout, or the assignment cast throws.
      LinearLayout proPillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (proPillsContainer == null) {
        break missingId;
      }

      id = R.id.pro_section;
      // Must be a ConstraintLayout, or the assignment cast throws.
      ConstraintLayout proSection = ViewBindings.findChildViewById(rootView, id);
      if (proSection == null) {
        break missingId;
      }

      id = R.id.rv_daily_preview;
      // A RecyclerView is needed here; any other class with this id fails the assignment cast.
      RecyclerView rvDailyPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyPreview == null) {
        break missingId;
      }

      id = R.id.tv_daily_prediction_title;
      TextView tvDailyPredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPredictionTitle == null) {
        break missingId;
      }

      id = R.id.tv_pill_alertes;
      TextView tvPillAlertes = ViewBindings.findChildViewById(rootView, id);
      if (tvPillAlertes == null) {
        break missingId;
      }

      id = R.id.tv_pill_market;
      TextView tvPillMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPillMarket == null) {
        break missingId;
      }

      id = R.id.tv_pill_screener;
      TextView tvPillScreener = ViewBindings.findChildViewById(rootView, id);
      if (tvPillScreener == null) {
        break missingId;
      }

      id = R.id.tv_pro_badge;
      TextView tvProBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvProBadge == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all_pronostics;
      // Last lookup; reaching the return below means all thirteen children were found.
      TextView tvSeeAllPronostics = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPronostics == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time. The cast at the dailyPredictionLayout
      // step already succeeded, so this one cannot fail.
      return new ViewDailyPredictionSectionBinding((ConstraintLayout) rootView, btnDiscoverPro,
          dailyPredictionLayout, icChartProgress, overlay, proPillsContainer, proSection,
          rvDailyPreview, tvDailyPredictionTitle, tvPillAlertes, tvPillMarket, tvPillScreener,
          tvProBadge, tvProTitle, tvSeeAllPronostics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example id/tv_pill_market when only that
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
