/*
 * Runs a depth-sounding survey screen with a map, a bottom info panel and two toolbars. It records
 * GNSS track rows together with depth-sounder values, and it lets the user draw arrange lines by
 * tapping the map. A timer fragment is created in onCreate, started in onResume and stopped in
 * onPause, and it calls asynTaskUpdateCallBack. That callback publishes the position and derived
 * underwater elevations to SurveyDataBus, refreshes the views and writes a track row through the
 * DAO that saveTrack reopens on every resume. The collect button either runs one smoothed
 * collection through CollectManager or starts and stops the automatic SeaSaveRunnable, which is
 * stopped whenever another activity is launched or the screen is left. Arrange-line drawing state
 * lives in the static SeaStarArrangeLineManager.mnArrangeTypeIndex plus the mSeaArrangeLine flag,
 * and settings results, map taps and the complete and cancel buttons move it between values.
 */
package com.garnovex.depthsounderlibrary.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.cadx.ScFunction;
import com.garnovex.depthsounderlibrary.ISeaPoint;
import com.garnovex.depthsounderlibrary.R;
import com.garnovex.depthsounderlibrary.SeaSaveRunnable;
import com.garnovex.depthsounderlibrary.SeaStarCommandRunnable;
import com.garnovex.depthsounderlibrary.SeaStarMapInitHelper;
import com.garnovex.depthsounderlibrary.SeaStarSmoothCollector;
import com.garnovex.depthsounderlibrary.SeaSurveyInfoType;
import com.garnovex.depthsounderlibrary.SeaSurveyMapCover;
import com.garnovex.depthsounderlibrary.arrangeline.SeaStarArrangeLineManager;
import com.garnovex.depthsounderlibrary.database.SeaStarGreenDaoManager;
import com.garnovex.depthsounderlibrary.database.tbl_gps1;
import com.garnovex.depthsounderlibrary.database.tbl_gps1Dao;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarPointManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.map.wfs.CadastralMapButtonHelper;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.BottomInfoView;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverFactory;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.cover.ToolBarLocation;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.garnovex.daldelin.survey.setting.PointSurveySettingActivity;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.garnovex.utils.ThreadPoolManager;
import app.ui.function.UsageLogger;
import app.entity.NamedRecord;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class SeaSurveyActivity extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback, View.OnLongClickListener, ISeaPoint.UI, CoverOwner {

    private static final String TAG = "SeaSurveyActivity";
    /**
     * Request code for the settings screen opened by toSettings; an OK result rebuilds the
     * arrange-line drawing state from mnArrangeTypeIndex.
     */
    private static final int REQUEST_CODE_OPTION = 100;
    /**
     * Request code for SeaStarArrangeLineActivity launched from onLineComplete; on any result the
     * drawing elements are cleared and the type index goes back to 0.
     */
    private static final int ARRANGE_LINE_CALCULATE = 101;
    private SurvMapView mapView;
    private ShortcutKeyEventHandler mKeyEventHandler;
    protected CommonInfoView commonInfoView;
    private MapNavigator mapManage;
    private SurveyPointRenderer mPointLibraryLayerRenderer;
    private CadLayerRenderer mCadLayerRenderer;
    private View mButtonContainer;
    private FloatBallView btnCollect;
    private SurveyToolbarView mSurveryLeftToolbarView;
    private SurveyToolbarView mPointSurveryRightToolbarView;
    private SeaStarMapInitHelper seaStarMapInitHelper;
    private MapCoverFactory mapCoverManager;
    /**
     * Automatic collection runnable, created in onCreate before any isRun check; the collect
     * button toggles it, and launching activities, leaving or destroying the screen stop it.
     */
    private SeaSaveRunnable mSeaRunnable;
    /**
     * Reassigned by saveTrack on every onResume; recordTrackPoint inserts rows through it.
     */
    private tbl_gps1Dao mTbl_gps1Dao;
    /**
     * Last tiltMeasureFlag seen by the tilt event handler; starting at -1 means the first event
     * carrying any other flag value updates the collect button.
     */
    private int tiltMeasureLocal = -1;
    /**
     * True while the user is placing arrange-line points; only then are single taps on the map
     * consumed and routed to onMapViewClickEvent.
     */
    private boolean mSeaArrangeLine = false;

    public void setSeaArrangeLine(boolean lineArrangeStatus) {
        mSeaArrangeLine = lineArrangeStatus;
    }

    /**
     * Writes at most one track row per timer tick, and only when the track database is open and
     * the position is valid. A GPSMark of 1 makes the row a marked one: it gets the next name
     * after the stored track point name, WaterDepthMark becomes 1, and the row joins the marking
     * point list. Both marks are cleared around the write, so a mark applies to a single tick.
     */
    private void recordTrackPoint() {
        if (mapView != null) {
            mapView.invalidate();
        }
        // Cleared first so that a tick that writes no marked row leaves WaterDepthMark at 0.
        SeaStarProjectConfigManager.getInstance().setWaterDepthMark(0);
        SouthLocation southLocationTemp = SouthLocation.GetInstance();
        if (SeaStarGreenDaoManager.getInstance().getIsOpenDB() && southLocationTemp.isVaild()) {
            String waterDepthTrackPointName = "";
            if (SeaStarProjectConfigManager.getInstance().getGPSMark() == 1) {
                waterDepthTrackPointName = PointNameUtil.getNextName(SeaStarProjectConfigManager.getInstance().getTrackPointName(), 1);
                SeaStarProjectConfigManager.getInstance().setWaterDepthMark(1);
            }
            // Local grid coordinates are stored next to the geographic ones in the same row.
            org.locationtech.jts.geom.Coordinate currentXYZ = CoordTransformManager.getInstance().blh2neh(southLocationTemp.getLatitude(), southLocationTemp.getLongitude(), southLocationTemp.getAltitude());
            // The timestamp is the 14-character yyyyMMddHHmmss local time with the literal "000"
            // appended, giving 17 characters; pitch and roll are narrowed to float and the last
            // field is always 0F.
            tbl_gps1 tbl_gps1Sub = new tbl_gps1(DepthSounderDataManage.GetInstance().getWaterDepthIDStep(), waterDepthTrackPointName, SeaStarProjectConfigManager.getInstance().getGPSMark(),
                    StringUtil.getCurrentLocationDataTime("yyyyMMddHHmmss", southLocationTemp.getLocalTime()) + "000",
                    southLocationTemp.getLatitude(), southLocationTemp.getLongitude(), (float) southLocationTemp.getAltitude(),
                    currentXYZ.x, currentXYZ.y, currentXYZ.z, southLocationTemp.getStatusType(),
                    southLocationTemp.getHrms(), southLocationTemp.getVrms(),
                    southLocationTemp.getPdop(), southLocationTemp.getHdop(), southLocationTemp.getVdop(),
                    southLocationTemp.getVisibleGnssCount(), southLocationTemp.getLockGnssString(),
                    southLocationTemp.getBearing(), southLocationTemp.getSpeed(),
                    (float) southLocationTemp.mdPitchAngle, (float) southLocationTemp.mdRollAngle, 0F);
            // Called only after the current id step has been read into this row.
            DepthSounderDataManage.GetInstance().setWaterDepthIDStep();

            if (SeaStarProjectConfigManager.getInstance().getGPSMark() == 1) {
                SeaStarPointManage.GetInstance().addListMarkingPoints(tbl_gps1Sub);
                SeaStarPointManage.GetInstance().setMarkingNodeSizeAddOne();
            }
            // The row is persisted first, then added to the in-memory GPS data of
            // DepthSounderDataManage, and then the line-change flag is cleared.
            mTbl_gps1Dao.insert(tbl_gps1Sub);
            DepthSounderDataManage.GetInstance().addGPSData(tbl_gps1Sub);
            DepthSounderDataManage.GetInstance().isChangeLine(false);
            // Only marked rows carry a name, so the stored track point name advances only on
            // marked rows.
            if (!waterDepthTrackPointName.isEmpty())
                SeaStarProjectConfigManager.getInstance().setTrackPointName(waterDepthTrackPointName);
        }
        // Reset on every tick, including ticks where nothing was written, so a pending mark is
        // dropped if the database is closed or the fix is invalid.
        SeaStarProjectConfigManager.getInstance().setGPSMark(0);
    }

    /**
     * Registered in onFinish right after startCollect and removed and nulled in onDestroy; only
     * onSaveProcess acts.
     */
    PointCollector.CollectListener collectListener = new PointCollector.CollectListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> extraParams) {
            // Progress tips appear only for the Quick save type.
            if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Quick) {
                return;
            }
            // Fills collect_progress_tips with the collected count first and the smoothing total
            // second.
            showTipsInfo(String.format(getString(R.string.collect_progress_tips), CollectManager.getInstance().getCollectedNum(), CollectManager.getInstance().getSmoothTimes()));
        }

        @Override
        public void onCheck(Coordinate coordinate, ArrayMap<String, Object> extraParams) {

        }

        @Override
        public void onStateChange(ArrayMap<String, Object> extraParams) {

        }

        @Override
        public void onComplete(Coordinate coordinate) {

        }

        @Override
        public void onCancel() {

        }

    };

    /**
     * Chooses the surface height, then publishes underwater elevations as height minus depth for
     * the high and low frequencies. For example, a height of 12.50 with an HF depth of 3.20
     * publishes 9.30. The HFUnderwaterElevation and LFUnderwaterElevation keys receive the raw
     * depths, not differences.
     */
    private static void calculateValue(Coordinate location, @NonNull Context context) {
        double mdHeight = 0;
        // With the reality option the coordinate's own height is used; otherwise the original
        // altitude is projected to NEH and its z is taken.
        if (SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().isShowReality()) {
            mdHeight = location.getHigh();
        } else {
            org.locationtech.jts.geom.Coordinate neh = CoordTransformManager.getInstance().blh2neh(location.getLatitude(), location.getLongitude(), location.getOriginalAltitude());
            mdHeight = neh.z;
        }

        // With no sounder connected, all four depth entries show the setting_rtk_net_WiFi_no
        // string instead of numbers.
        if (SeaStarProjectConfigManager.getInstance().getConnectedDevice() != SeaStarProjectConfigManager.DEVICE_TYPE.NULL) {
            double mdDepthHF = DepthSounderDataManage.GetInstance().getWaterDepthResultHigh();
            double mdDepthLF = DepthSounderDataManage.GetInstance().getWaterDepthResultLow();
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getUnderwaterElevationHF(), ConverterUtils.getValueStringByConfig(mdHeight - mdDepthHF));
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getUnderwaterElevationLF(), ConverterUtils.getValueStringByConfig(mdHeight - mdDepthLF));
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getHFUnderwaterElevation(), ConverterUtils.getValueStringByConfig(mdDepthHF));
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getLFUnderwaterElevation(), ConverterUtils.getValueStringByConfig(mdDepthLF));
        } else {
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getUnderwaterElevationHF(), context.getString(R.string.setting_rtk_net_WiFi_no));
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getUnderwaterElevationLF(), context.getString(R.string.setting_rtk_net_WiFi_no));
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getHFUnderwaterElevation(), context.getString(R.string.setting_rtk_net_WiFi_no));
            SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getLFUnderwaterElevation(), context.getString(R.string.setting_rtk_net_WiFi_no));
        }
        // The arrange-line offset, start and end distances are published whether or not a sounder
        // is connected.
        SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getSeaOffsetDistance(), ConverterUtils.getValueStringByConfig(SeaStarArrangeLineManager.getInstance().getOffsetDistance()));
        SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getSeaStartDistance(), ConverterUtils.getValueStringByConfig(SeaStarArrangeLineManager.getInstance().getStartDistance()));
        SurveyDataBus.putValue(SeaSurveyInfoType.Companion.getSeaEndDistance(), ConverterUtils.getValueStringByConfig(SeaStarArrangeLineManager.getInstance().getEndDistance()));
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Fixes the save type to Topography, which matches the single save-type button set on the
        // right toolbar in onCreate.
        SavePointType.setCurrentSaveType(SavePointType.SaveType.Topography);
        UsageLogger.logFunction(SoftwareStatisticEnum.Sea_measurement.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches leave the same state: elements cleared, type index 0, button container
        // hidden and drawing flag false.
        if (requestCode == ARRANGE_LINE_CALCULATE) {
            if (resultCode == Activity.RESULT_OK) {
                resetArrangeLineStatus();
            } else {
                mButtonContainer.setVisibility(View.GONE);
                setSeaArrangeLine(false);
                SeaStarArrangeLineManager.mnArrangeTypeIndex = 0;
                SeaStarArrangeLineManager.getInstance().clearElement();
            }
        } else if (requestCode == REQUEST_CODE_OPTION && resultCode == Activity.RESULT_OK) {
            SeaStarArrangeLineManager.getInstance().clearElement();
            if (0 < SeaStarArrangeLineManager.mnArrangeTypeIndex && SeaStarArrangeLineManager.mnArrangeTypeIndex < 5) {
                mButtonContainer.setVisibility(View.VISIBLE);
                setSeaArrangeLine(true);
            } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 5) {
                clearArrangeLine();
            }
            seaStarMapInitHelper.updateOverlay();
        }

        // Request 10010 is not started from this class; when its result asks for the CAD layer,
        // the graph is rebuilt on a pool thread.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            boolean isCad = data.getBooleanExtra("cadLayer", false);
            if (isCad) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        CadGraphUtils.getInstance().refreshGraphLayer();
                        // Invalidation and refresh must touch views, so they are posted back to
                        // the UI thread after the rebuild finishes.
                        SeaSurveyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ScFunction.postInvalidate();
                                SeaSurveyActivity.this.mapView.postInvalidateX();
                                SeaSurveyActivity.this.mapView.refresh();
                            }
                        });
                    }
                });
            }
        }
    }

    private void initCadastralMap() {
        // Called last in onCreate because it needs the map view assigned by initMap.
        CadastralMapButtonHelper.setup(this, findViewById(R.id.wfsContainer), findViewById(R.id.buttonLoadWfs), mapView);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public List<String> getMapCoverFlag() {
        return null;
    }

    /**
     * Bound to the main looper, so toSettings runs on the UI thread; message what 11 is the only
     * one handled, and every other message returns false.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 11) {
            toSettings();
            return true;
        }
        return false;
    });

    @NotNull
    @Override
    public CommonCommandRunnable createCommandRunnable() {
        // Hands the runnable the handler above, whose only handled message opens the settings
        // screen.
        return new SeaStarCommandRunnable(this, handler, mapManage, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initUI finds the views and toolbars, initMap assigns mapView, and the
        // CAD renderer, key handler setup and toolbar configuration that follow depend on both.
        setContentView(R.layout.activity_sea_survey);
        // Created before any lifecycle method or the collect button can call isRun on it.
        mSeaRunnable = new SeaSaveRunnable(this, this);
        initUI();
        initMap();
        mapCoverManager = new MapCoverFactory(this).build();

        mCadLayerRenderer = new CadLayerRenderer(this, mapView);
        mCadLayerRenderer.register();
        // mnArrangeTypeIndex is static and outlives earlier instances of this screen, so a
        // leftover index of 5 is erased here.
        clearArrangeLine();
        mKeyEventHandler = new ShortcutKeyEventHandler();
        mKeyEventHandler.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {

            @Override
            public void onCollect() {
                onButtonCollect();
            }

            @Override
            public void onOpenPointLib() {
                toPointLib();
            }

            @Override
            public void voiceAction() {
                ShortcutKeyStubs.voiceAction(this);
            }

            @Override
            public void onSave() {
                ShortcutKeyStubs.pointTypeAction(this);
            }

            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType type) {
                ShortcutKeyStubs.pointTypeStub(this, type);
            }

            @Override
            public void collectSave() {
                ShortcutKeyStubs.collectSave(this);
            }

            @Override
            public void compassAction() {
                ShortcutKeyStubs.compassAction(this);
            }

            @Override
            public void previousPoint() {
                ShortcutKeyStubs.previousPoint(this);
            }

            @Override
            public void nextPoint() {
                ShortcutKeyStubs.nextPoint(this);
            }

            @Override
            public void closestPoint() {
                ShortcutKeyStubs.closestPoint(this);
            }
        });
        // Limits the right toolbar's save-type choices to topography only.
        mPointSurveryRightToolbarView.getSaveTypeViewManager().setSubBtnList(ObjectListHelper.asList(MapCoverItemManager.BtnType.SaveTypeTopography));
        // Must exist before onResume and onPause, which start and stop it.
        cusomAsyncTaskFragment = new AsyncTimerFragment();
        mapManage.zoomToStationOrLocation();

        initCadastralMap();
    }

    private void initMap() {
        mapView = findViewById(R.id.mapView);
        // Both helpers and the renderer take mapView, so it is looked up first.
        seaStarMapInitHelper = new SeaStarMapInitHelper(mapView, this);
        mapManage = new MapNavigator();
        mapManage.setMapView(mapView);
        mPointLibraryLayerRenderer = new SurveyPointRenderer(this, mapView);
        mPointLibraryLayerRenderer.register();
    }

    /**
     * Abandons the drawing: hides the complete and cancel buttons, resets the type index, drops
     * the placed points and stops routing taps.
     */
    private void onLineCancel() {
        mButtonContainer.setVisibility(View.GONE);
        SeaStarArrangeLineManager.mnArrangeTypeIndex = 0;
        SeaStarArrangeLineManager.getInstance().clearElement();
        setSeaArrangeLine(false);
    }

    /**
     * Type 2 needs at least three placed points and every other type needs two before the
     * calculation screen opens. For example, type 2 with two points shows ArrangeLinePointTips2
     * and stays in drawing mode.
     */
    private void onLineComplete() {
        if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 2) {
            if (SeaStarArrangeLineManager.getInstance().getElementSize() >= 3) {
                SoundEffectPlayer.getInstance().playThrottledSound();
                Intent intent = new Intent(this, SeaStarArrangeLineActivity.class);
                // Goes through the startActivityForResult override below, so automatic collection
                // is stopped first.
                startActivityForResult(intent, ARRANGE_LINE_CALCULATE);
            } else {
                showTipsInfo(getString(R.string.ArrangeLinePointTips2));
            }
        } else {
            if (SeaStarArrangeLineManager.getInstance().getElementSize() >= 2) {
                SoundEffectPlayer.getInstance().playThrottledSound();
                Intent intent = new Intent(this, SeaStarArrangeLineActivity.class);
                startActivityForResult(intent, ARRANGE_LINE_CALCULATE);
            } else {
                showTipsInfo(getString(R.string.ArrangeLinePointTips));
            }
        }

    }

    private void initUI() {
        // Loads the target marker bitmap before any arrange-line drawing can happen.
        SeaStarArrangeLineManager.getInstance().loadTargetBitmap(getResources(), R.drawable.icon_map_stakeout_target);

        mButtonContainer = findViewById(R.id.buttonContainer);
        ImageView btnLineComplete = findViewById(R.id.arrangeLineComplete);
        btnLineComplete.setOnClickListener(view -> onLineComplete());

        ImageView btnLineCancel = findViewById(R.id.arrangeLineCancel);
        btnLineCancel.setOnClickListener(view -> onLineCancel());

        commonInfoView = findViewById(R.id.commonInfoView);

        btnCollect = findViewById(R.id.btnCollect);
        btnCollect.setOnClickListener(v -> onButtonCollect());

        // Assigned here and refreshed on every timer tick.
        titleBar = findViewById(R.id.titleBar);
        btnCollect.showTiltIfNeeded();

        mSurveryLeftToolbarView = findViewById(R.id.leftToolBar);
        mPointSurveryRightToolbarView = findViewById(R.id.rightToolBar);
    }

    /**
     * Checks run in order: when isAuthorized returns true, the register overtime tip is shown and
     * nothing else happens. A register code of -1 or -2 shows the decoder error dialog. Otherwise
     * track saving must be enabled and the point name non-empty. The automatic config then decides
     * between one manual collect and toggling the automatic runnable.
     */
    private void onButtonCollect() {
        if (RegisterManager.getInstance(null).isAuthorized()) {
            registerOverTimeTip();
            return;
        }

        if (TopDeviceManage.getInstance().getIntRegisterCode() != -1
                && TopDeviceManage.getInstance().getIntRegisterCode() != -2) {
            if (!SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isSaveTrajectory()) {
                showTipsInfo(R.string.SurveyAlert);
                return;
            }
            if (checkPointNameEmpty()) {
                return;
            }
            if (!SeaStarProjectConfigManager.getInstance().getConfig().getAutoSurveyConfig().isAutomatism()) {
                collect();
            } else {
                // The same button both starts and stops automatic collection.
                if (mSeaRunnable.isRun()) {
                    mSeaRunnable.stop(true);
                } else {
                    mSeaRunnable.start();
                }
            }
        } else {
            showDialogTipMessage(getString(R.string.decoder_error_tip));
        }
    }

    /**
     * Whitespace-only names count as empty; returns true after showing the tip so callers can
     * simply return.
     */
    private boolean checkPointNameEmpty() {
        String name = SurveyPointNames.INSTANCE.getPointName();
        if (name.trim().isEmpty()) {
            showTipsInfo(getString(com.garnovex.daldelin.R.string.point_name_empty_tips));
            return true;
        }
        return false;
    }

    /**
     * 采集
     */
    private void collect() {
        // Checked again here because the F3 key and doCollecting reach collect without passing
        // through onButtonCollect.
        if (checkPointNameEmpty()) {
            return;
        }
        delayExecuteWithDialogForTopography(SeaSurveyActivity.this);
    }

    /**
     * Makes CollectManager build a SeaStarSmoothCollector for topography collections; installed in
     * onFinish just before startCollect.
     */
    private class SeaStarCollectorBuilder extends CollectManager.CollectorBuilder {

        @Override
        public PointCollector buildTopographyCollector(FragmentActivity activity) {
            return new SeaStarSmoothCollector(activity);
        }
    }

    private AsyncTimerFragment cusomAsyncTaskFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume and stopped in onPause, so no track rows are written while the
        // screen is paused.
        cusomAsyncTaskFragment.start(this, 1000L);
        saveTrack();
        mapView.onResume();
        CollectManager.getInstance().resume();
        // On the demo data link, when attitudeFlag is -1 and INS tilt is off, the collect button
        // is forced visible and its sensor display refreshed.
        if (SouthLocation.GetInstance().attitudeFlag == -1 && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO && !SouthLocation.GetInstance().mbUseINSTilt) {
            if (btnCollect != null) {
                btnCollect.setVisibility(View.VISIBLE);
                refreshSensor(btnCollect);
            }
        }
        commonInfoView.refresh();
        mapCoverManager.getToolBarCover().refreshToolBar();
        mapManage.refreshThrottled();
    }

    /**
     * Makes sure the track file exists, takes a fresh DAO from the current session, and opens or
     * closes track writing according to the save-trajectory setting that recordTrackPoint checks.
     */
    private void saveTrack() {
        SeaStarGreenDaoManager.getInstance().checkTrackFileExist();
        mTbl_gps1Dao = SeaStarGreenDaoManager.getInstance().getSession().getTbl_gps1Dao();
        SeaStarGreenDaoManager.getInstance().setIsOpenDB(SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isSaveTrajectory());
    }

    @Override
    protected void onPause() {
        super.onPause();
        cusomAsyncTaskFragment.stopTask();
        mapView.onPause();
        CollectManager.getInstance().pause();
        // The zoom level is saved when the screen is paused.
        mapManage.saveZoomLevel();
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean userRefresh) {
        // When follow-location is on and the fix is valid, the map recentres on every tick.
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation() && SouthLocation.GetInstance().isVaild()) {
            mapView.zoomTo(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude());
        }
        Coordinate location = SouthLocation.GetInstance().toCoordinate();
        calculateValue(location, SeaSurveyActivity.this);
        SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate());
        commonInfoView.refreshLayout();
        titleBar.refresh();
        mapManage.refreshThrottled();
        // Runs last, after the views have shown this tick's values; a marked row also resets
        // GPSMark.
        recordTrackPoint();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shortcut mappings take priority; F3 is handled only when the shortcut handler does not
        // consume it.
        if (mKeyEventHandler.handleKeyEvent(keyCode, event)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F3)
        {
            // F3 goes straight to collect, so it skips the register and track-saving checks of
            // onButtonCollect but keeps the point-name check.
            collect();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onLongClick(View v) {
        // The view's tag must be a NamedRecord, whose count field is used as a string resource id
        // for the tip.
        Object object = v.getTag();
        String name = getString(((NamedRecord) object).count);
        showTipsInfo(name);
        // Returns false, so the long click is not reported as consumed.
        return false;
    }

    private TitleBarContainer titleBar;


    /**
     * Acts only when the type index is 5: the drawn line is erased and the index goes back to 0.
     */
    public void clearArrangeLine() {
        if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 5) {
            SeaStarArrangeLineManager.getInstance().clearArrangeLine();
            SeaStarArrangeLineManager.mnArrangeTypeIndex = 0;
        }
    }

    private void toSettings() {
        // The shared tab list is cleared and rebuilt in a fixed order on each call: sea settings,
        // the cover's type tabs, the info bar, then the tool bar.
        SurveySettingTabs.getInstance().clear();
        SurveySettingTabs.getInstance().addFragment(new SeaSettingFragment(), getString(R.string.Setting_general_common_marking));
        SurveySettingTabs.getInstance().addTabsForType(mapCoverManager.getToolBarCover());
        SurveySettingTabs.getInstance().addFragment(new BottomInfoSettingFragment(mapCoverManager.getToolBarCover()), getString(R.string.setting_tab_info_bar));
        SurveySettingTabs.getInstance().addFragment(new SurveyBtnBarSettingFragment(mapCoverManager.getToolBarCover()), getString(R.string.setting_tab_tool_bar));
        startActivityForResult(PointSurveySettingActivity.createIntent(this), REQUEST_CODE_OPTION);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onMapViewAttach(@NonNull SurvMapView mapView) {
        // The tap listener is added only when mAddScreenPoint is set; without it, map taps never
        // reach the arrange-line logic.
        if (mAddScreenPoint) {
            mapView.addMapViewEngineListener(new MapViewEngine.EngineListenerAdapter() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Taps are consumed only while drawing; otherwise the default engine handling
                    // runs.
                    if (mSeaArrangeLine) {
                        onMapViewClickEvent(e.getX(), e.getY());
                        return true;
                    }
                    return super.onSingleTapUp(e);
                }

            });
        }
        super.onMapViewAttach(mapView);
    }

    private void onMapViewClickEvent(float touchX, float touchY) {
        float[] touchXy = new float[2];
        touchXy[0] = touchX;
        touchXy[1] = touchY;
        // Converts the screen point to grid coordinates; the first two values are passed on as the
        // point's position.
        double[] neValues = MapCoordUtils.screenPointsToNeh(mapView, touchXy);
        // Any index of 1 or more except 5 adds a point. Index 0 selects a line at the tapped
        // position, but only when arrange-line locking is configured. Index 5 ignores the tap.
        if (SeaStarArrangeLineManager.mnArrangeTypeIndex >= 1 && SeaStarArrangeLineManager.mnArrangeTypeIndex != 5) {
            SeaStarArrangeLineManager.getInstance().addElement(neValues[0], neValues[1]);
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 0) {
            if (SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isLockArrangeLine()) {
                SeaStarArrangeLineManager.getInstance().selectArrangeLine(neValues);
            }
        }
    }

    /**
     * Leaves the same state as onLineCancel once the calculation screen returns OK.
     */
    private void resetArrangeLineStatus() {
        SeaStarArrangeLineManager.getInstance().clearElement();
        SeaStarArrangeLineManager.mnArrangeTypeIndex = 0;
        mButtonContainer.setVisibility(View.GONE);
        setSeaArrangeLine(false);
    }

    @Override
    public void startActivity(Intent intent) {
        // Any activity launched from this screen first stops automatic collection with stop(true).
        if (mSeaRunnable.isRun()) {
            mSeaRunnable.stop(true);
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mSeaRunnable.isRun()) {
            mSeaRunnable.stop(true);
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CollectManager.getInstance().removeCollectListener(collectListener);
        collectListener = null;
        mPointLibraryLayerRenderer.unRegister();
        mapView.onDestroy();
        mCadLayerRenderer.unRegister();
        // Unlike the other stop calls, destruction stops the runnable with stop(false).
        if (mSeaRunnable != null) {
            if (mSeaRunnable.isRun()) {
                mSeaRunnable.stop(false);
            }
        }
    }

    /**
     * While automatic or manual collection is running, a confirmation dialog is shown instead of
     * leaving. Only when nothing is collecting does the screen actually finish. The map config is
     * saved in every case.
     */
    @Override
    public void onBack() {
        if (mSeaRunnable != null && mSeaRunnable.isRun()) {
            CustomTipDialog.showConfirm(this, R.string.autoCollecting, () -> {
                mSeaRunnable.stop(true);
            });
        } else if (CollectManager.getInstance().isCollecting()) {
            CustomTipDialog.showConfirm(this, R.string.autoCollecting, () -> {
                CollectManager.getInstance().cancelWithTip(this);
                seaStarMapInitHelper.saveConfig();
            });
        } else {
            // super.finish is required because this class's finish calls onBack; calling finish
            // here would loop.
            super.finish();
        }
        seaStarMapInitHelper.saveConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent oe) {
        if (oe != null) {
            if (btnCollect == null) {
                return;
            }

            // Tilt events are ignored unless INS tilt is in use.
            if (!SouthLocation.GetInstance().mbUseINSTilt) return;

            if (btnCollect.isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
                // Passes 0, the negated Y bubble and the negated X bubble. For example, X 0.4 and
                // Y -0.2 give (0, 0.2, -0.4).
                btnCollect.updateLevelAndDistance(0, -oe.mdEBubbleY, -oe.mdEBubbleX);
                return;
            }

            // Button state changes only when tiltMeasureFlag changes: 1 enables tilt; otherwise
            // attitudeFlag 2 resets the button to normal survey, and any other attitudeFlag
            // disables tilt.
            if (tiltMeasureLocal != SouthLocation.GetInstance().tiltMeasureFlag) {
                tiltMeasureLocal = SouthLocation.GetInstance().tiltMeasureFlag;
                if (tiltMeasureLocal == 1) {  //已进入倾斜测量
                    if (btnCollect != null) {
                        btnCollect.setTileStatus(FloatBallView.TileStatus.TileEnable);
                    }
                } else {
                    if (SouthLocation.GetInstance().attitudeFlag == 2) {
                        if (btnCollect != null) {
                            btnCollect.resetToSurvey();
                        }
                    } else {
                        if (btnCollect != null) {
                            btnCollect.setTileDisabled();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Pressing again while a collection is running cancels it instead of starting a second
        // one.
        if (!CollectManager.getInstance().isCollecting()) {
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                // For the Auto save type, the typed point name and code are copied in, with the
                // code going into the remark.
                CollectManager.getInstance().setPointName(commonInfoView.getPointName());
                CollectManager.getInstance().setRemark(commonInfoView.getPointCode());
            }
            CollectManager.getInstance().setBuilder(new SeaStarCollectorBuilder());
            CollectManager.getInstance().startCollect(this);
            // The progress listener is attached after startCollect is called.
            CollectManager.getInstance().setCollectListener(collectListener);
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    public void toPointLib() {
        // Opens the point library with request code 12000.
        PointLibraryLauncher.startSeaForResult(this, 12000);
    }

    @Override
    public BaseToolBarCover createMapCover(String coverFlag) {
        // The cover flag is ignored; every request gets a new SeaSurveyMapCover.
        return new SeaSurveyMapCover(this, this);
    }

    @Override
    public void finish() {
        // Routes every finish call through onBack's collection checks and confirmation.
        onBack();
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public BottomInfoView getBottomInfoView() {
        return commonInfoView;
    }

    @Override
    public SurveyToolbarView getToolBarView(@NotNull String coverFlag, @NotNull ToolBarLocation location) {
        // The cover flag is ignored; LEFT and RIGHT map to the two toolbars found in initUI, and
        // any other location gets null.
        if (location == ToolBarLocation.LEFT)
            return mSurveryLeftToolbarView;
        else if (location == ToolBarLocation.RIGHT)
            return mPointSurveryRightToolbarView;
        return null;
    }

    @Override
    public void tips(String msg) {
        // Posts to the UI thread so the tip can be shown from any thread.
        runOnUiThread(() -> showTipsInfo(msg));
    }

    @Override
    public void doCollecting() {

        // Goes through collect, so the empty point-name check still applies.
        collect();
    }
}
