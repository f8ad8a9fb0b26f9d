/*
 * Holds typed references to the views of the dialog_first_ranked layout, so callers need not look
 * them up by ID. The inflate methods build the view tree and pass its top view to bind; bind can
 * also be called directly on a tree that is already inflated. bind resolves each required child in
 * a fixed order, wraps the user_view subtree in its own ItemSuccessfullUserBinding, and throws on
 * the first absent ID. The private root and dialogTouchOutsideRoot are the same ConstraintLayout.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class DialogFirstRankedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout dialogTouchOutsideRoot;

  @NonNull
  public final LinearLayout firstRankedPopupHeader;

  @NonNull
  public final FrameLayout firstSuccessfullUser;

  @NonNull
  public final AppCompatButton getIt;

  @NonNull
  public final TextView popupTitle;

  /**
   * A nested binding rather than a view; it comes from ItemSuccessfullUserBinding.bind run on the
   * user_view child.
   */
  @NonNull
  public final ItemSuccessfullUserBinding userView;

  private DialogFirstRankedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogTouchOutsideRoot,
      @NonNull LinearLayout firstRankedPopupHeader, @NonNull FrameLayout firstSuccessfullUser,
      @NonNull AppCompatButton getIt, @NonNull TextView popupTitle,
      @NonNull ItemSuccessfullUserBinding userView) {
    this.rootView = rootView;
    this.dialogTouchOutsideRoot = dialogTouchOutsideRoot;
    this.firstRankedPopupHeader = firstRankedPopupHeader;
    this.firstSuccessfullUser = firstSuccessfullUser;
    this.getIt = getIt;
    this.popupTitle = popupTitle;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRankedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRankedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view, which bind needs, while
    // parent still supplies layout params; attaching is done separately below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_first_ranked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRankedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the first absent
    // view; views after it are not checked.
    missingId: {
      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout dialogTouchOutsideRoot = (ConstraintLayout) rootView;

      id = R.id.first_ranked_popup_header;
      LinearLayout firstRankedPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstRankedPopupHeader == null) {
        break missingId;
      }

      id = R.id.first_successfull_user;
      FrameLayout firstSuccessfullUser = ViewBindings.findChildViewById(rootView, id);
      if (firstSuccessfullUser == null) {
        break missingId;
      }

      id = R.id.get_it;
      AppCompatButton getIt = ViewBindings.findChildViewById(rootView, id);
      if (getIt == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.user_view;
      View userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }
      ItemSuccessfullUserBinding userViewBinding = ItemSuccessfullUserBinding.bind(userView);

      return new DialogFirstRankedBinding((ConstraintLayout) rootView, dialogTouchOutsideRoot,
          firstRankedPopupHeader, firstSuccessfullUser, getIt, popupTitle, userViewBinding);
    }
    // The message names the resource, e.g. "com.pelvavo:id/get_it".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
