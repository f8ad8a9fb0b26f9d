/*
 * Inflates or wraps the bankroll layout and exposes its two buttons, image and seven text views as
 * typed, final fields. Both inflate overloads end in bind, which looks up each child by id under
 * the given root in a fixed order. The holder is built only when all ten children are found. A
 * missing child ends the search with a NullPointerException that names the resource, so a caller
 * gets either a fully populated binding or an exception, never a partial one.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Holds one reference per required child. Every field is assigned once in the private constructor,
 * and that constructor is called only from bind.
 */
public final class LayoutBankrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnCreateBankroll;

  @NonNull
  public final ImageView imgBankroll;

  @NonNull
  public final TextView txtFifthSubtitle;

  @NonNull
  public final TextView txtFourthSubtitle;

  @NonNull
  public final TextView txtSecondSubtitle;

  @NonNull
  public final TextView txtSubtitleBankroll;

  @NonNull
  public final TextView txtThirdSubtitle;

  @NonNull
  public final TextView txtTitleBankroll;

  @NonNull
  public final TextView txtWarning;

  private LayoutBankrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnCreateBankroll,
      @NonNull ImageView imgBankroll, @NonNull TextView txtFifthSubtitle,
      @NonNull TextView txtFourthSubtitle, @NonNull TextView txtSecondSubtitle,
      @NonNull TextView txtSubtitleBankroll, @NonNull TextView txtThirdSubtitle,
      @NonNull TextView txtTitleBankroll, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreateBankroll = btnCreateBankroll;
    this.imgBankroll = imgBankroll;
    this.txtFifthSubtitle = txtFifthSubtitle;
    this.txtFourthSubtitle = txtFourthSubtitle;
    this.txtSecondSubtitle = txtSecondSubtitle;
    this.txtSubtitleBankroll = txtSubtitleBankroll;
    this.txtThirdSubtitle = txtThirdSubtitle;
    this.txtTitleBankroll = txtTitleBankroll;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from its XML layout_ attributes and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // returning the layout's own root, not the parent, so bind always receives the right view.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bankroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump to the error path below while id still holds
    // the failing id. Lookups run top to bottom, so if both btn_close and txt_warning are absent,
    // btn_close is the one reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_create_bankroll;
      AppCompatButton btnCreateBankroll = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBankroll == null) {
        break missingId;
      }

      id = R.id.img_bankroll;
      ImageView imgBankroll = ViewBindings.findChildViewById(rootView, id);
      if (imgBankroll == null) {
        break missingId;
      }

      id = R.id.txt_fifth_subtitle;
      TextView txtFifthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFifthSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_fourth_subtitle;
      TextView txtFourthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_second_subtitle;
      TextView txtSecondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_bankroll;
      TextView txtSubtitleBankroll = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleBankroll == null) {
        break missingId;
      }

      id = R.id.txt_third_subtitle;
      TextView txtThirdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title_bankroll;
      TextView txtTitleBankroll = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBankroll == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and it runs only after all ten
      // lookups succeed.
      return new LayoutBankrollBinding((ConstraintLayout) rootView, btnClose, btnCreateBankroll,
          imgBankroll, txtFifthSubtitle, txtFourthSubtitle, txtSecondSubtitle, txtSubtitleBankroll,
          txtThirdSubtitle, txtTitleBankroll, txtWarning);
    }
    // This line is reached only through a break, so id is the first missing child. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
