/*
 * Typed view holder for the activity_cad layout, whose ConstraintLayout root is also exposed as
 * contentLayout. inflate builds the tree, and bind looks up the map view, title bar and work
 * fragment container by ID. It throws NullPointerException with the resource name of the first one
 * it cannot find.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin_cad.R;

public final class ActivityCadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SurvMapView mapView;

    /**
     * Same object as the root, because bind passes the cast root for both fields.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TitleBarContainer titleBar;

    @NonNull
    public final FrameLayout workFragmentContainer;

    private ActivityCadBinding(@NonNull ConstraintLayout rootView, @NonNull SurvMapView mapView,
            @NonNull ConstraintLayout contentLayout, @NonNull TitleBarContainer titleBar,
            @NonNull FrameLayout workFragmentContainer) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.workFragmentContainer = workFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always gets the layout root and not the parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCadBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A break leaves the block with id set to the lookup that failed, and that id is then
        // reported below.
        missingId: {
            id = R.id.mapView;
            SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Taken from the root itself rather than searched for, so it can never reach the
            // missing-view path; the cast requires a ConstraintLayout root.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.titleBar;
            TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Checked last, so if both the title bar and this container are absent, the error
            // names the title bar.
            id = R.id.workFragmentContainer;
            FrameLayout workFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (workFragmentContainer == null) {
                break missingId;
            }

            return new ActivityCadBinding((ConstraintLayout) rootView, mapView, contentLayout,
                    titleBar, workFragmentContainer);
        }
        // The int ID becomes a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
