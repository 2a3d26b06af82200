/*
 * Ties one inflated layout root to typed view references. A static table gives each view id a
 * slot, mapBindings walks the root and fills a 23-slot array, and the private constructor casts
 * each slot and passes it to the superclass in slot order. A single long of dirty flags, guarded
 * by synchronized(this), is shared by invalidateAll, hasPendingBindings and executeBindings. No
 * variable or observed field feeds the views, so a binding pass only clears those flags.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.R;

public class FragmentLandReferenceLineStakeoutSetBindingImpl extends FragmentLandReferenceLineStakeoutSetBinding {

    /**
     * Null here means mapBindings resolves every slot through sViewsWithIds alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; for example etAngle lands in slot 1 and is later
        // cast to the SkinCustomEdittext argument. Slot 0 is absent from the table because it
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAngle, 1);
        sViewsWithIds.put(R.id.etEndPoint, 2);
        sViewsWithIds.put(R.id.etOffset1, 3);
        sViewsWithIds.put(R.id.etOffset2, 4);
        sViewsWithIds.put(R.id.etStartPoint, 5);
        sViewsWithIds.put(R.id.layoutBottomToolbar, 6);
        sViewsWithIds.put(R.id.llLeft, 7);
        sViewsWithIds.put(R.id.llRight, 8);
        sViewsWithIds.put(R.id.lyData, 9);
        sViewsWithIds.put(R.id.lySelectPoint, 10);
        sViewsWithIds.put(R.id.radioGroupFB, 11);
        sViewsWithIds.put(R.id.radioGroupLR, 12);
        sViewsWithIds.put(R.id.rdLeft, 13);
        sViewsWithIds.put(R.id.rdRight, 14);
        sViewsWithIds.put(R.id.rdback, 15);
        sViewsWithIds.put(R.id.rdfront, 16);
        sViewsWithIds.put(R.id.tilSelectPoint, 17);
        sViewsWithIds.put(R.id.bradeLioToolFragment, 18);
        sViewsWithIds.put(R.id.tvUnit1, 19);
        sViewsWithIds.put(R.id.tvUnit2, 20);
        sViewsWithIds.put(R.id.viewEndLib, 21);
        sViewsWithIds.put(R.id.viewStartLib, 22);
    }

    public FragmentLandReferenceLineStakeoutSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slot 0 plus slots 1 to 22 from the table, so any new index must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentLandReferenceLineStakeoutSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so the table, this list and the superclass parameters must
        // change together. A view of another type throws ClassCastException, while a view absent
        // from the layout leaves a null slot and a null field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[1]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[2]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[4]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[5]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        this.container.setTag(null);
        // Stores this binding as the root's tag so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1; any non-zero value reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x1 after invalidateAll gives true, and 0 after executeBindings gives
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a concurrent invalidateAll cannot slip in
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
