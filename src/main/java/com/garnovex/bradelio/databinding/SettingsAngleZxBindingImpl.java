/*
 * Binds an angle settings layout: the root LinearLayout plus 12 id-tagged views, namely a bottom
 * bar, four LinearLayouts, an UnFocusableScrollView, a ConstraintLayout, a CustomTitleBar and four
 * TextViews. mapBindings fills a 13-slot array, and the private constructor passes slots 1 to 12
 * to the superclass. invalidateAll then marks the binding dirty and requests a rebind, whose
 * executeBindings only clears the mask.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class SettingsAngleZxBindingImpl extends SettingsAngleZxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots group the four Layout rows (2 to 5) before scrollViewContainer (6), settingsAngleMain
     * (7), titleBar (8) and the four Text views (9 to 12). The casts follow this order; for
     * example, slot 8 must be a CustomTitleBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLinearLayout, 1);
        sViewsWithIds.put(R.id.leftRightAngleLayout, 2);
        sViewsWithIds.put(R.id.precisionLayout, 3);
        sViewsWithIds.put(R.id.tiltCompensationLayout, 4);
        sViewsWithIds.put(R.id.verticalZeroLayout, 5);
        sViewsWithIds.put(R.id.scrollViewContainer, 6);
        sViewsWithIds.put(R.id.settingsAngleMain, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.leftRightAngleText, 9);
        sViewsWithIds.put(R.id.precisionText, 10);
        sViewsWithIds.put(R.id.tiltCompensationText, 11);
        sViewsWithIds.put(R.id.verticalZeroText, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsAngleZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsAngleZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with 0x1.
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
        boolean variableSet = true;
            // Reports true for any id; the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
