/*
 * Binds the prediction-info dialog layout, a CardView holding three legend images and eight text
 * views, to typed final fields. inflate creates the view tree and hands its root to bind. bind can
 * also wrap a tree built elsewhere. bind performs eleven lookups in a fixed sequence and
 * constructs the binding only when all succeed. Any absent child aborts with an exception naming
 * the first missing resource, so a returned binding never holds a null view.
 */
package com.pelvavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavo.R;

public final class DialogAboutPredictionBinding implements ViewBinding {
    /**
     * The dialog's root is a CardView, not a generic layout, so getRoot returns that concrete
     * type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgExpertLegend;

    @NonNull
    public final ImageView imgReportLegend;

    @NonNull
    public final ImageView imgULegend;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtExpertLegend;

    @NonNull
    public final TextView txtFirstInfo;

    @NonNull
    public final TextView txtNotif;

    @NonNull
    public final TextView txtSecInfo;

    @NonNull
    public final TextView txtThirdInfo;

    @NonNull
    public final TextView txtULegend;

    @NonNull
    public final TextView txtValueLegend;

    /**
     * Private; each argument is a view bind has already checked for null, so every public field is
     * non-null for the binding's lifetime.
     */
    private DialogAboutPredictionBinding(@NonNull CardView rootView, @NonNull ImageView imgExpertLegend,
            @NonNull ImageView imgReportLegend, @NonNull ImageView imgULegend, @NonNull TextView title,
            @NonNull TextView txtExpertLegend, @NonNull TextView txtFirstInfo, @NonNull TextView txtNotif,
            @NonNull TextView txtSecInfo, @NonNull TextView txtThirdInfo, @NonNull TextView txtULegend,
            @NonNull TextView txtValueLegend) {
        this.rootView = rootView;
        this.imgExpertLegend = imgExpertLegend;
        this.imgReportLegend = imgReportLegend;
        this.imgULegend = imgULegend;
        this.title = title;
        this.txtExpertLegend = txtExpertLegend;
        this.txtFirstInfo = txtFirstInfo;
        this.txtNotif = txtNotif;
        this.txtSecInfo = txtSecInfo;
        this.txtThirdInfo = txtThirdInfo;
        this.txtULegend = txtULegend;
        this.txtValueLegend = txtValueLegend;
    }

    /**
     * Returns the root from the inflate or bind call, the view a dialog would show as its content.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a container; the view is returned unattached and its root
     * layout params are not applied until it is added somewhere.
     */
    @NonNull
    public static DialogAboutPredictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and attaches by hand, so attachToParent true with a null parent
     * throws NullPointerException at addView.
     */
    @NonNull
    public static DialogAboutPredictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_about_prediction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be the CardView root of this layout, since the final step casts it.
     */
    @NonNull
    public static DialogAboutPredictionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The order of these eleven lookups fixes which id is reported; if txt_notif and
            // txt_ULegend were both absent, txt_notif would be named because it is checked first.
            id = R.id.img_expert_legend;
            ImageView imgExpertLegend = ViewBindings.findChildViewById(rootView, id);
            if (imgExpertLegend == null) {
                break missingId;
            }

            id = R.id.img_report_legend;
            ImageView imgReportLegend = ViewBindings.findChildViewById(rootView, id);
            if (imgReportLegend == null) {
                break missingId;
            }

            id = R.id.img_u_legend;
            ImageView imgULegend = ViewBindings.findChildViewById(rootView, id);
            if (imgULegend == null) {
                break missingId;
            }

            // The id is just title, a name other layouts may also use, but the search covers only
            // rootView's own subtree.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_expert_legend;
            TextView txtExpertLegend = ViewBindings.findChildViewById(rootView, id);
            if (txtExpertLegend == null) {
                break missingId;
            }

            id = R.id.txt_first_info;
            TextView txtFirstInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstInfo == null) {
                break missingId;
            }

            id = R.id.txt_notif;
            TextView txtNotif = ViewBindings.findChildViewById(rootView, id);
            if (txtNotif == null) {
                break missingId;
            }

            id = R.id.txt_sec_info;
            TextView txtSecInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtSecInfo == null) {
                break missingId;
            }

            id = R.id.txt_third_info;
            TextView txtThirdInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtThirdInfo == null) {
                break missingId;
            }

            id = R.id.txt_u_legend;
            TextView txtULegend = ViewBindings.findChildViewById(rootView, id);
            if (txtULegend == null) {
                break missingId;
            }

            id = R.id.txt_value_legend;
            TextView txtValueLegend = ViewBindings.findChildViewById(rootView, id);
            if (txtValueLegend == null) {
                break missingId;
            }

            // The cast to CardView is unchecked, so a root of another type ends in
            // ClassCastException rather than the missing-view message.
            return new DialogAboutPredictionBinding((CardView) rootView, imgExpertLegend, imgReportLegend, imgULegend,
                    title, txtExpertLegend, txtFirstInfo, txtNotif, txtSecInfo, txtThirdInfo, txtULegend,
                    txtValueLegend);
        }
        // Turns the numeric id into a readable name; if the id has no resource entry,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
