/*
 * Binds the item_placeholder_success_rate layout, exposing five child views as plain View fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the five
 * children in order and constructs the binding only when every one is found. The first missing
 * child ends binding with a NullPointerException carrying its resource name, so a returned binding
 * never holds a null field.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemPlaceholderSuccessRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewMirrorDate;

  @NonNull
  public final View viewMirrorFirstBet;

  @NonNull
  public final View viewMirrorSecBet;

  @NonNull
  public final View viewMirrorSubtitle;

  @NonNull
  public final View viewMirrorTitle;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private ItemPlaceholderSuccessRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewMirrorDate, @NonNull View viewMirrorFirstBet,
      @NonNull View viewMirrorSecBet, @NonNull View viewMirrorSubtitle,
      @NonNull View viewMirrorTitle) {
    this.rootView = rootView;
    this.viewMirrorDate = viewMirrorDate;
    this.viewMirrorFirstBet = viewMirrorFirstBet;
    this.viewMirrorSecBet = viewMirrorSecBet;
    this.viewMirrorSubtitle = viewMirrorSubtitle;
    this.viewMirrorTitle = viewMirrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderSuccessRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderSuccessRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the item view, then adds it to parent only on
    // request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_placeholder_success_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the presence of each child is checked, since all are declared as View. The root must
   * still be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemPlaceholderSuccessRateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if view_mirror_date is found but view_mirror_first_bet is not, id is
    // R.id.view_mirror_first_bet at the break. The other three lookups never run and the message
    // names that child.
    missingId: {
      id = R.id.view_mirror_date;
      View viewMirrorDate = ViewBindings.findChildViewById(rootView, id);
      if (viewMirrorDate == null) {
        break missingId;
      }

      id = R.id.view_mirror_first_bet;
      View viewMirrorFirstBet = ViewBindings.findChildViewById(rootView, id);
      if (viewMirrorFirstBet == null) {
        break missingId;
      }

      id = R.id.view_mirror_sec_bet;
      View viewMirrorSecBet = ViewBindings.findChildViewById(rootView, id);
      if (viewMirrorSecBet == null) {
        break missingId;
      }

      id = R.id.view_mirror_subtitle;
      View viewMirrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMirrorSubtitle == null) {
        break missingId;
      }

      id = R.id.view_mirror_title;
      View viewMirrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMirrorTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ItemPlaceholderSuccessRateBinding((ConstraintLayout) rootView, viewMirrorDate,
          viewMirrorFirstBet, viewMirrorSecBet, viewMirrorSubtitle, viewMirrorTitle);
    }
    // Only a break reaches here; id still names the missing child, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
