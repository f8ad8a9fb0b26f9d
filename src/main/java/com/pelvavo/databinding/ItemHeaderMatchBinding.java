/*
 * Binds the item_header_match layout, a LinearLayout root holding eleven required child views,
 * among them a nested RecyclerView and a progress bar. inflate always routes through bind, which
 * resolves the IDs in declaration order. bind either returns an immutable wrapper or throws,
 * naming the first ID it could not find. The wrapper holds references only; filling text, images
 * or the nested list is left to the caller.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeaderMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowSportHeader;

  @NonNull
  public final AppCompatImageView btnFavoriteLeague;

  /**
   * Declared as CircleImageView, so the civ_country view in this layout must be that class or a
   * subclass, or the assignment in bind throws.
   */
  @NonNull
  public final CircleImageView civCountry;

  @NonNull
  public final LinearLayout lLeague;

  @NonNull
  public final ProgressBar progressLoaderMatch;

  /**
   * Exposed as-is with no adapter or layout manager attached; whoever uses the binding must set
   * those before items appear.
   */
  @NonNull
  public final RecyclerView subItemsRecyclerView;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvPays;

  /**
   * vPred and viewLine are typed as plain View, so they match any view class under their IDs.
   */
  @NonNull
  public final View vPred;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemHeaderMatchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowSportHeader,
      @NonNull AppCompatImageView btnFavoriteLeague, @NonNull CircleImageView civCountry,
      @NonNull LinearLayout lLeague, @NonNull ProgressBar progressLoaderMatch,
      @NonNull RecyclerView subItemsRecyclerView, @NonNull TextView tvLeague,
      @NonNull TextView tvMatchCount, @NonNull TextView tvPays, @NonNull View vPred,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowSportHeader = arrowSportHeader;
    this.btnFavoriteLeague = btnFavoriteLeague;
    this.civCountry = civCountry;
    this.lLeague = lLeague;
    this.progressLoaderMatch = progressLoaderMatch;
    this.subItemsRecyclerView = subItemsRecyclerView;
    this.tvLeague = tvLeague;
    this.tvMatchCount = tvMatchCount;
    this.tvPays = tvPays;
    this.vPred = vPred;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while the false flag defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.item_header_match, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the lookup, so on a break id identifies exactly the view that was
    // missing; e.g. with all views present except tv_pays, id equals R.id.tv_pays.
    missingId: {
      id = R.id.arrow_sport_header;
      AppCompatImageView arrowSportHeader = ViewBindings.findChildViewById(rootView, id);
      if (arrowSportHeader == null) {
        break missingId;
      }

      id = R.id.btn_favorite_league;
      AppCompatImageView btnFavoriteLeague = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteLeague == null) {
        break missingId;
      }

      id = R.id.civ_country;
      CircleImageView civCountry = ViewBindings.findChildViewById(rootView, id);
      if (civCountry == null) {
        break missingId;
      }

      // lLeague and subItemsRecyclerView use IDs written in camel case in the layout, unlike the
      // underscored IDs around them.
      id = R.id.lLeague;
      LinearLayout lLeague = ViewBindings.findChildViewById(rootView, id);
      if (lLeague == null) {
        break missingId;
      }

      id = R.id.progress_loader_match;
      ProgressBar progressLoaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderMatch == null) {
        break missingId;
      }

      id = R.id.subItemsRecyclerView;
      RecyclerView subItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_pays;
      TextView tvPays = ViewBindings.findChildViewById(rootView, id);
      if (tvPays == null) {
        break missingId;
      }

      id = R.id.v_pred;
      View vPred = ViewBindings.findChildViewById(rootView, id);
      if (vPred == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout assumes the inflated layout's top element is a LinearLayout.
      return new ItemHeaderMatchBinding((LinearLayout) rootView, arrowSportHeader,
          btnFavoriteLeague, civCountry, lLeague, progressLoaderMatch, subItemsRecyclerView,
          tvLeague, tvMatchCount, tvPays, vPred, viewLine);
    }
    // getResourceName yields a package:id/entry string, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
