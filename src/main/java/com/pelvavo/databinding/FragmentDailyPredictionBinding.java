/*
 * Binds the fragment_daily_prediction layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id and passes all of them to the private constructor. Callers can also call bind directly on a
 * tree they inflated themselves. The resulting object holds the root and one final reference per
 * child, and none of them change after construction. A missing child stops binding with a
 * NullPointerException naming the first id not found, and a root that is not a ConstraintLayout
 * fails the cast in bind.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

/**
 * Holds one reference for each required child of the layout. An instance exists only after bind
 * has found every one of them, so none of the fields is ever null.
 */
public final class FragmentDailyPredictionBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and exposed only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.bottom_bonus. The lookup result is cast to the project's BonusAllOffersView,
   * so a view of another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final BonusAllOffersView bottomBonus;

  @NonNull
  public final AppCompatButton btnActivateNotification;

  @NonNull
  public final LinearLayout col1;

  @NonNull
  public final LinearLayout col2;

  @NonNull
  public final LinearLayout col3;

  @NonNull
  public final TextView comingButton;

  /**
   * Bound from R.id.futurpredictionRV, and the field name keeps the id's spelling as written.
   */
  @NonNull
  public final RecyclerView futurpredictionRV;

  @NonNull
  public final ConstraintLayout globalInfoLayout;

  @NonNull
  public final LinearLayoutCompat historicPredictionContainer;

  @NonNull
  public final TextView historyButton;

  /**
   * Bound from R.id.icInfo_DailyPred, and the underscore in the id is dropped in the field name.
   */
  @NonNull
  public final ImageView icInfoDailyPred;

  @NonNull
  public final ImageView icProClose;

  /**
   * Bound from R.id.iv_close, which is a different view from icProClose above.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView labelCote;

  @NonNull
  public final TextView labelPronostics;

  @NonNull
  public final TextView labelSuccess;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout predictionButtonLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TabLayout sportsTab;

  @NonNull
  public final ConstraintLayout statsContainer;

  /**
   * Bound from R.id.tv_title. The other binding class in this package uses the same id name for
   * its own title view.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView valueCote;

  @NonNull
  public final TextView valueProDescription;

  @NonNull
  public final TextView valueProTitle;

  @NonNull
  public final TextView valuePronostics;

  @NonNull
  public final TextView valueSuccess;

  /**
   * This constructor is private, and only bind calls it, after every argument has passed its null
   * check. The parameter order must match the argument order at the end of bind.
   */
  private FragmentDailyPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView bottomBonus, @NonNull AppCompatButton btnActivateNotification,
      @NonNull LinearLayout col1, @NonNull LinearLayout col2, @NonNull LinearLayout col3,
      @NonNull TextView comingButton, @NonNull RecyclerView futurpredictionRV,
      @NonNull ConstraintLayout globalInfoLayout,
      @NonNull LinearLayoutCompat historicPredictionContainer, @NonNull TextView historyButton,
      @NonNull ImageView icInfoDailyPred, @NonNull ImageView icProClose, @NonNull ImageView ivClose,
      @NonNull TextView labelCote, @NonNull TextView labelPronostics,
      @NonNull TextView labelSuccess, @NonNull LinearLayout loaderLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout predictionButtonLayout,
      @NonNull ProgressBar progressLoader, @NonNull TabLayout sportsTab,
      @NonNull ConstraintLayout statsContainer, @NonNull TextView tvTitle,
      @NonNull TextView valueCote, @NonNull TextView valueProDescription,
      @NonNull TextView valueProTitle, @NonNull TextView valuePronostics,
      @NonNull TextView valueSuccess) {
    this.rootView = rootView;
    this.bottomBonus = bottomBonus;
    this.btnActivateNotification = btnActivateNotification;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.comingButton = comingButton;
    this.futurpredictionRV = futurpredictionRV;
    this.globalInfoLayout = globalInfoLayout;
    this.historicPredictionContainer = historicPredictionContainer;
    this.historyButton = historyButton;
    this.icInfoDailyPred = icInfoDailyPred;
    this.icProClose = icProClose;
    this.ivClose = ivClose;
    this.labelCote = labelCote;
    this.labelPronostics = labelPronostics;
    this.labelSuccess = labelSuccess;
    this.loaderLayout = loaderLayout;
    this.nestedScroll = nestedScroll;
    this.predictionButtonLayout = predictionButtonLayout;
    this.progressLoader = progressLoader;
    this.sportsTab = sportsTab;
    this.statsContainer = statsContainer;
    this.tvTitle = tvTitle;
    this.valueCote = valueCote;
    this.valueProDescription = valueProDescription;
    this.valueProTitle = valueProTitle;
    this.valuePronostics = valuePronostics;
    this.valueSuccess = valueSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast and passed in, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static FragmentDailyPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so
    // layout_* attributes on the root element are not applied. Use the three-argument form when
    // the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies the layout params. Attaching is then done by hand below,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_daily_prediction, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding happen together, so a layout missing any required id fails here at
    // inflate time rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPredictionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path when a required view is missing.
    int id;
    // A labeled block: any failed lookup jumps past the return to the throw below. At that point,
    // id still holds the id that failed.
    missingId: {
      // id is reassigned before each lookup so the error path knows which view was missing. For
      // example, if bottom_bonus is found but btn_activate_notification is not, the break leaves
      // id equal to R.id.btn_activate_notification, and the message names that id.
      id = R.id.bottom_bonus;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id. The generic result is cast to the declared local type on assignment.
      BonusAllOffersView bottomBonus = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonus == null) {
        break missingId;
      }

      id = R.id.btn_activate_notification;
      AppCompatButton btnActivateNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateNotification == null) {
        break missingId;
      }

      id = R.id.col1;
      LinearLayout col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col2;
      LinearLayout col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col3;
      LinearLayout col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.comingButton;
      TextView comingButton = ViewBindings.findChildViewById(rootView, id);
      if (comingButton == null) {
        break missingId;
      }

      id = R.id.futurpredictionRV;
      RecyclerView futurpredictionRV = ViewBindings.findChildViewById(rootView, id);
      if (futurpredictionRV == null) {
        break missingId;
      }

      id = R.id.globalInfoLayout;
      ConstraintLayout globalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalInfoLayout == null) {
        break missingId;
      }

      id = R.id.historicPredictionContainer;
      LinearLayoutCompat historicPredictionContainer = ViewBindings.findChildViewById(rootView, id);
      if (historicPredictionContainer == null) {
        break missingId;
      }

      id = R.id.historyButton;
      TextView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.icInfo_DailyPred;
      ImageView icInfoDailyPred = ViewBindings.findChildViewById(rootView, id);
      if (icInfoDailyPred == null) {
        break missingId;
      }

      id = R.id.icProClose;
      ImageView icProClose = ViewBindings.findChildViewById(rootView, id);
      if (icProClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.labelCote;
      TextView labelCote = ViewBindings.findChildViewById(rootView, id);
      if (labelCote == null) {
        break missingId;
      }

      id = R.id.labelPronostics;
      TextView labelPronostics = ViewBindings.findChildViewById(rootView, id);
      if (labelPronostics == null) {
        break missingId;
      }

      id = R.id.labelSuccess;
      TextView labelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccess == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.prediction_button_layout;
      LinearLayout predictionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionButtonLayout == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.sportsTab;
      TabLayout sportsTab = ViewBindings.findChildViewById(rootView, id);
      if (sportsTab == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      ConstraintLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.valueCote;
      TextView valueCote = ViewBindings.findChildViewById(rootView, id);
      if (valueCote == null) {
        break missingId;
      }

      id = R.id.valueProDescription;
      TextView valueProDescription = ViewBindings.findChildViewById(rootView, id);
      if (valueProDescription == null) {
        break missingId;
      }

      id = R.id.valueProTitle;
      TextView valueProTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueProTitle == null) {
        break missingId;
      }

      id = R.id.valuePronostics;
      TextView valuePronostics = ViewBindings.findChildViewById(rootView, id);
      if (valuePronostics == null) {
        break missingId;
      }

      id = R.id.valueSuccess;
      TextView valueSuccess = ViewBindings.findChildViewById(rootView, id);
      if (valueSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new FragmentDailyPredictionBinding((ConstraintLayout) rootView, bottomBonus,
          btnActivateNotification, col1, col2, col3, comingButton, futurpredictionRV,
          globalInfoLayout, historicPredictionContainer, historyButton, icInfoDailyPred,
          icProClose, ivClose, labelCote, labelPronostics, labelSuccess, loaderLayout,
          nestedScroll, predictionButtonLayout, progressLoader, sportsTab, statsContainer, tvTitle,
          valueCote, valueProDescription, valueProTitle, valuePronostics, valueSuccess);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example com.pelvavo:id/tv_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first null, in the
    // fixed order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
