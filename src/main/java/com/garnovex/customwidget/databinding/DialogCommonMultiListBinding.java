/*
 * Wraps the views of the dialog_common_multi_list layout: a RelativeLayout root that holds a
 * MaxHeightRecyclerView and three TextViews. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every child by ID and calls the private constructor only after all four are found, so a
 * returned binding has every child field set. The object keeps no state beyond these final view
 * references.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;
import com.garnovex.ui.widget.MaxHeightRecyclerView;

public final class DialogCommonMultiListBinding implements ViewBinding {
    private final @NonNull RelativeLayout rootView;

    public final @NonNull MaxHeightRecyclerView rcvData;

    public final @NonNull TextView tvCancel;

    public final @NonNull TextView tvEnter;

    public final @NonNull TextView tvTitle;

    private DialogCommonMultiListBinding(@NonNull RelativeLayout rootView,
            @NonNull MaxHeightRecyclerView rcvData, @NonNull TextView tvCancel,
            @NonNull TextView tvEnter, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rcvData = rcvData;
        this.tvCancel = tvCancel;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and attachToParent false, so the root is inflated without layout params
     * from any parent and is added to nothing.
     */
    public static @NonNull DialogCommonMultiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCommonMultiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is the view bind needs. Passing parent still lets it supply layout params, and the
        // manual addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_common_multi_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCommonMultiListBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup skip the constructor while id still holds the
        // ID that was not found. For example, if rcv_data is present but tv_cancel is absent, id
        // is R.id.tv_cancel when control leaves the block.
        missingId: {
            id = R.id.rcv_data;
            MaxHeightRecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
            if (rcvData == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout. A root of another type passes all
            // four lookups and then fails here with a ClassCastException.
            return new DialogCommonMultiListBinding((RelativeLayout) rootView, rcvData, tvCancel,
                    tvEnter, tvTitle);
        }
        // Turns the numeric ID into its full resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
