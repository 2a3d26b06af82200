/*
 * Concrete data binding for the WMS setting layout, subclassing MapServiceItemEditViewBinding. The
 * public constructor has mapBindings walk the view tree into a 17-slot array. It uses
 * sViewsWithIds to put each view that has an id into its slot, with the root in slot 0. The
 * private constructor then hands the slots to the superclass and sets up the root. No variables or
 * observable fields are bound, so the dirty-flag cycle only records that a rebind was requested
 * and then clears it.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class WmsSettingBinding extends MapServiceItemEditViewBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve by include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot index in the bindings array. Slot 0 is kept for the root,
        // which is why 16 entries need an array of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitleBar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.wmsServiceType, 3);
        sViewsWithIds.put(R.id.edtUrl, 4);
        sViewsWithIds.put(R.id.edtName, 5);
        sViewsWithIds.put(R.id.edtUserName, 6);
        sViewsWithIds.put(R.id.edtPassword, 7);
        sViewsWithIds.put(R.id.lyWMSParamSetting, 8);
        sViewsWithIds.put(R.id.lyOtherParams, 9);
        sViewsWithIds.put(R.id.wmsZoomMin, 10);
        sViewsWithIds.put(R.id.wmsZoomMax, 11);
        sViewsWithIds.put(R.id.wmsTitleSizePixels, 12);
        sViewsWithIds.put(R.id.wmsIsTransparent, 13);
        sViewsWithIds.put(R.id.wmsUseLayer, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.bottomLinearlayout, 16);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;

    public WmsSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WmsSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order; the two nulls
        // fill parameters that have no slot in this layout.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[16]
            , null
            , null
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[7]
            , (com.garnovex.customwidget.widget.EditTextHasDeleteButton) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.garnovex.customwidget.widget.CustomRecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[12]
            , (com.garnovex.customwidget.widget.SettingItemHeaderBar) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[10]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag, so the root can carry this binding and the
        // binding can later be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Clearing all bits marks the binding as bound; no view is written because no
            // expressions depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
