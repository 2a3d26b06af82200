/*
 * Base screen for both point survey and point stake. It turns receiver and TS readings into map,
 * side-panel and data-bus updates, and it saves collected points. Buttons, toolbars and the side
 * panel post messages to uiHandler. EventBus events bring positions, tilt state and TS angle and
 * distance readings. CadStakeHelper reports drawing opens and picks through cadCallback, and the
 * nearest stake node arrives through curveNodeLiveData. The add*View methods bind the views that
 * initBusiness and every later handler use, and stakeMode, read once in initBusiness, decides
 * whether stake work goes to CadStakeHelper or through the survey stakeout panel.
 */
package com.garnovex.daldelin.survey.base;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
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
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.core.transform.ProjectionUtils;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.widget.NoteEditTexView;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyLaserEntity;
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
import com.garnovex.library.device.gnss.state.LaserLocation;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.daldelin.PluginBluetoothToWifiUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.arouter.ICadServiceProvider;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.collect.CollectListenerNotifier;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.DataBusCollectors;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.pointlibrary.AddPointActivity;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.dialog.SaveCoordinateDialog;
import com.garnovex.daldelin.dialog.TiltTipDialog;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.daldelin.map.SensorOrientationProvider;
import com.garnovex.daldelin.map.ar.ARFrameLayout;
import com.garnovex.daldelin.map.ar.LaserARFrameLayout;
import com.garnovex.daldelin.map.ar.LaserArPhotoSaver;
import com.garnovex.daldelin.map.ar.LaserArResult;
import com.garnovex.daldelin.oda.consts.GraphDrawType;
import com.garnovex.daldelin.oda.stake.CadStakeHelper;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.CadStakeManager;
import com.garnovex.daldelin.oda.utils.CoordinateHistory;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.oda.viewmodel.StakeViewModel;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.daldelin.stake.PileStakeHelper;
import com.garnovex.daldelin.stake.PointNameGenerator;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.daldelin.stake.StakeHitTester;
import com.garnovex.daldelin.stake.SurveyStakeManage;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.fragment.BradeLioToolFragment;
import com.garnovex.daldelin.bradeLio.layerrender.TsStakeLayerRenderer;
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.TsExitChecker;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.daldelin.voicecopilot.SpeechWakeManage;
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent;
import com.garnovex.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.osmdroid.views.overlay.compass.IOrientationConsumer;
import org.osmdroid.views.overlay.compass.IOrientationProvider;

import config.AppConfig;
import app.ui.function.UsageLogger;
import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

/**
 * 点测量与放样界面的公共基类
 */
public abstract class BaseSurveyStakeActivity extends SurveyBaseActivityV2 {
    public static final String TAG = "BaseSurveyStakeActivity";

    /**
     * Filled from the total station angle event. Index 1 goes through calcVerticalAngle, index 0
     * through calcHorizontalAngle, and index 4 is truncated to int and passed as the face.
     */
    protected double[] tsAngles;
    /**
     * Distances kept alongside tsAngles. Only index 1 comes from the distance event.
     * updateTsStakeout fills index 0 from the second element of the corrected distances and index
     * 2 from the first. While index 1 is still 0, the angle event skips updateTsStakeout, so no
     * target is computed before the first distance arrives.
     */
    protected double[] distanceAngles = new double[3];
    /*  0-n 1-e 2-h */
    protected double[] stakePoint = new double[3];
    /**
     * Set by handleLaserIntersectionCount when a solved intersection arrives while the screen is
     * not resumed. onResume runs it once and clears it, so the save dialog opens only on a resumed
     * screen.
     */
    @Nullable
    private Runnable pendingCoordinateSave;
    /**
     * Drawing helper that receives preview and surveyed points. It is created in
     * initStakeSettings, handed to the base, the draw toolbar, the control code view and the
     * command runnable, and detached in onDestroy.
     */
    private GraphDrawHelper surveyGraphHelper;
    private SurveyGraphTopToolbarView topToolbar;
    private TextView tipTextView;
    private TextView levelTextView;
    private StakeSidePanel sidePanel;
    private SurveyAndDrawToolbarView drawToolbar;
    private ControlCodeView controlCodeView;
    private FrameLayout cadContainer;
    private FragmentContainerView bradeLioToolContainer;

    private LinearLayout stakePointSetLayout;
    private ImageView lastPointImage;
    private ImageView nextPointImage;
    private ImageView nearPointImage;
    private TiltTipDialog tiltDialog;
    /**
     * Last visibility requested for the TS level text on a combined TS and RTK device. It is kept
     * even while the text is forced hidden, so onDeviceChanged can restore it when the work device
     * switches.
     */
    private int lastTsLevelVisibility = View.GONE;
    private SensorOrientationProvider orientationProvider;
    private final LaserArResult laserResult = new LaserArResult();
    private NoteEditTexView noteEditText;
    private boolean stakeMode;
    private LaserARFrameLayout laserArLayout;
    private LaserArPhotoSaver arFrameManager;
    private final ArrayList<SurveyLaserEntity> laserIntersectPoints = new ArrayList<>();
    /**
     * Text of the current intersection tip. Each refresh builds a new buffer and copies it to both
     * the top tip and the laser AR layout.
     */
    private StringBuffer tipBuffer = new StringBuffer();
    /**
     * Whether intersection collecting is on. Only with config intersection mode 0 does it decide
     * which inserted points join laserIntersectPoints and which reach the drawing. In other modes
     * the subclass's toggleLaserIntersectionMode handles the button.
     */
    private boolean laserIntersectionMode = false;
    /**
     * The intersection mode seen at the last resume. When the config differs in onResume,
     * intersection state is reset, so points gathered under the old mode are dropped. It starts at
     * 0, so a first resume with mode 0 resets nothing.
     */
    private int lastIntersectionMode = 0;
    /**
     * True while the survey-mode stakeout panel is open. Only setStakeoutMode changes it, and
     * setStakeoutActive reaches that method only outside stake mode, so in stake mode it stays
     * false.
     */
    private boolean tsStakeoutActive = false;
    /**
     * Latest heading from the sensor orientation provider started in initEvent. It is published
     * with every stake result in onSaveDone.
     */
    private double compassHeading = 0.d;
    private CadStakeHelper cadStakeHelper = new CadStakeHelper();
    /**
     * Set where the screen reopens the drawing left open for its own map (reinitCadAfterResume,
     * tipOpenLastCadFile on start): isCadMode reads it, and handleCadOpened consumes it to zoom to
     * the full drawing extent.
     */
    private boolean reopenCadPending = false;
    /**
     * Station north, east and height copied from the newest station record. computeOffsets takes
     * them as the station position.
     */
    private double[] stationCoords = new double[3];
    private TsStakeLayerRenderer bradeLioLayerRender;
    private StakeViewModel surveyViewModel;
    /**
     * Read once when the screen is created. publishGroundCoords asks it on every position whether
     * ground values are enabled.
     */
    private Grid2GroundResult grid2GroundResult = Grid2GroundResultConfig.INSTANCE.getGrid2GroundResult();
    /**
     * Distance limit for visual stakeout, compared with the stake result distance. onResume
     * reloads it from the far setting when the device has two cameras and from the near setting
     * otherwise. The value 10 holds only until the first resume.
     */
    private int arDistanceThreshold = 10;
    private boolean cadFileOpened = false;
    private boolean cadFileChanged = false;
    /**
     * Set when checkTiltAndCollect had to switch tilt on before AR could start. During stake work,
     * onSaveDone clears it and repeats checkTiltAndCollect on the first update that reports
     * tiltMeasureFlag 1.
     */
    private boolean pendingArAfterTilt = false;
    /**
     * Tilt flag, attitude flag and fix state seen at the last attitude event. A change in any of
     * them refreshes the float ball. Setting lastTiltFlag to -1 forces that refresh on the next
     * event, and updateTiltMeasure enables the tilt tile only while this field holds 1.
     */
    private int lastTiltFlag = -1;
    private int lastAttitudeFlag = 0;
    private boolean lastFixState = false;
    /**
     * Decides what the next TS distance event does after the stake update. SURVEY_SAVE saves the
     * point at once, and F1F2_SURVEY_SAVE runs the two-face calculation and saves once it yields a
     * result. Both set it back to SURVEY. SAVE only makes saveSurveyPointInfo pass true to the
     * save.
     */
    private TsSurveyTypeEnum tsSurveyType = TsSurveyTypeEnum.SURVEY;
    private BradeLioNewStationItem currentStation;
    private final int reservedState = 0;
    /**
     * Registered with observeForever, which is not tied to the lifecycle. onDestroy has to remove
     * it, or the LiveData keeps referring to this screen.
     */
    private Observer<tagCurveNode> curveNodeObserver;
    /**
     * Last node delivered by curveNodeLiveData, null included. refreshStakeSidePanel counts it
     * only in nearest mode.
     */
    @Nullable
    private tagCurveNode currentCurveNode;
    /**
     * Main-thread handler shared through bindHandler, the side panel, the draw toolbar, the
     * control code view and the command runnable. Each posts a message whose what code picks a
     * branch below, with a BtnType in obj or the button state in the data bundle. Everything here
     * runs on the main thread, so the branches touch views directly.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Code 1 carries a cover button type in obj. TiltSurvey toggles tilt. LaserOpen
            // follows the laser button's checked state. LaserAr switches the laser on if needed
            // and then toggles laser AR, but not while a collection is running.
            if (msg.what == 1) {
                MapCoverItemManager.BtnType type = (MapCoverItemManager.BtnType) msg.obj;
                switch (type) {
                    case TiltSurvey:
                        toggleTiltSurvey();
                        break;
                    case LaserOpen:
                        boolean isChecked = getCoverCommandRunnable().getClickLaserShow();
                        // A device without laser support refuses to switch on: the button goes
                        // back to unchecked and the laser state is left as it is.
                        if (isChecked && !DeviceParManage.GetInstance().isSupportLaser) {
                            showTipsInfo(getString(R.string.device_not_support_laser));
                            getCoverCommandRunnable().setLaserShowImageActivated(false);
                            return false;
                        }
                        setLaserOpen2(isChecked);
                        // Switching the laser off also ends laser AR. In stake mode only the AR
                        // view closes. In survey mode with intersection mode 0, intersection
                        // collecting stops too, and the tip refresh empties the gathered points.
                        if (!isChecked) {
                            if (stakeMode) {
                                closeLaserArIfOpen();
                            } else {
                                int iMode = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode();
                                if (iMode == 0) {
                                    laserIntersectionMode = false;
                                    getCoverCommandRunnable().setLaserIntersectionImageActivated(false);
                                    refreshIntersectionTip();
                                }
                                hideLaserArView();
                            }
                        }
                        break;
                    case LaserAr: {
                        if (!ARManager.getInstance().isLaserOpen()) {
                            setLaserOpen2(true);
                        }
                        if (!CollectManager.getInstance().isCollecting()) {
                            startLaserAr();
                            updateLaserArVisibility();
                        }
                    }
                    break;
                    default:
                        break;
                }
            } else if (msg.what == 3) {//保存点
                startSurvey(false);
            } else if (msg.what == 4) {
                tsSurveyType = TsSurveyTypeEnum.SAVE;
                startTsSave();
            } else if (msg.what == 9) {
                checkTiltAndCollect();
            } else if (msg.what == 5) {
                if (getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.CadSelectPoint.name())) {
                    showTipsInfo(getString(R.string.please_close_cad_select_point_first));
                    return true;
                }
                if (isCadContainerVisible()) {
                    showTipsInfo(getString(R.string.please_close_cad_select_element_first));
                    return true;
                }
                //控制码
                boolean showCode = !getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.ControlCode.name());
                getCoverCommandRunnable().setControlCodeActivated(showCode);
                controlCodeView.setVisibility(showCode ? View.VISIBLE : View.GONE);
            } else if (msg.what == 6) {
                // A chosen code is written into the info view with association turned off for that
                // write. In quick save with code quick collect on, a single-use draw toolbar then
                // collects at once; with multiple use on, nothing is collected here.
                getCommonInfoView().setEnableAssociate(false);
                String sCode = (String) msg.obj;
                getCommonInfoView().setPointCode(sCode);
                getCommonInfoView().setEnableAssociate(true);
                //　快速采集下，多次采集，关联保存后自动采集
                if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick
                        && SurveyConfigManager.getInstance().getConfig().getCodeQuickCollect()) {
                    if (!drawToolbar.getUseMultiple()) {
                        doCollecting();
                    }
                }
            } else if (msg.what == 35) {//智能配合 F1F2测量
                startF1F2Save();
            } else if (msg.what == 2) {
                // Choosing the control save type turns tilt survey off with the same steps as the
                // off branch of toggleTiltSurvey. Device tilt output is stopped only when the
                // attitude flag is not -1.
                if (msg.obj == MapCoverItemManager.BtnType.SaveTypeControl) {
                    getCoverCommandRunnable().setImgSurveyViewChecked(false);
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false);
                        applyAntennaHeight(false);
                    }
                    getFloatBallView().setTiltShown(false);
                    levelTextView.setVisibility(View.GONE);
                    setTsLevelVisibility(View.GONE);
                }
            } else if (msg.what == 7) {//触发偏移测量
                if (getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.OffsetSurvey.name())) {
                    getCoverCommandRunnable().setOffsetSurvey(false);
                }

                // 互斥处理：如果激光偏移处于激活状态，先取消激光偏移
                if (getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.LaserOffsetSurvey.name())) {
                    getCoverCommandRunnable().setLaserOffsetSurvey(false);
                }

                startOffsetSurvey();
            } else if (msg.what == 11) {
                // Code 11 hands mode 0 to the subclass's setCollectMode.
                setCollectMode(0);
            } else if (msg.what == 38) {
                // A point save type chosen on the cover is remembered per screen kind: as the
                // stake save type in stake mode, otherwise as the survey save type, before collect
                // mode 2 is applied. Post-differential is stored only as a survey type and leaves
                // the collect mode alone.
                if (msg.obj == MapCoverItemManager.BtnType.SaveTypeTopography ||
                        msg.obj == MapCoverItemManager.BtnType.SaveTypeControl ||
                        msg.obj == MapCoverItemManager.BtnType.SaveTypeQuick ||
                        msg.obj == MapCoverItemManager.BtnType.SaveTypeAuto) {
                    if (stakeMode) {
                        SurveyConfigManager.getInstance().getConfig()
                                .getPointCollectConfigInfo()
                                .setPointStakeSaveType(SavePointType.getCurrentSaveType());

                    } else {
                        SurveyConfigManager.getInstance().getConfig()
                                .getPointCollectConfigInfo()
                                .setPointSurveySaveType(SavePointType.getCurrentSaveType());

                    }
                    setCollectMode(2);
                }

                if (msg.obj == MapCoverItemManager.BtnType.SaveTypePostDifferential) {
                    SurveyConfigManager.getInstance().getConfig()
                            .getPointCollectConfigInfo()
                            .setPointSurveySaveType(SavePointType.getCurrentSaveType());
                }
            } else if (msg.what == 14) {
                // Code 14 toggles CAD point selection. It is refused, and the button reset, while
                // control code is on, drawing points are pending or the graph top toolbar shows.
                // canClick false means no drawing is open. Applying it also closes the CAD panel
                // and stakeout and clears the drawing selection.
                if (getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.ControlCode.name())
                        || surveyGraphHelper.hasPendingPoints()
                        || topToolbar.getVisibility() == View.VISIBLE) {
                    showTipsInfo(getString(R.string.please_close_control_code_first));
                    getCoverCommandRunnable().setCADSelectPointActivated(false);
                    return false;
                }
                boolean canClick = msg.getData().getBoolean("canClick");
                if (!canClick) {
                    showTipsInfo(getString(R.string.please_open_the_drawing_first));
                    return false;
                }
                boolean enable = msg.getData().getBoolean("ButtonStatus", false);
                setCadSnapEnabled(enable);
                setCadSurveyMode(false);
                setStakeoutActive(false);
                ScFunction.clearSelection();
            } else if (msg.what == 39) {
                // Code 39 is the CAD button. The first argument is true here unless a subclass
                // makes isCadOpenedByRunner return false. The action clears pending CAD picks and
                // resets the select button. Then it either asks to stop a drawing with pending
                // points or goes to the CAD screen.
                cadStakeHelper.runWithCad(isCadMode() || isCadOpenedByRunner(),
                        BaseSurveyStakeActivity::noOp,
                        () -> {
                            cadStakeHelper.clearPending();
                            getCoverCommandRunnable().setCADSelectPointActivated(false);
                            if (surveyGraphHelper != null && surveyGraphHelper.hasPendingPoints()) {
                                getCoverCommandRunnable().showStopSurveyDrawDialog(() -> {
                                    surveyGraphHelper.finishDrawing();
                                });
                            } else {
                                getCoverCommandRunnable().toCAD(BaseSurveyStakeActivity.this);
                            }
                            return null;
                        }
                );
            } else if (msg.what == 41) {
                // Codes 41 and 40 both leave CAD select mode on only while the button state is
                // false.
                boolean isEnable = msg.getData().getBoolean("ButtonStatus", false);
                CadMap.enableSelectMode(!isEnable);
                CadMap.disableSelectMode(!isEnable);
            } else if (msg.what == 40) {
                boolean isEnable = msg.getData().getBoolean("ButtonStatus", false);
                if (isEnable) {
                    CadMap.enableSelectMode(false);
                    CadMap.disableSelectMode(false);
                } else {
                    CadMap.enableSelectMode(true);
                    CadMap.disableSelectMode(true);
                }
            } else if (msg.what == 45) {
                // Code 45 on hides the graph layer and turns layer sync on. Off redraws the graph
                // layer and turns sync off.
                boolean isEnable = msg.getData().getBoolean("ButtonStatus", false);
                if (isEnable) {
                    CadGraphUtils.getInstance().removeGraphLayer();
                } else {
                    CadGraphUtils.getInstance().refreshGraphLayer();
                }
                surveyGraphHelper.setLayerSyncEnabled(isEnable);
            } else if (msg.what == 42) {
                // Code 42 publishes the chosen code library layer on the data bus under
                // CodeLibItemLayer.
                String codeDb = (String) msg.obj;
                SurveyDataBus.putValue(DataBusKey.CodeLibItemLayer.name(), codeDb);
            } else if (msg.what == 8) {
                applyCompassMode(!isCompassVisible());
            } else if (msg.what == 48) {
                boolean isEnable = getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.Note.name());
                noteEditText.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            }
            return true;
        }
    });

    /**
     * CadStakeHelper listener, set in initStakeViewModel. Drawing opens and stake selections move
     * to the UI thread through runOnUiThread, which runs the action at once when the call is
     * already there.
     */
    private CadStakeHelper.CadStakeListener cadCallback = new CadStakeHelper.CadStakeListener() {
        @Override
        public void onCadOpened(int result, @NonNull SouthCadException exception) {
            runOnUiThread(() -> handleCadOpened(result, exception));
        }

        // Result 1 marks the drawing as opened; any other value shows the open-failed tip and logs
        // the exception code. On success the configured path is saved again, CAD layers and cover
        // flags are switched on, and outside CAD mode the CAD screen is started through the routed
        // provider. The map then zooms to the drawing extents, the graph layer gives way to the
        // CAD layers, and both renderers switch to CAD display.
        private void handleCadOpened(int result, SouthCadException exception) {
            hideLoadingDialog();
            cadFileOpened = (result == 1);
            if (result == 1) {
                String sFilePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
                if (!sFilePath.isEmpty()) {
                    setCadFileChanged(false);
                }
                SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(sFilePath);
                SurveyConfigManager.getInstance().saveConfig();
                CadGraphUtils.flagSet = true;
                CadMap.setCadLayersActive(true);
                getCoverCommandRunnable().setCadVisible(true);
                getCoverCommandRunnable().setIsOpenCad(true);
                if (!isCadMode()) {
                    ((ICadServiceProvider) ARouter.getInstance().build("/cad/CadServiceProvider").navigation()).openCadActivity(BaseSurveyStakeActivity.this);
                }
                // reopenCadPending is consumed here, so isCadMode turns false again and a later
                // open from the CAD button starts the CAD screen. When the graph top toolbar
                // shows, a regeneration is also posted 500 ms after the zoom.
                if (reopenCadPending) {
                    reopenCadPending = false;
                    getMapHelper().zoomToActiveExtents(getMapView());
                } else if (topToolbar.getVisibility() == View.VISIBLE) {
                    getMapHelper().zoomToActiveExtents(getMapView());
                    uiHandler.postDelayed(ScFunction::requireRegen, 500);
                } else {
                    if (isCadMode()) {
                        getMapHelper().zoomToActiveExtents(getMapView());
                    } else {
                        getMapHelper().zoomToActiveExtents(getMapView());
                    }
                }
                CadMap.enableSelectMode(true);
                CadMap.disableSelectMode(true);
                CadGraphUtils.getInstance().removeGraphLayer();
                surveyGraphHelper.setLayerSyncEnabled(true);
                getLayerRenderer().setCadMode(true);
                getBradeLioLayer().setOdaEnabled(true);
            } else {
                showTipsInfo(getString(R.string.OpenFileFail));
                LogUtils.e("Test=", "SouthCadException:" + exception.code());
            }
            // Runs after success and failure alike. The map redraws and one layer closes: the
            // survey stakeout if it is open, otherwise the CAD panel.
            getMapView().refresh();
            closeStakeOrCad();
        }

        @Override
        public void onDrawTypeChanged(@NonNull GraphDrawType drawType) {
            // Closing the CAD panel resets the draw type to DEFAULT itself, which lands here
            // again: only an open panel is closed, so that does not recurse.
            if (drawType == GraphDrawType.DEFAULT && cadContainer != null
                    && cadContainer.getVisibility() == View.VISIBLE) {
                setCadSurveyMode(false);
            }
        }

        @Override
        public void onPointPicked(@Nullable GePoint3d point, @NonNull OsnapMode mode, long handle) {
            // In stake mode a picked point ends point picking and snapping and becomes the CAD
            // stake selection. Once a point is selected, the side panel's stakeout is posted to
            // the panel's queue so it runs after this callback. In survey mode the CAD panel opens
            // instead and snapping stops.
            if (stakeMode) {
                getCoverCommandRunnable().setCADSelectPointActivated(false);
                CadMap.enableSnapMode(false);
                onCadPointSelected(true);
                if (cadStakeHelper.getSelectedPoint() != null) {
                    sidePanel.post(() -> showSidePanel());
                }
            } else {
                setCadSurveyMode(true);
                getCoverCommandRunnable().setCADSelectPointActivated(false);
                setCadSnapEnabled(false);
                onCadPointSelected(true);
            }
        }

        private void showSidePanel() {
            sidePanel.setStakeout(true);
        }

        @Override
        public void onStakeSelected(boolean isPointStake, boolean isSurveyMode) {
            runOnUiThread(() -> showStopDrawingDialog(isPointStake, isSurveyMode));
        }

        private void showStopDrawingDialog(boolean isPointStake, boolean isSurveyMode) {
            // With drawing points pending, the user is asked first. Confirming finishes the
            // drawing and turns control code and code quick collect off before the panel shows.
            // Cancelling clears the drawing selection.
            if (surveyGraphHelper.hasPendingPoints()) {
                new CommonTipsDialog(
                        getString(R.string.global_tip),
                        getString(R.string.graph_drawing_tip),
                        () -> confirmStopAndCad(isPointStake, isSurveyMode),
                        BaseSurveyStakeActivity::clearSelectionUnit
                ).show(getSupportFragmentManager(), "CommonTipsDialog");
            } else {
                applyCadDisplayState(isPointStake, isSurveyMode);
            }
        }

        private Unit confirmStopAndCad(boolean isPointStake, boolean isSurveyMode) {
            surveyGraphHelper.finishDrawing();
            SurveyConfigManager.getInstance().getConfig().setIsShowCodeQuickCollect(false);
            controlCodeView.setDefautSurveyMode();
            controlCodeView.setVisibility(View.GONE);
            getCoverCommandRunnable().setControlCodeActivated(false);
            applyCadDisplayState(isPointStake, isSurveyMode);
            return null;
        }
    };

