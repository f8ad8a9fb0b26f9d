/*
 * Binds the views of layout_predictions_recap to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up each
 * required child by id in a fixed order and hands each included sub-layout to its own binding
 * class. It builds the object only after every lookup has succeeded; otherwise it throws, naming
 * the first id it could not find. Beyond these references and the root, the object holds no state,
 * and its root is the same object as mainLayout.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds one.
 */
public final class LayoutPredictionsRecapBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayoutCompat, so the layout's top element
   * must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding for an included sub-layout rather than a view. Its own fields give the child views,
   * and its root is the view found under the awayCommunityLayout id.
   */
  @NonNull
  public final LayoutCommunityRowBinding awayCommunityLayout;

  @NonNull
  public final LayoutMarketRowBinding awayMarketLayout;

  @NonNull
  public final TextView awayOdds;

  @NonNull
  public final LayoutStatsRowBinding awayStatsLayout;

  @NonNull
  public final ViewPredictionRecapTeamBinding awayTeamLayout;

  @NonNull
  public final LinearLayoutCompat communityDetail;

  /**
   * One of three PredictionRecapStarsBinding instances, with marketRec and statsRec. Each wraps a
   * different included view, so changing the views of one does not touch the others.
   */
  @NonNull
  public final PredictionRecapStarsBinding communityRec;

  @NonNull
  public final ImageView communitySpace;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final BonusAllOffersView convergenceBonus;

  /**
   * Same binding type as homeTeamLayout and awayTeamLayout, but bound to its own included view.
   */
  @NonNull
  public final ViewPredictionRecapTeamBinding drawLayout;

  @NonNull
  public final TextView drawOdds;

  @NonNull
  public final LayoutCommunityRowBinding homeCommunityLayout;

  @NonNull
  public final LayoutMarketRowBinding homeMarketLayout;

  @NonNull
  public final TextView homeOdds;

  @NonNull
  public final LayoutStatsRowBinding homeStatsLayout;

  @NonNull
  public final ViewPredictionRecapTeamBinding homeTeamLayout;

  @NonNull
  public final ImageView icInfo;

  /**
   * Not looked up by id: bind assigns the root itself here, so mainLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayoutCompat marketDetail;

  @NonNull
  public final PredictionRecapStarsBinding marketRec;

  @NonNull
  public final ImageView marketSpace;

  @NonNull
  public final TextView marketText;

  /**
   * Binding of an included layout, reached through its own fields like the other nested bindings.
   */
  @NonNull
  public final LayoutNoBetAvailableBinding noPrediction;

  /**
   * Typed as plain View, so any view class under this id is accepted and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View oddRec;

  @NonNull
  public final View oddSpace;

  @NonNull
  public final TextView oddTitle;

  @NonNull
  public final ConstraintLayout popupConstLayout;

  @NonNull
  public final TabLayout recapTabs;

  @NonNull
  public final ConstraintLayout recapTeamLayout;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final LinearLayoutCompat statDetail;

  @NonNull
  public final PredictionRecapStarsBinding statsRec;

  @NonNull
  public final ImageView statsSpace;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView successRateSubTitle;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final ConstraintLayout warningDescriptionLayout;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Only stores the references it is given. All lookups and null checks happen in bind before this
   * runs.
   */
  private LayoutPredictionsRecapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutCommunityRowBinding awayCommunityLayout,
      @NonNull LayoutMarketRowBinding awayMarketLayout, @NonNull TextView awayOdds,
      @NonNull LayoutStatsRowBinding awayStatsLayout,
      @NonNull ViewPredictionRecapTeamBinding awayTeamLayout,
      @NonNull LinearLayoutCompat communityDetail, @NonNull PredictionRecapStarsBinding communityRec,
      @NonNull ImageView communitySpace, @NonNull TextView communityText,
      @NonNull BonusAllOffersView convergenceBonus,
      @NonNull ViewPredictionRecapTeamBinding drawLayout, @NonNull TextView drawOdds,
      @NonNull LayoutCommunityRowBinding homeCommunityLayout,
      @NonNull LayoutMarketRowBinding homeMarketLayout, @NonNull TextView homeOdds,
      @NonNull LayoutStatsRowBinding homeStatsLayout,
      @NonNull ViewPredictionRecapTeamBinding homeTeamLayout, @NonNull ImageView icInfo,
      @NonNull LinearLayoutCompat mainLayout, @NonNull LinearLayoutCompat marketDetail,
      @NonNull PredictionRecapStarsBinding marketRec, @NonNull ImageView marketSpace,
      @NonNull TextView marketText, @NonNull LayoutNoBetAvailableBinding noPrediction,
      @NonNull View oddRec, @NonNull View oddSpace, @NonNull TextView oddTitle,
      @NonNull ConstraintLayout popupConstLayout, @NonNull TabLayout recapTabs,
      @NonNull ConstraintLayout recapTeamLayout, @NonNull TextView sectionTitle,
      @NonNull TextView seeMore, @NonNull LinearLayoutCompat statDetail,
      @NonNull PredictionRecapStarsBinding statsRec, @NonNull ImageView statsSpace,
      @NonNull TextView statsText, @NonNull TextView successRateSubTitle,
      @NonNull TextView warningDescription, @NonNull ConstraintLayout warningDescriptionLayout,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.awayCommunityLayout = awayCommunityLayout;
    this.awayMarketLayout = awayMarketLayout;
    this.awayOdds = awayOdds;
    this.awayStatsLayout = awayStatsLayout;
    this.awayTeamLayout = awayTeamLayout;
    this.communityDetail = communityDetail;
    this.communityRec = communityRec;
    this.communitySpace = communitySpace;
    this.communityText = communityText;
    this.convergenceBonus = convergenceBonus;
    this.drawLayout = drawLayout;
    this.drawOdds = drawOdds;
    this.homeCommunityLayout = homeCommunityLayout;
    this.homeMarketLayout = homeMarketLayout;
    this.homeOdds = homeOdds;
    this.homeStatsLayout = homeStatsLayout;
    this.homeTeamLayout = homeTeamLayout;
    this.icInfo = icInfo;
    this.mainLayout = mainLayout;
    this.marketDetail = marketDetail;
    this.marketRec = marketRec;
    this.marketSpace = marketSpace;
    this.marketText = marketText;
    this.noPrediction = noPrediction;
    this.oddRec = oddRec;
    this.oddSpace = oddSpace;
    this.oddTitle = oddTitle;
    this.popupConstLayout = popupConstLayout;
    this.recapTabs = recapTabs;
    this.recapTeamLayout = recapTeamLayout;
    this.sectionTitle = sectionTitle;
    this.seeMore = seeMore;
    this.statDetail = statDetail;
    this.statsRec = statsRec;
    this.statsSpace = statsSpace;
    this.statsText = statsText;
    this.successRateSubTitle = successRateSubTitle;
    this.warningDescription = warningDescription;
    this.warningDescriptionLayout = warningDescriptionLayout;
    this.warningIcon = warningIcon;
  }

  /**
   * Returns the top view handed to bind. When the binding came from inflate(inflater), this view
   * is not attached anywhere, and the caller must add it to a hierarchy.
   */
  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutPredictionsRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to that container even though
   * attaching happens separately. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static LayoutPredictionsRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflate with attachToRoot true would return
    // parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_predictions_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each found view is cast to the type of its local variable through findChildViewById's generic
   * return. A view of another type under the same id therefore fails with ClassCastException
   * rather than yielding null.
   */
  @NonNull
  public static LayoutPredictionsRecapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block skips the return and falls through to the error path. Reaching
    // the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.awayCommunityLayout;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // sends control to the error path.
      View awayCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayCommunityLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks. It can throw for a view missing inside the included
      // layout, and the message then names that inner id instead of awayCommunityLayout.
      LayoutCommunityRowBinding binding_awayCommunityLayout = LayoutCommunityRowBinding.bind(awayCommunityLayout);

      id = R.id.awayMarketLayout;
      View awayMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayMarketLayout == null) {
        break missingId;
      }
      LayoutMarketRowBinding binding_awayMarketLayout = LayoutMarketRowBinding.bind(awayMarketLayout);

      id = R.id.awayOdds;
      // Example: if awayOdds is absent, the two lookups before it succeed, id equals R.id.awayOdds
      // when the break happens, and the exception message ends with that id's resource name.
      TextView awayOdds = ViewBindings.findChildViewById(rootView, id);
      if (awayOdds == null) {
        break missingId;
      }

      id = R.id.awayStatsLayout;
      View awayStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayStatsLayout == null) {
        break missingId;
      }
      LayoutStatsRowBinding binding_awayStatsLayout = LayoutStatsRowBinding.bind(awayStatsLayout);

      id = R.id.awayTeamLayout;
      View awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }
      ViewPredictionRecapTeamBinding binding_awayTeamLayout = ViewPredictionRecapTeamBinding.bind(awayTeamLayout);

      id = R.id.communityDetail;
      LinearLayoutCompat communityDetail = ViewBindings.findChildViewById(rootView, id);
      if (communityDetail == null) {
        break missingId;
      }

      id = R.id.communityRec;
      // Looked up as a plain View and then given to PredictionRecapStarsBinding.bind, which
      // decides what its root type must be.
      View communityRec = ViewBindings.findChildViewById(rootView, id);
      if (communityRec == null) {
        break missingId;
      }
      PredictionRecapStarsBinding binding_communityRec = PredictionRecapStarsBinding.bind(communityRec);

      id = R.id.communitySpace;
      ImageView communitySpace = ViewBindings.findChildViewById(rootView, id);
      if (communitySpace == null) {
        break missingId;
      }

      id = R.id.communityText;
      TextView communityText = ViewBindings.findChildViewById(rootView, id);
      if (communityText == null) {
        break missingId;
      }

      // This id uses underscores, unlike the others; convergenceBonus is the camel-case field for
      // it, and the two must stay in step.
      id = R.id.convergence_bonus;
      // The inferred type means the layout must declare a BonusAllOffersView under this id, or the
      // assignment throws ClassCastException.
      BonusAllOffersView convergenceBonus = ViewBindings.findChildViewById(rootView, id);
      if (convergenceBonus == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      // Bound with the same class as the home and away team views, so all three must carry the
      // same inner ids.
      View drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }
      ViewPredictionRecapTeamBinding binding_drawLayout = ViewPredictionRecapTeamBinding.bind(drawLayout);

      id = R.id.drawOdds;
      TextView drawOdds = ViewBindings.findChildViewById(rootView, id);
      if (drawOdds == null) {
        break missingId;
      }

      id = R.id.homeCommunityLayout;
      View homeCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityLayout == null) {
        break missingId;
      }
      LayoutCommunityRowBinding binding_homeCommunityLayout = LayoutCommunityRowBinding.bind(homeCommunityLayout);

      id = R.id.homeMarketLayout;
      View homeMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketLayout == null) {
        break missingId;
      }
      LayoutMarketRowBinding binding_homeMarketLayout = LayoutMarketRowBinding.bind(homeMarketLayout);

      id = R.id.homeOdds;
      TextView homeOdds = ViewBindings.findChildViewById(rootView, id);
      if (homeOdds == null) {
        break missingId;
      }

      id = R.id.homeStatsLayout;
      View homeStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsLayout == null) {
        break missingId;
      }
      LayoutStatsRowBinding binding_homeStatsLayout = LayoutStatsRowBinding.bind(homeStatsLayout);

      id = R.id.homeTeamLayout;
      View homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }
      ViewPredictionRecapTeamBinding binding_homeTeamLayout = ViewPredictionRecapTeamBinding.bind(homeTeamLayout);

      id = R.id.icInfo;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills mainLayout. The cast still
      // throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      id = R.id.marketDetail;
      LinearLayoutCompat marketDetail = ViewBindings.findChildViewById(rootView, id);
      if (marketDetail == null) {
        break missingId;
      }

      id = R.id.marketRec;
      View marketRec = ViewBindings.findChildViewById(rootView, id);
      if (marketRec == null) {
        break missingId;
      }
      PredictionRecapStarsBinding binding_marketRec = PredictionRecapStarsBinding.bind(marketRec);

      id = R.id.marketSpace;
      ImageView marketSpace = ViewBindings.findChildViewById(rootView, id);
      if (marketSpace == null) {
        break missingId;
      }

      id = R.id.marketText;
      TextView marketText = ViewBindings.findChildViewById(rootView, id);
      if (marketText == null) {
        break missingId;
      }

      id = R.id.noPrediction;
      View noPrediction = ViewBindings.findChildViewById(rootView, id);
      if (noPrediction == null) {
        break missingId;
      }
      LayoutNoBetAvailableBinding binding_noPrediction = LayoutNoBetAvailableBinding.bind(noPrediction);

      id = R.id.oddRec;
      View oddRec = ViewBindings.findChildViewById(rootView, id);
      if (oddRec == null) {
        break missingId;
      }

      id = R.id.oddSpace;
      View oddSpace = ViewBindings.findChildViewById(rootView, id);
      if (oddSpace == null) {
        break missingId;
      }

      id = R.id.oddTitle;
      TextView oddTitle = ViewBindings.findChildViewById(rootView, id);
      if (oddTitle == null) {
        break missingId;
      }

      id = R.id.popupConstLayout;
      // Found anywhere below the root, not just among direct children of mainLayout, as
      // findChildViewById searches inside each child.
      ConstraintLayout popupConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupConstLayout == null) {
        break missingId;
      }

      id = R.id.recapTabs;
      // A Material TabLayout. The layout must use that class, or one derived from it, under
      // recapTabs.
      TabLayout recapTabs = ViewBindings.findChildViewById(rootView, id);
      if (recapTabs == null) {
        break missingId;
      }

      id = R.id.recapTeamLayout;
      ConstraintLayout recapTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (recapTeamLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.statDetail;
      LinearLayoutCompat statDetail = ViewBindings.findChildViewById(rootView, id);
      if (statDetail == null) {
        break missingId;
      }

      id = R.id.statsRec;
      // Third stars binding. A missing inner view here throws from
      // PredictionRecapStarsBinding.bind rather than from this method.
      View statsRec = ViewBindings.findChildViewById(rootView, id);
      if (statsRec == null) {
        break missingId;
      }
      PredictionRecapStarsBinding binding_statsRec = PredictionRecapStarsBinding.bind(statsRec);

      id = R.id.statsSpace;
      ImageView statsSpace = ViewBindings.findChildViewById(rootView, id);
      if (statsSpace == null) {
        break missingId;
      }

      id = R.id.statsText;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.successRateSubTitle;
      TextView successRateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (successRateSubTitle == null) {
        break missingId;
      }

      id = R.id.warningDescription;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warningDescriptionLayout;
      ConstraintLayout warningDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      // The last required lookup. Passing it is the only way to reach the return below.
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order, because many share a type and a swap would still compile.
      return new LayoutPredictionsRecapBinding((LinearLayoutCompat) rootView,
          binding_awayCommunityLayout, binding_awayMarketLayout, awayOdds, binding_awayStatsLayout,
          binding_awayTeamLayout, communityDetail, binding_communityRec, communitySpace,
          communityText, convergenceBonus, binding_drawLayout, drawOdds,
          binding_homeCommunityLayout, binding_homeMarketLayout, homeOdds, binding_homeStatsLayout,
          binding_homeTeamLayout, icInfo, mainLayout, marketDetail, binding_marketRec, marketSpace,
          marketText, binding_noPrediction, oddRec, oddSpace, oddTitle, popupConstLayout, recapTabs,
          recapTeamLayout, sectionTitle, seeMore, statDetail, binding_statsRec, statsSpace,
          statsText, successRateSubTitle, warningDescription, warningDescriptionLayout, warningIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
