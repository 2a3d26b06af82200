/*
 * Concrete data binding for a layout whose root is a ConstraintLayout, built on the views that
 * FragmentLandReferenceLineStakeoutSetBinding declares. The public constructor asks
 * ViewDataBinding.mapBindings to fill a 24-slot array, with slot 0 for the root and slots 1 to 23
 * for the views listed in sViewsWithIds. The private constructor then casts each slot into the
 * superclass constructor. No variables or observable fields are tracked, so a binding pass only
 * clears the dirty flag.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class ToolFragmentBinding extends FragmentLandReferenceLineStakeoutSetBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.etStartPoint maps to
     * 6, so bindings[6] becomes the BaseEditText passed to the superclass. Slot 0 is reserved for
     * the root and is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyData, 1);
        sViewsWithIds.put(R.id.llLeft, 2);
        sViewsWithIds.put(R.id.bradeLioToolFragment2, 3);
        sViewsWithIds.put(R.id.lySelectPoint, 4);
        sViewsWithIds.put(R.id.til_SelectPoint, 5);
        sViewsWithIds.put(R.id.etStartPoint, 6);
        sViewsWithIds.put(R.id.viewStartLib, 7);
        sViewsWithIds.put(R.id.etEndPoint, 8);
        sViewsWithIds.put(R.id.viewEndLib, 9);
        sViewsWithIds.put(R.id.etAngle, 10);
        sViewsWithIds.put(R.id.llRight, 11);
        sViewsWithIds.put(R.id.container1, 12);
        sViewsWithIds.put(R.id.radioGroupLR, 13);
        sViewsWithIds.put(R.id.rdLeft, 14);
        sViewsWithIds.put(R.id.rdRight, 15);
        sViewsWithIds.put(R.id.etOffset1, 16);
        sViewsWithIds.put(R.id.tvUnit1, 17);
        sViewsWithIds.put(R.id.radioGroupFB, 18);
        sViewsWithIds.put(R.id.rdfront, 19);
        sViewsWithIds.put(R.id.rdback, 20);
        sViewsWithIds.put(R.id.etOffset2, 21);
        sViewsWithIds.put(R.id.tvUnit2, 22);
        sViewsWithIds.put(R.id.layoutBottomToolbar, 23);
    }
    /**
     * Starts at -1 so a new binding reports pending work from the start; executeBindings resets it
     * to 0 and invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus the 23 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags takes this object's lock, keeping the flag
        // consistent among executeBindings, hasPendingBindings and invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules a later executeBindings pass instead of running one immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change needs a rebind; the zero
        // local-field count passed to the superclass means none are registered.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    private ToolFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the cast slots must match the superclass constructor's parameter order, and
        // a slot holding a different view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[10]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[8]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[16]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[21]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[6]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root ConstraintLayout, then setRootTag stores this
        // binding on the root view so the library can find it from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }
}
