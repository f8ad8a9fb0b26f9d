/*
 * Binds the views of layout_report_match_selector to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up five required children by id and
 * throws a NullPointerException naming the first one it cannot find. The resulting object holds
 * only view references, and getRoot returns the ConstraintLayout that bind was given. Callers that
 * inflated the layout themselves can call bind directly instead of inflate.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutReportMatchSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCentre;

  @NonNull
  public final TextView leftTabSelector;

  @NonNull
  public final TextView rightTabSelector;

  /**
   * viewPastEvent and viewUpcoming are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View viewPastEvent;

  @NonNull
  public final View viewUpcoming;

  private LayoutReportMatchSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCentre, @NonNull TextView leftTabSelector,
      @NonNull TextView rightTabSelector, @NonNull View viewPastEvent, @NonNull View viewUpcoming) {
    this.rootView = rootView;
    this.guidelineCentre = guidelineCentre;
    this.leftTabSelector = leftTabSelector;
    this.rightTabSelector = rightTabSelector;
    this.viewPastEvent = viewPastEvent;
    this.viewUpcoming = viewUpcoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportMatchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportMatchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_report_match_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportMatchSelectorBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves id at the failing view. Lookups run in
    // field order and stop at the first miss. For example, if leftTabSelector is absent, id is
    // R.id.leftTabSelector and the message ends with id/leftTabSelector.
    missingId: {
      id = R.id.guideline_centre;
      Guideline guidelineCentre = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCentre == null) {
        break missingId;
      }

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

      id = R.id.view_past_event;
      View viewPastEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewPastEvent == null) {
        break missingId;
      }

      id = R.id.view_upcoming;
      View viewUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (viewUpcoming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new LayoutReportMatchSelectorBinding((ConstraintLayout) rootView, guidelineCentre,
          leftTabSelector, rightTabSelector, viewPastEvent, viewUpcoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
