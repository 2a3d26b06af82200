/*
 * Wraps the inflated survey activity layout in an object holding typed references to its title bar
 * and its two fragment containers. Both inflate methods build the view tree and hand its root to
 * bind. bind looks up each required child by id and stops at the first one absent; otherwise it
 * passes all of them to the private constructor, which only stores them, so every field of an
 * instance is non-null.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.bradelio.R;

public final class ActivityLandscapeSurveyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout porFragmentContainer;

    @NonNull
    public final FrameLayout landscapeFragmentContainer;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TitleBarContainer titleBar;

    private ActivityLandscapeSurveyBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout porFragmentContainer,
            @NonNull FrameLayout landscapeFragmentContainer, @NonNull LinearLayout main,
            @NonNull TitleBarContainer titleBar) {
        this.root = rootView;
        this.porFragmentContainer = porFragmentContainer;
        this.landscapeFragmentContainer = landscapeFragmentContainer;
        this.main = main;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLandscapeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandscapeSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent lets it build layout params for the root, while false
        // stops it from adding the view itself; the add is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_landscape_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandscapeSurveyBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.PorFragmentContainer;
            FrameLayout porFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (porFragmentContainer == null) {
                break missingId;
            }

            id = R.id.landscapeFragmentContainer;
            FrameLayout landscapeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (landscapeFragmentContainer == null) {
                break missingId;
            }

            // The root itself becomes main, because findChildViewById searches only below the
            // root; the cast throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.titleBar;
            TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityLandscapeSurveyBinding((LinearLayout) rootView, porFragmentContainer,
                    landscapeFragmentContainer, main, titleBar);
        }
        // getResourceName yields the package:type/entry form, so a layout lacking only the title
        // bar gives a message ending in id/titleBar, after both containers were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
