/*
 * Gives typed access to the views of the item_matches_report layout. inflate builds the view tree
 * from that layout and hands it to bind, which finds each required child by ID, stops at the first
 * one that is absent, and passes all of them to the private constructor. The resulting object only
 * holds references, and callers read the public final fields or getRoot. The root is cast to
 * ConstraintLayout both as the root and as Mainview, so the layout's top element must be that
 * type.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ItemMatchesReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout Mainview;

  @NonNull
  public final MaterialButton btnNew;

  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout layoutVersusView;

  @NonNull
  public final ConstraintLayout lnContainerCote;

  @NonNull
  public final LinearLayout lnContainerDate;

  @NonNull
  public final ConstraintLayout lnContainerHotMatch;

  @NonNull
  public final TextView tvCote;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final View view5;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ItemMatchesReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Mainview, @NonNull MaterialButton btnNew,
      @NonNull MaterialButton btnStatus, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout layoutVersusView, @NonNull ConstraintLayout lnContainerCote,
      @NonNull LinearLayout lnContainerDate, @NonNull ConstraintLayout lnContainerHotMatch,
      @NonNull TextView tvCote, @NonNull TextView tvFirstTime, @NonNull TextView tvOutcome,
      @NonNull TextView tvSportName, @NonNull TextView tvTeams, @NonNull View view5) {
    this.rootView = rootView;
    this.Mainview = Mainview;
    this.btnNew = btnNew;
    this.btnStatus = btnStatus;
    this.clContainer = clContainer;
    this.layoutVersusView = layoutVersusView;
    this.lnContainerCote = lnContainerCote;
    this.lnContainerDate = lnContainerDate;
    this.lnContainerHotMatch = lnContainerHotMatch;
    this.tvCote = tvCote;
    this.tvFirstTime = tvFirstTime;
    this.tvOutcome = tvOutcome;
    this.tvSportName = tvSportName;
    this.tvTeams = tvTeams;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchesReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes are resolved against it. Attaching
    // is done separately below with addView, so the binding wraps the inflated root in either
    // case.
    View root = inflater.inflate(R.layout.item_matches_report, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchesReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labelled block
    // leaves id naming the missing view. Lookups run in the listed order, so if both btn_new and
    // tv_teams are absent, only btn_new is reported.
    missingId: {
      // Throws ClassCastException before any child is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout Mainview = (ConstraintLayout) rootView;

      id = R.id.btn_new;
      // The generic result is cast to the local's type on assignment, so a view with this ID but
      // another class raises ClassCastException instead of reaching the null check.
      MaterialButton btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_status;
      MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.layoutVersusView;
      ConstraintLayout layoutVersusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusView == null) {
        break missingId;
      }

      id = R.id.ln_container_cote;
      ConstraintLayout lnContainerCote = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerCote == null) {
        break missingId;
      }

      id = R.id.ln_container_date;
      LinearLayout lnContainerDate = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerDate == null) {
        break missingId;
      }

      id = R.id.ln_container_hot_match;
      ConstraintLayout lnContainerHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerHotMatch == null) {
        break missingId;
      }

      id = R.id.tv_cote;
      TextView tvCote = ViewBindings.findChildViewById(rootView, id);
      if (tvCote == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tv_teams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemMatchesReportBinding((ConstraintLayout) rootView, Mainview, btnNew, btnStatus,
          clContainer, layoutVersusView, lnContainerCote, lnContainerDate, lnContainerHotMatch,
          tvCote, tvFirstTime, tvOutcome, tvSportName, tvTeams, view5);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing tv_outcome
    // gives a message ending in id/tv_outcome. Throwing here keeps bind's @NonNull result from
    // ever being null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
