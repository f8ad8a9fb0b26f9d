/*
 * Binds the fragment_bonus layout's ConstraintLayout root to a no-data TextView, a ProgressBar and
 * a RecyclerView. inflate builds the layout and calls bind. bind looks up each child by ID in that
 * order and, if all are present, stores them in final fields for the binding's lifetime; otherwise
 * it throws naming the first ID that was absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar progressLoaderBonus;

  @NonNull
  public final RecyclerView rvBonus;

  private FragmentBonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noData,
      @NonNull ProgressBar progressLoaderBonus, @NonNull RecyclerView rvBonus) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressLoaderBonus = progressLoaderBonus;
    this.rvBonus = rvBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; attaching afterwards
    // keeps that return value for bind and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id already set to the failing ID.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_loader_bonus;
      ProgressBar progressLoaderBonus = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderBonus == null) {
        break missingId;
      }

      id = R.id.rv_bonus;
      RecyclerView rvBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvBonus == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a ConstraintLayout.
      return new FragmentBonusBinding((ConstraintLayout) rootView, noData, progressLoaderBonus,
          rvBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
