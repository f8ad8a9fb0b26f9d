/*
 * Gives typed access to the three required children of the dialog_payment_confirmation layout: a
 * MaterialButton and two TextViews. The inflate overloads build the layout and hand its top view
 * to bind. bind finds each child by ID in order, then either returns a binding holding all three
 * or throws naming the first one that is absent.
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

public final class DialogPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView congratsTxt;

  @NonNull
  public final TextView paymentTxt;

  private DialogPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView congratsTxt,
      @NonNull TextView paymentTxt) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.congratsTxt = congratsTxt;
    this.paymentTxt = paymentTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own top view rather than
    // parent; parent is attached to afterwards only when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if congrats_txt were absent the break leaves id equal
    // to R.id.congrats_txt and payment_txt is never searched.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.congrats_txt;
      TextView congratsTxt = ViewBindings.findChildViewById(rootView, id);
      if (congratsTxt == null) {
        break missingId;
      }

      id = R.id.payment_txt;
      TextView paymentTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogPaymentConfirmationBinding((ConstraintLayout) rootView, btnContinue,
          congratsTxt, paymentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
