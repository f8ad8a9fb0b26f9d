/*
 * Binds the shimmer_predication_recap layout, whose LinearLayoutCompat root is the only view it
 * exposes, under two names. bind performs no child lookups; it only checks for null and casts the
 * root.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvavo.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ShimmerPredicationRecapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root: bind assigns the cast root to this field, so mainLayout and getRoot()
   * return one view.
   */
  @NonNull
  public final LinearLayoutCompat mainLayout;

  private ShimmerPredicationRecapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPredicationRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPredicationRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_predication_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPredicationRecapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws a ClassCastException here, before
    // construction.
    LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;
    return new ShimmerPredicationRecapBinding((LinearLayoutCompat) rootView, mainLayout);
  }
}
