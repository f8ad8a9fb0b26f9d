/*
 * Holds typed references to the views of the item_top_expert layout, including a follow button and
 * the root itself exposed as container. bind looks up six children by id and casts the root. It
 * stops at the first missing id with a NullPointerException that names it. inflate only builds the
 * layout and delegates to bind.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTopExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFollowExpert;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView country;

  @NonNull
  public final CircleImageView imgTipster;

  @NonNull
  public final TextView txtNameTipster;

  @NonNull
  public final TextView txtOddsMoy;

  @NonNull
  public final TextView txtOddsSuccess;

  private ItemTopExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFollowExpert, @NonNull ConstraintLayout container,
      @NonNull ImageView country, @NonNull CircleImageView imgTipster,
      @NonNull TextView txtNameTipster, @NonNull TextView txtOddsMoy,
      @NonNull TextView txtOddsSuccess) {
    this.rootView = rootView;
    this.btnFollowExpert = btnFollowExpert;
    this.container = container;
    this.country = country;
    this.imgTipster = imgTipster;
    this.txtNameTipster = txtNameTipster;
    this.txtOddsMoy = txtOddsMoy;
    this.txtOddsSuccess = txtOddsSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.item_top_expert, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopExpertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that returned null, which the exception below reports.
    missingId: {
      id = R.id.btn_follow_expert;
      AppCompatButton btnFollowExpert = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowExpert == null) {
        break missingId;
      }

      // The root is cast after the button lookup. A missing btn_follow_expert is therefore
      // reported first, and a non-ConstraintLayout root that has the button throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.country;
      ImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // ItemTipsterPredictionBinding uses the same R.id.img_tipster constant. Each bind searches
      // only its own root, so here the view must be a CircleImageView, while there a plain
      // ImageView is enough.
      id = R.id.img_tipster;
      CircleImageView imgTipster = ViewBindings.findChildViewById(rootView, id);
      if (imgTipster == null) {
        break missingId;
      }

      id = R.id.txt_name_tipster;
      TextView txtNameTipster = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTipster == null) {
        break missingId;
      }

      id = R.id.txt_odds_moy;
      TextView txtOddsMoy = ViewBindings.findChildViewById(rootView, id);
      if (txtOddsMoy == null) {
        break missingId;
      }

      id = R.id.txt_odds_success;
      TextView txtOddsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtOddsSuccess == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded. rootView and container receive the same object.
      return new ItemTopExpertBinding((ConstraintLayout) rootView, btnFollowExpert, container,
          country, imgTipster, txtNameTipster, txtOddsMoy, txtOddsSuccess);
    }
    // Converts the failing id to its full resource name in package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
