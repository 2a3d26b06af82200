/*
 * Lets the user add a new survey point or edit a stored one, then saves it, returns it to the
 * caller, or saves it and clears the form for the next point. onCreate reads the add/switch/append
 * flags. initData then binds the views and decides which input bar holds north and which holds
 * east. readIntentExtras fills the form from the intent and, when editing, runs loadFromDatabase
 * to restore the stored record. switchCoordType toggles the form between plane (north/east/height)
 * and geodetic (latitude/longitude/height) input, keeping each set's entries in the cached fields.
 * onSure validates the input and chooses where the point goes.
 */
package com.garnovex.daldelin.datamanager.pointlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PoleHeightCalculator;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.databinding.AddPointBinding;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import java.io.Serializable;
import java.util.Locale;

/**
 * The activity can also be opened through ARouter by this path, as well as through the static
 * start helpers below.
 */
@Route(path = "/app/AddPointActivity")
public class AddPointActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent keys. onCreate reads EXTRA_IS_ADD, EXTRA_CAN_SWITCH_COORDINATE_TYPE and
     * EXTRA_SHOW_APPEND_BUTTON, each defaulting to true when absent; readIntentExtras reads the
     * others.
     */
    public static final String EXTRA_IS_ADD = "isAdd";
    public static final String EXTRA_IS_ADD_SCREEN_POINT = "isAddScreenPoint";
    public static final String EXTRA_COORDINATE_BUNDLE = "CoordinateBundle";
    public static final String EXTRA_MODE_OF_COORD = "ModeOfCoord";
    public static final String EXTRA_CAN_SWITCH_COORDINATE_TYPE = "CanSwitchCoordinateType";
    public static final String EXTRA_COORDINATE = "Coordinate";
    public static final String EXTRA_SURVEY_BASE_ID = "surveyBaseId";
    public static final String EXTRA_ADD_TO_DATABASE = "AddToDataBase";
    public static final String EXTRA_SHOW_APPEND_BUTTON = "ShowAppendButton";
    private static final String TAG = "AddPointActivity";
    public static final String EXTRA_DIRECT_ADD_POINT = "directAddPoint";
    /**
     * Read once when the activity is constructed; initData uses it to decide whether inputBar1 or
     * inputBar2 acts as firstBar.
     */
    private final boolean isNorthEast = SoftwareConfigInfo.DisplayConfig.isNorthEast();
    // 0: north/east/height, 1: latitude/longitude/height
    private int typeOfCoor = 0;
    /**
     * Default 1 is the only mode with editable coordinates. onSure then takes the antenna height
     * straight from its bar. resolveModeOfCoord yields -1 for records whose device-of-coordinate
     * is 1.
     */
    private int modeOfCoord = 1;
    /**
     * Stays -1 in add mode; loadFromDatabase sets it to surveyBaseId, and onSure returns it as
     * "RecordID".
     */
    private long recordId = -1;
    private boolean isAdd = true;
    /**
     * -1 means no record to edit; readIntentExtras only calls loadFromDatabase when an id was
     * passed.
     */
    private long surveyBaseId = -1;
    private boolean directAddPoint = false;
    private boolean isAddScreenPoint = false;
    /**
     * Filled from the antenna-height config in readIntentExtras and copied onto every Coordinate
     * that onSure builds.
     */
    private int antennaType = -1;
    /**
     * Extra record for the edited point; while it is null, updateAntennaHeight does nothing and
     * antennaHigh stays 0.
     */
    private SurveyExtItem surveyExtItem = null;
    private CheckBox autoAddNextBox = null;
    /**
     * When true, onSure inserts the point itself and finishes, instead of handing values back to
     * the caller.
     */
    private boolean addToDatabase = false;
    /**
     * Taken from the stored record's HL1 value and passed to every APC height calculation as the
     * offset.
     */
    private double antennaOffset = 0;
    /**
     * APC height computed by updateAntennaHeight; onSure reports it as the antenna height for
     * modes other than 1 and -1.
     */
    private double antennaHigh = 0;
    private boolean canSwitchCoordinateType = true;
    private boolean showAppendButton = true;

    /**
     * Wraps the coordinate in the EXTRA_COORDINATE_BUNDLE bundle. Because of that bundle,
     * readIntentExtras also forces directAddPoint, so onSure returns the point under
     * "temCoordinate" with request code 1001.
     */
    public static void startDirectAdd(Activity activity, Coordinate coordinate) {
        Intent intent = new Intent(activity, AddPointActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COORDINATE, coordinate);
        intent.putExtra(EXTRA_COORDINATE_BUNDLE, bundle);
        intent.putExtra(EXTRA_IS_ADD, true);
        intent.putExtra(EXTRA_DIRECT_ADD_POINT, true);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Same as startDirectAdd, but also passes addToDatabase and the mode. readIntentExtras reads
     * the mode only in add mode, which EXTRA_IS_ADD=true guarantees here.
     */
    public static void startAddWithOptions(Activity activity, Coordinate coordinate,
                                            boolean addToDatabase, int modeOfCoord) {
        Intent intent = new Intent(activity, AddPointActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COORDINATE, coordinate);
        intent.putExtra(EXTRA_COORDINATE_BUNDLE, bundle);
        intent.putExtra(EXTRA_DIRECT_ADD_POINT, true);
        intent.putExtra(EXTRA_IS_ADD, true);
        intent.putExtra(EXTRA_ADD_TO_DATABASE, addToDatabase);
        intent.putExtra(EXTRA_MODE_OF_COORD, modeOfCoord);
        activity.startActivityForResult(intent, 1001);
    }

    private SettingItemEditTextBar inputBar1;
    private SettingItemEditTextBar inputBar2;
    private SettingItemEditTextBar heightBar;

    private SettingItemEditTextBar antennaHeightBar;
    private SettingItemTextBar heightApcBar;
    private SettingItemEditTextBar pointNameBar;
    private SelectCodeView pointCodeBar;
    private SettingItemSelectDialogBar coordTypeBar;
    private SettingItemSelectDialogBar coordModeBar;
    private SettingItemTextBar disableBar1;
    private SettingItemTextBar disableBar2;
    private SettingItemTextBar disableBar3;
    private SettingItemEditTextBar noteBar;
    private SettingItemSelectDialogBar antennaTypeBar;

    private AddPointBinding binding;
    private CustomTitleBar titleBar;

    /**
     * Aliases chosen in initData. firstBar and firstAltBar always point to the same bar, and so do
     * secondBar and secondAltBar. Plane and geodetic values therefore share the two input bars and
     * differ only in labels and mode.
     */
    private SettingItemEditTextBar firstBar, secondBar, firstAltBar, secondAltBar;

    /**
     * Keep the entries of the coordinate type that is not shown, so switchCoordType can restore
     * them. A zero value counts as unset and is shown as 0.
     */
    private double cachedNorth, cachedEast, cachedHigh, cachedLatitude, cachedLongitude, cachedAltitude;

    /**
     * Reference sum used when the antenna height is edited: the shown height is recomputed as
     * totalHeight minus the new antenna (or APC) height.
     */
    private double totalHeight;

    /**
     * Must run after setContentView, because it reads binding, and before readIntentExtras, which
     * writes through firstBar and secondBar.
     */
    private void initData() {
        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        pointNameBar = (SettingItemEditTextBar) findViewById(R.id.pointNameBar);
        pointNameBar.setForbiddenSymbolFilter(true);
        pointCodeBar = (SelectCodeView) findViewById(R.id.pointCodeBar);
        inputBar1 = (SettingItemEditTextBar) findViewById(R.id.inputValueBar1);
        inputBar2 = (SettingItemEditTextBar) findViewById(R.id.inputValueBar2);
        antennaTypeBar = (SettingItemSelectDialogBar) findViewById(R.id.barAntennaType);
        heightApcBar = (SettingItemTextBar) findViewById(R.id.inputValueBarHeightApc);
        noteBar = (SettingItemEditTextBar) findViewById(R.id.pointNoteBar);

        // Example: with isNorthEast true, inputBar1 gets the Head0 label and takes north;
        // otherwise inputBar2 takes north and inputBar1 takes east.
        if (isNorthEast) {
            firstBar = inputBar1;
            secondBar = inputBar2;
            firstAltBar = inputBar1;
            secondAltBar = inputBar2;
        } else {
            firstBar = inputBar2;
            secondBar = inputBar1;
            firstAltBar = inputBar2;
            secondAltBar = inputBar1;
        }

        secondBar.setKey(getString(R.string.SurfaceManagerIteInfoCoorType1Head1));
        firstBar.setKey(getString(R.string.SurfaceManagerIteInfoCoorType1Head0));

        heightBar = (SettingItemEditTextBar) findViewById(R.id.inputValueBar3);
        antennaHeightBar = (SettingItemEditTextBar) findViewById(R.id.inputValueBar4);
        coordTypeBar = (SettingItemSelectDialogBar) findViewById(R.id.coordTypeBar);
        coordModeBar = (SettingItemSelectDialogBar) findViewById(R.id.coordModeBar);
        coordTypeBar.setSelectedIndex(0);
        disableBar1 = (SettingItemTextBar) findViewById(R.id.inputValueBarDisable1);
        disableBar2 = (SettingItemTextBar) findViewById(R.id.inputValueBarDisable2);
        disableBar3 = (SettingItemTextBar) findViewById(R.id.inputValueBarDisable3);

        coordModeBar.setOnSelectListener((SettingItemSelectDialogBar bar, int selectedIndex) -> {
            setModeOfCoordValue(bar,selectedIndex);
        });
        addViewClickListener(binding.btComplete);
        addViewClickListener(binding.buttonSaveCancel);
        final BottomLinearlayout bottomLayout = binding.bottomLinearlayout;
        // The bottom layout may be absent from the binding; when present, its first button runs
        // the same save path as btComplete.
        if (bottomLayout != null) {
            bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    onSure();
                }
            });
        }

        // Editing disables both selectors. readIntentExtras later recomputes the type selector's
        // state and always disables the mode selector.
        coordTypeBar.setEnabled(isAdd && canSwitchCoordinateType);
        coordModeBar.setEnabled(isAdd);

        // Without a select listener, choosing a type never reaches onTypeSelected, so typeOfCoor
        // stays at its default of 0.
        if (!canSwitchCoordinateType) {
            coordTypeBar.setActivity(this);
            coordTypeBar.setIsShowSelectArrows(false, true);
        } else {
            coordTypeBar.setOnSelectListener((SettingItemSelectDialogBar bar, int selectedIndex) -> {
                onTypeSelected(bar, selectedIndex);
            });
        }

    }

    /**
     * Only adding a point not supplied by the caller, with the checkbox shown and ticked, keeps
     * the screen open after saving. This reads autoAddNextBox, so it must only be called after
     * readIntentExtras assigns it.
     */
    private boolean isAutoAddNextChecked() {
        return isAdd && !directAddPoint &&
                autoAddNextBox.getVisibility() == View.VISIBLE &&
                autoAddNextBox.isChecked();
    }

    /**
     * typeOfCoor 0 builds the coordinate from plane values, and any other value from
     * latitude/longitude/height. The solution type is reset to 0; callers then set the antenna
     * type and note.
     */
    @NonNull
    private Coordinate createCoordinate(double northOrLat, double eastOrLon, double height,
                                         String pointName, String code) {
        final Coordinate coordinate = typeOfCoor == 0
                ? CoordinateUtils.fromNeh(northOrLat, eastOrLon, height)
                : CoordinateUtils.fromBlh(northOrLat, eastOrLon, height);
        coordinate.setPointName(pointName);
        coordinate.setCode(code);
        coordinate.setModeOfCoor((short) modeOfCoord);
        coordinate.setTypeOfCoor((short) typeOfCoor);
        coordinate.setSolutionType(0);
        return coordinate;
    }

    /**
     * Examples: saved mode 1 gives 1 whatever the device; saved mode 3 with device 1 gives -1;
     * saved mode 3 with device 0 gives 3.
     */
    private int resolveModeOfCoord(@NonNull SurveyBaseItem item) {
        final int savedMode = item.getModeOfCoor();
        if (savedMode == 1)
            return 1;

        final int deviceOfCoor = item.getDeviceOfCoor();
        if (deviceOfCoor == 1)
            return -1;

        return savedMode;
    }

    /** The coordinate-mode selector's listener (AddPointSelectYListener) lands here. */
    static void onSelectY(AddPointActivity activity, SettingItemSelectDialogBar bar, int selectedIndex) {
        activity.setModeOfCoordValue(bar, selectedIndex);
    }

    /** The coordinate-type selector's listener (AddPointSelectZListener) lands here. */
    static void onSelectZ(AddPointActivity activity, SettingItemSelectDialogBar bar, int selectedIndex) {
        activity.onTypeSelected(bar, selectedIndex);
    }

    /**
     * The selector index is stored unchanged as the mode number, so the selector's item order must
     * match the mode values used elsewhere.
     */
    private void setModeOfCoordValue(SettingItemSelectDialogBar bar, int selectedIndex) {
        modeOfCoord = selectedIndex;
    }

    /**
     * Reselecting the current type does nothing. A real change passes convert=true, so an edited
     * record's plane values are converted to latitude/longitude.
     */
    private void onTypeSelected(SettingItemSelectDialogBar bar, int selectedIndex) {
        if (selectedIndex == typeOfCoor) {
            return;
        }
        typeOfCoor = selectedIndex;
        switchCoordType(selectedIndex, true);
    }

    /**
     * A null id opens the screen in add mode; otherwise it opens in edit mode with the id, which
     * readIntentExtras uses to load the record.
     */
    public static Intent createIntent(Context context, @Nullable Long surveyId) {
        Intent intent = new Intent(context, AddPointActivity.class);
        intent.putExtra(EXTRA_IS_ADD, surveyId == null);
        if (surveyId != null) {
            intent.putExtra(EXTRA_SURVEY_BASE_ID, surveyId);
        }
        return intent;
    }

    /**
     * Returns without changes when the id has no record, leaving the add-mode defaults in place.
     * Otherwise it switches the title to edit, restores the fields, and chooses the editing layout
     * by mode.
     */
    private void loadFromDatabase() {
        final SurveyBaseItem surveyBaseItem = GreenDaoManager.getInstance().getPointFromDBById(surveyBaseId);
        if (surveyBaseItem == null) {
            return;
        }
        titleBar.setTitle(getString(R.string.menu_edit));
        final String pointName = surveyBaseItem.getPointName();
        String code = surveyBaseItem.getCode();
        if (code == null) {
            code = "";
        }
        final String note = surveyBaseItem.getNote();
        // The mode must be resolved before the antenna values below are read, because which values
        // apply depends on it.
        modeOfCoord = resolveModeOfCoord(surveyBaseItem);
        typeOfCoor = surveyBaseItem.getTypeOfCoor();
        recordId = surveyBaseId;
        surveyExtItem = GreenDaoManager.getInstance().getSurveyExtItemDao().load(recordId);
        double north = surveyBaseItem.getNorth();
        double east = surveyBaseItem.getEast();
        double high = surveyBaseItem.getHigh();
        double latitude = surveyBaseItem.getLatitude();
        double longitude = surveyBaseItem.getLongitude();
        double altitude = surveyBaseItem.getAltitude();

        double originInputHeightOfAntenna = 0, antennaInfoHL1 = 0, heightOfAntenna = 0;
        if (modeOfCoord != 1) {
            if (modeOfCoord == -1) {
                originInputHeightOfAntenna = surveyBaseItem.getTargetH();
            } else {
                originInputHeightOfAntenna = surveyExtItem != null ? surveyExtItem.getInputHeightOfAntenna() : 0;
                antennaInfoHL1 = surveyBaseItem.getMdAntennaInfoHL1();
                // The part of the stored antenna height not covered by the user input or HL1. For
                // example, stored 2.10, input 1.80 and HL1 0.10 give 0.20.
                heightOfAntenna = surveyBaseItem.getHeightOfAntenna() - originInputHeightOfAntenna - antennaInfoHL1;
            }
        }
        String Log = "";
        Log = "initData: north = " + String.format("%.4f", north);
        Log = "initData: east = " + String.format("%.4f", east);
        Log = "initData: high = " + String.format("%.4f", high);
        Log = "initData: latitude = " + String.format("%.4f", latitude);
        Log = "initData: longitude = " + String.format("%.4f", longitude);
        Log = "initData: altitude = " + String.format("%.4f", altitude);
        Log = "initData: originInputHeightOfAntenna = " + String.format("%.4f", originInputHeightOfAntenna);
        Log = "initData: antennaInfoHL1 = " + String.format("%.4f", antennaInfoHL1);

        pointNameBar.setValue(pointName);
        pointCodeBar.setValue(code);
        coordTypeBar.setSelectedIndex(typeOfCoor);
        coordModeBar.setSelectedIndex(modeOfCoord);
        noteBar.setValue(note);
        // Modes 1, 7 and 14 stay editable. Their values are also cached so that switching the
        // coordinate type can restore them.
        if (modeOfCoord == 1
                || modeOfCoord == 7
                || modeOfCoord == 14) {
            cachedNorth = north;
            cachedEast = east;
            cachedLatitude = latitude;
            cachedLongitude = longitude;
            firstBar.setDoubleValue(north);
            secondBar.setDoubleValue(cachedEast);
            cachedHigh = high;
            heightBar.setDoubleValue(high);
            cachedAltitude = altitude;
            // convert=false shows the stored latitude/longitude as they are, without recomputing
            // them from north/east.
            switchCoordType(typeOfCoor, false);
        } else if (modeOfCoord == 0
                || modeOfCoord == 2
                || modeOfCoord == 3
                || modeOfCoord == 4
                || modeOfCoord == 5
                || modeOfCoord == 6
                || modeOfCoord == -1
                || modeOfCoord == 8) {
            // All other listed modes lock the coordinates and show them through the read-only
            // mirror bars; only the antenna height stays editable.
            coordTypeBar.setEnabled(false);
            firstBar.setDoubleValue(north);
            secondBar.setDoubleValue(east);
            heightBar.setDoubleValue(high);
            antennaHeightBar.setDoubleValue(originInputHeightOfAntenna);
            antennaOffset = antennaInfoHL1;
            inputBar1.setEnabled(false);
            inputBar2.setEnabled(false);
            heightBar.setEnabled(false);

            refreshDisabledBars();

            antennaHeightBar.setVisibility(View.VISIBLE);
            if (modeOfCoord == -1) {
                antennaHeightBar.setVisibility(View.VISIBLE);
                antennaHeightBar.setKey(getString(R.string.ts_target_high));

                // Example: stored height 100.000 and target height 1.500 give a total of 101.5;
                // typing 2.000 then shows a height of 99.500.
                totalHeight = high + originInputHeightOfAntenna;
                antennaHeightBar.addTextChangedListener(new AddPointActivity.AntennaHeightWatcher(antennaHeightBar) {
                    @Override
                    public void onHeightChanged(double inputAntennaHeight) {
                        try {
                            double h = totalHeight - inputAntennaHeight;

                            // Locale.ENGLISH keeps a dot as the decimal separator whatever the
                            // device locale. A failure leaves the previous height on screen.
                            String s = String.format(Locale.ENGLISH, "%.3f", h);
                            heightBar.setValue(s);
                            disableBar3.setValue(s);
                        } catch (Exception e) {
                        }
                    }
                });
            } else if (surveyExtItem != null) {
                antennaTypeBar.setVisibility(View.VISIBLE);
                heightApcBar.setVisibility(View.VISIBLE);
                final int typeOfAntenna = surveyExtItem.getTypeOfAntenna();
                antennaTypeBar.setValue(SurveyDataBus.getCollectCondition(typeOfAntenna));
                antennaTypeBar.setEnabled(false);
                double inputHeightOfAntenna = surveyExtItem.getInputHeightOfAntenna();
                antennaHeightBar.setDoubleValue(inputHeightOfAntenna);

                // Height plus the APC height from the stored input and extra part. Changing the input
                // later shifts the height by the difference in APC height.
                totalHeight = high + SouthLocation.GetInstance().getAntennaHigh(typeOfAntenna,
                        originInputHeightOfAntenna + heightOfAntenna, antennaOffset);
                Log = "onInputAntennaHeightChange: mAllHeight = " + String.format("%.4f", totalHeight);
                // Fills the APC bar and antennaHigh from the stored input plus the extra part
                // before the user edits anything.
                updateAntennaHeight(inputHeightOfAntenna + heightOfAntenna);
                final double finalHeightOfAntenna = heightOfAntenna;
                antennaHeightBar.addTextChangedListener(new AntennaHeightWatcher(antennaHeightBar) {
                    @Override
                    public void onHeightChanged(double inputAntennaHeight) {
                        super.onHeightChanged(inputAntennaHeight);
                        // Each edit recomputes the APC height from the new input plus the stored
                        // extra part. Example: a total of 102.0 and an APC of 1.95 show a height
                        // of 100.050.
                        double heightWithOffset = inputAntennaHeight + finalHeightOfAntenna;
                        updateAntennaHeight(heightWithOffset);

                        double apcHeight = SouthLocation.GetInstance().
                                getAntennaHigh(typeOfAntenna, heightWithOffset, antennaOffset);
                        String log = "afterTextChanged: 相位中心高 apcHeight = " + apcHeight;

                        double h = totalHeight - apcHeight;
                        log = "onInputAntennaHeightChange: 高程 = " + String.format("%.4f", h);

                        String s1 = String.format(Locale.ENGLISH, "%.3f", h);
                        disableBar3.setValue(s1);
                        heightBar.setValue(s1);
                    }
                });
            }
        }

        Log = "initData: modeOfCoord = " + modeOfCoord;
    }

    /**
     * Reacts only in afterTextChanged. It reads the bar's parsed value and passes it to
     * onHeightChanged, which the anonymous subclasses in loadFromDatabase override to update the
     * height.
     */
    private static class AntennaHeightWatcher implements TextWatcher {

        private final SettingItemEditTextBar bar;

        public AntennaHeightWatcher(SettingItemEditTextBar bar) {
            this.bar = bar;
        }

        public void onHeightChanged(double inputAntennaHeight) {
            String log = "onInputAntennaHeightChange: 输入天线高 = " + String.format("%.5f", inputAntennaHeight);
        }

        @Override
        public void afterTextChanged(Editable s) {
            double inputAntennaHeight = bar.getDoubleValue();
            onHeightChanged(inputAntennaHeight);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Validates the form, then takes one of four paths. It inserts and finishes when addToDatabase
     * is set. It returns a Coordinate when directAddPoint is set. It inserts and resets when
     * auto-add is ticked. Otherwise it returns the raw fields in a bundle.
     */
    private void onSure() {
        String pointName = pointNameBar.getValue().trim();
        String code = pointCodeBar.getValue().trim();
        String note = noteBar.getValue().trim();

        // Only the point name is required; the code and note may be empty after trimming.
        if (TextUtils.isEmpty(pointName)) {
            showTipsInfo(getString(R.string.CorrectTips));
            return;
        }

        double originalAntennaHeight = antennaHeightBar.getDoubleValue();
        double antennaHeight;
        double height;
        // Modes 1 and -1 report the antenna height typed in the bar. Other modes report the APC
        // height computed by updateAntennaHeight, which is 0 if no extra record was loaded.
        if (modeOfCoord == 1) {
            height = heightBar.getDoubleValue();
            antennaHeight = originalAntennaHeight;
        } else if (modeOfCoord != -1) {
            height = heightBar.getDoubleValue();
            antennaHeight = this.antennaHigh; // 根据天线类型和天线高 换算出来的值
        } else {
            height = heightBar.getDoubleValue();
            antennaHeight = originalAntennaHeight;
        }
        final double northOrLat;
        final double eastOrLon;
        // Plane input needs both bars filled. Reading through firstBar/secondBar maps them to
        // north/east according to the display order.
        if (typeOfCoor == 0) {
            if (TextUtils.isEmpty(inputBar1.getValue()) || TextUtils.isEmpty(inputBar2.getValue())) {
                showTipsInfo(getString(R.string.Input_tips1));
                return;
            }

            northOrLat = firstBar.getDoubleValue();
            eastOrLon = secondBar.getDoubleValue();

        } else if (typeOfCoor == 1 && modeOfCoord == 1) {

            double centerLongitude = CoordTransformManager.getInstance().getCentMerd();

            northOrLat = secondAltBar.getDoubleValue();
            eastOrLon = firstAltBar.getDoubleValue();
            CoordinateReferenceSystem.ProjectType projectType = CoordTransformManager.getInstance().getProjectType();
            if (projectType == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_30 ||
                    projectType == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_70 ||
                    projectType == CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_3070 ||
                    projectType == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC) {
                // Skip longitude range check for these projection types
            } else {
                // Check if longitude is within ±6° range from central meridian
                double diff = eastOrLon - centerLongitude;
                // Wraps the difference into [-180, 180]. Example: longitude 179 with a central
                // meridian of -177 gives 356, which becomes -4 and passes the 6° check.
                if (diff > 180) {
                    diff -= 360;
                } else if (diff < -180) {
                    diff += 360;
                }
                if (Math.abs(diff) >= 6.0) {
                    showTipsInfo(R.string.longitude_outside_degree_range);
                    return;
                }
            }

            // Latitude must lie strictly between -90 and 90; exactly ±90 is rejected.
            if (northOrLat <= -90 || northOrLat >= 90) {
                showTipsInfo(R.string.ValueOverRange);
                return;
            }
        } else {
            // Geodetic input in any mode other than 1 sends zero for both horizontal values.
            northOrLat = 0;
            eastOrLon = 0;
        }

        // Writes the point to the database itself and closes, giving the caller only RESULT_OK
        // with no data.
        if (addToDatabase) {
            final Coordinate coordinate = createCoordinate(northOrLat, eastOrLon, height, pointName, code);
            coordinate.setTypeOfAntenna(antennaType);
            coordinate.setModeOfCoor(modeOfCoord);
            coordinate.setNote(note);
            GreenDaoManager.getInstance().insertPointData(coordinate);
            showTipsInfo(R.string.global_save_success);
            setResult(Activity.RESULT_OK);
            super.finish();
        } else if (directAddPoint) {
            final Coordinate coordinate = createCoordinate(northOrLat, eastOrLon, height, pointName, code);
            coordinate.setTypeOfAntenna(antennaType);
            coordinate.setNote(note);

            final Intent addGeometryFromPoint = new Intent();
            addGeometryFromPoint.putExtra("temCoordinate", coordinate);
            setResult(Activity.RESULT_OK, addGeometryFromPoint);

            showTipsInfo(R.string.gis_geometry_save_completed);
            super.finish();
        } else {
            // The extra record's antenna input is updated only while an RTK receiver is connected
            // over Bluetooth or Wi-Fi and the configured antenna type is 2.
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi() && antennaType == 2) {
                if (surveyExtItem != null) {
                    surveyExtItem.setInputHeightOfAntenna(antennaHeightBar.getDoubleValue());
                    GreenDaoManager.getInstance().updateExtItem(surveyExtItem);
                }
            }

            // When editing a mode-0 record, the height is recomputed from the record and the new
            // antenna height; index 2 of the result is the height, and a null result keeps the
            // bar's value.
            if (!isAdd && modeOfCoord == 0) {
                PoleHeightCalculator poleHeightCalculator = new PoleHeightCalculator();
                double blhValue[] = poleHeightCalculator.blhCalculationByAntenna(recordId,
                        antennaHeightBar.getDoubleValue());
                if (blhValue != null) {
                    height = blhValue[2];
                }
            }

            // Saves and stays on the screen, with a fresh name and cleared coordinates, ready for
            // the next point.
            if (isAutoAddNextChecked()) {
                // Save point directly and reset for next
                final Coordinate coordinate = createCoordinate(northOrLat, eastOrLon, height, pointName, code);
                coordinate.setTypeOfAntenna(antennaType);
                coordinate.setNote(note);
                GreenDaoManager.getInstance().insertPointData(coordinate);
                showTipsInfo(R.string.global_save_success);
                setResult(Activity.RESULT_OK);
                resetForNextPoint();
            } else {
                // Temp0–Temp4 carry north/latitude, east/longitude, height, the reported antenna
                // height and the raw antenna-bar value. "ModeOfCoor" is added only in add mode.
                final Intent intent = new Intent();
                final Bundle bundle = new Bundle();
                bundle.putString("PointName", pointName);
                bundle.putString("PointCode", code);
                bundle.putInt("TypeOfCoord", typeOfCoor);
                bundle.putInt("ModeOfCoord", modeOfCoord);
                bundle.putLong("RecordID", recordId);
                bundle.putDouble("Temp0", northOrLat);
                bundle.putDouble("Temp1", eastOrLon);
                bundle.putDouble("Temp2", height);
                bundle.putDouble("Temp3", antennaHeight);
                bundle.putDouble("Temp4", originalAntennaHeight);
                bundle.putString("PointNote", note);
                if (isAdd) {
                    bundle.putInt("ModeOfCoor", modeOfCoord);
                }
                intent.putExtras(bundle);
                if (isAutoAddNextChecked()) {
                    final Coordinate coordinate = createCoordinate(northOrLat, eastOrLon, height, pointName, code);
                    coordinate.setTypeOfAntenna(antennaType);
                    coordinate.setNote(note);
                    GreenDaoManager.getInstance().insertPointData(coordinate);
                    showTipsInfo(R.string.global_save_success);
                    setResult(Activity.RESULT_OK);
                    resetForNextPoint();
                } else {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * The order of steps matters. The "n"/"e" extras come first, then a plain coordinate extra
     * overrides them, then the coordinate bundle overrides again. After that come the name
     * default, the checkbox state and the selector state. Loading the stored record runs last, so
     * it wins.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        if (intent != null) {
            // Both default to 0 when the caller passes no position.
            final double northExtra = intent.getDoubleExtra("n", 0);
            final double eastExtra = intent.getDoubleExtra("e", 0);
            isAddScreenPoint = intent.getBooleanExtra("isAddScreenPoint", false);
            // Default code: the code last used, replaced below when a coordinate is passed.
            final String pointCode = SurveyPointNames.INSTANCE.getDefaultPtCode();

            pointCodeBar.setValue(pointCode);
            firstBar.setDoubleValue(northExtra);
            secondBar.setDoubleValue(eastExtra);
            antennaType = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig()
                    .getAntennaType();
            // Only startForDatabase puts the coordinate directly on the intent. It fixes the form
            // to plane type, selects mode index 1 and disables the selectors and input bars.
            Coordinate coordinate = (Coordinate) intent.getSerializableExtra(EXTRA_COORDINATE);
            if (coordinate != null) {
                pointNameBar.setValue(coordinate.getPointName());
                firstBar.setDoubleValue(coordinate.getNorth());
                secondBar.setDoubleValue(coordinate.getEast());
                heightBar.setValue(ConverterUtils.getValueStringByConfig(coordinate.getHigh()));
                pointCodeBar.setValue(coordinate.getCode());

                coordTypeBar.setSelectedIndex(0);
                coordModeBar.setSelectedIndex(1);
                noteBar.setValue(coordinate.getNote());
                coordModeBar.setEnabled(false);
                coordTypeBar.setEnabled(false);
                inputBar1.setEnabled(false);
                inputBar2.setEnabled(false);
                refreshDisabledBars();
            }
            directAddPoint = intent.getBooleanExtra(EXTRA_DIRECT_ADD_POINT, false);
            addToDatabase = intent.getBooleanExtra(EXTRA_ADD_TO_DATABASE, false);
        }

        // Present only for startDirectAdd/startAddWithOptions. Its presence forces directAddPoint
        // to true, whatever the boolean extra said.
        final Bundle bundle = getIntent().getBundleExtra(EXTRA_COORDINATE_BUNDLE);
        if (bundle != null) {
            final Serializable serializable = bundle.getSerializable(EXTRA_COORDINATE);
            if (serializable instanceof Coordinate) {
                final Coordinate coordinate = (Coordinate) serializable;
                firstBar.setDoubleValue(coordinate.getNorth());
                secondBar.setDoubleValue(coordinate.getEast());
                heightBar.setDoubleValue(coordinate.getHigh());
            }
            directAddPoint = true;
        }

        // A name is generated only when none was supplied. Direct adds first try SurveyDataBus and
        // fall back to the database's next name if that returns empty.
        if (pointNameBar.isEmpty()) {
            final String nextPtName;
            if (directAddPoint) {
                nextPtName = SurveyDataBus.resolvePointName();
            } else {
                nextPtName = GreenDaoManager.getInstance().getNextPtName();
            }
            final String ptName = nextPtName.isEmpty() ? GreenDaoManager.getInstance().getNextPtName() : nextPtName;
            pointNameBar.setValue(ptName);
        }
        coordModeBar.setEnabled(false);

        // Hidden when the caller disables it. In add mode it is shown and ticked, except for
        // direct adds, where it is unticked and hidden. Edit mode leaves the layout's default.
        autoAddNextBox = (CheckBox) findViewById(R.id.checkBox_auto_add_next);
        if (!showAppendButton) {
            autoAddNextBox.setVisibility(View.GONE);
        } else if (isAdd) {
            if (directAddPoint) {
                autoAddNextBox.setChecked(false);
                autoAddNextBox.setVisibility(View.GONE);
            } else {
                autoAddNextBox.setChecked(true);
                autoAddNextBox.setVisibility(View.VISIBLE);
            }
        }

        // The type selector is usable only for new or mode-1 points that did not come from the
        // screen, a direct add or a supplied coordinate, and only when switching is allowed.
        coordTypeBar.setEnabled((isAdd || modeOfCoord == 1) && !isAddScreenPoint && !directAddPoint
                && getIntent().getSerializableExtra(EXTRA_COORDINATE) == null && canSwitchCoordinateType);

        coordTypeBar.setVisibility(isAdd || modeOfCoord == 1 ?
                View.VISIBLE : View.GONE);
        // Add mode takes the mode from the intent, defaulting to 1. Edit mode reads the record id
        // and loads it when one was given.
        if (isAdd || intent == null) {
            modeOfCoord = getIntent().getIntExtra(EXTRA_MODE_OF_COORD, 1);
        } else {
            if (intent.hasExtra(EXTRA_SURVEY_BASE_ID)) {
                surveyBaseId = intent.getLongExtra(EXTRA_SURVEY_BASE_ID, -1);
            }
            if (surveyBaseId != -1) {
                loadFromDatabase();
            }
        }
    }

    /**
     * Keeps the code, coordinate type and mode. It clears the coordinates, note and height,
     * assigns the next database point name and focuses inputBar1.
     */
    private void resetForNextPoint() {
        final String ptName = GreenDaoManager.getInstance().getNextPtName();
        pointNameBar.setValue(ptName);
        inputBar1.setValue("");
        inputBar2.setValue("");
        heightBar.setDoubleValue(0.0);
        inputBar1.requestFocus();
        noteBar.setValue("");
    }

    /**
     * Puts the coordinate directly on the intent rather than in a bundle, so directAddPoint stays
     * false, and addToDatabase makes onSure insert the point. No result is requested.
     */
    public static void startForDatabase(Context context, Coordinate coordinate,
                                         boolean canSwitchCoordType, boolean showAppendButton) {
        Intent intent = new Intent(context, AddPointActivity.class);
        intent.putExtra(EXTRA_COORDINATE, coordinate);
        intent.putExtra(EXTRA_ADD_TO_DATABASE, true);
        intent.putExtra(EXTRA_CAN_SWITCH_COORDINATE_TYPE, canSwitchCoordType);
        intent.putExtra(EXTRA_SHOW_APPEND_BUTTON, showAppendButton);
        context.startActivity(intent);
    }

    /**
     * Replaces an edit bar with a selectable read-only text bar carrying the same label and value.
     * Plane values keep the length unit; geodetic values show as plain text.
     */
    private void mirrorBar(SettingItemEditTextBar editBar, SettingItemTextBar textBar) {
        if (editBar == null || textBar == null) {
            return;
        }
        textBar.setKey(editBar.getKey());
        textBar.setValue(editBar.getValue());
        editBar.setVisibility(View.GONE);
        textBar.setVisibility(View.VISIBLE);
        textBar.setTextIsSelectable(true);
        if (typeOfCoor == 0) {
            textBar.setUnitVisibility(View.VISIBLE);
            textBar.setCurrentDataType(SettingItemTextBar.DataTypeEnum.LENGTH);
            textBar.setStringValue(editBar.getEdtValue().getText().toString());
        } else {
            textBar.setUnitVisibility(View.GONE);
            textBar.setCurrentDataType(SettingItemTextBar.DataTypeEnum.NORMAL);
            textBar.setValue(editBar.getEditText().getText().toString());
        }
    }

    /**
     * Mode 1 keeps the editable bars visible; every other mode shows all three values read-only.
     */
    private void refreshDisabledBars() {
        if (modeOfCoord == 1) {
            return;
        }
        mirrorBar(inputBar1, disableBar1);
        mirrorBar(inputBar2, disableBar2);
        mirrorBar(heightBar, disableBar3);
    }

    /**
     * Needs the extra record for the antenna type. It computes the APC height from the type, the
     * given input and antennaOffset, stores it in antennaHigh for onSure and shows it formatted.
     */
    private void updateAntennaHeight(double inputHeightOfAntenna) {
        if (surveyExtItem == null) {
            return;
        }
        antennaHeightBar.getDoubleValue();
        int typeOfAntenna = surveyExtItem.getTypeOfAntenna();
        antennaHigh = SouthLocation.GetInstance().getAntennaHigh(typeOfAntenna, inputHeightOfAntenna, antennaOffset);
        heightApcBar.setValue(ConverterUtils.getValueStringByConfig(antennaHigh));
    }

    /**
     * Cancel also reports RESULT_OK, but with an intent that carries no extras.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btComplete) {
            onSure();
        } else if (v.getId() == R.id.buttonSaveCancel) {
            final Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            super.finish();
        }
    }

    /**
     * The flags must be read before initData, which uses isAdd and canSwitchCoordinateType to
     * enable the selectors, and initData must run before readIntentExtras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_point);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isAdd = extras.getBoolean(EXTRA_IS_ADD, true);
            canSwitchCoordinateType = extras.getBoolean(EXTRA_CAN_SWITCH_COORDINATE_TYPE, true);
            showAppendButton = extras.getBoolean(EXTRA_SHOW_APPEND_BUTTON, true);
        }

        initData();
        readIntentExtras();
    }

    /**
     * Creates the view binding from the inflated view; initData depends on this binding to reach
     * btComplete, buttonSaveCancel and the bottom layout.
     */
    @Override
    public void onSetContentView(@NonNull View view) {
        super.onSetContentView(view);
        binding = AddPointBinding.bind(view);
    }

    /**
     * Swaps the shared input bars between plane and geodetic entry. It first saves the values
     * currently shown into the cache of the type being left. It then shows the cached values of
     * the type being entered, with 0 for unset values.
     */
    public void switchCoordType(int typeOfCoord, boolean convert) {
        if (typeOfCoord == 0) {
            SettingItemEditTextBar tempBar = firstBar;

            secondBar.setKey(getString(R.string.SurfaceManagerIteInfoCoorType1Head1));
            firstBar.setKey(getString(R.string.SurfaceManagerIteInfoCoorType1Head0));
            heightBar.setKey(getString(R.string.GeoInfoHeight));

            // Because firstAltBar and secondAltBar are the same bars as firstBar and secondBar,
            // these reads must happen before the bars are overwritten with plane values below.
            cachedLatitude=secondAltBar.getDoubleValue();
            cachedLongitude=firstAltBar.getDoubleValue();
            cachedAltitude=heightBar.getDoubleValue();

            tempBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
            secondBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
            heightBar.setMode(SettingItemEditTextBar.Mode.LENGTH);

            // Values within 1e-10 of zero count as unset and are shown as exactly 0.
            if (Math.abs(cachedNorth)>1e-10){
                firstBar.setDoubleValue(cachedNorth);
            }else {
                firstBar.setDoubleValue(0.0);
            }

            if (Math.abs(cachedEast)>1e-10){
                secondBar.setDoubleValue(cachedEast);
            }else {
                secondBar.setDoubleValue(0.0);
            }

            if (Math.abs(cachedHigh)>1e-10){
                heightBar.setDoubleValue(cachedHigh);
            }else {
                heightBar.setDoubleValue(0.0);
            }

        }else if (typeOfCoord==1) {


            secondAltBar.setKey(getString(R.string.GeoInfoLatitude));
            firstAltBar.setKey(getString(R.string.GeoInfoLongitude));
            heightBar.setKey(getString(R.string.SurfaceManagerIteInfoCoorType0Head2));

            cachedNorth=firstBar.getDoubleValue();
            cachedEast=secondBar.getDoubleValue();
            cachedHigh=heightBar.getDoubleValue();

            secondAltBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
            firstAltBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);

            // Conversion runs only when editing. In add mode, whatever geodetic values were cached
            // earlier are shown instead.
            if (convert&&!isAdd){
                double[] cachLatLogH = CoordTransformManager.getInstance().neh2blhArray(cachedNorth, cachedEast, cachedHigh);
                cachedLatitude=cachLatLogH[0];
                cachedLongitude=cachLatLogH[1];
                cachedAltitude=cachLatLogH[2];
            }

            // Both horizontal values must be non-zero to be shown. For example, latitude 30 with
            // longitude 0 displays 0 in both bars.
            if (cachedLatitude!=0d&&cachedLongitude!=0d){
                secondAltBar.setDoubleValue(cachedLatitude);
                firstAltBar.setDoubleValue(cachedLongitude);
            }else {
                secondAltBar.setDoubleValue(0d);
                firstAltBar.setDoubleValue(0d);
            }

            if (cachedAltitude!=0d){
                heightBar.setDoubleValue(cachedAltitude);
            }else {
                heightBar.setDoubleValue(0d);
            }

        }

        // Redraws the read-only mirrors so they show the new labels and values in modes other than
        // 1.
        refreshDisabledBars();

    }

    /**
     * Public entry point with the same effect as onSelectY: stores the chosen index as the mode.
     */
    public static void onModeSelected(AddPointActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.setModeOfCoordValue(bar, index);
    }

    /**
     * Public entry point with the same effect as onSelectZ: applies the chosen coordinate type
     * through onTypeSelected.
     */
    public static void onCoordTypeSelected(AddPointActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onTypeSelected(bar, index);
    }

}
