/*
 * Binds the dialog_common_tip layout: a LinearLayout root with cancel, confirm and message
 * TextViews, an AppCompatTextView title and a divider view. Both inflate overloads inflate the
 * layout and pass its root to bind, which is also usable on its own for a tree inflated elsewhere.
 * bind resolves the five children in a fixed order and calls the constructor only when each lookup
 * succeeds. The first absent ID is turned into a NullPointerException message.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.R;

public final class DialogCommonTipBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    public final @NonNull TextView txtCornerDialogCancel;

    public final @NonNull TextView txtCornerDialogConfirm;

    public final @NonNull TextView txtCornerDialogMessage;

    /**
     * The title is held as AppCompatTextView, not TextView, so the view with this ID must be that
     * class or a subclass of it.
     */
    public final @NonNull AppCompatTextView txtCornerDialogTitle;

    public final @NonNull View vDivider;

    private DialogCommonTipBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtCornerDialogCancel, @NonNull TextView txtCornerDialogConfirm,
            @NonNull TextView txtCornerDialogMessage,
            @NonNull AppCompatTextView txtCornerDialogTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.txtCornerDialogCancel = txtCornerDialogCancel;
        this.txtCornerDialogConfirm = txtCornerDialogConfirm;
        this.txtCornerDialogMessage = txtCornerDialogMessage;
        this.txtCornerDialogTitle = txtCornerDialogTitle;
        this.vDivider = vDivider;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root has no parent; the caller decides where to place getRoot().
     */
    public static @NonNull DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's top view. Passing parent still gives it
        // matching layout params before the optional addView.
        View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCommonTipBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        // Lookups run cancel, confirm, message, title, then divider, so when several are missing,
        // the earliest in this order is the one reported.
        missingId: {
            id = R.id.txtCornerDialogCancel;
            TextView txtCornerDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCornerDialogCancel == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogConfirm;
            TextView txtCornerDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtCornerDialogConfirm == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogMessage;
            TextView txtCornerDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtCornerDialogMessage == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogTitle;
            // The assignment target sets the generic result type. A title that is a plain TextView
            // would pass the null check but fail with a ClassCastException here.
            AppCompatTextView txtCornerDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCornerDialogTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogCommonTipBinding((LinearLayout) rootView, txtCornerDialogCancel,
                    txtCornerDialogConfirm, txtCornerDialogMessage, txtCornerDialogTitle, vDivider);
        }
        // id still holds the value from the failed lookup, so the message names that view's
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
