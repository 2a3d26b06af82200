/*
 * Binds a settings screen whose root is a ConstraintLayout holding a title bar, a scroll
 * container, two text bars, two select-dialog bars and a bottom container. The constructor maps
 * the tree into an eight-slot array, passes the slots to the superclass, tags the root and
 * schedules a first rebind. No variables are declared, so the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public class ScrollSettingBinding extends SettingApfWindowRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 7 of the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.tvBarHAngle, 3);
        sViewsWithIds.put(R.id.tvBarVAngle, 4);
        sViewsWithIds.put(R.id.barMinSearchDistance, 5);
        sViewsWithIds.put(R.id.barMaxSearchDistance, 6);
        sViewsWithIds.put(R.id.bottomLinearlayout, 7);
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll, so hasPendingBindings reports true until
     * executeBindings clears it to 0; each later read or write holds the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ScrollSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScrollSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass in slot order 6, 5, 7, 2, 0, 1, 3, 4: max then min search
        // distance, the bottom container, the scroll container, the root, the title bar, then the
        // two angle bars.
        super(bindingComponent, root, 0, (SettingItemSelectDialogBar) bindings[6], (SettingItemSelectDialogBar) bindings[5],
                (BottomLinearlayout) bindings[7], (UnFocusableScrollView) bindings[2], (ConstraintLayout) bindings[0],
                (CustomTitleBar) bindings[1], (SettingItemTextBar) bindings[3], (SettingItemTextBar) bindings[4]);
        // settingsUnitMain is slot 0, the ConstraintLayout root. Its tag is cleared before setRootTag
        // stores the binding on the root.
        this.settingsUnitMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
}
