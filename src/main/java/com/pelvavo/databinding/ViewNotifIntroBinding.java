/*
 * Binds the view_notif_intro layout: three Guidelines, two MaterialButtons, an AppCompatImageView
 * and three text views under a ConstraintLayout root. Callers get an instance from inflate or
 * bind. Both paths run the same nine lookups in a fixed order, and the first view not found ends
 * binding with a NullPointerException. Every field is final and non-null once the object exists.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewNotifIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottom;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as a TextView rather than a MaterialButton, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgIntro;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to obtain an instance is through bind, which null-checks all nine
   * views first.
   */
  private ViewNotifIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottom,
      @NonNull MaterialButton btnLater, @NonNull MaterialButton btnNext,
      @NonNull TextView btnSignIn, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView imgIntro, @NonNull Guideline startGuideline,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnLater = btnLater;
    this.btnNext = btnNext;
    this.btnSignIn = btnSignIn;
    this.endGuideline = endGuideline;
    this.imgIntro = imgIntro;
    this.startGuideline = startGuideline;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attachToRoot false makes inflate
    // return the layout root itself for bind.
    View root = inflater.inflate(R.layout.view_notif_intro, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the code after this block, where id still names the view that
    // was not found.
    missingId: {
      // The lookups run in this order, so it decides which ID is reported when several views are
      // missing.
      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_later;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.img_intro;
      AppCompatImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup's result is cast to the declared type when assigned, so a view with this ID but
      // of a different class throws ClassCastException rather than the null error.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all nine checks pass. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ViewNotifIntroBinding((ConstraintLayout) rootView, bottom, btnLater, btnNext,
          btnSignIn, endGuideline, imgIntro, startGuideline, subTitle, title);
    }
    // Example: if every view but subTitle exists, id is R.id.subTitle when the break happens, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
