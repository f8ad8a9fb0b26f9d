/*
 * Wraps the item_advanced_services layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id, casts the root to ConstraintLayout and packs everything into
 * one immutable instance. It fails fast on the first absent child, so a binding never holds a
 * missing view.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemAdvancedServicesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the container field holds this same object, since
   * bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeBets;

  @NonNull
  public final TextView activeBetsValue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgAdvancedService;

  @NonNull
  public final ImageView imgTopExpert;

  @NonNull
  public final TextView serviceTweak;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProScreener;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemAdvancedServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeBets, @NonNull TextView activeBetsValue,
      @NonNull ConstraintLayout container, @NonNull ImageView imgAdvancedService,
      @NonNull ImageView imgTopExpert, @NonNull TextView serviceTweak, @NonNull TextView txtName,
      @NonNull TextView txtProScreener) {
    this.rootView = rootView;
    this.activeBets = activeBets;
    this.activeBetsValue = activeBetsValue;
    this.container = container;
    this.imgAdvancedService = imgAdvancedService;
    this.imgTopExpert = imgTopExpert;
    this.serviceTweak = serviceTweak;
    this.txtName = txtName;
    this.txtProScreener = txtProScreener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params derived from a parent;
    // the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // happens separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_advanced_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedServicesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so after a break id names the first missing view
    // in this order.
    missingId: {
      id = R.id.activeBets;
      TextView activeBets = ViewBindings.findChildViewById(rootView, id);
      if (activeBets == null) {
        break missingId;
      }

      id = R.id.activeBetsValue;
      TextView activeBetsValue = ViewBindings.findChildViewById(rootView, id);
      if (activeBetsValue == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself, cast here. A root that is not a
      // ConstraintLayout throws ClassCastException once the first two lookups succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_advanced_service;
      ImageView imgAdvancedService = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvancedService == null) {
        break missingId;
      }

      id = R.id.img_top_expert;
      ImageView imgTopExpert = ViewBindings.findChildViewById(rootView, id);
      if (imgTopExpert == null) {
        break missingId;
      }

      id = R.id.serviceTweak;
      TextView serviceTweak = ViewBindings.findChildViewById(rootView, id);
      if (serviceTweak == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pro_screener;
      TextView txtProScreener = ViewBindings.findChildViewById(rootView, id);
      if (txtProScreener == null) {
        break missingId;
      }

      return new ItemAdvancedServicesBinding((ConstraintLayout) rootView, activeBets,
          activeBetsValue, container, imgAdvancedService, imgTopExpert, serviceTweak, txtName,
          txtProScreener);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
