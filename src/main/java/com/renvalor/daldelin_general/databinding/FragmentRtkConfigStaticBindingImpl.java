/*
 * Binds the fragment's static-collection RTK settings layout. It maps each view id to a slot in a
 * nine-slot array, hands the views to the parent class, and links the included bottom button bar.
 * The layout has no variables, so the dirty flags only record a full invalidation or a change in
 * the bar. invalidateAll sets the flags and schedules a rebind, and executeBindings clears them
 * and runs the bar's bindings.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding;

public class FragmentRtkConfigStaticBindingImpl extends FragmentRtkConfigStaticBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Starting at -1 sets every bit, so bindings count as pending before the first pass. Bit 0x1
     * marks a change in the bar and bit 0x2 marks invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 9 to match the bindings array: root at 0, the include at 1, ids at 2 to 8. The
        // layout id comes from com.garnovex.daldelin R and the view ids from daldelin_general R.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include belongs to the root (index 0), and the bar's binding lands in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[]{"include_device_config_bottom_button_bar"}, new int[]{1}, new int[]{R.layout.include_device_config_bottom_button_bar});
        sViewsWithIds = new SparseIntArray();
        // Each entry gives a view id its slot in the bindings array; for example, layoutPointName
        // goes to slot 2.
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutPointName, 2);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.staticCollectIntervalBar, 3);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutStaticCollectAntennaHigh, 4);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.edtAntennaHeight, 5);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutStaticCollectClosingAngle, 6);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.layoutStaticCollectPdop, 7);
        sViewsWithIds.put(com.renvalor.daldelin_general.R.id.staticCollectRecordStartBar, 8);
    }

    public FragmentRtkConfigStaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a nine-slot array using the include
        // table and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRtkConfigStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the bar is field 0, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[8]
            );
        // Makes the bar's rebind requests pass through this binding.
        setContainedBinding(this.includedLayout);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so a pass only runs the bar's pending
        // bindings.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page is still pending while the bar has work of its own.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits instead of adding to them.
            mDirtyFlags = 2;
        }
        // Invalidates the bar as well, so both rebind together.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((IncludeDeviceConfigBottomButtonBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeIncludedBinding(IncludeDeviceConfigBottomButtonBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets the flag; any other field id returns false.
            case com.renvalor.daldelin_general.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so its LiveData observers follow this lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
}
