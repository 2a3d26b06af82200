/*
 * Runs the pipeline-locator survey screen, a CAD map with renderers, toolbars and a bottom info
 * panel, where readings from a Bluetooth locator are tied to positions from either a GNSS receiver
 * or a total station. Locator data arrives through PipeLineSurveyViewModel LiveData. The loaded
 * entity is cached in pipeEntity and published to SurveyDataBus, and each database point insert
 * links that point back to the entity and saves it. GNSS positions reach the screen on the
 * AsyncTimerFragment tick, while total-station angles and distances arrive as EventBus events that
 * compute a target NEH from the latest station and may trigger a save. Toolbar and cover views
 * reach the activity through uiHandler messages keyed by msg.what, and surveyType carries the
 * total-station mode from the action that starts a measurement to the event that completes it.
 */
package com.garnovex.pipeline;

import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ScreenUtilsKt;
import com.garnovex.pipeline.bluetooth.BluetoothSingleton;
import com.garnovex.pipeline.connect.BluetoothPairGXYActivity;
import com.garnovex.pipeline.database.SouthJZEntity;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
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
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.dialog.TiltTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.layerRenderer.ConnectSameCodeLayerRenderer;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.EmptyCadMapListener;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.SurveyMapInitHelper;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.CoordinateHistory;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.survey.CompassActivity;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.BottomInfoView;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverFactory;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.cover.ToolBarLocation;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyTypeEnum;
import com.garnovex.daldelin.bradeLio.fragment.BradeLioToolFragment;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.garnovex.daldelin.bradeLio.layerrender.TsDirectLayerRenderer;
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper;
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.garnovex.daldelin.voicecopilot.SpeechWakeManage;
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent;
import com.garnovex.utils.ThreadPoolManager;

import app.binding2.PipeLineSurveyBinding;
import locator.Measurement2;
import com.garnovex.daldelin.bradeLio.utils.DosAngleCorrector;
import config.AppConfig;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/pipeline/PipeLineSurveyActivity")
public final class PipeLineSurveyActivity extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback, View.OnLongClickListener, CoverOwner {

    public static final String TAG = "PipeLineSurveyActivity";

    /**
     * Bottom info panel. It supplies point name, code and target height for every save and is
     * refreshed after each position or total-station update.
     */
    protected CommonInfoView commonInfoView;

    /**
     * 已知全站仪测站点
     */
    private BradeLioNewStationItem stationItem;

    /**
     * F1F2保存助手
     */
    private TSF1F2SurveySaveHelper saveHelper;

    /**
     * Set in onSetContentView. initUI and all pipelineLabel updates read it, so it must be bound
     * before they run.
     */
    private PipeLineSurveyBinding layoutBinding;

    /**
     * Last angle array from TSAngleResultStatus. The distance handler needs at least five entries:
     * index 0 feeds adjustAzimuth, index 1 feeds calcVerticalAngle, and index 4 is cast to int and
     * passed with the station side.
     */
    protected double[] tsAngles;

    /**
     * Latest locator entity from the view model. It is null until a read completes, and
     * collectPoint refuses to collect while it is null; attachPointToEntity may replace it with a
     * copy.
     */
    private SouthJZEntity pipeEntity;

    /**
     * Reading-data dialog. showProgress leaves it alone while it is still showing.
     */
    private ProgressDialog progressDialog;

    protected SurveyMapInitHelper mapInitHelper;

    private SurvMapView mapView;

    private FloatBallView floatBall;

    /**
     * Labels from R.array.pipe_line_work_mode, indexed by the locator's mode number through V1;
     * loaded in onCreate before any label is written.
     */
    private String[] workModes;

    private PipeLineSurveyViewModel viewModel;

    /**
     * Periodic callback that drives asynTaskUpdateCallBack. When the period must change (tilt fix
     * gained, device disconnected), the old instance is stopped and a new one is started rather
     * than restarting the old one.
     */
    private AsyncTimerFragment collectTimer;

    private CadLayerRenderer cadLayer;

    private SurveyPointRenderer cadMapLayer;

    private SurveyGraphTopToolbarView graphTopToolbar;

    private TSRightToolbarView tsRightToolbar;

    /**
     * Last live locator status; updateTopHeight parses its depth string.
     */
    private Measurement2 deviceStatus;

    private TSSurveyHelper tsSurveyHelper;
    private GraphDrawHelper surveyGraphHelper;
    private TiltTipDialog tipDialog;
    private TextView tiltTextView;
    private CadOpenListener cadListener;
    private MapNavigator mapPositionHelper;
    private ShortcutKeyEventHandler shortKeyManager;
    private SurveyAndDrawToolbarView drawToolbar;
    private MapCoverFactory mapCover;

    /**
     * Altitude of the latest GNSS fix, copied on each timer tick. It stays at the Java default 0.0
     * until then, and showPipeEntity skips publishing top height only when this equals -1.
     */
    private double currentHeight;
    private DistanceMeasureRenderer pointRenderer;
    private SurveyToolbarView leftToolBar;
    private ControlCodeView controlCodeView;
    private ConnectSameCodeLayerRenderer trackRenderer;
    private SurveyToolbarView rightToolBar;
    private TitleBarContainer titleBar;
    private TsCurrentLocationLayerRenderer stationRenderer;
    private TsDirectLayerRenderer bradeLioRenderer;
    /**
     * A value of -1 means no tilt flag has been handled yet, so the next AAT event is forced to
     * re-evaluate the float ball. Tilt toggles, tilt start and station connection reset it to -1
     * for that reason.
     */
    private int lastTiltFlag = -1;

    /**
     * Pushes the configured antenna type and height to the receiver. This happens only when
     * enabled is true and the RTK link is Bluetooth or Wi-Fi; a false argument changes nothing.
     */
    private void setAntennaSettings(boolean enabled) {
        if (enabled) {
            if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
                DeviceParManage.GetInstance().setAntennaMethodAndHeight(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(),
                        SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
            }
        }
    }

