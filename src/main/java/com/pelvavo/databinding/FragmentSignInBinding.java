/*
 * Binds the sign-in screen. Its root is a ScrollView holding email and password fields, a
 * ButtonLoaderView, three text views and two images. inflate creates the tree from
 * R.layout.fragment_sign_in, and bind resolves all eight children by id, constructing the binding
 * only after each one is found. getRoot returns the ScrollView, so that is the view a host
 * attaches or sets as its content.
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

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Typed ScrollView, matching the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextView, so only TextView members are available on it without a further cast.
   */
  @NonNull
  public final TextView btnForgotPassword;

  /**
   * ButtonLoaderView is the app's own class. The view under btn_sign_in must be that class for the
   * cast on the lookup result in bind to pass.
   */
  @NonNull
  public final ButtonLoaderView btnSignIn;

  @NonNull
  public final TextView dontHaveAccount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imgCloseSignin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get a binding is through bind, after every lookup has succeeded.
   */
  private FragmentSignInBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnForgotPassword, @NonNull ButtonLoaderView btnSignIn,
      @NonNull TextView dontHaveAccount, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull ImageView imageBackground, @NonNull ImageView imgCloseSignin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.dontHaveAccount = dontHaveAccount;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imageBackground = imageBackground;
    this.imgCloseSignin = imgCloseSignin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. attachToParent true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the error. With et_email and tv_title both missing, bind stops at
    // et_email, the message names that one, and tv_title is never checked.
    missingId: {
      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      ButtonLoaderView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.dont_have_account;
      TextView dontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccount == null) {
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

      // R.id constants carry the id exactly as the layout spells it, so this name must match the
      // layout's id for the lookup to succeed.
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.img_close_signin;
      ImageView imgCloseSignin = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSignin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root throws ClassCastException
      // here.
      return new FragmentSignInBinding((ScrollView) rootView, btnForgotPassword, btnSignIn,
          dontHaveAccount, etEmail, etPassword, imageBackground, imgCloseSignin, tvTitle);
    }
    // id still holds the view whose lookup returned null. It is turned into its resource name,
    // e.g. "com.pelvavo:id/et_password".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message is the fixed prefix plus
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
