/*
 * Wraps the inflated fragment_pro_alerts layout. inflate builds the view tree, and bind finds the
 * tab strip and the view pager under the root and keeps them, with the root, in final fields.
 * getRoot hands back the ConstraintLayout root. If either child is missing, bind throws instead of
 * returning a partial object.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvavo.R;

public final class FragmentProAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout alertTabs;

  @NonNull
  public final ViewPager alertVP;

  private FragmentProAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout alertTabs, @NonNull ViewPager alertVP) {
    this.rootView = rootView;
    this.alertTabs = alertTabs;
    this.alertVP = alertVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params for the root without attaching it, so
    // attaching happens only in the next step; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pro_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id not found, for
    // example R.id.alertVP when the tabs exist but the pager does not.
    missingId: {
      id = R.id.alertTabs;
      TabLayout alertTabs = ViewBindings.findChildViewById(rootView, id);
      if (alertTabs == null) {
        break missingId;
      }

      id = R.id.alertVP;
      ViewPager alertVP = ViewBindings.findChildViewById(rootView, id);
      if (alertVP == null) {
        break missingId;
      }

      return new FragmentProAlertsBinding((ConstraintLayout) rootView, alertTabs, alertVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
