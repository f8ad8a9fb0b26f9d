/*
 * Binds the item_value_bet_title layout: three text views under a ConstraintLayout root. inflate
 * produces the layout and gives its root to bind. bind finds tv_out_title, tv_signaux_title and
 * tv_value_title in that order and throws a NullPointerException naming the first one missing. The
 * holder only stores references and sets no text itself.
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

/**
 * Holds the views of R.layout.item_value_bet_title.
 */
public final class ItemValueBetTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOutTitle;

  @NonNull
  public final TextView tvSignauxTitle;

  @NonNull
  public final TextView tvValueTitle;

  private ItemValueBetTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOutTitle,
      @NonNull TextView tvSignauxTitle, @NonNull TextView tvValueTitle) {
    this.rootView = rootView;
    this.tvOutTitle = tvOutTitle;
    this.tvSignauxTitle = tvSignauxTitle;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueBetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueBetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the title row itself, so bind receives the row
    // rather than the parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_value_bet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueBetTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself, so a title ID placed on the
      // root view would count as missing.
      id = R.id.tv_out_title;
      TextView tvOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_signaux_title;
      TextView tvSignauxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignauxTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // This unchecked root cast holds only while the layout's root element is a ConstraintLayout.
      return new ItemValueBetTitleBinding((ConstraintLayout) rootView, tvOutTitle, tvSignauxTitle,
          tvValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
