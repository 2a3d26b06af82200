/*
 * Data-binding implementation of FragmentBackgroundLayerListNewBinding for a
 * ConstraintLayout-rooted layout that holds a switch, a recycler view and a BottomLinearlayout.
 * The public constructor maps the views into a four-slot array, and the private one hands three of
 * them to the superclass, with null for the views this layout lacks. There are no variables or
 * expressions, so dirtyFlags only records whether a rebind is pending. invalidateAll sets it and
 * executeBindings clears it.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public class VworldWfsBinding extends FragmentBackgroundLayerListNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final SparseIntArray viewIdsArray;
    @NonNull
    private final ConstraintLayout rootLayout3;
    private long dirtyFlags;

    public VworldWfsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. Slot 0 is the root, cast below to ConstraintLayout, and
        // slots 1 to 3 are the ids listed in viewIdsArray.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdsArray));
    }

    private VworldWfsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views by position. Slots 3, 1 and 2 fill the
        // BottomLinearlayout, CustomSwitch and CustomRecyclerView parameters, and each null stands
        // for a view this layout does not have.
        super(bindingComponent, root, 0, null, (BottomLinearlayout)bindings[3], null, null, null, null, null, (CustomSwitch)bindings[1], (CustomRecyclerView)bindings[2]);
        // Starts with every bit set. invalidateAll then sets the flags to 1, so hasPendingBindings
        // is true until executeBindings first runs.
        this.dirtyFlags = -1L;
        this.rootLayout3 = (ConstraintLayout)bindings[0];
        this.rootLayout3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Locked because hasPendingBindings and invalidateAll read and write dirtyFlags under the
        // same monitor, possibly from another thread.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called after the lock is released, so scheduling a rebind does not happen while holding
        // the binding's monitor.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }

    static {
        includeBindings = null;
        // Maps each view id to its slot in the bindings array. The slots start at 1 because
        // mapBindings puts the root at 0.
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.customSwitchVworldWfs, 1);
        viewIdsArray.put(R.id.recyclerView, 2);
        viewIdsArray.put(R.id.bottomLinearlayout, 3);
    }
}
