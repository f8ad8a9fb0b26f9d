/*
 * Binds the view_favorite_sport layout: a LinearLayout root holding an ImageView and two
 * TextViews. bind looks up img_sport_favorite, name_sport_favorite and tv_number_tips in that
 * order and keeps them in public final fields. A null result at any step stops binding with a
 * NullPointerException that names that id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewFavoriteSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSportFavorite;

  @NonNull
  public final TextView nameSportFavorite;

  @NonNull
  public final TextView tvNumberTips;

  /**
   * Private; only bind builds this, with all three children already found.
   */
  private ViewFavoriteSportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSportFavorite, @NonNull TextView nameSportFavorite,
      @NonNull TextView tvNumberTips) {
    this.rootView = rootView;
    this.imgSportFavorite = imgSportFavorite;
    this.nameSportFavorite = nameSportFavorite;
    this.tvNumberTips = tvNumberTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoriteSportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left detached without parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavoriteSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, so inflate returns the layout root. A non-null parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_favorite_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoriteSportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if only tv_number_tips is missing, the first two lookups pass, the third breaks,
    // and id is R.id.tv_number_tips when the message is built.
    missingId: {
      id = R.id.img_sport_favorite;
      // The assignment casts the generic result; a view with this id that is not an ImageView
      // throws ClassCastException.
      ImageView imgSportFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgSportFavorite == null) {
        break missingId;
      }

      id = R.id.name_sport_favorite;
      TextView nameSportFavorite = ViewBindings.findChildViewById(rootView, id);
      if (nameSportFavorite == null) {
        break missingId;
      }

      id = R.id.tv_number_tips;
      TextView tvNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewFavoriteSportBinding((LinearLayout) rootView, imgSportFavorite,
          nameSportFavorite, tvNumberTips);
    }
    // getResourceName turns the failed id into its full name, so the message shows which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
