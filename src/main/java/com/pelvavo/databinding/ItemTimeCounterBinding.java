/*
 * Holds typed references to the views of the item_time_counter layout: three ConstraintLayout
 * containers and seven TextViews. inflate builds the layout and hands the root to bind. bind finds
 * each view by id and fails fast with a NullPointerException naming the first id it cannot find.
 * All ten lookups must succeed before the private constructor runs.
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

public final class ItemTimeCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemDays, itemHours and itemMin are looked up as ConstraintLayout, so each must be that class
   * in the layout, not just any ViewGroup.
   */
  @NonNull
  public final ConstraintLayout itemDays;

  @NonNull
  public final ConstraintLayout itemHours;

  @NonNull
  public final ConstraintLayout itemMin;

  @NonNull
  public final TextView numDays;

  @NonNull
  public final TextView numHours;

  @NonNull
  public final TextView numMin;

  @NonNull
  public final TextView numSecs;

  @NonNull
  public final TextView viewDays;

  @NonNull
  public final TextView viewHours;

  @NonNull
  public final TextView viewMin;

  private ItemTimeCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDays, @NonNull ConstraintLayout itemHours,
      @NonNull ConstraintLayout itemMin, @NonNull TextView numDays, @NonNull TextView numHours,
      @NonNull TextView numMin, @NonNull TextView numSecs, @NonNull TextView viewDays,
      @NonNull TextView viewHours, @NonNull TextView viewMin) {
    this.rootView = rootView;
    this.itemDays = itemDays;
    this.itemHours = itemHours;
    this.itemMin = itemMin;
    this.numDays = numDays;
    this.numHours = numHours;
    this.numMin = numMin;
    this.numSecs = numSecs;
    this.viewDays = viewDays;
    this.viewHours = viewHours;
    this.viewMin = viewMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, because inflating attached would return the parent,
    // and bind must receive the new root.
    View root = inflater.inflate(R.layout.item_time_counter, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast when the binding is built.
   */
  @NonNull
  public static ItemTimeCounterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id. That id
    // feeds the exception below.
    missingId: {
      id = R.id.item_days;
      ConstraintLayout itemDays = ViewBindings.findChildViewById(rootView, id);
      if (itemDays == null) {
        break missingId;
      }

      id = R.id.item_hours;
      ConstraintLayout itemHours = ViewBindings.findChildViewById(rootView, id);
      if (itemHours == null) {
        break missingId;
      }

      id = R.id.item_min;
      ConstraintLayout itemMin = ViewBindings.findChildViewById(rootView, id);
      if (itemMin == null) {
        break missingId;
      }

      id = R.id.num_days;
      TextView numDays = ViewBindings.findChildViewById(rootView, id);
      if (numDays == null) {
        break missingId;
      }

      id = R.id.num_hours;
      TextView numHours = ViewBindings.findChildViewById(rootView, id);
      if (numHours == null) {
        break missingId;
      }

      id = R.id.num_min;
      TextView numMin = ViewBindings.findChildViewById(rootView, id);
      if (numMin == null) {
        break missingId;
      }

      // As with every lookup above, a null here ends the block, and the exception names num_secs.
      id = R.id.num_secs;
      TextView numSecs = ViewBindings.findChildViewById(rootView, id);
      if (numSecs == null) {
        break missingId;
      }

      id = R.id.view_days;
      TextView viewDays = ViewBindings.findChildViewById(rootView, id);
      if (viewDays == null) {
        break missingId;
      }

      id = R.id.view_hours;
      TextView viewHours = ViewBindings.findChildViewById(rootView, id);
      if (viewHours == null) {
        break missingId;
      }

      id = R.id.view_min;
      TextView viewMin = ViewBindings.findChildViewById(rootView, id);
      if (viewMin == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ItemTimeCounterBinding((ConstraintLayout) rootView, itemDays, itemHours, itemMin,
          numDays, numHours, numMin, numSecs, viewDays, viewHours, viewMin);
    }
    // The full resource name of the first missing id, in package:id/entry form, makes up the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
