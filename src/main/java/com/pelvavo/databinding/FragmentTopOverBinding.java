/*
 * Wraps the fragment_top_over layout, binding its ConstraintLayout root and the RecyclerView
 * rv_over. inflate creates the view tree from the resource and passes the root on to bind. bind
 * returns a binding when the list exists and otherwise throws a NullPointerException that names
 * rv_over.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentTopOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up once in bind and kept for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvOver;

  private FragmentTopOverBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOver) {
    this.rootView = rootView;
    this.rvOver = rvOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout's root, which bind
    // expects. The addView below attaches it only when asked, and would throw with a null parent.
    View root = inflater.inflate(R.layout.fragment_top_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopOverBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Only rv_over is checked, so it is the only id that can be reported.
    missingId: {
      id = R.id.rv_over;
      RecyclerView rvOver = ViewBindings.findChildViewById(rootView, id);
      if (rvOver == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or ClassCastException is thrown here.
      return new FragmentTopOverBinding((ConstraintLayout) rootView, rvOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
