/*
 * Binds the view_type_notif layout, whose root is a FrameLayout exposed twice: through getRoot and
 * as flRoot. bind also finds the img AppCompatImageView inside that root and returns everything in
 * an immutable holder, throwing if img is absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewTypeNotifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView img;

  private ViewTypeNotifBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_type_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeNotifBinding bind(@NonNull View rootView) {
    // The root is cast directly because ViewBindings.findChildViewById searches only the root's
    // children and would never return the root itself. A non-FrameLayout root throws
    // ClassCastException here, before the img lookup runs.
    FrameLayout flRoot = (FrameLayout) rootView;

    int id;
    // id is set before the search so that after a break it names the missing img view in the
    // exception message.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ViewTypeNotifBinding((FrameLayout) rootView, flRoot, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
