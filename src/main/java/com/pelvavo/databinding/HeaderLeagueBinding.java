/*
 * Wraps header_league: an ImageView, a separator view and a TextView under a ConstraintLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks up img_league,
 * separator_header and txt_league in that order, returning the binding once all three exist and
 * otherwise throwing a NullPointerException that names the first absent id.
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

import com.pelvavo.R;

public final class HeaderLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeague;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries separator_header.
   */
  @NonNull
  public final View separatorHeader;

  @NonNull
  public final TextView txtLeague;

  private HeaderLeagueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLeague,
      @NonNull View separatorHeader, @NonNull TextView txtLeague) {
    this.rootView = rootView;
    this.imgLeague = imgLeague;
    this.separatorHeader = separatorHeader;
    this.txtLeague = txtLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the header's own root for bind; parent
    // supplies layout parameters, and addView attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLeagueBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // If img_league is present but separator_header is absent, the break leaves id at
    // separator_header and txt_league is skipped.
    missingId: {
      id = R.id.img_league;
      ImageView imgLeague = ViewBindings.findChildViewById(rootView, id);
      if (imgLeague == null) {
        break missingId;
      }

      id = R.id.separator_header;
      View separatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (separatorHeader == null) {
        break missingId;
      }

      id = R.id.txt_league;
      TextView txtLeague = ViewBindings.findChildViewById(rootView, id);
      if (txtLeague == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new HeaderLeagueBinding((ConstraintLayout) rootView, imgLeague, separatorHeader,
          txtLeague);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
