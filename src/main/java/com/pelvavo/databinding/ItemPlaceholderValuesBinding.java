/*
 * Holds typed references to the views of the item_placeholder_values layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind finds eight child views
 * by id in a fixed order. It then either builds the object through the private constructor or
 * throws an error that names the first id it could not find. Every field is final and set once, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bet.PuissanceValueBet;

public final class ItemPlaceholderValuesBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View notPro;

  @NonNull
  public final CardView pictureCardView;

  /**
   * The lookup result is cast to PuissanceValueBet on assignment in bind, so a child with this id
   * of any other class throws ClassCastException.
   */
  @NonNull
  public final PuissanceValueBet puissance;

  @NonNull
  public final PuissanceValueBet puissance1;

  @NonNull
  public final TextView tvBetDesc;

  @NonNull
  public final TextView tvBetDesc1;

  @NonNull
  public final TextView tvValueBet;

  @NonNull
  public final TextView tvValueBet1;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemPlaceholderValuesBinding(@NonNull ConstraintLayout rootView, @NonNull View notPro,
      @NonNull CardView pictureCardView, @NonNull PuissanceValueBet puissance,
      @NonNull PuissanceValueBet puissance1, @NonNull TextView tvBetDesc,
      @NonNull TextView tvBetDesc1, @NonNull TextView tvValueBet, @NonNull TextView tvValueBet1) {
    this.rootView = rootView;
    this.notPro = notPro;
    this.pictureCardView = pictureCardView;
    this.puissance = puissance;
    this.puissance1 = puissance1;
    this.tvBetDesc = tvBetDesc;
    this.tvBetDesc1 = tvBetDesc1;
    this.tvValueBet = tvValueBet;
    this.tvValueBet1 = tvValueBet1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. Passing
    // false also keeps the null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is forced off and done by hand below, because attaching here would make inflate return the
    // parent instead of the new root.
    View root = inflater.inflate(R.layout.item_placeholder_values, parent, false);
    if (attachToParent) {
      // parent may be null by its annotation, but a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderValuesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The success path returns inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.notPro;
      View notPro = ViewBindings.findChildViewById(rootView, id);
      if (notPro == null) {
        break missingId;
      }

      id = R.id.pictureCardView;
      CardView pictureCardView = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardView == null) {
        break missingId;
      }

      id = R.id.puissance;
      PuissanceValueBet puissance = ViewBindings.findChildViewById(rootView, id);
      if (puissance == null) {
        break missingId;
      }

      id = R.id.puissance1;
      PuissanceValueBet puissance1 = ViewBindings.findChildViewById(rootView, id);
      if (puissance1 == null) {
        break missingId;
      }

      id = R.id.tv_bet_desc;
      TextView tvBetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBetDesc == null) {
        break missingId;
      }

      id = R.id.tv_bet_desc1;
      TextView tvBetDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_value_bet;
      TextView tvValueBet = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBet == null) {
        break missingId;
      }

      id = R.id.tv_value_bet1;
      TextView tvValueBet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBet1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemPlaceholderValuesBinding((ConstraintLayout) rootView, notPro, pictureCardView,
          puissance, puissance1, tvBetDesc, tvBetDesc1, tvValueBet, tvValueBet1);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, a
    // missing notPro child gives a message ending with the name of R.id.notPro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
