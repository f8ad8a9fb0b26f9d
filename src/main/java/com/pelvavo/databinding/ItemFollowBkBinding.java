/*
 * Wraps the item_follow_bk layout so its fifteen child views can be reached through final fields
 * instead of repeated lookups. Inflating always ends in bind, which resolves every required ID in
 * a fixed order. bind then either builds an immutable instance or throws when an ID is absent.
 * getRoot returns the top ConstraintLayout, which callers add to a screen or list.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance per inflated item; every public field is set once in the constructor and never
 * reassigned.
 */
public final class ItemFollowBkBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout, so a root of any other type fails in bind
   * with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankrollLayout;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * The three guidelines are bound like any other child, so removing one from the layout makes
   * bind throw even though no code may read it.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationPercent;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalValuePercent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only caller; it stores the views without checking them because bind
   * has already rejected every null.
   */
  private ItemFollowBkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankrollLayout, @NonNull CircleImageView civProfile,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout clUser,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivPro, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationPercent, @NonNull TextView tvNumTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalValue, @NonNull TextView tvTotalValuePercent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bankrollLayout = bankrollLayout;
    this.civProfile = civProfile;
    this.clMore = clMore;
    this.clUser = clUser;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.ivPro = ivPro;
    this.tvDuration = tvDuration;
    this.tvDurationPercent = tvDurationPercent;
    this.tvNumTips = tvNumTips;
    this.tvTitle = tvTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalValuePercent = tvTotalValuePercent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching the view yet.
    View root = inflater.inflate(R.layout.item_follow_bk, parent, false);
    // Attaching happens here rather than inside inflate, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere.
   */
  @NonNull
  public static ItemFollowBkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing one. For example, if tv_duration is absent but all earlier IDs are found, id equals
    // R.id.tv_duration after the break.
    missingId: {
      id = R.id.bankroll_layout;
      // findChildViewById searches below rootView, not rootView itself, and the generic result is
      // cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here.
      ConstraintLayout bankrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankrollLayout == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_percent;
      TextView tvDurationPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPercent == null) {
        break missingId;
      }

      id = R.id.tv_num_tips;
      TextView tvNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value_percent;
      TextView tvTotalValuePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValuePercent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the argument order must match the
      // constructor's parameter list.
      return new ItemFollowBkBinding((ConstraintLayout) rootView, bankrollLayout, civProfile,
          clMore, clUser, guidelineBottom, guidelineCenter, guidelineTop, ivPro, tvDuration,
          tvDurationPercent, tvNumTips, tvTitle, tvTotalValue, tvTotalValuePercent, tvUserName);
    }
    // Turns the numeric ID into its resource name in the form package:id/entry, so the message
    // reads like "Missing required view with ID: package:id/tv_duration".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
