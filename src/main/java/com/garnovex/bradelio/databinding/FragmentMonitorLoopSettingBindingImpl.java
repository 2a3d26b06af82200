/*
 * Fills the superclass view fields from one layout root through a 14-slot map. Slots 1 to 13 come
 * from the id table, and slot 0, the root LinearLayout, is kept locally. After wiring, the root is
 * tagged with this binding and a binding pass is requested. The pass only clears the shared dirty
 * flags, because no variable or observed field drives the views.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.R;

public class FragmentMonitorLoopSettingBindingImpl extends FragmentMonitorLoopSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide each view's cast; for example etLoopTimes maps to 8 and is cast as
        // SkinCustomEdittext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 1);
        sViewsWithIds.put(R.id.btnAddMeasBack, 2);
        sViewsWithIds.put(R.id.btnAddTime, 3);
        sViewsWithIds.put(R.id.btnStartTime, 4);
        sViewsWithIds.put(R.id.btnSubMeasBack, 5);
        sViewsWithIds.put(R.id.btnSubTime, 6);
        sViewsWithIds.put(R.id.etInterval, 7);
        sViewsWithIds.put(R.id.etLoopTimes, 8);
        sViewsWithIds.put(R.id.etMeasBack, 9);
        sViewsWithIds.put(R.id.llStationName, 10);
        sViewsWithIds.put(R.id.scrollViewContainer, 11);
        sViewsWithIds.put(R.id.tvCurrentLoop, 12);
        sViewsWithIds.put(R.id.tvStartTime, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMonitorLoopSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMonitorLoopSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here must match the slot numbers and the superclass parameters, or views land in
        // the wrong fields or fail their casts.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[7]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[8]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root; its tag is cleared next so that setRootTag can store this binding
        // there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the flags 0x1 and schedules a pass, so a pending state is visible right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; invalidateAll and executeBindings switch between it
                // and 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero value, from the all-ones start through 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset are one locked step, so hasPendingBindings on another thread
            // never sees a half-done state.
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
