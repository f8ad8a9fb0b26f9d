/*
 * Binds the view_button_loader layout, whose ConstraintLayout root holds a MaterialButton and a
 * GeometricProgressView. inflate creates the tree, and bind finds both children and stores them in
 * final fields. If a child is absent, bind throws a NullPointerException with the resource name of
 * the first one missing.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

import net.bohush.geometricprogressview.GeometricProgressView;

public final class ViewButtonLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLoader;

  @NonNull
  public final GeometricProgressView progressLoader;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ViewButtonLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLoader, @NonNull GeometricProgressView progressLoader) {
    this.rootView = rootView;
    this.btnLoader = btnLoader;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, only supplies LayoutParams here. Attaching is left to the
    // branch below, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.view_button_loader, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run btn_loader, then progress_loader. If both are absent the message names
    // btn_loader, since the first break ends the block.
    missingId: {
      id = R.id.btn_loader;
      MaterialButton btnLoader = ViewBindings.findChildViewById(rootView, id);
      if (btnLoader == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      GeometricProgressView progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here.
      return new ViewButtonLoaderBinding((ConstraintLayout) rootView, btnLoader, progressLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
