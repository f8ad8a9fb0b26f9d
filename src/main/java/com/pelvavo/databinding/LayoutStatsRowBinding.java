/*
 * Binds the six views of layout_stats_row, a ConstraintLayout holding an AppCompatTextView, an
 * ImageView, a CircleImageView, two TextViews and a FiveGamesProgress view. inflate builds the
 * row, and bind resolves each child by id in a fixed order, returning the binding only when all of
 * them exist. Any missing child stops the lookups and produces a NullPointerException naming it.
 * The binding holds only these references.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bet.FiveGamesProgress;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutStatsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSee;

  /**
   * ivImg uses the plain ImageView type, so any ImageView subclass under iv_img also binds.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CircleImageView statTeamIcon;

  @NonNull
  public final TextView statTeamName;

  @NonNull
  public final TextView successRate;

  /**
   * Because this is typed as FiveGamesProgress, the view under successRateProgress must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FiveGamesProgress successRateProgress;

  private LayoutStatsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSee, @NonNull ImageView ivImg,
      @NonNull CircleImageView statTeamIcon, @NonNull TextView statTeamName,
      @NonNull TextView successRate, @NonNull FiveGamesProgress successRateProgress) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.ivImg = ivImg;
    this.statTeamIcon = statTeamIcon;
    this.statTeamName = statTeamName;
    this.successRate = successRate;
    this.successRateProgress = successRateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent for its layout params but never attached by the inflater.
    // Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatsRowBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Six lookups run in the order btn_see, iv_img, statTeamIcon, statTeamName, successRate,
    // successRateProgress. For example, if only statTeamName is absent, the first three succeed,
    // id is left at R.id.statTeamName, and the error names that id.
    missingId: {
      id = R.id.btn_see;
      AppCompatTextView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.statTeamIcon;
      CircleImageView statTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (statTeamIcon == null) {
        break missingId;
      }

      id = R.id.statTeamName;
      TextView statTeamName = ViewBindings.findChildViewById(rootView, id);
      if (statTeamName == null) {
        break missingId;
      }

      id = R.id.successRate;
      TextView successRate = ViewBindings.findChildViewById(rootView, id);
      if (successRate == null) {
        break missingId;
      }

      id = R.id.successRateProgress;
      FiveGamesProgress successRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (successRateProgress == null) {
        break missingId;
      }

      return new LayoutStatsRowBinding((ConstraintLayout) rootView, btnSee, ivImg, statTeamIcon,
          statTeamName, successRate, successRateProgress);
    }
    // getResourceName gives the full package:type/name form of id, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
