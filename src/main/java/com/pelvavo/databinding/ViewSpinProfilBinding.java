/*
 * Binds the profile input row: an AppCompatEditText and a title TextView under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind resolves the two children by id and
 * fails fast with a NullPointerException naming the first one it cannot find. The returned object
 * keeps direct references, so repeated access needs no further view lookups.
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

public final class ViewSpinProfilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable field; reading or setting its text acts directly on the inflated view.
   */
  @NonNull
  public final AppCompatEditText etInfos;

  @NonNull
  public final TextView tvItemProfilTitle;

  private ViewSpinProfilBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSpinProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_spin_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinProfilBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The edit text is checked first, so when both children are missing the error names
      // et_infos.
      id = R.id.et_infos;
      AppCompatEditText etInfos = ViewBindings.findChildViewById(rootView, id);
      if (etInfos == null) {
        break missingId;
      }

      id = R.id.tv_item_profil_title;
      TextView tvItemProfilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProfilTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ViewSpinProfilBinding((ConstraintLayout) rootView, etInfos, tvItemProfilTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
