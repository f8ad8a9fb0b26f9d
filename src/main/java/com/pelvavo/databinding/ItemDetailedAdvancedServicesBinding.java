/*
 * Binds the item_detailed_advanced_services layout, a ConstraintLayout root containing three
 * included sub-layouts and one plain view. bind finds each included root by ID and wraps it in
 * that include's own binding class before moving on, so the resulting object exposes nested
 * bindings rather than raw views for those three. The inflate overloads only create the tree and
 * defer to bind, which throws on the first absent child.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ItemDetailedAdvancedServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBankrollBinding includeBankroll;

  @NonNull
  public final IncludeTopExpertBinding includeTopExpert;

  @NonNull
  public final IncludeScreenerBinding layoutScrenner;

  /**
   * Plain view with no more specific type; bind looks it up under the ID view_ rather than an ID
   * spelled like the field.
   */
  @NonNull
  public final View view;

  private ItemDetailedAdvancedServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBankrollBinding includeBankroll,
      @NonNull IncludeTopExpertBinding includeTopExpert,
      @NonNull IncludeScreenerBinding layoutScrenner, @NonNull View view) {
    this.rootView = rootView;
    this.includeBankroll = includeBankroll;
    this.includeTopExpert = includeTopExpert;
    this.layoutScrenner = layoutScrenner;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedAdvancedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedAdvancedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detailed_advanced_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedAdvancedServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include_bankroll;
      View includeBankroll = ViewBindings.findChildViewById(rootView, id);
      if (includeBankroll == null) {
        break missingId;
      }
      // Wrapping happens right after each include is found, so a later missing child still aborts
      // the whole bind after earlier nested bindings were built; those are then discarded.
      LayoutBankrollBinding binding_includeBankroll = LayoutBankrollBinding.bind(includeBankroll);

      id = R.id.include_top_expert;
      View includeTopExpert = ViewBindings.findChildViewById(rootView, id);
      if (includeTopExpert == null) {
        break missingId;
      }
      IncludeTopExpertBinding binding_includeTopExpert = IncludeTopExpertBinding.bind(includeTopExpert);

      id = R.id.layout_screnner;
      View layoutScrenner = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrenner == null) {
        break missingId;
      }
      IncludeScreenerBinding binding_layoutScrenner = IncludeScreenerBinding.bind(layoutScrenner);

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemDetailedAdvancedServicesBinding((ConstraintLayout) rootView,
          binding_includeBankroll, binding_includeTopExpert, binding_layoutScrenner, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
