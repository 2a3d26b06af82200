/*
 * Binds a StationSetupViewModel's observable fields to the text views of a station check screen,
 * adding ten private views to those inherited from ActivityTsBsCheckBinding. A single long mask of
 * dirty bits records what must be redrawn: 0x1 to 0x4000 stand for the fifteen observed fields
 * (local ids 0 to 14), 0x8000 for a new view model, 0x10000 for a full refresh, and 0x20000 or
 * 0x40000 for the two outcomes of the station-type test. setViewModel, invalidateAll and the field
 * handlers only set bits and request a rebind. executeBindings later takes the mask, re-reads the
 * matching fields, re-registers their listeners and writes text to the views, while
 * diffAzimuthText writes edits back into azimuthDiffText.
 */
package com.garnovex.bradelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.BR;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.viewmodel.StationSetupViewModel;

/**
 * The views bound through the superclass (azimuthText, diffAzimuthText and the others) and
 * mViewModel are inherited; the fields declared here hold only the views the superclass
 * constructor does not take.
 */
public class BradeLioToolBinding2 extends ActivityTsBsCheckBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 27 to 33 to views that have an id but no binding expression, so mapBindings can
     * place them in the array by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.titleBar, 27);
        viewsWithIds.put(R.id.bradeLioToolFragment, 28);
        viewsWithIds.put(R.id.tv_north_key, 29);
        viewsWithIds.put(R.id.tv_east_key, 30);
        viewsWithIds.put(R.id.tv_north_diff_key, 31);
        viewsWithIds.put(R.id.tv_east_diff_key, 32);
        viewsWithIds.put(R.id.bottomLinearlayout, 33);
    }

    /**
     * The seven tvSurvey views below all display Model.timeText (local field 5).
     */
    @NonNull
    private final TextView tvSurveyNorth;
    @NonNull
    private final TextView tvSurveyEast;
    @NonNull
    private final TextView tvSurveyHeight;
    @NonNull
    private final TextView tvSurveyDistance;
    @NonNull
    private final TextView tvSurveyAngle;
    @NonNull
    private final TextView tvSurveyZ;
    @NonNull
    private final TextView tvSurveyTarget;

    /**
     * The three tvDiff views below all display Model.dateText (local field 6).
     */
    @NonNull
    private final TextView tvDiffNorth;
    @NonNull
    private final TextView tvDiffEast;
    @NonNull
    private final TextView tvDiffHeight;

    // Writes the text edited in diffAzimuthText back into the view model
    private androidx.databinding.InverseBindingListener modelTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of diffAzimuthText changes, through the watcher installed in
        // executeBindings under bit 0x10000. The text is dropped when no view model is set or its
        // azimuthDiffText is null; otherwise set() notifies the field, which marks bit 0x2 for the
        // next pass.
        @Override
        public void onChange() {
            // Reads the view's current text as a String.
            String tRef = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BradeLioToolBinding2.this.diffAzimuthText);
            StationSetupViewModel model = BradeLioToolBinding2.this.mViewModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelAzimuthDiffTextJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> modelAzimuthDiffText = null;

            // The flag is true when a view model is set, so the write-back happens only then.
            modelJavaLangObjectNull = (model != null) ? true : false;
            if (modelJavaLangObjectNull) {
                modelAzimuthDiffText = model.azimuthDiffText;
                modelAzimuthDiffTextJavaLangObjectNull = modelAzimuthDiffText != null;

                if (modelAzimuthDiffTextJavaLangObjectNull) {
                    modelAzimuthDiffText.set(tRef);
                }
            }
        }
    };


    /**
     * Root view from slot 0; only its binding tag is cleared, and no text is bound to it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x10000. After construction it is read and changed only
     * inside synchronized(this).
     */
    private long dirtyFlags = -1L;




    /**
     * mapBindings walks the inflated tree once and returns a 34-slot array (indexes 0 to 33). The
     * private constructor splits it between the superclass and this class.
     */
    public BradeLioToolBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
    }


    private BradeLioToolBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 15 is the number of observable local fields and matches the registration ids 0 to 14
        // used by updateRegistration and onFieldChange. Four superclass view arguments are passed
        // as null, so those inherited fields stay null in this binding.
        super(bindingComponent, root, 15
                , (BottomLinearlayout) bindings[33]
                , null
                , null
                , null
                , null
                , (TitleBarContainer) bindings[27]
                , (FragmentContainerView) bindings[28]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[32]
                , (TextView) bindings[23]
                , (TextView) bindings[30]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[31]
                , (TextView) bindings[18]
                , (TextView) bindings[29]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
                , (TextView) bindings[1]
        );
        // The casts require a RelativeLayout at slot 0 and a TextView at every other slot used
        // here; a layout that puts a different view type in one of these slots makes construction
        // throw ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);

        this.tvSurveyNorth = (TextView) bindings[11];
        this.tvSurveyNorth.setTag(null);
        this.tvSurveyEast = (TextView) bindings[13];
        this.tvSurveyEast.setTag(null);
        this.tvSurveyHeight = (TextView) bindings[16];
        this.tvSurveyHeight.setTag(null);
        this.tvSurveyDistance = (TextView) bindings[19];
        this.tvSurveyDistance.setTag(null);
        this.tvSurveyAngle = (TextView) bindings[21];
        this.tvSurveyAngle.setTag(null);
        this.tvSurveyZ = (TextView) bindings[24];
        this.tvSurveyZ.setTag(null);
        this.tvSurveyTarget = (TextView) bindings[26];
        this.tvSurveyTarget.setTag(null);

        this.tvDiffNorth = (TextView) bindings[4];
        this.tvDiffNorth.setTag(null);
        this.tvDiffEast = (TextView) bindings[6];
        this.tvDiffEast.setTag(null);
        this.tvDiffHeight = (TextView) bindings[8];
        this.tvDiffHeight.setTag(null);

        // The superclass views get the same tag clearing; the views found through viewsWithIds
        // (slots 27 to 33) are not touched.
        this.azimuthText.setTag(null);
        this.backNameText.setTag(null);
        this.diffAzimuthText.setTag(null);
        this.eastText.setTag(null);
        this.eastDiffText.setTag(null);
        this.northDiffText.setTag(null);
        this.northText.setTag(null);
        this.hAngleText.setTag(null);
        this.hightText.setTag(null);
        this.hightDiffText.setTag(null);
        this.northReverseText.setTag(null);
        this.northDiffReverseText.setTag(null);
        this.eastDiffReverseText.setTag(null);
        this.eastReverseText.setTag(null);
        this.sdDiffText.setTag(null);
        this.stationNameText.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root.
        // invalidateAll schedules the first full bind and must come after every view field is
        // assigned, because executeBindings writes to those fields.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Replaces the whole mask with 0x10000 instead of adding to it. Every mask tested in
     * executeBindings includes 0x10000, so the next pass re-reads every field and also installs
     * the text watcher. requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }
    /**
     * True from the moment any bit is set until executeBindings copies and clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the variable
        // was not set.
        if (BR.viewModel == variableId) {
            // A null variable is accepted and removes the model; an object of another type throws
            // ClassCastException.
            setViewModel((StationSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x8000. Every field mask in executeBindings includes
     * 0x8000, so the next pass re-reads all fields from the new model, or drops every registration
     * when Model is null. notifyPropertyChanged reports viewModel to this binding's own listeners
     * before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable StationSetupViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * The data binding runtime calls this when an observable registered through updateRegistration
     * changes; localFieldId is the id given at registration. Each case casts to the type
     * registered under that id. An unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelHangleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onModelAzimuthDiffChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onModelEastSurveyChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onModelNorthSurveyChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onModelNorthDiffChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onModelDistanceUnitChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onModelAngleUnitChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onModelAzimuthChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onModelBackNameChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onModelHighDiffChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onModelEastDiffChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onModelSdDiffChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onModelHighSurveyChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onModelStationNameChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onModelStationTypeChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is Model.distanceText, and bit 0x1 makes the next pass copy it into
     * hAngleText. Only BR._all, the id that ObservableField.set notifies with, counts as a change
     * here and in every handler below; any other id returns false.
     */
    private boolean onModelHangleChanged(ObservableField<String> ModelHangle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is Model.azimuthDiffText; bit 0x2 refreshes diffAzimuthText. The inverse
     * listener's write-back also lands here.
     */
    private boolean onModelAzimuthDiffChanged(ObservableField<String> ModelAzimuthDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is Model.eastText; bit 0x4 refreshes eastText and eastReverseText.
     */
    private boolean onModelEastSurveyChanged(ObservableField<String> ModelEastSurvey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is Model.northText; bit 0x8 refreshes northText and northReverseText.
     */
    private boolean onModelNorthSurveyChanged(ObservableField<String> ModelNorthSurvey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is Model.northDiffText; bit 0x10 refreshes northDiffText and
     * northDiffReverseText.
     */
    private boolean onModelNorthDiffChanged(ObservableField<String> ModelNorthDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is Model.timeText; bit 0x20 refreshes all seven tvSurvey views.
     */
    private boolean onModelDistanceUnitChanged(ObservableField<String> ModelDistanceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is Model.dateText; bit 0x40 refreshes the three tvDiff views.
     */
    private boolean onModelAngleUnitChanged(ObservableField<String> ModelAngleUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is Model.azimuthText; bit 0x80 refreshes azimuthText.
     */
    private boolean onModelAzimuthChanged(ObservableField<String> ModelAzimuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is Model.backViewName, registered only while the station type is 0. Bit 0x100
     * re-runs the station-type test, and that test decides whether backNameText shows the name.
     */
    private boolean onModelBackNameChanged(ObservableField<String> ModelBackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is Model.heightDiffText; bit 0x200 refreshes hightDiffText.
     */
    private boolean onModelHighDiffChanged(ObservableField<String> ModelHighDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is Model.eastDiffText; bit 0x400 refreshes eastDiffText and
     * eastDiffReverseText.
     */
    private boolean onModelEastDiffChanged(ObservableField<String> ModelEastDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is Model.angleDiffText; bit 0x800 refreshes sdDiffText.
     */
    private boolean onModelSdDiffChanged(ObservableField<String> ModelSdDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is Model.heightText; bit 0x1000 refreshes hightText.
     */
    private boolean onModelHighSurveyChanged(ObservableField<String> ModelHighSurvey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is Model.buildSiteName; bit 0x2000 refreshes stationNameText.
     */
    private boolean onModelStationNameChanged(ObservableField<String> ModelStationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 is Model.buildType, the only Integer field; bit 0x4000 re-runs the test for
     * type 0.
     */
    private boolean onModelStationTypeChanged(ObservableField<Integer> ModelStationType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it under the lock, so a change that arrives during the pass sets
     * fresh bits and schedules another pass instead of being lost. A field is re-read only when
     * its own bit, 0x8000 or 0x10000 is set, and its views are written under the same mask, so a
     * view whose field was not re-read keeps its text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local stays null unless its field is re-read below; a null that reaches setText
        // clears that view, for example when Model is null.
        java.lang.String modelDateJavaLangStringEmpty = null;
        java.lang.String modelAzimuthJavaLangStringEmpty = null;
        java.lang.String modelBackViewNameJavaLangStringEmpty = null;
        java.lang.String modelHangleJavaLangStringEmpty = null;
        java.lang.String modelEasthSiteNorthJavaLangStringEmpty = null;
        java.lang.String modelHightDiffJavaLangStringEmpty = null;
        java.lang.String modelEastDiffJavaLangStringEmpty = null;
        java.lang.String modelNorthDiffJavaLangStringEmpty = null;
        java.lang.String modelBuildSiteNameJavaLangStringEmpty = null;
        // One local named model is reused for each string field in turn, and each block assigns it
        // before reading it.
        androidx.databinding.ObservableField<java.lang.String> model = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBuildType = null;
        java.lang.String modelAzimuthDiffJavaLangStringEmpty = null;
        java.lang.String modelTimeJavaLangStringEmpty = null;
        java.lang.String modelEastSiteSiteJavaLangStringEmpty = null;
        java.lang.String modelSdDiffJavaLangStringEmpty = null;
        boolean modelBuildTypeIsZero = false;
        java.lang.String modelNorthSiteJavaLangStringEmpty = null;
        // viewModel is read once, so a concurrent setViewModel cannot swap the model mid-pass. The
        // 0x8000 that setViewModel sets triggers another pass.
        StationSetupViewModel Model = mViewModel;

        // 0x1ffff covers bits 0x1 to 0x10000, all the bits the stored mask can hold; 0x20000 and
        // 0x40000 are only ever set on the local copy.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is 0x10000 | 0x8000 | 0x1: a full refresh, a new model or a change in
            // distanceText. Each block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (Model != null) {
                    // read Model.distanceText
                    model = Model.distanceText;
                } else {
                    model = null;
                }
                // Moves the listener for id 0 to the current observable, or removes it when model
                // is null, so later set() calls on that field reach onFieldChange.
                updateRegistration(0, model);

                if (model != null) {
                    // read Model.distanceText.get()
                    modelHangleJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (Model != null) {
                    // read Model.azimuthDiffText
                    model = Model.azimuthDiffText;
                } else {
                    model = null;
                }
                updateRegistration(1, model);

                if (model != null) {
                    // read Model.azimuthDiffText.get()
                    modelAzimuthDiffJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (Model != null) {
                    // read Model.eastText
                    model = Model.eastText;
                } else {
                    model = null;
                }
                updateRegistration(2, model);

                if (model != null) {
                    // read Model.eastText.get()
                    modelEasthSiteNorthJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (Model != null) {
                    // read Model.northText
                    model = Model.northText;
                } else {
                    model = null;
                }
                updateRegistration(3, model);

                if (model != null) {
                    // read Model.northText.get()
                    modelNorthSiteJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (Model != null) {
                    // read Model.northDiffText
                    model = Model.northDiffText;
                } else {
                    model = null;
                }
                updateRegistration(4, model);

                if (model != null) {
                    // read Model.northDiffText.get()
                    modelNorthDiffJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (Model != null) {
                    // read Model.timeText
                    model = Model.timeText;
                } else {
                    model = null;
                }
                updateRegistration(5, model);

                if (model != null) {
                    // read Model.timeText.get()
                    modelTimeJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (Model != null) {
                    // read Model.dateText
                    model = Model.dateText;
                } else {
                    model = null;
                }
                updateRegistration(6, model);

                if (model != null) {
                    // read Model.dateText.get()
                    modelDateJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (Model != null) {
                    // read Model.azimuthText
                    model = Model.azimuthText;
                } else {
                    model = null;
                }
                updateRegistration(7, model);

                if (model != null) {
                    // read Model.azimuthText.get()
                    modelAzimuthJavaLangStringEmpty = model.get();
                }
            }
            // No block here tests bit 0x100; local field 8 (backViewName) is read further down and
            // only for station type 0.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (Model != null) {
                    // read Model.heightDiffText
                    model = Model.heightDiffText;
                } else {
                    model = null;
                }
                updateRegistration(9, model);

                if (model != null) {
                    // read Model.heightDiffText.get()
                    modelHightDiffJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (Model != null) {
                    // read Model.eastDiffText
                    model = Model.eastDiffText;
                } else {
                    model = null;
                }
                updateRegistration(10, model);

                if (model != null) {
                    // read Model.eastDiffText.get()
                    modelEastDiffJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (Model != null) {
                    // read Model.angleDiffText
                    model = Model.angleDiffText;
                } else {
                    model = null;
                }
                updateRegistration(11, model);

                if (model != null) {
                    // read Model.angleDiffText.get()
                    modelSdDiffJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                if (Model != null) {
                    // read Model.heightText
                    model = Model.heightText;
                } else {
                    model = null;
                }
                updateRegistration(12, model);

                if (model != null) {
                    // read Model.heightText.get()
                    modelEastSiteSiteJavaLangStringEmpty = model.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (Model != null) {
                    // read Model.buildSiteName
                    model = Model.buildSiteName;
                } else {
                    model = null;
                }
                updateRegistration(13, model);

                if (model != null) {
                    // read Model.buildSiteName.get()
                    modelBuildSiteNameJavaLangStringEmpty = model.get();
                }
            }
            // 0x1c100 is 0x10000 | 0x8000 | 0x4000 | 0x100, so the type test reruns on a full
            // refresh, a new model, a buildType change or a backViewName change.
            if ((dirtyFlags & 0x1c100L) != 0) {
                if (Model != null) {
                    // read Model.buildType
                    modelBuildType = Model.buildType;
                }
                // modelBuildType stays null when Model is null, which removes the registration for
                // id 14.
                updateRegistration(14, modelBuildType);

                // read Model.buildType == 0
                modelBuildTypeIsZero = androidx.databinding.ViewDataBinding.safeUnbox(modelBuildType != null ? modelBuildType.get() : null) == 0;
                if((dirtyFlags & 0x1c100L) != 0) {
                    // Records the outcome as a bit on the local mask only: 0x40000 for type 0,
                    // 0x20000 for any other type. Example: setViewModel with buildType holding 2
                    // gives mask 0x8000. The test runs, 2 is not 0, so 0x20000 is added, the
                    // backViewName block is skipped and backNameText is cleared.
                    if(modelBuildTypeIsZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Only the 0x40000 bit leads here, so backViewName is read and registered under id 8 only
        // when the type test ran in this pass and found 0.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (Model != null) {
                // read Model.backViewName
                model = Model.backViewName;
            } else {
                model = null;
            }
            updateRegistration(8, model);

            if (model != null) {
                // read Model.backViewName.get()
                modelBackViewNameJavaLangStringEmpty = model.get();
            }
        }
        // the back sight name is only shown for station type 0
        if ((dirtyFlags & 0x1c100L) == 0 || !modelBuildTypeIsZero) {
            // When the type test did not run in this pass, this null is never used, because
            // backNameText is written only under the same 0x1c100 mask.
            modelBackViewNameJavaLangStringEmpty = null;
        }
        // The timeText value goes to all seven tvSurvey views at once, and the dateText value
        // below goes to the three tvDiff views.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyNorth, modelTimeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyEast, modelTimeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyHeight, modelTimeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyDistance, modelTimeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyAngle, modelTimeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyZ, modelTimeJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyTarget, modelTimeJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffNorth, modelDateJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffEast, modelDateJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffHeight, modelDateJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.azimuthText, modelAzimuthJavaLangStringEmpty);
        }
        // Written on every run of the type test, so changing the type from 0 to another value
        // clears the back sight name in the same pass.
        if ((dirtyFlags & 0x1c100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backNameText, modelBackViewNameJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // On the first pass this text is set before the watcher in the next step exists, so
            // the initial value is not written back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diffAzimuthText, modelAzimuthDiffJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Only 0x10000 installs the watcher, so it is attached on the constructor's first pass
            // and again after any later invalidateAll, not on each model change. The three nulls
            // add no before, on or after callbacks, only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.diffAzimuthText, null, null, null, modelTextListener);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // eastText and eastReverseText show the same string; the north pair and the three diff
            // pairs below are mirrored the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastText, modelEasthSiteNorthJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastReverseText, modelEasthSiteNorthJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastDiffText, modelEastDiffJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eastDiffReverseText, modelEastDiffJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // hAngleText shows Model.distanceText (local field 0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hAngleText, modelHangleJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // hightText shows Model.heightText (local field 12).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hightText, modelEastSiteSiteJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hightDiffText, modelHightDiffJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northText, modelNorthSiteJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northReverseText, modelNorthSiteJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northDiffText, modelNorthDiffJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.northDiffReverseText, modelNorthDiffJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // sdDiffText shows Model.angleDiffText (local field 11).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdDiffText, modelSdDiffJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // stationNameText shows Model.buildSiteName (local field 13).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationNameText, modelBuildSiteNameJavaLangStringEmpty);
        }
    }
}
