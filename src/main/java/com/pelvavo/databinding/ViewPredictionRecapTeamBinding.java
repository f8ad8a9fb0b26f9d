/*
 * Binds the view_prediction_recap_team layout. inflate builds the tree and passes its root to
 * bind, which finds the CircleImageView team icon and the team name TextView by ID and stores
 * them, together with the ConstraintLayout root, in a new instance. If a lookup fails, bind throws
 * a NullPointerException naming the missing ID.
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

public final class ViewPredictionRecapTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView teamIcon;

  @NonNull
  public final TextView teamName;

  private ViewPredictionRecapTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView teamIcon, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.teamIcon = teamIcon;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPredictionRecapTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPredictionRecapTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so root is always the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_prediction_recap_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPredictionRecapTeamBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    // If teamIcon is found but teamName is not, the break leaves id equal to R.id.teamName, and
    // that ID's resource name ends the exception message.
    missingId: {
      id = R.id.teamIcon;
      CircleImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and runs only after both
      // children are found.
      return new ViewPredictionRecapTeamBinding((ConstraintLayout) rootView, teamIcon, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
