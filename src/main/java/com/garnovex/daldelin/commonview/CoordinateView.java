/*
 * A composite input row for one survey point, entered either as north, east and height or as
 * latitude, longitude and ellipsoidal height, with buttons that fill it from a point library, a
 * collect screen or a map. Picking runs through PickPointFragment, a view-less fragment added to
 * the host FragmentActivity; the view's SelectListener methods ask it to launch, and its result
 * handlers write back into the view through its owner reference, which then reports to Callback2.
 * Styled attributes read in the constructor fix which rows are shown and required before initViews
 * builds the layout. Switching the radio group converts the visible values between the two systems
 * with CoordTransformManager.
 */
package com.garnovex.daldelin.commonview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.SurveyBaseItemExtensionsKt;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.arouter.ITsServiceProvider;
import com.garnovex.daldelin.commonview.conventionalpointcollect.CollectActivity;
import com.garnovex.daldelin.datamanager.data.ModuleSource;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.garnovex.daldelin.map.mapselectpoint.MapSelectContract;
import com.garnovex.daldelin.map.mapselectpoint.MapSelectType;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Implements SelectListener so the button bar's taps reach toSelect, toGPS and toMapSelect, and
 * OnCheckedChangeListener so the NEH/BLH radio group can convert values on a switch.
 */
