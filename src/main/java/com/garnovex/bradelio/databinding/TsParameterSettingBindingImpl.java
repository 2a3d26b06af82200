/*
 * Concrete binding for a settings layout whose root is a ScrollView holding 25 rows that have ids.
 * A static table maps each row id to a slot in a bindings array. mapBindings fills that 26-slot
 * array once, and the constructor passes each slot, cast to its widget type, up to
 * FragmentTsSoftwareConfigBinding. executeBindings updates no views, so the rebind cycle only
 * tracks one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class TsParameterSettingBindingImpl extends FragmentTsSoftwareConfigBinding  {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llWaitTime, 1);
        sViewsWithIds.put(R.id.llOperation, 2);
        sViewsWithIds.put(R.id.setting_atr_h, 3);
        sViewsWithIds.put(R.id.setting_atr_v, 4);
        sViewsWithIds.put(R.id.positioning_tolerance_h, 5);
        sViewsWithIds.put(R.id.positioning_tolerance_v, 6);
        sViewsWithIds.put(R.id.positioning_outtime_h, 7);
        sViewsWithIds.put(R.id.positioning_outtime_v, 8);
        sViewsWithIds.put(R.id.llTemUnit, 9);
        sViewsWithIds.put(R.id.llPressureUnit, 10);
        sViewsWithIds.put(R.id.viewTSAngleFrequency, 11);
        sViewsWithIds.put(R.id.viewTSAngleVZero, 12);
        sViewsWithIds.put(R.id.llDistanceMinimum, 13);
        sViewsWithIds.put(R.id.llTwoCorrection, 14);
        sViewsWithIds.put(R.id.llScaleFactor, 15);
        sViewsWithIds.put(R.id.llAvgAltitude, 16);
        sViewsWithIds.put(R.id.llGridFactor, 17);
        sViewsWithIds.put(R.id.llGridFactorPPM, 18);
        sViewsWithIds.put(R.id.llTem, 19);
        sViewsWithIds.put(R.id.llPressure, 20);
        sViewsWithIds.put(R.id.llPPM, 21);
        sViewsWithIds.put(R.id.viewTSParameterSetting, 22);
        sViewsWithIds.put(R.id.llSurveyBeep, 23);
        sViewsWithIds.put(R.id.llLaserPointStatue, 24);
        sViewsWithIds.put(R.id.llApfWithResetVA, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root. It puts the root in slot 0 and each view whose
     * id appears in sViewsWithIds in that id's slot.
     */
    public TsParameterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TsParameterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false. Arguments follow the superclass constructor's
        // parameter order, not slot order; for example, slot 25 (llApfWithResetVA) comes first.
        // Each cast must match the widget in the layout, or this throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[25]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[16]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[13]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[17]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[18]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[24]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[2]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[21]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[20]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[10]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[15]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[23]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[19]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[9]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[1]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[7]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[8]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[5]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[6]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[3]
            , (com.garnovex.bradelio.view.NumberInputBar) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[12]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to root so it can
        // later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, because no variables or observed fields have
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due. There are no child bindings to consult
            // as well.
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
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view is updated, so a rebind has no visible effect beyond
            // clearing the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
