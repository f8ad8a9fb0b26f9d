/*
 * Binds the item_find_tipster layout, a ConstraintLayout root with a button and a text view. Both
 * inflate overloads end in bind, which looks up the button and then the text view. It throws a
 * NullPointerException naming the first missing ID, so an instance always carries both.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemFindTipsterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so another view class under btn_ranking fails with
   * ClassCastException in bind instead of with the missing-view error.
   */
  @NonNull
  public final AppCompatButton btnRanking;

  @NonNull
  public final TextView txtFindExpert;

  private ItemFindTipsterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRanking, @NonNull TextView txtFindExpert) {
    this.rootView = rootView;
    this.btnRanking = btnRanking;
    this.txtFindExpert = txtFindExpert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTipsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTipsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the separate addView attaches, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_tipster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTipsterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_ranking;
      AppCompatButton btnRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnRanking == null) {
        break missingId;
      }

      id = R.id.txt_find_expert;
      TextView txtFindExpert = ViewBindings.findChildViewById(rootView, id);
      if (txtFindExpert == null) {
        break missingId;
      }

      return new ItemFindTipsterBinding((ConstraintLayout) rootView, btnRanking, txtFindExpert);
    }
    // If btn_ranking is missing, the text view is never searched, and the message names
    // btn_ranking even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
