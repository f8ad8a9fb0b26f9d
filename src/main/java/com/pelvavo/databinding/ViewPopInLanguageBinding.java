/*
 * Wraps the view_pop_in_language layout. inflate builds the tree from the resource and passes its
 * root to bind, which requires six text views and five plain views to be present under that root
 * before it calls the private constructor. Callers that already hold an inflated tree can call
 * bind directly. Either way the returned holder points at the live views in that tree.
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

public final class ViewPopInLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeutsch;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFrench;

  @NonNull
  public final TextView tvItalian;

  @NonNull
  public final TextView tvPortugues;

  @NonNull
  public final TextView tvSpanish;

  @NonNull
  public final View viewD;

  @NonNull
  public final View viewI;

  @NonNull
  public final View viewL;

  /**
   * Holds the view whose resource id is view_l_, not view_l; the view with id view_l backs viewL
   * instead.
   */
  @NonNull
  public final View viewL1;

  @NonNull
  public final View viewS;

  private ViewPopInLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeutsch, @NonNull TextView tvEnglish, @NonNull TextView tvFrench,
      @NonNull TextView tvItalian, @NonNull TextView tvPortugues, @NonNull TextView tvSpanish,
      @NonNull View viewD, @NonNull View viewI, @NonNull View viewL, @NonNull View viewL1,
      @NonNull View viewS) {
    this.rootView = rootView;
    this.tvDeutsch = tvDeutsch;
    this.tvEnglish = tvEnglish;
    this.tvFrench = tvFrench;
    this.tvItalian = tvItalian;
    this.tvPortugues = tvPortugues;
    this.tvSpanish = tvSpanish;
    this.viewD = viewD;
    this.viewI = viewI;
    this.viewL = viewL;
    this.viewL1 = viewL1;
    this.viewS = viewS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopInLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to resolve the root's layout params during inflation. The
   * root is added to it only if attachToParent is true, and that case needs a non-null parent or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ViewPopInLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pop_in_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopInLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, tv_deutsch first and view_s last. A null from any of them jumps
    // out of the labeled block past the return, so reaching the code after the block always means
    // one required view was not found.
    missingId: {
      id = R.id.tv_deutsch;
      TextView tvDeutsch = ViewBindings.findChildViewById(rootView, id);
      if (tvDeutsch == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_french;
      TextView tvFrench = ViewBindings.findChildViewById(rootView, id);
      if (tvFrench == null) {
        break missingId;
      }

      id = R.id.tv_italian;
      TextView tvItalian = ViewBindings.findChildViewById(rootView, id);
      if (tvItalian == null) {
        break missingId;
      }

      id = R.id.tv_portugues;
      TextView tvPortugues = ViewBindings.findChildViewById(rootView, id);
      if (tvPortugues == null) {
        break missingId;
      }

      id = R.id.tv_spanish;
      TextView tvSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanish == null) {
        break missingId;
      }

      id = R.id.view_d;
      View viewD = ViewBindings.findChildViewById(rootView, id);
      if (viewD == null) {
        break missingId;
      }

      id = R.id.view_i;
      View viewI = ViewBindings.findChildViewById(rootView, id);
      if (viewI == null) {
        break missingId;
      }

      id = R.id.view_l;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      // This id ends in an underscore and is separate from view_l, looked up just above. Swapping
      // the two would bind the wrong views to viewL and viewL1 without any error.
      id = R.id.view_l_;
      View viewL1 = ViewBindings.findChildViewById(rootView, id);
      if (viewL1 == null) {
        break missingId;
      }

      id = R.id.view_s;
      View viewS = ViewBindings.findChildViewById(rootView, id);
      if (viewS == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all eleven lookups succeed.
      return new ViewPopInLanguageBinding((ConstraintLayout) rootView, tvDeutsch, tvEnglish,
          tvFrench, tvItalian, tvPortugues, tvSpanish, viewD, viewI, viewL, viewL1, viewS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
