/*
 * Binds the view_tabitem_home layout, whose root is a CardView. inflate builds the tree, and bind
 * finds a nested ConstraintLayout, an ImageView and a TextView in that order. Each lookup must
 * succeed before the next one runs, and the first missing view aborts binding with an exception
 * naming its id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewTabitemHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A descendant of the CardView root found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout homeTab;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private ViewTabitemHomeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout homeTab,
      @NonNull ImageView ivTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabitemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabitemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tabitem_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabitemHomeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if home_tab and iv_tab are found but tv_tab is missing, id equals R.id.tv_tab at
    // the break, and the message names that resource. The cast throws ClassCastException unless
    // the root is a CardView.
    missingId: {
      id = R.id.home_tab;
      ConstraintLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ViewTabitemHomeBinding((CardView) rootView, homeTab, ivTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
