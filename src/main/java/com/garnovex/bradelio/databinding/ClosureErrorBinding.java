/*
 * Gathers the views of a settings layout and hands them to the LandWireLimitSettingBinding
 * superclass, binding no data to them. The public constructor lets ViewDataBinding.mapBindings
 * collect 26 view slots. The private constructor passes 25 of those views up to the superclass and
 * keeps the root ConstraintLayout itself. No variable or observable field is bound, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only raises and clears a
 * flag and never writes to a view.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClosureErrorBinding extends LandWireLimitSettingBinding  {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array, and mapBindings uses it to place
     * each view it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 25 are assigned here; slot 0 is not listed because it holds the root, so the
        // array needs 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnovex.bradelio.R.id.leftContainer, 1);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tlWireType, 2);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etWireType, 3);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.viewWireType, 4);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tlMeasureError, 5);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etMeasureError, 6);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tlAngleError, 7);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etAngleError, 8);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.lyAzimuthClosureError, 9);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tlAzimuthClosureError, 10);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etAzimuthClosureError, 11);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.rightContainer, 12);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tilWireGrade, 13);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etWireGrade, 14);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.viewWireGrade, 15);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tilTimes, 16);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etTimes, 17);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.viewTimes, 18);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.lyEnd, 19);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tlRelativeError, 20);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etRelativeError, 21);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.lyRelativeClosureError, 22);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tlRelativeClosureError, 23);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etRelativeClosureError, 24);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.bottom_linearlayout, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the view tree under root once and fills the slot array that the private constructor
     * then unpacks.
     */
    public ClosureErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must stay one more than the highest slot, 25, or the last view would have no
        // place in the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot, or construction fails with
     * ClassCastException; views go up in the superclass parameter order rather than slot order,
     * and the 0 says no observable fields are tracked.
     */
    private ClosureErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[25]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[8]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[11]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[6]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[24]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[21]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[17]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[14]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root, which only this class holds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag frees the root's tag slot once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0x1 rather than ORing it, then asks for a rebind; no code reads which bit is
     * set, so any nonzero value only marks work as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
     * another thread is seen here.
     */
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
            return true;
    }

    /**
     * No observable field is ever registered, so no change notification can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables to push into views, a pass only clears the flags, which turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
