/*
 * Binds the view_no_data layout, giving direct access to its three text views and its
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks tv_help, tv_lost and
 * tv_no_alert in that order and throws a NullPointerException naming the first one that is absent.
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

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvNoAlert;

  /**
   * Private, so instances are built only by bind once all three text views are found.
   */
  private ViewNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHelp,
      @NonNull TextView tvLost, @NonNull TextView tvNoAlert) {
    this.rootView = rootView;
    this.tvHelp = tvHelp;
    this.tvLost = tvLost;
    this.tvNoAlert = tvNoAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Because attachToRoot is false, the view returned
    // is the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return; id keeps the value set just
    // before that lookup.
    missingId: {
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      TextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tv_no_alert;
      TextView tvNoAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlert == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewNoDataBinding((ConstraintLayout) rootView, tvHelp, tvLost, tvNoAlert);
    }
    // Example: if tv_lost is absent, id equals R.id.tv_lost, and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
