/*
 * Binds the item_matchs_search layout. inflate creates the tree, and bind looks up four required
 * children by ID before the private constructor stores them together with the root cast to
 * ConstraintLayout.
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

public final class ItemMatchsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstMatch;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final TextView secondMatch;

  @NonNull
  public final TextView tvTime;

  private ItemMatchsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstMatch, @NonNull ImageView ivSport, @NonNull TextView secondMatch,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.firstMatch = firstMatch;
    this.ivSport = ivSport;
    this.secondMatch = secondMatch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matchs_search, parent, false);
    // A true attachToParent needs a non-null parent. The root is added only after inflation, and
    // it takes its layout params from parent when one is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so leaving this block early reports that
    // view. With first_match present but iv_sport absent, the message names iv_sport.
    missingId: {
      id = R.id.first_match;
      TextView firstMatch = ViewBindings.findChildViewById(rootView, id);
      if (firstMatch == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.second_match;
      TextView secondMatch = ViewBindings.findChildViewById(rootView, id);
      if (secondMatch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike a cast made at the start of bind, the root cast happens only after all four
      // children are found. A root of another type therefore fails with ClassCastException rather
      // than the missing-view error.
      return new ItemMatchsSearchBinding((ConstraintLayout) rootView, firstMatch, ivSport,
          secondMatch, tvTime);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
