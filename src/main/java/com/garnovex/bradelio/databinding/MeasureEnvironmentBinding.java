/*
 * Concrete data-binding implementation for a layout with no variables or expressions, mapping
 * twelve views into its superclass. The public constructor calls ViewDataBinding.mapBindings,
 * which fills an array whose slots come from sViewsWithIds. The private constructor casts each
 * slot into the superclass constructor. The dirty-flag methods only record whether a rebind was
 * requested, and executeBindings clears that flag without touching any view.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class MeasureEnvironmentBinding extends ActivitySettingsUnitZxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 11 come from this table, and
     * slot 0 is the ConstraintLayout cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.llAngle, 3);
        sViewsWithIds.put(R.id.tvAngle, 4);
        sViewsWithIds.put(R.id.llDistance, 5);
        sViewsWithIds.put(R.id.tvDistance, 6);
        sViewsWithIds.put(R.id.llTemperature, 7);
        sViewsWithIds.put(R.id.tvTemperature, 8);
        sViewsWithIds.put(R.id.llAirPress, 9);
        sViewsWithIds.put(R.id.tvAirPress, 10);
        sViewsWithIds.put(R.id.bottomLinearlayout, 11);
    }

    public MeasureEnvironmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers slots 0 through 11, matching the highest slot, 11, given to
        // bottomLinearlayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeasureEnvironmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // bindings[11] is passed first as the BottomLinearlayout, and bindings[9] second.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.settingsUnitMain.setTag(null);
        setRootTag(root);
        // Starts the binding pending, so a rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it replaces the all-ones starting value.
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
        // No variables exist, so the method returns true for every variableId without storing the
        // value.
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
            // With nothing to bind, running the bindings only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
