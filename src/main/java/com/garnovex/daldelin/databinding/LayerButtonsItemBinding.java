/*
 * Data-binding class for a layer list row that wires views and binds no data. The public
 * constructor calls mapBindings, which fills a six-slot array using sViewsWithIds, and hands the
 * slots to the superclass. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class LayerButtonsItemBinding extends BackgroundLayerListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root ConstraintLayout passed on as container, so the indices here start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbButtonSelect, 1);
        sViewsWithIds.put(R.id.cbButtonDisplay, 2);
        sViewsWithIds.put(R.id.cbButtonLock, 3);
        sViewsWithIds.put(R.id.textLayerName, 4);
        sViewsWithIds.put(R.id.imgButtonStyle, 5);
    }

    // Non-zero while a rebind is pending.
    private long mDirtyFlags = -1L;
    public LayerButtonsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayerButtonsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatCheckBox) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        // This clears the tag on the container after mapBindings has used it, and setRootTag then
        // records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, since there are no variables with their own dirty
                // bits.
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
        // Returns true for any id but stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // when another thread invalidates.
            mDirtyFlags = 0;
        }
    }
}
