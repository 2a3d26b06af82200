/*
 * Binds a settings layout to the view fields declared by SettingsCalibrationListBinding, with no
 * variables bound. Eighteen view ids map to slots 1 to 18 of a 19-slot bindings array. Slot 0,
 * cast to ConstraintLayout, is passed to the superclass along with the other views in the
 * superclass's parameter order. Unlike the other data-binding classes here, this class keeps no
 * root field of its own. A dirty-flag word set by invalidateAll and cleared by executeBindings
 * reports whether a rebind is pending.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class SettingsPanelBinding extends SettingsCalibrationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds =
            new SparseIntArray();


    static {
        // Each value is the bindings-array slot for that view. The values must be distinct, below
        // 19, and match the bindings[n] casts in the private constructor.
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.scrollViewContainer, 2);
        viewsWithIds.put(R.id.llVerticalSetting, 3);
        viewsWithIds.put(R.id.tvVerticalSettingValue, 4);
        viewsWithIds.put(R.id.tvVerticalSettingUnit, 5);
        viewsWithIds.put(R.id.llBulbSetting, 6);
        viewsWithIds.put(R.id.tvBulbSettingValue, 7);
        viewsWithIds.put(R.id.tvBulbSettingUnit, 8);
        viewsWithIds.put(R.id.llViewIndex, 9);
        viewsWithIds.put(R.id.tvViewSettingValue, 10);
        viewsWithIds.put(R.id.tvViewSettingUnit, 11);
        viewsWithIds.put(R.id.llHorizonIndex, 12);
        viewsWithIds.put(R.id.tvHorizonSettingValue, 13);
        viewsWithIds.put(R.id.tvHorizonSettingUnit, 14);
        viewsWithIds.put(R.id.llGroupSetting, 15);
        viewsWithIds.put(R.id.llPlusSetting, 16);
        viewsWithIds.put(R.id.llResult, 17);
        viewsWithIds.put(R.id.bottomLinearlayout, 18);
    }

    public SettingsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private SettingsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                 Object[] bindings) {
        // The order follows the superclass constructor: slot 0 first, then slot 18, then slot 6,
        // and so on. A mismatch between this list and the table would assign a view to the wrong
        // field or fail a cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[18]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[2]
                , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tag of the superclass's activityMain view, and then setRootTag records this
        // binding on root.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and any nonzero value counts as pending.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all the binding pass does. hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
