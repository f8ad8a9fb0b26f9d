/*
 * Binds item_daily_prediction_section, a LinearLayout root with three required TextViews. inflate
 * creates the layout and passes the root to bind. bind finds tv_match_name, tv_odds and
 * tv_prediction_desc in that order and throws NullPointerException naming the first one missing.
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

public final class ItemDailyPredictionSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvPredictionDesc;

  /**
   * Private, so instances exist only after bind has found all three text views.
   */
  private ItemDailyPredictionSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMatchName, @NonNull TextView tvOdds,
      @NonNull TextView tvPredictionDesc) {
    this.rootView = rootView;
    this.tvMatchName = tvMatchName;
    this.tvOdds = tvOdds;
    this.tvPredictionDesc = tvPredictionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyPredictionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyPredictionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_daily_prediction_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyPredictionSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_match_name;
      // The lookup searches every subtree below the root, not the root itself, and yields null
      // when the id is absent.
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_prediction_desc;
      TextView tvPredictionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDailyPredictionSectionBinding((LinearLayout) rootView, tvMatchName, tvOdds,
          tvPredictionDesc);
    }
    // getResourceName gives the readable name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
