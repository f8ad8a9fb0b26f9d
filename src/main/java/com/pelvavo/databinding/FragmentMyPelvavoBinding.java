/*
 * Binds the fragment_my_pelvavo layout: it finds six required children, including a toolbar, a tab
 * layout and a frame container, and keeps them as public fields beside the root ConstraintLayout.
 * inflate(inflater) calls inflate(inflater, parent, attach), which calls bind, and bind alone
 * calls the private constructor. It does so once every lookup has succeeded, so no instance ever
 * has an unfilled field.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

/**
 * Holds the required views of fragment_my_pelvavo. All fields are non-null because bind() refuses
 * to construct an instance while any view is missing.
 */
public final class FragmentMyPelvavoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout myPelvavoFrameLayout;

  @NonNull
  public final TabLayout myPelvavoTab;

  @NonNull
  public final TextView testTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewBottom;

  private FragmentMyPelvavoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout myPelvavoFrameLayout, @NonNull TabLayout myPelvavoTab,
      @NonNull TextView testTab, @NonNull Toolbar toolbar, @NonNull TextView txtName,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.myPelvavoFrameLayout = myPelvavoFrameLayout;
    this.myPelvavoTab = myPelvavoTab;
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
  public static FragmentMyPelvavoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPelvavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because the inflater always receives false; the
    // view is attached below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_pelvavo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPelvavoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block, so its value survives a break and names the lookup that
    // failed.
    int id;
    // The lookups stop at the first null. If both myPelvavoTab and toolbar are absent, the error
    // names myPelvavoTab, and toolbar is never searched.
    missingId: {
      id = R.id.myPelvavoFrameLayout;
      FrameLayout myPelvavoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPelvavoFrameLayout == null) {
        break missingId;
      }

      id = R.id.myPelvavoTab;
      TabLayout myPelvavoTab = ViewBindings.findChildViewById(rootView, id);
      if (myPelvavoTab == null) {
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

      // This cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMyPelvavoBinding((ConstraintLayout) rootView, myPelvavoFrameLayout,
          myPelvavoTab, testTab, toolbar, txtName, viewBottom);
    }
    // Runs only after a break, turning the stored ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
