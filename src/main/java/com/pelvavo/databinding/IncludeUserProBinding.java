/*
 * Binds the include_user_pro layout: two ImageViews, a user-name TextView and a plain View under a
 * root ConstraintLayout. inflate creates the tree and calls bind, which finds the four ids in
 * order. bind builds the binding, or throws a NullPointerException naming the first missing id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class IncludeUserProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOvale;

  @NonNull
  public final ImageView imgPictureUser;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final View viewBtn;

  private IncludeUserProBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgOvale,
      @NonNull ImageView imgPictureUser, @NonNull TextView txtUserName, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.imgOvale = imgOvale;
    this.imgPictureUser = imgPictureUser;
    this.txtUserName = txtUserName;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserProBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached; attaching happens in
    // the next step when requested.
    View root = inflater.inflate(R.layout.include_user_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_ovale;
      ImageView imgOvale = ViewBindings.findChildViewById(rootView, id);
      if (imgOvale == null) {
        break missingId;
      }

      id = R.id.img_picture_user;
      ImageView imgPictureUser = ViewBindings.findChildViewById(rootView, id);
      if (imgPictureUser == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view_btn;
      // With View as the declared type, this lookup can fail only because the view is absent,
      // never through a ClassCastException.
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new IncludeUserProBinding((ConstraintLayout) rootView, imgOvale, imgPictureUser,
          txtUserName, viewBtn);
    }
    // Example: if txt_user_name is missing, both images were found and the message names
    // txt_user_name; view_btn is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
