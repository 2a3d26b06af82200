/*
 * Sets up a total-station station from a known station point, oriented either by a back-sight
 * point or by an azimuth typed in by the user. onCreate reads the station type from the intent,
 * and initView binds the views and refills them from the most recent stored station. Angle events
 * arriving on the main thread keep the latest angle array, whose index 4 holds the face.
 * saveStation validates the input and builds a BradeLioNewStationItem. When the device is
 * connected, it sends the azimuth to the instrument, stores the station, its point records and its
 * preferences, optionally applies grid scale factors, and finishes. onResume shows the
 * temperature/pressure dialog the first time it runs.
 */
package com.garnovex.bradelio.buildstation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.garnovex.core.transform.ProjectionUtils;
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.customwidget.dialog.LoadAlertDialog;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.bean.TsStationTypeEnum;
import com.garnovex.daldelin.bradeLio.bottom.RobotSteeringHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.BradeLioConfig;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.dialog.ElectronicBubblesDialog;
import com.garnovex.bradelio.dialog.TemperaturePressureDialog;

import app.device2.DeviceManager;

import config.AppConfig;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import app.common.DistanceDataModel;

import app.ui.function.UsageLogger;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter path under which other screens open this activity.
 */
@Route(path = "/bradeLio/TSKnowPointStationActivity")
public class TSKnowPointStationActivity extends BaseActivity {
    /**
     * Created lazily by the first instrument-height measurement and reused by later ones; its
     * cancel callback stops whichever distance model is current at that moment.
     */
    private LoadAlertDialog loadingDialog;
    /**
     * Replaced with a fresh model on every instrument-height measurement; the loading dialog's
     * cancel callback reads this field.
     */
    private DistanceDataModel measureViewModel;

    /**
     * Read only by applyGridParameters; it is bound near the end of initView.
     */
    private CustomSwitch useGridSwitch;

    /**
     * The checked button chooses which branch saveStation takes: the back-sight point (buildType
     * 0) or the azimuth (buildType 1).
     */
    private RadioGroup sourceRadioGroup;
    private RadioButton bptRadioButton;
    private RadioButton azimuthRadioButton;

    private CoordinateView startCoordinateView;
    private CoordinateView backCoordinateView;
    private SettingItemEditTextBar azimuthBar;
    private SettingItemEditTextBar instrumentHeightBar;
    private ImageView instrumentHeightImage;
    private SettingItemEditTextBar glassHeightBar;
    /**
     * Used only to prefill the form in initView; it is null when no station has been stored yet.
     */
    private BradeLioNewStationItem latestStationItem;
    /**
     * Built anew on each saveStation call and then read by the point and survey-record helpers, so
     * those helpers must only run after saveStation has filled it.
     */
    private BradeLioNewStationItem newStationItem;
    // 最近一次角度结果，下标 4 为盘位
    private double[] angles;
    /**
     * Bound in initView and dereferenced without a null check in onBackPressed and onResume, so
     * initView must run first.
     */
    private TitleBarContainer titleBar;

    /**
     * Defaults to GENERAL when no intent is present; MONITOR makes a successful save return
     * RESULT_OK to the caller.
     */
    private TsStationTypeEnum stationType = TsStationTypeEnum.GENERAL;

    /**
     * Passed to setTypeOfSave for the station-point record; the back-sight record below uses
     * backViewPointType instead.
     */
    private final int buildSitePointType = 9;
    private final int backViewPointType = 10;

