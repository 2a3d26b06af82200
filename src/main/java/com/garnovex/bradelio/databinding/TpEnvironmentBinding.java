/*
 * Keeps the temperature, air pressure and ppm inputs and two unit labels in step with an
 * AtmosphereViewModel, in both directions. The constructor maps the layout's views into a 12-slot
 * array, hands most of them to the superclass fields and calls invalidateAll, so the first
 * executeBindings pass writes every value and attaches the text watchers. Changes reach the views
 * through mDirtyFlags: setViewModel and the three ObservableField registrations each set a bit,
 * requestRebind schedules executeBindings, and that method refreshes only the views whose bits are
 * set. Typing in an input runs one of the InverseBindingListeners, which writes the text back into
 * the matching ObservableField.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TpEnvironmentBinding extends TemperatureAirPressureSettingBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. These six views, in slots 6 to 11, are
     * only passed to the superclass and are never updated by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnovex.bradelio.R.id.scrollViewContainer, 6);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llTpTemperature, 7);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llTpAirPress, 8);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.tvTpAirPressTitle, 9);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.llTpPPM, 10);
        sViewsWithIds.put(com.garnovex.bradelio.R.id.bottomLinearlayout, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    // Writes the air pressure input back into viewModel.pressureText
    private androidx.databinding.InverseBindingListener ppmWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String. Calling set with it
            // notifies the field's observers, including this binding once the field is registered,
            // so a rebind follows.
            java.lang.String viewModelPressureTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAirPress);
            java.lang.String viewModelPressureTextViewModel = viewModelPressureTextString;
            com.garnovex.bradelio.viewmodel.AtmosphereViewModel viewModel = mViewModel;
            // viewModel.pressureText != null
            boolean viewModelPressureTextJavaLangObjectNull = false;
            // viewModel.pressureText
            androidx.databinding.ObservableField<java.lang.String> viewModelPressureText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // When viewModel or its pressureText field is null, the typed text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPressureText = viewModel.pressureText;

                viewModelPressureTextJavaLangObjectNull = (viewModelPressureText) != (null);
                if (viewModelPressureTextJavaLangObjectNull) {

                    viewModelPressureText.set(((java.lang.String) (viewModelPressureTextViewModel)));
                }
            }
        }
    };
    // Writes the ppm input back into viewModel.correctionText
    private androidx.databinding.InverseBindingListener pressureWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelCorrectionTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPPM);
            java.lang.String viewModelCorrectionTextViewModel = viewModelCorrectionTextString;
            com.garnovex.bradelio.viewmodel.AtmosphereViewModel viewModel = mViewModel;
            // viewModel.correctionText != null
            boolean viewModelCorrectionTextJavaLangObjectNull = false;
            // viewModel.correctionText
            androidx.databinding.ObservableField<java.lang.String> viewModelCorrectionText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The same null checks apply here: without a model or a correctionText field, the ppm
            // text is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCorrectionText = viewModel.correctionText;

                viewModelCorrectionTextJavaLangObjectNull = (viewModelCorrectionText) != (null);
                if (viewModelCorrectionTextJavaLangObjectNull) {

                    viewModelCorrectionText.set(((java.lang.String) (viewModelCorrectionTextViewModel)));
                }
            }
        }
    };
    // Writes the temperature input back into viewModel.temperatureText
    private androidx.databinding.InverseBindingListener temperatureWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelTemperatureTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemperature);
            java.lang.String viewModelTemperatureTextViewModel = viewModelTemperatureTextString;
            com.garnovex.bradelio.viewmodel.AtmosphereViewModel viewModel = mViewModel;
            // viewModel.temperatureText != null
            boolean viewModelTemperatureTextJavaLangObjectNull = false;
            // viewModel.temperatureText
            androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTemperatureText = viewModel.temperatureText;

                viewModelTemperatureTextJavaLangObjectNull = (viewModelTemperatureText) != (null);
                if (viewModelTemperatureTextJavaLangObjectNull) {

                    viewModelTemperatureText.set(((java.lang.String) (viewModelTemperatureTextViewModel)));
                }
            }
        }
    };

    public TpEnvironmentBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots 0 to 5 hold the views whose tags are cleared below and that executeBindings
        // updates; slots 6 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TpEnvironmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observable slots used by updateRegistration and onFieldChange: 0 for
        // correctionText, 1 for temperatureText and 2 for pressureText.
        super(bindingComponent, root, 3
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[11]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[5]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The tags held only markers used by mapBindings; once the views are in fields, the tags
        // are reset to null.
        this.etAirPress.setTag(null);
        this.etPPM.setTag(null);
        this.etTemperature.setTag(null);
        // Slot 0 is kept in this class, because the superclass constructor takes no argument for
        // the root layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pressUnitTextView.setTag(null);
        this.temperateUnitTextView.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but this replaces it with 0x10 before any
                // pass runs. 0x10 is part of every mask executeBindings tests (0x10, 0x18, 0x19,
                // 0x1a and 0x1c), so the whole screen is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id StatusFlags.STATE_MEASURING is accepted for the view model. Any other id
        // returns false and leaves the binding unchanged.
        if (com.garnovex.bradelio.StatusFlags.STATE_MEASURING == variableId) {
            setViewModel((com.garnovex.bradelio.viewmodel.AtmosphereViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.AtmosphereViewModel viewModel) {
        // The field is assigned before the bit is set, so the pass requested below reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x18, 0x19, 0x1a and 0x1c, so the next pass re-reads the units and
            // all three texts. It does not reattach the watchers, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.garnovex.bradelio.StatusFlags.STATE_MEASURING);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case marks the bit of the
        // field registered in that slot. Returning true makes the runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return markPpmDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markTemperatureDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markPressureDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean markPpmDirty(androidx.databinding.ObservableField<java.lang.String> ppmInput, int fieldId) {
        // Only a change reported with the id StatusFlags.STATE_IDLE counts; any other property id
        // leaves the flags alone and returns false. The two methods below follow the same rule.
        if (fieldId == com.garnovex.bradelio.StatusFlags.STATE_IDLE) {
            synchronized(this) {
                // Bit 0x1 belongs to correctionText, which executeBindings shows in etPPM.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markTemperatureDirty(androidx.databinding.ObservableField<java.lang.String> temperatureInput, int fieldId) {
        if (fieldId == com.garnovex.bradelio.StatusFlags.STATE_IDLE) {
            synchronized(this) {
                // Bit 0x2 drives the temperature text through the 0x1a mask.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markPressureDirty(androidx.databinding.ObservableField<java.lang.String> pressureInput, int fieldId) {
        if (fieldId == com.garnovex.bradelio.StatusFlags.STATE_IDLE) {
            synchronized(this) {
                // Bit 0x4 drives the pressure text through the 0x1c mask.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTemperatureUnt = null;
        java.lang.String viewModelCorrectionTextString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCorrectionText = null;
        java.lang.String viewModelPressureUnt = null;
        java.lang.String viewModelTemperatureTextString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureText = null;
        java.lang.String viewModelPressureTextString = null;
        com.garnovex.bradelio.viewmodel.AtmosphereViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPressureText = null;

        // 0x1f covers all five bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // temperatureUnit and pressureUnit are plain String fields with no change
            // notification. They are re-read only when the model is replaced (0x8) or on a full
            // refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.temperatureUnit
                    viewModelTemperatureUnt = viewModel.temperatureUnit;
                    // read viewModel.pressureUnit
                    viewModelPressureUnt = viewModel.pressureUnit;
                }
            }
            // For example, a change in correctionText alone leaves the flags at 0x1. That passes
            // 0x19 but fails 0x18, 0x1a and 0x1c, so only etPPM is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.correctionText
                    viewModelCorrectionText = viewModel.correctionText;
                }
                // updateRegistration points slot 0 at the current field. When it is given null, it
                // drops the earlier listener, so a replaced model's field no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelCorrectionText);

                // With a null model or field, the string stays null and setText below receives
                // null.
                if (viewModelCorrectionText != null) {
                    // read viewModel.correctionText.get()
                    viewModelCorrectionTextString = viewModelCorrectionText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.temperatureText
                    viewModelTemperatureText = viewModel.temperatureText;
                }
                updateRegistration(1, viewModelTemperatureText);

                if (viewModelTemperatureText != null) {
                    // read viewModel.temperatureText.get()
                    viewModelTemperatureTextString = viewModelTemperatureText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pressureText
                    viewModelPressureText = viewModel.pressureText;
                }
                updateRegistration(2, viewModelPressureText);

                if (viewModelPressureText != null) {
                    // read viewModel.pressureText.get()
                    viewModelPressureTextString = viewModelPressureText.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAirPress, viewModelPressureTextString);
        }
        // Watchers are installed only on a full refresh. The listeners read mViewModel at the
        // moment the text changes, so a new model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            // The air pressure input gets ppmWatcher and the ppm input gets pressureWatcher. Each
            // watcher writes to the same ObservableField that its own view displays.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAirPress, null, null, null
                , ppmWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPPM, null, null, null
                , pressureWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemperature, null, null, null
                , temperatureWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPPM, viewModelCorrectionTextString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemperature, viewModelTemperatureTextString);
        }
        // The two unit labels share the 0x18 mask, so they are always refreshed together.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressUnitTextView, viewModelPressureUnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperateUnitTextView, viewModelTemperatureUnt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.correctionText
        flag 1 (0x2L): viewModel.temperatureText
        flag 2 (0x4L): viewModel.pressureText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
