/*
 * Binds the toolbar_back_pelvavo layout, whose root is a Toolbar holding a back ImageView, a
 * follow button, a Guideline and a title TextView. bind looks up the four children by ID in order
 * and throws, naming the first one that is absent. The toolbar field is not looked up; it is the
 * root itself. Instances are built only through inflate or bind, which share this validation.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ToolbarBackPelvavoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnFollowTipster;

  @NonNull
  public final Guideline guideline;

  /**
   * Refers to the same Toolbar as rootView, so toolbar and getRoot() return the same object.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBackPelvavoBinding(@NonNull Toolbar rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnFollowTipster, @NonNull Guideline guideline,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFollowTipster = btnFollowTipster;
    this.guideline = guideline;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackPelvavoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackPelvavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated Toolbar detached and returns it as the result. parent only sizes
    // it, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_back_pelvavo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackPelvavoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_follow_tipster;
      AppCompatButton btnFollowTipster = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowTipster == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no ID is assigned here and a failure at
      // tv_title still reports tv_title. A root that is not a Toolbar throws a ClassCastException
      // at this point.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarBackPelvavoBinding((Toolbar) rootView, btnBack, btnFollowTipster, guideline,
          toolbar, tvTitle);
    }
    // id holds the ID of the lookup that failed, for example R.id.guideline when only the
    // guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
