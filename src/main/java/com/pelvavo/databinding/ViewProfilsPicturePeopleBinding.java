/*
 * Binds the view_profils_picture_people layout, whose LinearLayout root holds three
 * CircleImageView slots and a TextView. inflate creates the tree and defers to bind. bind looks up
 * the four children in a fixed order and stops at the first one absent; otherwise it builds an
 * instance whose final fields keep those references for the instance's life.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewProfilsPicturePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivFirstProfil;

  @NonNull
  public final CircleImageView ivSecondProfil;

  @NonNull
  public final CircleImageView ivThirdProfil;

  @NonNull
  public final TextView tvNbProfil;

  /**
   * Private, so instances come only through bind; the arguments are stored without checks because
   * bind has already rejected any null.
   */
  private ViewProfilsPicturePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivFirstProfil, @NonNull CircleImageView ivSecondProfil,
      @NonNull CircleImageView ivThirdProfil, @NonNull TextView tvNbProfil) {
    this.rootView = rootView;
    this.ivFirstProfil = ivFirstProfil;
    this.ivSecondProfil = ivSecondProfil;
    this.ivThirdProfil = ivThirdProfil;
    this.tvNbProfil = tvNbProfil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilsPicturePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilsPicturePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_profils_picture_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilsPicturePeopleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    // Lookups run from ivFirstProfil to ivThirdProfil, then tvNbProfil. If ivSecondProfil is
    // missing, id is R.id.iv_second_profil when the block is left, and the third image and the
    // text are never searched for.
    missingId: {
      id = R.id.iv_first_profil;
      CircleImageView ivFirstProfil = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstProfil == null) {
        break missingId;
      }

      id = R.id.iv_second_profil;
      CircleImageView ivSecondProfil = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondProfil == null) {
        break missingId;
      }

      id = R.id.iv_third_profil;
      CircleImageView ivThirdProfil = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdProfil == null) {
        break missingId;
      }

      id = R.id.tv_nb_profil;
      TextView tvNbProfil = ViewBindings.findChildViewById(rootView, id);
      if (tvNbProfil == null) {
        break missingId;
      }

      // The LinearLayout cast is the final step, so a root of another type that has all four
      // children fails with ClassCastException rather than the missing-view message.
      return new ViewProfilsPicturePeopleBinding((LinearLayout) rootView, ivFirstProfil,
          ivSecondProfil, ivThirdProfil, tvNbProfil);
    }
    // Only reached through a break, so id holds the ID of the single lookup that returned null,
    // and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
