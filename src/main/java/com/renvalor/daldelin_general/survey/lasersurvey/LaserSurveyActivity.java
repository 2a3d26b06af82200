/*
 * Runs a laser point-survey screen: a map with CAD and survey layers, toolbars, a float collect
 * button and an optional camera AR overlay, all driven by the connected device and shared location
 * singletons. A repeating timer fragment calls asynTaskUpdateCallBack to refresh the map, info bar
 * and laser readouts. EventBus handlers react to attitude, connect, disconnect, CAD re-init and
 * voice events. Every collect request goes through collectPoint, which checks registration,
 * connection and tilt state before starting CollectManager. A database insert listener attaches
 * laser readings to saved points and feeds the intersection workflow, which solves a coordinate
 * from gathered laser points.
 */
package com.renvalor.daldelin_general.survey.lasersurvey;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyLaserEntity;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.LaserLocation;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.PluginBluetoothToWifiUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.collect.CollectListenerNotifier;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.CollectorFactories;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.data.ModuleSource;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.garnovex.daldelin.dialog.SaveCoordinateDialog;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.dialog.TiltTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.EmptyCadMapListener;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.SurveyMapInitHelper;
import com.garnovex.daldelin.map.ar.LaserARFrameLayout;
import com.garnovex.daldelin.map.ar.LaserArPhotoSaver;
import com.garnovex.daldelin.map.ar.LaserArResult;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.map.wfs.CadastralMapButtonHelper;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.survey.CompassActivity;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.survey.base.LaserCoordSolver;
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
import com.garnovex.daldelin.survey.setting.TopographySettingFragment;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent;
import com.garnovex.utils.ThreadPoolManager;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.survey.offsetSurvey.LazerOffsetSurveyCalculationActivity;
import com.renvalor.daldelin_general.survey.pointsurvey.PPKSurveyActivity;
import com.renvalor.daldelin_general.survey.setting.LaserSurveySettingFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import config.AppConfig;
import kotlin.Unit;
import app.entity.NamedRecord;
import app.ui.function.UsageLogger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the timer callback for periodic refreshes, as the long-click listener for tagged views,
 * and as the CoverOwner that hands its toolbars and info view to MapCoverFactory so the factory
 * can build the map cover around this screen.
 */
public class LaserSurveyActivity extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback,View.OnLongClickListener, CoverOwner {
    public static final String TAG = "LaserSurveyActivity";

    // 测绘地图相关
    protected SurveyMapInitHelper mapInitHelper;         // 地图初始化工具
    private DistanceMeasureRenderer gnssLayerRenderer;  // 距离测量

    private CadLayerRenderer lineLayerRenderer;         // 图形线图层

    private SurvMapView mapView;

    private MapNavigator mapOverlay;

    // UI 管理组件
    private MapCoverFactory mapCoverManager;

    private ShortcutKeyEventHandler shortKeyManager;

    // 应用状态管理
    private boolean cadOpened = false;
    /**
     * Cached attitudeFlag from the last attitude event; together with lastTiltFlag and
     * lastFixState it lets the attitude handler redo the tilt display only when one of the three
     * values changes.
     */
    private int lastAttitudeFlag = 0;
    /**
     * Starts at -1, and several paths set it back to -1, so the next attitude event always differs
     * from the cached value and the tilt status on the float ball is recomputed.
     */
    private int lastTiltFlag = -1;
    private boolean lastFixState = false;

    /**
     * Drives the periodic asynTaskUpdateCallBack refresh. To change the refresh period, the code
     * stops the current instance and starts a new one, using either the configured collection
     * frequency while tilt is active or a fixed 1000 ms.
     */
    private AsyncTimerFragment collectionFragment;

    /**
     * Reused on every timer tick: distance and north/east/height are copied into it from
     * SouthLocation and then passed to the AR overlay and the float ball readout.
     */
    private final LaserArResult laserArResult = new LaserArResult();

    private SurveyToolbarView leftToolBar;
    private SurveyToolbarView rightToolBar;

    private ControlCodeView controlCodeView;

    private TitleBarContainer titleBar;
    private SurveyGraphTopToolbarView graphTopToolBar;
    private SurveyAndDrawToolbarView surveyGraphToolBar;

    private GraphDrawHelper surveyGraphHelper;

    private TiltTipDialog progressDialog;

    private SurveyPointRenderer pointLayerRenderer;

    private FloatBallView floatBallView;

    // 交会测量相关
    private final ArrayList<SurveyLaserEntity> intersectionEntities = new ArrayList<>();

    /**
     * Holds the current intersection tip text; it is replaced with a new buffer each time the tip
     * changes rather than appended to across updates.
     */
    private StringBuffer tipBuffer = new StringBuffer();

    private LaserARFrameLayout arFrameLayout;

    /**
     * True while the user has intersection collecting toggled on; only consulted when the
     * configured intersection mode is 0. It changes how collected points are linked in the graph
     * and whether they are added to intersectionEntities.
     */
    private boolean intersectionMode = false;

    /**
     * Last configured intersection mode seen by onResume. It starts at 0, so a first resume with
     * any other configured mode, or any later change from the settings screen, resets the
     * intersection state.
     */
    private int lastIntersectionModeValue = 0;

