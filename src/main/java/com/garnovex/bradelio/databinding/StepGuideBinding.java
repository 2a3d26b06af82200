/*
 * Binds the correction settings screen: it locates 21 views, the LinearLayout root in slot 0 and
 * twenty views found by id, and passes them to the superclass, which holds them as fields. No
 * variables or observable fields are bound, so the dirty-flag methods only track whether the
 * initial pass is still pending. After construction, only invalidateAll sets the single flag and
 * executeBindings clears it.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public class StepGuideBinding extends ActivitySettingCorrectViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 1 to 20; slot 0 is the root, which the constructor takes
     * separately and whose tag it clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.tvOne, 5);
        sViewsWithIds.put(R.id.tvTwo, 6);
        sViewsWithIds.put(R.id.llStepOne, 7);
        sViewsWithIds.put(R.id.textViewStepOne, 8);
        sViewsWithIds.put(R.id.llProgress, 9);
        sViewsWithIds.put(R.id.textViewTipsRight, 10);
        sViewsWithIds.put(R.id.textViewStepTwo, 11);
        sViewsWithIds.put(R.id.llHA, 12);
        sViewsWithIds.put(R.id.tvHA, 13);
        sViewsWithIds.put(R.id.tvUnit1, 14);
        sViewsWithIds.put(R.id.tvVA, 15);
        sViewsWithIds.put(R.id.tvUnit2, 16);
        sViewsWithIds.put(R.id.llATR, 17);
        sViewsWithIds.put(R.id.checkAtr, 18);
        sViewsWithIds.put(R.id.tvAtrTip, 19);
        sViewsWithIds.put(R.id.bottomLinearlayout, 20);
    }

    public StepGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, 0 to 20, one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StepGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields can be registered; a view whose type differs from its
        // cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            );
        // The root's tag is reset once mapping is done; setRootTag then attaches this binding to
        // the root.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 only marks a pass as pending; executeBindings has no expressions to
                // apply.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
