/*
 * Wraps the view_tab_home_bonus layout, whose root is itself a TextView. inflate builds the tree,
 * and bind exposes that one view both through getRoot and as textTab.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvavo.R;

public final class ViewTabHomeBonusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final TextView textTab;

  private ViewTabHomeBonusBinding(@NonNull TextView rootView, @NonNull TextView textTab) {
    this.rootView = rootView;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabHomeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabHomeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_home_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabHomeBonusBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is caught here with the message "rootView". A
    // root that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textTab = (TextView) rootView;

    return new ViewTabHomeBonusBinding((TextView) rootView, textTab);
  }
}
