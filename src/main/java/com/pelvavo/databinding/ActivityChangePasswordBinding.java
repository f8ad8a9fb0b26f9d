/*
 * Binds the activity_change_password layout, whose root is a RelativeLayout, to two TextViews and
 * three EditTexts. inflate builds the tree and hands its root to bind. bind checks the five IDs in
 * turn and either returns a binding holding all of them or throws a NullPointerException naming
 * the first one absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView confirmChange;

  /**
   * The three EditText fields require the views under those IDs to be EditText or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException rather than taking the missing-ID
   * path.
   */
  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSkip, @NonNull TextView confirmChange, @NonNull EditText etConfirm,
      @NonNull EditText etNewPassword, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.confirmChange = confirmChange;
    this.etConfirm = etConfirm;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The root is added to parent below only when attachToParent asks
    // for it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups go btn_skip, confirm_change, et_confirm, et_new_password, et_password. If et_confirm
    // is missing, id is left at R.id.et_confirm and the last two are not searched.
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.confirm_change;
      TextView confirmChange = ViewBindings.findChildViewById(rootView, id);
      if (confirmChange == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnSkip, confirmChange,
          etConfirm, etNewPassword, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
