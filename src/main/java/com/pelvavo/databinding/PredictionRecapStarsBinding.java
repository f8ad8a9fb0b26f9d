/*
 * Exposes the views of the prediction_recap_stars layout: three ImageViews separated by two plain
 * Views, a background View and three Guidelines, all inside a ConstraintLayout root. inflate loads
 * the layout and passes its root to bind. bind resolves the nine children by ID in declaration
 * order and builds the binding only when all of them are found. The first ID that fails to resolve
 * is reported by name in a NullPointerException, and the IDs after it are never looked up.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PredictionRecapStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImg;

  /**
   * Typed as a plain View, so the separators and the background need no particular subclass; any
   * view with these IDs binds.
   */
  @NonNull
  public final View firstSep;

  /**
   * Guideline is a ConstraintLayout helper view. It is looked up by ID and must be present, just
   * like the visible children.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final View recapBgLayout;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final View secondSep;

  @NonNull
  public final ImageView thirdImg;

  private PredictionRecapStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImg, @NonNull View firstSep, @NonNull Guideline glBottom,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull View recapBgLayout,
      @NonNull ImageView secondImg, @NonNull View secondSep, @NonNull ImageView thirdImg) {
    this.rootView = rootView;
    this.firstImg = firstImg;
    this.firstSep = firstSep;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.recapBgLayout = recapBgLayout;
    this.secondImg = secondImg;
    this.secondSep = secondSep;
    this.thirdImg = thirdImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionRecapStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionRecapStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false, so the inflater returns the layout root itself
    // rather than parent. Adding to parent, when requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.prediction_recap_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionRecapStarsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run from firstImg to thirdImg. For example, if secondImg is absent, id holds
      // R.id.secondImg at the break, and secondSep and thirdImg are never searched.
      id = R.id.firstImg;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.firstSep;
      View firstSep = ViewBindings.findChildViewById(rootView, id);
      if (firstSep == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.recapBgLayout;
      View recapBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (recapBgLayout == null) {
        break missingId;
      }

      id = R.id.secondImg;
      ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.secondSep;
      View secondSep = ViewBindings.findChildViewById(rootView, id);
      if (secondSep == null) {
        break missingId;
      }

      id = R.id.thirdImg;
      ImageView thirdImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdImg == null) {
        break missingId;
      }

      // Passing all nine found views makes every public field non-null once construction succeeds.
      return new PredictionRecapStarsBinding((ConstraintLayout) rootView, firstImg, firstSep,
          glBottom, glEnd, glStart, recapBgLayout, secondImg, secondSep, thirdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
