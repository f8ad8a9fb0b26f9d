/*
 * Binds the item_placeholder_user layout and exposes twelve children as typed final fields. These
 * are a CircleImageView, four Guidelines, six TextViews and one AppCompatTextView. The inflate
 * overloads inflate the layout and pass the root to bind, which can also be called on a view
 * inflated elsewhere. bind looks up each child by id and calls the private constructor only when
 * all twelve are present. Otherwise it throws a NullPointerException naming the first child it
 * could not find.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPlaceholderUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumRanking;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final TextView tvSuccessValue;

  @NonNull
  public final TextView tvYieldTitle;

  @NonNull
  public final TextView tvYieldValue;

  /**
   * Private so instances exist only through bind, which has null-checked every argument first; it
   * only stores references.
   */
  private ItemPlaceholderUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civ, @NonNull Guideline guideline10, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull TextView textView6,
      @NonNull TextView tvName, @NonNull TextView tvNumRanking,
      @NonNull AppCompatTextView tvPercent, @NonNull TextView tvSuccessValue,
      @NonNull TextView tvYieldTitle, @NonNull TextView tvYieldValue) {
    this.rootView = rootView;
    this.civ = civ;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.textView6 = textView6;
    this.tvName = tvName;
    this.tvNumRanking = tvNumRanking;
    this.tvPercent = tvPercent;
    this.tvSuccessValue = tvSuccessValue;
    this.tvYieldTitle = tvYieldTitle;
    this.tvYieldValue = tvYieldValue;
  }

  /**
   * Returns the stored root, with the narrower ConstraintLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ItemPlaceholderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build the root's layout parameters. Attaching is
   * done separately, and attachToParent true requires parent to be non-null.
   */
  @NonNull
  public static ItemPlaceholderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_placeholder_user, parent, false);
    // Inflating with attachToRoot false and then calling addView keeps root as the item view,
    // which bind needs; letting the inflater attach would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in declaration order. Besides the null checks, each typed assignment
   * throws ClassCastException if a view with that id has another class, and so does the final
   * ConstraintLayout cast.
   */
  @NonNull
  public static ItemPlaceholderUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if civ, the guidelines and textView6 are found but tv_name is not, id holds
    // R.id.tv_name at the break. The last five lookups are skipped and the message names tv_name.
    missingId: {
      // Setting id before each lookup means that, at any break, it holds the id of the child that
      // was just not found.
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_ranking;
      TextView tvNumRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRanking == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_success_value;
      TextView tvSuccessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessValue == null) {
        break missingId;
      }

      id = R.id.tv_yield_title;
      TextView tvYieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldTitle == null) {
        break missingId;
      }

      id = R.id.tv_yield_value;
      TextView tvYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ItemPlaceholderUserBinding((ConstraintLayout) rootView, civ, guideline10,
          guideline7, guideline8, guideline9, textView6, tvName, tvNumRanking, tvPercent,
          tvSuccessValue, tvYieldTitle, tvYieldValue);
    }
    // Runs only after a break; getResourceName resolves the id to its package:type/entry name so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
