/*
 * Binds the dialog_custom_select_edit layout: a LinearLayout root holding a DialogBottomButtonBar
 * and a DialogEditText. The two inflate overloads create the tree and forward it to bind, and bind
 * also works on an existing root. bind finds both children and builds the binding only when
 * neither is missing. It throws a NullPointerException naming the first ID that could not be
 * found.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;

public final class DialogCustomSelectEditBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    public final @NonNull DialogBottomButtonBar bottomButtonBar;

    public final @NonNull DialogEditText editTextSelectTemplate;

    private DialogCustomSelectEditBinding(@NonNull LinearLayout rootView,
            @NonNull DialogBottomButtonBar bottomButtonBar,
            @NonNull DialogEditText editTextSelectTemplate) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.editTextSelectTemplate = editTextSelectTemplate;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the returned root has no parent.
     */
    public static @NonNull DialogCustomSelectEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCustomSelectEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view. Attaching, when requested,
        // happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_select_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCustomSelectEditBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        // The button bar is looked up first. If both children are absent, the error names
        // bottomButtonBar and editTextSelectTemplate is never searched.
        missingId: {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.editTextSelectTemplate;
            // The lookup must return a DialogEditText; a view of another class with this ID causes
            // a ClassCastException instead of the missing-view error.
            DialogEditText editTextSelectTemplate = ViewBindings.findChildViewById(rootView, id);
            if (editTextSelectTemplate == null) {
                break missingId;
            }

            // Casting requires the bound root to be a LinearLayout.
            return new DialogCustomSelectEditBinding((LinearLayout) rootView, bottomButtonBar,
                    editTextSelectTemplate);
        }
        // Reached only after a break, so id is the ID of the child that was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
