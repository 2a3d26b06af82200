/*
 * Binds a FrameLayout-rooted joystick dialog of 16 views to the fields of JoystickDialogBinding
 * and holds one observable variable, an ObservableGravityModel. mapBindings fills a 16-slot array,
 * root in slot 0 and 15 mapped ids after it, which the private constructor casts into the
 * superclass. Dirty flag 0x1 marks a change reported on the model and 0x2 marks a full
 * invalidation; executeBindings clears both without writing to any view. For example, flags are
 * 0x2 after construction, a STATE_IDLE change on the model makes them 0x3, and the next
 * executeBindings sets them to 0.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.StatusFlags;

public class SpeedControlBinding extends JoystickDialogBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the constructor reads; R.id.ivStop is slot 13 and is
        // the first ImageView passed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.operation_mode, 2);
        sViewsWithIds.put(R.id.rgOperation, 3);
        sViewsWithIds.put(R.id.rbtnModeManual, 4);
        sViewsWithIds.put(R.id.rbtnModeAuto, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.titleSpeed, 7);
        sViewsWithIds.put(R.id.rbtnLow, 8);
        sViewsWithIds.put(R.id.rbtnMid, 9);
        sViewsWithIds.put(R.id.rbtnHigh, 10);
        sViewsWithIds.put(R.id.ivTurnTop, 11);
        sViewsWithIds.put(R.id.ivTurnLeft, 12);
        sViewsWithIds.put(R.id.ivStop, 13);
        sViewsWithIds.put(R.id.ivTurnRight, 14);
        sViewsWithIds.put(R.id.ivTurnBottom, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SpeedControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root in slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SpeedControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed field, the view model, known here as
        // local field 0; casts follow superclass parameter order and throw ClassCastException if a
        // layout view has another class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag(root) attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag; the model flag 0x1 is left clear.
                mDirtyFlags = 0x2L;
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
        // Only the id equal to StatusFlags.STATE_UNKNOWN is taken as the view model; a value of
        // another type then throws ClassCastException, and every other id returns false.
        if (StatusFlags.STATE_UNKNOWN == variableId) {
            setViewModel((com.garnovex.bradelio.viewmodel.ObservableGravityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.ObservableGravityModel ViewModel) {
        // Stores the model in the inherited viewModel field and sets no dirty flag.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; changes on any other local field return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.garnovex.bradelio.viewmodel.ObservableGravityModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.garnovex.bradelio.viewmodel.ObservableGravityModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only this field id marks the model flag 0x1 and requests handling by returning true;
            // other field ids return false and leave the flags as they are.
            case com.garnovex.bradelio.StatusFlags.STATE_IDLE: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both flags; no view is written from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
