/*
 * Maps an inflated screen onto the ten views taken by FragmentMonitorAutoCollectBinding. The
 * public constructor collects the ConstraintLayout root into slot 0 and ten id'd views into slots
 * 1 to 10 through mapBindings, and the private constructor casts and forwards the ten while
 * keeping the root itself. Binding state is a single dirty flag guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class LoopMeasureBinding extends FragmentMonitorAutoCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.tvLoop, 2);
        sViewsWithIds.put(R.id.tvLoopTimes, 3);
        sViewsWithIds.put(R.id.tvMeasBack, 4);
        sViewsWithIds.put(R.id.llSurveying, 5);
        sViewsWithIds.put(R.id.tvLoading, 6);
        sViewsWithIds.put(R.id.llTimepiece, 7);
        sViewsWithIds.put(R.id.tvTimepiece, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.bottomLinearlayout, 10);
    }

    public LoopMeasureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten registered ids, so it must equal the highest slot number
        // plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoopMeasureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 10 (bottomLinearlayout) goes first and the five TextViews follow as slots 6, 2, 3,
        // 4 and 8, matching the superclass's parameter order rather than the registration order.
        super(bindingComponent, root, 0,
                (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[10],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, leaving setRootTag to attach this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Nothing is bound from variables, so a rebind only resets the flag to 0, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
