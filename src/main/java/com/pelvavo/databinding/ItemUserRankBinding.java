/*
 * Wraps the item_user_rank layout and exposes only its ConstraintLayout root, with no child views.
 * inflate builds the layout and hands the root to bind, which performs no lookups. The only
 * failures are therefore a null root or a root of another type.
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
 * Holds the views of R.layout.item_user_rank.
 */
public final class ItemUserRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUserRankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRankBinding bind(@NonNull View rootView) {
    // This check is explicit because casting null to ConstraintLayout succeeds; without it, a null
    // root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUserRankBinding((ConstraintLayout) rootView);
  }
}
