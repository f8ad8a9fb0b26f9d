/*
 * Binds the include_historic_info layout: a ConstraintLayout root with a close image and four text
 * views. inflate builds the tree, attaches it if asked, and hands it to bind. bind looks up
 * img_close, txt_first_info, txt_info, txt_sec_info and txt_third_info in that order. If any
 * lookup fails, it throws naming the first absent one.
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

public final class IncludeHistoricInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtFirstInfo;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSecInfo;

  @NonNull
  public final TextView txtThirdInfo;

  /**
   * Private, so it runs only from bind once all five child views have been found.
   */
  private IncludeHistoricInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtFirstInfo, @NonNull TextView txtInfo,
      @NonNull TextView txtSecInfo, @NonNull TextView txtThirdInfo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtFirstInfo = txtFirstInfo;
    this.txtInfo = txtInfo;
    this.txtSecInfo = txtSecInfo;
    this.txtThirdInfo = txtThirdInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHistoricInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoricInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while inflating. Attaching is a separate step taken only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_historic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHistoricInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if txt_sec_info and txt_third_info are both absent, the first three lookups succeed
    // and the block breaks at txt_sec_info. Only that name appears in the message, and
    // txt_third_info is never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_first_info;
      TextView txtFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstInfo == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_sec_info;
      TextView txtSecInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSecInfo == null) {
        break missingId;
      }

      id = R.id.txt_third_info;
      TextView txtThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup has succeeded. A root of another type
      // throws ClassCastException here.
      return new IncludeHistoricInfoBinding((ConstraintLayout) rootView, imgClose, txtFirstInfo,
          txtInfo, txtSecInfo, txtThirdInfo);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
