/*
 * Binds the item_alertes layout: inflate builds the tree, and bind finds six required children by
 * id and stores them with the root cast to ConstraintLayout. The fields are final and set once in
 * the private constructor, so a returned binding always holds every view. The first child not
 * found stops bind with an exception naming it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAlertesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView alerteCircle;

  @NonNull
  public final ConstraintLayout ct;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ConstraintLayout lnContainerDelete;

  @NonNull
  public final ConstraintLayout lnContainerEdit;

  @NonNull
  public final View view5;

  private ItemAlertesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView alerteCircle, @NonNull ConstraintLayout ct,
      @NonNull TextView leagueName, @NonNull ConstraintLayout lnContainerDelete,
      @NonNull ConstraintLayout lnContainerEdit, @NonNull View view5) {
    this.rootView = rootView;
    this.alerteCircle = alerteCircle;
    this.ct = ct;
    this.leagueName = leagueName;
    this.lnContainerDelete = lnContainerDelete;
    this.lnContainerEdit = lnContainerEdit;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the manual addView below does the attaching, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_alertes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup skip to the throw with id still set to that view's
    // id. Checks run in field order, so only the first absent id is reported.
    missingId: {
      id = R.id.alerte_circle;
      CircleImageView alerteCircle = ViewBindings.findChildViewById(rootView, id);
      if (alerteCircle == null) {
        break missingId;
      }

      id = R.id.ct;
      ConstraintLayout ct = ViewBindings.findChildViewById(rootView, id);
      if (ct == null) {
        break missingId;
      }

      id = R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.ln_container_delete;
      ConstraintLayout lnContainerDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerDelete == null) {
        break missingId;
      }

      id = R.id.ln_container_edit;
      ConstraintLayout lnContainerEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerEdit == null) {
        break missingId;
      }

      id = R.id.view5;
      // Typed as plain View, so a widget of any class with id view5 satisfies this lookup.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemAlertesBinding((ConstraintLayout) rootView, alerteCircle, ct, leagueName,
          lnContainerDelete, lnContainerEdit, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