    /**
     * Main-looper message switch shared with the draw toolbar, control code view, TS toolbar and
     * command runnable. what 1 toggles tilt survey, 2 clears tilt when the control save type is
     * chosen, 3 measures, 4 saves, 5 shows or hides the control code view, 6 sets the point code,
     * 35 starts F1/F2, 38 stores the save type, and 42 publishes a code layer name. Every message
     * is reported handled, since the callback returns true.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            new StringBuilder().append("handleMessage:").append(msg.what);
            if (msg.what == 1) {
                // For what 1, msg.obj must be a BtnType. A null obj would make the switch throw,
                // because a Java enum switch dereferences its value.
                MapCoverItemManager.BtnType btnType = (MapCoverItemManager.BtnType) msg.obj;
                switch (btnType) {
                    case TiltSurvey:
                        // Tilt needs a successful receiver connection and host support. Either
                        // failure unchecks the tilt button, so the button matches the unchanged
                        // state.
                        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                            showTipsInfo(R.string.connect_device_tips);
                            setTiltChecked(false);
                        } else if (!DeviceParManage.GetInstance().isSupportAvailable()) {
                            ToastUtils.showShort(getString(R.string.host_not_support_function));
                            setTiltChecked(false);
                        } else {
                            // With attitudeFlag -1 the float ball toggles only its tilt display.
                            // It shows tilt when hidden; otherwise it leaves tilt mode and clears
                            // lastTiltFlag.
                            if (SouthLocation.GetInstance().attitudeFlag == -1){
                                if (floatBall != null) {
                                    if (!floatBall.isTiltShown()) {
                                        floatBall.showTiltIfNeeded();
                                    } else {
                                        lastTiltFlag = -1;
                                        floatBall.exitTiltMode();
                                    }
                                }
                            }
                            // The INS tilt toggle below runs only for Bluetooth, demo and Wi-Fi
                            // links; other data links leave mbUseINSTilt as it was.
                            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
                                    || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO
                                    || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                                // Turning tilt off reverts TCM output only when attitudeFlag is
                                // not -1, the same condition under which the on branch enabled it.
                                if (SouthLocation.GetInstance().mbUseINSTilt) {
                                    SouthLocation.GetInstance().mbUseINSTilt = false;
                                    if (SouthLocation.GetInstance().attitudeFlag != -1){
                                        DeviceParManage.GetInstance().outputTcm(false);
                                        setAntennaSettings(false);
                                    }
                                    floatBall.exitTiltMode();
                                    tiltTextView.setVisibility(View.GONE);
                                    setTiltVisibility(View.GONE);
                                } else {
                                    // Turning tilt on shows the tilt readout and resets
                                    // lastTiltFlag so the next AAT event refreshes the float ball.
                                    // It then either starts AAT initialisation (attitudeFlag -1)
                                    // or enables TCM output and antenna settings.
                                    tiltTextView.setVisibility(View.VISIBLE);
                                    setTiltVisibility(View.VISIBLE);
                                    lastTiltFlag = -1;
                                    SouthLocation.GetInstance().mbUseINSTilt = true;
                                    if (SouthLocation.GetInstance().attitudeFlag == -1){
                                        DeviceParManage.GetInstance().intDeviceAAT(true);
                                    }else{
                                        DeviceParManage.GetInstance().outputTcm(true);
                                        setAntennaSettings(true);

                                        // The tip dialog opens when tilt is not yet usable:
                                        // tiltMeasureFlag other than 1, or no fixed solution.
                                        if((SouthLocation.GetInstance().tiltMeasureFlag != 1 || !SouthLocation.GetInstance().isFixState()) && tipDialog != null && !tipDialog.isShowing()) {
                                            tipDialog.show();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            } else if (msg.what == 3) {
                // Measure only. The save path is what 4, and measure-and-save comes through
                // shortcut keys.
                startTsSurvey(false);
            } else if (msg.what == 4) {
                // SAVE makes saveSurveyPoint pass true to tsSurveyHelper.save.
                surveyType = TsSurveyTypeEnum.SAVE;
                saveTsPoint();
            } else if (msg.what == 5) {
                // Bundle key ButtonStatus defaults to false, so a message without that data hides
                // the control code view.
                boolean status = msg.getData().getBoolean("ButtonStatus", false);
                controlCodeView.setVisibility(status ? View.VISIBLE : View.GONE);
            } else if (msg.what == 6) {
                // Association is switched off around setPointCode and switched back on afterwards,
                // so setting the code runs without it.
                commonInfoView.setEnableAssociate(false);
                String controlCode = (String) msg.obj;
                commonInfoView.setPointCode(controlCode);
                commonInfoView.setEnableAssociate(true);
            } else if (msg.what == 35) {
                startF1F2Survey();
            } else if (msg.what == 2) {
                //选择的保存模式变化
                if (msg.obj == MapCoverItemManager.BtnType.SaveTypeControl) {
                    // Picking the control save type turns tilt fully off: button, INS flag, TCM
                    // output (when attitudeFlag is not -1), float ball and both tilt readouts.
                    setTiltChecked(false);
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    if (SouthLocation.GetInstance().attitudeFlag != -1){
                        DeviceParManage.GetInstance().outputTcm(false);
                        setAntennaSettings(false);
                    }
                    floatBall.exitTiltMode();
                    tiltTextView.setVisibility(View.GONE);
                    setTiltVisibility(View.GONE);

                }
            } else if (msg.what == 38) {
                Object btnType = msg.obj;
                // Topography, control, quick and auto are stored as the pipeline save type, and
                // the command runnable refreshes its setting; requireNonNull throws if the cover
                // has no command runnable. Post-differential is instead stored as the point-survey
                // save type.
                if (btnType == MapCoverItemManager.BtnType.SaveTypeTopography || btnType == MapCoverItemManager.BtnType.SaveTypeControl
                        || btnType == MapCoverItemManager.BtnType.SaveTypeQuick || btnType == MapCoverItemManager.BtnType.SaveTypeAuto) {
                    SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().setPipeLineSurveySaveType(SavePointType.getCurrentSaveType());
                    Objects.requireNonNull(mapCover.getCommandRunnable()).toSetting();
                }

                if (msg.obj == MapCoverItemManager.BtnType.SaveTypePostDifferential) {
                    SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().setPointSurveySaveType(SavePointType.getCurrentSaveType());
                }
            } else if (msg.what == 42) {
                String layerName = (String) msg.obj;
                // The layer name is shared through SurveyDataBus under the CodeLibItemLayer key.
                SurveyDataBus.putValue(DataBusKey.CodeLibItemLayer.name(), layerName);
            }
            return true;
        }
    });
    /**
     * Count of distance events in the current multi-round measurement. beginSurvey resets it to 0,
     * and the SURVEY_SAVE branch compares it with roundCount.
     */
    private int surveyIndex = 0;

    /**
     * Index 1 holds the raw slope distance from the event. Indexes 0 and 2 are filled from
     * DosAngleCorrector.calcDistances output indexes 1 and 0, and the whole array is published to
     * SurveyDataBus.
     */
    protected double[] tsDistances = new double[3]; //col1:斜距

    /**
     * 计算得到的目标点坐标， 用于标识界面
     */
    protected double[] tsTargetNeh = new double[3]; //col0:N,col1:E,col2:H

