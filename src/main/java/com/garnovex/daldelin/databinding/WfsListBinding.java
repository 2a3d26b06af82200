/*
 * Data-binding subclass that fills the inherited view fields of
 * FragmentBackgroundLayerListNewBinding from a layout with a ConstraintLayout root. The public
 * constructor has mapBindings collect the tagged root and eight views with ids into a nine-slot
 * array. The private constructor hands those slots to the superclass and then marks everything
 * dirty. mDirtyFlags, guarded by the instance lock, tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without binding any values.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.daldelin.R;

public class WfsListBinding extends FragmentBackgroundLayerListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array from mapBindings. Slot 0 is the root, so these slots
        // run 1 to 8 and the array length is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customSwitchVworldWfs, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bottomButtonBar, 3);
        sViewsWithIds.put(R.id.btnAdd, 4);
        sViewsWithIds.put(R.id.btnEdit, 5);
        sViewsWithIds.put(R.id.btnMoveUp, 6);
        sViewsWithIds.put(R.id.btnMoveDown, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout2;

    public WfsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private WfsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // bindings[8], the btnDelete slot, comes before bindings[5], btnEdit, and one parameter
        // receives null because no slot fills it.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , null
                , (Button) bindings[4]
                , (Button) bindings[8]
                , (Button) bindings[5]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (CustomSwitch) bindings[1]
                , (CustomRecyclerView) bindings[2]
        );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read, before setRootTag records this binding on
        // the root view.
        this.rootLayout2.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
