/*
 * Binds the item_pro_date layout, whose LinearLayout root is also exposed publicly as mainView,
 * along with one required text view. The inflate overloads pass the inflated root to bind. bind
 * casts the root, finds proDate, and either builds the binding or throws an error that names the
 * missing id.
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

public final class ItemProDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through mainView and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView proDate;

  private ItemProDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainView,
      @NonNull TextView proDate) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.proDate = proDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that mainView refers to.
    return rootView;
  }

  @NonNull
  public static ItemProDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the LinearLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_pro_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Needs no lookup: the root itself becomes mainView. A root that is not a LinearLayout
      // throws ClassCastException here, before any id is checked.
      LinearLayout mainView = (LinearLayout) rootView;

      // proDate is the only id looked up, so it is the only name the error can report.
      id = R.id.proDate;
      TextView proDate = ViewBindings.findChildViewById(rootView, id);
      if (proDate == null) {
        break missingId;
      }

      return new ItemProDateBinding((LinearLayout) rootView, mainView, proDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
