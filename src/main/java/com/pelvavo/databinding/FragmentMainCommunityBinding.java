/*
 * Binds the fragment_main_community layout: it finds seven required child views and keeps them,
 * with the root ConstraintLayout, in final public fields. Every instance is built along one path:
 * inflate(inflater) calls inflate(inflater, parent, attach), which calls bind(root), which calls
 * the private constructor. So an object exists only after bind has found every view; otherwise
 * bind throws. The class keeps no state beyond the references it sets once in the constructor.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class FragmentMainCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout communityFrameLayout;

  @NonNull
  public final ImageView communityInfo;

  @NonNull
  public final TabLayout communityTab;

  @NonNull
  public final TextView testTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewBottom;

  private FragmentMainCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout communityFrameLayout, @NonNull ImageView communityInfo,
      @NonNull TabLayout communityTab, @NonNull TextView testTab, @NonNull Toolbar toolbar,
      @NonNull TextView txtName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.communityFrameLayout = communityFrameLayout;
    this.communityInfo = communityInfo;
    this.communityTab = communityTab;
    this.testTab = testTab;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout parameters, and the
    // next lines attach the view by hand; passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCommunityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the ID of the
    // lookup that just failed.
    int id;
    // The lookups run in a fixed order, and the first null breaks out at once. If both toolbar and
    // txt_name are absent, the error names toolbar, and txt_name is never searched.
    missingId: {
      id = R.id.communityFrameLayout;
      FrameLayout communityFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityFrameLayout == null) {
        break missingId;
      }

      id = R.id.communityInfo;
      ImageView communityInfo = ViewBindings.findChildViewById(rootView, id);
      if (communityInfo == null) {
        break missingId;
      }

      id = R.id.communityTab;
      TabLayout communityTab = ViewBindings.findChildViewById(rootView, id);
      if (communityTab == null) {
        break missingId;
      }

      id = R.id.test_tab;
      TextView testTab = ViewBindings.findChildViewById(rootView, id);
      if (testTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentMainCommunityBinding((ConstraintLayout) rootView, communityFrameLayout,
          communityInfo, communityTab, testTab, toolbar, txtName, viewBottom);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
