/*
 * Binds the item_value_bet layout: three text views and one custom progress view under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the four children by ID
 * in order and builds the holder, or throws a NullPointerException naming the first absent ID.
 * btnSee is declared as a TextView, so whatever the layout puts under that ID must be a TextView
 * or a subclass of it.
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

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bet.MarketProgressView;

/**
 * Holds the views of R.layout.item_value_bet.
 */
public final class ItemValueBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSee;

  @NonNull
  public final MarketProgressView signal;

  @NonNull
  public final TextView tvBetDesc;

  @NonNull
  public final TextView tvValueBet;

  private ItemValueBetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSee,
      @NonNull MarketProgressView signal, @NonNull TextView tvBetDesc,
      @NonNull TextView tvValueBet) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.signal = signal;
    this.tvBetDesc = tvBetDesc;
    this.tvValueBet = tvValueBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the call returns the layout's own root rather than the parent. addView
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_value_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueBetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_see;
      TextView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      // The assignment casts to MarketProgressView; a view with this ID but another class throws
      // ClassCastException instead of breaking out to the missing-view path.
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

      id = R.id.tv_value_bet;
      TextView tvValueBet = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBet == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ItemValueBetBinding((ConstraintLayout) rootView, btnSee, signal, tvBetDesc,
          tvValueBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
