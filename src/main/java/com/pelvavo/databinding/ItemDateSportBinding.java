/*
 * Binds the item_date_sport layout, whose root is a ConstraintLayout, to typed fields for the root
 * and three text views. inflate creates the view tree and hands it to bind, and only bind resolves
 * children. bind checks the day, number and today views in that order and throws on the first one
 * missing, so a constructed instance holds only non-null views.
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

public final class ItemDateSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the root. bind casts rootView to ConstraintLayout
   * first, so a root of another type fails there with ClassCastException before any child lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateNum;

  @NonNull
  public final TextView tvToday;

  private ItemDateSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainView, @NonNull TextView tvDateDay, @NonNull TextView tvDateNum,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.tvDateDay = tvDateDay;
    this.tvDateNum = tvDateNum;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    ConstraintLayout mainView = (ConstraintLayout) rootView;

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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new ItemDateSportBinding((ConstraintLayout) rootView, mainView, tvDateDay, tvDateNum,
          tvToday);
    }
    // Reached only via break, with id set to the failed lookup; e.g. if tv_today is absent, id
    // equals R.id.tv_today and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
