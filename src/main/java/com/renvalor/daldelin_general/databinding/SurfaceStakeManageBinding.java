/*
 * Binds the activity_surface_stake_manage layout under a LinearLayout root. Most children are
 * found by id and kept directly, but two included sub-layouts are wrapped in their own bindings:
 * the bottom bar in BottomBarSurfaceManageBinding and the no-data tips in LayoutNoDataTipsBinding,
 * each built by calling that binding's bind on the found view. The root itself is also exposed as
 * contentLayout. bind returns only when every lookup succeeds; the first missing id is named in a
 * NullPointerException, and anything a nested bind throws surfaces at its point in the sequence.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class SurfaceStakeManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the bottom bar sub-layout, not a plain view.
     */
    @NonNull
    public final BottomBarSurfaceManageBinding bottomButtonBar;

    @NonNull
    public final AppCompatCheckedTextView checkedTextViewAll;

    @NonNull
    public final FrameLayout choiceModeContainer;

    @NonNull
    public final FrameLayout emptyView;

    /**
     * The root view itself, cast to LinearLayout; it has no lookup by id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Bound from the view whose id is layoutTransformParameterDataTips, a name that differs from
     * this field.
     */
    @NonNull
    public final LayoutNoDataTipsBinding noDataTips;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvCount;

    private SurfaceStakeManageBinding(@NonNull LinearLayout rootView,
            @NonNull BottomBarSurfaceManageBinding bottomButtonBar,
            @NonNull AppCompatCheckedTextView checkedTextViewAll,
            @NonNull FrameLayout choiceModeContainer, @NonNull FrameLayout emptyView,
            @NonNull LinearLayout contentLayout, @NonNull LayoutNoDataTipsBinding noDataTips,
            @NonNull CustomRecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
            @NonNull AppCompatTextView tvCount) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.checkedTextViewAll = checkedTextViewAll;
        this.choiceModeContainer = choiceModeContainer;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.noDataTips = noDataTips;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SurfaceStakeManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurfaceStakeManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_surface_stake_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurfaceStakeManageBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.bottomButtonBar;
            // Found as a plain View because its only use is to be passed to
            // BottomBarSurfaceManageBinding.bind.
            View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so anything it throws surfaces
            // before later views are checked.
            BottomBarSurfaceManageBinding binding_bottomButtonBar = BottomBarSurfaceManageBinding.bind(bottomButtonBar);

            id = R.id.checkedTextViewAll;
            AppCompatCheckedTextView checkedTextViewAll = ViewBindings.findChildViewById(rootView, id);
            if (checkedTextViewAll == null) {
                break missingId;
            }

            id = R.id.choiceModeContainer;
            FrameLayout choiceModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (choiceModeContainer == null) {
                break missingId;
            }

            id = R.id.emptyView;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // No lookup and no change to id; a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // If this id is absent, the error names layoutTransformParameterDataTips, not
            // noDataTips.
            id = R.id.layoutTransformParameterDataTips;
            View noDataTips = ViewBindings.findChildViewById(rootView, id);
            if (noDataTips == null) {
                break missingId;
            }
            LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The same root is passed twice: once as rootView for getRoot and once as
            // contentLayout.
            return new SurfaceStakeManageBinding((LinearLayout) rootView, binding_bottomButtonBar,
                    checkedTextViewAll, choiceModeContainer, emptyView, contentLayout,
                    binding_noDataTips, recyclerView, titleBar, tvCount);
        }
        // Reached only through a break, so id is the first missing lookup, for example
        // R.id.tvCount when every other child exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
