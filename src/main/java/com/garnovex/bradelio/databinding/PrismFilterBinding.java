/*
 * Computes the checked state of the rbtnATR and rbtnLock switches from one enum value.
 * setViewModel sets dirty bit 0x2 when the model is replaced, onChangeTypeField sets 0x1 when the
 * watched ObservableField changes, and invalidateAll sets 0x4. A set bit in 0x7 makes
 * executeBindings re-register the field, read its value and push the results. mDirtyFlags is
 * shared between those callers and executeBindings, and every access to it is made under
 * synchronized(this). Flags above 0x4 are only ever set in executeBindings' local copy, where they
 * record which comparison results were taken.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the prism filter settings layout and keeps the ATR and lock switches checked to match
 * viewModel.robotTypeState.
 */
public class PrismFilterBinding extends FragmentAtrSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold the views found by id. Slots 1 and 2 are the two switches, which are
        // not in this table; mapBindings locates them by their binding tags. Slot 0 is the root.
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llAutomation, 3);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.containerPrismFilter, 4);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.rbtnPrismFilter, 5);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llFilterLearning, 6);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llFilterList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PrismFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root, the two switches and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrismFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched, which is only viewModel.robotTypeState in slot
        // 0. The views must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        // The tags that mapBindings used to find the switches and the root are cleared once those
        // views have been mapped.
        this.rbtnATR.setTag(null);
        this.rbtnLock.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a full refresh. It falls inside the 0x7 mask that executeBindings tests,
                // so it forces a recompute even when no model is set.
                mDirtyFlags = 0x4L;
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
        if (com.garnovex.bradelio.BR.viewModel == variableId) {
            // A variable of any type other than InstViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel) {
        // The field is written first, then flag 0x2 is set. Observers of this binding are then
        // notified, and a rebind is scheduled that reads the new model.
        PrismFilterBinding.this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garnovex.bradelio.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only field registered, through updateRegistration(0, ...) in
                // executeBindings.
                return onChangeTypeField((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeField(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType> TypeField, int fieldId) {
        // ObservableField reports a set() with BR._all. Any other fieldId returns false, and no
        // rebind follows.
        if (fieldId == com.garnovex.bradelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that lands mid-pass marks
            // the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeAtr;
        boolean typeLockSelect = true;
        boolean typeAtrSelect = false;
        boolean viewModelBooleanTypeLock;
        boolean viewModelTypeAtrLock = false;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetValue = null;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel = PrismFilterBinding.this.viewModel;
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType> viewModelType = null;

        // Any of the model, field or full-refresh bits triggers the recompute. Without one of
        // them, the else branch sets both comparisons to false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.robotTypeState
                    viewModelType = viewModel.robotTypeState;
                }
                // The registration runs on every pass, so replacing the model moves the listener
                // to the new field. A null model or field removes it, and the value then stays
                // null.
                updateRegistration(0, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.robotTypeState.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetValue = viewModelType.get();
                }


                // read viewModel.robotTypeState.get() == robotType.lock
                viewModelBooleanTypeLock = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetValue) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType.lock);
                // read viewModel.robotTypeState.get() == robotType.atr
                typeAtr = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetValue) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType.atr);
            // 0x400 or 0x200 records whether the type is lock, and 0x40 or 0x20 records whether it
            // is atr. Bits 0x200 and 0x20 feed the 0x220 test below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBooleanTypeLock) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(typeAtr) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            typeAtr = false;
            viewModelBooleanTypeLock = false;
        }
        // atr_lock is compared only when at least one of the atr and lock tests is false. For
        // lock, 0x20 is set, the comparison gives false, and the results are ATR off and lock on.
        // For atr_lock, both are on. For a null value, both are off.
        if (((dirtyFlags & 0x220L) != 0)) {
                // read viewModel.robotTypeState.get() == robotType.atr_lock
                viewModelTypeAtrLock = (androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGetValue) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType.atr_lock);
        }

        if ((dirtyFlags & 0x7L) != 0) {



                // read isATRSelect
                typeAtrSelect = ((typeAtr) ? (true) : (viewModelTypeAtrLock));
                // read isLockSelect
                typeLockSelect = ((viewModelBooleanTypeLock) ? (true) : (viewModelTypeAtrLock));
            if((dirtyFlags & 0x7L) != 0) {
                if(typeAtrSelect) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(typeLockSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            // This branch runs only when the final block is also skipped, so the false value here
            // never reaches a view.
            typeLockSelect = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes a switch only when its current state
            // differs, which avoids firing a listener again for a value it already has.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnATR, typeAtrSelect);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnLock, typeLockSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.robotTypeState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): isLockSelect ? true : false
        flag 4 (0x10L): isLockSelect ? true : false
        flag 5 (0x20L): viewModel.robotTypeState.get() == robotType.atr ? true : false
        flag 6 (0x40L): viewModel.robotTypeState.get() == robotType.atr ? true : false
        flag 7 (0x80L): isATRSelect ? true : false
        flag 8 (0x100L): isATRSelect ? true : false
        flag 9 (0x200L): viewModel.robotTypeState.get() == robotType.lock ? true : false
        flag 10 (0x400L): viewModel.robotTypeState.get() == robotType.lock ? true : false
    flag mapping end*/
}
