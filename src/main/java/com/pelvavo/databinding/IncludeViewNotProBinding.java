/*
 * Binds the include_view_not_pro layout: a TextView and an AppCompatImageView under a root
 * ConstraintLayout. It is used on its own through inflate and also as the nested binding that
 * IncludeScreenerBinding.bind builds from its btn_free_screener view. bind checks btn_free and
 * then img_arrow, returning a binding when both exist and otherwise throwing with the missing id's
 * name.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class IncludeViewNotProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFree;

  @NonNull
  public final AppCompatImageView imgArrow;

  private IncludeViewNotProBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFree,
      @NonNull AppCompatImageView imgArrow) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.imgArrow = imgArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewNotProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewNotProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; a true flag
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_view_not_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewNotProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_free;
      TextView btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // When called from IncludeScreenerBinding.bind, rootView is the included view, so this cast
      // requires that include's root to be a ConstraintLayout.
      return new IncludeViewNotProBinding((ConstraintLayout) rootView, btnFree, imgArrow);
    }
    // Example: if btn_free is present but img_arrow is absent, id holds R.id.img_arrow and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
