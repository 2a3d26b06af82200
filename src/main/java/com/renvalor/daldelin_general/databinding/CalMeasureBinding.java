/*
 * Binds a layout whose root is a LinearLayout to the view fields it inherits from
 * ActivityEarthWorkBinding, filling seven of them from tagged views and passing null for the other
 * two. It binds no variables or observable fields. executeBindings only clears the dirty flag,
 * setVariable ignores its value, and onFieldChange never asks for a rebind. The public constructor
 * gathers the views with mapBindings, the private one hands them to the superclass, tags the root,
 * and then calls invalidateAll so one binding pass is queued.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public class CalMeasureBinding extends ActivityEarthWorkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // the root, so slots 1 to 7 plus the root give the size 8 passed below.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.filePath, 2);
        sViewsWithIds.put(R.id.calMeasure, 3);
        sViewsWithIds.put(R.id.heightBar, 4);
        sViewsWithIds.put(R.id.point_reference, 5);
        sViewsWithIds.put(R.id.surface_reference_path, 6);
        sViewsWithIds.put(R.id.bottomLinearlayout, 7);
    }

    public CalMeasureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back indexed by the slots above, and the private constructor casts each
        // slot to the type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CalMeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The remaining arguments follow the superclass parameter order, so
        // array indexes and positions must stay in step.
        super(bindingComponent, root, 0
                , (BottomLinearlayout) bindings[7]
                , null
                , (SettingItemSelectDialogBar) bindings[3]
                , null
                , (SettingItemSelectDialogBar) bindings[2]
                , (SettingItemEditTextBar) bindings[4]
                , (CoordinateView) bindings[5]
                , (SettingItemSelectDialogBar) bindings[6]
                , (CustomTitleBar) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the tag left on the root at inflation comes before setRootTag, which then links
        // the root view to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // This sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so resetting the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1 and invalidateAll sets them to 1, so any nonzero value means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id gets true back, and the passed value is never stored or read.
        boolean variableSet = true;
        return variableSet;
    }
}
