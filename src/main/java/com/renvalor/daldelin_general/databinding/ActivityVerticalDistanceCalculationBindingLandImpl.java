/*
 * Wires an inflated layout into a data-binding object. The public constructor has the data-binding
 * library map the root's views into an eight-slot array. The private one passes seven of those
 * slots to the parent class and keeps slot 0 as the root. No variables or observed fields are
 * bound, so the dirty flag only records whether a rebind requested by invalidateAll has run yet,
 * and executeBindings clears it.
 */
package com.renvalor.daldelin_general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.R;

public class ActivityVerticalDistanceCalculationBindingLandImpl extends VerticalDistanceCalculationBinding {@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.point_a, 2);
        sViewsWithIds.put(R.id.point_b, 3);
        sViewsWithIds.put(R.id.point_c, 4);
        sViewsWithIds.put(R.id.resultDistance, 5);
        sViewsWithIds.put(R.id.point_result, 6);
        sViewsWithIds.put(R.id.bottomLinearlayout, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ActivityVerticalDistanceCalculationBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerticalDistanceCalculationBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout and two Button slots get null because this layout maps no view for them. Fields of the
        // parent class stay null here.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[7]
            , (android.widget.LinearLayout) null
            , (android.widget.Button) null
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[2]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[3]
            , (com.garnovex.daldelin.commonview.CoordinateView) bindings[4]
            , (com.garnovex.daldelin.commonview.CoordinateResultView) bindings[6]
            , (com.garnovex.customwidget.widget.SettingItemTextBar) bindings[5]
            , (android.widget.Button) null
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to 1 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the flags, which keeps
            // hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
