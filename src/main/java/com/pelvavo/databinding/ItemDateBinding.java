/*
 * Binds the item_date layout, a LinearLayout root holding two text views, into one object with
 * typed references. Callers either inflate the layout through this class or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child by ID and throws if one
 * is absent, so every public field is non-null once an instance exists.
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

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, exposed under this name because bind casts rootView once and passes
   * it for both fields.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateNum;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainView,
      @NonNull TextView tvDateDay, @NonNull TextView tvDateNum) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tvDateDay = tvDateDay;
    this.tvDateNum = tvDateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so parent only supplies layout
    // params here and attaching happens separately below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    LinearLayout mainView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_date_day;
      TextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_num;
      TextView tvDateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNum == null) {
        break missingId;
      }

      return new ItemDateBinding((LinearLayout) rootView, mainView, tvDateDay, tvDateNum);
    }
    // id still holds the ID whose lookup failed, so the message names the first missing view; e.g.
    // tv_date_num when the day view exists but the num view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
