/*
 * Binds layout_top_bettor_indicator, whose LinearLayout root holds a RecyclerView and a TextView.
 * inflate creates the tree, and bind finds rv_tipster and then txt_odd. It stops at the first
 * absent view and throws a NullPointerException with its resource name. The binding holds only the
 * view references.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutTopBettorIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is stored as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTipster;

  @NonNull
  public final TextView txtOdd;

  private LayoutTopBettorIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTipster, @NonNull TextView txtOdd) {
    this.rootView = rootView;
    this.rvTipster = rvTipster;
    this.txtOdd = txtOdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBettorIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBettorIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_top_bettor_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBettorIndicatorBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, id is R.id.txt_odd when rv_tipster
    // exists but txt_odd does not.
    missingId: {
      id = R.id.rv_tipster;
      RecyclerView rvTipster = ViewBindings.findChildViewById(rootView, id);
      if (rvTipster == null) {
        break missingId;
      }

      id = R.id.txt_odd;
      TextView txtOdd = ViewBindings.findChildViewById(rootView, id);
      if (txtOdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutTopBettorIndicatorBinding((LinearLayout) rootView, rvTipster, txtOdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
