/*
 * Binds the view_no_data_indicator layout to a title text view and a description text view under a
 * ConstraintLayout root. bind checks title first and tv_desc second, so when both are absent the
 * error names title.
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

public final class ViewNoDataIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  private ViewNoDataIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so no layout params come from a container.
   */
  @NonNull
  public static ViewNoDataIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the result is the layout root. Attaching, when asked for,
    // happens in the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_no_data_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the throw below can report the one that failed.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This is reached only when both text views were found. The root must be a ConstraintLayout
      // or the cast throws.
      return new ViewNoDataIndicatorBinding((ConstraintLayout) rootView, title, tvDesc);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
