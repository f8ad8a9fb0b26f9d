/*
 * Wraps the views of the reward pop-in layout in one object, with a typed public field for each
 * required child, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree from R.layout.fragment_reward_popin and pass its root to bind. bind looks up each
 * child by id and calls the private constructor only when all eight are found. A binding therefore
 * always has every field filled, and a layout that lacks any of these ids makes bind throw
 * instead.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class FragmentRewardPopinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final EditText etEmailParions;

  @NonNull
  public final RadioGroup rButton;

  @NonNull
  public final RadioButton radioCompteParions;

  @NonNull
  public final RadioButton radioNoAccount;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOpenAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored exactly as passed.
   */
  private FragmentRewardPopinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull EditText etEmailParions,
      @NonNull RadioGroup rButton, @NonNull RadioButton radioCompteParions,
      @NonNull RadioButton radioNoAccount, @NonNull TextView tvHelp,
      @NonNull TextView tvOpenAccount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etEmailParions = etEmailParions;
    this.rButton = rButton;
    this.radioCompteParions = radioCompteParions;
    this.radioNoAccount = radioNoAccount;
    this.tvHelp = tvHelp;
    this.tvOpenAccount = tvOpenAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardPopinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one; the caller supplies
    // them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardPopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute the root's layout params from parent
    // without attaching it, so one call serves both modes.
    View root = inflater.inflate(R.layout.fragment_reward_popin, parent, false);
    // When the flag is true and parent is null, addView fails with a NullPointerException, so
    // callers who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardPopinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several ids are missing the exception names the
    // first. For example, with both r_button and tv_title absent, id stops at R.id.r_button and
    // tv_title is never looked up.
    missingId: {
      id = R.id.btn_validate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.et_email_parions;
      EditText etEmailParions = ViewBindings.findChildViewById(rootView, id);
      if (etEmailParions == null) {
        break missingId;
      }

      id = R.id.r_button;
      RadioGroup rButton = ViewBindings.findChildViewById(rootView, id);
      if (rButton == null) {
        break missingId;
      }

      id = R.id.radio_compte_parions;
      RadioButton radioCompteParions = ViewBindings.findChildViewById(rootView, id);
      if (radioCompteParions == null) {
        break missingId;
      }

      id = R.id.radio_no_account;
      RadioButton radioNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (radioNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_open_account;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when all eight children were found.
      return new FragmentRewardPopinBinding((ConstraintLayout) rootView, btnValidate,
          etEmailParions, rButton, radioCompteParions, radioNoAccount, tvHelp, tvOpenAccount,
          tvTitle);
    }
    // Reached only through a break, with id holding the view that was not found. The name has the
    // form package:type/entry, e.g. "com.pelvavo:id/tv_help".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. The message is the fixed prefix followed
    // by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
