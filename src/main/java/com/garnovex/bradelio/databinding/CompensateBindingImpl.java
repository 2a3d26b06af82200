/*
 * Keeps the compensation settings screen in step with two view models. The state of
 * viewModel.pointSwitch picks a string for lastIndication, and the two correction strings of
 * zxViewModel flow into tvX and tvY and back out when the user edits them. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and redoes only the work each bit covers.
 * Observed fields use three registration slots (0 status, 1 vertical text, 2 horizontal text), and
 * onFieldChange routes a change in a slot to its handler.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

/**
 * Binds viewModel.pointSwitch to the lastIndication text and binds zxViewModel's horizontal and
 * vertical correction text both ways to tvX and tvY. Dirty bits: 0x1 status, 0x2 vertical text,
 * 0x4 horizontal text, 0x8 viewModel, 0x10 zxViewModel, 0x20 everything.
 */
public class CompensateBindingImpl extends ActivitySettingBubbleZxBinding    {

    /**
     * No included layouts, so mapBindings receives null here and only the id table below guides
     * the mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array for views that have ids but no
        // expressions, filling slots 4 to 16; slots 0 to 3 hold the root and the three bound text
        // views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.scrollViewContainer, 5);
        sViewsWithIds.put(R.id.cvCompensate, 6);
        sViewsWithIds.put(R.id.tvShowTips, 7);
        sViewsWithIds.put(R.id.rgMode, 8);
        sViewsWithIds.put(R.id.rbX, 9);
        sViewsWithIds.put(R.id.rbXY, 10);
        sViewsWithIds.put(R.id.rbOff, 11);
        sViewsWithIds.put(R.id.llXY, 12);
        sViewsWithIds.put(R.id.llX, 13);
        sViewsWithIds.put(R.id.llOver, 14);
        sViewsWithIds.put(R.id.tvOver, 15);
        sViewsWithIds.put(R.id.bottomLinearlayout, 16);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCallback1 = new androidx.databinding.InverseBindingListener() {
        // Writes the user's edit of tvX back into horizontalCorrectionText. CompensateBindingImpl.this.zxViewModel is read
        // on each call, so it is a no-op while the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of zxViewModel.horizontalCorrectionText.get()
            //         is zxViewModel.horizontalCorrectionText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvX);
            // localize variables for thread safety
            // zxViewModel.horizontalCorrectionText
            androidx.databinding.ObservableField<java.lang.String> viewModelZxViewModelHorizontalCorrectionText = null;
            // zxViewModel
            com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel viewModelZxViewModel = CompensateBindingImpl.this.zxViewModel;
            // zxViewModel != null
            boolean viewModelZxViewModelJavaLangObjectNull = false;
            // zxViewModel.horizontalCorrectionText != null
            boolean viewModelZxViewModelHorizontalCorrectionTextJavaLangObjectNull = false;



            viewModelZxViewModelJavaLangObjectNull = (viewModelZxViewModel) != (null);
            if (viewModelZxViewModelJavaLangObjectNull) {


                viewModelZxViewModelHorizontalCorrectionText = viewModelZxViewModel.horizontalCorrectionText;

                viewModelZxViewModelHorizontalCorrectionTextJavaLangObjectNull = (viewModelZxViewModelHorizontalCorrectionText) != (null);
                if (viewModelZxViewModelHorizontalCorrectionTextJavaLangObjectNull) {




                    // Setting the field notifies the slot 2 registration, so onChangeTextA marks
                    // 0x4 and a rebind writes the same text back to tvX;
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, which ends the round trip there.
                    viewModelZxViewModelHorizontalCorrectionText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of inputCallback1 for tvY: the edited text goes into
     * zxViewModel.verticalCorrectionText, read at call time, and nothing happens while the view
     * model or that field is null.
     */
    private androidx.databinding.InverseBindingListener inputCallback2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of zxViewModel.verticalCorrectionText.get()
            //         is zxViewModel.verticalCorrectionText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvY);
            // localize variables for thread safety
            // zxViewModel.verticalCorrectionText
            androidx.databinding.ObservableField<java.lang.String> viewModelZxViewModelVerticalCorrectionText = null;
            // zxViewModel
            com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel viewModelZxViewModel = CompensateBindingImpl.this.zxViewModel;
            // zxViewModel != null
            boolean viewModelZxViewModelJavaLangObjectNull = false;
            // zxViewModel.verticalCorrectionText != null
            boolean viewModelZxViewModelVerticalCorrectionTextJavaLangObjectNull = false;



