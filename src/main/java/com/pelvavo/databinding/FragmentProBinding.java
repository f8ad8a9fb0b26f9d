/*
 * Binds the fragment_pro layout. inflate builds the tree from resources, and bind resolves
 * thirteen required children under the root, passing them with the ConstraintLayout root to the
 * private constructor, which stores each in a public final field. Callers reach the views through
 * those fields and the root through getRoot. Every child must exist: bind checks them one by one
 * in a fixed order and throws on the first absent one, so a binding never holds a null view.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * the set of fields mirrors the ids that bind looks up.
 */
public final class FragmentProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout globalInfoLayout;

  @NonNull
  public final ImageView icProClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final FrameLayout proFrameLayout;

  @NonNull
  public final ProgressBar proLoader;

  @NonNull
  public final TabLayout proTab;

  @NonNull
  public final TextView testTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tryScreener;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView valueProDescription;

  @NonNull
  public final TextView valueProTitle;

  @NonNull
  public final View viewBottom;

  private FragmentProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout globalInfoLayout, @NonNull ImageView icProClose,
      @NonNull ImageView ivInfo, @NonNull FrameLayout proFrameLayout,
      @NonNull ProgressBar proLoader, @NonNull TabLayout proTab, @NonNull TextView testTab,
      @NonNull Toolbar toolbar, @NonNull MaterialButton tryScreener, @NonNull TextView txtName,
      @NonNull TextView valueProDescription, @NonNull TextView valueProTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.globalInfoLayout = globalInfoLayout;
    this.icProClose = icProClose;
    this.ivInfo = ivInfo;
    this.proFrameLayout = proFrameLayout;
    this.proLoader = proLoader;
    this.proTab = proTab;
    this.testTab = testTab;
    this.toolbar = toolbar;
    this.tryScreener = tryScreener;
    this.txtName = txtName;
    this.valueProDescription = valueProDescription;
    this.valueProTitle = valueProTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag forced to false lets the parent supply layout params while
    // the root stays detached; the root is added by hand only when asked, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the root
    // may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labeled block each lookup sets id first, and a null result breaks out past the
    // return, so the code after the block sees the id that failed. With globalInfoLayout through
    // proTab found and test_tab missing, id equals R.id.test_tab and the later ids are never
    // checked.
    missingId: {
      id = R.id.globalInfoLayout;
      ConstraintLayout globalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalInfoLayout == null) {
        break missingId;
      }

      id = R.id.icProClose;
      ImageView icProClose = ViewBindings.findChildViewById(rootView, id);
      if (icProClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.proFrameLayout;
      FrameLayout proFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (proFrameLayout == null) {
        break missingId;
      }

      id = R.id.pro_loader;
      ProgressBar proLoader = ViewBindings.findChildViewById(rootView, id);
      if (proLoader == null) {
        break missingId;
      }

      id = R.id.proTab;
      TabLayout proTab = ViewBindings.findChildViewById(rootView, id);
      if (proTab == null) {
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

      id = R.id.tryScreener;
      MaterialButton tryScreener = ViewBindings.findChildViewById(rootView, id);
      if (tryScreener == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.valueProDescription;
      TextView valueProDescription = ViewBindings.findChildViewById(rootView, id);
      if (valueProDescription == null) {
        break missingId;
      }

      id = R.id.valueProTitle;
      TextView valueProTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueProTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentProBinding((ConstraintLayout) rootView, globalInfoLayout, icProClose,
          ivInfo, proFrameLayout, proLoader, proTab, testTab, toolbar, tryScreener, txtName,
          valueProDescription, valueProTitle, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
