/*
 * Builds typed references for one layout: an id table gives each view a slot, mapBindings fills 12
 * slots from the root, and the constructor hands slots 1 to 11 to the superclass in order. Slot 0,
 * the root LinearLayout, is kept here. The root is then tagged with this binding, and a pass is
 * requested. Dirty flags shared under synchronized(this) are the only state a pass touches.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.R;

public class FragmentMonitorProjectSettingBindingImpl extends FragmentMonitorProjectSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example etProjectName maps to 4 and fills the third edit-text argument; slot 0 is
        // not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.etCreatePersonnel, 2);
        sViewsWithIds.put(R.id.etNote, 3);
        sViewsWithIds.put(R.id.etProjectName, 4);
        sViewsWithIds.put(R.id.ivProjectAdd, 5);
        sViewsWithIds.put(R.id.llStationName, 6);
        sViewsWithIds.put(R.id.lvLimit, 7);
        sViewsWithIds.put(R.id.mainContainer, 8);
        sViewsWithIds.put(R.id.scrollViewContainer, 9);
        sViewsWithIds.put(R.id.tvLabel, 10);
        sViewsWithIds.put(R.id.tvStationName, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMonitorProjectSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots means the highest table index, 11, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMonitorProjectSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match slot order; a null slot, left when an id is missing from the
        // layout, simply becomes a null field.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[2]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout comes from slot 0 and is held in this class, not the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags non-zero until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind, because there are no cases.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
