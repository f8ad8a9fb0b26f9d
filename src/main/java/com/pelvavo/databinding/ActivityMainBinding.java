/*
 * Lets the main screen code reach its views through typed fields. inflate creates activity_main
 * and passes the root to bind. bind looks up five ids, wraps the toolbar and include_your_bet
 * children in their own bindings, and throws a NullPointerException naming the first missing one.
 * A binding exists only when every view was found, including those inside the two includes.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.CustomBottomNavigationView;

/**
 * Holds the views of activity_main: the toolbar and bet slip includes, the main frame, the bottom
 * navigation and the menu overlay.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBottomNavigationView bnMain;

  /**
   * Uses the same FragmentYourBetBinding type as ActivityBankrollBinding and
   * ActivityLiguesBetBinding, so the include_your_bet section is bound the same way in each.
   */
  @NonNull
  public final FragmentYourBetBinding includeYourBet;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout menu;

  /**
   * Here the toolbar is an included layout rather than a Toolbar widget, so its inner views are
   * reached through LayoutToolbarPelvavoBinding.
   */
  @NonNull
  public final LayoutToolbarPelvavoBinding toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBottomNavigationView bnMain, @NonNull FragmentYourBetBinding includeYourBet,
      @NonNull FrameLayout mainFrame, @NonNull FrameLayout menu,
      @NonNull LayoutToolbarPelvavoBinding toolbar) {
    this.rootView = rootView;
    this.bnMain = bnMain;
    this.includeYourBet = includeYourBet;
    this.mainFrame = mainFrame;
    this.menu = menu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.bn_main;
      CustomBottomNavigationView bnMain = ViewBindings.findChildViewById(rootView, id);
      if (bnMain == null) {
        break missingId;
      }

      id = R.id.include_your_bet;
      View includeYourBet = ViewBindings.findChildViewById(rootView, id);
      if (includeYourBet == null) {
        break missingId;
      }
      FragmentYourBetBinding binding_includeYourBet = FragmentYourBetBinding.bind(includeYourBet);

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.menu;
      FrameLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the id belongs to an include; its contents are checked by
      // LayoutToolbarPelvavoBinding.bind instead.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarPelvavoBinding binding_toolbar = LayoutToolbarPelvavoBinding.bind(toolbar);

      return new ActivityMainBinding((ConstraintLayout) rootView, bnMain, binding_includeYourBet,
          mainFrame, menu, binding_toolbar);
    }
    // Reached only after a break. For example, an absent menu frame leaves id at R.id.menu, and
    // toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
