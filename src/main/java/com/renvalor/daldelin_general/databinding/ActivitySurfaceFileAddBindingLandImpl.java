/*
 * Binds the landscape surface-file-add layout by filling a five-slot view array and passing the
 * views to the SurfaceFileAddBinding base. The public constructor has mapBindings put the root
 * LinearLayout in slot 0 and the ids from sViewsWithIds in slots 1 to 4. The private constructor
 * then casts each slot to its widget type. The layout binds no expressions, so the dirty-flag
 * methods only track whether one binding pass is still owed.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalor.daldelin_general.R;

public class ActivitySurfaceFileAddBindingLandImpl extends SurfaceFileAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot. R.id.surfaceName goes to 2, so bindings[2] becomes the
        // SettingItemEditTextBar handed to the base.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.surfaceName, 2);
        sViewsWithIds.put(R.id.surfaceNameType, 3);
        sViewsWithIds.put(R.id.bottomLinearlayout, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySurfaceFileAddBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // runtime functions
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private ActivitySurfaceFileAddBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments fill base slots for which this layout supplies no view.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[4]
            , null
            , null
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a flag and requests a rebind, so the first pass is scheduled once construction
        // finishes.
        invalidateAll();
    }

}
