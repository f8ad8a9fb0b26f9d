/*
 * Gives typed access to a ConstraintLayout search-result row for a league, with a round country
 * image and sport, country and league texts. bind looks up the four children by id and returns the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLeagueSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The civ_country and tv_league ids are also used by the recommended-events header. Each binding
   * resolves them only within its own inflated tree, so the shared names do not collide.
   */
  @NonNull
  public final CircleImageView civCountry;

  @NonNull
  public final TextView sport;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLeague;

  private ItemLeagueSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCountry, @NonNull TextView sport, @NonNull TextView tvCountry,
      @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.civCountry = civCountry;
    this.sport = sport;
    this.tvCountry = tvCountry;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_league_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checked in the order civ_country, sport, tv_country, tv_league. If sport is the only one
    // absent, the error names sport and tv_country is never looked up.
    missingId: {
      id = R.id.civ_country;
      CircleImageView civCountry = ViewBindings.findChildViewById(rootView, id);
      if (civCountry == null) {
        break missingId;
      }

      id = R.id.sport;
      TextView sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      return new ItemLeagueSearchBinding((ConstraintLayout) rootView, civCountry, sport, tvCountry,
          tvLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
