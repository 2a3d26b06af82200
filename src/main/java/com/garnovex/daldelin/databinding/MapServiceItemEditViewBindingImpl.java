/*
 * Concrete binding for the map service edit layout. The library walks the inflated tree once and
 * places each id-tagged view into an 18-slot array, and this class casts the slots into the
 * superclass constructor. Slot 0 is the root LinearLayout and slots 1 to 17 come from the id
 * table. The other methods track rebinding with a single dirty-flag word, because setVariable and
 * onFieldChange bind nothing.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class MapServiceItemEditViewBindingImpl extends MapServiceItemEditViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must line up with the bindings indexes used in the constructor; for
        // example, wmsZoomMin is stored at 10, and bindings[10] is cast to
        // SettingItemSelectDialogBar as the last constructor argument.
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
        sViewsWithIds.put(R.id.btnLoadLayer, 16);
        sViewsWithIds.put(R.id.btnSure, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MapServiceItemEditViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one more than the highest slot, 17, so that index 0 can hold the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MapServiceItemEditViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument, bottomLinearLayout, is passed as null because no slot in the
        // table maps to it, so this implementation always leaves that field null. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                ,null
                ,(android.widget.Button) bindings[16]
                ,(android.widget.Button) bindings[17]
                ,(com.garnovex.ui.widget.CustomTitleBar) bindings[1]
                ,(com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[5]
                ,(com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[7]
                ,(com.garnovex.customwidget.widget.EditTextHasDeleteButton) bindings[4]
                ,(com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[6]
                ,(android.widget.LinearLayout) bindings[9]
                ,(android.widget.LinearLayout) bindings[8]
                ,(androidx.core.widget.NestedScrollView) bindings[2]
                ,(com.garnovex.customwidget.widget.CustomRecyclerView) bindings[15]
                ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                ,(com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
                ,(com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[12]
                ,(com.garnovex.customwidget.widget.SettingItemHeaderBar) bindings[14]
                ,(com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[11]
                ,(com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the library used while mapping, which leaves the
        // root's tag free once setRootTag records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and calling requestRebind schedules executeBindings, which here
                // only clears the flags back to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, even though nothing is stored.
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
