/*
 * Binds the view_edit_profil layout: a ConstraintLayout root with an AppCompatEditText, et_infos,
 * and a TextView, tv_item_profil_title. bind finds them in that order and stores them. The first
 * one missing makes bind throw a NullPointerException that names its id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewEditProfilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInfos;

  @NonNull
  public final TextView tvItemProfilTitle;

  /**
   * Private; bind supplies both children after checking each for null.
   */
  private ViewEditProfilBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInfos, @NonNull TextView tvItemProfilTitle) {
    this.rootView = rootView;
    this.etInfos = etInfos;
    this.tvItemProfilTitle = tvItemProfilTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent: the root is built without parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_edit_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditProfilBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If et_infos is missing, the search stops here and tv_item_profil_title is never looked up.
      id = R.id.et_infos;
      // A view with this id that is not an AppCompatEditText throws ClassCastException on
      // assignment.
      AppCompatEditText etInfos = ViewBindings.findChildViewById(rootView, id);
      if (etInfos == null) {
        break missingId;
      }

      id = R.id.tv_item_profil_title;
      TextView tvItemProfilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProfilTitle == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewEditProfilBinding((ConstraintLayout) rootView, etInfos, tvItemProfilTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full package:type/entry name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
