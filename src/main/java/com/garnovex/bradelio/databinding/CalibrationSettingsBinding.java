/*
 * Connects the views of a data-binding layout to the fields declared by SettingsAngleZxBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings collect the views
 * into a 12-slot array, with sViewsWithIds giving each listed id its slot. The private constructor
 * then passes those slots to the superclass. One dirty-flag word, guarded by synchronizing on
 * this, links the remaining calls: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class CalibrationSettingsBinding extends SettingsAngleZxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the array mapBindings fills; slot 0 is not listed here and
        // is cast below as the root ConstraintLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.llPrecision, 3);
        sViewsWithIds.put(R.id.tvPrecision, 4);
        sViewsWithIds.put(R.id.llVerticalZero, 5);
        sViewsWithIds.put(R.id.tvVerticalZero, 6);
        sViewsWithIds.put(R.id.llLeftRightAngle, 7);
        sViewsWithIds.put(R.id.tvLeftRightAngle, 8);
        sViewsWithIds.put(R.id.llTiltCompensation, 9);
        sViewsWithIds.put(R.id.tvTiltCompensation, 10);
        sViewsWithIds.put(R.id.bottomLinearlayout, 11);
    }

    public CalibrationSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalibrationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // setRootTag then tags root so that this binding can be found again from its root view.
        this.settingsAngleMain.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value with
        // 0x1 and schedules the first executeBindings.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; a pass only clears the flags, so hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
