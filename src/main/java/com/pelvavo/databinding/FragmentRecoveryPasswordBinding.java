/*
 * Wraps the fragment_recovery_password layout, rooted at a ScrollView, in a holder of five final
 * view fields. inflate builds the tree and delegates to bind. bind finds each child by id in
 * declaration order, throws a NullPointerException naming the first id not found, and otherwise
 * constructs the holder around the cast root.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.ButtonLoaderView;

public final class FragmentRecoveryPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the custom ButtonLoaderView, so the view with id btn_password_recovery must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonLoaderView btnPasswordRecovery;

  @NonNull
  public final EditText etIdentifiantOrMail;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final TextView tvTitle;

  private FragmentRecoveryPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ButtonLoaderView btnPasswordRecovery, @NonNull EditText etIdentifiantOrMail,
      @NonNull ImageView imageBackground, @NonNull TextView tvEmailSent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPasswordRecovery = btnPasswordRecovery;
    this.etIdentifiantOrMail = etIdentifiantOrMail;
    this.imageBackground = imageBackground;
    this.tvEmailSent = tvEmailSent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the returned root is unparented and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens separately,
    // so bind always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_recovery_password, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which the code after this block turns
    // into the error message.
    missingId: {
      id = R.id.btn_password_recovery;
      ButtonLoaderView btnPasswordRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordRecovery == null) {
        break missingId;
      }

      id = R.id.et_identifiant_or_mail;
      EditText etIdentifiantOrMail = ViewBindings.findChildViewById(rootView, id);
      if (etIdentifiantOrMail == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.tv_email_sent;
      TextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; another root type throws
      // ClassCastException, but only after all five lookups succeed.
      return new FragmentRecoveryPasswordBinding((ScrollView) rootView, btnPasswordRecovery,
          etIdentifiantOrMail, imageBackground, tvEmailSent, tvTitle);
    }
    // Runs only when a lookup broke out of the block, since a successful bind returns from inside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