public class CoordinateView extends LinearLayout implements SelectCoordinateView.SelectListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "CoordinateView";

    private SelectCoordinateView selectView;

    private SettingItemEditTextBar highBar;

    private SettingItemEditTextBar pointNameBar;

    /**
     * The two physical rows; initViews decides which of them is north and which is east, so north
     * can be the second row.
     */
    private SettingItemEditTextBar item1Bar;
    private SettingItemEditTextBar item2Bar;

    /**
     * True only after a result from the collect intent; library and map picks set it back to
     * false. Typing into the fields leaves it unchanged.
     */
    private boolean gpsPoint = false;
    /**
     * A separate set flag is needed because -1 as an ARGB int is opaque white, a real colour, so
     * the value alone cannot mark "not given".
     */
    private int keyTextColor = -1;
    private boolean keyTextColorSet = false;

    private SettingItemEditTextBar northBar;
    private SettingItemEditTextBar eastBar;

    /**
     * Code of the last picked or set point; no field displays it, and it is read back through
     * getCodeValue.
     */
    private String code;

    /**
     * Null until addFragment runs; toSelect, toGPS and toMapSelect do nothing while it is null.
     */
    private PickPointFragment pickPointFragment;

    private String fragmentTag;

    /**
     * Has no view of its own and is added by tag only. Keeping the result launchers in a fragment
     * lets a pick started before an activity recreation still deliver its result to the restored
     * fragment.
     */
    public static class PickPointFragment extends Fragment {
        public static final String PICK_POINT_TAG = "PickPointFragment";

        /**
         * Not restored with the fragment; every apply and notify method checks it, so a result
         * that arrives while no view owns the fragment is dropped.
         */
        private CoordinateView owner;

        private final ActivityResultLauncher<PointLibraryParam> pointLibraryLauncher;
        private final ActivityResultLauncher<Intent> intentLauncher;
        /**
         * Remembered from launchMapSelect so onMapSelectResult can route a Fixed selection to the
         * assigned callback.
         */
        private MapSelectType selectType = MapSelectType.Single;
        private final ActivityResultLauncher<Pair<MapSelectType, Integer>> mapSelectLauncher;

        /**
         * Copied from the view's inputPoint and surveyPoint just before each library launch;
         * callers pass non-null values because the if tests unbox them.
         */
        private Boolean systemSource = false;
        private Boolean surveySource = false;

        @Nullable
        private Bundle getResultBundle(@NonNull ActivityResult result) {
            // Yields null for a cancelled result, a missing data intent or an intent without
            // extras, so callers test only one value.
            return result.getResultCode() != Activity.RESULT_OK ? null : Optional.ofNullable(result.getData()).map(Intent::getExtras).orElse(null);
        }

        /**
         * A non-empty coordinate list wins over an item id; -1 is the id meaning nothing was
         * chosen.
         */
        private void onPointLibraryResult(PointLibraryResult result) {
            if (result == null) {
                return;
            }
            ArrayList<Coordinate> coordinates = result.getCoordinates();
            if (coordinates != null && !coordinates.isEmpty()) {
                applyCoordinates(coordinates);
                notifyGpsPoint(false);
                return;
            }

            long itemId = result.getItemId();
            if (itemId == -1L) {
                return;
            }

            // Loads the item by primary key through GreenDAO; a null result, such as for a deleted
            // item, leaves the view untouched.
            SurveyBaseItem item = GreenDaoManager.getInstance().getSurveyBaseItemDao().load(itemId);
            if (item != null) {
                applySurveyItem(item);
                notifyGpsPoint(false);
            }
        }

        /**
         * Receives results from both the collect screen and the total station provider; it is the
         * only path that marks the point as GPS.
         */
        private void onIntentResult(ActivityResult result) {
        Bundle resultBundle = getResultBundle(result);

        if (resultBundle == null) {
            return;
        }

        Coordinate coordinate = (Coordinate) resultBundle.getSerializable("Coordinate");
        if (coordinate != null) {
            applyCoordinate(coordinate);
            notifyGpsPoint(true);
            }
        }

        /**
         * The raw Pair carries a coordinate list in second and a single coordinate in first. A
         * non-empty list is checked first; under Fixed it goes to onPointsAssigned without
         * touching the GPS flag, otherwise to onPointsPicked.
         */
        private void onMapSelectResult(Pair pair) {

            if (pair == null) {
                return;
            }

            ArrayList<Coordinate> coordinates = (ArrayList<Coordinate>) pair.second;
            if (coordinates != null && !coordinates.isEmpty()) {
                if (selectType == MapSelectType.Fixed) {
                    applyAssignedCoordinates(coordinates);
                } else {
                    applyCoordinates(coordinates);
                    notifyGpsPoint(false);
                }
                return;
            }

            Coordinate first = (Coordinate) pair.first;
            if (first != null) {
                applyCoordinate(first);
                notifyGpsPoint(false);
            }
        }

        public static PickPointFragment newInstance() {
            return new PickPointFragment();
        }

        /**
         * Goes through setCoordinate, which fills both NEH and BLH rows and then fires
         * onCoordinatePicked.
         */
        private void applyCoordinate(@NonNull Coordinate coordinate) {
            if (owner != null) {
                owner.setCoordinate(coordinate);
            }
        }

        private void applyCoordinates(@NonNull ArrayList<Coordinate> coordinates) {
            if (owner != null) {
                owner.notifyPicked(coordinates);
            }
        }

        private void applyAssignedCoordinates(@NonNull ArrayList<Coordinate> coordinates) {
            if (owner != null) {
                owner.notifyAssigned(coordinates);
            }
        }

        private void applySurveyItem(@NonNull SurveyBaseItem item) {
            if (owner != null) {
                owner.setSurveyItem(item);
            }
        }

        /**
         * Registering in the constructor meets the AndroidX rule that launchers exist before the
         * fragment starts, and a recreated fragment re-registers the same way so pending results
         * reach the new handlers.
         */
        public PickPointFragment() {
            // 点库
            pointLibraryLauncher = registerForActivityResult(new PointLibrarySelectContract(), this::onPointLibraryResult);

            // intent回调
            intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onIntentResult);

            mapSelectLauncher = registerForActivityResult(new MapSelectContract(), this::onMapSelectResult);
        }

        /**
         * Picks the intent to start; whichever is chosen, the result comes back through
         * intentLauncher to onIntentResult. It reads collectIntent, so it must run after onCreate.
         */
        private void launchBradeLio() {

            if (BradeLioDeviceHelper.getInstance().isBradeLio()) {

                // A combined total station and RTK device uses the same collect screen as a non
                // total station device. A pure total station gets its intent from the provider on
                // the /bradeLio/TsServiceProvider route, with a separate full keyboard
                // variant.
                if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                    intentLauncher.launch(collectIntent);
                } else {
                    if (DeviceFlags.Companion.isAirborneFullKeyBoard()) {
                        // ARouter returns the provider registered on the route; the cast requires
                        // that provider to implement ITsServiceProvider.
                        intentLauncher.launch(((ITsServiceProvider)ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation()).getTsIntentFullKeyBoard(requireActivity()));
                    } else {
                        intentLauncher.launch(((ITsServiceProvider)ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation()).getTsIntent(requireActivity()));
                    }
                }
            } else {
                intentLauncher.launch(collectIntent);
            }
        }

        /**
         * systemSource is tested first, so with both flags true the survey-point variant is never
         * used. Both restricted variants pass the SYSTEM module source and differ only in the last
         * two booleans; with neither flag only selection and multiplicity are passed.
         */
        private void launchPointLibrary(boolean multipleChoice) {
            if (systemSource) {
                pointLibraryLauncher.launch(new PointLibraryParam(true,
                        multipleChoice,
                        ModuleSource.SYSTEM.getValue(),false,
                        false,true, false));
            } else if (surveySource) {
                pointLibraryLauncher.launch(new PointLibraryParam(true,
                        multipleChoice,
                        ModuleSource.SYSTEM.getValue(),false,
                        false,false, true));
            } else {
                pointLibraryLauncher.launch(new PointLibraryParam(true, multipleChoice));
            }
        }

        private void notifyGpsPoint(boolean isGpsPoint) {
            if (owner != null) {
                owner.setGpsPoint(isGpsPoint);
            }
        }

        public void setInputPointFlag(Boolean status) {
            systemSource = status;

        }



        public void setSurveyPointFlag(Boolean status) {
            surveySource = status;
        }

        public void setOwner(CoordinateView owner) {
            this.owner = owner;
        }

        /**
         * maxCount rides as the second half of the Pair; the view passes -1 in multiple-choice
         * mode and 1 in single mode.
         */
        public void launchMapSelect(MapSelectType type, int maxCount) {
            selectType = type;
            mapSelectLauncher.launch(new Pair<>(type, maxCount));
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The intent is built here rather than in the constructor because requireActivity()
            // needs the fragment to be attached. launchBradeLio relies on onCreate having run
            // first.
            collectIntent = new Intent(requireActivity(), CollectActivity.class);
        }

        /**
         * Null until onCreate has run.
         */
        private Intent collectIntent;
    }

    /**
     * Private, yet the nested fragment calls it through its owner reference.
     */
    private void setGpsPoint(boolean gpsPoint) {
        this.gpsPoint = gpsPoint;
    }

    public boolean isComplete() {
        return isValid();
    }

    /**
     * onCoordinatePicked follows a single coordinate from the collect screen or the map,
     * onPointsPicked a list from the library or map, onPointsAssigned a list from a Fixed map
     * selection, and onSurveyItemPicked an item loaded from the database.
     */
    public interface Callback2 {
        void onPointsPicked(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> coordinates);
        void onCoordinatePicked(@NonNull CoordinateView view, @NonNull Coordinate coordinate);
        void onPointsAssigned(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> coordinates);
        void onSurveyItemPicked(@NonNull CoordinateView view, @NonNull SurveyBaseItem item);
    }

    /**
     * Cleared in onDetachedFromWindow, so a view attached again needs setCallback again.
     */
    private Callback2 callback;

    private LinearLayout nehLayout;

    private LinearLayout blhLayout;

    private SettingItemEditTextBar latitudeBar;

    private SettingItemEditTextBar longitudeBar;

    private SettingItemEditTextBar earthHighBar;

    private RadioGroup coordinateTypeGroup;

    private boolean canSwitchCoordinate = false;

    private boolean showHigh;
    private boolean showPointName;

    /**
     * Final and set on both constructor branches; without the attribute it falls back to a string
     * resource.
     */
    private final String pointNameKey;

    private String keyName;

    private final boolean onlyButton;
    private final boolean onlyShowHigh;

    private final boolean hideButtonBar;

    /**
     * Gets true on every text change in any of the six numeric rows, including deletion down to an
     * empty field.
     */
    private InputChangeListener inputChangeListener = null;

    public interface InputChangeListener {
        void onInputChanged(boolean hasInput);
    }

    /**
     * setMultipleChoice keeps these three in step; setMapSelectType can later override the map
     * type and count alone.
     */
    private boolean multipleChoice = false;

    private MapSelectType selectType = MapSelectType.Single;
    private int selectCount = 1;
    /**
     * From the GPSandSelect attribute, 2 when absent, and handed unchanged to
     * selectView.setGPSAndSelect.
     */
    private int modeType;

    private Boolean inputPoint = false;

    private Boolean surveyPoint = false;

    public CoordinateView(Context context) {
        this(context, null);
    }

    /**
     * Skipped in the layout editor. Only a context that is itself a FragmentActivity passes the
     * instanceof test; a wrapped context leaves the fragment null until setHostActivity is called.
     */
    private void ensureFragment() {

        if (isInEditMode()) {
            return;
        }

        Context context = this.getContext();
        if (context instanceof FragmentActivity) {
            addFragment((FragmentActivity) context);
        }
    }

    /**
     * Reuses a fragment only when one with this tag exists and has no owner, which is the case
     * after recreation. A found fragment that already has an owner gets a new one added under the
     * same tag. The commit is asynchronous, so the fragment's onCreate runs later, after the
     * current main-thread work.
     */
    private void addFragment(@NonNull FragmentActivity context) {
        if (pickPointFragment != null) {
            return;
        }

        FragmentManager fm = context.getSupportFragmentManager();

        // The tag follows the view's id, so each CoordinateView gets its own headless fragment,
        // and a view recreated with its activity finds the restored fragment, which has no owner
        // yet and receives the pick launched before the recreation.
        fragmentTag = PickPointFragment.PICK_POINT_TAG + getId();
        PickPointFragment fragment = (PickPointFragment) fm.findFragmentByTag(fragmentTag);
        if (fragment == null || fragment.owner != null) {
            pickPointFragment = PickPointFragment.newInstance();
            pickPointFragment.setOwner(this);
            fm.beginTransaction().add(pickPointFragment, fragmentTag).commit();
        } else {
            pickPointFragment = fragment;
            pickPointFragment.setOwner(this);
        }
    }

    public CoordinateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.CoordinateViewStyle);
    }

    public CoordinateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Passes 0 instead of defStyleAttr, so only defStyleRes, by default CoordinateViewStyle,
        // supplies fallback values besides the XML attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinateView, 0, defStyleRes);
        try {
            if (a.hasValue(R.styleable.CoordinateView_key)) {
                keyName = a.getString(R.styleable.CoordinateView_key);
            }

            if (a.hasValue(R.styleable.CoordinateView_pointNameKey)) {
                pointNameKey = a.getString(R.styleable.CoordinateView_pointNameKey);
            } else {
                pointNameKey = getResources().getString(R.string.compute_conversion_name);
            }

            // 如果仅显示按钮，完全忽略showHigh/onlyShowHigh的影响
            onlyButton = a.getBoolean(R.styleable.CoordinateView_onlyButton, false);
            showHigh = a.getBoolean(R.styleable.CoordinateView_showHigh, false);

            onlyShowHigh = a.getBoolean(R.styleable.CoordinateView_onlyShowHigh, false);

            showPointName = a.getBoolean(R.styleable.CoordinateView_showPointName, false);

            // Also sets the map selection type and count to match the flag.
            setMultipleChoice(a.getBoolean(R.styleable.CoordinateView_multipleChoice, false));

            modeType = a.getInt(R.styleable.CoordinateView_GPSandSelect, 2);

            // 修改select_coordinate_view 控件key色值
            if (a.hasValue(R.styleable.CoordinateView_keyTextColor)) {
                // keyTextColorSet marks that a colour was given. initViews only applies keyTextColor
                // when it is set.
                keyTextColor = a.getColor(R.styleable.CoordinateView_keyTextColor, -1);
                keyTextColorSet = true;
            }

            hideButtonBar = a.getBoolean(R.styleable.CoordinateView_hideButtonBar, false);

            canSwitchCoordinate = a.getBoolean(R.styleable.CoordinateView_switchCoordinateType, false);

            // 待传输点来源限制条件
            if (a.hasValue(R.styleable.CoordinateView_showInputPoint)) {
                // The hasValue checks leave the false defaults when the attribute is absent.
                inputPoint = a.getBoolean(R.styleable.CoordinateView_showInputPoint, false);
            }
            // 测量点来源限制条件
            if (a.hasValue(R.styleable.CoordinateView_showSurveyPoint)) {
                surveyPoint = a.getBoolean(R.styleable.CoordinateView_showSurveyPoint, false);
            }
        } finally {
            a.recycle();
        }
        // Runs after recycle because initViews reads only the fields copied out of the TypedArray.
        initViews();
    }


    /**
     * The string form goes through setDoubleValueStr; the double overload below uses
     * setDoubleValue.
     */
    public void setEarthHigh(String earthHigh) {
        earthHighBar.setDoubleValueStr(earthHigh);
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null and empty both give "", so callers never receive null.
     */
    public String getCodeValue() {
        if (code == null || code.isEmpty()) {
            return "";
        }

        return code;
    }

    public double getLongitudeValue() {
        return longitudeBar.getDoubleValue();
    }


    /**
     * Latitude and longitude take the plain string setter, while north, east and heights use the
     * numeric string setter.
     */
    public void setLongitude(String lon) {
        longitudeBar.setValue(lon);
    }

    public double getLatitudeValue() {
        return latitudeBar.getDoubleValue();
    }

    public void setLatitude(String lat) {
        latitudeBar.setValue(lat);
    }

    public double getEarthHighValue() {
        return earthHighBar.getDoubleValue();
    }

    public void setEarthHigh(double altitude) {
        earthHighBar.setDoubleValue(altitude);
    }

    public double getHighValue() {
        return highBar.getDoubleValue();
    }

    public boolean getISGPSPoint() {
        return gpsPoint;
    }

    @NonNull
    public SettingItemEditTextBar getNameBar() {
        return pointNameBar;
    }

    public void setPointName(String name) {
        pointNameBar.setValue(name);
    }

    public String getPointName() {
        return pointNameBar.getValue();
    }

    public void setHigh(String height) {
        highBar.setDoubleValueStr(height);
    }

    public void setHighDoubleValue(double height) {
        highBar.setDoubleValue(height);
    }

    public double getEastValue() {
        return eastBar.getDoubleValue();
    }

    public void setEast(String east) {
        eastBar.setDoubleValueStr(east);
    }

    public void setEastDoubleValue(double east) {
        eastBar.setDoubleValue(east);
    }

    public double getNorthValue() {
        return northBar.getDoubleValue();
    }

    public void setNorth(String north) {
        northBar.setDoubleValueStr(north);
    }

    public void setNorthDoubleValue(double north) {
        northBar.setDoubleValue(north);
    }

    /**
     * Needs selectView, so it works only after initViews has inflated the layout.
     */
    public void setKeyName(String keyName) {
        this.keyName = keyName;
        selectView.setKey(keyName);
    }


    /**
     * Fallback for a view whose context was not a FragmentActivity; a no-op once a fragment is
     * attached.
     */
    public void setHostActivity(@NonNull FragmentActivity activity) {
        if (pickPointFragment != null) {
            return;
        }
        addFragment(activity);
    }

    /**
     * Order matters: rows must be found before visibility and keys are set, the listener must be
     * set on selectView before ensureFragment, and text watchers come last so setup calls such as
     * setShowString do not reach them.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_coordinate_view, this, true);
        selectView = findViewById(R.id.select_coordinate_view);
        highBar = findViewById(R.id.item_high);
        pointNameBar = findViewById(R.id.item_point_name);
        pointNameBar.setForbiddenSymbolFilter(true);
        item1Bar = findViewById(R.id.item_1);
        item2Bar = findViewById(R.id.item_2);

        // The short-circuit keeps the layout editor from reading SoftwareConfigInfo and shows
        // north first there.
        if (isInEditMode() || SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            northBar = item1Bar;
            eastBar = item2Bar;
        } else {
            northBar = item2Bar;
            eastBar = item1Bar;
        }
        northBar.setKey(getResources().getString(R.string.north_coordinate));
        eastBar.setKey(this.getResources().getString(R.string.earth_coordinate));
        northBar.setMode(SettingItemEditTextBar.Mode.NORMAL);
        eastBar.setMode(SettingItemEditTextBar.Mode.NORMAL);

        // onlyButton clears showHigh and showPointName so they also read false later, for example
        // in toString.
        if (onlyButton) {
            showHigh = false;
            showPointName = false;
            northBar.setVisibility(GONE);
            eastBar.setVisibility(GONE);
            highBar.setVisibility(GONE);
            pointNameBar.setVisibility(GONE);
        } else if (onlyShowHigh) {
            northBar.setVisibility(GONE);
            eastBar.setVisibility(GONE);
            highBar.setVisibility(showHigh ? VISIBLE : GONE);
            pointNameBar.setVisibility(showPointName ? VISIBLE : GONE);
        } else {
            highBar.setVisibility(showHigh ? VISIBLE : GONE);
            pointNameBar.setVisibility(showPointName ? VISIBLE : GONE);
        }

        if (hideButtonBar) {
            selectView.setVisibility(GONE);
        }

        setKeyName(keyName);

        if (!TextUtils.isEmpty(pointNameKey)) {
            pointNameBar.setKey(pointNameKey);
        }

        latitudeBar = findViewById(R.id.itemLat);
        longitudeBar = findViewById(R.id.itemLon);
        earthHighBar = findViewById(R.id.itemEarthHigh);

        coordinateTypeGroup = findViewById(R.id.radioGroup);
        nehLayout = findViewById(R.id.layoutNEH);
        blhLayout = findViewById(R.id.layoutBLH);
        latitudeBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        longitudeBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
        // The layout starts in NEH mode whatever the radio group shows; values move between the
        // two systems only in onCheckedChanged.
        blhLayout.setVisibility(GONE);
        nehLayout.setVisibility(VISIBLE);

        coordinateTypeGroup.setOnCheckedChangeListener(this);

        if (!isInEditMode()) {
            latitudeBar.setShowString("");
            longitudeBar.setShowString("");
        }

        if (canSwitchCoordinate) {
            coordinateTypeGroup.setVisibility(VISIBLE);
        } else {
            coordinateTypeGroup.setVisibility(GONE);
        }

        northBar.clearFocus();
        eastBar.clearFocus();
        highBar.clearFocus();
        latitudeBar.clearFocus();
        longitudeBar.clearFocus();
        earthHighBar.clearFocus();

        selectView.setSelectListener(this);

        selectView.setGPSAndSelect(modeType);

        // 修改select_coordinate_view 控件key色值
        if (keyTextColorSet) {
            selectView.setKeyColor(keyTextColor);
        }


        ensureFragment();

        // One watcher instance is shared by all six rows.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputChangeListener != null) {
                    inputChangeListener.onInputChanged(true);
                }
            }
        };

        northBar.addTextChangedListener(textWatcher);
        eastBar.addTextChangedListener(textWatcher);
        highBar.addTextChangedListener(textWatcher);
        latitudeBar.addTextChangedListener(textWatcher);
        longitudeBar.addTextChangedListener(textWatcher);
        earthHighBar.addTextChangedListener(textWatcher);
    }

    public boolean isValid() {
        return !hasEmptyRequiredField();
    }

    /**
     * Only NEH rows are checked, even while BLH is shown. && binds tighter than ||, so with
     * showHigh true an empty height alone makes the result true, and with showHigh false an empty
     * height is ignored.
     */
    public boolean hasEmptyRequiredField() {

        if (onlyButton) {
            return false;
        }

        if (onlyShowHigh) {
            return showHigh && highBar.isEmpty() || showPointName && pointNameBar.isEmpty();
        }

        return showHigh && highBar.isEmpty() || showPointName && pointNameBar.isEmpty() || northBar.isEmpty() || eastBar.isEmpty();
    }

    /**
     * Without the switch the group is hidden, so NEH is reported regardless of its checked state.
     */
    public boolean isNehSelected() {
        if (!canSwitchCoordinate) {
            return true;
        }
        return coordinateTypeGroup.getCheckedRadioButtonId() == R.id.radioResourceNEH;
    }

    /**
     * Copies both NEH and BLH values straight from the coordinate without converting, then fires
     * the callback last so the listener sees filled fields.
     */
    public void setCoordinate(@NonNull Coordinate coordinate) {
        setNorthDoubleValue(coordinate.getNorth());
        setEastDoubleValue(coordinate.getEast());
        setHighDoubleValue(coordinate.getHigh());

        setPointName(coordinate.getPointName());
        setCode(coordinate.getCode());
        longitudeBar.setDoubleValue(coordinate.getLongitude());
        latitudeBar.setDoubleValue(coordinate.getLatitude());
        setEarthHigh(coordinate.getAltitude());

        if (callback != null) {
            callback.onCoordinatePicked(this, coordinate);
        }
    }

    /**
     * Longitude and latitude come as strings from the Kotlin extension functions; the callback
     * fires after all fields are filled.
     */
    public void setSurveyItem(@NonNull SurveyBaseItem systemSourceItem) {
        setNorthDoubleValue(systemSourceItem.getNorth());
        setEastDoubleValue(systemSourceItem.getEast());
        setHighDoubleValue(systemSourceItem.getHigh());

        setPointName(systemSourceItem.getPointName());
        setCode(systemSourceItem.getCode());
        setLongitude(SurveyBaseItemExtensionsKt.getItemLongitude(systemSourceItem));
        setLatitude(SurveyBaseItemExtensionsKt.getItemLatitude(systemSourceItem));
        setEarthHigh(systemSourceItem.getAltitude());

        if (callback != null) {
            callback.onSurveyItemPicked(this, systemSourceItem);
        }
    }


    /**
     * North, east and height are read back from the bars after being set, so the conversion uses
     * the values as the bars parsed them. A null or empty code keeps the previous one.
     */
    public void setNehValues(String north, String east, String high, String code) {
        setNorth(north);
        setEast(east);
        setHigh(high);

        double northCoord = getNorthValue();
        double eastCoord = getEastValue();
        double highCoord = getHighValue();

        // blh.x is written as latitude, blh.y as longitude and blh.z as ellipsoidal height.
        org.locationtech.jts.geom.Coordinate blh = CoordTransformManager.getInstance().neh2blh(northCoord, eastCoord, highCoord);
        longitudeBar.setDoubleValue(blh.y);
        latitudeBar.setDoubleValue(blh.x);
        setEarthHigh(blh.z);

        if (code != null && !code.isEmpty()) {
            setCode(code);
        }
    }

    public void notifyPicked(@NonNull ArrayList<Coordinate> coordinates) {
        if (callback != null) {
            callback.onPointsPicked(this, coordinates);
        }
    }

    public void notifyAssigned(@NonNull ArrayList<Coordinate> coordinates) {
        if (callback != null) {
            callback.onPointsAssigned(this, coordinates);
        }
    }

    /**
     * Converts from the side being left into the side being shown, so the hidden rows always catch
     * up on a switch. Horizontal values are set as raw doubles, while the height goes through
     * GeoUtils.formatWithPrecision with precision 4.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioResourceNEH) {
            nehLayout.setVisibility(VISIBLE);
            blhLayout.setVisibility(GONE);

            double lat = latitudeBar.getDoubleValue();
            double lon = longitudeBar.getDoubleValue();
            double earthHigh = earthHighBar.getDoubleValue();
            // neh.x fills north and neh.y fills east.
            org.locationtech.jts.geom.Coordinate neh = CoordTransformManager.getInstance().blh2neh(lat, lon, earthHigh);
            northBar.setDoubleValue(neh.x);
            eastBar.setDoubleValue(neh.y);
            highBar.setDoubleValueStr(GeoUtils.formatWithPrecision(neh.z, 4));
        } else if (checkedId == R.id.radioResourceBLH) {
            nehLayout.setVisibility(GONE);
            blhLayout.setVisibility(VISIBLE);

            double north = northBar.getDoubleValue();
            double east = eastBar.getDoubleValue();
            double high = highBar.getDoubleValue();
            org.locationtech.jts.geom.Coordinate blh = CoordTransformManager.getInstance().neh2blh(north, east, high);
            longitudeBar.setDoubleValue(blh.y);
            latitudeBar.setDoubleValue(blh.x);
            earthHighBar.setDoubleValueStr(GeoUtils.formatWithPrecision(blh.z, 4));
        }
    }

    /**
     * The source flags are copied right before launching, so setInputPoint or setSurveyPoint
     * changes take effect on the next tap.
     */
    @Override
    public void toSelect(SelectCoordinateView coordinateView) {
        if (pickPointFragment != null) {
            pickPointFragment.setInputPointFlag(inputPoint);
            pickPointFragment.setSurveyPointFlag(surveyPoint);
            pickPointFragment.launchPointLibrary(multipleChoice);
        }
    }

    @Override
    public void toGPS(SelectCoordinateView coordinateView) {
        if (pickPointFragment != null) {
            pickPointFragment.launchBradeLio();
        }
    }

    @Override
    public void toMapSelect(SelectCoordinateView coordinateView) {
        if (pickPointFragment != null) {
            pickPointFragment.launchMapSelect(selectType, selectCount);
        }
    }

    /**
     * inputChangeListener is kept; only the pick callback is dropped.
     */
    @Override
    protected void onDetachedFromWindow() {

        if (callback != null) {
            callback = null;
        }

        super.onDetachedFromWindow();
    }


    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setInputChangeListener(InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }


    /**
     * For example, true gives Unspecified with count -1 and false gives Single with count 1.
     * Calling it after setMapSelectType overwrites that type and count.
     */
    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;

        if (multipleChoice) {
            selectType = MapSelectType.Unspecified;
            selectCount = -1;
        } else {
            selectType = MapSelectType.Single;
            selectCount = 1;
        }
    }

    /**
     * Changes only the map pick; the library still uses the multipleChoice flag.
     */
    public void setMapSelectType(MapSelectType type, int maxCount) {
        selectType = type;
        selectCount = maxCount;
    }

    /**
     * selectView must already exist, which holds once the constructor has finished.
     */
    public void setModeType(int modeType) {
        this.modeType = modeType;
        selectView.setGPSAndSelect(modeType);
    }



    public void setInputPoint(Boolean value){

        inputPoint = value;
    }

    public void setSurveyPoint(Boolean value){

        surveyPoint = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "mKeyName = " + keyName
                + ",east = " + eastBar.getValue()
                + ",north = " + northBar.getValue()
                + ",high = " + highBar.getValue()
                + ",mShowHighView = " + showHigh
                + ",mCanSwitchCoordinate = " + canSwitchCoordinate
                + ",lat = " + latitudeBar.getValue()
                + ",lon = " + longitudeBar.getValue()
                + ", earthHigh = " + earthHighBar.getValue();
    }

}
