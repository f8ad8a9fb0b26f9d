/*
 * Binds the include_player layout: a root ConstraintLayout holding three ImageViews, one for a
 * country image and two player images. inflate builds the tree and passes it to bind, which checks
 * the three ids in order. bind either returns a binding with every field non-null or throws,
 * naming the first id it could not find.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class IncludePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCountryPlayer;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivSecPlayer;

  private IncludePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCountryPlayer, @NonNull ImageView ivPlayer,
      @NonNull ImageView ivSecPlayer) {
    this.rootView = rootView;
    this.imgCountryPlayer = imgCountryPlayer;
    this.ivPlayer = ivPlayer;
    this.ivSecPlayer = ivSecPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the same bind
    // path runs either way.
    View root = inflater.inflate(R.layout.include_player, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_country_player;
      // findChildViewById searches below the root, so the root's own id is not matched here.
      ImageView imgCountryPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryPlayer == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_sec_player;
      ImageView ivSecPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivSecPlayer == null) {
        break missingId;
      }

      return new IncludePlayerBinding((ConstraintLayout) rootView, imgCountryPlayer, ivPlayer,
          ivSecPlayer);
    }
    // With img_country_player present but iv_player missing, id is R.id.iv_player and the
    // exception text names that resource; iv_sec_player was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
