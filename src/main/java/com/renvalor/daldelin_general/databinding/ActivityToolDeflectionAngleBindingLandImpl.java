/*
 * Maps the views of a data-binding layout into the view fields of DeflectionAngleBinding and keeps
 * only a dirty flag, because the layout has no variables or binding expressions. The public
 * constructor uses mapBindings to collect the root and six child views that have IDs into an
 * array. The private constructor hands them to the superclass, and invalidateAll then schedules a
 * rebind whose executeBindings only clears the flag.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.R;

/**
 * Wires the coordinate-points angle layout into the view fields of DeflectionAngleBinding. No
 * variables or observable fields are declared.
 */
public class ActivityToolDeflectionAngleBindingLandImpl extends DeflectionAngleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so bindings count as pending from construction; invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills in its array; slot 0 is the root, so
        // titleBar lands in bindings[1] and bottomLinearlayout in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.point_a, 2);
        sViewsWithIds.put(R.id.point_b, 3);
        sViewsWithIds.put(R.id.point_c, 4);
        sViewsWithIds.put(R.id.resultAngle, 5);
        sViewsWithIds.put(R.id.bottomLinearlayout, 6);
    }

    public ActivityToolDeflectionAngleBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 is the slot count: the root plus the six IDs registered above, so it must grow
        // with any ID added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityToolDeflectionAngleBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments are DeflectionAngleBinding view fields that this layout does not
        // fill, so they stay null.
        super(bindingComponent, root, 0
                , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[6]
                , null
                , null
                , (com.garnovex.daldelin.commonview.CoordinateView) bindings[2]
                , (com.garnovex.daldelin.commonview.CoordinateView) bindings[3]
                , (com.garnovex.daldelin.commonview.CoordinateView) bindings[4]
                , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[5]
                , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as a tag on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
