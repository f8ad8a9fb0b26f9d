/*
 * Binds the detailed-indicator selector layout, a ConstraintLayout holding left and right tab text
 * views. Both inflate overloads end in bind. bind looks up tvleftTabSelector and then
 * tvrightTabSelector, and throws a NullPointerException with the resource name of the first one
 * missing. A returned binding therefore always has both fields set.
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

public final class LayoutDetailedIndicatorSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvleftTabSelector;

  @NonNull
  public final TextView tvrightTabSelector;

  private LayoutDetailedIndicatorSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvleftTabSelector, @NonNull TextView tvrightTabSelector) {
    this.rootView = rootView;
    this.tvleftTabSelector = tvleftTabSelector;
    this.tvrightTabSelector = tvrightTabSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailedIndicatorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so its XML layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailedIndicatorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate so that bind receives the layout root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_detailed_indicator_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailedIndicatorSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The left tab is checked first, so it is the id reported when both tabs are absent.
      id = R.id.tvleftTabSelector;
      TextView tvleftTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvleftTabSelector == null) {
        break missingId;
      }

      id = R.id.tvrightTabSelector;
      TextView tvrightTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvrightTabSelector == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and runs only once both children are found.
      return new LayoutDetailedIndicatorSelectorBinding((ConstraintLayout) rootView,
          tvleftTabSelector, tvrightTabSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
