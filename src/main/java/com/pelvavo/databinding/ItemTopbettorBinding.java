/*
 * Binds the item_topbettor layout: a text view and two app-specific custom views beneath a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds the
 * three children by ID and throws a NullPointerException naming the first one it cannot find. The
 * resulting holder keeps no state beyond those references.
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
import com.pelvavo.ui.shared.customview.ProfilsPicturePeopleView;
import com.pelvavo.ui.shared.customview.bet.RecomendedValueBetView;

/**
 * Holds the views of R.layout.item_topbettor.
 */
public final class ItemTopbettorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oddDec;

  @NonNull
  public final ProfilsPicturePeopleView profilsPicturePeopleView;

  @NonNull
  public final RecomendedValueBetView recomendedBet;

  private ItemTopbettorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView oddDec,
      @NonNull ProfilsPicturePeopleView profilsPicturePeopleView,
      @NonNull RecomendedValueBetView recomendedBet) {
    this.rootView = rootView;
    this.oddDec = oddDec;
    this.profilsPicturePeopleView = profilsPicturePeopleView;
    this.recomendedBet = recomendedBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopbettorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopbettorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params during inflation. The root is attached
    // afterwards by addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_topbettor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopbettorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.odd_dec;
      TextView oddDec = ViewBindings.findChildViewById(rootView, id);
      if (oddDec == null) {
        break missingId;
      }

      // findChildViewById is generic, so the found view is cast to the declared custom type on
      // assignment. A view with this ID but a different class throws ClassCastException here.
      id = R.id.profilsPicturePeopleView;
      ProfilsPicturePeopleView profilsPicturePeopleView =
          ViewBindings.findChildViewById(rootView, id);
      if (profilsPicturePeopleView == null) {
        break missingId;
      }

      id = R.id.recomendedBet;
      RecomendedValueBetView recomendedBet = ViewBindings.findChildViewById(rootView, id);
      if (recomendedBet == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the layout root must be a ConstraintLayout
      // for this cast to hold.
      return new ItemTopbettorBinding((ConstraintLayout) rootView, oddDec, profilsPicturePeopleView,
          recomendedBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