    /**
     * A plain instance field, so the temperature/pressure dialog opens once per activity instance
     * and again if the activity is recreated.
     */
    private boolean dialogShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs; the @Subscribe angle handler further down depends on that registration.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ts_know_point_station);
        UsageLogger.logFunction(SoftwareStatisticEnum.TSKnowPointStation.getName());
        if (getIntent() != null) {
            // The extra is an enum ordinal, and a missing extra gives 0, the first constant. A
            // value outside the ordinal range makes values()[...] throw
            // ArrayIndexOutOfBoundsException.
            stationType = TsStationTypeEnum.values()[getIntent().getIntExtra("TS_STATION_TYPE_ENUM", 0)];
        }

        initView();

        // The custom key listener is handed to the base activity only when custom keys are
        // enabled.
        RobotSteeringHelper robotSteeringHelper=new RobotSteeringHelper(this);
        if (robotSteeringHelper.getKeyEventListener().isCustomKeyEnabled()){
            onFindCustomKeyEventListener(robotSteeringHelper.getKeyEventListener());
        }
    }

    /**
     * Copies the measured values of the given coordinate into a survey record. It adds the EDM
     * type, the prism template and the prism constant from StationSettings as they stand at save
     * time. The record is linked to the inserted point id and to the new station's id.
     */
    private void saveSurveyExitItem(long pointId, Coordinate temCoordinate) {
        BradeLioSurveyExitItem bradeLioSurveyExtItem = new BradeLioSurveyExitItem();
        bradeLioSurveyExtItem.setSurveyBaseId(pointId);
        bradeLioSurveyExtItem.setNorth(temCoordinate.getNorth());
        bradeLioSurveyExtItem.setEast(temCoordinate.getEast());
        bradeLioSurveyExtItem.setHigh(temCoordinate.getHigh());
        bradeLioSurveyExtItem.setHD(temCoordinate.getHD());
        bradeLioSurveyExtItem.setSD(temCoordinate.getSD());
        bradeLioSurveyExtItem.setVD(temCoordinate.getVD());
        bradeLioSurveyExtItem.setStationSide(temCoordinate.getSide());
        bradeLioSurveyExtItem.setTargetH(temCoordinate.getTargetH());
        bradeLioSurveyExtItem.setHA(temCoordinate.getHA());
        bradeLioSurveyExtItem.setVA(temCoordinate.getVA());

        bradeLioSurveyExtItem.setEdmType(StationSettings.unitConfig.edmType);
        bradeLioSurveyExtItem.setPrismTemplate(StationSettings.unitConfig.prismIndex);
        bradeLioSurveyExtItem.setPrismConstant((float) StationSettings.unitConfig.prismConstant);
        // Depends on newStationItem having been set by saveStation before this helper runs.
        bradeLioSurveyExtItem.setStationId(newStationItem.getId());

        GreenDaoManager.getInstance().getBradeLioSurveyExitItemDao().insert(bradeLioSurveyExtItem);

    }

    private void initView() {
        View toolFragment = findViewById(R.id.bradeLioToolFragment);
        // The tool fragment is shown only for a robotic total station.
        toolFragment.setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);

        startCoordinateView = findViewById(R.id.coordinateViewStart);
        backCoordinateView = findViewById(R.id.coordinateViewBack);

        // A combined TS and RTK setup switches both coordinate editors to mode 2.
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            startCoordinateView.setModeType(2);
            backCoordinateView.setModeType(2);
        }

        sourceRadioGroup = findViewById(R.id.radioGroupSelect);
        bptRadioButton = findViewById(R.id.radioRourceBpt);
        azimuthRadioButton = findViewById(R.id.radioRourceAzi);

        azimuthBar = findViewById(R.id.bar_azimuth);
        instrumentHeightBar = findViewById(R.id.bar_instrument_height);
        instrumentHeightImage = findViewById(R.id.imgInstrumentHeight);
        // Tapping the image starts a distance measurement whose horizontal distance becomes the
        // instrument height.
        instrumentHeightImage.setOnClickListener(v -> measureInstrumentHeight());
        glassHeightBar = findViewById(R.id.bar_glass_height);

        // The layout may not have this button, hence the null checks; both this button and the
        // first bottom-bar item run saveStation.
        Button saveButton = findViewById(R.id.btn_save);
        if (null != saveButton) {
            saveButton.setOnClickListener(v -> saveStation());
        }

        BottomLinearlayout bottomLinearlayout = findViewById(R.id.bottomLinearlayout);
        if (null != bottomLinearlayout) {
            // The bottom bar maps its first item to save, its second to the source chooser and its
            // sixth to leaving the screen.
            bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    saveStation();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    showSourceChooseDialog();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    // interceptBack returns true when it has taken over the back action, and the
                    // screen then stays open; the callback returns null because nothing more is
                    // needed.
                    if (BradeLioUtils.INSTANCE.interceptBack(TSKnowPointStationActivity.this, result -> {
                        return null;
                    })) {
                        return;
                    }
                    finish();
                }
            });
        }

        // Switching the source shows the back-sight editor or the azimuth bar. It relabels the
        // save action "next step" for a back-sight point, because that save goes on to
        // TSBSCheckActivity, and "apply" for an azimuth.
        sourceRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioRourceBpt) {
                backCoordinateView.setVisibility(View.VISIBLE);
                azimuthBar.setVisibility(View.GONE);
                if (null != saveButton) {
                    saveButton.setText(getString(R.string.CorrectModeSelectNextStep));
                }
                if (null != bottomLinearlayout) {
                    bottomLinearlayout.setItemText(0, getString(R.string.CorrectModeSelectNextStep));
                }
            } else if (checkedId == R.id.radioRourceAzi) {
                backCoordinateView.setVisibility(View.GONE);
                azimuthBar.setVisibility(View.VISIBLE);
                if (null != saveButton) {
                    saveButton.setText(getString(R.string.ts_apply_button));
                }
                if (null != bottomLinearlayout) {
                    bottomLinearlayout.setItemText(0, getString(R.string.ts_apply_button));
                }
            }
        });

        // Prefills heights, the station point and the azimuth from the last stored station, so
        // repeated setups only need the changed values.
        latestStationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (null != latestStationItem) {
            instrumentHeightBar.setValue(String.valueOf(latestStationItem.getDeviceH()));
            glassHeightBar.setValue(String.valueOf(latestStationItem.getTargetH()));

            // 回填最近一次建站的测站点
            startCoordinateView.setPointName(latestStationItem.getBuildSiteName());
            startCoordinateView.setNorth(String.valueOf(latestStationItem.getBuildSiteNorth()));
            startCoordinateView.setEast(String.valueOf(latestStationItem.getBuildSiteEast()));
            startCoordinateView.setHigh(String.valueOf(latestStationItem.getBuildSiteHigh()));

            // The stored azimuth is restored for both build types. For a back-sight station it is
            // the value computed from the two points.
            azimuthBar.setValue(String.valueOf(latestStationItem.getAzimuth()));

            // buildType 0 means back-sight; saveStation writes 0 for back-sight and 1 for azimuth.
            // The listener is already attached, so check() may also fire it, and the explicit view
            // updates repeat what it does.
            if (latestStationItem.getBuildType() == 0) {
                sourceRadioGroup.check(bptRadioButton.getId());
                backCoordinateView.setVisibility(View.VISIBLE);
                azimuthBar.setVisibility(View.GONE);
                if (null != saveButton) {
                    saveButton.setText(getString(R.string.CorrectModeSelectNextStep));
                }
                if (null != bottomLinearlayout) {
                    bottomLinearlayout.setItemText(0, getString(R.string.CorrectModeSelectNextStep));
                }

                backCoordinateView.setPointName(latestStationItem.getBackViewName());
                backCoordinateView.setNorth(String.valueOf(latestStationItem.getBackViewNorth()));
                backCoordinateView.setEast(String.valueOf(latestStationItem.getBackViewEast()));
                backCoordinateView.setHigh(String.valueOf(latestStationItem.getBackViewHigh()));
            } else {
                sourceRadioGroup.check(azimuthRadioButton.getId());
                backCoordinateView.setVisibility(View.GONE);
                azimuthBar.setVisibility(View.VISIBLE);
                if (null != saveButton) {
                    saveButton.setText(getString(R.string.ts_apply_button));
                }
                if (null != bottomLinearlayout) {
                    bottomLinearlayout.setItemText(0, getString(R.string.ts_apply_button));
                }
            }
        }

        // On an Android-based total station with an available facade, tracking is turned on while
        // this screen is in use.
        if (BradeLioDeviceHelper.getInstance().isAndroidTs() && BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setTracking(true);
        }

        // 绑定 TitleBarContainer
        titleBar = findViewById(R.id.titleBar);

        // 绑定网格开关
        useGridSwitch = findViewById(R.id.sbUseGrid);

        // 仪器高测量按钮仅在配置开启时显示
        if (AppConfig.INSTANCE.getLaserSupported()) {
            instrumentHeightImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 网格开关开启时，由测站坐标计算比例因子并保存。
     */
    private void applyGridParameters() {
        // This does nothing when the grid switch is off. If the projection returns null or an
        // invalid result, it returns early and keeps the previous scale factors.
        if (!useGridSwitch.isChecked()) {
            return;
        }
        double n = newStationItem.getBuildSiteNorth();
        double e = newStationItem.getBuildSiteEast();
        double h = newStationItem.getBuildSiteHigh();
        // Projects the new station's north, east and height to obtain the scale and combined
        // factors at that spot.
        ProjectionUtils.ProjectionParams projParams = ProjectionUtils.projectCoordinate(n, e, h);
        if (projParams == null) return;
        Grid2GroundResult projResult = new Grid2GroundResult();
        projResult.parse(projParams);
        if (!projResult.isValid()) return;
        // The factors are stored as floats in the shared unit config, refreshed for the rest of
        // the app, and then saved to persistent config.
        StationSettings.unitConfig.buildSiteHigh = (float) newStationItem.getBuildSiteHigh();
        StationSettings.unitConfig.scaleFactor = (float) projResult.getScaleFactor();
        StationSettings.unitConfig.combinedFactor = (float) projResult.getCombinedFactor();
        BradeLioUtils.INSTANCE.refreshGridFactors();
        BradeLioConfigStore.saveConfigWithPermission(this);
    }

    /**
     * Offers the same two sources as the radio group: position 0 is the back-sight point and
     * position 1 is the azimuth. It opens on the current choice.
     */
    private void showSourceChooseDialog() {
        List<String> items = java.util.Arrays.asList(getString(R.string.BKS_PT), getString(R.string.RoadDesignItemInfoAzimuth));

        int checkedItem = sourceRadioGroup.getCheckedRadioButtonId() == R.id.radioRourceBpt ? 0 : 1;
        CommonSingleChooseDialog2 dialog = new CommonSingleChooseDialog2(getString(R.string.ts_new_station_type), items,
                checkedItem,
                false, new CommonSingleChooseDialog2.ISingleChooseListener() {
            @Override
            public void onChooseItem(int position, @NonNull String item) {
                if (position == 0) {
                    // Checking the radio button fires the group listener, which updates the
                    // visible fields and button labels.
                    sourceRadioGroup.check(R.id.radioRourceBpt);
                } else {
                    sourceRadioGroup.check(R.id.radioRourceAzi);
                }
            }

            @Override
            public void onChooseItem(int position, int resId) {

            }
        });

        dialog.show(getSupportFragmentManager(), "choose");
    }

    /**
     * Shows a loading dialog, then observes one distance result. A null result is ignored. The
     * first non-null result closes the dialog, writes the horizontal distance into the instrument
     * height field on success or shows an error, and stops observing.
     */
    private void measureInstrumentHeight() {
        if (loadingDialog == null) {
            loadingDialog = new LoadAlertDialog(TSKnowPointStationActivity.this,
                    getString(R.string.surveying),
                    (alertDialogID, operationType) -> {
                        // Cancelling the loading dialog stops the current observation; returning
                        // true reports the cancel as handled.
                        if (null != measureViewModel) {
                            measureViewModel.stopObserving();
                        }

                        return true;
                    });
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }

        // A new model is created on each call and observed with this activity as lifecycle owner,
        // so updates stop when the activity is destroyed.
        measureViewModel = new DistanceDataModel(DeviceManager.device);
        measureViewModel.distanceData.observe(this, distanceResult -> {
            // 首先验证距离结果是否有效，防止空指针异常
            if (distanceResult==null){
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (distanceResult.result== TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                instrumentHeightBar.setValue(String.valueOf(distanceResult.horizontalDistance));
                showTipsInfo(getString(R.string.ts_survey_success));
            } else {
                showTipsInfo(getString(R.string.error6));
            }

            // Stops after the first non-null result, so each tap yields at most one reading.
            measureViewModel.stopObserving();
        });

        measureViewModel.startObserving();
    }

    /**
     * Instruments other than DOS require face 1 before saving. The check is skipped when no angle
     * array, or one shorter than five entries, has arrived yet. For example, angles[4] = 2.0 casts
     * to 2, shows the face-1 tip and returns without saving.
     */
    private void saveStation() {
        if (!BradeLioDeviceHelper.getInstance().isDosTs()) {
            if (angles != null && angles.length >= 5) {
                int cursurFace = (int) angles[4];
                if (cursurFace != 1) {
                    showTipsInfo(getString(R.string.ts_station_f1_tip));
                    return;
                }
            }
        }

        String name = startCoordinateView.getPointName();
        // Both point names must be non-blank; the back-sight name is checked only in back-sight
        // mode.
        if (name.trim().isEmpty()) {
            showTipsInfo(getString(R.string.point_name_empty_tips));
            return;
        }

        if (bptRadioButton.isChecked()) {
            String backViewName = backCoordinateView.getPointName();
            if (backViewName.trim().isEmpty()) {
                showTipsInfo(getString(R.string.point_name_empty_tips));
                return;
            }
        }

        newStationItem = new BradeLioNewStationItem();
        newStationItem.setDeviceH(instrumentHeightBar.getDoubleValue());
        newStationItem.setTargetH(glassHeightBar.getDoubleValue());
        newStationItem.setBuildSiteCode("");
        newStationItem.setBuildSiteName(startCoordinateView.getPointName());

        // The station coordinate comes either straight from the north/east/height input or from
        // latitude, longitude and height converted by blh2neh. Here x is taken as north, y as east
        // and z as height.
        if (startCoordinateView.isNehSelected()) {
            newStationItem.setBuildSiteNorth(startCoordinateView.getNorthValue());
            newStationItem.setBuildSiteEast(startCoordinateView.getEastValue());
            newStationItem.setBuildSiteHigh(startCoordinateView.getHighValue());
        } else {
            double b = startCoordinateView.getLatitudeValue();
            double l = startCoordinateView.getLongitudeValue();
            double h = startCoordinateView.getEarthHighValue();
            org.locationtech.jts.geom.Coordinate coordinate = CoordTransformManager.getInstance().blh2neh(b, l, h);
            newStationItem.setBuildSiteNorth(coordinate.x);
            newStationItem.setBuildSiteEast(coordinate.y);
            newStationItem.setBuildSiteHigh(coordinate.z);
        }

        // The station side is the face from angles[4] when it is available; otherwise, and always
        // on DOS instruments, it is 0.
        if (!BradeLioDeviceHelper.getInstance().isDosTs()) {
            if (angles == null || angles.length < 5) {
                newStationItem.setStationSide(0);
            } else {
                newStationItem.setStationSide((int) angles[4]);
            }
        } else {
            newStationItem.setStationSide(0);
        }

        // Stays 0 if neither source button is checked; buildType is then also left unset.
        double azimuth = 0;
        if (bptRadioButton.isChecked()) {
            // A back-sight point entered as latitude/longitude is converted and written back into
            // the editor, so the later get*Value calls return grid values.
            if (!backCoordinateView.isNehSelected()) {
                double b = backCoordinateView.getLatitudeValue();
                double l = backCoordinateView.getLongitudeValue();
                double h = backCoordinateView.getEarthHighValue();
                org.locationtech.jts.geom.Coordinate coordinate = CoordTransformManager.getInstance().blh2neh(b, l, h);
                backCoordinateView.setNorthDoubleValue(coordinate.x);
                backCoordinateView.setEastDoubleValue(coordinate.y);
                backCoordinateView.setHighDoubleValue(coordinate.z);
            }

            // The save is rejected only when north, east and height all match exactly, since equal
            // points give no direction.
            if (newStationItem.getBuildSiteNorth() == backCoordinateView.getNorthValue()
                    && newStationItem.getBuildSiteEast() == backCoordinateView.getEastValue()
                    && newStationItem.getBuildSiteHigh() == backCoordinateView.getHighValue()) {
                showTipsInfo(getString(R.string.ts_station_coordinate_same_tip));
                return;
            }

            newStationItem.setBuildType(0);

            // The azimuth is computed from station to back-sight in the grid plane and then
            // converted from seconds to degrees for storage and display.
            azimuth = BradeLioCalculator.getInstance().computeAzimuth(newStationItem.getBuildSiteNorth(), newStationItem.getBuildSiteEast(),
                    backCoordinateView.getNorthValue(), backCoordinateView.getEastValue());

            azimuth = BradeLioCalculator.secondsToDegrees(azimuth);

            newStationItem.setBackViewCode("");
            newStationItem.setBackViewName(backCoordinateView.getPointName());
            newStationItem.setBackViewNorth(backCoordinateView.getNorthValue());
            newStationItem.setBackViewEast(backCoordinateView.getEastValue());
            newStationItem.setBackViewHigh(backCoordinateView.getHighValue());

            newStationItem.setAzimuth(azimuth);
            // Shows the computed azimuth in the (hidden) azimuth bar.
            azimuthBar.setValue(String.valueOf(azimuth));
        } else if (azimuthRadioButton.isChecked()) {
            // Azimuth mode uses the typed value directly and clears every back-sight field to
            // empty text or zero.
            newStationItem.setBuildType(1);
            azimuth = azimuthBar.getDoubleValue();
            newStationItem.setBackViewName("");
            newStationItem.setBackViewCode("");
            newStationItem.setBackViewNorth(0);
            newStationItem.setBackViewEast(0);
            newStationItem.setBackViewHigh(0);
            newStationItem.setAzimuth(azimuth);
        }

        // Everything from here is persisted only while the instrument is connected. Otherwise the
        // user sees a tip and stays on the screen, though newStationItem has already been
        // replaced.
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            LogToFileUtils.recordFileMessage("已知点建站", "azimuth:" + azimuth, LogToFileUtils.bradeLio);
        LogToFileUtils.recordFileMessage("已知点建站", "Show Azimuth:" + BradeLioCalculator.getInstance().formatAngle(azimuth), LogToFileUtils.bradeLio);

            // The azimuth is sent to the instrument before the station is stored.
            BradeLioDeviceHelper.getInstance().setTsAzimuth(azimuth);
            // After the station insert, the callback reloads the station item in the shared data
            // helper.
            GreenDaoManager.getInstance().insertNewBuildSite(newStationItem, new Runnable() {
                @Override
                public void run() {
                    TSDataObserveHelper.getInstance().loadStationItem();
                }
            });

            // Stores the station point, and in back-sight mode the back-sight point, as point
            // records with survey details.
            saveBuildSitePoint();

            if (bptRadioButton.isChecked()) {
                saveBackViewPoint();
            }

            // Mirrors the station fields as strings in the "CommonSpManage" preferences. The
            // target height also goes to BradeLioConfig settings.
            SPUtils.getInstance("CommonSpManage").put("ts_DeviceH", String.valueOf(newStationItem.getDeviceH()));
            BradeLioConfig.Settings settings = BradeLioConfig.settings;
            settings.setHeightText(String.valueOf(newStationItem.getTargetH()));
            SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteName", newStationItem.getBuildSiteName());
            SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteNorth", String.valueOf(newStationItem.getBuildSiteNorth()));
            SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteEast", String.valueOf(newStationItem.getBuildSiteEast()));
            SPUtils.getInstance("CommonSpManage").put("ts_BuildSiteHigh", String.valueOf(newStationItem.getBuildSiteHigh()));
            SPUtils.getInstance("CommonSpManage").put("ts_Azimuth", String.valueOf(newStationItem.getAzimuth()));
            SPUtils.getInstance("CommonSpManage").put("ts_BuildType", String.valueOf(newStationItem.getBuildType()));
            SPUtils.getInstance("CommonSpManage").put("ts_BackViewName", newStationItem.getBackViewName());
            SPUtils.getInstance("CommonSpManage").put("ts_BackViewNorth", String.valueOf(newStationItem.getBackViewNorth()));
            SPUtils.getInstance("CommonSpManage").put("ts_BackViewEast", String.valueOf(newStationItem.getBackViewEast()));
            SPUtils.getInstance("CommonSpManage").put("ts_BackViewHigh", String.valueOf(newStationItem.getBackViewHigh()));
            settings.setStationSide(newStationItem.getStationSide());
            // The preference gets the face from angles[4] when it is available; otherwise it falls
            // back to 1.
            if (!BradeLioDeviceHelper.getInstance().isDosTs()) {
                if (angles == null || angles.length < 5) {
                    SPUtils.getInstance("CommonSpManage").put("ts_StationSide", 1);
                } else {
                    SPUtils.getInstance("CommonSpManage").put("ts_StationSide", (int) angles[4]);
                }
            } else {
                SPUtils.getInstance("CommonSpManage").put("ts_StationSide", 1);
            }
           
            // Config is saved here, and applyGridParameters saves it again when the grid switch is
            // on.
            BradeLioConfigStore.saveConfigWithPermission(this);

            // 网格开关开启时，从测站坐标投影计算比例因子，并应用为 current.scaleFactor
            applyGridParameters();

            showTipsInfo(getString(R.string.ts_station_success));
            
            // Notifies the main UI that station setup succeeded.
            MainUINotify.eventTSNewStationResult(true);
            // Back-sight stations continue to TSBSCheckActivity. MONITOR callers get RESULT_OK.
            // This screen always finishes after a connected save.
            if (newStationItem.getBuildType() == 0) {
                Intent intent = new Intent(this, TSBSCheckActivity.class);
                startActivity(intent);
            }
            if (stationType == TsStationTypeEnum.MONITOR) {
                setResult(RESULT_OK, new Intent());
            }
            finish();
        } else {
            showTipsInfo(getString(R.string.connect_device_tips));
        }
    }

    @Override
    public void onBackPressed() {
        // 先让 TitleBarContainer 处理返回
        if (titleBar.handleBackPressed()) {
            return;
        }
        if (BradeLioUtils.INSTANCE.interceptBack(this, isAccuracyQueryStation -> null)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        titleBar.resume();

        // Shows the temperature/pressure dialog on the first resume only. Once it is dismissed,
        // confirmed or not, the electronic bubble dialog opens when the bubble level is not closed
        // and the transfinite state is yes.
        if (!dialogShown) {
            dialogShown = true;
            TemperaturePressureDialog dialog = TemperaturePressureDialog.newInstance();
            dialog.setDismissListener(new TemperaturePressureDialog.OnSettingDismissListener() {
                @Override
                public void onSettingDismissed(DialogInterface dismissedDialog, boolean isClickConfirm) {
                    InstViewModel model = InstViewModel.getInstance();
                    if (model.bubbleLevel.get() != InstViewModel.bubbleType.close
                            && model.transfiniteState.get() == InstViewModel.transfinite.yes) {
                        ElectronicBubblesDialog.newInstance().show(getSupportFragmentManager(), "TSElectronicBubblesDialog");
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "TSTempPressureSettingDialog");
        }
    }

    /**
     * 接收加载角度结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus event) {
        // Keeps the latest angle array as received; saveStation reads index 4 as the face. It then
        // refreshes the title bar.
        if (null == event) {
            return;
        }
        angles = event.getAngle();
        if (titleBar != null) {
            titleBar.refresh();
        }
    }

    /**
     * Builds a point record from the station's north, east and height. The record has zero
     * distances and takes its angles and target height from the current stake data. The id
     * returned by the insert links the survey record written next.
     */
    private void saveBuildSitePoint() {
        MeasurementPoint stakeData = TSDataObserveHelper.getInstance().getStakeData();
        Coordinate coord = new Coordinate();
        // Replaces the Coordinate created on the line above with the one built from the
        // device-aware factory.
        coord = CoordinateUtils.fromNehWithDevice(newStationItem.getBuildSiteNorth(),
                newStationItem.getBuildSiteEast(),
                newStationItem.getBuildSiteHigh());
        coord.setPointName(newStationItem.getBuildSiteName());
        coord.setCode("");
        coord.setTypeOfSave(buildSitePointType);
        coord.setSD(0);
        coord.setVD(0);
        coord.setHD(0);
        coord.setHA(stakeData.getHorizontalAngle());
        coord.setVA(stakeData.getVerticalAngle());
        coord.setTargetH(stakeData.getTargetHeight());
        long pointId = GreenDaoManager.getInstance().insertPointData(coord);

        saveSurveyExitItem(pointId, coord);
    }

    /**
     * Same as saveBuildSitePoint but for the back-sight coordinates, tagged with
     * backViewPointType; only called in back-sight mode.
     */
    private void saveBackViewPoint() {
        MeasurementPoint stakeData = TSDataObserveHelper.getInstance().getStakeData();
        Coordinate coord = new Coordinate();
        coord = CoordinateUtils.fromNehWithDevice(newStationItem.getBackViewNorth(),
                newStationItem.getBackViewEast(),
                newStationItem.getBackViewHigh());
        coord.setPointName(newStationItem.getBackViewName());
        coord.setCode("");
        coord.setTypeOfSave(backViewPointType);
        coord.setSD(0);
        coord.setVD(0);
        coord.setHD(0);
        coord.setHA(stakeData.getHorizontalAngle());
        coord.setVA(stakeData.getVerticalAngle());
        coord.setTargetH(stakeData.getTargetHeight());

        long pointId = GreenDaoManager.getInstance().insertPointData(coord);

        saveSurveyExitItem(pointId, coord);

    }
}
