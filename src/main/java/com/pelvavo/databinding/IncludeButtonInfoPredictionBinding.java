/*
 * Provides typed fields for the include_button_info_prediction layout, whose CardView root holds
 * an AppCompatButton, two images and a text view. inflate builds the tree, attaches it only on
 * request, and hands it to bind. bind checks btn_info, img_close, img_curve and txt_info in that
 * order and throws naming the first id that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class IncludeButtonInfoPredictionBinding implements ViewBinding {
  /**
   * Declared as CardView, and bind casts the root it receives to that type once all child lookups
   * succeed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Because this field is typed as AppCompatButton, the view with id btn_info must be of that
   * class. Otherwise assigning the result of findChildViewById fails at runtime with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCurve;

  @NonNull
  public final TextView txtInfo;

  private IncludeButtonInfoPredictionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnInfo, @NonNull ImageView imgClose, @NonNull ImageView imgCurve,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.imgClose = imgClose;
    this.imgCurve = imgCurve;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonInfoPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonInfoPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_button_info_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonInfoPredictionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the view it searched for. For example, a
    // missing img_curve stops the search before txt_info, and the message names img_curve.
    missingId: {
      id = R.id.btn_info;
      AppCompatButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_curve;
      ImageView imgCurve = ViewBindings.findChildViewById(rootView, id);
      if (imgCurve == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new IncludeButtonInfoPredictionBinding((CardView) rootView, btnInfo, imgClose, imgCurve,
          txtInfo);
    }
    // Looks up the resource name of the id left by the failed lookup and puts it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