            viewModelZxViewModelJavaLangObjectNull = (viewModelZxViewModel) != (null);
            if (viewModelZxViewModelJavaLangObjectNull) {


                viewModelZxViewModelVerticalCorrectionText = viewModelZxViewModel.verticalCorrectionText;

                viewModelZxViewModelVerticalCorrectionTextJavaLangObjectNull = (viewModelZxViewModelVerticalCorrectionText) != (null);
                if (viewModelZxViewModelVerticalCorrectionTextJavaLangObjectNull) {




                    // As with the horizontal field, this notification reaches slot 1, so
                    // onChangeTextB marks 0x2 for the next pass.
                    viewModelZxViewModelVerticalCorrectionText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // outstanding updates
    private long mDirtyFlags = -1L;

    public CompensateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the array mapBindings fills, one more than the highest slot, 16,
        // used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CompensateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this class registers through updateRegistration (0,
        // 1 and 2); the casts take bindings entries in the order of the parent's constructor
        // parameters, so a changed index puts the wrong view in a field.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[16]
            , (com.garnovex.bradelio.view.ZxEbubbleAdjustView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.garnovex.ui.widget.CustomTitleBar) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping tags on the root and the bound views are cleared once the views are
        // captured, and setRootTag ties the root view to this binding.
        this.activityMain.setTag(null);
        this.lastIndication.setTag(null);
        this.tvX.setTag(null);
        this.tvY.setTag(null);
        setRootTag(root);
        // Queues a first pass with 0x20, which runs every block of executeBindings, including
        // attaching the text watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing; that bit lies in every mask
     * executeBindings tests (0x29, 0x36, 0x32, 0x34, 0x20), so a full pass needs no other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unflushed bit counts, so the answer stays true until executeBindings takes and
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; the cast is unchecked, so a value of the wrong type throws
     * ClassCastException, and an unknown id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel) variable);
        }
        else if (BR.zxViewModel == variableId) {
            setZxViewModel((com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel) {
        // The field is written outside the lock; the 0x8 bit makes the next pass re-read
        // pointSwitch, re-register slot 0 and refresh lastIndication.
        CompensateBindingImpl.this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setZxViewModel(@Nullable com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel zxViewModel) {
        // 0x10 lies in both the 0x32 and 0x34 masks, so both correction texts are re-read and
        // slots 1 and 2 re-registered, while the text watchers are left as they are.
        CompensateBindingImpl.this.zxViewModel = zxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zxViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; each case forwards to the handler that
     * sets the matching dirty bit, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue>) object, fieldId);
            case 1 :
                return onChangeTextB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTextA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue> ViewModelStatus, int fieldId) {
        // Only a change reported with BR._all marks the slot dirty. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: a BR._all change of the vertical text sets 0x2, which only the 0x36 and 0x32
     * blocks react to, so tvX and lastIndication are left untouched.
     */
    private boolean onChangeTextB(androidx.databinding.ObservableField<java.lang.String> ZxViewModelVerticalCorrectionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler, the same rule for the horizontal text with bit 0x4, which reaches only the
     * tvX work.
     */
    private boolean onChangeTextA(androidx.databinding.ObservableField<java.lang.String> ZxViewModelHorizontalCorrectionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; a change that lands while this pass runs
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusGetResourceLastIndicationStatue = null;
        java.lang.String viewModelZxViewModelHorizontalCorrectionTextGet = null;
        java.lang.String viewModelZxViewModelVerticalCorrectionTextGet = null;
        boolean viewModelStatusGetSwitchStatueClose = false;
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue> viewModelStatus = null;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel = CompensateBindingImpl.this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelZxViewModelHorizontalCorrectionText = null;
        com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel viewModelZxViewModel = CompensateBindingImpl.this.zxViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelZxViewModelVerticalCorrectionText = null;
        int viewModelOnStatueGetResourceLastIndicationStatueViewModelSwitchStatueCloseViewModelGetResourceLastIndicationStatueViewModelSwitchStatueOpen = 0;

        // 0x29 is 0x1, 0x8 and 0x20: the status field changed, viewModel was replaced, or a full
        // refresh was requested.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pointSwitch
                    viewModelStatus = viewModel.pointSwitch;
                }
                // Slot 0 is pointed at the current pointSwitch; with a null viewModel it gets
                // null, which drops any listener left on a previous view model's field.
                updateRegistration(0, viewModelStatus);
            // read viewModel.pointSwitch.get() == switchStatue.close
            viewModelStatusGetSwitchStatueClose = ((viewModelStatus != null) ? viewModelStatus.get() : null) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue.close);
            if((dirtyFlags & 0x29L) != 0) {
                if(viewModelStatusGetSwitchStatueClose) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // pick @string/LaserCentering_close or @string/LaserCentering_open
                    viewModelOnStatueGetResourceLastIndicationStatueViewModelSwitchStatueCloseViewModelGetResourceLastIndicationStatueViewModelSwitchStatueOpen = ((viewModelStatusGetSwitchStatueClose) ? (R.string.LaserCentering_close) : (R.string.LaserCentering_open));


                    // Any null along viewModel, pointSwitch or its value compares unequal to
                    // close, so the open string is chosen; for example a null viewModel shows
                    // R.string.LaserCentering_open, and only close selects the close string.
                    viewModelStatusGetResourceLastIndicationStatue = lastIndication.getResources().getString(viewModelOnStatueGetResourceLastIndicationStatueViewModelSwitchStatueCloseViewModelGetResourceLastIndicationStatueViewModelSwitchStatueOpen);
        }
        // 0x36 covers 0x2, 0x4, 0x10 and 0x20; the two inner tests split it so that a change to
        // the horizontal text alone (0x4) skips the vertical re-read, and 0x2 alone skips the
        // horizontal one.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelZxViewModel != null) {
                        // read zxViewModel.verticalCorrectionText
                        viewModelZxViewModelVerticalCorrectionText = viewModelZxViewModel.verticalCorrectionText;
                    }
                    // Re-registering slot 1 keeps the listener on whichever vertical field the
                    // current zxViewModel holds; a null field leaves the local text null, and tvY
                    // is then set to null.
                    updateRegistration(1, viewModelZxViewModelVerticalCorrectionText);
                    if (viewModelZxViewModelVerticalCorrectionText != null) {
                        // read zxViewModel.verticalCorrectionText.get()
                        viewModelZxViewModelVerticalCorrectionTextGet = viewModelZxViewModelVerticalCorrectionText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelZxViewModel != null) {
                        // read zxViewModel.horizontalCorrectionText
                        viewModelZxViewModelHorizontalCorrectionText = viewModelZxViewModel.horizontalCorrectionText;
                    }
                    // Same re-registration for slot 2 and the horizontal field that feeds tvX.
                    updateRegistration(2, viewModelZxViewModelHorizontalCorrectionText);
                    if (viewModelZxViewModelHorizontalCorrectionText != null) {
                        // read zxViewModel.horizontalCorrectionText.get()
                        viewModelZxViewModelHorizontalCorrectionTextGet = viewModelZxViewModelHorizontalCorrectionText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Views are written only after all reads, from the locals gathered above;
            // lastIndication changes only when a 0x29 bit was present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastIndication, viewModelStatusGetResourceLastIndicationStatue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvX, viewModelZxViewModelHorizontalCorrectionTextGet);
        }
        // Watchers are attached only on a full invalidation. The callbacks look up CompensateBindingImpl.this.zxViewModel
        // when they fire, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvX, null, null, null, inputCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvY, null, null, null, inputCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvY is written only for 0x32 bits, so a change to the horizontal text alone never
            // rewrites tvY.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvY, viewModelZxViewModelVerticalCorrectionTextGet);
        }
    }
}
