/*
 * Wraps an inflated toolbar_default_pelvavo layout, whose root must be a Toolbar, in one object
 * with a typed field per child view. Either inflate overload builds the view tree and hands its
 * root to bind, and bind can also be called on a tree that already exists. bind searches for
 * eleven child IDs in a fixed order, takes the toolbar field by casting the root, and turns the
 * view under user_pro into an IncludeUserProBinding. An instance is built only after every lookup
 * has found a view; the first miss raises a NullPointerException that names the absent resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NotificationBadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views of toolbar_default_pelvavo. Each one is looked up once in bind, so
 * callers never repeat an ID search.
 */
public final class ToolbarDefaultPelvavoBinding implements ViewBinding {
  /**
   * The inflated Toolbar itself, which getRoot returns; the toolbar field below refers to this
   * same object.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CircleImageView alerteCircle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnChat;

  @NonNull
  public final NotificationBadgeView btnNotification;

  @NonNull
  public final TextView btnPro;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView logoPelvavo;

  /**
   * bind fills this by casting the root, not by a search, so it is identical to rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtName;

  /**
   * A nested binding built from the view found under user_pro rather than that view itself, so
   * that view's own children are reached through this object.
   */
  @NonNull
  public final IncludeUserProBinding userPro;

  private ToolbarDefaultPelvavoBinding(@NonNull Toolbar rootView,
      @NonNull CircleImageView alerteCircle, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnChat, @NonNull NotificationBadgeView btnNotification,
      @NonNull TextView btnPro, @NonNull ImageView ivSearch, @NonNull ImageView logoPelvavo,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtAlert,
      @NonNull TextView txtName, @NonNull IncludeUserProBinding userPro) {
    this.rootView = rootView;
    this.alerteCircle = alerteCircle;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnNotification = btnNotification;
    this.btnPro = btnPro;
    this.ivSearch = ivSearch;
    this.logoPelvavo = logoPelvavo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtAlert = txtAlert;
    this.txtName = txtName;
    this.userPro = userPro;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDefaultPelvavoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout root's own layout_ attributes, and the
    // caller must add the returned view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDefaultPelvavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns this layout's root and not the parent; a
    // given parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.toolbar_default_pelvavo, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and only after inflation, so addView places the new
      // root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDefaultPelvavoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception names: if both alerte_circle and
      // btn_back are absent, the message names alerte_circle, because the block is left at the
      // first failure.
      id = R.id.alerte_circle;
      CircleImageView alerteCircle = ViewBindings.findChildViewById(rootView, id);
      if (alerteCircle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ConstraintLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      NotificationBadgeView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      TextView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.logo_pelvavo;
      ImageView logoPelvavo = ViewBindings.findChildViewById(rootView, id);
      if (logoPelvavo == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only beneath the
      // root; a root that is not a Toolbar throws ClassCastException here, before tv_title is
      // checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.user_pro;
      View userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }
      // Reached only once user_pro was found, so the nested binding exists before the constructor
      // receives it.
      IncludeUserProBinding binding_userPro = IncludeUserProBinding.bind(userPro);

      return new ToolbarDefaultPelvavoBinding((Toolbar) rootView, alerteCircle, btnBack, btnChat,
          btnNotification, btnPro, ivSearch, logoPelvavo, toolbar, tvTitle, txtAlert, txtName,
          binding_userPro);
    }
    // Turns the numeric ID still held in id into its full resource name, in package:type/entry
    // form, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
