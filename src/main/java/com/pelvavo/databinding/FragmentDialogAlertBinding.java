/*
 * Gives typed, final references to the views of the fragment_dialog_alert layout, including its
 * check boxes, guideline views, slider, tab layout and text views, so callers read fields instead
 * of searching the view tree. An instance is made in one of two ways: inflate builds the layout
 * and passes its root to bind, or bind is called directly on a root that already exists. bind
 * looks up every required id in turn and stops at the first one that is absent by throwing a
 * NullPointerException that names it. The private constructor only stores what bind found, so each
 * instance stays tied to one view tree.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.ButtonLoaderView;

/**
 * The constructor is private, so bind is the only route to an instance. Each public field holds
 * the view found for the id of the matching name, such as btnValidate for btn_validate.
 */
public final class FragmentDialogAlertBinding implements ViewBinding {
  /**
   * Not public, so callers reach it through getRoot; it is the very view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final ButtonLoaderView btnValidate;

  @NonNull
  public final AppCompatCheckBox checkGroupedAlerts;

  @NonNull
  public final AppCompatCheckBox checkMixedAlerts;

  @NonNull
  public final AppCompatCheckBox checkNoAlerts;

  @NonNull
  public final AppCompatCheckBox checkSingleAlerts;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g4;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final TextView minOdds;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TabLayout tabLayoutSport;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSport;

  @NonNull
  public final TextView tvOddCenter;

  @NonNull
  public final TextView tvOddFifth;

  @NonNull
  public final TextView tvOddFourth;

  @NonNull
  public final TextView tvOddLast;

  @NonNull
  public final TextView tvOddSecond;

  @NonNull
  public final TextView txtAvailable;

  @NonNull
  public final TextView txtGroupedAlerts;

  @NonNull
  public final TextView txtMixedAlerts;

  @NonNull
  public final TextView txtNoAlerts;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtProMixedAlert;

  @NonNull
  public final TextView txtProSingleAlert;

  @NonNull
  public final TextView txtSingleAlerts;

  /**
   * Stores references only and makes no checks of its own; the non-null guarantee on each argument
   * rests on bind.
   */
  private FragmentDialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLoaderView btnValidate, @NonNull AppCompatCheckBox checkGroupedAlerts,
      @NonNull AppCompatCheckBox checkMixedAlerts, @NonNull AppCompatCheckBox checkNoAlerts,
      @NonNull AppCompatCheckBox checkSingleAlerts, @NonNull Guideline g1, @NonNull Guideline g2,
      @NonNull Guideline g3, @NonNull Guideline g4, @NonNull Guideline gEnd,
      @NonNull Guideline gStart, @NonNull TextView minOdds, @NonNull Slider slider,
      @NonNull TextView subtitle, @NonNull TabLayout tabLayoutSport, @NonNull TextView title,
      @NonNull TextView titleSport, @NonNull TextView tvOddCenter, @NonNull TextView tvOddFifth,
      @NonNull TextView tvOddFourth, @NonNull TextView tvOddLast, @NonNull TextView tvOddSecond,
      @NonNull TextView txtAvailable, @NonNull TextView txtGroupedAlerts,
      @NonNull TextView txtMixedAlerts, @NonNull TextView txtNoAlerts,
      @NonNull TextView txtNotification, @NonNull TextView txtProMixedAlert,
      @NonNull TextView txtProSingleAlert, @NonNull TextView txtSingleAlerts) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.checkGroupedAlerts = checkGroupedAlerts;
    this.checkMixedAlerts = checkMixedAlerts;
    this.checkNoAlerts = checkNoAlerts;
    this.checkSingleAlerts = checkSingleAlerts;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.minOdds = minOdds;
    this.slider = slider;
    this.subtitle = subtitle;
    this.tabLayoutSport = tabLayoutSport;
    this.title = title;
    this.titleSport = titleSport;
    this.tvOddCenter = tvOddCenter;
    this.tvOddFifth = tvOddFifth;
    this.tvOddFourth = tvOddFourth;
    this.tvOddLast = tvOddLast;
    this.tvOddSecond = tvOddSecond;
    this.txtAvailable = txtAvailable;
    this.txtGroupedAlerts = txtGroupedAlerts;
    this.txtMixedAlerts = txtMixedAlerts;
    this.txtNoAlerts = txtNoAlerts;
    this.txtNotification = txtNotification;
    this.txtProMixedAlert = txtProMixedAlert;
    this.txtProSingleAlert = txtProSingleAlert;
    this.txtSingleAlerts = txtSingleAlerts;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout; after the one-argument inflate it
   * has no parent yet, and the caller must add it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it; with false,
   * parent only shapes the layout params of the inflated root.
   */
  @NonNull
  public static FragmentDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because inflate would otherwise return parent
    // rather than the layout's root, and bind must receive the layout's root; the attach is done
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it reports only the first missing view in lookup order, even if several are
   * absent.
   */
  @NonNull
  public static FragmentDialogAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break is the only path to the throw after it; a run that finds
    // every view returns from inside the block.
    missingId: {
      id = R.id.btn_validate;
      ButtonLoaderView btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // Each step assigns id before searching, so a break leaves id naming the failed lookup. For
      // example, with btn_validate present and check_grouped_alerts absent, the break here leaves
      // id equal to R.id.check_grouped_alerts, and the message names that resource.
      id = R.id.check_grouped_alerts;
      AppCompatCheckBox checkGroupedAlerts = ViewBindings.findChildViewById(rootView, id);
      if (checkGroupedAlerts == null) {
        break missingId;
      }

      id = R.id.check_mixed_alerts;
      AppCompatCheckBox checkMixedAlerts = ViewBindings.findChildViewById(rootView, id);
      if (checkMixedAlerts == null) {
        break missingId;
      }

      id = R.id.check_no_alerts;
      AppCompatCheckBox checkNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (checkNoAlerts == null) {
        break missingId;
      }

      id = R.id.check_single_alerts;
      AppCompatCheckBox checkSingleAlerts = ViewBindings.findChildViewById(rootView, id);
      if (checkSingleAlerts == null) {
        break missingId;
      }

      id = R.id.g_1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g_2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g_3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g_4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      // Guideline views are looked up and required just like visible widgets, so removing one from
      // the layout also makes bind throw.
      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.g_start;
      Guideline gStart = ViewBindings.findChildViewById(rootView, id);
      if (gStart == null) {
        break missingId;
      }

      id = R.id.min_odds;
      TextView minOdds = ViewBindings.findChildViewById(rootView, id);
      if (minOdds == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The id constant keeps the layout's own spelling, tabLayout_sport, which differs in form
      // from the other ids; the field name is still tabLayoutSport.
      id = R.id.tabLayout_sport;
      TabLayout tabLayoutSport = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSport == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_sport;
      TextView titleSport = ViewBindings.findChildViewById(rootView, id);
      if (titleSport == null) {
        break missingId;
      }

      id = R.id.tv_odd_center;
      TextView tvOddCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvOddCenter == null) {
        break missingId;
      }

      id = R.id.tv_odd_fifth;
      TextView tvOddFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvOddFifth == null) {
        break missingId;
      }

      id = R.id.tv_odd_fourth;
      TextView tvOddFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvOddFourth == null) {
        break missingId;
      }

      id = R.id.tv_odd_last;
      TextView tvOddLast = ViewBindings.findChildViewById(rootView, id);
      if (tvOddLast == null) {
        break missingId;
      }

      id = R.id.tv_odd_second;
      TextView tvOddSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvOddSecond == null) {
        break missingId;
      }

      id = R.id.txt_available;
      TextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txt_grouped_alerts;
      TextView txtGroupedAlerts = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupedAlerts == null) {
        break missingId;
      }

      id = R.id.txt_mixed_alerts;
      TextView txtMixedAlerts = ViewBindings.findChildViewById(rootView, id);
      if (txtMixedAlerts == null) {
        break missingId;
      }

      id = R.id.txt_no_alerts;
      TextView txtNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAlerts == null) {
        break missingId;
      }

      id = R.id.txt_notification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txt_pro_mixed_alert;
      TextView txtProMixedAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtProMixedAlert == null) {
        break missingId;
      }

      id = R.id.txt_pro_single_alert;
      TextView txtProSingleAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtProSingleAlert == null) {
        break missingId;
      }

      id = R.id.txt_single_alerts;
      TextView txtSingleAlerts = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleAlerts == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentDialogAlertBinding((ConstraintLayout) rootView, btnValidate,
          checkGroupedAlerts, checkMixedAlerts, checkNoAlerts, checkSingleAlerts, g1, g2, g3, g4,
          gEnd, gStart, minOdds, slider, subtitle, tabLayoutSport, title, titleSport, tvOddCenter,
          tvOddFifth, tvOddFourth, tvOddLast, tvOddSecond, txtAvailable, txtGroupedAlerts,
          txtMixedAlerts, txtNoAlerts, txtNotification, txtProMixedAlert, txtProSingleAlert,
          txtSingleAlerts);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view surfaces as this NullPointerException carrying the
    // concatenated message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
