/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding two AppCompatTextView
 * views, an AppCompatImageView and another AppCompatTextView. Inflation goes through either
 * inflate overload into bind, which resolves the four children by ID and returns a binding or
 * throws naming the first missing one.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentPredictionsNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alert;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind after all four lookups are non-null.
   */
  private FragmentPredictionsNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alert, @NonNull AppCompatImageView alertIcon,
      @NonNull AppCompatTextView description1, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertIcon = alertIcon;
    this.description1 = description1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static FragmentPredictionsNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent to true only with a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentPredictionsNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_predictions_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all four IDs; a missing ID gives
   * NullPointerException and a wrong root type gives ClassCastException.
   */
  @NonNull
  public static FragmentPredictionsNoResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding that view's ID, for example R.id.description1, so
    // the throw below can name it.
    missingId: {
      id = R.id.alert;
      AppCompatTextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.description1;
      AppCompatTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all four views are found.
      return new FragmentPredictionsNoResultBinding((ConstraintLayout) rootView, alert, alertIcon,
          description1, title);
    }
    // The message carries the full resource name, for example one ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
