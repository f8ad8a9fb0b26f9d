/*
 * Binds the views of layout_sport, whose root is a CardView. inflate creates the tree, and bind
 * checks for the icTab image and textTab text children, throwing a NullPointerException with the
 * missing id's name otherwise. layoutSport and the private root are the same CardView object, so
 * callers can reach it through either the field or getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutSportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icTab;

  @NonNull
  public final CardView layoutSport;

  @NonNull
  public final TextView textTab;

  private LayoutSportBinding(@NonNull CardView rootView, @NonNull ImageView icTab,
      @NonNull CardView layoutSport, @NonNull TextView textTab) {
    this.rootView = rootView;
    this.icTab = icTab;
    this.layoutSport = layoutSport;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icTab;
      ImageView icTab = ViewBindings.findChildViewById(rootView, id);
      if (icTab == null) {
        break missingId;
      }

      // This is taken from rootView itself rather than looked up, because findChildViewById
      // searches only the root's children and would not match the root's own id.
      CardView layoutSport = (CardView) rootView;

      id = R.id.textTab;
      TextView textTab = ViewBindings.findChildViewById(rootView, id);
      if (textTab == null) {
        break missingId;
      }

      return new LayoutSportBinding((CardView) rootView, icTab, layoutSport, textTab);
    }
    // Reached only by a break, when id holds icTab or textTab, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
