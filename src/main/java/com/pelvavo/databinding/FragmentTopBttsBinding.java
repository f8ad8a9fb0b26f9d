/*
 * Wraps the fragment_top_btts layout, whose only bound child is the RecyclerView rv_btts. inflate
 * creates the view tree and forwards its root to bind. bind finds the list by id and returns a
 * binding, or throws a NullPointerException naming rv_btts when the layout lacks it.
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

public final class FragmentTopBttsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list inside the root; final, so it is the same object for the binding's whole lifetime.
   */
  @NonNull
  public final RecyclerView rvBtts;

  private FragmentTopBttsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBtts) {
    this.rootView = rootView;
    this.rvBtts = rvBtts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopBttsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBttsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs; parent
    // only contributes layout parameters. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_top_btts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBttsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // With a single lookup, rv_btts is the only id that can reach the exception below.
    missingId: {
      id = R.id.rv_btts;
      RecyclerView rvBtts = ViewBindings.findChildViewById(rootView, id);
      if (rvBtts == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentTopBttsBinding((ConstraintLayout) rootView, rvBtts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
