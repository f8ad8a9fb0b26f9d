/*
 * Binds a no-data layout with an image and a text view. inflate builds the tree and passes it to
 * bind. bind looks up the two children by id and throws on the first one missing. The root is
 * exposed twice, as rootView and as layoutNoData.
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

public final class LayoutNoAvailableDataBinding implements ViewBinding {
  /**
   * Root of the tree; bind stores the same object in layoutNoData.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Filled from the root itself rather than by id, so layoutNoData and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final TextView noData;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private LayoutNoAvailableDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutNoData, @NonNull TextView noData) {
    this.rootView = rootView;
    this.img = img;
    this.layoutNoData = layoutNoData;
    this.noData = noData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAvailableDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAvailableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout's root for bind. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_no_available_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAvailableDataBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // Leaving this block by break skips the constructor and goes to the throw below.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup needed, since the root is this view; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout layoutNoData = (ConstraintLayout) rootView;

      // id moves on only for real lookups; the root cast above never changes it.
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new LayoutNoAvailableDataBinding((ConstraintLayout) rootView, img, layoutNoData,
          noData);
    }
    // Only the break path reaches this; the failing id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
