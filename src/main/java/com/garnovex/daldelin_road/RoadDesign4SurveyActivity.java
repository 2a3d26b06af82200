/*
 * Runs a road stakeout survey screen: it lays out the map, CAD view, toolbars and stake navigation
 * buttons, then keeps them current from a periodic timer callback. Each tick reads the current
 * position, asks RoadSettingOutManager for the stake result, writes offsets and cut/fill into
 * SurveyDataBus, refreshes the views and speaks the offsets at most once every 10 seconds. When
 * designType is 0 and elevation control is enabled, a surface is loaded off the main thread and
 * shown as a vector layer, and its heights give the design height and cut/fill. Point collection,
 * tilt survey switching and save-type selection go through CollectManager, device singletons and
 * the main-thread handler. onResume starts the timer, onPause stops it and onDestroy releases the
 * map, CAD and surface state.
 */
package com.garnovex.daldelin_road;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import config.AppConfig;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.core.data.mem.MemVectorDataset;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Column;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.core.vector.Schema;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.NCoordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurfaceStakeItem;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.TextToSpeechManager;
import com.garnovex.map.AbstractMapRenderer;
import com.garnovex.map.BaseLayerManager;
import com.garnovex.map.layer.VectorLayer;
import com.garnovex.map.render.opengl.GLMeshManager;
import com.garnovex.map.render.opengl.GLRenderLayer;
import com.garnovex.map.render.opengl.LayerRenderer;
import com.garnovex.map.render.opengl.style.OverrideStyle;
import com.garnovex.road.SettingOutMode;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.collect.CollectListenerNotifier;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.dialog.TiltTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.EmptyCadMapListener;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.map.wfs.CadastralMapButtonHelper;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin.stake.surface.SurfaceFileInfo;
import com.garnovex.daldelin.stake.surface.SurfaceItemManager;
import com.garnovex.daldelin.stake.surface.SurfaceStakeManager;
import com.garnovex.daldelin.survey.CompassActivity;
import com.garnovex.daldelin.survey.StaticCollectActivity;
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
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin_road.map.RoadMapInitHelper;
import com.garnovex.daldelin_road.ui.AddStakeActivity;
import com.garnovex.daldelin_road.ui.RoadSettingOutFragment;
import com.garnovex.daldelin_road.ui.RoadStakeoutCover;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.locationtech.jts.geom.Envelope;

import app.entity.NamedRecord;

/**
 * Implementing TimerCallback lets the refresh timer drive asynTaskUpdateCallBack, and CoverOwner
 * lets the map cover ask this activity for its toolbars and bottom info view.
 */
