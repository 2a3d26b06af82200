/*
 * Connects a layout root to 16 typed superclass fields through a 17-slot map from mapBindings,
 * keeping slot 0, the root LinearLayout, in this class. Among the mapped views are a map view, two
 * fragment containers and a toolbar view. After wiring, the root is tagged with this binding and a
 * pass is scheduled. The pass only clears the dirty flags shared with invalidateAll and
 * hasPendingBindings.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.R;

public class LandRoundLineBindingImpl extends LandRoundLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example tvHD maps to 14 and is cast as TextView; the numbers run 1 to 16 with no
        // gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLinearlayout, 1);
        sViewsWithIds.put(R.id.btnTsHeight, 2);
        sViewsWithIds.put(R.id.etTsHeight, 3);
        sViewsWithIds.put(R.id.llLeft, 4);
        sViewsWithIds.put(R.id.lyData, 5);
        sViewsWithIds.put(R.id.lyInputInfo, 6);
        sViewsWithIds.put(R.id.lyMap, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.bradeLioToolFragment, 9);
        sViewsWithIds.put(R.id.bradeLioToolFragment2, 10);
        sViewsWithIds.put(R.id.tsRightToolbarView, 11);
        sViewsWithIds.put(R.id.tvAAngle, 12);
        sViewsWithIds.put(R.id.tvBAngle, 13);
        sViewsWithIds.put(R.id.tvHD, 14);
        sViewsWithIds.put(R.id.tvHDKey, 15);
        sViewsWithIds.put(R.id.tvUnit, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LandRoundLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root plus the 16 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LandRoundLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order; a missing id gives a null field, and a wrong view
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garnovex.daldelin.map.view.SurvMapView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root; clearing its tag makes room for the binding that setRootTag
        // stores.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to non-zero before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, and nothing else follows.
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
