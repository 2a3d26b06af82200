/*
 * Wraps the depth sounder management layout in typed references to its tab strip, title bar and
 * view pager. Either inflate method builds the view tree from the layout resource and passes it to
 * bind. bind looks up the three children by id and stops at the first one that is absent. An
 * instance only holds these references, and it exposes the LinearLayout root through getRoot.
 */
package com.garnovex.depthsounderlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.depthsounderlibrary.R;
import com.garnovex.ui.widget.CustomTabLayout;

public final class ActivityDepthSounderManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTabLayout tabs;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final ViewPager viewPaperDepthSounder;

    private ActivityDepthSounderManageBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTabLayout tabs, @NonNull CustomTitleBar titleBar,
            @NonNull ViewPager viewPaperDepthSounder) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.titleBar = titleBar;
        this.viewPaperDepthSounder = viewPaperDepthSounder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDepthSounderManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached, so the caller must add it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDepthSounderManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attachToRoot to false still lets the inflater build layout
        // params from the parent. Because the view is added separately just below, bind always
        // receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_depth_sounder_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepthSounderManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tabs;
            CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewPaperDepthSounder;
            ViewPager viewPaperDepthSounder = ViewBindings.findChildViewById(rootView, id);
            if (viewPaperDepthSounder == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout. Any other root type
            // throws ClassCastException here, after all three lookups have succeeded.
            return new ActivityDepthSounderManageBinding((LinearLayout) rootView, tabs, titleBar,
                    viewPaperDepthSounder);
        }
        // This line is reached only through a break, so id holds the first failed lookup in the
        // order tabs, titleBar, viewPaperDepthSounder. For example, if tabs and titleBar are both
        // absent, only tabs is named, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
