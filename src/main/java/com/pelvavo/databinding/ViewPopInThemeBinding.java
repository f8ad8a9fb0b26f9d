/*
 * Wraps the view_pop_in_theme layout. inflate builds the tree from the resource and gives its root
 * to bind, which finds three text views and two plain views by id and hands them, with the root,
 * to the private constructor, or throws on the first one missing.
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

public final class ViewPopInThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView darkTheme;

  @NonNull
  public final TextView lightTheme;

  @NonNull
  public final TextView systhemTheme;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewLl;

  private ViewPopInThemeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView darkTheme,
      @NonNull TextView lightTheme, @NonNull TextView systhemTheme, @NonNull View viewL,
      @NonNull View viewLl) {
    this.rootView = rootView;
    this.darkTheme = darkTheme;
    this.lightTheme = lightTheme;
    this.systhemTheme = systhemTheme;
    this.viewL = viewL;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopInThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false. With true, parent.addView
   * dereferences it and throws NullPointerException.
   */
  @NonNull
  public static ViewPopInThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pop_in_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopInThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order sets which id is reported. If dark_theme and view_ll are both absent, the
    // message names dark_theme, because the first null has already left the block.
    missingId: {
      id = R.id.dark_theme;
      TextView darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.light_theme;
      TextView lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      id = R.id.systhem_theme;
      TextView systhemTheme = ViewBindings.findChildViewById(rootView, id);
      if (systhemTheme == null) {
        break missingId;
      }

      id = R.id.view_l;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.view_ll;
      View viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException, even after all five children were found.
      return new ViewPopInThemeBinding((ConstraintLayout) rootView, darkTheme, lightTheme,
          systhemTheme, viewL, viewLl);
    }
    // The message is built from the resource name of the failing id, so the exception text shows
    // which entry, such as light_theme, is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
