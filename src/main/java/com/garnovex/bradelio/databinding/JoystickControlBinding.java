/*
 * Implements JoystickDialogBinding for a layout whose root is a FrameLayout, turning the view tree
 * into fifteen typed views and tracking one ObservableGravityModel variable. The public
 * constructor calls mapBindings to fill a 16-slot array, with index 0 holding the root and indices
 * 1 to 15 holding the views listed in sViewsWithIds. The private constructor hands those slots to
 * the superclass, tags the root and schedules a first pass through invalidateAll. Dirty state
 * lives in mDirtyFlags: invalidateAll and onViewModelFieldChanged set bits under the object's
 * lock, and executeBindings clears them without writing to any view.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class JoystickControlBinding extends JoystickDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings builds. The slot numbers
        // must match the indexes read in the private constructor; for example, R.id.ivStop goes to
        // slot 13, which becomes the first ImageView argument.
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
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public JoystickControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: one for the root plus the fifteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JoystickControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single case 0 in
        // onFieldChange. The arguments follow the superclass constructor's parameter order, not
        // slot order.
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
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // setRootTag stores this binding on root so that it can later be retrieved from the view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags hold only the full-rebind bit afterwards;
                // requestRebind then schedules executeBindings.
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
        // Only BR.viewModel is accepted; any other ID returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.bradelio.viewmodel.ObservableGravityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.ObservableGravityModel ViewModel) {
        // Stores the model without registering it for observation or marking anything dirty.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((com.garnovex.bradelio.viewmodel.ObservableGravityModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.garnovex.bradelio.viewmodel.ObservableGravityModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0 (0x1L): view model changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
