/*
 * Wraps the fragment_tipster_bankroll_report layout, exposing three image views, four text views,
 * a progress bar, a tab switcher and a frame container as typed final fields. inflate turns the
 * layout resource into a view tree and hands the root to bind. bind checks ten child ids one at a
 * time and builds the instance only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. The container field and getRoot refer to the same root object.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.TabReportSwitcher;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTipsterBankrollReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires the layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so anything set through container
   * applies to the layout root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgDots;

  @NonNull
  public final CircleImageView imgTipster;

  @NonNull
  public final ImageView ivEditPictoUser;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final FrameLayout reportContainer;

  @NonNull
  public final TabReportSwitcher switcherReportMatch;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtNameTipster;

  @NonNull
  public final TextView txtOddsMoy;

  @NonNull
  public final TextView txtUnit;

  private FragmentTipsterBankrollReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgDots,
      @NonNull CircleImageView imgTipster, @NonNull ImageView ivEditPictoUser,
      @NonNull ProgressBar progressLoader, @NonNull FrameLayout reportContainer,
      @NonNull TabReportSwitcher switcherReportMatch, @NonNull TextView txtBet,
      @NonNull TextView txtNameTipster, @NonNull TextView txtOddsMoy, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.container = container;
    this.imgDots = imgDots;
    this.imgTipster = imgTipster;
    this.ivEditPictoUser = ivEditPictoUser;
    this.progressLoader = progressLoader;
    this.reportContainer = reportContainer;
    this.switcherReportMatch = switcherReportMatch;
    this.txtBet = txtBet;
    this.txtNameTipster = txtNameTipster;
    this.txtOddsMoy = txtOddsMoy;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsterBankrollReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsterBankrollReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent, as bind expects;
    // parent only lends layout parameters, and the addView below does the attach. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_tipster_bankroll_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsterBankrollReportBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the one that
    // failed. For example, if only txt_bet is absent, the six earlier lookups succeed and the
    // message names txt_bet.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_dots;
      ImageView imgDots = ViewBindings.findChildViewById(rootView, id);
      if (imgDots == null) {
        break missingId;
      }

      id = R.id.img_tipster;
      CircleImageView imgTipster = ViewBindings.findChildViewById(rootView, id);
      if (imgTipster == null) {
        break missingId;
      }

      id = R.id.iv_edit_picto_user;
      ImageView ivEditPictoUser = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPictoUser == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.report_container;
      FrameLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.switcher_report_match;
      TabReportSwitcher switcherReportMatch = ViewBindings.findChildViewById(rootView, id);
      if (switcherReportMatch == null) {
        break missingId;
      }

      id = R.id.txt_bet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = R.id.txt_name_tipster;
      TextView txtNameTipster = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTipster == null) {
        break missingId;
      }

      id = R.id.txt_odds_moy;
      TextView txtOddsMoy = ViewBindings.findChildViewById(rootView, id);
      if (txtOddsMoy == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // The root goes in twice, once as the rootView field and once as container.
      return new FragmentTipsterBankrollReportBinding((ConstraintLayout) rootView, container,
          imgDots, imgTipster, ivEditPictoUser, progressLoader, reportContainer,
          switcherReportMatch, txtBet, txtNameTipster, txtOddsMoy, txtUnit);
    }
    // Turns the numeric id into its resource name (package, type and entry), so the exception text
    // shows a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
