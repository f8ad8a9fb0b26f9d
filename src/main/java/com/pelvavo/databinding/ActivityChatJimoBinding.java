/*
 * Binds the activity_chat_jimo layout to an ImageView, a progress bar, an androidx Toolbar and a
 * NestedWebView under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind searches the four IDs in order and returns the binding only when all are present;
 * otherwise it throws naming the first one it missed.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.NestedWebView;

public final class ActivityChatJimoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressLoaderChat;

  /**
   * Typed as the androidx Toolbar, so the view with ID toolbar in this layout must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedWebView webViewChat;

  private ActivityChatJimoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ProgressBar progressLoaderChat, @NonNull Toolbar toolbar,
      @NonNull NestedWebView webViewChat) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressLoaderChat = progressLoaderChat;
    this.toolbar = toolbar;
    this.webViewChat = webViewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatJimoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatJimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root itself is returned; attaching, if asked, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_jimo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatJimoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // With btn_back and progress_loader_chat found but toolbar absent, id holds R.id.toolbar at
    // the break and web_view_chat is never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress_loader_chat;
      ProgressBar progressLoaderChat = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_chat;
      NestedWebView webViewChat = ViewBindings.findChildViewById(rootView, id);
      if (webViewChat == null) {
        break missingId;
      }

      return new ActivityChatJimoBinding((ConstraintLayout) rootView, btnBack, progressLoaderChat,
          toolbar, webViewChat);
    }
    // getResourceName turns the int ID back into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
