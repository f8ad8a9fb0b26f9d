/*
 * Binds layout_toolbar_pelvavo. inflate creates an AppBarLayout tree, and bind checks it for the
 * single custom toolbar child. It returns a binding, or throws a NullPointerException that names
 * toolbar_pelvavo. The binding keeps only view references, so it can be built from an already
 * inflated root by calling bind directly.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarDefault;

/**
 * Holds the views of layout_toolbar_pelvavo. rootView and idToolbarContainer refer to the same
 * AppBarLayout.
 */
public final class LayoutToolbarPelvavoBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout idToolbarContainer;

  @NonNull
  public final PelvavoToolbarDefault toolbarPelvavo;

  private LayoutToolbarPelvavoBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout idToolbarContainer, @NonNull PelvavoToolbarDefault toolbarPelvavo) {
    this.rootView = rootView;
    this.idToolbarContainer = idToolbarContainer;
    this.toolbarPelvavo = toolbarPelvavo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarPelvavoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarPelvavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_toolbar_pelvavo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarPelvavoBinding bind(@NonNull View rootView) {
    // A ClassCastException here means the layout's root is not an AppBarLayout. This check runs
    // before the toolbar lookup.
    AppBarLayout idToolbarContainer = (AppBarLayout) rootView;

    int id = R.id.toolbar_pelvavo;
    // The view under toolbar_pelvavo must be a PelvavoToolbarDefault. Any other type fails with
    // ClassCastException on assignment.
    PelvavoToolbarDefault toolbarPelvavo = ViewBindings.findChildViewById(rootView, id);
    if (toolbarPelvavo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToolbarPelvavoBinding((AppBarLayout) rootView, idToolbarContainer,
        toolbarPelvavo);
  }
}
