/*
 * Binds the match search layout, which adds a TabMatchSwitcher and a featured-title text view to a
 * result list and two other text views. inflate builds the view tree from
 * R.layout.fragment_search_match and passes it to bind. bind resolves the five children by id in a
 * fixed order and only then constructs the binding. The fields are final and set once, so they
 * keep pointing at the views of that one inflation.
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
import com.pelvavo.ui.shared.customview.TabMatchSwitcher;

public final class FragmentSearchMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMatchSearch;

  /**
   * Typed as the app's own TabMatchSwitcher, so the view under switcher_match must be that class
   * or a subclass. Otherwise the implicit cast on the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TabMatchSwitcher switcherMatch;

  @NonNull
  public final TextView txtCaracter;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final TextView txtTitleFeatured;

  private FragmentSearchMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMatchSearch, @NonNull TabMatchSwitcher switcherMatch,
      @NonNull TextView txtCaracter, @NonNull TextView txtNoResult,
      @NonNull TextView txtTitleFeatured) {
    this.rootView = rootView;
    this.rvMatchSearch = rvMatchSearch;
    this.switcherMatch = switcherMatch;
    this.txtCaracter = txtCaracter;
    this.txtNoResult = txtNoResult;
    this.txtTitleFeatured = txtTitleFeatured;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps the parent's layout params without
    // adding the view twice. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If rv_match_search is absent, the block exits at once and none of the other four ids is
    // looked up.
    missingId: {
      id = R.id.rv_match_search;
      RecyclerView rvMatchSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchSearch == null) {
        break missingId;
      }

      id = R.id.switcher_match;
      TabMatchSwitcher switcherMatch = ViewBindings.findChildViewById(rootView, id);
      if (switcherMatch == null) {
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

      id = R.id.txt_title_featured;
      TextView txtTitleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFeatured == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root even after all five children were found.
      return new FragmentSearchMatchBinding((ConstraintLayout) rootView, rvMatchSearch,
          switcherMatch, txtCaracter, txtNoResult, txtTitleFeatured);
    }
    // For example, with only switcher_match absent, id still equals R.id.switcher_match here, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
