/*
 * Fills the LayoutNumberInputBarBinding base with views found by mapBindings and runs a dirty-flag
 * cycle that writes no values to them. The constructor maps three views, clears their tags and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings then set, test
 * and clear mDirtyFlags under the object's lock.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextImageBinding extends LayoutNumberInputBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final ImageView mboundView1;
    /**
     * -1 sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public TextImageBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // mapBindings fills a 3-slot array from roots. Slots 0 and 1 go to the base as TextViews
        // and slot 2 becomes the ImageView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private TextImageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[0]
                , (TextView) bindings[1]
        );
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.textViewKey.setTag(null);
        this.textViewValue.setTag(null);
        setRootTag(roots);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId but stores nothing and triggers no rebind.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never a field change to report
        // and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching any view, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
