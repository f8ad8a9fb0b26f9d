/*
 * Binds the home date picker layout: a calendar image, a live SwitchCompat and a date RecyclerView
 * under a ConstraintLayout root that is also exposed as clCvDate. The inflate overloads create the
 * layout and call bind. bind requires the three children and throws a NullPointerException naming
 * the first one absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutHomeDatepickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final ConstraintLayout clCvDate;

  @NonNull
  public final ImageView cvCalendar;

  @NonNull
  public final SwitchCompat liveSwitch;

  @NonNull
  public final RecyclerView rvDate;

  private LayoutHomeDatepickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCvDate, @NonNull ImageView cvCalendar,
      @NonNull SwitchCompat liveSwitch, @NonNull RecyclerView rvDate) {
    this.rootView = rootView;
    this.clCvDate = clCvDate;
    this.cvCalendar = cvCalendar;
    this.liveSwitch = liveSwitch;
    this.rvDate = rvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDatepickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDatepickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_home_datepicker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDatepickerViewBinding bind(@NonNull View rootView) {
    // The root layout doubles as clCvDate; the rest stops at the first missing view.
    ConstraintLayout clCvDate = (ConstraintLayout) rootView;
    int id;
    // The cast above runs first, so a root of another type throws a ClassCastException before any
    // child is looked up. Inside the block, cv_calendar is checked first, then liveSwitch, then
    // rv_date.
    missingId: {
      id = R.id.cv_calendar;
      ImageView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.liveSwitch;
      SwitchCompat liveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveSwitch == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clCvDate. The cast here repeats the
      // earlier one and cannot fail at this point.
      return new LayoutHomeDatepickerViewBinding((ConstraintLayout) rootView, clCvDate, cvCalendar,
          liveSwitch, rvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
