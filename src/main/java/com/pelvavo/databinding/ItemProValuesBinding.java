/*
 * Gives typed access to the seven required children of the item_pro_values layout, including a
 * custom MarketProgressView and a CardView. The inflate overloads lead to bind. bind resolves each
 * id below the root in a fixed order and builds the binding only if all are present. Otherwise it
 * throws an error that names the first id not found.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bet.MarketProgressView;

public final class ItemProValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cadenasIV;

  @NonNull
  public final CardView pictureCardView;

  /**
   * The lookup result is cast to MarketProgressView on assignment, so a view with id signal of any
   * other class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final MarketProgressView signal;

  @NonNull
  public final TextView tvBetDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValueBet;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ItemProValuesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cadenasIV,
      @NonNull CardView pictureCardView, @NonNull MarketProgressView signal,
      @NonNull TextView tvBetDesc, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvValueBet) {
    this.rootView = rootView;
    this.cadenasIV = cadenasIV;
    this.pictureCardView = pictureCardView;
    this.signal = signal;
    this.tvBetDesc = tvBetDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValueBet = tvValueBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root and not the parent,
    // which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_pro_values, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProValuesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each null lookup breaks to the throw below while id still holds the failed id. Only the
    // return inside the block avoids it.
    missingId: {
      id = R.id.cadenasIV;
      ImageView cadenasIV = ViewBindings.findChildViewById(rootView, id);
      if (cadenasIV == null) {
        break missingId;
      }

      id = R.id.pictureCardView;
      CardView pictureCardView = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardView == null) {
        break missingId;
      }

      // If both signal and tv_time were missing, only signal would be reported, because it is
      // checked first.
      id = R.id.signal;
      MarketProgressView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.tv_bet_desc;
      TextView tvBetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBetDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value_bet;
      TextView tvValueBet = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemProValuesBinding((ConstraintLayout) rootView, cadenasIV, pictureCardView,
          signal, tvBetDesc, tvName, tvTime, tvValueBet);
    }
    // The numeric id becomes its full resource name, so the message names the layout entry instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
