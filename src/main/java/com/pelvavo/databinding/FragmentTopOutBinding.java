/*
 * Wraps the fragment_top_out layout: a ConstraintLayout root holding the RecyclerView rv_top_out.
 * inflate produces the view tree and hands its root to bind. bind locates the list and builds the
 * binding, or throws a NullPointerException naming rv_top_out if the layout has no such view.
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

public final class FragmentTopOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located under the root by id in bind; the field is final, so rebinding means creating a new
   * binding.
   */
  @NonNull
  public final RecyclerView rvTopOut;

  private FragmentTopOutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTopOut) {
    this.rootView = rootView;
    this.rvTopOut = rvTopOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater's result is the inflated root rather than parent, which is what
    // bind must receive; parent is used only for layout parameters until addView attaches it. That
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopOutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // A single lookup, so rv_top_out is the only name the exception can carry.
    missingId: {
      id = R.id.rv_top_out;
      RecyclerView rvTopOut = ViewBindings.findChildViewById(rootView, id);
      if (rvTopOut == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type ends in ClassCastException.
      return new FragmentTopOutBinding((ConstraintLayout) rootView, rvTopOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
