/*
 * Binds the layout_backup_fragment layout: a LinearLayout root holding a FrameLayout content area,
 * a progress bar, a folder RecyclerView and an error TextView, each found by id and kept as a
 * final field. The root itself is also exposed as contentRoot, so contentRoot and getRoot return
 * the same object. inflate either leaves the view detached or adds it to a given parent, then
 * hands it to bind, which throws NullPointerException naming the first missing child.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class LayoutBackupFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutContent;

    /**
     * Not looked up by id: bind fills it with the root view cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout contentRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView folderList;

    @NonNull
    public final TextView errorText;

    private LayoutBackupFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout layoutContent, @NonNull LinearLayout contentRoot,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView folderList,
            @NonNull TextView errorText) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.contentRoot = contentRoot;
        this.progressBar = progressBar;
        this.folderList = folderList;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBackupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBackupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false plus a manual addView keeps root as the layout's own root for bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_backup_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBackupFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.layoutContent;
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // This step does no lookup and leaves id unchanged; a root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-view error.
            LinearLayout contentRoot = (LinearLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Field names differ from the ids here: recyclerviewFolder becomes folderList and,
            // below, tvError becomes errorText.
            id = R.id.recyclerviewFolder;
            RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
            if (folderList == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            return new LayoutBackupFragmentBinding((LinearLayout) rootView, layoutContent,
                    contentRoot, progressBar, folderList, errorText);
        }
        // Reached only through a break, so id holds the lookup that failed, for example
        // R.id.progressBar when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
