/*
 * Wraps the inflated include_odd layout, holding typed references to its root ConstraintLayout,
 * two Guideline views and three nested IncludeBonusOddBinding objects for the first, second and
 * third odd slots. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * each child by id and throws at the first one it cannot find, or else builds the binding through
 * the private constructor. Every public field is final and set once, so a binding stays tied to
 * the tree it was bound to.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class IncludeOddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final IncludeBonusOddBinding layoutFirstOdd;

  @NonNull
  public final IncludeBonusOddBinding layoutSecondOdd;

  @NonNull
  public final IncludeBonusOddBinding layoutThirdOdd;

  private IncludeOddBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull IncludeBonusOddBinding layoutFirstOdd,
      @NonNull IncludeBonusOddBinding layoutSecondOdd,
      @NonNull IncludeBonusOddBinding layoutThirdOdd) {
    this.rootView = rootView;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.layoutFirstOdd = layoutFirstOdd;
    this.layoutSecondOdd = layoutSecondOdd;
    this.layoutThirdOdd = layoutThirdOdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout params; the view is added by hand
    // below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl_3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.layout_first_odd;
      View layoutFirstOdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstOdd == null) {
        break missingId;
      }
      // The nested binding is built at once from the found view, before the remaining lookups in
      // this method run.
      IncludeBonusOddBinding binding_layoutFirstOdd = IncludeBonusOddBinding.bind(layoutFirstOdd);

      id = R.id.layout_second_odd;
      View layoutSecondOdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondOdd == null) {
        break missingId;
      }
      IncludeBonusOddBinding binding_layoutSecondOdd = IncludeBonusOddBinding.bind(layoutSecondOdd);

      id = R.id.layout_third_odd;
      View layoutThirdOdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdOdd == null) {
        break missingId;
      }
      IncludeBonusOddBinding binding_layoutThirdOdd = IncludeBonusOddBinding.bind(layoutThirdOdd);

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong type could throw ClassCastException.
      return new IncludeOddBinding((ConstraintLayout) rootView, gl2, gl3, binding_layoutFirstOdd,
          binding_layoutSecondOdd, binding_layoutThirdOdd);
    }
    // Example: if gl_2 is found but gl_3 is absent, id still holds R.id.gl_3 here and the message
    // ends with that resource's name, id/gl_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
