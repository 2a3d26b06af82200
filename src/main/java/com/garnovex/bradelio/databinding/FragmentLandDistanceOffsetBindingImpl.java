/*
 * Wires the land distance offset fragment's layout to its views through the data binding runtime.
 * It holds three input fields, three radio groups, six radio buttons and three unit labels, with
 * no variables or observed fields. mapBindings fills a 20-slot array whose slot 0 is the root
 * LinearLayout and whose slots 1 to 19 follow the static id map. The constructor passes the cast
 * views to the superclass and marks the binding dirty. executeBindings takes and clears the dirty
 * flag but writes nothing, so the views are driven entirely by other code.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.R;

public class FragmentLandDistanceOffsetBindingImpl extends FragmentLandDistanceOffsetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 are assigned in this order, and the superclass arguments read them
        // identically. For example, the radio buttons occupy 11 to 16 as left, right, back, down,
        // front, up, so each id must stay beside its cast.
        sViewsWithIds.put(R.id.firstContainer, 1);
        sViewsWithIds.put(R.id.secondContainer, 2);
        sViewsWithIds.put(R.id.thirdContainer, 3);
        sViewsWithIds.put(R.id.bottomToolbar, 4);
        sViewsWithIds.put(R.id.frontBackInput, 5);
        sViewsWithIds.put(R.id.leftRightInput, 6);
        sViewsWithIds.put(R.id.upDownInput, 7);
        sViewsWithIds.put(R.id.frontBackRadioGroup, 8);
        sViewsWithIds.put(R.id.leftRightRadioGroup, 9);
        sViewsWithIds.put(R.id.upDownRadioGroup, 10);
        sViewsWithIds.put(R.id.leftRadio, 11);
        sViewsWithIds.put(R.id.rightRadio, 12);
        sViewsWithIds.put(R.id.backRadio, 13);
        sViewsWithIds.put(R.id.downRadio, 14);
        sViewsWithIds.put(R.id.frontRadio, 15);
        sViewsWithIds.put(R.id.upRadio, 16);
        sViewsWithIds.put(R.id.unitLabel1, 17);
        sViewsWithIds.put(R.id.unitLabel2, 18);
        sViewsWithIds.put(R.id.unitLabel3, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLandDistanceOffsetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root at index 0 plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentLandDistanceOffsetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable-field slots are reserved, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[4]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[5]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[6]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the one flag, which the flag mapping lists with a null target.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots exist, so the switch has no cases and every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a concurrent invalidateAll is
            // either included in this pass or leaves a fresh pending flag. The value read drives
            // no view.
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
