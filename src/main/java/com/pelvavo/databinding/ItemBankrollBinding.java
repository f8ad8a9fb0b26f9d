/*
 * Binds the item_bankroll layout, which holds thirteen required children: two nested
 * ConstraintLayouts, two Buttons, two Guidelines, an ImageView and six TextViews. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind resolves each
 * child by id in the order the fields are declared, casts the root to ConstraintLayout and creates
 * the binding. Any id that is not found stops bind at once with a NullPointerException naming that
 * id, so a caller never receives a partly filled binding.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemBankrollBinding implements ViewBinding {
  /**
   * Root of the inflated tree; unlike bankrollLayout and clMore, it is not looked up but is the
   * view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankrollLayout;

  @NonNull
  public final Button btnAddBet;

  @NonNull
  public final Button btnHistoric;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * Guidelines are ConstraintLayout helpers rather than visible widgets, yet bind still requires
   * both, so removing one from the layout breaks binding.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivHideValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationPercent;

  @NonNull
  public final TextView tvHistoric;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalValuePercent;

  /**
   * Private: the only way in is bind, which passes the thirteen children plus the cast root.
   */
  private ItemBankrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankrollLayout, @NonNull Button btnAddBet,
      @NonNull Button btnHistoric, @NonNull ConstraintLayout clMore,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter,
      @NonNull ImageView ivHideValue, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationPercent, @NonNull TextView tvHistoric, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalValue, @NonNull TextView tvTotalValuePercent) {
    this.rootView = rootView;
    this.bankrollLayout = bankrollLayout;
    this.btnAddBet = btnAddBet;
    this.btnHistoric = btnHistoric;
    this.clMore = clMore;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.ivHideValue = ivHideValue;
    this.tvDuration = tvDuration;
    this.tvDurationPercent = tvDurationPercent;
    this.tvHistoric = tvHistoric;
    this.tvTitle = tvTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalValuePercent = tvTotalValuePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the parent supply layout
    // params for the root. Attaching, if asked for, is done by the addView below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_bankroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankrollBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block is the single exit for every failed lookup. Because id is set before each
    // search, after a break it holds the first id in this order that has no matching child.
    missingId: {
      id = R.id.bankroll_layout;
      ConstraintLayout bankrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankrollLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_bet;
      Button btnAddBet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBet == null) {
        break missingId;
      }

      id = R.id.btn_historic;
      Button btnHistoric = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoric == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_hide_value;
      ImageView ivHideValue = ViewBindings.findChildViewById(rootView, id);
      if (ivHideValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_percent;
      TextView tvDurationPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPercent == null) {
        break missingId;
      }

      id = R.id.tv_historic;
      TextView tvHistoric = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoric == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value_percent;
      TextView tvTotalValuePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValuePercent == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed; a root of another class
      // then throws ClassCastException, not the missing-view error.
      return new ItemBankrollBinding((ConstraintLayout) rootView, bankrollLayout, btnAddBet,
          btnHistoric, clMore, guidelineBottom, guidelineCenter, ivHideValue, tvDuration,
          tvDurationPercent, tvHistoric, tvTitle, tvTotalValue, tvTotalValuePercent);
    }
    // getResourceName yields the full package:type/name for the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
