/*
 * Keeps a settings layout's radio buttons, two switches, a numeric text and two image buttons in
 * step with five ObservableField values of an InstViewModel, and sends the user's check changes
 * back to it. Changes reach the widgets through one bitmask: onFieldChange and setViewModel OR
 * bits into it, invalidateAll resets it to a full-refresh bit, and executeBindings takes and
 * clears it, re-reads only the values whose bits are set and writes them to the widgets. In the
 * other direction, nine CheckedChangeRelay objects carry a source id to handleCheckedChange, which
 * turns a check into a view-model setter call. Apart from its initializer, the mask is read and
 * written only inside synchronized(this).
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

/**
 * Implements CheckedChangeHandler so that each relay built in the constructor can call back into
 * handleCheckedChange with the id it was given.
 */
public class BradeLioSettingBinding extends FragmentEdmSettingBinding implements com.garnovex.bradelio.generated.callback.CheckedChangeRelay.CheckedChangeHandler {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to slots 15 to 22 of the 23-slot
        // array that mapBindings fills; slots 0 to 14 hold the bound views that the constructor
        // casts and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDeviceSet, 15);
        sViewsWithIds.put(R.id.rgCooperationMode, 16);
        sViewsWithIds.put(R.id.etPrism, 17);
        sViewsWithIds.put(R.id.ivPrismTemplate, 18);
        sViewsWithIds.put(R.id.lyEdm, 19);
        sViewsWithIds.put(R.id.rgSurveyMode, 20);
        sViewsWithIds.put(R.id.rgPreciseMeasure, 21);
        sViewsWithIds.put(R.id.llGuidedLight, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 is the row shown only when the EDM type is prism, and mboundView9 is the row
     * shown only in survey mode n.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    /**
     * The number in a callback's name is not its source id: mCallback13 is built with 1,
     * mCallback10 with 9, mCallback1 with 6 and mCallback6 with 7, and handleCheckedChange
     * switches on the id.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 23-slot array, which the private constructor
     * casts into the typed fields.
     */
    public BradeLioSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BradeLioSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable fields this binding registers, matching
        // registration slots 0 to 4 used in executeBindings and onFieldChange.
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
        // The bound views carried binding tags so mapBindings could find them; once the references
        // are stored, those tags are cleared.
        this.addImage.setTag(null);
        this.reduceImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.continuityRadio.setTag(null);
        this.noSelectRadio.setTag(null);
        this.prismRadio.setTag(null);
        this.reflectRadio.setTag(null);
        this.measureRadio.setTag(null);
        this.preciseMeasureRadio.setTag(null);
        this.trackingMeasureRadio.setTag(null);
        this.guidedLightSwitch.setTag(null);
        this.laserIndicationSwitch.setTag(null);
        this.preciseMeasureText.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback13 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 1);
        mCallback8 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 8);
        mCallback4 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 4);
        mCallback10 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 9);
        mCallback2 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 2);
        mCallback5 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 5);
        mCallback1 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 6);
        mCallback6 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 7);
        mCallback3 = new com.garnovex.bradelio.generated.callback.CheckedChangeRelay(this, 3);
        // Construction ends with a full rebind request, so the first executeBindings runs every
        // block, including the listener setup that runs only on a full refresh.
        invalidateAll();
    }

    /**
     * Mask bits: 0x1 laser indication, 0x2 survey mode, 0x4 guided-light switch, 0x8 EDM type,
     * 0x10 numeric value, 0x20 view model replaced, 0x40 full refresh. Assigning 0x40 instead of
     * OR-ing is enough, because every mask that executeBindings tests includes 0x40, so that bit
     * alone makes every block run.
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
        // Reads the mask under the same lock its writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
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
        // Bit 0x20 is in the masks of all five value blocks but not in the listener block. A new
        // view model therefore has every observable re-read and re-registered, while the relays
        // stay attached and pick up the new viewModel field when they fire.
        BradeLioSettingBinding.this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 laser, 1
        // survey mode, 2 guided-light switch, 3 EDM, 4 numeric value. Returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeCurrentLaser((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication>) object, fieldId);
            case 1 :
                return onChangeTypeCurrentSurveyMode((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType>) object, fieldId);
            case 2 :
                return onChangeTypeGuidingLightStatue((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue>) object, fieldId);
            case 3 :
                return onChangeTypeCurrentEDM((androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType>) object, fieldId);
            case 4 :
                return onChangeNumericValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeCurrentLaser(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication> TypeCurrentLaser, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new laser value arrives here and marks
        // bit 0x1; any other fieldId returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeCurrentSurveyMode(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType> TypeCurrentSurveyMode, int fieldId) {
        // Same rule as the laser handler, marking bit 0x2 for the survey-mode block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeGuidingLightStatue(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue> TypeGuidingLightStatue, int fieldId) {
        // Same rule, marking bit 0x4 for the guided-light block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeCurrentEDM(androidx.databinding.ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType> TypeCurrentEDM, int fieldId) {
        // Same rule, marking bit 0x8 for the EDM block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumericValue(androidx.databinding.ObservableField<java.lang.Integer> NumericValue, int fieldId) {
        // Same rule, marking bit 0x10 for the numeric-value block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step; a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        InstViewModel viewModel = BradeLioSettingBinding.this.viewModel;
        boolean surveyTypeS = false;
        boolean surveyTypeC = false;
        boolean surveyTypeN = false;
        boolean edmTypeReflector = false;
        boolean edmTypeNo = false;
        java.lang.String viewModelNumericValueToString = null;
        boolean numericValueGreaterThan1 = false;
        boolean laserIndicationOpen = false;
        int surveyTypeNVisibility = 0;
        boolean edmTypePrism = false;
        int edmTypePrismVisibility = 0;
        boolean numericValueLessThan9 = false;
        boolean surveyTypeT = false;
        boolean isOpen = false;

        // 0x7f is all seven change bits; each inner block runs for its own value bit, or for 0x20
        // or 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<InstViewModel.laserIndication> typeCurrentLaser = null;
                if (viewModel != null) {
                    // read ViewModel.TypeCurrentLaser
                    typeCurrentLaser = viewModel.laserIndicationState;
                }
                // Points slot 0 at the current observable: a new view model's field replaces the
                // old listener and null stops listening, so later set calls reach onFieldChange
                // with slot 0.
                updateRegistration(0, typeCurrentLaser);

                InstViewModel.laserIndication typeCurrentLaserGet = null;
                if (typeCurrentLaser != null) {
                    // read ViewModel.TypeCurrentLaser.get()
                    typeCurrentLaserGet = typeCurrentLaser.get();
                }

                // A null view model, null field or null value all leave this false, so the laser
                // switch is shown off.
                laserIndicationOpen = typeCurrentLaserGet == InstViewModel.laserIndication.open;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (laserIndicationOpen) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<InstViewModel.surveyType> typeCurrentSurveyMode = null;
                if (viewModel != null) {
                    // read ViewModel.TypeCurrentSurveyMode
                    typeCurrentSurveyMode = viewModel.surveyTypeState;
                }
                updateRegistration(1, typeCurrentSurveyMode);

                InstViewModel.surveyType typeCurrentSurveyModeGet = null;
                if (typeCurrentSurveyMode != null) {
                    // read ViewModel.TypeCurrentSurveyMode.get()
                    typeCurrentSurveyModeGet = typeCurrentSurveyMode.get();
                }

                // Each comparison is against a different enum constant, so at most one of the four
                // is true; null, or a value other than s, c, n and t, leaves all four survey
                // radios unchecked.
                surveyTypeS = typeCurrentSurveyModeGet == InstViewModel.surveyType.s;
                surveyTypeC = typeCurrentSurveyModeGet == InstViewModel.surveyType.c;
                surveyTypeN = typeCurrentSurveyModeGet == InstViewModel.surveyType.n;
                surveyTypeT = typeCurrentSurveyModeGet == InstViewModel.surveyType.t;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (surveyTypeS) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (surveyTypeC) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (surveyTypeN) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (surveyTypeT) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read ViewModel.TypeCurrentSurveyMode == n ? VISIBLE : GONE
                surveyTypeNVisibility = surveyTypeN ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<InstViewModel.switchStatue> typeGuidingLightStatue = null;
                if (viewModel != null) {
                    // read ViewModel.TypeGuidingLightStatue
                    typeGuidingLightStatue = viewModel.mainSwitch;
                }
                updateRegistration(2, typeGuidingLightStatue);

                InstViewModel.switchStatue typeGuidingLightStatueGet = null;
                if (typeGuidingLightStatue != null) {
                    // read ViewModel.TypeGuidingLightStatue.get()
                    typeGuidingLightStatueGet = typeGuidingLightStatue.get();
                }

                // mainSwitch drives the guided-light switch: open checks it, and any other value,
                // including null, unchecks it.
                isOpen = typeGuidingLightStatueGet == InstViewModel.switchStatue.open;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (isOpen) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<InstViewModel.edmType> typeCurrentEDM = null;
                if (viewModel != null) {
                    // read ViewModel.TypeCurrentEDM
                    typeCurrentEDM = viewModel.edmTypeState;
                }
                updateRegistration(3, typeCurrentEDM);

                InstViewModel.edmType typeCurrentEDMGet = null;
                if (typeCurrentEDM != null) {
                    // read ViewModel.TypeCurrentEDM.get()
                    typeCurrentEDMGet = typeCurrentEDM.get();
                }

                // At most one EDM radio ends up checked; only prism makes edmTypePrismVisibility
                // VISIBLE, and reflector, no or null give GONE, hiding mboundView4.
                edmTypeReflector = typeCurrentEDMGet == InstViewModel.edmType.reflector;
                edmTypePrism = typeCurrentEDMGet == InstViewModel.edmType.prism;
                edmTypeNo = typeCurrentEDMGet == InstViewModel.edmType.no;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (edmTypeReflector) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (edmTypePrism) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (edmTypeNo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read ViewModel.TypeCurrentEDM == prism ? VISIBLE : GONE
                edmTypePrismVisibility = edmTypePrism ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Integer> numericValue = null;
                if (viewModel != null) {
                    // read ViewModel.NumericValue
                    numericValue = viewModel.numericValue;
                }
                updateRegistration(4, numericValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.NumericValue.get())
                int safeUnboxNumericValue = ViewDataBinding.safeUnbox(numericValue != null ? numericValue.get() : null);
                // read ViewModel.NumericValue < 9
                numericValueLessThan9 = safeUnboxNumericValue < 9;
                // read ViewModel.NumericValue.toString()
                viewModelNumericValueToString = java.lang.String.valueOf(safeUnboxNumericValue);
                // read ViewModel.NumericValue > 1
                numericValueGreaterThan1 = safeUnboxNumericValue > 1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Each write block uses the same mask as the block that computed its locals, so
            // widgets only receive values computed in this pass, never the defaults.
            this.addImage.setEnabled(numericValueLessThan9);
            this.reduceImage.setEnabled(numericValueGreaterThan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preciseMeasureText, viewModelNumericValueToString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView4.setVisibility(edmTypePrismVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noSelectRadio, edmTypeNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.prismRadio, edmTypePrism);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reflectRadio, edmTypeReflector);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // mboundView9 is shown only in survey mode n, the same state that checks
            // preciseMeasureRadio.
            this.mboundView9.setVisibility(surveyTypeNVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.continuityRadio, surveyTypeC);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.measureRadio, surveyTypeS);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preciseMeasureRadio, surveyTypeN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackingMeasureRadio, surveyTypeT);
        }
        // Only a full refresh attaches the relays, on the first pass after construction and after
        // each invalidateAll. On the first pass the checked states above are set before any
        // listener exists, so that pass makes no view-model calls. With a null inverse listener,
        // user checks reach the view model only through handleCheckedChange.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.continuityRadio, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noSelectRadio, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.prismRadio, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reflectRadio, mCallback13, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.measureRadio, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.preciseMeasureRadio, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackingMeasureRadio, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.guidedLightSwitch, mCallback10, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.laserIndicationSwitch, mCallback8, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.guidedLightSwitch, isOpen);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.laserIndicationSwitch, laserIndicationOpen);
        }
    }
    // callback impls
    @Override
    public final void handleCheckedChange(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel viewModel = BradeLioSettingBinding.this.viewModel;
        // viewModel.TypeCurrentEDM
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType typeCurrentEDM = null;
        // viewModel != null
        boolean viewModelNull = false;
        // viewModel.TypeGuidingLightStatue
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue typeGuidingLightStatue = null;
        // viewModel.TypeCurrentSurveyMode
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType typeCurrentSurveyMode = null;
        // viewModel.TypeCurrentLaser
        com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication typeCurrentLaser = null;

        // Source ids: 1 reflector, 2 no, 3 prism for EDM; 4 s, 5 c, 6 t, 7 n for survey mode; 8
        // laser switch; 9 guided-light switch. With no view model, every event is dropped.
        switch(sourceId) {
            // Radio cases act only when the button becomes checked and ignore unchecks, so each
            // radio can only move the view model to its own value.
            case 1: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentEDM = reflector when checked
                if (callbackArg_1 && viewModelNull) {
                    typeCurrentEDM = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.reflector;
                    viewModel.setEdmType(typeCurrentEDM);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentLaser = open or close
                if (viewModelNull) {
                    // Switches forward both states: checked sends open and unchecked sends close,
                    // through updateLaserIndication rather than a set method.
                    if(callbackArg_1) {
                        typeCurrentLaser = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication.open;
                        viewModel.updateLaserIndication(typeCurrentLaser);
                    }
                    else {
                        typeCurrentLaser = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.laserIndication.close;
                        viewModel.updateLaserIndication(typeCurrentLaser);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentSurveyMode = s when checked
                if (callbackArg_1 && viewModelNull) {
                    typeCurrentSurveyMode = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.s;
                    viewModel.setSurveyType(typeCurrentSurveyMode);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeGuidingLightStatue = open or close
                if (viewModelNull) {
                    // Same two-state rule for the guided-light switch, written through
                    // setMainSwitch.
                    if(callbackArg_1) {
                        typeGuidingLightStatue = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue.open;
                        viewModel.setMainSwitch(typeGuidingLightStatue);
                    }
                    else {
                        typeGuidingLightStatue = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchStatue.close;
                        viewModel.setMainSwitch(typeGuidingLightStatue);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentEDM = no when checked
                if (callbackArg_1 && viewModelNull) {
                    typeCurrentEDM = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.no;
                    viewModel.setEdmType(typeCurrentEDM);
                }
                break;
            }
            // Source 5 is continuityRadio.
            case 5: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentSurveyMode = c when checked
                if (callbackArg_1 && viewModelNull) {
                    typeCurrentSurveyMode = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.c;
                    viewModel.setSurveyType(typeCurrentSurveyMode);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentSurveyMode = t when checked
                if (callbackArg_1 && viewModelNull) {
                    typeCurrentSurveyMode = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.t;
                    viewModel.setSurveyType(typeCurrentSurveyMode);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentSurveyMode = n when checked
                if (callbackArg_1 && viewModelNull) {
                    typeCurrentSurveyMode = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType.n;
                    viewModel.setSurveyType(typeCurrentSurveyMode);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.TypeCurrentEDM = prism when checked
                if (callbackArg_1 && viewModelNull) {
                    typeCurrentEDM = com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType.prism;
                    viewModel.setEdmType(typeCurrentEDM);
                }
                break;
            }
        }
    }
}
