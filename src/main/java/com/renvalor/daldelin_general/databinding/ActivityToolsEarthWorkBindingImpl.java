/*
 * Data-binding implementation for an earth-work tools screen whose layout has no binding variables
 * or expressions. The constructor maps the inflated tree once, passes eight id-tagged views to the
 * superclass and marks itself dirty. A dirty-flag word, guarded by synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings. invalidateAll sets the flag and requests
 * a rebind, and executeBindings only clears it because there is nothing to write to the views.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityToolsEarthWorkBindingImpl extends ActivityEarthWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // eight ids plus the root give the size 9 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.titleBar, 1);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.filePath, 2);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.calMeasure, 3);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.heightBar, 4);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.point_reference, 5);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.surface_reference_path, 6);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.buttonBar, 7);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.calculateButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityToolsEarthWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityToolsEarthWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number matches the one put in sViewsWithIds. For example, bindings[8] is the
        // view with id calculateButton, cast to Button, and bindings[1] is the title bar.
        super(bindingComponent, root, 0
                , null
                , (android.widget.LinearLayout) bindings[7]
                , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
                , (android.widget.Button) bindings[8]
                , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[2]
                , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[4]
                , (com.garnovex.daldelin.commonview.CoordinateView) bindings[5]
                , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[6]
                , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root layout. setRootTag then attaches this
        // binding to the root view, and invalidateAll queues the first bind pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate, so a pass only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
