/*
 * Wraps the match-bet screen's inflated layout in an object whose final fields hold the root and
 * fourteen views found inside it. inflate turns the activity_match_bet layout into a view tree and
 * hands it to bind. bind looks up each required child by id, wraps the two included sub-layouts in
 * their own binding types, and builds the object through the private constructor. A missing child
 * stops bind at the first absent id and raises a NullPointerException naming that id, so a caller
 * gets either a fully populated binding or none. The fields are set once, so a binding stays tied
 * to the single tree it was built from.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView;
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBackMatch;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is non-null once construction succeeds, because bind does not construct the
 * object while any lookup returns null.
 */
public final class ActivityMatchBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BonusAllOffersView bottomBonus;

  @NonNull
  public final ExtendedFloatingActionButton btnDiscuss;

  @NonNull
  public final MaterialButton btnPro;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ExtendedFloatingActionButton extFloatingActionButton;

  /**
   * Holds the binding of the included header layout rather than the raw view, so that layout's
   * children are reached through this nested object.
   */
  @NonNull
  public final HeaderMatchBetBinding headerMatchBet;

  @NonNull
  public final AppBarLayout idToolbarContainer;

  /**
   * Like headerMatchBet, this is a nested binding, here for the included your-bet layout; the view
   * under include_your_bet is its root.
   */
  @NonNull
  public final FragmentYourBetBinding includeYourBet;

  @NonNull
  public final LinearLayout lnExpressYourself;

  @NonNull
  public final LinearLayout lnSelectBet;

  @NonNull
  public final CircleImageView picUser;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final PelvavoToolbarBackMatch toolbarTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private ActivityMatchBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAllOffersView bottomBonus, @NonNull ExtendedFloatingActionButton btnDiscuss,
      @NonNull MaterialButton btnPro, @NonNull CoordinatorLayout coordinator,
      @NonNull ExtendedFloatingActionButton extFloatingActionButton,
      @NonNull HeaderMatchBetBinding headerMatchBet, @NonNull AppBarLayout idToolbarContainer,
      @NonNull FragmentYourBetBinding includeYourBet, @NonNull LinearLayout lnExpressYourself,
      @NonNull LinearLayout lnSelectBet, @NonNull CircleImageView picUser, @NonNull TabLayout tabs,
      @NonNull PelvavoToolbarBackMatch toolbarTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomBonus = bottomBonus;
    this.btnDiscuss = btnDiscuss;
    this.btnPro = btnPro;
    this.coordinator = coordinator;
    this.extFloatingActionButton = extFloatingActionButton;
    this.headerMatchBet = headerMatchBet;
    this.idToolbarContainer = idToolbarContainer;
    this.includeYourBet = includeYourBet;
    this.lnExpressYourself = lnExpressYourself;
    this.lnSelectBet = lnSelectBet;
    this.picUser = picUser;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_match_bet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException. With false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still naming the view
    // that failed. Checks run in the listed order and stop at the first failure, so if both
    // btn_pro and tabs were absent, only btn_pro would be reported.
    missingId: {
      id = R.id.bottom_bonus;
      BonusAllOffersView bottomBonus = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonus == null) {
        break missingId;
      }

      id = R.id.btnDiscuss;
      ExtendedFloatingActionButton btnDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscuss == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      MaterialButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.extFloatingActionButton;
      ExtendedFloatingActionButton extFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (extFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.header_match_bet;
      // Found as a plain View because it is the root of an included layout.
      // HeaderMatchBetBinding.bind then resolves that layout's own children and may throw its own
      // missing-view exception.
      View headerMatchBet = ViewBindings.findChildViewById(rootView, id);
      if (headerMatchBet == null) {
        break missingId;
      }
      HeaderMatchBetBinding binding_headerMatchBet = HeaderMatchBetBinding.bind(headerMatchBet);

      id = R.id.id_toolbar_container;
      AppBarLayout idToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarContainer == null) {
        break missingId;
      }

      id = R.id.include_your_bet;
      // Same pattern as the header: the raw include root is null-checked here, and
      // FragmentYourBetBinding.bind validates its inner views.
      View includeYourBet = ViewBindings.findChildViewById(rootView, id);
      if (includeYourBet == null) {
        break missingId;
      }
      FragmentYourBetBinding binding_includeYourBet = FragmentYourBetBinding.bind(includeYourBet);

      id = R.id.ln_express_yourself;
      LinearLayout lnExpressYourself = ViewBindings.findChildViewById(rootView, id);
      if (lnExpressYourself == null) {
        break missingId;
      }

      id = R.id.ln_select_bet;
      LinearLayout lnSelectBet = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectBet == null) {
        break missingId;
      }

      id = R.id.picUser;
      CircleImageView picUser = ViewBindings.findChildViewById(rootView, id);
      if (picUser == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      PelvavoToolbarBackMatch toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new ActivityMatchBetBinding((ConstraintLayout) rootView, bottomBonus, btnDiscuss,
          btnPro, coordinator, extFloatingActionButton, binding_headerMatchBet, idToolbarContainer,
          binding_includeYourBet, lnExpressYourself, lnSelectBet, picUser, tabs, toolbarTitle,
          viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; a
    // missing viewpager, for example, yields a name ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
