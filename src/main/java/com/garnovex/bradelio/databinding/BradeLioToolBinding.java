/*
 * Binds a StationSetupViewModel to a station setup screen. Fourteen string fields and one integer
 * field of the view model are shown in text views, and text typed into the azimuth difference view
 * is written back. Each observable has its own bit in dirtyFlags. Change callbacks and
 * setViewModel only set bits and request a rebind; executeBindings later reads and clears the
 * bits, re-registers on the fields it fetches, and updates only the views whose bits are set. The
 * integer station type decides whether the back name is shown. Bits 0x8000 (new view model) and
 * 0x10000 (invalidateAll) are in each field's mask, so either one refreshes every field.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.viewmodel.StationSetupViewModel;

public class BradeLioToolBinding extends ActivityTsBsCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes; 
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 27 to 36 in the array that
        // mapBindings fills. The private constructor casts those slots to the superclass's title
        // bar, fragment container, key text views, button bar and three buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 27);
        sViewsWithIds.put(R.id.bradeLioToolFragment, 28);
        sViewsWithIds.put(R.id.tv_north_key, 29);
        sViewsWithIds.put(R.id.tv_east_key, 30);
        sViewsWithIds.put(R.id.tv_north_diff_key, 31);
        sViewsWithIds.put(R.id.tv_east_diff_key, 32);
        sViewsWithIds.put(R.id.ll_btn_bar, 33);
        sViewsWithIds.put(R.id.btn_survey, 34);
        sViewsWithIds.put(R.id.btn_f1f2_survey, 35);
        sViewsWithIds.put(R.id.btn_sure, 36);
    }
    // Writes text edited in the azimuth difference view back into the view model
    private InverseBindingListener pendingTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String. The write goes to whichever view model is
            // set when the edit happens, so setViewModel does not need a new listener. With no
            // view model, or with a null azimuthDiffText field, the edit is dropped.
            String callbackArg = TextViewBindingAdapter.getTextString(diffAzimuthText);
            StationSetupViewModel viewModel = BradeLioToolBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAzimuthDiff = viewModel.azimuthDiffText;
                if (viewModelAzimuthDiff != null) {
                    viewModelAzimuthDiff.set(callbackArg);
                }
            }
        }
    };
       /**
        * These eleven views are bound but have no id, so this class keeps them itself; the other
        * bound text views are superclass fields.
        */
       @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The seven views from northValueText to stationNameText2 all receive the same value,
     * viewModel.timeText.
     */
    @NonNull
    private final TextView northValueText;
    @NonNull
    private final TextView eastValueText;
    @NonNull
    private final TextView altitudeValueText;
    @NonNull
    private final TextView northDiffValueText;
    @NonNull
    private final TextView eastDiffValueText;
    @NonNull
    private final TextView azimuthValueText;
    @NonNull
    private final TextView stationNameText2;
    /**
     * northSurveyText, eastSurveyText and heightSurveyText all receive viewModel.dateText.
     */
    @NonNull
    private final TextView northSurveyText;
    @NonNull
    private final TextView eastSurveyText;
    @NonNull
    private final TextView heightSurveyText;
    /**
     * Bits 0x1 to 0x4000 stand for local field ids 0 to 14, 0x8000 for a new view model, 0x10000
     * for invalidateAll, and 0x20000 and 0x40000 for the station type branch. Starting at -1 sets
     * every bit until the constructor's invalidateAll assigns 0x10000. Access is guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public BradeLioToolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 37 slots: slots 0 to 26 come from the
        // views' binding tags, and slots 27 to 36 come from sViewsWithIds.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 37
            , sIncludes, sViewsWithIds));
    }
    private BradeLioToolBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // 15 is the number of local field ids, 0 to 14, that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 15
            , null
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.garnovex.daldelin.commonview.titlebar.TitleBarContainer) bindings[27]
            , (androidx.fragment.app.FragmentContainerView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate each bound view leaves that view's tag
        // free.
        this.rootLayout.setTag(null);
        this.northValueText = (TextView) bindings[11];
        this.northValueText.setTag(null);
        this.eastValueText = (TextView) bindings[13];
        this.eastValueText.setTag(null);
        this.altitudeValueText = (TextView) bindings[16];
        this.altitudeValueText.setTag(null);
        this.northDiffValueText = (TextView) bindings[19];
        this.northDiffValueText.setTag(null);
        this.eastDiffValueText = (TextView) bindings[21];
        this.eastDiffValueText.setTag(null);
        this.azimuthValueText = (TextView) bindings[24];
        this.azimuthValueText.setTag(null);
        this.stationNameText2 = (TextView) bindings[26];
        this.stationNameText2.setTag(null);
        this.northSurveyText = (TextView) bindings[4];
        this.northSurveyText.setTag(null);
        this.eastSurveyText = (TextView) bindings[6];
        this.eastSurveyText.setTag(null);
        this.heightSurveyText = (TextView) bindings[8];
        this.heightSurveyText.setTag(null);
        this.azimuthText.setTag(null);
        this.backNameText.setTag(null);
        this.diffAzimuthText.setTag(null);
        this.eastText.setTag(null);
        this.eastDiffText.setTag(null);
        this.eastDiffReverseText.setTag(null);
        this.eastReverseText.setTag(null);
        this.hAngleText.setTag(null);
        this.hightText.setTag(null);
        this.hightDiffText.setTag(null);
        this.northText.setTag(null);
        this.northDiffText.setTag(null);
        this.northDiffReverseText.setTag(null);
        this.northReverseText.setTag(null);
        this.sdDiffText.setTag(null);
        this.stationNameText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view.
        // invalidateAll then schedules the first full bind, which also installs the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10000 alone is enough because every field mask
                // includes it, and it is the only bit that makes executeBindings install the
                // azimuth difference text watcher.
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a view model change with no field change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
            // unchanged. A value of the wrong type fails on the cast.
            if (BR.viewModel == variableId) {
                setViewModel((com.garnovex.bradelio.viewmodel.StationSetupViewModel) variable);
            }
            else  {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnovex.bradelio.viewmodel.StationSetupViewModel Model) {
        // Bit 0x8000 makes the next executeBindings fetch every field from the new model and move
        // each listener registration to it. A null model empties every bound view.
        this.mViewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the viewModel variable changed, separately from the
        // rebind that updates the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument that executeBindings passes to updateRegistration. Id
        // 0 is registered on viewModel.distanceText, whatever this handler is called.
        switch (localFieldId) {
            case 0 :
                return onHeightChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAzimuthDiffChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onEastSurveyChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onNorthSurveyChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onNorthDiffChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onDistanceUnitChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onAngleUnitChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onAzimuthChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onBackNameChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onHighDiffChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onEastDiffChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onSdDiffChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onHighSurveyChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onStationNameChanged((ObservableField<String>) object, fieldId);
            case 14 :
                // Local id 14 is the only one holding an Integer, matching the buildType field
                // that executeBindings registers under that id.
                return onStationTypeChanged((ObservableField<Integer>) object, fieldId);
        }
        // Ids outside 0 to 14 report no change.
        return false;
    }
    /**
     * Each handler below marks its field's bit only for a whole-object notification (BR._all),
     * which is what ObservableField.set sends. Any other property id returns false, so nothing is
     * rebound. This one holds bit 0x1, which executeBindings ties to viewModel.distanceText and
     * the hAngleText view.
     */
    private boolean onHeightChanged(ObservableField<String> HeightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 stands for azimuthDiffText, shown in diffAzimuthText, the view whose edits flow back
     * through pendingTextListener.
     */
    private boolean onAzimuthDiffChanged(ObservableField<String> azimuthDiffText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 stands for eastText, which is shown in both the eastText and northReverseText views.
     */
    private boolean onEastSurveyChanged(ObservableField<String> EastSurveyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 stands for northText, which is shown in both the northText and eastReverseText
     * views.
     */
    private boolean onNorthSurveyChanged(ObservableField<String> NorthSurveyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 stands for northDiffText, which is shown in the northDiffText and
     * eastDiffReverseText views.
     */
    private boolean onNorthDiffChanged(ObservableField<String> NorthDiffText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 stands for timeText, which is copied into the seven views this class keeps itself,
     * from northValueText to stationNameText2.
     */
    private boolean onDistanceUnitChanged(ObservableField<String> DistanceUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 stands for dateText, which is copied into northSurveyText, eastSurveyText and
     * heightSurveyText.
     */
    private boolean onAngleUnitChanged(ObservableField<String> angleUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 stands for azimuthText, which is shown in the azimuthText view.
     */
    private boolean onAzimuthChanged(ObservableField<String> azimuthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 stands for backViewName. Its mask 0x1c100 is shared with the station type, so a
     * back name change also re-evaluates the type before the name is shown or cleared.
     */
    private boolean onBackNameChanged(ObservableField<String> backViewNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 stands for heightDiffText, which is shown in hightDiffText.
     */
    private boolean onHighDiffChanged(ObservableField<String> heightDiffText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 stands for eastDiffText, which is shown in the eastDiffText and
     * northDiffReverseText views.
     */
    private boolean onEastDiffChanged(ObservableField<String> eastDiffText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 stands for angleDiffText, which is shown in sdDiffText.
     */
    private boolean onSdDiffChanged(ObservableField<String> angleDiffText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 stands for heightText, which is shown in hightText.
     */
    private boolean onHighSurveyChanged(ObservableField<String> HeightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 stands for buildSiteName, which is shown in stationNameText.
     */
    private boolean onStationNameChanged(ObservableField<String> BuildSiteNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 stands for the integer buildType. It is not shown itself; it decides whether
     * backNameText gets the back name.
     */
    private boolean onStationTypeChanged(ObservableField<Integer> buildType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while this
            // pass runs sets a bit in the cleared field and leads to another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.garnovex.bradelio.viewmodel.StationSetupViewModel viewModel = this.mViewModel;
        String analyticHAngleText = null;
        String analyticAzimuthDiffText = null;
        String analyticEastText = null;
        String analyticNorthText = null;
        String analyticNorthDiffText = null;
        String analyticDistanceUnitText = null;
        String analyticAngleUnitText = null;
        String analyticAzimuthText = null;
        String analyticHeightDiffText = null;
        String analyticEastDiffText = null;
        String analyticAngleDiffText = null;
        String analyticHeightText = null;
        String analyticBuildSiteNameText = null;
        String analyticBackViewNameText = null;
        ObservableField<String> viewModelHangle = null;
        ObservableField<String> viewModelAzimuthDiff = null;
        ObservableField<String> viewModelEastSurvey = null;
        ObservableField<String> viewModelNorthSurvey = null;
        ObservableField<String> viewModelNorthDiff = null;
        ObservableField<String> viewModelDistanceUnit = null;
        ObservableField<String> viewModelAngleUnit = null;
        ObservableField<String> viewModelAzimuth = null;
        ObservableField<String> viewModelBackName = null;
        ObservableField<String> viewModelHighDiff = null;
        ObservableField<String> viewModelEastDiff = null;
        ObservableField<String> viewModelSdDiff = null;
        ObservableField<String> viewModelHighSurvey = null;
        ObservableField<String> viewModelStationName = null;
        ObservableField<Integer> viewModelStationType = null;
        Integer viewModelStationTypeGet = null;
        boolean viewModelStationTypeIsZero = false;

        // 0x1ffff covers every bit except the branch bits 0x20000 and 0x40000, which only this
        // method sets.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each block below runs when its own bit, 0x8000 or 0x10000 is set; for example,
            // 0x18001 is 0x10000 | 0x8000 | 0x1. The block fetches the field, which is null when
            // there is no model. It then calls updateRegistration with that local id, so the
            // listener moves to the current field object or is dropped for null, and reads the
            // value. A null field leaves the text null, which empties the view.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    viewModelHangle = viewModel.distanceText;
                }
                updateRegistration(0, viewModelHangle);
                if (viewModelHangle != null) {
                    analyticHAngleText = viewModelHangle.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    viewModelAzimuthDiff = viewModel.azimuthDiffText;
                }
                updateRegistration(1, viewModelAzimuthDiff);
                if (viewModelAzimuthDiff != null) {
                    analyticAzimuthDiffText = viewModelAzimuthDiff.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    viewModelEastSurvey = viewModel.eastText;
                }
                updateRegistration(2, viewModelEastSurvey);
                if (viewModelEastSurvey != null) {
                    analyticEastText = viewModelEastSurvey.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    viewModelNorthSurvey = viewModel.northText;
                }
                updateRegistration(3, viewModelNorthSurvey);
                if (viewModelNorthSurvey != null) {
                    analyticNorthText = viewModelNorthSurvey.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    viewModelNorthDiff = viewModel.northDiffText;
                }
                updateRegistration(4, viewModelNorthDiff);
                if (viewModelNorthDiff != null) {
                    analyticNorthDiffText = viewModelNorthDiff.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    viewModelDistanceUnit = viewModel.timeText;
                }
                updateRegistration(5, viewModelDistanceUnit);
                if (viewModelDistanceUnit != null) {
                    analyticDistanceUnitText = viewModelDistanceUnit.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    viewModelAngleUnit = viewModel.dateText;
                }
                updateRegistration(6, viewModelAngleUnit);
                if (viewModelAngleUnit != null) {
                    analyticAngleUnitText = viewModelAngleUnit.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    viewModelAzimuth = viewModel.azimuthText;
                }
                updateRegistration(7, viewModelAzimuth);
                if (viewModelAzimuth != null) {
                    analyticAzimuthText = viewModelAzimuth.get();
                }
            }
            // Local id 8, the back name, is skipped here and handled after the station type below.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    viewModelHighDiff = viewModel.heightDiffText;
                }
                updateRegistration(9, viewModelHighDiff);
                if (viewModelHighDiff != null) {
                    analyticHeightDiffText = viewModelHighDiff.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    viewModelEastDiff = viewModel.eastDiffText;
                }
                updateRegistration(10, viewModelEastDiff);
                if (viewModelEastDiff != null) {
                    analyticEastDiffText = viewModelEastDiff.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    viewModelSdDiff = viewModel.angleDiffText;
                }
                updateRegistration(11, viewModelSdDiff);
                if (viewModelSdDiff != null) {
                    analyticAngleDiffText = viewModelSdDiff.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    viewModelHighSurvey = viewModel.heightText;
                }
                updateRegistration(12, viewModelHighSurvey);
                if (viewModelHighSurvey != null) {
                    analyticHeightText = viewModelHighSurvey.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    viewModelStationName = viewModel.buildSiteName;
                }
                updateRegistration(13, viewModelStationName);
                if (viewModelStationName != null) {
                    analyticBuildSiteNameText = viewModelStationName.get();
                }
            }
            // Mask 0x1c100 adds the back name bit 0x100 to the station type bit 0x4000, so a
            // change to either recomputes the test.
            if ((dirtyFlags & 0x1c100L) != 0) {
                if (viewModel != null) {
                    viewModelStationType = viewModel.buildType;
                }
                updateRegistration(14, viewModelStationType);
                if (viewModelStationType != null) {
                    viewModelStationTypeGet = viewModelStationType.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing view model or a buildType
                // holding null counts as type 0 and the back name is shown. For example, buildType
                // holding 2 gives false, bit 0x20000 is set, and backViewName is not read.
                viewModelStationTypeIsZero = ViewDataBinding.safeUnbox(viewModelStationTypeGet) == 0;
            if((dirtyFlags & 0x1c100L) != 0) {
                if(viewModelStationTypeIsZero) {
                        // The result is kept as a branch bit in the local copy of the flags:
                        // 0x40000 for type 0, and 0x20000 otherwise.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            }
        }
        // The back name is only read and shown while the station type is 0
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelBackName = viewModel.backViewName;
            }
            updateRegistration(8, viewModelBackName);
            if (viewModelBackName != null) {
                analyticBackViewNameText = viewModelBackName.get();
            }
        }
        // Forces the text to null whenever the type is not 0, so backNameText is emptied. For
        // example, buildType 2 leaves the view empty even if backViewName holds text.
        if ((dirtyFlags & 0x1c100L) == 0 || !viewModelStationTypeIsZero) {
            analyticBackViewNameText = null;
        }

        // From here on, each view is written only when the bits behind its value are set, so
        // unchanged views are left alone.
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.northValueText, analyticDistanceUnitText);
            TextViewBindingAdapter.setText(this.eastValueText, analyticDistanceUnitText);
            TextViewBindingAdapter.setText(this.altitudeValueText, analyticDistanceUnitText);
            TextViewBindingAdapter.setText(this.northDiffValueText, analyticDistanceUnitText);
            TextViewBindingAdapter.setText(this.eastDiffValueText, analyticDistanceUnitText);
            TextViewBindingAdapter.setText(this.azimuthValueText, analyticDistanceUnitText);
            TextViewBindingAdapter.setText(this.stationNameText2, analyticDistanceUnitText);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.northSurveyText, analyticAngleUnitText);
            TextViewBindingAdapter.setText(this.eastSurveyText, analyticAngleUnitText);
            TextViewBindingAdapter.setText(this.heightSurveyText, analyticAngleUnitText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.azimuthText, analyticAzimuthText);
        }
        if ((dirtyFlags & 0x1c100L) != 0) {
            TextViewBindingAdapter.setText(this.backNameText, analyticBackViewNameText);
        }
        // The adapter's setText returns without writing when the new text matches the shown text.
        // Because of that, the value that pendingTextListener just stored does not start another
        // round through the watcher.
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.diffAzimuthText, analyticAzimuthDiffText);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Installed only on an invalidateAll pass, which the constructor triggers. A new view
            // model reuses the same watcher because the listener reads mViewModel on each edit.
            TextViewBindingAdapter.setTextWatcher(this.diffAzimuthText, null, null, null, pendingTextListener);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.eastText, analyticEastText);
            TextViewBindingAdapter.setText(this.northReverseText, analyticEastText);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.eastDiffText, analyticEastDiffText);
            TextViewBindingAdapter.setText(this.northDiffReverseText, analyticEastDiffText);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.eastDiffReverseText, analyticNorthDiffText);
            TextViewBindingAdapter.setText(this.northDiffText, analyticNorthDiffText);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.eastReverseText, analyticNorthText);
            TextViewBindingAdapter.setText(this.northText, analyticNorthText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.hAngleText, analyticHAngleText);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.hightText, analyticHeightText);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.hightDiffText, analyticHeightDiffText);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.sdDiffText, analyticAngleDiffText);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.stationNameText, analyticBuildSiteNameText);
        }
    }
}
