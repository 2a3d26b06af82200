/*
 * Wraps one row of the grid scan data list: it inflates the row layout, looks up a horizontal
 * scroller, a line-name text and nine point-title texts by id, and exposes them as final fields.
 * Both inflate methods end in bind, which is also the entry point when a row view already exists,
 * such as a recycled one. Lookups run in a fixed order and stop at the first view that is absent,
 * which is then named in a NullPointerException, so a returned binding always has every field set.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.bradelio.R;

/**
 * Holds direct references to the row's child views so callers skip repeated lookups; instances
 * come only from bind, since the constructor is private.
 */
public final class GridScanDataItemBinding implements ViewBinding {
    /**
     * The row's top-level view, returned by getRoot; bind fills this and viewRoot with the same
     * cast object.
     */
    @NonNull
    private final ListLinearLayout rootView;

    @NonNull
    public final ListHScrollView horizontalScrollView;

    @NonNull
    public final AppCompatTextView lineName;

    @NonNull
    public final AppCompatTextView pointTitle1;

    @NonNull
    public final AppCompatTextView pointTitle2;

    @NonNull
    public final AppCompatTextView pointTitle3;

    @NonNull
    public final AppCompatTextView pointTitle4;

    @NonNull
    public final AppCompatTextView pointTitle5;

    @NonNull
    public final AppCompatTextView pointTitle6;

    @NonNull
    public final AppCompatTextView pointTitle7;

    @NonNull
    public final AppCompatTextView pointTitle8;

    @NonNull
    public final AppCompatTextView pointTitle9;

    /**
     * Refers to the same ListLinearLayout instance as rootView, so anything done through either
     * field acts on the one root view.
     */
    @NonNull
    public final ListLinearLayout viewRoot;

    private GridScanDataItemBinding(@NonNull ListLinearLayout rootView,
            @NonNull ListHScrollView horizontalScrollView, @NonNull AppCompatTextView lineName,
            @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
            @NonNull AppCompatTextView pointTitle3, @NonNull AppCompatTextView pointTitle4,
            @NonNull AppCompatTextView pointTitle5, @NonNull AppCompatTextView pointTitle6,
            @NonNull AppCompatTextView pointTitle7, @NonNull AppCompatTextView pointTitle8,
            @NonNull AppCompatTextView pointTitle9, @NonNull ListLinearLayout viewRoot) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.lineName = lineName;
        this.pointTitle1 = pointTitle1;
        this.pointTitle2 = pointTitle2;
        this.pointTitle3 = pointTitle3;
        this.pointTitle4 = pointTitle4;
        this.pointTitle5 = pointTitle5;
        this.pointTitle6 = pointTitle6;
        this.pointTitle7 = pointTitle7;
        this.pointTitle8 = pointTitle8;
        this.pointTitle9 = pointTitle9;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public ListLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached row: with no parent, the inflated root gets no layout params from a
     * container.
     */
    @NonNull
    public static GridScanDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridScanDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root take layout params suited to that parent
        // while the add happens below; attachToParent true therefore needs a non-null parent, or
        // addView fails.
        View root = inflater.inflate(R.layout.item_grid_scan_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view holding the expected children; the root itself must be a ListLinearLayout,
     * or the casts below throw ClassCastException.
     */
    @NonNull
    public static GridScanDataItemBinding bind(@NonNull View rootView) {
        // the id of the first missing view is reported in the exception below
        int id;
        // A break out of this labeled block skips the return and falls through to the throw, with
        // id still holding the id that failed; for example, if pointTitle4 is missing, the lookups
        // for pointTitle1 to 3 succeed and the exception names pointTitle4.
        missingId: {
            id = R.id.horizontalScrollView;
            ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.lineName;
            AppCompatTextView lineName = ViewBindings.findChildViewById(rootView, id);
            if (lineName == null) {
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

            id = R.id.pointTitle4;
            AppCompatTextView pointTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle4 == null) {
                break missingId;
            }

            id = R.id.pointTitle5;
            AppCompatTextView pointTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle5 == null) {
                break missingId;
            }

            id = R.id.pointTitle6;
            AppCompatTextView pointTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle6 == null) {
                break missingId;
            }

            id = R.id.pointTitle7;
            AppCompatTextView pointTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle7 == null) {
                break missingId;
            }

            id = R.id.pointTitle8;
            AppCompatTextView pointTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle8 == null) {
                break missingId;
            }

            id = R.id.pointTitle9;
            AppCompatTextView pointTitle9 = ViewBindings.findChildViewById(rootView, id);
            if (pointTitle9 == null) {
                break missingId;
            }

            ListLinearLayout viewRoot = (ListLinearLayout) rootView;

            return new GridScanDataItemBinding((ListLinearLayout) rootView, horizontalScrollView,
                    lineName, pointTitle1, pointTitle2, pointTitle3, pointTitle4, pointTitle5,
                    pointTitle6, pointTitle7, pointTitle8, pointTitle9, viewRoot);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
