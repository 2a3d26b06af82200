/*
 * Binds the views of a layout that has no expressions to evaluate, so its data-binding state comes
 * down to one dirty flag. The public constructor has mapBindings collect the root and five
 * ID-bearing views into a six-slot array. It then hands the typed views to the superclass
 * constructor, passing null for two view slots that this layout fills with nothing. invalidateAll
 * marks the binding dirty and requests a rebind. executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set.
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
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public class ActivityGridToGroundConfigBindingLandImpl extends ActivityGridToGroundConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view ID to its slot in the array mapBindings fills; slot 0 holds the root, so
        // numbering starts at 1 and the array size passed is 6.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.switchBar, 2);
        sViewsWithIds.put(R.id.buttonCalculate, 3);
        sViewsWithIds.put(R.id.resultCombined, 4);
        sViewsWithIds.put(R.id.bottomLinearlayout, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGridToGroundConfigBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGridToGroundConfigBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views with IDs buttonCalculate and resultCombined are cast to
        // SettingItemSelectDialogBar and SettingItemEditTextBar, so the layout must use those
        // types or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , null
                , (BottomLinearlayout) bindings[5]
                , (SettingItemSelectDialogBar) bindings[3]
                , null
                , (SettingItemEditTextBar) bindings[4]
                , (SettingItemSwitchBar) bindings[2]
                , (CustomTitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carries before setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads are guarded by the instance lock because invalidateAll,
        // hasPendingBindings and executeBindings can be reached from different call paths.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // With nothing to evaluate, a rebind only clears the flag, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
