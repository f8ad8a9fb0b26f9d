/*
 * Binds the include_tipsters_prediction layout: two tipster images, a tipster-count text and two
 * nickname texts under a root ConstraintLayout. Both inflate overloads end in bind, which looks up
 * the five ids in order. bind returns a binding only when all five are found, otherwise it throws
 * with the first missing id's name.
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

public final class IncludeTipstersPredictionBinding implements ViewBinding {
  /**
   * The root is private; callers reach it through getRoot, which lets this class serve wherever a
   * ViewBinding is expected.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSecTipster;

  @NonNull
  public final ImageView ivTipster;

  @NonNull
  public final TextView tvNumberTipsters;

  @NonNull
  public final TextView tvSecTipsterNickname;

  @NonNull
  public final TextView tvTipsterNickname;

  private IncludeTipstersPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSecTipster, @NonNull ImageView ivTipster,
      @NonNull TextView tvNumberTipsters, @NonNull TextView tvSecTipsterNickname,
      @NonNull TextView tvTipsterNickname) {
    this.rootView = rootView;
    this.ivSecTipster = ivSecTipster;
    this.ivTipster = ivTipster;
    this.tvNumberTipsters = tvNumberTipsters;
    this.tvSecTipsterNickname = tvSecTipsterNickname;
    this.tvTipsterNickname = tvTipsterNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTipstersPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTipstersPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when attachToParent is false, so its layout params are applied;
    // only the attaching is skipped.
    View root = inflater.inflate(R.layout.include_tipsters_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTipstersPredictionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_sec_tipster;
      // The order of these lookups decides which id is reported when more than one view is
      // missing.
      ImageView ivSecTipster = ViewBindings.findChildViewById(rootView, id);
      if (ivSecTipster == null) {
        break missingId;
      }

      id = R.id.iv_tipster;
      ImageView ivTipster = ViewBindings.findChildViewById(rootView, id);
      if (ivTipster == null) {
        break missingId;
      }

      id = R.id.tv_number_tipsters;
      TextView tvNumberTipsters = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTipsters == null) {
        break missingId;
      }

      id = R.id.tv_sec_tipster_nickname;
      TextView tvSecTipsterNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTipsterNickname == null) {
        break missingId;
      }

      id = R.id.tv_tipster_nickname;
      TextView tvTipsterNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsterNickname == null) {
        break missingId;
      }

      // Reached only after all five non-null checks pass; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new IncludeTipstersPredictionBinding((ConstraintLayout) rootView, ivSecTipster,
          ivTipster, tvNumberTipsters, tvSecTipsterNickname, tvTipsterNickname);
    }
    // Example: with both nickname views missing, the lookups stop at tv_sec_tipster_nickname, the
    // first of the two checked, and only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
