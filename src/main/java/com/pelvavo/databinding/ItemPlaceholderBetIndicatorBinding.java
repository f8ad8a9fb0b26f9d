/*
 * Wraps the item_placeholder_bet_indicator layout, whose root LinearLayout is the only view it
 * exposes, so binding needs no child lookups.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvavo.R;

public final class ItemPlaceholderBetIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPlaceholderBetIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderBetIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderBetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand so root stays the item view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_placeholder_bet_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderBetIndicatorBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit test and the LinearLayout cast are the only
    // checks; any other root type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPlaceholderBetIndicatorBinding((LinearLayout) rootView);
  }
}
