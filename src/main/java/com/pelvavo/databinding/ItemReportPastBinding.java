/*
 * Binds the item_report_past layout to typed fields for its ConstraintLayout root and seven
 * required children. The inflate overloads inflate the layout and call bind. bind checks each id
 * in turn, reports the first absent one through an exception, and constructs the binding once all
 * are present. The binding only holds references; it sets no state on the views.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemReportPastBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrowUp;

  @NonNull
  public final CardView cvSummary;

  @NonNull
  public final ProgressBar progressLoaderReport;

  @NonNull
  public final TextView tvNbBets;

  @NonNull
  public final TextView tvNumVariation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVariation;

  /**
   * Private; reached only from bind once all seven lookups have returned views.
   */
  private ItemReportPastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnArrowUp,
      @NonNull CardView cvSummary, @NonNull ProgressBar progressLoaderReport,
      @NonNull TextView tvNbBets, @NonNull TextView tvNumVariation, @NonNull TextView tvStatus,
      @NonNull TextView tvVariation) {
    this.rootView = rootView;
    this.btnArrowUp = btnArrowUp;
    this.cvSummary = cvSummary;
    this.progressLoaderReport = progressLoaderReport;
    this.tvNbBets = tvNbBets;
    this.tvNumVariation = tvNumVariation;
    this.tvStatus = tvStatus;
    this.tvVariation = tvVariation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is a separate step below, so the inflated
    // root is what bind receives.
    View root = inflater.inflate(R.layout.item_report_past, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // On the first null lookup control breaks to the error path with id naming that view; only a
    // full set of lookups reaches the constructor.
    missingId: {
      id = R.id.btn_arrow_up;
      ImageView btnArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowUp == null) {
        break missingId;
      }

      id = R.id.cv_summary;
      // The type is inferred from the variable; a view of another class under cv_summary throws
      // ClassCastException here.
      CardView cvSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvSummary == null) {
        break missingId;
      }

      id = R.id.progress_loader_report;
      ProgressBar progressLoaderReport = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderReport == null) {
        break missingId;
      }

      id = R.id.tv_nb_bets;
      TextView tvNbBets = ViewBindings.findChildViewById(rootView, id);
      if (tvNbBets == null) {
        break missingId;
      }

      id = R.id.tv_num_variation;
      TextView tvNumVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVariation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_variation;
      TextView tvVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation == null) {
        break missingId;
      }

      // The root cast runs after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view exception.
      return new ItemReportPastBinding((ConstraintLayout) rootView, btnArrowUp, cvSummary,
          progressLoaderReport, tvNbBets, tvNumVariation, tvStatus, tvVariation);
    }
    // Example: if btn_arrow_up and cv_summary are found but progress_loader_report is missing, the
    // loop stops there. id holds R.id.progress_loader_report, and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
