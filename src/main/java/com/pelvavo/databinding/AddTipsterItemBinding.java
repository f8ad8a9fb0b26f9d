/*
 * Binds the add-tipster item layout: a follow button, a circular image and four text views.
 * Callers inflate it through inflate, or hand an existing item root to bind. bind resolves all six
 * children before building the object, so a returned binding never holds a null view. If any child
 * is absent it throws instead, naming the first missing id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddTipsterItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same object each time.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton followBtn;

    @NonNull
    public final AppCompatTextView oddsMoy;

    @NonNull
    public final AppCompatTextView recomendedName;

    @NonNull
    public final AppCompatTextView recomendedNbbet;

    @NonNull
    public final CircleImageView recommendedImg;

    @NonNull
    public final AppCompatTextView success;

    /**
     * Only bind calls this, after every lookup has succeeded, so each public field is set exactly
     * once and is never null.
     */
    private AddTipsterItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton followBtn,
            @NonNull AppCompatTextView oddsMoy, @NonNull AppCompatTextView recomendedName,
            @NonNull AppCompatTextView recomendedNbbet, @NonNull CircleImageView recommendedImg,
            @NonNull AppCompatTextView success) {
        this.rootView = rootView;
        this.followBtn = followBtn;
        this.oddsMoy = oddsMoy;
        this.recomendedName = recomendedName;
        this.recomendedNbbet = recomendedNbbet;
        this.recommendedImg = recommendedImg;
        this.success = success;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root
     * gets them only when it is later added to one.
     */
    @NonNull
    public static AddTipsterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root gets matching layout params; the explicit
     * addView below does the attaching, and it throws on a null parent when attachToParent is
     * true.
     */
    @NonNull
    public static AddTipsterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_tipster_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the whole subtree under rootView for each id, so nested children are found too.
     */
    @NonNull
    public static AddTipsterItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order; the order decides which id is reported when several are
            // absent at once.
            id = R.id.followBtn;
            AppCompatButton followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.odds_moy;
            AppCompatTextView oddsMoy = ViewBindings.findChildViewById(rootView, id);
            if (oddsMoy == null) {
                break missingId;
            }

            id = R.id.recomended_name;
            AppCompatTextView recomendedName = ViewBindings.findChildViewById(rootView, id);
            if (recomendedName == null) {
                break missingId;
            }

            id = R.id.recomended_nbbet;
            AppCompatTextView recomendedNbbet = ViewBindings.findChildViewById(rootView, id);
            if (recomendedNbbet == null) {
                break missingId;
            }

            id = R.id.recommended_img;
            CircleImageView recommendedImg = ViewBindings.findChildViewById(rootView, id);
            if (recommendedImg == null) {
                break missingId;
            }

            id = R.id.success;
            AppCompatTextView success = ViewBindings.findChildViewById(rootView, id);
            if (success == null) {
                break missingId;
            }

            // rootView must be the layout's ConstraintLayout root; any other view type makes this
            // cast fail with ClassCastException.
            return new AddTipsterItemBinding((ConstraintLayout) rootView, followBtn, oddsMoy, recomendedName,
                    recomendedNbbet, recommendedImg, success);
        }
        // Reached only by a break, with id holding the failed lookup, for example R.id.odds_moy
        // when followBtn exists but odds_moy does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
