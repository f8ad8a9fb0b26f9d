/*
 * Gives typed access to the views of one inflated layout: the root ConstraintLayout, one button,
 * one image, two text views and seven Guideline views. Either inflate overload inflates the layout
 * and passes its root to bind, and bind can also be called on an existing root. bind resolves
 * every child by ID in a fixed order, then either builds an instance holding all of them or throws
 * naming the first missing ID.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentPopupLaunchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field is private so callers reach the root only through that
   * accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glEndBtn;

  @NonNull
  public final Guideline glEndFirstText;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glStartBtn;

  @NonNull
  public final Guideline glStartFirstText;

  @NonNull
  public final Guideline glTopText;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  private FragmentPopupLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull Guideline glEnd, @NonNull Guideline glEndBtn, @NonNull Guideline glEndFirstText,
      @NonNull Guideline glStart, @NonNull Guideline glStartBtn,
      @NonNull Guideline glStartFirstText, @NonNull Guideline glTopText,
      @NonNull AppCompatImageView ivImg, @NonNull TextView tvTitle, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.glEnd = glEnd;
    this.glEndBtn = glEndBtn;
    this.glEndFirstText = glEndFirstText;
    this.glStart = glStart;
    this.glStartBtn = glStartBtn;
    this.glStartFirstText = glStartFirstText;
    this.glTopText = glTopText;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
  }

  /**
   * Returns the same root object on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent: the root gets no container LayoutParams and is attached nowhere
   * until the caller adds it.
   */
  @NonNull
  public static FragmentPopupLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it
   * unconditionally in that branch.
   */
  @NonNull
  public static FragmentPopupLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the layout root itself; with attach=true the inflater
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_popup_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is a ConstraintLayout holding all eleven required IDs; a missing ID
   * causes NullPointerException and a wrong root type causes ClassCastException.
   */
  @NonNull
  public static FragmentPopupLaunchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // When a lookup fails, the break leaves id set to the failing ID, so the code after this block
    // can name the view that was not found.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The seven Guideline lookups are required just like the visible views, so a layout lacking
      // any one guideline fails binding even if the button and text views are all present.
      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_end_btn;
      Guideline glEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (glEndBtn == null) {
        break missingId;
      }

      id = R.id.gl_end_first_text;
      Guideline glEndFirstText = ViewBindings.findChildViewById(rootView, id);
      if (glEndFirstText == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_start_btn;
      Guideline glStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (glStartBtn == null) {
        break missingId;
      }

      id = R.id.gl_start_first_text;
      Guideline glStartFirstText = ViewBindings.findChildViewById(rootView, id);
      if (glStartFirstText == null) {
        break missingId;
      }

      id = R.id.gl_top_text;
      Guideline glTopText = ViewBindings.findChildViewById(rootView, id);
      if (glTopText == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      // The ConstraintLayout cast is checked only here, after all lookups have passed.
      return new FragmentPopupLaunchBinding((ConstraintLayout) rootView, btnOk, glEnd, glEndBtn,
          glEndFirstText, glStart, glStartBtn, glStartFirstText, glTopText, ivImg, tvTitle, tvTxt);
    }
    // Turns the integer ID into its "package:id/name" form, for example ending in
    // ":id/gl_top_text" when that guideline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
