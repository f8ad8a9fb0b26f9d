/*
 * Binds the include_screener layout, exposing an info icon, a TabLayout, a ViewPager2, several
 * TextViews and a nested IncludeViewNotProBinding for the btn_free_screener include. inflate
 * creates the view tree from R.layout.include_screener and delegates to bind, which resolves ten
 * ids in a fixed order. The nested include is bound first through IncludeViewNotProBinding.bind,
 * so its own required views are checked before any of this layout's other children. A binding is
 * returned only if every lookup succeeds; otherwise a NullPointerException names the first missing
 * id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class IncludeScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeViewNotProBinding btnFreeScreener;

  @NonNull
  public final ImageView screenerInfo;

  @NonNull
  public final TabLayout screenerTabs;

  @NonNull
  public final ViewPager2 screenerViewPager;

  @NonNull
  public final TextView tvMoreScreener;

  @NonNull
  public final TextView tvScreener;

  @NonNull
  public final TextView tvScreenerDescription;

  @NonNull
  public final TextView tvScreenerSubtitle;

  @NonNull
  public final TextView tvTodayExample;

  @NonNull
  public final TextView txtProScreener;

  private IncludeScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeViewNotProBinding btnFreeScreener, @NonNull ImageView screenerInfo,
      @NonNull TabLayout screenerTabs, @NonNull ViewPager2 screenerViewPager,
      @NonNull TextView tvMoreScreener, @NonNull TextView tvScreener,
      @NonNull TextView tvScreenerDescription, @NonNull TextView tvScreenerSubtitle,
      @NonNull TextView tvTodayExample, @NonNull TextView txtProScreener) {
    this.rootView = rootView;
    this.btnFreeScreener = btnFreeScreener;
    this.screenerInfo = screenerInfo;
    this.screenerTabs = screenerTabs;
    this.screenerViewPager = screenerViewPager;
    this.tvMoreScreener = tvMoreScreener;
    this.tvScreener = tvScreener;
    this.tvScreenerDescription = tvScreenerDescription;
    this.tvScreenerSubtitle = tvScreenerSubtitle;
    this.tvTodayExample = tvTodayExample;
    this.txtProScreener = txtProScreener;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the view the parent's layout params without adding it;
    // the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.include_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_free_screener;
      View btnFreeScreener = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeScreener == null) {
        break missingId;
      }
      // If the included view lacks btn_free or img_arrow, IncludeViewNotProBinding.bind throws its
      // own NullPointerException naming that inner id and no later lookup here runs. If that
      // included root is not a ConstraintLayout, it fails with a ClassCastException instead.
      IncludeViewNotProBinding binding_btnFreeScreener = IncludeViewNotProBinding.bind(btnFreeScreener);

      id = R.id.screener_info;
      ImageView screenerInfo = ViewBindings.findChildViewById(rootView, id);
      if (screenerInfo == null) {
        break missingId;
      }

      id = R.id.screener_tabs;
      // The lookup is generic, so the declared type TabLayout fixes the cast. A view of another
      // type under screener_tabs throws ClassCastException here rather than giving null.
      TabLayout screenerTabs = ViewBindings.findChildViewById(rootView, id);
      if (screenerTabs == null) {
        break missingId;
      }

      id = R.id.screener_view_pager;
      ViewPager2 screenerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (screenerViewPager == null) {
        break missingId;
      }

      id = R.id.tv_more_screener;
      TextView tvMoreScreener = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScreener == null) {
        break missingId;
      }

      id = R.id.tv_screener;
      TextView tvScreener = ViewBindings.findChildViewById(rootView, id);
      if (tvScreener == null) {
        break missingId;
      }

      id = R.id.tv_screener_description;
      TextView tvScreenerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerDescription == null) {
        break missingId;
      }

      id = R.id.tv_screener_subtitle;
      TextView tvScreenerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenerSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_today_example;
      TextView tvTodayExample = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayExample == null) {
        break missingId;
      }

      id = R.id.txt_pro_screener;
      TextView txtProScreener = ViewBindings.findChildViewById(rootView, id);
      if (txtProScreener == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so a swap would still compile and bind the wrong views.
      return new IncludeScreenerBinding((ConstraintLayout) rootView, binding_btnFreeScreener,
          screenerInfo, screenerTabs, screenerViewPager, tvMoreScreener, tvScreener,
          tvScreenerDescription, tvScreenerSubtitle, tvTodayExample, txtProScreener);
    }
    // Example: if screener_tabs is missing, id was last set to R.id.screener_tabs and the message
    // reports that name; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
