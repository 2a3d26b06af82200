/*
 * Runs the area-measurement survey screen: a map with a CAD overlay and point, polygon and station
 * layers, point collection through CollectManager, and linking of each newly stored survey point
 * to the selected polygon. onCreate builds the views, map, renderers, CAD engine, cover factory,
 * toolbars and shortcuts in that order, then wires the SimpleGeometryViewModel, whose LiveData
 * sets geometryId and isInsertListening. The GreenDao insert listener reads those two fields to
 * decide whether a stored point becomes a SimpleGeometryPoint. A timer started with 1000 ms
 * refreshes location-driven UI, EventBus handlers react to tilt data, CAD re-init and voice
 * commands, and a main-looper Handler receives toolbar messages.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.cadmap.CadMap;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SimpleGeometry;
import com.garnovex.library.database.greendao.SimpleGeometryPoint;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.dialog.TiltTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.EmptyCadMapListener;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.SurveyMapInitHelper;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.survey.CompassActivity;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.BottomInfoView;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverFactory;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.cover.ToolBarLocation;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.garnovex.daldelin.bradeLio.layerrender.TsDirectLayerRenderer;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.garnovex.daldelin.voicecopilot.event.VoiceEvent;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.area.SimpleGeometryViewModel;
import config.AppConfig;
import app.entity.NamedRecord;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the cover owner for MapCoverFactory, supplying toolbars, the bottom info view and
 * the command runnable, and as the timer callback target of AsyncTimerFragment.
 */
