/*
 * Keeps an area-measure form in step with an AreaMeasureViewModel through two-way data binding.
 * The view model's observable fields are watched in eleven numbered slots: a change in slot n sets
 * bit 1 << n in a shared dirty mask, setViewModel sets 0x800 and invalidateAll sets 0x1000, and
 * each then asks for a rebind. executeBindings takes and clears that mask under the lock and
 * re-reads only the fields whose bits are set. It then swaps checkbox drawables on five image
 * views and pushes six strings into the edit field and five labels. In the other direction, six
 * InverseBindingListener objects copy edited text back into the matching string fields.
 */
package com.garnovex.daldelin_cad.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_cad.BR;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.viewmodel.AreaMeasureViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Extends ActivityGraphicInfoBinding, which holds the views passed to super (imageBack, editText,
 * titleBar and the rest) and mViewModel; this class adds the root, the five labels and all of the
 * binding logic.
 */
public class FormEditBinding extends ActivityGraphicInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource ID rather than by binding tag, mapped to their index in the bindings
     * array: the title bar to 12, the save row to 13 and the two buttons to 14 and 15. None of
     * them has a bound expression, so the constructor clears no tag on them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.llSave, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
        sViewsWithIds.put(R.id.btnSure, 15);
    }
    /**
     * The root and the five labels are taken from the bindings array in the constructor and,
     * unlike the views passed to super, are kept as private fields of this class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textLabel1;
    @NonNull
    private final TextView textLabel2;
    @NonNull
    private final TextView textLabel3;
    @NonNull
    private final TextView textLabel4;
    @NonNull
    private final TextView textLabel5;

    // Two-way binding: editText -> viewModel.hintText
    private InverseBindingListener
            editTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of editText and copies the text into viewModel.hintText.
            java.lang.String textEditText = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AreaMeasureViewModel viewModel = mViewModel;
            // viewModel.hintText
            ObservableField<java.lang.String> viewModelInputText = null;
            // If no view model is bound, or its hintText field is null, the edit is dropped and
            // nothing is stored for a later bind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.hintText != null
                boolean viewModelInputTextJavaLangObjectNull = false;

                viewModelInputText = viewModel.hintText;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {
                    viewModelInputText.set(((java.lang.String) (textEditText)));
                }
            }
        }
    };
    // Two-way binding: textLabel1 -> viewModel.pointCountText
    private InverseBindingListener
            textWatcher1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textLabel1TextString = TextViewBindingAdapter.getTextString(textLabel1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AreaMeasureViewModel viewModel = mViewModel;
            // viewModel.pointCountText
            ObservableField<java.lang.String> viewModelLabelText = null;
            // Same null guards as the edit-field listener: with no view model or no pointCountText
            // field, the label text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.pointCountText != null
                boolean viewModelLabelTextJavaLangObjectNull = false;

                viewModelLabelText = viewModel.pointCountText;

                viewModelLabelTextJavaLangObjectNull = (viewModelLabelText) != (null);
                if (viewModelLabelTextJavaLangObjectNull) {
                    viewModelLabelText.set(((java.lang.String) (textLabel1TextString)));
                }
            }
        }
    };
    // Two-way binding: textLabel2 -> viewModel.areaText
    private InverseBindingListener
            textWatcher2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textLabel2TextString = TextViewBindingAdapter.getTextString(textLabel2);
            // viewModel
            AreaMeasureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.areaText
            ObservableField<java.lang.String> viewModelFirstText = null;
            // A set on areaText can notify the observer in slot 3, which sets bit 0x8 and leads
            // executeBindings to call setText on this same label with the same string.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.areaText != null
                boolean viewModelFirstTextJavaLangObjectNull = false;

                viewModelFirstText = viewModel.areaText;

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {
                    viewModelFirstText.set(((java.lang.String) (textLabel2TextString)));
                }
            }
        }
    };
    // Two-way binding: textLabel3 -> viewModel.surfaceAreaText
    private InverseBindingListener
            textWatcher3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textLabel3TextString = TextViewBindingAdapter.getTextString(textLabel3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.surfaceAreaText != null
            boolean viewModelSecondTextJavaLangObjectNull = false;
            // viewModel
            AreaMeasureViewModel viewModel = mViewModel;
            // viewModel.surfaceAreaText
            ObservableField<java.lang.String> viewModelSecondText = null;

            // surfaceAreaText backs textLabel3 through slot 8, bit 0x100.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondText = viewModel.surfaceAreaText;

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {
                    viewModelSecondText.set(((java.lang.String) (textLabel3TextString)));
                }
            }
        }
    };
    // Two-way binding: textLabel4 -> viewModel.lengthText
    private InverseBindingListener
            textWatcher4 = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textLabel4TextString = TextViewBindingAdapter.getTextString(textLabel4);
            // viewModel.lengthText
            ObservableField<java.lang.String> viewModelThirdText = null;
            // viewModel
            AreaMeasureViewModel viewModel = mViewModel;
            // viewModel.lengthText != null
            boolean viewModelThirdTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // lengthText backs textLabel4 through slot 7, bit 0x80.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThirdText = viewModel.lengthText;

                viewModelThirdTextJavaLangObjectNull = (viewModelThirdText) != (null);
                if (viewModelThirdTextJavaLangObjectNull) {
                    viewModelThirdText.set(((java.lang.String) (textLabel4TextString)));
                }
            }
        }
    };
    // Two-way binding: textLabel5 -> viewModel.slopeLengthText
    private InverseBindingListener
            textWatcher5 = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textLabel5TextString = TextViewBindingAdapter.getTextString(textLabel5);
            // viewModel.slopeLengthText != null
            boolean viewModelFourthTextJavaLangObjectNull = false;
            // viewModel.slopeLengthText
            ObservableField<java.lang.String> viewModelFourthText = null;
            // viewModel
            AreaMeasureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // slopeLengthText backs textLabel5 through slot 10, bit 0x400, the highest per-field
            // bit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFourthText = viewModel.slopeLengthText;

                viewModelFourthTextJavaLangObjectNull = (viewModelFourthText) != (null);
                if (viewModelFourthTextJavaLangObjectNull) {
                    viewModelFourthText.set(((java.lang.String) (textLabel5TextString)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 16-entry array. Entries listed in sViewsWithIds are
     * found by ID, and the rest come from the views' binding tags. The array is then handed to the
     * private constructor.
     */
    public FormEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding uses, matching the localFieldId cases
        // 0–10 in onFieldChange. The casts fix which array index each superclass view comes from;
        // for example, index 11 is the EditText and index 12 is the title bar.
        super(bindingComponent, root, 11
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (ImageView) bindings[1]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (CustomTitleBar) bindings[12]
            );
        // Each bound view's tag is reset to null once the view has been mapped into a field.
        this.imageBack.setTag(null);
        this.imageShare.setTag(null);
        this.imageInfo.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLabel1 = (TextView) bindings[10];
        this.textLabel1.setTag(null);
        this.textLabel2 = (TextView) bindings[3];
        this.textLabel2.setTag(null);
        this.textLabel3 = (TextView) bindings[5];
        this.textLabel3.setTag(null);
        this.textLabel4 = (TextView) bindings[7];
        this.textLabel4.setTag(null);
        this.textLabel5 = (TextView) bindings[9];
        this.textLabel5.setTag(null);
        this.imageDelete.setTag(null);
        this.imagePreview.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets 0x1000 and
        // requests the first full pass, which is also the pass that attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x1000 instead of ORing into it. Every block in executeBindings tests
     * a mask that contains 0x1000, so the next pass recomputes and re-applies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit until executeBindings clears the mask; for example, right after
     * setViewModel the mask holds 0x800, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other ID leaves all state untouched and returns false,
     * marking the variable as not handled by this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AreaMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x800 under the lock. Every field block in
     * executeBindings includes 0x800 in its mask, so a new view model, or null, makes the next
     * pass re-read all eleven fields and move each slot's registration to the new object.
     */
    @Override
    public void setViewModel(@Nullable AreaMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so the cases
     * must keep the slot order used there: 0 option1Checked, 1 pointCountText, 2 option4Checked, 3
     * areaText, 4 option3Checked, 5 selectAllOptions, 6 option2Checked, 7 lengthText, 8
     * surfaceAreaText, 9 hintText, 10 slopeLengthText. An unknown slot returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFirstCheckedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelLabelTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelFourthCheckedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onViewModelFirstTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelThirdCheckedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onViewModelAllSelectedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onViewModelSecondCheckedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onViewModelThirdTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onViewModelSecondTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onViewModelInputTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelFourthTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << slot, for example slot 3 gives 0x8. It returns true only for
     * BR._all, and that true is what requests a rebind. Any other fieldId is ignored.
     */
    private boolean onViewModelFirstCheckedChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, pointCountText: bit 0x2 falls inside mask 0x1802, which refreshes only textLabel1.
     */
    private boolean onViewModelLabelTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelFourthCheckedChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelFirstTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelThirdCheckedChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, selectAllOptions: bit 0x20 falls inside mask 0x1820, which swaps only imageInfo's
     * drawable.
     */
    private boolean onViewModelAllSelectedChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSecondCheckedChanged(ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelThirdTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSecondTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, hintText: bit 0x200 feeds mask 0x1a00, which refreshes editText.
     */
    private boolean onViewModelInputTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, slopeLengthText: 0x400 | 0x800 | 0x1000 = 0x1c00, the mask that updates textLabel5.
     */
    private boolean onViewModelFourthTextChanged(ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass requested by requestRebind in two halves: it first computes every value whose
     * bit is set, then applies the results to views. Each view uses the same mask in both halves,
     * so a view is set only when its value was computed in this pass.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a field change that arrives during
        // this pass sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputTextGet = null;
        java.lang.String viewModelLabelTextGet = null;
        java.lang.String viewModelFirstTextGet = null;
        java.lang.String viewModelSecondTextGet = null;
        java.lang.String viewModelThirdTextGet = null;
        java.lang.String viewModelFourthTextGet = null;
        Drawable imageBackDrawable = null;
        Drawable imageShareDrawable = null;
        Drawable imageInfoDrawable = null;
        Drawable imageDeleteDrawable = null;
        Drawable imagePreviewDrawable = null;
        // mViewModel is read once, so the whole pass works on one object even if setViewModel
        // replaces it meanwhile.
        AreaMeasureViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0x1 through 0x1000, which is every bit that invalidateAll,
        // setViewModel or a field handler can set.
        if (((dirtyFlags & 0x1fffL) != 0)) {

                // Mask 0x1801 is option1Checked's own bit 0x1 plus 0x800 and 0x1000. For example,
                // after setViewModel the mask is 0x800 and 0x800 & 0x1801 = 0x800, so this block
                // runs, while a change only in areaText (0x8) skips it.
                if (((dirtyFlags & 0x1801L) != 0)) {
                        ObservableField<java.lang.Boolean> viewModelFirstChecked;
                        if (viewModel != null) {
                            // read viewModel.option1Checked
                            viewModelFirstChecked = viewModel.option1Checked;
                        }
                        else {
                            viewModelFirstChecked = null;
                        }
                        // Registers slot 0 on the current field, so a later change reaches
                        // onFieldChange as localFieldId 0. Passing null when there is no view
                        // model drops the earlier registration in that slot.
                        updateRegistration(0, viewModelFirstChecked);

                        // read safeUnbox(viewModel.option1Checked.get())
                        boolean viewModelFirstCheckedSafeUnbox = ViewDataBinding.safeUnbox(viewModelFirstChecked != null ? viewModelFirstChecked.get() : null);
                        if ((dirtyFlags & 0x1801L) != 0) {
                            if (viewModelFirstCheckedSafeUnbox) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset field shows the unchecked drawable. AppCompatResources loads
                        // either drawable from imageBack's context.
                        imageBackDrawable = ((viewModelFirstCheckedSafeUnbox) ? (AppCompatResources.getDrawable(imageBack.getContext(), R.drawable.icon_form_checkbox_check)) : (AppCompatResources.getDrawable(imageBack.getContext(), R.drawable.icon_form_checkbox_uncheck)));
                }
                if (((dirtyFlags & 0x1802L) != 0)) {
                        ObservableField<java.lang.String> viewModelLabelText;
                        if (viewModel != null) {
                            // read viewModel.pointCountText
                            viewModelLabelText = viewModel.pointCountText;
                        }
                        else {
                            viewModelLabelText = null;
                        }
                        // Slot 1 follows the same registration rule as slot 0.
                        updateRegistration(1, viewModelLabelText);

                        // A null field leaves null as the text later passed to textLabel1.
                        if (viewModelLabelText != null) {
                            // read viewModel.pointCountText.get()
                            viewModelLabelTextGet = viewModelLabelText.get();
                        }
                        else {
                            viewModelLabelTextGet = null;
                        }
                }
                if (((dirtyFlags & 0x1804L) != 0)) {
                        ObservableField<java.lang.Boolean> viewModelFourthChecked;
                        if (viewModel != null) {
                            // read viewModel.option4Checked
                            viewModelFourthChecked = viewModel.option4Checked;
                        }
                        else {
                            viewModelFourthChecked = null;
                        }
                        updateRegistration(2, viewModelFourthChecked);

                        // read safeUnbox(viewModel.option4Checked.get())
                        boolean viewModelFourthCheckedSafeUnbox = ViewDataBinding.safeUnbox(viewModelFourthChecked != null ? viewModelFourthChecked.get() : null);
                        if ((dirtyFlags & 0x1804L) != 0) {
                            if (viewModelFourthCheckedSafeUnbox) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // option4Checked drives imagePreview with the same check/uncheck drawable
                        // pair as imageBack.
                        imagePreviewDrawable = ((viewModelFourthCheckedSafeUnbox) ? (AppCompatResources.getDrawable(imagePreview.getContext(), R.drawable.icon_form_checkbox_check)) : (AppCompatResources.getDrawable(imagePreview.getContext(), R.drawable.icon_form_checkbox_uncheck)));
                }
                if (((dirtyFlags & 0x1808L) != 0)) {
                        ObservableField<java.lang.String> viewModelFirstText;
                        if (viewModel != null) {
                            // read viewModel.areaText
                            viewModelFirstText = viewModel.areaText;
                        }
                        else {
                            viewModelFirstText = null;
                        }
                        updateRegistration(3, viewModelFirstText);

                        if (viewModelFirstText != null) {
                            // read viewModel.areaText.get()
                            viewModelFirstTextGet = viewModelFirstText.get();
                        }
                        else {
                            viewModelFirstTextGet = null;
                        }
                }
                if (((dirtyFlags & 0x1810L) != 0)) {
                        ObservableField<java.lang.Boolean> viewModelThirdChecked;
                        if (viewModel != null) {
                            // read viewModel.option3Checked
                            viewModelThirdChecked = viewModel.option3Checked;
                        }
                        else {
                            viewModelThirdChecked = null;
                        }
                        updateRegistration(4, viewModelThirdChecked);

                        // read safeUnbox(viewModel.option3Checked.get())
                        boolean viewModelThirdCheckedSafeUnbox = ViewDataBinding.safeUnbox(viewModelThirdChecked != null ? viewModelThirdChecked.get() : null);
                        if ((dirtyFlags & 0x1810L) != 0) {
                            if (viewModelThirdCheckedSafeUnbox) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // option3Checked drives imageShare with the form checkbox pair.
                        imageShareDrawable = ((viewModelThirdCheckedSafeUnbox) ? (AppCompatResources.getDrawable(imageShare.getContext(), R.drawable.icon_form_checkbox_check)) : (AppCompatResources.getDrawable(imageShare.getContext(), R.drawable.icon_form_checkbox_uncheck)));
                }
                if (((dirtyFlags & 0x1820L) != 0)) {
                        ObservableField<java.lang.Boolean> viewModelAllSelected;
                        if (viewModel != null) {
                            // read viewModel.selectAllOptions
                            viewModelAllSelected = viewModel.selectAllOptions;
                        }
                        else {
                            viewModelAllSelected = null;
                        }
                        updateRegistration(5, viewModelAllSelected);

                        // read safeUnbox(viewModel.selectAllOptions.get())
                        boolean viewModelAllSelectedSafeUnbox = ViewDataBinding.safeUnbox(viewModelAllSelected != null ? viewModelAllSelected.get() : null);
                        if ((dirtyFlags & 0x1820L) != 0) {
                            if (viewModelAllSelectedSafeUnbox) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // selectAllOptions drives imageInfo and uses a separate multi-select pair
                        // of drawables rather than the form checkbox pair.
                        imageInfoDrawable = ((viewModelAllSelectedSafeUnbox) ? (AppCompatResources.getDrawable(imageInfo.getContext(), R.drawable.icon_points_multiselect_check)) : (AppCompatResources.getDrawable(imageInfo.getContext(), R.drawable.icon_points_multiselect)));
                }
                if (((dirtyFlags & 0x1840L) != 0)) {
                        ObservableField<java.lang.Boolean> viewModelSecondChecked;
                        if (viewModel != null) {
                            // read viewModel.option2Checked
                            viewModelSecondChecked = viewModel.option2Checked;
                        }
                        else {
                            viewModelSecondChecked = null;
                        }
                        // option2Checked registers in slot 6, matching bit 0x40 in
                        // onViewModelSecondCheckedChanged.
                        updateRegistration(6, viewModelSecondChecked);

                        // read safeUnbox(viewModel.option2Checked.get())
                        boolean viewModelSecondCheckedSafeUnbox = ViewDataBinding.safeUnbox(viewModelSecondChecked != null ? viewModelSecondChecked.get() : null);
                        if ((dirtyFlags & 0x1840L) != 0) {
                            if (viewModelSecondCheckedSafeUnbox) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // option2Checked drives imageDelete with the form checkbox pair.
                        imageDeleteDrawable = ((viewModelSecondCheckedSafeUnbox) ? (AppCompatResources.getDrawable(imageDelete.getContext(), R.drawable.icon_form_checkbox_check)) : (AppCompatResources.getDrawable(imageDelete.getContext(), R.drawable.icon_form_checkbox_uncheck)));
                }
                if (((dirtyFlags & 0x1880L) != 0)) {
                        ObservableField<java.lang.String> viewModelThirdText;
                        if (viewModel != null) {
                            // read viewModel.lengthText
                            viewModelThirdText = viewModel.lengthText;
                        }
                        else {
                            viewModelThirdText = null;
                        }
                        // lengthText registers in slot 7 and feeds textLabel4.
                        updateRegistration(7, viewModelThirdText);

                        if (viewModelThirdText != null) {
                            // read viewModel.lengthText.get()
                            viewModelThirdTextGet = viewModelThirdText.get();
                        }
                        else {
                            viewModelThirdTextGet = null;
                        }
                }
                if (((dirtyFlags & 0x1900L) != 0)) {
                        ObservableField<java.lang.String> viewModelSecondText;
                        if (viewModel != null) {
                            // read viewModel.surfaceAreaText
                            viewModelSecondText = viewModel.surfaceAreaText;
                        }
                        else {
                            viewModelSecondText = null;
                        }
                        // surfaceAreaText uses slot 8 even though it feeds textLabel3; slot
                        // numbers here follow registration order, not label order.
                        updateRegistration(8, viewModelSecondText);

                        if (viewModelSecondText != null) {
                            // read viewModel.surfaceAreaText.get()
                            viewModelSecondTextGet = viewModelSecondText.get();
                        }
                        else {
                            viewModelSecondTextGet = null;
                        }
                }
                if (((dirtyFlags & 0x1a00L) != 0)) {
                        ObservableField<java.lang.String> viewModelInputText;
                        if (viewModel != null) {
                            // read viewModel.hintText
                            viewModelInputText = viewModel.hintText;
                        }
                        else {
                            viewModelInputText = null;
                        }
                        // hintText is the only field bound to editText and is also the target of
                        // editTextWatcher, so the value read here flows both ways.
                        updateRegistration(9, viewModelInputText);

                        if (viewModelInputText != null) {
                            // read viewModel.hintText.get()
                            viewModelInputTextGet = viewModelInputText.get();
                        }
                        else {
                            viewModelInputTextGet = null;
                        }
                }
                if (((dirtyFlags & 0x1c00L) != 0)) {
                        ObservableField<java.lang.String> viewModelFourthText;
                        if (viewModel != null) {
                            // read viewModel.slopeLengthText
                            viewModelFourthText = viewModel.slopeLengthText;
                        }
                        else {
                            viewModelFourthText = null;
                        }
                        // Slot 10 is the last slot; its bit 0x400 sits just below 0x800.
                        updateRegistration(10, viewModelFourthText);

                        if (viewModelFourthText != null) {
                            // read viewModel.slopeLengthText.get()
                            viewModelFourthTextGet = viewModelFourthText.get();
                        }
                        else {
                            viewModelFourthTextGet = null;
                        }
                }
        }
        // Apply phase: each view uses the same mask as the block that computed its value, so a
        // view whose bits are clear is left alone.
        if (((dirtyFlags & 0x1801L) != 0)) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageBack, imageBackDrawable);
        }
        if (((dirtyFlags & 0x1810L) != 0)) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageShare, imageShareDrawable);
        }
        if (((dirtyFlags & 0x1820L) != 0)) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageInfo, imageInfoDrawable);
        }
        if (((dirtyFlags & 0x1a00L) != 0)) {
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // has the same contents as the current text. This avoids resetting the edit field, and
            // re-running its watcher, when the change came from typing in it.
            TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet);
        }
        // Watchers are attached only on a full rebind (0x1000) because they read mViewModel at the
        // moment text changes, so a new view model needs no new watcher. The three nulls supply no
        // extra callbacks; only the InverseBindingListener is wired.
        if (((dirtyFlags & 0x1000L) != 0)) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.textLabel1, null, null, null, this.textWatcher1);
            TextViewBindingAdapter.setTextWatcher(this.textLabel2, null, null, null, this.textWatcher2);
            TextViewBindingAdapter.setTextWatcher(this.textLabel3, null, null, null, this.textWatcher3);
            TextViewBindingAdapter.setTextWatcher(this.textLabel4, null, null, null, this.textWatcher4);
            TextViewBindingAdapter.setTextWatcher(this.textLabel5, null, null, null, this.textWatcher5);
        }
        if (((dirtyFlags & 0x1802L) != 0)) {
            // textLabel1 shows pointCountText. Labels 2 to 5 below show areaText, surfaceAreaText,
            // lengthText and slopeLengthText, though the statements are ordered by bit rather than
            // by label.
            TextViewBindingAdapter.setText(this.textLabel1, viewModelLabelTextGet);
        }
        if (((dirtyFlags & 0x1808L) != 0)) {
            TextViewBindingAdapter.setText(this.textLabel2, viewModelFirstTextGet);
        }
        if (((dirtyFlags & 0x1900L) != 0)) {
            TextViewBindingAdapter.setText(this.textLabel3, viewModelSecondTextGet);
        }
        if (((dirtyFlags & 0x1880L) != 0)) {
            TextViewBindingAdapter.setText(this.textLabel4, viewModelThirdTextGet);
        }
        if (((dirtyFlags & 0x1c00L) != 0)) {
            TextViewBindingAdapter.setText(this.textLabel5, viewModelFourthTextGet);
        }
        if (((dirtyFlags & 0x1840L) != 0)) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageDelete, imageDeleteDrawable);
        }
        if (((dirtyFlags & 0x1804L) != 0)) {
            // The order of these apply statements has no effect, since each one touches a
            // different view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imagePreview, imagePreviewDrawable);
        }
    }
    // dirty flags: bits 0x1-0x400 view model fields, 0x800 viewModel, 0x1000 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
