/*
 * Data binding for the general software settings fragment, whose root is a ScrollView holding
 * seventeen setting views with ids. The public constructor maps the inflated tree into an 18-slot
 * array, using sViewsWithIds to give each id its slot and slot 0 for the root. It then hands the
 * views to the superclass and marks the binding dirty. There are no variables or observed fields,
 * so a rebind pass only clears mDirtyFlags and writes nothing to the views.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.R;

public class FragmentGeneralSoftwareConfigBindingImpl extends GeneralSoftwareConfigFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes into the array mapBindings returns. For
        // example, R.id.angleDigitBar lands in bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortcutKeyBar, 1);
        sViewsWithIds.put(R.id.softwareUpdatePromptBar, 2);
        sViewsWithIds.put(R.id.voicePromptBar, 3);
        sViewsWithIds.put(R.id.barAllowRepeatName, 4);
        sViewsWithIds.put(R.id.timezoneBar, 5);
        sViewsWithIds.put(R.id.lengthUnitBar, 6);
        sViewsWithIds.put(R.id.lengthDigitBar, 7);
        sViewsWithIds.put(R.id.angleUnitBar, 8);
        sViewsWithIds.put(R.id.angleDigitBar, 9);
        sViewsWithIds.put(R.id.fileEncodingBar, 10);
        sViewsWithIds.put(R.id.languageBar, 11);
        sViewsWithIds.put(R.id.screensBar, 12);
        sViewsWithIds.put(R.id.coordinateOrderBar, 13);
        sViewsWithIds.put(R.id.pointDisplayLimitBar, 14);
        sViewsWithIds.put(R.id.voiceCopilotBar, 15);
        sViewsWithIds.put(R.id.viewNetworkEnvironment, 16);
        sViewsWithIds.put(R.id.snapPointTypeBar, 17);
    }

    @NonNull
    private final ScrollView scrollView;

    public FragmentGeneralSoftwareConfigBindingImpl(@Nullable DataBindingComponent setterStore, @NonNull View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 ids mapped above. An index of 18 or
        // more in sViewsWithIds would not fit the array.
        this(setterStore, root, ViewDataBinding.mapBindings(setterStore, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSoftwareConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is
        // bindings[9] (angleDigitBar) and the next is bindings[8] (angleUnitBar). The local field
        // count of 0 matches onFieldChange never reacting to a field. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[9]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[8]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[4]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[13]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[10]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[11]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[7]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[14]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[12]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[1]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[17]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[2]
            , (com.garnovex.customwidget.widget.SettingItemEditTextBar) bindings[5]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[16]
            , (com.garnovex.customwidget.widget.SettingItemSwitchBar) bindings[15]
            , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that the mapping step read from the root, before setRootTag stores this
        // binding on the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call overwrites it
        // with 1 and requests a rebind pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change here ever
        // triggers a rebind.
        return false;
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
