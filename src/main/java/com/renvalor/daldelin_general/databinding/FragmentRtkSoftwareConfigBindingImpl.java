/*
 * Data-binding holder for a settings screen rooted in a ScrollView, with nineteen setting bars and
 * no bound variables. The public constructor has mapBindings walk the inflated tree into a 20-slot
 * array, using viewIndexes to place each id. The private constructor hands the slots to the
 * superclass and marks the binding dirty. dirtyFlags, guarded by the object's lock, carries the
 * pending state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRtkSoftwareConfigBindingImpl extends RtkSoftwareConfigBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. The values cover 1 to 19, each exactly
     * once; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        viewIndexes.put(com.renvalor.daldelin_general.R.id.viewRestartPositioning, 16);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.positiveDirection, 13);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.connectSameCodeEnable, 15);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.antennaHeightTypeBar, 5);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.enableBroadcastLocationBar, 19);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.quickPointBar, 4);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.showActualHeightBar, 7);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.delayTimeKeyBar, 11);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.autoPointBar, 1);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.rtkBackupBar, 17);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.enableMockLocationBar, 18);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.collectionFrequencyKeyBar, 12);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.baseStationChangeNotifyBar, 10);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.antennaHeightBar, 6);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.controlPointBar, 3);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.satelliteAngleBar, 8);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.baseDistancePromptBar, 9);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.displaySatelliteAngleRestBtn, 14);
        viewIndexes.put(com.renvalor.daldelin_general.R.id.topographyPointBar, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentRtkSoftwareConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slot 0 for the root plus the 19 mapped slots. Adding an entry to
        // viewIndexes needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIndexes));
    }
    private FragmentRtkSoftwareConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, antennaHeightBar maps to slot 6, goes first, and is cast to an edit-text bar; a
        // wrong cast fails with ClassCastException at construction. The 0 declares no observed
        // local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[9]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[10]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[12]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[15]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[19]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[18]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[13]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[17]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[8]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[16]
            );
        // Slot 0 is the root, so the layout's root element must be a ScrollView for this cast to
        // succeed.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root that mapBindings read, freeing the view's tag for the
        // binding.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs executeBindings and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings, which read
        // and clear the flag under the same monitor.
        synchronized(this) {
                // A single bit is enough because there is nothing else to track. The field starts
                // with every bit set, and this call narrows it to 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll call until executeBindings has reset the
            // flag to 0.
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
