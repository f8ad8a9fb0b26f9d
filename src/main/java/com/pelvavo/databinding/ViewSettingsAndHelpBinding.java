/*
 * Wraps an inflated settings-and-help row, keeping typed references to its image, its two text
 * views and its root ConstraintLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id once and returns a binding whose fields never
 * change. Callers then read the public fields instead of calling findViewById again. The layout
 * field and getRoot return the same root object.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ViewSettingsAndHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemSettings;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewSettingsAndHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemSettings, @NonNull ConstraintLayout layout,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgItemSettings = imgItemSettings;
    // layout is the same object as rootView, because bind casts the root itself rather than
    // looking up a child.
    this.layout = layout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with no parent, the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply the root's layout params
    // while leaving insertion to the next step; attachToParent true needs a non-null parent, or
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_settings_and_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsAndHelpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_item_settings;
      ImageView imgItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSettings == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, and no id is reported in that case.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSettingsAndHelpBinding((ConstraintLayout) rootView, imgItemSettings, layout,
          tvDescription, tvTitle);
    }
    // id still holds the id whose lookup returned null; for example, with the image present but
    // tv_description absent, id is R.id.tv_description and the message ends with
    // "id/tv_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
