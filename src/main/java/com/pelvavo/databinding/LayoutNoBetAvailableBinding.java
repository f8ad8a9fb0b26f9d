/*
 * Binds a no-bet layout made of an icon and a text view. inflate builds the tree and calls bind.
 * bind looks up both children by id and throws on the first one missing, so every returned binding
 * holds both views.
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

public final class LayoutNoBetAvailableBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView noBetText;

  /**
   * Only bind calls this, once icon and noBetText are both found.
   */
  private LayoutNoBetAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView noBetText) {
    this.rootView = rootView;
    this.icon = icon;
    this.noBetText = noBetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoBetAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoBetAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout's root as the return value. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_no_bet_available, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoBetAvailableBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` so the error can name the missing view.
    int id;
    // A null lookup breaks to the error path; otherwise the return inside runs.
    missingId: {
      // id is set before each lookup so that a failure reports the view that was actually missing.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no_bet_text;
      TextView noBetText = ViewBindings.findChildViewById(rootView, id);
      if (noBetText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutNoBetAvailableBinding((ConstraintLayout) rootView, icon, noBetText);
    }
    // Reached only by break; resolves the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
