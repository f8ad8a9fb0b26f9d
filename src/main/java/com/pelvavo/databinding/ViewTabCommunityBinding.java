/*
 * Binds a community tab layout with a ConstraintLayout root and one TextView. inflate creates the
 * tree and passes it to bind, which finds the text view by id and either wraps both in a binding
 * or throws, naming the missing id.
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

public final class ViewTabCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTabReport;

  private ViewTabCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTabReport) {
    this.rootView = rootView;
    this.textTabReport = textTabReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, but the inflater does not attach; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tab_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabCommunityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.text_tab_report;
      TextView textTabReport = ViewBindings.findChildViewById(rootView, id);
      if (textTabReport == null) {
        break missingId;
      }

      // The root is cast only after the text view is found; a root of another type throws
      // ClassCastException.
      return new ViewTabCommunityBinding((ConstraintLayout) rootView, textTabReport);
    }
    // With a single lookup, this line is reached only when text_tab_report is missing, so the
    // message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
