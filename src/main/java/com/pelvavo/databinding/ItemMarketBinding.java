/*
 * Gives typed access to a ConstraintLayout market row holding a next-arrow image, an odds text and
 * a MarketProgressView. bind resolves the three children by id in order and returns the binding
 * only when all exist. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bet.MarketProgressView;

public final class ItemMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final TextView oddDec;

  /**
   * The view under the signal id must be a MarketProgressView. Another class there surfaces as a
   * ClassCastException in bind rather than as the missing-view error.
   */
  @NonNull
  public final MarketProgressView signal;

  private ItemMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull TextView oddDec,
      @NonNull MarketProgressView signal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.oddDec = oddDec;
    this.signal = signal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching is a separate addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Order is btn_next, odd_dec, signal. With odd_dec absent, signal is never looked up and the
    // message names odd_dec.
    missingId: {
      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.odd_dec;
      TextView oddDec = ViewBindings.findChildViewById(rootView, id);
      if (oddDec == null) {
        break missingId;
      }

      id = R.id.signal;
      MarketProgressView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      return new ItemMarketBinding((ConstraintLayout) rootView, btnNext, oddDec, signal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
