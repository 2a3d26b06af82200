/*
 * Binds the RTK base-station settings fragment layout to the fields of its binding class, with no
 * data variables of its own. The static block maps each view id to a slot in a 59-entry bindings
 * array. The constructor hands those slots to the superclass fields and registers the one included
 * bottom button bar. Change tracking is a long of dirty bits guarded by this object's monitor: 0x1
 * marks a whole-object change reported for the included bar, and 0x2 marks a full invalidation.
 * executeBindings clears the bits and then runs the included bar's own bindings, which is all the
 * rebinding this layout does.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding;
import com.renvalor.daldelin_general.BR;

public class FragmentRtkConfigBaseStationBindingImpl extends RtkConfigBaseStationBinding {

    /**
     * Read by mapBindings in the public constructor, so the included bar's binding lands in the
     * bindings array as a ViewDataBinding rather than a plain view, as the cast of bindings[1] in
     * the private constructor expects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id from this module's R to its slot in the bindings array, which is how
     * mapBindings decides where to store each view it finds by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized 59, the same as the bindings array. The root at index 0 holds one include, stored
        // in slot 1 and inflated from the daldelin module's layout, not this module's.
        includes = new ViewDataBinding.IncludedLayouts(59);
        includes.setIncludes(0
            , new String[] {"include_device_config_bottom_button_bar"}
            , new int[] {1}
            , new int[] {R.layout.include_device_config_bottom_button_bar});
        viewsWithIds = new SparseIntArray();
        // Slots run from 2 to 58 with no gaps, after the root (0) and the include (1). For
        // example, R.id.edtLat maps to 11, so the view with that id is stored in bindings[11] and
        // passed to the superclass as a SettingItemEditTextBar.
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.differentialFormatBar, 2);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.sendIntervalBar, 3);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutBaseStationCoordinate, 4);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.lyCoordinate, 5);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.rgCoordinateType, 6);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.rbTypeBLH, 7);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.rbTypeNEH, 8);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.selectCoordinateBar, 9);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.lyCoordinateBLH, 10);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.edtLat, 11);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.edtLon, 12);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.edtAlt, 13);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.lyCoordinateNEH, 14);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.edtNorth, 15);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.edtEast, 16);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.edtHeight, 17);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.btnSaveCoordinate, 18);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutBaseStationAntennaHigh, 19);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.edtAntennaHeight, 20);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutBaseStationClosingAngle, 21);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutBaseStationPdop, 22);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNet, 23);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.rtkDataLinkBar, 24);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.dataLinkContainer, 25);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.channelSettingBar, 26);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingFrequency, 27);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.powerSettingBar, 28);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.airBaudBar, 29);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.inrsDealBar, 30);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.radioHighPerformanceBar, 31);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.radioRepeaterBar, 32);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigINRSFrequencyMore, 33);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigINRSSign, 34);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.radioWifiAutoConnectBar, 35);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.radioBaseFixBar, 36);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutRadioBaseID, 37);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutRadioVersion, 38);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.corsContainer, 39);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.serverSelectBar, 40);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.netConfigNameBar, 41);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingNet, 42);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.netConfigIPBar, 43);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.netConfigPortBar, 44);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.netConfigUserBar, 45);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigPassword, 46);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.user_password, 47);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.editTextSettingRtkNetConfigPasswordContent, 48);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.checkboxPSW, 49);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetConfigAcceptPoint, 50);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.netConfigModeBar, 51);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.netConfigApnBar, 52);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.simSelectBar, 53);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutSettingRtkNetSettingWifi, 54);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.wifiSsidEditTextBar, 55);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.wifiPasswordEditTextBar, 56);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.keepOriginalDataBar, 57);
        viewsWithIds.put(com.renvalor.daldelin_general.R.id.lyPointName, 58);
    }
    /**
     * Taken from slot 0 of the bindings array, the slot that holds the root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all 64 bits set until the constructor's invalidateAll narrows it to 0x2. Any
     * nonzero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns the 59-slot array, which the private
     * constructor then reads by index. The size given here, the size of includes and the highest
     * slot in viewsWithIds must all agree.
     */
    public FragmentRtkConfigBaseStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, includes, viewsWithIds));
    }
    private FragmentRtkConfigBaseStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: the bottom bar include, at local id 0.
        // The casts follow the superclass constructor's parameter order, so a slot index that
        // points at a view of another type fails with a ClassCastException when the layout is
        // inflated.
        super(bindingComponent, root, 1
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[50]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[29]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[13]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[20]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[19]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[52]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[36]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding) bindings[1]
            , (android.widget.Button) bindings[18]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[26]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[39]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[51]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[41]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[24]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[15]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[27]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[17]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[31]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[43]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[33]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[34]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garnovex.ui.widget.EditTextWithDeleteButton) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[58]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[44]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[28]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[30]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[32]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[35]
            , (android.widget.RadioButton) bindings[8]
            , (com.garnovex.customwidget.widget.CustomSwitch) bindings[57]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[21]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[16]
            , (com.garnovex.customwidget.widget.SelectCoordinateView) bindings[9]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[40]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[53]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[54]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[56]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[55]
            );
        // Makes this binding the include's container, so a rebind that the bar requests is routed
        // through this binding.
        setContainedBinding(this.bottomBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the root during mapping, leaving the view's tag free.
        this.rootLayout.setTag(null);
        
        // Stores this binding on the root view, which is where DataBindingUtil.getBinding finds
        // it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches bottomBar and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the full rebind covers
                // it.
                dirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        bottomBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the include has unapplied changes. Checking
     * only this binding's own flags would miss a pending change in the bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables. Any id is accepted, nothing is stored and no rebind is
     * requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included bar observes LiveData with the same owner as this
        // binding.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the bottom bar, this binding's single observed field. Any other id returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomBarChanged((IncludeDeviceConfigBottomButtonBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomBarChanged(IncludeDeviceConfigBottomButtonBarBinding BottomBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all, which is 0) marks the bar dirty. A change to a
            // single property id falls through and returns false.
            case BR._all: {
                synchronized(this) {
                        // ORed in, so a pending 0x2 invalidation is kept.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change reported while the bar binds sets a
            // fresh bit and stays pending.
            this.dirtyFlags = 0;
        }
        // Delegates to the include. The layout has no binding expressions of its own, so this is
        // its whole rebinding.
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
}
