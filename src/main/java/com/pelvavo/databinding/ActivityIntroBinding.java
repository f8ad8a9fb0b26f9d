/*
 * Binds the activity_intro layout: next and sign-in buttons, a TabLayout indicator, a ViewPager2
 * and an included section bound as ViewIntroBinding. inflate produces the root, and bind resolves
 * every view beneath it. bind hands the include to ViewIntroBinding.bind, so the nested views are
 * checked in the same pass. If any lookup fails, the first absent id is reported by resource name
 * in a NullPointerException.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

/**
 * Holds the views of R.layout.activity_intro. Included layouts are exposed as their own
 * bindings.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Declared as a TextView, so the element with btn_sign_in must be a TextView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final ViewIntroBinding includeViewIntro;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 vpIntro;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull TextView btnSignIn, @NonNull ViewIntroBinding includeViewIntro,
      @NonNull TabLayout indicator, @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSignIn = btnSignIn;
    this.includeViewIntro = includeViewIntro;
    this.indicator = indicator;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, so the inflated
    // root, not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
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

      id = R.id.include_view_intro;
      // The include's root carries the include_view_intro id. It is fetched untyped and then
      // wrapped, and ViewIntroBinding.bind may throw for its own missing children.
      View includeViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (includeViewIntro == null) {
        break missingId;
      }
      ViewIntroBinding binding_includeViewIntro = ViewIntroBinding.bind(includeViewIntro);

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, btnSignIn,
          binding_includeViewIntro, indicator, vpIntro);
    }
    // Reached only through a break. For example, with vp_intro missing, id equals R.id.vp_intro
    // and the message ends with id/vp_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
