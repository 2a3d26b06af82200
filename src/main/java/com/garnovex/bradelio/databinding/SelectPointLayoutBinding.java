/*
 * Maps a 26-slot view tree into the superclass's typed views at construction, with no variables
 * and nothing observed. mapBindings places the 25 id'd views in slots 1 to 25 using sViewsWithIds.
 * The private constructor hands those slots to the superclass in its parameter order and keeps
 * slot 0, the root ConstraintLayout, in rootLayout. Rebinding is tracked by a lock-guarded dirty
 * mask that invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public class SelectPointLayoutBinding extends FragmentLandReferenceArcStakeoutSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 25 in layout order; slot 0 is reserved for the root, which the
        // constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyData, 1);
        sViewsWithIds.put(R.id.llLeft, 2);
        sViewsWithIds.put(R.id.bradeLioToolFragment2, 3);
        sViewsWithIds.put(R.id.lySelectPoint, 4);
        sViewsWithIds.put(R.id.til_SelectPoint, 5);
        sViewsWithIds.put(R.id.etSelectPoint, 6);
        sViewsWithIds.put(R.id.viewSelectPoint, 7);
        sViewsWithIds.put(R.id.lyRound, 8);
        sViewsWithIds.put(R.id.etRoundPoint, 9);
        sViewsWithIds.put(R.id.viewRoundLib, 10);
        sViewsWithIds.put(R.id.lyStart, 11);
        sViewsWithIds.put(R.id.etStartPoint, 12);
        sViewsWithIds.put(R.id.viewStartLib, 13);
        sViewsWithIds.put(R.id.lyEnd, 14);
        sViewsWithIds.put(R.id.etEndPoint, 15);
        sViewsWithIds.put(R.id.viewEndLib, 16);
        sViewsWithIds.put(R.id.llRight, 17);
        sViewsWithIds.put(R.id.container1, 18);
        sViewsWithIds.put(R.id.tlRadius, 19);
        sViewsWithIds.put(R.id.etRadius, 20);
        sViewsWithIds.put(R.id.tvUnit1, 21);
        sViewsWithIds.put(R.id.lyArcPoint, 22);
        sViewsWithIds.put(R.id.etArcPoint, 23);
        sViewsWithIds.put(R.id.viewArcLib, 24);
        sViewsWithIds.put(R.id.layoutBottomToolbar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectPointLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 table entries; adding an id to the table without raising
        // this count leaves the array too small for its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SelectPointLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: the first is slot 18 and the
        // second is slot 23. Slot 7 is cast as a plain View, while the other ids whose names start
        // with view are cast as ImageView. Each cast must match the inflated view's class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[23]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[15]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[20]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[9]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[6]
            , (com.garnovex.customwidget.widget.BaseEditText) bindings[12]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[13]
            );
        // Slot 0 never reaches the superclass; this class keeps the root itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so it can later be retrieved from that view.
        setRootTag(root);
        // Requests the first binding pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single used bit marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the mask is all a pass does, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
