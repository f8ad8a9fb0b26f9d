/*
 * Wraps the view_pop_in_rate layout in a holder with eleven required children, among them two
 * Material buttons, a message field, a rating bar and a nested ConstraintLayout. inflate builds
 * the tree from the resource and hands the root to bind. bind looks up each child by id and stops
 * at the first one not found; otherwise it passes all of them, with the root, to the private
 * constructor.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class ViewPopInRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHateIt;

  @NonNull
  public final MaterialButton btnLoveIt;

  /**
   * Typed as TextView despite the btn prefix, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnSend;

  /**
   * A ConstraintLayout found under the root by the id buttons; it is a different object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvAlreadyDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  private ViewPopInRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHateIt, @NonNull MaterialButton btnLoveIt,
      @NonNull TextView btnRate, @NonNull TextView btnSend, @NonNull ConstraintLayout buttons,
      @NonNull EditText etMessage, @NonNull ImageView imageBackground, @NonNull RatingBar rating,
      @NonNull TextView tvAlreadyDone, @NonNull TextView tvTitle, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnHateIt = btnHateIt;
    this.btnLoveIt = btnLoveIt;
    this.btnRate = btnRate;
    this.btnSend = btnSend;
    this.buttons = buttons;
    this.etMessage = etMessage;
    this.imageBackground = imageBackground;
    this.rating = rating;
    this.tvAlreadyDone = tvAlreadyDone;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopInRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, and a given parent only shapes the root's layout params.
   * The explicit addView runs only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ViewPopInRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pop_in_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopInRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets one throw serve all eleven lookups. Any null breaks out with id set
    // to that lookup's id, while full success returns from inside the block.
    missingId: {
      id = R.id.btn_hate_it;
      MaterialButton btnHateIt = ViewBindings.findChildViewById(rootView, id);
      if (btnHateIt == null) {
        break missingId;
      }

      id = R.id.btn_love_it;
      MaterialButton btnLoveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveIt == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      // findChildViewById returns its result cast to the declared type. A view with id btn_rate
      // that is not a TextView therefore fails here with ClassCastException rather than with the
      // missing-view error.
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_already_done;
      TextView tvAlreadyDone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ViewPopInRateBinding((ConstraintLayout) rootView, btnHateIt, btnLoveIt, btnRate,
          btnSend, buttons, etMessage, imageBackground, rating, tvAlreadyDone, tvTitle, tvTxt);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/et_message when that view is missing. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
