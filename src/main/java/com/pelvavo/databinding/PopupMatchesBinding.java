/*
 * Binds the popup_matches layout, whose ConstraintLayout root holds a single RecyclerView exposed
 * as rvIndicatorMatch. Callers inflate through the two inflate overloads or bind an existing view.
 * Either way, bind performs the one lookup and fails if the list is absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopupMatchesBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvIndicatorMatch;

  private PopupMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvIndicatorMatch) {
    this.rootView = rootView;
    this.rvIndicatorMatch = rvIndicatorMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The ID is kept in id so the exception below can name it if the lookup fails.
      id = R.id.rv_indicator_match;
      RecyclerView rvIndicatorMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicatorMatch == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new PopupMatchesBinding((ConstraintLayout) rootView, rvIndicatorMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
