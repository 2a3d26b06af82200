/*
 * Data-binding holder for a point-calculation screen with three coordinate inputs, a result view,
 * an edit-text bar, save and calculate buttons and a title bar, rooted in a LinearLayout.
 * mapBindings fills a 10-slot array through viewIndexes, and the private constructor passes the
 * views on to AngleBisectorCalculationBinding. The binding has no variables. dirtyFlags, under the
 * object's lock, only records that a pass is pending: invalidateAll sets it, and executeBindings
 * clears it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public class PointCalculateBinding extends AngleBisectorCalculationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 through 9, each used once; slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        viewIndexes.put(com.renvalor.daldelin_general.R.id.calculateButton, 9);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.point_c, 4);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.point_a, 2);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.saveButton, 8);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.bpBar, 5);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.point_b, 3);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.buttonBar, 7);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.titleBar, 1);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.point_result, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PointCalculateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root's slot 0 plus the 9 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIndexes));
    }
    private PointCalculateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's first view parameter receives null because no view in this layout maps
        // to it, so that field stays null. The rest follow the superclass parameter order; for
        // example, point_a in slot 2 fills the first coordinate view.
        super(bindingComponent, root, 0
            , null
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[2]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[3]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[4]
            , (com.garnovex.daldelin.commonview.CoordinateResultView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            );
        // Slot 0 is the root, so the layout must start with a LinearLayout for this cast to hold.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the root's mapping tag first lets setRootTag store this binding on it.
        setRootTag(root);
        // Marks the binding dirty so the first requested pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, since hasPendingBindings and executeBindings read and reset
                // the same field; every bit set at construction becomes 0x1 here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Only resets the flag; no view is updated, because nothing is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
