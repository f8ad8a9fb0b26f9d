/*
 * Gives typed access to the image_border layout: a ConstraintLayout root holding one required
 * ImageView, img_bonus. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming img_bonus if that view is absent.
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

public final class ImageBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBonus;

  private ImageBorderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBonus) {
    this.rootView = rootView;
    this.imgBonus = imgBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params. The view is added
    // to the parent next, only when attachToParent is true.
    View root = inflater.inflate(R.layout.image_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_bonus;
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing bind a root of another type throws
      // ClassCastException.
      return new ImageBorderBinding((ConstraintLayout) rootView, imgBonus);
    }
    // With a single lookup, id can only be R.id.img_bonus at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
