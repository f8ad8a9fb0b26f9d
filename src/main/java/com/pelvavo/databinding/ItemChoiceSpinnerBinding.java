/*
 * Wraps the item_choice_spinner layout, whose root is a single AppCompatCheckBox. There are no
 * children to look up, so bind only checks and casts the view it is given.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.pelvavo.R;

public final class ItemChoiceSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  /**
   * Same object as rootView, since the layout holds no other views.
   */
  @NonNull
  public final AppCompatCheckBox cbChoice;

  private ItemChoiceSpinnerBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox cbChoice) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceSpinnerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a named
    // NullPointerException instead of a later, vaguer failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AppCompatCheckBox.
    AppCompatCheckBox cbChoice = (AppCompatCheckBox) rootView;

    return new ItemChoiceSpinnerBinding((AppCompatCheckBox) rootView, cbChoice);
  }
}
