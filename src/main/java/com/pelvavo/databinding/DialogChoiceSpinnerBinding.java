/*
 * Binds the spinner-style choice dialog layout, a LinearLayout with a close icon and a
 * RecyclerView, to typed fields. Its lookups and fields match DialogChoiceBinding exactly, so
 * either class can bind either layout; only the layout each inflate loads differs. Both inflate
 * methods end in bind, which throws naming the first missing id.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class DialogChoiceSpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvChoice;

    /**
     * Only bind calls this, after both lookups succeed, so neither field is ever null.
     */
    private DialogChoiceSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvChoice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvChoice = rvChoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoiceSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then attaches with addView when asked; that needs a non-null parent.
     */
    @NonNull
    public static DialogChoiceSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Loads dialog_choice_spinner; apart from this resource the class behaves like
        // DialogChoiceBinding.
        View root = inflater.inflate(R.layout.dialog_choice_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceSpinnerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_choice;
            RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
            if (rvChoice == null) {
                break missingId;
            }

            // Casting requires a LinearLayout root; any other root type throws ClassCastException.
            return new DialogChoiceSpinnerBinding((LinearLayout) rootView, ivClose, rvChoice);
        }
        // Example: with iv_close present but rv_choice absent, id holds R.id.rv_choice and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
