/*
 * Binds a layout whose root is itself a single ImageView, so bind does no child lookup: it only
 * checks for null and casts. ivReward and getRoot() therefore return the same view object.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvavo.R;

public final class ItemHomePictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivReward;

  private ItemHomePictureBinding(@NonNull ImageView rootView, @NonNull ImageView ivReward) {
    this.rootView = rootView;
    this.ivReward = ivReward;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePictureBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is the only guard against a null root before the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException on this cast.
    ImageView ivReward = (ImageView) rootView;

    return new ItemHomePictureBinding((ImageView) rootView, ivReward);
  }
}
