/*
 * Binds a screen made of a map view, a menu bar of zoom, filter, add, delete and refresh buttons,
 * a button bar with export and confirm buttons, a title bar, and one included bottom-function
 * layout into the fields of EarthWorkPreviewBinding. The included SurfaceBottomFunctionBinding is
 * the only observed local field. Its change notifications set bit 0, while a whole-binding
 * invalidation sets bit 1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so the two stay in step.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalor.daldelin_general.R;

public class MapMenuBinding extends EarthWorkPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 14 entries, one per slot. Only slot 0, the root, hosts an include, and
        // it places layout_surface_bottom_function in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"layout_surface_bottom_function"},
                new int[] {1},
                new int[] {R.layout.layout_surface_bottom_function});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 through 13 are found by these ids. Together with the root and the include, that
        // fills the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.layout_map, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.menuBar, 5);
        sViewsWithIds.put(R.id.menu_zoom, 6);
        sViewsWithIds.put(R.id.menu_filter, 7);
        sViewsWithIds.put(R.id.menu_add, 8);
        sViewsWithIds.put(R.id.menu_delete, 9);
        sViewsWithIds.put(R.id.menu_refresh, 10);
        sViewsWithIds.put(R.id.buttonBar, 11);
        sViewsWithIds.put(R.id.btnExport, 12);
        sViewsWithIds.put(R.id.btnSure, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MapMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and the included binding is local field 0.
        super(bindingComponent, root, 1
            , null
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.garnovex.daldelin.map.view.SurvMapView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.renvalor.daldelin_general.databinding.SurfaceBottomFunctionBinding) bindings[1]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Nests includedLayout inside this binding, so its rebind requests go through this one.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. The included layout keeps its own flags, so it is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included layout the same lifecycle as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id falls through to false.
            case 0 :
                return onFunctionChanged((com.renvalor.daldelin_general.databinding.SurfaceBottomFunctionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFunctionChanged(com.renvalor.daldelin_general.databinding.SurfaceBottomFunctionBinding binding, int fieldId) {
        // Only a BR._all notification sets bit 0 and returns true. Any other field id leaves the
        // flags unchanged and returns false.
        if (fieldId == com.renvalor.daldelin_general.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits, for example 0x3 after an invalidation plus an included change
            // becomes 0. Then the included layout runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomFunction
        flag 1 (0x2L): null
    flag mapping end*/
}
