/*
 * Wraps the splash screen layout so code reaches its logo image and progress bar through typed
 * final fields instead of repeated id lookups. Both inflate methods end in bind, and bind also
 * accepts a root that was inflated elsewhere. bind looks up each required child in a fixed order
 * and fails with the resource name of the first one it cannot find.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ProgressBar spinKit;

    /**
     * Private, so an instance exists only after bind has found every view non-null.
     */
    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull ProgressBar spinKit) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout params, then adds the
     * root itself when asked; passing true therefore needs a non-null parent.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout, otherwise it
            // throws ClassCastException.
            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, ivLogo, spinKit);
        }
        // Example: if iv_logo is found but spin_kit is not, id still holds R.id.spin_kit here, so
        // the message names that entry in the package:type/entry form getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
