/*
 * Binds the myprofil_fragment layout, whose top element is a NestedScrollView, to typed fields for
 * its frames, images, texts and a TabReportSwitcher. inflate builds the tree and hands it to bind.
 * bind finds each child by id in order and constructs the binding only when all are present;
 * otherwise it throws, naming the first absent id. Every field here is a view found directly, with
 * no nested bindings.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.TabReportSwitcher;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyprofilFragmentBinding implements ViewBinding {
  /**
   * bind casts the received root to NestedScrollView, so a layout whose top element is any other
   * type fails with ClassCastException after all children are found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgDots;

  /**
   * CircleImageView is a library view type; a child with this id that is a plain ImageView fails
   * the cast in bind.
   */
  @NonNull
  public final CircleImageView imgTipster;

  @NonNull
  public final ImageView ivEditPictoUser;

  @NonNull
  public final FrameLayout myProfileLoader;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TabReportSwitcher switcherReportMatch;

  @NonNull
  public final TextView txtBet;

  @NonNull
  public final TextView txtNameTipster;

  @NonNull
  public final TextView txtOddsMoy;

  @NonNull
  public final TextView txtUnit;

  /**
   * Reached only from bind, so every argument is a view already found; the constructor stores them
   * without checks.
   */
  private MyprofilFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgDots,
      @NonNull CircleImageView imgTipster, @NonNull ImageView ivEditPictoUser,
      @NonNull FrameLayout myProfileLoader, @NonNull ConstraintLayout profileLayout,
      @NonNull TabReportSwitcher switcherReportMatch, @NonNull TextView txtBet,
      @NonNull TextView txtNameTipster, @NonNull TextView txtOddsMoy, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imgDots = imgDots;
    this.imgTipster = imgTipster;
    this.ivEditPictoUser = ivEditPictoUser;
    this.myProfileLoader = myProfileLoader;
    this.profileLayout = profileLayout;
    this.switcherReportMatch = switcherReportMatch;
    this.txtBet = txtBet;
    this.txtNameTipster = txtNameTipster;
    this.txtOddsMoy = txtOddsMoy;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyprofilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyprofilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, then adds the root separately below; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.myprofil_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MyprofilFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported below.
    int id;
    // Each break leaves this block with id holding the failing child's id; otherwise the block
    // exits only through the return at its end.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_dots;
      ImageView imgDots = ViewBindings.findChildViewById(rootView, id);
      if (imgDots == null) {
        break missingId;
      }

      id = R.id.img_tipster;
      CircleImageView imgTipster = ViewBindings.findChildViewById(rootView, id);
      if (imgTipster == null) {
        break missingId;
      }

      id = R.id.iv_edit_picto_user;
      ImageView ivEditPictoUser = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPictoUser == null) {
        break missingId;
      }

      id = R.id.myProfileLoader;
      FrameLayout myProfileLoader = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLoader == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.switcher_report_match;
      // TabReportSwitcher is a project view type; the lookup checks only the id, while the
      // assignment enforces the class.
      TabReportSwitcher switcherReportMatch = ViewBindings.findChildViewById(rootView, id);
      if (switcherReportMatch == null) {
        break missingId;
      }

      id = R.id.txt_bet;
      TextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = R.id.txt_name_tipster;
      TextView txtNameTipster = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTipster == null) {
        break missingId;
      }

      id = R.id.txt_odds_moy;
      TextView txtOddsMoy = ViewBindings.findChildViewById(rootView, id);
      if (txtOddsMoy == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Every lookup passed; the NestedScrollView cast is the one remaining way this can fail.
      return new MyprofilFragmentBinding((NestedScrollView) rootView, frameContainer, imgDots,
          imgTipster, ivEditPictoUser, myProfileLoader, profileLayout, switcherReportMatch, txtBet,
          txtNameTipster, txtOddsMoy, txtUnit);
    }
    // Converts the id of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
