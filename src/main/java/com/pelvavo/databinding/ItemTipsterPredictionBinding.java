/*
 * Holds typed references to the eight child views of the item_tipster_prediction layout: one
 * ImageView and seven TextViews. Both inflate overloads end in bind. bind searches the root for
 * each id in order, and only when all eight are found does it build the object through the private
 * constructor. The first missing id is reported in a NullPointerException.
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

public final class ItemTipsterPredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass with id img_tipster satisfies the lookup.
   */
  @NonNull
  public final ImageView imgTipster;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTipsterNickname;

  @NonNull
  public final TextView tvTitleOdd;

  @NonNull
  public final TextView tvTitleSuccess;

  @NonNull
  public final TextView tvValueOdd;

  @NonNull
  public final TextView tvValuePercent;

  @NonNull
  public final TextView txtNameTipster;

  private ItemTipsterPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTipster, @NonNull TextView tvDetail,
      @NonNull TextView tvTipsterNickname, @NonNull TextView tvTitleOdd,
      @NonNull TextView tvTitleSuccess, @NonNull TextView tvValueOdd,
      @NonNull TextView tvValuePercent, @NonNull TextView txtNameTipster) {
    this.rootView = rootView;
    this.imgTipster = imgTipster;
    this.tvDetail = tvDetail;
    this.tvTipsterNickname = tvTipsterNickname;
    this.tvTitleOdd = tvTitleOdd;
    this.tvTitleSuccess = tvTitleSuccess;
    this.tvValueOdd = tvValueOdd;
    this.tvValuePercent = tvValuePercent;
    this.txtNameTipster = txtNameTipster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsterPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsterPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the new root, not the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_tipster_prediction, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers must supply one in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Its root must be a ConstraintLayout because of the
   * cast when the binding is built.
   */
  @NonNull
  public static ItemTipsterPredictionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On any failed lookup, the break leaves id at that lookup's id. Later lookups are skipped, so
    // only the first missing view is named.
    missingId: {
      id = R.id.img_tipster;
      ImageView imgTipster = ViewBindings.findChildViewById(rootView, id);
      if (imgTipster == null) {
        break missingId;
      }

      // This id is spelled tvDetail in camel case, unlike the others, and the field keeps the same
      // spelling.
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_tipster_nickname;
      TextView tvTipsterNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsterNickname == null) {
        break missingId;
      }

      id = R.id.tv_title_odd;
      TextView tvTitleOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOdd == null) {
        break missingId;
      }

      id = R.id.tv_title_success;
      TextView tvTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccess == null) {
        break missingId;
      }

      id = R.id.tv_value_odd;
      TextView tvValueOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOdd == null) {
        break missingId;
      }

      id = R.id.tv_value_percent;
      TextView tvValuePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePercent == null) {
        break missingId;
      }

      id = R.id.txt_name_tipster;
      TextView txtNameTipster = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTipster == null) {
        break missingId;
      }

      // Built only after every lookup returned a view, with the root cast rather than looked up.
      return new ItemTipsterPredictionBinding((ConstraintLayout) rootView, imgTipster, tvDetail,
          tvTipsterNickname, tvTitleOdd, tvTitleSuccess, tvValueOdd, tvValuePercent,
          txtNameTipster);
    }
    // Resolves the failed id to its full name in package:id/entry form and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