    /**
     * Toolbar of the stake AR view. Point steps take the same path as the side buttons. Line steps
     * move LineStakeManage and recompute piles for the new line through publishStakeItem.
     */
    private final ARFrameLayout.ToolbarClickListener arClickListener = new ARFrameLayout.ToolbarClickListener() {
        @Override
        public void onNextPointClick() {
            stepNext();
        }

        @Override
        public void onLastLineClick() {
            LineStakeManage.getInstance().selectPrevious();
            publishStakeItem();
        }

        @Override
        public void onSettingClick() {
            setCollectMode(0);
        }

        @Override
        public void onNextLineClick() {
            LineStakeManage.getInstance().selectNext();
            publishStakeItem();
        }

        @Override
        public void onPointClick() {
            PointLibraryLauncher.startStakeoutWithId(BaseSurveyStakeActivity.this, PointStakeHelper.getInstance().getCurrentSurveyBaseId());
        }

        @Override
        public void onLastPointClick() {
            stepPrevious();
        }

        @Override
        public void onNearPointClick() {
        }
    };

    /**
     * Java bodies for Kotlin callbacks of type () -> Unit. A Java lambda must return a value of
     * that type, so these return null.
     */
    private static Unit noOp() {
        return null;
    }

    private static Unit clearSelectionUnit() {
        ScFunction.clearSelection();
        return null;
    }

    /**
     * Observed from StakeViewModel's stake request; FALSE does nothing, and a null value would
     * fail when unboxed. For a point stake, the picked point becomes PointStakeHelper's stake item
     * with stakeout on and the CAD panel closed. For a line stake, the selection is saved through
     * runWithCad with the CAD mode flag.
     */
    private void handleCadStakeRequest(Boolean requested) {
        if (!requested) {
            return;
        }
        cadStakeHelper.updateSelection();
        if (cadStakeHelper.isPointStakeMode()) {
            SurveyBaseItem selectedPoint = cadStakeHelper.getSelectedPoint();
            cadStakeHelper.setStakeout(true);
            setStakeoutActive(true);
            setCadSurveyMode(false);
            if (selectedPoint != null) {
                PointStakeHelper.getInstance().setStakeItem(selectedPoint, null);
            }
        } else if (cadStakeHelper.isLineStakeMode()) {
            cadStakeHelper.runWithCad(isCadMode(), BaseSurveyStakeActivity::ignoreCadStake, this::saveCadStakeWithBase);
        }
    }

    private Unit saveCadStakeWithBase() {
        cadStakeHelper.saveSelection(this, getMapView());
        return null;
    }

    /**
     * Order matters here. setCadSurveyMode(true) first sets visibilities from the helper's point
     * or line mode. The lines below then override point, survey, TS and tool visibility from the
     * selection, while stake visibility keeps what setCadSurveyMode set.
     */
    private void applyCadDisplayState(boolean isPointStake, boolean isSurveyMode) {
        setStakeoutActive(false);
        setCadSurveyMode(true);
        surveyViewModel.setPointVisibility(isPointStake ? View.VISIBLE : View.GONE);
        surveyViewModel.setSurveyVisibility(isSurveyMode ? View.VISIBLE : View.GONE);
        surveyViewModel.setTsVisibility(View.GONE);
        surveyViewModel.setToolVisibility(View.VISIBLE);
    }

