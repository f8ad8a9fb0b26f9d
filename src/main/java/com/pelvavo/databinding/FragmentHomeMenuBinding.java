/*
 * Binds the fragment_home_menu layout to typed fields: the inflate overloads build the view tree
 * and pass its root to bind, which looks up 40 views by id one after another and builds the holder
 * through the private constructor. The lookups follow field order and stop at the first view not
 * found. The block is then left with that id, its resource name is read, and a
 * NullPointerException is thrown, so no binding is ever created with a missing view. The root must
 * be a ScrollView, since bind casts it, and every field is final, so a binding keeps the same
 * views for its whole life.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NotificationBadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the menu's root ScrollView and 40 child views in public final fields, so callers reach
 * each view directly without further lookups. Instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnPro;

  @NonNull
  public final MaterialButton btnSignupMenu;

  /**
   * Typed as CircleImageView, so the view under civ_profile must be of that class, or the lookup
   * in bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CircleImageView civProfile;

  /**
   * Typed as plain View, so any view class under first_separator passes bind, but only View
   * methods are available without a cast. The same holds for secSeparator.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ImageView imgInstruction;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivAlerte;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEditUser;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFollowUs;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivInstagram;

  /**
   * Despite its iv prefix this field is a NotificationBadgeView, not an ImageView, and bind
   * requires exactly that class (or a subclass) under iv_notification_news.
   */
  @NonNull
  public final NotificationBadgeView ivNotificationNews;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivTvNews;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final View secSeparator;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAlerte;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeMode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserFollower;

  /**
   * Parameters follow field order, and many share the types ImageView and TextView, so two
   * same-typed arguments swapped at the call site would still compile but bind the wrong views.
   */
  private FragmentHomeMenuBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnPro,
      @NonNull MaterialButton btnSignupMenu, @NonNull CircleImageView civProfile,
      @NonNull View firstSeparator, @NonNull ImageView imgInstruction, @NonNull ImageView ivAboutUs,
      @NonNull ImageView ivAlerte, @NonNull ImageView ivBonus, @NonNull ImageView ivContact,
      @NonNull ImageView ivEditUser, @NonNull ImageView ivFacebook, @NonNull ImageView ivFollowUs,
      @NonNull ImageView ivHelp, @NonNull ImageView ivInstagram,
      @NonNull NotificationBadgeView ivNotificationNews, @NonNull ImageView ivPro,
      @NonNull ImageView ivRanking, @NonNull ImageView ivRate, @NonNull ImageView ivSettings,
      @NonNull ImageView ivTelegram, @NonNull ImageView ivTheme, @NonNull ImageView ivTvNews,
      @NonNull ImageView ivTwitter, @NonNull View secSeparator, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAlerte, @NonNull TextView tvBonus, @NonNull TextView tvContact,
      @NonNull TextView tvFollowUs, @NonNull TextView tvHelp, @NonNull TextView tvNameUser,
      @NonNull TextView tvNews, @NonNull TextView tvNumberUnit, @NonNull TextView tvRanking,
      @NonNull TextView tvRate, @NonNull TextView tvSettings, @NonNull TextView tvTheme,
      @NonNull TextView tvThemeMode, @NonNull TextView tvTitle, @NonNull TextView tvUserFollower) {
    // Only reference assignments happen here. Each null check has already been done in bind, so
    // the @NonNull fields hold for every instance.
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnSignupMenu = btnSignupMenu;
    this.civProfile = civProfile;
    this.firstSeparator = firstSeparator;
    this.imgInstruction = imgInstruction;
    this.ivAboutUs = ivAboutUs;
    this.ivAlerte = ivAlerte;
    this.ivBonus = ivBonus;
    this.ivContact = ivContact;
    this.ivEditUser = ivEditUser;
    this.ivFacebook = ivFacebook;
    this.ivFollowUs = ivFollowUs;
    this.ivHelp = ivHelp;
    this.ivInstagram = ivInstagram;
    this.ivNotificationNews = ivNotificationNews;
    this.ivPro = ivPro;
    this.ivRanking = ivRanking;
    this.ivRate = ivRate;
    this.ivSettings = ivSettings;
    this.ivTelegram = ivTelegram;
    this.ivTheme = ivTheme;
    this.ivTvNews = ivTvNews;
    this.ivTwitter = ivTwitter;
    this.secSeparator = secSeparator;
    this.tvAboutUs = tvAboutUs;
    this.tvAlerte = tvAlerte;
    this.tvBonus = tvBonus;
    this.tvContact = tvContact;
    this.tvFollowUs = tvFollowUs;
    this.tvHelp = tvHelp;
    this.tvNameUser = tvNameUser;
    this.tvNews = tvNews;
    this.tvNumberUnit = tvNumberUnit;
    this.tvRanking = tvRanking;
    this.tvRate = tvRate;
    this.tvSettings = tvSettings;
    this.tvTheme = tvTheme;
    this.tvThemeMode = tvThemeMode;
    this.tvTitle = tvTitle;
    this.tvUserFollower = tvUserFollower;
  }

  /**
   * The return type is narrowed to ScrollView, so callers get ScrollView methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build layout params
    // from and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because inflating with true would return
    // the parent, while bind needs the layout's own ScrollView root.
    View root = inflater.inflate(R.layout.fragment_home_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, and addView without an index places the
      // root after the parent's existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView holding all 40 ids. Views are found by id rather
   * than by position, so reordering views in the layout does not change the result.
   */
  @NonNull
  public static FragmentHomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the constructor call to the lines after the block. Leaving the block any
    // way other than the return always ends in the throw below.
    missingId: {
      // Each step writes id before the lookup, so when a result is null, id already names the view
      // that was not found. With btn_pro present and civ_profile and tv_title both absent, the
      // error names civ_profile, the earlier of the two.
      id = R.id.btn_pro;
      MaterialButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_signup_menu;
      MaterialButton btnSignupMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupMenu == null) {
        break missingId;
      }

      id = R.id.civ_profile;
      // The generic lookup's result is cast on assignment, so a view of another class under this
      // id throws ClassCastException here instead of reaching the null check.
      CircleImageView civProfile = ViewBindings.findChildViewById(rootView, id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.first_separator;
      // Any view found under first_separator is accepted, since the local is typed as View.
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.img_instruction;
      ImageView imgInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgInstruction == null) {
        break missingId;
      }

      id = R.id.iv_about_us;
      ImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_alerte;
      ImageView ivAlerte = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerte == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_edit_user;
      ImageView ivEditUser = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUser == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_follow_us;
      ImageView ivFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowUs == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_notification_news;
      // Only absence reaches the break. A view of the wrong class under iv_notification_news fails
      // at this assignment's implicit cast.
      NotificationBadgeView ivNotificationNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationNews == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_telegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_tv_news;
      ImageView ivTvNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTvNews == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.sec_separator;
      // Like first_separator, any view class under sec_separator is accepted here.
      View secSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secSeparator == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_alerte;
      TextView tvAlerte = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerte == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_follow_us;
      TextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_number_unit;
      TextView tvNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUnit == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_mode;
      TextView tvThemeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of the 40 checks, and only when it passes does control reach the
      // constructor call below.
      id = R.id.tv_user_follower;
      TextView tvUserFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollower == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ScrollView, even after all
      // 40 views were found.
      return new FragmentHomeMenuBinding((ScrollView) rootView, btnPro, btnSignupMenu, civProfile,
          firstSeparator, imgInstruction, ivAboutUs, ivAlerte, ivBonus, ivContact, ivEditUser,
          ivFacebook, ivFollowUs, ivHelp, ivInstagram, ivNotificationNews, ivPro, ivRanking, ivRate,
          ivSettings, ivTelegram, ivTheme, ivTvNews, ivTwitter, secSeparator, tvAboutUs, tvAlerte,
          tvBonus, tvContact, tvFollowUs, tvHelp, tvNameUser, tvNews, tvNumberUnit, tvRanking,
          tvRate, tvSettings, tvTheme, tvThemeMode, tvTitle, tvUserFollower);
    }
    // getResourceName gives the full name, e.g. "com.pelvavo:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing. A failed bind
    // returns no object, leaving no partly filled binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
