/*
 * Binds a ConstraintLayout-rooted screen of 28 views to the fields of
 * FragmentLandReferenceArcStakeoutParBinding, keeping no variables and observing no fields. The
 * static table gives 27 view ids fixed slots, mapBindings fills a 28-slot array with the root in
 * slot 0, and the private constructor casts those slots and hands them to the superclass. After
 * that only one dirty flag is used: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class PathCalculationBinding extends FragmentLandReferenceArcStakeoutParBinding {

    /**
     * No included layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the array from mapBindings and must match the index the
        // private constructor reads; for example R.id.container1 is slot 23 and becomes the first
        // view argument, cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyData, 1);
        sViewsWithIds.put(R.id.llLeft, 2);
        sViewsWithIds.put(R.id.bradeLioToolFragment2, 3);
        sViewsWithIds.put(R.id.lySelectPoint, 4);
        sViewsWithIds.put(R.id.til_SelectPoint, 5);
        sViewsWithIds.put(R.id.etSelectPoint, 6);
        sViewsWithIds.put(R.id.viewSelectPoint, 7);
        sViewsWithIds.put(R.id.lyArcDistance, 8);
        sViewsWithIds.put(R.id.etArcDistance, 9);
        sViewsWithIds.put(R.id.tvUnit2, 10);
        sViewsWithIds.put(R.id.lyArcLength, 11);
        sViewsWithIds.put(R.id.etArcLength, 12);
        sViewsWithIds.put(R.id.tvUnit3, 13);
        sViewsWithIds.put(R.id.lyStringLength, 14);
        sViewsWithIds.put(R.id.etStringLength, 15);
        sViewsWithIds.put(R.id.tvUnit4, 16);
        sViewsWithIds.put(R.id.lyRoundAngle, 17);
        sViewsWithIds.put(R.id.etRoundAngle, 18);
        sViewsWithIds.put(R.id.lyClosingError, 19);
        sViewsWithIds.put(R.id.etClosingError, 20);
        sViewsWithIds.put(R.id.viewClosingError, 21);
        sViewsWithIds.put(R.id.llRight, 22);
        sViewsWithIds.put(R.id.container1, 23);
        sViewsWithIds.put(R.id.tlRadius, 24);
        sViewsWithIds.put(R.id.etPathDistance, 25);
        sViewsWithIds.put(R.id.tvUnit1, 26);
        sViewsWithIds.put(R.id.layoutBottomToolbar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PathCalculationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: slot 0 for the root plus the 27 ids mapped above, so it has to
        // grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PathCalculationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match the view class used in the layout or construction throws ClassCastException; the 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[9]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[12]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[20]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[25]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[18]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[6]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[15]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carries from inflation before setRootTag(root) ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by now, so this narrows the flags
        // to 0x1 and schedules one rebind.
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
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever sets a dirty bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so a rebind changes nothing on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
