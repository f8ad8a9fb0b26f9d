/*
 * Binds the view_notification_badge layout, exposing its ConstraintLayout root twice (as rootView
 * and as cl) along with two images, a Space and two text views. Both inflate overloads finish in
 * bind. bind casts the root first and then looks up the five children in order, throwing a
 * NullPointerException that names the first one absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewNotificationBadgeBinding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout as cl, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivNotificationBell;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvAlertRecieved;

  @NonNull
  public final TextView tvCountBadge;

  /**
   * Private, so instances exist only after bind has found all five child views.
   */
  private ViewNotificationBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivNotification,
      @NonNull ImageView ivNotificationBell, @NonNull Space spacer,
      @NonNull TextView tvAlertRecieved, @NonNull TextView tvCountBadge) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivNotification = ivNotification;
    this.ivNotificationBell = ivNotificationBell;
    this.spacer = spacer;
    this.tvAlertRecieved = tvAlertRecieved;
    this.tvCountBadge = tvCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent. The
    // parent, when non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.view_notification_badge, parent, false);
    // With attachToParent set, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return; after the block, id holds the ID of the lookup that returned
    // null.
    missingId: {
      // Taken by cast before any lookup and without setting id, since the root cannot be missing.
      // A root of another type throws ClassCastException, not the null error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_notification_bell;
      ImageView ivNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBell == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_alert_recieved;
      TextView tvAlertRecieved = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertRecieved == null) {
        break missingId;
      }

      id = R.id.tv_count_badge;
      // The last lookup: tv_count_badge is reported only when all four earlier views were found.
      TextView tvCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCountBadge == null) {
        break missingId;
      }

      return new ViewNotificationBadgeBinding((ConstraintLayout) rootView, cl, ivNotification,
          ivNotificationBell, spacer, tvAlertRecieved, tvCountBadge);
    }
    // Example: if the Space is absent, id equals R.id.spacer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
