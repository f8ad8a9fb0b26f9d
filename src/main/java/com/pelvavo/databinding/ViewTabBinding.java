/*
 * Binds a tab view whose root ConstraintLayout is also exposed as tabContainer, plus one TextView.
 * inflate builds the tree and bind checks for the single text child. bind returns the binding, or
 * throws a NullPointerException naming the missing id.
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

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, since bind casts rootView instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TextView text1;

  private ViewTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabContainer, @NonNull TextView text1) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout tabContainer = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ViewTabBinding((ConstraintLayout) rootView, tabContainer, text1);
    }
    // text1 is the only lookup that can break out of the block, so the message always names text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
