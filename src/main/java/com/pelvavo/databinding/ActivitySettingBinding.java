/*
 * Binds the settings screen's layout. inflate creates the activity_setting tree and passes it to
 * bind. bind resolves twenty-eight children by id, from guidelines and images to settings rows,
 * the toolbar and several text views, then builds the binding with the root through the private
 * constructor. Lookups run in one fixed order and stop at the first null, which produces a
 * NullPointerException naming that id. Several fields do not take the type their prefix suggests:
 * shvHome and shvPro are plain ConstraintLayouts, and the settings rows are split between
 * SettingsAndHelpView and SettingsView, so code that treats them alike must check the declared
 * types.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.SettingsAndHelpView;
import com.pelvavo.ui.shared.customview.SettingsView;
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are found and null-checked like any other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * This is an AppCompatImageView, while imgItem and imgItemSettings are plain ImageViews. A field
   * type must match the view declared in the layout, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgDeleteAccount;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItemSettings;

  @NonNull
  public final SettingsAndHelpView shvContact;

  /**
   * A ConstraintLayout, not a SettingsAndHelpView like most shv fields, so methods of that custom
   * row view are not available on it.
   */
  @NonNull
  public final ConstraintLayout shvHome;

  @NonNull
  public final SettingsAndHelpView shvLanguage;

  /**
   * A SettingsView, a different class from the SettingsAndHelpView rows; shvPassword, shvReset and
   * shvUnsubscribe share this type.
   */
  @NonNull
  public final SettingsView shvLogout;

  @NonNull
  public final SettingsAndHelpView shvNotif;

  @NonNull
  public final SettingsAndHelpView shvOdd;

  @NonNull
  public final SettingsView shvPassword;

  /**
   * Like shvHome, this is typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout shvPro;

  @NonNull
  public final SettingsAndHelpView shvProfil;

  @NonNull
  public final SettingsView shvReset;

  @NonNull
  public final SettingsAndHelpView shvReview;

  @NonNull
  public final SettingsAndHelpView shvSite;

  @NonNull
  public final SettingsAndHelpView shvTerms;

  @NonNull
  public final SettingsView shvUnsubscribe;

  /**
   * textVersion and tvVersion come from two distinct ids, text_version and tv_version, and are
   * separate views.
   */
  @NonNull
  public final TextView textVersion;

  @NonNull
  public final PelvavoToolbarBack toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * Bound from the id tv_description_, with a trailing underscore.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionPro;

  /**
   * Bound from tv_title_; the id tv_title is held in tvTitle1 instead.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, with 29 parameters whose order must match the argument list in bind. Many adjacent
   * parameters share a type, so a swap would still compile and would store the wrong views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull AppCompatImageView imgDeleteAccount,
      @NonNull ImageView imgItem, @NonNull ImageView imgItemSettings,
      @NonNull SettingsAndHelpView shvContact, @NonNull ConstraintLayout shvHome,
      @NonNull SettingsAndHelpView shvLanguage, @NonNull SettingsView shvLogout,
      @NonNull SettingsAndHelpView shvNotif, @NonNull SettingsAndHelpView shvOdd,
      @NonNull SettingsView shvPassword, @NonNull ConstraintLayout shvPro,
      @NonNull SettingsAndHelpView shvProfil, @NonNull SettingsView shvReset,
      @NonNull SettingsAndHelpView shvReview, @NonNull SettingsAndHelpView shvSite,
      @NonNull SettingsAndHelpView shvTerms, @NonNull SettingsView shvUnsubscribe,
      @NonNull TextView textVersion, @NonNull PelvavoToolbarBack toolbar,
      @NonNull TextView tvAccount, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionPro,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imgDeleteAccount = imgDeleteAccount;
    this.imgItem = imgItem;
    this.imgItemSettings = imgItemSettings;
    this.shvContact = shvContact;
    this.shvHome = shvHome;
    this.shvLanguage = shvLanguage;
    this.shvLogout = shvLogout;
    this.shvNotif = shvNotif;
    this.shvOdd = shvOdd;
    this.shvPassword = shvPassword;
    this.shvPro = shvPro;
    this.shvProfil = shvProfil;
    this.shvReset = shvReset;
    this.shvReview = shvReview;
    this.shvSite = shvSite;
    this.shvTerms = shvTerms;
    this.shvUnsubscribe = shvUnsubscribe;
    this.textVersion = textVersion;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDescription = tvDescription;
    this.tvDescriptionPro = tvDescriptionPro;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true with a null parent, the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups follow field order from gl_end to tv_version. A layout lacking both gl_start and
    // tv_version reports gl_start, the earlier one.
    missingId: {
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

      id = R.id.img_delete_account;
      AppCompatImageView imgDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAccount == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_item_settings;
      ImageView imgItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSettings == null) {
        break missingId;
      }

      id = R.id.shv_contact;
      SettingsAndHelpView shvContact = ViewBindings.findChildViewById(rootView, id);
      if (shvContact == null) {
        break missingId;
      }

      id = R.id.shv_home;
      ConstraintLayout shvHome = ViewBindings.findChildViewById(rootView, id);
      if (shvHome == null) {
        break missingId;
      }

      id = R.id.shv_language;
      SettingsAndHelpView shvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (shvLanguage == null) {
        break missingId;
      }

      id = R.id.shv_logout;
      SettingsView shvLogout = ViewBindings.findChildViewById(rootView, id);
      if (shvLogout == null) {
        break missingId;
      }

      id = R.id.shv_notif;
      SettingsAndHelpView shvNotif = ViewBindings.findChildViewById(rootView, id);
      if (shvNotif == null) {
        break missingId;
      }

      id = R.id.shv_odd;
      SettingsAndHelpView shvOdd = ViewBindings.findChildViewById(rootView, id);
      if (shvOdd == null) {
        break missingId;
      }

      id = R.id.shv_password;
      SettingsView shvPassword = ViewBindings.findChildViewById(rootView, id);
      if (shvPassword == null) {
        break missingId;
      }

      id = R.id.shv_pro;
      ConstraintLayout shvPro = ViewBindings.findChildViewById(rootView, id);
      if (shvPro == null) {
        break missingId;
      }

      id = R.id.shv_profil;
      SettingsAndHelpView shvProfil = ViewBindings.findChildViewById(rootView, id);
      if (shvProfil == null) {
        break missingId;
      }

      id = R.id.shv_reset;
      SettingsView shvReset = ViewBindings.findChildViewById(rootView, id);
      if (shvReset == null) {
        break missingId;
      }

      id = R.id.shv_review;
      SettingsAndHelpView shvReview = ViewBindings.findChildViewById(rootView, id);
      if (shvReview == null) {
        break missingId;
      }

      id = R.id.shv_site;
      SettingsAndHelpView shvSite = ViewBindings.findChildViewById(rootView, id);
      if (shvSite == null) {
        break missingId;
      }

      id = R.id.shv_terms;
      SettingsAndHelpView shvTerms = ViewBindings.findChildViewById(rootView, id);
      if (shvTerms == null) {
        break missingId;
      }

      id = R.id.shv_unsubscribe;
      SettingsView shvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (shvUnsubscribe == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PelvavoToolbarBack toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // The trailing underscore is part of the id name; the field name drops it.
      id = R.id.tv_description_;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_pro;
      TextView tvDescriptionPro = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPro == null) {
        break missingId;
      }

      // tv_title_ fills tvTitle, and the next lookup puts tv_title into tvTitle1. Exchanging these
      // ids would still compile and would attach the other text view to each field.
      id = R.id.tv_title_;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the argument order mirrors the
      // constructor.
      return new ActivitySettingBinding((ConstraintLayout) rootView, glEnd, glStart,
          imgDeleteAccount, imgItem, imgItemSettings, shvContact, shvHome, shvLanguage, shvLogout,
          shvNotif, shvOdd, shvPassword, shvPro, shvProfil, shvReset, shvReview, shvSite, shvTerms,
          shvUnsubscribe, textVersion, toolbar, tvAccount, tvDeleteAccount, tvDescription,
          tvDescriptionPro, tvTitle, tvTitle1, tvVersion);
    }
    // getResourceName yields the full package:id/entry name; for example, a missing logout row
    // gives a name ending in id/shv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
