/*
 * Holds typed, non-null references to the views of the fragment_notif_alert layout, whose root is
 * a ConstraintLayout. The inflate methods build the tree from that layout and hand its root to
 * bind. bind finds each required child by id and passes them all to the private constructor. A
 * single missing id makes bind throw, so every field of a returned instance is set, and the
 * no_data child is kept as its own ViewNoDataBinding.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentNotifAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDispoPro;

  @NonNull
  public final NestedScrollView alertScrollView;

  @NonNull
  public final AppCompatButton btnPasserPro;

  @NonNull
  public final ViewNoDataBinding noData;

  @NonNull
  public final ProgressBar progressLoaderAlertNotif;

  @NonNull
  public final RecyclerView rvNotifAlert;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentNotifAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDispoPro, @NonNull NestedScrollView alertScrollView,
      @NonNull AppCompatButton btnPasserPro, @NonNull ViewNoDataBinding noData,
      @NonNull ProgressBar progressLoaderAlertNotif, @NonNull RecyclerView rvNotifAlert,
      @NonNull TextView tvAlert, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertDispoPro = alertDispoPro;
    this.alertScrollView = alertScrollView;
    this.btnPasserPro = btnPasserPro;
    this.noData = noData;
    this.progressLoaderAlertNotif = progressLoaderAlertNotif;
    this.rvNotifAlert = rvNotifAlert;
    this.tvAlert = tvAlert;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back instead of parent, while a
    // given parent still supplies layout params; attaching is then done by hand below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notif_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view; success
    // returns from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.alert_dispo_pro;
      TextView alertDispoPro = ViewBindings.findChildViewById(rootView, id);
      if (alertDispoPro == null) {
        break missingId;
      }

      id = R.id.alertScrollView;
      NestedScrollView alertScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alertScrollView == null) {
        break missingId;
      }

      id = R.id.btn_passer_pro;
      AppCompatButton btnPasserPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPasserPro == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the included binding is never built from a
      // missing view.
      ViewNoDataBinding binding_noData = ViewNoDataBinding.bind(noData);

      id = R.id.progress_loader_alert_notif;
      ProgressBar progressLoaderAlertNotif = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderAlertNotif == null) {
        break missingId;
      }

      id = R.id.rv_notif_alert;
      RecyclerView rvNotifAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new FragmentNotifAlertBinding((ConstraintLayout) rootView, alertDispoPro,
          alertScrollView, btnPasserPro, binding_noData, progressLoaderAlertNotif, rvNotifAlert,
          tvAlert, tvTime, tvTitle);
    }
    // Example: if only tv_time were absent, the first seven lookups succeed, id is left at
    // R.id.tv_time, and getResourceName gives its package:type/entry name, so the message ends
    // with id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
