/*
 * Binds the dialog_common_progress layout: a RelativeLayout root holding a ProgressBar and three
 * TextViews. The inflate overloads create the view tree, while bind accepts an existing one. Every
 * path goes through bind, which checks the four children in a fixed order and builds the binding
 * only when all of them exist. Otherwise it throws, naming the first ID that was absent.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public final class DialogCommonProgressBinding implements ViewBinding {
    private final @NonNull RelativeLayout rootView;

    public final @NonNull ProgressBar commonProgressbar;

    public final @NonNull TextView tvCancel;

    public final @NonNull TextView tvProgress;

    public final @NonNull TextView tvTitle;

    private DialogCommonProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar commonProgressbar, @NonNull TextView tvCancel,
            @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.commonProgressbar = commonProgressbar;
        this.tvCancel = tvCancel;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a detached tree; the caller is expected to attach getRoot() itself, for example as
     * a dialog's content view.
     */
    public static @NonNull DialogCommonProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCommonProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own top view. Attaching is done
        // explicitly below, which means a null parent together with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_common_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCommonProgressBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        // Lookups run in the order common_progressbar, tv_cancel, tv_progress, tv_title. If both
        // tv_cancel and tv_title are missing, only tv_cancel is reported.
        missingId: {
            id = R.id.common_progressbar;
            // The result type comes from the assignment target, so a view with this ID that is not
            // a ProgressBar causes a ClassCastException rather than a null.
            ProgressBar commonProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (commonProgressbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new DialogCommonProgressBinding((RelativeLayout) rootView, commonProgressbar,
                    tvCancel, tvProgress, tvTitle);
        }
        // The name is built from id as it was when the block was left, which is the ID of the
        // first failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
