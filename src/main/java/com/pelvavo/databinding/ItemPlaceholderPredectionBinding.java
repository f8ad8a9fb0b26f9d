/*
 * Binds the item_placeholder_predection layout, exposing eight child views as plain View fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up the eight
 * children in a fixed order and constructs the binding only when all are present. A missing child
 * ends binding with a NullPointerException naming the first child not found, so a returned binding
 * has no null fields.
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

public final class ItemPlaceholderPredectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewExpertFirstItem;

  @NonNull
  public final View viewMirrorDate;

  @NonNull
  public final View viewMirrorFirstBet;

  @NonNull
  public final View viewMirrorSecBet;

  @NonNull
  public final View viewMirrorSubtitle;

  @NonNull
  public final View viewMirrorThirdBet;

  @NonNull
  public final View viewMirrorTitle;

  @NonNull
  public final View viewTxtDescription;

  /**
   * Private so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ItemPlaceholderPredectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewExpertFirstItem, @NonNull View viewMirrorDate,
      @NonNull View viewMirrorFirstBet, @NonNull View viewMirrorSecBet,
      @NonNull View viewMirrorSubtitle, @NonNull View viewMirrorThirdBet,
      @NonNull View viewMirrorTitle, @NonNull View viewTxtDescription) {
    this.rootView = rootView;
    this.viewExpertFirstItem = viewExpertFirstItem;
    this.viewMirrorDate = viewMirrorDate;
    this.viewMirrorFirstBet = viewMirrorFirstBet;
    this.viewMirrorSecBet = viewMirrorSecBet;
    this.viewMirrorSubtitle = viewMirrorSubtitle;
    this.viewMirrorThirdBet = viewMirrorThirdBet;
    this.viewMirrorTitle = viewMirrorTitle;
    this.viewTxtDescription = viewTxtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderPredectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so root is always the item view. It then adds root to parent
   * only when asked, which requires parent to be non-null in that case.
   */
  @NonNull
  public static ItemPlaceholderPredectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_placeholder_predection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is declared as plain View, so only presence is checked, not class. The final cast
   * still requires the root to be a ConstraintLayout and throws ClassCastException otherwise.
   */
  @NonNull
  public static ItemPlaceholderPredectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if the first three children are found but view_mirror_sec_bet is not, id equals
    // R.id.view_mirror_sec_bet at the break. The remaining four lookups are skipped and the
    // message names that child.
    missingId: {
      id = R.id.view_expert_first_item;
      View viewExpertFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (viewExpertFirstItem == null) {
        break missingId;
      }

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

      id = R.id.view_mirror_third_bet;
      View viewMirrorThirdBet = ViewBindings.findChildViewById(rootView, id);
      if (viewMirrorThirdBet == null) {
        break missingId;
      }

      id = R.id.view_mirror_title;
      View viewMirrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMirrorTitle == null) {
        break missingId;
      }

      id = R.id.view_txt_description;
      View viewTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtDescription == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so each argument is non-null.
      return new ItemPlaceholderPredectionBinding((ConstraintLayout) rootView,
          viewExpertFirstItem, viewMirrorDate, viewMirrorFirstBet, viewMirrorSecBet,
          viewMirrorSubtitle, viewMirrorThirdBet, viewMirrorTitle, viewTxtDescription);
    }
    // Only a break reaches this line; the id left in place is resolved to its resource name so the
    // failure says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
