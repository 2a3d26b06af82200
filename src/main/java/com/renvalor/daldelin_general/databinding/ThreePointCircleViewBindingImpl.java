/*
 * Data-binding holder for a three-point circle screen, rooted in a LinearLayout. It holds a title
 * bar, a radio group with three point choices, three coordinate views inside a scroll view, a
 * result area and save and calculate buttons. mapBindings fills a 15-slot array through
 * viewIndexes, and the private constructor passes the views on to ThreePointCircleViewBinding.
 * Nothing is bound to variables. dirtyFlags only tracks whether a pass is pending, under the
 * object's lock.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreePointCircleViewBindingImpl extends ThreePointCircleViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 through 14, each used once; slot 0 is the root. Views nested in the
     * scroll view and radio group are still mapped directly by id.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        viewIndexes.put(com.renvalor.daldelin_general.R.id.point_c, 9);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.saveButton, 13);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.rbPointC, 5);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.layoutIndirectSurveyResult, 10);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.point_b, 8);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.point_a, 7);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.rbPointB, 4);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.scrollView, 6);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.tvResult, 11);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.titleBar, 1);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.rbPointA, 3);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.calculateButton, 14);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.buttonBar, 12);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.rg, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ThreePointCircleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: root slot 0 plus the 14 mapped slots. It must grow with any
        // entry added to viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIndexes));
    }
    private ThreePointCircleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view parameter of the superclass gets null, since no slot corresponds to it.
        // The others follow the superclass parameter order rather than slot order. For example,
        // the radio group, slot 2, is passed after the three radio buttons in slots 3 to 5.
        super(bindingComponent, root, 0
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[7]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[8]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.Button) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, so the layout's top element must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's mapping tag is cleared first so this call can store the binding on the root
        // view.
        setRootTag(root);
        // Leaves the binding dirty, so the requested pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes this write visible to hasPendingBindings and executeBindings; the
                // all-bits initial value becomes 0x1.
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
        // Clearing the flag is the only work in a pass, because no expressions are bound to any
        // view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
