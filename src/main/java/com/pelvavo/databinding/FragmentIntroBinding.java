/*
 * Binds the layout fragment_intro, which has a ConstraintLayout root, to typed references for
 * three guidelines, an image, two text views and a VideoView. The inflate overloads create the
 * tree and pass it to bind, which looks up the seven children in a fixed order. The binding is
 * built only if all seven are found; otherwise bind throws with the missing id's name.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, an invisible anchor that other children are constrained to; it
   * draws nothing itself.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgIntro;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only located here; this class starts no playback and sets no video source.
   */
  @NonNull
  public final VideoView videoIntro;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottom,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView imgIntro,
      @NonNull Guideline startGuideline, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull VideoView videoIntro) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.endGuideline = endGuideline;
    this.imgIntro = imgIntro;
    this.startGuideline = startGuideline;
    this.subTitle = subTitle;
    this.title = title;
    this.videoIntro = videoIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is bottom, endGuideline, img_intro, startGuideline, subTitle, title,
   * videoIntro. For example, if both title and videoIntro were missing, the message would name
   * title, because it is checked first.
   */
  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.img_intro;
      AppCompatImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoIntro;
      VideoView videoIntro = ViewBindings.findChildViewById(rootView, id);
      if (videoIntro == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all seven lookups succeed.
      return new FragmentIntroBinding((ConstraintLayout) rootView, bottom, endGuideline, imgIntro,
          startGuideline, subTitle, title, videoIntro);
    }
    // id is still the failed lookup, so getResourceName reports that layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
