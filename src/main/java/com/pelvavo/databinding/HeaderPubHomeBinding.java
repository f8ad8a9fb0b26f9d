/*
 * Wraps the header_pub_home layout, a ConstraintLayout root holding one AdView, in typed fields.
 * Both inflate overloads inflate the layout unattached, add it to the parent on request, then call
 * bind, which finds the ad view by ID.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.pelvavo.R;

public final class HeaderPubHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewBettingIdea;

  private HeaderPubHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewBettingIdea) {
    this.rootView = rootView;
    this.adViewBettingIdea = adViewBettingIdea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. The manual addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_pub_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPubHomeBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.adViewBettingIdea;
      AdView adViewBettingIdea = ViewBindings.findChildViewById(rootView, id);
      if (adViewBettingIdea == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HeaderPubHomeBinding((ConstraintLayout) rootView, adViewBettingIdea);
    }
    // Reached only when the lookup returned null; the missing ID's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
