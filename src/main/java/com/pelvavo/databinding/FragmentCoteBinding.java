/*
 * Binds the fragment_cote layout. inflate builds the tree, and bind finds four required children
 * by ID and also stores the root itself as a separate field. Lookups stop at the first missing ID,
 * which is then named in a NullPointerException. The constructor is private, so every instance
 * comes from bind with all fields non-null.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;
import com.pelvavo.ui.shared.customview.bonus.BonusOddsView;

public final class FragmentCoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BonusOddsView bonusOdds;

  /**
   * Holds the same instance as rootView, so both fields refer to one view and changes through
   * either affect the same layout.
   */
  public final ConstraintLayout nested;

  public final NestedScrollView nestedView;

  public final ProgressBar progressLoaderCote;

  public final WebView webViewCote;

  private FragmentCoteBinding(@NonNull ConstraintLayout rootView, @NonNull BonusOddsView bonusOdds,
      @NonNull ConstraintLayout nested, @NonNull NestedScrollView nestedView,
      @NonNull ProgressBar progressLoaderCote, @NonNull WebView webViewCote) {
    this.rootView = rootView;
    this.bonusOdds = bonusOdds;
    this.nested = nested;
    this.nestedView = nestedView;
    this.progressLoaderCote = progressLoaderCote;
    this.webViewCote = webViewCote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params while keeping the returned view the
    // layout root, which bind requires; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_cote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoteBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so the exception can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.bonusOdds;
      BonusOddsView bonusOdds = ViewBindings.findChildViewById(rootView, id);
      if (bonusOdds == null) {
        break missingId;
      }

      // The root view itself is the "nested" layout
      ConstraintLayout nested = (ConstraintLayout) rootView;

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.progress_loader_cote;
      ProgressBar progressLoaderCote = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderCote == null) {
        break missingId;
      }

      id = R.id.web_view_cote;
      // The web view is only located here; this class applies no settings or content to it.
      WebView webViewCote = ViewBindings.findChildViewById(rootView, id);
      if (webViewCote == null) {
        break missingId;
      }

      // nested and the cast root are the same reference, so the constructor receives the root
      // twice.
      return new FragmentCoteBinding((ConstraintLayout) rootView, bonusOdds, nested, nestedView,
          progressLoaderCote, webViewCote);
    }
    // Reached only through a break. For example, if web_view_cote is missing, the message ends
    // with id/web_view_cote, after the three earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
