/*
 * Turns the item_rounded_bonus layout into typed view references. inflate builds the tree and
 * passes its root to bind, which finds one image child and two text children by id and stores them
 * with the root in final fields. The root doubles as Mainview, so that field and getRoot return
 * the same ConstraintLayout. bind returns a holder only when every child is present and throws
 * otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemRoundedBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very object stored in rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout Mainview;

  @NonNull
  public final ImageView bookmakerImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvText;

  private ItemRoundedBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Mainview, @NonNull ImageView bookmakerImg,
      @NonNull TextView titleText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.Mainview = Mainview;
    this.bookmakerImg = bookmakerImg;
    this.titleText = titleText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundedBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundedBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The view is added just below only when asked, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_rounded_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundedBonusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout Mainview = (ConstraintLayout) rootView;

      id = R.id.bookmaker_img;
      ImageView bookmakerImg = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemRoundedBonusBinding((ConstraintLayout) rootView, Mainview, bookmakerImg,
          titleText, tvText);
    }
    // Reached only through a break, with id holding the first lookup that failed; if title_text
    // and tv_text were both absent, the message names title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
