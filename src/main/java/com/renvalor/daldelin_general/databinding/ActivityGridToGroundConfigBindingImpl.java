/*
 * Data-binding implementation for a layout with no bound variables. The constructor maps the
 * tagged views into a seven-slot array, passes six of them to the base binding and keeps the root
 * ConstraintLayout. mDirtyFlags is its only state and is guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it because no
 * expressions are evaluated.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.renvalor.daldelin_general.R;

public class ActivityGridToGroundConfigBindingImpl extends ActivityGridToGroundConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so
        // these six plus the root make the 7 slots passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.switchBar, 2);
        sViewsWithIds.put(R.id.buttonCalculate, 3);
        sViewsWithIds.put(R.id.resultCombined, 4);
        sViewsWithIds.put(R.id.bottomBar, 5);
        sViewsWithIds.put(R.id.buttonConfirm, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGridToGroundConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGridToGroundConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not in slot order, and
        // the second view parameter receives null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , null
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[2]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links this binding
        // to the root view.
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

    /**
     * Reports success for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
