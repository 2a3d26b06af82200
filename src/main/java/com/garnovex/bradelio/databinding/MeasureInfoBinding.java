/*
 * Builds a binding over an already inflated view tree by mapping its views into an array of 18
 * slots. It then passes the mapped views to the FragmentLandWireInfoBinding constructor in that
 * constructor's parameter order. The layout binds no variables and observes no fields, so a rebind
 * only clears the dirty flag. mDirtyFlags is the state shared among invalidateAll,
 * hasPendingBindings and executeBindings, guarded by the object's lock.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeasureInfoBinding extends FragmentLandWireInfoBinding  {

    /**
     * A null value means no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, and
        // slots 1 to 17 hold these views, which is why mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftContainer, 1);
        sViewsWithIds.put(R.id.tlMeasureName, 2);
        sViewsWithIds.put(R.id.etMeasureName, 3);
        sViewsWithIds.put(R.id.tlOperator, 4);
        sViewsWithIds.put(R.id.etOperator, 5);
        sViewsWithIds.put(R.id.tlNote, 6);
        sViewsWithIds.put(R.id.etNote, 7);
        sViewsWithIds.put(R.id.rightContainer, 8);
        sViewsWithIds.put(R.id.tilMeasureOrder, 9);
        sViewsWithIds.put(R.id.etMeasureOrder, 10);
        sViewsWithIds.put(R.id.viewMeasureOrder, 11);
        sViewsWithIds.put(R.id.tilMeasureAngle, 12);
        sViewsWithIds.put(R.id.etMeasureAngle, 13);
        sViewsWithIds.put(R.id.viewMeasureAngle, 14);
        sViewsWithIds.put(R.id.lyEnd, 15);
        sViewsWithIds.put(R.id.etTime, 16);
        sViewsWithIds.put(R.id.bottom_linearlayout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The flag starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs. invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public MeasureInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills each view into the slot that sViewsWithIds
        // gives for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MeasureInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters. For example, slot 17
        // (bottom_linearlayout) goes first as the BottomLinearlayout, and slot 13 (etMeasureAngle)
        // follows. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[17]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[13]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[10]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[7]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[5]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag leaves the root's tag free for setRootTag, which stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, after the views and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write.
        synchronized(this) {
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
        // This returns true for every variable id without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty or requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing the bindings only resets the flag.
            // After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
