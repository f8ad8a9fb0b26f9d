/*
 * Binds the league search layout. inflate builds the tree from R.layout.fragment_search_league,
 * and bind resolves its list and two text views by id into final fields. The binding is returned
 * only when all three lookups succeed; otherwise bind throws, naming the first id it could not
 * find.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentSearchLeagueBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind sets it by casting the view it
   * is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeagueSearch;

  @NonNull
  public final TextView txtCaracter;

  @NonNull
  public final TextView txtNoResult;

  private FragmentSearchLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeagueSearch, @NonNull TextView txtCaracter,
      @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.rvLeagueSearch = rvLeagueSearch;
    this.txtCaracter = txtCaracter;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params. It is attached on the next line
    // if asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_search_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLeagueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order rv_league_search, txt_caracter, txt_no_result. If only txt_no_result is
    // absent, the first two succeed and id ends at R.id.txt_no_result.
    missingId: {
      id = R.id.rv_league_search;
      RecyclerView rvLeagueSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagueSearch == null) {
        break missingId;
      }

      id = R.id.txt_caracter;
      TextView txtCaracter = ViewBindings.findChildViewById(rootView, id);
      if (txtCaracter == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSearchLeagueBinding((ConstraintLayout) rootView, rvLeagueSearch,
          txtCaracter, txtNoResult);
    }
    // Control arrives here only through a break, so id is the value whose lookup returned null. It
    // is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
