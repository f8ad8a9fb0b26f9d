/*
 * Holds typed references to the views of the fragment_ranks layout, whose root is a
 * NestedScrollView. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor. Every field is final and set once, and getRoot returns the same scroll view that
 * nestedScrollRanks also references.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so a caller never holds a partly filled binding: either every
 * view field is non-null or bind has thrown.
 */
public final class FragmentRanksBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as its concrete NestedScrollView
   * type rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView appIcon;

  @NonNull
  public final AppCompatButton btnBetHistoric;

  @NonNull
  public final AppCompatButton btnPrediction;

  @NonNull
  public final ImageView icProClose;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView infoTitle;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching among the
   * children.
   */
  @NonNull
  public final NestedScrollView nestedScrollRanks;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ProgressBar progressLoaderRank;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView topPredictionDescription;

  @NonNull
  public final ConstraintLayout topPredictionSection;

  @NonNull
  public final TextView topPredictionTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentRanksBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView appIcon, @NonNull AppCompatButton btnBetHistoric,
      @NonNull AppCompatButton btnPrediction, @NonNull ImageView icProClose,
      @NonNull TextView infoDescription, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView infoTitle, @NonNull NestedScrollView nestedScrollRanks,
      @NonNull ImageView notificationIcon, @NonNull ProgressBar progressLoaderRank,
      @NonNull TabLayout tabs, @NonNull TextView topPredictionDescription,
      @NonNull ConstraintLayout topPredictionSection, @NonNull TextView topPredictionTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnBetHistoric = btnBetHistoric;
    this.btnPrediction = btnPrediction;
    this.icProClose = icProClose;
    this.infoDescription = infoDescription;
    this.infoLayout = infoLayout;
    this.infoTitle = infoTitle;
    this.nestedScrollRanks = nestedScrollRanks;
    this.notificationIcon = notificationIcon;
    this.progressLoaderRank = progressLoaderRank;
    this.tabs = tabs;
    this.topPredictionDescription = topPredictionDescription;
    this.topPredictionSection = topPredictionSection;
    this.topPredictionTitle = topPredictionTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // is returned unattached; the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Parent then only resolves
    // layout params, and bind receives the layout's own root instead of the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_ranks, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRanksBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id being searched, so one exit path serves all checks.
    missingId: {
      // Each step assigns id before searching, and that order is what lets the error name the
      // right view. For example, if appIcon is found but btnBetHistoric is not, id holds
      // R.id.btnBetHistoric at the break and the message names it.
      id = R.id.appIcon;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // another class fails with ClassCastException instead of the missing-view message.
      CircleImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btnBetHistoric;
      AppCompatButton btnBetHistoric = ViewBindings.findChildViewById(rootView, id);
      if (btnBetHistoric == null) {
        break missingId;
      }

      id = R.id.btnPrediction;
      AppCompatButton btnPrediction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrediction == null) {
        break missingId;
      }

      id = R.id.icProClose;
      ImageView icProClose = ViewBindings.findChildViewById(rootView, id);
      if (icProClose == null) {
        break missingId;
      }

      id = R.id.infoDescription;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root view itself is the nestedScrollRanks view
      NestedScrollView nestedScrollRanks = (NestedScrollView) rootView;

      // By this point the root has already been cast, so a root of another type fails with
      // ClassCastException before notificationIcon and the later views are checked.
      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.progress_loader_rank;
      ProgressBar progressLoaderRank = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderRank == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topPredictionDescription;
      TextView topPredictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (topPredictionDescription == null) {
        break missingId;
      }

      id = R.id.topPredictionSection;
      ConstraintLayout topPredictionSection = ViewBindings.findChildViewById(rootView, id);
      if (topPredictionSection == null) {
        break missingId;
      }

      id = R.id.topPredictionTitle;
      TextView topPredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (topPredictionTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as nestedScrollRanks, so both fields refer to
      // one view.
      return new FragmentRanksBinding((NestedScrollView) rootView, appIcon, btnBetHistoric,
          btnPrediction, icProClose, infoDescription, infoLayout, infoTitle, nestedScrollRanks,
          notificationIcon, progressLoaderRank, tabs, topPredictionDescription, topPredictionSection,
          topPredictionTitle, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here at bind time, not later when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
