/*
 * Builds a binding for a layout that has views but no bound variables. The public constructor has
 * mapBindings fill a 22-slot array: slot 0 is the root ConstraintLayout and slots 1 to 21 come
 * from the id table. The private constructor casts each slot to its view type and hands the views
 * to the parent. No observable field is watched, so executeBindings only clears the dirty flags
 * and never writes to a view.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BradeLioLayoutBinding extends LandRemoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array that the private constructor reads, so an
        // id's number must match the cast there; for example, mapView goes to slot 2 and is cast
        // to SurvMapView.
        sViewsWithIds.put(com.garnovex.bradelio.R.id.lyMap, 1);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.mapView, 2);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.bradeLioToolFragment, 3);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tsRightToolbarView, 4);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.lyData, 5);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llLeft, 6);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.bradeLioToolFragment2, 7);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.layout_ts_height, 8);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.btn_ts_height, 9);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.et_ts_height, 10);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llRight, 11);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.title, 12);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.ll_hd, 13);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tvHDKey, 14);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tvHD, 15);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tvHDUnit, 16);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llRemote, 17);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tvRemoteKey, 18);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tvRemote, 19);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tvRemoteUnit, 20);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.layoutBottomToolbar, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BradeLioLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BradeLioLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. The casts must follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[10]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[21]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garnovex.daldelin.map.view.SurvMapView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so a rebind it schedules can find them
        // set. It also replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, so it stands for the whole binding being
                // dirty.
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
            // Returns true for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots are registered, so every change report falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a change that arrives during a
            // pass sets them again for the next pass. Nothing here reads the copy.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
