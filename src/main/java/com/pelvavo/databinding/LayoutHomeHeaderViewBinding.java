/*
 * Binds the home header layout so callers can reach its views through final fields. Both inflate
 * overloads build the view tree and then call bind, which takes an existing root and looks up each
 * required child by id in a fixed order. bind stops at the first id it cannot find, so any binding
 * it returns has every field filled. The root view is stored twice, as rootView and as clHeader.
 * The user_pro child is wrapped in its own nested binding rather than kept as a raw view.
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

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NotificationBadgeView;

public final class LayoutHomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationBadgeView btnNotification;

  @NonNull
  public final TextView btnPro;

  /**
   * Not found by id: bind casts the root itself into this field, so clHeader and getRoot() are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSport;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final TextView tvFootball;

  /**
   * Nested binding over the included user_pro subtree, built by IncludeUserProBinding.bind from
   * the child found under that id.
   */
  @NonNull
  public final IncludeUserProBinding userPro;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever set to
   * null here.
   */
  private LayoutHomeHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadgeView btnNotification, @NonNull TextView btnPro,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clSport,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBonus, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSetting, @NonNull ImageView ivSport,
      @NonNull TextView tvFootball, @NonNull IncludeUserProBinding userPro) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.btnPro = btnPro;
    this.clHeader = clHeader;
    this.clSport = clSport;
    this.ivArrow = ivArrow;
    this.ivBonus = ivBonus;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivSport = ivSport;
    this.tvFootball = tvFootball;
    this.userPro = userPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root. Attaching separately afterwards means bind
    // always receives that root and not the parent.
    View root = inflater.inflate(R.layout.layout_home_header_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // Every lookup that returns null breaks out of this labeled block to the error path below. The
    // return inside the block runs only when all lookups succeed.
    missingId: {
      // Each id is assigned before its lookup, so after a break it holds the id that failed. If
      // several views are absent, the first one in this order is the one reported.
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

      // The root is used as is, with no lookup. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.cl_sport;
      ConstraintLayout clSport = ViewBindings.findChildViewById(rootView, id);
      if (clSport == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sport_;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.tv_football;
      TextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.user_pro;
      View userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included subtree and can throw for a view
      // missing inside it, before this binding is built.
      IncludeUserProBinding binduserPro = IncludeUserProBinding.bind(userPro);

      return new LayoutHomeHeaderViewBinding((ConstraintLayout) rootView, btnNotification, btnPro,
          clHeader, clSport, ivArrow, ivBonus, ivMenu, ivSearch, ivSetting, ivSport, tvFootball,
          binduserPro);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
