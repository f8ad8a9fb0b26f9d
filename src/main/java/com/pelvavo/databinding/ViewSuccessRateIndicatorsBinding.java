/*
 * Binds the success-rate indicators section: a LinearLayoutCompat root holding a title, a header
 * (oddsContainer, oddsName, arrowview, icon), a TabLayout, a RecyclerView, two identifier labels,
 * two more labels named one and two, and a no-data panel with its own text. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves all thirteen children by id
 * in a fixed order and fails on the first one absent. The resulting binding only holds references;
 * tabs, list contents and visibility are left to its users.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class ViewSuccessRateIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowview;

  @NonNull
  public final TextView firstIdentifier;

  @NonNull
  public final ImageView icon;

  /**
   * Required like every other child: bind throws if the layout lacks a view with this id.
   */
  @NonNull
  public final TextView noBetText;

  /**
   * Stored as a ConstraintLayout, so the view with id no_data must be of that type or assignment
   * in bind fails.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final ConstraintLayout oddsContainer;

  @NonNull
  public final RelativeLayout oddsName;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView secondIdentifier;

  @NonNull
  public final TextView sectionTitle;

  /**
   * No tabs are created here; bind only stores the TabLayout, so any tabs or listeners come from
   * the code using the binding.
   */
  @NonNull
  public final TabLayout successRateIndicatorTab;

  /**
   * Stored without an adapter or layout manager being set by this class.
   */
  @NonNull
  public final RecyclerView successRateRV;

  @NonNull
  public final TextView two;

  /**
   * Private; bind is its only caller, and calls it only after every lookup has returned non-null.
   */
  private ViewSuccessRateIndicatorsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowview, @NonNull TextView firstIdentifier, @NonNull ImageView icon,
      @NonNull TextView noBetText, @NonNull ConstraintLayout noData,
      @NonNull ConstraintLayout oddsContainer, @NonNull RelativeLayout oddsName,
      @NonNull TextView one, @NonNull TextView secondIdentifier, @NonNull TextView sectionTitle,
      @NonNull TabLayout successRateIndicatorTab, @NonNull RecyclerView successRateRV,
      @NonNull TextView two) {
    this.rootView = rootView;
    this.arrowview = arrowview;
    this.firstIdentifier = firstIdentifier;
    this.icon = icon;
    this.noBetText = noBetText;
    this.noData = noData;
    this.oddsContainer = oddsContainer;
    this.oddsName = oddsName;
    this.one = one;
    this.secondIdentifier = secondIdentifier;
    this.sectionTitle = sectionTitle;
    this.successRateIndicatorTab = successRateIndicatorTab;
    this.successRateRV = successRateRV;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessRateIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessRateIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never lets the inflater attach; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_success_rate_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessRateIndicatorsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Thirteen lookups follow in a fixed order, and id is updated before each one so the error
      // names the failing child; for example, if arrowview through oddsName are found but one is
      // missing, id is R.id.one when the block breaks.
      id = R.id.arrowview;
      ImageView arrowview = ViewBindings.findChildViewById(rootView, id);
      if (arrowview == null) {
        break missingId;
      }

      id = R.id.firstIdentifier;
      TextView firstIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (firstIdentifier == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no_bet_text;
      TextView noBetText = ViewBindings.findChildViewById(rootView, id);
      if (noBetText == null) {
        break missingId;
      }

      id = R.id.no_data;
      // findChildViewById is generic, so a view with id no_data that is not a ConstraintLayout
      // throws ClassCastException at this assignment rather than reaching the missing-id message.
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.oddsContainer;
      ConstraintLayout oddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddsContainer == null) {
        break missingId;
      }

      id = R.id.oddsName;
      RelativeLayout oddsName = ViewBindings.findChildViewById(rootView, id);
      if (oddsName == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.secondIdentifier;
      TextView secondIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (secondIdentifier == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.successRateIndicatorTab;
      TabLayout successRateIndicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (successRateIndicatorTab == null) {
        break missingId;
      }

      id = R.id.successRateRV;
      RecyclerView successRateRV = ViewBindings.findChildViewById(rootView, id);
      if (successRateRV == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new ViewSuccessRateIndicatorsBinding((LinearLayoutCompat) rootView, arrowview,
          firstIdentifier, icon, noBetText, noData, oddsContainer, oddsName, one, secondIdentifier,
          sectionTitle, successRateIndicatorTab, successRateRV, two);
    }
    // The message ends with the entry name of the failed id, for example "id/no_bet_text" when
    // only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
