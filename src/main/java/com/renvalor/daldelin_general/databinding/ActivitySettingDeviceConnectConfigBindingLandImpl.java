/*
 * Binds the views of the device connection settings layout into the fields declared by
 * SettingDeviceConnectConfigBinding, with no bound variables and no observed fields. The public
 * constructor gathers the views into an eight-slot array, and the private constructor passes them
 * to the superclass and then schedules a rebind through invalidateAll. The dirty flag is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each of those methods reads or writes
 * it under the instance lock.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalor.daldelin_general.R;

public class ActivitySettingDeviceConnectConfigBindingLandImpl extends SettingDeviceConnectConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings for this
        // layout.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1
        // (contentLayout) has no id entry, so both are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTransformParameterDataTips, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.bottom_button_bar, 5);
        sViewsWithIds.put(R.id.buttonCreate, 6);
        sViewsWithIds.put(R.id.buttonApply, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingDeviceConnectConfigBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers slots 0 through 7, and 7 is the highest slot used, by buttonApply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingDeviceConnectConfigBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[2] != null ? com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding.bind((android.view.View) bindings[2]) : null
            , (com.garnovex.customwidget.widget.CustomRecyclerView) bindings[4]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[3]
            );
        // Once contentLayout and the root are captured, their layout tags are cleared, and
        // setRootTag then marks root as belonging to this binding.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so executeBindings runs once after construction.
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
        // The switch has no cases because no fields are observed, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing the bindings only clears the flags, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
