/*
 * Binds the item_success_rate_win_indicator layout: a MultiColorCircularProgressView, a
 * CircleImageView, an ImageView and five TextViews are found by id and held with the root in final
 * fields. inflate builds the tree and defers to bind. bind checks the eight children in order and
 * returns a holder only when all are present; otherwise it throws, naming the first absent id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.successrateview.MultiColorCircularProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSuccessRateWinIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiColorCircularProgressView circularProgress;

  @NonNull
  public final TextView draws;

  @NonNull
  public final TextView lost;

  @NonNull
  public final TextView matchsTV;

  @NonNull
  public final ImageView showFDetailIcon;

  @NonNull
  public final CircleImageView teamIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wins;

  /**
   * Private; bind is the only caller and passes eight children already checked non-null.
   */
  private ItemSuccessRateWinIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiColorCircularProgressView circularProgress, @NonNull TextView draws,
      @NonNull TextView lost, @NonNull TextView matchsTV, @NonNull ImageView showFDetailIcon,
      @NonNull CircleImageView teamIcon, @NonNull TextView title, @NonNull TextView wins) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.draws = draws;
    this.lost = lost;
    this.matchsTV = matchsTV;
    this.showFDetailIcon = showFDetailIcon;
    this.teamIcon = teamIcon;
    this.title = title;
    this.wins = wins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessRateWinIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessRateWinIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters to the inflated root; adding it to parent happens below
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_success_rate_win_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessRateWinIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.circularProgress;
      // The generic return type of findChildViewById is inferred from this declaration, so a child
      // with this id but another view type fails with ClassCastException.
      MultiColorCircularProgressView circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.draws;
      TextView draws = ViewBindings.findChildViewById(rootView, id);
      if (draws == null) {
        break missingId;
      }

      id = R.id.lost;
      TextView lost = ViewBindings.findChildViewById(rootView, id);
      if (lost == null) {
        break missingId;
      }

      id = R.id.matchsTV;
      TextView matchsTV = ViewBindings.findChildViewById(rootView, id);
      if (matchsTV == null) {
        break missingId;
      }

      id = R.id.showFDetailIcon;
      ImageView showFDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (showFDetailIcon == null) {
        break missingId;
      }

      // teamIcon is declared as CircleImageView, so the child with this id must be that type or a
      // subclass.
      id = R.id.teamIcon;
      CircleImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wins;
      TextView wins = ViewBindings.findChildViewById(rootView, id);
      if (wins == null) {
        break missingId;
      }

      // Construction and the root cast happen only after all eight lookups succeed.
      return new ItemSuccessRateWinIndicatorBinding((ConstraintLayout) rootView, circularProgress,
          draws, lost, matchsTV, showFDetailIcon, teamIcon, title, wins);
    }
    // With draws and wins both missing, the break comes at draws and the message names draws,
    // since it is checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
