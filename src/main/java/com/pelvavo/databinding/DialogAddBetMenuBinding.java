/*
 * Binds the add-bet menu dialog, a CardView holding two material buttons and a text view, to typed
 * final fields. Both inflate methods end in bind, and bind can also wrap an existing root. bind
 * checks the three children in order and throws, naming the first missing id, so a constructed
 * binding always has all three.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelvavo.R;

/**
 * The fields are public and final; callers attach listeners to them directly rather than looking
 * views up again.
 */
public final class DialogAddBetMenuBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton addBetBanckroll;

    @NonNull
    public final TextView addBetButton;

    @NonNull
    public final MaterialButton sharePronostic;

    /**
     * Reached only from bind after each lookup is non-null.
     */
    private DialogAddBetMenuBinding(@NonNull CardView rootView, @NonNull MaterialButton addBetBanckroll,
            @NonNull TextView addBetButton, @NonNull MaterialButton sharePronostic) {
        this.rootView = rootView;
        this.addBetBanckroll = addBetBanckroll;
        this.addBetButton = addBetButton;
        this.sharePronostic = sharePronostic;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddBetMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never forwarded to the inflater; the root is added here instead, so a true
     * flag needs a non-null parent.
     */
    @NonNull
    public static DialogAddBetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_bet_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddBetMenuBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // add_bet_banckroll is checked first, so it is the id reported when every child is
            // absent.
            id = R.id.add_bet_banckroll;
            MaterialButton addBetBanckroll = ViewBindings.findChildViewById(rootView, id);
            if (addBetBanckroll == null) {
                break missingId;
            }

            id = R.id.add_bet_button;
            TextView addBetButton = ViewBindings.findChildViewById(rootView, id);
            if (addBetButton == null) {
                break missingId;
            }

            id = R.id.share_pronostic;
            MaterialButton sharePronostic = ViewBindings.findChildViewById(rootView, id);
            if (sharePronostic == null) {
                break missingId;
            }

            // Requires a CardView root; the cast throws ClassCastException for any other root
            // type.
            return new DialogAddBetMenuBinding((CardView) rootView, addBetBanckroll, addBetButton, sharePronostic);
        }
        // id still holds the lookup that failed, for example R.id.share_pronostic when only that
        // button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
