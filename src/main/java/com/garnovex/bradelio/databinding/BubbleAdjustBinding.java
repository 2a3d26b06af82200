/*
 * Keeps three radio buttons in step with the view model's bubbleLevel observable field, in both
 * directions. Setting a view model, or a change to that field, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers on the current
 * field and checks at most the one button whose enum value matches. Checking a button goes through
 * a CheckedChangeRelay to handleCheckedChange, which writes the matching enum value back through
 * setBubbleType. The listeners are attached only on a pass that carries invalidateAll's bit, and
 * the constructor sets that bit for the first pass.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.StatusFlags;
import com.garnovex.bradelio.view.ZxEbubbleAdjustView;

/**
 * Implementing the relay's handler lets the three relays built in the constructor call back into
 * handleCheckedChange, each with its own source id.
 */
public class BubbleAdjustBinding extends ElectronicBubblesFragmentBinding implements com.garnovex.bradelio.generated.callback.CheckedChangeRelay.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag get fixed slots 4 to 9 in the ten-slot array that
        // mapBindings fills. Slots 0 to 3 hold the root and the three radio buttons, which the
        // constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDeviceState, 4);
        sViewsWithIds.put(R.id.cvCompensate, 5);
        sViewsWithIds.put(R.id.tvOverrun, 6);
        sViewsWithIds.put(R.id.rgCompensationState, 7);
        sViewsWithIds.put(R.id.tvX, 8);
        sViewsWithIds.put(R.id.tvY, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener closeListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener xyListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener xListener;
    // runtime
    private long mDirtyFlags = -1L;

    public BubbleAdjustBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BubbleAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; local field id 0 is
        // bubbleLevel, registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (ZxEbubbleAdjustView) bindings[5]
                , (LinearLayout) bindings[4]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbtnCompensationClose.setTag(null);
        this.rbtnCompensationX.setTag(null);
        this.rbtnCompensationY.setTag(null);
        setRootTag(root);
        // listeners
        this.closeListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 3);
        this.xListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 1);
        this.xyListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough for a full pass, because executeBindings tests the 0x7 mask
            // for the checked states and 0x4 by itself for attaching listeners; 0x1 marks a
            // bubbleLevel change and 0x2 a new view model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // StatusFlags.STATE_STOPPED is the variable id this binding accepts for its view model;
        // any other id returns false, so the caller can tell the value was not applied.
        if (StatusFlags.STATE_STOPPED == variableId) {
            setViewModel((InstViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The dirty bit is set before the rebind request, so the scheduled pass re-reads
        // bubbleLevel from the new model and moves its registration there.
        notifyPropertyChanged(StatusFlags.STATE_STOPPED);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one registered, so any other local id returns false
                // and causes no rebind.
                return onBubbleTypeChanged((ObservableField<InstViewModel.bubbleType>) object, fieldId);
        }
        return false;
    }

    private boolean onBubbleTypeChanged(ObservableField<InstViewModel.bubbleType> ViewModelBubbleLevel, int fieldId) {
        // Only a change reported under StatusFlags.STATE_IDLE marks 0x1 and returns true, which
        // makes the base class schedule a rebind; other field ids are ignored.
        if (fieldId == StatusFlags.STATE_IDLE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstViewModel viewModel = this.mViewModel;
        boolean bubbleTypeCloseJavaLangObjectNull = false;
        boolean bubbleTypeXyJavaLangObjectNull = false;
        boolean bubbleTypeXJavaLangObjectNull = false;
        if ((dirtyFlags & 0x7L) != 0) {

                ObservableField<InstViewModel.bubbleType> bubbleTypeObservableField = null;
                if (viewModel != null) {
                    // read viewModel.bubbleLevel
                    bubbleTypeObservableField = viewModel.bubbleLevel;
                }
                // Registering on every pass moves the observer to whichever field the current
                // model holds, or drops it when the model is null.
                updateRegistration(0, bubbleTypeObservableField);


                // Each button's state is an identity test against a single enum value, so at most
                // one is true; with a null model or a null value all three are false and every
                // button is unchecked. Example: value xy gives close false, xy true and x false,
                // so only rbtnCompensationY is checked.
                InstViewModel.bubbleType bubbleTypeGet = (bubbleTypeObservableField != null) ? bubbleTypeObservableField.get() : null;
                bubbleTypeCloseJavaLangObjectNull = (bubbleTypeGet) == (InstViewModel.bubbleType.close);
                bubbleTypeXyJavaLangObjectNull = (bubbleTypeGet) == (InstViewModel.bubbleType.xy);
                bubbleTypeXJavaLangObjectNull = (bubbleTypeGet) == (InstViewModel.bubbleType.x);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (bubbleTypeCloseJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (bubbleTypeXyJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (bubbleTypeXJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnCompensationClose, bubbleTypeCloseJavaLangObjectNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnCompensationX, bubbleTypeXJavaLangObjectNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbtnCompensationY, bubbleTypeXyJavaLangObjectNull);
        }
        // Listeners are attached only on a full invalidation, so a plain value or model change
        // does not reattach them; the null inverse listener means no two-way binding is fed from
        // these buttons.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbtnCompensationClose, (android.widget.CompoundButton.OnCheckedChangeListener) closeListener, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbtnCompensationX, (android.widget.CompoundButton.OnCheckedChangeListener) xListener, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbtnCompensationY, (android.widget.CompoundButton.OnCheckedChangeListener) xyListener, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleCheckedChange(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        InstViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.setBubbleType(InstViewModel.bubbleType.close)
        InstViewModel.bubbleType viewModelJavaLangObjectBubbleTypeClose = null;

        // Only a button becoming checked writes to the model: an uncheck reports callbackArg_1 as
        // false and is ignored, and so is any event while no view model is set.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull) {


                    viewModel.setBubbleType(InstViewModel.bubbleType.x);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull) {


                    viewModel.setBubbleType(InstViewModel.bubbleType.xy);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull) {

                    viewModelJavaLangObjectBubbleTypeClose = InstViewModel.bubbleType.close;
                    viewModel.setBubbleType(viewModelJavaLangObjectBubbleTypeClose);
                }
                break;
            }
        }
    }
}
