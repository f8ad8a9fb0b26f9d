/*
 * Holds the views of the include_bonus_recommander layout: two images, bookmaker_img and
 * img_arrow, and two text views, text_recommended and txt_offre_bonus, under a ConstraintLayout
 * root. inflate creates the tree, attaches it to the parent if asked, and passes it to bind. bind
 * resolves the four ids in a fixed order and builds the binding only when all four are found.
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

public final class IncludeBonusRecommanderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmakerImg;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView textRecommended;

  @NonNull
  public final TextView txtOffreBonus;

  /**
   * Private, so every instance comes from bind with all four views already found and non-null.
   */
  private IncludeBonusRecommanderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmakerImg, @NonNull ImageView imgArrow,
      @NonNull TextView textRecommended, @NonNull TextView txtOffreBonus) {
    this.rootView = rootView;
    this.bookmakerImg = bookmakerImg;
    this.imgArrow = imgArrow;
    this.textRecommended = textRecommended;
    this.txtOffreBonus = txtOffreBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBonusRecommanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBonusRecommanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Adding the view to the parent
    // follows, only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bonus_recommander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBonusRecommanderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id.
    // Example: if img_arrow is missing, bookmaker_img is found, id becomes R.id.img_arrow, the
    // lookup returns null, and the message names img_arrow. text_recommended and txt_offre_bonus
    // are then never searched.
    missingId: {
      id = R.id.bookmaker_img;
      ImageView bookmakerImg = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerImg == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.text_recommended;
      TextView textRecommended = ViewBindings.findChildViewById(rootView, id);
      if (textRecommended == null) {
        break missingId;
      }

      id = R.id.txt_offre_bonus;
      TextView txtOffreBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtOffreBonus == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all lookups. A root of another type
      // throws ClassCastException here.
      return new IncludeBonusRecommanderBinding((ConstraintLayout) rootView, bookmakerImg,
          imgArrow, textRecommended, txtOffreBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
