/*
 * Abstract base activity for survey screens. onCreate binds the layout views and lets the subclass
 * fill the top, middle and bottom containers. It then sets up the map, the CAD engine, the layer
 * renderers, the cover manager, the toolbars, the collect button, the shortcut keys and the
 * BradeLio helpers in a fixed order, and ends with refreshDeviceState. From onResume an
 * AsyncTimerFragment drives asynTaskUpdateCallBack; without a BradeLio connection each tick pushes
 * the GNSS position to SurveyDataBus and refreshes the info views. Device switch events run
 * refreshDeviceState again, which swaps the GNSS renderer for the two BradeLio renderers and shows
 * or hides the BradeLio right toolbar. Closing goes through finish(), which blocks while
 * auto-collecting and otherwise asks the subclass through finishWithCallback.
 */
package com.garnovex.daldelin.survey.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScFunction;
import com.garnovex.customwidget.widget.NoteEditTexView;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.DirectionView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.layerRenderer.ConnectSameCodeLayerRenderer;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.SurveyMapInitHelper;
import com.garnovex.daldelin.map.ar.ARFrameLayout;
import com.garnovex.daldelin.map.ar.PointStakeARFrameLayout;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.map.wfs.CadastralMapButtonHelper;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.CadHistoryRepository;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.survey.CompassActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.BottomInfoView;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverFactory;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.cover.ToolBarLocation;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.garnovex.daldelin.bradeLio.layerrender.TsDirectLayerRenderer;
import com.garnovex.daldelin.bradeLio.utils.TSF1F2SurveySaveHelper;
import com.garnovex.daldelin.bradeLio.utils.TSSurveyHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.garnovex.daldelin.voicecopilot.SpeechWakeManage;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

/**
 * 测量页面的公共基类实现。
 */
public abstract class SurveyBaseActivityV2 extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback, CoverOwner {

    // =====================================================================
    // 抽象方法 —— 子类实现定制逻辑
    // =====================================================================

    public abstract SavePointType.SaveType getSaveType();

    /**
     * Sub-buttons for the right toolbar's save-type manager; set once in initSaveTypeViews, and
     * the pointTypeAction shortcut only acts on types the manager accepts.
     */
    public abstract List<MapCoverItemManager.BtnType> getBtnTypes();

    /**
     * Called from asynTaskUpdateCallBack on each timer tick with the timer's stop flag, unless the
     * activity is finishing, not only after a save.
     */
    public abstract void onSaveDone(Boolean success);

    /**
     * Called once from onCreate before the map is set up; the view added here must contain
     * R.id.noteEditTexView, because onFinish and savePointAndNote look it up by id and read its
     * visibility.
     */
    public abstract void addTopView(FrameLayout frameLayout);

    /**
     * Called once from onCreate, right after addTopView, to fill the container between the left
     * and right toolbars.
     */
    public abstract void addMiddleView(FrameLayout frameLayout);

    /**
     * Called once from onCreate, after the top and middle containers are filled.
     */
    public abstract void addBottomView(FrameLayout frameLayout);

    /**
     * Reached through createCommandRunnable when the cover factory asks this CoverOwner for a
     * command runnable.
     */
    public abstract CommonCommandRunnable newCommandRunnable();

    /**
     * Receives this activity as the owner, so the cover can reach back for toolbars and the info
     * view.
     */
    public abstract BaseToolBarCover createMapCoverInternal(String coverKey, CoverOwner owner);

    /**
     * Returned unchanged through getMapCoverFlag for the cover factory.
     */
    public abstract List<String> getMapCoverFlags();

    /**
     * Runs after the map, the renderers and the cover manager exist, but before tsSurveyHelper,
     * tsSaveHelper and shortKeyManager are created, so those getters return null here.
     */
    public abstract void initBusiness();

    /**
     * Last subclass hook of refreshDeviceState; it runs once during onCreate and again on each
     * DeviceSwitchEvent, after the renderers have been swapped.
     */
    public abstract void onDeviceChanged();

    public abstract void openPointLib();

    /**
     * Called by finish() only when no auto-collection is running; the subclass passes true to the
     * callback to actually close.
     */
    public abstract void finishWithCallback(FinishCallback finishCallback);

    /**
     * Installed on the floating collect button once in onCreate.
     */
    public abstract View.OnClickListener getCollectClickListener();

