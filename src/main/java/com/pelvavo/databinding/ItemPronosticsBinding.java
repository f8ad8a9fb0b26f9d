/*
 * Binds the item_pronostics layout, exposing twelve required children: an image view, a nested
 * ConstraintLayout, a Guideline and nine text views. Both inflate overloads lead to bind, which
 * looks up each id below the root in declaration order. bind stops at the first missing id and
 * throws an error that names it; only when every lookup succeeds does it construct the binding.
 * Every field is final, so a binding refers to one inflated tree for as long as it is kept.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemPronosticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cadenasIV;

  /**
   * Comes from an id lookup rather than from the root, so it is a child view whose id is cl,
   * distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A Guideline does not draw anything, but it is still required here; a layout without
   * guideline_center fails in bind.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView livePred;

  @NonNull
  public final TextView startIn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpertsCommunity;

  @NonNull
  public final TextView tvNameMatchCommunity;

  @NonNull
  public final TextView tvOddValue;

  @NonNull
  public final TextView tvRecommendedExperts;

  @NonNull
  public final TextView txtSportName;

  @NonNull
  public final TextView txtTime;

  /**
   * Takes the root plus all twelve views in the order bind finds them. Since many arguments share
   * the TextView type, swapping two of them would compile but mislabel fields.
   */
  private ItemPronosticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cadenasIV,
      @NonNull ConstraintLayout cl, @NonNull Guideline guidelineCenter, @NonNull TextView livePred,
      @NonNull TextView startIn, @NonNull TextView tvDescription,
      @NonNull TextView tvExpertsCommunity, @NonNull TextView tvNameMatchCommunity,
      @NonNull TextView tvOddValue, @NonNull TextView tvRecommendedExperts,
      @NonNull TextView txtSportName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cadenasIV = cadenasIV;
    this.cl = cl;
    this.guidelineCenter = guidelineCenter;
    this.livePred = livePred;
    this.startIn = startIn;
    this.tvDescription = tvDescription;
    this.tvExpertsCommunity = tvExpertsCommunity;
    this.tvNameMatchCommunity = tvNameMatchCommunity;
    this.tvOddValue = tvOddValue;
    this.tvRecommendedExperts = tvRecommendedExperts;
    this.txtSportName = txtSportName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPronosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a root with no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPronosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is kept off so that inflate returns
    // the new root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_pronostics, parent, false);
    if (attachToParent) {
      // Runs only when asked, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPronosticsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Any failed lookup breaks to the throw after this block with id set to the id that was not
    // found. For example, if live_pred is absent, id is R.id.live_pred at the throw.
    missingId: {
      id = R.id.cadenasIV;
      ImageView cadenasIV = ViewBindings.findChildViewById(rootView, id);
      if (cadenasIV == null) {
        break missingId;
      }

      id = R.id.cl;
      // The result is cast to ConstraintLayout on assignment, so a view with id cl of another
      // class throws ClassCastException instead of being reported as missing.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.live_pred;
      TextView livePred = ViewBindings.findChildViewById(rootView, id);
      if (livePred == null) {
        break missingId;
      }

      id = R.id.start_in;
      TextView startIn = ViewBindings.findChildViewById(rootView, id);
      if (startIn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_experts_community;
      TextView tvExpertsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertsCommunity == null) {
        break missingId;
      }

      id = R.id.tv_name_match_community;
      TextView tvNameMatchCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMatchCommunity == null) {
        break missingId;
      }

      id = R.id.tv_odd_value;
      TextView tvOddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOddValue == null) {
        break missingId;
      }

      // Order matters only for reporting: when several ids are absent, the first in this sequence
      // is named and the rest go unmentioned.
      id = R.id.tv_recommended_experts;
      TextView tvRecommendedExperts = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedExperts == null) {
        break missingId;
      }

      id = R.id.txt_sport_name;
      TextView txtSportName = ViewBindings.findChildViewById(rootView, id);
      if (txtSportName == null) {
        break missingId;
      }

      // This is the last lookup. Its failure discards the eleven views already found.
      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all twelve children were found. The root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPronosticsBinding((ConstraintLayout) rootView, cadenasIV, cl, guidelineCenter,
          livePred, startIn, tvDescription, tvExpertsCommunity, tvNameMatchCommunity, tvOddValue,
          tvRecommendedExperts, txtSportName, txtTime);
    }
    // getResourceName turns the id into its package:type/entry name, so the message identifies the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