    /**
     * Returns false when refused (no successful connection, or the host lacks support) or when an
     * open supported laser keeps tilt on; otherwise returns true. Only Bluetooth, demo and WiFi
     * links change the tilt state; other links return true after at most flipping the float ball's
     * tilt view. Switching on with attitude flag -1 calls intDeviceAAT instead of turning tilt
     * output on.
     */
    private boolean toggleTiltSurvey() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(R.string.connect_device_tips);
            getCoverCommandRunnable().setImgSurveyViewChecked(false);
            return false;
        }
        if (!DeviceParManage.GetInstance().isSupportAvailable()) {
            ToastUtils.showShort(getString(R.string.host_not_support_function));
            getCoverCommandRunnable().setImgSurveyViewChecked(false);
            return false;
        }

        // With attitude flag -1 the float ball's tilt view flips on each call. Hiding it resets
        // lastTiltFlag, so the next attitude event redraws the tile.
        if (SouthLocation.GetInstance().attitudeFlag == -1 && getFloatBallView() != null) {
            if (!getFloatBallView().isTiltShown()) {
                getFloatBallView().setTiltShown(true);
            } else {
                lastTiltFlag = -1;
                getFloatBallView().setTiltShown(false);
            }
        }
        //蓝牙和内置先做规则提示
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH ||
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO ||
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            if (SouthLocation.GetInstance().mbUseINSTilt) {
                if (ARManager.getInstance().isLaserOpen() && DeviceParManage.GetInstance().isSupportLaser) {
                    getCoverCommandRunnable().setImgSurveyViewChecked(true);
                    return false;
                }
                SouthLocation.GetInstance().mbUseINSTilt = false;
                if (SouthLocation.GetInstance().attitudeFlag != -1) {
                    DeviceParManage.GetInstance().outputTcm(false);
                    applyAntennaHeight(false);
                }
                getFloatBallView().setTiltShown(false);
                levelTextView.setVisibility(View.GONE);
                setTsLevelVisibility(View.GONE);
            } else {
                levelTextView.setVisibility(View.VISIBLE);
                setTsLevelVisibility(View.VISIBLE);
                lastTiltFlag = -1;
                SouthLocation.GetInstance().mbUseINSTilt = true;

                if (SouthLocation.GetInstance().attitudeFlag == -1) {
                    DeviceParManage.GetInstance().intDeviceAAT(true);
                } else {
                    DeviceParManage.GetInstance().outputTcm(true);
                    applyAntennaHeight(true);
                    // 倾斜未就绪或未固定时弹出提示框
                    if ((SouthLocation.GetInstance().tiltMeasureFlag != 1 || !SouthLocation.GetInstance().isFixState())
                            && tiltDialog != null && !tiltDialog.isShowing()) {
                        tiltDialog.show();
                    }
                }
            }
        }

        return true;
    }

    /**
     * Without an RTK link over Bluetooth or WiFi, or without laser support, only the button and
     * distance text are reset and ARManager keeps its state. Otherwise the laser flag, device
     * output and button follow isOpen. Opening also turns tilt survey on when it is off. Closing
     * refreshes the tilt tile and shows the level text again while tilt stays on. The auto-collect
     * reset runs first in every case.
     */
    public void setLaserOpen2(boolean isOpen) {
        onResetLaserAutoCollectState();
        if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()
                || !DeviceParManage.GetInstance().isSupportLaser) {
            getCoverCommandRunnable().setLaserShowImageActivated(false);
            getFloatBallView().setTvLaserDistanceVisibility(View.GONE);
            return;
        }
        // The turned-on tip appears only on an off-to-on change, so the repeated call from
        // onResume stays silent.
        if (isOpen && !ARManager.getInstance().isLaserOpen()) {
            showTipsInfo(getString(R.string.laser_turned_on_tip));
        }
        ARManager.getInstance().setLaserOpen(isOpen);
        DeviceParManage.GetInstance().outputLaser(isOpen);
        getCoverCommandRunnable().setLaserShowImageActivated(isOpen);
        if (isOpen) {
            if (!SouthLocation.GetInstance().mbUseINSTilt) {
                enableTiltSurvey();
            }
            getFloatBallView().setTvLaserDistanceVisibility(View.VISIBLE);
            levelTextView.setVisibility(View.GONE);
        } else {
            updateTiltMeasure();
            getFloatBallView().setTvLaserDistanceVisibility(View.GONE);
            if (SouthLocation.GetInstance().mbUseINSTilt) {
                levelTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every control code action ends the same way: an open CAD panel closes.
     */
    private void bindControlCodeListener() {
        controlCodeView.setOnClickListener(new ControlCodeView.ControlCodeListener() {
            @Override
            public void onLineStart() {
                onControlCodeDone();
            }

            @Override
            public void onLineEnd() {
                onControlCodeDone();
            }

            @Override
            public void onLineClose() {
                onControlCodeDone();
            }

            @Override
            public void onArcStart() {
                onControlCodeDone();
            }

            @Override
            public void onArcEnd() {
                onControlCodeDone();
            }

            @Override
            public void onCurveStart() {
                onControlCodeDone();
            }

            @Override
            public void onCurveEnd() {
                onControlCodeDone();
            }

            @Override
            public void onRectangle() {
                onControlCodeDone();
            }

            @Override
            public void onCircle() {
                onControlCodeDone();
            }

            @Override
            public void onJoin() {
                onControlCodeDone();
            }

            @Override
            public void onBreak() {
                onControlCodeDone();
            }

            @Override
            public void onReset() {
                onControlCodeDone();
            }
        });
    }

    /**
     * On a BradeLio connection the step always happens. Otherwise nearest-stake mode keeps the
     * current point and the step is skipped. The CAD stake and the side panel are refreshed
     * afterwards in both cases.
     */
    private void stepPrevious() {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            stepPrevTs();
        } else {
            stepPrevRtk();
        }
        cadStakeHelper.refreshStake();
        refreshStakeSidePanel();
    }

    /**
     * Large screens keep their layout. Otherwise the laser AR layout is placed below ll_top with a
     * top margin in pixels: 80 on a device whose model string contains "H10" during survey
     * stakeout, and 120 otherwise. This applies to a RelativeLayout or ConstraintLayout parent;
     * any other parent is left unchanged.
     */
    private void updateAzimuthLayout() {
        if (DeviceFlags.Companion.isLargeScreen()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = laserArLayout.getLayoutParams();
        if (layoutParams == null) return;

        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeParams.addRule(RelativeLayout.BELOW, R.id.ll_top);
            if (Build.MODEL.contains("H10") && tsStakeoutActive) {
                relativeParams.topMargin = 80;
            } else {
                relativeParams.topMargin = 120;
            }
            laserArLayout.setLayoutParams(relativeParams);
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
            constraintParams.topToBottom = R.id.ll_top;
            if (Build.MODEL.contains("H10") && tsStakeoutActive) {
                constraintParams.topMargin = 80;
            } else {
                constraintParams.topMargin = 120;
            }

            laserArLayout.setLayoutParams(constraintParams);
        }
    }

    /**
     * The nearest node arrives through curveNodeLiveData, and its observer refreshes the side panel again
     * when it does. The refresh here may still see the old node.
     */
    private void stepNearest() {
        PointStakeHelper.getInstance().locateNearest(node -> {
            postCurveNode(node);
        });
        cadStakeHelper.refreshStake();
        refreshStakeSidePanel();
    }

    /**
     * postValue can be called from any thread and delivers on the main thread later. If several
     * nodes are posted before delivery, only the last one reaches observers.
     */
    private static void postCurveNode(tagCurveNode node) {
        BradeLioLiveData.curveNodeLiveData.postValue(node);
    }

    /**
     * Snapping and selection exclude each other: snap on turns both select calls off, and snap off
     * turns them back on.
     */
    private void setCadSnapEnabled(boolean enable) {
        CadMap.enableSnapMode(enable);
        CadMap.enableSelectMode(!enable);
        CadMap.disableSelectMode(!enable);
    }

    private void stepNext() {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            stepNextTs();
        } else {
            stepNextRtk();
        }
        cadStakeHelper.refreshStake();
        refreshStakeSidePanel();
    }

    private void onControlCodeDone() {
        if (isCadContainerVisible()) {//关闭cad
            setCadSurveyMode(false);
        }
    }

    /**
     * Closes one thing per call: the survey stakeout when it is open, otherwise the CAD panel when
     * it is shown.
     */
    private void closeStakeOrCad() {
        if (tsStakeoutActive) {//关闭放样
            setStakeoutActive(false);
        } else if (isCadContainerVisible()) {//关闭cad
            setCadSurveyMode(false);
        }
    }

    /**
     * Only enabling, with an RTK link over Bluetooth or WiFi, sends the configured antenna type
     * and height. A call with false changes nothing.
     */
    private void applyAntennaHeight(boolean enable) {
        if (enable && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().setAntennaMethodAndHeight(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(), SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        }
    }

    /**
     * Result of the Bluetooth-to-WiFi helper. A failed switch opens the device connect screen; a
     * successful one does nothing more.
     */
    private static void navigateToDeviceConnect(boolean isConnected) {
        if (!isConnected) {
            ARouter.getInstance().build("/general/device/connect/DeviceConnectActivity").navigation();
        }
    }

    /**
     * Exactly one toolbar shows: the point step buttons in stake mode, the draw toolbar in survey
     * mode.
     */
    private void updateToolbarVisibility() {
        stakePointSetLayout.setVisibility(stakeMode ? View.VISIBLE : View.GONE);
        drawToolbar.setVisibility(stakeMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts the compass heading feed and tells CadGraphUtils when to sync. needsCadSync returns
     * whether the cover marks CAD as open, and isRefreshPending returns whether it marks CAD as
     * visible.
     */
    private void initEvent() {
        orientationProvider = new SensorOrientationProvider(this);
        orientationProvider.startOrientationProvider(new IOrientationConsumer() {
            @Override
            public void onOrientationChanged(float orientation, IOrientationProvider source) {
                compassHeading = orientation;
            }
        });

        CadGraphUtils.getInstance().setRefreshListener(new CadGraphUtils.GraphSyncListener() {
            @Override
            public boolean needsCadSync() {
                return getCoverCommandRunnable().isOpenCad();
            }

            @Override
            public boolean isRefreshPending() {
                return getCoverCommandRunnable().isCadVisible();
            }
        });
    }

    /**
     * Wires the laser AR view, camera intrinsics updates, the point-insert listener and the AR
     * photo saver. It also resets the data-bus point index and subscribes to curve nodes. The
     * photo saver is fetched only once and bound to this screen's laser AR layout.
     */
    private void initLaser() {
        laserArLayout.setDismissListener(this::hideLaserAr);
        laserArLayout.setLaserClickListener(new LaserARFrameLayout.LaserClickListener() {
            @Override
            public void onLaserClick() {
                toggleLaserIntersectionMode();
            }
        });

        DeviceParManage.GetInstance().cameraLiveData.observe(this, this::updateLaserCamera);
        registerLaserInsertListener();

        if (laserArLayout != null) {
            laserArLayout.onCameraReady();
        }

        if (arFrameManager == null) {
            arFrameManager = LaserArPhotoSaver.getInstance(this);
            arFrameManager.setFrameLayout(laserArLayout);
        }

        reInitLaserARFrameLayout(laserArLayout);
        SurveyDataBus.resetPointIndex();

        // A non-null node clears the TS node drawing on a BradeLio connection and redraws the map.
        // Every value, null included, becomes currentCurveNode before the side panel refresh.
        curveNodeObserver = new Observer<tagCurveNode>() {
            @Override
            public void onChanged(tagCurveNode node) {
                if (node != null) {
                    if (DeviceConnectHelper.getInstance().isConnectBradeLio() && bradeLioLayerRender != null) {
                        bradeLioLayerRender.clearNode();
                    }
                    getMapHelper().refreshThrottled();
                }
                currentCurveNode = node;
                refreshStakeSidePanel();
            }
        };

        BradeLioLiveData.curveNodeLiveData.observeForever(curveNodeObserver);
    }

    /**
     * Hooks point inserts while the laser is on. Before an insert, points other than mode 5 are
     * stored as mode 4 with coordinate type 0. After it, a mode 4 point gets a laser record with
     * the current laser module readings. The drawing receives the point unless intersection mode 0
     * is collecting and the point is not mode 5.
     */
    private void registerLaserInsertListener() {
        GreenDaoManager.getInstance().setOnInsertPointDataListener(new GreenDaoManager.OnInsertPointDataListener() {
            @Override
            public void afterInsertPointDataToDB(SurveyBaseItem item) {
                if (ARManager.getInstance().isLaserOpen() && item.getModeOfCoor() == 4) {
                    SurveyLaserEntity entity = new SurveyLaserEntity();
                    entity.setSurveyBaseId(item.getSurveyBaseId());
                    entity.setLaserLongitude(LaserLocation.getInstance().getLaserModuleLon());
                    entity.setLaserLatitude(LaserLocation.getInstance().getLaserModuleLat());
                    entity.setLaserAltitude(LaserLocation.getInstance().getLaserModuleAlt());
                    entity.setLaserDistance(LaserLocation.getInstance().getLaserDistance());
                    entity.setLaserHeading(LaserLocation.getInstance().getLaserHeading());
                    entity.setLaserPitch(LaserLocation.getInstance().getLaserPitch());
                    entity.setLaserRoll(LaserLocation.getInstance().getLaserRoll());
                    GreenDaoManager.getInstance().getSurveyLaserItemDao().insert(entity);
                }
                if (surveyGraphHelper != null && ARManager.getInstance().isLaserOpen()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
                                if (laserIntersectionMode && item.getModeOfCoor() == 5) {
                                    surveyGraphHelper.onSurveyPoint(item);
                                } else if (!laserIntersectionMode) {
                                    surveyGraphHelper.onSurveyPoint(item);
                                }
                            } else {
                                surveyGraphHelper.onSurveyPoint(item);
                            }
                        }
                    });
                }
                // In intersection mode 0 with collecting on, the newest laser record joins the
                // list for each point that is not mode 5. The count is checked after every insert,
                // whether or not a record was added.
                if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0
                        && laserIntersectionMode) {
                    SurveyLaserEntity entity = GreenDaoManager.getInstance().querylastSurveyLaserEntity();
                    if (entity != null && item.getModeOfCoor() != 5) {
                        laserIntersectPoints.add(entity);
                    }
                    handleLaserIntersectionCount();
                }
            }

            @Override
            public void beforeInsertPointDataToDB(SurveyBaseItem item) {
                if (ARManager.getInstance().isLaserOpen() && item.getModeOfCoor() != 5) {
                    item.setModeOfCoor(4);
                    item.setTypeOfCoor(0);
                }
            }
        });
    }

    /**
     * Dismiss action of the laser AR view. It is skipped once the screen is finishing or
     * destroyed.
     */
    private void hideLaserAr() {
        if (isFinishing() || isDestroyed()) return;
        getCoverCommandRunnable().setLaserArImageActivated();
        laserArLayout.setVisibility(View.GONE);
        getMapView().setVisibility(View.VISIBLE);
        getLeftToolBar().setExpanded(true);
    }

    /**
     * The panel shows stakeout when there is a target: a delivered nearest node in nearest mode, a
     * current point, or stake curve nodes with a valid index. Because && binds before ||, the last
     * case needs both a count above 0 and an index of at least 0. With nearest off and no current
     * node, 3 nodes at index 0 give true and at index -1 give false.
     */
    private void refreshStakeSidePanel() {
        boolean valid = (isStakeNearest2() && currentCurveNode != null)
                || PointStakeHelper.getInstance().getCurrentNode() != null
                || StakeCurveManager.getInstance().getStakeNodeCount() > 0 && StakeCurveManager.getInstance().getCurrentIndex() >= 0;
        sidePanel.setStakeout(valid);
    }

    /**
     * Only TRUE refreshes the camera intrinsics of both AR views; a null value would fail when
     * unboxed.
     */
    private void updateLaserCamera(Boolean b) {
        if (b) {
            if (getArFrameLayout() != null) {
                getArFrameLayout().updateCameraIntrinsics();
            }

            if (laserArLayout != null) {
                laserArLayout.refreshCameraIntrinsics();
            }
        }
    }

    /**
     * Must run before initStakeViewModel, which hands the TS stake renderer made here to
     * CadStakeHelper.
     */
    private void initStakeSettings() {
        surveyGraphHelper = new GraphDrawHelper();
        setSurveyGraphHelper(surveyGraphHelper);
        bradeLioLayerRender = new TsStakeLayerRenderer(getMapView());
        surveyGraphHelper.initialize(drawToolbar, topToolbar, controlCodeView, getMapRendererLayer(), getMapView());
    }

    private void initStakeViewModel() {
        surveyViewModel = new ViewModelProvider(this).get(StakeViewModel.class);
        surveyViewModel.getStakeRequest().observe(this, this::handleCadStakeRequest);
        cadStakeHelper.init(getMapHelper(), getLayerRenderer(), bradeLioLayerRender, getMapRendererLayer());
        cadStakeHelper.setListener(cadCallback);
        surveyViewModel.setCadStakeHelper(cadStakeHelper);
    }

    /**
     * Each step button moves the point and then switches stakeout on: through CadStakeHelper in
     * stake mode, or by opening the stakeout panel in survey mode.
     */
    private void bindStakePointButtons() {
        lastPointImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepPrevious();
                setStakeoutActive(true);
            }
        });
        nextPointImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepNext();
                setStakeoutActive(true);
            }
        });
        nearPointImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepNearest();
                setStakeoutActive(true);
            }
        });
    }

    /**
     * Takes the newest station record; with none, only the target height step runs. The station is
     * converted with neh2blhArray, and the map zooms to element 1 and then element 0 of the
     * result. A station of build type 0 also makes its back-view point the stake target.
     */
    private void loadStationFromDbOnce() {
        currentStation = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (currentStation != null) {
            final double[] stationLBH = CoordTransformManager.getInstance().neh2blhArray(
                    currentStation.getBuildSiteNorth(),
                    currentStation.getBuildSiteEast(),
                    currentStation.getBuildSiteHigh());

            getMapHelper().zoomToPoint(stationLBH[1], stationLBH[0]);
            stationCoords[0] = currentStation.getBuildSiteNorth();
            stationCoords[1] = currentStation.getBuildSiteEast();
            stationCoords[2] = currentStation.getBuildSiteHigh();
            if (getBradeLioPointLayer() != null) {
                getBradeLioPointLayer().setStationItem(currentStation);
            }
            if (currentStation.getBuildType() == 0) {
                stakePoint[0] = currentStation.getBackViewNorth();
                stakePoint[1] = currentStation.getBackViewEast();
                stakePoint[2] = currentStation.getBackViewHigh();
                getBradeLioPointLayer().setTargetPosition(stakePoint);
            }
        }

        // The TS target height is refreshed only while the right toolbar exists.
        if (getRightToolBar() != null) {
            getCommonInfoView().setTSTargetH();
        }
    }

    /**
     * Mirrors PointStakeHelper's current node into the TS stake renderer, or clears it when there
     * is none.
     */
    private void refreshCurveLayerForTs() {
        tagCurveNode node = PointStakeHelper.getInstance().getCurrentNode();
        if (node != null) {
            bradeLioLayerRender.setCurrentNode(node);
        } else {
            bradeLioLayerRender.clearNode();
        }
    }

    /**
     * Always empties the gathered points, so both toggling and a failed solve restart the count.
     * With collecting on, the first tip is set in both views; with it off, both tips are cleared.
     */
    private void refreshIntersectionTip() {
        laserIntersectPoints.clear();
        if (laserIntersectionMode) {
            tipBuffer = new StringBuffer();
            tipBuffer.append(getString(R.string.laser_intersection_survey_tip));
            tipTextView.setText(tipBuffer.toString());
            if (laserArLayout != null) {
                laserArLayout.setTextTip(tipBuffer.toString());
            }
        } else {
            tipTextView.setText("");
            if (laserArLayout != null) {
                laserArLayout.setTextTip("");
            }
        }
    }

    /**
     * A solve runs when the gathered count equals countNode + 2: with countNode 2 the fourth laser
     * point triggers it, with countNode 0 the second. A target count of 1 or less lands in the
     * error branch instead. Both failure paths show the calculation error tip and refresh the tip,
     * which starts collecting over.
     */
    private void handleLaserIntersectionCount() {
        int iMode = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode();
        if (iMode == 0 && laserIntersectionMode) {
            tipBuffer = new StringBuffer();

            // After the first gathered point, the tip switches to the second text and the top tip
            // is made visible.
            if (!laserIntersectPoints.isEmpty()) {
                tipBuffer.append(getString(R.string.laser_intersection_survey_tip2));
                tipTextView.setVisibility(View.VISIBLE);
                tipTextView.setText(tipBuffer.toString());
                if (laserArLayout != null) {
                    laserArLayout.setTextTip(tipBuffer.toString());
                }
            }

            if (laserIntersectPoints.size() == SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getCountNode() + 2) {
                if (laserIntersectPoints.size() > 1) {
                    LaserCoordSolver solver = new LaserCoordSolver();
                    final Coordinate coordinate = solver.solveCoordinate(laserIntersectPoints);

                    if (coordinate == null) {
                        showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
                        refreshIntersectionTip();
                        return;
                    }
                    // 处理天线高
                    coordinate.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
                    coordinate.setTypeOfCoor(0);
                    // The save dialog opens at once on the UI thread while the screen is resumed.
                    // Otherwise it runs from onResume through pendingCoordinateSave. Either way
                    // refreshIntersectionTip empties the point list.
                    runOnUiThread(() -> {
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            saveLaserIntersection(coordinate);
                        } else {
                            pendingCoordinateSave = () -> saveLaserIntersection(coordinate);
                        }
                    });
                } else {
                    showTipsInfo(getString(R.string.laser_intersection_calculation_error_tip));
                    refreshIntersectionTip();
                }
            }
        }
    }

    private void saveLaserIntersection(Coordinate coordinate) {
        showSaveIntersectionDialog(this, coordinate);
        refreshIntersectionTip();
    }

    /**
     * With isReset, collecting stops and the list empties without touching the tip text, which
     * onResume then refreshes. Otherwise the mode flips and the tip refresh empties the list.
     */
    private void toggleLaserIntersection(boolean isReset) {
        if (isReset) {
            laserIntersectionMode = false;
            laserIntersectPoints.clear();
            getCoverCommandRunnable().setLaserIntersectionImageActivated(false);
        } else {
            if (laserIntersectionMode) {
                laserIntersectionMode = false;
                getCoverCommandRunnable().setLaserIntersectionImageActivated(false);
            } else {
                laserIntersectionMode = true;
                getCoverCommandRunnable().setLaserIntersectionImageActivated(true);
            }
            refreshIntersectionTip();
        }
    }

    /**
     * cadContainer is the bottom frame from addBottomView. It is set even when no CAD panel is
     * placed in it.
     */
    private boolean isCadContainerVisible() {
        return cadContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Showing the panel hides the right toolbar and sets view-model visibilities from the helper's
     * mode. Point stake shows only stake, plus TS tools on a BradeLio device. Line stake shows
     * tools, points and stake. With neither mode, only the container shows. Hiding clears the
     * drawing and selection and resets the draw type.
     */
    private void setCadSurveyMode(boolean enable) {
        if (enable) {
            cadContainer.setVisibility(View.VISIBLE);
            getRightToolBar().setVisibility(View.GONE);
            if (cadStakeHelper.isPointStakeMode()) {
                surveyViewModel.setToolVisibility(View.GONE);
                surveyViewModel.setSurveyVisibility(View.GONE);
                surveyViewModel.setPointVisibility(View.GONE);
                if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
                    surveyViewModel.setTsVisibility(View.VISIBLE);
                } else {
                    surveyViewModel.setTsVisibility(View.GONE);
                }
                surveyViewModel.setStakeVisibility(View.VISIBLE);
            } else if (cadStakeHelper.isLineStakeMode()) {
                surveyViewModel.setToolVisibility(View.VISIBLE);
                surveyViewModel.setSurveyVisibility(View.GONE);
                surveyViewModel.setPointVisibility(View.VISIBLE);
                surveyViewModel.setStakeVisibility(View.VISIBLE);
                surveyViewModel.setTsVisibility(View.GONE);
                surveyViewModel.setStakeVisibility(View.VISIBLE);
            }
        } else {
            cadContainer.setVisibility(View.GONE);
            getRightToolBar().setVisibility(View.VISIBLE);
            cadStakeHelper.clearDraw();
            ScFunction.clearSelection();
            cadStakeHelper.setDrawType(GraphDrawType.DEFAULT, null);
        }
    }

    /**
     * In stake mode, stakeout is only passed to CadStakeHelper and redrawn. In survey mode it
     * opens or closes the stakeout panel through runOnUiThread.
     */
    private void setStakeoutActive(boolean enable) {
        if (stakeMode) {
            cadStakeHelper.setStakeout(enable);
            cadStakeHelper.refreshStake();
        } else {
            runOnUiThread(() -> setStakeoutMode(enable));
        }
    }

    /**
     * Opening shows the direction view and the side panel and sets TS tool visibility, then hides
     * it again on a BradeLio device, where the TS stake renderer shows instead. Closing also
     * releases SurveyStakeManage and stops prompts. Toolbar heights are recomputed from a task
     * posted to ll_top's queue, after these changes.
     */
    private void setStakeoutMode(boolean enable) {
        if (enable) {//开启放样
            setDirectionVisible(true);
            sidePanel.setVisibility(View.VISIBLE);
            tsStakeoutActive = true;
            cadStakeHelper.setStakeout(true);
            getBradeLioLayer().setStakeoutEnabled(true);
            surveyViewModel.setTsVisibility(View.VISIBLE);
            if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
                bradeLioLayerRender.setVisible(true);
                surveyViewModel.setTsVisibility(View.GONE);
            }
            sidePanel.setStakeout(true);
            CadStakeManager.getInstance().setPromptEnabled(true);
        } else { //关闭放样
            setDirectionVisible(false);
            sidePanel.setVisibility(View.GONE);
            tsStakeoutActive = false;
            cadStakeHelper.setStakeout(false);
            getBradeLioLayer().setStakeoutEnabled(false);
            cadStakeHelper.refreshStake();
            bradeLioLayerRender.setVisible(false);
            sidePanel.setStakeout(false);
            SurveyStakeManage.getInstance().release();
            CadStakeManager.getInstance().disablePrompt();
        }
        findViewById(R.id.ll_top).post(this::updateToolbarHeights);
    }

    /**
     * Runs when request 12000 returns without RESULT_OK. A CAD selection whose item is no longer
     * in the database is cleared, and stakeout and the CAD panel close.
     */
    private void checkPointIsOnCad() {
        if (cadStakeHelper.getSelectedItem() != null && !getLayerRenderer().existsInDatabase(cadStakeHelper.getSelectedItem())) {
            ScFunction.clearSelection();
            cadStakeHelper.clearDraw();
            cadStakeHelper.setDrawType(GraphDrawType.DEFAULT, null);
            cadStakeHelper.setSelectedItem(null);
            setStakeoutActive(false);
            setCadSurveyMode(false);
        }
    }

    /**
     * Laser AR shows only with the laser AR flag on, a successful connection and a WiFi link.
     * Showing releases the stake AR frame first, hides the map and collapses the left toolbar.
     * Hiding restores them and brings control code back when its button is on. The visibility
     * checks keep the release and camera reset from repeating.
     */
    public void updateLaserArVisibility() {
        boolean show = ARManager.getInstance().isLaserArOpen()
                && TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI;

        if (show) {
            updateAzimuthLayout();
            if (laserArLayout.getVisibility() == View.GONE) {
                getArFrameLayout().release();
                laserArLayout.setVisibility(View.VISIBLE);
            }

            if (getMapView().getVisibility() == View.VISIBLE) {
                getMapView().setVisibility(View.GONE);
            }

            if (getLeftToolBar() != null) {
                getLeftToolBar().setExpanded(false);
            }

            laserArLayout.onCameraReady();
        } else {
            if (laserArLayout.getVisibility() == View.VISIBLE) {
                laserArLayout.setVisibility(View.GONE);
                laserArLayout.resetCameraSize();
            }

            if (getMapView().getVisibility() == View.GONE) {
                getMapView().setVisibility(View.VISIBLE);
            }

            if (getLeftToolBar() != null) {
                getLeftToolBar().setExpanded(true);
                if (getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.ControlCode.name())) {
                    controlCodeView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Needs a working device. On a combined TS and RTK device with TS working, getZalreBex must be
     * true; otherwise the connection status must be SUCCESS. A station is needed too. During
     * offset calibration, the current result is kept as the edited one with survey state 7 before
     * the save.
     */
    private void startTsSave() {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()
                && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
            if (!ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                showTipsInfo(getString(R.string.connect_device_tips));
                return;
            }
        } else if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }

        if (currentStation == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }

        if (isOffsetCalibrating()) { //偏移量时，记录修改中的值
            getTsSurveyHelper().setEditingResult(getTsSurveyHelper().getCurrentResult());
            getTsSurveyHelper().setSurveyState(7);
        }
        saveSurveyPointInfo();
    }

    /**
     * The type is set before start so that the following distance event takes the two-face branch.
     */
    private void startF1F2Save() {
        tsSurveyType = TsSurveyTypeEnum.F1F2_SURVEY_SAVE;
        getTsSaveHelper().start(this);
    }

    /**
     * Ignored in dual-face mode. The graph helper can also refuse before collectPoint starts a
     * non-fixed collection.
     */
    private void onSurveyViewClick(View v) {
        if (AppConfig.INSTANCE.isDualFaceMode()) {
            return;
        }

        getRightToolBar().clearFocus();
        if (!surveyGraphHelper.checkSurveyIfUseGraph()) {
            return;
        }
        collectPoint();
    }

    /**
     * Select mode goes off while the graph top toolbar, control code, distance measure or screen
     * survey is on. It comes back on only with CAD open and the top toolbar gone; otherwise it
     * stays as it is.
     */
    private void updateCadVisibilityByState() {
        if (topToolbar.getVisibility() == View.VISIBLE
                || getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.ControlCode.name())
                || getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.DistanceMeasure.name())
                || getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.ScreenSurvey.name())) {
            CadMap.enableSelectMode(false);
            CadMap.disableSelectMode(false);
        } else if (getCoverCommandRunnable().isOpenCad() && topToolbar.getVisibility() == View.GONE) {
            CadMap.enableSelectMode(true);
            CadMap.disableSelectMode(true);
        }
    }

    /**
     * Acts only on a combined TS and RTK device. The requested value is stored, forced to GONE
     * while TS is the work device, and applied only when it differs. For example, VISIBLE with TS
     * working stores VISIBLE and hides the text, and a later switch to RTK shows it again through
     * onDeviceChanged.
     */
    private void setTsLevelVisibility(int visibility) {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            lastTsLevelVisibility = visibility;
            if (ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
                visibility = View.GONE;
            }
            if (levelTextView.getVisibility() != visibility) {
                levelTextView.setVisibility(visibility);
            }
        }
    }

    private boolean isStakeNearest2() {
        return SurveyConfigManager.getInstance()
                .getConfig().getPointStakeSetting().isStakeNearest();
    }

    /**
     * In nearest mode onSaveDone picks the nearest point on each update, so manual steps are
     * skipped. Voice commands call this and stepPrevRtk directly, without the side panel refresh
     * that stepNext adds.
     */
    private void stepNextRtk() {
        if (!isStakeNearest2()) {
            PointStakeHelper.getInstance().moveToNext();
            getMapHelper().refreshThrottled();
        }
    }

    /**
     * TS steps ignore nearest mode and clear the TS node drawing.
     */
    private void stepPrevTs() {
        PointStakeHelper.getInstance().moveToPrevious();
        bradeLioLayerRender.clearNode();
        getMapHelper().refreshThrottled();
    }

    private void stepPrevRtk() {
        if (!isStakeNearest2()) {
            PointStakeHelper.getInstance().moveToPrevious();
            getMapHelper().refreshThrottled();
            GreenDaoManager.getInstance().getPointFromDBById(PointStakeHelper.getInstance().getCurrentSurveyBaseId());
        }
    }

    private void stepNextTs() {
        PointStakeHelper.getInstance().moveToNext();
        bradeLioLayerRender.clearNode();
        getMapHelper().refreshThrottled();
    }

    /**
     * Runs only on a BradeLio connection. The zenith angle comes from angle index 1. The
     * horizontal angle comes from the stored station side (default 1), the face at index 4 cut to
     * int, and index 0. The slope distance at index 1 is corrected and spread to indexes 0 and 2,
     * then published.
     */
    private void updateTsStakeout() {
        if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }

        double zenithAngle = BradeLioCalculator.getInstance().calcVerticalAngle(tsAngles[1]);
        BradeLioCalculator calculator = BradeLioCalculator.getInstance();
        int stationSide = SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1);
        double horizontalAngle = calculator.calcHorizontalAngle(stationSide, (int) tsAngles[4], tsAngles[0]);
        double[] correctedDistances = DosAngleCorrector.correctDistance(zenithAngle, distanceAngles[1],
                StationSettings.unitConfig.correctionType);
        distanceAngles[0] = correctedDistances[1];
        distanceAngles[2] = correctedDistances[0];
        SurveyDataBus.putTsDistanceValues(distanceAngles);

        if (getRightToolBar() != null) {
            getCommonInfoView().refreshInfo();
        }

        // With a station, the target is computed from the station position, slope distance, both
        // angles, refraction, correction type, instrument height and target height. It then drives
        // the stake result, both layers and the side panel. During offset calibration the
        // coordinate publish is left to updateOffsetResult.
        if (tsAngles.length > 1 && currentStation != null) {
            stakePoint = DosAngleCorrector.computeTargetCoordinate(currentStation.getBuildSiteNorth(), currentStation.getBuildSiteEast(),
                    currentStation.getBuildSiteHigh(), distanceAngles[1],
                    horizontalAngle, zenithAngle,
                    StationSettings.unitConfig.refractionCoefficient,
                    StationSettings.unitConfig.correctionType, currentStation.getDeviceH(),
                    getCommonInfoView().getTargetH());

            SurveyStakeManage.getInstance().updateStakeResult(stakePoint[0], stakePoint[1], stakePoint[2], getMapView());
            getBradeLioPointLayer().setTargetPosition(stakePoint);

            // The TS stake renderer shows the target only during survey stakeout or in stake mode;
            // otherwise it gets null.
            if (tsStakeoutActive || stakeMode) {
                bradeLioLayerRender.setTargetPosition(stakePoint);
            } else {
                bradeLioLayerRender.setTargetPosition(null);
            }

            if (!isOffsetCalibrating()) {
                SurveyDataBus.putTsCoordinateValues(stakePoint[0], stakePoint[1], stakePoint[2]);
            }
            getCommonInfoView().refreshInfo();

            // a line stake: the readings helper has put the values against the line (its LINE_STAKE branch)
            if (AppConfig.INSTANCE.getStakeType() != TsSurveyStakeEnum.LINE_STAKE) {
                SurveyDataBus.putOffsetValues(DosAngleCorrector.computeOffsets(
                        StationSettings.unitConfig.refractionCoefficient,
                        StationSettings.unitConfig.correctionType,
                        distanceAngles[1], horizontalAngle, zenithAngle,
                        stationCoords, stakePoint, bradeLioLayerRender.getCurrentPosition()));
            }

            sidePanel.refresh();
            sidePanel.setStakeout(true);
            sidePanel.setClearInfoIfNoStakePoint(false);
            getMapHelper().refreshThrottled();
        }
    }

    private void refreshCurveLayerIfStake() {
        if (!stakeMode) {
            return;
        }

        tagCurveNode node = PointStakeHelper.getInstance().getCurrentNode();
        if (node != null) {
            bradeLioLayerRender.setCurrentNode(node);
        } else {
            bradeLioLayerRender.clearNode();
        }
    }

    /**
     * True while offset calibration is active, except in dual-face mode when the instrument view
     * model's survey type is SURVEY_OFFSET.
     */
    private boolean isOffsetCalibrating() {
        if (getCoverCommandRunnable() != null && getCoverCommandRunnable().isOffsetCalActive()) {
            return !AppConfig.INSTANCE.isDualFaceMode()
                    || InstViewModel.getInstance().currentSurveyType.getValue() != InstViewModel.surveyType.SURVEY_OFFSET;
        }
        return false;
    }

    /**
     * Publishes the helper's newest result as the TS coordinate, or zeros when there is none.
     */
    private void updateOffsetResult() {
        if (!isOffsetCalibrating()) {
            return;
        }
        getTsSurveyHelper().refreshResult();
        MeasurementPoint curTsResultData = getTsSurveyHelper().getCurrentResult(); //当前最新数据
        if (curTsResultData != null) {
            SurveyDataBus.putTsCoordinateValues(curTsResultData.getNorth(), curTsResultData.getEast(),
                    curTsResultData.getHeight());
        } else {
            SurveyDataBus.putTsCoordinateValues(0.0, 0.0, 0.0);
        }
    }

    /**
     * Skipped on a BradeLio connection, when tilt is off, or without an RTK link over Bluetooth or
     * WiFi. Otherwise it makes the same float ball choice as the attitude event. Tilt flag 1
     * enables the tile only with a fixed solution and sets the configured update interval;
     * attitude flag 2 enables it; anything else disables it.
     */
    private void updateTiltMeasure() {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }
        if (!SouthLocation.GetInstance().mbUseINSTilt
                || !TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            return;
        }

        if (lastTiltFlag == 1) {
            if (getFloatBallView() != null) {
                if (SouthLocation.GetInstance().isFixState()) {
                    getFloatBallView().setTileStatus(FloatBallView.TileStatus.TileEnable);
                    setupUpdateFragment(true, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs(), this);
                } else {
                    getFloatBallView().setTileDisabled();
                }
            }
        } else if (SouthLocation.GetInstance().attitudeFlag == 2) {
            if (getFloatBallView() != null) {
                getFloatBallView().setTileStatus(FloatBallView.TileStatus.TileEnable);
            }
        } else {
            if (getFloatBallView() != null) {
                getFloatBallView().setTileDisabled();
            }
        }
    }

    /**
     * Rebuilds the CAD engine and resets CadStakeHelper. A drawing opened here, or one marked by
     * flagSet, is reopened with reopenCadPending set, so handleCadOpened zooms to it instead of
     * starting the CAD screen.
     */
    private void reinitCadAfterResume() {
        initCadMapEngine();
        cadStakeHelper.reset();
        if (cadFileOpened || CadGraphUtils.flagSet) {
            reopenCadPending = true;
            openCadFromConfig();
        }
    }

    /**
     * The dialog is 75% of the screen width. Confirming runs connectBluetoothOrNavigate.
     */
    private void showWifiConnectDialog() {
        new CommonTipsDialog((int) (ScreenUtils.getScreenWidth() * 0.75), getString(R.string.global_tip), getString(R.string.realistic_lofting_wifi_connection), getString(R.string.ProgramItemDialogTipSure), getString(R.string.ProgramItemDialogTipCancel), () -> {
            connectBluetoothOrNavigate();
            return null;
        }
                , null
        ).show(getSupportFragmentManager(), "CommonTipsDialog");
    }

    /**
     * A successful Bluetooth connection goes through the Bluetooth-to-WiFi helper; any other state
     * opens the device connect screen. It returns null as the Kotlin callback result.
     */
    private Unit connectBluetoothOrNavigate() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            openBluetoothSetup();
        } else {
            ARouter.getInstance()
                    .build("/general/device/connect/DeviceConnectActivity")
                    .navigation();
        }
        return null;
    }

    /**
     * The same choice, made from the WiFi dialog of startLaserAr.
     */
    private Unit connectWifiDevice() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            openBluetoothSetup();
        } else {
            ARouter.getInstance()
                    .build("/general/device/connect/DeviceConnectActivity")
                    .navigation();
        }
        return null;
    }

    /**
     * Exit path after the layers are closed: CadStakeHelper gets the CAD mode flag and continues
     * with confirmCadSave.
     */
    private void requestCadAction(FinishCallback callback) {
        cadStakeHelper.requestExit(isCadMode(), () -> {
            confirmCadSave(callback);
            return null;
        });
    }

    /**
     * Continuation from TsExitChecker. Only a true answer goes on to the exit; false keeps the
     * screen open.
     */
    private Unit confirmCadAction(FinishCallback callback, Boolean canExit) {
        if (canExit) {
            requestCadAction(callback);
        }
        return null;
    }

    /**
     * With drawing points pending, confirming finishes the drawing before the exit, and cancelling
     * stays. With none pending, code quick collect is turned off and the collect code emptied
     * before the callback is told to finish.
     */
    private void confirmCadSave(FinishCallback callback) {
        if (surveyGraphHelper.hasPendingPoints()) {
            new CommonTipsDialog(
                    getString(R.string.global_tip),
                    getString(R.string.graph_drawing_tip),
                    () -> stopDrawingAndExit(callback),
                    BaseSurveyStakeActivity::cancelCadSave
            ).show(getSupportFragmentManager(), "CommonTipsDialog");
        } else {
            SurveyConfigManager.getInstance().getConfig().setIsShowCodeQuickCollect(false);
            CollectManager.getInstance().setCode("");
            callback.onResult(true);
        }
    }

    private Unit stopDrawingAndExit(FinishCallback callback) {
        surveyGraphHelper.finishDrawing();
        SurveyConfigManager.getInstance().getConfig().setIsShowCodeQuickCollect(false);
        CollectManager.getInstance().setCode("");
        callback.onResult(true);
        return null;
    }

    private static Unit cancelCadSave() {
        return null;
    }

    private static Unit ignoreCadStake() {
        return null;
    }

    /**
     * The laser is switched off before the link switch starts, and a failed switch opens the
     * connect screen.
     */
    private void openBluetoothSetup() {
        setLaserOpen2(false);
        PluginBluetoothToWifiUtils helper = new PluginBluetoothToWifiUtils(this);
        helper.setOnConnectResult(BaseSurveyStakeActivity::navigateToDeviceConnect);
        helper.start(true);
    }

    private static Unit cancelAr() {
        return null;
    }

    /**
     * Posted 5 seconds after a library return; gives the direction view its action-up state back.
     */
    private void resetActionUp() {
        getDirectionView().setActionUp(true);
    }

    /**
     * Position update for receivers other than BradeLio. It publishes the coordinate and its
     * ground form, feeds the preview point to the drawing, and copies laser readings to the laser
     * AR view and the float ball. It then sets the stake result: none outside stake work,
     * CadStakeManager's result during survey stakeout, or a point stake from the map in stake
     * mode.
     */
    @Override
    public void onSaveDone(Boolean enable) {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            if (distanceAngles[1] == 0) {
                sidePanel.clearFragmentInfo();
            }
            return;
        }

        // The tilt tip dialog is asked to show on every update while it is not showing.
        if (tiltDialog != null && !tiltDialog.isShowing()) {
            tiltDialog.show();
        }

        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation()
                && SouthLocation.GetInstance().isVaild()) {
            getMapHelper().zoomToSouthLocation();
        }
        surveyGraphHelper.onPreviewPoint(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude(),
                SouthLocation.GetInstance().getAltitude());

        Coordinate coordinate = SouthLocation.GetInstance().toCoordinate();
        SurveyDataBus.putCoordinateValues(coordinate);
        publishGroundCoords(coordinate);

        getCommonInfoView().refresh();
        getMapHelper().refreshThrottled();
        getCoverCommandRunnable().updateSlamCombineStatus();

        if (ARManager.getInstance().isLaserOpen()) {
            onLaserAutoCollectDataUpdate();
            laserResult.distance = SouthLocation.GetInstance().laserDistance;
            laserResult.north = SouthLocation.GetInstance().getNorth();
            laserResult.east = SouthLocation.GetInstance().getEast();
            laserResult.high = SouthLocation.GetInstance().getHight();
            if (laserArLayout != null) {
                laserArLayout.setLaserResult(laserResult);
            }
            updateLaserDistance(laserResult);
        } else {
            getFloatBallView().setTvLaserTipVisibility(View.GONE);
        }

        if (ARManager.getInstance().isLaserArOpen()) {
            if (getLeftToolBar() != null && getLeftToolBar().isExpanded() && getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.ControlCode.name())) {
                controlCodeView.setVisibility(View.VISIBLE);
            } else {
                controlCodeView.setVisibility(View.GONE);
            }
        }

        updateCadVisibilityByState();
        if (!tsStakeoutActive && !stakeMode) {
            SurveyStakeManage.getInstance().setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Null);
        } else {
            if (!stakeMode) {
                SurveyDataBus.putStakeResult(CadStakeManager.getInstance().stake(
                        SouthLocation.GetInstance().toCoordinate().getNorth(),
                        SouthLocation.GetInstance().toCoordinate().getEast(),
                        SouthLocation.GetInstance().toCoordinate().getHigh()), compassHeading);
            } else {
                SurveyStakeManage.getInstance().setStakeType(SurveyStakeManage.SurveyStakeType.SurveyStakeType_Point);
                SurveyDataBus.putStakeFromMap(SouthLocation.GetInstance().toCoordinate(),
                        getMapView(), compassHeading, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
            }
            sidePanel.refresh();
            // In nearest mode the nearest point is looked up on every update and delivered through
            // curveNodeLiveData.
            if (isStakeNearest2() && stakeMode) {
                PointStakeHelper.getInstance().locateNearest(new PointStakeHelper.StakeNodeCallback() {
                    @Override
                    public void accept(tagCurveNode node) {
                        BradeLioLiveData.curveNodeLiveData.postValue(node);
                    }
                });
            }
            // 等待倾角就绪后再开启 AR
            if (pendingArAfterTilt
                    && SouthLocation.GetInstance().tiltMeasureFlag == 1) {

                pendingArAfterTilt = false;   // 先清标记，避免重复触发
                checkTiltAndCollect();        // 与手动点击同一入口
            }
            // The stake result from this position also decides whether the stake AR view opens.
            showArStakeIfNear(SurveyStakeManage.getInstance().updateStakeResult(
                    SouthLocation.GetInstance().getNorth(),
                    SouthLocation.GetInstance().getEast(),
                    SouthLocation.GetInstance().getHight(),
                    getMapView()));
        }
    }

    private void updateLaserDistance(LaserArResult laserResult) {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }
        // The slope angle comes from the location's roll and pitch. Without an open, supported
        // laser, the laser tip hides and the tilt tile is refreshed instead.
        double slopeAngle = CalculateUtil.getSlopeAngle(SouthLocation.GetInstance().mdRollAngle,
                SouthLocation.GetInstance().mdPitchAngle);

        if (getFloatBallView() != null) {
            if (ARManager.getInstance().isLaserOpen() && DeviceParManage.GetInstance().isSupportLaser) {
                getFloatBallView().setSlopeAngleAndLaserType(slopeAngle, SouthLocation.GetInstance().laserType);
                getFloatBallView().setLaserDistanceAndAngle(laserResult.distance, slopeAngle);
            } else {
                getFloatBallView().setTvLaserTipVisibility(View.GONE);
                updateTiltMeasure();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus tsAngleResultStatus) {
        // Acts only on a BradeLio connection. The angle array replaces tsAngles and is also passed
        // to the point layer. The stake is recomputed only once a slope distance exists, and
        // offset calibration results refresh on every angle.
        if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }

        if (tsAngleResultStatus == null) {
            return;
        }

        tsAngles = tsAngleResultStatus.getAngle();
        refreshBottomInfo();
        if (getBradeLioPointLayer() != null) {
            getBradeLioPointLayer().setTargetPosition(tsAngles);
            refreshMapView();
        }
        if (distanceAngles != null && distanceAngles[1] != 0) {
            updateTsStakeout();
        }
        updateOffsetResult();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDistanceResultStatus tsDistanceResultStatus) {
        if (tsDistanceResultStatus == null) {
            return;
        }

        // Nothing happens until an angle event has supplied at least two angles.
        if (tsAngles == null || tsAngles.length < 2) {
            return;
        }
        // Only index 1 comes from the event: the reading's slope distance, as the readings helper
        // keeps it (the event's value is the horizontal distance the station pages read). Indexes
        // 0 and 2 are derived from it inside updateTsStakeout.
        distanceAngles[1] = TSDataObserveHelper.getInstance().getStakeData().getSlopeDistance();
        updateTsStakeout();

        // The fresh target is converted with neh2blhArray. The map follows it only with follow
        // location on, while the drawing preview always gets it.
        double[] stakePointBlh = CoordTransformManager.getInstance().neh2blhArray(stakePoint[0], stakePoint[1], stakePoint[2]);
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation()) {
            getMapHelper().zoomToPoint(stakePointBlh[1], stakePointBlh[0]);
            getMapHelper().refreshThrottled();
        }
        surveyGraphHelper.onPreviewPoint(stakePointBlh[1], stakePointBlh[0], stakePointBlh[2]);

        if (tsSurveyType == TsSurveyTypeEnum.SURVEY_SAVE) {
            // Outside dual-face mode, a pending survey save happens on this first distance.
            if (!AppConfig.INSTANCE.isDualFaceMode()) {
                saveSurveyPointInfo();
                tsSurveyType = TsSurveyTypeEnum.SURVEY;
            } else if (StationSettings.unitConfig.x == 0 &&
                    StationSettings.unitConfig.y == 0) {
                // In dual-face mode the save waits until StationSettings.unitConfig.x and y are
                // both 0. Until then the flag stays set and every later distance event checks
                // again.
                saveSurveyPointInfo();
                tsSurveyType = TsSurveyTypeEnum.SURVEY;
            }
        } else if (tsSurveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            // The two-face helper combines target, distances, angles and face. A null result keeps
            // the type set, so the next distance event tries again.
            TSF1F2SurveySaveHelper helper = getTsSaveHelper();
            MeasurementPoint mp = helper.calculate(stakePoint[0], stakePoint[1], stakePoint[2],
                    distanceAngles[0], distanceAngles[1], distanceAngles[2],
                    tsAngles[1], tsAngles[0], (int) tsAngles[4], true);
            if (mp != null) {
                getTsSurveyHelper().setResult(mp);
                saveSurveyPointInfo();
                tsSurveyType = TsSurveyTypeEnum.SURVEY;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.ReInitODA reInitODA) {
        if (reInitODA == null) {
            return;
        }

        // The CAD engine is rebuilt only when the event asks for it.
        if (reInitODA.isNeedReInit()) {
            reinitCadAfterResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSNewStationResultStatus newStationResultStatus) {
        if (newStationResultStatus == null) {
            return;
        }

        // A successful new station reloads the station, the target and the map position.
        if (newStationResultStatus.isResult()) {
            loadStationFromDbOnce();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSReSurveyStatus tsReSurveyStatus) {
        if (tsReSurveyStatus == null) {
            return;
        }

        // A re-survey request leaves dual-face mode and measures again without the offset save.
        if (tsReSurveyStatus.isReSurvey()) {
            AppConfig.INSTANCE.setDualFaceMode(false);
            startSurvey(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceDisConnectResultStatus disConnectResultStatus) {
        if (disConnectResultStatus == null) {
            return;
        }

        // Any disconnect turns tilt survey off, sets the update interval back to 1000 ms, hides
        // the level text, resets the tilt button and closes the tilt dialog.
        SouthLocation.GetInstance().mbUseINSTilt = false;
        if (SouthLocation.GetInstance().attitudeFlag != -1) {
            DeviceParManage.GetInstance().outputTcm(false);
            applyAntennaHeight(false);
        }
        getFloatBallView().setTiltShown(false);
        setupUpdateFragment(true, 1000L, this);

        levelTextView.setVisibility(View.GONE);
        lastTsLevelVisibility = View.GONE;
        setTsLevelVisibility(View.GONE);

        getCoverCommandRunnable().setImgSurveyViewChecked(false);

        if (tiltDialog != null && tiltDialog.isShowing()) {
            tiltDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceConnectResultStatus deviceConnectResultStatus) {
        if (deviceConnectResultStatus == null) {
            return;
        }
        // A successful connection opens the laser; on WiFi, both AR views resume 3 seconds later.
        // new Handler() uses this thread's looper, and EventBus delivers this event on the main
        // thread.
        if (deviceConnectResultStatus.getIsConnectSuccess()) {
            setLaserOpen2(true);
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getArFrameLayout() != null) {
                            getArFrameLayout().resume();
                        }
                        if (laserArLayout != null) {
                            laserArLayout.startCameraAr();
                            updateLaserArVisibility();
                        }
                    }
                }, 3000);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceEvent.VoiceCommonOperation operation) {
        if (operation == null) {
            return;
        }
        // Voice operation 1004 starts a fixed collection, 1005 and 1006 step backward and forward
        // on the RTK path, and 1007 runs the AR check.
        if (1004 == operation.getOperationType()) {
            startPointSurvey(true);
        }

        if (1005 == operation.getOperationType()) {
            stepPrevRtk();
        } else if (1006 == operation.getOperationType()) {
            stepNextRtk();
        } else if (1007 == operation.getOperationType()) {
            checkTiltAndCollect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent event) {
        // On a BradeLio connection this only resets lastTiltFlag. With tilt on, a shown tilt view
        // at attitude flag -1 gets the bubble values negated and nothing else runs. Otherwise a
        // change in tilt flag, attitude flag or fix state redraws the tile and clears the tilt
        // dialog's dismissed flag.
        if (event != null && getFloatBallView() != null) {
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                lastTiltFlag = -1;
                return;
            }
            if (SouthLocation.GetInstance().mbUseINSTilt) {
                if (getFloatBallView().isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
                    getFloatBallView().updateLevelAndDistance(0.0, -event.mdEBubbleY, -event.mdEBubbleX);
                    return;
                }
                // 倾斜状态、姿态状态或固定状态变化时刷新悬浮球
                if (lastTiltFlag != SouthLocation.GetInstance().tiltMeasureFlag
                        || lastAttitudeFlag != SouthLocation.GetInstance().attitudeFlag
                        || lastFixState != SouthLocation.GetInstance().isFixState()) {
                    lastTiltFlag = SouthLocation.GetInstance().tiltMeasureFlag;
                    lastAttitudeFlag = SouthLocation.GetInstance().attitudeFlag;
                    lastFixState = SouthLocation.GetInstance().isFixState();
                    if (lastTiltFlag == 1) {
                        if (getFloatBallView() != null) {
                            if (SouthLocation.GetInstance().isFixState()) {
                                getFloatBallView().setTileStatus(FloatBallView.TileStatus.TileEnable);
                                setupUpdateFragment(true, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs(), this);
                            } else {
                                getFloatBallView().setTileDisabled();
                            }
                        }
                    } else if (SouthLocation.GetInstance().attitudeFlag == 2) {
                        if (getFloatBallView() != null) {
                            getFloatBallView().setTileStatus(FloatBallView.TileStatus.TileEnable);
                        }
                    } else if (getFloatBallView() != null) {
                        getFloatBallView().setTileDisabled();
                    }
                    TiltTipDialog.clearDismissedFlag(true);
                }
                // While the laser is off, the level text shows slope distance and angle. The
                // distance comes from antenna height, roll and pitch, and the angle is replaced by
                // getSlopeAngle before printing. Locale.ENGLISH keeps a dot as the decimal
                // separator, and the angle gets five decimals and a degree sign, e.g. 1.23457°.
                if (levelTextView != null && !ARManager.getInstance().isLaserOpen()) {
                    levelTextView.setVisibility(View.VISIBLE);
                    double[] slopeDistAngle = CalculateUtil.getSlopeDistAngle(SouthLocation.GetInstance()
                            .getAntennaHigh(), event.mdRollAngle, event.mdPitchAngle);
                    slopeDistAngle[1] = CalculateUtil.getSlopeAngle(event.mdRollAngle, event.mdPitchAngle);
                    levelTextView.setText(String.format(Locale.ENGLISH, "%s: %s\n%s: %.5f\u00b0", getString(R.string.tilt_dist),
                            ConverterUtils.getTSLengthFromMeterWithUnit(slopeDistAngle[0], 3),
                            getString(R.string.tilt_angle), Double.valueOf(slopeDistAngle[1])));
                    setTsLevelVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void startOffsetSurvey() {
        // Switches the laser on if needed. Intersection mode 0 is handled here by toggling
        // collecting; other modes go to the subclass.
        if (!ARManager.getInstance().isLaserOpen()) {
            setLaserOpen2(true);
        }

        if (SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode() == 0) {
            toggleLaserIntersection(false);
        } else {
            toggleLaserIntersectionMode();
        }
    }

    @Override
    public void addMiddleView(FrameLayout frameLayout) {
        // The bound views are used by initBusiness, so this has to run before it.
        LayoutInflater inflater = LayoutInflater.from(this);
        View inflate = inflater.inflate(R.layout.business_point_survey_middle, frameLayout);
        drawToolbar = inflate.findViewById(R.id.surveyGraphToolBar);
        controlCodeView = inflate.findViewById(R.id.controlCodeView);
        stakePointSetLayout = inflate.findViewById(R.id.layout_stake_point_set);
        lastPointImage = inflate.findViewById(R.id.im_last_point);
        nextPointImage = inflate.findViewById(R.id.im_next_point);
        nearPointImage = inflate.findViewById(R.id.im_near_point);
    }

    @Override
    public void addTopView(FrameLayout frameLayout) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View top = inflater.inflate(R.layout.business_point_survey_top, frameLayout);
        topToolbar = top.findViewById(R.id.surveyGraphTopToolbarView);
        levelTextView = top.findViewById(R.id.textViewLevelView);
        tipTextView = top.findViewById(R.id.tvTip);
        noteEditText = top.findViewById(R.id.noteEditTexView);
        sidePanel = top.findViewById(R.id.sidePanel);
        laserArLayout = top.findViewById(R.id.arFrameLayout);
        bradeLioToolContainer = top.findViewById(R.id.bradeLioToolFragment);

        tiltDialog = new TiltTipDialog(this);
        tiltDialog.setWidth((int) (ScreenUtilsKt.getScreenWidthPx() * 0.8));

        // The side panel posts its actions to uiHandler. The tool fragment is committed allowing
        // state loss, so a commit after state saving does not throw.
        sidePanel.setHandler(uiHandler);

        getSupportFragmentManager().beginTransaction()
                .replace(bradeLioToolContainer.getId(), new BradeLioToolFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void addBottomView(FrameLayout frameLayout) {
        // cadContainer is set before the early returns, so the panel visibility checks work with
        // or without a CAD fragment.
        cadContainer = frameLayout;
        // Without the CAD component (its provider not routed, or its panel not in the build) the
        // panel stays empty.
        ICadServiceProvider cad = (ICadServiceProvider) ARouter.getInstance().build("/cad/CadServiceProvider").navigation();
        if (cad == null) {
            return;
        }
        Fragment panel;
        try {
            panel = cad.createCadFragment();
        } catch (UnsupportedOperationException absent) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(cadContainer.getId(), panel)
                .commitAllowingStateLoss();
    }

    @Override
    public CommonCommandRunnable newCommandRunnable() {
        // Built with uiHandler, so the runner's commands arrive in the handler above.
        return buildCommandRunnable(uiHandler, surveyGraphHelper);
    }

    @Override
    public void initBusiness() {
        // stakeMode is read once here and fixes survey or stake behaviour for the screen's life.
        // Laser and sensor wiring come before the stake helpers. The AR frame's dismiss clears the
        // AR flag and button and puts the map back.
        stakeMode = isStakeMode();
        updateToolbarVisibility();
        initDisplayMode();
        refreshCadToolbarVisibility();
        if (stakeMode) {
            getLayerRenderer().setHighlightStake(true);
            getCompassView().setMode(CompassView.Mode.STAKE);
        }
        initLaser();
        initEvent();
        bindStakePointButtons();
        // The stake layer renderer made by initStakeSettings is handed to the CAD stake helper.
        initStakeSettings();
        initStakeViewModel();
        bindHandler(uiHandler);
        SpeechWakeManage.getInstance().registerVoiceFloatingViewActivity(BaseSurveyStakeActivity.class);
        drawToolbar.init(this, uiHandler, surveyGraphHelper);
        controlCodeView.init(this, uiHandler, surveyGraphHelper);
        bindControlCodeListener();
        getArFrameLayout().setDismissListener(new ARFrameLayout.DismissListener() {
            @Override
            public void onDismiss() {
                ARManager.getInstance().setArOpen(false);
                getCoverCommandRunnable().setStakeoutArImageActivated(false);
                getArFrameLayout().setVisibility(View.GONE);
                getMapView().setVisibility(View.VISIBLE);
            }
        });
        getArFrameLayout().setOnClickListener(arClickListener);
    }

    @Override
    public void onMapViewClickEvent(float x, float y) {
        // Taps matter only in stake mode. Screen survey adds a point at the tapped north and east
        // with height 0. On a demo link it first moves the simulated position there, with
        // distance-change warnings off for 1.5 seconds and then restored. Otherwise, a tap on a
        // stake point selects it when screen catching is on or a BradeLio device is connected.
        if (!stakeMode) {
            return;
        }

        if (getCoverCommandRunnable().isScreenSurvey()) {
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
                org.locationtech.jts.geom.Coordinate mapCoord = getMapView().transform()
                        .toCoordinate(new Point((int) x, (int) y), null);
                // Map Y goes to setB and map X to setL.
                double[] demoLatLon = new double[]{mapCoord.getY(), mapCoord.getX()};
                boolean isEnableWarn = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().isNotifyDistanceChangeEnable();
                SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setNotifyDistanceChangeEnable(false);
                DemoTopIO.getInstance().setB(demoLatLon[0]);
                DemoTopIO.getInstance().setL(demoLatLon[1]);
                DemoTopIO.getInstance().setChangeLocation(true);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setNotifyDistanceChangeEnable(isEnableWarn);
                        DemoTopIO.getInstance().setChangeLocation(false);
                    }
                }, 1500);
            }
            double[] point = MapCoordUtils.screenPointsToNeh(getMapView(), new float[]{x, y});
            final Coordinate coord = new Coordinate();
            coord.setNorth(point[0]);
            coord.setEast(point[1]);
            coord.setHigh(0.0);
            AddPointActivity.startDirectAdd(this, coord);
        } else if (SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().isCatchScreenPoint()) {
            int index = StakeHitTester.findSurveyItemAt(getMapView(), x, y);
            if (index >= 0) {
                PointStakeHelper.getInstance().selectItem(index);
                cadStakeHelper.refreshStake();
                refreshStakeSidePanel();
            }
        } else if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            int index = StakeHitTester.findSurveyItemAt(getMapView(), x, y);
            if (index >= 0) {
                PointStakeHelper.getInstance().selectItem(index);
                bradeLioLayerRender.clearNode();
                getMapHelper().refreshThrottled();
                cadStakeHelper.refreshStake();
                refreshStakeSidePanel();
            }
        }
    }

    public abstract void initDisplayMode();

    public abstract void refreshCadToolbarVisibility();

    public abstract void saveCollectedPoint();

    @Override
    public void onDeviceChanged() {
        // A BradeLio connection loads the station, shows the tool fragment only for a robot TS and
        // registers the TS stake renderer. Other devices hide the fragment, set a 5 dp top margin
        // on the top toolbar on screens that are not large, and unregister the renderer. Level
        // text, CAD select mode, stakeout and the CAD panel are then reapplied, and any CAD edit
        // ends.
        final boolean connectTs = DeviceConnectHelper.getInstance().isConnectBradeLio();
        if (connectTs) {
            loadStationFromDbOnce();
            bradeLioToolContainer.setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);
            bradeLioLayerRender.loadResources(getResources());
            bradeLioLayerRender.register();
            if (tsStakeoutActive) {
                refreshCurveLayerForTs();
            }
            refreshCurveLayerIfStake();
        } else {
            bradeLioToolContainer.setVisibility(View.GONE);
            if (!DeviceFlags.Companion.isLargeScreen()) {
                ViewGroup.LayoutParams topParams = topToolbar.getLayoutParams();
                if (topParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) topParams;
                    relativeParams.setMargins(0, SizeUtils.dp2px(5.0F), 0, 0);
                } else if (topParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) topParams;
                    constraintParams.setMargins(0, SizeUtils.dp2px(5.0F), 0, 0);
                }
                topToolbar.setLayoutParams(topParams);
            }

            bradeLioLayerRender.setVisible(false);
            bradeLioLayerRender.unRegister();
        }

        setTsLevelVisibility(lastTsLevelVisibility);
        sidePanel.reloadConfig();

        if (cadFileOpened) {
            CadMap.enableSelectMode(true);
            CadMap.disableSelectMode(true);
        }

        if (tsStakeoutActive) {
            setStakeoutActive(true);
        }

        if (isCadContainerVisible()) {
            setCadSurveyMode(true);
        }

        if (cadStakeHelper.isEditing()) {
            cadStakeHelper.exitEditing();
        }
        sidePanel.reloadConfig();
    }

    @Override
    public void openPointLib() {
        // Stake mode opens the library at the current point. Survey mode opens it with request
        // 12000, which onActivityResult handles.
        if (stakeMode) {
            PointLibraryLauncher.startStakeoutWithId(this, PointStakeHelper.getInstance().getCurrentSurveyBaseId());
        } else {
            PointLibraryLauncher.startStakeoutForResult(this, 12000);
        }
    }

    @Override
    public void finishWithCallback(FinishCallback callback) {
        // Each open layer found is closed and reported with onResult(false). The checks do not
        // return early, so one call can close several layers and still reach the exit check. That
        // check goes straight to requestCadAction when checkPendingSave returns false, and
        // otherwise follows the checker's answer.
        if (hideLaserArView()) {
            callback.onResult(false);
        }
        if (isCompassVisible()) {
            applyCompassMode(false);
            callback.onResult(false);
        }
        if (cadStakeHelper.isEditing()) {
            cadStakeHelper.exitEditing();
            callback.onResult(false);
        }
        if (tsStakeoutActive) {
            setStakeoutActive(false);
            callback.onResult(false);
        }
        if (isCadContainerVisible()) {
            setCadSurveyMode(false);
            callback.onResult(false);
        }
        if (!TsExitChecker.INSTANCE.checkPendingSave(this, canExit -> confirmCadAction(callback, canExit))) {
            requestCadAction(callback);
        }
    }

    @Override
    public View.OnClickListener getCollectClickListener() {
        return view -> onSurveyViewClick(view);
    }

    @Override
    public void collectPoint() {
        startPointSurvey(false);
    }

    @Override
    public void finish() {
        // Unwinds one layer per call: the CAD edit, the compass, the survey stakeout, then the CAD
        // panel. The screen finishes only when none of these is open. Back also goes through here.
        if (getRightToolBar().getSaveTypeViewManager() != null) getRightToolBar().getSaveTypeViewManager().dismissPop();
        if (cadStakeHelper.isEditing()) {
            cadStakeHelper.exitEditing();
            return;
        }
        if (isCompassVisible()) {
            applyCompassMode(false);
            return;
        }
        if (!stakeMode && tsStakeoutActive) {
            setStakeoutActive(false);
            return;
        }
        if (isCadContainerVisible()) {
            setCadSurveyMode(false);
            return;
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the AR views, laser, orientation feed and CAD hooks. The photo saver shuts down
        // only when the screen is finishing, not on a recreation.
        surveyGraphHelper.cancelDrawing();
        setSurveyGraphHelper(null);
        setLaserOpen2(false);
        if (getArFrameLayout() != null) {
            getArFrameLayout().release();
            getArFrameLayout().release();
        }

        if (laserArLayout != null) {
            laserArLayout.stopAndRecycle();
        }

        if (arFrameManager != null && isFinishing()) {
            arFrameManager.shutdown();
        }

        getCoverCommandRunnable().setLaserShowImageActivated(false);
        ARManager.getInstance().setLaserArOpen(false);
        ARManager.getInstance().setArOpen(false);

        if (tiltDialog != null) {
            tiltDialog.dismiss();
        }

        cadStakeHelper.release();
        bradeLioLayerRender.unRegister();
        CadGraphUtils.getInstance().setRefreshListener(null);
        if (orientationProvider != null) {
            orientationProvider.stopOrientationProvider();
        }

        SurveyDataBus.setCodeProvider(null);
        SurveyDataBus.setPointNameProvider(null);

        BradeLioLiveData.curveNodeLiveData.removeObserver(curveNodeObserver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops AR and sensors before super, then drops the data-bus providers, pauses collection,
        // releases stake state and stops stake prompts.
        if (getArFrameLayout() != null) {
            getArFrameLayout().stop();
        }

        if (laserArLayout != null) {
            laserArLayout.pauseSensors();
        }

        super.onPause();
        SurveyDataBus.setCodeProvider(null);
        SurveyDataBus.setPointNameProvider(null);
        CollectManager.getInstance().pause();
        SurveyStakeManage.getInstance().release();
        CadStakeManager.getInstance().disablePrompt();
    }

    @Override
    protected void onResume() {
        // Reapplies display and laser state on each resume. A changed intersection mode resets
        // collecting, and a save deferred while paused runs now. The AR distance limit is
        // reloaded, and only one of the map and the laser AR view ends up visible.
        super.onResume();
        rootLayout.post(this::updateToolbarHeights);
        initDisplayMode();
        refreshCadToolbarVisibility();
        if (stakeMode) {
            getLayerRenderer().setHighlightStake(true);
        }
        CollectManager.getInstance().resume();
        surveyGraphHelper.setEnabled(true);
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            bradeLioToolContainer.setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);
        }

        if (laserArLayout != null) {
            laserArLayout.startTimer();
        }

        if (lastIntersectionMode != SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode()) {
            lastIntersectionMode = SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().getIntersectionMode();
            toggleLaserIntersection(true);
            refreshIntersectionTip();
        }

        if (pendingCoordinateSave != null) {
            pendingCoordinateSave.run();
            pendingCoordinateSave = null;
        }

        if (DeviceParManage.GetInstance().isTwoCamera) {
            arDistanceThreshold = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getArMeterFar();
        } else {
            arDistanceThreshold = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getArMeterNear();
        }

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            refreshCurveLayerIfStake();
        }

        if (DeviceParManage.GetInstance().isSupportLaser) {
            setLaserOpen2(ARManager.getInstance().isLaserOpen());
        }

        if (ARManager.getInstance().isLaserArOpen()) {
            getCoverCommandRunnable().setLaserArImageActivated();
            laserArLayout.setVisibility(View.VISIBLE);
        } else {
            laserArLayout.setVisibility(View.GONE);
            laserArLayout.onCameraReady();
        }

        if (laserArLayout.getVisibility() == View.VISIBLE) {
            getMapView().setVisibility(View.GONE);
        } else {
            getMapView().setVisibility(View.VISIBLE);
        }

        SurveyConfigManager.getInstance().getConfig().setIsShowCodeQuickCollect(true);
        CadStakeManager.getInstance().setPromptEnabled(tsStakeoutActive);
        drawToolbar.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(EventBusEventDefine.RotateEvent rotateEvent) {
        // In SURVEY the progress closes at once. For a two-face save it closes 2 seconds later; a
        // successful rotation search then saves point and note, and a failed one shows the tip.
        if (tsSurveyType == TsSurveyTypeEnum.SURVEY) {
            if (getTsSaveHelper() != null) {
                getTsSaveHelper().dismissProgress();
            }
        }
        if (tsSurveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            if (getTsSaveHelper() != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getTsSaveHelper().dismissProgress();
                        if (rotateEvent.getStatus() == EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) {
                            savePointAndNote();
                        } else {
                            showTipsInfoInBottom(getString(R.string.correct_rotate_fail));
                        }
                    }
                }, 2000);
            }
        }
    }

    private void publishGroundCoords(Coordinate coordinate) {
        // With grid-to-ground enabled, the grid coordinate is unscaled with the configured
        // parameters. Its y, x and z are published as ground N, E and Z in the length unit.
        // Otherwise the three keys are emptied.
        if (grid2GroundResult.isEnabled()) {
            ProjectionUtils.ProjectionParams projectionParams = grid2GroundResult.createGrid2GroundParas();
            org.locationtech.jts.geom.Coordinate groundCoord = ProjectionUtils.unscaleCoordinate(coordinate.getNorth(), coordinate.getEast(), coordinate.getHigh(), projectionParams);
            SurveyDataBus.putValue(DataBusKey.Ground_N.name(), ConverterUtils.getLengthFromMeterWithUnit(groundCoord.y));
            SurveyDataBus.putValue(DataBusKey.Ground_E.name(), ConverterUtils.getLengthFromMeterWithUnit(groundCoord.x));
            SurveyDataBus.putValue(DataBusKey.Ground_Z.name(), ConverterUtils.getLengthFromMeterWithUnit(groundCoord.z));
        } else {
            SurveyDataBus.putValue(DataBusKey.Ground_N.name(), "");
            SurveyDataBus.putValue(DataBusKey.Ground_E.name(), "");
            SurveyDataBus.putValue(DataBusKey.Ground_Z.name(), "");
        }
    }

    @Override
    public void doCollecting() {
        startPointSurvey(false);
    }

    public void startPointSurvey(boolean isFixed) {
        // The fixed flag is set before any check. BradeLio connections measure through startSurvey
        // with the offset save. When isAuthorized is true, the over-time tip shows and nothing is
        // saved. A register code other than -1 and -2 goes through the connection, laser, tilt,
        // name and note steps before the subclass saves; -1 and -2 show the decoder error.
        CollectManager.getInstance().setFixed(isFixed);

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            startSurvey(true);
            return;
        }

        if (RegisterManager.getInstance(null).isAuthorized()) {
            registerOverTimeTip();
            return;
        }

        if (TopDeviceManage.getInstance().getIntRegisterCode() != -1
                && TopDeviceManage.getInstance().getIntRegisterCode() != -2) {
            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                showTipsInfo(getString(R.string.connect_device_tips));
                return;
            }

            if (ARManager.getInstance().isLaserOpen() && !isLaserAvailable()) {
                showTipsInfo(getString(R.string.laser_not_available));
                return;
            }

            // An open laser also needs tilt on with tilt flag 1.
            if (ARManager.getInstance().isLaserOpen()
                    && (!SouthLocation.GetInstance().mbUseINSTilt
                    || SouthLocation.GetInstance().tiltMeasureFlag != 1)) {
                showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
                return;
            }

            // 判断点号是否为空 (the name typed in the info view is the one checked and saved)
            getCommonInfoView().setCurPointNameToInputInfoUtil();
            if (checkPointNameEmpty()) return;

            if (getCoverCommandRunnable().isActivated(MapCoverItemManager.BtnType.Note.name())) {
                SurveyPointNames.INSTANCE.setNote(noteEditText.getNoteText());
            } else {
                SurveyPointNames.INSTANCE.setNote("");
            }
            saveCollectedPoint();
            return;
        }
        showDialogTipMessage(getString(R.string.decoder_error_tip));
    }

    public void checkTiltAndCollect() {
        // A Bluetooth link is asked to switch to WiFi first. With tilt off, tilt is turned on and
        // AR waits for onSaveDone to see it ready. Otherwise visual stakeout toggles: it opens
        // with a usable camera over WiFi, tilt ready and an RTK link, and closes when already
        // open. The remaining branches explain what is missing.
        TopDataIOFactory.DataLinkerType selectedDataLinker = TopDeviceManage.getInstance().getSelectedDataLinker();

        if (selectedDataLinker == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            showWifiConnectDialog();
            return;
        }
        if (!SouthLocation.GetInstance().mbUseINSTilt) {
            if (toggleTiltSurvey()) {
                pendingArAfterTilt = true;
                getCoverCommandRunnable().setImgSurveyViewChecked(true);
            }
            return;
        }

        if (DeviceParManage.GetInstance().isCameraUseful
                && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()
                && SouthLocation.GetInstance().mbUseINSTilt
                && SouthLocation.GetInstance().tiltMeasureFlag == 1
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI
                && !ARManager.getInstance().isArOpen()) {
            UsageLogger.logSubFunction(SoftwareStatisticEnum.AI.getName(), "AI_Point");
            ARManager.getInstance().setArOpen(true);
            // With a limit of 10 and a target 14 away, AR opens with the tip. showArStakeIfNear
            // keeps the view hidden until the distance drops to 10 or less.
            if (SurveyStakeManage.getInstance().getStakeResult().getDistance() > arDistanceThreshold) {
                showTipsInfo(String.format(getString(R.string.distance_for_auto_change_visual_loft), arDistanceThreshold));
            }
            getCoverCommandRunnable().setStakeoutArImageActivated(true);
        } else if (ARManager.getInstance().isArOpen()) {
            ARManager.getInstance().setArOpen(false);
            getCoverCommandRunnable().setStakeoutArImageActivated(false);
        } else if (DeviceParManage.GetInstance().isCameraUseful
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.visual_loft_need_connect_tips));
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.camera_unuseful));
        } else if (!SouthLocation.GetInstance().isFixState()) {
            showTipsInfo(getString(R.string.current_solution_is_not_fixed));
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
            showWifiConnectDialog();
        } else if (SouthLocation.GetInstance().tiltMeasureFlag == 1 && SouthLocation.GetInstance().mbUseINSTilt){
            showWifiConnectDialog();
        } else {
            showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
        }
    }

    public void enableTiltSurvey() {
        // Turns tilt output and antenna height on, clears the dialog's dismissed flag and shows
        // the dialog. It also resets lastTiltFlag so the next attitude event redraws the tile.
        SouthLocation.GetInstance().mbUseINSTilt = true;
        DeviceParManage.GetInstance().outputTcm(true);
        applyAntennaHeight(true);
        TiltTipDialog.clearDismissedFlag(true);
        if (tiltDialog != null && !tiltDialog.isShowing()) {
            tiltDialog.show();
        }
        lastTiltFlag = -1;
        getCoverCommandRunnable().setImgSurveyViewChecked(true);
    }

    public void startLaserAr() {
        // Toggles the laser AR flag. It opens with a usable camera over WiFi on an RTK link and
        // closes when open. WiFi without those conditions gets a tip, and other links are offered
        // a WiFi connection.
        if (DeviceParManage.GetInstance().isCameraUseful
                && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI
                && !ARManager.getInstance().isLaserArOpen()) {
            ARManager.getInstance().setLaserArOpen(true);
            getCoverCommandRunnable().setLaserArImageActivated();
        } else if (ARManager.getInstance().isLaserArOpen()) {
            ARManager.getInstance().setLaserArOpen(false);
            getCoverCommandRunnable().setLaserArImageActivated();
        } else if (DeviceParManage.GetInstance().isCameraUseful
                && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.visual_loft_need_connect_tips));
        } else if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            showTipsInfo(getString(R.string.camera_unuseful));
        } else {
            new CommonTipsDialog(
                    getString(R.string.global_tip),
                    getString(R.string.ar_wifi_connection),
                    () -> {
                        connectWifiDevice();
                        return null;
                    },
                    BaseSurveyStakeActivity::cancelAr
            ).show(getSupportFragmentManager(), "CommonTipsDialog");
        }
    }

    /**
     * Returns true when it closed the view, which finishWithCallback treats as a handled back action.
     */
    public boolean hideLaserArView() {
        if (laserArLayout != null && laserArLayout.getVisibility() == View.VISIBLE) {
            ARManager.getInstance().setLaserArOpen(false);
            getCoverCommandRunnable().setLaserArImageActivated();
            updateLaserArVisibility();
            return true;
        }
        return false;
    }

    public boolean closeLaserArIfOpen() {
        // Same as hideLaserArView, but it also resets the stake AR button.
        if (laserArLayout != null && laserArLayout.getVisibility() == View.VISIBLE) {
            ARManager.getInstance().setLaserArOpen(false);
            getCoverCommandRunnable().setLaserArImageActivated();
            getCoverCommandRunnable().setStakeoutArImageActivated(false);
            updateLaserArVisibility();
            return true;
        }
        return false;
    }

    public abstract void toggleLaserIntersectionMode();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10010 with OK and cadLayer true redraws the graph layer on a pool thread, then
        // invalidates CAD and the map on the UI thread. The next condition reads (not 11000 and
        // not 12000) or not OK. So 12000 without OK checks the CAD selection, and 1002 with data
        // sets the colour, regenerating unless a regeneration is running. The last branch takes
        // 11000 or 12000 with OK.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            boolean cadOpen = data.getBooleanExtra("cadLayer", false);
            if (cadOpen) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        CadGraphUtils.getInstance().refreshGraphLayer();
                        cadStakeHelper.setLayerChanged(true);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ScFunction.postInvalidate();
                                refreshMap();
                            }
                        });

                    }
                });
            }
        } else if (requestCode != 11000 && requestCode != 12000 || resultCode != RESULT_OK) {
            if (requestCode == 12000) {
                checkPointIsOnCad();
            } else if (requestCode == 1002 && data != null) {
                int index = data.getIntExtra("colorIndexReturn", 0);
                if (cadStakeHelper.setColor(index) && !ScContext.getInRegening()) {
                    ScFunction.requireRegen();
                }
            }
        } else {
            // The display is rebuilt and the CAD engine reinitialised a second later. Stakeout and
            // the CAD panel close, and the direction view's action up stays off for 5 seconds.
            initDisplayMode();
            refreshCadToolbarVisibility();
            if (stakeMode) {
                getLayerRenderer().setHighlightStake(true);
            }
            surveyGraphHelper.refreshGraph();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reinitCadAfterResume();
                }
            }, 1000);

            getCommonInfoView().setCurPointNameToInputInfoUtil();

            setStakeoutActive(false);
            setCadSurveyMode(false);
            getDirectionView().setActionUp(false);
            handler.postDelayed(() -> resetActionUp(), 5000);
        }
    }

    public void publishStakeItem() {
        // The current line's polyline is read into a fresh item. It is staked by pile with the
        // intent's "mileage" (0 when absent) and "space" extras.
        tagPolylineItem lineItem = new tagPolylineItem();
        LineStakeManage.getInstance().getPolylineItem(LineStakeManage.getInstance().getCurrentIndex(), lineItem);

        PileStakeHelper.getInstance().calculateByPile(lineItem,
                getIntent().getDoubleExtra("mileage", 0.0),
                getIntent().getStringExtra("space"),
                true, false);
    }

    public void saveSurveyPointInfo() {
        // Name and code come from the info view, and the note only while its editor is shown. Only
        // the SAVE type passes true to the save.
        getTsSurveyHelper().setPointInfo(getCommonInfoView().getPointName(), getCommonInfoView().getPointCode());
        if (noteEditText.getVisibility() == View.VISIBLE) {
            getTsSurveyHelper().setNote(noteEditText.getNoteText());
        } else {
            getTsSurveyHelper().setNote("");
        }
        getTsSurveyHelper().save(tsSurveyType == TsSurveyTypeEnum.SAVE);
    }

    public void showArStakeIfNear(tagStakeResult result) {
        // Opens the stake AR view when the target is within the limit, AR is on, tilt is ready and
        // the solution is fixed; otherwise hides it. With a limit of 10, a distance of 8.5 shows
        // it and passes the result, while 12 hides it. A null result hides it too.
        if (result != null && result.getDistance() <= arDistanceThreshold && ARManager.getInstance().isArOpen()
                && SouthLocation.GetInstance().mbUseINSTilt && SouthLocation.GetInstance().tiltMeasureFlag == 1
                && SouthLocation.GetInstance().isFixState()) {
            if (getArFrameLayout().getVisibility() == View.GONE) {
                getArFrameLayout().setVisibility(View.VISIBLE);
                getMapView().setVisibility(View.GONE);
                getCoverCommandRunnable().setStakeoutArImageActivated(true);
            }
            getArFrameLayout().setStakeResult(result);
        } else if (getArFrameLayout().getVisibility() == View.VISIBLE) {
            getArFrameLayout().setVisibility(View.GONE);
            getMapView().setVisibility(View.VISIBLE);
        }
    }

    public void showSaveIntersectionDialog(BaseActivity activity, Coordinate coordinate) {
        if (activity == null || coordinate == null) return;
        // isLaserIntersectSaving stays true while the dialog is open and turns false on save or
        // cancel. A save inserts the coordinate returned by the dialog.
        isLaserIntersectSaving = true;
        SaveCoordinateDialog dialog = SaveCoordinateDialog.newInstance(coordinate, true);
        dialog.setListener(new SaveCoordinateDialog.SaveListener() {
            @Override
            public void onSave(@NonNull Coordinate coord) {
                GreenDaoManager.getInstance().insertPointData(coord);
                activity.showTipsInfo(R.string.global_save_success);
                isLaserIntersectSaving = false;
            }

            @Override
            public void onCancel() {
                isLaserIntersectSaving = false;
            }
        });

        dialog.show(activity.getSupportFragmentManager(), "saveDialog");
    }

    public boolean checkPointNameEmpty() {
        // The name is trimmed first, so a name of only spaces counts as empty.
        if (SurveyPointNames.INSTANCE.getPointName().trim().isEmpty()) {
            showTipsInfo(getString(R.string.point_name_empty_tips));
            return true;
        }
        return false;
    }

    public void showPointNameRepeatDialog() {
        // Name, code and note are read when the dialog opens, and a confirmed new name is saved
        // with them. The note is empty when its editor is hidden.
        String pointName = getCommonInfoView().getPointName();
        String pointCode = getCommonInfoView().getPointCode();
        String pointNote = noteEditText.getNoteText();
        if (noteEditText.getVisibility() == View.GONE) {
            pointNote = "";
        }
        PointNameRepeatDialog dialog = PointNameRepeatDialog.newInstance(pointName);
        String finalPointNote = pointNote;
        dialog.setOnConfirmListener((newPointName, isNameOnly) -> saveNamedPoint(pointCode, finalPointNote, newPointName, isNameOnly));
        dialog.show(this);
    }

    private static void saveNamedPoint(String pointCode, String pointNote, String pointName, boolean isNameOnly) {
        CollectManager.getInstance().savePoint(pointName, pointCode, pointNote);
    }

    /** The device heading from the compass (degrees), as the stake results are turned by it. */
    protected double getCompassHeading() {
        return compassHeading;
    }

    public abstract boolean isStakeMode();

    /**
     * CAD mode: the screen reopens the drawing left open (in the CAD screen, or before the CAD
     * engine was rebuilt) for its own map, so the drawing shows there and the CAD screen is not
     * started over it. Outside it, a drawing opened here and the CAD button go to the CAD screen.
     */
    protected boolean isCadMode() {
        return reopenCadPending;
    }

    /**
     * The screen's runner opens the CAD screen itself on the CAD button, as CommonCommandRunnable's
     * ToCAD does (Point, Line and Surface stake); Point survey's runner only sends message 39.
     */
    protected boolean isCadOpenedByRunner() {
        return true;
    }

    /** On start a drawing left open (flagSet) is reopened without asking: for this screen's map. */
    @Override
    protected void tipOpenLastCadFile() {
        reopenCadPending = CadGraphUtils.flagSet;
        super.tipOpenLastCadFile();
    }

    /** Marks the CAD file named in the config as not yet (true) or already (false) opened. */
    protected void setCadFileChanged(boolean changed) {
        cadFileChanged = changed;
    }

    /** A point picked on the drawing becomes the CAD stake selection. */
    protected void onCadPointSelected(boolean selected) {
        if (selected) {
            cadStakeHelper.updateSelection();
        }
    }

    public abstract void setCollectMode(int mode);

    public abstract CommonCommandRunnable buildCommandRunnable(Handler handler, GraphDrawHelper graphDrawHelper);

    @Override
    public CollectManager.CollectorBuilder getPointInfo() {
        // Survey mode builds a smoothing topography collector; stake mode uses the data-bus save
        // collector.
        if (!stakeMode) {
            return new CollectManager.CollectorBuilder() {
                @Override
                public PointCollector buildTopographyCollector(FragmentActivity activity) {
                    return buildSmoothCollector(activity);
                }
            };
        }
        return new DataBusCollectors.SaveCollectorFactory();
    }

    @Override
    public PointCollector.CollectListener getNoteInfo() {
        // Collect callbacks. Cancel and check are forwarded to CollectListenerNotifier, completion
        // names and saves the point, and progress shows only for quick saves.
        return new PointCollector.CollectListener() {
            @Override
            public void onCancel() {
                CollectListenerNotifier.notifyCancel(this);
            }

            @Override
            public void onCheck(Coordinate coord, ArrayMap map) {
                CollectListenerNotifier.notifyCheck(this, coord, map);
            }

            @Override
            public void onComplete(@Nullable Coordinate coordinate) {
                // A null coordinate ends quietly. Survey mode refuses a point whose latitude and
                // longitude exactly equal the last drawn coordinate, then names it from the info
                // view. Stake mode names it from the current stake node using the configured
                // rules, falling back to the database's next name when the result is empty.
                if (coordinate == null) {
                    return;
                }

                String pointName, pointCode;
                if (!stakeMode) {
                    final CoordinateHistory coordinateHistory = getMapRendererLayer().getDrawData();
                    org.locationtech.jts.geom.Coordinate last = coordinateHistory.size() > 0 ? coordinateHistory.getCoordinates().getCoordinate(coordinateHistory.size() - 1) : null;
                    if (last != null && coordinate.getLatitude() == last.getY() && coordinate.getLongitude() == last.getX()) {
                        ToastUtils.showShort(R.string.save_error_with_pre_coord);
                        return;
                    }
                    pointName = getCommonInfoView().getPointName();
                    pointCode = getCommonInfoView().getPointCode();
                } else {
                    isLaserAutoCollectActive = true;
                    SurveyConfigInfo.PointStakeSetting config = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting();
                    tagCurveNode node = new tagCurveNode();
                    int index = StakeCurveManager.getInstance().getCurrentIndex();
                    StakeCurveManager.getInstance().getStakeNodeItem(index, node);
                    pointName = node.getName();
                    // Rule 0 takes the next name and rule 1 steps by the configured step length.
                    // Rule 2 puts the prefix-suffix setting before the next name, and rule 3
                    // passes that setting to nextPointNameWithPrefix. Any other rule keeps the
                    // node's name.
                    switch (config.getPointNameRule()) {
                        case 0:
                            pointName = PointNameGenerator.nextPointName(pointName);
                            break;
                        case 1:
                            pointName = PointNameUtil.getNextName(pointName, SurveyConfigManager.getInstance().getConfig().getPointNameStepLength());
                            break;
                        case 2:
                            String head = config.getPrefixSuffix();
                            pointName = head + PointNameGenerator.nextPointName(pointName);
                            break;
                        case 3:
                            String suffix = config.getPrefixSuffix();
                            pointName = PointNameGenerator.nextPointNameWithPrefix(pointName, suffix);
                            break;
                        default:
                            break;
                    }

                    pointCode = node.getCode();
                    // Code rule 0 empties the code, rule 2 takes the last saved code, and any
                    // other rule keeps the node's code.
                    switch (config.getCodeRule()) {
                        case 0:
                            pointCode = "";
                            break;
                        case 2:
                            pointCode = GreenDaoManager.getInstance().GetLastPtCode();
                            break;
                        default:
                            break;
                    }
                    if (pointName.isEmpty()) {
                        pointName = GreenDaoManager.getInstance().getNextPtName();
                    }
                }

                String pointNote = noteEditText.getNoteText();
                if (noteEditText.getVisibility() == View.GONE) {
                    pointNote = "";
                }

                // Only quick saves are stored here. A repeated name goes to the rename dialog
                // unless repeats are allowed.
                if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick) {
                    coordinate.setTypeOfSave(SavePointType.SaveType.Quick.getDbMethod());
                    if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                        if (GreenDaoManager.getInstance().checkPointNameRepeated(pointName)) {
                            ToastUtils.showShort(R.string.point_name_repeated_tips);
                            showPointNameRepeatDialog();
                        } else {
                            CollectManager.getInstance().savePoint(pointName, pointCode, pointNote);
                        }
                    } else {
                        CollectManager.getInstance().savePoint(pointName, pointCode, pointNote);
                    }
                }

                // The photo and completion tip wait until the smoothing count is reached; at 2 of
                // 5 this returns.
                if (CollectManager.getInstance().getCollectedNum() < CollectManager.getInstance().getSmoothTimes()) {
                    return;
                }

                if (ARManager.getInstance().isLaserArOpen()
                        && SurveyConfigManager.getInstance().getConfig().getLaserConfigInfo().isArPhotoIsSave()) {
                    saveArPhoto(pointName, pointCode, coordinate);
                }

                showTipsInfo(getString(R.string.collect_complete));
            }

            @Override
            public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> map) {
                // Quick saves only: shows progress as the collected and required counts.
                if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Quick) {
                    return;
                }

                showTipsInfo(String.format(getString(R.string.collect_progress_tips),
                        CollectManager.getInstance().getCollectedNum(),
                        CollectManager.getInstance().getSmoothTimes()));
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStateChange(ArrayMap<String, Object> map) {
            }
        };
    }

    private void saveArPhoto(String pointName, String pointCode, final Coordinate coordinate) {
        arFrameManager.startCapture(pointName, pointCode, coordinate, new LaserArPhotoSaver.ResultListener() {
            @Override
            public void onResult(boolean ok, String errorMessage) {
                // 保存失败时不做额外处理
            }
        });
    }

    @Override
    public void saveOrCollect(boolean isSurvey, boolean isSave) {
        // Survey requests measure with or without the offset save; other requests go to the TS
        // save.
        if (isSurvey) {
            if (isSave) {
                startSurvey(true);
            } else {
                startSurvey(false);
            }
        } else {
            startTsSave();
        }
    }

    /**
     * Checks device, station and name, then sets SURVEY_SAVE for an offset save (SURVEY
     * otherwise). It stores point and note and starts the instrument measuring.
     */
    public void startSurvey(boolean isOffsetSave) {
        // 检查设备连接状态
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()
                && ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
            if (!ConnectDeviceByTsAndRtk.Companion.getZalreBex()) {
                showTipsInfo(getString(R.string.connect_device_tips));
                return;
            }
        } else if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }

        if (currentStation == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }

        // 判断点号是否为空 (the name typed in the info view, as the receiver's collect checks it)
        getCommonInfoView().setCurPointNameToInputInfoUtil();
        if (checkPointNameEmpty()) return;

        tsSurveyType = isOffsetSave ? TsSurveyTypeEnum.SURVEY_SAVE : TsSurveyTypeEnum.SURVEY;
        savePointAndNote();
        // the instrument measures: its distance event brings the stake values (and the save)
        getTsSurveyHelper().startSurvey(false);
    }
}
