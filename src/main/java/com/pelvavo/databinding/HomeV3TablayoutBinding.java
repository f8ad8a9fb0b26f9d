/*
 * Wraps the home_v3_tablayout layout, whose LinearLayout root also serves as layoutSport, together
 * with two text views found by id. inflate creates the view tree and hands it to bind. bind
 * resolves btn_pro and then textTab, and it throws naming the first id that is absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class HomeV3TablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPro;

  @NonNull
  public final LinearLayout layoutSport;

  @NonNull
  public final TextView textTab;

  private HomeV3TablayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPro,
      @NonNull LinearLayout layoutSport, @NonNull TextView textTab) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.layoutSport = layoutSport;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeV3TablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeV3TablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_v3_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeV3TablayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_pro;
      TextView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      // No lookup is needed because layoutSport is the root itself, so it cannot be missing. id
      // keeps R.id.btn_pro until the next assignment.
      LinearLayout layoutSport = (LinearLayout) rootView;

      id = R.id.textTab;
      TextView textTab = ViewBindings.findChildViewById(rootView, id);
      if (textTab == null) {
        break missingId;
      }

      return new HomeV3TablayoutBinding((LinearLayout) rootView, btnPro, layoutSport, textTab);
    }
    // id still holds whichever lookup broke out of the block, btn_pro or textTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
