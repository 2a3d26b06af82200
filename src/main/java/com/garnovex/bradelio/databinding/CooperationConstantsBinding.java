/*
 * Puts a layout's views into the typed fields of its superclass once, at construction, and carries
 * no variables or observable fields. The public constructor has ViewDataBinding.mapBindings fill a
 * 12-slot array, using sViewsWithIds to choose each view's slot. The private constructor then
 * casts those slots into the superclass. A dirty-flag mask drives rebinds: invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings clears it, each under
 * the instance lock.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class CooperationConstantsBinding extends ActivitySettingCorrectPlusZxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed; the
        // constructor reads it as the top ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.llyCooperationModel, 3);
        sViewsWithIds.put(R.id.cooperationValue, 4);
        sViewsWithIds.put(R.id.llyAddConstants, 5);
        sViewsWithIds.put(R.id.etPlus, 6);
        sViewsWithIds.put(R.id.addConstantsUnit, 7);
        sViewsWithIds.put(R.id.llyMultiplicationConstant, 8);
        sViewsWithIds.put(R.id.etMultiple, 9);
        sViewsWithIds.put(R.id.multiplicationConstantsUnit, 10);
        sViewsWithIds.put(R.id.bottomLinearlayout, 11);
    }

    public CooperationConstantsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, slot 0 plus the eleven ids above, so adding an id to the table
        // means raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CooperationConstantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; the
        // second argument, for example, is slot 7. The 0 is the number of observed local fields,
        // and there are none here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[9]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[1]
            );
        this.activityMain.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Requests the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is in use, so 1 marks the whole binding dirty; the field's all-ones
                // start value is nonzero as well.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the mask is the only effect;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
