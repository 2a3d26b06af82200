/*
 * Binds the calibration-list layout: the root LinearLayout plus 19 id-tagged views, namely a
 * ConstraintLayout, a bottom bar, seven LinearLayouts, an UnFocusableScrollView, a CustomTitleBar
 * and four Unit/Value TextView pairs. The constructor maps the tree into a 20-slot array, passes
 * slots 1 to 19 to the superclass and calls invalidateAll to request a rebind. With no variables
 * and no observed fields, executeBindings only clears the dirty mask that hasPendingBindings
 * reads.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class SettingsCalibrationListBindingImpl extends SettingsCalibrationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each Unit id directly precedes its Value id, for example tvBulbSettingUnit at 12 and
     * tvBulbSettingValue at 13. Every slot number must equal the index the private constructor
     * casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.bottomLinearlayout, 2);
        sViewsWithIds.put(R.id.llBulbSetting, 3);
        sViewsWithIds.put(R.id.llGroupSetting, 4);
        sViewsWithIds.put(R.id.llHorizonIndex, 5);
        sViewsWithIds.put(R.id.llPlusSetting, 6);
        sViewsWithIds.put(R.id.llResult, 7);
        sViewsWithIds.put(R.id.llVerticalSetting, 8);
        sViewsWithIds.put(R.id.llViewIndex, 9);
        sViewsWithIds.put(R.id.scrollViewContainer, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.tvBulbSettingUnit, 12);
        sViewsWithIds.put(R.id.tvBulbSettingValue, 13);
        sViewsWithIds.put(R.id.tvHorizonSettingUnit, 14);
        sViewsWithIds.put(R.id.tvHorizonSettingValue, 15);
        sViewsWithIds.put(R.id.tvVerticalSettingUnit, 16);
        sViewsWithIds.put(R.id.tvVerticalSettingValue, 17);
        sViewsWithIds.put(R.id.tvViewSettingUnit, 18);
        sViewsWithIds.put(R.id.tvViewSettingValue, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsCalibrationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus the 19 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SettingsCalibrationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 10 and 11 hold the ConstraintLayout, the UnFocusableScrollView and the
        // CustomTitleBar; a view that is not of that class at any of them fails the cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[10]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so every view field is set before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, replacing the all-ones initial value set by the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, i.e. from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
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
            // No view is updated; only the mask is reset.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
