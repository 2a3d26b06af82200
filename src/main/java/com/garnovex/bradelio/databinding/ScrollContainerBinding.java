/*
 * Concrete data binding that collects ten tagged views, plus the root, into an eleven-slot array
 * and passes them to its superclass as typed fields. The layout has no variables or observed
 * fields, so binding reduces to tracking a dirty flag. Construction marks it dirty and requests a
 * rebind, and executeBindings only clears it.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class ScrollContainerBinding extends SettingPatternsAndGoalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the count passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContainer, 1);
        sViewsWithIds.put(R.id.llMode, 2);
        sViewsWithIds.put(R.id.tvMode, 3);
        sViewsWithIds.put(R.id.llTimes, 4);
        sViewsWithIds.put(R.id.tvTimes, 5);
        sViewsWithIds.put(R.id.llTarget, 6);
        sViewsWithIds.put(R.id.tvTarget, 7);
        sViewsWithIds.put(R.id.llConstant, 8);
        sViewsWithIds.put(R.id.tvConstant, 9);
        sViewsWithIds.put(R.id.bottomLinearlayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Any nonzero value means bindings are pending, and the initial -1 counts too, so
     * hasPendingBindings is true from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ScrollContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScrollContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never observing anything; each slot is
        // cast to the type the superclass parameter expects.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's tag is cleared from the root view, and setRootTag then tags root with this
        // binding so it can be recovered from the view.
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
        // Accepts every variableId and reports it as set without storing the value.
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
