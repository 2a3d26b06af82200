/*
 * Binds the views of the layout_common_feature_manager_page_list layout to typed final fields,
 * including two included sub-layouts that get their own binding objects. inflate inflates the
 * layout and calls bind. bind checks each id in a fixed chain and returns a binding only when
 * every one is present. No view here is optional, so no field of a returned binding is null. The
 * roots of the two sub-layouts are found as plain views and handed to the bind methods of their
 * own binding classes. The root is cast to LinearLayout and kept twice: in the private rootLayout
 * returned by getRoot and in the public rootView field.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.R;

/**
 * Typed view references for one inflated feature-manager list page. Only bind can create an
 * instance, since the constructor is private.
 */
public final class CommonFeatureManagerPageListBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind stores the same LinearLayout in the public rootView
     * field.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout barSurface;
    @NonNull
    public final Button btAdd;
    @NonNull
    public final Button btExport;
    @NonNull
    public final Button btImport;
    @NonNull
    public final Button btSetting;
    @NonNull
    public final Button buttonDelete;
    @NonNull
    public final Button buttonShare;
    @NonNull
    public final CheckBox checkBoxAll;
    @NonNull
    public final LinearLayout headListOperate;
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final LinearLayout layoutBottomToolbar;
    /**
     * Comes from id layout_list and is a different view from listLayout, which comes from id
     * listLayout. Using one for the other changes the wrong container.
     */
    @NonNull
    public final LinearLayout layoutList;
    /**
     * Same object as rootLayout, taken from the single cast in bind.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutToolbarSurface;
    /**
     * A binding for an included sub-layout rather than a view. bind builds it from the view with
     * id layoutTransformParameterDataTips, and the views inside that sub-layout are reached
     * through this object.
     */
    @NonNull
    public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final ZrcListView listViewCommonFeatureItems;
    /**
     * Also a nested binding, built from the view found under id surfaceManagerListHead.
     */
    @NonNull
    public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;
    @NonNull
    public final TextView textViewEdit;
    @NonNull
    public final TextView textViewShowNumsRecord;
    @NonNull
    public final TextView textViewShowPageIndex;
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Assigns every parameter unchanged. bind has tested each one for null before calling, so all
     * fields of a constructed binding are non-null.
     */
    private CommonFeatureManagerPageListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout barSurface,
        @NonNull Button btAdd, @NonNull Button btExport, @NonNull Button btImport, @NonNull Button btSetting,
        @NonNull Button buttonDelete, @NonNull Button buttonShare, @NonNull CheckBox checkBoxAll,
        @NonNull LinearLayout headListOperate, @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottomToolbar,
        @NonNull LinearLayout layoutList, @NonNull LinearLayout rootView, @NonNull LinearLayout layoutToolbarSurface,
        @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips, @NonNull LinearLayout listLayout,
        @NonNull ZrcListView listViewCommonFeatureItems,
        @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
        @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
        @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.barSurface = barSurface;
        this.btAdd = btAdd;
        this.btExport = btExport;
        this.btImport = btImport;
        this.btSetting = btSetting;
        this.buttonDelete = buttonDelete;
        this.buttonShare = buttonShare;
        this.checkBoxAll = checkBoxAll;
        this.headListOperate = headListOperate;
        this.layoutAll = layoutAll;
        this.layoutBottomToolbar = layoutBottomToolbar;
        this.layoutList = layoutList;
        this.rootView = rootView;
        this.layoutToolbarSurface = layoutToolbarSurface;
        this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
        this.listLayout = listLayout;
        this.listViewCommonFeatureItems = listViewCommonFeatureItems;
        this.surfaceManagerListHead = surfaceManagerListHead;
        this.textViewEdit = textViewEdit;
        this.textViewShowNumsRecord = textViewShowNumsRecord;
        this.textViewShowPageIndex = textViewShowPageIndex;
        this.titleBar = titleBar;
    }

    /**
     * Builds a binding over an existing tree, or throws NullPointerException carrying the resource
     * name of the first id it cannot find.
     */
    @NonNull
    public static CommonFeatureManagerPageListBinding bind(@NonNull View rootView) {
        // Always holds the id of the current lookup. When a null test fails, control drops out of
        // the labeled block and carries that id to the throw.
        int id;
        // The lookups run in the order written, and with several views absent only the earliest is
        // reported. A full match returns from the innermost test and skips the throw.
        missingId: {
            id = R.id.barSurface;
            // findChildViewById looks only among the views under rootView, so an id set on the
            // root itself would not be found here.
            LinearLayout barSurface = ViewBindings.findChildViewById(rootView, id);
            // Each test guards all later lookups, so once a required view is missing, no further
            // views are searched.
            if (barSurface != null) {
                id = R.id.btAdd;
                Button btAdd = ViewBindings.findChildViewById(rootView, id);
                if (btAdd != null) {
                    id = R.id.btExport;
                    Button btExport = ViewBindings.findChildViewById(rootView, id);
                    if (btExport != null) {
                        id = R.id.btImport;
                        Button btImport = ViewBindings.findChildViewById(rootView, id);
                        if (btImport != null) {
                            id = R.id.btSetting;
                            Button btSetting = ViewBindings.findChildViewById(rootView, id);
                            if (btSetting != null) {
                                // Example: the six views above are present and buttonDelete is
                                // absent. When the test below fails, id is R.id.buttonDelete, and
                                // the message ends with that id's full resource name.
                                id = R.id.buttonDelete;
                                Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
                                if (buttonDelete != null) {
                                    id = R.id.buttonShare;
                                    Button buttonShare = ViewBindings.findChildViewById(rootView, id);
                                    if (buttonShare != null) {
                                        id = R.id.checkBoxAll;
                                        CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
                                        if (checkBoxAll != null) {
                                            id = R.id.headListOperate;
                                            LinearLayout headListOperate = ViewBindings.findChildViewById(rootView, id);
                                            if (headListOperate != null) {
                                                id = R.id.layoutAll;
                                                LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutAll != null) {
                                                    id = R.id.layoutBottomToolbar;
                                                    LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutBottomToolbar != null) {
                                                        id = R.id.layout_list;
                                                        LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutList != null) {
                                                            // The cast comes after twelve successful lookups. A
                                                            // root that is not a LinearLayout passes those
                                                            // checks and then fails here with
                                                            // ClassCastException, not with the missing-view
                                                            // message.
                                                            LinearLayout rootView2 = (LinearLayout) rootView;

                                                            id = R.id.layoutToolbarSurface;
                                                            LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutToolbarSurface != null) {
                                                                id = R.id.layoutTransformParameterDataTips;
                                                                // Typed as View because only its presence is tested
                                                                // here. The sub-layout's own views are reached
                                                                // through the binding built next.
                                                                View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutTransformParameterDataTips != null) {
                                                                    // Wrapping happens right after the null test, before
                                                                    // the remaining lookups. This nested bind therefore
                                                                    // runs even if a later required view turns out to be
                                                                    // missing and the outer bind throws.
                                                                    LayoutNoDataTipsBinding binderlayoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);
                                                                    id = R.id.listLayout;
                                                                    LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (listLayout != null) {
                                                                        id = R.id.listViewCommonFeatureItems;
                                                                        ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
                                                                        if (listViewCommonFeatureItems != null) {
                                                                            id = R.id.surfaceManagerListHead;
                                                                            // Same pattern as the other sub-layout: its root is
                                                                            // tested for null, then handed to its binding
                                                                            // class's bind.
                                                                            View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
                                                                            if (surfaceManagerListHead != null) {
                                                                                LayoutCommonFeatureManagerPageListHeaderBinding bindersurfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);
                                                                                id = R.id.textViewEdit;
                                                                                TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                if (textViewEdit != null) {
                                                                                    id = R.id.textViewShowNumsRecord;
                                                                                    TextView textViewShowNumsRecord = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textViewShowNumsRecord != null) {
                                                                                        id = R.id.textViewShowPageIndex;
                                                                                        TextView textViewShowPageIndex = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textViewShowPageIndex != null) {
                                                                                            id = R.id.titleBar;
                                                                                            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                                                                            // titleBar is the last required check and is looked
                                                                                            // up after both nested bindings were built.
                                                                                            if (titleBar != null) {
                                                                                                // Reached only when all twenty-one lookups
                                                                                                // succeeded. rootView2 fills both the rootLayout and
                                                                                                // the rootView slot.
                                                                                                return new CommonFeatureManagerPageListBinding(
                                                                                                    rootView2,
                                                                                                    barSurface,
                                                                                                    btAdd,
                                                                                                    btExport,
                                                                                                    btImport,
                                                                                                    btSetting,
                                                                                                    buttonDelete,
                                                                                                    buttonShare,
                                                                                                    checkBoxAll,
                                                                                                    headListOperate,
                                                                                                    layoutAll,
                                                                                                    layoutBottomToolbar,
                                                                                                    layoutList,
                                                                                                    rootView2,
                                                                                                    layoutToolbarSurface,
                                                                                                    binderlayoutTransformParameterDataTips,
                                                                                                    listLayout,
                                                                                                    listViewCommonFeatureItems,
                                                                                                    bindersurfaceManagerListHead,
                                                                                                    textViewEdit,
                                                                                                    textViewShowNumsRecord,
                                                                                                    textViewShowPageIndex,
                                                                                                    titleBar
                                                                                                );
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id left in id into a package:type/entry string, so
        // the message names the resource rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent. The root stays detached, and its layout_ attributes from the XML
     * are not resolved against any container.
     */
    @NonNull
    public static CommonFeatureManagerPageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used to derive the root's layout parameters. When attachToParent is true it is
     * also the container the root is added to, so it must be non-null in that case.
     */
    @NonNull
    public static CommonFeatureManagerPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root itself, which bind expects to
        // cast and search, rather than the parent.
        View root = inflater.inflate(R.layout.layout_common_feature_manager_page_list, parent, false);
        if (attachToParent) {
            // Added before bind runs, so when bind throws for a missing view the new tree is still
            // left attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
