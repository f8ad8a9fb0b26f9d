/*
 * Wraps the fragment_top_fav layout, binding its root and a single RecyclerView, rv_top_favoris.
 * inflate builds the tree from the layout resource and passes the root to bind. bind returns a
 * binding once the list is found, and otherwise throws a NullPointerException carrying the name
 * rv_top_favoris.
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

public final class FragmentTopFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root during bind and never reassigned afterwards.
   */
  @NonNull
  public final RecyclerView rvTopFavoris;

  private FragmentTopFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopFavoris) {
    this.rootView = rootView;
    this.rvTopFavoris = rvTopFavoris;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root itself; attaching, when
    // requested, is done by the addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopFavBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Only one id is checked, so a failure here always reports rv_top_favoris.
    missingId: {
      id = R.id.rv_top_favoris;
      RecyclerView rvTopFavoris = ViewBindings.findChildViewById(rootView, id);
      if (rvTopFavoris == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // rather than the missing-view exception.
      return new FragmentTopFavBinding((ConstraintLayout) rootView, rvTopFavoris);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
