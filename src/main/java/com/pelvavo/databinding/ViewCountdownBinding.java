/*
 * Binds the view_countdown layout: a LinearLayout root holding one TextView, tv_days_value. bind
 * looks it up and wraps it, or throws a NullPointerException with the missing id's resource name.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDaysValue;

  /**
   * Private; reached only from bind once tv_days_value is known to be non-null.
   */
  private ViewCountdownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDaysValue) {
    this.rootView = rootView;
    this.tvDaysValue = tvDaysValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root is left detached, without parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. A non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A single lookup, so on failure id is always R.id.tv_days_value.
    missingId: {
      id = R.id.tv_days_value;
      TextView tvDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysValue == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails here with ClassCastException.
      return new ViewCountdownBinding((LinearLayout) rootView, tvDaysValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
