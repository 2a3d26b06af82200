/*
 * Binds the tool screen's inflated views into its data-binding superclass, with no variables or
 * observed fields to push into them. The public constructor calls mapBindings, which uses the
 * static id table to fill a 14-slot array. The private constructor casts those slots into the
 * superclass fields, keeps slot 0 as the root and calls invalidateAll. The dirtyFlags field is
 * read and written under the instance lock. invalidateAll sets it, and executeBindings only clears
 * it, so hasPendingBindings is true from construction until the first binding pass.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityToolGridToGroundBindingImpl extends ToolGridToGroundBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, using slots 1 to 13. Slot 0
        // holds the root, which has no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.titleBar, 1);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.point_source, 2);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.radioGroupSelect, 3);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.radioResourceBLH, 4);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.radioResourceNEH, 5);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.etb_key_1, 6);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.etb_key_2, 7);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.etb_key_3, 8);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.point_result2, 9);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.result1, 10);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.result2, 11);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.result3, 12);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.bottomLinearlayout, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * reaches invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityToolGridToGroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers root slot 0 plus the 13 indexes in viewsWithIds. A table
        // entry with index 14 or higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private ActivityToolGridToGroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. The casts must follow the superclass parameter order, and each index
        // must match the table; for example, bindings[9] is point_result2 and bindings[2] is
        // point_source.
        super(bindingComponent, root, 0
            , null
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[13]
            , null
            , null
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[8]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[9]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[10]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[12]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag below then stores this binding on the root view, so the binding can be looked
        // up from that view.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Runs last, after every field is assigned, so the pending pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value counts as pending.
                dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind never holds the monitor.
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
        // No variables are declared, so every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the views, so a pass only clears the flags and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
