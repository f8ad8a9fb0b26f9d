/*
 * Wraps the view_gift_bonus layout in a typed holder for an arrow image, a circular icon and a
 * match-count text. Either inflate overload builds the tree from the layout and passes the root to
 * bind. bind looks up each child by id and either returns an instance holding final references or
 * throws on the first child it cannot find.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewGiftBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bonusArrow;

  @NonNull
  public final CircleImageView icGiftBonus;

  @NonNull
  public final TextView tvMatchCount;

  private ViewGiftBonusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bonusArrow, @NonNull CircleImageView icGiftBonus,
      @NonNull TextView tvMatchCount) {
    this.rootView = rootView;
    this.bonusArrow = bonusArrow;
    this.icGiftBonus = icGiftBonus;
    this.tvMatchCount = tvMatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has no container to resolve its layout_ attributes
    // against, and the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach=false lets the inflater build layout params from the parent while
    // the attach happens separately below. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.view_gift_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBonusBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bonus_arrow;
      AppCompatImageView bonusArrow = ViewBindings.findChildViewById(rootView, id);
      if (bonusArrow == null) {
        break missingId;
      }

      id = R.id.ic_gift_bonus;
      CircleImageView icGiftBonus = ViewBindings.findChildViewById(rootView, id);
      if (icGiftBonus == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three children were already found.
      return new ViewGiftBonusBinding((LinearLayout) rootView, bonusArrow, icGiftBonus,
          tvMatchCount);
    }
    // Only the first missing id is reported. If both bonus_arrow and tv_match_count are absent,
    // the block breaks at bonus_arrow and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
