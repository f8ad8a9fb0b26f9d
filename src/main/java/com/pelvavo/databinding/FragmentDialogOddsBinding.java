/*
 * Binds the fragment_dialog_odds layout to typed fields: a validate button, three check boxes and
 * three text views named for American, decimal and fractional odds, and a title and subtitle.
 * inflate creates the layout and passes its root to bind. bind finds each of the nine views by id
 * and throws a NullPointerException naming the first id it cannot find; when all are found, it
 * hands them to the private constructor.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Instances come only from bind; unlike the alert dialog binding, btnValidate here is a plain
 * AppCompatButton.
 */
public final class FragmentDialogOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final AppCompatCheckBox checkAmericanOdd;

  @NonNull
  public final AppCompatCheckBox checkDecimalOdd;

  @NonNull
  public final AppCompatCheckBox checkFractionalOdd;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAmericanOdd;

  @NonNull
  public final TextView txtDecimalOdd;

  @NonNull
  public final TextView txtFractionalOdd;

  /**
   * Assigns the references found by bind; no view is looked up or checked here.
   */
  private FragmentDialogOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnValidate, @NonNull AppCompatCheckBox checkAmericanOdd,
      @NonNull AppCompatCheckBox checkDecimalOdd, @NonNull AppCompatCheckBox checkFractionalOdd,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView txtAmericanOdd,
      @NonNull TextView txtDecimalOdd, @NonNull TextView txtFractionalOdd) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.checkAmericanOdd = checkAmericanOdd;
    this.checkDecimalOdd = checkDecimalOdd;
    this.checkFractionalOdd = checkFractionalOdd;
    this.subtitle = subtitle;
    this.title = title;
    this.txtAmericanOdd = txtAmericanOdd;
    this.txtDecimalOdd = txtDecimalOdd;
    this.txtFractionalOdd = txtFractionalOdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root unattached.
   */
  @NonNull
  public static FragmentDialogOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView, so the two arguments must
   * agree.
   */
  @NonNull
  public static FragmentDialogOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so that the returned view is the layout's root,
    // which bind expects; adding the root to parent happens separately.
    View root = inflater.inflate(R.layout.fragment_dialog_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout and searches below rootView for each id.
   */
  @NonNull
  public static FragmentDialogOddsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a null result breaks out of this block it still
    // holds the id that failed, and the message below reports that id. When all nine views are
    // found, the return inside the block runs instead.
    missingId: {
      id = R.id.btn_validate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.check_american_odd;
      AppCompatCheckBox checkAmericanOdd = ViewBindings.findChildViewById(rootView, id);
      if (checkAmericanOdd == null) {
        break missingId;
      }

      id = R.id.check_decimal_odd;
      AppCompatCheckBox checkDecimalOdd = ViewBindings.findChildViewById(rootView, id);
      if (checkDecimalOdd == null) {
        break missingId;
      }

      id = R.id.check_fractional_odd;
      AppCompatCheckBox checkFractionalOdd = ViewBindings.findChildViewById(rootView, id);
      if (checkFractionalOdd == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_american_odd;
      TextView txtAmericanOdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAmericanOdd == null) {
        break missingId;
      }

      id = R.id.txt_decimal_odd;
      TextView txtDecimalOdd = ViewBindings.findChildViewById(rootView, id);
      if (txtDecimalOdd == null) {
        break missingId;
      }

      id = R.id.txt_fractional_odd;
      TextView txtFractionalOdd = ViewBindings.findChildViewById(rootView, id);
      if (txtFractionalOdd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must keep that root type.
      return new FragmentDialogOddsBinding((ConstraintLayout) rootView, btnValidate,
          checkAmericanOdd, checkDecimalOdd, checkFractionalOdd, subtitle, title, txtAmericanOdd,
          txtDecimalOdd, txtFractionalOdd);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
