/*
 * Runs a stakeout screen that computes pile points along the selected polyline and guides the user
 * to them with either a GNSS receiver or a BradeLio instrument, chosen by
 * DeviceConnectHelper.isConnectBradeLio. In GNSS mode, sensorFragment calls asynTaskUpdateCallBack
 * periodically; each call reads SouthLocation, recomputes the stake result, and drives the map, AR
 * frame and laser readouts. In BradeLio mode, EventBus angle and distance events feed
 * calculateTsResult, and surveyType decides whether a finished measurement is saved. Buttons on
 * the side panel, TS toolbar and cover command post Messages to uiHandler, while CAD drawing
 * loading and stake selection go through cadStakeHelper and its listener. Much state lives in
 * shared singletons (ARManager, SouthLocation, StakeCurveManager, LineStakeManage,
 * SurveyStakeManage), so the lifecycle methods start and stop timers, renderers and AR frames in a
 * fixed order.
 */
package com.renvalor.daldelin_general.stake.linestake;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.daldelin.PluginBluetoothToWifiUtils;
import com.garnovex.daldelin.arouter.ICadServiceProvider;
import com.garnovex.daldelin.arouter.ITsServiceProvider;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.DirectionView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.pointlibrary.AddPointActivity;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.dialog.TiltTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.SurveyMapInitHelper;
import com.garnovex.daldelin.map.ar.ARFrameLayout;
import com.garnovex.daldelin.map.ar.LaserARFrameLayout;
import com.garnovex.daldelin.map.ar.LaserArPhotoSaver;
import com.garnovex.daldelin.map.ar.LaserArResult;
import com.garnovex.daldelin.map.ar.LineStakeLaserARFrameLayout;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.map.wfs.CadastralMapButtonHelper;
import com.garnovex.daldelin.oda.consts.GraphDrawType;
import com.garnovex.daldelin.oda.stake.CadStakeHelper;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.CadHistoryRepository;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.oda.viewmodel.StakeViewModel;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.daldelin.stake.PileStakeHelper;
import com.garnovex.daldelin.stake.PointNameGenerator;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.daldelin.stake.StakeHitTester;
import com.garnovex.daldelin.stake.SurveyStakeManage;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.BottomInfoView;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverFactory;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.cover.ToolBarLocation;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum;
import com.garnovex.daldelin.bradeLio.fragment.BradeLioToolFragment;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.garnovex.daldelin.bradeLio.layerrender.TsDirectLayerRenderer;
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper;
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtilsKt;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeSettingEvent;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeSettingFragment;
import com.renvalor.daldelin_general.survey.setting.LaserSurveySettingFragment;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.function.UsageLogger;
import app.entity.NamedRecord;
import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;
import config.AppConfig;

/**
 * As TimerCallback it receives the sensorFragment ticks in asynTaskUpdateCallBack. As
 * DismissListener it is told when the stakeout AR frame closes. As CoverOwner it hands
 * MapCoverFactory the toolbars, bottom info view and cover keys for both work modes.
 */
