/*
 * Binds the item_recommended_events layout, whose single required child is a RecyclerView under a
 * ConstraintLayout root. The inflate overloads hand the inflated root to bind, which either
 * returns the binding or throws naming the missing id.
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

public final class ItemRecommendedEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendedEvents;

  private ItemRecommendedEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommendedEvents) {
    this.rootView = rootView;
    this.rvRecommendedEvents = rvRecommendedEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is done after this line, so inflate
    // returns the layout root.
    View root = inflater.inflate(R.layout.item_recommended_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedEventsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the error path can only name rv_recommended_events.
    missingId: {
      id = R.id.rv_recommended_events;
      RecyclerView rvRecommendedEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedEvents == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecommendedEventsBinding((ConstraintLayout) rootView, rvRecommendedEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
