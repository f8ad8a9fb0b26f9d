/*
 * Binds the fragment_community_octopus layout, which exposes no child views. inflate builds the
 * tree, and bind only checks and wraps the root, so getRoot is the whole interface.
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

public final class FragmentCommunityOctopusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentCommunityOctopusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityOctopusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityOctopusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_octopus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityOctopusBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime by failing with a NullPointerException whose
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so the only other failure is a ClassCastException here when the
    // root is not a ConstraintLayout.
    return new FragmentCommunityOctopusBinding((ConstraintLayout) rootView);
  }
}
