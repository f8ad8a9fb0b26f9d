/*
 * Binds the view_tab_sport layout. inflate builds the view tree, and bind finds the required
 * sportTab TextView below the ConstraintLayout root and returns it with the root in an immutable
 * holder.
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

public final class ViewTabSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sportTab;

  private ViewTabSportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sportTab) {
    this.rootView = rootView;
    this.sportTab = sportTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape layout params without adding
    // the view. The explicit addView then attaches it only on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.view_tab_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabSportBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so on a break it names the missing view. getResourceName
    // turns it into a readable name for the NullPointerException message.
    missingId: {
      id = R.id.sportTab;
      TextView sportTab = ViewBindings.findChildViewById(rootView, id);
      if (sportTab == null) {
        break missingId;
      }

      return new ViewTabSportBinding((ConstraintLayout) rootView, sportTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
