/*
 * Keeps two switches in a fragment layout in step with an observable robot-type field on the view
 * model. Setting the view model, invalidating, or a change to the observed field each set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on the current field instance, reads its value, and sets the checked
 * state of both switches. Every read and write of mDirtyFlags happens under the instance lock, and
 * the switches are changed only in executeBindings.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

/**
 * Binds the ATR setting fragment to an InstViewModel. The rbtnATR and rbtnLock switches follow
 * viewModel.robotTypeState.
 */
public class PrismFilterBindingImpl extends FragmentAtrSettingBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here;
        // the constructor reads them as the root and the two bound switches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAutomation, 3);
        sViewsWithIds.put(R.id.containerPrismFilter, 4);
        sViewsWithIds.put(R.id.rbtnPrismFilter, 5);
        sViewsWithIds.put(R.id.llFilterLearning, 6);
        sViewsWithIds.put(R.id.llFilterList, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrismFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrismFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: viewModel.robotTypeState at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        // mapBindings has already used the tags on these three views to find them, so the tags are
        // cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbtnATR.setTag(null);
        this.rbtnLock.setTag(null);
        setRootTag(root);
        // Starts the binding with a full pass, so the switches reflect the view model before
        // anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. That is enough because 0x4 lies inside
                // the 0x7 mask that makes executeBindings recompute everything.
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
        // Only the viewModel variable belongs to this layout. Returning false for any other id
        // tells the caller the variable was not taken here. A value of the wrong type makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel ViewModel) {
        PrismFilterBindingImpl.this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits that are still pending. requestRebind below only schedules the
            // pass; it does not bind at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType> Type, int fieldId) {
        // Only a notification with BR._all marks the field dirty. Any other field id returns false
        // and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while this pass runs therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType> viewModelType = null;
        boolean typelock = false;
        boolean typeatr_lock = false;
        boolean typeatr = false;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel = PrismFilterBindingImpl.this.viewModel;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType colorRobot = null;
        boolean typeatrBooleanTrueTypeatr_lock = false;
        boolean typelockBooleanTrueTypeatr_lock = false;

        // 0x7 covers all three sources: the field changed (0x1), the view model was replaced
        // (0x2), or everything was invalidated (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.robotTypeState
                    viewModelType = viewModel.robotTypeState;
                }
                // Points local field 0 at the current robotTypeState instance. A later change to
                // that instance then reaches onFieldChange with localFieldId 0, even after the
                // view model has been swapped.
                updateRegistration(0, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.robotTypeState.get()
                    colorRobot = viewModelType.get();
                }


                // read viewModel.robotTypeState == static_final_datatype.lock
                typelock = (colorRobot) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType.lock);
                // read viewModel.robotTypeState == static_final_datatype.atr
                typeatr = (colorRobot) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType.atr);
            // These branch bits record which side of each comparison was taken. They matter only
            // for the 0x220 test below, which decides whether the atr_lock comparison is needed.
            if((dirtyFlags & 0x7L) != 0) {
                if(typelock) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(typeatr) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x220 means "not lock" or "not atr". Example: with state atr, typeatr is true and
        // typelock is false, so 0x200 is set and atr_lock is compared, giving false; rbtnATR ends
        // checked and rbtnLock unchecked.
        if ((dirtyFlags & 0x220L) != 0) {
                // read viewModel.robotTypeState == static_final_datatype.atr_lock
                typeatr_lock = (colorRobot) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType.atr_lock);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.robotTypeState == atr ? true : viewModel.robotTypeState == atr_lock
                typeatrBooleanTrueTypeatr_lock = ((typeatr) ? (true) : (typeatr_lock));
                // read viewModel.robotTypeState == lock ? true : viewModel.robotTypeState == atr_lock
                typelockBooleanTrueTypeatr_lock = ((typelock) ? (true) : (typeatr_lock));
            if((dirtyFlags & 0x7L) != 0) {
                if(typeatrBooleanTrueTypeatr_lock) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(typelockBooleanTrueTypeatr_lock) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // setChecked runs on every pass that saw any of the three source bits, even when the
        // computed value is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnATR, typeatrBooleanTrueTypeatr_lock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnLock, typelockBooleanTrueTypeatr_lock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.robotTypeState
        0x2L: viewModel
        0x4L: invalidate all
        0x8L / 0x10L: rbtnLock value false / true
        0x20L / 0x40L: viewModel.robotTypeState == atr false / true
        0x80L / 0x100L: rbtnATR value false / true
        0x200L / 0x400L: viewModel.robotTypeState == lock false / true
    flag mapping end*/
}
