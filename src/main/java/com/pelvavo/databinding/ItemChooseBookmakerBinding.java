/*
 * Binds item_choose_bookmaker, a ConstraintLayout root holding a checkbox and an image. inflate
 * produces the layout and passes it to bind. bind requires both children and otherwise throws
 * NullPointerException carrying the resource name of the absent id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemChooseBookmakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox bookmakerChoice;

  @NonNull
  public final ImageView bookmakerImg;

  private ItemChooseBookmakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox bookmakerChoice, @NonNull ImageView bookmakerImg) {
    this.rootView = rootView;
    this.bookmakerChoice = bookmakerChoice;
    this.bookmakerImg = bookmakerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBookmakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBookmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_choose_bookmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBookmakerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // bookmaker_choice is checked before bookmaker_img, so when both are absent the error names
      // bookmaker_choice.
      id = R.id.bookmaker_choice;
      AppCompatCheckBox bookmakerChoice = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerChoice == null) {
        break missingId;
      }

      id = R.id.bookmaker_img;
      ImageView bookmakerImg = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChooseBookmakerBinding((ConstraintLayout) rootView, bookmakerChoice,
          bookmakerImg);
    }
    // getResourceName gives the readable package:type/entry form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
