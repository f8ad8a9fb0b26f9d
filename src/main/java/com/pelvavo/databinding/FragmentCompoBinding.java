/*
 * Binds the fragment_compo layout. inflate creates the tree from the resource, then bind resolves
 * ten required children by ID, including one included layout that it wraps in its own binding.
 * bind then builds the object through a private constructor. Lookups run in a fixed order inside a
 * labelled block, and the first one that returns null stops the walk. The method then throws a
 * NullPointerException naming that ID, so callers never receive a binding with a null field.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;
import com.pelvavo.ui.shared.customview.compo.CompoHeaderView;
import com.pelvavo.ui.shared.customview.extended.GridRadioGroup;

public final class FragmentCompoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view classes are found and typed like platform views. The lookup result is cast on
   * assignment, so the layout must declare these exact classes or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final BonusOddsView bonusOdds;

  @NonNull
  public final AppCompatRadioButton btnFirstTeam;

  @NonNull
  public final AppCompatRadioButton btnSecondTeam;

  @NonNull
  public final CompoHeaderView chvMissingPlayer;

  @NonNull
  public final NestedScrollView layoutData;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutNoAvailableDataBinding layoutNoData;

  @NonNull
  public final LinearLayout lnContainerHolder;

  @NonNull
  public final LinearLayout lnContainerMissingPlayer;

  @NonNull
  public final LinearLayout lnContainerReserve;

  @NonNull
  public final GridRadioGroup radioGroup;

  /**
   * Only bind calls this, after all ten lookups have passed, so none of these fields is ever null.
   */
  private FragmentCompoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusOddsView bonusOdds, @NonNull AppCompatRadioButton btnFirstTeam,
      @NonNull AppCompatRadioButton btnSecondTeam, @NonNull CompoHeaderView chvMissingPlayer,
      @NonNull NestedScrollView layoutData, @NonNull LayoutNoAvailableDataBinding layoutNoData,
      @NonNull LinearLayout lnContainerHolder, @NonNull LinearLayout lnContainerMissingPlayer,
      @NonNull LinearLayout lnContainerReserve, @NonNull GridRadioGroup radioGroup) {
    this.rootView = rootView;
    this.bonusOdds = bonusOdds;
    this.btnFirstTeam = btnFirstTeam;
    this.btnSecondTeam = btnSecondTeam;
    this.chvMissingPlayer = chvMissingPlayer;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
    this.lnContainerHolder = lnContainerHolder;
    this.lnContainerMissingPlayer = lnContainerMissingPlayer;
    this.lnContainerReserve = lnContainerReserve;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no container layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentCompoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand afterwards, so that
    // bind receives the layout root rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_compo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup, so the exception after the block can name the one
    // that failed.
    int id;
    // Each lookup assigns id first and breaks on null. The return inside the block is therefore
    // reached only when all ten views exist.
    missingId: {
      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      id = R.id.btn_first_team;
      AppCompatRadioButton btnFirstTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstTeam == null) {
        break missingId;
      }

      id = R.id.btn_second_team;
      AppCompatRadioButton btnSecondTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondTeam == null) {
        break missingId;
      }

      id = R.id.chv_missing_player;
      CompoHeaderView chvMissingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (chvMissingPlayer == null) {
        break missingId;
      }

      id = R.id.layoutData;
      NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // The include tag's ID becomes the included root's ID, so the include is found like any
      // other child and then wrapped below.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Binding the included view here means layoutNoData's own required children are resolved in
      // the same bind call.
      LayoutNoAvailableDataBinding binding_layoutNoData = LayoutNoAvailableDataBinding.bind(layoutNoData);

      id = R.id.ln_container_holder;
      LinearLayout lnContainerHolder = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerHolder == null) {
        break missingId;
      }

      id = R.id.ln_container_missing_player;
      LinearLayout lnContainerMissingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerMissingPlayer == null) {
        break missingId;
      }

      id = R.id.ln_container_reserve;
      LinearLayout lnContainerReserve = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerReserve == null) {
        break missingId;
      }

      id = R.id.radio_group;
      GridRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. Arguments must
      // match the constructor's order, because same-typed neighbours such as the two radio buttons
      // would compile if swapped.
      return new FragmentCompoBinding((ConstraintLayout) rootView, bonusOdds, btnFirstTeam,
          btnSecondTeam, chvMissingPlayer, layoutData, binding_layoutNoData, lnContainerHolder,
          lnContainerMissingPlayer, lnContainerReserve, radioGroup);
    }
    // Reached only through a break. For example, if btn_second_team is absent, the message ends
    // with id/btn_second_team, and chv_missing_player and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
