/*
 * Binds the views of the layout_no_reward layout to typed fields. The inflate overloads build the
 * view tree from that layout and can attach it to a parent, then pass the root to bind. bind finds
 * each required child by ID and builds the binding. The root must be a ConstraintLayout and also
 * serves as layoutNoData. A missing child stops binding with a NullPointerException naming that
 * ID.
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

public final class LayoutNoRewardBinding implements ViewBinding {
  /**
   * Same object as layoutNoData; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activateNotification;

  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final TextView noData;

  private LayoutNoRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activateNotification, @NonNull ConstraintLayout layoutNoData,
      @NonNull TextView noData) {
    this.rootView = rootView;
    this.activateNotification = activateNotification;
    this.layoutNoData = layoutNoData;
    this.noData = noData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and the addView below does
    // any attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoRewardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activate_notification;
      TextView activateNotification = ViewBindings.findChildViewById(rootView, id);
      if (activateNotification == null) {
        break missingId;
      }

      // The root is layoutNoData itself, so it is cast instead of looked up and can never take the
      // missing-ID path; a root of another type throws ClassCastException here.
      ConstraintLayout layoutNoData = (ConstraintLayout) rootView;

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new LayoutNoRewardBinding((ConstraintLayout) rootView, activateNotification,
          layoutNoData, noData);
    }
    // id still holds the last ID tried, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
