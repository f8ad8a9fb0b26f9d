/*
 * Binds the fragment_home_auth layout: inflate builds the view tree and hands its root to bind,
 * which finds seven views by id in field order and stores them with the root in final fields. The
 * first view not found ends binding with a NullPointerException naming its id, so no binding is
 * built with a missing view.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

/**
 * Holds the root ConstraintLayout and seven child views. The constructor is private, so instances
 * come only from bind, after every view was found.
 */
public final class FragmentHomeAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  private FragmentHomeAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSignIn,
      @NonNull MaterialButton btnSignUp, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ProgressBar progressLoader, @NonNull TextView title,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.progressLoader = progressLoader;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // casts, rather than the parent. Passing parent still lets the inflater build layout params
    // for that root.
    View root = inflater.inflate(R.layout.fragment_home_auth, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      // id is set before each lookup, so a null here breaks out with this id still in place.
      // Lookups run in field order, so if both btn_sign_in and title are absent the error names
      // btn_sign_in.
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.progress_loader_;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentHomeAuthBinding((ConstraintLayout) rootView, btnSignIn, btnSignUp, glEnd,
          glStart, progressLoader, title, tvDescription);
    }
    // getResourceName gives the full name, e.g. "com.pelvavo:id/btn_sign_in".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
