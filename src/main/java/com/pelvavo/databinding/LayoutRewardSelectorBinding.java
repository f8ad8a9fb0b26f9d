/*
 * Binds the views of layout_reward_selector. inflate creates the layout from its resource and
 * passes the root to bind, which finds the guideline and the two tab TextViews among the root's
 * descendants. bind either returns a binding holding all three plus the root, or throws a
 * NullPointerException naming the first id it could not find. The binding keeps no other state.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutRewardSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView leftTabSelector;

  @NonNull
  public final TextView rightTabSelector;

  private LayoutRewardSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView leftTabSelector,
      @NonNull TextView rightTabSelector) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftTabSelector = leftTabSelector;
    this.rightTabSelector = rightTabSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The explicit
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reward_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardSelectorBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go in the order guideline, leftTabSelector, rightTabSelector. Breaking out leaves id
    // at the first missing one, so getResourceName can turn it into a readable name.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftTabSelector;
      TextView leftTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (leftTabSelector == null) {
        break missingId;
      }

      id = R.id.rightTabSelector;
      TextView rightTabSelector = ViewBindings.findChildViewById(rootView, id);
      if (rightTabSelector == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type.
      return new LayoutRewardSelectorBinding((ConstraintLayout) rootView, guideline,
          leftTabSelector, rightTabSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
