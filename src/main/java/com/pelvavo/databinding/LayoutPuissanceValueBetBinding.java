/*
 * Binds the four child views it1 to it4 of layout_puissance_value_bet, whose root must be a
 * LinearLayoutCompat. The inflate overloads end in bind. bind looks up each child by id in order,
 * and the first missing one aborts binding with an exception that names it.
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

public final class LayoutPuissanceValueBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, like it2 to it4, so any view class under this id is accepted and callers
   * get only View methods.
   */
  @NonNull
  public final View it1;

  @NonNull
  public final View it2;

  @NonNull
  public final View it3;

  @NonNull
  public final View it4;

  private LayoutPuissanceValueBetBinding(@NonNull LinearLayoutCompat rootView, @NonNull View it1,
      @NonNull View it2, @NonNull View it3, @NonNull View it4) {
    this.rootView = rootView;
    this.it1 = it1;
    this.it2 = it2;
    this.it3 = it3;
    this.it4 = it4;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  public static LayoutPuissanceValueBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPuissanceValueBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_puissance_value_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPuissanceValueBetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id holds the last id tried, so after a break it names the missing view. For example, if it3
    // is missing, id is R.id.it3.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutPuissanceValueBetBinding((LinearLayoutCompat) rootView, it1, it2, it3, it4);
    }
    // Only reached through a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
