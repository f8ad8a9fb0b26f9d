/*
 * Holds typed references to the ConstraintLayout root of view_alert, its four text views and its
 * two plain views. inflate builds the tree and hands it to bind. bind looks up the six child IDs
 * in a fixed order and builds the instance only when all of them are found; otherwise it throws a
 * NullPointerException that names the first absent ID. None of the fields is the root itself; the
 * root is reached through getRoot.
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

public final class ViewAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any view class under view5 is accepted without a cast failure; the same
   * holds for viewline.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View viewline;

  private ViewAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leagueName,
      @NonNull TextView tvBook, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View view5, @NonNull View viewline) {
    this.rootView = rootView;
    this.leagueName = leagueName;
    this.tvBook = tvBook;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view5 = view5;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is view_alert's root, not the parent, and addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.view_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in this order, so with tv_book and view5 both absent the message names
      // tv_book.
      id = R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all six
      // lookups and then fails with ClassCastException.
      return new ViewAlertBinding((ConstraintLayout) rootView, leagueName, tvBook, tvStatus, tvTime,
          view5, viewline);
    }
    // id still holds the ID of the failed lookup, because each check assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
