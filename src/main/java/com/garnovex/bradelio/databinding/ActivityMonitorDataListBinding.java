/*
 * Binds the views of the activity_monitor_data_list layout to typed fields so callers can use them
 * without separate findViewById calls. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up every required view and the two included sub-layouts, then hands them all
 * to the private constructor. Every field is final and set once, so an instance reflects only the
 * view tree it was built from, and a new tree needs a new call to bind. If any required view is
 * absent, bind throws an exception naming that resource instead of returning a partial binding.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Instances come only from bind, because the constructor is private. Field names differ from the
 * layout IDs: for example, addButton holds the view with ID btAdd and timeTextView holds the view
 * with ID tvtTime.
 */
public final class ActivityMonitorDataListBinding implements ViewBinding {
    /**
     * Holds the inflated root itself; programManagerMainLayout refers to this same object because
     * bind takes both from rootView.
     */
    private final @NonNull LinearLayout rootLayout;

    public final @NonNull BottomLinearlayout bottomBar;
    public final @NonNull Button addButton;
    public final @NonNull Button exportButton;
    public final @NonNull Button importButton;
    public final @NonNull Button settingButton;
    public final @NonNull AppCompatImageView startTimeButton;
    public final @NonNull CheckBox selectAllCheckBox;
    public final @NonNull LinearLayout headOperateLayout;
    public final @NonNull LinearLayout allLayout;
    public final @NonNull LinearLayout bottomToolbarLayout;
    /**
     * This field is not looked up by ID: bind assigns the root view here, so changes made through
     * it affect the whole layout's root.
     */
    public final @NonNull LinearLayout programManagerMainLayout;
    public final @NonNull LinearLayout toolbarSurfaceLayout;
    /**
     * A nested binding over the included layout with ID layoutTransformParameterDataTips, not a
     * View, so the included views are reached through this object.
     */
    public final @NonNull LayoutNoDataTipsBinding transformParameterDataTips;
    public final @NonNull LinearLayout listLayout;
    public final @NonNull ZrcListView featureItemsListView;
    public final @NonNull Spinner cycleSpinner;
    public final @NonNull Spinner projectNameSpinner;
    /**
     * A nested binding for the included header with ID surfaceManagerListHead, built by that
     * binding class's own bind.
     */
    public final @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHeader;
    public final @NonNull TextView editTextView;
    public final @NonNull TextView recordNumsTextView;
    public final @NonNull TextView pageIndexTextView;
    public final @NonNull CustomTitleBar titleBar;
    public final @NonNull TextView timeTextView;

    /**
     * Arguments arrive in the order bind collects them. Several share a type, such as the four
     * Buttons and the seven LinearLayout parameters, so swapping two still compiles but wires the
     * wrong views to fields.
     */
    private ActivityMonitorDataListBinding(@NonNull LinearLayout rootView,
            @NonNull BottomLinearlayout bottomLinearlayout, @NonNull Button btAdd,
            @NonNull Button btExport, @NonNull Button btImport,
            @NonNull Button btSetting, @NonNull AppCompatImageView btnStartTime,
            @NonNull CheckBox checkBoxAll, @NonNull LinearLayout headListOperate,
            @NonNull LinearLayout layoutAll,
            @NonNull LinearLayout layoutBottomToolbar,
            @NonNull LinearLayout layoutProgramManagerMainView,
            @NonNull LinearLayout layoutToolbarSurface,
            @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
            @NonNull LinearLayout listLayout,
            @NonNull ZrcListView listViewCommonFeatureItems,
            @NonNull Spinner spinnerCycle, @NonNull Spinner spinnerProjectName,
            @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
            @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
            @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar,
            @NonNull TextView tvtTime) {
        this.rootLayout = rootView;
        this.bottomBar = bottomLinearlayout;
        this.addButton = btAdd;
        this.exportButton = btExport;
        this.importButton = btImport;
        this.settingButton = btSetting;
        this.startTimeButton = btnStartTime;
        this.selectAllCheckBox = checkBoxAll;
        this.headOperateLayout = headListOperate;
        this.allLayout = layoutAll;
        this.bottomToolbarLayout = layoutBottomToolbar;
        this.programManagerMainLayout = layoutProgramManagerMainView;
        this.toolbarSurfaceLayout = layoutToolbarSurface;
        this.transformParameterDataTips = layoutTransformParameterDataTips;
        this.listLayout = listLayout;
        this.featureItemsListView = listViewCommonFeatureItems;
        this.cycleSpinner = spinnerCycle;
        this.projectNameSpinner = spinnerProjectName;
        this.surfaceManagerListHeader = surfaceManagerListHead;
        this.editTextView = textViewEdit;
        this.recordNumsTextView = textViewShowNumsRecord;
        this.pageIndexTextView = textViewShowPageIndex;
        this.titleBar = titleBar;
        this.timeTextView = tvtTime;
    }

