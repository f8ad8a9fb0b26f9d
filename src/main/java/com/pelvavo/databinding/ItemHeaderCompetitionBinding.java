/*
 * Binds the item_header_competition layout: inflate builds the view tree and passes it to bind.
 * bind finds the title, subtitle and separator views and wraps them with the root
 * ConstraintLayout. If a required ID is absent, bind throws instead.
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

public final class ItemHeaderCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Bound as a plain View, so any view class carrying the view_separator ID satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private ItemHeaderCompetitionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView txtSubtitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.title = title;
    this.txtSubtitle = txtSubtitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is decided by
    // attachToParent on the next line.
    View root = inflater.inflate(R.layout.item_header_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCompetitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order title, txt_subtitle, view_separator, so if several are missing
    // the message names the earliest in that order.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemHeaderCompetitionBinding((ConstraintLayout) rootView, title, txtSubtitle,
          viewSeparator);
    }
    // id still holds the ID whose lookup returned null, which becomes the resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
