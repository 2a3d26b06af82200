/*
 * Binds the RTK rover settings fragment layout to the fields of its binding class, with no data
 * variables. mapBindings fills a 48-slot array from the static include and id tables, and the
 * constructor passes the slots to the superclass fields by index. The included bottom button bar
 * is the only observed field. Dirty bits in mDirtyFlags use 0x2 for a full invalidation and 0x1
 * for a whole-object change of the bar, and they are guarded by this object's monitor.
 * executeBindings clears the bits and runs the bar's bindings.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding;
import com.renvalor.daldelin_general.BR;

public class FragmentRtkConfigRoverBindingImpl extends FragmentRtkConfigRoverBinding {

    /**
     * Tells mapBindings that the root, at index 0, contains the bottom button bar include, whose
     * binding goes into slot 1 of the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id from this module's R to its slot in the bindings array; slots 2 to 47 are
     * used.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 0 of the bindings array, the slot that holds the root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 has all 64 bits set, so nothing counts as clean until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // The size must match the size passed to mapBindings in the public constructor and must
        // cover the highest slot, 47, used by ionizedBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // A local alias for the same static object, so the setIncludes call below fills sIncludes
        // itself.
        ViewDataBinding.IncludedLayouts includesHolder = sIncludes;
        final String[] includeDeviceConfigBarButtonBar0 = {"include_device_config_bottom_button_bar"};
        final int[] includeDeviceConfigBarButtonBar1 = {1};
        // This layout comes from the imported com.garnovex.daldelin R, while the ids below use
        // daldelin_general's R.
        final int[] includeDeviceConfigBarButtonBar2 = {R.layout.include_device_config_bottom_button_bar};
        // The arguments are the index of the view that holds the include, the include's layout
        // name, its slot, and its layout resource. Their arrays line up by position.
        includesHolder.setIncludes(0, includeDeviceConfigBarButtonBar0, includeDeviceConfigBarButtonBar1, includeDeviceConfigBarButtonBar2);
        sViewsWithIds = new SparseIntArray();
        // A local alias again, so every put below writes into sViewsWithIds.
        final SparseIntArray sparseIntArray = sViewsWithIds;
        // For example, layoutSettingRtkNet maps to 2, and bindings[2] reaches the superclass as a
        // LinearLayout.
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNet, 2);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.settingRtkDataLinkBar, 3);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.dataLinkContainer, 4);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.channelSettingBar, 5);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingFrequency, 6);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.powerSettingBar, 7);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.airBaudBar, 8);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.inrsDealBar, 9);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.radioHighPerformanceBar, 10);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.radioRepeaterBar, 11);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigINRSFrequencyMore, 12);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigINRSSign, 13);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.radioWifiAutoConnectBar, 14);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.radioBaseFixBar, 15);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutRadioBaseID, 16);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutRadioVersion, 17);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutLocation, 18);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.radioRoLocation, 19);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.textViewLocation, 20);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.corsContainer, 21);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.serverSelectBar, 22);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.netConfigNameBar, 23);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingNet, 24);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.netConfigIPBar, 25);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.netConfigPortBar, 26);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.netConfigUserBar, 27);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigPassword, 28);
        // Slot 29 is passed to the superclass as a TextView, as is slot 20 (textViewLocation).
        // They are the only plain TextViews in this layout.
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.TextView09, 29);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.editTextSettingRtkNetConfigPasswordContent, 30);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.checkboxPSW, 31);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigAcceptPoint, 32);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.netConfigModeBar, 33);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.netConfigApnBar, 34);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.simSelectBar, 35);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetSetting, 36);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.wifiSsidEditTextBar, 37);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.wifiPasswordEditTextBar, 38);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.wiseLindRouteBar, 39);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.radioRouteModeBar, 40);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutRoverStationClosingAngle, 41);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.layoutSaveType, 42);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.acclivitousEqualizeDataBar, 43);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.keepOriginalDataBar, 44);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.settingXLinkBar, 45);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.lyPointName, 46);
        sparseIntArray.put(com.renvalor.daldelin_general.R.id.ionizedBar, 47);
    }

    /**
     * The layout declares no variables. Every id is reported as set, and nothing is stored or
     * rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * mapBindings walks the inflated tree once and returns the 48-slot array, which the private
     * constructor reads by index.
     */
    public FragmentRtkConfigRoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private FragmentRtkConfigRoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the bottom button bar, at local id 0. The
        // casts follow the superclass parameter order, so a slot whose view has a different type
        // fails with a ClassCastException at inflation.
        super(bindingComponent, root, 1
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[43]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[32]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[41]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[34]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[16]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[8]
            , (com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[5]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.RadioButton) bindings[19]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[39]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[6]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[14]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[10]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[47]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[12]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[13]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[33]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (com.garnovex.ui.widget.EditTextWithDeleteButton) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[46]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[26]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[40]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[44]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[42]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[22]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[35]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[27]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[38]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[37]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[45]
            );
        // Makes this binding the include's container, so a rebind that the bar requests is routed
        // through here.
        setContainedBinding(bottomButtonBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Called last, once bottomButtonBar is assigned, because it invalidates the bar and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full rebind covers any pending 0x1 change.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it is invalidated on its own.
        bottomButtonBar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are nonzero or the included bar still has changes to
     * apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is the bottom button bar. Any other id returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((IncludeDeviceConfigBottomButtonBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Receives the bottom button bar as its first argument. Only BR._all, a whole-object change,
     * sets bit 0x1; any other property id returns false.
     */
    private boolean onViewModelChanged(IncludeDeviceConfigBottomButtonBarBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORed in, so a pending 0x2 invalidation survives.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar observes LiveData with the same lifecycle owner as this
        // binding.
        bottomButtonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the bar binds, so a change reported during that run sets a new bit
            // and remains pending.
            mDirtyFlags = 0;
        }
        // Runs the include's bindings. The layout has no expressions of its own, so this is all
        // the rebinding it does.
        ViewDataBinding.executeBindingsOn(bottomButtonBar);
    }
}