    /**
     * Required by ViewBinding; returns the same LinearLayout that bind received as rootView.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container and the caller must attach the returned root itself.
     */
    public static @NonNull ActivityMonitorDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and added afterwards, so bind receives
     * the layout's own root rather than the parent. The parent is still passed so that it
     * generates the root's layout params.
     */
    public static @NonNull ActivityMonitorDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_monitor_data_list, parent, false);
        // A true attachToParent needs a non-null parent, otherwise this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static @NonNull ActivityMonitorDataListBinding bind(@NonNull View rootView) {
                // Holds the ID of the lookup in progress, so when a lookup fails, the break leaves
                // it set to the failing ID for the error message.
                int id;
        // Lookups run in the order written, and the first null result breaks out of this block.
        // Only the first missing view is reported, even when several are absent.
        missingId: {
            id = R.id.bottomLinearlayout;
            BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinearlayout == null) {
                break missingId;
            }

            id = R.id.btAdd;
            Button btAdd = ViewBindings.findChildViewById(rootView, id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.btExport;
            Button btExport = ViewBindings.findChildViewById(rootView, id);
            if (btExport == null) {
                break missingId;
            }

            id = R.id.btImport;
            Button btImport = ViewBindings.findChildViewById(rootView, id);
            if (btImport == null) {
                break missingId;
            }

            id = R.id.btSetting;
            Button btSetting = ViewBindings.findChildViewById(rootView, id);
            if (btSetting == null) {
                break missingId;
            }

            id = R.id.btnStartTime;
            AppCompatImageView btnStartTime = ViewBindings.findChildViewById(rootView, id);
            if (btnStartTime == null) {
                break missingId;
            }

            id = R.id.checkBoxAll;
            CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAll == null) {
                break missingId;
            }

            id = R.id.headListOperate;
            LinearLayout headListOperate = ViewBindings.findChildViewById(rootView, id);
            if (headListOperate == null) {
                break missingId;
            }

            id = R.id.layoutAll;
            LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutAll == null) {
                break missingId;
            }

            id = R.id.layoutBottomToolbar;
            LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomToolbar == null) {
                break missingId;
            }

            // The root itself is used for the layoutProgramManagerMainView ID, so there is no
            // lookup or null check. The cast throws ClassCastException if the inflated root is not
            // a LinearLayout.
            LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

            id = R.id.layoutToolbarSurface;
            LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbarSurface == null) {
                break missingId;
            }

            id = R.id.layoutTransformParameterDataTips;
            // An included layout is looked up as a plain View; its own binding class then resolves
            // the views inside it.
            View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransformParameterDataTips == null) {
                break missingId;
            }
            // Wraps the included subtree in its own binding object, which becomes the
            // transformParameterDataTips field.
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

            id = R.id.spinnerCycle;
            Spinner spinnerCycle = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCycle == null) {
                break missingId;
            }

            id = R.id.spinnerProjectName;
            Spinner spinnerProjectName = ViewBindings.findChildViewById(rootView, id);
            if (spinnerProjectName == null) {
                break missingId;
            }

            id = R.id.surfaceManagerListHead;
            // Like the tips layout above, the included header is found as a plain View before
            // being wrapped.
            View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
            if (surfaceManagerListHead == null) {
                break missingId;
            }
            // Wraps the included header subtree, which becomes the surfaceManagerListHeader field.
            LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

            id = R.id.textViewEdit;
            TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (textViewEdit == null) {
                break missingId;
            }

            id = R.id.textViewShowNumsRecord;
            TextView textViewShowNumsRecord = ViewBindings.findChildViewById(rootView, id);
            if (textViewShowNumsRecord == null) {
                break missingId;
            }

            id = R.id.textViewShowPageIndex;
            TextView textViewShowPageIndex = ViewBindings.findChildViewById(rootView, id);
            if (textViewShowPageIndex == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvtTime;
            TextView tvtTime = ViewBindings.findChildViewById(rootView, id);
            if (tvtTime == null) {
                break missingId;
            }

            // Reached only after every lookup above succeeds. rootView is cast again here and is
            // the same object passed as layoutProgramManagerMainView.
            return new ActivityMonitorDataListBinding((LinearLayout) rootView, bottomLinearlayout,
                    btAdd, btExport, btImport, btSetting, btnStartTime, checkBoxAll, headListOperate,
                    layoutAll, layoutBottomToolbar, layoutProgramManagerMainView, layoutToolbarSurface,
                    binding_layoutTransformParameterDataTips, listLayout, listViewCommonFeatureItems,
                    spinnerCycle, spinnerProjectName, binding_surfaceManagerListHead, textViewEdit,
                    textViewShowNumsRecord, textViewShowPageIndex, titleBar, tvtTime);
        }
        // getResourceName turns the failing ID into a name of the form package:id/entry. For
        // example, a missing Add button yields a message ending in id/btAdd.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout mismatch at bind time rather than on first use of a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
