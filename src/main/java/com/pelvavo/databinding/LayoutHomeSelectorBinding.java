/*
 * Binds a small layout of three text views: two tab selectors and a separator. inflate builds the
 * tree and passes it to bind. bind looks up each view by id and throws on the first one that is
 * missing, so any binding it returns has all three fields set.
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

public final class LayoutHomeSelectorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTabSelector;

  @NonNull
  public final TextView rightTabSelector;

  @NonNull
  public final TextView separator;

  /**
   * Reached only from bind after every lookup has returned non-null.
   */
  private LayoutHomeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftTabSelector, @NonNull TextView rightTabSelector,
      @NonNull TextView separator) {
    this.rootView = rootView;
    this.leftTabSelector = leftTabSelector;
    this.rightTabSelector = rightTabSelector;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater still returns the layout's root, which bind needs.
    // Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.layout_home_selector, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // A null lookup breaks out of this block. Only a full set of views reaches the constructor
    // call.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view that failed when the block
      // is left early.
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

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomeSelectorBinding((ConstraintLayout) rootView, leftTabSelector,
          rightTabSelector, separator);
    }
    // Only the break path gets here; the failing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
