/*
 * Binds the accessibility-list settings screen's views to typed fields and has no variables or
 * expressions. The public constructor has mapBindings collect the root and 28 id-tagged views into
 * a 29-slot array. The private constructor casts each slot to the type the parent binding's
 * constructor expects. One dirty-flag word, guarded by the instance lock, connects invalidateAll,
 * hasPendingBindings and executeBindings: invalidating raises a bit and requests a rebind, and
 * executing only clears it again.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class ActivityAccessibilityListBindingImpl extends ActivityAccessibilityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings handles no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // values run from 1 to 28 and must line up with the casts in the private constructor; for
        // example, R.id.titleBar goes to slot 23 and is cast to CustomTitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.bottomLinearlayout, 2);
        sViewsWithIds.put(R.id.coordinateOrderBar, 3);
        sViewsWithIds.put(R.id.languageBar, 4);
        sViewsWithIds.put(R.id.laserStatue, 5);
        sViewsWithIds.put(R.id.layoutAutoConnect, 6);
        sViewsWithIds.put(R.id.layoutBootStartup, 7);
        sViewsWithIds.put(R.id.layoutDemoMode, 8);
        sViewsWithIds.put(R.id.layoutSoftInput, 9);
        sViewsWithIds.put(R.id.llLaserPointStatue, 10);
        sViewsWithIds.put(R.id.llLaserPointStatueLight, 11);
        sViewsWithIds.put(R.id.llLaserStatueLight, 12);
        sViewsWithIds.put(R.id.llLight, 13);
        sViewsWithIds.put(R.id.llMode, 14);
        sViewsWithIds.put(R.id.llQuadrantBuzz, 15);
        sViewsWithIds.put(R.id.llQuickJCode, 16);
        sViewsWithIds.put(R.id.llRepeatName, 17);
        sViewsWithIds.put(R.id.llSurveyBeep, 18);
        sViewsWithIds.put(R.id.pointDisplayLimitBar, 19);
        sViewsWithIds.put(R.id.screensBar, 20);
        sViewsWithIds.put(R.id.scrollViewContainer, 21);
        sViewsWithIds.put(R.id.snapPointTypeBar, 22);
        sViewsWithIds.put(R.id.titleBar, 23);
        sViewsWithIds.put(R.id.tvLaserPointStatueLightLevel, 24);
        sViewsWithIds.put(R.id.tvLaserStatueLevel, 25);
        sViewsWithIds.put(R.id.tvLightLevel, 26);
        sViewsWithIds.put(R.id.viewNetworkEnvironment, 27);
        sViewsWithIds.put(R.id.viewSurveyKey, 28);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccessibilityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the slot count: the root plus the 28 ids above. A view that is not found in
        // the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityAccessibilityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, and the remaining arguments
        // follow slot order. A view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[8]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[9]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[15]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[16]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[17]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[18]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[19]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[20]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[21]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[22]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[27]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried into mapBindings; setRootTag then stores this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for every binding, and hasPendingBindings treats any nonzero value
                // as pending.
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
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1. After
     * construction it is read and written only inside synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
