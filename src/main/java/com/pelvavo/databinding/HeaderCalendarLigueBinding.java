/*
 * Wraps header_calendar_ligue: the ConstraintLayout root, also stored as Mainview, and the two
 * text views tv_journey and tv_title. inflate builds the tree and passes the root to bind. bind
 * resolves the two ids in order and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class HeaderCalendarLigueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout Mainview;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvTitle;

  private HeaderCalendarLigueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Mainview, @NonNull TextView tvJourney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Mainview = Mainview;
    this.tvJourney = tvJourney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCalendarLigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCalendarLigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the header's own root for bind; parent only
    // shapes layout parameters, and addView, used when attachToParent is true, needs it non-null.
    View root = inflater.inflate(R.layout.header_calendar_ligue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCalendarLigueBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // If both text views are absent, the break happens at tv_journey, so only that id is named and
    // tv_title is never looked up.
    missingId: {
      ConstraintLayout Mainview = (ConstraintLayout) rootView;

      id = R.id.tv_journey;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as Mainview.
      return new HeaderCalendarLigueBinding((ConstraintLayout) rootView, Mainview, tvJourney,
          tvTitle);
    }
    // getResourceName gives the id's full resource name for the message instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
