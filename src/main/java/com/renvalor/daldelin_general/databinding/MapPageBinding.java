/*
 * Binds the earthwork preview map layout. Its root LinearLayout holds a ConstraintLayout that
 * includes the surface bottom function layout as a nested binding. The constructor maps seven
 * slots, passes the views and the nested binding to the EarthWorkPreviewBinding base, and
 * registers the nested binding so its changes arrive in onFieldChange. Pending checks,
 * invalidation, execution and lifecycle ownership are forwarded to includedLayout, so the outer
 * binding counts as pending while either side is. Dirty bit 0x1 marks a nested binding change and
 * 0x2 marks a full invalidation.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.renvalor.daldelin_general.BR;
import com.renvalor.daldelin_general.R;

public class MapPageBinding extends EarthWorkPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside slot 1 (the ConstraintLayout) is tagged
        // layout_surface_bottom_function, and its binding is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_surface_bottom_function"},
            new int[] {2},
            new int[] {R.layout.layout_surface_bottom_function});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.layout_map, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.bottomLinearlayout, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * All bits are set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    // runtime functions
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only clears flags and then runs the
        // nested binding's pending work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-invalidation
                // bit.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding; any other id is ignored and reports no
                // change.
                return setSurfaceBottomFunctionBinding(((SurfaceBottomFunctionBinding) object), fieldId);
        }
        return false;
    }
    private boolean setSurfaceBottomFunctionBinding(SurfaceBottomFunctionBinding dataBinding, int mCatIndex) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // field of the nested binding returns false.
        if (mCatIndex == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private MapPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[6]
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[4]
            , (com.garnovex.daldelin.map.view.SurvMapView) bindings[5]
            , null
            , null
            , null
            , null
            , null
            , null
            , (com.renvalor.daldelin_general.databinding.SurfaceBottomFunctionBinding) bindings[2]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[3]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

}
