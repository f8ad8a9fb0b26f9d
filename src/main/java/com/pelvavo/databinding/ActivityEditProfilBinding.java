/*
 * Binds the activity_edit_profil layout, whose root is a ScrollView, to sixteen views. These are
 * two ImageButtons, a CircleImageView, four Guidelines, EditProfilView and SpinProfilView items, a
 * progress bar, a RelativeLayout and a PelvavoToolbarBack. inflate builds the tree and passes its
 * root to bind, which searches the sixteen IDs one after another and only then calls the private
 * constructor. Any missing ID ends the search and throws with that ID's name, so a returned
 * binding always has all sixteen fields set.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.EditProfilView;
import com.pelvavo.ui.shared.customview.customviews.SpinProfilView;
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfilBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnNotSave;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final EditProfilView epvPseusdo;

  /**
   * Guidelines are looked up like any other view, so each guideline ID must be present in the
   * layout even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glMidlleVertical;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glStartPseudo;

  /**
   * itemCountry and itemLangue are SpinProfilView, while epvPseusdo, itemDescription, itemEmail
   * and itemWebSite are EditProfilView. A different class under any of these IDs makes bind throw
   * a ClassCastException.
   */
  @NonNull
  public final SpinProfilView itemCountry;

  @NonNull
  public final EditProfilView itemDescription;

  @NonNull
  public final EditProfilView itemEmail;

  @NonNull
  public final SpinProfilView itemLangue;

  @NonNull
  public final EditProfilView itemWebSite;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RelativeLayout rlEditProgressBar;

  /**
   * Other layouts bind R.id.toolbar as an androidx Toolbar, but here it is a PelvavoToolbarBack.
   * The class this layout places under that ID must match this field.
   */
  @NonNull
  public final PelvavoToolbarBack toolbar;

  /**
   * Private; bind supplies all sixteen views after checking each.
   */
  private ActivityEditProfilBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnNotSave, @NonNull ImageButton btnSave,
      @NonNull CircleImageView civProfile, @NonNull EditProfilView epvPseusdo,
      @NonNull Guideline glEnd, @NonNull Guideline glMidlleVertical, @NonNull Guideline glStart,
      @NonNull Guideline glStartPseudo, @NonNull SpinProfilView itemCountry,
      @NonNull EditProfilView itemDescription, @NonNull EditProfilView itemEmail,
      @NonNull SpinProfilView itemLangue, @NonNull EditProfilView itemWebSite,
      @NonNull ProgressBar progressLoader, @NonNull RelativeLayout rlEditProgressBar,
      @NonNull PelvavoToolbarBack toolbar) {
    this.rootView = rootView;
    this.btnNotSave = btnNotSave;
    this.btnSave = btnSave;
    this.civProfile = civProfile;
    this.epvPseusdo = epvPseusdo;
    this.glEnd = glEnd;
    this.glMidlleVertical = glMidlleVertical;
    this.glStart = glStart;
    this.glStartPseudo = glStartPseudo;
    this.itemCountry = itemCountry;
    this.itemDescription = itemDescription;
    this.itemEmail = itemEmail;
    this.itemLangue = itemLangue;
    this.itemWebSite = itemWebSite;
    this.progressLoader = progressLoader;
    this.rlEditProgressBar = rlEditProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the root itself, with parent used only for layout params; adding to
    // parent is done below.
    View root = inflater.inflate(R.layout.activity_edit_profil, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfilBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The order fixes which ID is reported. If btn_save, gl_start and toolbar were all missing,
    // the break after btn_save leaves id at R.id.btn_save, and nothing past that point is
    // searched.
    missingId: {
      id = R.id.btn_not_save;
      ImageButton btnNotSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSave == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.epv_pseusdo;
      EditProfilView epvPseusdo = ViewBindings.findChildViewById(rootView, id);
      if (epvPseusdo == null) {
        break missingId;
      }

      // The four guideline lookups run between epv_pseusdo and item_country, so a missing
      // guideline is reported before any of the item views after it are checked.
      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_midlle_vertical;
      Guideline glMidlleVertical = ViewBindings.findChildViewById(rootView, id);
      if (glMidlleVertical == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_start_pseudo;
      Guideline glStartPseudo = ViewBindings.findChildViewById(rootView, id);
      if (glStartPseudo == null) {
        break missingId;
      }

      id = R.id.item_country;
      SpinProfilView itemCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
        break missingId;
      }

      id = R.id.item_description;
      EditProfilView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_email;
      EditProfilView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_langue;
      SpinProfilView itemLangue = ViewBindings.findChildViewById(rootView, id);
      if (itemLangue == null) {
        break missingId;
      }

      id = R.id.item_web_site;
      EditProfilView itemWebSite = ViewBindings.findChildViewById(rootView, id);
      if (itemWebSite == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rl_edit_progress_bar;
      RelativeLayout rlEditProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlEditProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigning to PelvavoToolbarBack casts the result. A plain Toolbar under this ID would
      // throw a ClassCastException here rather than break to the missing-ID path.
      PelvavoToolbarBack toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root type throws a
      // ClassCastException.
      return new ActivityEditProfilBinding((ScrollView) rootView, btnNotSave, btnSave, civProfile,
          epvPseusdo, glEnd, glMidlleVertical, glStart, glStartPseudo, itemCountry,
          itemDescription, itemEmail, itemLangue, itemWebSite, progressLoader, rlEditProgressBar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID of the sixteen ever reaches this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
