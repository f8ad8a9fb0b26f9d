/*
 * Binds the item_value_pass_pro layout, whose single required child is a Material button under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds the
 * button by ID or throws a NullPointerException naming the missing resource. Click handling and
 * button text are left to whoever holds the binding.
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

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

/**
 * Holds the views of R.layout.item_value_pass_pro.
 */
public final class ItemValuePassProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton passPro;

  private ItemValuePassProBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton passPro) {
    this.rootView = rootView;
    this.passPro = passPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValuePassProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValuePassProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row itself; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_value_pass_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValuePassProBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // With only one lookup, a miss always reports passPro. A view of another class under this ID
      // throws ClassCastException on assignment instead.
      id = R.id.passPro;
      MaterialButton passPro = ViewBindings.findChildViewById(rootView, id);
      if (passPro == null) {
        break missingId;
      }

      return new ItemValuePassProBinding((ConstraintLayout) rootView, passPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
