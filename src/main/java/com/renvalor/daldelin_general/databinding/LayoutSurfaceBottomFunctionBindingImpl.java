/*
 * Data-binding class for the bottom function bar, which has five child views and no variables or
 * expressions. The public constructor maps the root and the five views with IDs into a six-slot
 * array, and the private constructor passes them to SurfaceBottomFunctionBinding. invalidateAll
 * marks the binding dirty and schedules a rebind that only clears the flag.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.R;

public class LayoutSurfaceBottomFunctionBindingImpl extends SurfaceBottomFunctionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A value of -1 at construction means a rebind is pending; invalidateAll sets 1,
     * executeBindings sets 0, and hasPendingBindings reports any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_current_working_icon, 1);
        sViewsWithIds.put(R.id.tv_current_working_tip, 2);
        sViewsWithIds.put(R.id.vg_working_cancel, 3);
        sViewsWithIds.put(R.id.vg_working_undo, 4);
        sViewsWithIds.put(R.id.vg_working_finish, 5);
    }

    public LayoutSurfaceBottomFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: slot 0 holds the root and slots 1 to 5 hold the IDs registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutSurfaceBottomFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: vg_working_finish (slot
        // 5) is passed before vg_working_undo (slot 4).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
