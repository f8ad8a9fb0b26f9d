/*
 * Wraps the item_prediction_community layout, giving typed fields for its eight required children:
 * an image view, a Guideline and six text views. Inflation goes through the three-argument
 * inflate, which never lets the inflater attach and instead adds the root to the parent by hand
 * when asked. It then passes the root to bind. bind checks each id in turn and either returns a
 * binding that holds all the views or throws an error that names the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemPredictionCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cadenasIV;

  /**
   * A Guideline is a ConstraintLayout helper that does not draw anything, yet it is still
   * required: a layout without guideline_center fails in bind.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpertsCommunity;

  @NonNull
  public final TextView tvNameMatchCommunity;

  @NonNull
  public final TextView tvOddValue;

  @NonNull
  public final TextView txtSportName;

  @NonNull
  public final TextView txtTime;

  /**
   * Private constructor. The only way to get an instance is bind, which guarantees every argument
   * was found.
   */
  private ItemPredictionCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cadenasIV, @NonNull Guideline guidelineCenter,
      @NonNull TextView tvDescription, @NonNull TextView tvExpertsCommunity,
      @NonNull TextView tvNameMatchCommunity, @NonNull TextView tvOddValue,
      @NonNull TextView txtSportName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cadenasIV = cadenasIV;
    this.guidelineCenter = guidelineCenter;
    this.tvDescription = tvDescription;
    this.tvExpertsCommunity = tvExpertsCommunity;
    this.tvNameMatchCommunity = tvNameMatchCommunity;
    this.tvOddValue = tvOddValue;
    this.txtSportName = txtSportName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. Passing true here would throw at
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params while
    // still returning the new root itself.
    View root = inflater.inflate(R.layout.item_prediction_community, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. With attachToParent true and a null parent,
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionCommunityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Any break from the labeled block skips the return and lands on the throw, with id set to the
    // failed lookup's id.
    missingId: {
      id = R.id.cadenasIV;
      ImageView cadenasIV = ViewBindings.findChildViewById(rootView, id);
      if (cadenasIV == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // The result is cast to Guideline on assignment, so a view with this id of another class
      // throws ClassCastException instead of being reported as missing.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_experts_community;
      TextView tvExpertsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertsCommunity == null) {
        break missingId;
      }

      id = R.id.tv_name_match_community;
      TextView tvNameMatchCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMatchCommunity == null) {
        break missingId;
      }

      id = R.id.tv_odd_value;
      TextView tvOddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOddValue == null) {
        break missingId;
      }

      id = R.id.txt_sport_name;
      TextView txtSportName = ViewBindings.findChildViewById(rootView, id);
      if (txtSportName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast then requires a ConstraintLayout
      // root, or throws ClassCastException.
      return new ItemPredictionCommunityBinding((ConstraintLayout) rootView, cadenasIV,
          guidelineCenter, tvDescription, tvExpertsCommunity, tvNameMatchCommunity, tvOddValue,
          txtSportName, txtTime);
    }
    // For example, if txt_time alone is absent, id still holds R.id.txt_time here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
