/*
 * Binds the sign-up screen to typed fields: a ScrollView root containing email and password
 * inputs, a ButtonLoaderView, four text views and two images. inflate turns
 * R.layout.fragment_sign_up into views and passes the root to bind. bind finds the nine children
 * by id in order and constructs the binding only when none is missing. A missing id makes bind
 * throw with that id's resource name, so a layout change that drops or renames one of these ids
 * fails at bind time rather than when the field is used.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.ButtonLoaderView;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The layout root, held privately; getRoot returns it typed as ScrollView, which bind's cast
   * guarantees.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alreadyHaveAccount;

  /**
   * The view under btn_sign_up must be a ButtonLoaderView, or the cast on the lookup result in
   * bind fails.
   */
  @NonNull
  public final ButtonLoaderView btnSignUp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imgCloseSignup;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wantCreateAccount;

  /**
   * Private and unchecked; it only copies references that bind has already confirmed are non-null.
   */
  private FragmentSignUpBinding(@NonNull ScrollView rootView,
      @NonNull TextView alreadyHaveAccount, @NonNull ButtonLoaderView btnSignUp,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView imageBackground,
      @NonNull ImageView imgCloseSignup, @NonNull TextView tvTerms, @NonNull TextView tvTitle,
      @NonNull TextView wantCreateAccount) {
    this.rootView = rootView;
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.btnSignUp = btnSignUp;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imageBackground = imageBackground;
    this.imgCloseSignup = imgCloseSignup;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.wantCreateAccount = wantCreateAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching happens on the next line when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first lookup is already_have_account and the last is want_create_account. A layout
    // missing only want_create_account passes eight checks before breaking, and the message names
    // want_create_account.
    missingId: {
      id = R.id.already_have_account;
      TextView alreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      ButtonLoaderView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // R.id holds one constant per id name. The ids shared by name with other layouts, such as
      // et_email and imageBackground, therefore use the same values there.
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.img_close_signup;
      ImageView imgCloseSignup = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSignup == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.want_create_account;
      TextView wantCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (wantCreateAccount == null) {
        break missingId;
      }

      // The root view passed in must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentSignUpBinding((ScrollView) rootView, alreadyHaveAccount, btnSignUp,
          etEmail, etPassword, imageBackground, imgCloseSignup, tvTerms, tvTitle,
          wantCreateAccount);
    }
    // The id left by the break is resolved to its package:type/entry resource name, which is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