public class RoadDesign4SurveyActivity extends SurveyBaseActivity
        implements AsyncTimerFragment.TimerCallback, View.OnLongClickListener, CoverOwner {
    /**
     * Fixed name of the in-memory surface layer; both surface loaders remove any layer with this
     * name before adding a new one, and onDestroy removes it again.
     */
    public static final String LAYER_NAME = "SJW";
    public final static String TAG = "RoadDesign4SurveyActivity";
    /**
     * Intent key for the design type; createStartIntent writes it and initSubData reads it into
     * designType, defaulting to 0.
     */
    private final static String EXTRA_TYPE = "type";
    protected CommonInfoView infoView;
    /**
     * Starts at 10000 so the first speech check passes: 10000 - 0 >= 10000. It is only advanced to
     * the current time once lastSpeakTime is non-zero.
     */
    private long currentTime = 10000;
    /**
     * 0 means the offsets have not been spoken yet; speakStakeInfo sets it to the time of each
     * announcement.
     */
    private long lastSpeakTime = 0;
    private SurvMapView mapView;
    private boolean cadOpened = false;
    private TitleBarContainer titleBar;
    private RoadMapInitHelper mapInitHelper;
    private AsyncTimerFragment refreshTimer;
    private CadMapListener cadListener;
    /**
     * Triangulation file that was loaded last; refreshElevationTriangles compares it with the
     * setting to avoid reloading the same file.
     */
    private String triangulationPath = "";
    /**
     * Copy of the last seen elevation-control setting, so a change in that setting forces a reload
     * even when the file path is the same.
     */
    private boolean elevationControl = false;
    private CadLayerRenderer overlayRenderer;
    private SurveyToolbarView leftToolBar;
    private SurveyToolbarView rightToolBar;
    private MapNavigator mapHelper;
    private SurveyPointRenderer dataRenderer;
    /**
     * Seeded from SurfaceStakeManager, and setTrianglesVisible writes it back there, so the choice
     * carries over to the next time this screen opens.
     */
    private boolean trianglesVisible = SurfaceStakeManager.getInstance().isShowSurface();
    private MapCoverFactory mapCover;
    private VectorLayer mapLayer;
    private MemVectorDataset memDataSource;
    private SurfaceItemManager surfaceItems;
    /**
     * Assigned in onCreate; onResume, updateElevationInfo and the surface code read it, so they
     * depend on onCreate having run first.
     */
    private SurveyConfigInfo.LoftSettingConfigInfo loftSetting;
    /**
     * True when designType is 0; the shortcut keys for next and previous point are ignored in this
     * mode.
     */
    private boolean topographyMode = false;
    private FloatBallView collectBall;
    /**
     * Created in onCreate. Every timer tick shows it again if it is not already showing, and the
     * disconnect handler dismisses it.
     */
    private TiltTipDialog tiltDialog = null;
    /**
     * Selects which of the four save-type slots in the config is read and written (0 to 3). Only 0
     * enables the surface and elevation features.
     */
    private int designType;
    /**
     * Last tiltMeasureFlag seen by the AAT event handler. Setting it to -1 when tilt is switched
     * on makes the next event count as a change, unless the flag is itself -1.
     */
    private int tiltStatus = -1;
    /**
     * Last fix state seen by the AAT event handler; a change in it, like a change in tiltStatus,
     * triggers a refresh of the collect ball.
     */
    private boolean fixState = false;
    private ShortcutKeyEventHandler shortKeyManager;
    /**
     * Registered with CollectManager each time onFinish starts a collection; it reports progress
     * and saves Quick-mode points.
     */
    private final PointCollector.CollectListener collectListener = new PointCollector.CollectListener() {
        @Override
        public void onStart() {
            // `this` here is the anonymous listener, not the activity, so the notifier receives
            // the listener itself.
            CollectListenerNotifier.notifyStart(this);
        }

        @Override
        public void onSaveProcess(Coordinate b3d, ArrayMap<String, Object> arrayMap) {
            // In Auto mode every save step shows the completion tip, using the layout arguments of
            // that showTipsInfo overload.
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                showTipsInfo(getString(com.garnovex.daldelin.R.string.collect_complete), 80, 0, 0);
            }
            // Only Quick mode goes on to show the progress tip, which is filled with the collected
            // count and the smoothing count.
            if (SavePointType.getCurrentSaveType() != SavePointType.SaveType.Quick)
                return;
            showTipsInfo(String.format(getString(R.string.collect_progress_tips), CollectManager.getInstance().getCollectedNum(),
                    CollectManager.getInstance().getSmoothTimes()));

        }

        @Override
        public void onComplete(Coordinate b3d) {
            // A null coordinate ends the callback with no save and no tip.
            if (b3d == null)
                return;
            // Name and code are read from the info view when collection completes, so later edits
            // in that view do not change this save.
            String name = infoView.getPointName();
            String code = infoView.getPointCode();
            // 是否是快速模式 可以自定保存名称
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Quick) {
                // 是否允许相同名称保存
                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                    // 检查是否名称重复
                    if (GreenDaoManager.getInstance().checkPointNameRepeated(name)) {
                        // 给出名称重复的提示
                        ToastUtils.showShort(R.string.point_name_repeated_tips);
                        // 弹窗提醒处理方式
                        showRepeatNameDialog();
                    } else {
                        CollectManager.getInstance().saveBasic(name, code);
                    }
                } else {
                    CollectManager.getInstance().saveBasic(name, code);
                }
            }

            // The completion tip waits until the collected count reaches the smoothing count. For
            // example, with 3 of 5 collected it returns silently. In Quick mode the save above has
            // already run before this check.
            if (CollectManager.getInstance().getCollectedNum() < CollectManager.getInstance().getSmoothTimes()) {
                return;
            }
            showTipsInfo(getString(R.string.collect_complete));
        }

        @Override
        public void onStateChange(ArrayMap arrayMap) {
            CollectListenerNotifier.notifyStateChange(this, arrayMap);
        }

        @Override
        public void onCancel() {
            CollectListenerNotifier.notifyCancel(this);
        }

        @Override
        public void onCheck(Coordinate b3d, ArrayMap arrayMap) {
            CollectListenerNotifier.notifyCheck(this, b3d, arrayMap);
        }
    };
    /**
     * Handles messages on the main thread from the command runnable, which createCommandRunnable
     * gives this handler. Unknown `what` values return false, and onDestroy clears anything still
     * queued.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper(), message -> {
        switch (message.what) {
            // Message 1 carries a BtnType and routes it through the same dispatcher as a cover
            // button tap, with no view to activate.
            case 1:
                Object object = message.obj;
                if (object instanceof MapCoverItemManager.BtnType) {
                    onMapCoverButtonClick(((MapCoverItemManager.BtnType) object).name(), null);
                }
                return true;

            // Message 11 opens the settings screen on its first tab.
            case 11:
                openSettingPage(0);
                return true;

            // Message 38 stores the save type now selected in the slot for designType when the
            // payload is one of the four save types. It then opens the settings screen on tab 1. A
            // designType outside 0 to 3 skips the store but still opens the page.
            case 38:
                Object msgObj = message.obj;
                if (msgObj == MapCoverItemManager.BtnType.SaveTypeTopography
                        || msgObj == MapCoverItemManager.BtnType.SaveTypeControl
                        || msgObj == MapCoverItemManager.BtnType.SaveTypeQuick
                        || msgObj == MapCoverItemManager.BtnType.SaveTypeAuto) {
                    if (designType == 0) {
                        SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().setRoadDesign0SaveType(SavePointType.getCurrentSaveType());
                    } else if (designType == 1) {
                        SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().setRoadDesign1SaveType(SavePointType.getCurrentSaveType());
                    } else if (designType == 2) {
                        SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().setRoadDesign2SaveType(SavePointType.getCurrentSaveType());
                    } else if (designType == 3) {
                        SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().setRoadDesign3SaveType(SavePointType.getCurrentSaveType());
                    }
                    openSettingPage(1);
                }
                return true;
            // Message 2 with SaveTypeControl switches tilt survey off: it unchecks the tool,
            // clears the tilt flag, and stops TCM output only when attitudeFlag is not -1.
            case 2:
                Object objControl = message.obj;
                if (objControl == MapCoverItemManager.BtnType.SaveTypeControl) {
                    mapCover.getCommandRunnable().setImgSurveyViewChecked(false);
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false);
                        // setAntennaForTilt acts only for true, so this call changes nothing on
                        // the device.
                        setAntennaForTilt(false);
                    }
                    collectBall.exitTiltMode();
                }
                return true;
        }
        return false;
    });

    /**
     * The returned action receives uiHandler, so the messages it posts are handled by the switch
     * above.
     */
    @NotNull
    @Override
    public CommonCommandRunnable createCommandRunnable() {
        return new MapZoomAllAction(this, uiHandler, mapHelper, null, null);
    }

    /**
     * Every tag gets the same road stakeout cover, which receives this activity as both context
     * and cover owner.
     */
    @Override
    public BaseToolBarCover createMapCover(String tag) {
        // 放样采集设计
        return new RoadStakeoutCover(this, this);
    }

    /**
     * All finish requests pass through onBack so that a running collection can be confirmed first.
     * onBack calls super.finish(), which avoids calling back into this method.
     */
    @Override
    public void finish() {
        onBack();
    }

    /**
     * Returns no flag list; the toolbar lookup ignores the flag anyway.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    public List<String> getMapCoverFlag() {
        return null;
    }

    /**
     * Callback for the repeat-name dialog: saves under the name the user confirmed, together with
     * the code captured when the dialog opened.
     */
    private static void savePointWithName(String pointCode, String pointName, boolean saveByDesign) {
        CollectManager.getInstance().saveBasic(pointName, pointCode);
    }

    /**
     * Turns the signed east-west and south-north offsets into spoken directions. For example,
     * EastWest "-1.25" becomes the go-west text plus "1.25", and SouthNorth "0.40" becomes the
     * go-south text plus "0.40", joined by a comma.
     */
    private String buildOffsetInfo() {
        String southNorth = SurveyDataBus.getValue(DataBusKey.SouthNorth.name());
        String eastWest = SurveyDataBus.getValue(DataBusKey.EastWest.name());
        String eastWestState = "";
        String southNorthState = "";
        // Once any '-' is found, substring(1) drops the first character, so the sign must be the
        // leading character. Both values must be non-null; the timer checks they are non-empty
        // before posting speech.
        if (eastWest.contains("-")) {
            eastWest = eastWest.substring(1);
            eastWestState = getString(R.string.stake_info_go_west);
        } else {
            eastWestState = getString(R.string.stake_info_go_east);
        }

        eastWest = eastWestState + eastWest;
        // A negative south-north value maps to the go-north text and a non-negative one to
        // go-south.
        if (southNorth.contains("-")) {
            southNorth = southNorth.substring(1);
            southNorthState = getString(R.string.stake_info_go_north);
        } else {
            southNorthState = getString(R.string.stake_info_go_south);
        }
        southNorth = southNorthState + southNorth;
        return eastWest + "," + southNorth;
    }

    /**
     * Recording the time here starts the 10-second gap that asynTaskUpdateCallBack checks before
     * speaking again.
     */
    private void speakStakeInfo() {
        String infoList = buildOffsetInfo();
        TextToSpeechManager.getInstance(this).speak(infoList);
        lastSpeakTime = System.currentTimeMillis();
    }

    /**
     * Does nothing when no surface item is selected. Otherwise it turns off height lookups while
     * loading, then emits the selected item on an io thread and handles it on the main thread.
     */
    private void loadSurfaceStakeAsync() {
        if (surfaceItems.getSelectedItem() == null) {
            return;
        }

        SurfaceStakeManager.getInstance().setHeightEnabled(false);
        showLoadingDialog(100, getString(com.garnovex.daldelin.R.string.surface_stake_loading_tip));
        // The subscription is kept in mDisposable so that onDestroy can dispose a load still in
        // progress when designType is 0.
        mDisposable = Single.create(this::loadSurfaceItemAsync)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSurfaceItemSelected, this::onSurfaceLoadError);
    }

    /**
     * Stake navigation is held by RoadSettingOutManager; the section buttons call these same two
     * methods.
     */
    private void moveToNextPoint() {
        RoadSettingOutManager.getInstance().selectNextStake();
    }

    private void moveToLastPoint() {
        RoadSettingOutManager.getInstance().selectPreviousStake();
    }

    /**
     * Returns true, after showing a tip, when the current point name is empty or only whitespace;
     * startCollect then stops.
     */
    private boolean checkPointNameEmpty() {
        String pointName = SurveyPointNames.INSTANCE.getPointName().trim();
        if (pointName.isEmpty()) {
            showTipsInfo(getString(R.string.point_name_empty_tips));
            return true;
        }
        return false;
    }

    /**
     * Starts collecting a point
     */
    private void collect() {
        // Hands the collection start to delayExecuteWithDialogForTopography with this activity.
        delayExecuteWithDialogForTopography(this);
    }

    /**
     * Runs on each resume when designType is 0. It hides the triangles when elevation control is
     * off, and reloads the surface only when the setting was just turned on or the file changed.
     */
    private void refreshElevationTriangles() {
        if (!loftSetting.isUseElevationControlHeight()) {
            setTrianglesVisible(false);
            return;
        }
        String triangulationFile = loftSetting.getTriangulationFile();
        // Reaching this branch means the setting is now true and the stored copy differs, so the
        // flip sets elevationControl to true and a reload follows even if the path is the same.
        if (elevationControl != loftSetting.isUseElevationControlHeight()) {
            elevationControl = !elevationControl;
        } else {
            // Same file and unchanged setting: nothing to reload. For example, returning from
            // another screen with file A still selected keeps the loaded surface.
            if (Objects.equals(triangulationPath, triangulationFile)) {
                return;
            }
        }
        triangulationPath = triangulationFile;
        // Posted to mapView, so the load runs on the UI thread after this method returns.
        mapView.post(() -> loadSurfaceStakeAsync());
        // For non-LandXML surfaces, an Sjw source builds a vector layer from the points held now,
        // since getPoints is evaluated here before the posted load runs. Other sources only switch
        // the elevation display on.
        if (!loftSetting.isLandXml()) {
            if (loftSetting.isSjw()) {
                List<NCoordinate> surFacePoints = SurfaceStakeManager.getInstance().getPoints();
                mapView.post(() -> onSurfaceStakeListReady(surFacePoints));
            } else {
                setElevationDisplay(true);
            }
        }
    }

    /**
     * Adds the surface layer only while the activity is resumed and both the map and the layer
     * exist, then reapplies the stored visibility, because setting it before the layer was added
     * may have had no effect.
     */
    private void refreshMapLayer() {
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        AbstractMapRenderer map = mapView.glMap();
        if (map == null || mapLayer == null) {
            return;
        }
        map.addLayer(mapLayer);
        setLayerVisible(trianglesVisible);
        map.invalidate();
    }

    /**
     * Looks the style up by layer name, and is a no-op until a layer and a map exist.
     * setTrianglesVisible can therefore run early, and refreshMapLayer applies the stored value
     * later.
     */
    private void setLayerVisible(boolean visible) {
        if (mapLayer == null) {
            return;
        }

        BaseLayerManager map = mapView.glMap();
        if (map == null) {
            return;
        }
        map.getLayerStyle(mapLayer.name()).setVisible(visible);
    }

    /**
     * The add-stake screen gets type 1 in side-slope mode and type 0 in every other mode.
     */
    private void openAddStake() {
        Intent intent = new Intent(this, AddStakeActivity.class);
        if (RoadSettingOutManager.getInstance().getCurrentMode() == SettingOutMode.SETTING_OUT_MODE_SIDESLOP) {
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("type", 0);
        }
        startActivity(intent);
    }

    /**
     * Positive values are labelled dig and others fill, with the absolute value formatted by
     * ConverterUtils. For example, 0.35 gives dig 0.35, and -0.20 or 0 gives fill 0.20 or fill 0.
     */
    private String formatCutFill(double v) {
        if (v > 0) {
            return AppContextHelper.getStringById(R.string.road_dig) + ":" +
                    ConverterUtils.getLengthFromMeterWithUnit(v);
        }
        return AppContextHelper.getStringById(R.string.road_fill) + ":" +
                ConverterUtils.getLengthFromMeterWithUnit(Math.abs(v));
    }

    /**
     * Wires the WFS container and its load button to the map view; the container's visibility also
     * decides the left toolbar height.
     */
    private void initCadastralMap() {
        CadastralMapButtonHelper.setup(this, findViewById(R.id.wfsContainer), findViewById(R.id.buttonLoadWfs), mapView);
    }

    /**
     * Must run before initCad and registerOverlayRenderer, which both use mapView. The point
     * renderer it registers is unregistered in onDestroy.
     */
    private void initMap() {
        mapView = findViewById(R.id.mapView);
        mapInitHelper = new RoadMapInitHelper(mapView, this);

        mapHelper = new MapNavigator();
        mapHelper.setMapView(mapView);
        dataRenderer = new SurveyPointRenderer(this, mapView);
        dataRenderer.register();
    }

    /**
     * Runs on the io scheduler and emits whatever item surfaceItems reports as selected;
     * loadSurfaceStakeAsync has already returned early when none is selected.
     */
    private void loadSurfaceItemAsync(SingleEmitter<SurfaceStakeItem> e) throws Exception {
        e.onSuccess(surfaceItems.getSelectedItem());
    }

    /**
     * The triple carries a Boolean success flag, the result list and the SurfaceFileInfo. Height
     * lookups are turned back on in both cases, and the loading dialog is hidden in both cases.
     */
    private void onSurfaceTripleLoaded(SurfaceStakeItem item, Triple tri) {
        SurfaceStakeManager.getInstance().setHeightEnabled(true);
        // On success the manager is marked ready, the item and results are stored, and the surface
        // name is saved to the config so it is selected again next time.
        if ((Boolean) tri.getFirst()) {
            SurfaceStakeManager.getInstance().setReady(true);
            SurfaceStakeManager.getInstance().setStakeItem(item);
            SurfaceStakeManager.getInstance().updateFileResult((List) tri.getSecond(), (SurfaceFileInfo) tri.getThird());
            SurveyConfigManager.getInstance().getConfig().getSurfaceStakeSetting().setUseSurfaceName(item.getName());
            SurveyConfigManager.getInstance().saveConfig();
            hideLoadingDialog();
        } else {
            hideLoadingDialog();
            showTipsInfo(R.string.CustomDataLoadFaile);
        }
    }

    /**
     * A failed load only hides the loading dialog.
     */
    private void onSurfaceLoadError(Throwable throwable) throws Exception {
        hideLoadingDialog();
    }

    /**
     * A null item just hides the dialog. Surface files are loaded as a feature table and drawn as
     * a layer, and other items are loaded as a triple of flag, list and file info. Both are
     * LiveData observed with this activity as lifecycle owner, so results arrive only while it is
     * at least started.
     */
    private void onSurfaceItemSelected(@Nullable SurfaceStakeItem surfaceStakeItem) {
        if (surfaceStakeItem == null) {
            hideLoadingDialog();
        } else if (surfaceItems.isSurfaceFile(surfaceStakeItem)) {
            // Height lookups stay off and the dialog stays up until the layer's first render
            // finishes; the render callback in showLandXmlLayer turns them back on.
            SurfaceStakeManager.getInstance().setHeightEnabled(false);
            showLoadingDialog(100, getString(com.garnovex.daldelin.R.string.surface_stake_loading_tip));
            surfaceItems.loadFileItem(surfaceStakeItem).observe(this, p -> onSurfaceLayerLoaded(surfaceStakeItem, p));
        } else {
            surfaceItems.loadTripleItem(surfaceStakeItem).observe(this, t -> onSurfaceTripleLoaded(surfaceStakeItem, t));
        }
    }

    /**
     * pair.first is the success flag and pair.second the FeatureTable. On failure height lookups
     * are turned back on and the dialog is closed here, because no render callback will do it.
     */
    private void onSurfaceLayerLoaded(SurfaceStakeItem item, Pair pair) {
        if ((Boolean) pair.first) {
            SurfaceStakeManager.getInstance().setStakeItem(item);
            showLandXmlLayer((FeatureTable) pair.second);
        } else {
            SurfaceStakeManager.getInstance().setHeightEnabled(true);
            hideLoadingDialog();
        }
    }

    /**
     * Removes the fixed-name layer and clears the data source first, so height lookups do not use
     * the old surface during the swap. The data source is set again only at the end of this
     * method.
     */
    private void showLandXmlLayer(FeatureTable p) {
        mapView.glMap().getLayerManager().removeLayer(LAYER_NAME);
        SurfaceStakeManager.getInstance().setDataSource(null);

        VectorLayer vectorLayer = new VectorLayer(p.name(), p);
        // A layer with the table's own name is also removed, so loading the same file again
        // replaces the layer instead of adding a second one.
        mapView.glMap().getLayerManager().removeLayer(vectorLayer.name());
        mapLayer = vectorLayer;
        setLayerVisible(trianglesVisible);
        // The table's data source must be a MemVectorDataset, or this cast throws.
        memDataSource = (MemVectorDataset) mapLayer.getDataSource();
        // The option keys match the two integer columns that loadSurfaceStakeData adds to its
        // schema, and the override style draws the mesh with this single color.
        Map<String, Object> option = new HashMap<>();
        option.put("intColor", Color.parseColor("#666666"));
        option.put("intColorType", 0);
        mapView.glMap().addLayer(
                mapLayer,
                new GLRenderLayer(
                        mapView,
                        new OverrideStyle(new GLMeshManager(), option)));


        // set render callback
        LayerRenderer.RenderCallback callback = new LayerRenderer.RenderCallback() {
            @Override
            public void onStart() {
            }

            // After the first completed render, on the UI thread: hides the dialog, turns height
            // lookups back on, applies the elevation display, and removes this listener so later
            // renders do not repeat these steps.
            @Override
            public void onFinish() {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                    SurfaceStakeManager.getInstance().setHeightEnabled(true);
                    setElevationDisplay(true);
                    AbstractMapRenderer map = mapView.glMap();
                    if (map != null) {
                        map.getGlRenderer().setListener(null);
                    }
                });
            }
        };
        // The listener is set before the invalidate on the next line, so the render that call
        // triggers reaches the callback.
        mapView.glMap().getGlRenderer().setListener(callback);
        mapView.glMap().invalidateLayer(mapLayer.name());

        // Both corners of the table's envelope are converted with height 0, Y passed before X. The
        // Bounds is built from element 1 of both results, then element 0 of both, and the map
        // zooms to it.
        Envelope bounds = p.getBounds();
        new StringBuilder().append("handleLandXmlResult2: boundsNEH = ").append(bounds);
        double[] doubles = CoordTransformManager.getInstance().neh2blhArray(bounds.getMinY(), bounds.getMinX(), 0);
        double[] doubles1 = CoordTransformManager.getInstance().neh2blhArray(bounds.getMaxY(), bounds.getMaxX(), 0);
        Bounds boundsLBH = new Bounds(doubles[1], doubles1[1], doubles[0], doubles1[0]);
        new StringBuilder().append("handleLandXmlResult2: boundsLBH = ").append(boundsLBH);
        mapView.zoomToBounds(boundsLBH);
        // The new dataset is published last, after the layer and zoom are set up.
        SurfaceStakeManager.getInstance().setDataSource(memDataSource);
    }

    /**
     * Stores the flag locally and in SurfaceStakeManager, then applies it to the layer if one
     * exists.
     */
    private void setTrianglesVisible(boolean visible) {
        trianglesVisible = visible;
        SurfaceStakeManager.getInstance().setShowSurface(visible);
        setLayerVisible(trianglesVisible);
    }

    /**
     * The stake button set depends on the mode read once here. Road mode shows only addStakeOne,
     * stake mode shows point navigation and addStake, and side-slope or section mode shows section
     * navigation. Any other mode keeps the layout's own visibility.
     */
    private void initUI() {
        titleBar = findViewById(R.id.titleBar);
        infoView = findViewById(R.id.commonInfoView);
        leftToolBar = findViewById(R.id.leftToolBar);
        rightToolBar = findViewById(R.id.rightToolBar);
        collectBall = findViewById(R.id.btnCollect);
        collectBall.setOnClickListener(this::onCollectButtonClick);
        collectBall.showTiltIfNeeded();

        ImageButton lastPoint = findViewById(R.id.stakeLastPoint);
        ImageButton nextPoint = findViewById(R.id.stakeNextPoint);
        ImageButton lastSection = findViewById(R.id.stakeLastSection);
        ImageButton nextSection = findViewById(R.id.stakeNextSection);
        ImageButton addStake = findViewById(R.id.addedStake);
        ImageButton addStakeOne = findViewById(R.id.addedStakeOne);
        switch (RoadSettingOutManager.getInstance().getCurrentMode()) {
            case SETTING_OUT_MODE_ROAD: {
                lastPoint.setVisibility(View.GONE);
                nextPoint.setVisibility(View.GONE);
                lastSection.setVisibility(View.GONE);
                nextSection.setVisibility(View.GONE);
                addStake.setVisibility(View.GONE);
                addStakeOne.setVisibility(View.VISIBLE);
                break;
            }
            case SETTING_OUT_MODE_STAKE: {
                lastPoint.setVisibility(View.VISIBLE);
                nextPoint.setVisibility(View.VISIBLE);
                lastSection.setVisibility(View.GONE);
                nextSection.setVisibility(View.GONE);
                addStake.setVisibility(View.VISIBLE);
                addStakeOne.setVisibility(View.GONE);
                break;
            }
            case SETTING_OUT_MODE_SIDESLOP:
            case SETTING_OUT_MODE_SECTION: {
                lastPoint.setVisibility(View.GONE);
                nextPoint.setVisibility(View.GONE);
                lastSection.setVisibility(View.VISIBLE);
                nextSection.setVisibility(View.VISIBLE);
                addStake.setVisibility(View.GONE);
                addStakeOne.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
        // 给软件底部按钮添加长按提示功能
        View.OnLongClickListener onLongClickListener = view -> {
            // Long-pressing a button shows its content description as a tip, when it has one, and
            // always consumes the event so the click action does not also fire.
            final CharSequence contentDescription = view.getContentDescription();
            if (contentDescription != null) {
                String contentDescriptionString = contentDescription.toString();
                if (TextUtils.isEmpty(contentDescriptionString) == false) {
                    showTipsInfo(contentDescriptionString);
                }
            }
            // 返回true, 表示不再触发原动作
            return true;
        };

        // All six stake buttons share this long-press listener.
        lastPoint.setOnLongClickListener(onLongClickListener);
        nextPoint.setOnLongClickListener(onLongClickListener);
        lastSection.setOnLongClickListener(onLongClickListener);
        nextSection.setOnLongClickListener(onLongClickListener);
        addStake.setOnLongClickListener(onLongClickListener);
        addStakeOne.setOnLongClickListener(onLongClickListener);

        lastPoint.setOnClickListener(v -> moveToLastPoint());
        nextPoint.setOnClickListener(v -> moveToNextPoint());
        // The section buttons move between stakes through the same next and previous calls as the
        // point buttons.
        lastSection.setOnClickListener(this::onLastSectionClick);
        nextSection.setOnClickListener(this::onNextSectionClick);
        addStake.setOnClickListener(this::onAddStakeClick);
        addStakeOne.setOnClickListener(this::onAddStakeOneClick);
    }

    private void initLifecycleObserver() {
        new ViewModelProvider(this);
    }

    /**
     * Also called by reopenCad. The old listener is removed first so that reinitialising does not
     * leave two listeners reporting the same CAD events.
     */
    private void initCad() {
        ScFunction.enableMemoryOptimization(true);
        if (cadListener != null) {
            CadMap.removeListener(cadListener);
        }
        cadListener = new CadMapListener();
        CadMap.addListener(cadListener);
        // Binds CAD rendering to mapView, which initMap must already have assigned.
        CadMap.initialize(mapView, this);
        ScFunction.setBackgroundColor(255, 255, 255, 0);
        ScFunction.setPaletteType(PaletteType.Light);
    }

    /**
     * Draws the CAD layer on the map; onDestroy unregisters it.
     */
    private void registerOverlayRenderer() {
        overlayRenderer = new CadLayerRenderer(this, mapView);
        overlayRenderer.register();
    }

    /**
     * Returns false when the layout has no WFS container as well as when it is hidden.
     */
    private boolean isWfsContainerVisible() {
        View wfsContainer = findViewById(R.id.wfsContainer);
        return wfsContainer != null && wfsContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * The left toolbar reserves the dp_6 dimension plus 88 px only while the WFS container is
     * visible. The right toolbar always reserves SizeUtils.dp2px(30.0F).
     */
    private void updateToolBarHeights() {
        // Runs on every timer tick, so the left toolbar follows changes in the WFS container's
        // visibility. Both heights are measured against the left toolbar's parent view.
        final View parentView = (View) leftToolBar.getParent();
        // Leaves room for the WFS container when it is shown
        final int paddingTopPx = ToolbarHeightCalculator.computeMapAreaHeight(parentView, null,
                isWfsContainerVisible()
                        ? SingleObjectListHelper.wrapAsList(getResources().getDimensionPixelSize(R.dimen.dp_6) + 88)
                        : null);

        leftToolBar.setAvailableHeight(paddingTopPx);

        final int paddingBottomPx = ToolbarHeightCalculator.computeMapAreaHeight(parentView, null,
                SingleObjectListHelper.wrapAsList(SizeUtils.dp2px(30.0F)));

        rightToolBar.setAvailableHeight(paddingBottomPx);
    }

    /**
     * Timer callback on each tick; the state argument is not read. It recomputes the stake result
     * from the latest position and pushes the values to the views, the speech and the tilt dialog.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean state) {
        updateToolBarHeights();
        // With follow-location enabled and a valid fix, the map recenters on the current position
        // every tick.
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation() &&
                SouthLocation.GetInstance().isVaild()) {
            mapView.zoomTo(SouthLocation.GetInstance().getLongitude(),
                    SouthLocation.GetInstance().getLatitude());
        }
        // Computes the stake result twice: this call passes mapView, while the second passes null
        // and uses the position from toCoordinate. Only the second result is written to the data
        // bus.
        RoadSettingOutManager.getInstance().getStakeResult(SouthLocation.GetInstance().getNorth(),
                SouthLocation.GetInstance().getEast(), SouthLocation.GetInstance().getHight(), mapView, false);

        Coordinate curCoord = SouthLocation.GetInstance().toCoordinate();
        tagStakeResult stakeResult = RoadSettingOutManager.getInstance().getStakeResult(curCoord.getNorth(),
                curCoord.getEast(), curCoord.getHigh(), null, false);
        SurveyDataBus.putStakeResult(stakeResult, 0.0);
        // For designType 0 with elevation control, updateElevationInfo below overwrites this
        // FillDig with the surface-based value, so the call order matters.
        SurveyDataBus.putValue(DataBusKey.FillDig.name(), formatCutFill(stakeResult.getDetalH()));
        SurveyDataBus.putCoordinateValues(curCoord);
        infoView.refresh();
        updateElevationInfo();
        titleBar.refresh();
        mapHelper.refreshThrottled();
        // Speech timing example: before the first announcement currentTime stays 10000, so the
        // first tick with a target stake speaks. After speaking at time t, it speaks again on the
        // first tick where now - t >= 10000 ms.
        if (lastSpeakTime != 0) {
            currentTime = System.currentTimeMillis();
        }
        // Speech needs a target stake and both offset strings, because buildOffsetInfo reads both.
        // It is posted to uiHandler, so it runs after this tick finishes.
        if (!TextUtils.isEmpty(SurveyDataBus.getValue(DataBusKey.TargetStake.name()))) {
            if (currentTime - lastSpeakTime >= 10000) {
                if (!TextUtils.isEmpty(SurveyDataBus.getValue(DataBusKey.SouthNorth.name())) &&
                        !TextUtils.isEmpty(SurveyDataBus.getValue(DataBusKey.EastWest.name()))) {
                    uiHandler.post(() -> speakStakeInfo());
                }
            }
        }
        // Shows the tilt tip dialog on every tick while it exists and is not showing.
        if (tiltDialog != null && !tiltDialog.isShowing()) {
            tiltDialog.show();
        }
    }

    /**
     * Used only when designType is 0 and elevation control is on. It looks up the surface height
     * at the current east and north, adds the vertical offset, and writes design height, height
     * difference and cut/fill.
     */
    void updateElevationInfo() {
        if (designType == 0 && loftSetting.isUseElevationControlHeight()) {
            double[] height = new double[1];
            org.locationtech.jts.geom.Coordinate e = new org.locationtech.jts.geom.Coordinate(SouthLocation.GetInstance().getEast(),
                    SouthLocation.GetInstance().getNorth());
            if (SurfaceStakeManager.getInstance().getHeight(e, height)) {
                // Example: surface 102.00 plus offset 0.10 gives design 102.10. A measured height
                // of 102.50 gives a difference of 0.40, which formatCutFill labels as dig.
                height[0] += loftSetting.getVerticalOffset();
                SurveyDataBus.putValue(DataBusKey.DesignHeight.name(), ConverterUtils.getLengthFromMeterWithUnit(height[0]));
                SurveyDataBus.putValue(DataBusKey.HeightDifferenc.name(), ConverterUtils.getLengthFromMeterWithUnit(SouthLocation.GetInstance().getHight() -
                        height[0]));
                SurveyDataBus.putValue(DataBusKey.FillDig.name(), formatCutFill(SouthLocation.GetInstance().getHight() -
                        height[0]));
            } else {
                // With no surface height at this position, all three values show "?" instead of
                // stale numbers.
                SurveyDataBus.putValue(DataBusKey.DesignHeight.name(), "?");
                SurveyDataBus.putValue(DataBusKey.HeightDifferenc.name(), "?");
                SurveyDataBus.putValue(DataBusKey.FillDig.name(), "?");
            }
        }
    }

    /**
     * Reinitialises CAD, then reopens the stored CAD file only if a file was open, here or
     * according to CadGraphUtils. An empty stored path skips the reopen.
     */
    private void reopenCad() {
        // 重新初始化ODA
        initCad();
        if (cadOpened || CadGraphUtils.isCadOpened) {
            String moduleName = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
            if (TextUtils.isEmpty(moduleName)) {
                return;
            }
            ScFunction.asyncOpenFile(moduleName);
        }
    }

    /**
     * Runs on the computation scheduler and inserts each feature into the dataset loadVectorLayer
     * has just created. An empty list reports false, so no layer is added.
     */
    private void collectVectorsAsync(List<Feature2> features, SingleEmitter<Boolean> e) throws Exception {
        if (features.isEmpty()) {
            e.onSuccess(false);
            return;
        }

        for (Feature2 feature : features) {
            memDataSource.insertFeature(feature);
        }
        e.onSuccess(true);
    }

    /**
     * Only a true result turns on the elevation display and adds the layer; the loading dialog is
     * hidden in both cases.
     */
    private void onVectorsLoaded(Boolean ret) throws Exception {
        hideLoadingDialog();
        if (ret) {
            setElevationDisplay(true);
            refreshMapLayer();
        }
    }

    /**
     * Any insert failure only closes the loading dialog; the layer is not added.
     */
    private void onVectorsLoadError(Throwable throwable) throws Exception {
        hideLoadingDialog();
    }

    /**
     * show sets only the ready flag. Visibility always follows the hide-triangles setting,
     * including when onDestroy passes false.
     */
    private void setElevationDisplay(boolean show) {
        SurfaceStakeManager.getInstance().setReady(show);
        setTrianglesVisible(!loftSetting.isHideTriangles());
    }

    /**
     * Puts the features into a new in-memory layer and shows it on the map
     *
     * @param fs
     * @param fields
     */
    private void loadVectorLayer(List<Feature2> fs, Schema fields) {
        // Replaces the earlier fixed-name layer with a new empty in-memory dataset. The layer is
        // added to the map only after the background insert finishes, in refreshMapLayer.
        mapView.glMap().getLayerManager().removeLayer(LAYER_NAME);
        // Create DataSource in memory
        memDataSource = new MemVectorDataset(fields);
        // mem vector layer
        mapLayer = new VectorLayer(LAYER_NAME, memDataSource);

        // At this point the layer is not in the map, so this call may have no effect;
        // refreshMapLayer applies the visibility again once the layer is added.
        setLayerVisible(trianglesVisible);
        mDisposable = Single.<Boolean>create(e -> collectVectorsAsync(fs, e))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVectorsLoaded, this::onVectorsLoadError);
    }

    /**
     * Builds a schema named after the surface layer, in the active CRS, with integer columns
     * intColor and intColorType. surfaceItems then turns the points into features delivered
     * through LiveData.
     */
    private void loadSurfaceStakeData(List<NCoordinate> dataList) {
        showLoadingDialog(100, getString(com.garnovex.daldelin.R.string.surface_stake_loading_tip));
        Schema fields = Schema.builder(LAYER_NAME).setCrs(CoordinateTransformManager.getActiveCrs()).build();
        fields.addColumn(new Column("intColor", Integer.class));
        fields.addColumn(new Column("intColorType", Integer.class));
        surfaceItems.loadVectorItems(fields, dataList)
                .observe(this, features -> onSurfaceLayerReady(fields, features));
    }

    private void onSurfaceLayerReady(Schema schema, List<Feature2> features) {
        loadVectorLayer(features, schema);
    }

    private void onSurfaceStakeListReady(List<NCoordinate> dataList) {
        loadSurfaceStakeData(dataList);
    }

    /**
     * The collect button, the F3 key and the shortcut collect action all lead to startCollect.
     */
    private void onCollectButtonClick(View v) {
        startCollect();
    }

    public void startCollect() {
        // When RegisterManager reports isAuthorized() as true, only registerOverTimeTip runs and
        // no collection starts.
        if ((RegisterManager.getInstance(null)).isAuthorized()) {
            registerOverTimeTip();
            return;
        }
        // An empty point name also blocks collection; checkPointNameEmpty shows its own tip.
        if (checkPointNameEmpty()) {
            return;
        }
        collect();
    }

    /**
     * Confirm action of the collecting dialog in onBack: cancels the running collection and saves
     * the map config, and leaves the activity open. It returns null to match the Unit-returning
     * callback.
     */
    private Unit stopCollectAndSave() {
        CollectManager.getInstance().cancelDefault();
        mapInitHelper.saveConfig();
        return null;
    }

    /**
     * Opens the point library with request code 12000, which onActivityResult handles together
     * with 11000.
     */
    private void toPointLib() {
        PointLibraryLauncher.startStakeoutForResult(this, 12000);
    }

    private void onLastSectionClick(View v) {
        moveToLastPoint();
    }

    private void onNextSectionClick(View v) {
        moveToNextPoint();
    }

    private void onAddStakeClick(View v) {
        openAddStake();
    }

    private void onAddStakeOneClick(View v) {
        openAddStake();
    }

    /**
     * Acts only when state is true and an RTK receiver is connected by Bluetooth or Wi-Fi; it then
     * reapplies the antenna type and height from the config. A false state does nothing.
     */
    private void setAntennaForTilt(boolean state) {
        // 重新加载当前设置的天线类型和高度设置，仅在连接RTK设备时生效
        if (state && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().
                    setAntennaMethodAndHeight(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(),
                            SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        }
    }

    private boolean isTopographyMode() {
        return designType == 0;
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
        Intent intent = getIntent();
        designType = intent.getIntExtra(EXTRA_TYPE, 0);
        topographyMode = isTopographyMode();
    }

    /**
     * Builds the intent that starts this screen; the type becomes designType, with 0 to 3 matching
     * the save-type slots in the config.
     */
    public static Intent createStartIntent(@NonNull Context context, int type) {
        Intent intent = new Intent(context, RoadDesign4SurveyActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    /**
     * Only views tagged with a NamedRecord are handled; the record's name is used as a button type
     * name.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof NamedRecord)) {
            return;
        }

        NamedRecord dataInfo = (NamedRecord) tag;
        onMapCoverButtonClick(dataInfo.name, v);
    }

    /**
     * Matches buttons by enum name. TiltSurvey needs a successfully connected device that supports
     * the function; otherwise a tip is shown, the tool is unchecked and nothing else changes.
     * StaticCollect opens its own screen only while a device is connected.
     */
    private void onMapCoverButtonClick(@NonNull String name, @Nullable View v) {
        if (TextUtils.equals(name, MapCoverItemManager.BtnType.TiltSurvey.name())) {
            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                showTipsInfo(R.string.connect_device_tips);
                mapCover.getCommandRunnable().setImgSurveyViewChecked(false);
                return;
            } else {
                if (!DeviceParManage.GetInstance().isSupportAvailable()) {
                    ToastUtils.showShort(getString(R.string.host_not_support_function));
                    mapCover.getCommandRunnable().setImgSurveyViewChecked(false);
                    return;
                }
            }
            // With attitudeFlag -1 the collect ball's tilt bubble is toggled: shown if hidden,
            // otherwise hidden with tiltStatus reset.
            if (SouthLocation.GetInstance().attitudeFlag == -1) {
                if (collectBall != null) {
                    if (!collectBall.isTiltShown()) {
                        collectBall.showTiltIfNeeded();
                    } else {
                        tiltStatus = -1;
                        collectBall.exitTiltMode();
                    }
                }
            }
            // The tilt flag itself is toggled only for Bluetooth, demo and Wi-Fi data links; other
            // links leave it and the view unchanged.
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
                    || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO
                    || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                // Switching off clears the flag and stops TCM output only when attitudeFlag is not
                // -1, then leaves tilt mode on the collect ball.
                if (SouthLocation.GetInstance().mbUseINSTilt) {
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false);
                        setAntennaForTilt(false);
                    }
                    collectBall.exitTiltMode();
                } else {
                    // Switching on resets tiltStatus so the next AAT event is treated as a change,
                    // then sets the flag.
                    tiltStatus = -1;
                    SouthLocation.GetInstance().mbUseINSTilt = true;
                    // attitudeFlag -1 starts the device's AAT output; any other value starts TCM
                    // output and reapplies the antenna settings.
                    if (SouthLocation.GetInstance().attitudeFlag == -1) {
                        DeviceParManage.GetInstance().intDeviceAAT(true);

                    } else {
                        DeviceParManage.GetInstance().outputTcm(true);
                        setAntennaForTilt(true);
                        // The tip dialog appears when the tilt measure flag is not 1 or there is
                        // no fixed solution.
                        if (SouthLocation.GetInstance().tiltMeasureFlag != 1 || !SouthLocation.GetInstance().isFixState()) {
                            if (tiltDialog != null) {
                                if (!tiltDialog.isShowing()) {
                                    tiltDialog.show();
                                }
                            }
                        }
                    }

                }
                // v is null when the tap came through uiHandler, so only a real button is marked
                // activated to match the new tilt state.
                if (v != null) {
                    v.setActivated(SouthLocation.GetInstance().mbUseINSTilt);
                }
            }

        } else if (TextUtils.equals(name, MapCoverItemManager.BtnType.StaticCollect.name())) {
            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                showTipsInfo(getString(R.string.connect_device_tips));
            } else {
                Intent intent = new Intent(this, StaticCollectActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shortcut handling runs first, so a key it consumes never reaches the F3 check or the
        // default handling.
        if (shortKeyManager.handleKeyEvent(keyCode, event)) {
            return true;
        }

        // F3 starts collection. Shortcut handling runs first, so a binding there wins over
        // this key.
        if (keyCode == KeyEvent.KEYCODE_F3) {
            startCollect();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public BottomInfoView getBottomInfoView() {
        return infoView;
    }

    /**
     * The cover flag is ignored; only LEFT and RIGHT return a toolbar, and any other location gets
     * null.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    public SurveyToolbarView getToolBarView(@NotNull String mapCoverFlag, @NotNull ToolBarLocation location) {
        if (location == ToolBarLocation.LEFT) {
            return leftToolBar;
        }
        if (location == ToolBarLocation.RIGHT) {
            return rightToolBar;
        }
        return null;
    }

    /**
     * The order matters: the layout comes before any view lookup, initUI before anything that uses
     * the toolbars or collect ball, surfaceItems before any surface load, and initMap before
     * initCad and the renderers that need mapView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_road_design_four_survey);
        initLifecycleObserver();
        initUI();
        surfaceItems = new SurfaceItemManager(this, this, null);
        initMap();
        initCad();
        registerOverlayRenderer();
        // The save type shown on the right toolbar comes from this design type's slot in the
        // config.
        SavePointType.SaveType saveType = getSaveTypeFromConfig();
        rightToolBar.getSaveTypeViewManager().setSaveType(saveType);
        // These four sub-buttons are the same four types that uiHandler message 38 writes back to
        // the config.
        rightToolBar.getSaveTypeViewManager().setSubBtnList(QuadObjectListHelper
                .wrapAsList(
                        MapCoverItemManager.BtnType.SaveTypeTopography,
                        MapCoverItemManager.BtnType.SaveTypeControl,
                        MapCoverItemManager.BtnType.SaveTypeQuick,
                        MapCoverItemManager.BtnType.SaveTypeAuto
                )
        );
        // 构建内部的Cover对象
        MapCoverFactory mapCoverFactory = new MapCoverFactory(this);
        // Built after the toolbars and info view exist, because this activity supplies them to the
        // cover as CoverOwner.
        mapCover = mapCoverFactory.build();
        int pointSize = RoadDesignManager.getInstance().getStakeCount();
        for (int i = 0; i < pointSize; i++) {
            StakeCoordinate curve = new StakeCoordinate();
            RoadDesignManager.getInstance().getStakeCoordinate(i, curve);
        }
        // Maps hardware shortcut keys to actions on this screen; onKeyDown sends every key here
        // first.
        shortKeyManager = new ShortcutKeyEventHandler();
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void closestPoint() {
                ShortcutKeyStubs.closestPoint(this);
            }

            @Override
            public void voiceAction() {
                ShortcutKeyStubs.voiceAction(this);
            }

            @Override
            public void onOpenPointLib() {
                toPointLib();
            }

            @Override
            public void nextPoint() {
                // Topography mode has no stake list to step through, so next and previous are
                // ignored.
                if (topographyMode) return;
                moveToNextPoint();
            }

            @Override
            public void previousPoint() {
                if (topographyMode) return;
                moveToLastPoint();
            }

            @Override
            public void collectSave() {
                ShortcutKeyStubs.collectSave(this);
            }

            @Override
            public void onCollect() {
                startCollect();
            }

            // The chosen type is applied only if the save-type manager accepts it; collection then
            // starts as a non-fixed manual collection.
            @Override
            public void pointTypeAction(@NonNull MapCoverItemManager.BtnType btnType) {
                rightToolBar.getSaveTypeViewManager().dismissPop();
                if (!rightToolBar.getSaveTypeViewManager().handleSubBtnClick(btnType)) {
                    return;
                }
                rightToolBar.getSaveTypeViewManager().setSelectedIndex();
                // 非固定解的手工采集状态
                CollectManager.getInstance().setFixed(false);
                // This is the listener's own onCollect, which calls startCollect.
                onCollect();
            }

            @Override
            public void compassAction() {
                openCompass();
            }

            @Override
            public void onSave() {
                ShortcutKeyStubs.pointTypeAction(this);
            }

        });

        // Created here but started only in onResume. The AAT and disconnect handlers stop it and
        // replace it with a new instance instead of restarting it.
        refreshTimer = new AsyncTimerFragment();

        CadGraphUtils.getInstance().setMapView(mapView);
        CadGraphUtils.getInstance().refreshGraphLayer();

        tipOpenLastCadFile();
        // The tilt dialog is created once per activity and shared by the timer, the tilt button
        // and the disconnect handler.
        tiltDialog = new TiltTipDialog(this);

        mapHelper.zoomToStationOrLocation();
        // 加载设置
        loftSetting = SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo();
        // For designType 0 the current file and setting are recorded first. The
        // refreshElevationTriangles call in the first onResume then finds no change and does not
        // load the same surface a second time.
        if (designType == 0) {
            triangulationPath = loftSetting.getTriangulationFile();
            elevationControl = loftSetting.isUseElevationControlHeight();
            // The initial load is posted to mapView, so it runs on the UI thread after onCreate
            // returns.
            if (loftSetting.isUseElevationControlHeight()) {
                mapView.post(() -> loadSurfaceStakeAsync());
                setTrianglesVisible(!loftSetting.isHideTriangles());
            } else {
                setTrianglesVisible(false);
            }
        }
        initCadastralMap();

    }

    /**
     * Returns Topography when designType is outside 0 to 3.
     */
    private SavePointType.SaveType getSaveTypeFromConfig() {
        SavePointType.SaveType saveType = SavePointType.SaveType.Topography;
        if (designType == 0) {
            saveType = SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getRoadDesign0SaveType();
        } else if (designType == 1) {
            saveType = SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getRoadDesign1SaveType();
        } else if (designType == 2) {
            saveType = SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getRoadDesign2SaveType();
        } else if (designType == 3) {
            saveType = SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getRoadDesign3SaveType();
        }
        return saveType;
    }

    /**
     * Acts only while tilt survey is on. With the bubble shown and attitudeFlag -1, it only moves
     * the bubble using the negated Y and X bubble values. Otherwise it reacts when the tilt
     * measure flag or the fix state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent receiveAATEvent) {
        if (receiveAATEvent != null) {
            if (collectBall == null) return;
            if (SouthLocation.GetInstance().mbUseINSTilt) {

                // 只有打开倾斜功能的时候才刷新
                if (collectBall.isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
                    collectBall.updateLevelAndDistance(0.0, -receiveAATEvent.mdEBubbleY, -receiveAATEvent.mdEBubbleX);
                    return;
                }
                // Example: the flag changes from 0 to 1 with a fixed solution, so the ball is
                // enabled and the timer restarts at the configured collection frequency. Flag 1
                // without a fix disables the ball.
                if (tiltStatus != SouthLocation.GetInstance().tiltMeasureFlag || fixState != SouthLocation.GetInstance().isFixState()) {
                    tiltStatus = SouthLocation.GetInstance().tiltMeasureFlag;
                    fixState = SouthLocation.GetInstance().isFixState();
                    if (tiltStatus == 1) {
                        if (collectBall != null) {
                            if (SouthLocation.GetInstance().isFixState()) {
                                collectBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                                // The timer is stopped and a new instance is started, so the
                                // faster period takes effect immediately.
                                refreshTimer.stopTask();
                                refreshTimer = new AsyncTimerFragment();
                                refreshTimer.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
                            } else {
                                collectBall.setTileDisabled();
                            }
                        }
                    } else {
                        // For a flag other than 1, attitudeFlag 2 returns the ball to normal
                        // survey and any other value disables it.
                        if (SouthLocation.GetInstance().attitudeFlag == 2) {
                            if (collectBall != null) {
                                collectBall.resetToSurvey();
                            }
                        } else {
                            if (collectBall != null) {
                                collectBall.setTileDisabled();
                            }
                        }
                    }
                    // Runs after every change in tilt or fix state.
                    TiltTipDialog.clearDismissedFlag(true);
                }
            }
        }
    }

    /**
     * Starts a collection when none is running, resetting the builder and registering
     * collectListener; otherwise it cancels the running one with a tip. In Auto mode the name and
     * code are copied first so the status display names the point correctly.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        if (!CollectManager.getInstance().isCollecting()) {
            if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                // 临时处理点名和编码，主要服务于采集状态显示，防止采集到文件之后，点号自动迭代保存数据命名错误
                CollectManager.getInstance().setPointName(infoView.getPointName());
                CollectManager.getInstance().setCode(infoView.getPointCode());
            }
            CollectManager.getInstance().resetBuilder();
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(collectListener);
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    /**
     * The timer period is the configured collection frequency while tilt survey is on, and 1000 ms
     * otherwise.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (SouthLocation.GetInstance().mbUseINSTilt) {
            refreshTimer.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
        } else {
            refreshTimer.start(this, 1000L);
        }

        ScFunction.resumeRender();
        mapView.onResume();

        // In demo mode with no attitude data and tilt off, the collect ball is shown with
        // simulated bubble data.
        if (SouthLocation.GetInstance().attitudeFlag == -1 &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO &&
                !SouthLocation.GetInstance().mbUseINSTilt) {
            //demo 灌装倾斜气泡数据 显示气泡
            if (collectBall != null) {
                collectBall.setVisibility(View.VISIBLE);
                refreshSensor(collectBall);
            }
        }
        titleBar.refresh();
        mapCover.getToolBarCover().refreshToolBar();
        infoView.refresh();
        updateElevationInfo();
        // Visibility is reapplied from the settings on every resume before the surface reload
        // check, since settings may have changed on another screen.
        if (designType == 0) {
            setTrianglesVisible(!loftSetting.isHideTriangles());
            refreshElevationTriangles();
        }
    }

    /**
     * Reopens CAD only when the event asks for reinitialisation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.ReInitODA reInitODA) {
        if (reInitODA == null)
            return;
        if (reInitODA.isNeedReInit()) {
            reopenCad();
        }
    }

    /**
     * 设备连接断开结果反馈
     *
     * @param deviceDisConnectResultStatus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.DeviceDisConnectResultStatus deviceDisConnectResultStatus) {
        // A disconnect forces tilt survey off, whatever its state, and restarts the timer at the
        // fixed 1000 ms period. It also unchecks the tilt tool and closes the tilt dialog if it is
        // showing.
        if (deviceDisConnectResultStatus == null) {
            return;
        }
        SouthLocation.GetInstance().mbUseINSTilt = false;
        if (SouthLocation.GetInstance().attitudeFlag != -1) {
            DeviceParManage.GetInstance().outputTcm(false);
            setAntennaForTilt(false);
        }
        collectBall.exitTiltMode();
        refreshTimer.stopTask();
        refreshTimer = new AsyncTimerFragment();
        refreshTimer.start(this, 1000L);
        mapCover.getCommandRunnable().setImgSurveyViewChecked(false);
        if (tiltDialog != null) {
            if (tiltDialog.isShowing()) {
                tiltDialog.dismiss();
            }
        }
    }

    /**
     * Assumes the view's tag is a NamedRecord, since it is cast without a check; it shows the
     * record's count field as a tip and consumes the long press.
     */
    @Override
    public boolean onLongClick(View v) {
        showTipsInfo(((NamedRecord) v.getTag()).count);
        return true;
    }

    /**
     * The code is captured now, and the name comes from the dialog, so the user can change the
     * name but not the code.
     */
    private void showRepeatNameDialog() {
        String pointName = infoView.getPointName();
        String pointCode = infoView.getPointCode();
        PointNameRepeatDialog pointNameRepeatDialog = PointNameRepeatDialog.newInstance(pointName);
        // The save-by-design choice is passed through to savePointWithName.
        pointNameRepeatDialog.setOnConfirmListener((pointName1, saveByDesign) -> savePointWithName(pointCode, pointName1, saveByDesign));
        pointNameRepeatDialog.show(this);
    }

    /**
     * While collecting, closing needs confirmation, and confirming stops the collection but keeps
     * the screen open. Otherwise the activity finishes through super.finish(). The map config is
     * saved in both cases, right away.
     */
    @Override
    public void onBack() {
        if (CollectManager.getInstance().isCollecting()) {
            new CommonTipsDialog(
                    getString(R.string.global_tip),
                    getString(R.string.autoCollecting),
                    this::stopCollectAndSave, null
            ).show(getSupportFragmentManager(), "CommonTipsDialog");
        } else {
            super.finish();
        }
        mapInitHelper.saveConfig();
    }

    /**
     * Stops the refresh timer and pauses CAD and map rendering while the screen is not visible;
     * the zoom level is saved so it can be restored later.
     */
    @Override
    protected void onPause() {
        super.onPause();
        refreshTimer.stopTask();
        ScFunction.pauseRender();
        mapView.onPause();
        mapHelper.saveZoomLevel();
    }

    /**
     * Closes the road, releases the CAD listener, both renderers, CAD and the map, and drops any
     * queued handler work, including a delayed reopenCad.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RoadSettingOutManager.getInstance().closeRoad();
        CadMap.removeListener(cadListener);
        overlayRenderer.unRegister();
        dataRenderer.unRegister();
        CadMap.shutdown();
        mapView.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
        if (tiltDialog != null) {
            tiltDialog.dismiss();
        }
        // For designType 0 it also removes the surface layer, disposes a pending surface load, and
        // clears the surface points and data source held by SurfaceStakeManager.
        if (designType == 0) {
            mapView.glMap().getLayerManager().removeLayer(LAYER_NAME);
            if (mDisposable != null) {
                if (!mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
            }
            setElevationDisplay(false);
            SurfaceStakeManager.getInstance().clearPoints();
            SurfaceStakeManager.getInstance().setDataSource(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 picks the stake whose mileage is closest to the current distance along
        // the road. For example, distance 125 with mileages 100, 120 and 140 gives differences 25,
        // 5 and 15, so index 1. With no stakes the index stays 0.
        if (resultCode == 1001) {
            // 选择离当前里程最近的桩
            double distance = RoadSettingOutManager.getInstance().getDistanceToRoad();
            double tempDistance = Long.MAX_VALUE;
            int pointPos = 0;
            int pointSize = RoadDesignManager.getInstance().getStakeCount();
            for (int i = 0; i < pointSize; i++) {
                StakeCoordinate curve = new StakeCoordinate();
                RoadDesignManager.getInstance().getStakeCoordinate(i, curve);
                double distanceTemp = Math.abs(distance - curve.getMileage());
                if (tempDistance > distanceTemp) {
                    tempDistance = distanceTemp;
                    pointPos = i;
                }
            }
            // In stake mode the nearest stake is used only when auto stakeout is on, otherwise
            // stake 0. Side-slope mode does the same with the select-loft-face setting. Other
            // modes leave the target unchanged.
            if (SettingOutMode.SETTING_OUT_MODE_STAKE == RoadSettingOutManager.getInstance().getCurrentMode()) {
                if (SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().isAutoStakeout()) {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_STAKE, pointPos);
                } else {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_STAKE, 0);
                }
            } else if (SettingOutMode.SETTING_OUT_MODE_SIDESLOP == RoadSettingOutManager.getInstance().getCurrentMode()) {
                if (SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().isSelectLoftFace()) {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SIDESLOP, pointPos);
                } else {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SIDESLOP, 0);
                }
            }
        }

        // After a successful return from request 11000 or 12000, the stake type is reset, the CAD
        // graph layer refreshed, CAD reopened 1000 ms later through uiHandler, and the current
        // point name passed back to the info view.
        if (requestCode == 11000 || requestCode == 12000) {
            if (resultCode == RESULT_OK) {
                AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
                CadGraphUtils.getInstance().refreshGraphLayer();
                uiHandler.postDelayed(this::reopenCad, 1000);
                infoView.setCurPointNameToInputInfoUtil();
            }
        }
    }

    private void openCompass() {
        Intent intent = new Intent(this, CompassActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the shared settings tabs on each call: road stakeout settings for this design type,
     * tabs for the current toolbar cover, then the info bar and toolbar tabs. index selects the
     * tab that opens first.
     */
    private void openSettingPage(int index) {
        SurveySettingTabs.getInstance()
                .clear()
                .addFragment(RoadSettingOutFragment.newInstance(designType), getString(R.string.stack_line_setting))
                .addTabsForType(mapCover.getToolBarCover())
                .addFragment(new BottomInfoSettingFragment(mapCover.getToolBarCover()), getString(R.string.setting_tab_info_bar))
                .addFragment(new SurveyBtnBarSettingFragment(mapCover.getToolBarCover()), getString(R.string.setting_tab_tool_bar));
        Intent intent = PointSurveySettingActivity.createIntentWithIndex(this, index);
        startActivityForResult(intent, 1);
    }

    /**
     * Receives CAD engine callbacks; initCad registers a new instance and onDestroy removes it.
     */
    private class CadMapListener extends EmptyCadMapListener {
        /**
         * After CAD finishes, the regeneration thread count is set to a fixed 8.
         */
        @Override
        public void onEnd() {
            final int cpuCount = 8;
            ScFunction.setRegenThreadCount(cpuCount);
        }

        /**
         * A cancelled palette-type command triggers a regeneration.
         */
        @Override
        public void onCommandCancel(ScCommand command) {
            if (command.getEId() == ScCommand.ID.kSetPaletteType.swigValue()) {
                ScFunction.requireRegen();
            }
        }

        /**
         * An error value of 1 is treated as an open success. The file path is then saved for
         * reopenCad, CAD layers are activated and fitted to the view, and the CAD tool is shown.
         * Any other value shows a failure tip and logs the exception code, so ex must be non-null
         * then.
         */
        private void onCadOpenResult(int error, SouthCadException ex) {
            hideLoadingDialog();

            cadOpened = error == 1;
            mapCover.getCommandRunnable().setIsOpenCad(cadOpened);
            if (cadOpened) {
                SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(ScFunction.getCurrentDatabase().getCurrentFileName());
                SurveyConfigManager.getInstance().saveConfig();
                CadGraphUtils.isCadOpened = true;
                CadMap.setCadLayersActive(true);
                CadMap.zoomToFitAll();
                mapCover.getCommandRunnable().setCadVisible(true);
            } else {
                showTipsInfo(getString(R.string.OpenFileFail));
                LogUtils.e("Test=", "SouthCadException:" + ex.code());
            }
            leftToolBar.refreshToolbar();
        }

        /**
         * CAD errors may arrive off the main thread, so the result is handled on the UI thread.
         */
        @Override
        public void onError(int error, SouthCadException ex) {
            runOnUiThread(() -> onCadOpenResult(error, ex));
        }
    }
}
