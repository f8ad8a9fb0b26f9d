/*
 * Binds view_bonus, a ConstraintLayout root with three text views and two nested sections. inflate
 * builds the tree and passes it to bind, which searches each child ID in order. The views under
 * include_img_bonus and layout_odd are each handed to their own binding's bind, so their children
 * are reached through ImageBorderBinding and IncludeOddBinding. The first ID that cannot be found
 * ends bind with a NullPointerException that names it.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimBonus;

  /**
   * Holds a nested binding made from the view found under include_img_bonus rather than that view
   * itself.
   */
  @NonNull
  public final ImageBorderBinding includeImgBonus;

  @NonNull
  public final IncludeOddBinding layoutOdd;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtSponsored;

  private ViewBonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView claimBonus,
      @NonNull ImageBorderBinding includeImgBonus, @NonNull IncludeOddBinding layoutOdd,
      @NonNull TextView txtBonus, @NonNull TextView txtSponsored) {
    this.rootView = rootView;
    this.claimBonus = claimBonus;
    this.includeImgBonus = includeImgBonus;
    this.layoutOdd = layoutOdd;
    this.txtBonus = txtBonus;
    this.txtSponsored = txtSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that view_bonus's root is returned; it joins the parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.view_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.claim_bonus;
      TextView claimBonus = ViewBindings.findChildViewById(rootView, id);
      if (claimBonus == null) {
        break missingId;
      }

      id = R.id.include_img_bonus;
      View includeImgBonus = ViewBindings.findChildViewById(rootView, id);
      if (includeImgBonus == null) {
        break missingId;
      }
      // Built right after its view is found and before the later lookups, so this nested bind runs
      // even if txt_bonus or txt_sponsored later turns out to be missing.
      ImageBorderBinding binding_includeImgBonus = ImageBorderBinding.bind(includeImgBonus);

      id = R.id.layout_odd;
      View layoutOdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutOdd == null) {
        break missingId;
      }
      IncludeOddBinding binding_layoutOdd = IncludeOddBinding.bind(layoutOdd);

      id = R.id.txt_bonus;
      TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txt_sponsored;
      TextView txtSponsored = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsored == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ViewBonusBinding((ConstraintLayout) rootView, claimBonus, binding_includeImgBonus,
          binding_layoutOdd, txtBonus, txtSponsored);
    }
    // id still holds the ID of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
