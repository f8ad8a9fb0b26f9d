/*
 * Wraps the fragment_pro_prediction layout, whose root is the only view it keeps: inflate builds
 * the tree, and bind casts the root to ConstraintLayout without looking up any children.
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

public final class FragmentProPredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentProPredictionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pro_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProPredictionBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root; casting
    // null would succeed and store a null root. It throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProPredictionBinding((ConstraintLayout) rootView);
  }
}
