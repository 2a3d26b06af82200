/*
 * Maps a layout's views into an index array, passes each one, cast to its type, up to the parent
 * binding, and tracks whether a rebind is due. The public constructor lets mapBindings fill eleven
 * slots, and the private one casts them, tags the root and requests a first rebind.
 * executeBindings only clears the dirty flag, as nothing here binds variables or observable
 * fields.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class TsStationMainBinding extends ActivitySettingsPerformAtrCalibrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices start at 1 because mapBindings puts the root view in slot 0, which the private
        // constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.tvHa, 3);
        sViewsWithIds.put(R.id.tvVa, 4);
        sViewsWithIds.put(R.id.tvPrismTypeTitle, 5);
        sViewsWithIds.put(R.id.tvPrismType, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.bottomLinearlayout, 10);
    }

    private long mDirtyFlags = -1L;
    public TsStationMainBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 11 covers slot 0 for the root plus the ten ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TsStationMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.settingsUnitMain.setTag(null);
        // setRootTag stores this binding on root so it can be found again from that view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after the views and tags are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; hasPendingBindings reads the flag under
                // the same lock, and executeBindings resets it to 0.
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
        // Accepts any variable id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
