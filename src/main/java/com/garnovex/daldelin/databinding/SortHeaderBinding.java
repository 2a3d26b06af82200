/*
 * Fills the header's view fields from a single scan of the root, then acts as a binding with no
 * variables, whose dirty flag only records whether a rebind is pending. The public constructor
 * maps the views into a four-slot array and passes slots 0 to 3 to the parent constructor.
 * invalidateAll marks the state dirty and requests a rebind. executeBindings does nothing but
 * clear the flag.
 */
package com.garnovex.daldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin.R;

public class SortHeaderBinding extends ItemPointLibraryHeadFilterSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values are slot indexes in the array built by mapBindings. Slot 0 is not listed here and
        // is passed to the parent as the LinearLayout.
        sViewsWithIds.put(R.id.headCheckedTextView, 1);
        sViewsWithIds.put(R.id.headTitle, 2);
        sViewsWithIds.put(R.id.imageButtonSortContainer, 3);
    }

    public SortHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count and must exceed the largest index in sViewsWithIds, which is 3, or
        // bindings[3] below would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SortHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Sets the container's tag to null before setRootTag runs; invalidateAll then schedules
        // the first rebind.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 replaces any bits rather than adding to them; with no variables
                // there is only this one flag to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones starting value, until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value is ignored; the result is true whatever is
        // passed.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
