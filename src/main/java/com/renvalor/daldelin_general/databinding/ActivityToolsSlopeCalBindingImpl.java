/*
 * Data-binding implementation for the slope-calculation layout that maps views but binds no data.
 * A static table assigns 14 view IDs to slots 1 to 14 of a 15-entry array, with slot 0 holding the
 * root LinearLayout. The public constructor has ViewDataBinding.mapBindings fill that array from
 * the inflated tree, and the private one passes the typed views to the superclass. A single
 * dirty-flag long, read and written under the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.R;

@SuppressWarnings("unchecked")
public class ActivityToolsSlopeCalBindingImpl extends ToolsSlopeCalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index into the array that mapBindings builds; the highest is 14, so
        // the array is sized 15 in the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.slopeDisplayView, 2);
        sViewsWithIds.put(R.id.pointBottom, 3);
        sViewsWithIds.put(R.id.pointTop, 4);
        sViewsWithIds.put(R.id.tvResHeightDiff, 5);
        sViewsWithIds.put(R.id.tvResDistance, 6);
        sViewsWithIds.put(R.id.resultType, 7);
        sViewsWithIds.put(R.id.radioButton1, 8);
        sViewsWithIds.put(R.id.radioButton2, 9);
        sViewsWithIds.put(R.id.radioButton3, 10);
        sViewsWithIds.put(R.id.tvResultSlope1, 11);
        sViewsWithIds.put(R.id.tvResultSlope2, 12);
        sViewsWithIds.put(R.id.tvResultSlope3, 13);
        sViewsWithIds.put(R.id.bottomLinearlayout, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityToolsSlopeCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityToolsSlopeCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, so onFieldChange has nothing to react to; the
        // two null arguments are views that no slot here supplies.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[14]
            , null
            , null
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[3]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (com.renvalor.daldelin_general.tools.slope.SlopeCalculateDisplayView) bindings[2]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[12]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[13]
            );
        // Slot 0 is the root; its tag is cleared, and setRootTag attaches this binding to the root
        // so it can later be retrieved from that view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
