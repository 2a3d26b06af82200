/*
 * Binds the correction-constant settings screen's root and 12 id-tagged views, including two
 * SkinCustomEdittext inputs, to typed fields, with no variables or expressions. mapBindings
 * gathers the views into a 13-slot array, and the private constructor casts them in slot order. A
 * dirty-flag word under the instance lock connects invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class ActivitySettingCorrectPlusZxBindingImpl extends ActivitySettingCorrectPlusZxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 line up with the casts in the private constructor; for example,
        // R.id.etPlus maps to 6 and is cast to SkinCustomEdittext.
        sViewsWithIds.put(R.id.activityMain, 1);
        sViewsWithIds.put(R.id.addConstantsUnit, 2);
        sViewsWithIds.put(R.id.bottomLinearlayout, 3);
        sViewsWithIds.put(R.id.cooperationValue, 4);
        sViewsWithIds.put(R.id.etMultiple, 5);
        sViewsWithIds.put(R.id.etPlus, 6);
        sViewsWithIds.put(R.id.llyAddConstants, 7);
        sViewsWithIds.put(R.id.llyCooperationModel, 8);
        sViewsWithIds.put(R.id.llyMultiplicationConstant, 9);
        sViewsWithIds.put(R.id.multiplicationConstantsUnit, 10);
        sViewsWithIds.put(R.id.scrollViewContainer, 11);
        sViewsWithIds.put(R.id.titleBar, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingCorrectPlusZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at slot 0 plus the 12 mapped ids. A view that is not found leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySettingCorrectPlusZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts follow slot order and throw ClassCastException
        // on a mismatched view class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[5]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then keeps this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks every binding dirty, and requestRebind then has the base class
                // schedule executeBindings.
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
        // No variables exist here: nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1; after that it is touched only
     * under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
