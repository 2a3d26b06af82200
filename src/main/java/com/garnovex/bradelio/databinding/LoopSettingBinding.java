/*
 * Data-binding class for a loop-setting screen with a ConstraintLayout root. A static table gives
 * each of ten id-bearing views a slot in an eleven-entry array that mapBindings fills from the
 * tree. The constructor passes those slots, cast to their types, to the superclass in the order
 * its constructor takes them. invalidateAll sets the dirty flag and executeBindings clears it,
 * binding nothing else.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public class LoopSettingBinding extends MonitorLearningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes. Slot 0 is kept for the root, so indexes
        // start at 1, and the array size passed below is the highest index plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContainer, 1);
        sViewsWithIds.put(R.id.tvCurrentLoop, 2);
        sViewsWithIds.put(R.id.etInterval, 3);
        sViewsWithIds.put(R.id.btnSubTime, 4);
        sViewsWithIds.put(R.id.etLoopTimes, 5);
        sViewsWithIds.put(R.id.btnAddTime, 6);
        sViewsWithIds.put(R.id.llStationName, 7);
        sViewsWithIds.put(R.id.tvStartTime, 8);
        sViewsWithIds.put(R.id.btnStartTime, 9);
        sViewsWithIds.put(R.id.bottomLinearlayout, 10);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;

    public LoopSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoopSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order because they follow the superclass parameter
        // order: btnAddTime (slot 6) goes second and btnSubTime (slot 4) goes fourth. A changed
        // table index must be matched here, or a view reaches the wrong parameter or its cast
        // fails.
        super(bindingComponent, root, 0
            , (BottomLinearlayout) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (SkinCustomEdittext) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Drops the layout tag only after mapping has read it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings reads with and executeBindings
        // clears with, so each sees a consistent flag.
        synchronized(this) {
                mDirtyFlags = 1;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
