/*
 * Binds a settings-screen layout that declares no variables and observes no fields. Its work is to
 * collect the views that mapBindings finds and pass them, cast to their widget types, to the
 * superclass constructor. The dirty-flag handling is kept so that invalidateAll and
 * hasPendingBindings answer as the data-binding framework expects, but executeBindings only clears
 * the flags and changes no view.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class SettingsBindingImpl extends ActivityAccessibilityListBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the 27 view ids to bindings slots 1 through 27. Slot 0 is left for the layout
        // root, which the constructor passes to super as a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.laserStatue, 3);
        sViewsWithIds.put(R.id.llLaserStatueLight, 4);
        sViewsWithIds.put(R.id.tvLaserStatueLevel, 5);
        sViewsWithIds.put(R.id.llLaserPointStatue, 6);
        sViewsWithIds.put(R.id.llLaserPointStatueLight, 7);
        sViewsWithIds.put(R.id.tvLaserPointStatueLightLevel, 8);
        sViewsWithIds.put(R.id.llMode, 9);
        sViewsWithIds.put(R.id.llLight, 10);
        sViewsWithIds.put(R.id.tvLightLevel, 11);
        sViewsWithIds.put(R.id.layoutSoftInput, 12);
        sViewsWithIds.put(R.id.llQuadrantBuzz, 13);
        sViewsWithIds.put(R.id.llSurveyBeep, 14);
        sViewsWithIds.put(R.id.llRepeatName, 15);
        sViewsWithIds.put(R.id.llQuickJCode, 16);
        sViewsWithIds.put(R.id.languageBar, 17);
        sViewsWithIds.put(R.id.coordinateOrderBar, 18);
        sViewsWithIds.put(R.id.screensBar, 19);
        sViewsWithIds.put(R.id.pointDisplayLimitBar, 20);
        sViewsWithIds.put(R.id.viewNetworkEnvironment, 21);
        sViewsWithIds.put(R.id.viewSurveyKey, 22);
        sViewsWithIds.put(R.id.layoutAutoConnect, 23);
        sViewsWithIds.put(R.id.layoutBootStartup, 24);
        sViewsWithIds.put(R.id.layoutDemoMode, 25);
        sViewsWithIds.put(R.id.snapPointTypeBar, 26);
        sViewsWithIds.put(R.id.bottomLinearlayout, 27);
    }

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 slots hold the root in slot 0 plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields. The argument order differs from the slot order: for example,
        // the second argument is slot 27 and the third is slot 18. Changing an id's slot in the
        // static map therefore needs the matching index changed here, or the cast for that
        // argument fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[27]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[18]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[17]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[3]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[23]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[24]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[25]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[12]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[9]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[13]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[16]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[15]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[20]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[19]
            , (com.garnovex.daldelin.commonview.UnFocusableScrollView) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[26]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[21]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[22]
            );
        // The tag mapBindings used to find this view is no longer needed, so it is cleared.
        this.activityMain.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class has, so assigning it is the whole invalidated
                // state.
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
        // No variable ids are handled, yet true is returned for every id, and the value passed in
        // is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change is expected.
        // Returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the only effect of a binding pass. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    flag mapping end*/
}
