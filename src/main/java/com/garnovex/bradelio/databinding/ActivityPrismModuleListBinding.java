/*
 * Gives typed access to the views of the activity_prism_module_list layout, so callers do not
 * repeat id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. All fields are final and set once, so
 * an instance stays tied to the single view tree it was built from. A missing child makes bind
 * throw instead of returning a partly filled binding.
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
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.bradelio.R;

public final class ActivityPrismModuleListBinding implements ViewBinding {

    /**
     * The inflated top-level LinearLayout returned by getRoot; bind passes this same object as
     * programManagerMainView, so both fields refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view: BottomBarTsPrismBinding.bind wraps the included
     * layout's root, and that layout's own children are reached through it.
     */
    @NonNull
    public final BottomBarTsPrismBinding bottomButtonBar;

    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final ListHScrollView horizontalScrollView;

    @NonNull
    public final LinearLayout programManagerMainView;

    /**
     * Filled from the view with id layoutTransformParameterDataTips, not an id matching this
     * field's name, so search the layout by that id when changing it.
     */
    @NonNull
    public final LayoutNoDataTipsBinding transformParameterDataTips;

    @NonNull
    public final ListLinearLayout listTitle;

    /**
     * pointTitle1 to pointTitle4 are header text views looked up one after another in numeric
     * order in bind; any one missing stops the whole bind.
     */
    @NonNull
    public final AppCompatTextView pointTitle1;

    @NonNull
    public final AppCompatTextView pointTitle2;

    @NonNull
    public final AppCompatTextView pointTitle3;

    @NonNull
    public final AppCompatTextView pointTitle4;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing.
     */
    private ActivityPrismModuleListBinding(@NonNull LinearLayout rootView,
            @NonNull BottomBarTsPrismBinding bottomButtonBar, @NonNull FrameLayout emptyView,
            @NonNull ListHScrollView horizontalScrollView,
            @NonNull LinearLayout programManagerMainView,
            @NonNull LayoutNoDataTipsBinding transformParameterDataTips,
            @NonNull ListLinearLayout listTitle, @NonNull AppCompatTextView pointTitle1,
            @NonNull AppCompatTextView pointTitle2, @NonNull AppCompatTextView pointTitle3,
            @NonNull AppCompatTextView pointTitle4, @NonNull CustomRecyclerView recyclerView,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.emptyView = emptyView;
        this.horizontalScrollView = horizontalScrollView;
        this.programManagerMainView = programManagerMainView;
        this.transformParameterDataTips = transformParameterDataTips;
        this.listTitle = listTitle;
        this.pointTitle1 = pointTitle1;
        this.pointTitle2 = pointTitle2;
        this.pointTitle3 = pointTitle3;
        this.pointTitle4 = pointTitle4;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrismModuleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrismModuleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
        // returned root is the layout's own view and never the parent; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_prism_module_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrismModuleListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that failed; for example, if emptyView is absent, id equals R.id.emptyView
        // when getResourceName runs.
        missingId: {
            id = R.id.bottomButtonBar;
            View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }
            // The include's root is checked for null before it is bound, so a missing include
            // reports its own id; failures inside the nested bind are thrown from
            // BottomBarTsPrismBinding.bind instead.
            BottomBarTsPrismBinding binding_bottomButtonBar = BottomBarTsPrismBinding.bind(bottomButtonBar);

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

            // The root layout itself is the program manager main view
            LinearLayout programManagerMainView = (LinearLayout) rootView;

            // The cast just above runs before this lookup, so a root that is not a LinearLayout
            // fails with ClassCastException at that point, after the first three views were
            // already found.
            id = R.id.layoutTransformParameterDataTips;
            View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }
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

            // Reached only when every lookup succeeded; the order of arguments here must match the
            // constructor's parameter order, since several share the AppCompatTextView type.
            return new ActivityPrismModuleListBinding((LinearLayout) rootView, binding_bottomButtonBar,
                    emptyView, horizontalScrollView, programManagerMainView,
                    binding_layoutTransformParameterDataTips, listTitle, pointTitle1, pointTitle2,
                    pointTitle3, pointTitle4, recyclerView, titleBar);
        }
        // Turns the numeric id kept from the failed step into its resource name in
        // package:type/entry form, so the message shows which id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and both inflate overloads, so no binding exists for a view
        // tree that lacks any required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
