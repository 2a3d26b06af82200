/*
 * Binds a ConstraintLayout-rooted screen of 14 views to the fields of
 * FragmentMonitorLoopSettingBinding, with no variables and no observed fields. mapBindings fills a
 * 14-slot array, root in slot 0 and the 13 ids of the static table in slots 1 to 13, and the
 * private constructor casts the slots into the superclass. One dirty flag is set by invalidateAll
 * and cleared by executeBindings, which writes no view.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class RepeatMeasureBinding extends FragmentMonitorLoopSettingBinding {

    /**
     * Nothing included, so the includes argument is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor;
        // R.id.bottomLinearlayout is slot 13 and is passed first, as a BottomLinearlayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContainer, 1);
        sViewsWithIds.put(R.id.tvCurrentLoop, 2);
        sViewsWithIds.put(R.id.etInterval, 3);
        sViewsWithIds.put(R.id.btnSubTime, 4);
        sViewsWithIds.put(R.id.etLoopTimes, 5);
        sViewsWithIds.put(R.id.btnAddTime, 6);
        sViewsWithIds.put(R.id.btnSubMeasBack, 7);
        sViewsWithIds.put(R.id.etMeasBack, 8);
        sViewsWithIds.put(R.id.btnAddMeasBack, 9);
        sViewsWithIds.put(R.id.llStationName, 10);
        sViewsWithIds.put(R.id.tvStartTime, 11);
        sViewsWithIds.put(R.id.btnStartTime, 12);
        sViewsWithIds.put(R.id.bottomLinearlayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RepeatMeasureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root in slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RepeatMeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots, and a cast that does not match
        // the layout's view class throws ClassCastException; 0 observed fields.
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[5]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests a rebind.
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
        // Accepts every id but keeps no value.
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
            // Clearing the flags is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
