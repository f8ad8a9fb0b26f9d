/*
 * Wraps layout_recap_tab_item, whose whole layout is a single TextView, so bind does no child
 * lookup and tabItemTv is that root view itself.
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

public final class LayoutRecapTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; both fields point at the one TextView.
   */
  @NonNull
  public final TextView tabItemTv;

  private LayoutRecapTabItemBinding(@NonNull TextView rootView, @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecapTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecapTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately so that inflate returns the TextView rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recap_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecapTabItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test gives a named
    // NullPointerException for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a TextView.
    TextView tabItemTv = (TextView) rootView;

    return new LayoutRecapTabItemBinding((TextView) rootView, tabItemTv);
  }
}
