/*
 * Binds the views of the activity_ts_back_view_point_error_list layout to typed fields so callers
 * can reach them without repeated lookups. Either inflate overload creates the view tree and hands
 * it to bind. bind looks up each child by id, wraps the included no-data tips view in its own
 * LayoutNoDataTipsBinding, and passes everything to the private constructor. The bottom container
 * and five buttons may be null, while every other field is non-null once bind returns. A missing
 * required view ends in a NullPointerException that names its id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Every field is final and set once by the constructor, which only bind calls.
 */
public final class ActivityTsBackViewPointErrorListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the inflated layout has no bottomLinearlayout child, so callers must check it
     * before use; the same holds for the five buttons below.
     */
    @Nullable
    public final BottomLinearlayout bottomLinearlayout;

    @Nullable
    public final Button calculateButton;

    @Nullable
    public final Button deleteButton;

    @Nullable
    public final Button forD2Button;

    @Nullable
    public final Button forD3Button;

    @Nullable
    public final Button forbidButton;

    @NonNull
    public final FrameLayout emptyView;

    /**
     * Nested binding for the included no-data tips view, built in bind from the view with id
     * layoutTransformParameterDataTips rather than from a view of its own name.
     */
    @NonNull
    public final LayoutNoDataTipsBinding dataTipsLayout;

    @NonNull
    public final LinearLayout listTitle;

    @NonNull
    public final AppCompatTextView pointTitle1;

    @NonNull
    public final AppCompatTextView pointTitle2;

    @NonNull
    public final AppCompatTextView pointTitle3;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final CustomTitleBar titleBar;

    private ActivityTsBackViewPointErrorListBinding(@NonNull LinearLayout rootView,
                                                    @Nullable BottomLinearlayout bottomLinearlayout,
                                                    @Nullable Button calculateButton,
                                                    @Nullable Button deleteButton,
                                                    @Nullable Button forD2Button,
                                                    @Nullable Button forD3Button,
                                                    @Nullable Button forbidButton,
                                                    @NonNull FrameLayout emptyView,
                                                    @NonNull LayoutNoDataTipsBinding dataTipsLayout,
                                                    @NonNull LinearLayout listTitle,
                                                    @NonNull AppCompatTextView pointTitle1,
                                                    @NonNull AppCompatTextView pointTitle2,
                                                    @NonNull AppCompatTextView pointTitle3,
                                                    @NonNull CustomRecyclerView recyclerView,
                                                    @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomLinearlayout = bottomLinearlayout;
        this.calculateButton = calculateButton;
        this.deleteButton = deleteButton;
        this.forD2Button = forD2Button;
        this.forD3Button = forD3Button;
        this.forbidButton = forbidButton;
        this.emptyView = emptyView;
        this.dataTipsLayout = dataTipsLayout;
        this.listTitle = listTitle;
        this.pointTitle1 = pointTitle1;
        this.pointTitle2 = pointTitle2;
        this.pointTitle3 = pointTitle3;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as rootView, which is the top of the
        // inflated tree.
        return rootView;
    }

    @NonNull
    public static ActivityTsBackViewPointErrorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTsBackViewPointErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflation always passes false for attachToRoot, so the parent only supplies layout
        // params and attaching is done by hand below; this keeps the returned root equal to the
        // inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.activity_ts_back_view_point_error_list, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTsBackViewPointErrorListBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup; when a required view is missing, the break
        // leaves it at that view's id, which the exception below reports.
        int id;
        missingId: {
            // Optional views: not present in every layout variant, so no null check.
            id = R.id.bottomLinearlayout;
            BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.btnCalculate;
            Button calculateButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.btnDelete;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.btnForD2;
            Button forD2Button = ViewBindings.findChildViewById(rootView, id);

            id = R.id.btnForD3;
            Button forD3Button = ViewBindings.findChildViewById(rootView, id);

            id = R.id.btnForbid;
            Button forbidButton = ViewBindings.findChildViewById(rootView, id);

            // From here each lookup is required: a null result breaks out of the labeled block and
            // skips the constructor call.
            id = R.id.emptyView;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layoutTransformParameterDataTips;
            View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }
            // The found view is handed to LayoutNoDataTipsBinding, so its children are reached
            // through that nested binding.
            LayoutNoDataTipsBinding dataTipsLayout = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

            id = R.id.list_title;
            LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.pointTitle1;
            AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle1 == null) {
                break missingId;
            }

            id = R.id.pointTitle2;
            AppCompatTextView pointTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle2 == null) {
                break missingId;
            }

            id = R.id.pointTitle3;
            AppCompatTextView pointTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle3 == null) {
                break missingId;
            }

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

            // The cast assumes the layout's root is a LinearLayout; any other root type would
            // throw ClassCastException here.
            return new ActivityTsBackViewPointErrorListBinding((LinearLayout) rootView, bottomLinearlayout,
                    calculateButton, deleteButton, forD2Button, forD3Button, forbidButton, emptyView,
                    dataTipsLayout, listTitle, pointTitle1, pointTitle2, pointTitle3, recyclerView, titleBar);
        }
        // Reached only by a break. For example, if pointTitle2 is absent, id still holds
        // R.id.pointTitle2, so the message ends with that id's resource name in
        // package:id/pointTitle2 form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
