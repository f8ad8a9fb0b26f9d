/*
 * Gives typed access to the Toolbar root of toolbar_more_pelvavo and to its btn_menu, btn_more,
 * btn_notification and tv_title children. inflate creates the tree and passes it to bind. bind
 * checks the four child IDs in order, casts the root for the toolbar field, and builds the
 * instance only after all four are found. The first ID not found beneath the root is turned into
 * its resource name and thrown as a NullPointerException.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NotificationBadgeView;

/**
 * Typed references to the views of toolbar_more_pelvavo. Each ID is searched only beneath this
 * root, so the same IDs in other layouts do not interfere.
 */
public final class ToolbarMorePelvavoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final NotificationBadgeView btnNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarMorePelvavoBinding(@NonNull Toolbar rootView, @NonNull ImageView btnMenu,
      @NonNull ImageView btnMore, @NonNull NotificationBadgeView btnNotification,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnMore = btnMore;
    this.btnNotification = btnNotification;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMorePelvavoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMorePelvavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attaching, when asked for, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.toolbar_more_pelvavo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMorePelvavoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under btn_notification fails with ClassCastException on this assignment, not with the
      // missing-view exception.
      NotificationBadgeView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      // The toolbar field is the root itself and is taken by a cast, so a root of another type
      // fails here, after btn_notification has been found and before tv_title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarMorePelvavoBinding((Toolbar) rootView, btnMenu, btnMore, btnNotification,
          toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
