/*
 * Wraps the item_menu_bk layout in a binding with ten required child references. inflate builds
 * the tree and can add it to a parent, and bind resolves each child by ID in a fixed order.
 * Construction either yields an object whose every field is non-null or fails with an exception
 * naming the first ID that was not found. The root is not looked up by ID; it is only cast to
 * ConstraintLayout when the instance is built.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ItemMenuBkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView ivActivate;

  @NonNull
  public final ImageView ivAlerts;

  @NonNull
  public final ImageView ivBankroll;

  /**
   * Typed as plain View, so a view of any class under this ID is accepted.
   */
  @NonNull
  public final View lineUnderMenu;

  @NonNull
  public final ConstraintLayout mActivate;

  @NonNull
  public final ConstraintLayout mDeleteFollow;

  @NonNull
  public final ConstraintLayout mDesactNotif;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvScreener;

  /**
   * Private; bind has already null-checked every argument before calling it.
   */
  private ItemMenuBkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull ImageView ivActivate, @NonNull ImageView ivAlerts, @NonNull ImageView ivBankroll,
      @NonNull View lineUnderMenu, @NonNull ConstraintLayout mActivate,
      @NonNull ConstraintLayout mDeleteFollow, @NonNull ConstraintLayout mDesactNotif,
      @NonNull TextView tvMenu, @NonNull TextView tvScreener) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivActivate = ivActivate;
    this.ivAlerts = ivAlerts;
    this.ivBankroll = ivBankroll;
    this.lineUnderMenu = lineUnderMenu;
    this.mActivate = mActivate;
    this.mDeleteFollow = mDeleteFollow;
    this.mDesactNotif = mDesactNotif;
    this.tvMenu = tvMenu;
    this.tvScreener = tvScreener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_bk, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed check jump straight to the error code below with id
    // still set to the missing view's ID, so no separate return is needed per field.
    missingId: {
      id = R.id.btn_close;
      // A view with this ID but another class fails the implicit cast on assignment with
      // ClassCastException, not with the missing-view exception.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_activate;
      ImageView ivActivate = ViewBindings.findChildViewById(rootView, id);
      if (ivActivate == null) {
        break missingId;
      }

      id = R.id.iv_alerts;
      ImageView ivAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerts == null) {
        break missingId;
      }

      id = R.id.iv_bankroll;
      ImageView ivBankroll = ViewBindings.findChildViewById(rootView, id);
      if (ivBankroll == null) {
        break missingId;
      }

      id = R.id.line_under_menu;
      // Its declared type is View, so unlike the other lookups this one cannot fail on the cast.
      View lineUnderMenu = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderMenu == null) {
        break missingId;
      }

      id = R.id.m_activate;
      ConstraintLayout mActivate = ViewBindings.findChildViewById(rootView, id);
      if (mActivate == null) {
        break missingId;
      }

      id = R.id.m_delete_follow;
      ConstraintLayout mDeleteFollow = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteFollow == null) {
        break missingId;
      }

      id = R.id.m_desact_notif;
      ConstraintLayout mDesactNotif = ViewBindings.findChildViewById(rootView, id);
      if (mDesactNotif == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_screener;
      TextView tvScreener = ViewBindings.findChildViewById(rootView, id);
      if (tvScreener == null) {
        break missingId;
      }

      // Built only once all ten lookups returned non-null. The root cast throws if the layout's
      // top element is not a ConstraintLayout.
      return new ItemMenuBkBinding((ConstraintLayout) rootView, btnClose, ivActivate, ivAlerts,
          ivBankroll, lineUnderMenu, mActivate, mDeleteFollow, mDesactNotif, tvMenu, tvScreener);
    }
    // With tv_menu absent, id equals R.id.tv_menu at this point and the message ends with its
    // entry name, tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
