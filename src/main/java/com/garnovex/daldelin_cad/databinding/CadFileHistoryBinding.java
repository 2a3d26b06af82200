/*
 * Gives typed access to the views of the activity_cad_file_history layout. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up each child by id, wraps
 * the included tips view in its own binding and hands the results to the private constructor. bind
 * either returns a full instance or throws a NullPointerException naming the first required id it
 * could not find, and the fields never change after construction.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin_cad.R;

public final class CadFileHistoryBinding implements ViewBinding{

    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final BottomLinearlayout bottomLinearlayout;

    @Nullable
    public final Button btnOpen;

    @NonNull
    public final FrameLayout emptyView;

    /**
     * A binding of the included tips layout, not a view; its children are reached through this
     * object.
     */
    @NonNull
    public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

    /**
     * Not found by id: bind casts the root itself, so this is the same LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Only bind calls this, after each required lookup has succeeded, so the NonNull fields are
     * never null in an instance.
     */
    private CadFileHistoryBinding(@NonNull LinearLayout rootView,
                                        @Nullable BottomLinearlayout bottomLinearlayout,
                                        @Nullable Button btnOpen, @NonNull FrameLayout emptyView,
                                        @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
                                        @NonNull LinearLayout rootLayout,
                                        @NonNull CustomRecyclerView recyclerView,
                                        @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomLinearlayout = bottomLinearlayout;
        this.btnOpen = btnOpen;
        this.emptyView = emptyView;
        this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CadFileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CadFileHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, which bind needs; parent still supplies the layout params the root
        // receives.
        View root = inflater.inflate(R.layout.activity_cad_file_history, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CadFileHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // bottomLinearlayout and btnOpen are optional and may be null.
        BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

        // Both optional lookups happen outside the labelled block, so neither can lead to the
        // exception below.
        Button btnOpen = ViewBindings.findChildViewById(rootView, R.id.btnOpen);

        int id;
        // Each required lookup first stores its id in id. A break leaves the block with id still
        // naming the absent view, and because the checks run in order, only the first gap is
        // reported.
        missingId: {
            id = R.id.emptyView;
            // findChildViewById searches the descendants of rootView and returns null when none of
            // them has this id.
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layoutTransformParameterDataTips;
            View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }
            LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

            LinearLayout rootLayout = (LinearLayout) rootView;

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

            return new CadFileHistoryBinding((LinearLayout) rootView, bottomLinearlayout, btnOpen,
                    emptyView, binding_layoutTransformParameterDataTips, rootLayout, recyclerView,
                    titleBar);
        }
        // getResourceName gives the package:type/entry form, so a missing recyclerView yields a
        // message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
