/*
 * Keeps four text inputs and four observable string fields of a GridScaleViewModel in step in both
 * directions. Changes flow into the views through dirty bits: setViewModel, invalidateAll and
 * field-change callbacks set bits in mDirtyFlags, requestRebind schedules a pass, and
 * executeBindings clears the bits and rewrites only the inputs whose masks match. Edits flow back
 * through four inverse listeners, attached as text watchers on the first pass, which copy each
 * input's text into its field. The view model field, the inputs and the other layout views come
 * from the superclass; this class adds the root layout, the listeners and the flag handling.
 */
package com.garnovex.bradelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;

public class ModelParamsBinding extends FragmentSettingGridFactorBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 5 to 7 of the bindings array, after
     * the root in slot 0 and the four inputs in slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContainer, 5);
        sViewsWithIds.put(R.id.distanceUnitTextView, 6);
        sViewsWithIds.put(R.id.bottomLinearlayout, 7);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // two-way binding listeners: copy the edited text back into the view model
    private androidx.databinding.InverseBindingListener firstEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.elevationText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvElevation);
            // viewModel.elevationText != null
            boolean viewModelElevationTextJavaLangObjectNull = false;
            // viewModel.elevationText
            androidx.databinding.ObservableField<java.lang.String> viewModelElevationText = null;
            // viewModel
            com.garnovex.bradelio.viewmodel.GridScaleViewModel viewModel = ModelParamsBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // ModelParamsBinding.this.viewModel is read when the edit happens, so a view model set later is picked up
            // without re-attaching the watcher. Edits made while the view model or its field is
            // null are dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelElevationText = viewModel.elevationText;

                viewModelElevationTextJavaLangObjectNull = (viewModelElevationText) != (null);
                if (viewModelElevationTextJavaLangObjectNull) {

                    // Setting the field notifies its observers; for this binding that reaches
                    // onFieldChange with id 3, marks flag 0x8 and queues a rebind of tvElevation.
                    viewModelElevationText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The ordinal listener names do not follow the flag numbers. This one writes tvGridFactor
     * into gridScaleText, which is flag 2.
     */
    private androidx.databinding.InverseBindingListener secondEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gridScaleText.set( (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGridFactor);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnovex.bradelio.viewmodel.GridScaleViewModel viewModel = ModelParamsBinding.this.viewModel;
            // viewModel.gridScaleText != null
            boolean viewModelGridScaleTextJavaLangObjectNull = false;
            // viewModel.gridScaleText
            androidx.databinding.ObservableField<java.lang.String> viewModelGridScaleText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGridScaleText = viewModel.gridScaleText;

                viewModelGridScaleTextJavaLangObjectNull = (viewModelGridScaleText) != (null);
                if (viewModelGridScaleTextJavaLangObjectNull) {

                    viewModelGridScaleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvPpm's text into ppmText, which is registered as local field 1 and marked by flag
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener thirdEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ppmText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPpm);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnovex.bradelio.viewmodel.GridScaleViewModel viewModel = ModelParamsBinding.this.viewModel;
            // viewModel.ppmText != null
            boolean viewModelPpmTextJavaLangObjectNull = false;
            // viewModel.ppmText
            androidx.databinding.ObservableField<java.lang.String> viewModelPpmText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPpmText = viewModel.ppmText;

                viewModelPpmTextJavaLangObjectNull = (viewModelPpmText) != (null);
                if (viewModelPpmTextJavaLangObjectNull) {

                    viewModelPpmText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvScale's text into scaleFactorText, the field behind flag 0x1, so the rebind it
     * triggers matches only the tvScale mask 0x31.
     */
    private androidx.databinding.InverseBindingListener fourthEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scaleFactorText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvScale);
            // viewModel.scaleFactorText != null
            boolean viewModelScaleFactorTextJavaLangObjectNull = false;
            // viewModel.scaleFactorText
            androidx.databinding.ObservableField<java.lang.String> viewModelScaleFactorText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnovex.bradelio.viewmodel.GridScaleViewModel viewModel = ModelParamsBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScaleFactorText = viewModel.scaleFactorText;

                viewModelScaleFactorTextJavaLangObjectNull = (viewModelScaleFactorText) != (null);
                if (viewModelScaleFactorTextJavaLangObjectNull) {

                    viewModelScaleFactorText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array of 8 slots, 0 to 7, from view tags
     * and sViewsWithIds; the private constructor then hands the slots out.
     */
    public ModelParamsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModelParamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can track, matching registration
        // ids 0 to 3 in executeBindings; slots 1 to 4 go to the superclass as the inputs in the
        // order its constructor expects.
        super(bindingComponent, root, 4
            , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[2]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[3]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[4]
            , (com.garnovex.customwidget.widget.SkinCustomEdittext) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the four inputs have their tags reset to null once the views have been
        // found, so no leftover tag stays on them.
        this.rootLayout.setTag(null);
        this.tvElevation.setTag(null);
        this.tvGridFactor.setTag(null);
        this.tvPpm.setTag(null);
        this.tvScale.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask in
                // executeBindings includes it, so all four fields are read and all watchers
                // attached. Example: 0x20 & 0x31 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout. A value that is not a GridScaleViewModel fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.bradelio.viewmodel.GridScaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.GridScaleViewModel ViewModel) {
        ModelParamsBinding.this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 4 makes all four fields be read and registered again from the new view model.
            // The watchers are left as they are because they read ModelParamsBinding.this.viewModel themselves.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that viewModel changed; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 scaleFactorText, 1 ppmText, 2
        // gridScaleText, 3 elevationText. Returning true reports that a change was recorded and a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelScaleFactorText, int fieldId) {
        // Only a whole-value notification, BR._all, which ObservableField.set sends, marks the
        // field dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelPpmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelGridScaleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthFieldChange(androidx.databinding.ObservableField<java.lang.String> viewModelElevationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving while this pass
            // runs sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelElevationTextJavaLangObjectNullViewModelElevationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScaleFactorText = null;
        com.garnovex.bradelio.viewmodel.GridScaleViewModel viewModel = ModelParamsBinding.this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelElevationText = null;
        java.lang.String viewModelPpmTextGet = null;
        java.lang.String viewModelGridScaleTextGet = null;
        java.lang.String viewModelScaleFactorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGridScaleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPpmText = null;

        // 0x3f covers all six flags; with none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each field is re-read when its own bit, the view model bit 0x10 or the invalidate
            // bit 0x20 is set. Example: a ppmText change gives 0x2, which matches only 0x32, so
            // only tvPpm is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.scaleFactorText
                    viewModelScaleFactorText = viewModel != null ? viewModel.scaleFactorText : null;

                    // Re-registering moves the change listener from the field held before to the
                    // one just read, and with null it only drops the old registration; when the
                    // view model or field is null the text stays null and null is passed to
                    // setText.
                    updateRegistration(0, viewModelScaleFactorText);


                    if (viewModelScaleFactorText != null) {
                        // read viewModel.scaleFactorText.get()
                        viewModelScaleFactorTextGet = viewModelScaleFactorText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.ppmText
                    viewModelPpmText = viewModel != null ? viewModel.ppmText : null;

                    updateRegistration(1, viewModelPpmText);


                    if (viewModelPpmText != null) {
                        // read viewModel.ppmText.get()
                        viewModelPpmTextGet = viewModelPpmText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.gridScaleText
                    viewModelGridScaleText = viewModel != null ? viewModel.gridScaleText : null;

                    updateRegistration(2, viewModelGridScaleText);


                    if (viewModelGridScaleText != null) {
                        // read viewModel.gridScaleText.get()
                        viewModelGridScaleTextGet = viewModelGridScaleText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.elevationText
                    viewModelElevationText = viewModel != null ? viewModel.elevationText : null;

                    updateRegistration(3, viewModelElevationText);


                    if (viewModelElevationText != null) {
                        // read viewModel.elevationText.get()
                        viewModelElevationTextJavaLangObjectNullViewModelElevationTextGet = viewModelElevationText.get();
                    }
            }
        }
        // On the first pass tvElevation gets its text before any watcher is attached. The other
        // three inputs get theirs after the watchers, so their inverse listeners see that initial
        // text.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElevation, viewModelElevationTextJavaLangObjectNullViewModelElevationTextGet);
        }
        // 0x20 is set only by invalidateAll, so the watchers are attached on the first pass and
        // after later invalidateAll calls, not when the view model is swapped.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvElevation, null, null, null, firstEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGridFactor, null, null, null, secondEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPpm, null, null, null, thirdEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvScale, null, null, null, fourthEditListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGridFactor, viewModelGridScaleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPpm, viewModelPpmTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScale, viewModelScaleFactorTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scaleFactorText
        flag 1 (0x2L): viewModel.ppmText
        flag 2 (0x4L): viewModel.gridScaleText
        flag 3 (0x8L): viewModel.elevationText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
