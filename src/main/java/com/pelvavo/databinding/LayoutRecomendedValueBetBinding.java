/*
 * Binds a ProgressBar and a TextView found under the ConstraintLayout root of
 * layout_recomended_value_bet. Callers inflate through either inflate overload or pass an inflated
 * view to bind. bind looks up roundedProgressBar first, then tPerTopBettor, and throws naming
 * whichever is absent first.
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

public final class LayoutRecomendedValueBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar roundedProgressBar;

  @NonNull
  public final TextView tPerTopBettor;

  private LayoutRecomendedValueBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar roundedProgressBar, @NonNull TextView tPerTopBettor) {
    this.rootView = rootView;
    this.roundedProgressBar = roundedProgressBar;
    this.tPerTopBettor = tPerTopBettor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecomendedValueBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecomendedValueBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recomended_value_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecomendedValueBetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress. For example, if roundedProgressBar exists but
    // tPerTopBettor does not, id is R.id.tPerTopBettor at the break, and the message names it.
    missingId: {
      id = R.id.roundedProgressBar;
      // A view under this id that is not a ProgressBar fails with ClassCastException instead of
      // null.
      ProgressBar roundedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundedProgressBar == null) {
        break missingId;
      }

      id = R.id.tPerTopBettor;
      TextView tPerTopBettor = ViewBindings.findChildViewById(rootView, id);
      if (tPerTopBettor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRecomendedValueBetBinding((ConstraintLayout) rootView, roundedProgressBar,
          tPerTopBettor);
    }
    // Only reached through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
