/*
 * Binds a layout whose root is a LinearLayoutCompat holding five child views, it1 through it5.
 * inflate creates the tree and calls bind. bind looks up the five ids in order and throws on the
 * first one that is absent, so a returned binding has all five fields non-null.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class LayoutMarketProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * it1 through it5 are plain View fields, so bind checks only that each id exists, not what class
   * the view is.
   */
  @NonNull
  public final View it1;

  @NonNull
  public final View it2;

  @NonNull
  public final View it3;

  @NonNull
  public final View it4;

  @NonNull
  public final View it5;

  /**
   * Called from bind alone, once all five lookups have succeeded.
   */
  private LayoutMarketProgressBinding(@NonNull LinearLayoutCompat rootView, @NonNull View it1,
      @NonNull View it2, @NonNull View it3, @NonNull View it4, @NonNull View it5) {
    this.rootView = rootView;
    this.it1 = it1;
    this.it2 = it2;
    this.it3 = it3;
    this.it4 = it4;
    this.it5 = it5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout's own root. parent, when present, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_market_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketProgressBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // Each null lookup breaks out to the throw below; the return runs only when it1 to it5 are all
    // found.
    missingId: {
      // id is set first so that, on failure, the message names the missing view; it1 is checked
      // first and it5 last.
      id = R.id.it1;
      View it1 = ViewBindings.findChildViewById(rootView, id);
      if (it1 == null) {
        break missingId;
      }

      id = R.id.it2;
      View it2 = ViewBindings.findChildViewById(rootView, id);
      if (it2 == null) {
        break missingId;
      }

      id = R.id.it3;
      View it3 = ViewBindings.findChildViewById(rootView, id);
      if (it3 == null) {
        break missingId;
      }

      id = R.id.it4;
      View it4 = ViewBindings.findChildViewById(rootView, id);
      if (it4 == null) {
        break missingId;
      }

      id = R.id.it5;
      View it5 = ViewBindings.findChildViewById(rootView, id);
      if (it5 == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new LayoutMarketProgressBinding((LinearLayoutCompat) rootView, it1, it2, it3, it4,
          it5);
    }
    // Only reached by break; the failing id is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