public class LineStakeByPileActivity extends SurveyBaseActivity implements
        AsyncTimerFragment.TimerCallback, View.OnLongClickListener,
        ARFrameLayout.DismissListener, CoverOwner {

    /**
     * Intent extra keys. newIntent writes them, onNewIntent copies fresh values into the stored
     * intent, and refreshPiles reads them on every recalculation, so a missing mileage counts as
     * 0.0.
     */
    private static final String EXTRA_SPACE = "space";
    private static final String EXTRA_MILEAGE = "mileage";
    /**
     * Key of a custom profile flag. When the flag is true, the screen works in nearby mode: each
     * timer tick jumps to the pile nearest the receiver, the previous/next buttons do nothing, and
     * onResume hides the pile button bar.
     */
    private final String profileKey = "line_stake_nearby";
    /**
     * Created in initEvent. Several paths show it when tilt is switched on and it is not already
     * showing, and the disconnect handler dismisses it.
     */
    public TiltTipDialog tipDialog;
    public FloatBallView floatBall;
    public TextView levelTextView;
    private ImageView lastPointButton;
    private ImageView nextPointButton;
    private ImageView nearPointButton;
    /**
     * Holds the level text visibility that was last requested, recorded only on a combined TS and
     * RTK device, even when that device forces the text to GONE.
     */
    private int tiltTextVisibility = View.GONE;
    private MapNavigator cadMapHelper;
    private StakeViewModel odaViewModel;
    private CommonInfoView commonInfoView;
    private ShortcutKeyEventHandler shortKeyManager;
    protected SurveyMapInitHelper mapInitHelper;
    private PluginBluetoothToWifiUtils bluetoothWifiUtils;
    /**
     * Re-read from the custom profile in every onResume. It blocks goLastPoint and goNextPoint,
     * and refreshPiles passes its negation to calculateByPile.
     */
    private boolean lineStakeNearby;
    private LineStakeLaserARFrameLayout laserArFrame;
    private LaserArPhotoSaver laserArHelper;
    /**
     * Latest angle array from the TSAngleResultStatus event, null until the first one arrives.
     * Slot 0 goes to adjustAzimuth, slot 1 to calcVerticalAngle, and slot 4 is truncated to int
     * for both adjustAzimuth and the F1F2 calculation.
     */
    private double[] tsAngles;
    /**
     * Three-slot distance buffer. Slot 1 is filled from the reading's slope distance in the
     * distance handler, and slots 0 and 2 are refilled from correctDistance in calculateTsResult.
     * The angle handler recomputes only once slot 1 is non-zero.
     */
    private final double[] tsMeasured = new double[3];
    /**
     * Last measured point as north, east, height. It starts at zeros, loadStation may preset it to
     * the backsight, and goNearPoint treats a zero north or east as no measurement yet.
     */
    private double[] stakeCoords = new double[3];
    /**
     * Station (build-site) coordinates copied from the latest station record and passed to
     * computeOffsets as the origin.
     */
    private final double[] buildSiteCoords = new double[3];
    private View pileButtonBar;
    /**
     * Remembered so that onResume can restore the compass or map view the user left.
     */
    private boolean compassShown = false;
    private TitleBarContainer titleBar;
    /**
     * Resource flag read in onResume and passed to CompassView.setLayoutMargin when the compass
     * opens on a normal-size screen.
     */
    private boolean compassUpdateEnabled = false;
    protected StakeSidePanel sidePanel;
    /**
     * Latest station record from the database. tsSurvey and tsSave refuse to run while it is null
     * and show a tip instead.
     */
    private BradeLioNewStationItem stationItem;
    private LinearLayout compassLayout;
    private TSRightToolbarView tsRightToolbar;
    private DirectionView directionView;
    private TSSurveyHelper tsSurveyHelper;
    private TSF1F2SurveySaveHelper f1f2SaveHelper;
    /**
     * Time of the last throttled map refresh. refreshMapThrottled skips any call that comes within
     * 500 ms of it.
     */
    private long lastRefreshTime = System.currentTimeMillis();
    private MapCoverFactory mapCoverManager;
    /**
     * True only after the last CAD open callback reported result 1. reInitCad uses it to decide
     * whether to reload the drawing.
     */
    protected boolean cadFileLoaded = false;
    protected SurvMapView mapView;
    private TsDirectLayerRenderer tsPointLayer;
    private TsCurrentLocationLayerRenderer tsLineLayer;
    /**
     * Stake distance above which the stakeout AR frame is not drawn. onResume sets it from the far
     * setting on two-camera devices and from the near setting otherwise, and 10 applies until
     * then.
     */
    private int arDistanceLimit = 10;
    /**
     * State of a BradeLio measurement. tsSurvey sets SURVEY or SURVEY_SAVE, message 4 sets SAVE,
     * and startF1F2Survey sets F1F2_SURVEY_SAVE. The distance handler reads it to decide whether
     * to save, then sets it back to SURVEY after a save.
     */
    private TsSurveyTypeEnum surveyType = TsSurveyTypeEnum.SURVEY;
    /**
     * Reset to 0 by startTsSurvey. In distance mode the distance handler compares it with
     * unitConfig.surveyTimes before saving.
     */
    private int surveyCount = 0;

    /**
     * One result object, refilled on each timer tick with the laser distance and the current
     * position, then handed to the laser AR frame and the float ball.
     */
    private final LaserArResult laserResult = new LaserArResult();
    /**
     * Set when toggleAr has to switch tilt on first. Each timer tick checks it and calls toggleAr
     * again once tiltMeasureFlag reaches 1.
     */
    private boolean waitingTiltFix = false;
    /**
     * True until a non-empty CAD path is opened. exitStake passes its negation to requestExit, and
     * handleFileOpened uses it to pick the zoom target.
     */
    private boolean noCadFile = true;
    /**
     * Toolbar callbacks of the stakeout AR frame, so point and line navigation also work while the
     * camera view covers the map.
     */
    private final ARFrameLayout.ToolbarClickListener arFrameListener =
            new ARFrameLayout.ToolbarClickListener() {
                @Override
                public void onSettingClick() {
                    // Builds the same tab set as the non-TS branch of openSettings, but opens the
                    // settings activity without a tab index.
                    LaserSurveySettingFragment fragment = new LaserSurveySettingFragment();
                    fragment.setMeasureDistanceVisible(false);
                    SurveySettingTabs.getInstance()
                            .clear()
                            .addFragment(new LineStakeSettingFragment().setStakeType(3).setCatchScreenEnabled(mapCoverManager.getCommandRunnable().isScreenSurvey())
                                    , getString(R.string.StakeSetting))
                            .addFragment(fragment, getString(R.string.laser_setting))
                            .addTabsForType(mapCoverManager.getCover(LineStakeByPileActivity.this.workMode.name()))
                            .addFragment(new BottomInfoSettingFragment(mapCoverManager.getCover(LineStakeByPileActivity.this.workMode.name()))
                                    , getString(R.string.setting_tab_info_bar))
                            .addFragment(new SurveyBtnBarSettingFragment(mapCoverManager.getCover(LineStakeByPileActivity.this.workMode.name())),
                                    getString(R.string.setting_tab_tool_bar));
                    ARouter.getInstance()
                            .build("/general/stake/StakeSettingActivity")
                            .navigation();
                }


                @Override
                public void onLastPointClick() {
                    // Steps the current pile back in the shared curve manager, then redraws the
                    // map so the highlighted target follows.
                    StakeCurveManager.getInstance().moveToPrevious();
                    mapView.invalidate();
                }


                @Override
                public void onPointClick() {

                }

                @Override
                public void onNearPointClick() {
                    // Uses the same nearest-point logic as the side panel button, including the
                    // BradeLio re-measure.
                    goNearPoint();
                }

                @Override
                public void onNextPointClick() {
                    StakeCurveManager.getInstance().moveToNext();
                    mapView.invalidate();
                }

                @Override
                public void onLastLineClick() {
                    // Switches to the previous polyline. refreshPiles must follow, because the
                    // pile list is computed for the current line.
                    LineStakeManage.getInstance().selectPrevious();
                    refreshPiles();
                }

                @Override
                public void onNextLineClick() {
                    LineStakeManage.getInstance().selectNext();
                    refreshPiles();
                }

                public void onLineManageClick() {
                    startActivity(new Intent(LineStakeByPileActivity.this, StakeLineManageListActivity.class));
                }
            };
    /**
     * Set by updateWorkMode from the BradeLio connection state. Its name() is the key for the map
     * cover and toolbars, so it must be current before any cover lookup.
     */
    private LineStakeByPileWorkMode workMode;
    protected SurveyToolbarView leftToolBar;
    private SurveyToolbarView rightToolBar;
    private FragmentContainerView cadToolFragmentContainer;
    /**
     * Set by reInitCad so that the next successful open zooms to the saved bounds instead of the
     * drawing extents. handleFileOpened clears it after use.
     */
    private boolean reopenCad = false;
    /**
     * Dispatches button messages from the side panel, TS toolbar and cover command by their what
     * code. It is built without a Looper, so it binds to the thread that creates the activity, and
     * every branch ends by returning false.
     */
    private final Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 8) {
                // 切换指南针显示
                setCompassVisible(compassLayout.getVisibility() != View.VISIBLE);
            } else if (message.what == 3) {
                // Code 3 starts a measurement without saving. Code 4 saves the last measurement,
                // with surveyType set to SAVE so that saveTsPoint passes true.
                tsSurvey(false);
            } else if (message.what == 4) {
                LineStakeByPileActivity.this.surveyType = TsSurveyTypeEnum.SAVE;
                tsSave();
            } else if (message.what == 9) {
                toggleAr();
            } else if (message.what == 1) {

                // Code 1 carries the pressed cover button type in obj.
                MapCoverItemManager.BtnType btnType = (MapCoverItemManager.BtnType) message.obj;
                switch (btnType) {
                    case TiltSurvey:
                        toggleTiltSurvey();
                        break;
                    case LaserOpen:
                        // getClickLaserShow gives the state the button was just toggled to. On a
                        // device without laser support the button is switched back off and the
                        // handler returns before setLaserOpen.
                        boolean openLaser = mapCoverManager.getCommandRunnable().getClickLaserShow();
                        if (openLaser && !DeviceParManage.GetInstance().isSupportLaser) {
                            showTipsInfo(LineStakeByPileActivity.this.getString(R.string.device_not_support_laser));
                            mapCoverManager.getCommandRunnable().setLaserShowImageActivated(false);
                            return false;
                        } else {
                            setLaserOpen(openLaser);
                        }
                        // Turning the laser off also closes the laser AR frame if it is showing.
                        if (!openLaser) {
                            closeLaserAr();
                        }
                        break;
                    case LaserAr:
                        if (CollectManager.getInstance().isCollecting()) {
                            // 正在采集的时候 不让打开 ar 图像
                            return false;
                        }
                        // The laser AR frame is refreshed right after the toggle so that its
                        // visibility and the toolbars match the new ARManager state.
                        toggleLaserAr();
                        updateLaserArFrame();
                        break;
                    default:
                        break;
                }
            } else if (message.what == 11) {
                // Code 11 opens settings on the first tab. Code 38 opens them on the second tab
                // after storing the save type.
                openSettings(0);
            } else if (message.what == 12) {
                // Codes 12 and 13 switch to the previous or next polyline, recompute its piles,
                // and close the CAD tool panel.
                LineStakeManage.getInstance().selectPrevious();
                refreshPiles();
                showCadTool(false);

            } else if (message.what == 13) {
                LineStakeManage.getInstance().selectNext();
                refreshPiles();
                showCadTool(false);
            } else if (message.what == 35) {
                startF1F2Survey();
            } else if (message.what == 2) {
                // Code 2 with SaveTypeControl switches tilt off completely, with the same steps as
                // the off branch of toggleTiltSurvey.
                if (message.obj == MapCoverItemManager.BtnType.SaveTypeControl) {
                    mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    // The device output and the antenna height are touched only when attitudeFlag
                    // is not -1, the same condition the other tilt-off paths use.
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false);
                        updateAntennaHeight(false);
                    }
                    floatBall.setTiltShown(false);
                    levelTextView.setVisibility(View.GONE);
                    setTiltTextVisibility(View.GONE);
                }
            } else if (message.what == 38) {
                Object obj = message.obj;
                if (obj == MapCoverItemManager.BtnType.SaveTypeTopography
                        || obj == MapCoverItemManager.BtnType.SaveTypeControl
                        || obj == MapCoverItemManager.BtnType.SaveTypeQuick
                        || obj == MapCoverItemManager.BtnType.SaveTypeAuto) {
                    // Stores the chosen save type as this screen's own setting, which initView
                    // restores into the save type selector on the next launch.
                    SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo()
                            .setLineStakeByPileSaveType(SavePointType.getCurrentSaveType());
                    openSettings(1);
                }
            } else if (message.what == 39) {
                // Code 39 drops the pending adjustment points and deactivates the CAD point-select
                // button.
                cadStakeHelper.clearPending(); // 设置的调整点 清空
                mapCoverManager.getCommandRunnable().setCADSelectPointActivated(false);
            } else if (message.what == 41) {
                Bundle bundle = message.getData();
                boolean isActive = bundle.getBoolean("ButtonStatus", false);
                // Codes 40 and 41 both read the button state: an active button turns CAD select
                // and snap off, and an inactive one turns them back on.
                CadMap.enableSelectMode(!isActive);
                CadMap.enableSnapMode(!isActive);

            } else if (message.what == 40) {
                Bundle bundle = message.getData();
                boolean isActive = bundle.getBoolean("ButtonStatus", false);
                CadMap.enableSelectMode(!isActive);
                CadMap.enableSnapMode(!isActive);
            }
            return false;
        }
    });

    /**
     * Fix state seen at the last tilt update. Together with tiltState, it lets the AAT handler act
     * only when either one changes.
     */
    private boolean lastFixState = false;
    /**
     * Timer that calls asynTaskUpdateCallBack. It is started in onResume and stopped in onPause,
     * and it is replaced by a new instance (stop, create, start) whenever its period has to
     * change.
     */
    private AsyncTimerFragment sensorFragment;
    private final CadStakeHelper cadStakeHelper = new CadStakeHelper();
    private SurveyPointRenderer layerRenderer;
    private ARFrameLayout arFrame;

    /**
     * Both onCadOpened and onStakeSelected move their work onto the UI thread with runOnUiThread,
     * which runs at once if the call already comes on that thread.
     */
    private CadStakeHelper.CadStakeListener cadStakeListener = new CadStakeHelper.CadStakeListener() {
        // Opens the CAD tool panel and sets the view model's visibility groups: point and survey
        // tools show only when showPointTools is true, the TS group is always hidden, and tool and
        // stake stay visible.
        private void showStakeTools(boolean showPointTools) {
            showCadTool(true);
            odaViewModel.setPointVisibility(showPointTools ? View.VISIBLE : View.GONE);
            odaViewModel.setSurveyVisibility(showPointTools ? View.VISIBLE : View.GONE);
            odaViewModel.setTsVisibility(View.GONE);
            odaViewModel.setToolVisibility(View.VISIBLE);
            odaViewModel.setStakeVisibility(View.VISIBLE);
        }

        // Result 1 means the drawing opened. Any other value leaves cadFileLoaded false and only
        // shows a failure tip and logs the exception code.
        private void handleFileOpened(int result, SouthCadException exception) {
            hideLoadingDialog();
            cadFileLoaded = result == 1;
            if (result == 1) {
                // The path is read back from the config and saved again. noCadFile is cleared only
                // when that path is non-empty.
                String cadFilePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
                if (!cadFilePath.isEmpty()) {
                    noCadFile = false;
                }
                SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(cadFilePath);
                SurveyConfigManager.getInstance().saveConfig();
                // Setting flagSet makes later calls to loadCadFile open a valid path directly
                // instead of asking through showOpenCadDialog.
                CadGraphUtils.flagSet = true;
                mapCoverManager.getCommandRunnable().setCadVisible(true);
                mapCoverManager.getCommandRunnable().setIsOpenCad(true);
                // The CAD service is told about the open file only when there is a real path.
                if (!noCadFile) {
                    ((ICadServiceProvider) ARouter.getInstance().build("/cad/CadServiceProvider").navigation())
                            .onCadFileOpened(LineStakeByPileActivity.this);
                }
                // Zoom target: after reInitCad, the saved config bounds; with no file, the station
                // or the current location; otherwise the drawing's active extents.
                if (reopenCad) {
                    reopenCad = false;
                    cadMapHelper.zoomToConfigBounds(mapView);
                } else if (noCadFile) {
                    cadMapHelper.zoomToStationOrLocation();
                } else {
                    cadMapHelper.zoomToActiveExtents(mapView);
                }
                // Select and snap are enabled and the point renderer switches into CAD mode only
                // after a successful open.
                CadMap.enableSelectMode(true);
                CadMap.enableSnapMode(true);
                layerRenderer.setCadMode(true);
            } else {
                showTipsInfo(getString(R.string.OpenFileFail));
                LogUtils.e("Test=", "SouthCadException:" + exception.code());
            }
            // Whatever the result, the left toolbar is refreshed and the CAD tool panel is closed.
            leftToolBar.refreshToolbar();
            showCadTool(false);
        }

        @Override
        public void onCadOpened(int result, @NonNull SouthCadException exception) {
            runOnUiThread(() -> handleFileOpened(result, exception));
        }

        @Override
        public void onDrawTypeChanged(@NonNull GraphDrawType type) {
            // only an open CAD tool closes (closing it resets the type to DEFAULT, which recursed)
            if (type == GraphDrawType.DEFAULT && cadToolFragmentContainer.getVisibility() == View.VISIBLE) {
                showCadTool(false);
            }
        }

        @Override
        public void onStakeSelected(boolean selected, boolean showPointTools) {
            runOnUiThread(() -> showStakeTools(showPointTools));
        }

        @Override
        public void onPointPicked(@Nullable GePoint3d point, @NonNull OsnapMode mode, long id) {

        }
    };

    /**
     * Builds the launch intent. Mileage and space are not used at start but on every refreshPiles,
     * which passes them to PileStakeHelper.calculateByPile.
     */
    public static Intent newIntent(Context context, double mileage, String space) {
        Intent intent = new Intent(context, LineStakeByPileActivity.class);
        intent.putExtra(EXTRA_SPACE, space);
        intent.putExtra(EXTRA_MILEAGE, mileage);
        return intent;
    }

    private void onCollectClick() {
        startCollect(false);
    }

    /**
     * Runs the checks in order and stops at the first failure with its tip: BradeLio connection
     * (which skips the GNSS checks and measures with save), register state, decoder code -1 or -2,
     * receiver connection, laser availability, tilt readiness while the laser is open, then an
     * empty point name. The voice command passes true, while the button, key and timer paths pass
     * false.
     */
    private void startCollect(boolean needVoiceBroadcast) {
        CollectManager.getInstance().setFixed(needVoiceBroadcast);
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tsSurvey(true);
        } else if (RegisterManager.getInstance(null).isAuthorized()) {
            registerOverTimeTip();
        } else if (TopDeviceManage.getInstance().getIntRegisterCode() == -1 || TopDeviceManage.getInstance().getIntRegisterCode() == -2) {
            showDialogTipMessage(getString(R.string.decoder_error_tip));
        } else if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(getString(R.string.connect_device_tips));
        } else if (ARManager.getInstance().isLaserOpen() && !isLaserAvailable()) {
            showTipsInfo(getString(R.string.laser_not_available));
        } else if (ARManager.getInstance().isLaserOpen() && (!SouthLocation.GetInstance().mbUseINSTilt || SouthLocation.GetInstance().tiltMeasureFlag != 1)) {
            showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
        } else {
            if (checkPointNameEmpty()) {
                return;
            }
            Coordinate currentCoord = SouthLocation.GetInstance().toCoordinate();

            // The stake result is recomputed from the current position and its distance is checked
            // against the stake limit. For example, with a limit of 0.50 and a distance of 0.73 a
            // dialog asks about exceeding "0.50"; yes collects, no re-enables laser auto collect.
            tagStakeResult currentStakeResult =
                    SurveyStakeManage.getInstance().updateStakeResult(currentCoord.getNorth(), currentCoord.getEast(),
                            currentCoord.getHigh(), mapView);
            double stakeDis = currentStakeResult.getDistance();
            double stakeLimit = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getStakeLimit();
            if (stakeDis > stakeLimit) {
                // Laser auto collect stays off while the dialog is open. Cancel turns it back on
                // at once, and a confirmed collection turns it back on in onComplete.
                this.isLaserAutoCollectActive = false;
                String stakeText = String.format(Locale.ENGLISH, "%.2f", stakeLimit);
                CommonTipsDialog collectWarnDialog =
                        new CommonTipsDialog(getString(R.string.global_tip),
                                String.format(Locale.ENGLISH, getString(R.string.OverStakeLimitTips), stakeText),
                                getString(R.string.global_yes),
                                getString(R.string.global_no),
                                this::onOverLimitConfirm,
                                this::onOverLimitCancel);
                collectWarnDialog.show(getSupportFragmentManager(), "dialog");
            } else {
                collect();
            }
        }
    }

    private Unit onOverLimitConfirm() {
        collect();
        return null;
    }

    private Unit onOverLimitCancel() {
        this.isLaserAutoCollectActive = true;
        return null;
    }

    /**
     * The transformer is marked as having no open file before the path is checked. A valid path
     * opens at once when flagSet is true, and otherwise asks the user first. An invalid path
     * resets to the no-file state and clears the stored CAD config.
     */
    private void loadCadFile() {
        OdaCoordinateTransformer.INSTANCE.setFileOpen(false);
        String filePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
        if (checkCadFilePath(filePath)) {
            if (CadGraphUtils.flagSet) {
                this.showLoadingDialog(0, getString(R.string.LoadingFileTips));
                ScFunction.asyncOpenFile(filePath);
                CadHistoryRepository.INSTANCE.addFilePath(filePath);
                this.noCadFile = false;
                CadGraphUtils.getInstance().setCadOpened(true);
            } else {
                showOpenCadDialog(filePath);
            }
        } else {
            this.noCadFile = true;
            CadGraphUtils.getInstance().setCadOpened(false);
            CadGraphUtils.getInstance().getWorkingDatabase();
            CadHistoryRepository.INSTANCE.clearCadConfigFile();
        }
    }

    /**
     * Shows the CAD tool panel in place of the info view, or the reverse. On hide, the container
     * is set to GONE before the draw type goes back to DEFAULT, so the DEFAULT check in
     * onDrawTypeChanged finds it already closed.
     */
    private void updateCadToolVisibility(boolean showCadTool) {
        if (showCadTool) {
            cadToolFragmentContainer.setVisibility(View.VISIBLE);
            commonInfoView.setVisibility(View.GONE);
            odaViewModel.setToolVisibility(View.GONE);
        } else {
            cadToolFragmentContainer.setVisibility(View.GONE);
            commonInfoView.setVisibility(View.VISIBLE);
            ScFunction.clearSelection();
            cadStakeHelper.setDrawType(GraphDrawType.DEFAULT, null);
        }
    }

    /**
     * Over Bluetooth with a working connection it switches the link to Wi-Fi. In any other case it
     * opens the device connect screen.
     */
    private Unit onWifiConnectConfirm() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            switchBluetoothToWifi();
        } else {
            startActivity(new Intent(this, DeviceConnectActivity.class));
        }
        return null;
    }

    /**
     * Yes branch of the open-drawing dialog. It does the same steps as the direct-open branch of
     * loadCadFile.
     */
    private void openCadFile(String filePath) {
        showLoadingDialog(0, getString(R.string.LoadingFileTips));
        ScFunction.asyncOpenFile(filePath);
        CadHistoryRepository.INSTANCE.addFilePath(filePath);
        noCadFile = false;
        CadGraphUtils.getInstance().setCadOpened(true);
    }

    /**
     * No branch of the open-drawing dialog. It matches the invalid-path branch of loadCadFile,
     * leaving the screen without a drawing.
     */
    private void skipCadFile() {
        noCadFile = true;
        CadGraphUtils.getInstance().setCadOpened(false);
        CadHistoryRepository.INSTANCE.clearCadConfigFile();
        CadGraphUtils.getInstance().getWorkingDatabase();
    }

    /**
     * Switches INS tilt on when the laser opens without it: device output, antenna height, and a
     * cleared dismissed flag so the tip dialog can show. tiltState is set to -1 so that the next
     * AAT event counts as a state change and refreshes the float ball.
     */
    private void enableTilt() {
        SouthLocation.GetInstance().mbUseINSTilt = true;
        DeviceParManage.GetInstance().outputTcm(true);
        updateAntennaHeight(true);

        TiltTipDialog.clearDismissedFlag(true);
        if (tipDialog != null) {
            boolean enable = tipDialog.isShowing();
            if (!enable) {
                tipDialog.show();
            }
        }
        this.tiltState = -1;

        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(true);
    }

    /**
     * Restarts the CAD renderer and clears the helper's state. A drawing is reloaded only if one
     * was loaded before or flagSet is set, and reopenCad makes that reload zoom to the saved
     * bounds.
     */
    private void reInitCad() {
        initCadRender();
        cadStakeHelper.reset();
        if (cadFileLoaded || CadGraphUtils.flagSet) {
            reopenCad = true;
            loadCadFile();
        }
    }

    /**
     * Repeats the float-ball status logic of the AAT handler for the current state. When tilt is
     * usable and fixed, it restarts the timer at the configured collection period.
     */
    private void refreshTiltStatus() {
        if (SouthLocation.GetInstance().mbUseINSTilt && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            if (this.tiltState == 1) {
                if (floatBall != null) {
                    if (SouthLocation.GetInstance().isFixState()) {
                        floatBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                        sensorFragment.stopTask();
                        sensorFragment = new AsyncTimerFragment();
                        sensorFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
                    } else {
                        floatBall.setTileDisabled();
                    }
                }
            } else {
                // attitudeFlag 2 enables the float ball even without a usable tilt measurement.
                // Every other flag value disables it.
                if (SouthLocation.GetInstance().attitudeFlag == 2) { //单轴倾斜
                    if (floatBall != null) {
                        floatBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                    }
                } else {
                    if (floatBall != null) {
                        floatBall.setTileDisabled();
                    }
                }
            }
        }
    }

    /**
     * Limits map refreshes to one per 500 ms. For example, calls at 0, 300 and 600 ms refresh at 0
     * and at 600 only.
     */
    private void refreshMapThrottled() {
        if (System.currentTimeMillis() - lastRefreshTime < 500) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        if (mapView != null) {
            mapView.refresh();
        }
    }

    /**
     * Applies the current device type. BradeLio registers both TS layers, turns the side panel to
     * point mode and loads the station; GNSS unregisters the layers and turns the side panel to
     * line mode. Afterwards, CAD select and snap are restored when a drawing is loaded, an open
     * CAD tool panel is reapplied, and any stake edit in progress is ended.
     */
    private void initDeviceMode() {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tsPointLayer.loadResources(getResources());

            tsPointLayer.register();
            sidePanel.setStakeout(false);
            sidePanel.setFlag(StakeSidePanel.STAKE_FLAG.POINT);
            tsLineLayer.loadResources(getResources());

            tsLineLayer.register();
            loadStation();
        } else {
            tsPointLayer.unRegister();
            sidePanel.setStakeout(true);
            sidePanel.setFlag(StakeSidePanel.STAKE_FLAG.LINE);
            tsLineLayer.unRegister();
        }

        if (BradeLioDeviceHelper.getInstance().isConnected()) {
        }
        if (cadFileLoaded) {
            CadMap.enableSelectMode(true);
            CadMap.enableSnapMode(true);
        }
        if (isCadToolShown()) {
            showCadTool(true);
        }

        if (cadStakeHelper.isEditing()) {
            cadStakeHelper.exitEditing();
        }
    }

    /**
     * updateWorkMode runs first, so the cover and toolbars below are fetched under the key for the
     * device now connected.
     */
    private void refreshViews() {
        updateWorkMode();
        mapCoverManager.getCover(workMode.name()).refreshToolBar();

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tsRightToolbar.setVisibility(View.VISIBLE);
            // The BradeLio tool fragment is shown only for a robot instrument. The TS right
            // toolbar is shown for any BradeLio connection.
            findViewById(R.id.bradeLioToolFragment).setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);
        } else {
            tsRightToolbar.setVisibility(View.GONE);
            findViewById(R.id.bradeLioToolFragment).setVisibility(View.GONE);
        }
        commonInfoView.refreshLayout();
        commonInfoView.refresh();
        leftToolBar.refreshToolbar();
        rightToolBar.refreshToolbar();
        titleBar.refresh();
        sidePanel.reloadConfig();
    }

    /**
     * Asks the laser photo saver to capture the laser AR frame under the point's name, code and
     * coordinate once a collection completes.
     */
    private void saveArPhoto(String name, String code, Coordinate coordinate) {
        laserArHelper.startCapture(name,
                code,
                coordinate,
                new LaserArPhotoSaver.EmptyResultListener() {
                    @Override
                    public void onResult(boolean success, String path) {
                        if (!success) {
                            new StringBuilder().append("\u4fdd\u5b58\u5931\u8d25\uff1a").append(path);
                        }
                    }
                }
        );
    }

    /**
     * Copies the name and code from the info view into the helper, then saves. The flag is true
     * only for a save-only request (surveyType SAVE).
     */
    private void saveTsPoint() {
        tsSurveyHelper.setPointInfo(commonInfoView.getPointName(), commonInfoView.getPointCode());
        tsSurveyHelper.save(surveyType == TsSurveyTypeEnum.SAVE);
    }


    /**
     * Swaps the map, float ball and direction view for the compass layout, or back. The compass
     * margins are adjusted only on screens that are not large.
     */
    private void setCompassVisible(boolean shouldShowCompass) {
        compassShown = shouldShowCompass;
        if (shouldShowCompass) {
            if (!DeviceFlags.Companion.isLargeScreen()) {
                CompassView.setLayoutMargin(sidePanel, compassLayout, compassUpdateEnabled);
            }
            mapView.setVisibility(View.INVISIBLE);
            compassLayout.setVisibility(View.VISIBLE);
            floatBall.setVisibility(View.INVISIBLE);
            directionView.setVisibility(View.GONE);
        } else {
            mapView.setVisibility(View.VISIBLE);
            compassLayout.setVisibility(View.GONE);
            floatBall.setVisibility(View.VISIBLE);
            directionView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The name is trimmed first, so a name of only spaces also counts as empty. It shows a tip and
     * returns true in that case.
     */
    private boolean checkPointNameEmpty() {
        String pointName = SurveyPointNames.INSTANCE.getPointName().trim();
        if (pointName.isEmpty()) {
            showTipsInfo(R.string.point_name_empty_tips);
            return true;
        }
        return false;
    }


    /**
     * Hands the collection to the base class's delayed-execution routine, with this activity as
     * the target.
     */
    private void collect() {
        delayExecuteWithDialogForTopography(this);
    }

    /**
     * A new helper is created for each switch. If the Wi-Fi connection fails, the device connect
     * screen opens.
     */
    private void switchBluetoothToWifi() {
        bluetoothWifiUtils = new PluginBluetoothToWifiUtils(this);
        bluetoothWifiUtils.setOnConnectResult(new PluginBluetoothToWifiUtils.OnConnectResult() {
            @Override
            public void onResult(boolean isConnect) {
                if (!isConnect) {
                    Intent intent = new Intent(LineStakeByPileActivity.this, DeviceConnectActivity.class);
                    startActivity(intent);
                }
            }
        });
        bluetoothWifiUtils.start(true);
    }

    /**
     * Turns the latest angles and slope distance into a measured point and stake offsets, and
     * returns at once unless a BradeLio instrument is connected. The distances are published
     * first, then the point is computed from the station, then the pile result and offsets follow
     * from that point.
     */
    private void calculateTsResult(boolean isDistance) {
        if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }

        // Vertical angle derived from the instrument's slot-1 angle. It is used by
        // correctDistance, computeTargetCoordinate and computeOffsets.
        double VD = BradeLioCalculator.getInstance().calcVerticalAngle(tsAngles[1]);

        BradeLioCalculator instance = BradeLioCalculator.getInstance();
        // The ts_StationSide setting, with 1 as the fallback passed in, is handed to adjustAzimuth
        // together with tsAngles[4] truncated to int. The corrected horizontal angle from this
        // call (degrees, in ticks as the vertical one) is used for both the coordinate and the direction.
        int stationScaleType = SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1);
        double angleH = StationSettings.degreesToSeconds(instance.adjustAzimuth(stationScaleType, (int) tsAngles[4], tsAngles[0]));

        // correctDistance returns its two parts in the opposite order to how tsMeasured stores
        // them. polar[1] fills slot 0 and polar[0] fills slot 2. Slot 1 keeps the raw slope
        // distance, so all three slots are set after this call.
        double[] polar = DosAngleCorrector.correctDistance(VD, tsMeasured[1], StationSettings.unitConfig.refractionCorrection);
        tsMeasured[0] = polar[1];
        tsMeasured[2] = polar[0];

        // The corrected distance triple is published and the info view redrawn before the
        // coordinate work, so the distances update even if no point follows.
        SurveyDataBus.putTsDistanceValues(tsMeasured);
        if (commonInfoView != null) {
            commonInfoView.refreshInfo();
        }

        if (tsAngles.length > 1) {
            // The station's build-site coordinates are the origin the measured point is computed
            // from.
            double projectN = stationItem.getBuildSiteNorth();
            double projectE = stationItem.getBuildSiteEast();
            double projectH = stationItem.getBuildSiteHigh();
            double distance = tsMeasured[1];
            UnitSettings settings = StationSettings.unitConfig;
            // The measured point is computed from the station's build-site position, the slope
            // distance, the corrected angles, and the prism and refraction settings. The
            // instrument height comes from the station record and the target height from the info
            // view. The prism constant is the instrument's (its distances come corrected): it takes
            // no part, as in the stake screens' computeTargetCoordinate/computeOffsets.
            stakeCoords = DosAngleCorrector.computeTargetCoordinate(projectN, projectE, projectH, distance,
                    angleH, VD, settings.refractionCorrection, settings.correctionType, stationItem.getDeviceH(), commonInfoView.getTargetH());

            // Feeding the measured point into the stake manager gives the deltas from that point
            // to the current pile.
            tagStakeResult pileResult =
                    SurveyStakeManage.getInstance().updateStakeResult(stakeCoords[0], stakeCoords[1], stakeCoords[2], mapView);

            // Target reached by adding the deltas to the measured point. For example, north 100.00
            // with a north delta of 1.20 gives 101.20.
            double[] mileSouthCoord = {stakeCoords[0] + pileResult.getDetalN(),
                    stakeCoords[1] + pileResult.getDetalE(),
                    stakeCoords[2] + pileResult.getDetalH()};

            UnitSettings current = StationSettings.unitConfig;
            // Offsets from the same angles and distance, measured from the station to the computed
            // point and the target. They are published for the side panel.
            double[] mileDirectAngle = DosAngleCorrector.computeOffsets(current.refractionCorrection, current.correctionType,
                    tsMeasured[1], angleH, VD, buildSiteCoords, stakeCoords, mileSouthCoord);

            // The line layer draws the measured point. The published values and the side panel are
            // updated only while a BradeLio connection is still present.
            tsLineLayer.setTargetPosition(stakeCoords);
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                SurveyDataBus.putTsCoordinateValues(stakeCoords[0], stakeCoords[1], stakeCoords[2]);
                commonInfoView.refreshInfo();
                SurveyDataBus.putOffsetValues(mileDirectAngle);
                sidePanel.refresh();
                sidePanel.setStakeout(true);
            }
        }
    }


    /**
     * Asks the CAD helper whether leaving is allowed, passing whether a drawing is open. onCadExit
     * then ends the screen through onBack.
     */
    private void exitStake() {
        cadStakeHelper.requestExit(!noCadFile, this::onCadExit);
    }

    /**
     * Offers a new name for a point whose name is already used. An empty current name is replaced
     * by the next free name from the database. The trimmed code is kept for the save, which passes
     * an empty string as the middle argument.
     */
    private void showPointNameRepeatDialog() {
        SurveyPointNames names = SurveyPointNames.INSTANCE;
        String curPointName = names.getPointName().trim();
        if (curPointName.isEmpty()) {
            curPointName = GreenDaoManager.getInstance().getNextPtName();
        }
        String pointCode = names.getPointCode().trim();

        PointNameRepeatDialog pointNameRepeatDialog =
                PointNameRepeatDialog.newInstance(curPointName);

        pointNameRepeatDialog.setOnConfirmListener((name, isChecked) -> saveWithRepeatName(pointCode, name, isChecked));
        pointNameRepeatDialog.show(this);
    }

    private static void saveWithRepeatName(String pointCode, String name, boolean isChecked) {
        CollectManager.getInstance()
                .savePoint(name, "", pointCode);
    }

    /**
     * Toggles INS tilt, returning early with the button unchecked when no device is connected or
     * the host lacks support. On a device with attitudeFlag -1 the float ball's tilt display is
     * toggled first. The tilt state itself is flipped only for Bluetooth, demo and Wi-Fi links.
     */
    private void toggleTiltSurvey() {

        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(R.string.connect_device_tips);
            this.mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
            return;
        }
        if (!DeviceParManage.GetInstance().isSupportAvailable()) {
            ToastUtils.showShort(getString(R.string.host_not_support_function));
            this.mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
            return;
        }
        if (SouthLocation.GetInstance().attitudeFlag == -1) {
            if (floatBall != null) {
                if (!floatBall.isTiltShown()) {
                    floatBall.setTiltShown(true);
                } else {
                    this.tiltState = -1;
                    floatBall.setTiltShown(false);
                }
            }
        }
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH ||
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO ||
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            if (SouthLocation.GetInstance().mbUseINSTilt) {

                // While the laser is open, tilt cannot be switched off, so the button is just
                // checked again.
                if (ARManager.getInstance().isLaserOpen()) {
                    // 当前打开激光的时候 不支持关闭倾斜
                    mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(true);
                } else {
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false);
                        updateAntennaHeight(false);
                    }
                    floatBall.setTiltShown(false);
                    levelTextView.setVisibility(View.GONE);
                    setTiltTextVisibility(View.GONE);
                }
            } else {
                // Switching on: the level text shows and tiltState becomes -1, so the next AAT
                // event counts as a change.
                levelTextView.setVisibility(View.VISIBLE);
                setTiltTextVisibility(View.VISIBLE);
                this.tiltState = -1;

                SouthLocation.GetInstance().mbUseINSTilt = true;

                // A device with attitudeFlag -1 gets intDeviceAAT instead of the tilt output.
                // Otherwise the tip dialog opens while the tilt measurement is not ready or the
                // fix is missing.
                if (SouthLocation.GetInstance().attitudeFlag == -1) {
                    DeviceParManage.GetInstance().intDeviceAAT(true);
                } else {
                    DeviceParManage.GetInstance().outputTcm(true);
                    updateAntennaHeight(true);

                    if (SouthLocation.GetInstance().tiltMeasureFlag != 1 || !SouthLocation.GetInstance().isFixState()) {
                        if (tipDialog != null) {
                            boolean enable = tipDialog.isShowing();
                            if (!enable) {
                                tipDialog.show();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing in nearby mode. With BradeLio it moves back and may re-measure; with GNSS it
     * only moves back and redraws. The CAD tool panel closes either way.
     */
    private void goLastPoint() {
        if (lineStakeNearby) {
            return;
        }

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tsGoLastPoint();
        } else {
            selectLastPoint();
        }
        showCadTool(false);
    }

    /**
     * Has effect only on a combined TS and RTK device. It stores the requested visibility but
     * forces GONE while the working device is TS. For example, a VISIBLE request with TS working
     * is stored as VISIBLE and applied as GONE.
     */
    private void setTiltTextVisibility(int visibility) {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            this.tiltTextVisibility = visibility;
            if (ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
                visibility = View.GONE;
            }

            if (levelTextView.getVisibility() != visibility) {
                levelTextView.setVisibility(visibility);
            }
        }
    }

    /**
     * With BradeLio, the nearest pile is found from the last measured point, which needs non-zero
     * north and east; after the jump it re-measures, except in track survey type with distance
     * mode on. With GNSS, the nearest pile to the receiver is used.
     */
    private void goNearPoint() {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            if (stakeCoords != null && stakeCoords.length > 2 &&
                    stakeCoords[0] != 0.0 && stakeCoords[1] != 0.0) {
                StakeCurveManager.getInstance().locateNearest(stakeCoords[0], stakeCoords[1]);
                mapView.invalidate();
                if (StationSettings.unitConfig.surveyType == BradeLioEnum.surveyTypeEnum.survey_track.getValue()) {
                    if (!AppConfig.INSTANCE.isDistanceMode()) {
                        tsSurvey(false);
                    }
                } else {
                    tsSurvey(false);
                }
            } else {
                showTipsInfo(getString(R.string.ts_survey_first_tip));
            }
        } else {
            StakeCurveManager.getInstance().locateNearestToSouthLocation();
            mapView.invalidate();
        }
        showCadTool(false);
    }

    /**
     * Moves back, then re-measures. In track survey type this is skipped while distance mode is
     * on; in every other type it always runs.
     */
    private void tsGoLastPoint() {
        StakeCurveManager.getInstance().moveToPrevious();
        if (StationSettings.unitConfig.surveyType == BradeLioEnum.surveyTypeEnum.survey_track.getValue()) {
            if (!AppConfig.INSTANCE.isDistanceMode()) {
                tsSurvey(false);
            }
        } else {
            tsSurvey(false);
        }
    }

    private void initCadastralMap() {
        CadastralMapButtonHelper.setup(this,
                findViewById(R.id.wfsContainer),
                findViewById(R.id.buttonLoadWfs),
                mapView);
    }

    /**
     * Disables map rotation. A touch release resets the direction view and any other touch phase
     * clears its action-up flag; a single tap goes to onMapTap. It also creates the tilt tip
     * dialog, watches the camera state, clears any stale stake result and sets up the TS survey
     * helper.
     */
    private void initEvent() {
        this.mapView.setRotateEnabled(false);
        this.mapView.addMapViewEngineListener(new MapViewEngine.EngineListenerAdapter() {
            @Override
            public boolean onEngineViewTouch(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    resetDirectionTouch();
                } else {
                    directionView.setActionUp(false);
                }
                return super.onEngineViewTouch(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onMapTap(e.getX(), e.getY());
                return super.onSingleTapUp(e);
            }
        });
        mapInitHelper = new SurveyMapInitHelper(mapView, this);

        this.tipDialog = new TiltTipDialog(this);
        DeviceParManage.GetInstance().cameraLiveData.observe(this, this::onCameraStateChanged);

        SurveyStakeManage.getInstance().resetStakeResult();
        this.tsSurveyHelper = new TSSurveyHelper(this);
        tsSurveyHelper.setListener(new TSSurveyHelper.SurveyListener() {
            @Override
            public void onSurveyChanged() {
                // A change in the survey progress refreshes the TS toolbar and the float ball
                // status.
                refreshTsViews();
            }

            @Override
            public void onPointSelected(@NonNull MeasurementPoint measurementPoint) {
                // the distance taken (the survey put the station in distance mode): Collect is heard again
                AppConfig.INSTANCE.setDistanceMode(false);
            }
        });

    }

    /**
     * Binds the laser AR frame. When the camera reports open, its AR starts. The photo saver is
     * fetched and tied to the frame only once. On laser-capable devices the stakeout AR frame is
     * stopped and the laser button is synced with ARManager before the base class reinitialises
     * the frame.
     */
    private void initLaser() {
        this.laserArFrame = findViewById(R.id.laserArFrameLayout);
        this.laserArFrame.setDismissListener(this::onLaserArDismiss);
        DeviceParManage.GetInstance().cameraLiveData.observe(this, this::onLaserCameraStateChanged);
        LaserARFrameLayout frameLayout = (LaserARFrameLayout) this.laserArFrame;
        if (frameLayout != null) {
            frameLayout.refreshCameraIntrinsics();
        }

        if (this.laserArHelper == null) {
            this.laserArHelper = LaserArPhotoSaver.getInstance(this);
            laserArHelper.setFrameLayout(this.laserArFrame);
        }
        if (DeviceParManage.GetInstance().isSupportLaser) {
            this.arFrame.stop();
            mapCoverManager.getCommandRunnable().setLaserShowImageActivated(ARManager.getInstance().isLaserOpen());
        }
        reInitLaserARFrameLayout(laserArFrame);
    }

    /**
     * Mirror of goLastPoint in the forward direction, with the same nearby-mode guard and the same
     * re-measure rule.
     */
    private void goNextPoint() {
        if (lineStakeNearby) {
            return;
        }
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tsGoNextPoint();
        } else {
            selectNextPoint();
        }
        showCadTool(false);
    }

    private void tsGoNextPoint() {
        StakeCurveManager.getInstance().moveToNext();
        if (StationSettings.unitConfig.surveyType == BradeLioEnum.surveyTypeEnum.survey_track.getValue()) {
            if (!AppConfig.INSTANCE.isDistanceMode()) {
                tsSurvey(false);
            }
        } else {
            tsSurvey(false);
        }
    }

    /**
     * Must run after initView and initLayers, because the helper is given cadMapHelper and
     * layerRenderer. A true value from the view model's stake request saves the current selection.
     */
    private void initCadStake() {
        odaViewModel = new ViewModelProvider(this).get(StakeViewModel.class);
        odaViewModel.getStakeRequest().observe(this, this::onCadStakeEvent);

        cadStakeHelper.init(cadMapHelper, layerRenderer, null, null);
        cadStakeHelper.setListener(cadStakeListener);
        odaViewModel.setCadStakeHelper(cadStakeHelper);
        cadStakeHelper.setStakeout(true);
        CadMap.enableSelectMode(true);
        CadMap.enableSnapMode(true);
    }

    /**
     * Resets the repeat counter, copies the name and code from the info view into the helper,
     * starts a measurement without saving, and redraws the TS status views.
     */
    private void startTsSurvey() {
        surveyCount = 0;
        tsSurveyHelper.setPointInfo(commonInfoView.getPointName(), commonInfoView.getPointCode());
        tsSurveyHelper.startSurvey(false);
        refreshTsViews();
    }

    /**
     * Maps hardware shortcut keys to actions. Save-type keys apply only to GNSS, measure-and-save
     * applies only to BradeLio, and collect goes to a measurement or a GNSS collection depending
     * on the device.
     */
    private void initShortcutKeys() {
        shortKeyManager = new ShortcutKeyEventHandler();
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void collectSave() {
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    tsSurvey(true);
                }
            }

            @Override
            public void onCollect() {

                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    tsSurvey(false);
                } else {
                    onCollectClick();
                }
            }


            @Override
            public void onOpenPointLib() {
                if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    // Request code 12000 is matched in onActivityResult, which reloads the drawing
                    // after a point is picked.
                    PointLibraryLauncher.startStakeoutForResult(LineStakeByPileActivity.this, 12000);
                }
            }

            @Override
            public void onSave() {
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    tsSave();
                }
            }

            @Override
            public void compassAction() {
                if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    setCompassVisible(compassLayout.getVisibility() != View.VISIBLE);
                }
            }

            // A save-type key closes the popup. If the selector accepts the type, it is marked
            // selected and a collection starts at once.
            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType btnName) {
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    return;
                }
                rightToolBar.getSaveTypeViewManager().dismissPop();
                if (rightToolBar.getSaveTypeViewManager().handleSubBtnClick(btnName)) {
                    rightToolBar.getSaveTypeViewManager().setSelectedIndex();
                    onCollect();
                }
            }
        });
    }

    /**
     * Callers include the CAD helper callbacks, so the visibility change is posted to the UI
     * thread.
     */
    private void showCadTool(boolean show) {
        runOnUiThread(() -> {
            updateCadToolVisibility(show);
        });
    }


    /**
     * Sets a white background with alpha 0 and the light palette both before and after
     * CadMap.initialize binds the renderer to mapView. reInitCad runs this whole sequence again.
     */
    private void initCadRender() {
        ScFunction.enableMemoryOptimization(true);

        ScFunction.setBackgroundColor(255, 255, 255, 0);
        ScFunction.setPaletteType(PaletteType.Light);
        CadMap.initialize(mapView, this);
        ScFunction.setBackgroundColor(255, 255, 255, 0);

        ScFunction.setPaletteType(PaletteType.Light);
    }

    /**
     * The dialog is three quarters of the screen width, so 1080 px gives 810. Confirm goes to
     * onWifiConnectConfirm, and cancel has no action.
     */
    private void showWifiConnectDialog() {
        CommonTipsDialog tipsDialog =
                new CommonTipsDialog((int) (ScreenUtils.getScreenWidth() * 0.75),
                        getString(R.string.global_tip),
                        getString(R.string.realistic_lofting_wifi_connection),
                        getString(R.string.ProgramItemDialogTipSure),
                        getString(R.string.ProgramItemDialogTipCancel),
                        this::onWifiConnectConfirm,
                        null);
        tipsDialog.show(getSupportFragmentManager(), "CommonTipsDialog");
    }


    /**
     * Both TS layers are only created here; initDeviceMode registers or unregisters them. The
     * direction view's layer is added under its class name, and onDestroy removes it with the same
     * key.
     */
    private void initLayers() {
        tsPointLayer = new TsDirectLayerRenderer(mapView);
        tsLineLayer = new TsCurrentLocationLayerRenderer(mapView);

        layerRenderer = new SurveyPointRenderer(this, mapView);
        // 注册图层
        layerRenderer.register();

        mapView.map().getLayerManager().addLayer(DirectionView.class.toString(), directionView.getLayerRenderer());
    }

    private void selectNextPoint() {
        StakeCurveManager.getInstance().moveToNext();
        mapView.invalidate();
    }

    /**
     * Reads the newest station into buildSiteCoords. For build type 0 it also presets stakeCoords
     * to the backsight, so the line layer has a target before the first measurement.
     */
    private void loadStation() {
        stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (stationItem != null) {
            buildSiteCoords[0] = stationItem.getBuildSiteNorth();
            buildSiteCoords[1] = stationItem.getBuildSiteEast();
            buildSiteCoords[2] = stationItem.getBuildSiteHigh();

            if (stationItem.getBuildType() == 0) {
                stakeCoords[0] = stationItem.getBackViewNorth();
                stakeCoords[1] = stationItem.getBackViewEast();
                stakeCoords[2] = stationItem.getBackViewHigh();
                tsLineLayer.setTargetPosition(stakeCoords);
            }
        }
    }

    private void selectLastPoint() {
        StakeCurveManager.getInstance().moveToPrevious();
        mapView.invalidate();
    }

    private boolean isCadToolShown() {
        return cadToolFragmentContainer.getVisibility() == View.VISIBLE;
    }

    private void showOpenCadDialog(String filePath) {
        CustomTipDialog.show(this,
                R.string.open_cad_draw_tip,
                () -> openCadFile(filePath),
                this::skipCadFile);
    }

    private boolean isWfsContainerShown() {
        // Returns false when the layout has no WFS container at all.
        final View wfsContainer = findViewById(R.id.wfsContainer);
        return wfsContainer != null && wfsContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Checks the link first: on a combined TS and RTK device with TS working, getZalreBex is
     * checked; otherwise the receiver connection status. It then requires a station and copies the
     * info view's name into the shared input before checking that the name is not empty.
     */
    private void tsSurvey(boolean isSave) {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
            if (!ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                showTipsInfo(getString(R.string.connect_device_tips));
                return;
            }
        } else {
            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                showTipsInfo(getString(R.string.connect_device_tips));
                return;
            }
        }
        if (this.stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }
        // the name (and target height) typed in the info view, as the stake screens' collect takes them
        commonInfoView.setCurPointNameToInputInfoUtil();
        if (checkPointNameEmpty()) {
            return;
        }
        this.surveyType = isSave ? TsSurveyTypeEnum.SURVEY_SAVE : TsSurveyTypeEnum.SURVEY;
        startTsSurvey();
    }

    private Unit onCadExit() {
        onBack();
        return null;
    }

    /**
     * In TS mode the stake and collect tabs come from the TS service provider. Otherwise the
     * line-stake settings (stake type 3) are used with a laser tab whose distance option is
     * hidden. The page index selects the tab that opens.
     */
    private void openSettings(int page) {
        if (workMode == LineStakeByPileWorkMode.TS_LINE_STAKE_BY_PILE) {
            final ITsServiceProvider provider =
                    (ITsServiceProvider)
                            ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation();
            SurveySettingTabs.getInstance()
                    .clear()
                    .addFragment(provider.createStakeSettingFragment(), getString(R.string.StakeSetting))
                    .addFragment(provider.createCollectSettingFragment(), getString(R.string.collect_setting))
                    .addFragment(new BottomInfoSettingFragment(mapCoverManager.getCover(workMode.name()))
                            , getString(R.string.setting_tab_info_bar))
                    .addFragment(new SurveyBtnBarSettingFragment(mapCoverManager.getCover(workMode.name())),
                            getString(R.string.setting_tab_tool_bar));
        } else {
            LaserSurveySettingFragment fragment = new LaserSurveySettingFragment();
            fragment.setMeasureDistanceVisible(false);
            SurveySettingTabs.getInstance()
                    .clear()
                    .addFragment(new LineStakeSettingFragment().setStakeType(3).setCatchScreenEnabled(mapCoverManager.getCommandRunnable().isScreenSurvey())
                            , getString(R.string.StakeSetting))
                    .addFragment(fragment, getString(R.string.laser_setting))
                    .addTabsForType(mapCoverManager.getCover(LineStakeByPileActivity.this.workMode.name()))
                    .addFragment(new BottomInfoSettingFragment(mapCoverManager.getCover(LineStakeByPileActivity.this.workMode.name()))
                            , getString(R.string.setting_tab_info_bar))
                    .addFragment(new SurveyBtnBarSettingFragment(mapCoverManager.getCover(LineStakeByPileActivity.this.workMode.name())),
                            getString(R.string.setting_tab_tool_bar));
        }
        ARouter.getInstance().build("/general/stake/StakeSettingActivity")
                .withInt("extra_index", page) // 传递Tab页的索引
                .navigation();
    }

    /**
     * onBack runs only when the BradeLio check returns true.
     */
    private Unit onExitChecked(Boolean isAllowEnable) {
        if (isAllowEnable) {
            onBack();
        }
        return null;
    }

    /**
     * Same link and station checks as tsSurvey, but with no name check and no new measurement: it
     * saves what was measured last.
     */
    private void tsSave() {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
            if (!ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                showTipsInfo(getString(R.string.connect_device_tips));
                return;
            }
        } else {
            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                showTipsInfo(getString(R.string.connect_device_tips));
                return;
            }
        }

        if (this.stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }
        saveTsPoint();
    }

    private void onCadStakeEvent(Boolean isEnable) {
        if (isEnable) {
            cadStakeHelper.saveSelection(this, mapView);
        }
    }

    /**
     * Marks the run as F1F2 and starts the helper. Its result LiveData (onF1F2SurveyResult) and
     * the rotate event both start a measurement, and the distance handler finishes the save.
     */
    private void startF1F2Survey() {
        surveyType = TsSurveyTypeEnum.F1F2_SURVEY_SAVE;
        f1f2SaveHelper.start(this);
    }

    private void onCameraStateChanged(Boolean o) {
        if (o) {
            if (arFrame != null) {
                arFrame.resume();
            }
        }
    }

    /**
     * The device slope angle comes from roll and pitch. With the laser off, only the float ball's
     * laser tip is hidden.
     */
    private void updateLaserInfo(@NonNull LaserArResult data) {
        double deviceAngle = CalculateUtil.getSlopeAngle(SouthLocation.GetInstance().mdRollAngle, SouthLocation.GetInstance().mdPitchAngle);
        if (floatBall != null) {
            if (ARManager.getInstance().isLaserOpen()) {
                floatBall.setSlopeAngleAndLaserType(deviceAngle, SouthLocation.GetInstance().laserType);
                floatBall.setLaserDistanceAndAngle(data.distance, deviceAngle);
            } else {
                floatBall.setTvLaserTipVisibility(View.GONE);
            }
        }
    }

    /**
     * In screen-survey mode, a tap adds a point at the tapped north and east with height 0; on a
     * demo link it first moves the simulated receiver there. Otherwise, with catch-screen piles
     * enabled, a tap on a curve node selects that pile, and a BradeLio connection re-measures
     * whether or not a node was hit.
     */
    private void onMapTap(float x, float y) {
        if (mapCoverManager.getCommandRunnable().isScreenSurvey())
        {
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
                org.locationtech.jts.geom.Coordinate coordinate = mapView.transform().toCoordinate(new Point((int) x, (int) y), null);
                final double[] xy = new double[2];
                // The map coordinate's y and x go into B and L in that order.
                xy[0] = coordinate.y;
                xy[1] = coordinate.x;
                // Distance-change notifications are turned off while the demo position jumps.
                // After 1500 ms the saved setting is restored and the jump flag cleared.
                final boolean tipEnabled = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().isNotifyDistanceChangeEnable();
                SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setNotifyDistanceChangeEnable(false);
                DemoTopIO.getInstance().setB(xy[0]);
                DemoTopIO.getInstance().setL(xy[1]);
                DemoTopIO.getInstance().setChangeLocation(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setNotifyDistanceChangeEnable(tipEnabled);
                        DemoTopIO.getInstance().setChangeLocation(false);
                    }
                }, 1500);
            }
            double[] coord = MapCoordUtils.screenPointsToNeh(mapView, new float[]{x, y});
            Coordinate coordinate = new Coordinate();
            coordinate.setNorth(coord[0]);
            coordinate.setEast(coord[1]);
            coordinate.setHigh(0.0);
            AddPointActivity.startDirectAdd(this, coordinate);
        } else
        {
            if (SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().isCatchScreenPilePoint()) {
                int index = StakeHitTester.findCurveNodeAt(mapView, x, y);
                if (index >= 0) {
                    StakeCurveManager.getInstance().setIndex(index);
                    showCadTool(false);
                }
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    tsSurvey(false);
                }
            }
        }
    }

    /**
     * Ignored while the activity is finishing or destroyed. Otherwise the buttons are reset, the
     * frame hidden, and both toolbars restored.
     */
    private void onLaserArDismiss() {

        if (isFinishing() || isDestroyed()) {
            return;
        }
        mapCoverManager.getCommandRunnable().setLaserArImageActivated(); // 展现/隐藏
        mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false); // 展现/隐藏
        laserArFrame.setVisibility(View.GONE);
        leftToolBar.setVisibility(View.VISIBLE);
        rightToolBar.setExpanded(true);
    }

    /**
     * Resets laser auto collect first. Laser state changes only with an RTK link over Bluetooth or
     * Wi-Fi on a laser-capable device; in every other case the laser button is just reset. Opening
     * stops the stakeout AR frame, switches tilt on if needed and shows the laser distance.
     * Closing refreshes the tilt status and shows the level text again if tilt is on.
     */
    private void setLaserOpen(boolean open) {

        onResetLaserAutoCollectState();

        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi() && DeviceParManage.GetInstance().isSupportLaser) {
            // The turned-on tip appears only when the laser goes from off to on, not when onResume
            // reapplies an open laser.
            if (open && !ARManager.getInstance().isLaserOpen()) {
                showTipsInfo(getString(R.string.laser_turned_on_tip));
            }
            ARManager.getInstance().setLaserOpen(open);
            DeviceParManage.GetInstance().outputLaser(open);
            if (open) {

                this.arFrame.stop();
                if (!SouthLocation.GetInstance().mbUseINSTilt) {
                    enableTilt();
                }
                floatBall.setTvLaserDistanceVisibility(View.VISIBLE);
                levelTextView.setVisibility(View.GONE);
            } else {
                refreshTiltStatus();
                floatBall.setTvLaserDistanceVisibility(View.GONE);
                if (SouthLocation.GetInstance().mbUseINSTilt) {
                    levelTextView.setVisibility(View.VISIBLE);
                }

            }
        } else {
            mapCoverManager.getCommandRunnable().setLaserShowImageActivated(false);
            floatBall.setTvLaserDistanceVisibility(View.GONE);
        }
    }

    /**
     * The laser AR view starts only when the camera reports open. A closed report changes nothing
     * here.
     */
    private void onLaserCameraStateChanged(Boolean isOpen) {
        if (isOpen) {
            LaserARFrameLayout frameLayout = (LaserARFrameLayout) this.laserArFrame;
            if (frameLayout != null) {
                frameLayout.startCameraAr();
            }
        }

    }

    private void refreshLineSwitch() {
        LineStakeManage lineStakeManage = LineStakeManage.getInstance();
        boolean enable = lineStakeManage.getPolylineCount() > 0;
        enable = enable && (lineStakeManage.getCurrentIndex() != -1);

    }

    private void resetDirectionTouch() {
        this.directionView.setActionUp(true);
    }

    /**
     * Both views may be missing, so each is checked for null before refreshing.
     */
    private void refreshTsViews() {
        if (tsRightToolbar != null) {
            tsRightToolbar.refresh();
        }
        if (floatBall != null) {
            floatBall.postSurveyStatusUpdate();
        }
    }


    private Unit onNearPointChecked(Boolean isEnable) {
        if (isEnable) {
            goNearPoint();
        }
        return null;
    }


    /**
     * The left toolbar's height leaves out the top bar and, while the WFS container shows, an
     * extra dp_6 plus 88 px. The right toolbar's height leaves out the TS toolbar and 30 dp.
     */
    private void updateToolbarHeights() {
        final View myRoot = (View) leftToolBar.getParent();
        leftToolBar.setAvailableHeight(
                ToolbarHeightCalculator.computeMapAreaHeight(myRoot,
                        List.of(findViewById(R.id.ll_top)),
                        isWfsContainerShown() ?
                                List.of(getResources().getDimensionPixelSize(R.dimen.dp_6) + 88) : null
                ));

        rightToolBar.setAvailableHeight(
                ToolbarHeightCalculator.computeMapAreaHeight(myRoot,
                        List.of(tsRightToolbar),
                        List.of(SizeUtils.dp2px(30.0f))
                ));
    }

    private Unit onLastPointChecked(Boolean isEnable) {
        if (isEnable) {
            goLastPoint();
        }
        return null;
    }

    /**
     * Returns true only if the laser AR frame was visible and has been closed, so the caller can
     * tell whether anything changed.
     */
    public boolean closeLaserAr() {
        if (this.laserArFrame != null && this.laserArFrame.getVisibility() == View.VISIBLE) {
            ARManager.getInstance().setLaserArOpen(false);
            mapCoverManager.getCommandRunnable().setLaserArImageActivated(); // 展现/隐藏
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false); // 展现/隐藏
            updateLaserArFrame();
            return true;
        }
        return false;
    }

    /**
     * If tilt is off, it only starts switching tilt on and sets waitingTiltFix; the timer calls it
     * again once the tilt measurement is ready. AR opens only with a usable camera, an RTK link
     * over Wi-Fi, ready tilt and AR closed. A second call closes it. The remaining branches
     * explain, in order, why it cannot open.
     */
    public void toggleAr() {
        if (!SouthLocation.GetInstance().mbUseINSTilt) {
            this.waitingTiltFix = true;
            toggleTiltSurvey();
            mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(true);  // 默认打开 倾斜状态
            return;
        }
        if (DeviceParManage.GetInstance().isCameraUseful && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi() &&
                SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().tiltMeasureFlag == 1 &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI && !ARManager.getInstance().isArOpen()) {
            UsageLogger.logSubFunction(SoftwareStatisticEnum.AI.getName(),
                    "AI_LineByPile"
            );
            ARManager.getInstance().setArOpen(true);
            tagStakeResult pileResult =
                    SurveyStakeManage.getInstance().getStakeResult();
            double distance = pileResult.getDistance();
            // Being too far only produces a warning and AR still opens. For example, with a limit
            // of 10 and a distance of 14.3 the tip shows, but updateArFrame draws the frame only
            // within the limit.
            if (distance > this.arDistanceLimit) {
                showTipsInfo(String.format(getString(R.string.distance_for_auto_change_visual_loft), this.arDistanceLimit));
            }
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(true); // 展现/隐藏
        } else if (ARManager.getInstance().isArOpen()) {
            ARManager.getInstance().setArOpen(false);
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false); // 展现/隐藏
        } else if (DeviceParManage.GetInstance().isCameraUseful && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.visual_loft_need_connect_tips));
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.camera_unuseful));
        } else if (!SouthLocation.GetInstance().isFixState()) {
            showTipsInfo(getString(R.string.current_solution_is_not_fixed));
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            showWifiConnectDialog();
        } else if (SouthLocation.GetInstance().tiltMeasureFlag == 1 && SouthLocation.GetInstance().mbUseINSTilt) {
            showWifiConnectDialog();
        } else {
            showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
        }
    }

    /**
     * Like toggleAr, but without the tilt or fix requirements. When none of the camera or Wi-Fi
     * cases apply, a dialog offers to move the link to Wi-Fi or open the connect screen.
     */
    public void toggleLaserAr() {
        if (DeviceParManage.GetInstance().isCameraUseful && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi() &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI && !ARManager.getInstance().isLaserArOpen()) {
            ARManager.getInstance().setLaserArOpen(true);
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(true);
        } else if (ARManager.getInstance().isLaserArOpen()) {
            ARManager.getInstance().setLaserArOpen(false);
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false);
        } else if (DeviceParManage.GetInstance().isCameraUseful && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.visual_loft_need_connect_tips));
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.camera_unuseful));
        } else {

            Intent intent = new Intent(LineStakeByPileActivity.this, DeviceConnectActivity.class);

            CommonTipsDialog tipsDialog = new CommonTipsDialog(getString(R.string.global_tip),
                    getString(R.string.ar_wifi_connection),
                    () -> onArWifiConfirm(intent),
                    LineStakeByPileActivity::onArWifiCancel
            );

            tipsDialog.show(getSupportFragmentManager(), "CommonTipsDialog");
        }
    }

    /**
     * Fetches the current polyline into a fresh item and recomputes its piles from the mileage and
     * space extras. A BradeLio connection then re-measures against the new piles.
     */
    public void refreshPiles() {
        tagPolylineItem element = new tagPolylineItem();
        LineStakeManage.getInstance().getPolylineItem(LineStakeManage.getInstance().getCurrentIndex(), element);
        PileStakeHelper.getInstance().calculateByPile(element, getIntent().getDoubleExtra(EXTRA_MILEAGE, 0.0), getIntent().getStringExtra(EXTRA_SPACE), !lineStakeNearby, true);
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tsSurvey(false);
        }
    }

    /**
     * Timer tick, for GNSS mode only. It keeps the tilt tip dialog open, follows the position if
     * configured, refreshes the map at most twice a second, publishes stake data for the current
     * polyline, jumps to the nearest pile in nearby mode, retries a pending AR open, updates the
     * stake result, AR frame, mileage text and laser readouts, then redraws.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean update_values) {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }
        if (tipDialog != null) {
            boolean enable = tipDialog.isShowing();
            if (!enable) {
                tipDialog.show();
            }
        }
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation() && SouthLocation.GetInstance().isVaild()) {
            mapView.zoomTo(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude());

        }
        refreshMapThrottled();

        Coordinate southCoordinate = SouthLocation.GetInstance().toCoordinate();

        tagPolylineItem element = new tagPolylineItem();
        // The current polyline's start and end points are published with the current position, so
        // the info bar can show stake data relative to this line.
        LineStakeManage.getInstance().getPolylineItem(LineStakeManage.getInstance().getCurrentIndex(), element);
        double startN = element.getStartNorth();
        double startE = element.getStartEast();
        double endN = element.getEndNorth();
        double endE = element.getEndEast();
        double curN = southCoordinate.getNorth();
        double curE = southCoordinate.getEast();
        SurveyDataBus.putStakeFromMap(southCoordinate, mapView, mapInitHelper.getSurveyRendererValue(),
                startN, startE, endN, endE,
                curN, curE);
        SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate());
        titleBar.refreshStatus();
        mapCoverManager.getCommandRunnable().updateSlamCombineStatus();

        if (lineStakeNearby) {
            ProgramConfigWrapper.GetInstance(this).getCustomProfile(profileKey);
            StakeCurveManager.getInstance().locateNearestToSouthLocation();
        }


        // 等待倾斜可用后再打开 AR
        if (waitingTiltFix) {
            // A pending AR open is retried only once tiltMeasureFlag reaches 1, and waitingTiltFix
            // is cleared before the retry.
            if (SouthLocation.GetInstance().tiltMeasureFlag == 1) {
                waitingTiltFix = false;
                toggleAr();
            }
        }


        // The stake result is recomputed from the receiver's position on every tick. The same
        // result drives the AR frame and the offset text.
        tagStakeResult mileStakeLocate =
                SurveyStakeManage.getInstance().
                        updateStakeResult(SouthLocation.GetInstance().getNorth(),
                                SouthLocation.GetInstance().getEast(),
                                SouthLocation.GetInstance().getHight(),
                                this.mapView);
        updateArFrame(mileStakeLocate);

        String mileageText =
                LineStakeManage.getInstance()
                        .getOffsetText(southCoordinate.getNorth(),
                                southCoordinate.getEast(),
                                southCoordinate.getHigh(),
                                mileStakeLocate);


        SurveyDataBus.putValue(DataBusKey.SegmentMileage.name(), mileageText);
        // While the laser is open, the laser auto-collect update runs, and the laser distance and
        // current position go to the laser AR frame and the float ball.
        if (ARManager.getInstance().isLaserOpen()) {
            this.onLaserAutoCollectDataUpdate();
            laserResult.distance = SouthLocation.GetInstance().laserDistance;
            laserResult.north = SouthLocation.GetInstance().getNorth();
            laserResult.east = SouthLocation.GetInstance().getEast();
            laserResult.high = SouthLocation.GetInstance().getHight();
            LaserARFrameLayout frameLayout = (LaserARFrameLayout) this.laserArFrame;
            if (frameLayout != null) {
                frameLayout.setLaserResult(laserResult);
            }

            updateLaserInfo(laserResult);
        } else {
            floatBall.setTvLaserTipVisibility(View.GONE);
        }

        mapView.invalidate();
        commonInfoView.refresh();
        sidePanel.refresh();
    }


    /**
     * BradeLio connected selects the TS mode; anything else selects the GNSS mode.
     */
    public void updateWorkMode() {

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            workMode = LineStakeByPileWorkMode.TS_LINE_STAKE_BY_PILE;
        } else
            workMode = LineStakeByPileWorkMode.LINE_STAKE_BY_PILE;
    }

    /**
     * Returns true only if the stakeout AR frame was visible and has been closed. finish uses this
     * so that one back press closes AR first.
     */
    public boolean closeAr() {
        if (this.arFrame != null && this.arFrame.getVisibility() == View.VISIBLE) {
            ARManager.getInstance().setArOpen(false);
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false); // 展现/隐藏
            updateArFrame(null);
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public CommonCommandRunnable createCommandRunnable() {
        // The cover command receives uiHandler, the same handler given to the side panel and the
        // TS toolbar, together with the map helper and the TS line layer.
        return new LineStakeCoverCommand(this,
                uiHandler,
                cadMapHelper,
                null,
                tsLineLayer
        );
    }

    @NonNull
    @Override
    public BaseToolBarCover createMapCover(@NonNull String s) {
        BaseToolBarCover addCover;
        // TS mode gets a LineStakeCover and GNSS mode a LineStakeByPileCover. The choice follows
        // workMode when the cover is created.
        if (workMode == LineStakeByPileWorkMode.TS_LINE_STAKE_BY_PILE) {
            addCover = new LineStakeCover(this, this);
        } else {
            addCover = new LineStakeByPileCover(this, this);
        }
        return addCover;
    }

    /**
     * The AR frame is drawn only when a result exists, its distance is within arDistanceLimit, AR
     * is open, and tilt is on, measured and fixed. For example, a distance of 8 with a limit of 10
     * shows it if the rest hold. The frame and the map replace each other, and a null result hides
     * the frame.
     */
    public void updateArFrame(final tagStakeResult mileStakeLocate) {
        boolean drawArFrame =
                mileStakeLocate != null &&
                        mileStakeLocate.getDistance() <= this.arDistanceLimit &&
                        ARManager.getInstance().isArOpen() &&
                        SouthLocation.GetInstance().mbUseINSTilt &&
                        SouthLocation.GetInstance().tiltMeasureFlag == 1 &&
                        SouthLocation.GetInstance().isFixState();
        if (drawArFrame) {
            if (this.arFrame.getVisibility() == View.GONE) {
                this.arFrame.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.GONE);
            }
            this.arFrame.setStakeResult(mileStakeLocate);
        } else {
            if (this.arFrame.getVisibility() == View.VISIBLE) {
                this.arFrame.setVisibility(View.GONE);
                mapView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void doCollecting() {
        onCollectClick();
    }

    /**
     * The laser AR frame shows only while laser AR is open and the receiver is connected over
     * Wi-Fi. Showing it stops the stakeout AR frame, hides the left toolbar and collapses the
     * right one; hiding it reverses this.
     */
    public void updateLaserArFrame() {
        if (ARManager.getInstance().isLaserArOpen() && TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            if (laserArFrame.getVisibility() == View.GONE) {
                this.arFrame.stop();
                laserArFrame.setVisibility(View.VISIBLE);
            }
            if (leftToolBar.getVisibility() == View.VISIBLE) {
                leftToolBar.setVisibility(View.GONE);
            }
            rightToolBar.setExpanded(false);
            laserArFrame.refreshCameraIntrinsics();
        } else {
            if (laserArFrame.getVisibility() == View.VISIBLE) {
                laserArFrame.setVisibility(View.GONE);
                laserArFrame.hideAndRecycle(); // 关闭和停止的方法注意顺序
            }
            if (leftToolBar.getVisibility() == View.GONE) {
                leftToolBar.setVisibility(View.VISIBLE);
            }
            rightToolBar.setExpanded(true);
        }

    }

    /**
     * Each back step undoes one layer and returns: close stakeout AR, end a CAD edit, close the
     * CAD tool panel, let BradeLio intercept, and only then ask the CAD helper to exit, which ends
     * in onBack.
     */
    @Override
    public void finish() {
        if (closeAr()) {
            return;
        }
        if (cadStakeHelper.isEditing()) {
            cadStakeHelper.exitEditing();
            return;
        }
        if (isCadToolShown()) {
            showCadTool(false);
            return;
        }

        if (BradeLioUtils.INSTANCE.interceptBack(this, this::onExitChecked)) {
            return;
        }
        exitStake();
    }

    /**
     * Sends the configured antenna type and height only when enabling with an RTK link over
     * Bluetooth or Wifi. A false argument does nothing.
     */
    public void updateAntennaHeight(boolean enable) {
        if (enable && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance()
                    .setAntennaMethodAndHeight(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(),
                            SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        }
    }

    @Override
    public @Nullable
    BottomInfoView getBottomInfoView() {
        return commonInfoView;
    }

    @Override
    @NonNull
    public List<String> getMapCoverFlag() {
        // Both mode names are listed so that a cover exists for each device type and switching
        // devices can swap covers by key.
        return List.of(LineStakeByPileWorkMode.LINE_STAKE_BY_PILE.name(),
                LineStakeByPileWorkMode.TS_LINE_STAKE_BY_PILE.name());
    }

    @Override
    public @Nullable
    SurveyToolbarView getToolBarView(@NonNull String id, @NonNull ToolBarLocation location) {
        // The id argument is not used; only the location picks the toolbar, and any other location
        // returns null.
        if (location == ToolBarLocation.LEFT) {
            return leftToolBar;
        } else if (location == ToolBarLocation.RIGHT) {
            return rightToolBar;
        }
        return null;
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        mAddScreenPoint = false;
        isRegisterToEventBus = true;
    }

    /**
     * Must run after setContentView, and before initLayers and initCadStake, which use the views
     * and cadMapHelper bound here. The float ball, pile buttons and side panel all report to this
     * activity or to uiHandler.
     */
    protected void initView() {
        mapView = findViewById(R.id.mapView);
        levelTextView = findViewById(R.id.textViewLevelView);
        floatBall = findViewById(R.id.btnCollect);
        commonInfoView = findViewById(R.id.commonInfoView);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setIsCanChangeDevice(true);
        sidePanel = findViewById(R.id.sidePanel);
        arFrame = findViewById(R.id.arFrameLayout);
        compassLayout = findViewById(R.id.layoutCompass);
        tsRightToolbar = findViewById(R.id.tsRightToolbarView);
        lastPointButton = findViewById(R.id.im_last_point);
        nextPointButton = findViewById(R.id.im_next_point);
        nearPointButton = findViewById(R.id.im_near_point);
        rightToolBar = findViewById(R.id.rightToolBar);
        pileButtonBar = findViewById(R.id.pileButtonBar);
        leftToolBar = findViewById(R.id.leftToolBar);
        directionView = findViewById(R.id.directionView);
        cadMapHelper = new MapNavigator();
        cadMapHelper.setMapView(mapView);

        floatBall.setOnClickListener(this);
        sidePanel.setHandler(uiHandler);
        this.arFrame.setDismissListener(this);
        this.arFrame.setOnClickListener(this.arFrameListener);
        this.arFrame.setArMeterNearBuilder(new ARFrameLayout.MeterNearProvider() {
            @Override
            public double getNearDistance() {
                return SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().getArMeterNear();
            }
        });
        floatBall.setTiltShown(true);

        tsRightToolbar.attachHandler(this, uiHandler);
        // The save type is restored from this screen's setting. Only topography, control and quick
        // are offered, since onCreate turns an auto save type into topography.
        rightToolBar.getSaveTypeViewManager().setSaveType(SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getLineStakeByPileSaveType());
        rightToolBar.getSaveTypeViewManager().setSubBtnList(List.of(MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.SaveTypeControl, MapCoverItemManager.BtnType.SaveTypeQuick));
        lastPointButton.setOnClickListener(this);
        nextPointButton.setOnClickListener(this);
        nearPointButton.setOnClickListener(this);

        directionView.setMapView(mapView);

        final CompassView compassView = findViewById(R.id.compassView);
        compassView.setMode(CompassView.Mode.STAKE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.bradeLioToolFragment, new BradeLioToolFragment())
                .commit();
        cadToolFragmentContainer = findViewById(R.id.cadStakeToolFragment);
        // Without the CAD component's stake tool bar (not in the build) the container stays empty.
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cadStakeToolFragment, ((ICadServiceProvider)
                            ARouter.getInstance()
                                    .build("/cad/CadServiceProvider").navigation())
                            .createCadStakeToolFragment())
                    .commit();
        } catch (UnsupportedOperationException absent) {
            // the CAD stake tool bar is absent
        }
    }

    /**
     * After a point is picked from the library (12000) or request 11000 returns OK, the drawing is
     * reloaded after 1000 ms, and direction view touch handling is held off until 5000 ms have
     * passed. Request 1002 returns a colour index (0 if missing); a regen is requested only when
     * the colour changed and no regen is already running.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 11000 || requestCode == 12000) && resultCode == RESULT_OK) {
            updateWorkMode();
            CadGraphUtils.getInstance().refresh();
            final Handler handler = new Handler();
            directionView.setActionUp(false);
            handler.postDelayed(this::reInitCad, 1000);
            handler.postDelayed(this::resetDirectionTouch, 5000);
            commonInfoView.setCurPointNameToInputInfoUtil();
        } else if (requestCode == 1002 && data != null) {
            final int selected = data.getIntExtra("colorIndexReturn", 0);
            if (cadStakeHelper.setColor(selected) && !ScContext.getInRegening()) {
                ScFunction.requireRegen();
            }
        }
    }

    /**
     * Saves the map config, clears the stake type, then calls the base finish directly, skipping
     * the layered checks of the overridden finish.
     */
    @Override
    public void onBack() {
        mapInitHelper.saveConfig();
        SurveyStakeManage.getInstance().setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Null);
        super.finish();
    }

    /**
     * A CAD edit and an open CAD tool panel are closed first, each taking one back press, before
     * the base handling runs.
     */
    @Override
    public void onBackPressed() {
        if (cadStakeHelper.isEditing()) {
            cadStakeHelper.exitEditing();
            return;
        }
        if (isCadToolShown()) {
            showCadTool(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Views that carry a tag are ignored here; onLongClick shows their NamedRecord name instead.
     * The collect button does nothing in distance mode. In track survey type the pile buttons act
     * at once; in other types BradeLio may ask first and calls back through onLastPointChecked,
     * onNextPointChecked or onNearPointChecked.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            return;
        }

        if (v.getId() == R.id.btnCollect) {
            if (!AppConfig.INSTANCE.isDistanceMode()) {
                onCollectClick();
            }
        } else if (v == lastPointButton) {
            if (StationSettings.unitConfig.surveyType == BradeLioEnum.surveyTypeEnum.survey_track.getValue()) {
                goLastPoint();
            } else {
                if (BradeLioUtils.INSTANCE.interceptBack(LineStakeByPileActivity.this, this::onLastPointChecked)) {
                    return;
                }
                goLastPoint();
            }
        } else if (v == nextPointButton) {

            if (StationSettings.unitConfig.surveyType == BradeLioEnum.surveyTypeEnum.survey_track.getValue()) {
                goNextPoint();
            } else {
                if (BradeLioUtils.INSTANCE.interceptBack(LineStakeByPileActivity.this, this::onNextPointChecked)) {
                    return;
                }
                goNextPoint();
            }
        } else if (v == nearPointButton) {
            if (StationSettings.unitConfig.surveyType == BradeLioEnum.surveyTypeEnum.survey_track.getValue()) {
                goNearPoint();
            } else {
                if (BradeLioUtils.INSTANCE.interceptBack(LineStakeByPileActivity.this, this::onNearPointChecked)) {
                    return;
                }
                goNearPoint();
            }
        }

    }

    /**
     * The order matters: the work mode before the cover key, views before render and layers, the
     * cover factory before the event and laser setup that use its command, and the CAD load after
     * the renderer is initialised.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.updateWorkMode();
        setContentView(R.layout.activity_line_stake_by_pile);
        UsageLogger.logFunction(
                SoftwareStatisticEnum.LineByPile_stakeout.getName()
        );
        initView();
        initCadRender();
        initLayers();
        mapCoverManager =
                new MapCoverFactory(this)
                        .build();
        // The cover key must match a name in getMapCoverFlag.
        mapCoverManager.setCoverKey(workMode.name());
        sensorFragment = new AsyncTimerFragment();
        ARManager.getInstance();

        // 自动保存方式在此界面复位为地形点
        if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
            SavePointType.setCurrentSaveType(SavePointType.SaveType.Topography);
        }

        initEvent();
        this.loadCadFile();
        initShortcutKeys();
        initDeviceMode();
        refreshViews();

        CadGraphUtils.getInstance().setMapView(mapView);
        CadGraphUtils.getInstance().refresh();
        f1f2SaveHelper = new TSF1F2SurveySaveHelper();
        // A true F1F2 result starts the follow-up measurement.
        f1f2SaveHelper.getSaveResult().observe(this, this::onF1F2SurveyResult);
        cadMapHelper.zoomToStationOrLocation();
        BradeLioUtils.INSTANCE.refreshTsState();

        initCadastralMap();
        initCadStake();
        initLaser();
    }


    /**
     * The camera frames are released, the laser is closed and the photo saver shut down when
     * finishing, before the base destroy. Afterwards the AR flags, CAD renderer, map, layers,
     * stake manager and helpers are torn down, and the direction layer is removed with the key
     * used in initLayers.
     */
    @Override
    protected void onDestroy() {
        if (arFrame != null) {
            arFrame.release();
        }
        setLaserOpen(false);
        LaserARFrameLayout frameLayout = (LaserARFrameLayout) this.laserArFrame;
        if (frameLayout != null) {
            frameLayout.stopAndRecycle();
        }
        if (this.laserArHelper != null && isFinishing()) {
            this.laserArHelper.shutdown();
        }

        super.onDestroy();
        setLaserOpen(false);

        mapCoverManager.getCommandRunnable().setLaserShowImageActivated(false);
        ARManager.getInstance().setLaserArOpen(false);
        ARManager.getInstance().setArOpen(false);
        CadMap.shutdown();


        mapView.onDestroy();
        layerRenderer.unRegister();
        mapInitHelper.saveConfig();

        tsPointLayer.unRegister();
        tsLineLayer.unRegister();
        SurveyStakeManage.getInstance().release();
        SurveyStakeManage.getInstance().setPromptEnabled(false);

        mapView.map().getLayerManager().removeLayer(DirectionView.class.toString());

        tsSurveyHelper.release();
        cadStakeHelper.release();

    }


    /**
     * Called when the stakeout AR frame is dismissed. It marks AR closed, resets its button and
     * brings the map back.
     */
    @Override
    public void onDismiss() {
        ARManager.getInstance().setArOpen(false);
        mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(false); // 展现/隐藏
        arFrame.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);
    }

    /**
     * Tilt status from the receiver. A BradeLio connection only resets tiltState. On a device with
     * attitudeFlag -1 and tilt shown, the bubble values are negated and handed to the float ball.
     * Otherwise the float ball is updated only when the tilt flag or the fix changes, and the
     * level text is refreshed while the laser is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent event) {
        if (event != null && floatBall != null) {
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                this.tiltState = -1;
                return;
            }
            if (SouthLocation.GetInstance().mbUseINSTilt) {
                if (floatBall.isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
                    floatBall.updateLevelAndDistance(0.0, -event.mdEBubbleY, -event.mdEBubbleX);
                    return;
                }
                // Comparing against the stored tiltState and lastFixState means the timer is
                // restarted and the float ball updated only on a change, not on every event.
                if (this.tiltState != SouthLocation.GetInstance().tiltMeasureFlag || lastFixState != SouthLocation.GetInstance().isFixState()) {
                    this.tiltState = SouthLocation.GetInstance().tiltMeasureFlag;
                    lastFixState = SouthLocation.GetInstance().isFixState();
                    if (this.tiltState == 1) {
                        if (floatBall != null) {
                            if (SouthLocation.GetInstance().isFixState()) {
                                floatBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                                sensorFragment.stopTask();
                                sensorFragment = new AsyncTimerFragment();
                                sensorFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
                            } else {
                                floatBall.setTileDisabled();
                            }
                        }
                    } else {
                        if (SouthLocation.GetInstance().attitudeFlag == 2) { //单轴倾斜
                            if (floatBall != null) {
                                floatBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                            }
                        } else {
                            if (floatBall != null) {
                                floatBall.setTileDisabled();
                            }
                        }
                    }
                    TiltTipDialog.clearDismissedFlag(true);
                }
                if (levelTextView != null && !ARManager.getInstance().isLaserOpen()) {
                    levelTextView.setVisibility(View.VISIBLE);
                    setTiltTextVisibility(View.VISIBLE);
                    // The first slot keeps the tilt distance from antenna height, roll and pitch.
                    // The second is replaced by the slope angle, shown with five decimals and a
                    // degree sign.
                    double[] slopeDistAngle = CalculateUtil.getSlopeDistAngle(SouthLocation.GetInstance().getAntennaHigh(),
                            event.mdRollAngle, event.mdPitchAngle);
                    slopeDistAngle[1] = CalculateUtil.getSlopeAngle(event.mdRollAngle, event.mdPitchAngle);
                    levelTextView.setText(String.format(Locale.ENGLISH, "%s: %s\n%s: %.5f\u00b0", getString(R.string.tilt_dist),
                            ConverterUtils.getTSLengthFromMeterWithUnit(slopeDistAngle[0], 3),
                            getString(R.string.tilt_angle), slopeDistAngle[1]));
                }
            }
        }
    }

    /**
     * GNSS and BradeLio variants of this screen. The names are used as cover keys.
     */
    enum LineStakeByPileWorkMode {
        LINE_STAKE_BY_PILE,
        TS_LINE_STAKE_BY_PILE
    }

    /**
     * -1 means no tilt state has been seen yet, so the next AAT event always counts as a change.
     * Several paths set it back to -1 to force that.
     */
    public int tiltState = -1;

    /**
     * Set on CollectManager in onFinish, right after a collection starts.
     */
    PointCollector.CollectListener collectListener = new PointCollector.CollectListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> infoMap) {
            // Only the quick save type reports progress, as collected count against smoothing
            // times.
            SavePointType.SaveType mtp = SavePointType.getCurrentSaveType();
            if (mtp == SavePointType.SaveType.Quick) {
                showTipsInfo(String.format(
                        getString(R.string.collect_progress_tips),
                        CollectManager.getInstance().getCollectedNum(),
                        CollectManager.getInstance().getSmoothTimes()
                ));
            }
        }

        // Names the collected point after the current pile. Rule 0 gives the next name, rule 1
        // steps by the configured length, rule 2 adds the prefix to the next name, rule 3 builds
        // the next name with the prefix, and any other rule keeps the pile's name. The code rule
        // gives empty, the pile's code, or the last code stored.
        @Override
        public void onComplete(Coordinate coordinate) {
            // Laser auto collect is turned back on here, ending the pause that startCollect began.
            LineStakeByPileActivity.this.isLaserAutoCollectActive = true;
            String pntPointName;
            String pntPointCode;
            SurveyConfigInfo.PointStakeSetting setting = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting();
            tagCurveNode node = new tagCurveNode();

            int index = StakeCurveManager.getInstance().getCurrentIndex();
            StakeCurveManager.getInstance().getStakeNodeItem(index, node);
            String name = node.getName();
            switch (setting.getPointNameRule()) {
                case 0: {
                    pntPointName = PointNameGenerator.nextPointName(name);
                }
                break;
                case 1: {
                    pntPointName = PointNameUtil.getNextName(name, SurveyConfigManager.getInstance().getConfig().getPointNameStepLength());
                }
                break;
                case 2: {
                    pntPointName = setting.getPrefixSuffix() + PointNameGenerator.nextPointName(name);
                }
                break;
                case 3: {
                    pntPointName = PointNameGenerator.nextPointNameWithPrefix(name, setting.getPrefixSuffix());
                }
                break;
                default: {
                    pntPointName = name;
                }
                break;
            }
            String code = node.getCode();
            switch (setting.getCodeRule()) {
                case 0: {
                    pntPointCode = "";
                }
                break;
                case 1: {
                    pntPointCode = code;
                }
                break;
                case 2: {
                    pntPointCode = GreenDaoManager.getInstance().GetLastPtCode();
                }
                break;
                default: {
                    pntPointCode = code;
                }
                break;
            }
            String collectName = pntPointName;
            // An empty result, such as a pile without a name under the default rule, takes the
            // next free name from the database.
            if (collectName.isEmpty()) {
                collectName = GreenDaoManager.getInstance().getNextPtName();
            }

            // Only the quick save type saves here. When repeated names are not allowed and the
            // name exists, a dialog offers a new name instead of saving.
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick) {
                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                    if (GreenDaoManager.getInstance().checkPointNameRepeated(collectName)) {
                        ToastUtils.showShort(R.string.point_name_repeated_tips);
                        showPointNameRepeatDialog();
                    } else {
                        CollectManager.getInstance()
                                .savePoint(collectName, "", pntPointCode);
                    }
                } else {
                    CollectManager.getInstance()
                            .savePoint(collectName, "", pntPointCode);
                }
            }

            // While fewer samples than the smoothing count have been collected, it returns without
            // a tip. For example, with 5 smoothing times and 3 collected, it returns.
            if (CollectManager.getInstance().getCollectedNum() < CollectManager.getInstance().getSmoothTimes()) { // 连续采集
                return;
            }

            // An AR photo is saved only when laser AR is open and photo saving is configured,
            // using the final name and code.
            if (ARManager.getInstance().isLaserArOpen() && SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().isArPhotoIsSave()) {
                saveArPhoto(collectName, pntPointCode, coordinate);
            }
            showTipsInfo(getString(R.string.collect_complete));
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onCheck(Coordinate coordinate, ArrayMap<String, Object> infoMap) {

        }

        @Override
        public void onStateChange(ArrayMap<String, Object> infoMap) {

        }
    };

    private Unit onNextPointChecked(Boolean isEnable) {
        if (isEnable) {
            goNextPoint();
        }
        return null;
    }

    private void onF1F2SurveyResult(Boolean isEnable) {
        if (isEnable) {
            startTsSurvey();
        }
    }

    /**
     * Over Bluetooth with a working connection the link is switched to Wi-Fi; otherwise the
     * connect screen opens.
     */
    private Unit onArWifiConfirm(Intent intent) {
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            switchBluetoothToWifi();
        } else {
            startActivity(intent);
        }
        return null;
    }

    private static Unit onArWifiCancel() {
        return null;
    }

    /**
     * Acts as a toggle: with no collection running it starts one (under the auto type, the name
     * and code come from the info view first); with one running it cancels with a tip.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        if (!CollectManager.getInstance().isCollecting()) {
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                CollectManager.getInstance().setPointName(commonInfoView.getPointName());
                CollectManager.getInstance().setCode(commonInfoView.getPointCode());
            }
            CollectManager.getInstance().resetBuilder();
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(collectListener);
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    /**
     * Shortcut keys are handled first. F3 collects only when no shortcut claimed the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (shortKeyManager.handleKeyEvent(keyCode, event)) {
            return true;
        }
        // F3 键采集
        if (keyCode == KeyEvent.KEYCODE_F3) {
            onCollectClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onLongClick(View v) {
        // Only views that carry a NamedRecord tag should get this listener; the cast fails for any
        // other tag.
        NamedRecord namedRecord = (NamedRecord) v.getTag();
        showTipsInfo(namedRecord.name);
        return false;
    }


    /**
     * The base onNewIntent does not replace getIntent, so the new extras are copied into the
     * stored intent, where refreshPiles reads them. Extras that are absent keep their old values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent rawIntent = getIntent();
        if (intent.hasExtra(EXTRA_SPACE)) {
            rawIntent.putExtra(EXTRA_SPACE, intent.getStringExtra(EXTRA_SPACE));
        }
        if (intent.hasExtra(EXTRA_MILEAGE)) {
            rawIntent.putExtra(EXTRA_MILEAGE, intent.getDoubleExtra(EXTRA_MILEAGE, 0.0));
        }
    }

    /**
     * Stops the timer and the renderers before the base pause. The laser frame is recycled only
     * when not finishing, because onDestroy recycles it in that case.
     */
    @Override
    protected void onPause() {

        sensorFragment.stopTask();
        ScFunction.pauseRender();
        mapView.onPause();
        if (this.arFrame != null) {
            this.arFrame.stop();
        }
        LaserARFrameLayout frameLayout = (LaserARFrameLayout) this.laserArFrame;
        if (frameLayout != null) {
            frameLayout.pauseSensors();
        }
        if (!isFinishing()) {
            this.laserArFrame.stopAndRecycle();
        }

        super.onPause();
        cadMapHelper.saveZoomLevel();
        tsSurveyHelper.pause();
    }

    @Override
    protected void onResume() {
        // The toolbar heights are recomputed and the nearby flag and compass resource re-read on
        // every resume, since settings may have changed while the screen was away.
        super.onResume();
        updateToolbarHeights();

        lineStakeNearby = ProgramConfigWrapper.GetInstance(this).getCustomProfile(profileKey);
        compassUpdateEnabled =
                getResources()
                        .getBoolean(R.bool.enable_update_compass_view_container);

        SurveyStakeManage.getInstance().setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Line_Pile);

        updateWorkMode();
        // The timer runs at the configured collection period while tilt is on, and once a second
        // otherwise.
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            sensorFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
        } else {
            sensorFragment.start(this, 1000L);
        }
        ScFunction.resumeRender();
        this.mapView.onResume();
        SurveyStakeManage.getInstance().setPromptEnabled(true);
        // On a demo link without tilt and attitudeFlag -1, the float ball is shown and its sensor
        // display refreshed.
        if (SouthLocation.GetInstance().attitudeFlag == -1 &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO && !SouthLocation.GetInstance().mbUseINSTilt) {
            if (floatBall != null) {
                floatBall.setVisibility(View.VISIBLE);
                refreshSensor(floatBall);
            }
        }

        if (arFrame != null) {
            arFrame.resume();
        }
        LaserARFrameLayout frameLayout = (LaserARFrameLayout) this.laserArFrame;
        if (frameLayout != null) {
            frameLayout.startTimer();
        }
        // Reapplying the stored laser state sends the device output again and resyncs the float
        // ball.
        if (DeviceParManage.GetInstance().isSupportLaser) {
            setLaserOpen(ARManager.getInstance().isLaserOpen());
        }
        if (ARManager.getInstance().isLaserArOpen()) {
            mapCoverManager.getCommandRunnable().setLaserArImageActivated(); // 展现/隐藏
            this.laserArFrame.setVisibility(View.VISIBLE);
        } else {
            this.laserArFrame.setVisibility(View.GONE);
            this.laserArFrame.refreshCameraIntrinsics(); // 保持最新的状态
        }
        if (this.laserArFrame.getVisibility() == View.VISIBLE) {
            leftToolBar.setVisibility(View.GONE);
        } else {
            leftToolBar.setVisibility(View.VISIBLE);
        }
        // Two-camera devices use the far AR distance setting and others the near one.
        // updateArFrame and toggleAr read the result.
        if (DeviceParManage.GetInstance().isTwoCamera) {
            this.arDistanceLimit = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().getArMeterFar();
        } else {
            this.arDistanceLimit = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().getArMeterNear();
        }

        commonInfoView.refreshInfo();

        mapCoverManager.getCover(workMode.name()).refreshToolBar();
        setCompassVisible(compassShown);

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            findViewById(R.id.bradeLioToolFragment).setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);
        }
        sidePanel.reloadConfig();
        tsSurveyHelper.resume();

        // When laser AR is open, both AR buttons are activated and the frame shown; the left
        // toolbar then follows the frame's visibility.
        if (ARManager.getInstance().isLaserArOpen()) {
            mapCoverManager.getCommandRunnable().setLaserArImageActivated(); // 展现/隐藏
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(true); // 展现/隐藏
            this.laserArFrame.setVisibility(View.VISIBLE);
        }
        if (this.laserArFrame.getVisibility() == View.VISIBLE) {
            leftToolBar.setVisibility(View.GONE);
        } else {
            leftToolBar.setVisibility(View.VISIBLE);
        }
        refreshLineSwitch();

        // The nearby flag is read again to hide the pile button bar, since those buttons do
        // nothing in nearby mode.
        boolean m_bNearby = ProgramConfigWrapper.GetInstance(getApplicationContext()).getCustomProfile(profileKey);
        if (m_bNearby) {
            this.pileButtonBar.setVisibility(View.GONE);
        } else {
            pileButtonBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A plain measurement only closes the progress. For F1F2, after 2000 ms the progress closes,
     * and a successful search starts the measurement while a failure shows a tip at the bottom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(EventBusEventDefine.RotateResultEvent event) {
        event.getStatus().name();

        if (surveyType == TsSurveyTypeEnum.SURVEY) {
            if (f1f2SaveHelper != null) {
                f1f2SaveHelper.dismissProgress();
            }
        }
        if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            if (f1f2SaveHelper != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        f1f2SaveHelper.dismissProgress();
                        if (event.getStatus() == EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) {
                            startTsSurvey();
                        } else {
                            showTipsInfoInBottom(getString(R.string.correct_rotate_fail));
                        }
                    }
                }, 2000);
            }
        }
    }

    @Override
    protected void onStop() {


        super.onStop();
    }


    /**
     * On a Wi-Fi connect, the stakeout AR frame is resumed 3000 ms later. Other links and failures
     * change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceConnectResultStatus event) {
        if (event == null) {
            return;
        }

        if (event.getIsConnectSuccess()) {
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (arFrame != null) {
                            arFrame.resume();
                        }
                    }
                }, 3000);
            }
        }
    }

    /**
     * Voice operations: 1005 and 1006 step the pile back and forward without the BradeLio
     * re-measure, 1007 toggles AR, and 1004 collects with the flag set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceEvent.VoiceCommonOperation event) {
        if (event == null) {
            return;
        }

        if (1005 == event.getOperationType()) {
            selectLastPoint();
        } else if (1006 == event.getOperationType()) {
            selectNextPoint();
        } else if (1007 == event.getOperationType()) {
            toggleAr();
        } else if (1004 == event.getOperationType()) {
            startCollect(true);
        }
    }

    /**
     * Reloads the CAD renderer and drawing only when the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.ReInitODA event) {
        if (event == null) {
            return;
        }

        if (event.isNeedReInit()) {
            reInitCad();
        }
    }

    /**
     * Stores the angles and points the TS point layer at them. A point is recomputed only once a
     * slope distance exists, so angles received before the first distance only move the layer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MainUIEvent.TSAngleResultStatus event) {
        if (event == null) {
            return;
        }
        this.tsAngles = event.getAngle();
        if (titleBar != null) {
            titleBar.refreshStatus();
        }

        if (tsPointLayer != null) {
            tsPointLayer.setTargetPosition(tsAngles);
            if (mapView != null) {
                mapView.refresh();
            }
        }
        if (tsMeasured != null && tsMeasured[1] != 0.0) {
            calculateTsResult(false);
        }

    }

    /**
     * Needs at least two angles. It takes the slope distance from the readings helper, computes
     * the point, and follows it on the map if configured, with north-east-height converted to
     * latitude and longitude. surveyType then decides whether the point is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDistanceResultStatus event) {
        if (event == null) {
            return;
        }
        if (tsAngles == null || tsAngles.length < 2) {
            return;
        }
        // The reading's slope distance is stored before the calculation, as the readings helper
        // keeps it (the event carries the horizontal distance).
        tsMeasured[1] = TSDataObserveHelper.getInstance().getStakeData().getSlopeDistance();
        calculateTsResult(true);
        //移动xml地图中心位置到当前点
        CoordTransformManager transformManager = CoordTransformManager.getInstance();
        double[] blh = transformManager.neh2blhArray(stakeCoords[0], stakeCoords[1], stakeCoords[2]);
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation()) {
            cadMapHelper.zoomToPoint(blh[1], blh[0]);
            cadMapHelper.refreshThrottled();
        }
        // A measure-and-save saves at once outside distance mode. In distance mode it saves only
        // when the survey type setting is 0 and surveyCount equals surveyTimes, and only then
        // resets to SURVEY.
        if (surveyType == TsSurveyTypeEnum.SURVEY_SAVE) {
            if (!AppConfig.INSTANCE.isDistanceMode()) {
                saveTsPoint();
                surveyType = TsSurveyTypeEnum.SURVEY;
            } else {
                if (StationSettings.unitConfig.surveyType == 0 && surveyCount == StationSettings.unitConfig.surveyTimes) {
                    saveTsPoint();
                    surveyType = TsSurveyTypeEnum.SURVEY;
                }
            }

        } else if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            // The F1F2 helper combines the point, the distances and the angles into one result. A
            // null result leaves surveyType unchanged and nothing is saved.
            MeasurementPoint point = f1f2SaveHelper.calculate(stakeCoords[0], stakeCoords[1], stakeCoords[2], tsMeasured[0], tsMeasured[1], tsMeasured[2], tsAngles[1], tsAngles[0], (int) tsAngles[4], true);
            if (point != null) {
                tsSurveyHelper.setResult(point);
                saveTsPoint();
                surveyType = TsSurveyTypeEnum.SURVEY;
            }
        }


    }

    /**
     * Reapplies the layers, panels and toolbars for the newly selected device, then redraws and
     * closes the CAD tool panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceSwitchEvent event) {
        if (event == null) {
            return;
        }

        initDeviceMode();
        refreshViews();
        mapView.refresh();

        showCadTool(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSNewStationResultStatus event) {
        if (event == null) {
            return;
        }
        // A new station is loaded only when setup succeeded, which updates buildSiteCoords and
        // maybe the backsight target.
        if (event.isResult()) {
            loadStation();
        }
    }

    /**
     * Switches tilt off, restarts the timer at one second, hides the level text and the tip
     * dialog, and closes the laser and its button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceDisConnectResultStatus event) {
        if (event == null) {
            return;
        }
        SouthLocation.GetInstance().mbUseINSTilt = false;
        if (SouthLocation.GetInstance().attitudeFlag != -1) {
            DeviceParManage.GetInstance().outputTcm(false);
            updateAntennaHeight(false);
        }
        floatBall.setTiltShown(false);
        sensorFragment.stopTask();
        sensorFragment = new AsyncTimerFragment();
        sensorFragment.start(this, 1000L);
        levelTextView.setVisibility(View.GONE);
        this.tiltTextVisibility = View.GONE;
        setTiltTextVisibility(View.GONE);
        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
        if (tipDialog != null) {
            boolean isShow = tipDialog.isShowing();
            if (isShow) {
                tipDialog.dismiss();
            }
        }
        setLaserOpen(false);
        mapCoverManager.getCommandRunnable().setLaserShowImageActivated(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LineStakeSettingEvent event) {


        // Leaving line mode in settings ends this screen through the layered finish chain.
        if (!event.getLineMode()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSReSurveyStatus event) {
        if (event == null) {
            return;
        }
        // A re-survey request leaves distance mode, so collect works again, and starts a new
        // measurement without saving.
        if (event.isReSurvey()) {
            AppConfig.INSTANCE.setDistanceMode(false);
            tsSurvey(false);
        }
    }


}
