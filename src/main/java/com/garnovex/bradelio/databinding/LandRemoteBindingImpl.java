/*
 * Maps views from one layout root into 21 superclass fields through a 22-slot array. The table
 * covers slots 1 to 21, including two fragment containers, a map view and a toolbar view, while
 * slot 0, the root LinearLayout, is held locally. The constructor tags the root with this binding
 * and requests a pass. The dirty-flag long shared by the lifecycle methods under
 * synchronized(this) is the only state a pass changes.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.R;

public class LandRemoteBindingImpl extends LandRemoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number fixes its slot and cast; for example mapView maps to 11 and is cast as
        // SurvMapView, and the two tool-fragment ids take 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnTsHeight, 1);
        sViewsWithIds.put(R.id.etTsHeight, 2);
        sViewsWithIds.put(R.id.layoutBottomToolbar, 3);
        sViewsWithIds.put(R.id.layoutTsHeight, 4);
        sViewsWithIds.put(R.id.llHd, 5);
        sViewsWithIds.put(R.id.llLeft, 6);
        sViewsWithIds.put(R.id.llRemote, 7);
        sViewsWithIds.put(R.id.llRight, 8);
        sViewsWithIds.put(R.id.lyData, 9);
        sViewsWithIds.put(R.id.lyMap, 10);
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.bradeLioToolFragment, 13);
        sViewsWithIds.put(R.id.bradeLioToolFragment2, 14);
        sViewsWithIds.put(R.id.tsRightToolbarView, 15);
        sViewsWithIds.put(R.id.tvHD, 16);
        sViewsWithIds.put(R.id.tvHDKey, 17);
        sViewsWithIds.put(R.id.tvHDUnit, 18);
        sViewsWithIds.put(R.id.tvRemote, 19);
        sViewsWithIds.put(R.id.tvRemoteKey, 20);
        sViewsWithIds.put(R.id.tvRemoteUnit, 21);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LandRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus indexes 1 to 21 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LandRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay in slot order: moving an entry in the table without moving it here
        // would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[2]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.garnovex.daldelin.map.view.SurvMapView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root at slot 0 is kept here; its tag is cleared so that setRootTag can store this
        // binding there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; the all-ones start value is replaced here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: a value of 0x1 returns true, while 0 after executeBindings returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step; the views are not updated from the
            // copy.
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
