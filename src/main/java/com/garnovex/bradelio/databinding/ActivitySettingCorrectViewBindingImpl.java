/*
 * Binds the correction-view screen's root and 21 id-tagged views (a check box, several layouts,
 * text labels and a plain View) to typed fields, with no variables or expressions. The public
 * constructor collects them with mapBindings into 22 slots, and the private one casts each slot in
 * order. A flag word guarded by the instance lock records whether a rebind is due: invalidateAll
 * raises it, and executeBindings clears it.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class ActivitySettingCorrectViewBindingImpl extends ActivitySettingCorrectViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 21 must match the cast order in the private constructor. For instance,
        // R.id.scrollViewContainer maps to 8 and is cast to ConstraintLayout, and R.id.lineView
        // maps to 21 as a plain View.
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.atrCheckBox, 3);
        sViewsWithIds.put(R.id.atrLayout, 4);
        sViewsWithIds.put(R.id.haLayout, 5);
        sViewsWithIds.put(R.id.progressLayout, 6);
        sViewsWithIds.put(R.id.stepOneLayout, 7);
        sViewsWithIds.put(R.id.scrollViewContainer, 8);
        sViewsWithIds.put(R.id.stepOneText, 9);
        sViewsWithIds.put(R.id.stepTwoText, 10);
        sViewsWithIds.put(R.id.tipsRightText, 11);
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.atrTipText, 13);
        sViewsWithIds.put(R.id.haText, 14);
        sViewsWithIds.put(R.id.oneText, 15);
        sViewsWithIds.put(R.id.tipText, 16);
        sViewsWithIds.put(R.id.twoText, 17);
        sViewsWithIds.put(R.id.unit1Text, 18);
        sViewsWithIds.put(R.id.unit2Text, 19);
        sViewsWithIds.put(R.id.vaText, 20);
        sViewsWithIds.put(R.id.lineView, 21);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingCorrectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus 21 ids. An id that is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivitySettingCorrectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. A view whose class differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which stands for all bindings, then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id gets true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so executing only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll lowers it to 0x1. Later access
     * happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
