/*
 * Binds the offline map settings layout, whose root is a ConstraintLayout, to the
 * MapLayerListBinding base. mapBindings walks the root into five slots using the id table below.
 * The private constructor passes slots 1 to 4 to the base and keeps slot 0 as the root. A single
 * dirty bit then drives the rebind cycle.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class OfflineMapSettingBinding extends MapLayerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root; with four ids the array passed to
        // mapBindings needs 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mapTypeBar, 1);
        viewsWithIds.put(R.id.offlineMapFolderPath, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.bottomLinearlayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OfflineMapSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private OfflineMapSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four of the base's view parameters get null, so the matching base fields stay null for
        // this layout; only the bottom bar, map type bar, folder path text and recycler view are
        // filled.
        super(bindingComponent, root, 0
                , null
                , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[4]
                , null
                , null
                , null
                , (com.garnovex.customwidget.widget.SettingItemSelectDialogBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.garnovex.customwidget.widget.CustomRecyclerView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit under the monitor and then calling requestRebind schedules
                // executeBindings; until it runs, hasPendingBindings returns true.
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
