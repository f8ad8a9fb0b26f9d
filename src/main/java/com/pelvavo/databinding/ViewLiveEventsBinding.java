/*
 * Binds the view_live_events layout: a ConstraintLayout holding a nested ConstraintLayout, a
 * RecyclerView and a shimmer container. inflate builds the tree and passes its root to bind. bind
 * resolves the three ids in order and returns a holder of final references, or throws naming the
 * first absent id. The holder does no setup of its own; attaching an adapter or starting the
 * shimmer is left to callers through the public fields.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvavo.R;

public final class ViewLiveEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same declared type as the root but a separate child, found by the lLeagues id rather than
   * taken from rootView.
   */
  @NonNull
  public final ConstraintLayout lLeagues;

  @NonNull
  public final RecyclerView liveEventsRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLiveEvents;

  private ViewLiveEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lLeagues, @NonNull RecyclerView liveEventsRecyclerView,
      @NonNull ShimmerFrameLayout shimmerLiveEvents) {
    this.rootView = rootView;
    this.lLeagues = lLeagues;
    this.liveEventsRecyclerView = liveEventsRecyclerView;
    this.shimmerLiveEvents = shimmerLiveEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attachment happens below, and a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.view_live_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEventsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when several ids are missing the message names lLeagues ahead of the
      // list and shimmer views.
      id = R.id.lLeagues;
      ConstraintLayout lLeagues = ViewBindings.findChildViewById(rootView, id);
      if (lLeagues == null) {
        break missingId;
      }

      id = R.id.liveEventsRecyclerView;
      RecyclerView liveEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_live_events;
      ShimmerFrameLayout shimmerLiveEvents = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLiveEvents == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, after
      // all three children were found.
      return new ViewLiveEventsBinding((ConstraintLayout) rootView, lLeagues, liveEventsRecyclerView,
          shimmerLiveEvents);
    }
    // For example, with only shimmer_live_events absent, the first two lookups succeed, id ends as
    // R.id.shimmer_live_events, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
