/*
 * Binds a layout whose root is a ConstraintLayout to the view fields declared by
 * ReferenceArcStakeoutParBinding, without binding any variables. The static table maps 25 view ids
 * to slots 1 to 25. The public constructor asks mapBindings for a 26-slot array in which slot 0
 * holds the root. The private constructor casts each slot to its view type and passes the views to
 * the superclass in its parameter order. One dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class PointCalcPanelBinding extends ReferenceArcStakeoutParBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds =
            new SparseIntArray();


    static {
        // Each value is an index into the bindings array. Each must be distinct, below 26, and
        // agree with the bindings[n] casts in the private constructor, otherwise views land in the
        // wrong fields or a cast fails.
        viewsWithIds.put(R.id.lyData, 1);
        viewsWithIds.put(R.id.llLeft, 2);
        viewsWithIds.put(R.id.lySelectPoint, 3);
        viewsWithIds.put(R.id.til_SelectPoint, 4);
        viewsWithIds.put(R.id.etSelectPoint, 5);
        viewsWithIds.put(R.id.viewSelectPoint, 6);
        viewsWithIds.put(R.id.lyArcDistance, 7);
        viewsWithIds.put(R.id.etArcDistance, 8);
        viewsWithIds.put(R.id.tvUnit2, 9);
        viewsWithIds.put(R.id.lyArcLength, 10);
        viewsWithIds.put(R.id.etArcLength, 11);
        viewsWithIds.put(R.id.tvUnit3, 12);
        viewsWithIds.put(R.id.lyStringLength, 13);
        viewsWithIds.put(R.id.etStringLength, 14);
        viewsWithIds.put(R.id.tvUnit4, 15);
        viewsWithIds.put(R.id.lyRoundAngle, 16);
        viewsWithIds.put(R.id.etRoundAngle, 17);
        viewsWithIds.put(R.id.lyClosingError, 18);
        viewsWithIds.put(R.id.etClosingError, 19);
        viewsWithIds.put(R.id.viewClosingError, 20);
        viewsWithIds.put(R.id.llRight, 21);
        viewsWithIds.put(R.id.container1, 22);
        viewsWithIds.put(R.id.tlRadius, 23);
        viewsWithIds.put(R.id.etPathDistance, 24);
        viewsWithIds.put(R.id.tvUnit1, 25);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PointCalcPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private PointCalcPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order. For example, the
        // first view passed is slot 22 (container1) and the second is slot 8 (etArcDistance).
        // Changing either this list or the table without the other hands views to the wrong
        // fields.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[22]
                , (com.garnovex.customwidget.widget.BaseEditText) bindings[8]
                , (com.garnovex.customwidget.widget.BaseEditText) bindings[11]
                , (com.garnovex.customwidget.widget.BaseEditText) bindings[19]
                , (com.garnovex.customwidget.widget.BaseEditText) bindings[24]
                , (com.garnovex.customwidget.widget.BaseEditText) bindings[17]
                , (com.garnovex.customwidget.widget.BaseEditText) bindings[5]
                , (com.garnovex.customwidget.widget.BaseEditText) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[6]
        );
        // Slot 0 is the root, kept in this class's own field rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and then setRootTag records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and any nonzero value means a rebind is pending.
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
        // Accepts every variable id and keeps nothing, so the variable passed in has no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, and it leaves hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
