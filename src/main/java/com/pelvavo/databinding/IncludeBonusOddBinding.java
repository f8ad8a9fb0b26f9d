/*
 * Binds the include_bonus_odd layout, a ConstraintLayout root with two required text views,
 * txt_odd and txt_title. Both inflate overloads end in bind. bind checks the two views in that
 * order and builds the binding only if both exist.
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

public final class IncludeBonusOddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtOdd;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so it is reached only from bind after both lookups have returned non-null views.
   */
  private IncludeBonusOddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtOdd,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtOdd = txtOdd;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBonusOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBonusOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately, when requested.
    View root = inflater.inflate(R.layout.include_bonus_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBonusOddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // txt_odd is checked first, so if both views are absent the error names txt_odd.
    missingId: {
      id = R.id.txt_odd;
      TextView txtOdd = ViewBindings.findChildViewById(rootView, id);
      if (txtOdd == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new IncludeBonusOddBinding((ConstraintLayout) rootView, txtOdd, txtTitle);
    }
    // Turns the id left by the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
