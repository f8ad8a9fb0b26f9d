/*
 * Binds the view_intro layout: a ConstraintLayout with four material buttons and a title text.
 * inflate creates the view tree and passes it to bind. bind resolves the five ids in a fixed order
 * and returns an instance whose public final fields give direct access to each view. If a view is
 * missing, it throws a NullPointerException naming the first absent id, so no partly filled holder
 * can be made.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPredictions;

  @NonNull
  public final MaterialButton btnShareBets;

  @NonNull
  public final MaterialButton btnStatistics;

  @NonNull
  public final MaterialButton btnTrackBets;

  @NonNull
  public final TextView titleIntro;

  /**
   * All four buttons share the MaterialButton type, so the positional arguments in bind must
   * follow this parameter order. Swapping two still compiles but binds the wrong buttons.
   */
  private ViewIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPredictions, @NonNull MaterialButton btnShareBets,
      @NonNull MaterialButton btnStatistics, @NonNull MaterialButton btnTrackBets,
      @NonNull TextView titleIntro) {
    this.rootView = rootView;
    this.btnPredictions = btnPredictions;
    this.btnShareBets = btnShareBets;
    this.btnStatistics = btnStatistics;
    this.btnTrackBets = btnTrackBets;
    this.titleIntro = titleIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is passed to the inflater even when the caller asked to attach; the
    // explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The buttons are checked before the title. If btn_statistics and title_intro are both
      // missing, the message names btn_statistics.
      id = R.id.btn_predictions;
      MaterialButton btnPredictions = ViewBindings.findChildViewById(rootView, id);
      if (btnPredictions == null) {
        break missingId;
      }

      id = R.id.btn_share_bets;
      MaterialButton btnShareBets = ViewBindings.findChildViewById(rootView, id);
      if (btnShareBets == null) {
        break missingId;
      }

      id = R.id.btn_statistics;
      MaterialButton btnStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistics == null) {
        break missingId;
      }

      id = R.id.btn_track_bets;
      MaterialButton btnTrackBets = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackBets == null) {
        break missingId;
      }

      id = R.id.title_intro;
      TextView titleIntro = ViewBindings.findChildViewById(rootView, id);
      if (titleIntro == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new ViewIntroBinding((ConstraintLayout) rootView, btnPredictions, btnShareBets,
          btnStatistics, btnTrackBets, titleIntro);
    }
    // id holds whichever resource the block broke on, and getResourceName turns it into the text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
