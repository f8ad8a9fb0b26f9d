/*
 * Binds the item_notification layout. inflate creates the tree and hands it to bind, which
 * resolves a CircleImageView and two TextView children by ID and stores them with the root in
 * final fields.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPicture;

  @NonNull
  public final TextView tvNotif;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; reached only from bind after all three lookups returned non-null.
   */
  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPicture, @NonNull TextView tvNotif, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.civPicture = civPicture;
    this.tvNotif = tvNotif;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null leaves this block with id set to that view's ID. For
    // example, if tv_notif is absent, civ_picture passes and tv_status is never looked up.
    missingId: {
      id = R.id.civ_picture;
      CircleImageView civPicture = ViewBindings.findChildViewById(rootView, id);
      if (civPicture == null) {
        break missingId;
      }

      id = R.id.tv_notif;
      TextView tvNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvNotif == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting here requires the layout's root to be a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, civPicture, tvNotif,
          tvStatus);
    }
    // The ID is turned into its resource name so that the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
