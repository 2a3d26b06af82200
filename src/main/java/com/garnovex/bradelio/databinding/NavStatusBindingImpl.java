/*
 * Keeps the status icons and text held by its LayoutTitleTsBinding superclass in step with an
 * InstViewModel. Five observable fields of the model are registered under local field ids 0–4:
 * face, EDM type, robot type, survey type and a numeric value. A change to one of them, a new view
 * model, or a full invalidation sets a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits and maps the current values to face, EDM and robot drawables plus a status string. It
 * writes only the views whose inputs changed.
 */
package com.garnovex.bradelio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garnovex.daldelin.bradeLio.utils.BradeLioBindingTool;
import com.garnovex.daldelin.bradeLio.view.MinSizeSimpleTextView;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.StatusFlags;

public class NavStatusBindingImpl extends LayoutTitleTsBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views without binding expressions to slots 5–18 of the bindings array. Slots 0–4 are
     * not listed here; mapBindings fills them from the layout's binding tags, and slot 3 is the
     * text view that receives the status string.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        
        viewIdToIndex.put(R.id.btnBack, 5);
        viewIdToIndex.put(R.id.ll_bar_one, 6);
        viewIdToIndex.put(R.id.tv_ha_title, 7);
        viewIdToIndex.put(R.id.tv_ha, 8);
        viewIdToIndex.put(R.id.tv_hd_title, 9);
        viewIdToIndex.put(R.id.tv_hd, 10);
        viewIdToIndex.put(R.id.tv_va_title, 11);
        viewIdToIndex.put(R.id.tv_va, 12);
        viewIdToIndex.put(R.id.tv_sd_title, 13);
        viewIdToIndex.put(R.id.tv_sd, 14);
        viewIdToIndex.put(R.id.lyAtr, 15);
        viewIdToIndex.put(R.id.imgLock, 16);
        viewIdToIndex.put(R.id.llCombine, 17);
        viewIdToIndex.put(R.id.iv_nav_ts, 18);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MinSizeSimpleTextView mboundView3;

    public NavStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is the length of the bindings array, one slot per index 0–18.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, includes, viewIdToIndex));
    }
    private NavStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 5 is the count of observable local fields, matching the ids 0–4 handled in
        // onFieldChange. The null arguments leave those superclass view fields null in this
        // binding.
        super(bindingComponent, roots[0]
            , 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The views are already resolved into the bindings array, so their binding tags are
        // cleared.
        this.imgAtr.setTag(null);
        this.imgBubble.setTag(null);
        this.imgEdm.setTag(null);
        this.layoutTS.setTag(null);
        this.mboundView3 = (com.garnovex.daldelin.bradeLio.view.MinSizeSimpleTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(roots);
        // Schedules the first full pass. Bit 0x40 is part of every mask in executeBindings, so
        // every view receives a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending per-field bits, because 0x40 alone
                // drives every branch of executeBindings.
                mDirtyFlags = 0x40L;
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
        // Only the variable id StatusFlags.STATE_UNKNOWN is accepted. Any other id returns false
        // and the object is ignored. An object under that id that is not an InstViewModel throws
        // ClassCastException.
        if (StatusFlags.STATE_UNKNOWN == variableId) {
            setViewModel((InstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstViewModel ViewModel) {
        NavStatusBindingImpl.this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so the next pass reads and re-registers all observable
            // fields from the new model. With a null model each field reads as null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(StatusFlags.STATE_UNKNOWN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 face, 1 EDM, 2 robot, 3 survey, 4
        // numeric value. Returning true tells the framework a rebind is needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onSwitchFaceChanged((ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchFace>) object, fieldId);
            case 1 :
                return onEdmTypeChanged((ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType>) object, fieldId);
            case 2 :
                return onRobotTypeChanged((ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType>) object, fieldId);
            case 3 :
                return onSurveyTypeChanged((ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType>) object, fieldId);
            case 4 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSwitchFaceChanged(ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.switchFace> ObservableField, int fieldId) {
        // Only a notification with field id StatusFlags.STATE_IDLE marks the face dirty (bit 0x1);
        // any other id is ignored and reports no change. The four handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == StatusFlags.STATE_IDLE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEdmTypeChanged(ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.edmType> ObservableField, int fieldId) {
        if (fieldId == StatusFlags.STATE_IDLE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRobotTypeChanged(ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.robotType> ObservableField, int fieldId) {
        if (fieldId == StatusFlags.STATE_IDLE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSurveyTypeChanged(ObservableField<com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel.surveyType> ObservableField, int fieldId) {
        if (fieldId == StatusFlags.STATE_IDLE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == StatusFlags.STATE_IDLE) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so changes that arrive while this pass runs
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InstViewModel viewModel = NavStatusBindingImpl.this.viewModel;
        boolean viewModelIsSwitchFaceF1;
        ObservableField<InstViewModel.edmType> viewModelCurrentEdm;
        boolean viewModelIsEdmTypePrism;
        ObservableField<InstViewModel.robotType> viewModelCurrentAtr;
        boolean viewModelIsRobotTypeAtrLock;
        ObservableField<InstViewModel.surveyType> viewModelCurrentSurveyMode;
        InstViewModel.surveyType viewModelSurveyType;
        boolean viewModelIsSurveyTypeC;
        InstViewModel.robotType viewModelRobotType;
        InstViewModel.edmType viewModelEdmType;

        // Each mask joins one field bit with 0x20 and 0x40; for example, 0x61 is face plus model
        // plus full pass. Bits from 0x80 upward are set only in the local copy. They record which
        // branch a value took, so later steps test a bit instead of comparing values again.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<InstViewModel.switchFace> viewModelSwitchF = (viewModel != null) ? viewModel.faceState : null;
                updateRegistration(0, viewModelSwitchF);
                // A null model, field or value is unequal to F1, so the face falls back to F2.
                // 0x1000 selects icon_nav_f1 and 0x800 selects icon_nav_f2.
                viewModelIsSwitchFaceF1 = ((viewModelSwitchF != null) ? viewModelSwitchF.get() : null) == InstViewModel.switchFace.F1;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsSwitchFaceF1) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                viewModelIsSwitchFaceF1 = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                viewModelCurrentEdm = (viewModel != null) ? viewModel.edmTypeState : null;
                updateRegistration(1, viewModelCurrentEdm);
                viewModelEdmType = (viewModelCurrentEdm != null) ? viewModelCurrentEdm.get() : null;
                // prism is settled here with 0x4000. Any other value, null included, sets 0x2000,
                // and the second stage then chooses between the no and reflect icons.
                viewModelIsEdmTypePrism = viewModelEdmType == InstViewModel.edmType.prism;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsEdmTypePrism) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                viewModelEdmType = null;
                viewModelIsEdmTypePrism = false;
                viewModelCurrentEdm = null;
            }
            // The robot mask 0x66 includes the EDM bit 0x2 because the close robot type shows a
            // different icon when the EDM type is no.
            if ((dirtyFlags & 0x66L) != 0) {
                viewModelCurrentAtr = (viewModel != null) ? viewModel.robotTypeState : null;
                updateRegistration(2, viewModelCurrentAtr);
                viewModelRobotType = (viewModelCurrentAtr != null) ? viewModelCurrentAtr.get() : null;
                // atr_lock is settled here with 0x1000000. Every other value sets 0x800000 and
                // continues through the lock, atr and close checks below.
                viewModelIsRobotTypeAtrLock = viewModelRobotType == InstViewModel.robotType.atr_lock;
                if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModelIsRobotTypeAtrLock) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            else {
                viewModelRobotType = null;
                viewModelIsRobotTypeAtrLock = false;
                viewModelCurrentAtr = null;
            }
            // The mask 0x78 includes the numeric-value bit 0x10 because that value is shown
            // whenever the survey type is not c, s or t.
            if ((dirtyFlags & 0x78L) != 0) {
                viewModelCurrentSurveyMode = (viewModel != null) ? viewModel.surveyTypeState : null;
                updateRegistration(3, viewModelCurrentSurveyMode);
                viewModelSurveyType = (viewModelCurrentSurveyMode != null) ? viewModelCurrentSurveyMode.get() : null;
                viewModelIsSurveyTypeC = viewModelSurveyType == InstViewModel.surveyType.c;
                if ((dirtyFlags & 0x78L) != 0) {
                    // c sets 0x400. Otherwise 0x200 leads on to the s check, then the t check,
                    // then the numeric value.
                    dirtyFlags |= viewModelIsSurveyTypeC ? 0x400L : 0x200L;
                }
            }
            else {
                viewModelIsSurveyTypeC = false;
                viewModelCurrentSurveyMode = null;
                viewModelSurveyType = null;
            }
        }
        else {
            viewModelIsSurveyTypeC = false;
            viewModelRobotType = null;
            viewModelIsRobotTypeAtrLock = false;
            viewModelEdmType = null;
            viewModelIsEdmTypePrism = false;
            viewModelCurrentSurveyMode = null;
            viewModelSurveyType = null;
            viewModelCurrentAtr = null;
            viewModelIsSwitchFaceF1 = false;
            viewModelCurrentEdm = null;
        }

        int iconAtrOnTrackOn = ((dirtyFlags & 0x1000000L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_atr_on_track_on : 0;
        int iconEdmPrism = ((dirtyFlags & 0x4000L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_edm_mode_prism : 0;
        int iconF2 = ((dirtyFlags & 0x800L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_f2 : 0;
        int iconF1 = ((dirtyFlags & 0x1000L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_f1 : 0;

        boolean viewModelIsEdmTypeNo;
        boolean viewModelIsRobotTypeLock;
        boolean viewModelIsSurveyTypeS;
        // The second stage runs only for fall-through cases. It reloads fields from the model,
        // since the first stage leaves them null when their own mask bit was clear.
        if ((dirtyFlags & 0x802200L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentEdm = viewModel.edmTypeState;
                }
                updateRegistration(1, viewModelCurrentEdm);
                if (viewModelCurrentEdm != null) {
                    viewModelEdmType = viewModelCurrentEdm.get();
                }
                // For a non-prism EDM type, 0x10000 selects main_cooperation_no and 0x8000 selects
                // main_cooperation_reflect.
                viewModelIsEdmTypeNo = viewModelEdmType == InstViewModel.edmType.no;
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (viewModelIsEdmTypeNo) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (viewModelIsEdmTypeNo) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                viewModelIsEdmTypeNo = false;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentAtr = viewModel.robotTypeState;
                }
                updateRegistration(2, viewModelCurrentAtr);
                if (viewModelCurrentAtr != null) {
                    viewModelRobotType = viewModelCurrentAtr.get();
                }
                // lock sets 0x100, which selects icon_nav_atr_off_track_on. Otherwise 0x80
                // continues to the atr check.
                viewModelIsRobotTypeLock = viewModelRobotType == InstViewModel.robotType.lock;
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (viewModelIsRobotTypeLock) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            else {
                viewModelIsRobotTypeLock = false;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentSurveyMode = viewModel.surveyTypeState;
                }
                updateRegistration(3, viewModelCurrentSurveyMode);
                if (viewModelCurrentSurveyMode != null) {
                    viewModelSurveyType = viewModelCurrentSurveyMode.get();
                }
                // s sets 0x4000000. Otherwise 0x2000000 continues to the t check.
                viewModelIsSurveyTypeS = viewModelSurveyType == InstViewModel.surveyType.s;
                if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModelIsSurveyTypeS) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            else {
                viewModelIsSurveyTypeS = false;
            }
        }
        else {
            viewModelIsSurveyTypeS = false;
            viewModelIsEdmTypeNo = false;
            viewModelIsRobotTypeLock = false;
        }

        Drawable faceDrawable;
        if ((dirtyFlags & 0x61L) != 0) {
            // Exactly one of 0x1000 and 0x800 is set whenever this mask is, so the chosen id is
            // never 0.
            int faceIcon = viewModelIsSwitchFaceF1 ? iconF1 : iconF2;
            faceDrawable = ContextCompat.getDrawable(getRoot().getContext(), faceIcon);
        }
        else {
            faceDrawable = null;
        }

        boolean viewModelIsSurveyTypeT;
        if ((dirtyFlags & 0x2000000L) != 0) {
            viewModelIsSurveyTypeT = viewModelSurveyType == InstViewModel.surveyType.t;
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= viewModelIsSurveyTypeT ? 0x100000L : 0x80000L;
            }
        }
        else {
            viewModelIsSurveyTypeT = false;
        }

        int iconAtrOffTrackOn = ((dirtyFlags & 0x100L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_atr_off_track_on : 0;

        boolean viewModelIsRobotTypeAtr;
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelCurrentAtr = viewModel.robotTypeState;
            }
            updateRegistration(2, viewModelCurrentAtr);
            if (viewModelCurrentAtr != null) {
                viewModelRobotType = viewModelCurrentAtr.get();
            }
            // atr sets 0x10000000, which selects icon_nav_atr_on_track_off. Otherwise 0x8000000
            // continues to the close check.
            viewModelIsRobotTypeAtr = viewModelRobotType == InstViewModel.robotType.atr;
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelIsRobotTypeAtr) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
            viewModelIsRobotTypeAtr = false;
        }

        int atrIcon = ((dirtyFlags & 0x10000000L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_atr_on_track_off : 0;

        boolean viewModelIsRobotTypeClose;
        if ((dirtyFlags & 0x8000000L) != 0) {
            // close sets 0x40000, which leads to the EDM-dependent icon. Any other value,
            // including null from a missing model, sets 0x20000 and gets icon_nav_manual_sighting.
            viewModelIsRobotTypeClose = viewModelRobotType == InstViewModel.robotType.close;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModelIsRobotTypeClose) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            viewModelIsRobotTypeClose = false;
        }

        String statusText;
        // The text is built from lowest to highest priority: numeric value, then T, S and C. Each
        // later step resets the text to null when its gate bit is clear and overwrites it when its
        // type matches, so only one path of gate bits yields a value. Example: survey t sets 0x200
        // and 0x2000000. The numeric step leaves null, the T step writes "T", and the S and C
        // steps keep it.
        if ((dirtyFlags & 0x80000L) != 0) {
            // The numeric field (local id 4) is registered only on this path. A null model, field
            // or value leaves the text null; a value of 7 gives "7".
            ObservableField<Integer> viewModelN = (viewModel != null) ? viewModel.numericValue : null;
            updateRegistration(4, viewModelN);
            Integer viewModelNGet = (viewModelN != null) ? viewModelN.get() : null;
            statusText = (viewModelNGet != null) ? viewModelNGet.toString() : null;
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModelIsSurveyTypeT) {
                statusText = "T";
            }
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelIsSurveyTypeS) {
                statusText = "S";
            }
        }
        else {
            statusText = null;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            if (viewModelIsSurveyTypeC) {
                statusText = "C";
            }
        }
        else {
            statusText = null;
        }

        int manualSightingIcon = ((dirtyFlags & 0x20000L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_manual_sighting : 0;

        // For the close robot type the EDM type is read again, falling back to the earlier value
        // when the field is absent. no sets 0x400000 for the manual sighting icon; anything else
        // sets 0x200000 for icon_nav_atr_off_track_off.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelCurrentEdm = viewModel.edmTypeState;
            }
            viewModelIsEdmTypeNo = true;
            updateRegistration(1, viewModelCurrentEdm);
            if (((viewModelCurrentEdm != null) ? viewModelCurrentEdm.get() : viewModelEdmType) != InstViewModel.edmType.no) {
                viewModelIsEdmTypeNo = false;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModelIsEdmTypeNo) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelIsEdmTypeNo) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        int edmIcon = ((dirtyFlags & 0x10000L) != 0) ? com.garnovex.daldelin.R.drawable.main_cooperation_no : 0;
        int closeIcon = ((dirtyFlags & 0x200000L) != 0) ? com.garnovex.daldelin.R.drawable.icon_nav_atr_off_track_off : 0;
        if ((dirtyFlags & 0x400000L) != 0) {
            manualSightingIcon = com.garnovex.daldelin.R.drawable.icon_nav_manual_sighting;
        }
        int reflectIcon = ((dirtyFlags & 0x8000L) != 0) ? com.garnovex.daldelin.R.drawable.main_cooperation_reflect : 0;
        // Starting from the no icon, a non-prism type that is not no takes the reflect icon
        // instead. A clear 0x2000 gives 0.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (!viewModelIsEdmTypeNo) {
                edmIcon = reflectIcon;
            }
        }
        else {
            edmIcon = 0;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModelIsEdmTypeNo) {
                closeIcon = manualSightingIcon;
            }
        }
        else {
            closeIcon = 0;
        }

        Drawable edmDrawable;
        if ((dirtyFlags & 0x62L) != 0) {
            int edmDrawableId = viewModelIsEdmTypePrism ? iconEdmPrism : edmIcon;
            edmDrawable = ContextCompat.getDrawable(getRoot().getContext(), edmDrawableId);
        }
        else {
            edmDrawable = null;
        }

        // The robot icon is resolved from the innermost case outward. close takes closeIcon, while
        // other leftover types keep icon_nav_manual_sighting. Not-atr then takes that result, and
        // lock replaces it. Example: close with EDM no gives icon_nav_manual_sighting; close with
        // EDM prism gives icon_nav_atr_off_track_off.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModelIsRobotTypeClose) {
                manualSightingIcon = closeIcon;
            }
        }
        else {
            manualSightingIcon = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (!viewModelIsRobotTypeAtr) {
                atrIcon = manualSightingIcon;
            }
        }
        else {
            atrIcon = 0;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModelIsRobotTypeLock) {
                atrIcon = iconAtrOffTrackOn;
            }
        }
        else {
            atrIcon = 0;
        }

        Drawable atrDrawable;
        if ((dirtyFlags & 0x66L) != 0) {
            // atr_lock overrides the whole chain with icon_nav_atr_on_track_on.
            int atrDrawableId = viewModelIsRobotTypeAtrLock ? iconAtrOnTrackOn : atrIcon;
            atrDrawable = ContextCompat.getDrawable(getRoot().getContext(), atrDrawableId);
        }
        else {
            atrDrawable = null;
        }

        // Each view is written only when a bit in its mask is set. A change to the numeric value
        // alone, bit 0x10, therefore leaves all three icons untouched.
        if ((dirtyFlags & 0x66L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgAtr, atrDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgBubble, faceDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgEdm, edmDrawable);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // statusText is null when no step of the chain produced a value; how that is shown
            // depends on BradeLioBindingTool.setText.
            BradeLioBindingTool.setText(this.mboundView3, statusText);
        }
    }

}
