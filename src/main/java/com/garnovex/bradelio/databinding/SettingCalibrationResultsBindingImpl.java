/*
 * Binds the calibration-results layout: its root LinearLayout plus 14 id-tagged views, among them
 * a ConstraintLayout, a bottom bar, a NestedScrollView, a title bar, and the tvContain1 to
 * tvContain5 and tvUnit1 to tvUnit5 TextViews. The constructor maps the view tree into a 15-slot
 * array, passes slots 1 to 14 to the superclass and marks the binding dirty. There is no binding
 * variable and no observed field, so a rebind only clears the dirty mask.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class SettingCalibrationResultsBindingImpl extends SettingCalibrationResultsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the order of the superclass constructor's arguments, and slot 0 is kept
     * for the root; for example, R.id.titleBar in slot 4 is cast to CustomTitleBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.bottomLinearlayout, 2);
        sViewsWithIds.put(R.id.scrollViewContainer, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tvContain1, 5);
        sViewsWithIds.put(R.id.tvContain2, 6);
        sViewsWithIds.put(R.id.tvContain3, 7);
        sViewsWithIds.put(R.id.tvContain4, 8);
        sViewsWithIds.put(R.id.tvContain5, 9);
        sViewsWithIds.put(R.id.tvUnit1, 10);
        sViewsWithIds.put(R.id.tvUnit2, 11);
        sViewsWithIds.put(R.id.tvUnit3, 12);
        sViewsWithIds.put(R.id.tvUnit4, 13);
        sViewsWithIds.put(R.id.tvUnit5, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingCalibrationResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SettingCalibrationResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the mask to 0x1 after the all-ones field initializer has already run,
        // so hasPendingBindings stays true until the requested rebind reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared for this layout: any id is answered with true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was told there are 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask; no view is written here.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
