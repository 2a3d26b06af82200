/*
 * Links a dialog layout root to 15 typed view fields through a 16-slot map, and accepts one
 * view-model variable. setVariable routes BR.viewModel to setViewModel, which only stores the
 * reference. Construction tags the root and schedules a pass. executeBindings only zeroes the
 * dirty flags, so no view reads the model.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class JoystickDialogBindingImpl extends JoystickDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot; for example rgOperation maps to 14 and becomes the RadioGroup
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStop, 1);
        sViewsWithIds.put(R.id.ivTurnBottom, 2);
        sViewsWithIds.put(R.id.ivTurnLeft, 3);
        sViewsWithIds.put(R.id.ivTurnRight, 4);
        sViewsWithIds.put(R.id.ivTurnTop, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.operationMode, 8);
        sViewsWithIds.put(R.id.rbtnHigh, 9);
        sViewsWithIds.put(R.id.rbtnLow, 10);
        sViewsWithIds.put(R.id.rbtnMid, 11);
        sViewsWithIds.put(R.id.rbtnModeAuto, 12);
        sViewsWithIds.put(R.id.rbtnModeManual, 13);
        sViewsWithIds.put(R.id.rgOperation, 14);
        sViewsWithIds.put(R.id.titleSpeed, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JoystickDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root at 0 plus table indexes 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private JoystickDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters; each cast fails with ClassCastException
        // if the layout holds another view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Keeps the root from slot 0 locally; its tag is cleared next so that setRootTag can store
        // this binding there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x1, so hasPendingBindings stays true until a pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones start value, reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the value is cast to ObservableGravityModel, so an object
        // of another type throws ClassCastException, and a null value is stored as null.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.bradelio.viewmodel.ObservableGravityModel) variable);
        }
        else {
            // Any other id is rejected, and false is returned without storing anything.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.ObservableGravityModel handler) {
        // Only the reference held by the superclass field changes; no dirty flag is set and no
        // pass is requested.
        this.viewModel = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so model changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock and does nothing else.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
