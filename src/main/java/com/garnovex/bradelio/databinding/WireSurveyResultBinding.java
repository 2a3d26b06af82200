/*
 * Keeps the text of 22 views on a survey-result screen in step with 21 string fields of a
 * WireSurveyViewModel, in both directions. A single long, mDirtyFlags, records what needs
 * refreshing: bits 0 to 20 stand for the observed fields by registration slot, bit 21 for a new
 * view model and bit 22 for a full invalidate. Field notifications and setViewModel set bits under
 * the instance lock and ask for a rebind. executeBindings then takes and clears the mask, rereads
 * only the dirty fields, re-registers for their change events and writes their text into the
 * views. On a full invalidate it also attaches text watchers, whose listeners copy edited text
 * back into the matching field of the current view model, and that write marks the field dirty
 * again.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.landscape.wire.viewmodel.WireSurveyViewModel;

/**
 * The views and mViewModel live in the parent binding class. This class adds only the change
 * tracking, the reads from the model and the writes back into it.
 */
public class WireSurveyResultBinding extends LandWireSurveyBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, each with its slot in the bindings
     * array. The 23 bound views (the root plus 22 text views) take slots 0 to 22, so these take
     * slots 23 to 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the array index the constructor reads back. The view found there must
        // match the cast at that index, or construction throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // Slot 23 is the first slot after the bound views.
        sViewsWithIds.put(R.id.llSurveyInfo, 23);
        sViewsWithIds.put(R.id.tvName, 24);
        // Slot 25 is cast to FragmentContainerView in the constructor.
        sViewsWithIds.put(R.id.bradeLioToolFragment2, 25);
        sViewsWithIds.put(R.id.llAngle, 26);
        // Slots 27 and 28 are cast to LinearLayout, and slots 31 and 32 further down are cast to
        // TextView.
        sViewsWithIds.put(R.id.btnLeftName1, 27);
        sViewsWithIds.put(R.id.btnLeftName2, 28);
        sViewsWithIds.put(R.id.btnRightName1, 29);
        sViewsWithIds.put(R.id.btnRightName2, 30);
        sViewsWithIds.put(R.id.btnLeftSurvey1, 31);
        sViewsWithIds.put(R.id.btnLeftSurvey2, 32);
        sViewsWithIds.put(R.id.btnRightSurvey1, 33);
        sViewsWithIds.put(R.id.btnRightSurvey2, 34);
        sViewsWithIds.put(R.id.llDistance, 35);
        // Slot 36 is cast to BottomLinearlayout. It is the highest index, which is why mapBindings
        // is asked for 37 entries.
        sViewsWithIds.put(R.id.bottomLinearlayout, 36);
    }
    /**
     * Inverse side of the two-way text binding on tvAveBackWithUnit: it copies the view's current
     * text into aveBackAngle, the field shown by that same view through slot 2. mViewModel is
     * looked up on every text change, not when the listener is built, so edits follow whatever
     * model setViewModel last stored.
     */
    private InverseBindingListener mValueCallback1 = new InverseBindingListener(){

        @Override
        public void onChange(){
            // The text comes back as a String, whatever CharSequence type the view holds.
            String value = TextViewBindingAdapter.getTextString(tvAveBackWithUnit);
            // Copying the field to a local means the null check and the write below use the same
            // reference.
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.aveBackAngle;
                // If there is no model, or the model has no field object, the edit is not stored
                // anywhere, though the view keeps the typed text.
                boolean dirty0 = (field != null);
                if (dirty0) {
                    // The set notifies observers, and this binding observes the field through slot
                    // 2, so bit 0x4 is set and a rebind runs. That rebind calls setText with the
                    // same characters, which TextViewBindingAdapter skips when the view already
                    // shows them, so the edit does not bounce back and forth.
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvBack1's text into measBack (slot 20). tvBack2 has its own listener writing the same
     * field, and both views display it, so an edit in one view shows up in the other on the next
     * rebind.
     */
    private InverseBindingListener mValueCallback2 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvBack1);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.measBack;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Writes the same field as the tvBack1 listener. Whichever of the two views changed last
     * decides the value of measBack.
     */
    private InverseBindingListener mValueCallback3 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvBack2);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.measBack;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvBackAverage's text into measureBackAngle, the field shown by that view through slot
     * 12.
     */
    private InverseBindingListener mValueCallback4 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvBackAverage);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.measureBackAngle;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvBackHDAverage's text into backAveHD, which is registered on slot 5 and shown by
     * that same view.
     */
    private InverseBindingListener mValueCallback5 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvBackHDAverage);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.backAveHD;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvBackHDL's text into leftFrontHD. executeBindings also fills tvBackHDL from
     * leftFrontHD (slot 10), so view and field stay paired in both directions.
     */
    private InverseBindingListener mValueCallback6 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvBackHDL);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.leftFrontHD;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvBackHDR's text into rightBackHD. That field is registered on slot 4 and displayed
     * by tvBackHDR.
     */
    private InverseBindingListener mValueCallback7 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvBackHDR);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.rightBackHD;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvBackLineName's text into backPointSideName, the field registered on slot 14 and
     * shown by this view.
     */
    private InverseBindingListener mValueCallback8 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvBackLineName);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.backPointSideName;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvFrontHDAverage's text into frontAveHD, which slot 18 reads back into the same view.
     */
    private InverseBindingListener mValueCallback9 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvFrontHDAverage);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.frontAveHD;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvFrontHDL's text into leftBackHD. executeBindings reads leftBackHD on slot 19 and
     * writes it into tvFrontHDL.
     */
    private InverseBindingListener mValueCallback10 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvFrontHDL);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.leftBackHD;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvFrontHDR's text into rightFrontHD, registered on slot 15 and displayed in
     * tvFrontHDR.
     */
    private InverseBindingListener mValueCallback11 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvFrontHDR);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.rightFrontHD;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvFrontLineName's text into frontPointSideName, the field on slot 7 that fills this
     * view.
     */
    private InverseBindingListener mValueCallback12 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvFrontLineName);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.frontPointSideName;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvLeftAngle1's text into leftHARow1, read back on slot 9.
     */
    private InverseBindingListener mValueCallback13 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvLeftAngle1);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.leftHARow1;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvLeftAngle2's text into leftHARow2, read back on slot 3.
     */
    private InverseBindingListener mValueCallback14 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvLeftAngle2);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.leftHARow2;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvLeftAverage's text into leftAngle, read back on slot 13.
     */
    private InverseBindingListener mValueCallback15 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvLeftAverage);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.leftAngle;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvLeftName1's text into leftNameRow1, read back on slot 17.
     */
    private InverseBindingListener mValueCallback16 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvLeftName1);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.leftNameRow1;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvLeftName2's text into leftNameRow2, read back on slot 0.
     */
    private InverseBindingListener mValueCallback17 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvLeftName2);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.leftNameRow2;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvRightAngle1's text into rightHARow1, read back on slot 16.
     */
    private InverseBindingListener mValueCallback18 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvRightAngle1);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.rightHARow1;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvRightAngle2's text into rightHARow2, read back on slot 8.
     */
    private InverseBindingListener mValueCallback19 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvRightAngle2);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.rightHARow2;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvRightAverage's text into rightAngle, read back on slot 11.
     */
    private InverseBindingListener mValueCallback20 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvRightAverage);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.rightAngle;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvRightName1's text into rightNameRow1, read back on slot 6.
     */
    private InverseBindingListener mValueCallback21 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvRightName1);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.rightNameRow1;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Copies tvRightName2's text into rightNameRow2, read back on slot 1. It is the last of the 22
     * listeners, one per view given a text watcher.
     */
    private InverseBindingListener mValueCallback22 = new InverseBindingListener(){

        @Override
        public void onChange(){
            String value = TextViewBindingAdapter.getTextString(tvRightName2);
            WireSurveyViewModel viewModel = mViewModel;
            boolean dirty = (viewModel != null);
            if (dirty) {
                ObservableField<String> field = viewModel.rightNameRow2;
                boolean dirty0 = (field != null);
                if (dirty0) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Bits 0 to 20 each mark one observed field by slot (slot n is 1 shifted left by n), 0x200000
     * marks a new model and 0x400000 marks a full invalidate. Starting at -1 sets every bit, but
     * the constructor's invalidateAll overwrites it with 0x400000 before any pass runs. Every
     * access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 37-entry array: the
     * bound views land in slots 0 to 22 and the id-only views from sViewsWithIds in slots 23 to
     * 36.
     */
    public WireSurveyResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37,
                sIncludes, sViewsWithIds));
    }

    private WireSurveyResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots, matching the cases in onFieldChange and the ids
        // passed to updateRegistration. Raising the count of observed fields means changing it
        // together with those places and the dirty bits.
        super(bindingComponent, root, 21
                , (com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) bindings[36]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.fragment.app.FragmentContainerView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // mapBindings located the bound views by their tags. Now that each view is held in a
        // field, those tags are cleared.
        this.tvAveBackWithUnit.setTag(null);
        this.tvBack1.setTag(null);
        this.tvBack2.setTag(null);
        this.tvBackAverage.setTag(null);
        this.tvBackHDAverage.setTag(null);
        this.tvBackHDL.setTag(null);
        this.tvBackHDR.setTag(null);
        this.tvBackLineName.setTag(null);
        this.tvFrontHDAverage.setTag(null);
        this.tvFrontHDL.setTag(null);
        this.tvFrontHDR.setTag(null);
        this.tvFrontLineName.setTag(null);
        this.tvLeftAngle1.setTag(null);
        this.tvLeftAngle2.setTag(null);
        this.tvLeftAverage.setTag(null);
        this.tvLeftName1.setTag(null);
        this.tvLeftName2.setTag(null);
        this.tvRightAngle1.setTag(null);
        this.tvRightAngle2.setTag(null);
        this.tvRightAverage.setTag(null);
        this.tvRightName1.setTag(null);
        this.tvRightName2.setTag(null);
        // The root is bound as well (slot 0), so its tag is cleared before setRootTag attaches
        // this binding to it.
        this.wireSurveyRoot.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues the first pass with only 0x400000 set. That bit is in every mask, so all 21
        // fields are read and all 22 watchers attached, even if no model has been set yet, in
        // which case the views are given null text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Any pending field bits are dropped safely, because
     * 0x400000 appears in every read and write mask that executeBindings tests, so the pass still
     * refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The flag must be set before this call so that the scheduled pass sees it.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether field, model or invalidate. Right after construction
     * the mask holds 0x400000, so this returns true until the first executeBindings pass clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read inside the lock so the check sees writes made by other threads
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. Only BR.viewModel is accepted, and
     * the cast throws ClassCastException if the value is not a WireSurveyViewModel. Any other id
     * returns false, so callers can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnovex.bradelio.landscape.wire.viewmodel.WireSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then finds no fields, drops every field registration and
     * passes null text to all 22 views.
     */
    @Override
    public void setViewModel(@Nullable com.garnovex.bradelio.landscape.wire.viewmodel.WireSurveyViewModel SurveyResult) {
        // The model is stored before the flag is set, so the pass scheduled below already sees it.
        // The 22 text listeners also read this field on every edit.
        this.mViewModel = SurveyResult;
        synchronized(this) {
            // 0x200000 is in every read mask but not in the watcher mask 0x400000. A model swap
            // therefore rereads all 21 fields and rewrites every view, while the existing watchers
            // stay in place.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies callbacks registered on this binding for the viewModel property.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind; several calls before it runs are served by one pass, because the
        // bits simply accumulate.
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId notifies. Only the slot decides
     * the dirty bit: the handlers ignore their object argument, and their names do not always
     * match the field registered there. For example, slot 4 holds rightBackHD but calls
     * onRightFrontHDChanged, which sets 0x10, the bit that refreshes tvBackHDR.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast is unchecked; every slot from 0 to 20 is registered with an
        // ObservableField<String> in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLeftNameRow2Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onRightNameRow2Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onAveBackAngleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onLeftHARow2Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onRightFrontHDChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onFrontAveHDChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onRightNameRow1Changed((ObservableField<String>) object, fieldId);
            case 7 :
                return onBackPointSideNameChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onRightHARow2Changed((ObservableField<String>) object, fieldId);
            case 9 :
                return onLeftHARow1Changed((ObservableField<String>) object, fieldId);
            case 10 :
                return onLeftFrontHDChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onRightAngleChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onMeasureBackAngleChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onLeftAngleChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onFrontPointSideNameChanged((ObservableField<String>) object, fieldId);
            case 15 :
                return onRightBackHDChanged((ObservableField<String>) object, fieldId);
            case 16 :
                return onRightHARow1Changed((ObservableField<String>) object, fieldId);
            case 17 :
                return onLeftNameRow1Changed((ObservableField<String>) object, fieldId);
            case 18 :
                return onBackAveHDChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onLeftBackHDChanged((ObservableField<String>) object, fieldId);
            case 20 :
                return onMeasBackChanged((ObservableField<String>) object, fieldId);
        }
        // Any slot outside 0 to 20 is ignored and reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0, holding leftNameRow2 for tvLeftName2. Only fieldId BR._all, which is what a
     * whole-value change such as ObservableField.set reports, sets the bit. Returning true tells
     * the caller that a rebind is needed, and false leaves the flags untouched.
     */
    private boolean onLeftNameRow2Changed(ObservableField<String> SurveyResultLeftNameRow2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: sets bit 0x2, which rereads rightNameRow2 and rewrites tvRightName2.
     */
    private boolean onRightNameRow2Changed(ObservableField<String> SurveyResultRightNameRow2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets bit 0x4 for aveBackAngle, which is shown in tvAveBackWithUnit.
     */
    private boolean onAveBackAngleChanged(ObservableField<String> SurveyResultAveBackAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8 for leftHARow2, which is shown in tvLeftAngle2.
     */
    private boolean onLeftHARow2Changed(ObservableField<String> SurveyResultLeftHARow2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 4, where executeBindings registers rightBackHD. Bit 0x10 rereads that field
     * and rewrites tvBackHDR.
     */
    private boolean onRightFrontHDChanged(ObservableField<String> SurveyResultRightFrontHD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 5, which holds backAveHD. Bit 0x20 refreshes tvBackHDAverage.
     */
    private boolean onFrontAveHDChanged(ObservableField<String> SurveyResultFrontAveHD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40 for rightNameRow1, which is shown in tvRightName1.
     */
    private boolean onRightNameRow1Changed(ObservableField<String> SurveyResultRightNameRow1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 7, which holds frontPointSideName. Bit 0x80 refreshes tvFrontLineName.
     */
    private boolean onBackPointSideNameChanged(ObservableField<String> SurveyResultBackPointSideName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: sets bit 0x100 for rightHARow2, which is shown in tvRightAngle2.
     */
    private boolean onRightHARow2Changed(ObservableField<String> SurveyResultRightHARow2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: sets bit 0x200 for leftHARow1, which is shown in tvLeftAngle1.
     */
    private boolean onLeftHARow1Changed(ObservableField<String> SurveyResultLeftHARow1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: sets bit 0x400 for leftFrontHD, which is shown in tvBackHDL.
     */
    private boolean onLeftFrontHDChanged(ObservableField<String> SurveyResultLeftFrontHD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: sets bit 0x800 for rightAngle, which is shown in tvRightAverage.
     */
    private boolean onRightAngleChanged(ObservableField<String> SurveyResultRightAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: sets bit 0x1000 for measureBackAngle, which is shown in tvBackAverage.
     */
    private boolean onMeasureBackAngleChanged(ObservableField<String> SurveyResultMeasureBackAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: sets bit 0x2000 for leftAngle, which is shown in tvLeftAverage.
     */
    private boolean onLeftAngleChanged(ObservableField<String> SurveyResultLeftAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 14, which holds backPointSideName. Bit 0x4000 refreshes tvBackLineName.
     */
    private boolean onFrontPointSideNameChanged(ObservableField<String> SurveyResultFrontPointSideName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 15, which holds rightFrontHD. Bit 0x8000 refreshes tvFrontHDR.
     */
    private boolean onRightBackHDChanged(ObservableField<String> SurveyResultRightBackHD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: sets bit 0x10000 for rightHARow1, which is shown in tvRightAngle1.
     */
    private boolean onRightHARow1Changed(ObservableField<String> SurveyResultRightHARow1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: sets bit 0x20000 for leftNameRow1, which is shown in tvLeftName1.
     */
    private boolean onLeftNameRow1Changed(ObservableField<String> SurveyResultLeftNameRow1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 18, which holds frontAveHD. Bit 0x40000 refreshes tvFrontHDAverage.
     */
    private boolean onBackAveHDChanged(ObservableField<String> SurveyResultBackAveHD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19: sets bit 0x80000 for leftBackHD, which is shown in tvFrontHDL.
     */
    private boolean onLeftBackHDChanged(ObservableField<String> SurveyResultLeftBackHD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20: sets bit 0x100000 for measBack, which is written into both tvBack1 and tvBack2.
     */
    private boolean onMeasBackChanged(ObservableField<String> SurveyResultMeasBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind requested above. Example: measBack.set("12.5") notifies slot 20, which sets
     * 0x100000. Here only tests whose mask contains that bit pass (0x600001 & 0x100000 is 0, while
     * 0x700000 & 0x100000 is not), so measBack alone is reread and only tvBack1 and tvBack2 get
     * new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A field that changes while the views are
        // being written sets its bit again in mDirtyFlags and gets its own pass, instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its field is read below, and null text is what the views
        // receive when there is no model.
        java.lang.String surveyresultleftnamerow2Get = null;
        java.lang.String surveyresultrightnamerow2Get = null;
        java.lang.String AveBackWithUnitSurveyResultAveBackAngleGet = null;
        java.lang.String surveyresultleftangle2Get = null;
        java.lang.String BackHDRSurveyResultRightBackHDGet = null;
        java.lang.String BackHDAverageSurveyResultBackAveHDGet = null;
        java.lang.String FrontLineNameSurveyResultFrontPointSideNameGet = null;
        java.lang.String surveyresultleftangle1Get = null;
        java.lang.String rightAverageGetSurveyResultRightAngleGet = null;
        java.lang.String surveyresultrightangle2Get = null;
        java.lang.String BackHDLSurveyResultLeftFrontHDGet = null;
        java.lang.String BackAverageSurveyResultMeasureBackAngleGet = null;
        java.lang.String leftAverageGetSurveyResultLeftAngleGet = null;
        java.lang.String BackLineNameSurveyResultBackPointSideNameGet = null;
        java.lang.String rightAverageGetSurveyResultRightBackHDGetSurveyResultRightFrontHDGet = null;
        java.lang.String FrontHDRSurveyResultRightFrontHDGet = null;
        java.lang.String surveyresultrightname1Get = null;
        java.lang.String FrontHDLSurveyResultLeftFrontHDGet = null;
        java.lang.String surveyresultrightangle1Get = null;
        java.lang.String FrontAveHDSurveyResultLeftFrontHDGet = null;
        java.lang.String surveyresultleftname1Get = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultRightHARow2 = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultLeftNameRow2 = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultRightNameRow2 = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultAveBackAngle = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultLeftHARow2 = null;
        // The model is read once, so this whole pass works against one model. A setViewModel call
        // during the pass sets 0x200000 again and causes another pass.
        com.garnovex.bradelio.landscape.wire.viewmodel.WireSurveyViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultLeftFrontHD = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultRightAngle = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultRightFrontHD = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultLeftAngle = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultMeasureBackAngle = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultFrontAveHD = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultRightNameRow1 = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultRightBackHD = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultBackPointSideName = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultLeftHARow1 = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultFrontPointSideName = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultBackAveHD = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultRightHARow1 = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultLeftNameRow1 = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultLeftBackHD = null;
        androidx.databinding.ObservableField<java.lang.String> SurveyResultMeasBack = null;

        // 0x7fffff spans the 23 bits in use, 0 to 22.
        if ((dirtyFlags & 0x7fffff) != 0) {
            // Each read mask is the field's own bit plus 0x600000. A new model or a full
            // invalidate therefore rereads all 21 fields, while a single field notification
            // rereads only that field.
            if ((dirtyFlags & 0x600001) != 0) {
                    // Without a model the field reference stays null, and passing that null to
                    // updateRegistration drops any earlier listener on the slot.
                    if (ViewModel != null) {
                        // read SurveyResultLeftNameRow2
                        SurveyResultLeftNameRow2 = ViewModel.leftNameRow2;
                        // read SurveyResultLeftNameRow2.get()
                        if (SurveyResultLeftNameRow2 != null) {
                            surveyresultleftnamerow2Get = SurveyResultLeftNameRow2.get();
                        }
                    }
                // Runs even when the model is null. Registering the current field object, or null,
                // replaces whatever was on slot 0 before, so notifications from a replaced model's
                // field stop reaching this binding.
                updateRegistration(0, SurveyResultLeftNameRow2);
            }
            if ((dirtyFlags & 0x600002) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultRightNameRow2
                        SurveyResultRightNameRow2 = ViewModel.rightNameRow2;
                        // read SurveyResultRightNameRow2.get()
                        if (SurveyResultRightNameRow2 != null) {
                            surveyresultrightnamerow2Get = SurveyResultRightNameRow2.get();
                        }
                    }
                // Slots 1 to 20 follow the same pattern; each slot number is the one onFieldChange
                // maps back to this field's bit.
                updateRegistration(1, SurveyResultRightNameRow2);
            }
            if ((dirtyFlags & 0x600004) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultAveBackAngle
                        SurveyResultAveBackAngle = ViewModel.aveBackAngle;
                        // read SurveyResultAveBackAngle.get()
                        if (SurveyResultAveBackAngle != null) {
                            AveBackWithUnitSurveyResultAveBackAngleGet = SurveyResultAveBackAngle.get();
                        }
                    }
                updateRegistration(2, SurveyResultAveBackAngle);
            }
            if ((dirtyFlags & 0x600008) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultLeftHARow2
                        SurveyResultLeftHARow2 = ViewModel.leftHARow2;
                        // read SurveyResultLeftHARow2.get()
                        if (SurveyResultLeftHARow2 != null) {
                            surveyresultleftangle2Get = SurveyResultLeftHARow2.get();
                        }
                    }
                updateRegistration(3, SurveyResultLeftHARow2);
            }
            if ((dirtyFlags & 0x600010) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultRightBackHD
                        SurveyResultRightBackHD = ViewModel.rightBackHD;
                        // read SurveyResultRightBackHD.get()
                        if (SurveyResultRightBackHD != null) {
                            // This value comes from rightBackHD and goes to tvBackHDR.
                            BackHDRSurveyResultRightBackHDGet = SurveyResultRightBackHD.get();
                        }
                    }
                updateRegistration(4, SurveyResultRightBackHD);
            }
            if ((dirtyFlags & 0x600020) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultBackAveHD
                        SurveyResultBackAveHD = ViewModel.backAveHD;
                        // read SurveyResultBackAveHD.get()
                        if (SurveyResultBackAveHD != null) {
                            // This value comes from backAveHD and goes to tvBackHDAverage.
                            BackHDAverageSurveyResultBackAveHDGet = SurveyResultBackAveHD.get();
                        }
                    }
                updateRegistration(5, SurveyResultBackAveHD);
            }
            if ((dirtyFlags & 0x600040) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultRightNameRow1
                        SurveyResultRightNameRow1 = ViewModel.rightNameRow1;
                        // read SurveyResultRightNameRow1.get()
                        if (SurveyResultRightNameRow1 != null) {
                            surveyresultrightname1Get = SurveyResultRightNameRow1.get();
                        }
                    }
                updateRegistration(6, SurveyResultRightNameRow1);
            }
            if ((dirtyFlags & 0x600080) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultFrontPointSideName
                        SurveyResultFrontPointSideName = ViewModel.frontPointSideName;
                        // read SurveyResultFrontPointSideName.get()
                        if (SurveyResultFrontPointSideName != null) {
                            // This value comes from frontPointSideName and goes to
                            // tvFrontLineName.
                            FrontLineNameSurveyResultFrontPointSideNameGet = SurveyResultFrontPointSideName.get();
                        }
                    }
                updateRegistration(7, SurveyResultFrontPointSideName);
            }
            if ((dirtyFlags & 0x600100) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultRightHARow2
                        SurveyResultRightHARow2 = ViewModel.rightHARow2;
                        // read SurveyResultRightHARow2.get()
                        if (SurveyResultRightHARow2 != null) {
                            surveyresultrightangle2Get = SurveyResultRightHARow2.get();
                        }
                    }
                updateRegistration(8, SurveyResultRightHARow2);
            }
            if ((dirtyFlags & 0x600200) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultLeftHARow1
                        SurveyResultLeftHARow1 = ViewModel.leftHARow1;
                        // read SurveyResultLeftHARow1.get()
                        if (SurveyResultLeftHARow1 != null) {
                            surveyresultleftangle1Get = SurveyResultLeftHARow1.get();
                        }
                    }
                updateRegistration(9, SurveyResultLeftHARow1);
            }
            if ((dirtyFlags & 0x600400) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultLeftFrontHD
                        SurveyResultLeftFrontHD = ViewModel.leftFrontHD;
                        // read SurveyResultLeftFrontHD.get()
                        if (SurveyResultLeftFrontHD != null) {
                            // This value comes from leftFrontHD and goes to tvBackHDL.
                            BackHDLSurveyResultLeftFrontHDGet = SurveyResultLeftFrontHD.get();
                        }
                    }
                updateRegistration(10, SurveyResultLeftFrontHD);
            }
            if ((dirtyFlags & 0x600800) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultRightAngle
                        SurveyResultRightAngle = ViewModel.rightAngle;
                        // read SurveyResultRightAngle.get()
                        if (SurveyResultRightAngle != null) {
                            rightAverageGetSurveyResultRightAngleGet = SurveyResultRightAngle.get();
                        }
                    }
                updateRegistration(11, SurveyResultRightAngle);
            }
            if ((dirtyFlags & 0x601000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultMeasureBackAngle
                        SurveyResultMeasureBackAngle = ViewModel.measureBackAngle;
                        // read SurveyResultMeasureBackAngle.get()
                        if (SurveyResultMeasureBackAngle != null) {
                            BackAverageSurveyResultMeasureBackAngleGet = SurveyResultMeasureBackAngle.get();
                        }
                    }
                updateRegistration(12, SurveyResultMeasureBackAngle);
            }
            if ((dirtyFlags & 0x602000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultLeftAngle
                        SurveyResultLeftAngle = ViewModel.leftAngle;
                        // read SurveyResultLeftAngle.get()
                        if (SurveyResultLeftAngle != null) {
                            leftAverageGetSurveyResultLeftAngleGet = SurveyResultLeftAngle.get();
                        }
                    }
                updateRegistration(13, SurveyResultLeftAngle);
            }
            if ((dirtyFlags & 0x604000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultBackPointSideName
                        SurveyResultBackPointSideName = ViewModel.backPointSideName;
                        // read SurveyResultBackPointSideName.get()
                        if (SurveyResultBackPointSideName != null) {
                            // This value comes from backPointSideName and goes to tvBackLineName.
                            BackLineNameSurveyResultBackPointSideNameGet = SurveyResultBackPointSideName.get();
                        }
                    }
                updateRegistration(14, SurveyResultBackPointSideName);
            }
            if ((dirtyFlags & 0x608000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultRightFrontHD
                        SurveyResultRightFrontHD = ViewModel.rightFrontHD;
                        // read SurveyResultRightFrontHD.get()
                        if (SurveyResultRightFrontHD != null) {
                            // This value comes from rightFrontHD and goes to tvFrontHDR.
                            FrontHDRSurveyResultRightFrontHDGet = SurveyResultRightFrontHD.get();
                        }
                    }
                updateRegistration(15, SurveyResultRightFrontHD);
            }
            if ((dirtyFlags & 0x610000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultRightHARow1
                        SurveyResultRightHARow1 = ViewModel.rightHARow1;
                        // read SurveyResultRightHARow1.get()
                        if (SurveyResultRightHARow1 != null) {
                            surveyresultrightangle1Get = SurveyResultRightHARow1.get();
                        }
                    }
                updateRegistration(16, SurveyResultRightHARow1);
            }
            if ((dirtyFlags & 0x620000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultLeftNameRow1
                        SurveyResultLeftNameRow1 = ViewModel.leftNameRow1;
                        // read SurveyResultLeftNameRow1.get()
                        if (SurveyResultLeftNameRow1 != null) {
                            surveyresultleftname1Get = SurveyResultLeftNameRow1.get();
                        }
                    }
                updateRegistration(17, SurveyResultLeftNameRow1);
            }
            if ((dirtyFlags & 0x640000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultFrontAveHD
                        SurveyResultFrontAveHD = ViewModel.frontAveHD;
                        // read SurveyResultFrontAveHD.get()
                        if (SurveyResultFrontAveHD != null) {
                            // This value comes from frontAveHD, despite the local's name, and goes
                            // to tvFrontHDAverage.
                            FrontAveHDSurveyResultLeftFrontHDGet = SurveyResultFrontAveHD.get();
                        }
                    }
                updateRegistration(18, SurveyResultFrontAveHD);
            }
            if ((dirtyFlags & 0x680000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultLeftBackHD
                        SurveyResultLeftBackHD = ViewModel.leftBackHD;
                        // read SurveyResultLeftBackHD.get()
                        if (SurveyResultLeftBackHD != null) {
                            // This value comes from leftBackHD and goes to tvFrontHDL.
                            FrontHDLSurveyResultLeftFrontHDGet = SurveyResultLeftBackHD.get();
                        }
                    }
                updateRegistration(19, SurveyResultLeftBackHD);
            }
            if ((dirtyFlags & 0x700000) != 0) {
                    if (ViewModel != null) {
                        // read SurveyResultMeasBack
                        SurveyResultMeasBack = ViewModel.measBack;
                        // read SurveyResultMeasBack.get()
                        if (SurveyResultMeasBack != null) {
                            // This value comes from measBack and is written into both tvBack1 and
                            // tvBack2.
                            rightAverageGetSurveyResultRightBackHDGetSurveyResultRightFrontHDGet = SurveyResultMeasBack.get();
                        }
                    }
                updateRegistration(20, SurveyResultMeasBack);
            }
        }
        // Each write mask repeats the matching read mask, so a view is touched only when its
        // source was reread in this pass. For example, bit 0x4 alone rewrites only
        // tvAveBackWithUnit.
        if ((dirtyFlags & 0x600004) != 0) {
            TextViewBindingAdapter.setText(this.tvAveBackWithUnit, AveBackWithUnitSurveyResultAveBackAngleGet);
        }
        // Only a full invalidate attaches watchers, which happens on the constructor's first pass
        // and on any later invalidateAll. A model swap (0x200000) leaves the existing watchers in
        // place, which works because each listener reads mViewModel at edit time.
        if ((dirtyFlags & 0x400000) != 0) {
            // two-way text binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.tvAveBackWithUnit, null, null, null, mValueCallback1);
            // The three nulls mean no before-change, on-change or after-change callbacks; only the
            // inverse listener is attached. tvBack1 and tvBack2 get separate listeners that both
            // write measBack.
            TextViewBindingAdapter.setTextWatcher(this.tvBack1, null, null, null, mValueCallback2);
            TextViewBindingAdapter.setTextWatcher(this.tvBack2, null, null, null, mValueCallback3);
            TextViewBindingAdapter.setTextWatcher(this.tvBackAverage, null, null, null, mValueCallback4);
            TextViewBindingAdapter.setTextWatcher(this.tvBackHDAverage, null, null, null, mValueCallback5);
            TextViewBindingAdapter.setTextWatcher(this.tvBackHDL, null, null, null, mValueCallback6);
            TextViewBindingAdapter.setTextWatcher(this.tvBackHDR, null, null, null, mValueCallback7);
            TextViewBindingAdapter.setTextWatcher(this.tvBackLineName, null, null, null, mValueCallback8);
            TextViewBindingAdapter.setTextWatcher(this.tvFrontHDAverage, null, null, null, mValueCallback9);
            TextViewBindingAdapter.setTextWatcher(this.tvFrontHDL, null, null, null, mValueCallback10);
            TextViewBindingAdapter.setTextWatcher(this.tvFrontHDR, null, null, null, mValueCallback11);
            TextViewBindingAdapter.setTextWatcher(this.tvFrontLineName, null, null, null, mValueCallback12);
            TextViewBindingAdapter.setTextWatcher(this.tvLeftAngle1, null, null, null, mValueCallback13);
            TextViewBindingAdapter.setTextWatcher(this.tvLeftAngle2, null, null, null, mValueCallback14);
            TextViewBindingAdapter.setTextWatcher(this.tvLeftAverage, null, null, null, mValueCallback15);
            TextViewBindingAdapter.setTextWatcher(this.tvLeftName1, null, null, null, mValueCallback16);
            TextViewBindingAdapter.setTextWatcher(this.tvLeftName2, null, null, null, mValueCallback17);
            TextViewBindingAdapter.setTextWatcher(this.tvRightAngle1, null, null, null, mValueCallback18);
            TextViewBindingAdapter.setTextWatcher(this.tvRightAngle2, null, null, null, mValueCallback19);
            TextViewBindingAdapter.setTextWatcher(this.tvRightAverage, null, null, null, mValueCallback20);
            TextViewBindingAdapter.setTextWatcher(this.tvRightName1, null, null, null, mValueCallback21);
            TextViewBindingAdapter.setTextWatcher(this.tvRightName2, null, null, null, mValueCallback22);
        }
        // Both views show the one measBack value, so they are refreshed together.
        if ((dirtyFlags & 0x700000) != 0) {
            TextViewBindingAdapter.setText(this.tvBack1, rightAverageGetSurveyResultRightBackHDGetSurveyResultRightFrontHDGet);
            TextViewBindingAdapter.setText(this.tvBack2, rightAverageGetSurveyResultRightBackHDGetSurveyResultRightFrontHDGet);
        }
        if ((dirtyFlags & 0x601000) != 0) {
            // tvBackAverage shows measureBackAngle (bit 0x1000).
            TextViewBindingAdapter.setText(this.tvBackAverage, BackAverageSurveyResultMeasureBackAngleGet);
        }
        if ((dirtyFlags & 0x600020) != 0) {
            TextViewBindingAdapter.setText(this.tvBackHDAverage, BackHDAverageSurveyResultBackAveHDGet);
        }
        if ((dirtyFlags & 0x600400) != 0) {
            // tvBackHDL shows leftFrontHD (bit 0x400), the same field its listener writes.
            TextViewBindingAdapter.setText(this.tvBackHDL, BackHDLSurveyResultLeftFrontHDGet);
        }
        if ((dirtyFlags & 0x600010) != 0) {
            // tvBackHDR shows rightBackHD (bit 0x10).
            TextViewBindingAdapter.setText(this.tvBackHDR, BackHDRSurveyResultRightBackHDGet);
        }
        if ((dirtyFlags & 0x604000) != 0) {
            // tvBackLineName shows backPointSideName (bit 0x4000).
            TextViewBindingAdapter.setText(this.tvBackLineName, BackLineNameSurveyResultBackPointSideNameGet);
        }
        if ((dirtyFlags & 0x640000) != 0) {
            // tvFrontHDAverage shows frontAveHD (bit 0x40000).
            TextViewBindingAdapter.setText(this.tvFrontHDAverage, FrontAveHDSurveyResultLeftFrontHDGet);
        }
        if ((dirtyFlags & 0x680000) != 0) {
            // tvFrontHDL shows leftBackHD (bit 0x80000), the same field its listener writes.
            TextViewBindingAdapter.setText(this.tvFrontHDL, FrontHDLSurveyResultLeftFrontHDGet);
        }
        if ((dirtyFlags & 0x608000) != 0) {
            // tvFrontHDR shows rightFrontHD (bit 0x8000).
            TextViewBindingAdapter.setText(this.tvFrontHDR, FrontHDRSurveyResultRightFrontHDGet);
        }
        if ((dirtyFlags & 0x600080) != 0) {
            // tvFrontLineName shows frontPointSideName (bit 0x80).
            TextViewBindingAdapter.setText(this.tvFrontLineName, FrontLineNameSurveyResultFrontPointSideNameGet);
        }
        if ((dirtyFlags & 0x600200) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftAngle1, surveyresultleftangle1Get);
        }
        if ((dirtyFlags & 0x600008) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftAngle2, surveyresultleftangle2Get);
        }
        if ((dirtyFlags & 0x602000) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftAverage, leftAverageGetSurveyResultLeftAngleGet);
        }
        if ((dirtyFlags & 0x620000) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftName1, surveyresultleftname1Get);
        }
        if ((dirtyFlags & 0x600001) != 0) {
            // tvLeftName2 is driven by slot 0, the lowest bit (0x1).
            TextViewBindingAdapter.setText(this.tvLeftName2, surveyresultleftnamerow2Get);
        }
        if ((dirtyFlags & 0x610000) != 0) {
            TextViewBindingAdapter.setText(this.tvRightAngle1, surveyresultrightangle1Get);
        }
        if ((dirtyFlags & 0x600100) != 0) {
            TextViewBindingAdapter.setText(this.tvRightAngle2, surveyresultrightangle2Get);
        }
        if ((dirtyFlags & 0x600800) != 0) {
            TextViewBindingAdapter.setText(this.tvRightAverage, rightAverageGetSurveyResultRightAngleGet);
        }
        if ((dirtyFlags & 0x600040) != 0) {
            TextViewBindingAdapter.setText(this.tvRightName1, surveyresultrightname1Get);
        }
        if ((dirtyFlags & 0x600002) != 0) {
            // This is the last write of the pass. The order of the writes does not matter, because
            // each touches its own views and uses only values gathered above.
            TextViewBindingAdapter.setText(this.tvRightName2, surveyresultrightnamerow2Get);
        }
    }
}
