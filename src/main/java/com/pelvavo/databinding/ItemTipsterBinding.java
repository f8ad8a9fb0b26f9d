/*
 * Holds typed references to the views of the item_tipster layout. The root is exposed twice: as
 * the private rootView returned by getRoot and as the public field cl. inflate builds the layout
 * and hands it to bind. bind looks up four child views by id and throws a NullPointerException
 * naming the first one it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTipsterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout instead of looking up a
   * child, so cl needs no id of its own.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgNewBet;

  @NonNull
  public final CircleImageView ipvProfileFirst;

  @NonNull
  public final CircleImageView ivCheckTipster;

  @NonNull
  public final TextView tvNameFirst;

  private ItemTipsterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView imgNewBet, @NonNull CircleImageView ipvProfileFirst,
      @NonNull CircleImageView ivCheckTipster, @NonNull TextView tvNameFirst) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgNewBet = imgNewBet;
    this.ipvProfileFirst = ipvProfileFirst;
    this.ivCheckTipster = ivCheckTipster;
    this.tvNameFirst = tvNameFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root rather than the parent. Attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_tipster, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if all four children exist.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // A null from any lookup breaks out with id left at the failed id, for use in the exception
      // below.
      id = R.id.img_new_bet;
      ImageView imgNewBet = ViewBindings.findChildViewById(rootView, id);
      if (imgNewBet == null) {
        break missingId;
      }

      id = R.id.ipv_profile_first;
      CircleImageView ipvProfileFirst = ViewBindings.findChildViewById(rootView, id);
      if (ipvProfileFirst == null) {
        break missingId;
      }

      id = R.id.iv_check_tipster;
      CircleImageView ivCheckTipster = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTipster == null) {
        break missingId;
      }

      id = R.id.tv_name_first;
      TextView tvNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirst == null) {
        break missingId;
      }

      return new ItemTipsterBinding((ConstraintLayout) rootView, cl, imgNewBet, ipvProfileFirst,
          ivCheckTipster, tvNameFirst);
    }
    // Reports the first missing view by its full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