public class AreaSurveyActivity extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback,
        View.OnLongClickListener, CoverOwner {

    /**
     * Used as the log tag for the polygon point insert path.
     */
    public static final String TAG = "AreaSurveyMain";

    private final float[] rotationMatrix = new float[9];
    private final float[] orientationAngles = new float[3];
    
    // UI 组件引用
    private TitleBarContainer titleBar;
    private SurvMapView mapView;
    private SurveyMapInitHelper mapInitHelper;
    /**
     * Kept in a field so onDestroy removes the same instance that onCreate registered with
     * GreenDaoManager.
     */
    private GreenDaoManager.OnInsertPointDataListener insertPointListener;
    private MapNavigator mapOperator;
    private CommonInfoView commonInfoView;
    private SurveyPointRenderer layerRenderer;
    private DistanceMeasureRenderer geometryLayerRenderer;
    private AreaSurveyLayer pointLayerRenderer;
    private AsyncTimerFragment updateTimerFragment;
    private FloatBallView floatBall;
    private SurveyToolbarView leftToolBar;
    private SurveyToolbarView rightToolBar;
    private TSRightToolbarView tsRightToolBar;
    private TiltTipDialog attitudeDialog;
    private TsCurrentLocationLayerRenderer tsTargetLayerRenderer;

    private TextView tiltInfoView;

    /**
     * Holds the listener currently added to CadMap, so initCadEngine can remove the previous one
     * before adding a new one, and onDestroy can remove the last one.
     */
    private CadOpenCallback cadCallback;
    private MapCoverFactory mapCoverManager;
    private ShortcutKeyEventHandler shortKeyManager;

    /**
     * Bound to the main looper, so messages posted by the command runnable and the station toolbar
     * run onHandlerMessage on the UI thread; reopenCadFile is also delayed through it.
     */
    private final Handler messageHandler = new Handler(Looper.getMainLooper(), this::onHandlerMessage);

    /**
     * Registered in onResume and again in onFinish after a collection starts, and removed in
     * onDestroy; its callbacks only show tips or save Quick points.
     */
    private final PointCollector.CollectListener collectListener = new PointCollector.CollectListener() {

        @Override
        public void onSaveProcess(Coordinate point, ArrayMap<String, Object> params) {
            // Auto shows the completion tip on each save callback and then returns at the next
            // check, because only Quick goes on to the progress tip.
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                showTipsInfo(getString(R.string.collect_complete), Gravity.BOTTOM, 0, 0);
            }
            if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Quick)
                return;

            // Progress tip for Quick mode, e.g. with 5 smoothing epochs and 3 collected the format
            // receives 3 and 5.
            showTipsInfo(String.format(getString(R.string.collect_progress_tips),
                    CollectManager.getInstance().getCollectedNum(),
                    CollectManager.getInstance().getSmoothTimes()));
        }

        @Override
        public void onComplete(@Nullable Coordinate point) {
            // A null point means nothing was collected, so nothing is saved or shown.
            if (point == null) return;

            String name = commonInfoView.getPointName();
            String code = commonInfoView.getPointCode();
            // Only the Quick save type stores the point here, using the name and code currently
            // shown in commonInfoView. When repeated names are disallowed and the name already
            // exists in the database, the point is not saved here; the repeat dialog saves it
            // under the name the user confirms.
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick) {
                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                    if (GreenDaoManager.getInstance().checkPointNameRepeated(name)) {
                        ToastUtils.showShort(R.string.point_name_repeated_tips);
                        showPointNameRepeatDialog();
                    } else {
                        CollectManager.getInstance().saveBasic(name, code);
                    }
                } else {
                    CollectManager.getInstance().saveBasic(name, code);
                }
            }
            // The completion tip only appears once the collected count reaches the smoothing
            // count; with 3 of 5 collected this returns silently.
            if (CollectManager.getInstance().getCollectedNum() < CollectManager.getInstance().getSmoothTimes())
                return;

            showTipsInfo(getString(R.string.collect_complete));
        }
    };
    
    /**
     * Back-view point as north, east, height in indices 0, 1 and 2, filled by applyBradeLioStation
     * for build type 0 and handed to the target renderer.
     */
    protected double[] backViewCoordinate = new double[3];
    private BradeLioNewStationItem newStationItem;


    /**
     * CAD文件打开回调
     */
    private class CadOpenCallback extends EmptyCadMapListener {
        /**
         * Error code 1 is the only value treated as a successful open. On success the path is
         * saved so reopenCadFile can open it again, and CadGraphUtils.flagSet is set, which
         * reopenCadFile also accepts as a reason to reopen.
         */
        private void onCadOpenResult(int errorCode, SouthCadException exception) {
            hideLoadingDialog();
            isCadOpened = (errorCode == 1);
            mapCoverManager.getCommandRunnable().setIsOpenCad(isCadOpened);
            if (isCadOpened) {
                SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(ScFunction.getCurrentDatabase().getCurrentFileName());
                SurveyConfigManager.getInstance().saveConfig();

                CadGraphUtils.flagSet = true;
                CadMap.setCadLayersActive(true);
                CadMap.zoomToFitAll();
                mapCoverManager.getCommandRunnable().setCadVisible(true);
            } else {

                showTipsInfo(getString(R.string.OpenFileFail));
                LogUtils.e("Test=", "SouthCadException:" + exception.code());
            }
            // Refreshed on both outcomes so the left toolbar reflects the new open state.
            leftToolBar.refreshToolbar();
        }

        @Override
        public void onError(final int errorCode, final SouthCadException e) {
            // The result may arrive off the UI thread, and onCadOpenResult touches dialogs, toasts
            // and toolbars, so it is posted to the UI thread.
            runOnUiThread(() -> onCadOpenResult(errorCode, e));
        }

        @Override
        public void onEnd() {
            ScFunction.setRegenThreadCount(8);
        }

        @Override
        public void onCommandCancel(ScCommand command) {
            if (command.getEId() == ScCommand.ID.kSetPaletteType.swigValue()) {
                // 设置调色板类型的命令需要重新生成
                ScFunction.requireRegen();
            }
        }
    }
    /**
     * Result of the last CAD open; read by reopenCadFile and passed to the command runnable.
     */
    private boolean isCadOpened = false;
    /**
     * Start of the 500 ms window used by refreshMapThrottled; initialised at construction, so a
     * call within 500 ms of creation does not refresh.
     */
    private long lastRefreshTime = System.currentTimeMillis();
    /**
     * Id of the polygon new points are attached to; -1 means none. It is set from config in
     * onCreate, from the picker result, from the list observer and from setCurrentGeometry. The
     * afterInsert listener skips linking while it is -1.
     */
    private Long geometryId = -1L; //全局变量 多边形id
    /**
     * Input pair is (create-new flag, polygon id): the create button launches (true, null) and the
     * manage button (false, geometryId). A null result is ignored by onGeometryPicked.
     */
    private ActivityResultLauncher<Pair<Boolean, Long>> geometryPickerLauncher;
    private TextView geometryNameView;
    private View geometryView;
    private SimpleGeometryAdapter geometryAdapter;
    private SimpleGeometry currentGeometry;
    private SimpleGeometryViewModel geometryViewModel;

    /**
     * Mirrors the ViewModel's measure-mode LiveData; while false, newly inserted survey points are
     * not linked to any polygon.
     */
    private boolean isInsertListening = false;

    /**
     * Backs the drop-down polygon list and keeps its own list, replaced as a whole whenever the
     * observed geometry list changes.
     */
    private static class SimpleGeometryAdapter extends BaseAdapter {

        private final List<SimpleGeometry> geometries = new ArrayList<>();

        @Override
        public int getCount() {
            return geometries.size();
        }

        @Override
        public SimpleGeometry getItem(int position) {
            // Out-of-range positions return null instead of throwing; getView and
            // onGeometryItemSelected both check for null.
            if (position < 0 || position >= getCount()) {
                return null;
            }
            return geometries.get(position);
        }

        /**
         * Returns the backing list itself, not a copy.
         */
        public List<SimpleGeometry> getGeometries() {
            return geometries;
        }

        /**
         * 用新列表替换现有条目并刷新适配器。
         */
        public void replaceGeometries(@NonNull List<SimpleGeometry> newGeometries) {
            // Clears and copies the elements in, so the adapter does not keep a reference to the
            // caller's list; notifyDataSetChanged redraws the ListView.
            geometries.clear();
            geometries.addAll(newGeometries);
            notifyDataSetChanged();
        }


        @Override
        public long getItemId(int position) {
            // The id is the position, so ids are not stable across replaceGeometries calls.
            return position;
        }

        @Override
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            GeometryItemHolder holder;
            // Standard view-holder recycling: the holder is created once per inflated row and
            // stored as the view's tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_geometry, parent, false);
                holder = new GeometryItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GeometryItemHolder) convertView.getTag();
            }

            SimpleGeometry geometry = getItem(position);
            if (geometry != null) {
                holder.bind(geometry);
            }
            return convertView;
        }
    }

    /**
     * Caches the name TextView of one row so recycled rows skip the findViewById lookup.
     */
    private static final class GeometryItemHolder {

        private final TextView nameView;

        GeometryItemHolder(@NonNull View itemView) {
            nameView = itemView.findViewById(R.id.geometryName);
        }

        public void bind(@NonNull SimpleGeometry geometry) {
            nameView.setText(geometry.getName());
        }
    }

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, AreaSurveyActivity.class);
    }

    @Override
    public BaseToolBarCover createMapCover(String flag) {
        // The flag is ignored; every request gets a new AreaSurveyCover bound to this activity as
        // both context and owner.
        return new AreaSurveyCover(this, this);
    }

    @Override
    @Nullable
    public List<String> getMapCoverFlag() {
        return null;
    }

    /**
     * Every finish call is routed through onBack, so the screen cannot close while a collection
     * runs without the confirm dialog; onBack calls super.finish directly to avoid calling itself
     * again.
     */
    @Override
    public void finish() {
        onBack();
    }

    @Override
    public void doCollecting() {
        startCollect();
    }

    @Override
    public void onBack() {
        if (CollectManager.getInstance().isCollecting()) {
            // While collecting, only a dialog is shown; its callback cancels the collection and
            // the activity stays open.
            CustomTipDialog.show(this, R.string.autoCollecting, AreaSurveyActivity::cancelAutoCollect);
        } else {
            super.finish();
        }
    }

    private static void cancelAutoCollect() {
        CollectManager.getInstance().cancelDefault();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an OK result for either of the two request codes (12000 is the point-library
        // request from toPointLib), the stake type is reset, the graph layer refreshed, and the
        // CAD engine rebuilt and the file reopened 1000 ms later on the main handler.
        if ((requestCode == 11000 || requestCode == 12000) && resultCode == RESULT_OK) {
            AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
            CadGraphUtils.getInstance().refreshGraphLayer();
            messageHandler.postDelayed(this::reopenCadFile, 1000);
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
        UsageLogger.logFunction(SoftwareStatisticEnum.Area_measurement.getName());
    }

    /**
     * 初始化UI组件
     */
    private void initUI() {
        // Must run after geometryAdapter is created, because the list view is given that adapter
        // here, and before initToolBars, which uses the toolbar fields set at the end.
        titleBar = findViewById(R.id.titleBar);
        commonInfoView = findViewById(R.id.commonInfoView);
        floatBall = findViewById(R.id.btnCollect);
        floatBall.setOnClickListener(this);
        tiltInfoView = findViewById(R.id.textViewLevelView);

        // Closes the polygon panel and opens the picker in create mode; the launcher is registered
        // later in onCreate, but the lambda reads it only when clicked.
        findViewById(R.id.view_create_geometry).setOnClickListener(view -> {
            setGeometryViewVisible(false);
            geometryPickerLauncher.launch(new Pair<>(true, null));
        });


        findViewById(R.id.view_manage_geometry).setOnClickListener(view -> {
            launchGeometryPicker();
        });
        ListView geometryListView = findViewById(R.id.geometryListView);
        geometryView = findViewById(R.id.geometryView);
        geometryNameView = findViewById(R.id.geometryName);
        // Tapping the polygon name toggles the panel, and tapping the panel's background view
        // hides it.
        geometryNameView.setOnClickListener(this::toggleGeometryPanel);
        geometryView.setOnClickListener(this::hideGeometryPanel);

        geometryListView.setAdapter(geometryAdapter);
        geometryListView.setOnItemClickListener(this::onGeometryItemSelected);

        floatBall.showTiltIfNeeded();
        attitudeDialog = new TiltTipDialog(this);

        leftToolBar = findViewById(R.id.leftToolBar);
        rightToolBar = findViewById(R.id.rightToolBar);
        tsRightToolBar = findViewById(R.id.tsRightToolbarView);

    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Creates mapView and mapOperator, which the renderers, the CAD engine and the command
        // runnable all need, so it runs before them in onCreate.
        mapView = findViewById(R.id.mapView);
        mapInitHelper = new SurveyMapInitHelper(mapView, this);
        mapOperator = new MapNavigator();
        mapOperator.setMapView(mapView);
    }

    /**
     * 初始化图层渲染器
     */
    private void initLayerRenderers() {
        // The station target and station renderers only load resources here; initToolBars
        // registers them only when a station device is connected, and unregisters them otherwise.
        pointLayerRenderer = new AreaSurveyLayer(mapView);
        pointLayerRenderer.register();
        layerRenderer = new SurveyPointRenderer(this, mapView);
        layerRenderer.register();
        geometryLayerRenderer = new DistanceMeasureRenderer(mapView);
        geometryLayerRenderer.register();

        tsTargetLayerRenderer = new TsCurrentLocationLayerRenderer(mapView);
        tsTargetLayerRenderer.loadResources(getResources());
        tsStationLayerRenderer = new TsDirectLayerRenderer(mapView);
        tsStationLayerRenderer.loadResources(getResources());
    }
    private TsDirectLayerRenderer tsStationLayerRenderer;
    /**
     * Loads the latest station record, if any, and zooms to its build site after converting its
     * north, east and height with neh2blhArray, passing array index 1 before index 0. Build type 0
     * is the only case that also sets the back-view target position. setTSTargetH runs even when
     * no station exists.
     */
    private void applyBradeLioStation() {
        newStationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (newStationItem != null) {
            double[] centerXY = CoordTransformManager.getInstance().neh2blhArray(newStationItem.getBuildSiteNorth(), newStationItem.getBuildSiteEast(), newStationItem.getBuildSiteHigh());
            mapOperator.zoomToLocationDelayed(centerXY[1], centerXY[0]);
            if (tsStationLayerRenderer != null) {
                tsStationLayerRenderer.setStationItem(newStationItem);
            }
            if (newStationItem.getBuildType() == 0) {
                backViewCoordinate[0] = newStationItem.getBackViewNorth();
                backViewCoordinate[1] = newStationItem.getBackViewEast();
                backViewCoordinate[2] = newStationItem.getBackViewHigh();
                tsTargetLayerRenderer.setTargetPosition(backViewCoordinate);
            }
        }
        if (commonInfoView != null) {
            commonInfoView.setTSTargetH();
        }
    }

    @Override
    @NonNull
    public CommonCommandRunnable createCommandRunnable() {
        // Reads mapOperator, geometryLayerRenderer and tsTargetLayerRenderer, so it must not run
        // before initMap and initLayerRenderers; the shared handler routes the runnable's messages
        // to onHandlerMessage.
        return new CommonCommandRunnable(this, messageHandler, mapOperator, geometryLayerRenderer, tsTargetLayerRenderer);
    }

    
    /**
     * 创建ViewModelProvider
     */
    private void initLifecycleObserver() {
        new ViewModelProvider(this);
    }
    
    /**
     * 初始化CAD引擎
     */
    private void initCadEngine() {
        // The engine is shut down first, so repeated calls from reopenCadFile start from a fresh
        // engine. The previous listener is removed before the new one is added.
        CadMap.shutdown();
        ScFunction.enableMemoryOptimization(true);
        CadMap.removeListener(cadCallback);
        // The assignment inside the call stores the new callback in the field, so the next
        // initCadEngine and onDestroy remove this exact instance.
        CadMap.addListener(cadCallback = new CadOpenCallback());
        CadMap.initialize(mapView, this);
        ScFunction.setBackgroundColor(255, 255, 255, 0);
        ScFunction.setPaletteType(PaletteType.Light);
    }

    /**
     * 重新打开CAD文件
     */
    private void reopenCadFile() {
        // The engine is rebuilt on every call, even when no file is reopened afterwards. A file is
        // only reopened if one was opened before (isCadOpened or flagSet) and the saved path is
        // not empty; the asynchronous result comes back through CadOpenCallback.
        initCadEngine();
        if (isCadOpened || CadGraphUtils.flagSet) {
            String cadFilePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
            if (TextUtils.isEmpty(cadFilePath))
                return;

            ScFunction.asyncOpenFile(SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath());
        }
    }

    /**
     * 初始化工具栏
     */
    private void initToolBars() {
        updateTimerFragment = new AsyncTimerFragment();

        // Restores the last save type used on this screen from config; the sub-button order
        // Topography, Quick, Auto matches the indices 0, 1 and 2 returned by getSaveTypeIndex.
        rightToolBar.getSaveTypeViewManager().setSaveType(SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getAreaSurveySaveType());
        rightToolBar.getSaveTypeViewManager().setSubBtnList(List.of(MapCoverItemManager.BtnType.SaveTypeTopography,
                MapCoverItemManager.BtnType.SaveTypeQuick, MapCoverItemManager.BtnType.SaveTypeAuto));
        tsRightToolBar.attachHandler(this, messageHandler);
        // With a station device connected, both station renderers are registered and the station
        // applied. On a robot station, the left toolbar's top margin is moved to 60 dp, and the
        // station toolbar is shown.
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            tsTargetLayerRenderer.register();
            tsStationLayerRenderer.register();
            applyBradeLioStation();
            if (BradeLioDeviceHelper.getInstance().isRobotTs()) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) leftToolBar.getLayoutParams();
                lp.topMargin = SizeUtils.dp2px(60.0F);
                leftToolBar.setLayoutParams(lp);
            }
            tsRightToolBar.setVisibility(View.VISIBLE);
        } else {
            tsTargetLayerRenderer.unRegister();
            tsStationLayerRenderer.unRegister();
            tsRightToolBar.setVisibility(View.GONE);
        }
        updateTimerFragment = new AsyncTimerFragment();
    }

    /**
     * 初始化快捷键处理器
     */
    private void initCall() {
        // Maps hardware shortcut keys to compass, save-type switch, point library and collect
        // actions; onKeyDown gives this handler the first chance at every key.
        shortKeyManager = new ShortcutKeyEventHandler();
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void compassAction() {
                openCompass();
            }

            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType type) {
                // The save-type popup is closed first; if the sub-button click is not accepted,
                // the selection index is left unchanged and collection does not start.
                rightToolBar.getSaveTypeViewManager().dismissPop();
                if (!rightToolBar.getSaveTypeViewManager().handleSubBtnClick(type)) return;

                rightToolBar.getSaveTypeViewManager().setSelectedIndex();
                startCollectChecked(false);
            }

            @Override
            public void onOpenPointLib() {
                toPointLib();
            }

            @Override
            public void onCollect() {
                startCollectChecked(false);
            }
        });

    }

    private void toPointLib() {
        // The request code here is the one onActivityResult checks before rebuilding the CAD
        // engine.
        PointLibraryLauncher.startStakeoutForResult(this, 12000);
    }


    /**
     * 打开罗盘
     */
    private void openCompass() {
        final Intent intent = new Intent(this, CompassActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_point_survey_area);
        // The ViewModel is created before initUI and the observers below, which all use it.
        this.geometryViewModel = new ViewModelProvider(this).get(SimpleGeometryViewModel.class);
        // Clears the selection kept in AreaSurveyManager, so a polygon from an earlier session is
        // not used before the LiveData delivers the current one to setCurrentGeometry.
        AreaSurveyManager.getInstance().setSelectedGeometry(null);
        geometryAdapter = new SimpleGeometryAdapter();
        initUI();
        initMap();
        initLayerRenderers();
        initLifecycleObserver();
        initCadEngine();

        this.mapCoverManager = new MapCoverFactory(this).build();
        initToolBars();
        initCall();
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this stays in onCreate.
        geometryPickerLauncher = registerForActivityResult(new DeviceHost(), this::onGeometryPicked);
        geometryViewModel.getGeometryLiveData().observe(this, this::setCurrentGeometry);
        // Restores the last polygon id from config; if it is -1, the list observer selects the
        // first polygon instead.
        geometryId = SurveyConfigManager.getInstance().getConfig().getAreaSurveyConfig().getGeometryId();
        geometryViewModel.getGeometryMeasureMode().observe(this, this::setInsertListening);
        geometryViewModel.loadData();
        CadGraphUtils.getInstance().setMapView(mapView);
        CadGraphUtils.getInstance().refreshGraphLayer();
        tipOpenLastCadFile();
        mapOperator.zoomToStationOrLocation();
        // Links each point stored in the database to the current polygon, but only while measure
        // mode is on, the item is not null and a polygon id is set.
        insertPointListener =
                new GreenDaoManager.OnInsertPointDataListener() {
                    @Override
                    public void beforeInsertPointDataToDB(SurveyBaseItem item) {

                    }

                    @Override
                    public void afterInsertPointDataToDB(SurveyBaseItem item) {
                        if (!isInsertListening) return;
                        if (item == null) {
                            return;
                        }
                        if (geometryId==-1) {
                            return;
                        }
                        insertSurveyPoint(item);
                    }
                };
        GreenDaoManager.getInstance().setOnInsertPointDataListener(insertPointListener);

        // Clears isShowCodeQuickCollect in the shared survey config each time this screen is
        // created.
        SurveyConfigManager.getInstance().getConfig().setIsShowCodeQuickCollect(false);
    }

    @Override
    protected void onDestroy() {
        // Listeners and renderers are detached and CadMap shut down before mapView is destroyed,
        // and the map config is saved while the view still exists.
        CollectManager.getInstance().removeCollectListener(collectListener);
        GreenDaoManager.getInstance().removeOnInsertPointDataListener(insertPointListener);
        CadMap.removeListener(cadCallback);
        layerRenderer.unRegister();
        geometryLayerRenderer.unRegister();
        CadMap.shutdown();
        mapInitHelper.saveConfig();
        mapView.onDestroy();
        super.onDestroy();
        pointLayerRenderer.unRegister();

        tsTargetLayerRenderer.unRegister();
        tsStationLayerRenderer.unRegister();
        // Posts a ReInitODA request with true after this screen has shut the CAD engine down.
        MainUINotify.eventReInitODA(true);
    }


    @Override
    protected void onPause() {
        // Stops the timer, collection and rendering together so no timer tick or render runs
        // against a paused map; the zoom level is saved for the next session.
        super.onPause();
        updateTimerFragment.stopTask();
        CollectManager.getInstance().pause();
        ScFunction.pauseRender();
        mapView.onPause();
        mapOperator.saveZoomLevel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The collect listener is set on every resume, and the timer is started with 1000 ms, so
        // asynTaskUpdateCallBack runs at that period until onPause stops it.
        CollectManager.getInstance().setCollectListener(collectListener);
        updateTimerFragment.start(this, 1000L);
        CollectManager.getInstance().resume();
        // 演示模式下无姿态数据且未启用倾斜时，显示悬浮球并刷新传感器
        if (SouthLocation.GetInstance().attitudeFlag == -1 &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO &&
                !SouthLocation.GetInstance().mbUseINSTilt) {
            if (null != floatBall) {
                floatBall.setVisibility(View.VISIBLE);
                refreshSensor(floatBall);
            }
        }
        ScFunction.resumeRender();
        mapView.onResume();
        titleBar.refresh();
        commonInfoView.refresh();
        mapCoverManager.getToolBarCover().refreshToolBar();
        // Observes the list returned by loadGeometryList with the shared geometryListObserver.
        observeGeometries();

    }

    /**
     * 观察多边形数据变化
     */
    private void observeGeometries() {
        geometryViewModel.loadGeometryList().observe(this, geometryListObserver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (shortKeyManager.handleKeyEvent(keyCode, event)) return true;

        switch (keyCode) {
            // F3 starts collection, but only if the shortcut handler did not consume the key first.
            case KeyEvent.KEYCODE_F3:
                startCollect();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Guards run in order and each one shows a message and stops: register timeout when
     * isAuthorized() is true, decoder error for register codes -1 or -2, no device connection, and
     * an empty point name. Only when all pass does the delayed topography collection start. The
     * fix flag is set on CollectManager before the checks.
     */
    private void startCollectChecked(boolean checkFixState) {
        CollectManager.getInstance().setFixed(checkFixState);

        if (RegisterManager.getInstance(null).isAuthorized()) {
            registerOverTimeTip();
            return;
        }

        if (TopDeviceManage.getInstance().getIntRegisterCode() == -2 || TopDeviceManage.getInstance().getIntRegisterCode() == -1) {
            showDialogTipMessage(getString(R.string.decoder_error_tip));
            return;
        }

        if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
            showTipsInfo(R.string.connect_device_tips);
            return;
        }

        if (checkPointNameEmpty()) {
            showTipsInfo(R.string.point_name_empty_tips);
            return;
        }
        delayExecuteWithDialogForTopography(this);
    }

    /**
     * A name made only of spaces counts as empty; the name comes from SurveyPointNames, not from
     * commonInfoView.
     */
    private boolean checkPointNameEmpty() {
        if (SurveyPointNames.INSTANCE.getPointName().trim().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCollect) {
            // 点击采集按钮时，检查注册状态和各种前置条件
            if (RegisterManager.getInstance(null).isAuthorized()) {
                registerOverTimeTip();
                return;
            }
            startCollectChecked(false);
        }
    }

    /**
     * 处理地图覆盖层按钮和保存方式切换消息
     */
    private boolean onHandlerMessage(Message message) {
        // A value of 1 carries a toolbar button and is consumed after any tilt handling. A value
        // of 38 with one of the four save-type buttons stores the current save type in config and
        // opens settings, but still returns false, like every other value.
        int what = message.what;
        if (what == 1) {
            Object obj = message.obj;
            if (obj instanceof MapCoverItemManager.BtnType) {
                handleTiltSurveyBtn((MapCoverItemManager.BtnType) obj);
            }
            return true;
        }
        if (what == 38) {
            Object obj = message.obj;
            if (obj == MapCoverItemManager.BtnType.SaveTypeTopography
                    || obj == MapCoverItemManager.BtnType.SaveTypeControl
                    || obj == MapCoverItemManager.BtnType.SaveTypeQuick
                    || obj == MapCoverItemManager.BtnType.SaveTypeAuto) {
                SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo()
                        .setAreaSurveySaveType(SavePointType.getCurrentSaveType());
                mapCoverManager.getCommandRunnable().toSetting();
            }
        }
        return false;
    }

    /**
     * 处理倾斜测量按钮
     *
     */
    private void handleTiltSurveyBtn(@NonNull MapCoverItemManager.BtnType type) {
        // Only TiltSurvey does anything. Without a device connection, or when the host does not
        // support the feature, the tilt button is unchecked. With no attitude data (flag -1), the
        // float ball's tilt display is toggled. For Bluetooth, demo and Wi-Fi links, INS tilt use
        // is toggled as described below.
        switch (type) {
            case TiltSurvey: {

                if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                    // 设备未连接时，提示用户连接设备
                    showTipsInfo(R.string.connect_device_tips);
                    mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
                } else {
                    // 检查设备是否支持倾斜测量功能
                    if(!DeviceParManage.GetInstance().isSupportAvailable()){
                        ToastUtils.showShort(getString( R.string.host_not_support_function));
                        mapCoverManager.getCommandRunnable().setImgSurveyViewChecked(false);
                        break;
                    }
                    
                    // 无姿态数据时切换悬浮球的倾斜显示
                    if (SouthLocation.GetInstance().attitudeFlag == -1) {
                        if (floatBall != null) {
                            if (!floatBall.isTiltShown()) {

                                floatBall.showTiltIfNeeded();
                            } else {
                                // Resetting lastTiltFlag to -1 makes the next AAT event run the
                                // state-change branch and redraw the ball.
                                lastTiltFlag=-1;
                                floatBall.exitTiltMode();
                            }
                        }
                    }
                    if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH ||
                            TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO ||
                            TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                        // Turning tilt off stops the TCM output only when attitude data exists.
                        // Turning it on either initialises AAT (no attitude data) or enables TCM
                        // output and resends the antenna height, showing the attitude dialog
                        // unless the tilt flag is 1 and the fix is held.
                        if (SouthLocation.GetInstance().mbUseINSTilt) {
                            SouthLocation.GetInstance().mbUseINSTilt = false;
                            if (SouthLocation.GetInstance().attitudeFlag != -1) {
                                DeviceParManage.GetInstance().outputTcm(false);
                                applyAntennaHeight(false);
                            }
                            floatBall.exitTiltMode();
                            tiltInfoView.setVisibility(View.GONE);

                        } else {
                            tiltInfoView.setVisibility(View.VISIBLE);
                            lastTiltFlag=-1;
                            SouthLocation.GetInstance().mbUseINSTilt = true;
                            if (SouthLocation.GetInstance().attitudeFlag == -1) {
                                DeviceParManage.GetInstance().intDeviceAAT(true);
                            } else {
                                DeviceParManage.GetInstance().outputTcm(true);
                                applyAntennaHeight(true);
                                if (!((SouthLocation.GetInstance().tiltMeasureFlag == 1) && SouthLocation.GetInstance().isFixState())) {
                                    if (attitudeDialog != null && !attitudeDialog.isShowing()) {
                                        attitudeDialog.show();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only acts when asked to enable and the RTK link is Bluetooth or Wi-Fi; it sends the
     * configured antenna type and height. A false argument does nothing.
     */
    private void  applyAntennaHeight(boolean beAvailable) {
        if(beAvailable&& TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().setAntennaMethodAndHeight(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(), SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.ReInitODA event) {
        if (event == null)
            return;

        // Any ReInitODA event that asks for re-initialisation rebuilds the CAD engine and reopens
        // the saved file.
        if (event.isNeedReInit())
            reopenCadFile();
    }

    @Override
    public boolean onLongClick(View view) {
        // The long-clicked view's tag must be a NamedRecord; its count is shown as a tip.
        // Returning false leaves the long click unconsumed.
        NamedRecord v = (NamedRecord) view.getTag();
        showTipsInfo(v.count);
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceEvent.VoiceCommonOperation event) {
        if (event == null)
            return;

        // Voice operation 1004 is the only caller that starts collection with the fix check
        // enabled.
        if (1004 == event.getOperationType())
            startCollectChecked(true);
    }

    /**
     * 上一次的倾斜状态缓存
     */
    private int lastTiltFlag = -1;
    /**
     * Cached tilt flag, attitude flag and fix state from the previous AAT event; the float ball is
     * only updated when one of them differs. lastTiltFlag is reset to -1 in several places to
     * force that update.
     */
    private int lastAttitudeFlag = 0;
    private boolean lastFixState = false;

    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent event) {
        // Events are ignored before the float ball exists, and while a station device is
        // connected, where lastTiltFlag is reset so the state is redrawn after it disconnects.
        // Nothing happens unless INS tilt is in use.
        if (event == null || floatBall == null) {
            return;
        }
        
        // 检查是否使用全站仪数据，如果是则不处理INS数据
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            lastTiltFlag = -1;
            return;
        }
        
        // 检查是否使用INS倾斜测量
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            // 更新倾斜气泡位置
            if (floatBall.isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
                // With the bubble shown and no attitude data, only the bubble moves, using the
                // negated Y and X offsets, and the tilt text is not updated.
                floatBall.updateLevelAndDistance(0.0, -event.mdEBubbleY, -event.mdEBubbleX);

                return;
            }
            // 检查状态是否发生了变化
            if (lastTiltFlag != SouthLocation.GetInstance().tiltMeasureFlag ||
                    lastAttitudeFlag != SouthLocation.GetInstance().attitudeFlag ||
                    lastFixState != SouthLocation.GetInstance().isFixState()) {
                
                // 更新缓存的状态
                lastTiltFlag = SouthLocation.GetInstance().tiltMeasureFlag;
                lastAttitudeFlag = SouthLocation.GetInstance().attitudeFlag;
                lastFixState = SouthLocation.GetInstance().isFixState();
                
                // 更新UI状态 - 根据条件显示不同提示
                if (lastTiltFlag == 1) {
                    // INS loaded and measuring
                    if (floatBall != null) {
                        if(SouthLocation.GetInstance().isFixState()) {
                            floatBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                        } else {
                            floatBall.setTileDisabled();
                        }

                    }
                } else if (SouthLocation.GetInstance().attitudeFlag == 2) {
                    // 恢复到测量状态
                    if (floatBall != null) {
                        floatBall.resetToSurvey();
                    }
                } else {
                    if (floatBall != null) {
                        floatBall.setTileDisabled();
                    }
                }

                TiltTipDialog.clearDismissedFlag(true);
            }
            
            // 更新详细倾斜信息
            if (tiltInfoView != null) {
                tiltInfoView.setVisibility(View.VISIBLE);
                
                // 使用天线高和姿态角计算斜距和倾斜角
                double[] slopeDistAngle = CalculateUtil.getSlopeDistAngle(
                        SouthLocation.GetInstance().getAntennaHigh(), // 天线高
                        event.mdRollAngle,   // 翻转角
                        event.mdPitchAngle   // 俯仰角
                );
                
                // 更新倾斜角为计算得出的倾斜角
                slopeDistAngle[1] = CalculateUtil.getSlopeAngle(event.mdRollAngle, event.mdPitchAngle);
                
                tiltInfoView.setText(String.format(Locale.ENGLISH, "%s: %s\n%s: %.5f°",
                        getString(R.string.tilt_dist),
                        ConverterUtils.getTSLengthFromMeterWithUnit(slopeDistAngle[0], 3),
                        getString(R.string.tilt_angle),
                        slopeDistAngle[1]
                ));
            }

        }
    }

    @Nullable
    @Override
    public BottomInfoView getBottomInfoView() {
        return commonInfoView;
    }

    @Nullable
    @Override
    public SurveyToolbarView getToolBarView(@NonNull String toolBarName, @NonNull ToolBarLocation location) {
        // The toolbar name is ignored; only the left and right locations return a view, others
        // return null.
        if (location == ToolBarLocation.LEFT) {
            return leftToolBar;
        } else if (location== ToolBarLocation.RIGHT) {
            return rightToolBar;
        }
        return null;
    }

    @Override
    public void onFinish() {
        // Acts as a toggle. When idle, Auto mode copies the current name and code into
        // CollectManager, the smooth-collector builder is set, collection starts and the listener
        // is attached. When a collection is running, it is cancelled with a tip.
        super.onFinish();
        if (!CollectManager.getInstance().isCollecting()) {
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                CollectManager.getInstance().setPointName(commonInfoView.getPointName());
                CollectManager.getInstance().setRemark(commonInfoView.getPointCode());
            }
            CollectManager.getInstance().setBuilder(new TopographyCollectorFactory());
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(collectListener);
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    /**
     * Builds the smooth collector for topography collection, so its smoothing count drives the
     * progress and completion tips in collectListener.
     */
    static class TopographyCollectorFactory extends CollectManager.CollectorBuilder {
        @Override
        public PointCollector buildTopographyCollector(FragmentActivity activity) {
            return buildSmoothCollector(activity);
        }
    }

    /**
     * An empty or null list disables the name view and empties both the adapter and
     * AreaSurveyManager. Otherwise, with no stored id the first polygon is selected and its id
     * sent to the ViewModel. With a stored id, a matching polygon is searched for: e.g. ids [4, 7]
     * with geometryId 7 select the second, while geometryId 9 sends -1 and leaves the name text
     * unchanged.
     */
    private final Observer<List<SimpleGeometry>> geometryListObserver = new Observer<List<SimpleGeometry>>() {
        @Override
        public void onChanged(@Nullable List<SimpleGeometry> value) {
            if (value == null || value.isEmpty()) {
                geometryNameView.setEnabled(false);
                geometryNameView.setText(R.string.polygon_tip_create);
                List<SimpleGeometry> emptyList = new ArrayList<>();
                geometryAdapter.replaceGeometries(emptyList);
                AreaSurveyManager.getInstance().setGeometries(emptyList);
                return;
            }

            SimpleGeometry selectedGeometry = null;
            if (geometryId == null || geometryId == -1) {
                selectedGeometry = value.get(0);
                geometryId = selectedGeometry.getGeometryId();
                geometryViewModel.setGeometryId(geometryId);
            } else {
                long targetId = -1;
                for (SimpleGeometry geometry : value) {
                    // Objects.equals compares the boxed Long values by content, which == would not
                    // do outside the small cached range.
                    if (geometry != null && Objects.equals(geometry.getGeometryId(), geometryId)) {
                        selectedGeometry = geometry;
                        targetId = geometryId;
                        break;
                    }
                }
                geometryViewModel.setGeometryId(targetId);
            }

            if (selectedGeometry != null) {
                geometryNameView.setEnabled(true);
                geometryNameView.setText(selectedGeometry.getName());
            }

            geometryAdapter.replaceGeometries(value);
            AreaSurveyManager.getInstance().setGeometries(value);
        }
    };

    private void toggleGeometryPanel(View v) {
        boolean visible = geometryView.getVisibility() != View.VISIBLE;
        setGeometryViewVisible(visible);
    }

    private void hideGeometryPanel(View v) {
        setGeometryViewVisible(false);
    }

    private void onGeometryItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SimpleGeometry geometry = geometryAdapter.getItem(position);
        if (geometry != null) {
            selectGeometry(geometry);
        }
    }

    /**
     * Uses geometryId as it is at call time, so the point is linked to the polygon selected when
     * the database insert happened.
     */
    private void insertGeometryPoint(@NonNull SimpleGeometryPoint simpleGeometryPoint) {
        Log.d(TAG, "insertSimpleGeometryPoint: " + simpleGeometryPoint);
        geometryViewModel.insertSimpleGeometryPoint(simpleGeometryPoint, geometryId);
    }

    /**
     * Copies east, north, height, name and survey-base id from the stored survey point into a new
     * polygon point tagged with the current geometryId.
     */
    private void insertSurveyPoint(@NonNull SurveyBaseItem surveyBaseItem) {
        Log.d(TAG, "insertSimpleGeometryPoint: " + surveyBaseItem);
        SimpleGeometryPoint simpleGeometryPoint = new SimpleGeometryPoint();
        simpleGeometryPoint.setEast(surveyBaseItem.getEast());
        simpleGeometryPoint.setNorth(surveyBaseItem.getNorth());
        simpleGeometryPoint.setHigh(surveyBaseItem.getHigh());
        simpleGeometryPoint.setName(surveyBaseItem.getPointName());
        simpleGeometryPoint.setGeometryId(geometryId);
        simpleGeometryPoint.setSurveyBaseId(surveyBaseItem.getSurveyBaseId());
        insertGeometryPoint(simpleGeometryPoint);
    }

    private void launchGeometryPicker() {
        geometryPickerLauncher.launch(new Pair<>(false, geometryId));
    }

    private void setGeometryViewVisible(boolean visible) {
        if (visible) {
            geometryView.setVisibility(View.VISIBLE);
        } else {
            geometryView.setVisibility(View.GONE);
        }
    }

    /**
     * A null result means nothing was picked and the current polygon is kept; the parameter
     * shadows the field, hence this.geometryId.
     */
    private void onGeometryPicked(@Nullable Long geometryId) {
        Log.d(TAG, "updatePolygon: " + geometryId);
        if (geometryId == null) {
            return;
        }
        this.geometryId = geometryId;
        geometryViewModel.setGeometryId(geometryId);
    }

    /**
     * A null value is ignored, so the previous listening state stays in force.
     */
    private void setInsertListening(Boolean value) {
        if (value == null){
            return;
        }else {
            isInsertListening=value;
        }
    }

    /**
     * Only the ViewModel id and the name text change here; the field geometryId follows when the
     * LiveData delivers the polygon to setCurrentGeometry.
     */
    private void selectGeometry(@NonNull SimpleGeometry geometry) {

        geometryViewModel.setGeometryId(geometry.getGeometryId());
        geometryNameView.setText(geometry.getName());
        setGeometryViewVisible(false);
    }

    /**
     * A null polygon resets geometryId to -1, which also stops the insert listener from linking
     * points. A non-null polygon turns measure mode on, which reaches isInsertListening through
     * the observer set in onCreate.
     */
    private void setCurrentGeometry(SimpleGeometry geometry) {
        currentGeometry = geometry;
        if (geometry == null) {
            AreaSurveyManager.getInstance().setSelectedGeometry(null);
            geometryNameView.setText(R.string.polygon_tip_create);
            geometryNameView.setEnabled(false);
            geometryId = -1L;
        } else {
            geometryViewModel.setGeometryMeasureMode(true);
            AreaSurveyManager.getInstance().setSelectedGeometry(geometry);
            geometryNameView.setText(geometry.getName());
            geometryNameView.setEnabled(true);
            geometryId = geometry.getGeometryId();
        }

    }


    /**
     * Turning measure mode off makes setInsertListening set false, so later inserted points stay
     * unlinked.
     */
    private void disableGeometryEditing() {
        geometryViewModel.setGeometryMeasureMode(false);
    }

    /**
     * 当前保存方式对应的序号
     */
    private int getSaveTypeIndex() {
        // Quick maps to 1, Auto to 2, and every other save type to 0.
        SavePointType.SaveType type = SavePointType.getCurrentSaveType();
        switch (type) {
            case Quick:
                return 1;
            case Auto:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * 显示点名重复对话框
     */
    private void showPointNameRepeatDialog() {
        // The code is captured when the dialog opens; on confirm, the point is saved with the
        // user's edited name and that code.
        final String name = commonInfoView.getPointName();
        final String code = commonInfoView.getPointCode();
        PointNameRepeatDialog dialog = PointNameRepeatDialog.newInstance(name);
        dialog.setOnConfirmListener((modifiedName, usePointCode) -> {
            savePointWithName(code, modifiedName, usePointCode);
        });
        dialog.show(this);

    }


    /**
     * 使用指定的名称保存点
     */
    private static void savePointWithName(String pointCode, String pointName, boolean isContinueCode) {
        CollectManager.getInstance().saveBasic(pointName, pointCode);
    }

    /**
     * Public entry for doCollecting and the F3 key; it always runs the full precondition checks
     * with the fix check off.
     */
    public void startCollect() {
        startCollectChecked(false);
    }

    /**
     * The left toolbar gets the map area height of its parent. The right one's height is computed
     * from the same parent together with the station toolbar and a 30 dp value.
     */
    private void updateToolBarHeights() {
        final View parentView = (View) leftToolBar.getParent();
        leftToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(parentView));
        rightToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(parentView,
                List.of(tsRightToolBar),
                List.of(SizeUtils.dp2px(30.0F))
        ));
    }

    @Override
    public void asynTaskUpdateCallBack(Boolean ret) {
        updateToolBarHeights();
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }
        if (attitudeDialog != null && !attitudeDialog.isShowing()) {
            attitudeDialog.show();
        }
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation() && SouthLocation.GetInstance().isVaild()) {
            mapOperator.zoomToSouthLocation();
        }
        SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate());
        commonInfoView.refresh();
        titleBar.updateStatus();
        mapOperator.refreshThrottled();
    }

    /**
     * Refreshes at most once per 500 ms: with lastRefreshTime 1000, a call at 1300 returns (300 <
     * 500), and a call at 1600 refreshes and stores 1600.
     */
    private void refreshMapThrottled() {
        if ((System.currentTimeMillis() - lastRefreshTime) < 500) return;
        lastRefreshTime = System.currentTimeMillis();
        mapView.refresh();
    }
}
