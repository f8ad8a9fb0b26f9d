/*
 * Wraps the header row of a recommended-events list, a LinearLayout holding a round country image
 * and two text views, so callers reach those children through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which resolves each child by id once. bind either
 * returns a binding with every field set or throws, naming the first id it could not find. Fields
 * are final, so a binding never changes after construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeaderRecommendedEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCountry;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvPays;

  private ItemHeaderRecommendedEventsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCountry, @NonNull TextView tvLeague, @NonNull TextView tvPays) {
    this.rootView = rootView;
    this.civCountry = civCountry;
    this.tvLeague = tvLeague;
    this.tvPays = tvPays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRecommendedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters. Attaching is done separately below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_recommended_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRecommendedEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Ids are checked in the order civ_country, tv_league, tv_pays. For example, if only tv_pays
    // is absent, id still holds R.id.tv_pays at the break and the message ends with a resource
    // name such as ":id/tv_pays".
    missingId: {
      id = R.id.civ_country;
      CircleImageView civCountry = ViewBindings.findChildViewById(rootView, id);
      if (civCountry == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_pays;
      TextView tvPays = ViewBindings.findChildViewById(rootView, id);
      if (tvPays == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after all three children were found.
      return new ItemHeaderRecommendedEventsBinding((LinearLayout) rootView, civCountry, tvLeague,
          tvPays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
