/*
 * Gives typed access to the item_see_more layout. inflate builds the view tree, and bind finds its
 * progress bar and text child by id and stores them with the root in final fields. bind returns a
 * holder only when both children exist and throws otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoaderSeeMore;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Private, so every instance comes from bind after both lookups succeeded.
   */
  private ItemSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoaderSeeMore, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.progressLoaderSeeMore = progressLoaderSeeMore;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the view joins it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.progress_loader_see_more;
      ProgressBar progressLoaderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when both children exist.
      return new ItemSeeMoreBinding((ConstraintLayout) rootView, progressLoaderSeeMore, tvSeeMore);
    }
    // id holds the failing lookup; with both children absent the message names
    // progress_loader_see_more, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
