/*
 * Holds direct references to the views of one inflated layout: the root ConstraintLayout and
 * fourteen required children, including two checkboxes, a confirm button and a cancel button. Both
 * inflate overloads end in bind, and callers that already have the root view can call bind
 * directly. bind looks up every child by ID, then either returns a fully populated instance or
 * throws naming the first ID it could not find. Every field is final and set once in the
 * constructor, so the references never change for the life of the binding.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

public final class FragmentPopinAlertMatchLeagueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertNameMatch;

  @NonNull
  public final MaterialButton btnProAlerte;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatCheckBox cbChoiceEmail;

  @NonNull
  public final AppCompatCheckBox cbChoiceNotifInApp;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView crossview;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout rlAlertMatch;

  @NonNull
  public final RelativeLayout rlBookmaker;

  @NonNull
  public final TextView textBookmakerCount;

  @NonNull
  public final TextView txtbookmaker;

  @NonNull
  public final TextView typeAlert;

  @NonNull
  public final TextView warning;

  private FragmentPopinAlertMatchLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertNameMatch, @NonNull MaterialButton btnProAlerte,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatCheckBox cbChoiceEmail,
      @NonNull AppCompatCheckBox cbChoiceNotifInApp, @NonNull AppCompatButton confirmButton,
      @NonNull ImageView crossview, @NonNull TextView message, @NonNull RelativeLayout rlAlertMatch,
      @NonNull RelativeLayout rlBookmaker, @NonNull TextView textBookmakerCount,
      @NonNull TextView txtbookmaker, @NonNull TextView typeAlert, @NonNull TextView warning) {
    this.rootView = rootView;
    this.alertNameMatch = alertNameMatch;
    this.btnProAlerte = btnProAlerte;
    this.cancelButton = cancelButton;
    this.cbChoiceEmail = cbChoiceEmail;
    this.cbChoiceNotifInApp = cbChoiceNotifInApp;
    this.confirmButton = confirmButton;
    this.crossview = crossview;
    this.message = message;
    this.rlAlertMatch = rlAlertMatch;
    this.rlBookmaker = rlBookmaker;
    this.textBookmakerCount = textBookmakerCount;
    this.txtbookmaker = txtbookmaker;
    this.typeAlert = typeAlert;
    this.warning = warning;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and nothing adds
   * it to one; the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentPopinAlertMatchLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; a null parent with attachToParent
   * true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentPopinAlertMatchLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams of the parent's type for the root,
    // while attach=false makes inflate return the layout root rather than the parent, which is the
    // view bind needs to search.
    View root = inflater.inflate(R.layout.fragment_popin_alert_match_league, parent, false);
    // Attaches by hand only after inflation has returned the root, so bind below always receives
    // the layout root whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains a view for each of the fourteen IDs;
   * otherwise this throws NullPointerException naming the missing ID, or ClassCastException at the
   * final cast.
   */
  @NonNull
  public static FragmentPopinAlertMatchLeagueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, skipping
    // the return and reaching the throw; for example, if alert_name_match is found but
    // btn_pro_alerte is not, id is R.id.btn_pro_alerte when the block exits. Lookups run in this
    // fixed order, so when several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.alert_name_match;
      // findChildViewById searches the views below rootView and not rootView itself, so an ID set
      // on the root would not satisfy this check.
      TextView alertNameMatch = ViewBindings.findChildViewById(rootView, id);
      if (alertNameMatch == null) {
        break missingId;
      }

      id = R.id.btn_pro_alerte;
      MaterialButton btnProAlerte = ViewBindings.findChildViewById(rootView, id);
      if (btnProAlerte == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cb_choice_email;
      AppCompatCheckBox cbChoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbChoiceEmail == null) {
        break missingId;
      }

      id = R.id.cb_choice_notif_in_app;
      AppCompatCheckBox cbChoiceNotifInApp = ViewBindings.findChildViewById(rootView, id);
      if (cbChoiceNotifInApp == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.crossview;
      ImageView crossview = ViewBindings.findChildViewById(rootView, id);
      if (crossview == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rl_alert_match;
      RelativeLayout rlAlertMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlAlertMatch == null) {
        break missingId;
      }

      id = R.id.rl_bookmaker;
      RelativeLayout rlBookmaker = ViewBindings.findChildViewById(rootView, id);
      if (rlBookmaker == null) {
        break missingId;
      }

      id = R.id.textBookmakerCount;
      TextView textBookmakerCount = ViewBindings.findChildViewById(rootView, id);
      if (textBookmakerCount == null) {
        break missingId;
      }

      id = R.id.txtbookmaker;
      TextView txtbookmaker = ViewBindings.findChildViewById(rootView, id);
      if (txtbookmaker == null) {
        break missingId;
      }

      id = R.id.type_alert;
      TextView typeAlert = ViewBindings.findChildViewById(rootView, id);
      if (typeAlert == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups have succeeded, so a root that is not a
      // ConstraintLayout still passes every lookup and then fails here with ClassCastException.
      return new FragmentPopinAlertMatchLeagueBinding((ConstraintLayout) rootView, alertNameMatch,
          btnProAlerte, cancelButton, cbChoiceEmail, cbChoiceNotifInApp, confirmButton, crossview,
          message, rlAlertMatch, rlBookmaker, textBookmakerCount, txtbookmaker, typeAlert, warning);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing warning view yields a
    // message ending in ":id/warning" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
