/*
 * Data-binding class for a wait-time settings screen whose root is a ConstraintLayout. mapBindings
 * gathers the root and four id-bearing views into a five-slot array. The constructor hands the
 * four views, cast, to the superclass and then marks itself dirty; executeBindings only clears
 * that mark.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public class WaitTimeSettingBinding extends AutomaticTargetPredictSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot; slot 0 belongs to the root, so the array needs five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContainer, 1);
        sViewsWithIds.put(R.id.llWaitTime, 2);
        sViewsWithIds.put(R.id.llOperation, 3);
        sViewsWithIds.put(R.id.bottomLinearlayout, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;

    public WaitTimeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WaitTimeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go from slot 4 down to slot 1: bottomLinearlayout, llOperation, llWaitTime,
        // then scrollViewContainer. Renumbering the table without updating this list sends views
        // to the wrong parameters.
        super(bindingComponent, root, 0
            , (BottomLinearlayout) bindings[4]
            , (SettingItemSelectDialogBar) bindings[3]
            , (SettingItemSelectDialogBar) bindings[2]
            , (NestedScrollView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
