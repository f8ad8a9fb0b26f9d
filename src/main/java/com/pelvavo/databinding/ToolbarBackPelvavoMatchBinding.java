/*
 * Exposes the views of the toolbar_back_pelvavo_match layout: a Toolbar root with the btnBack and
 * ivNotif ImageViews and a tvSportName TextView. bind resolves those three children by ID in order
 * and reuses the root as the toolbar field. It throws, naming the first child it cannot find, and
 * the inflate overloads route through it.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ToolbarBackPelvavoMatchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivNotif;

  /**
   * Not a separate child: bind stores the cast root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSportName;

  private ToolbarBackPelvavoMatchBinding(@NonNull Toolbar rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivNotif, @NonNull Toolbar toolbar, @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivNotif = ivNotif;
    this.toolbar = toolbar;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackPelvavoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackPelvavoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the Toolbar itself. When attachToParent is
    // true, the Toolbar is added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_back_pelvavo_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackPelvavoMatchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_notif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      // Cast between lookups without changing id. If the root is not a Toolbar, this throws a
      // ClassCastException before tv_sport_name is searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      return new ToolbarBackPelvavoMatchBinding((Toolbar) rootView, btnBack, ivNotif, toolbar,
          tvSportName);
    }
    // Runs only after a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
