/*
 * Holds typed references to the sport selector screen: a NestedScrollView root with nine
 * ConstraintLayout rows, nine ImageViews, two TextViews and a separator view. Instances come only
 * from inflate or bind. inflate builds the tree from R.layout.fragment_sport_selector and hands
 * its root to bind. bind looks up each required id below that root and either passes every view to
 * the private constructor or throws naming the first id it could not find. getRoot returns the
 * same NestedScrollView object that bind received.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

/**
 * A view binding for layout fragment_sport_selector.xml. It provides direct references to all
 * views that have an id in the corresponding layout, which eliminates the need to use
 * findViewById to get references to the views.
 */
public final class FragmentSportSelectorBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; it is the same object
   * passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The nine cl fields are row containers found by id under the root; bind rejects a null for any
   * of them, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout clBasketball;

  @NonNull
  public final ConstraintLayout clFoot;

  @NonNull
  public final ConstraintLayout clFootUs;

  @NonNull
  public final ConstraintLayout clHand;

  @NonNull
  public final ConstraintLayout clHocky;

  @NonNull
  public final ConstraintLayout clRugby;

  @NonNull
  public final ConstraintLayout clRugby13;

  @NonNull
  public final ConstraintLayout clTennis;

  @NonNull
  public final ConstraintLayout clVolley;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ImageView ivSportBasket;

  @NonNull
  public final ImageView ivSportHand;

  @NonNull
  public final ImageView ivSportHockey;

  @NonNull
  public final ImageView ivSportRugby;

  @NonNull
  public final ImageView ivSportRugby13;

  @NonNull
  public final ImageView ivSportTennis;

  @NonNull
  public final ImageView ivSportUs;

  @NonNull
  public final ImageView ivSportVolley;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only View methods are available without a cast, whatever concrete
   * class the layout uses for this id.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * passed bind's null check when it is stored.
   */
  private FragmentSportSelectorBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBasketball, @NonNull ConstraintLayout clFoot,
      @NonNull ConstraintLayout clFootUs, @NonNull ConstraintLayout clHand,
      @NonNull ConstraintLayout clHocky, @NonNull ConstraintLayout clRugby,
      @NonNull ConstraintLayout clRugby13, @NonNull ConstraintLayout clTennis,
      @NonNull ConstraintLayout clVolley, @NonNull ImageView ivSport,
      @NonNull ImageView ivSportBasket, @NonNull ImageView ivSportHand,
      @NonNull ImageView ivSportHockey, @NonNull ImageView ivSportRugby,
      @NonNull ImageView ivSportRugby13, @NonNull ImageView ivSportTennis,
      @NonNull ImageView ivSportUs, @NonNull ImageView ivSportVolley, @NonNull TextView tvFootball,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clBasketball = clBasketball;
    this.clFoot = clFoot;
    this.clFootUs = clFootUs;
    this.clHand = clHand;
    this.clHocky = clHocky;
    this.clRugby = clRugby;
    this.clRugby13 = clRugby13;
    this.clTennis = clTennis;
    this.clVolley = clVolley;
    this.ivSport = ivSport;
    this.ivSportBasket = ivSportBasket;
    this.ivSportHand = ivSportHand;
    this.ivSportHockey = ivSportHockey;
    this.ivSportRugby = ivSportRugby;
    this.ivSportRugby13 = ivSportRugby13;
    this.ivSportTennis = ivSportTennis;
    this.ivSportUs = ivSportUs;
    this.ivSportVolley = ivSportVolley;
    this.tvFootball = tvFootball;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView, so callers reach
   * scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSportSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params that suit that parent, while attaching
   * is left to the explicit addView below.
   */
  @NonNull
  public static FragmentSportSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent rather than
    // the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_sport_selector, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root is cast to NestedScrollView only after
   * all lookups succeed, so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  public static FragmentSportSelectorBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; reaching
    // the return inside means all twenty-one lookups succeeded.
    missingId: {
      // Lookups run in field order and stop at the first missing view: if cl_basketball exists but
      // cl_foot does not, the break leaves id equal to R.id.cl_foot and no later id is searched.
      id = R.id.cl_basketball;
      ConstraintLayout clBasketball = ViewBindings.findChildViewById(rootView, id);
      if (clBasketball == null) {
        break missingId;
      }

      id = R.id.cl_foot;
      ConstraintLayout clFoot = ViewBindings.findChildViewById(rootView, id);
      if (clFoot == null) {
        break missingId;
      }

      id = R.id.cl_foot_us;
      ConstraintLayout clFootUs = ViewBindings.findChildViewById(rootView, id);
      if (clFootUs == null) {
        break missingId;
      }

      id = R.id.cl_hand;
      ConstraintLayout clHand = ViewBindings.findChildViewById(rootView, id);
      if (clHand == null) {
        break missingId;
      }

      id = R.id.cl_hocky;
      ConstraintLayout clHocky = ViewBindings.findChildViewById(rootView, id);
      if (clHocky == null) {
        break missingId;
      }

      id = R.id.cl_rugby;
      ConstraintLayout clRugby = ViewBindings.findChildViewById(rootView, id);
      if (clRugby == null) {
        break missingId;
      }

      id = R.id.cl_rugby_13;
      ConstraintLayout clRugby13 = ViewBindings.findChildViewById(rootView, id);
      if (clRugby13 == null) {
        break missingId;
      }

      id = R.id.cl_tennis;
      ConstraintLayout clTennis = ViewBindings.findChildViewById(rootView, id);
      if (clTennis == null) {
        break missingId;
      }

      id = R.id.cl_volley;
      ConstraintLayout clVolley = ViewBindings.findChildViewById(rootView, id);
      if (clVolley == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.iv_sport_basket;
      ImageView ivSportBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivSportBasket == null) {
        break missingId;
      }

      id = R.id.iv_sport_hand;
      ImageView ivSportHand = ViewBindings.findChildViewById(rootView, id);
      if (ivSportHand == null) {
        break missingId;
      }

      id = R.id.iv_sport_hockey;
      ImageView ivSportHockey = ViewBindings.findChildViewById(rootView, id);
      if (ivSportHockey == null) {
        break missingId;
      }

      id = R.id.iv_sport_rugby;
      ImageView ivSportRugby = ViewBindings.findChildViewById(rootView, id);
      if (ivSportRugby == null) {
        break missingId;
      }

      id = R.id.iv_sport_rugby_13;
      ImageView ivSportRugby13 = ViewBindings.findChildViewById(rootView, id);
      if (ivSportRugby13 == null) {
        break missingId;
      }

      id = R.id.iv_sport_tennis;
      ImageView ivSportTennis = ViewBindings.findChildViewById(rootView, id);
      if (ivSportTennis == null) {
        break missingId;
      }

      id = R.id.iv_sport_us;
      ImageView ivSportUs = ViewBindings.findChildViewById(rootView, id);
      if (ivSportUs == null) {
        break missingId;
      }

      id = R.id.iv_sport_volley;
      ImageView ivSportVolley = ViewBindings.findChildViewById(rootView, id);
      if (ivSportVolley == null) {
        break missingId;
      }

      id = R.id.tv_football;
      TextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root fills the private rootView field, and this cast is the only type check applied to
      // it.
      return new FragmentSportSelectorBinding((NestedScrollView) rootView, clBasketball, clFoot,
          clFootUs, clHand, clHocky, clRugby, clRugby13, clTennis, clVolley, ivSport, ivSportBasket,
          ivSportHand, ivSportHockey, ivSportRugby, ivSportRugby13, ivSportTennis, ivSportUs,
          ivSportVolley, tvFootball, tvTitle, viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view as written in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so a caller can
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
