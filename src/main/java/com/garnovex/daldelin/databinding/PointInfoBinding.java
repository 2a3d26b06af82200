/*
 * Concrete data-binding class for the point video mark layout, whose root is a ConstraintLayout.
 * Its static table tells mapBindings which array slot each id'd view goes to, and the constructor
 * passes those slots to ActivityPointVideoMarkBinding. No variables or observables are bound. The
 * dirty-flag cycle therefore only sets one bit on invalidation and clears it in executeBindings
 * without touching any view.
 */
package com.garnovex.daldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public class PointInfoBinding extends ActivityPointVideoMarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the eleven ids take slots 1 to 11 and mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PointInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PointInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in slot order. For example, tvPointAltitude sits in slot 7 but is
        // the third view argument, so any change to sViewsWithIds needs this list changed to
        // match.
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
        // Clears the root's mapping tag and then tags root with this binding, so a later bind on
        // the same view can find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, so invalidateAll can overwrite the flags instead of
                // ORing into them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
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
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
