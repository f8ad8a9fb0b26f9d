/*
 * Binds one inflated layout to typed fields: the root ConstraintLayout, a button, a TextView
 * stored as btnSkip, an ImageView and nine Guideline views. Both inflate overloads delegate to
 * bind after inflating, and bind also accepts a root inflated elsewhere. bind checks the twelve
 * child IDs in declaration order and stops at the first one it cannot find, reporting it through
 * the thrown exception. A returned instance therefore always holds non-null references to all
 * thirteen views.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class FragmentPopupProfilPictureBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddPic;

  /**
   * Typed as TextView rather than Button, so callers get TextView methods here; click listeners
   * still work because those come from View.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glEndBtn;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glStartBtn;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final Guideline glTopText;

  @NonNull
  public final Guideline glTopTextBtn;

  @NonNull
  public final Guideline glTopTextRandom;

  @NonNull
  public final Guideline glTopTextSkip;

  @NonNull
  public final ImageView imgPictureUser;

  /**
   * Private so that instances come only from bind, after every lookup has been checked against
   * null.
   */
  private FragmentPopupProfilPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddPic, @NonNull TextView btnSkip, @NonNull Guideline glEnd,
      @NonNull Guideline glEndBtn, @NonNull Guideline glStart, @NonNull Guideline glStartBtn,
      @NonNull Guideline glTop, @NonNull Guideline glTopText, @NonNull Guideline glTopTextBtn,
      @NonNull Guideline glTopTextRandom, @NonNull Guideline glTopTextSkip,
      @NonNull ImageView imgPictureUser) {
    this.rootView = rootView;
    this.btnAddPic = btnAddPic;
    this.btnSkip = btnSkip;
    this.glEnd = glEnd;
    this.glEndBtn = glEndBtn;
    this.glStart = glStart;
    this.glStartBtn = glStartBtn;
    this.glTop = glTop;
    this.glTopText = glTopText;
    this.glTopTextBtn = glTopTextBtn;
    this.glTopTextRandom = glTopTextRandom;
    this.glTopTextSkip = glTopTextSkip;
    this.imgPictureUser = imgPictureUser;
  }

  /**
   * Covariant override: callers get the ConstraintLayout type directly instead of the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root carries no
   * container-specific LayoutParams.
   */
  @NonNull
  public static FragmentPopupProfilPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static FragmentPopupProfilPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the return value as the layout root; parent is passed only so the root's
    // layout attributes are turned into LayoutParams for that container.
    View root = inflater.inflate(R.layout.fragment_popup_profil_picture, parent, false);
    // Manual attach happens after inflation, so the view passed to bind is the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child ID, or ClassCastException when
   * rootView is not a ConstraintLayout; it returns only when all twelve children are found.
   */
  @NonNull
  public static FragmentPopupProfilPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw with id set to
    // the ID whose lookup just returned null.
    missingId: {
      id = R.id.btn_add_pic;
      Button btnAddPic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPic == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      // Found by ID and assigned to a TextView variable, so the view in the layout must be a
      // TextView or one of its subclasses.
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_end_btn;
      Guideline glEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (glEndBtn == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_start_btn;
      Guideline glStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (glStartBtn == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.gl_top_text;
      Guideline glTopText = ViewBindings.findChildViewById(rootView, id);
      if (glTopText == null) {
        break missingId;
      }

      id = R.id.gl_top_text_btn;
      Guideline glTopTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (glTopTextBtn == null) {
        break missingId;
      }

      id = R.id.gl_top_text_random;
      Guideline glTopTextRandom = ViewBindings.findChildViewById(rootView, id);
      if (glTopTextRandom == null) {
        break missingId;
      }

      id = R.id.gl_top_text_skip;
      Guideline glTopTextSkip = ViewBindings.findChildViewById(rootView, id);
      if (glTopTextSkip == null) {
        break missingId;
      }

      id = R.id.img_picture_user;
      ImageView imgPictureUser = ViewBindings.findChildViewById(rootView, id);
      if (imgPictureUser == null) {
        break missingId;
      }

      // The root cast is the last check; a root of another type passes all twelve lookups and then
      // fails here.
      return new FragmentPopupProfilPictureBinding((ConstraintLayout) rootView, btnAddPic, btnSkip,
          glEnd, glEndBtn, glStart, glStartBtn, glTop, glTopText, glTopTextBtn, glTopTextRandom,
          glTopTextSkip, imgPictureUser);
    }
    // getResourceName resolves the ID to its full resource name, for example one ending in
    // ":id/img_picture_user" if the image view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
