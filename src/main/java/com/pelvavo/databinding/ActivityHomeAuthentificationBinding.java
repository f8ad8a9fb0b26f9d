/*
 * Binds the activity_home_authentification layout to two ImageViews and two FrameLayouts under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind checks the four
 * IDs in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ActivityHomeAuthentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flOverlay;

  /**
   * Its ID is R.id.imageBackground as written, unlike the underscored IDs of the other three
   * views.
   */
  @NonNull
  public final ImageView imageBackground;

  /**
   * Private; instances are made only by bind.
   */
  private ActivityHomeAuthentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout flContainer, @NonNull FrameLayout flOverlay,
      @NonNull ImageView imageBackground) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flContainer = flContainer;
    this.flOverlay = flOverlay;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAuthentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAuthentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the root itself, and parent, if given, only shapes its layout params
    // here.
    View root = inflater.inflate(R.layout.activity_home_authentification, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAuthentificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // If fl_overlay alone is missing, btn_back and fl_container are found first. The break then
    // leaves id at R.id.fl_overlay, and imageBackground is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_overlay;
      FrameLayout flOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flOverlay == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new ActivityHomeAuthentificationBinding((ConstraintLayout) rootView, btnBack,
          flContainer, flOverlay, imageBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
