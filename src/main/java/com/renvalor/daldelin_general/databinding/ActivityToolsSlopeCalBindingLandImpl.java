/*
 * Binds the landscape slope-calculation layout to typed view references through a data-binding
 * base class. The static table maps each view id to a slot in the array that mapBindings fills
 * from the inflated tree. The private constructor casts those slots into the superclass fields. A
 * 64-bit dirty mask tracks pending work: the constructor calls invalidateAll, which requests a
 * rebind. Since executeBindings evaluates nothing, a rebind only clears that mask.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.R;

public class ActivityToolsSlopeCalBindingLandImpl extends ToolsSlopeCalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // No included layouts are resolved, so mapBindings receives null for them.
        sIncludes = null;
        // Each value is the array index where that view lands. Slot 0 is kept for the root, so the
        // fifteen ids fill slots 1 to 15 and the array needs 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.slopeDisplayView, 2);
        sViewsWithIds.put(R.id.pointBottom, 3);
        sViewsWithIds.put(R.id.pointTop, 4);
        sViewsWithIds.put(R.id.tvResHeightDiff, 5);
        sViewsWithIds.put(R.id.tvResDistance, 6);
        sViewsWithIds.put(R.id.resultType, 7);
        sViewsWithIds.put(R.id.radioButton1, 8);
        sViewsWithIds.put(R.id.radioButton2, 9);
        sViewsWithIds.put(R.id.radioButton3, 10);
        sViewsWithIds.put(R.id.tvResultSlope1, 11);
        sViewsWithIds.put(R.id.tvResultSlope2, 12);
        sViewsWithIds.put(R.id.tvResultSlope3, 13);
        sViewsWithIds.put(R.id.buttonBar, 14);
        sViewsWithIds.put(R.id.calculateButton, 15);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first rebind.
     * A value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityToolsSlopeCalBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one more than the highest index in sViewsWithIds, or the lookup of
        // calculateButton at views[15] would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // The mask is read and written only while holding the lock on this, here and in
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ActivityToolsSlopeCalBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , null
                , (android.widget.LinearLayout) views[14] // buttonBar
                , (android.widget.Button) views[15] // calculateButton
                , (com.garnovex.daldelin.commonview.CoordinateView) views[3] // pointBottom
                , (com.garnovex.daldelin.commonview.CoordinateView) views[4] // pointTop
                , (androidx.appcompat.widget.AppCompatRadioButton) views[8] // radioButton1
                , (androidx.appcompat.widget.AppCompatRadioButton) views[9] // radioButton2
                , (androidx.appcompat.widget.AppCompatRadioButton) views[10] // radioButton3
                , (android.widget.RadioGroup) views[7] // resultType
                , (com.renvalor.daldelin_general.tools.slope.SlopeCalculateDisplayView) views[2] // slopeDisplayView
                , (com.garnovex.ui.widget.CustomTitleBar) views[1] // titleBar
                , (com.garnovex.customwidget.widget.SettingItemTextBar) views[6] // tvResDistance
                , (com.garnovex.customwidget.widget.SettingItemTextBar) views[5] // tvResHeightDiff
                , (com.garnovex.customwidget.widget.SettingItemTextBar) views[11] // tvResultSlope1
                , (com.garnovex.customwidget.widget.SettingItemTextBar) views[12] // tvResultSlope2
                , (com.garnovex.customwidget.widget.SettingItemTextBar) views[13] // tvResultSlope3
        );
        // Slot 0 holds the root layout. Its tag is cleared so setRootTag can attach this binding
        // to the root view.
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole rebind. Once it is 0, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
