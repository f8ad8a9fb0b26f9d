/*
 * Binds the view_pop_in layout, exposing two MaterialButtons, a content ConstraintLayout, three
 * text views and the root itself as popinTouchOutsideRoot. Here the root is kept as a plain View,
 * so getRoot returns View and bind does no cast on it. Both inflate overloads end in bind, which
 * looks up the six children in order and throws a NullPointerException naming the first ID not
 * found.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewPopInBinding implements ViewBinding {
  /**
   * Typed as View, not ConstraintLayout, so any root class is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnVisitHelp;

  @NonNull
  public final ConstraintLayout popinContent;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final View popinTouchOutsideRoot;

  @NonNull
  public final TextView tvProService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  /**
   * Private, so an instance exists only once bind has found every required child.
   */
  private ViewPopInBinding(@NonNull View rootView, @NonNull MaterialButton btnOk,
      @NonNull MaterialButton btnVisitHelp, @NonNull ConstraintLayout popinContent,
      @NonNull View popinTouchOutsideRoot, @NonNull TextView tvProService,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnVisitHelp = btnVisitHelp;
    this.popinContent = popinContent;
    this.popinTouchOutsideRoot = popinTouchOutsideRoot;
    this.tvProService = tvProService;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. The parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.view_pop_in, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopInBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, past the return, with id still holding the ID
    // being checked.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_visit_help;
      MaterialButton btnVisitHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitHelp == null) {
        break missingId;
      }

      id = R.id.popin_content;
      ConstraintLayout popinContent = ViewBindings.findChildViewById(rootView, id);
      if (popinContent == null) {
        break missingId;
      }

      // Assigned straight from the root with no cast and no lookup, so this step cannot fail.
      View popinTouchOutsideRoot = rootView;

      id = R.id.tv_pro_service;
      TextView tvProService = ViewBindings.findChildViewById(rootView, id);
      if (tvProService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // rootView is passed uncast, because the constructor takes a plain View.
      return new ViewPopInBinding(rootView, btnOk, btnVisitHelp, popinContent,
          popinTouchOutsideRoot, tvProService, tvTitle, tvTxt);
    }
    // Example: if btn_visit_help is absent, btn_ok was already found, id equals
    // R.id.btn_visit_help, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
