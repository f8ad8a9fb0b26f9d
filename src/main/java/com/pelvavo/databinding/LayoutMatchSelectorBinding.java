/*
 * Binds a two-tab selector layout made of a left and a right text view. inflate builds the tree
 * and calls bind. bind looks up both ids and throws on the first missing one, so a returned
 * binding always holds both views.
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

import com.pelvavo.R;

public final class LayoutMatchSelectorBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTabSelector;

  @NonNull
  public final TextView rightTabSelector;

  /**
   * Used only by bind, once both lookups have succeeded.
   */
  private LayoutMatchSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftTabSelector, @NonNull TextView rightTabSelector) {
    this.rootView = rootView;
    this.leftTabSelector = leftTabSelector;
    this.rightTabSelector = rightTabSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the layout's root comes back rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_match_selector, parent, false);
    if (attachToParent) {
      // parent must not be null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // A null lookup breaks to the error path; reaching the return means both views were found.
    missingId: {
      // id holds the current lookup's id, so a failure on the left selector is reported before the
      // right one is tried.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMatchSelectorBinding((ConstraintLayout) rootView, leftTabSelector,
          rightTabSelector);
    }
    // Reached only after a break; it converts the failing id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
