/*
 * Binds a point information layout to the view fields declared by ActivityPointVideoMarkBinding.
 * The root and eleven id-mapped views are collected into an array, and those views are passed to
 * the superclass. No variables or observable fields are bound, so executeBindings only clears the
 * dirty flags. A new instance starts with bindings pending and requests a rebind during
 * construction.
 */
package com.garnovex.daldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class PointInformationBinding extends ActivityPointVideoMarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root layout
     * and slots 1 to 11 follow, so the array size is 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.informationBar, 1);
        sViewsWithIds.put(R.id.tvPointName, 2);
        sViewsWithIds.put(R.id.tvPointLongitude, 3);
        sViewsWithIds.put(R.id.tvPointNorth, 4);
        sViewsWithIds.put(R.id.tvPointLatitude, 5);
        sViewsWithIds.put(R.id.tvPointEast, 6);
        sViewsWithIds.put(R.id.tvPointAltitude, 7);
        sViewsWithIds.put(R.id.tvPointHigh, 8);
        sViewsWithIds.put(R.id.tvPointTime, 9);
        sViewsWithIds.put(R.id.tvPointDeviceSn, 10);
        sViewsWithIds.put(R.id.fragmentContainer, 11);
    }

    /**
     * Nonzero means bindings are pending. It starts at -1, is set to 1 by invalidateAll and is
     * reset to 0 by executeBindings, with those updates made under the lock on this.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;


    public PointInformationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array using sViewsWithIds; the private constructor then
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    private PointInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: fragmentContainer
        // (11) comes first and informationBar (1) next.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag and links root to this binding, then marks everything dirty
        // so that a first binding pass is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
