/*
 * Attaches a view tree to the view fields declared by FragmentSettingAutomaticAprBinding. The
 * public constructor has mapBindings fill a seven-slot array, with the root in slot 0 and the six
 * listed ids in slots 1 to 6, and the private constructor passes those slots up. The dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class AprWindowSettingBinding extends FragmentSettingAutomaticAprBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here is the array index the private constructor casts, so changing one
        // without the other hands a view to the wrong superclass field.
        sViewsWithIds.put(R.id.scrollViewContainer, 1);
        sViewsWithIds.put(R.id.switchUseAprWindow, 2);
        sViewsWithIds.put(R.id.barAprWindowSetting, 3);
        sViewsWithIds.put(R.id.barPositioningTolerance, 4);
        sViewsWithIds.put(R.id.barTimeout, 5);
        sViewsWithIds.put(R.id.bottomLinearlayout, 6);
    }

    public AprWindowSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six ids above, and it must grow when an id is
        // added.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AprWindowSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The superclass takes views in its own parameter order, so slot 3 (barAprWindowSetting)
        // is passed first and slot 1 (scrollViewContainer) fifth.
        super(bindingComponent, root, 0,
                (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3],
                (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[4],
                (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[5],
                (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[6],
                (androidx.core.widget.NestedScrollView) bindings[1],
                (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings returns true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
