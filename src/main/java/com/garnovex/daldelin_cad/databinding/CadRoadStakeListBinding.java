/*
 * Gives typed access to the views of the road stake list layout used by the common feature manager
 * page. inflate builds the tree and passes its root to bind. bind resolves eleven ids in a fixed
 * order, wraps the two included layouts (the no-data tips and the list header) in their own
 * bindings, and passes everything to the private constructor. Every lookup here is required, and
 * the first absent id stops bind with a NullPointerException naming it. References are set once at
 * construction, and nothing else is stored.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_cad.R;

public final class CadRoadStakeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityAreaList;

    /**
     * Bound from the id checkBoxIndentifyPoint, whose spelling differs from this field's name, so
     * searches in layouts or other code must use the id's spelling.
     */
    @NonNull
    public final CheckBox checkBoxIdentifyPoint;

    @NonNull
    public final CheckBox checkBoxInsertPilePoint;

    @NonNull
    public final CheckBox checkboxCalculatePoint;

    @NonNull
    public final LinearLayout layoutBottomToolbar;

    @NonNull
    public final LinearLayout layoutCheckBoxBar;

    /**
     * Same object as rootView: bind casts the root instead of looking it up by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A binding of an included layout rather than a view; the included view's children are reached
     * through this object.
     */
    @NonNull
    public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ZrcListView listViewCommonFeatureItems;

    /**
     * Also a binding of an included layout, built from the view found under the id
     * surfaceManagerListHead.
     */
    @NonNull
    public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Called only from bind once every lookup has succeeded, so no field of an instance is null.
     */
    private CadRoadStakeListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityAreaList, @NonNull CheckBox checkBoxIdentifyPoint,
            @NonNull CheckBox checkBoxInsertPilePoint, @NonNull CheckBox checkboxCalculatePoint,
            @NonNull LinearLayout layoutBottomToolbar, @NonNull LinearLayout layoutCheckBoxBar,
            @NonNull LinearLayout rootLayout, @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
            @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
            @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.activityAreaList = activityAreaList;
        this.checkBoxIdentifyPoint = checkBoxIdentifyPoint;
        this.checkBoxInsertPilePoint = checkBoxInsertPilePoint;
        this.checkboxCalculatePoint = checkboxCalculatePoint;
        this.layoutBottomToolbar = layoutBottomToolbar;
        this.layoutCheckBoxBar = layoutCheckBoxBar;
        this.rootLayout = rootLayout;
        this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
        this.listLayout = listLayout;
        this.listViewCommonFeatureItems = listViewCommonFeatureItems;
        this.surfaceManagerListHead = surfaceManagerListHead;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CadRoadStakeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CadRoadStakeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind must receive;
        // inflating with true would return parent instead.
        View root = inflater.inflate(R.layout.layout_common_feature_manager_page_cad_road_stake_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CadRoadStakeListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each search, id is set to the id being looked up. Any break jumps past the block
        // with id still holding the one that failed, and the error path turns that id into the
        // message.
        missingId: {
            id = R.id.activity_area_list;
            LinearLayout activityAreaList = ViewBindings.findChildViewById(rootView, id);
            if (activityAreaList == null) {
                break missingId;
            }

            id = R.id.checkBoxIndentifyPoint;
            CheckBox checkBoxIdentifyPoint = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxIdentifyPoint == null) {
                break missingId;
            }

            id = R.id.checkBoxInsertPilePoint;
            CheckBox checkBoxInsertPilePoint = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxInsertPilePoint == null) {
                break missingId;
            }

            id = R.id.checkboxCalculatePoint;
            CheckBox checkboxCalculatePoint = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCalculatePoint == null) {
                break missingId;
            }

            id = R.id.layoutBottomToolbar;
            LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomToolbar == null) {
                break missingId;
            }

            id = R.id.layoutCheckBoxBar;
            LinearLayout layoutCheckBoxBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckBoxBar == null) {
                break missingId;
            }

            // This cast of the root comes after six lookups. A root that is not a LinearLayout
            // throws ClassCastException here only if none of those six ids was missing, since a
            // missing one breaks out first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.layoutTransformParameterDataTips;
            View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }
            // Only the include's root is found by id; its own children are reached through
            // LayoutNoDataTipsBinding.
            LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

            id = R.id.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.listViewCommonFeatureItems;
            ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
            if (listViewCommonFeatureItems == null) {
                break missingId;
            }

            id = R.id.surfaceManagerListHead;
            View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
            if (surfaceManagerListHead == null) {
                break missingId;
            }
            LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; it and rootLayout are the same
            // object.
            return new CadRoadStakeListBinding((LinearLayout) rootView, activityAreaList, checkBoxIdentifyPoint,
                    checkBoxInsertPilePoint, checkboxCalculatePoint, layoutBottomToolbar, layoutCheckBoxBar, rootLayout,
                    binding_layoutTransformParameterDataTips, listLayout, listViewCommonFeatureItems,
                    binding_surfaceManagerListHead, titleBar);
        }
        // If listLayout is absent, id still holds R.id.listLayout, and the message ends with its
        // entry name, listLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