    /**
     * Used by the F3 key and by the collect shortcut when no BradeLio device is connected.
     */
    public abstract void collectPoint();

    /**
     * Read by initMapCover, refreshDeviceState and getCurrentCover, so it should reflect the
     * currently connected device.
     */
    public abstract String getCoverKey();

    /**
     * Fetched again for each register and remove call: set in onFinish and onResume, removed in
     * onDestroy.
     */
    public abstract PointCollector.CollectListener getNoteInfo();

    /**
     * Shortcut keys call this only with a BradeLio connection: (true,false) for collect,
     * (false,true) for save, (true,true) for collect-and-save.
     */
    public abstract void saveOrCollect(boolean isCollectPoint, boolean isSavePoint);

    /**
     * Builder handed to CollectManager in onFinish just before startCollect.
     */
    public abstract CollectManager.CollectorBuilder getPointInfo();

    /**
     * Called from refreshDeviceState and again from onResume.
     */
    public abstract void refreshToolbars();

    /**
     * Default no-op hook that receives the screen x/y of each single tap on the map engine.
     */
    public void onMapViewClickEvent(float x, float y) {
    }

    protected LinearLayout rootLayout;
    private TitleBarContainer titleBar;

    private SurvMapView mapView;
    private DirectionView directionView;
    private FrameLayout businessTopView;
    private TSRightToolbarView tsRightToolbar;
    private FrameLayout wfsContainer;
    private AppCompatImageButton loadWfsButton;

    private SurveyToolbarView leftToolBar;
    private FrameLayout businessMiddleView;
    private SurveyToolbarView rightToolBar;
    private LinearLayout compassContainer;

    private CommonInfoView commonInfoView;
    private FrameLayout businessBottomView;
    private FloatBallView collectButton;

    private PointStakeARFrameLayout arFrameLayout;
    private CompassView compassView;

    private SurveyPointRenderer layerRenderer;
    private CadLayerRenderer layerRenderer2;

    private TsCurrentLocationLayerRenderer bradeLioLayer;
    private TsDirectLayerRenderer bradeLioPointLayer;
    private ConnectSameCodeLayerRenderer gnssLayer;
    private DistanceMeasureRenderer mapRenderer;

    private SurveyMapInitHelper mapInitHelper;
    private MapNavigator mapHelper;

    private TSSurveyHelper tsSurveyHelper;
    private TSF1F2SurveySaveHelper tsSaveHelper;

    private MapCoverFactory mapCoverManager;

    private ShortcutKeyEventHandler shortKeyManager;
    private AsyncTimerFragment updateFragment;

    /**
     * Remembered so onResume can reapply the last compass or map mode.
     */
    private boolean isCompassMode = false;
    /**
     * Reloaded from a boolean resource on each resume and passed to CompassView.setLayoutMargin.
     */
    private boolean updateCompassContainer = false;
    /**
     * CAD 文件是否已关闭。
     */
    private boolean cadOpened = true;
    /**
     * Used as the confirm action of the "auto collecting" dialog in finish(); it only cancels
     * collection and does not close the activity.
     */
    private static void stopAutoCollect() {
        CollectManager.getInstance().cancelDefault();
    }
    /**
     * A false result leaves the activity open; only true reaches finishActivity.
     */
    private FinishCallback finishCallback = new FinishCallback() {
        @Override
        public void onResult(boolean finish) {
            if (finish) {
                finishActivity();
            }
        }
    };
    // =====================================================================
    // 生命周期
    // =====================================================================


