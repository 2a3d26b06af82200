/*
 * Binds the bubble-setting screen's root and 17 id-tagged views to typed fields, and accepts two
 * view-model variables: an AngleCorrectionViewModel and an InstViewModel. The public constructor
 * collects the views with mapBindings, and the private one casts each slot and raises the dirty
 * flag. setVariable routes a variable by its BR id to the matching setter, which only keeps the
 * reference.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class ActivitySettingBubbleZxBindingImpl extends ActivitySettingBubbleZxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 must match the cast order in the private constructor; for example,
        // R.id.rgMode maps to 11 and is cast to RadioGroup.
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.bottomLinearlayout, 2);
        sViewsWithIds.put(R.id.cvCompensate, 3);
        sViewsWithIds.put(R.id.lastIndication, 4);
        sViewsWithIds.put(R.id.llOver, 5);
        sViewsWithIds.put(R.id.llX, 6);
        sViewsWithIds.put(R.id.llXY, 7);
        sViewsWithIds.put(R.id.rbOff, 8);
        sViewsWithIds.put(R.id.rbX, 9);
        sViewsWithIds.put(R.id.rbXY, 10);
        sViewsWithIds.put(R.id.rgMode, 11);
        sViewsWithIds.put(R.id.scrollViewContainer, 12);
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.tvOver, 14);
        sViewsWithIds.put(R.id.tvShowTips, 15);
        sViewsWithIds.put(R.id.tvX, 16);
        sViewsWithIds.put(R.id.tvY, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBubbleZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 for the root plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBubbleZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. A view of a different class than its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[2]
            , (com.garnovex.bradelio.view.ZxEbubbleAdjustView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag; setRootTag then stores this binding there so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 covers all bindings, and hasPendingBindings treats any nonzero value as
                // pending.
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
        // Dispatches on the BR id. A variable of the wrong type throws ClassCastException in the
        // cast, and an unknown id returns false without storing anything.
        if (BR.zxViewModel == variableId) {
            setZxViewModel((com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setZxViewModel(@Nullable com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel zxViewModel) {
        // Keeps the reference only: the dirty flag is not touched, no rebind is requested, and
        // executeBindings reads neither view model.
        this.zxViewModel = zxViewModel;
    }

    public void setViewModel(@Nullable com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing just clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
