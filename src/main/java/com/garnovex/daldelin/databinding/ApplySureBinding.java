/*
 * Binds the layout with the apply and sure buttons. One mapBindings pass finds its root
 * LinearLayout and the two buttons, and the buttons go to the superclass constructor. The class
 * keeps no variables and observes no fields, so its dirty-flag cycle only records that a rebind
 * was requested and clears that request when bindings execute.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class ApplySureBinding extends IncludeDeviceConfigBottomButtonBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array that mapBindings returns: buttonApply goes to slot 1 and
        // buttonSure to slot 2. Slot 0 holds the root, so three slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonApply, 1);
        sViewsWithIds.put(R.id.buttonSure, 2);
    }

    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Starts at -1, so a binding counts as pending before invalidateAll first runs. 0x1 is the
     * only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;

    public ApplySureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The bindings array comes from the root before the private constructor runs. It casts
        // slots 1 and 2 to Button and slot 0 to LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ApplySureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
        );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once.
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
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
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
            // There is nothing to apply to the views, so clearing the flags is the whole bind
            // step. After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
