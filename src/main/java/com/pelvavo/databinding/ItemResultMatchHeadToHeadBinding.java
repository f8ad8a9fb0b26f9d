/*
 * Binds the item_result_match_head_to_head layout to typed final fields for its ConstraintLayout
 * root and twelve required children. An inflate overload inflates the layout and calls bind. bind
 * looks up each child by id in a fixed order and throws on the first one absent. When all are
 * present it builds the binding through the private constructor, so every public field is non-null
 * once an instance exists.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemResultMatchHeadToHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flResultContainer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnContainerRatings;

  @NonNull
  public final ImageView orangeCornerImage;

  /**
   * Held as a plain View, so any view class under the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvFirstRating;

  @NonNull
  public final TextView tvFirstTeam;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSecondRating;

  @NonNull
  public final TextView tvSecondTeam;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ItemResultMatchHeadToHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flResultContainer, @NonNull ImageView ivType,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnContainerRatings,
      @NonNull ImageView orangeCornerImage, @NonNull View separator,
      @NonNull TextView tvFirstRating, @NonNull TextView tvFirstTeam, @NonNull TextView tvResult,
      @NonNull TextView tvSecondRating, @NonNull TextView tvSecondTeam, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flResultContainer = flResultContainer;
    this.ivType = ivType;
    this.linearLayout = linearLayout;
    this.lnContainerRatings = lnContainerRatings;
    this.orangeCornerImage = orangeCornerImage;
    this.separator = separator;
    this.tvFirstRating = tvFirstRating;
    this.tvFirstTeam = tvFirstTeam;
    this.tvResult = tvResult;
    this.tvSecondRating = tvSecondRating;
    this.tvSecondTeam = tvSecondTeam;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the XML root's layout parameters are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters. The attach step below is separate, so
    // the root passed to bind is the layout root.
    View root = inflater.inflate(R.layout.item_result_match_head_to_head, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMatchHeadToHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks out to the error path with id still set to that view's id; the return
    // inside this block runs only when all lookups succeed.
    missingId: {
      id = R.id.fl_result_container;
      FrameLayout flResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (flResultContainer == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The type is inferred from the variable, so a view of another class under this id throws
      // ClassCastException at the assignment.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ln_container_ratings;
      LinearLayout lnContainerRatings = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerRatings == null) {
        break missingId;
      }

      id = R.id.orangeCornerImage;
      ImageView orangeCornerImage = ViewBindings.findChildViewById(rootView, id);
      if (orangeCornerImage == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_first_rating;
      TextView tvFirstRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRating == null) {
        break missingId;
      }

      id = R.id.tv_first_team;
      TextView tvFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeam == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_second_rating;
      TextView tvSecondRating = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRating == null) {
        break missingId;
      }

      id = R.id.tv_second_team;
      TextView tvSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeam == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast happens only here; a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups have passed.
      return new ItemResultMatchHeadToHeadBinding((ConstraintLayout) rootView, flResultContainer,
          ivType, linearLayout, lnContainerRatings, orangeCornerImage, separator, tvFirstRating,
          tvFirstTeam, tvResult, tvSecondRating, tvSecondTeam, tvStatus);
    }
    // Example: with fl_result_container, iv_type and linearLayout found but ln_container_ratings
    // missing, id holds R.id.ln_container_ratings, and the message names it in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