    /**
     * Listener CollectManager calls during a collection. It is registered in onResume (except in
     * auto mode) and after onFinish starts a collection, and removed in onDestroy.
     */
    PointCollector.CollectListener collectCallback = new PointCollector.CollectListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSaveProcess(Coordinate coord, ArrayMap<String, Object> position) {
            // Auto mode shows a completion tip at the bottom for each saved sample. Quick mode
            // shows progress as collected count against smooth times, for example 3 and 5.
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                showTipsInfo(getString(com.garnovex.daldelin.R.string.collect_complete), Gravity.BOTTOM, 0, 0);
            }

            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick) {
                String progressTips = String.format(getString(R.string.collect_progress_tips),
                        CollectManager.getInstance().getCollectedNum(), CollectManager.getInstance().getSmoothTimes());
                showTipsInfo(progressTips);
            }
        }

        @Override
        public void onComplete(@Nullable Coordinate coord) {

            //类型为{快速}时才用{点名}字段去保存
            if (coord == null) {
                // A null coordinate ends the callback with no save and no tip.
                return;
            }

            // History x is compared with longitude and y with latitude. Only exact equality of
            // both rejects the save, so a point differing by 1e-9 degrees is still saved.
            CoordinateHistory history = cadLayer.getDrawData();

            //与上一点坐标相同时不保存
            if (history.getPreviousCoordinate() != null
                    && coord.getLatitude() == history.getPreviousCoordinate().y
                    && coord.getLongitude() == history.getPreviousCoordinate().x) {
                ToastUtils.showShort(getString(R.string.save_error_with_pre_coord));
                return;
            }

            String pointName = commonInfoView.getPointName();
            String pointCode = commonInfoView.getPointCode();

            // Only quick mode saves here, under the panel's name and code. When name repeats are
            // not allowed and the name is already in the database, the rename dialog opens instead
            // of saving.
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick) {
                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                    if (GreenDaoManager.getInstance().checkPointNameRepeated(pointName)) {
                        ToastUtils.showShort(R.string.point_name_repeated_tips);
                        showNameRepeatDialog();
                    } else {
                        CollectManager.getInstance().saveBasic(pointName, pointCode);
                    }
                } else {
                    CollectManager.getInstance().saveBasic(pointName, pointCode);
                }
            }

            // The completion tip waits until the collected count reaches the smooth times; with 2
            // of 5 collected, nothing is shown.
            if (CollectManager.getInstance().getCollectedNum() < CollectManager.getInstance().getSmoothTimes()) {
                return;
            }

            showTipsInfo(getString(R.string.collect_complete));
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onCheck(Coordinate coord, ArrayMap<String, Object> position) {

        }

        @Override
        public void onStateChange(ArrayMap<String, Object> position) {

        }
    };
    /**
     * True after the last CAD open reported status 1. initCadFile reopens the configured file only
     * when this or CadGraphUtils.flagSet is set.
     */
    private boolean cadOpened = false;

    /**
     * Total-station mode, set by the action that starts a measurement and read when the distance
     * or rotate event arrives. surveyTypeSaveAndReset returns it to SURVEY after each save.
     */
    private TsSurveyTypeEnum surveyType = TsSurveyTypeEnum.SURVEY;

    /**
     * Last tilt readout visibility requested in TS+RTK mode; refreshDeviceMode applies it again
     * after a device change.
     */
    private int tsToolVisibility = View.GONE;

    /**
     * Together with lastTiltFlag and lastAttitudeFlag, this is the state the AAT handler last
     * acted on. A change in any of the three makes it re-evaluate the float ball.
     */
    private boolean lastFixState =false;

    /**
     * Hooks PipelineCommandRunnable calls back into. A tilt request starts tilt, a disconnect
     * prompts for Bluetooth pairing, and a connect starts a locator read.
     */
    private final PipelineCommandRunnable.PipelineCallback commandCallback = new PipelineCommandRunnable.PipelineCallback() {
        @Override
        public void onTiltCheckNeeded() {
            onTiltStart();
        }

        @Override
        public void onDisconnected() {
            showNotConnectedDialog();
        }

        @Override
        public void onConnected() {
            startReadingData();
        }
    };

    private int lastAttitudeFlag = 0;

    /**
     * Acts only for TS+RTK devices. It stores the requested visibility, but while the working
     * device is the total station the readout is forced to GONE; other device types leave
     * tiltTextView untouched here.
     */
    private void setTiltVisibility(int visibility){
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            tsToolVisibility = visibility;
            ConnectDeviceByTsAndRtk.Companion instance = ConnectDeviceByTsAndRtk.Companion;
            if (instance.getWorkDevice() == DeviceConnectType.TS)
                visibility = View.GONE;
            if (tiltTextView.getVisibility() != visibility)
                tiltTextView.setVisibility(visibility);
        }
    }

    /**
     * Starts a new total-station measurement. It resets the round counter, passes the panel's name
     * and code to the helper, triggers a measurement without saving and refreshes the TS views.
     * Whether to save is decided later from surveyType when distances arrive.
     */
    private void beginSurvey() {
        surveyIndex = 0;
        tsSurveyHelper.setPointInfo(commonInfoView.getPointName(), commonInfoView.getPointCode());
        tsSurveyHelper.startSurvey(false);
        clearTsViews();
    }

    private void openCompass() {
        startActivity(new Intent(this, CompassActivity.class));
    }

    /**
     * Confirming the dialog opens the Bluetooth pairing screen.
     */
    private void showNotConnectedDialog() {
        CustomTipDialog.show(new CustomTipDialog.Builder(this).setMessage(R.string.pipe_line_not_connected)
                .setOnConfirm(() -> openBluetoothPair(this)));
    }

    /**
     * A read happens only when BluetoothSingleton holds a connection. It runs on the RxJava IO
     * scheduler and reports on the main thread. Success, failure and timeout all dismiss the
     * progress dialog through onReadDone or onReadTimeout.
     */
    private void startReadingData() {
        if (BluetoothSingleton.getInstance(getApplicationContext()).getConnection() == null) {
            return;
        }

        showProgress();
        mDisposable = viewModel.readData().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onReadDone, this::onReadTimeout);
    }

    /**
     * Saves the current total-station result. It needs a successful receiver connection and a
     * loaded station, and shows a tip when either is missing.
     */
    private void saveTsPoint() {
        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }

        if (stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }

        saveSurveyPoint();
    }

    /**
     * Which connection check applies depends on the device. For TS+RTK with the total station
     * working, getZalreBex must be true; in every other case the receiver status must be SUCCESS.
     * A station must be loaded. isSave picks SURVEY_SAVE (save when distances arrive) or SURVEY
     * (measure only).
     */
    private void startTsSurvey(final boolean isSave) {
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            ConnectDeviceByTsAndRtk.Companion instance = ConnectDeviceByTsAndRtk.Companion;
            if (instance.getWorkDevice() == DeviceConnectType.TS) {
                if (!instance.getZalreBex()) {
                    showTipsInfo(getString(com.garnovex.daldelin.R.string.connect_device_tips));
                    return;
                }
            }
            else {
                if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                    showTipsInfo(getString(com.garnovex.daldelin.R.string.connect_device_tips));
                    return;
                }
            }
        }
        else {
            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                showTipsInfo(getString(com.garnovex.daldelin.R.string.connect_device_tips));
                return;
            }
        }

        if (stationItem == null) {
            showTipsInfo(R.string.ts_know_point_station_not);
            return;
        }

        surveyType = isSave ? TsSurveyTypeEnum.SURVEY_SAVE : TsSurveyTypeEnum.SURVEY;
        beginSurvey();
    }

    /**
     * The mode is set before saveHelper starts, because the rotate and distance handlers branch on
     * F1F2_SURVEY_SAVE.
     */
    private void startF1F2Survey() {
        surveyType = TsSurveyTypeEnum.F1F2_SURVEY_SAVE;
        saveHelper.start(this);
    }

    /**
     * Top height is the current GNSS altitude minus the locator's real-time depth; altitude 12.500
     * and depth 1.250 show 11.250. With no status yet, or a depth that does not parse, the label
     * shows an empty value.
     */
    private void updateTopHeight() {
        if (deviceStatus == null) {
            layoutBinding.pipelineLabel8.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_top_height), ""));
            return;
        }

        String depthText = deviceStatus.getDepth();
        double depth = 0.0;
        try {
            depth = Double.parseDouble(depthText);
        } catch (NumberFormatException ex) {
            layoutBinding.pipelineLabel8.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_top_height), ""));
            return;
        }
        //顶高 = 实时高程 - 深度
        layoutBinding.pipelineLabel8.setText(String.format(Locale.ENGLISH, "%s:%.3f", getString(R.string.pipe_line_top_height), currentHeight - depth));
    }

    /**
     * Publishes the entity's readings to SurveyDataBus and writes bury depth to label 7; depth is
     * published under both the depth and bury-depth keys. Top height is computed from pipeEntity,
     * not item. Both callers make them the same: collectPoint passes pipeEntity, and
     * onEntityLoaded assigns it first.
     */
    private void showPipeEntity(@NonNull SouthJZEntity item) {
        SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getFrequencyKey(), item.formatFrequency());
        SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getGainKey(), String.format(Locale.ENGLISH, "%.1fdB", item.getGain()));
        SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getSignalStrengthKey(), item.getSignalStrength());
        SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getWorkModeKey(), V1(item.getMode()));
        SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getDepthKey(), String.format(Locale.ENGLISH, "%.3f", item.getDepth()));
        SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getCurrentKey(), String.format(Locale.ENGLISH, "%.3f", item.getCurrent()));

        SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getBuryDepthKey(), String.format(Locale.ENGLISH, "%.3f", item.getDepth()));
        if (currentHeight != -1)
            SurveyDataBus.putValue(PipeLineDataKeys.INSTANCE.getTopHeightKey(), String.format(Locale.ENGLISH, "%.3f", currentHeight - pipeEntity.getDepth()));

        layoutBinding.pipelineLabel7.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_bury_depth), item.getDepth()));
    }

    /**
     * Driven by the view model's status LiveData. It shows live status in labels 1 to 6, stores it
     * in deviceStatus and recomputes top height from it.
     */
    private void updateStatusDisplay(@NonNull Measurement2 status) {
        //设备状态
        layoutBinding.pipelineLabel1.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_frequency), status.getFrequency()));
        layoutBinding.pipelineLabel2.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_gain), status.getGain()));
        layoutBinding.pipelineLabel3.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_signal_strength), status.getSignalStrength()));
        layoutBinding.pipelineLabel4.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_working_mode), V1(status.getWorkMode())));
        layoutBinding.pipelineLabel5.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_real_time_depth), status.getDepth()));
        layoutBinding.pipelineLabel6.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_real_time_current), status.getCurrent()));

        //计算顶端高差
        deviceStatus = status;
        updateTopHeight();
    }

    /**
     * Fills the same six labels from a stored entity, without touching top height.
     */
    private void showEntityDisplay(@NonNull SouthJZEntity item) {
        layoutBinding.pipelineLabel1.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_frequency), item.getFrequency()));
        layoutBinding.pipelineLabel2.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_gain), item.getGain()));
        layoutBinding.pipelineLabel3.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_signal_strength), item.getSignalStrength()));
        layoutBinding.pipelineLabel4.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_working_mode), V1(item.getMode())));
        layoutBinding.pipelineLabel5.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_real_time_depth), item.getDepth()));
        layoutBinding.pipelineLabel6.setText(String.format(Locale.ENGLISH, "%s:%s", getString(R.string.pipe_line_real_time_current), item.getCurrent()));
    }

    /**
     * Both views are null-checked because they are only assigned in initUI.
     */
    private void clearTsViews() {
        if (tsRightToolbar != null) {
            tsRightToolbar.refresh();
        }

        if (floatBall != null) {
            floatBall.postSurveyStatusUpdate();
        }
    }

    /**
     * Consumes every long click, so no default long-press action follows.
     */
    @Override
    public boolean onLongClick(View v) {
        return true;
    }

    /**
     * Recomputed on every timer tick. The left toolbar height is computed with the ll_top view,
     * the right one with tsRightToolbar and a 30 dp value.
     */
    private void updateToolbarHeights() {
        View root = (View) leftToolBar.getParent();
        leftToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(root, ObjectListThree.of(findViewById(R.id.ll_top)), null));
        rightToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(root, ObjectListTwo.of(tsRightToolbar), ObjectListOne.of(SizeUtils.dp2px(30.0F))));
    }

    /**
     * Reconfigures the screen for the connected device type. For a total station it registers the
     * station and direction renderers, loads the latest station, shows the tool fragment only for
     * robotic stations, drops the same-code track renderer and shows the TS toolbar. Otherwise it
     * does the reverse and resets the graph toolbar's top margin to 5 dp (skipped in airborne or
     * no-screen mode).
     */
    private void refreshDeviceMode() {
        onPrepareSurvey();
        BaseToolBarCover coverBar = mapCover.getToolBarCover();
        if (coverBar != null) {
            coverBar.refreshToolBar();
        }

        commonInfoView.updateExpandState();
        commonInfoView.refreshLayout();

        if (DeviceConnectHelper.getInstance().getConnectDeviceType() == DeviceConnectType.TS) {
            stationRenderer.register();
            bradeLioRenderer.register();
            loadStationItem();
            findViewById(R.id.bradeLioToolFragment).setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);
            // Robotic stations push the graph toolbar down 50 dp. This is skipped only when
            // airborne or no-screen mode and a station connection are both present.
            if (!DeviceFlags.Companion.isAirborneOrNoScreensMode() || !DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                if (BradeLioDeviceHelper.getInstance().isRobotTs()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) graphTopToolbar.getLayoutParams();
                    layoutParams.setMargins(0, SizeUtils.dp2px(50.0F), 0, 0);
                    graphTopToolbar.setLayoutParams(layoutParams);
                }
            }

            trackRenderer.unRegister();
            tsRightToolbar.setVisibility(View.VISIBLE);
        } else {
            trackRenderer.register();
            stationRenderer.unRegister();
            bradeLioRenderer.unRegister();
            findViewById(R.id.bradeLioToolFragment).setVisibility(View.GONE);
            tsRightToolbar.setVisibility(View.GONE);

            if (!DeviceFlags.Companion.isAirborneOrNoScreensMode()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) graphTopToolbar.getLayoutParams();
                layoutParams.setMargins(0, SizeUtils.dp2px(5.0F), 0, 0);
                graphTopToolbar.setLayoutParams(layoutParams);
            }
        }
        // Applies the stored tilt readout visibility again after the device layout changes.
        setTiltVisibility(tsToolVisibility);
    }

    /**
     * Maps a mode number to its label. Out-of-range values give an empty string: with five labels,
     * -1 and 5 both give "".
     */
    private String V1(int value) {
        if (value < 0 || value >= workModes.length)
            return "";

        return workModes[value];
    }

    /**
     * Hardware shortcut actions. onKeyDown offers each key to this handler before its own F3
     * check.
     */
    private void initShortKey() {
        shortKeyManager = new ShortcutKeyEventHandler();
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void onCollect() {
                // With a station connected, the collect key only measures; otherwise it runs the
                // locator-linked collection.
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    startTsSurvey(false);
                } else {
                    collectPoint();
                }
            }

            @Override
            public void collectSave() {
                // Measure-and-save exists only for the station; with a receiver this key does
                // nothing.
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    startTsSurvey(true);
                }
            }

            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType type) {
                // Closes the save-type popup and applies the chosen type. If the manager accepts
                // it, the index is updated and a collection starts at once.
                rightToolBar.getSaveTypeViewManager().dismissPop();
                if (!rightToolBar.getSaveTypeViewManager().handleSubBtnClick(type)) return;
                rightToolBar.getSaveTypeViewManager().setSelectedIndex();
                onCollect();
            }

            @Override
            public void compassAction() {
                openCompass();
            }

            @Override
            public void voiceAction() {
                SpeechWakeManage.getInstance().startWaveAnim();
            }

            @Override
            public void onOpenPointLib() {
                // browse the point library (not a pick); a return reloads the graph
                startActivityForResult(PointLibraryLauncher.createIntent(PipeLineSurveyActivity.this, new PointLibraryParam(false)), 12000);
            }

            @Override
            public void closestPoint() {
                // Nearest, previous and next point navigation are all passed to ShortcutKeyStubs
                // with this listener.
                ShortcutKeyStubs.closestPoint(this);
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
            public void onSave() {
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    saveTsPoint();
                }
            }
        });
    }

    /**
     * The previous CAD listener is removed before a new one is added, so repeated calls from
     * initCadFile leave a single listener. Then the map is initialised on mapView and the
     * background color and light palette are set.
     */
    private void initCad() {
        ScFunction.enableMemoryOptimization(true);
        CadMap.removeListener(this.cadListener);
        this.cadListener = new CadOpenListener();
        CadMap.addListener(cadListener);
        CadMap.initialize(mapView, this);
        ScFunction.setBackgroundColor(255, 255, 255, 0);
        ScFunction.setPaletteType(PaletteType.Light);
    }

    /**
     * Needs mapView from initMap. Survey point, CAD and distance layers register at once. Station,
     * direction and track renderers are only created here; refreshDeviceMode registers the ones
     * the device type needs.
     */
    private void initRenderers() {
        cadMapLayer = new SurveyPointRenderer(this, mapView);
        cadMapLayer.register();
        this.cadLayer = new CadLayerRenderer(this, mapView);
        cadLayer.register();
        collectTimer = new AsyncTimerFragment();
        pointRenderer = new DistanceMeasureRenderer(mapView);
        pointRenderer.register();
        surveyGraphHelper = new GraphDrawHelper();
        setSurveyGraphHelper(surveyGraphHelper);
        stationRenderer = new TsCurrentLocationLayerRenderer(mapView);
        stationRenderer.loadResources(getResources());
        bradeLioRenderer = new TsDirectLayerRenderer(mapView);
        bradeLioRenderer.loadResources(getResources());
        trackRenderer = new ConnectSameCodeLayerRenderer(mapView);
    }

    /**
     * Loads the newest station record and zooms to its site after NEH to BLH conversion (BLH index
     * 1 passed first, then 0), then gives it to the direction renderer. For build type 0 the
     * back-view point becomes the current target. With no station, only the panel's target height
     * is refreshed.
     */
    private void loadStationItem() {
        this.stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (this.stationItem != null) {
            double[] buildSiteNEH = new double[3];
            buildSiteNEH[0] = this.stationItem.getBuildSiteNorth();
            buildSiteNEH[1] = this.stationItem.getBuildSiteEast();
            buildSiteNEH[2] = this.stationItem.getBuildSiteHigh();
            double[] buildSiteBLH = CoordTransformManager.getInstance().neh2blhArray(buildSiteNEH[0], buildSiteNEH[1], buildSiteNEH[2]);
            mapPositionHelper.zoomToPoint(buildSiteBLH[1], buildSiteBLH[0]);
            if (this.bradeLioRenderer != null)
                this.bradeLioRenderer.setStationItem(this.stationItem);
            if (this.stationItem.getBuildType() == 0) {
                this.tsTargetNeh[0] = this.stationItem.getBackViewNorth();
                this.tsTargetNeh[1] = this.stationItem.getBackViewEast();
                this.tsTargetNeh[2] = this.stationItem.getBackViewHigh();
                stationRenderer.setTargetPosition(this.tsTargetNeh);
            }
        }

        if (commonInfoView != null) {
            commonInfoView.setTSTargetH();
        }
    }

    /**
     * Flips the switch's activation and mirrors it onto the info bar. initUI starts it activated,
     * so the first tap hides the bar.
     */
    private void toggleInfoPanel(View view) {
        final boolean isActivated = !layoutBinding.switchPipeLineStatus.isActivated();
        layoutBinding.switchPipeLineStatus.setActivated(isActivated);
        if (isActivated) {
            layoutBinding.plInfoBar.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.plInfoBar.setVisibility(View.GONE);
        }
    }

    private void reopenCad() {
        initCadFile();
    }

    private void refreshMap() {
        mapPositionHelper.refreshThrottled();
    }

    /**
     * Runs on a pool thread from onActivityResult. Layer activation happens there, and the map
     * refresh is posted back to the UI thread.
     */
    private void openCadLayerAsync() {
        //使cad图纸图层显现出来
        CadMap.setCadLayersActive(true);
        runOnUiThread(this::refreshMap);
    }

    private void stopAutoCollect() {
        CollectManager.getInstance().cancelWithTip(this);
    }

    /**
     * This is the callback for BradeLioUtils.interceptBack. It returns Unit as null for the
     * Kotlin caller. It calls super.finish() directly, because this.finish() would re-enter
     * onBack.
     */
    private Unit finishOnSuccess(Boolean result) {
        if (result) {
            super.finish();
        }
        return null;
    }

    /**
     * Null values from the LiveData are ignored; any other value refreshes the panel.
     */
    private void onInfoRefresh(Integer integer) {
        if (integer == null) return;
        commonInfoView.refreshInfo();
    }

    /**
     * The entity is stored before being shown, because showPipeEntity reads pipeEntity for top
     * height.
     */
    private void onEntityLoaded(SouthJZEntity entity) {
        this.pipeEntity = entity;
        showPipeEntity(entity);
        dismissProgressAndHide();
    }

    /**
     * Result of an F1/F2 save; true starts another measurement right away.
     */
    private void onSurveyAgain(Boolean b) {
        if (b) beginSurvey();
    }

    private void initMap() {
        mapView = findViewById(R.id.mapView);
        mapInitHelper = new SurveyMapInitHelper(mapView, this);
        mapPositionHelper = new MapNavigator();
        mapPositionHelper.setMapView(mapView);
    }

    private void initUI() {
        titleBar = findViewById(R.id.titleBar);
        commonInfoView = findViewById(R.id.commonInfoView);
        graphTopToolbar = findViewById(R.id.surveyGraphTopToolbarView);
        floatBall = findViewById(R.id.btnCollect);
        floatBall.setOnClickListener(this);
        tiltTextView = findViewById(R.id.textViewLevelView);
        floatBall.showTiltIfNeeded();
        tipDialog = new TiltTipDialog(this);
        tipDialog.setWidth((int) (ScreenUtilsKt.getScreenWidthPx() * 0.8));
        leftToolBar = findViewById(R.id.leftToolBar);
        rightToolBar = findViewById(R.id.rightToolBar);
        tsRightToolbar = findViewById(R.id.tsRightToolbarView);
        drawToolbar = findViewById(R.id.surveyGraphToolBar);
        controlCodeView = findViewById(R.id.controlCodeView);
        // commitAllowingStateLoss lets the replace run even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.bradeLioToolFragment, new BradeLioToolFragment()).commitAllowingStateLoss();

        layoutBinding.switchPipeLineStatus.setActivated(true);
        layoutBinding.switchPipeLineStatus.setOnClickListener(this::toggleInfoPanel);
    }

    private void onSaveResult(Boolean aBoolean) {
        showTipsInfo(aBoolean ? R.string.global_save_success : R.string.global_save_fail);
    }

    /**
     * Saves the quick-collected point under the name from the repeat dialog and the code captured
     * when it opened.
     */
    private static void saveRepeatedPointName(String pointCode, String pointName, boolean continueAdd) {
        CollectManager.getInstance().saveBasic(pointName, pointCode);
    }

    private void openBluetoothPair(FragmentActivity activity) {
        startActivity(new Intent(activity, BluetoothPairGXYActivity.class));
    }

    private void onReadDone(Boolean b) throws Exception {
        dismissProgressAndHide();
        if (b) {
            showTipsInfo(R.string.pipe_line_read_success);
        } else {
            showTipsInfo(R.string.pipe_line_read_failure);
        }
    }

    private void onReadTimeout(Throwable throwable) throws Exception {
        dismissProgressAndHide();
        showTipsInfo(R.string.pipe_line_read_timeout);
    }

    /**
     * Hooks every database point insert until onDestroy clears it. Before insert, the item's
     * modeOfCoor is set to 12. After insert, when a locator entity exists, the point is linked to
     * it.
     */
    private void setInsertPointListener() {
        GreenDaoManager.getInstance().setOnInsertPointDataListener(new GreenDaoManager.OnInsertPointDataListener() {
            @Override
            @WorkerThread
            public void beforeInsertPointDataToDB(SurveyBaseItem surveyBaseItem) {
                surveyBaseItem.setModeOfCoor(12);
            }

            @Override
            @WorkerThread
            public void afterInsertPointDataToDB(@NonNull SurveyBaseItem item) {
                if (pipeEntity == null) return;

                // The after-insert hook runs on a worker thread, while attachPointToEntity is
                // @UiThread and observes LiveData, so it is posted to the UI thread.
                runOnUiThread(() -> attachPoint(item));
            }

            private void attachPoint(SurveyBaseItem item) {
                attachPointToEntity(item);
            }
        });
    }

    /**
     * A locator reading must be loaded first. The entity is published to SurveyDataBus again
     * before collecting.
     */
    private void collectPoint() {
        if (pipeEntity == null) {
            showTipsInfo(R.string.pipe_line_read_first);
            return;
        }

        showPipeEntity(pipeEntity);
        startCollect(false);
    }

    /**
     * Checks run in this order: station path, authorisation, decoder register code, receiver
     * connection, offset survey, then save type; the first that applies stops the rest.
     * isAuthorized returning true shows the register overtime tip and stops.
     */
    private void startCollect(boolean collectFixILL) {
        CollectManager.getInstance().setFixed(collectFixILL);
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            startTsSurvey(true);
            return;
        }

        if (RegisterManager.getInstance(null).isAuthorized()) {
            registerOverTimeTip();
            return;
        }

        // Register codes -1 and -2 both block collection with the decoder error dialog.
        if (TopDeviceManage.getInstance().getIntRegisterCode() == -1 || TopDeviceManage.getInstance().getIntRegisterCode() == -2) {
            showDialogTipMessage(getString(R.string.decoder_error_tip));
            return;
        }

        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(getString(R.string.connect_device_tips));
            return;
        }

        CommonCommandRunnable handler = mapCover.getCommandRunnable();
        // In offset survey, the calculation screen opens with useZeroAlt true only when
        // tiltMeasureFlag is 1; otherwise a tip says inertial navigation is unavailable.
        if (handler != null && handler.isOffsetSurvey()) {
            if (SouthLocation.GetInstance().tiltMeasureFlag != 1) {
                showTipsInfo(getString(R.string.current_inertial_navigation_system_is_unavailable));
            } else {
                ARouter.getInstance()
                        .build("/general/survey/offsetsurvey/OffsetSurveyCalculationActivity")
                        .withBoolean("useZeroAlt", true).navigation();
            }
            return;
        }

        // Post-differential opens the PPK screen for result code 1001, with an empty layer name
        // and lastFid -1. Every other type goes through the topography delay dialog.
        if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.PostDifferential) {
            ARouter.getInstance()
                    .build("/general/survey/pointsurvey/PPKSurveyActivity")
                    .withString("layerName", "")
                    .withLong("lastFid", -1L)
                    .withInt("FromSurveyWhere", 0)
                    .navigation(this, 1001);
        } else {
            delayExecuteWithDialogForTopography(this);
        }
    }

    /**
     * Turns INS tilt on without checking attitudeFlag, unlike the what-1 toggle. It clears the tip
     * dialog's dismissed flag and shows it, resets lastTiltFlag so the next AAT event
     * re-evaluates, and checks the tilt button.
     */
    private void onTiltStart() {
        SouthLocation.GetInstance().mbUseINSTilt = true;
        DeviceParManage.GetInstance().outputTcm(true);
        setAntennaSettings(true);
        TiltTipDialog.clearDismissedFlag(true);
        if (tipDialog != null && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        lastTiltFlag = -1;
        setTiltChecked(true);
    }

    /**
     * Always reinitialises the CAD map. It reopens the configured file only after an earlier
     * successful open (cadOpened or the static flagSet) and when a path is configured.
     */
    private void initCadFile() {
        initCad();
        if (cadOpened || CadGraphUtils.flagSet) {
            if (TextUtils.isEmpty(SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath())) {
                return;
            }
            ScFunction.asyncOpenFile(SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath());
        }
    }

    /**
     * Needs views, renderers and mapCover built first. The graph helper is initialised before the
     * control code view and draw toolbar, which receive it. The save-type menu is restored from
     * config with five options, and refreshDeviceMode runs last.
     */
    private void initSurveyViews() {
        surveyGraphHelper.initialize(drawToolbar, graphTopToolbar, controlCodeView, cadLayer, mapView);
        controlCodeView.init(this, uiHandler, surveyGraphHelper);
        drawToolbar.init(this, uiHandler, surveyGraphHelper);
        tsSurveyHelper = new TSSurveyHelper(this);
        tsSurveyHelper.setListener(new TSSurveyHelper.SurveyListener() {
            @Override
            public void onSurveyChanged() {
                clearTsViews();
            }

            //点测,采点完毕回调
            @Override
            public void onPointSelected(@NonNull MeasurementPoint bean) {

            }
        });

        SavePointType.SaveType saveType = SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getPipeLineSurveySaveType();

        rightToolBar.getSaveTypeViewManager().setSaveType(saveType);
        rightToolBar.getSaveTypeViewManager().setSubBtnList(ObjectListFive.of(MapCoverItemManager.BtnType.SaveTypeTopography, MapCoverItemManager.BtnType.SaveTypeControl,
                MapCoverItemManager.BtnType.SaveTypeQuick, MapCoverItemManager.BtnType.SaveTypeAuto, MapCoverItemManager.BtnType.SaveTypePostDifferential));

        tsRightToolbar.attachHandler(this, uiHandler);
        saveHelper = new TSF1F2SurveySaveHelper();
        saveHelper.getSaveResult().observe(this, this::onSurveyAgain);
        refreshDeviceMode();
    }

    /**
     * If the entity is already linked to a survey point, the copy from copyAsNew is linked instead
     * of the earlier one. Top height is the point's altitude minus depth: 15.200 minus 1.800
     * stores 13.400. The save result shows a success or failure tip.
     */
    @UiThread
    private void attachPointToEntity(@NonNull SurveyBaseItem item) {
        if (pipeEntity.hasSurveyBaseId())
            pipeEntity = pipeEntity.copyAsNew();

        pipeEntity.setPtName(item.getPointName());
        pipeEntity.setSurveyBaseId(item.getSurveyBaseId());
        pipeEntity.setTopHeight(item.getAltitude() - pipeEntity.getDepth());
        viewModel.saveEntity(pipeEntity).observe(this, this::onSaveResult);
    }

    /**
     * Does nothing when the cover has no command runnable.
     */
    private void setTiltChecked(boolean nextChecked) {
        CommonCommandRunnable handler = mapCover.getCommandRunnable();
        if (handler != null) {
            handler.setImgSurveyViewChecked(nextChecked);
        }
    }

    /**
     * The code is captured when the dialog opens; the dialog supplies the new name.
     */
    private void showNameRepeatDialog() {
        String pointName = commonInfoView.getPointName();
        String pointCode = commonInfoView.getPointCode();
        PointNameRepeatDialog dialog = PointNameRepeatDialog.newInstance(pointName);
        dialog.setOnConfirmListener((newName, continueAdd) -> saveRepeatedPointName(pointCode, newName, continueAdd));
        dialog.show(this);
    }

    /**
     * Empty hook, called from onCreate, onResume, refreshDeviceMode and activity results.
     */
    public void onPrepareSurvey() {
    }

    /**
     * Returns early while a dialog is showing. The dialog is indeterminate, cancelable with back
     * but not by an outside touch, and its dismiss listener shows the cancel tip on every
     * dismissal, including those after a read. Exceptions from show are caught and dropped.
     */
    public void showProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            return;

        try {
            progressDialog = ProgressDialog.show(this, "",
                    getString(R.string.pipe_line_reading_data), false, true);
            progressDialog.setMax(20);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    showTipsInfo(R.string.pipe_line_cancel_reading);
                    dismissProgress();
                }
            });
        } catch (Exception ex) {
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void dismissProgressAndHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            dismissProgress();
        }
    }

    /**
     * Timer tick, every 1000 ms or at the configured collection frequency in tilt mode. For a
     * total station only toolbar heights update. Otherwise it shows the tip dialog if hidden,
     * follows the location when configured, previews and publishes the GNSS point, updates
     * currentHeight and top height, and refreshes panel, title bar, map and slam status.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean bTaskResult) {
        updateToolbarHeights();
        if (DeviceConnectHelper.getInstance().getConnectDeviceType() == DeviceConnectType.TS)
            return;

        if (tipDialog != null && !tipDialog.isShowing()) {
            tipDialog.show();
        }

        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation() && SouthLocation.GetInstance().isVaild()) {
            //定位模式
            mapPositionHelper.zoomToSouthLocation();
        }

        surveyGraphHelper.onPreviewPoint(
                SouthLocation.GetInstance().getLongitude(),
                SouthLocation.GetInstance().getLatitude(),
                SouthLocation.GetInstance().getAltitude()
        );

        Coordinate southLocation = SouthLocation.GetInstance().toCoordinate();
        SurveyDataBus.putCoordinateValues(southLocation);
        currentHeight = southLocation.getAltitude();
        updateTopHeight();

        commonInfoView.refresh();
        titleBar.refresh();
        mapPositionHelper.refreshThrottled();

        CommonCommandRunnable cmdHandler = mapCover.getCommandRunnable();
        if (cmdHandler != null) {
            cmdHandler.updateSlamCombineStatus();
        }
    }

    /**
     * Gives PipelineCommandRunnable this handler, the map helpers and the tilt and connection
     * callback. onCreate builds mapCover after initMap and initRenderers, so these fields already
     * exist.
     */
    @NonNull
    @Override
    public CommonCommandRunnable createCommandRunnable() {
        return new PipelineCommandRunnable(this, uiHandler, this.mapPositionHelper, pointRenderer, this.surveyGraphHelper, this.stationRenderer, this.commandCallback);
    }

    @NonNull
    @Override
    public BaseToolBarCover createMapCover(@NonNull String flag) {
        // The same cover type is returned for any flag.
        return new PointSurveyToolBarCover(this, this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void doCollecting() {
        this.collectPoint();
    }

    /**
     * Routed through onBack so the auto-collect and station checks apply; paths that really close
     * call super.finish().
     */
    @Override
    public void finish() {
        this.onBack();
    }

    @Nullable
    @Override
    public BottomInfoView getBottomInfoView() {
        return commonInfoView;
    }

    @Nullable
    @Override
    public List<String> getMapCoverFlag() {
        return null;
    }

    /**
     * Only LEFT and RIGHT have toolbars; any other location gets null.
     */
    @Nullable
    @Override
    public SurveyToolbarView getToolBarView(@NonNull String flag, @NonNull ToolBarLocation toolBarLocation) {
        if (toolBarLocation == ToolBarLocation.LEFT) {
            return leftToolBar;
        } else if (toolBarLocation == ToolBarLocation.RIGHT) {
            return rightToolBar;
        }
        return null;
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    /**
     * Request 10010 with OK and a true cadLayer extra activates CAD layers off the UI thread.
     * Requests 11000 and 12000 with OK refresh the graph and reopen the CAD file after 1000 ms.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            if (resultCode == RESULT_OK) {
                boolean openCadLayer = data.getBooleanExtra("cadLayer", false);
                if (openCadLayer) {
                    ThreadPoolManager.getInstance().execute(this::openCadLayerAsync);
                }
            }
        } else {
            if (requestCode == 11000 || requestCode == 12000) {
                if (resultCode == RESULT_OK) {
                    onPrepareSurvey();
                    surveyGraphHelper.refreshGraph();
                    new Handler().postDelayed(this::reopenCad, 1000);
                }
            }
        }
    }

    /**
     * While an automatic collection runs, back asks to stop it instead of closing. Next,
     * BradeLioUtils may intercept and close later through finishOnSuccess. Otherwise the activity
     * closes.
     */
    @Override
    public void onBack() {
        if (CollectManager.getInstance().isCollecting()) {
            //当前是自动采集模式
            CustomTipDialog.showConfirm(this, R.string.autoCollecting, PipeLineSurveyActivity.this::stopAutoCollect);
            return;
        }

        if (BradeLioUtils.INSTANCE.interceptBack(this, this::finishOnSuccess)) {
            return;
        }

        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The title bar gets the first chance at the back press.
        if (titleBar.handleBackPressed()) return;
        super.onBackPressed();
    }

    /**
     * Only untagged views are handled. The collect button is ignored in dual-face mode and when
     * the graph check fails.
     */
    @Override
    public void onClick(View view) {
        if (view.getTag() == null) {
            //开始采集
            if (view.getId() == R.id.btnCollect) {
                if (AppConfig.INSTANCE.isDualFaceMode())
                    return;
                commonInfoView.clearFocus();
                if (!surveyGraphHelper.checkSurveyIfUseGraph())
                    return;

                collectPoint();
            }
        }
    }

    /**
     * Order matters. The layout comes first for findViewById and the binding, and workModes is
     * loaded before any label text. Then initUI, initMap, initCad and initRenderers run, then the
     * MapCoverFactory build, which asks this activity for toolbars and its command runnable.
     * initSurveyViews needs all of these, and the observers come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepareSurvey();
        setContentView(R.layout.activity_pipe_line_survey);
        workModes = getResources().getStringArray(R.array.pipe_line_work_mode);
        initUI();
        initMap();
        initCad();
        initRenderers();
        this.mapCover = new MapCoverFactory(this).build();
        initSurveyViews();
        initShortKey();
        viewModel = new ViewModelProvider(this).get(PipeLineSurveyViewModel.class);
        tipOpenLastCadFile();
        BradeLioLiveData.integerLiveData.observe(this, this::onInfoRefresh);

        mapPositionHelper.zoomToStationOrLocation();
        viewModel.getStatusLiveData().observe(this, this::updateStatusDisplay);
        viewModel.getEntityLiveData().observe(this, this::onEntityLoaded);
        setInsertPointListener();
    }

    @Override
    protected void onDestroy() {
        // Collection listener, CAD listener and renderers are released before CAD shuts down. Map
        // config is then saved, and the database insert listener is cleared.
        CollectManager.getInstance().removeCollectListener(collectCallback);
        CadMap.removeListener(cadListener);
        cadMapLayer.unRegister();
        cadLayer.unRegister();
        pointRenderer.unRegister();
        trackRenderer.unRegister();
        CadMap.shutdown();
        mapInitHelper.saveConfig();
        mapView.onDestroy();
        surveyGraphHelper.cancelDrawing();

        this.stationRenderer.unRegister();
        bradeLioRenderer.unRegister();
        tsSurveyHelper.release();
        this.setSurveyGraphHelper(null);

        GreenDaoManager.getInstance().clearOnInsertPointDataListener();
        dismissProgressAndHide();

        super.onDestroy();
    }

    /**
     * Main-thread handler for receiver attitude data. It only resets lastTiltFlag while a station
     * is connected and acts only with INS tilt on. With attitudeFlag -1 and the tilt display
     * shown, it only passes the negated bubble values to the float ball. Otherwise it re-evaluates
     * on any change of tilt flag, attitude flag or fix state, then shows the tilt readout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent event) {
        if (event == null || floatBall == null) {
            return;
        }

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            lastTiltFlag = -1;
            return;
        }

        if (SouthLocation.GetInstance().mbUseINSTilt) {

            if (floatBall.isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
                floatBall.updateLevelAndDistance(0.0, -event.mdEBubbleY, -event.mdEBubbleX);
                return;
            }

            if ((lastTiltFlag != SouthLocation.GetInstance().tiltMeasureFlag) || (lastAttitudeFlag != SouthLocation.GetInstance().attitudeFlag) || lastFixState != SouthLocation.GetInstance().isFixState()) {
                lastTiltFlag = SouthLocation.GetInstance().tiltMeasureFlag;
                lastAttitudeFlag = SouthLocation.GetInstance().attitudeFlag;
                lastFixState = SouthLocation.GetInstance().isFixState();
                // Tilt flag 1 with a fixed solution enables tilt collection and restarts the timer
                // at the configured frequency; without a fix, tilt is shown disabled. For other
                // flags, attitudeFlag 2 resets the ball to normal survey and anything else
                // disables tilt.
                if (lastTiltFlag == 1) {
                    if (floatBall != null) {
                        if(SouthLocation.GetInstance().isFixState()) {
                            floatBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                            collectTimer.stopTask();
                            collectTimer = new AsyncTimerFragment();
                            collectTimer.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
                        }else{
                            floatBall.setTileDisabled();
                        }
                    }
                } else {
                    if(SouthLocation.GetInstance().attitudeFlag == 2){
                        if (floatBall != null) {
                            floatBall.resetToSurvey();
                        }
                    }else {
                        if (floatBall != null) {
                            floatBall.setTileDisabled();
                        }
                    }
                }
                TiltTipDialog.clearDismissedFlag(true);
            }

            if (tiltTextView != null) {
                tiltTextView.setVisibility(View.VISIBLE);
                // Index 0 is the tilt distance from antenna height, roll and pitch; index 1 is
                // replaced by getSlopeAngle. Distance is shown to three decimals in metres and the
                // angle to five decimals in degrees.
                double[] tileParams = CalculateUtil.getSlopeDistAngle(SouthLocation.GetInstance().getAntennaHigh(), event.mdRollAngle, event.mdPitchAngle);

                tileParams[1] = CalculateUtil.getSlopeAngle(event.mdRollAngle, event.mdPitchAngle);
                tiltTextView.setText(String.format(Locale.ENGLISH, "%s: %.3f m\n%s: %.5f°",
                        getString(com.garnovex.daldelin.R.string.tilt_dist), tileParams[0],
                        getString(com.garnovex.daldelin.R.string.tilt_angle), tileParams[1]));
                setTiltVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts a collection if none is running, otherwise cancels the running one, so the same
     * trigger toggles collection. Auto mode copies name and code into CollectManager first, and
     * the listener is set after start.
     */
    @Override
    public void onFinish() {
        super.onFinish();

        if (!CollectManager.getInstance().isCollecting()) {
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                CollectManager.getInstance().setPointName(commonInfoView.getPointName());
                CollectManager.getInstance().setRemark(commonInfoView.getPointCode());
            }

            CollectManager.getInstance().setBuilder(new TopographyCollectorFactory());
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(collectCallback);
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (shortKeyManager.handleKeyEvent(keyCode, event)) {
            return true;
        }

        // F3 starts the same collection as the collect button, after
        // the shortcut handler has had the first chance at the key.
        if (keyCode == KeyEvent.KEYCODE_F3) {
            //开始采集
            collectPoint();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The code provider is cleared and timer, collection, rendering, map and total-station
        // helper are paused; onResume restarts them.
        SurveyDataBus.setCodeProvider(null);
        collectTimer.stopTask();
        CollectManager.getInstance().pause();
        ScFunction.pauseRender();
        mapView.onPause();
        mapPositionHelper.saveZoomLevel();
        tsSurveyHelper.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Auto mode keeps its current collect listener; other modes register this screen's
        // listener.
        if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Auto) {
            CollectManager.getInstance().setCollectListener(collectCallback);
        }

        // Timer period is the configured collection frequency while INS tilt is on, otherwise 1000
        // ms.
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            collectTimer.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
        } else {
            collectTimer.start(this, 1000L);
        }

        onPrepareSurvey();
        BaseToolBarCover coverBar = mapCover.getToolBarCover();
        if (coverBar != null) {
            coverBar.refreshToolBar();
        }

        titleBar.resume();
        CollectManager.getInstance().resume();
        ScFunction.resumeRender();
        mapView.onResume();

        commonInfoView.refreshInfo();
        CadGraphUtils.getInstance().setMapView(mapView);
        surveyGraphHelper.refreshGraph();
        if (DeviceConnectHelper.getInstance().getConnectDeviceType() == DeviceConnectType.TS) {
            findViewById(R.id.bradeLioToolFragment).setVisibility(BradeLioDeviceHelper.getInstance().isRobotTs() ? View.VISIBLE : View.GONE);
        }
        tsSurveyHelper.resume();
    }

    /**
     * In SURVEY mode the F1/F2 progress just closes. In F1F2 mode it waits 2000 ms, closes the
     * progress, and then starts a measurement on SEARCH_SUCCESS or shows the rotate failure tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(final EventBusEventDefine.RotateEvent event) {
        event.getStatus().name();
        if (surveyType == TsSurveyTypeEnum.SURVEY) {
            if (saveHelper != null) {
                saveHelper.dismissProgress();
            }
        }

        if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
            if (saveHelper != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveHelper.dismissProgress();
                        if (event.getStatus() == EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) {
                            beginSurvey();
                        } else {
                            showTipsInfoInBottom(getString(R.string.correct_rotate_fail));
                        }
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void onSetContentView(@NonNull View contentView) {
        super.onSetContentView(contentView);
        this.layoutBinding = PipeLineSurveyBinding.bind(contentView);
    }

    /**
     * Only SAVE passes true; SURVEY_SAVE and F1F2 pass false.
     */
    protected void saveSurveyPoint() {
        tsSurveyHelper.setPointInfo(commonInfoView.getPointName(), commonInfoView.getPointCode());
        tsSurveyHelper.save(surveyType == TsSurveyTypeEnum.SAVE);
    }

    /**
     * 语音记录点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceEvent.VoiceCommonOperation voiceCommonOperation) {
        if (voiceCommonOperation == null) {
            return;
        }
        // Voice operation 1004 starts a collection with the fixed flag set to true.
        if (1004 == voiceCommonOperation.getOperationType()) {
            startCollect(true);
        }
    }

    /**
     * 重新初始化oda
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.ReInitODA reInitODA) {
        if (reInitODA == null) {
            return;
        }
        // Reinitialises the CAD map and reopens the configured file, subject to the initCadFile
        // rules.
        if (reInitODA.isNeedReInit()) {
            initCadFile();
        }
    }

    /**
     * 仪器类型切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceSwitchEvent deviceSwitchEvent) {
        if (deviceSwitchEvent == null) {
            return;
        }

        // Rebuilds the device-specific layout, then redraws the map.
        refreshDeviceMode();
        mapView.refresh();
    }

    /**
     * 测站角度获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSAngleResultStatus angleResultStatus) {
        if (angleResultStatus == null) {
            return;
        }
        // Stores the angles for the next distance event, then refreshes the title bar and, when
        // both exist, the map.
        tsAngles = angleResultStatus.getAngle();
        if (titleBar != null) {
            titleBar.refresh();
        }
        if (bradeLioRenderer != null) {
            if (mapView != null)
                mapView.refresh();
        }
    }

    /**
     * 测站距离获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSDistanceResultStatus distanceResultStatus) {
        // Core total-station computation. It turns the slope distance and stored angles into the
        // distances and target NEH, publishes and previews them, and then saves according to
        // surveyType. The distance is dropped when the event is null or no angles are stored.
        if (distanceResultStatus == null) {
            return;
        }

        // At least five angle values are required, since index 4 is read below.
        if (tsAngles == null || tsAngles.length < 5) {
            return;
        }

        this.tsDistances[1] = distanceResultStatus.getSd();

        double angle = BradeLioCalculator.getInstance().calcVerticalAngle(tsAngles[1]);

        // Station side comes from the CommonSpManage preferences key ts_StationSide, default 1.
        double azimuth = BradeLioCalculator.getInstance().adjustAzimuth(SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1), (int) (tsAngles[4]), tsAngles[0]);

        double[] tempArray = DosAngleCorrector.calcDistances(angle, this.tsDistances[1], StationSettings.unitConfig.correctionCoefficient);
        this.tsDistances[0] = tempArray[1];
        this.tsDistances[2] = tempArray[0];
        SurveyDataBus.putTsDistanceValues(this.tsDistances);
        if (commonInfoView != null) {
            commonInfoView.refreshInfo();
        }

        if (tsAngles.length > 1) {

            // Target NEH is computed from the station site, slope distance, azimuth, vertical
            // angle, grid factor, correction coefficient, instrument height and the panel's target
            // height.
            this.tsTargetNeh = DosAngleCorrector.calcCoordinate(this.stationItem.getBuildSiteNorth(), this.stationItem.getBuildSiteEast(), this.stationItem.getBuildSiteHigh(), this.tsDistances[1],
                    azimuth, angle, StationSettings.unitConfig.fGrid, StationSettings.unitConfig.correctionCoefficient,
                    this.stationItem.getDeviceH(), this.commonInfoView.getTargetH());

            this.stationRenderer.setTargetPosition(new double[]{this.tsTargetNeh[0], this.tsTargetNeh[1], this.tsTargetNeh[2]});
            SurveyDataBus.putTsCoordinateValues(this.tsTargetNeh[0], this.tsTargetNeh[1], this.tsTargetNeh[2]);
            commonInfoView.refreshInfo();
            // onPreviewPoint takes longitude, latitude and altitude, as in asynTaskUpdateCallBack,
            // so BLH index 1 is the longitude and index 0 the latitude.
            double[] blh = CoordTransformManager.getInstance().neh2blhArray(this.tsTargetNeh[0], this.tsTargetNeh[1], this.tsTargetNeh[2]);
            if (SurveyConfigManager.getInstance().getConfig().isFollowLocation()) {
                mapPositionHelper.zoomToPoint(blh[1], blh[0]);
                mapPositionHelper.refreshThrottled();
            }
            surveyGraphHelper.onPreviewPoint(blh[1], blh[0], blh[2]);

            // SURVEY_SAVE saves at once, except in dual-face mode. There, with roundMode 0, it
            // waits until surveyIndex reaches roundCount: roundCount 2 saves on the second
            // distance event. Other roundMode values save nothing here.
            if (surveyType == TsSurveyTypeEnum.SURVEY_SAVE) {
                //多测回采点
                if (AppConfig.INSTANCE.isDualFaceMode()) {
                    surveyIndex++;
                    if (StationSettings.unitConfig.roundMode == 0 &&
                            surveyIndex >= StationSettings.unitConfig.roundCount) {
                        surveyTypeSaveAndReset();
                    }
                } else {
                    surveyTypeSaveAndReset();
                }
            } else if (surveyType == TsSurveyTypeEnum.F1F2_SURVEY_SAVE) {
                // A null result from saveHelper.calculate skips the save and leaves the mode at
                // F1F2_SURVEY_SAVE.
                MeasurementPoint measurementPoint = saveHelper.calculate(tsTargetNeh[0], tsTargetNeh[1], tsTargetNeh[2], tsDistances[0], tsDistances[1], tsDistances[2], tsAngles[1], tsAngles[0], (int) (tsAngles[4]), true);
                if (measurementPoint != null) {
                    tsSurveyHelper.setResult(measurementPoint);
                    surveyTypeSaveAndReset();
                }
            }
        }
    }

    /**
     * The mode returns to SURVEY after the save, so later distance events only measure.
     */
    private void surveyTypeSaveAndReset() {
        saveSurveyPoint();
        surveyType = TsSurveyTypeEnum.SURVEY;
    }

    /**
     * 测站设置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSNewStationResultStatus stationResultStatus) {
        if (stationResultStatus == null) {
            return;
        }

        // Reloads the station only when the new station was set successfully.
        if (stationResultStatus.isResult()) {
            loadStationItem();
        }
    }

    /**
     * 连测
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.TSReSurveyStatus reSurveyStatus) {
        if (reSurveyStatus == null) {
            return;
        }
        // Continuous survey leaves dual-face mode before measuring without saving.
        if (reSurveyStatus.isReSurvey()) {
            AppConfig.INSTANCE.setDualFaceMode(false);
            startTsSurvey(false);
        }
    }

    /**
     * 仪器断开
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceDisConnectResultStatus disConnectResultStatus) {
        if (disConnectResultStatus == null) {
            return;
        }

        // On disconnect tilt is turned off everywhere. The timer is restarted at 1000 ms, both
        // tilt readouts and the stored visibility are hidden, the tilt button is unchecked and the
        // tip dialog is closed.
        SouthLocation.GetInstance().mbUseINSTilt = false;
        if (SouthLocation.GetInstance().attitudeFlag != -1){
            DeviceParManage.GetInstance().outputTcm(false);
            setAntennaSettings(false);
        }
        floatBall.exitTiltMode();
        collectTimer.stopTask();
        collectTimer = new AsyncTimerFragment();
        collectTimer.start(this, 1000L);
        tiltTextView.setVisibility(View.GONE);
        tsToolVisibility = View.GONE;
        setTiltVisibility(View.GONE);
        setTiltChecked(false);
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * CAD callbacks arrive off the UI thread. onError carries the open status, where 1 counts as
     * opened and anything else as failure, and the result is handled on the UI thread.
     */
    private class CadOpenListener extends EmptyCadMapListener {

        @Override
        public void onEnd() {
            ScFunction.setRegenThreadCount(8);
        }

        @Override
        public void onError(final int status, final SouthCadException e) {
            runOnUiThread(() -> onOpenComplete(status, e));
        }

        private void onOpenComplete(int status, SouthCadException e) {
            new StringBuilder().append("openComplete:").append(status);
            dismissProgressAndHide();
            // The command runnable is told the outcome in both cases, and the left toolbar is
            // refreshed afterwards.
            cadOpened = status == 1;
            CommonCommandRunnable handler = mapCover.getCommandRunnable();
            if (handler != null) {
                handler.setIsOpenCad(cadOpened);
            }
            if (cadOpened) {
                // After a successful open, the opened file becomes the saved CAD path and flagSet
                // allows later initCadFile calls to reopen it. Layers are then activated and the
                // view zooms to fit.
                SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(ScFunction.getCurrentDatabase().getCurrentFileName());
                SurveyConfigManager.getInstance().saveConfig();
                CadGraphUtils.flagSet = true;
                CadMap.setCadLayersActive(true);
                CadMap.zoomToFitAll();
                if (handler != null) {
                    handler.setCadVisible(true);
                }
            } else {
                showTipsInfo(getString(R.string.OpenFileFail));
                LogUtils.e("Test=", "SouthCadException:" + e.code());
            }

            leftToolBar.refreshToolbar(false, false);
        }

        @Override
        public void onCommandCancel(final ScCommand cmd) {
            // A cancelled palette-type command still forces a regeneration.
            if (cmd.getEId() == ScCommand.ID.kSetPaletteType.swigValue()) {
                ScFunction.requireRegen();
            }
        }
    }
}
