/*
 * Binds the dialog_top_bettors layout, whose top view is a CardView, to four required children: an
 * indicator LinearLayout, title and subtitle TextViews, and a plain View. The inflate overloads
 * create the tree and pass its root to bind. bind searches for the children in a fixed order and
 * throws on the first missing ID, so a returned binding always holds all four.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class DialogTopBettorsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * Typed only as View, so any widget with ID view_ satisfies the lookup; callers get no subtype
   * methods without a cast.
   */
  @NonNull
  public final View view;

  private DialogTopBettorsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull TextView tvTitle,
      @NonNull TextView txtSubTitle, @NonNull View view) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.tvTitle = tvTitle;
    this.txtSubTitle = txtSubTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopBettorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopBettorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the CardView root itself is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_top_bettors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopBettorsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if txt_subTitle is missing, indicatorLayout and tv_title are found, id becomes
    // R.id.txt_subTitle, the break skips view_, and the message names txt_subTitle.
    missingId: {
      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_subTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogTopBettorsBinding((CardView) rootView, indicatorLayout, tvTitle, txtSubTitle,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
