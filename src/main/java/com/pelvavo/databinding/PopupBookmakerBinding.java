/*
 * Binds the popup_bookmaker layout, a LinearLayout root with one RecyclerView child, and exposes
 * that list as rvBookmaker. The inflate overloads load the layout and hand the root to bind, which
 * looks up the list and throws if it is absent.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class PopupBookmakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBookmaker;

  private PopupBookmakerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBookmaker) {
    this.rootView = rootView;
    this.rvBookmaker = rvBookmaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBookmakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with false, so only the parent's layout parameters are applied. When
    // attachToParent is true the view is added here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.popup_bookmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBookmakerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.rv_bookmaker;
      RecyclerView rvBookmaker = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmaker == null) {
        break missingId;
      }

      return new PopupBookmakerBinding((LinearLayout) rootView, rvBookmaker);
    }
    // Reached only when rv_bookmaker was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
