/*
 * View binding for the single-button tip dialog layout: inflate builds the view tree and bind
 * looks up the three required text views by id, failing with the id's resource name when one is
 * missing. The root must be a LinearLayout, and the views are fixed at bind time.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class CommonTipSingleButtonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogPositiveButton;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView message;

    private CommonTipSingleButtonDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogPositiveButton, @NonNull TextView dialogTitle,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogTitle = dialogTitle;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTipSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTipSingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the layout's own root, which bind
        // needs; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.common_tip_single_button_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTipSingleButtonDialogBinding bind(@NonNull View rootView) {
        // Holds the id just looked up, so after a break it names the view that was not found.
        int id;
        // A break leaves the block at the first missing view and skips the constructor, going
        // straight to the error.
        missingId: {
            id = R.id.dialog_positive_button;
            TextView dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogPositiveButton == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new CommonTipSingleButtonDialogBinding((LinearLayout) rootView, dialogPositiveButton,
                    dialogTitle, message);
        }
        // Turns the missing id into its resource name, such as a name ending in id/dialog_title,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