    // 处理工具栏与测图视图发来的消息
    private final Handler messageHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                // Code 1 carries a cover button type in obj; any other payload is consumed
                // silently.
                case 1:
                    if (message.obj instanceof MapCoverItemManager.BtnType) {
                        onCoverButtonClick((MapCoverItemManager.BtnType) message.obj);
                    }
                    return true;
                // When the Control save type is picked, tilt survey is switched off: the toolbar
                // check state is cleared, INS tilt is disabled, and TCM output plus antenna-height
                // setup are turned off only if the device reports an attitude sensor (attitudeFlag
                // not -1).
                case 2:
                    if (message.obj == MapCoverItemManager.BtnType.SaveTypeControl) {
                        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
                        SouthLocation.GetInstance().mbUseINSTilt = false;
                        if (SouthLocation.GetInstance().attitudeFlag != -1) {
                            DeviceParManage.GetInstance().outputTcm(false);
                            setAntennaHeightOnDevice(false);
                        }
                        floatBallView.setTiltShown(false);
                        levelTextView.setVisibility(View.GONE);
                    }
                    return true;
                // Codes 3 and 4 are consumed here with no action, so they never reach the default
                // branch.
                case 3:
                case 4:
                    return true;
                // The button state arrives in the message's Bundle under "ButtonStatus",
                // defaulting to hidden when absent.
                case 5: {
                    boolean showControlCode = message.getData().getBoolean("ButtonStatus", false);
                    controlCodeView.setVisibility(showControlCode ? View.VISIBLE : View.GONE);
                    return true;
                }
                // Association is switched off while the code is written and switched on again
                // afterwards, so setting the code programmatically does not trigger the info
                // view's association behaviour.
                case 6:
                    commonInfoView.setEnableAssociate(false);
                    commonInfoView.setPointCode((String) message.obj);
                    commonInfoView.setEnableAssociate(true);
                    return true;
                // Leaves laser offset survey if it is active before starting intersection, so the
                // two modes are never active together.
                case 7:
                    if (mapCoverManager.getCommandRunnable().isActivated(MapCoverItemManager.BtnType.LaserOffsetSurvey.name())) {
                        mapCoverManager.getCommandRunnable().setLaserOffsetSurvey(false);
                    }
                    startIntersectionSurvey();
                    return true;
                case 11:
                    openSurveySetting();
                    return true;
                // Only the four save-type values open the settings screen; any other payload is
                // consumed without effect.
                case 38: {
                    Object saveType = message.obj;
                    if (saveType == MapCoverItemManager.BtnType.SaveTypeTopography
                            || saveType == MapCoverItemManager.BtnType.SaveTypeControl
                            || saveType == MapCoverItemManager.BtnType.SaveTypeQuick
                            || saveType == MapCoverItemManager.BtnType.SaveTypeAuto) {
                        openSurveySetting();
                    }
                    return true;
                }
                case 42:
                    SurveyDataBus.putValue(DataBusKey.CodeLibItemLayer.name(), (String) message.obj);
                    return true;
                default:
                    return false;
            }
        }
    });

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; registering later, for example from a click,
     * would throw.
     */
    private final ActivityResultLauncher<PointLibraryParam> pointLibLauncher =
            registerForActivityResult(new PointLibrarySelectContract(), this::onPointLibResult);

    /**
     * One-shot deferred action, set when an intersection solve succeeds and run then cleared at
     * the next onResume; a later solve before that resume replaces it.
     */
    @Nullable
    private Runnable pendingAction;

    private LaserArPhotoSaver laserArHelper;

    protected CommonInfoView commonInfoView; // 常用信息框


    private TextView levelTextView;
    private TextView tipTextView;
    private  CadOpenCallback cadListener;

    private void openCompass() {
        Intent intent = new Intent(this, CompassActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the shared SurveySettingTabs singleton from scratch each time (clear first, so tabs
     * never pile up) with laser, topography, info-bar and tool-bar tabs, then opens the settings
     * activity that reads those tabs. The topography tab is created with its smooth bar hidden.
     */
    private void openSurveySetting() {
        TopographySettingFragment fragment2 = new TopographySettingFragment();
        fragment2.setSmoothBarVisible(false);
        SurveySettingTabs.getInstance()
                .clear()
                .addFragment(new LaserSurveySettingFragment(), getString(com.renvalor.daldelin_general.R.string.laser_setting))
                .addFragment(fragment2, getString(R.string.SurveySaveTypeTopography))
                .addFragment(new BottomInfoSettingFragment(mapCoverManager.getToolBarCover()), getString(R.string.setting_tab_info_bar))
                .addFragment(new SurveyBtnBarSettingFragment(mapCoverManager.getToolBarCover()), getString(R.string.setting_tab_tool_bar));
        startActivity(PointSurveySettingActivity.createIntent(this));
    }

    /**
     * Places the AR frame below whichever tip view is visible: below the tip text when it is shown
     * (even if the level text is also visible), below the level text when only that is shown, or
     * at the parent top when neither is. Old rules are removed first so rules from an earlier call
     * do not conflict. Only applies when the frame sits in a RelativeLayout.
     */
    private void updateTipLayout() {
        ViewGroup.LayoutParams intersectionTextViewLayoutParams = arFrameLayout.getLayoutParams();
        if (!(intersectionTextViewLayoutParams instanceof RelativeLayout.LayoutParams )) return;
        RelativeLayout.LayoutParams tipTextViewLayoutParams = (RelativeLayout.LayoutParams)intersectionTextViewLayoutParams;

        tipTextViewLayoutParams.removeRule(RelativeLayout.BELOW);
        tipTextViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);

        boolean hasLevel = levelTextView.getVisibility() == View.VISIBLE;
        boolean hasTip = tipTextView.getVisibility() == View.VISIBLE;

        if (hasLevel && hasTip) {
            tipTextViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.tvTip);
        } else if (hasLevel) {
            tipTextViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.textViewLevelView);
        } else if (hasTip) {
            tipTextViewLayoutParams.addRule(RelativeLayout.BELOW, R.id.tvTip);
        } else {
            tipTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        // Raw pixel margin, not converted from dp, so the gap varies with screen density.
        tipTextViewLayoutParams.topMargin = 10;
        arFrameLayout.setLayoutParams(tipTextViewLayoutParams);
    }

    /**
     * With reset true, intersection is forced off and its collected records cleared without
     * refreshing the tip; callers such as onResume refresh it afterwards. With reset false the
     * mode flips, and refreshIntersectionTip both updates the tip and clears any records gathered
     * before the flip.
     */
    private void toggleIntersectionSurvey(boolean reset) {
        if (reset) {
            intersectionMode = false;
            intersectionEntities.clear();
            mapCoverManager.getCommandRunnable().setLaserIntersectionImageActivated(false);
        }else {
            if (intersectionMode) {
                intersectionMode = false;
                mapCoverManager.getCommandRunnable().setLaserIntersectionImageActivated(false);
            } else {
                intersectionMode = true;
                mapCoverManager.getCommandRunnable().setLaserIntersectionImageActivated(true);
            }
            refreshIntersectionTip();
        }
    }

    /**
     * Slope angle comes from the current roll and pitch. While the laser is on, the float ball
     * shows that angle with the laser type and the measured distance; otherwise the laser tip is
     * hidden and the tilt status is recomputed instead.
     */
    private void updateLaserTip(LaserArResult laserArResult) {
        double tiltAngle = CalculateUtil.getSlopeAngle(SouthLocation.GetInstance().mdRollAngle, SouthLocation.GetInstance().mdPitchAngle);
        if (floatBallView != null) {
            if (ARManager.getInstance().isLaserOpen()) {
                floatBallView.setSlopeAngleAndLaserType(tiltAngle, SouthLocation.GetInstance().laserType);
                floatBallView.setLaserDistanceAndAngle(laserArResult.distance, tiltAngle);
            } else {
                floatBallView.setTvLaserTipVisibility(View.GONE);
                updateTiltDisplay();
            }
        }
    }

    /**
     * Both toolbars get their usable height from the map area. The left one reserves dp_6 plus 88
     * pixels only while the cadastral WFS container is visible; the right one always reserves 30
     * dp. Called from onResume so that changes in container visibility are picked up.
     */
    private void updateToolbarHeights() {
        View parent = (View) leftToolBar.getParent();
        leftToolBar.setAvailableHeight(
                ToolbarHeightCalculator.computeMapAreaHeight(
                        parent,
                        null,
                        isWfsContainerVisible()
                                ? LaserObjectListB.wrapAsList(getResources().getDimensionPixelSize(R.dimen.dp_6) + 88)
                                : null
                )
        );
        rightToolBar.setAvailableHeight(
                ToolbarHeightCalculator.computeMapAreaHeight(
                        parent,
                        null,
                        LaserObjectListA.wrapAsList(SizeUtils.dp2px(30.0F))
                )
        );
    }

    /**
     * The laser is switched off before the link is changed, and if the helper reports a failed
     * connection the user is sent to the device connection screen instead.
     */
    private void connectBluetoothWifi() {
        setLaserEnabled(false);
        PluginBluetoothToWifiUtils bluetoothUtils = new PluginBluetoothToWifiUtils(this);
        bluetoothUtils.setOnConnectResult(this::onDeviceConnectResult);
        bluetoothUtils.start(true);
    }

    private void initLifecycleObserver() {
            new ViewModelProvider(this);
    }

    /**
     * The previous callback is removed before a new one is added because reopenCadFile calls this
     * method again, and without the removal open results would be handled once for each earlier
     * registration.
     */
    private void initCadEngine() {
        ScFunction.enableMemoryOptimization(true);
        CadMap.removeListener(cadListener);
        CadMap.addListener(cadListener = new CadOpenCallback());
        CadMap.initialize(mapView,this);
        ScFunction.setBackgroundColor(255, 255, 255, 0);
        ScFunction.setPaletteType(PaletteType.Light);
    }

    /**
     * Creates and registers the point, CAD line and distance layers on the map view, so it has to
     * run after initMap. The graph helper is also passed to the base class, which onDestroy later
     * clears.
     */
    private void registerLayerRenderers() {
        pointLayerRenderer = new SurveyPointRenderer(this,mapView);
        pointLayerRenderer.register();
        lineLayerRenderer = new CadLayerRenderer(this,mapView);
        lineLayerRenderer.register();
        gnssLayerRenderer = new DistanceMeasureRenderer(mapView);
        gnssLayerRenderer.register();
        surveyGraphHelper = new GraphDrawHelper();
        setSurveyGraphHelper(surveyGraphHelper);
    }

    /**
     * Always empties the gathered intersection records, so toggling or resetting the mode starts a
     * new set. Shows the starting tip when the mode is on, or blank text otherwise, then
     * repositions the AR frame to match.
     */
    private void refreshIntersectionTip() {
       intersectionEntities.clear();
       if (intersectionMode) {
           tipBuffer = new StringBuffer();
           tipBuffer.append(getString(R.string.laser_intersection_survey_tip));
           tipTextView.setText(tipBuffer.toString());
           if (arFrameLayout != null)
           arFrameLayout.setTextTip(tipBuffer.toString());
       } else {
           tipTextView.setText("");
           if (arFrameLayout != null)
           arFrameLayout.setTextTip("");
       }
       updateTipLayout();
    }

    /**
     * Looks the container up on each call, so a layout without it simply counts as hidden.
     */
    private boolean isWfsContainerVisible() {
        View wfsContainer = findViewById(R.id.wfsContainer);
        return wfsContainer != null && wfsContainer.getVisibility() == View.VISIBLE;
    }

    private void onDeviceConnectResult(boolean isConnect) {
        if (!isConnect) {
            startActivity(new Intent(this, DeviceConnectActivity.class));
        }
    }

    /**
     * Keeps only selected points that have a stored laser record, then solves an intersection from
     * them. At least two records are needed: selecting three points where one has no laser record
     * still solves from the remaining two, while a single usable point or a failed solve (null)
     * shows the calculation error tip.
     */
    private void onPointLibResult(PointLibraryResult result) {
        if (result == null) return;

        ArrayList<Coordinate> selectedCoordinates = result.getCoordinates();
        if (selectedCoordinates == null) return;

        ArrayList<SurveyLaserEntity> laserEntityList = new ArrayList<>();
        ArrayList<Coordinate> coordinateList = new ArrayList<>();

        for (int i = 0; i < selectedCoordinates.size(); i++) {
            SurveyLaserEntity laserResult = GreenDaoManager.getInstance()
                    .querySurveyLaserItem(selectedCoordinates.get(i).getSurveyBaseId());
            if (laserResult != null) {
                laserEntityList.add(laserResult);
                coordinateList.add(selectedCoordinates.get(i));
            }
        }
        LaserCoordSolver solver;
        if (laserEntityList.size() > 1) {
            solver = new LaserCoordSolver();
            Coordinate coordinate2 = solver.solveCoordinate(laserEntityList);
            if (coordinate2==null){
                showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
            }else{
                showSaveIntersectionDialog(this, coordinate2);
            }

        } else {
            showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
        }
    }

    /**
     * Skipped once the activity is finishing or destroyed, so late dismiss callbacks never touch
     * views being torn down; otherwise it restores the map layout the AR view had covered.
     */
    private void onArDismiss() {
        if (!isFinishing() && !isDestroyed()) {
            mapCoverManager.getCommandRunnable().setLaserArImageActivated();
            arFrameLayout.setVisibility(View.GONE);
            leftToolBar.setVisibility(View.VISIBLE);
            rightToolBar.setExpanded(true);
        }
    }

    private void onCameraLive(Boolean isLive) {
        if (isLive && arFrameLayout != null) {
            arFrameLayout.refreshCameraIntrinsics();
        }
    }

    /**
     * Declared with a Kotlin Unit return type to match the dialog's callback. If a Bluetooth link
     * is already connected it switches that link to WiFi; otherwise it opens the given connection
     * screen.
     */
    private Unit startDeviceConnectOrBluetooth(Intent intent) {
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS&&TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            connectBluetoothWifi();
        } else {
            startActivity(intent);
        }
        return null;
    }

    /**
     * Returns true (and shows a tip) when the shared point name is blank after trimming, meaning
     * the caller must not collect.
     */
    private boolean checkPointNameEmpty() {
        if (SurveyPointNames.INSTANCE.getPointName().trim().isEmpty()) {
            showTipsInfo(getString(R.string.point_name_empty_tips));
            return true;
        }
        return false;
    }

    /**
     * Cancelling either range dialog restores laser auto-collect, which checkDistanceAndAngle
     * turned off before asking; confirming collects anyway and leaves the flag for the collect
     * callback's onComplete to restore.
     */
    private void onDistanceErrorCancel() {
        isLaserAutoCollectActive = true;
    }

    private void onAngleErrorConfirm() {
        startCollect();
    }

    private void onAngleErrorCancel() {
        isLaserAutoCollectActive = true;
    }

    private void onDistanceErrorConfirm() {
        startCollect();
    }

    /**
     * Saves through CollectManager under the replacement name picked in the repeat dialog, keeping
     * the code that was read before the dialog opened.
     */
    private static void saveRepeatedPoint(String pointCode, String pointName, boolean checked) {
        CollectManager.getInstance().saveBasic(pointName, pointCode);

    }

    /**
     * Opens the save dialog for the solved point and then clears the gathered records, so the next
     * intersection starts empty whether or not the user saves.
     */
    private void saveIntersectionPoint(Coordinate coordinate) {
        showSaveIntersectionDialog(this, coordinate);
        refreshIntersectionTip();
    }

    private void initCadastralMap() {
        CadastralMapButtonHelper.setup(
                this,
                findViewById(R.id.wfsContainer),
                findViewById(R.id.buttonLoadWfs),
                mapView
        );
    }
    /**
     * Must run before initCadEngine and registerLayerRenderers, which both take mapView.
     */
    private void initMap() {
        mapView = findViewById(R.id.mapView);
        mapInitHelper = new SurveyMapInitHelper(mapView, this);
        mapOverlay = new MapNavigator();
        mapOverlay.setMapView(this.mapView);
    }

    /**
     * Binds the views the rest of the class reads; onCreate calls it first so later setup steps
     * and message handling never meet unset view fields. The float ball starts with its tilt
     * display on and the laser distance hidden until setLaserEnabled turns it on.
     */
    private void initUI() {
        titleBar = findViewById(R.id.titleBar);
        commonInfoView = findViewById(R.id.commonInfoView);
        graphTopToolBar = findViewById(R.id.surveyGraphTopToolbarView);
        leftToolBar = findViewById(R.id.leftToolBar);
        rightToolBar = findViewById(R.id.rightToolBar);
        surveyGraphToolBar = findViewById(R.id.surveyGraphToolBar);
        controlCodeView = findViewById(R.id.controlCodeView);
        floatBallView = findViewById(R.id.btnCollect);
        floatBallView.setOnClickListener(v -> collectPointFromButton());
        levelTextView = findViewById(R.id.textViewLevelView);
        floatBallView.setTiltShown(true);
        progressDialog = new TiltTipDialog(this);
        tipTextView = findViewById(R.id.tvTip);

        floatBallView.setTvLaserDistanceVisibility(View.GONE);

    }

    private void collectPointFromButton() {
        startCollectAction();
    }

    /**
     * Installs the single GreenDao insert listener for this screen; onDestroy clears it. Hooks run
     * around every point insert, including the one made by the intersection save dialog.
     */
    private void registerPointInsertListener() {
        //点数据插入前后事件监听
        GreenDaoManager.getInstance().setOnInsertPointDataListener(new GreenDaoManager.OnInsertPointDataListener() {
            @Override
            public void afterInsertPointDataToDB(SurveyBaseItem surveyBaseItem) {
                // Points stamped with mode 4 by beforeInsert get a matching laser record keyed by
                // the same surveyBaseId, holding the laser module position, distance and attitude
                // at save time.
                if (ARManager.getInstance().isLaserOpen() && surveyBaseItem.getModeOfCoor() == 4) {
                    SurveyLaserEntity surveyLaserEntity = new SurveyLaserEntity();
                    surveyLaserEntity.setSurveyBaseId(surveyBaseItem.getSurveyBaseId());
                    surveyLaserEntity.setLaserLongitude(LaserLocation.getInstance().getLaserModuleLon());
                    surveyLaserEntity.setLaserLatitude(LaserLocation.getInstance().getLaserModuleLat());
                    surveyLaserEntity.setLaserAltitude(LaserLocation.getInstance().getLaserModuleAlt());
                    surveyLaserEntity.setLaserDistance(LaserLocation.getInstance().getLaserDistance());
                    surveyLaserEntity.setLaserHeading(LaserLocation.getInstance().getLaserHeading());
                    surveyLaserEntity.setLaserPitch(LaserLocation.getInstance().getLaserPitch());
                    surveyLaserEntity.setLaserRoll(LaserLocation.getInstance().getLaserRoll());
                    GreenDaoManager.getInstance().getSurveyLaserItemDao().insert(surveyLaserEntity);
                }
                if (surveyGraphHelper != null) {
                    // With intersection mode 0 and intersection collecting on, only mode-5 points
                    // are connected into the survey graph, so the individual laser shots are not
                    // linked. With collecting off, or any other configured mode, every saved point
                    // is connected.
                    if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
                        //先判断交会工作模式，如果为自由模式，则按照常规逻辑保存连接图形。
                        // 如果为交会模式，则判断当前是否在交会工作模式下，是则只连接交会节点。
                        if (intersectionMode && surveyBaseItem.getModeOfCoor() == 5) {
                            surveyGraphHelper.onSurveyPoint(surveyBaseItem);
                        } else if (!intersectionMode) {
                            surveyGraphHelper.onSurveyPoint(surveyBaseItem);
                        }
                    } else {
                        //联测模式保存逻辑不会动
                        surveyGraphHelper.onSurveyPoint(surveyBaseItem);
                    }
                }


                // 交会模式逻辑
                if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
                    if (intersectionMode) {
                        SurveyLaserEntity laserResultEntity = GreenDaoManager.getInstance()
                                .querylastSurveyLaserEntity();
                        //交会结果点本身不加入激光数据
                        if (laserResultEntity != null && surveyBaseItem.getModeOfCoor() != 5)
                            intersectionEntities.add(laserResultEntity);
                        updateIntersectionProgress();
                    }
                }
            }

            @Override
            public void beforeInsertPointDataToDB(SurveyBaseItem surveyBaseItem) {
                // Runs before the write, so laser-collected points are stored with mode 4 and type
                // 0; mode-5 points keep their own values. afterInsert depends on this stamping to
                // recognise laser points.
                if (ARManager.getInstance().isLaserOpen() && surveyBaseItem.getModeOfCoor() != 5) {
                    surveyBaseItem.setModeOfCoor(4);
                    surveyBaseItem.setTypeOfCoor(0);
                }
            }
        });
    }

    /**
     * Clears the fixed flag so button-driven collections start non-fixed, unlike the voice
     * command, which sets it.
     */
    private void startCollectAction() {
        CollectManager.getInstance().setFixed(false);
        collectPoint();
    }

    private void onCoverButtonClick(@NonNull MapCoverItemManager.BtnType btnType) {
        switch (btnType) {
            // Tilt toggling requires a connected device that supports the feature; otherwise the
            // toolbar check is undone. For devices without an attitude sensor (attitudeFlag -1)
            // the float ball's tilt display is toggled. Only Bluetooth, demo and WiFi links go
            // further.
            case TiltSurvey:
                if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                    showTipsInfo(R.string.connect_device_tips);
                    mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
                    break;
                }
                if (!DeviceParManage.GetInstance().isSupportAvailable()) {
                    ToastUtils.showShort(getString(R.string.host_not_support_function));
                    mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
                    break;
                }
                if (SouthLocation.GetInstance().attitudeFlag == -1) {
                    if (floatBallView != null) {
                        if (!floatBallView.isTiltShown()) {
                            floatBallView.setTiltShown(true);
                        } else {
                            lastTiltFlag = -1;
                            floatBallView.setTiltShown(false);
                        }
                    }
                }
                if (TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.BLUETOOTH
                        && TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.DEMO
                        && TopDeviceManage.getInstance().getSelectedDataLinker() != TopDataIOFactory.DataLinkerType.WIFI) {
                    break;
                }
                // While tilt is on and the laser is also on, the toolbar is kept checked and tilt
                // stays on, because collectPoint refuses laser collection without INS tilt.
                // Otherwise tilt, TCM output and the level readout are switched off.
                if (SouthLocation.GetInstance().mbUseINSTilt) {
                    // 激光打开时保持倾斜测量
                    if (ARManager.getInstance().isLaserOpen()) {
                        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(true);
                        break;
                    }
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false);
                        setAntennaHeightOnDevice(false);
                    }
                    floatBallView.setTiltShown(false);
                    levelTextView.setVisibility(View.GONE);
                    break;
                }
                // Turning tilt on resets lastTiltFlag so the next attitude event re-evaluates the
                // display. Devices without an attitude sensor get intDeviceAAT instead of TCM
                // output. The tilt tip dialog is skipped only when tilt measurement already
                // reports 1 with a fixed solution.
                levelTextView.setVisibility(View.VISIBLE);
                lastTiltFlag = -1;
                SouthLocation.GetInstance().mbUseINSTilt = true;
                if (SouthLocation.GetInstance().attitudeFlag == -1) {
                    DeviceParManage.GetInstance().intDeviceAAT(true);
                    break;
                }
                DeviceParManage.GetInstance().outputTcm(true);
                setAntennaHeightOnDevice(true);
                if (SouthLocation.GetInstance().tiltMeasureFlag == 1 && SouthLocation.GetInstance().isFixState()) {
                    break;
                }
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                break;
            // The toolbar's click state decides the laser state. Turning the laser off also ends
            // in-app intersection collecting (mode 0 only) and closes AR, since both depend on
            // laser data.
            case LaserOpen: {
                boolean clickLaserShow = mapCoverManager.getCommandRunnable().getClickLaserShow();
                setLaserEnabled(clickLaserShow);
                if (!clickLaserShow) {
                    if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
                        intersectionMode = false;
                        mapCoverManager.getCommandRunnable().setLaserIntersectionImageActivated(false);
                        refreshIntersectionTip();
                    }
                    closeLaserAr();
                }
                break;
            }
            // Ignored during an ongoing collection. The laser is switched on first because AR
            // displays laser results; then AR is toggled and the layout follows the new state.
            case LaserAr:
                if (CollectManager.getInstance().isCollecting()) {
                    return;
                }
                if (!ARManager.getInstance().isLaserOpen()) {
                    setLaserEnabled(true);
                }
                toggleLaserAr();
                updateArLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Rebinds the CAD engine and listener, then reopens the configured file only if a CAD file was
     * opened earlier in this screen or CadGraphUtils.flagSet is set, and only if a path is stored.
     */
    private void reopenCadFile() {
        initCadEngine();
        if (cadOpened || CadGraphUtils.flagSet) {
            if (TextUtils.isEmpty(SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath()))
                return;
            ScFunction.asyncOpenFile(SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath());
        }
    }

    /**
     * Only acts while INS tilt is on over a Bluetooth or WiFi RTK link. When lastTiltFlag is 1 and
     * the fix is fixed, tilt is shown as enabled and the timer restarts at the configured
     * collection frequency; without a fix it is disabled. When attitudeFlag is 2 the ball returns
     * to normal survey; otherwise tilt shows as disabled.
     */
    private void updateTiltDisplay() {
        // 更新倾斜显示逻辑
        if(SouthLocation.GetInstance().mbUseINSTilt && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()){
            if(lastTiltFlag == 1){
                if(floatBallView != null){
                    if(SouthLocation.GetInstance().isFixState()) {
                        floatBallView.setTileStatus(FloatBallView.TileStatus.TileEnable);

                        collectionFragment.stopTask();
                        collectionFragment = new AsyncTimerFragment();
                        // 倾斜时加快输出时间
                        collectionFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
                    }else{
                        floatBallView.setTileDisabled();

                    }
                }
            }else if(SouthLocation.GetInstance().attitudeFlag == 2){
                if(floatBallView != null){
                    floatBallView.resetToSurvey();
                }
            }else{
                if(floatBallView != null){
                    floatBallView.setTileDisabled();
                }
            }

        }
    }

    /**
     * Captures the AR view for the saved point using its name, code and coordinate; the listener
     * receives a success flag and message.
     */
    private void saveArPhoto(String pointName, String pointCode, Coordinate location) {
        laserArHelper.startCapture(pointName, pointCode, location, new LaserArPhotoSaver.EmptyResultListener() {
            @Override
            public void onResult(boolean success, String message) {
                if (!success) {
                    new StringBuilder().append("保存失败：").append(message);
                }
            }
        });
    }

    /**
     * Laser auto-collect is paused before checking so it cannot fire while a dialog is open.
     * Distance is checked before tilt, so at most one dialog appears: with a configured limit of
     * 50 and a reading of 62 the distance dialog shows even if the angle is also over its limit.
     */
    private void checkDistanceAndAngle() {
        isLaserAutoCollectActive = false;
        double tiltAngle = CalculateUtil.getSlopeAngle(SouthLocation.GetInstance().mdRollAngle, SouthLocation.GetInstance().mdPitchAngle);
        // 距离或倾角超限时弹出提示
        if (SouthLocation.GetInstance().laserDistance > SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getMeasureDistance()){
            CustomTipDialog.showConfirmCancel(this, R.string.laser_survey_distance_error_tip, this::onDistanceErrorConfirm, this::onDistanceErrorCancel);
        }else if (tiltAngle > SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getTiltAngle()) {
            CustomTipDialog.showConfirmCancel(this, R.string.laser_survey_angle_error_tip, this::onAngleErrorConfirm, this::onAngleErrorCancel);
        } else {
            startCollect();
        }
    }

    /**
     * 0x2EE0 is one of the two request codes onActivityResult treats as a point library return.
     */
    private void toPointLib() {
        PointLibraryLauncher.startStakeoutForResult(this, 0x2EE0);
    }

    /**
     * Reads the name and code before the dialog opens; the confirm callback saves the code read
     * here with the newly chosen name.
     */
    private void showPointNameRepeatDialog() {
        String pointName = commonInfoView.getPointName();
        String pointCode = commonInfoView.getPointCode();
        PointNameRepeatDialog dialog = PointNameRepeatDialog.newInstance(pointName);
        dialog.setOnConfirmListener((newName, checked) -> saveRepeatedPoint(pointCode, newName, checked));
        dialog.show(this);
    }

    /**
     * Sends antenna type and height from the software config only when asked to mount and a
     * Bluetooth or WiFi RTK link is connected; a false argument sends nothing.
     */
    private void setAntennaHeightOnDevice(boolean mounted) {
        if (mounted && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().setAntennaMethodAndHeight(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(), SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        }
    }


    /**
     * Stops when the graph helper rejects the current state or the point name is blank. It then
     * uses the default collector factory and attaches this screen's listener right after starting,
     * the same listener onResume attaches again.
     */
    private void startCollect() {
        //如果不满足采集点作业条件就直接返回，不做任何操作。
        if (!surveyGraphHelper.checkSurveyIfUseGraph()){
            return;
        }
        //点名为空不能采集
        if (checkPointNameEmpty()) {
            return;
        }
        CollectManager.getInstance().setBuilder(new CollectorFactories.DefaultCollectorFactory());
        CollectManager.getInstance().startCollect(this);

        CollectManager.getInstance().setCollectListener(collectCallback);
    }

    /**
     * Applies only to in-app intersection collecting. Once any record exists the progress tip
     * replaces the starting tip. The solve runs when the count exactly equals countNode plus two,
     * for example 3 records when countNode is 1. A failed solve shows an error and starts over,
     * and a success adds antenna type and coordinate type 0 and defers the save dialog to the next
     * resume.
     */
    private void updateIntersectionProgress() {
        if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
            if (intersectionMode) {
                tipBuffer = new StringBuffer();
                if (!intersectionEntities.isEmpty()) {
                    tipBuffer.append(getString(R.string.laser_intersection_survey_tip2));
                    tipTextView.setVisibility(View.VISIBLE);
                    tipTextView.setText(tipBuffer.toString());
                    if (arFrameLayout != null)
                    arFrameLayout.setTextTip(tipBuffer.toString());
                }

                if (intersectionEntities.size() == SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getCountNode() + 2) {
                    if (intersectionEntities.size() > 1) {
                        LaserCoordSolver solver = new LaserCoordSolver();
                        Coordinate coordinate2 = solver.solveCoordinate(intersectionEntities);
                        if (coordinate2==null){
                            showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
                            refreshIntersectionTip();
                        }else {
                            coordinate2.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
                            coordinate2.setTypeOfCoor(0);
                            pendingAction = () -> saveIntersectionPoint(coordinate2);
                        }
                    } else {
                        showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
                        refreshIntersectionTip();
                    }
                }
            }
        }
    }

    /**
     * Only changes device and laser state while a Bluetooth or WiFi RTK link is connected; without
     * one it just clears the toolbar highlight and hides the distance readout. The turned-on tip
     * appears only when going from off to on. Opening also turns on tilt measurement, since laser
     * collection needs INS tilt, and hides the level readout in favour of the distance.
     */
    public void setLaserEnabled(boolean open) {
        onResetLaserAutoCollectState();
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            if (open && !ARManager.getInstance().isLaserOpen()) {
                showTipsInfo(getString(R.string.laser_turned_on_tip));
            }
            ARManager.getInstance().setLaserOpen(open);
            DeviceParManage.GetInstance().outputLaser(open);
            mapCoverManager.getCommandRunnable().setLaserShowImageActivated(open);
            if (open) {
                if (!SouthLocation.GetInstance().mbUseINSTilt) {
                    enableTiltMeasure();
                }
                updateTiltDisplay();
                floatBallView.setTvLaserDistanceVisibility(View.VISIBLE);
                levelTextView.setVisibility(View.GONE);
            } else {
                floatBallView.setTvLaserDistanceVisibility(View.GONE);
                if (SouthLocation.GetInstance().mbUseINSTilt){
                    levelTextView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mapCoverManager.getCommandRunnable().setLaserShowImageActivated(false);
            floatBallView.setTvLaserDistanceVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when the AR view was visible and has now been closed; finish uses that to
     * treat a back action as closing AR rather than leaving.
     */
    public boolean closeLaserAr() {
        if (arFrameLayout != null && arFrameLayout.getVisibility() == View.VISIBLE) {
            ARManager.getInstance().setLaserArOpen(false);
            mapCoverManager.getCommandRunnable().setLaserArImageActivated();
            updateArLayout();
            return true;
        }
        return false;
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean isCollecting) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation() &&
                SouthLocation.GetInstance().isVaild()) {
            mapOverlay.zoomToSouthLocation();
        }
        surveyGraphHelper.onPreviewPoint(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getAltitude());
        SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate());
        commonInfoView.refreshLayout();
        titleBar.updateStatus();
        mapOverlay.refreshThrottled();
        // 激光数据类业务
        if (ARManager.getInstance().isLaserOpen()) {
            onLaserAutoCollectDataUpdate();
            laserArResult.distance = SouthLocation.GetInstance().laserDistance;
            laserArResult.north = SouthLocation.GetInstance().getNorth();
            laserArResult.east = SouthLocation.GetInstance().getEast();
            laserArResult.high = SouthLocation.GetInstance().getHight();
            if (arFrameLayout != null)
            arFrameLayout.setLaserResult(laserArResult);
            updateLaserTip(laserArResult);
        } else {
            floatBallView.setTvLaserTipVisibility(View.GONE);
        }
        if (ARManager.getInstance().isLaserArOpen()) {
            // The control code panel is shown over AR only while the right toolbar is expanded and
            // the ControlCode button is active.
            if (rightToolBar != null && rightToolBar.isExpanded() && mapCoverManager.getCommandRunnable().isActivated(MapCoverItemManager.BtnType.ControlCode.name())) {
                controlCodeView.setVisibility(View.VISIBLE);
            } else {
                controlCodeView.setVisibility(View.GONE);
            }
        }
        if (mapCoverManager.getCommandRunnable().getClickLaserShow() && !ARManager.getInstance().isLaserOpen()) {
            setLaserEnabled(true);
        }
    }

    @Override
    @NonNull
    public CommonCommandRunnable createCommandRunnable() {
        return new LaserSurveyCommand(this,
                messageHandler,
                mapOverlay,
                gnssLayerRenderer,
                surveyGraphHelper,
        null);
    }

    @Override
    public BaseToolBarCover createMapCover(String coverTag) {
        // 不区分tag，统一创建激光测量的Cover
        return new LaserSurveyCover(this,this);
    }

    /**
     * Same path as the float button: clear the fixed flag and run the collectPoint checks.
     */
    @Override
    public void doCollecting() {
        CollectManager.getInstance().setFixed(false);
        collectPoint();
    }

    /**
     * Two-stage exit: an open AR view is closed first and the activity stays; otherwise onBack
     * decides. onBack calls super.finish directly, so the two methods do not call each other in a
     * loop.
     */
    @Override
    public void finish() {
        if (closeLaserAr()) {
            return;
        }
        onBack();
    }

    @Nullable
    @Override
    public BottomInfoView getBottomInfoView() {
        return commonInfoView;
    }

    @Nullable
    @Override
    public SurveyToolbarView getToolBarView(@NonNull String name, @NonNull ToolBarLocation loc) {
        if (loc == ToolBarLocation.LEFT) {
            return leftToolBar;
        } else if (loc == ToolBarLocation.RIGHT) {
            return rightToolBar;
        }
        return null;
    }

    @Nullable
    @Override
    public List<String> getMapCoverFlag() {
        return null;
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        isRegisterToEventBus = true;

        UsageLogger.logFunction(SoftwareStatisticEnum.Laser_measurement.getName());
        SavePointType.setCurrentSaveType(SavePointType.SaveType.Topography);
    }


    /**
     * Checks run in a fixed order and the first match wins: registration, decoder code -1 or -2,
     * connection, laser hardware, INS tilt state with the laser on, laser offset mode,
     * post-differential save type. When isAuthorized is true, only registerOverTimeTip runs in
     * this call. A call during an ongoing collection cancels it instead of starting another.
     */
    public void collectPoint() {
        if (RegisterManager.getInstance(null).isAuthorized()) {
            registerOverTimeTip();
        } else if (TopDeviceManage.getInstance().getIntRegisterCode() == -1 || TopDeviceManage.getInstance().getIntRegisterCode() == -2) {
            showDialogTipMessage(getString(com.garnovex.daldelin.R.string.decoder_error_tip));
        }else if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(getString(com.garnovex.daldelin.R.string.connect_device_tips));
        }else if (ARManager.getInstance().isLaserOpen() && !DeviceParManage.GetInstance().isSupportLaser) {
            ToastUtils.showShort(getString(R.string.device_not_support_laser));
        }else if (ARManager.getInstance().isLaserOpen() && (!SouthLocation.GetInstance().mbUseINSTilt || SouthLocation.GetInstance().tiltMeasureFlag !=1)) {
            showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
        } else if (mapCoverManager.getCommandRunnable().isLaserOffsetSurvey()) {
            // Offset survey requires the laser on and tilt measurement reporting 1 before the
            // offset calculation screen opens.
            if (!ARManager.getInstance().isLaserOpen())
                showTipsInfo(getString(R.string.laser_offset_survey_mode_tip));
            else if (SouthLocation.GetInstance().tiltMeasureFlag !=1)
                showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
            else
                LazerOffsetSurveyCalculationActivity.Companion.start(this);
        } else if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.PostDifferential) {
            PPKSurveyActivity.launch(this, 0, "", -1L);
        } else if (!CollectManager.getInstance().isCollecting()) {
            // In-app intersection collecting goes through the distance and tilt limit check first;
            // every other path collects straight away.
            if (ARManager.getInstance().isLaserOpen() && !isLaserAvailable()) {
                showTipsInfo(getString(R.string.laser_not_available));
                return;
            }
            if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
                if (intersectionMode) {
                    checkDistanceAndAngle();
                    return;
                }
            }
            startCollect();
        } else {
            CollectManager.getInstance().cancelDefault();
        }
    }

    /**
     * Intersection always needs the laser, so it is switched on first. Configured mode 0 toggles
     * in-app collecting; any other mode lets the user pick existing laser points from the library,
     * which onPointLibResult then solves.
     */
    public void startIntersectionSurvey() {
        if (!ARManager.getInstance().isLaserOpen()) {
            setLaserEnabled(true);
        }

        if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
            toggleIntersectionSurvey(false);
        } else {
            pointLibLauncher.launch(new PointLibraryParam(true,true, ModuleSource.SYSTEM.getValue(),false));
        }
    }

    /**
     * Expects a NamedRecord in the view's tag and shows its count as a tip. Returning false also
     * lets the normal click handling run.
     */
    @Override
    public boolean onLongClick(View v) {
        NamedRecord object = (NamedRecord) v.getTag();
        showTipsInfo(object.count);
        return false;
    }

    /**
     * AR opens only with a usable camera on a connected WiFi link; if AR is already open it
     * closes. Otherwise a tip explains the problem: WiFi with a camera but no connection, WiFi
     * without a camera, or, on any other link, a dialog offering to switch to WiFi or open the
     * connection screen.
     */
    public void toggleLaserAr() {
        // 如果相机可用，且当前状态为wifi时
        if (DeviceParManage.GetInstance().isCameraUseful && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()&& TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI &&
                !ARManager.getInstance().isLaserArOpen()) {
            ARManager.getInstance().setLaserArOpen(true);
            mapCoverManager.getCommandRunnable().setLaserArImageActivated();
        } else if (ARManager.getInstance().isLaserArOpen()) {
            ARManager.getInstance().setLaserArOpen(false);
            mapCoverManager.getCommandRunnable().setLaserArImageActivated();
        } else if (DeviceParManage.GetInstance().isCameraUseful && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.visual_loft_need_connect_tips));
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.camera_unuseful));
        } else {
            Intent intent = new Intent(this, DeviceConnectActivity.class);
            new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.ar_wifi_connection),
                    () -> startDeviceConnectOrBluetooth(intent), LaserSurveyActivity::getUnitResult)
                    .show(getSupportFragmentManager(), "CommonTipsDialog");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A CAD layer change refreshes the graph layer on a pool thread, since that can be slow,
        // then invalidates the engine, map and overlay back on the UI thread.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("cadLayer", false)) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        CadGraphUtils.getInstance().refreshGraphLayer();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ScFunction.postInvalidate();
                                mapView.postInvalidateX();
                                mapOverlay.refreshThrottled();
                            }
                        });
                    }
                });

            }
        }

        // 处理打开点库返回
        if ((requestCode == 0x2AF8 || requestCode == 0x2EE0) && resultCode == RESULT_OK) {
            surveyGraphHelper.refreshGraph();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reopenCadFile();
                }
            }, 1000);
            mapCoverManager.getCommandRunnable().setStakeoutArImageActivated(ARManager.getInstance().isLaserOpen());
            commonInfoView.setCurPointNameToInputInfoUtil();
            if (!SouthLocation.GetInstance().mbUseINSTilt) {
                levelTextView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Leaving during an ongoing collection only asks first; confirming cancels the collection but
     * does not close the screen, so the user has to go back again.
     */
    @Override
    public void onBack() {
        if (CollectManager.getInstance().isCollecting()) {
            // 如果正在采集，提示用户
            CustomTipDialog.showConfirm(this, R.string.autoCollecting, () -> CollectManager.getInstance().cancelDefault());
            return;
        }
        // 退出逻辑
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laser_survey);

        // 1. 基础初始化
        initLifecycleObserver();
        initUI();
        initMap();
        initCadEngine();
        registerLayerRenderers();

        // 2. 组件初始化
        mapCoverManager = new MapCoverFactory(this).build();
        // Only created here; onResume starts it with the right period.
        collectionFragment = new AsyncTimerFragment();

        // 3. 高级功能初始化
        if (mapView != null && SouthLocation.GetInstance().getLongitude() != 0.0 && SouthLocation.GetInstance().getLatitude() != 0.0) {
            mapOverlay.zoomToLocationDelayed(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude());
        }

        // 4. 测图设置
        surveyGraphHelper.initialize(surveyGraphToolBar, graphTopToolBar, controlCodeView, lineLayerRenderer, mapView);
        controlCodeView.init(this, messageHandler, surveyGraphHelper);
        surveyGraphToolBar.init(this, messageHandler, surveyGraphHelper);

        // Restricts the save-type popup to the Topography option for this screen.
        rightToolBar.getSaveTypeViewManager().setSubBtnList(LaserObjectListC.wrapAsList(
                MapCoverItemManager.BtnType.SaveTypeTopography));

        // 初始化快捷键
        shortKeyManager = new ShortcutKeyEventHandler();

        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {


            @Override
            public void nextPoint() {
                ShortcutKeyStubs.nextPoint(this);
            }

            @Override
            public void onSave() {
                ShortcutKeyStubs.pointTypeAction(this);

            }

            // Switches the save type from a shortcut and then collects. A false return from
            // handleSubBtnClick stops it, so nothing is collected when the switch is refused.
            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType btnType) {
                // 切换到指定保存类型后采集
                rightToolBar.getSaveTypeViewManager().dismissPop();
                if (!rightToolBar.getSaveTypeViewManager().handleSubBtnClick(btnType)) {
                    return;
                }
                rightToolBar.getSaveTypeViewManager().setSelectedIndex();
                CollectManager.getInstance().setFixed(false);
                collectPoint();

            }

            @Override
            public void voiceAction() {
                ShortcutKeyStubs.voiceAction(this);
            }

            @Override
            public void compassAction() {
                openCompass();
            }

            @Override
            public void previousPoint() {
                ShortcutKeyStubs.previousPoint(this);
            }

            @Override
            public void closestPoint() {
                ShortcutKeyStubs.closestPoint(this);
            }

            @Override
            public void onCollect() {
                CollectManager.getInstance().setFixed(false);
                collectPoint();
            }

            @Override
            public void onOpenPointLib() {
                toPointLib();
            }

            @Override
            public void collectSave() {
                ShortcutKeyStubs.collectSave(this);
            }
        });
        // Asks for the laser on entry; setLaserEnabled only changes device state if an RTK link is
        // already connected.
        setLaserEnabled(true);
        arFrameLayout = findViewById(R.id.arFrameLayout);
        // 设置消失监听器
        arFrameLayout.setDismissListener(this::onArDismiss);
        // Tapping the laser in AR opens the point library in the same selection mode used for
        // library-based intersection.
        arFrameLayout.setLaserClickListener(new LaserARFrameLayout.LaserClickListener() {
            @Override
            public void onLaserClick() {
                pointLibLauncher.launch(new PointLibraryParam(true,true,ModuleSource.SYSTEM.getValue(),false));
            }
        });
        // Tied to this activity's lifecycle, so camera updates stop after destroy; a live camera
        // refreshes the AR intrinsics.
        DeviceParManage.GetInstance().cameraLiveData.observe(this, this::onCameraLive);
        registerPointInsertListener();

        tipOpenLastCadFile();
        mapOverlay.zoomToStationOrLocation();

        initCadastralMap();

        if (arFrameLayout != null) {
            arFrameLayout.onCameraReady();
        }
        // The photo saver comes from getInstance and is bound to this frame only the first time;
        // onDestroy shuts it down only when the activity is finishing.
        if (laserArHelper == null) {
            laserArHelper = LaserArPhotoSaver.getInstance(this);
            laserArHelper.setFrameLayout(arFrameLayout);
        }
        reInitLaserARFrameLayout(arFrameLayout);
    }


    @Override
    protected void onDestroy() {
        CollectManager.getInstance().removeCollectListener(collectCallback);
        CadMap.removeListener(cadListener);

        pointLayerRenderer.unRegister();
        gnssLayerRenderer.unRegister();
        lineLayerRenderer.unRegister();
        surveyGraphHelper.cancelDrawing();
        messageHandler.removeCallbacksAndMessages(null);
        CadMap.shutdown();
        mapInitHelper.saveConfig();
        mapView.onDestroy();
        setLaserEnabled(false);
        if (arFrameLayout != null) {
            arFrameLayout.stopAndRecycle();
        }
        super.onDestroy();
        // Checked after super.onDestroy so the shared saver is kept across configuration changes
        // and released only when the screen is really leaving.
        if (laserArHelper != null && isFinishing()) {
            laserArHelper.shutdown();
        }
        setSurveyGraphHelper(null);
        GreenDaoManager.getInstance().clearOnInsertPointDataListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent aatEvent) {
        if (aatEvent == null) {
            return;
        } else if (floatBallView != null && SouthLocation.GetInstance().mbUseINSTilt) {
            // 倾斜数据更新显示
            if (floatBallView.isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
                double enh = 0;
                floatBallView.updateLevelAndDistance(enh, -aatEvent.mdEBubbleY, -aatEvent.mdEBubbleX);
                return;
            }

            // Recomputes the tilt display only when tilt measurement, attitude flag or fix state
            // changed since the last event, which avoids restarting the timer on every message;
            // the branches match updateTiltDisplay.
            if (lastTiltFlag != SouthLocation.GetInstance().tiltMeasureFlag ||
                    lastAttitudeFlag != SouthLocation.GetInstance().attitudeFlag || lastFixState != SouthLocation.GetInstance().isFixState()) {
                // 更新当前状态。
                lastTiltFlag = SouthLocation.GetInstance().tiltMeasureFlag;
                lastAttitudeFlag = SouthLocation.GetInstance().attitudeFlag;
                lastFixState = SouthLocation.GetInstance().isFixState();

                if (lastTiltFlag == 1){
                    if (floatBallView != null) {
                        if (SouthLocation.GetInstance().isFixState()) {
                            floatBallView.setTileStatus(FloatBallView.TileStatus.TileEnable);

                            collectionFragment.stopTask();
                            collectionFragment = new AsyncTimerFragment();
                            // 倾斜时加快输出时间
                            collectionFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
                        } else {
                            floatBallView.setTileDisabled();

                        }
                    }
                }else if (SouthLocation.GetInstance().attitudeFlag == 2) {
                    if (floatBallView != null) {
                        floatBallView.resetToSurvey();
                    }
                } else {
                    if (floatBallView != null) {
                        floatBallView.setTileDisabled();
                    }
                }
                // Clears the tilt tip dialog's dismissed flag whenever the state changes, so the
                // dialog may appear again.
                TiltTipDialog.clearDismissedFlag(true);
            }


            // The level readout appears only while the laser is off, because setLaserEnabled hides
            // it in favour of the laser distance. Slope distance comes from antenna height and the
            // event's roll and pitch; the angle comes from SouthLocation's current roll and pitch.
            if (levelTextView != null && !ARManager.getInstance().isLaserOpen()) {
                levelTextView.setVisibility(View.VISIBLE);

                double[] slopeDistAngle = CalculateUtil.getSlopeDistAngle(
                        SouthLocation.GetInstance().getAntennaHigh(), aatEvent.mdRollAngle,
                        aatEvent.mdPitchAngle);
                double tiltAngle = CalculateUtil.getSlopeAngle(SouthLocation.GetInstance().mdRollAngle, SouthLocation.GetInstance().mdPitchAngle);

                String tiltDistText=getString(R.string.tilt_dist);
                String tiltAngleText = getString(R.string.tilt_angle);
                // Locale.ENGLISH keeps the decimal point as '.' on every device; the angle shows
                // five decimals, for example 2.50000°.
                levelTextView.setText(String.format(Locale.ENGLISH, "%s: %s\n%s: %.5f°", tiltDistText, ConverterUtils.getTSLengthFromMeterWithUnit(slopeDistAngle[0],
                        3), tiltAngleText, tiltAngle));

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceEvent.VoiceCommonOperation voiceCommonOperation) {
        if (voiceCommonOperation == null) {
            return;
        }

        // 语音采集指令
        if (1004 == voiceCommonOperation.getOperationType()) {
            CollectManager.getInstance().setFixed(true);
            collectPoint();
        }
    }

    /**
     * Attached to CollectManager by startCollect and onResume and removed in onDestroy; start,
     * check, state change and cancel go to the shared notifier, while progress and completion are
     * handled here.
     */
    private final PointCollector.CollectListener collectCallback = new PointCollector.CollectListener() {
        @Override
        public void onStart() {
            CollectListenerNotifier.notifyStart(this);
        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> params) {
            // The Auto save type gets a bottom tip on each save step, while only Quick goes on to
            // show collected and smoothing counts.
            if (SavePointType.getCurrentSaveType()
                    == SavePointType.SaveType.Auto) {
                showTipsInfo(getString(R.string.collect_complete), Gravity.BOTTOM, 0, 0);
            }
            if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Quick) {
                return;
            }
            showTipsInfo(String.format(getString(R.string.collect_progress_tips),
                    CollectManager.getInstance().getCollectedNum(), CollectManager.getInstance().getSmoothTimes()));
        }

        @Override
        public void onComplete(@Nullable Coordinate coordinate) {
            // Completion always restores laser auto-collect, even when there is no coordinate.
            isLaserAutoCollectActive = true;
            if (coordinate == null) {
                return;
            }
            String pointName = commonInfoView.getPointName();
            String pointCode = commonInfoView.getPointCode();
            // Only Quick saves here. When repeated names are not allowed and the name exists, the
            // repeat dialog saves under a new name instead.
            if (SavePointType.getCurrentSaveType()
                    == SavePointType.SaveType.Quick) {
                //如果允许允许点名重复则直接与CollectManager交互保存点数据，如果不允许点名重复则调用GreenDaoManager只询在数据库中是否有重复点名
                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()){
                    boolean pointNameRepeated = GreenDaoManager.getInstance().checkPointNameRepeated(pointName);
                    if(pointNameRepeated) {
                        ToastUtils.showShort(R.string.point_name_repeated_tips);
                        showPointNameRepeatDialog();
                    } else {
                        CollectManager.getInstance().saveBasic(pointName,pointCode);
                    }
                } else {
                    CollectManager.getInstance().saveBasic(pointName,pointCode);
                }
            }
            // Stops until the smoothing count is reached: with 5 smoothing epochs and 3 collected,
            // nothing further happens yet. After that, an AR photo is saved if AR is open and
            // photo saving is configured.
            if (CollectManager.getInstance().getCollectedNum() < CollectManager.getInstance().getSmoothTimes()) {
                return;
            }
            if (ARManager.getInstance().isLaserArOpen()) {
                if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().isArPhotoIsSave()) {
                    saveArPhoto(pointName,pointCode,coordinate);
                }
            }
            showTipsInfo(getString(R.string.collect_complete));
        }

        @Override
        public void onCheck(Coordinate coordinate, ArrayMap params) {
            CollectListenerNotifier.notifyCheck(this, coordinate, params);
        }

        @Override
        public void onStateChange(ArrayMap status) {
            CollectListenerNotifier.notifyStateChange(this, status);
        }

        @Override
        public void onCancel() {
            CollectListenerNotifier.notifyCancel(this);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceConnectResultStatus connectResult) {
        if (connectResult == null) {
            return;
        } else if (!connectResult.getIsConnectSuccess()) {
            return;
        }

        setLaserEnabled(true);
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            //延迟三秒加载Ar视图
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (arFrameLayout != null) {
                        arFrameLayout.startCameraAr();
                        updateArLayout();
                    }
                }
            }, 3000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.ReInitODA reInit) {
        if (reInit == null) {
            return;
        } else if (reInit.isNeedReInit()) {
            reopenCadFile();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceDisConnectResultStatus disConnect) {
        if (disConnect == null) {
            return;
        }
        SouthLocation.GetInstance().mbUseINSTilt = false;
        if (SouthLocation.GetInstance().attitudeFlag != -1) {
            DeviceParManage.GetInstance().outputTcm(false);
            setAntennaHeightOnDevice(false);
        }
        floatBallView.setTiltShown(false);

        collectionFragment.stopTask();
        collectionFragment = new AsyncTimerFragment();
        collectionFragment.start(this, 1000L);
        levelTextView.setVisibility(View.GONE);
        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        setLaserEnabled(false);
        mapCoverManager.getCommandRunnable().setLaserShowImageActivated(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 1. 先尝试处理快捷键
        if (shortKeyManager.handleKeyEvent(keyCode, event)) {
            return true;
        }

        // 2. 处理采集按键
        if (keyCode == KeyEvent.KEYCODE_F3) {
            collectPoint();
            return true;
        }

        // 3. 默认处理
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (arFrameLayout != null) {
            arFrameLayout.pauseSensors();
        }
        super.onPause();

        collectionFragment.stopTask();
        CollectManager.getInstance().pause();
        ScFunction.pauseRender();
        mapView.onPause();
        mapOverlay.saveZoomLevel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateToolbarHeights();
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
        CollectManager.getInstance().setCollectListener(collectCallback);
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            collectionFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
        } else {
            collectionFragment.start(this, 1000L);
        }
        mapCoverManager.getToolBarCover().refreshToolBar();
        titleBar.refresh();
        CollectManager.getInstance().resume();
        if (SouthLocation.GetInstance().attitudeFlag == -1 &&
                (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) && !SouthLocation.GetInstance().mbUseINSTilt) {
            if (floatBallView != null) {
                floatBallView.setVisibility(View.VISIBLE);
                refreshSensor(floatBallView);
            }
        }
        ScFunction.resumeRender();
        mapView.onResume();
        if (arFrameLayout != null) {
            arFrameLayout.startTimer();
        }
        // A changed intersection mode from settings resets intersection state and its tip, so
        // records from the old mode are not reused.
        if (lastIntersectionModeValue != SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode()) {
            lastIntersectionModeValue = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode();
            toggleIntersectionSurvey(true);
            refreshIntersectionTip();
        }
        commonInfoView.refresh();

        CadGraphUtils.getInstance().setMapView(mapView);
        surveyGraphHelper.setEnabled(true);
        // Runs the save dialog deferred by a successful intersection solve and clears it so it
        // runs only once.
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
        // The laser state is applied to the device again only when the device supports a laser. AR
        // visibility follows ARManager, and the left toolbar is hidden while AR is visible.
        if (DeviceParManage.GetInstance().isSupportLaser) {
            setLaserEnabled(ARManager.getInstance().isLaserOpen());
        }
        if (ARManager.getInstance().isLaserArOpen()) {
            mapCoverManager.getCommandRunnable().setLaserArImageActivated();
            arFrameLayout.setVisibility(View.VISIBLE);
        } else {
            arFrameLayout.setVisibility(View.GONE);
            arFrameLayout.onCameraReady();
        }

        if (arFrameLayout.getVisibility() == View.VISIBLE) {
            leftToolBar.setVisibility(View.GONE);
        } else {
            leftToolBar.setVisibility(View.VISIBLE);
        }
        surveyGraphToolBar.updateCurrentDataList();
    }

    public void updateArLayout() {
        // AR shows only when it is open, the device is connected and the link is WiFi; otherwise
        // the frame is hidden with its camera size reset and both toolbars are restored.
        if (ARManager.getInstance().isLaserArOpen() &&
                TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {

            if (arFrameLayout.getVisibility() == View.GONE) {
                arFrameLayout.setVisibility(View.VISIBLE);
            }
            if (leftToolBar.getVisibility() == View.VISIBLE) {
                leftToolBar.setVisibility(View.GONE);
            }
            if (rightToolBar.getVisibility() == View.GONE) {
                leftToolBar.setVisibility(View.VISIBLE);
            }
            if (rightToolBar != null) {
                rightToolBar.setExpanded(false);
            }
            arFrameLayout.onCameraReady();

        } else {
            if (arFrameLayout.getVisibility() == View.VISIBLE) {
                arFrameLayout.setVisibility(View.GONE);
                arFrameLayout.resetCameraSize();
            }
            if (leftToolBar.getVisibility() == View.GONE) {
                leftToolBar.setVisibility(View.VISIBLE);
            }
            if (rightToolBar != null) {
                rightToolBar.setExpanded(true);
            }
        }
    }

    /**
     * Forces INS tilt on with TCM output and antenna height, lets the tilt tip dialog show again,
     * resets lastTiltFlag so the next attitude event recomputes the display, and checks the tilt
     * toolbar button.
     */
    public void enableTiltMeasure() {
        SouthLocation.GetInstance().mbUseINSTilt = true;
        DeviceParManage.GetInstance().outputTcm(true);
        setAntennaHeightOnDevice(true);
        TiltTipDialog.clearDismissedFlag(true);
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        lastTiltFlag = -1;
        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(true);
    }

    public void showSaveIntersectionDialog(BaseActivity activity, Coordinate coordinate) {
        // isLaserIntersectSaving stays true while the dialog is open and is cleared on save or
        // cancel. Saving inserts the edited coordinate, which runs this screen's insert listener.
        if (activity == null || coordinate == null) return;
        isLaserIntersectSaving = true;
        SaveCoordinateDialog saveDialog = SaveCoordinateDialog.newInstance(coordinate, true);
        saveDialog.setListener(new SaveCoordinateDialog.SaveListener() {
            @Override
            public void onSave(@NonNull Coordinate coordinateResult) {
                GreenDaoManager.getInstance().insertPointData(coordinateResult);
                activity.showTipsInfo(R.string.global_save_success);
                isLaserIntersectSaving = false;
            }

            @Override
            public void onCancel() {
                isLaserIntersectSaving = false;
            }
        });
        saveDialog.show(activity.getSupportFragmentManager(), "saveDialog");
    }

    /**
     * Listens to CAD engine events. Open results can arrive off the UI thread, so they are posted
     * to it before views are touched.
     */
    private class CadOpenCallback extends EmptyCadMapListener {

        private void handleCadOpenResult(int result, SouthCadException exception) {

            hideLoadingDialog();

            // A result of 1 counts as opened; any other value is treated as a failure and logs the
            // exception's code.
            cadOpened = (result == 1);

            mapCoverManager.getCommandRunnable().setIsOpenCad(cadOpened);

            if (cadOpened) {
                // Stores the opened file's path and saves the config so reopenCadFile can load it
                // again later, and the CAD layer is shown by default.
                SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(ScFunction.getCurrentDatabase().getCurrentFileName());
                SurveyConfigManager.getInstance().saveConfig();
                CadGraphUtils.flagSet = true;

                CadGraphUtils.getInstance().setCadOpened(true);

                mapView.refresh();
                mapCoverManager.getCommandRunnable().setCadVisible(true); // 测绘界面打开CAD以后默认是显示的

            } else {
                showTipsInfo(getString(R.string.OpenFileFail));
                LogUtils.e("Test=", "SouthCadException:" + exception.code());
            }

            leftToolBar.refreshToolbar();
        }

        @Override
        public void onError(int result, SouthCadException exception) {
            runOnUiThread(() -> handleCadOpenResult(result, exception));

        }

        @Override
        public void onEnd() {
            // After an operation ends, the engine's regeneration thread count is set to 8.
            ScFunction.setRegenThreadCount(8);
        }

        @Override
        public void onCommandCancel(ScCommand lastCommand) {
            // If a palette change command is cancelled, a regeneration is requested so the drawing
            // is refreshed.
            if (lastCommand.getEId() == ScCommand.ID.kSetPaletteType.swigValue()) {
                ScFunction.requireRegen();
            }
        }


    }

    /**
     * Cancel callback for the WiFi dialog; does nothing and returns null as its Unit result.
     */
    private static Unit getUnitResult() {
        return null;
    }
}
