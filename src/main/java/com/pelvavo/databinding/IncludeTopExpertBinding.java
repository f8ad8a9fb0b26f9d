/*
 * Binds the include_top_expert layout: two AppCompatButtons, a RecyclerView and three TextViews
 * under a root ConstraintLayout. inflate builds the tree from R.layout.include_top_expert and
 * passes it to bind, which checks six ids in a fixed order. The result is either a binding whose
 * fields are all non-null or a NullPointerException naming the first id not found.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class IncludeTopExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRejoins;

  @NonNull
  public final AppCompatButton btnSeeRanking;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTopExpert;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFirstInfo;

  @NonNull
  public final TextView txtSecInfo;

  private IncludeTopExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRejoins, @NonNull AppCompatButton btnSeeRanking,
      @NonNull RecyclerView rvTopExpert, @NonNull TextView txtDescription,
      @NonNull TextView txtFirstInfo, @NonNull TextView txtSecInfo) {
    this.rootView = rootView;
    this.btnRejoins = btnRejoins;
    this.btnSeeRanking = btnSeeRanking;
    this.rvTopExpert = rvTopExpert;
    this.txtDescription = txtDescription;
    this.txtFirstInfo = txtFirstInfo;
    this.txtSecInfo = txtSecInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false with a parent applies the
    // parent's layout params without adding the view.
    View root = inflater.inflate(R.layout.include_top_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopExpertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_rejoins;
      // Each step assigns id before searching so that a failed check leaves the right id for the
      // error message.
      AppCompatButton btnRejoins = ViewBindings.findChildViewById(rootView, id);
      if (btnRejoins == null) {
        break missingId;
      }

      id = R.id.btn_see_ranking;
      AppCompatButton btnSeeRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeRanking == null) {
        break missingId;
      }

      id = R.id.rv_top_expert;
      RecyclerView rvTopExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvTopExpert == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_first_info;
      TextView txtFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstInfo == null) {
        break missingId;
      }

      id = R.id.txt_sec_info;
      TextView txtSecInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSecInfo == null) {
        break missingId;
      }

      // All six views are confirmed non-null at this point; the root cast is the last step that
      // can fail.
      return new IncludeTopExpertBinding((ConstraintLayout) rootView, btnRejoins, btnSeeRanking,
          rvTopExpert, txtDescription, txtFirstInfo, txtSecInfo);
    }
    // Example: if rv_top_expert is missing, both buttons were found, id holds R.id.rv_top_expert,
    // and the three TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
