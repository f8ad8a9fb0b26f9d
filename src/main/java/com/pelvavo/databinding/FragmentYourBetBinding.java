/*
 * Wraps the fragment_your_bet layout: its root, also exposed as clMySelection, and the text view
 * textBetCount. inflate produces the tree from the resource and passes the root to bind. bind
 * checks the one child id, creating the binding only when textBetCount exists and otherwise
 * throwing a NullPointerException that names it.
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

public final class FragmentYourBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the root view itself, not found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMySelection;

  @NonNull
  public final TextView textBetCount;

  private FragmentYourBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMySelection, @NonNull TextView textBetCount) {
    this.rootView = rootView;
    this.clMySelection = clMySelection;
    this.textBetCount = textBetCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root, as bind requires; parent gives layout
    // parameters, and the addView below attaches the root only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_your_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourBetBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Taken from the cast root before the lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any id check.
      ConstraintLayout clMySelection = (ConstraintLayout) rootView;

      // This is the only lookup, so the NullPointerException below always names textBetCount.
      id = R.id.textBetCount;
      TextView textBetCount = ViewBindings.findChildViewById(rootView, id);
      if (textBetCount == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and clMySelection.
      return new FragmentYourBetBinding((ConstraintLayout) rootView, clMySelection, textBetCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
