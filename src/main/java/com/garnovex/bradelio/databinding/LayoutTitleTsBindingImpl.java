/*
 * Binds the title layout's root LinearLayout and 21 id-tagged views into one object, and tracks
 * whether a rebind is pending through a dirty-flag bit mask. Construction maps the inflated view
 * tree into an array, hands the 21 views to the superclass in slot order, then calls
 * invalidateAll, which marks the state dirty and asks for a rebind. setVariable routes the
 * viewModel variable to setViewModel, which sets another bit and notifies listeners.
 * executeBindings only clears the mask, so hasPendingBindings turns false once a rebind has run.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class LayoutTitleTsBindingImpl extends LayoutTitleTsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so these
     * ids take slots 1 to 21, and each slot number must match the cast at the same index in the
     * private constructor; for example, R.id.tvVa at slot 20 is passed on as a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.imgAtr, 2);
        sViewsWithIds.put(R.id.imgBubble, 3);
        sViewsWithIds.put(R.id.imgEdm, 4);
        sViewsWithIds.put(R.id.imgLock, 5);
        sViewsWithIds.put(R.id.ivNavTs, 6);
        sViewsWithIds.put(R.id.layoutTS, 7);
        sViewsWithIds.put(R.id.llBarOne, 8);
        sViewsWithIds.put(R.id.llCombine, 9);
        sViewsWithIds.put(R.id.lyAtr, 10);
        sViewsWithIds.put(R.id.lyDistance, 11);
        sViewsWithIds.put(R.id.tvHa, 12);
        sViewsWithIds.put(R.id.tvHaTitle, 13);
        sViewsWithIds.put(R.id.tvHd, 14);
        sViewsWithIds.put(R.id.tvHdTitle, 15);
        sViewsWithIds.put(R.id.tvHdUnit, 16);
        sViewsWithIds.put(R.id.tvSd, 17);
        sViewsWithIds.put(R.id.tvSdTitle, 18);
        sViewsWithIds.put(R.id.tvSdUnit, 19);
        sViewsWithIds.put(R.id.tvVa, 20);
        sViewsWithIds.put(R.id.tvVaTitle, 21);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTitleTsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus the 21 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LayoutTitleTsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root view carried; setRootTag then attaches this binding to the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the 0x2 mask it sets replaces the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; this bit differs from the
                // 0x1 that setViewModel sets.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException here; null passes the
            // cast and clears the view model.
            setViewModel((com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORs in the view-model bit so a pending invalidateAll bit survives; for example, 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the
        // superclass is 0, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
