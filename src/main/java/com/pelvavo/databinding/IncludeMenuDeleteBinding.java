/*
 * Wraps the include_menu_delete layout, whose LinearLayout root is its only bound view, with no
 * child lookups. inflate builds the root and passes it to bind, which only checks it for null and
 * casts it.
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

public final class IncludeMenuDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeMenuDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation. Attaching is done next, only when requested.
    View root = inflater.inflate(R.layout.include_menu_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMenuDeleteBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check on the root and the cast below are the only
    // checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new IncludeMenuDeleteBinding((LinearLayout) rootView);
  }
}