    @Override
    @Deprecated
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_sample_survey);

        // Every view field comes from findViewById here, so this must follow setContentView and
        // precede every init step below.
        bindViews();

        // 视图
        initBusinessViews();

        initChangeDevice();
        initDirectionView();
        // 地图初始化
        initMapView();
        initCadastralMap();
        // CAD、图层、覆盖管理
        initCadMapEngine();
        initLayerRenderers();
        // The cover manager must exist before initBusiness and refreshDeviceState, which call
        // setCoverKey and getCommandRunnable on it.
        initMapCover();

        initBusiness();

        // 工具栏与按钮
        initSaveTypeViews();
        initCollectButton();
        // 快捷键
        initShortKeys();

        // Runs after initBusiness, so subclasses cannot use the BradeLio helpers during
        // initBusiness.
        initBradeLioAndSaveHelper();
        restoreLastCad();
        // 地图辅助
        initMapHelper();
        // Runs last because it registers renderers, uses the cover manager and toggles
        // tsRightToolbar, all of which must already exist.
        refreshDeviceState();

    }

    private void initChangeDevice() {
        // Lets the title bar switch devices; each switch comes back as a DeviceSwitchEvent handled
        // by onEventMainThread.
        titleBar.setIsCanChangeDevice(true);
    }

    private void initBradeLioAndSaveHelper() {
        tsSurveyHelper = new TSSurveyHelper(this);
        // Survey changes refresh the right toolbar and the collect button; point selection is
        // ignored here.
        tsSurveyHelper.setListener(new TSSurveyHelper.SurveyListener() {
            @Override
            public void onSurveyChanged() {
                refreshFloatViews();
            }

            @Override
            public void onPointSelected(@NonNull MeasurementPoint point) {


            }
        });

        tsSaveHelper = new TSF1F2SurveySaveHelper();
        // Only a true save result copies the point name, code and note into tsSurveyHelper,
        // through savePointAndNote.
        tsSaveHelper.getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    savePointAndNote();
                }
            }
        });
        // Observe points changes
        BradeLioLiveData.integerLiveData.observe(this,
                integer -> {
                    onPointCountChanged(integer);
                });
    }

    private void onPointCountChanged(Integer surveyPointsList) {
        // A null count is skipped, so the info view is not refreshed.
        if (surveyPointsList == null) return;
        commonInfoView.refreshInfo();
    }

    private void initCadastralMap() {
        CadastralMapButtonHelper.setup(this, wfsContainer, loadWfsButton, mapView);
    }

    @Override
    protected void onDestroy() {
        // Listener removal and timer detachment come first, so no collection or tick callback
        // reaches this activity while it is being torn down.
        CollectManager.getInstance().removeCollectListener(getNoteInfo());
        updateFragment.setCallback(null);

        layerRenderer.unRegister();
        layerRenderer2.unRegister();
        mapRenderer.unRegister();
        gnssLayer.unRegister();

        bradeLioLayer.unRegister();
        bradeLioPointLayer.unRegister();
        tsSurveyHelper.release();
        // Renderers are unregistered and the helper released before the CAD engine shuts down and
        // the map view is destroyed; the map config is saved while mapView still exists.
        CadMap.shutdown();
        mapInitHelper.saveConfig();
        mapView.onDestroy();
        super.onDestroy();
        updateFragment = null;

        shortKeyManager = null;
        mapHelper = null;
        mapInitHelper = null;
        tsSurveyHelper = null;
        tsSaveHelper = null;
        mapCoverManager = null;
        // Clears the insert-point listener on the shared GreenDaoManager instance, not one owned
        // by this activity.
        GreenDaoManager.getInstance().clearOnInsertPointDataListener();
    }

    /**
     * 子类 onFinish 通用逻辑：采集/保存流程。
     */
    @Override
    public void onFinish() {
        super.onFinish();
        // Acts as a toggle: it starts collection when idle and cancels it, with a prompt, when a
        // collection is running.
        if (!CollectManager.getInstance().isCollecting()) {
            // In Auto mode the info view's point code is stored as the remark, not as the code.
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                CollectManager.getInstance().setPointName(getCommonInfoView().getPointName());
                CollectManager.getInstance().setRemark(getCommonInfoView().getPointCode());
            }
            NoteEditTexView noteEditTexView = businessTopView.findViewById(R.id.noteEditTexView);
            // The note becomes the point code only when its editor is visible; otherwise an empty
            // string overwrites whatever the shared CollectManager held.
            if (noteEditTexView.getVisibility() == View.VISIBLE) {
                CollectManager.getInstance().setCode(noteEditTexView.getNoteText());
            } else {
                CollectManager.getInstance().setCode("");
            }
            // The builder is set before startCollect, and the listener is attached after it.
            CollectManager.getInstance().setBuilder(getPointInfo());
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(getNoteInfo());
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    /**
     * Event bus -- 设备切换
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceSwitchEvent event) {
        // Null events are ignored; otherwise the device-dependent state is rebuilt first, then the
        // map is redrawn.
        if (event == null) return;
        refreshDeviceState();
        refreshMapView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Configured shortcut keys take priority; F3 falls back to collectPoint only when the
        // handler did not consume it.
        if (shortKeyManager.handleKeyEvent(keyCode, event)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F3) {
            collectPoint();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The timer stops before super.onPause, so no tick runs while paused; the CAD render, the
        // map and the BradeLio helper pause, and the zoom level is saved.
        if (updateFragment != null) {
            updateFragment.stopTask();
        }
        super.onPause();
        ScFunction.pauseRender();
        mapView.onPause();
        mapHelper.saveZoomLevel();
        tsSurveyHelper.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With INS tilt the tick interval comes from the configured collection frequency,
        // otherwise it is 1000 ms. reset is true only the first time; later resumes restart the
        // same fragment.
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            boolean reset = updateFragment == null;
            setupUpdateFragment(
                    reset,
                    SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs(),
                    this
            );
        } else {
            boolean reset = updateFragment == null;
            setupUpdateFragment(reset, 1000L, this);
        }
        refreshToolbars();
        getCurrentCover().refreshToolBar();
        titleBar.refresh();
        ScFunction.resumeRender();
        mapView.onResume();
        commonInfoView.refreshInfo();
        // CadGraphUtils is a shared instance, so it is pointed back at this activity's map view on
        // each resume before its graph layer is refreshed.
        CadGraphUtils.getInstance().setMapView(mapView);
        CadGraphUtils.getInstance().refreshGraphLayer();
        tsSurveyHelper.resume();
        updateCompassContainer = getResources().getBoolean(R.bool.enable_update_compass_view_container);
        applyCompassMode(isCompassMode);
        // Outside Auto mode the collect listener is attached on resume; in Auto mode it is
        // attached in onFinish when collection starts.
        if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Auto)
            CollectManager.getInstance().setCollectListener(getNoteInfo());
    }

    /**
     * 初始化一系列view
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.rootView);

        titleBar = findViewById(R.id.titleBar);

        mapView = findViewById(R.id.mapView);
        directionView = findViewById(R.id.directionView);

        businessTopView = findViewById(R.id.businessTopView);

        tsRightToolbar = findViewById(R.id.tsRightToolbarView);
        wfsContainer = findViewById(R.id.wfsContainer);
        loadWfsButton = findViewById(R.id.buttonLoadWfs);

        leftToolBar = findViewById(R.id.leftToolBar);
        businessMiddleView = findViewById(R.id.businessMiddleView);
        rightToolBar = findViewById(R.id.rightToolBar);
        compassContainer = findViewById(R.id.layoutCompass);

        commonInfoView = findViewById(R.id.commonInfoView);
        businessBottomView = findViewById(R.id.businessBottomView);
        collectButton = findViewById(R.id.btnCollect);

        arFrameLayout = findViewById(R.id.arFrameLayout);
        compassView = findViewById(R.id.compassView);

    }

    /**
     * 向三个 FrameLayout 注入业务视图。
     */
    private void initBusinessViews() {
        addTopView(businessTopView);
        addMiddleView(businessMiddleView);
        addBottomView(businessBottomView);
    }

    /**
     * 初始化方向指示视图
     */
    private void initDirectionView() {
        // Starts hidden; setDirectionVisible toggles it, and the map listener in initMapView feeds
        // it touch-up state.
        directionView.setMapView(mapView);
        directionView.setVisibility(View.GONE);
        directionView.setOdaCoordinateTransformer(true);
        directionView.setBackgroundColorIndex(2);
    }

    private void initShortKeys() {
        shortKeyManager = new ShortcutKeyEventHandler();
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void nextPoint() {
                // Inside these overrides `this` is the anonymous listener, not the activity, so
                // the stubs receive the listener.
                ShortcutKeyStubs.nextPoint(this);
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
                // With a BradeLio connection, collect goes through saveOrCollect without saving;
                // otherwise through the subclass's collectPoint.
                if (DeviceConnectHelper.getInstance().isConnectBradeLio())
                    saveOrCollect(true, false);
                else {
                    collectPoint();
                }
            }

            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType type) {
                // The popup closes first; if the manager rejects the type, nothing is selected or
                // collected.
                rightToolBar.getSaveTypeViewManager().dismissPop();
                if (!rightToolBar.getSaveTypeViewManager().handleSubBtnClick(type))
                    return;
                rightToolBar.getSaveTypeViewManager().setSelectedIndex();
                onCollect();
            }

            @Override
            public void onOpenPointLib() {
                openPointLib();
            }

            @Override
            public void compassAction() {
                startCompassActivity();
            }

            @Override
            public void voiceAction() {
                SpeechWakeManage.getInstance().startWaveAnim();
            }

            @Override
            public void onSave() {
                // Does nothing without a BradeLio connection.
                if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    saveOrCollect(false, true);
                }
            }

            @Override
            public void collectSave() {
                // Collect-and-save exists only for BradeLio connections; otherwise the key is
                // ignored.
                if (DeviceConnectHelper.getInstance().isConnectBradeLio())
                    saveOrCollect(true, true);
            }
        });
    }

    /**
     * 初始化采样类型按钮逻辑
     */
    private void initSaveTypeViews() {
        rightToolBar.getSaveTypeViewManager().setSaveType(getSaveType());
        rightToolBar.getSaveTypeViewManager().setSubBtnList(getBtnTypes());
    }

    private void initCollectButton() {
        // The button's survey status is posted before its click listener is attached.
        collectButton.postSurveyStatusUpdate();
        collectButton.setOnClickListener(getCollectClickListener());
    }

    private void initMapCover() {
        // The factory is built with this activity as its CoverOwner, then set to the subclass's
        // initial cover key.
        mapCoverManager = new MapCoverFactory(SurveyBaseActivityV2.this).build();
        mapCoverManager.setCoverKey(getCoverKey());
    }

    /**
     * 初始化地图参数和engine
     */
    private void initMapView() {
        // mapInitHelper's configuration is written back in onDestroy through saveConfig.
        mapInitHelper = new SurveyMapInitHelper(mapView, this);
        mapHelper = new MapNavigator();
        mapHelper.setMapView(mapView);
        mapView.addMapViewEngineListener(new MapViewEngine.EngineListenerAdapter() {
            @Override
            public boolean onEngineViewTouch(MotionEvent motionEvent) {
                // Only ACTION_UP sets true; every other action, including MOVE and DOWN, resets it
                // to false.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    directionView.setActionUp(true);
                } else {
                    directionView.setActionUp(false);
                }
                return super.onEngineViewTouch(motionEvent);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                onMapViewClickEvent(motionEvent.getX(), motionEvent.getY());
                return super.onSingleTapUp(motionEvent);
            }
        });
        // The direction view's renderer is added as a map layer keyed by its class name string.
        mapView.map().getLayerManager().addLayer(
                DirectionView.class.toString(),
                directionView.getLayerRenderer()
        );
    }

    private void initLayerRenderers() {
        // The point, CAD and distance renderers are registered at once; the BradeLio renderers
        // only load resources and the GNSS renderer is only built, because refreshDeviceState
        // registers whichever set matches the device.
        layerRenderer = new SurveyPointRenderer(this, mapView);
        layerRenderer.register();
        layerRenderer2 = new CadLayerRenderer(this, mapView);
        layerRenderer2.register();
        mapRenderer = new DistanceMeasureRenderer(mapView);
        mapRenderer.register();
        bradeLioLayer = new TsCurrentLocationLayerRenderer(mapView);
        bradeLioLayer.loadResources(getResources());
        bradeLioPointLayer = new TsDirectLayerRenderer(mapView);
        bradeLioPointLayer.loadResources(getResources());
        gnssLayer = new ConnectSameCodeLayerRenderer(mapView);
    }

    public void initCadMapEngine() {
        // Configures the shared CAD engine before any file opens: memory optimization, background
        // colour and the light palette.
        ScFunction.enableMemoryOptimization(true);
        CadMap.initialize(mapView, this);
        ScFunction.setBackgroundColor(255, 255, 255, 0);
        ScFunction.setPaletteType(PaletteType.Light);

    }

    /**
     * Starts an asynchronous open behind a loading dialog, records the path in the CAD history,
     * marks the file as open (cadOpened false) and flags CadGraphUtils ready.
     */
    private void openCadFile(String path) {
        showLoadingDialog(0, getString(R.string.LoadingFileTips));
        ScFunction.asyncOpenFile(path);
        CadHistoryRepository.INSTANCE.addFilePath(path);
        cadOpened = false;
        CadGraphUtils.getInstance().setReady(true);
    }

    private void closeCadFile() {
        // Reverse of openCadFile: cadOpened true and not ready; the stored CAD file entry is
        // cleared.
        cadOpened = true;
        CadGraphUtils.getInstance().setReady(false);
        CadHistoryRepository.INSTANCE.clearCadConfigFile();
        CadGraphUtils.getInstance().getWorkingDatabase();
    }

    /**
     * 恢复上次打开的CAD文件。
     */
    private void restoreLastCad() {
        // Resets the layer-zero id before the inherited tipOpenLastCadFile prompt runs.
        CadGraphUtils.getInstance().resetLayerZeroId();
        tipOpenLastCadFile();
    }

    private void refreshDeviceState() {
        refreshToolbars();
        //地图覆盖: the device's cover is selected (its toolbars and info rows; a total station's line stake reads TS keys)
        mapCoverManager.setCoverKey(getCoverKey());
        commonInfoView.updateExpandState();
        commonInfoView.refreshLayout();
        //设备切换时对数据的切换
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            bradeLioLayer.register();
            bradeLioPointLayer.register();
            gnssLayer.unRegister();
            tsRightToolbar.setVisibility(View.VISIBLE);
        } else {
            gnssLayer.register();
            bradeLioLayer.unRegister();
            bradeLioPointLayer.unRegister();
            tsRightToolbar.setVisibility(View.GONE);
        }


        // CAD point selection is switched off on each device refresh, so a selection mode from the
        // previous device does not carry over.
        mapCoverManager.getCommandRunnable().setCADSelectPointActivated(false);

        onDeviceChanged();
        titleBar.refresh();
    }

    private void initMapHelper() {
        // Called once at the end of onCreate to zoom to the station or the current location.
        mapHelper.zoomToStationOrLocation();
    }

    private void openCadFileWithTip(String cadFilePath) {
        // Confirming opens the file; dismissing clears the CAD state as closeCadFile does.
        CustomTipDialog.showWithCallbacks(this,
                R.string.open_cad_draw_tip,
                () -> openCadFile(cadFilePath),
                () -> closeCadFile()
        );
    }

    private void startCompassActivity() {
        startActivity(new Intent(SurveyBaseActivityV2.this, CompassActivity.class));
    }

    public void clearBottomInfo() {
        // Only asks the title bar to refresh its status.
        titleBar.refreshStatus();
    }

    public MapNavigator getMapHelper() {
        return mapHelper;
    }

    public ARFrameLayout getArFrameLayout() {
        return arFrameLayout;
    }

    public FloatBallView getFloatBallView() {
        return collectButton;
    }

    public CadLayerRenderer getMapRendererLayer() {
        return layerRenderer2;
    }

    public void savePointAndNote() {
        // The info view's name and code, plus the note when its editor is visible (empty
        // otherwise), go to tsSurveyHelper; saving is then disabled and the float views refresh.
        tsSurveyHelper.setPointInfo(getCommonInfoView().getPointName(), getCommonInfoView().getPointCode());
        NoteEditTexView note_edt = businessTopView.findViewById(R.id.noteEditTexView);
        if (note_edt.getVisibility() == View.VISIBLE) {
            tsSurveyHelper.setNote(note_edt.getNoteText());
        } else {
            tsSurveyHelper.setNote("");
        }
        tsSurveyHelper.setSaveEnabled(false);
        refreshFloatViews();
    }


    public SurvMapView getMapView() {
        return mapView;
    }

    public SurveyPointRenderer getLayerRenderer() {
        return layerRenderer;
    }

    public SurveyToolbarView getRightToolBar() {
        return rightToolBar;
    }

    public void refreshFloatViews() {
        // Null-guarded because this public method may be reached before bindViews has run.
        if (tsRightToolbar != null)
            tsRightToolbar.refresh();
        if (collectButton != null)
            collectButton.postSurveyStatusUpdate();

    }

    public SurveyMapInitHelper getMapInitHelper() {
        return mapInitHelper;
    }

    public void refreshBottomInfo() {
        titleBar.updateStatus();
    }

    public TsCurrentLocationLayerRenderer getBradeLioLayer() {
        return bradeLioLayer;
    }

    public void updateToolbarHeights() {
        // computeMapAreaHeight takes the toolbar's parent, the views that block it and an optional
        // list of reserved pixels, where null means no reserve. For the left toolbar, if dp_6
        // resolves to 18 px, the reserve is 18 + 88 = 106 px.
        View root = (View) leftToolBar.getParent();

        // leftToolBar：遮挡 = ll_top，wfsContainer 可见时再预留额外高度
        leftToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(root,
                ToListKt.toList(findViewById(R.id.ll_top)),
                wfsContainer.getVisibility() == View.VISIBLE
                        ? WrapAsListKt.wrapAsList(getResources().getDimensionPixelSize(R.dimen.dp_6) + 88) : null));

        // The right toolbar is blocked by tsRightToolbar and reserves SizeUtils.dp2px(30.0F).
        rightToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(root, ObjectListKt.objectList(tsRightToolbar), SingleItemListKt.singleItemList(SizeUtils.dp2px(30.0F))));

    }

    public TsDirectLayerRenderer getBradeLioPointLayer() {
        return bradeLioPointLayer;
    }

    public TSRightToolbarView getTsRightToolbar() {
        return tsRightToolbar;
    }

    public TSSurveyHelper getTsSurveyHelper() {
        return tsSurveyHelper;
    }

    public TSF1F2SurveySaveHelper getTsSaveHelper() {
        return tsSaveHelper;
    }

    /**
     * cadOpened is true when no CAD file is loaded: opening a file sets it false, and closing or
     * an invalid configured path sets it true.
     */
    public boolean isCadOpened() {
        return cadOpened;
    }

    /**
     * 自动采集中先提示停止采集，否则交给子类 finishWithCallback() 处理。
     */
    @Override
    public void finish() {
        // While collecting, the dialog only stops collection; the activity stays open and finish
        // must be called again.
        if (CollectManager.getInstance().isCollecting()) {
            CustomTipDialog.showWithCallback(this,
                    R.string.autoCollecting,
                    () -> stopAutoCollect()
            );
        } else {
            finishWithCallback(finishCallback);
        }
    }

    /**
     * 真正调用 super.finish()。
     */
    public void finishActivity() {
        // Bypasses the overridden finish(), so neither the collecting check nor the subclass
        // callback runs.
        super.finish();
    }

    public void bindHandler(Handler handler) {
        // Attaches the handler, together with this activity, to the BradeLio right toolbar.
        tsRightToolbar.attachHandler(this, handler);
    }

    public boolean isCompassVisible() {
        return compassContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean isStop) {
        // Ticks that arrive while the activity is finishing are dropped entirely, including
        // onSaveDone.
        if (isFinishing()) return;
        //连接全站仪不更新
        if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            // With a GNSS device each tick publishes the position, refreshes the info and title
            // status, and does a throttled map refresh; mapHelper is checked because onDestroy
            // nulls it.
            SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate());
            commonInfoView.refresh();
            refreshBottomInfo();

            if (mapHelper != null)
                mapHelper.refreshThrottled();
        }

        // Runs on every tick that is not dropped, whichever device is connected.
        onSaveDone(isStop);
    }

    @Override
    public BottomInfoView getBottomInfoView() {
        return commonInfoView;
    }

    @Override
    public CommonCommandRunnable createCommandRunnable() {
        return newCommandRunnable();
    }

    @Override
    public BaseToolBarCover createMapCover(String coverKey) {
        return createMapCoverInternal(coverKey, this);
    }

    @Override
    @Nullable
    public List<String> getMapCoverFlag() {
        return getMapCoverFlags();
    }

    @Override
    @Nullable
    public SurveyToolbarView getToolBarView(String coverKey, ToolBarLocation toolBarLocation) {
        // The cover key is ignored; only LEFT and RIGHT map to toolbars, and any other location
        // yields null.
        if (toolBarLocation == ToolBarLocation.LEFT) {
            return leftToolBar;
        } else if (toolBarLocation == ToolBarLocation.RIGHT) {
            return rightToolBar;
        }
        return null;
    }

    @Deprecated
    @Override
    protected void initSubData() {
        super.initSubData();
        // Sets the inherited flag isRegisterToEventBus; onEventMainThread only gets device-switch
        // events if the activity is registered.
        isRegisterToEventBus = true;
    }

    public void openCadFromConfig() {
        // A valid configured path loads directly when CadGraphUtils.flagSet is true and prompts
        // first otherwise; an invalid path resets the CAD state as closeCadFile does.
        OdaCoordinateTransformer.INSTANCE.setFileOpen(false);
        String cadFilePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
        if (checkCadFilePath(cadFilePath)) {
            if (CadGraphUtils.flagSet) {
                //加载文件
                showLoadingDialog(0, getString(R.string.LoadingFileTips));
                ScFunction.asyncOpenFile(cadFilePath);
                CadHistoryRepository.INSTANCE.addFilePath(cadFilePath);
                cadOpened = false;
                CadGraphUtils.getInstance().setReady(true);
            } else {
                //提示是否加载文件
                openCadFileWithTip(cadFilePath);
            }
        } else {
            cadOpened = true;
            CadGraphUtils.getInstance().setReady(false);
            CadGraphUtils.getInstance().getWorkingDatabase();
            CadHistoryRepository.INSTANCE.clearCadConfigFile();
        }
    }

    public CommonCommandRunnable getCoverCommandRunnable() {
        // Command runnable of the cover manager's current cover, as used by refreshDeviceState.
        return mapCoverManager.getCommandRunnable();
    }

    public CommonInfoView getCommonInfoView() {
        return commonInfoView;
    }

    public void refreshMap() {
        // Posts a map invalidation and also requests a throttled refresh through the navigator.
        mapView.postInvalidateX();
        mapHelper.refreshThrottled();
    }

    public CompassView getCompassView() {
        return compassView;
    }

    public void refreshMapView() {
        mapView.refresh();
    }

    public ConnectSameCodeLayerRenderer getGnssLayer() {
        return gnssLayer;
    }

    public void setCadOpened(boolean cadOpened) {
        this.cadOpened = cadOpened;
    }

    public void setDirectionVisible(boolean isVisible) {
        // Hidden means GONE, so the direction view takes no layout space.
        directionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public DirectionView getDirectionView() {
        return directionView;
    }

    public void setMapMoveEnabled(boolean isEnable) {
        mapView.setMoveEnabled(isEnable);
    }

    public DistanceMeasureRenderer getMapRenderer() {
        return mapRenderer;
    }

    public void setMapVisibility(int visibility) {
        mapView.setVisibility(visibility);
    }

    public SurveyToolbarView getLeftToolBar() {
        return leftToolBar;
    }

    /**
     * 切换指南针 / 地图视图模式。
     */
    public void applyCompassMode(boolean isCompass) {
        // The collect button stays visible in both modes. The map becomes INVISIBLE rather than
        // GONE, so its layout is kept. In airborne or no-screen mode the right toolbar and the
        // compass margins are left untouched.
        isCompassMode = isCompass;
        if (isCompass) {
            if (!DeviceFlags.Companion.isAirborneOrNoScreensMode()) {
                CompassView.setLayoutMargin(businessTopView, compassContainer, updateCompassContainer);
            }
            compassContainer.setVisibility(View.VISIBLE);
            collectButton.setVisibility(View.VISIBLE);
            setMapVisibility(View.INVISIBLE);
            if (!DeviceFlags.Companion.isAirborneOrNoScreensMode())
                rightToolBar.setVisibility(View.INVISIBLE);
        } else {
            compassContainer.setVisibility(View.GONE);
            collectButton.setVisibility(View.VISIBLE);
            setMapVisibility(View.VISIBLE);
            if (!DeviceFlags.Companion.isAirborneOrNoScreensMode())
                rightToolBar.setVisibility(View.VISIBLE);
        }
    }

    public BaseToolBarCover getCurrentCover() {
        // Looks the cover up by the subclass's current key each time, so it follows device
        // switches.
        return mapCoverManager.getCover(getCoverKey());
    }

    /**
     * reset true stops and replaces any existing timer; reset false reuses the current one or
     * creates one if none exists. start runs in every case, for example after onPause stopped the
     * task, a resume with reset false restarts the same fragment.
     */
    public void setupUpdateFragment(boolean reset, long interval, AsyncTimerFragment.TimerCallback callback) {
        if (reset) {
            if (updateFragment != null) {
                updateFragment.stopTask();
            }
            updateFragment = new AsyncTimerFragment();
        } else if (updateFragment == null) {
            updateFragment = new AsyncTimerFragment();
        }
        updateFragment.start(callback, interval);
    }
}
