/*
 * Binds the item_bonus layout to typed fields, and its ConstraintLayout root is itself one of the
 * exposed views. inflate builds the layout and passes its root to bind. bind checks five children
 * in order and throws with the name of the first missing one.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout Mainview;

  @NonNull
  public final ImageView bookmakerImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvText;

  private ItemBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Mainview, @NonNull ImageView bookmakerImg,
      @NonNull CardView cardView, @NonNull TextView titleText, @NonNull TextView tvClaim,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.Mainview = Mainview;
    this.bookmakerImg = bookmakerImg;
    this.cardView = cardView;
    this.titleText = titleText;
    this.tvClaim = tvClaim;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken straight from the root because findChildViewById never matches the root view. This
      // cast also throws ClassCastException before any child is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout Mainview = (ConstraintLayout) rootView;

      id = R.id.bookmaker_img;
      ImageView bookmakerImg = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView and Mainview receive the same object, so either reference reaches the root.
      return new ItemBonusBinding((ConstraintLayout) rootView, Mainview, bookmakerImg, cardView,
          titleText, tvClaim, tvText);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
