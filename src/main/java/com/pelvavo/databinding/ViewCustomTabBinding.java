/*
 * Binds the view_custom_tab layout, a ConstraintLayout root with two ImageViews, a TextView and a
 * plain View. inflate creates the tree and bind finds the four children in the order locker,
 * reward_img, tv_tab, view_bottom. The first child missing stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locker;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final TextView tvTab;

  /**
   * Typed as a plain View, so any view class that carries the view_bottom id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private; only bind constructs this, with four children already checked for null.
   */
  private ViewCustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView locker,
      @NonNull ImageView rewardImg, @NonNull TextView tvTab, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.locker = locker;
    this.rewardImg = rewardImg;
    this.tvTab = tvTab;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if reward_img is absent, locker is found, the second check breaks, and the message
    // names reward_img. tv_tab and view_bottom are never searched.
    missingId: {
      id = R.id.locker;
      ImageView locker = ViewBindings.findChildViewById(rootView, id);
      if (locker == null) {
        break missingId;
      }

      id = R.id.reward_img;
      // The assignment casts the generic result, so a view with this id that is not an ImageView
      // throws ClassCastException rather than returning null.
      ImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewCustomTabBinding((ConstraintLayout) rootView, locker, rewardImg, tvTab,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
