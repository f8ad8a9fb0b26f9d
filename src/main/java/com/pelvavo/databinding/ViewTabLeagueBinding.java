/*
 * Binds the view_tab_league layout. inflate produces the tree, and bind looks up an ImageView and
 * a TextView under the ConstraintLayout root and returns them in an immutable holder. The lookups
 * run in a fixed order, and the first missing view stops binding with an exception.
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

public final class ViewTabLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locker;

  @NonNull
  public final TextView text1;

  private ViewTabLeagueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView locker,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.locker = locker;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Example: if locker is found but text1 is not, id holds android.R.id.text1 at the break, and
    // the message reads "Missing required view with ID: android:id/text1".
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

      return new ViewTabLeagueBinding((ConstraintLayout) rootView, locker, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
