/*
 * Gives typed access to the views of the fragment_ts_opposite_side_result_list layout: a scrolling
 * list with five header columns, an empty-state frame and an included no-data tips block. The
 * inflate overloads build the view tree and delegate to bind. bind checks each required child in a
 * fixed order, wraps the include in LayoutNoDataTipsBinding, and creates the binding through the
 * private constructor. A missing child stops bind with an exception naming its id, so a returned
 * binding always has all eleven references filled.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.bradelio.R;

public final class FragmentTsOppositeSideResultListBinding implements ViewBinding {

    /**
     * The inflated top-level view, exposed through getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final ListHScrollView horizontalScrollView;

    /**
     * A binding for the included tips layout, not a plain view; its inner views are accessed
     * through this object.
     */
    @NonNull
    public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

    @NonNull
    public final ListLinearLayout listTitle;

    @NonNull
    public final AppCompatTextView pointTitle1;

    @NonNull
    public final AppCompatTextView pointTitle2;

    @NonNull
    public final AppCompatTextView pointTitle3;

    @NonNull
    public final AppCompatTextView pointTitle4;

    /**
     * Five header columns, one more than the module list layout has; each is required, so removing
     * one from the XML breaks bind.
     */
    @NonNull
    public final AppCompatTextView pointTitle5;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * Only bind calls this, after each argument has passed its null check; the constructor stores
     * the arguments without validating them.
     */
    private FragmentTsOppositeSideResultListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout emptyView, @NonNull ListHScrollView horizontalScrollView,
            @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
            @NonNull ListLinearLayout listTitle, @NonNull AppCompatTextView pointTitle1,
            @NonNull AppCompatTextView pointTitle2, @NonNull AppCompatTextView pointTitle3,
            @NonNull AppCompatTextView pointTitle4, @NonNull AppCompatTextView pointTitle5,
            @NonNull CustomRecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.horizontalScrollView = horizontalScrollView;
        this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
        this.listTitle = listTitle;
        this.pointTitle1 = pointTitle1;
        this.pointTitle2 = pointTitle2;
        this.pointTitle3 = pointTitle3;
        this.pointTitle4 = pointTitle4;
        this.pointTitle5 = pointTitle5;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTsOppositeSideResultListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTsOppositeSideResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root, then adds it to
        // parent only on request; attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.fragment_ts_opposite_side_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTsOppositeSideResultListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Each step first stores the id it is about to look up, so on a break the id still names
        // the view that was missing; for example, a layout lacking pointTitle5 ends with id equal
        // to R.id.pointTitle5.
        missingId: {
            id = R.id.emptyView;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.layoutTransformParameterDataTips;
            View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }
            // Reached only when the include's root exists; lookups of the include's inner views
            // happen inside LayoutNoDataTipsBinding.bind and throw from there.
            LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

            id = R.id.listTitle;
            ListLinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after all lookups, so a root of another
            // type passes every check and then fails with ClassCastException.
            return new FragmentTsOppositeSideResultListBinding((LinearLayout) rootView, emptyView,
                    horizontalScrollView, binding_layoutTransformParameterDataTips, listTitle,
                    pointTitle1, pointTitle2, pointTitle3, pointTitle4, pointTitle5, recyclerView);
        }
        // getResourceName gives the id's name in package:type/entry form, so the message reads as
        // a layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built only on the failure path, so a successful bind never touches the
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
