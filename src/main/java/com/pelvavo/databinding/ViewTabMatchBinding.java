/*
 * Binds the view_tab_match layout. inflate builds the tree, and bind finds three required
 * descendants of the ConstraintLayout root in a fixed order, locker, text1 and view_bottom, then
 * returns them in an immutable holder. The first view that cannot be found ends binding with an
 * exception naming its resource id.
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

public final class ViewTabMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locker;

  @NonNull
  public final TextView text1;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ViewTabMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView locker,
      @NonNull TextView text1, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.locker = locker;
    this.text1 = text1;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMatchBinding bind(@NonNull View rootView) {
    int id;
    // Example: if locker and text1 are found but view_bottom is missing, id equals
    // R.id.view_bottom at the break, and its resource name goes into the exception message.
    missingId: {
      id = R.id.locker;
      ImageView locker = ViewBindings.findChildViewById(rootView, id);
      if (locker == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ViewTabMatchBinding((ConstraintLayout) rootView, locker, text1, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
