/*
 * Binds the views of the dialog_monitor_new_project_ layout to typed fields: a root LinearLayout
 * holding three CommonEditText inputs, a bottom button bar and an inner container. inflate
 * inflates the layout and passes its root to bind. bind looks up the five required children in
 * order and either builds the binding or throws an exception naming the first missing ID.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonEditText;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

/**
 * Field names differ from the IDs: createPersonnelEditText holds etCreatePersonnel, noteEditText
 * holds etNote, and projectNameEditText holds etProjectName.
 */
public final class DialogMonitorNewProjectBinding implements ViewBinding {
    private final @NonNull LinearLayout rootLayout;

    public final @NonNull DialogBottomButtonBar bottomButtonBar;
    public final @NonNull CommonEditText createPersonnelEditText;
    public final @NonNull CommonEditText noteEditText;
    public final @NonNull CommonEditText projectNameEditText;
    /**
     * Found by the ID layout_root as a child of the root, so it is a different view from
     * rootLayout, which is the inflated root itself.
     */
    public final @NonNull LinearLayout rootContainerLayout;

    /**
     * The three CommonEditText parameters share a type, so their order must match the call in
     * bind, or text fields get swapped without a compile error.
     */
    private DialogMonitorNewProjectBinding(@NonNull LinearLayout rootView,
            @NonNull DialogBottomButtonBar bottomButtonBar,
            @NonNull CommonEditText etCreatePersonnel, @NonNull CommonEditText etNote,
            @NonNull CommonEditText etProjectName, @NonNull LinearLayout layoutRoot) {
        this.rootLayout = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.createPersonnelEditText = etCreatePersonnel;
        this.noteEditText = etNote;
        this.projectNameEditText = etProjectName;
        this.rootContainerLayout = layoutRoot;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull DialogMonitorNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and added afterwards, so bind sees the
     * dialog's own root. A true attachToParent needs a non-null parent, or addView throws
     * NullPointerException.
     */
    public static @NonNull DialogMonitorNewProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_monitor_new_project_, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull DialogMonitorNewProjectBinding bind(@NonNull View rootView) {
                // Keeps the ID of the current lookup, so the error path below can name whichever
                // view was missing.
                int id;
        missingId: {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.etCreatePersonnel;
            CommonEditText etCreatePersonnel = ViewBindings.findChildViewById(rootView, id);
            if (etCreatePersonnel == null) {
                break missingId;
            }

            id = R.id.etNote;
            CommonEditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.etProjectName;
            CommonEditText etProjectName = ViewBindings.findChildViewById(rootView, id);
            if (etProjectName == null) {
                break missingId;
            }

            // The ID layout_root is stored in the field rootContainerLayout, not in rootLayout.
            id = R.id.layout_root;
            LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new DialogMonitorNewProjectBinding((LinearLayout) rootView, bottomButtonBar,
                    etCreatePersonnel, etNote, etProjectName, layoutRoot);
        }
        // Resolves the failed ID to its resource name; for example, an absent note field gives a
        // message ending in id/etNote.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
