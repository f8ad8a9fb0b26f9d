/*
 * Wraps the view_pop_in_cotes layout in a typed holder. inflate builds the view tree from the
 * resource and hands its root to bind, which finds five required children by id and passes them,
 * with the root, to the private constructor. bind can also be used on its own with a tree inflated
 * elsewhere. The holder keeps references to those same view objects.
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

public final class ViewPopInCotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOddAm;

  @NonNull
  public final TextView tvOddDec;

  @NonNull
  public final TextView tvOddFrac;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewLl;

  private ViewPopInCotesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOddAm,
      @NonNull TextView tvOddDec, @NonNull TextView tvOddFrac, @NonNull View viewL,
      @NonNull View viewLl) {
    this.rootView = rootView;
    this.tvOddAm = tvOddAm;
    this.tvOddDec = tvOddDec;
    this.tvOddFrac = tvOddFrac;
    this.viewL = viewL;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopInCotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so a non-null parent only lends its layout params, then
   * adds the root itself when asked. Passing attachToParent true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static ViewPopInCotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pop_in_cotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopInCotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A found view falls through to the next lookup. The first null breaks to the throw with id
    // still holding that view's id, so if both tv_odd_dec and view_l are absent, only tv_odd_dec
    // is named.
    missingId: {
      id = R.id.tv_odd_am;
      TextView tvOddAm = ViewBindings.findChildViewById(rootView, id);
      if (tvOddAm == null) {
        break missingId;
      }

      id = R.id.tv_odd_dec;
      TextView tvOddDec = ViewBindings.findChildViewById(rootView, id);
      if (tvOddDec == null) {
        break missingId;
      }

      id = R.id.tv_odd_frac;
      TextView tvOddFrac = ViewBindings.findChildViewById(rootView, id);
      if (tvOddFrac == null) {
        break missingId;
      }

      id = R.id.view_l;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.view_ll;
      View viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      return new ViewPopInCotesBinding((ConstraintLayout) rootView, tvOddAm, tvOddDec, tvOddFrac,
          viewL, viewLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
