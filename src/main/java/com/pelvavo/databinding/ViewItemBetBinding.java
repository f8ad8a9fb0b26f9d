/*
 * Binds the view_item_bet layout, a FrameLayout with six text views. inflate creates the tree and
 * passes its root to bind. bind resolves the six ids in a fixed order and returns a holder of
 * final TextView references, or throws a NullPointerException naming the first id it cannot find.
 * All six fields share one type, so their correct pairing with ids rests on the order used in bind
 * and the constructor.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewItemBetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six TextView fields are assigned positionally in the constructor. Because every parameter
   * has the same type, a reordering would compile and silently bind wrong views.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFirstRating;

  @NonNull
  public final TextView tvMultiplicator;

  @NonNull
  public final TextView tvSecondRatig;

  @NonNull
  public final TextView tvX;

  private ViewItemBetBinding(@NonNull FrameLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvFirstRating, @NonNull TextView tvMultiplicator,
      @NonNull TextView tvSecondRatig, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFirstRating = tvFirstRating;
    this.tvMultiplicator = tvMultiplicator;
    this.tvSecondRatig = tvSecondRatig;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attachment follows separately and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_item_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBetBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Each step overwrites id before the lookup, so at a break id names exactly the view that
      // was absent.
      id = R.id.tv_first_rating;
      TextView tvFirstRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRating == null) {
        break missingId;
      }

      id = R.id.tv_multiplicator;
      TextView tvMultiplicator = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplicator == null) {
        break missingId;
      }

      id = R.id.tv_second_ratig;
      TextView tvSecondRatig = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRatig == null) {
        break missingId;
      }

      // Checked last: tv_X appears in the error only when the five lookups before it all
      // succeeded.
      id = R.id.tv_X;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // A FrameLayout root is required; any other root type throws ClassCastException after all
      // six lookups pass.
      return new ViewItemBetBinding((FrameLayout) rootView, tv1, tv2, tvFirstRating,
          tvMultiplicator, tvSecondRatig, tvX);
    }
    // For example, with tv_multiplicator missing, the block breaks after three successful lookups
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
