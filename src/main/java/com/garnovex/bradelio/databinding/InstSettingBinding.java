/*
 * Connects an InstViewModel to a settings screen of radio buttons, two switches, a counter text
 * and plus/minus images, in both directions. From model to view, setViewModel stores the model and
 * raises bit 0x20. executeBindings then subscribes to five ObservableFields through
 * updateRegistration slots 0 to 4, and onFieldChange turns each later change into one of bits 0x1
 * to 0x10, each of which redraws only its own group of views. From view to model, nine
 * CheckedChangeRelay listeners are built once in the constructor and attached on a full rebind
 * (bit 0x40); each calls handleCheckedChange with its source id, which calls a setter on the
 * current model. mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InstSettingBinding extends FragmentEdmSettingBinding implements com.garnovex.bradelio.generated.callback.CheckedChangeRelay.CheckedChangeHandler {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the views found by id, in slots 15 to 22; slots 0 to 14 are located by
     * mapBindings without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llDeviceSet, 15);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.rgCooperationMode, 16);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.etPrism, 17);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.ivPrismTemplate, 18);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.lyEdm, 19);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.rgSurveyMode, 20);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.rgPreciseMeasure, 21);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llGuidedLight, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    /**
     * Shown only while the EDM type is prism; executeBindings sets it GONE for any other value,
     * null included.
     */
    @NonNull
    private final android.widget.LinearLayout lyPrismHolder;
    /**
     * Shown only while the survey type is n; executeBindings sets it GONE for any other value,
     * null included.
     */
    @NonNull
    private final android.widget.LinearLayout lySurveyHolder;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mEdmNoListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mGuidingLightOffListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mEdmReflectorListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mLaserListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mSurveyNListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mSurveyTListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mSurveyCListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mSurveySListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mEdmPrismListener;

    /**
     * mapBindings is given 23 slots: the root at 0, the views without an id entry at 1 to 14, and
     * the id-mapped views at 15 to 22.
     */
    public InstSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observed fields and matches updateRegistration slots 0 to 4
     * in executeBindings; each cast must match the view at that slot, or construction fails with
     * ClassCastException.
     */
    private InstSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // The superclass fields assigned just above are read back here, and the tags mapBindings
        // used to locate them are cleared.
        this.addImage.setTag(null);
        this.reduceImage.setTag(null);
        // Slots 0, 4 and 9 are not passed to the superclass, so this class keeps them itself.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.lyPrismHolder = (android.widget.LinearLayout) bindings[4];
        this.lyPrismHolder.setTag(null);
        this.lySurveyHolder = (android.widget.LinearLayout) bindings[9];
        this.lySurveyHolder.setTag(null);
        this.continuityRadio.setTag(null);
        this.measureRadio.setTag(null);
        this.noSelectRadio.setTag(null);
        this.preciseMeasureRadio.setTag(null);
        this.prismRadio.setTag(null);
        this.reflectRadio.setTag(null);
        this.trackingMeasureRadio.setTag(null);
        this.guidedLightSwitch.setTag(null);
        this.laserIndicationSwitch.setTag(null);
        this.preciseMeasureText.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        setRootTag(root);
        // listeners
        mEdmNoListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 2);
        mGuidingLightOffListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 9);
        mEdmReflectorListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 1);
        mLaserListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 8);
        mSurveyNListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 7);
        mSurveyTListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 6);
        mSurveyCListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 5);
        mSurveySListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 4);
        mEdmPrismListener = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 3);
        // Comes after the listeners are created, because the pass it schedules attaches them in
        // the 0x40 block of executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it in; every group mask in executeBindings includes 0x40, so
     * one full pass redraws every group and attaches the listeners, which makes any earlier bits
     * redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks like every writer of mDirtyFlags, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel id and returns false for any other id, telling the caller the
        // value was not taken; a value of the wrong type fails the cast with ClassCastException,
        // while null passes through and clears the model.
        boolean variableSet = true;
        if (com.garnovex.bradelio.BR.viewModel == variableId) {
            setViewModel((com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel) {
        // The field is assigned before the dirty bit is raised, so the next executeBindings reads
        // the new view model. The handlers read InstSettingBinding.this.viewModel when a click arrives, so the listeners
        // need no rebinding.
        InstSettingBinding.this.viewModel = viewModel;
        // Bit 0x20 lies in every group mask but not in the listener-only mask 0x40, so the next
        // pass re-reads all five fields and re-registers them against the new model without
        // reattaching listeners.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(com.garnovex.bradelio.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLaserIndicationChanged((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication>) object, fieldId);
            case 1 :
                return onSurveyTypeChanged((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType>) object, fieldId);
            case 2 :
                return onSwitchStatueChanged((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue>) object, fieldId);
            case 3 :
                return onEdmTypeChanged((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType>) object, fieldId);
            case 4 :
                return onTimesChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change (BR._all), which is what ObservableField.set
     * reports, and ignores notifications for any other field id; the four handlers below follow
     * the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onLaserIndicationChanged(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication> ViewModelLaserIndication, int fieldId) {
        if (fieldId == com.garnovex.bradelio.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the four survey radios and lySurveyHolder.
     */
    private boolean onSurveyTypeChanged(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType> ViewModelSurveyType, int fieldId) {
        if (fieldId == com.garnovex.bradelio.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only guidedLightSwitch, even though the field it watches is
     * viewModel.mainSwitch.
     */
    private boolean onSwitchStatueChanged(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue> ViewModelMainSwitch, int fieldId) {
        if (fieldId == com.garnovex.bradelio.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the three EDM radios and lyPrismHolder.
     */
    private boolean onEdmTypeChanged(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType> ViewModelEdmType, int fieldId) {
        if (fieldId == com.garnovex.bradelio.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the counter text and both image buttons.
     */
    private boolean onTimesChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumericValue, int fieldId) {
        if (fieldId == com.garnovex.bradelio.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes new values group by group inside the 0x7f block, then writes views group by group;
     * a group runs when its own field bit, the model bit 0x20 or the full bit 0x40 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reduceImageEnabled = false;
        java.lang.String javaLangStringViewModelNumericValue = null;
        java.lang.Integer viewModelNumericValueGet = null;
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication> viewModelLaserIndication = null;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication viewModelLaserIndicationGet = null;
        boolean viewModelLaserIndicationOpen = false;
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType> viewModelEdmType = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumericValue = null;
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue> viewModelMainSwitch = null;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType viewModelSurveyTypeGet = null;
        androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType> viewModelSurveyType = null;
        boolean viewModelSurveySurveyS1 = false;
        boolean viewModelSurveySurveyT = false;
        boolean viewModelSurveySurveyC = false;
        boolean viewModelSurveySurveyN1 = false;
        int viewModelLyPrismHolderVi = 0;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue viewModelMainSwitchGet = null;
        boolean viewModelMainSwitchOpen = false;
        boolean viewModelEdmTypeReflector2 = false;
        boolean viewModelSurveySurveyN2 = false;
        boolean addImageEnabled = false;
        boolean viewModelEdmTypePrism1 = false;
        boolean viewModelEdmTypeNo1 = false;
        boolean viewModelEdmTypePrism = false;
        int viewModelLySurveyHolderVi = 0;
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType viewModelEdmTypeGet = null;
        // The model is read once so that one pass works from a single model even if setViewModel
        // runs meanwhile.
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel = InstSettingBinding.this.viewModel;

        // 0x7f covers bits 0 to 6; when none of them is set, nothing needs computing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the laser field bit 0x1 plus the model bit 0x20 and the full bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.laserIndicationState
                        viewModelLaserIndication = viewModel.laserIndicationState;
                    }
                    // Registers slot 0 on the current field, replacing a listener on an older
                    // field object, or drops it when the model or the field is null.
                    updateRegistration(0, viewModelLaserIndication);


                    // With no model or no field the value stays null, which equals no enum
                    // constant, so the laser switch is shown off.
                    if (viewModelLaserIndication != null) {
                        // read viewModel.laserIndicationState.get()
                        viewModelLaserIndicationGet = viewModelLaserIndication.get();
                    }


                    // read (viewModel.laserIndicationState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication.open)
                    viewModelLaserIndicationOpen = (viewModelLaserIndicationGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication.open);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLaserIndicationOpen) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x62 is the survey bit 0x2 with 0x20 and 0x40; each of s, c, n and t gets its own
            // comparison, so at most one survey radio ends up checked and a null state checks
            // none, while lySurveyHolder becomes VISIBLE for n only.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surveyTypeState
                        viewModelSurveyType = viewModel.surveyTypeState;
                    }
                    // Slot 1 follows the same register-or-drop rule as slot 0.
                    updateRegistration(1, viewModelSurveyType);


                    if (viewModelSurveyType != null) {
                        // read viewModel.surveyTypeState.get()
                        viewModelSurveyTypeGet = viewModelSurveyType.get();
                    }


                    // read (viewModel.surveyTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.s)
                    viewModelSurveySurveyS1 = (viewModelSurveyTypeGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.s);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSurveySurveyS1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.surveyTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.c)
                    viewModelSurveySurveyC = (viewModelSurveyTypeGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.c);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSurveySurveyC) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewModel.surveyTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.n)
                    viewModelSurveySurveyN2 = (viewModelSurveyTypeGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.n);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSurveySurveyN2) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModel.surveyTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.t)
                    viewModelSurveySurveyT = (viewModelSurveyTypeGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.t);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSurveySurveyT) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (viewModel.surveyTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.n) ? true : false
                    viewModelSurveySurveyN1 = ((viewModelSurveySurveyN2) ? (true) : (false));


                    // read (viewModel.surveyTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.n) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    viewModelLySurveyHolderVi = ((viewModelSurveySurveyN2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 is the main switch bit 0x4 with 0x20 and 0x40; only the open constant turns
            // guidedLightSwitch on, so close or null show it off.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainSwitch
                        viewModelMainSwitch = viewModel.mainSwitch;
                    }
                    // Slot 2 is re-registered so a replaced mainSwitch field keeps reporting
                    // changes.
                    updateRegistration(2, viewModelMainSwitch);


                    if (viewModelMainSwitch != null) {
                        // read viewModel.mainSwitch.get()
                        viewModelMainSwitchGet = viewModelMainSwitch.get();
                    }


                    // read (viewModel.mainSwitch.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue.open)
                    viewModelMainSwitchOpen = (viewModelMainSwitchGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue.open);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelMainSwitchOpen) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x68 is the EDM bit 0x8 with 0x20 and 0x40; as with the survey type, at most one of
            // the no, prism and reflector radios is checked, and lyPrismHolder is VISIBLE only for
            // prism.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edmTypeState
                        viewModelEdmType = viewModel.edmTypeState;
                    }
                    // Slot 3 is re-registered on the current edmTypeState field.
                    updateRegistration(3, viewModelEdmType);


                    if (viewModelEdmType != null) {
                        // read viewModel.edmTypeState.get()
                        viewModelEdmTypeGet = viewModelEdmType.get();
                    }


                    // read (viewModel.edmTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.reflector)
                    viewModelEdmTypeReflector2 = (viewModelEdmTypeGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.reflector);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelEdmTypeReflector2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModel.edmTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.prism)
                    viewModelEdmTypePrism1 = (viewModelEdmTypeGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.prism);


                    // read (viewModel.edmTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.no)
                    viewModelEdmTypeNo1 = (viewModelEdmTypeGet) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.no);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelEdmTypePrism1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelEdmTypeNo1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewModel.edmTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.prism) ? true : false
                    viewModelEdmTypePrism = ((viewModelEdmTypePrism1) ? (true) : (false));


                    // read (viewModel.edmTypeState.get()) == (com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.prism) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    viewModelLyPrismHolderVi = ((viewModelEdmTypePrism1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is the numeric bit 0x10 with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numericValue
                        viewModelNumericValue = viewModel.numericValue;
                    }
                    // Slot 4 is re-registered on the current numericValue field.
                    updateRegistration(4, viewModelNumericValue);


                    // safeUnbox turns a null Integer into 0. For example, 9 disables add (9 < 9 is
                    // false), enables reduce (9 > 1) and shows "9"; 1 enables add and disables
                    // reduce; null gives 0, add enabled, reduce disabled and text "0". So plus is
                    // usable only below 9 and minus only above 1.
                    if (viewModelNumericValue != null) {
                        // read viewModel.numericValue.get()
                        viewModelNumericValueGet = viewModelNumericValue.get();
                    }


                    // read ((viewModel.numericValue.get()) < (9))
                    addImageEnabled = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumericValueGet)) < (9));
                    // read String.valueOf(viewModel.numericValue.get())
                    javaLangStringViewModelNumericValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumericValueGet));
                    // read ((viewModel.numericValue.get()) > (1))
                    reduceImageEnabled = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumericValueGet)) > (1));
            }
        }
        // View writes use the same masks as the computations, so a view is touched only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

                // Enabled states are set from the comparisons above; this binding itself never
                // changes the counter value.
                this.addImage.setEnabled(addImageEnabled);
                this.reduceImage.setEnabled(reduceImageEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preciseMeasureText, javaLangStringViewModelNumericValue);
        }
        // On the first pass these check states are set before the 0x40 block attaches listeners,
        // so they reach no handler; on later passes setChecked changes a button only when its
        // state differs, and that change then goes through the attached relay to
        // handleCheckedChange.
        if ((dirtyFlags & 0x68L) != 0) {

                // Visibility and radio states come from the same EDM value, so the prism holder
                // shows exactly when prismRadio is checked.
                this.lyPrismHolder.setVisibility(viewModelLyPrismHolderVi);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noSelectRadio, viewModelEdmTypeNo1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.prismRadio, viewModelEdmTypePrism);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reflectRadio, viewModelEdmTypeReflector2);
        }
        // Every survey radio gets its own result, so the ones not matching the current type are
        // unchecked in the same pass.
        if ((dirtyFlags & 0x62L) != 0) {

                // The survey holder shows exactly when preciseMeasureRadio is checked.
                this.lySurveyHolder.setVisibility(viewModelLySurveyHolderVi);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.continuityRadio, viewModelSurveySurveyC);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.measureRadio, viewModelSurveySurveyS1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preciseMeasureRadio, viewModelSurveySurveyN1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackingMeasureRadio, viewModelSurveySurveyT);
        }
        // Only a full rebind attaches listeners; the null InverseBindingListener means no check
        // state is ever written back automatically, so the model learns of user input only through
        // the relays.
        if ((dirtyFlags & 0x40L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.continuityRadio, (android.widget.CompoundButton.OnCheckedChangeListener)mSurveyCListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.measureRadio, (android.widget.CompoundButton.OnCheckedChangeListener)mSurveySListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noSelectRadio, (android.widget.CompoundButton.OnCheckedChangeListener)mEdmNoListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.preciseMeasureRadio, (android.widget.CompoundButton.OnCheckedChangeListener)mSurveyNListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.prismRadio, (android.widget.CompoundButton.OnCheckedChangeListener)mEdmPrismListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reflectRadio, (android.widget.CompoundButton.OnCheckedChangeListener)mEdmReflectorListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackingMeasureRadio, (android.widget.CompoundButton.OnCheckedChangeListener)mSurveyTListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.guidedLightSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mGuidingLightOffListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.laserIndicationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mLaserListener, (androidx.databinding.InverseBindingListener)null);
        }
        // guidedLightSwitch mirrors viewModel.mainSwitch, and its relay (id 9) writes back through
        // setMainSwitch.
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.guidedLightSwitch, viewModelMainSwitchOpen);
        }
        // laserIndicationSwitch mirrors the laser state, and its relay (id 8) writes back through
        // updateLaserIndication.
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.laserIndicationSwitch, viewModelLaserIndicationOpen);
        }
    }

    /**
     * Receives the source id given to each relay in the constructor, along with the button and its
     * new checked state; it reads the current model when the event arrives and drops the event
     * when there is none.
     */
    @Override
    public final void handleCheckedChange(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            // Radio cases act only when the button becomes checked, so an uncheck event, such as
            // one caused by setChecked(false) from executeBindings, leaves the model alone.
            case 1: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull) {
                    viewModel.setEdmType(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.reflector);
                }
                break;
            }
            // Switch cases map both states, checked to open and unchecked to close, so every
            // toggle reaches the model.
            case 8: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel1 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    if (callbackArg_1) {
                    viewModel1.updateLaserIndication(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication.open);
                    } else {
                    viewModel1.updateLaserIndication(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication.close);
                    }
                }
                break;
            }
            // Id 7 belongs to preciseMeasureRadio and selects survey type n, the value that also
            // shows lySurveyHolder.
            case 7: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel2 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull2) {
                    viewModel2.setSurveyType(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.n);
                }
                break;
            }
            // Id 3 belongs to prismRadio; prism is the only EDM type that shows lyPrismHolder.
            case 3: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel3 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull3) {
                    viewModel3.setEdmType(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.prism);
                }
                break;
            }
            // Ids 4, 5 and 6 belong to measureRadio (s), continuityRadio (c) and
            // trackingMeasureRadio (t).
            case 4: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel4 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull4) {
                    viewModel4.setSurveyType(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.s);
                }
                break;
            }
            case 5: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel5 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull5) {
                    viewModel5.setSurveyType(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.c);
                }
                break;
            }
            case 6: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel8 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull8 = false;
                viewModelJavaLangObjectNull8 = (viewModel8) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull8) {
                    viewModel8.setSurveyType(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.t);
                }
                break;
            }
            // Id 2 belongs to noSelectRadio.
            case 2: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel6 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;
                viewModelJavaLangObjectNull6 = (viewModel6) != (null);
                if (callbackArg_1 && viewModelJavaLangObjectNull6) {
                    viewModel6.setEdmType(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.no);
                }
                break;
            }
            // Id 9 belongs to guidedLightSwitch, and its state is written to the main switch
            // setter.
            case 9: {

                com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel7 = InstSettingBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull7 = false;
                viewModelJavaLangObjectNull7 = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull7) {
                    if (callbackArg_1) {
                    viewModel7.setMainSwitch(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue.open);
                    } else {
                    viewModel7.setMainSwitch(com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue.close);
                    }
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-4 are the observed view model fields, bit 5 the view model, bit 6 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
