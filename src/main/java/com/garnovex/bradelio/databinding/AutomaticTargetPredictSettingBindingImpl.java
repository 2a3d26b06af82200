/*
 * Wires the automatic target prediction settings layout to its views through the data binding
 * runtime. It has no variables or watched fields. mapBindings fills a 5-slot array, with the root
 * LinearLayout in slot 0 and the four mapped ids in slots 1 to 4. The constructor casts those
 * slots for the superclass and marks the binding dirty, and a rebind merely clears the flag.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class AutomaticTargetPredictSettingBindingImpl extends AutomaticTargetPredictSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this id order, which the superclass arguments below must match.
        sViewsWithIds.put(R.id.bottomLinearLayout, 1);
        sViewsWithIds.put(R.id.llOperation, 2);
        sViewsWithIds.put(R.id.llWaitTime, 3);
        sViewsWithIds.put(R.id.scrollViewContainer, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AutomaticTargetPredictSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root slot plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AutomaticTargetPredictSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The two SettingItemSelectDialogBar casts
        // depend on those layout views keeping that type.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it marks the binding as needing a rebind.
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
        // Reports success for every id while storing nothing, as the layout has no variables.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set so a rebind is pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
