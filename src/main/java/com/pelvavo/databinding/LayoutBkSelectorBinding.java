/*
 * Binds the two-tab selector layout, giving typed access to its left and right text views. Each
 * inflate overload delegates to bind, which requires both children and fails with a
 * NullPointerException that names the first one absent.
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

public final class LayoutBkSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTabSelector;

  @NonNull
  public final TextView rightTabSelector;

  private LayoutBkSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftTabSelector, @NonNull TextView rightTabSelector) {
    this.rootView = rootView;
    this.leftTabSelector = leftTabSelector;
    this.rightTabSelector = rightTabSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBkSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBkSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the layout root rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bk_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBkSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // leftTabSelector is checked first, so it is the id reported when both tabs are missing.
      id = R.id.leftTabSelector;
      TextView leftTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (leftTabSelector == null) {
        break missingId;
      }

      id = R.id.rightTabSelector;
      TextView rightTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (rightTabSelector == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups have already
      // succeeded.
      return new LayoutBkSelectorBinding((ConstraintLayout) rootView, leftTabSelector,
          rightTabSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
