/*
 * Binds the dialog_single_input_text layout: a LinearLayout root with a DialogBottomButtonBar and
 * a CommonEditText. Both inflate overloads pass the inflated root to bind, which can also be
 * called directly. bind resolves the two children in order and returns a binding only when both
 * are present. Otherwise it throws, naming the first missing ID.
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
import com.garnovex.customwidget.widget.CommonEditText;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;

public final class DialogSingleInputTextBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    public final @NonNull DialogBottomButtonBar bottomButtonBar;

    public final @NonNull CommonEditText etName;

    private DialogSingleInputTextBinding(@NonNull LinearLayout rootView,
            @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull CommonEditText etName) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.etName = etName;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a standalone tree, not attached to any parent.
     */
    public static @NonNull DialogSingleInputTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogSingleInputTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's top view. addView below
        // then attaches it only when the caller asks, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_single_input_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogSingleInputTextBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        // bottomButtonBar is checked before etName. If both are absent, only bottomButtonBar
        // appears in the error.
        missingId: {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.etName;
            // A view with this ID that is not a CommonEditText triggers a ClassCastException, not
            // the missing-view error.
            CommonEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout.
            return new DialogSingleInputTextBinding((LinearLayout) rootView, bottomButtonBar,
                    etName);
        }
        // id holds the value from the failed lookup when execution reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
