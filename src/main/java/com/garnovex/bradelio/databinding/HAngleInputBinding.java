/*
 * Wires the dialog's root LinearLayout and three id'd views into
 * DialogBradeLioResetAzimuthBinding. mapBindings collects four views, the root at index 0 and
 * layout, etHAngle and bottomButtonBar at 1 to 3, and the private constructor casts each slot to
 * its widget type. Rebinding only clears the one dirty flag, which invalidateAll sets and
 * hasPendingBindings tests under the instance lock.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class HAngleInputBinding extends DialogBradeLioResetAzimuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.etHAngle, 2);
        sViewsWithIds.put(R.id.bottomButtonBar, 3);
    }

    public HAngleInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HAngleInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots go in the superclass's parameter order, 3, 2, 1, which reverses the order the ids
        // were registered in; a ClassCastException is thrown here if an id's view is not the
        // expected widget type.
        super(bindingComponent, root, 0,
                (com.garnovex.customwidget.widget.DialogBottomButtonBar) bindings[3],
                (com.garnovex.customwidget.widget.CustomEditTextForNumeral) bindings[2],
                (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any nonzero value counts, so both the all-ones starting value and the 0x1 set by
            // invalidateAll mean pending work.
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

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
