/*
 * Data-binding class for a settings layout whose views are all passed up to
 * FragmentSettingAutomaticApfBinding; it binds no variables and reacts to no observable fields.
 * The constructor maps the root into a nine-slot array using sViewsWithIds, hands slots 1 to 8 to
 * the superclass cast to each widget type, and keeps slot 0 as the root ConstraintLayout.
 * mDirtyFlags is guarded by locking on the instance: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class ApfSearchBinding extends FragmentSettingAutomaticApfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 8 must match the casts in the private constructor; slot 0 is reserved for
        // the root, which is why mapBindings is sized 9.
        sViewsWithIds.put(R.id.scrollViewContainer, 1);
        sViewsWithIds.put(R.id.llApfWithResetVA, 2);
        sViewsWithIds.put(R.id.llApfWindowSearch, 3);
        sViewsWithIds.put(R.id.barSetApfWindowRange, 4);
        sViewsWithIds.put(R.id.tvBarHAngle, 5);
        sViewsWithIds.put(R.id.tvBarVAngle, 6);
        sViewsWithIds.put(R.id.tvBarSearchDistance, 7);
        sViewsWithIds.put(R.id.bottomLinearlayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ApfSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApfSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[4]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[8]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[3]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag is applied to the root view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, so hasPendingBindings reports true until executeBindings resets the
                // flags to 0.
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
        // Reports success for every variable id without storing anything, since this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
