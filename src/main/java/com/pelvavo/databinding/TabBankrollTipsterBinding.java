/*
 * Wraps the tab_bankroll_tipster layout and exposes only its ConstraintLayout root, since bind
 * resolves no child views by ID.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class TabBankrollTipsterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TabBankrollTipsterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBankrollTipsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBankrollTipsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. Attaching to parent afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.tab_bankroll_tipster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBankrollTipsterBinding bind(@NonNull View rootView) {
    // This null check is the only guard. A root of any type other than ConstraintLayout fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabBankrollTipsterBinding((ConstraintLayout) rootView);
  }
}
