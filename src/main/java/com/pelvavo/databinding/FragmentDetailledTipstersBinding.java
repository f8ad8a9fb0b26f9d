/*
 * Binds the fragment_detailled_tipsters layout, whose root is a CardView, to six typed child
 * references. inflate builds the tree and bind resolves each child by id, in order. bind fails
 * with a NullPointerException naming the first id not found.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentDetailledTipstersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvTipster;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtOdd;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * Bound from R.id.view_ and typed only as View, so any view class under that id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * This constructor is private, and bind calls it only after all six children have passed their
   * null checks.
   */
  private FragmentDetailledTipstersBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvTipster, @NonNull TextView tvTitle, @NonNull TextView txtBet,
      @NonNull TextView txtOdd, @NonNull TextView txtSubTitle, @NonNull View view) {
    this.rootView = rootView;
    this.rvTipster = rvTipster;
    this.tvTitle = tvTitle;
    this.txtBet = txtBet;
    this.txtOdd = txtOdd;
    this.txtSubTitle = txtSubTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailledTipstersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailledTipstersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the card root itself. When
    // attachToParent is true, the root is added by hand, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detailled_tipsters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailledTipstersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path when a required view is missing.
    int id;
    // Each null result breaks out of this block with id still set to the failed lookup, so the
    // throw below can name it.
    missingId: {
      id = R.id.rv_tipster;
      RecyclerView rvTipster = ViewBindings.findChildViewById(rootView, id);
      if (rvTipster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_bet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = R.id.txt_odd;
      TextView txtOdd = ViewBindings.findChildViewById(rootView, id);
      if (txtOdd == null) {
        break missingId;
      }

      id = R.id.txt_subTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // The trailing underscore is part of the id name; the field drops it and is named view.
      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentDetailledTipstersBinding((CardView) rootView, rvTipster, tvTitle, txtBet,
          txtOdd, txtSubTitle, view);
    }
    // The id is converted to its full resource name, such as com.pelvavo:id/txt_odd, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
