/*
 * Binds three compensation radio buttons both ways to the view model's bubbleLevel observable
 * field. The views come from mapBindings in a ten-slot array and are handed to the superclass.
 * executeBindings reads bubbleLevel, registers it under local field id 0 and checks the button
 * whose constant matches the current value. When the user checks a button, its CheckedChangeRelay
 * calls handleCheckedChange, which passes the matching constant to setBubbleType. Dirty bits 0x1,
 * 0x2 and 0x4 record an observable change, a new view model and a full invalidation, and every
 * write to mDirtyFlags after construction happens inside synchronized (this).
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

/**
 * Implementing CheckedChangeHandler lets one handleCheckedChange method serve all three relays,
 * which are told apart by the source id each relay was built with.
 */
public class CompensateBubbleBinding extends ElectronicBubblesFragmentBinding implements com.garnovex.bradelio.generated.callback.CheckedChangeRelay.CheckedChangeHandler {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is found only by id to its slot in the bindings array. Slots 4 to 9 come
     * from here. Slots 0 to 3 are not listed here; they are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDeviceState, 4);
        sViewsWithIds.put(R.id.cvCompensate, 5);
        sViewsWithIds.put(R.id.tvOverrun, 6);
        sViewsWithIds.put(R.id.rgCompensationState, 7);
        sViewsWithIds.put(R.id.tvX, 8);
        sViewsWithIds.put(R.id.tvY, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener xyCheckedListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener closeCheckedListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener xCheckedListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4 alone,
     * which still drives both the checked-state step and the listener step on the first pass.
     */
    private long mDirtyFlags = -1L;

    public CompensateBubbleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count, one more than the highest index (9) used in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompensateBubbleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may register; only local field id
        // 0, bubbleLevel, is used below.
        super(bindingComponent, root, 1
            , (com.garnovex.bradelio.view.ZxEbubbleAdjustView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.llRoot.setTag(null);
        this.rbtnCompensationClose.setTag(null);
        this.rbtnCompensationX.setTag(null);
        this.rbtnCompensationY.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        xyCheckedListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 2);
        // Each relay carries a fixed source id that handleCheckedChange switches on: 1 selects x,
        // 2 selects xy and 3 selects close.
        closeCheckedListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 3);
        xCheckedListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 1);
        // Sets bit 0x4 and requests a rebind, so checked states and listeners are applied on the
        // first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // The pending flags are copied and cleared under the lock. A change that arrives while the
        // rest of this method runs sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBubbleLevelX = false;
        boolean viewModelBubbleLevelClose = false;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel happen = mViewModel;
        boolean viewModelBubbleLevelY = false;
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType> viewModelBubbleLevel = null;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType viewModelBubbleLevelGetValue = null;
        boolean viewModelBubbleLevelXJavaLangObjectNull = false;
        boolean viewModelBubbleLevelYJavaLangObjectNull = false;
        boolean viewModelBubbleLevelCloseJavaLangObjectNull = false;

        // Any of bits 0x1, 0x2 or 0x4 means the checked states must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (happen != null) {
                    // read viewModel.bubbleLevel
                    viewModelBubbleLevel = happen.bubbleLevel;
                }
                // This is called even when the field is null. Registering null drops the earlier
                // subscription, so an old view model's bubbleLevel no longer reaches
                // onFieldChange.
                updateRegistration(0, viewModelBubbleLevel);


                // If the view model or its value is null, all three comparisons below are false
                // and every button ends up unchecked. For example, the value bubbleType.xy gives
                // close false, xy true and x false.
                if (viewModelBubbleLevel != null) {
                    // read viewModel.bubbleLevel.get()
                    viewModelBubbleLevelGetValue = viewModelBubbleLevel.get();
                }


                // read (viewModel.bubbleLevel.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.close)
                viewModelBubbleLevelCloseJavaLangObjectNull = (viewModelBubbleLevelGetValue) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.close);
                // read (viewModel.bubbleLevel.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.xy)
                viewModelBubbleLevelYJavaLangObjectNull = (viewModelBubbleLevelGetValue) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.xy);
                // read (viewModel.bubbleLevel.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.x)
                viewModelBubbleLevelXJavaLangObjectNull = (viewModelBubbleLevelGetValue) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.x);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBubbleLevelCloseJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBubbleLevelYJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBubbleLevelXJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewModelBubbleLevelX = viewModelBubbleLevelXJavaLangObjectNull;
                viewModelBubbleLevelClose = viewModelBubbleLevelCloseJavaLangObjectNull;
                viewModelBubbleLevelY = viewModelBubbleLevelYJavaLangObjectNull;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs. On later passes the
            // listeners are already attached, so a check made here fires the matching relay, which
            // hands the same type back to setBubbleType. On the first pass this step runs before
            // the listeners are attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnCompensationClose, viewModelBubbleLevelClose);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnCompensationX, viewModelBubbleLevelX);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnCompensationY, viewModelBubbleLevelY);
        }
        // Listeners never change after construction, so they are attached only on a full
        // invalidation (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            // No InverseBindingListener is given, so state reaches the view model only through the
            // relays. The close button gets relay 3, the X button relay 1, and the Y button relay
            // 2, which selects bubbleType.xy.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbtnCompensationClose, (android.widget.CompoundButton.OnCheckedChangeListener) closeCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbtnCompensationX, (android.widget.CompoundButton.OnCheckedChangeListener) xCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbtnCompensationY, (android.widget.CompoundButton.OnCheckedChangeListener) xyCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleCheckedChange(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean callbackArg_1JavaLangObjectNull = false;
        // viewModel
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel = mViewModel;
        // viewModel.bubbleType_x
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType viewModelBubbleTypeX = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.x;
        // viewModel.bubbleType_close
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType viewModelBubbleTypeClose = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.close;
        // viewModel.bubbleType_xy
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType viewModelBubbleTypeXy = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType.xy;


        // Only a change to checked has an effect. An uncheck event is ignored, and nothing happens
        // when no view model is set. A source id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            // Source 2 is the relay attached to rbtnCompensationY.
            case 2: {
                // callbackArg_1 == true
                callbackArg_1JavaLangObjectNull = (callbackArg_1) == (true);
                if (callbackArg_1JavaLangObjectNull) {














                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.setBubbleType(viewModelBubbleTypeXy);
                    }
                }
                break;
            }
            // Source 3 is the relay attached to rbtnCompensationClose.
            case 3: {
                // callbackArg_1 == true
                callbackArg_1JavaLangObjectNull = (callbackArg_1) == (true);
                if (callbackArg_1JavaLangObjectNull) {














                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.setBubbleType(viewModelBubbleTypeClose);
                    }
                }
                break;
            }
            // Source 1 is the relay attached to rbtnCompensationX.
            case 1: {
                // callbackArg_1 == true
                callbackArg_1JavaLangObjectNull = (callbackArg_1) == (true);
                if (callbackArg_1JavaLangObjectNull) {














                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.setBubbleType(viewModelBubbleTypeX);
                    }
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 0x4 already forces both steps of
            // executeBindings, so other pending bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the bubbleLevel field registered in executeBindings. Any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onBubbleTypeChanged((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType>) object, fieldId);
        }
        return false;
    }
    private boolean onBubbleTypeChanged(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.bubbleType> TypeCurrentBubble, int fieldId) {
        // Only the BR._all id marks the binding dirty with 0x1. Returning true tells the base
        // class to schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the variable changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned.
        // A non-null value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
