/*
 * Binds the item_reward_date layout, a ConstraintLayout root with two required TextViews. Either
 * inflate overload inflates it and calls bind, which looks up both ids in order and throws naming
 * the first one missing. Otherwise it returns a binding whose two public fields are non-null.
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

public final class ItemRewardDateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameWeek;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private ItemRewardDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameWeek,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.gameWeek = gameWeek;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching happens below, so inflate returns the
    // layout root.
    View root = inflater.inflate(R.layout.item_reward_date, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A missing game_week breaks out before tv_duration is looked up, so the message names only
    // the first absent view.
    missingId: {
      id = R.id.game_week;
      TextView gameWeek = ViewBindings.findChildViewById(rootView, id);
      if (gameWeek == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRewardDateBinding((ConstraintLayout) rootView, gameWeek, tvDuration);
    }
    // Example: if game_week is found but tv_duration is not, id holds R.id.tv_duration and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
