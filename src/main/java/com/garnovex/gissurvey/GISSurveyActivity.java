/*
 * Runs the GIS survey screen, where positioning readings are collected into features of a template
 * layer over a map with an optional CAD drawing. onCreate wires the map, the CAD engine, the map
 * cover and its command runnable, the renderers, the result launchers and the shortcut keys, then
 * opens the workspace; the float ball and operate toolbar stay disabled until the view model
 * reports that the workspace opened. A collect request goes either to the PPK screen or to the
 * inherited topography workflow. onFinish then installs collectListener, whose onComplete stores
 * each point and chooses between the attribute editor and an immediate save. Because finish() is
 * routed to onBack, exits check for pending features before saveAndClose releases the workspace.
 */
package com.garnovex.gissurvey;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.gissurvey.attrs.GISAttrsEditActivity;
import com.garnovex.gissurvey.database.GisGreenDaoManager;
import com.garnovex.gissurvey.database.template.GISTemplateLayer;
import com.garnovex.gissurvey.manage.GISFeatureTemplateManagerActivity;
import com.garnovex.gissurvey.view.GISOperateToolbarView;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUIEvent;
import com.garnovex.library.device.gnss.event.ReceiveGnssEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.dialog.TiltTipDialog;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.EmptyCadMapListener;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.wfs.CadastralMapButtonHelper;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.shortkey.ShortcutKeyEventHandler;
import com.garnovex.daldelin.shortkey.ShortcutKeyStubs;
import com.garnovex.daldelin.survey.CompassActivity;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.daldelin.survey.base.SurveyBaseViewBindingActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.BottomInfoView;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverFactory;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType;
import com.garnovex.daldelin.survey.cover.ToolBarLocation;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.utils.ThreadPoolManager;

import config.AppConfig;
import app.binding.GisSurveyActivityBinding;
import io.reactivex.disposables.Disposable;
import app.ui.function.UsageLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GISSurveyActivity extends SurveyBaseViewBindingActivity<GisSurveyActivityBinding> implements AsyncTimerFragment.TimerCallback, CoverOwner {
    public static final String TAG = "GISSurveyActivity";

    @Nullable
    private Disposable disposable;
    /**
     * Created in initMap. Its saveConfig runs inside saveAndClose and also when onBack cancels a
     * running collection, so the map configuration is written even when the activity stays open.
     */
    private GISMapInitHelper mapInitHelper;
    /**
     * Shown from asynTaskUpdateCallBack whenever it is not already showing. onTiltButtonClick also
     * shows it when tilt measuring is switched on before the tilt flag is 1 with a fix.
     */
    private TiltTipDialog attitudeDialog;

    /**
     * Holds the binding returned by getBinding() in onCreate, so any member that touches it must
     * not run before that assignment. The toolbar-height and CoverOwner code instead reads the
     * inherited binding field.
     */
    private GisSurveyActivityBinding binding2;
    /**
     * Built by MapCoverFactory with this activity as its CoverOwner. Its command runnable receives
     * the CAD open and visibility flags from CadOpenCallback, and its tool bar cover is refreshed
     * after each open attempt and on every resume.
     */
    private MapCoverFactory mapCoverManager;
    /**
     * A CadLayerRenderer despite the field name; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private CadLayerRenderer gisLayerRenderer;
    /**
     * Replaced on every initCadEngine call. The previous instance is removed first, so the engine
     * holds only one listener from this activity even after reopenCad.
     */
    private CadOpenCallback cadCallback;
    /**
     * Supplies the LiveData whose value decides, in onWorkspaceOpened, whether the survey panel is
     * built or the screen closes.
     */
    private GisSurveyViewModel viewModel;
    /**
     * A SurveyPointRenderer despite the field name; it is registered in initMap and unregistered
     * in onDestroy.
     */
    private SurveyPointRenderer cadLayerRenderer;
    /**
     * Consulted first in onKeyDown, so a key it handles never reaches the F3 check or the base
     * class.
     */
    private ShortcutKeyEventHandler shortKeyManager;
    /**
     * Drives asynTaskUpdateCallBack. Whenever the period must change, the old instance is stopped
     * and replaced by a new one instead of being restarted. onResume starts it and onPause stops
     * it.
     */
    private AsyncTimerFragment tiltFragment;

    /**
     * Null until initSubData assigns the singleton, so every member that dereferences it relies on
     * initSubData having run first.
     */
    private GISContextGPKGManager contextManager = null;

    // Launchers
    private ActivityResultLauncher<Intent> featureTemplateLauncher;
    /**
     * Both launchers are registered in onCreate. Their results reload the template popup; the
     * geometry result may also zoom the map to a feature.
     */
    private ActivityResultLauncher<Intent> geometryManagerLauncher;

    /**
     * Stays null until initSurveyPanel runs after a successful workspace open, so every user of
     * this field checks it for null first.
     */
    private PointPopupHelper pointPopupHelper = null;

    /**
     * Created in initMap and passed to GisSurveyCommandRunnable through createCommandRunnable,
     * which is why the cover factory is built after initMap.
     */
    private MapNavigator mapLocationHelper;

    /**
     * Time of the last accepted float-ball click, used by onCollectClick to drop repeats within
     * 500 ms.
     */
    private long lastClickTime = 0;
    // Whether a CAD file is currently open
    private boolean cadOpened = false;

    // Receives tilt button clicks and save type changes from the map cover
    private final Handler handler;

    // CAD engine callbacks
    private class CadOpenCallback extends EmptyCadMapListener {
        /**
         * Treats code 1 as a successful open and any other code as a failure. On success it stores
         * the opened file name in the survey config, which reopenCad later reads, and sets
         * CadGraphUtils.flagSet, so a later reopen is attempted even if cadOpened has been
         * cleared. On failure it hides the CAD layer and shows a tip. Both branches refresh the
         * left toolbar so its CAD controls match the new state.
         */
        private void onCadOpenResult(int code, SouthCadException durl) {
            hideLoadingDialog();
            cadOpened = code == 1;
            mapCoverManager.getCommandRunnable().setIsOpenCad(cadOpened);
            if (cadOpened) {
                SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().setCadFilePath(ScFunction.getCurrentDatabase().getCurrentFileName());
                SurveyConfigManager.getInstance().saveConfig();
                CadGraphUtils.flagSet = true;

                CadMap.setCadLayersActive(true);
                CadMap.zoomToFitAll();
                mapCoverManager.getCommandRunnable().setCadVisible(true);
            } else {
                mapCoverManager.getCommandRunnable().setCadVisible(false);
                showTipsInfo(getString(R.string.OpenFileFail));
                LogUtils.e("Test=", "SouthCadException:" + durl.code());
            }
            mapCoverManager.getToolBarCover().refreshToolBar(ToolBarLocation.LEFT);
        }

        @Override
        public void onError(int code, SouthCadException durl) {
            // The engine reports the open result, success included, through onError. runOnUiThread
            // makes sure onCadOpenResult touches dialogs and views on the UI thread.
            runOnUiThread(() -> onCadOpenResult(code, durl));
        }

        @Override
        public void onEnd() {
            ScFunction.setRegenThreadCount(8);
        }

        @Override
        public void onCommandCancel(ScCommand iCommand) {
            // A cancelled palette-type command is followed by a forced regeneration, so the
            // drawing is redrawn instead of being left from the cancelled step.
            if (iCommand.getEId() == ScCommand.ID.kSetPaletteType.swigValue()) {
                ScFunction.requireRegen();
            }
        }
    }

    /**
     * Shows the feature template popup below the operate toolbar.
     */
    private void showPointPopup() {
        // Before the workspace opens, the helper is null and the call does nothing, for example
        // when onCollectClick finds no active layer.
        if (pointPopupHelper != null) {
            pointPopupHelper.attachTo(binding2.gisOperateToolbar);
        }
    }

    /**
     * When a template layer is picked while the current active layer still has pending features,
     * showHangDialog lets the user discard or hang them. With no active layer, or an empty pending
     * list, the layer is set with hanging false at once and the popup closes.
     */
    private final PointPopupHelper.PopupListener templatePopupListener =
            new PointPopupHelper.PopupListener() {
                @Override
                public void onLayerSelected(@NonNull PopupWindow window, @NonNull GISTemplateLayer layer) {
                    GISContextGPKGManager manager = GISContextGPKGManager.Companion.getInstance();
                    GISContextGPKGManager.GpkgSession session = manager.getSession();
                    GISContextGPKGManager.ActiveLayer activeLayer = session.getActiveLayer();
                    if (activeLayer != null && !activeLayer.getPendingFeatures().isEmpty()) {
                        showHangDialog(window, layer, manager);
                    } else {
                        session.setLayerHanging(layer, false);
                        window.dismiss();
                    }
                }

                @Override
                public void onManageTemplates(@NonNull PopupWindow window) {
                    window.dismiss();
                    openFeatureTemplates();
                }
            };

    /**
     * Attached to CollectManager in onFinish and detached in onDestroy. Only onSaveProcess and
     * onComplete act; the other callbacks are empty.
     */
    private final PointCollector.CollectListener collectListener =
            new PointCollector.CollectListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCheck(Coordinate coordinate, ArrayMap<String, Object> arrayMap) {
                }

                @Override
                public void onStateChange(ArrayMap<String, Object> arrayMap) {
                }

                @Override
                public void onSaveProcess(Coordinate coordinate, ArrayMap<String, Object> arrayMap) {
                    // In Auto mode every save-process reading is also handled as a completed
                    // point, so a single auto run can store many points.
                    if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
                        onComplete(coordinate);
                    }
                    // Shows progress while the collected count has not passed the smoothing count.
                    // Example: with smoothTimes 5 and 3 collected, the tip reads "<3/5>" followed
                    // by the collecting text; at 5 of 5 the complete text is used instead.
                    if (CollectManager.getInstance().getSmoothTimes() >= CollectManager.getInstance()
                            .getCollectedNum()) {
                        String numberString = String.format(Locale.ENGLISH, "<%d/%d>%s",
                                CollectManager.getInstance().getCollectedNum(),
                                CollectManager.getInstance().getSmoothTimes(),
                                CollectManager.getInstance().getCollectedNum() != CollectManager.getInstance()
                                        .getSmoothTimes() ?
                                        getString(R.string.collect_state_collecting) :
                                        getString(R.string.collect_state_complete));
                        showTipsInfo(numberString);
                    }
                }

                @Override
                public void onComplete(Coordinate coordinate) {
                    if (coordinate == null) {
                        return;
                    }
                    GISContextGPKGManager.GpkgSession session = contextManager.getSession();
                    GISContextGPKGManager.ActiveLayer activeLayer = session.getActiveLayer();
                    // No point is stored unless the GPKG manager reports ready and a layer is
                    // active. The session was already read from contextManager above.
                    if (!GISContextGPKGManager.Companion.getInstance().isReady()) return;
                    if (activeLayer == null) return;

                    String layerName = activeLayer.getTemplateLayer().getLayerName();
                    // The point goes into the GreenDao store under the active layer name and the
                    // manager's last fid. The returned row id is then attached to the coordinate
                    // in the session, so pending features refer to stored rows.
                    long fid = contextManager.getLastFid();
                    long currentId = GisGreenDaoManager.getInstance().insertGisPoint(coordinate, layerName, fid);
                    session.addCoordinate(coordinate, currentId);
                    binding2.gisOperateToolbar.refreshState();

                    // Topography on a point layer opens the attribute editor, whose result goes
                    // through onActivityResult under request code 1111. Auto or Quick on a point
                    // layer saves the geometry at once, while other layer types only play a sound
                    // and keep the vertex pending. Any other save type returns before the second
                    // refresh.
                    switch (SavePointType.getCurrentSaveType()) {
                        case Topography:
                            if (activeLayer.getTemplateLayer().getLayerType() ==
                                    GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue()) {
                                startAttrsEdit();
                            }
                            break;
                        case Auto:
                        case Quick:
                            if (activeLayer.getTemplateLayer().getLayerType() ==
                                    GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue()) {
                                onCollectSaved();
                            } else {
                                SoundEffectPlayer.getInstance().playSoundSeven();
                            }
                            break;
                        default:
                            return;
                    }
                    runOnUiThread(() -> binding2.gisOperateToolbar.refreshState());
                }

                @Override
                public void onCancel() {
                }
            };

    private final GISOperateToolbarView.OperateListener toolbarListener =
            new GISOperateToolbarView.OperateListener() {
                @Override
                public boolean interceptOperation() {
                    // While a collection is running, every toolbar operation is refused with a
                    // tip. Returning true tells the toolbar to stop the operation.
                    if (CollectManager.getInstance().isCollecting()) {
                        showTipsInfo(R.string.gis_toolbar_op_intercept_collecting_tip);
                        return true;
                    }
                    return false;
                }

                @Override
                public void onSelectLayer() {
                    showPointPopup();
                }

                @Override
                public void onComplete() {
                    startAttrsEdit();
                }

                @Override
                public void onHang() {
                    // After confirmation, the template manager opens in select mode with request
                    // code 2002.
                    CustomTipDialog.showConfirm(GISSurveyActivity.this, R.string.hanging_land_features,
                            () -> GISFeatureTemplateManagerActivity.launchForResult(GISSurveyActivity.this, true, 2002));
                }

                @Override
                public void onEditAttrs() {
                    // Opens the attribute editor without a result, unlike startAttrsEdit, so
                    // cancelling here does not discard the current point-layer feature.
                    Intent intent = new Intent(GISSurveyActivity.this, GISAttrsEditActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onBack() {
                    // Drops the feature being built in the session and refreshes the toolbar so
                    // its buttons match the shorter pending list.
                    contextManager.getSession().discardCurrent();
                    binding2.gisOperateToolbar.refreshState();
                }
            };

    @Override
    @NonNull
    protected GisSurveyActivityBinding initViewBinding() {
        return GisSurveyActivityBinding.inflate(getLayoutInflater());
    }

    public GISSurveyActivity() {
        super();
        // The handler is created in the constructor, on the main looper, so it already exists when
        // createCommandRunnable passes it to the cover's command runnable.
        handler = new Handler(Looper.getMainLooper(), this::handleCoverMessage);
    }

    // Message 1: a map cover button was clicked; message 38: the save type changed
    private boolean handleCoverMessage(Message message) {
        // Example: what 38 with SaveTypeQuick stores the current save type in the point-collect
        // config and calls toSetting. SaveTypePostDifferential only stores the type. Any 38
        // message counts as handled. what 1 with a BtnType goes to onTiltButtonClick. Any other
        // what returns false, leaving the message unhandled.
        int what = message.what;
        if (what != 1) {
            if (what != 38) {
                return false;
            }
            Object obj = message.obj;
            if (obj == BtnType.SaveTypeTopography
                    || obj == BtnType.SaveTypeControl
                    || obj == BtnType.SaveTypeQuick
                    || obj == BtnType.SaveTypeAuto) {
                SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo()
                        .setGisSurveySaveType(SavePointType.getCurrentSaveType());
                mapCoverManager.getCommandRunnable().toSetting();
            }
            if (message.obj == BtnType.SaveTypePostDifferential) {
                SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo()
                        .setGisSurveySaveType(SavePointType.getCurrentSaveType());
            }
            return true;
        }
        Object obj = message.obj;
        if (obj instanceof BtnType) {
            onTiltButtonClick((BtnType) obj);
        }
        return true;
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Sets the inherited isRegisterToEventBus flag. The two @Subscribe handlers below only
        // receive ReceiveAATEvent and ReInitODA through that event-bus registration.
        isRegisterToEventBus = true;
        contextManager = GISContextGPKGManager.Companion.getInstance();
        UsageLogger.logFunction(SoftwareStatisticEnum.GIS_measurement.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step uses binding2, so it is assigned before anything else in onCreate.
        binding2 = getBinding();

        // Disable toolbar and float ball until workspace opens
        binding2.gisOperateToolbar.setEnabled(false);
        binding2.floatBall.setEnabled(false);

        // ViewModel
        initViewModel();

        // The GIS resources are loaded before initUI, which restores the save type and sets up the
        // toolbars.
        GISContextManager.getInstance().loadResources(this);

        // Init float ball, tilt dialog and save type buttons
        initUI();

        // Init map and CAD engine
        initMap();
        // The engine is set up after initMap and before the cover factory, so CadOpenCallback can
        // reach mapCoverManager once a file opens.
        initCadEngine();

        MapCoverFactory factory = new MapCoverFactory(this);
        // MapCoverFactory is given this activity as CoverOwner. Building it after initMap means
        // mapLocationHelper and handler are already set if the factory calls
        // createCommandRunnable.
        mapCoverManager = factory.build();

        // Timer driving the periodic UI updates
        tiltFragment = new AsyncTimerFragment();

        // Init layer renderers
        gisLayerRenderer = new CadLayerRenderer(this, binding2.mapView);
        // Only after this point does gisLayerRenderer exist, so onDestroy's unRegister call
        // depends on onCreate having reached this step.
        gisLayerRenderer.register();

        // Register activity launchers (must be before onStart per Android contract)
        featureTemplateLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onFeatureTemplateResult(result));

        geometryManagerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onGeometryResult(result));

        shortKeyManager = new ShortcutKeyEventHandler();
        // pointTypeAction applies the save type exactly as a sub-button tap would. If
        // handleSubBtnClick rejects the type, nothing else happens. Otherwise the selection is
        // shown, the fixed flag is cleared and a collection starts through onCollectClick, so the
        // debounce and authorization checks still apply.
        shortKeyManager.setListener(new ShortcutKeyEventHandler.ShortcutKeyListener() {
            @Override
            public void pointTypeAction(@NonNull BtnType type) {
                binding2.rightToolBar.getSaveTypeViewManager().dismissPop();
                if (!binding2.rightToolBar.getSaveTypeViewManager().handleSubBtnClick(type)) {
                    return;
                }
                binding2.rightToolBar.getSaveTypeViewManager().setSelectedIndex();
                CollectManager.getInstance().setFixed(false);
                onCollect();
            }

            @Override
            public void onCollect() {
                onCollectClick();
            }

            @Override
            public void onOpenPointLib() {
                PointLibraryLauncher.startStakeoutForResult(GISSurveyActivity.this, 12000);
            }

            @Override
            public void compassAction() {
                openCompass();
            }

            @Override
            public void voiceAction() {
                // Inside this anonymous listener, this is the listener rather than the activity,
                // so the stubs receive the ShortcutKeyListener itself.
                ShortcutKeyStubs.voiceAction(this);
            }

            @Override
            public void onSave() {
                ShortcutKeyStubs.pointTypeAction(this);
            }

            @Override
            public void collectSave() {
                ShortcutKeyStubs.collectSave(this);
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

        tipOpenLastCadFile();

        // Centres the map on the station or current location before the cadastral helper and
        // workspace are set up.
        mapLocationHelper.zoomToStationOrLocation();

        initCadastralMap();

        // Open workspace only after all UI is ready
        openWorkspace();
    }

    @Override
    public void finish() {
        onBack();
    }

    private void initUI() {
        // A float-ball tap takes the same path as F3 and the collect shortcut, so all three share
        // the 500 ms debounce.
        binding2.floatBall.setOnClickListener(view -> onCollectClick());
        binding2.floatBall.showTiltIfNeeded();
        attitudeDialog = new TiltTipDialog(this);
        // Restores the GIS save type kept in the point-collect config and offers four sub-buttons.
        // handleCoverMessage stores the type again whenever it changes.
        binding2.rightToolBar.getSaveTypeViewManager().setSaveType(SurveyConfigManager.getInstance().getConfig().getPointCollectConfigInfo().getGisSurveySaveType());
        binding2.rightToolBar.getSaveTypeViewManager().setSubBtnList(List.of(
                BtnType.SaveTypeTopography,
                BtnType.SaveTypeQuick,
                BtnType.SaveTypeAuto,
                BtnType.SaveTypePostDifferential
        ));
    }

    // Initialize the toolbar and template popup once the workspace is open
    private void initSurveyPanel() {
        // Runs only after a successful workspace open. It installs the toolbar listener, builds
        // the template popup, and observes the session's collect state with this activity as
        // lifecycle owner.
        binding2.gisOperateToolbar.setListener(toolbarListener);

        pointPopupHelper = new PointPopupHelper(this);
        pointPopupHelper.load();
        pointPopupHelper.setListener(templatePopupListener);
        // Every collect-state value refreshes the toolbar through onCollectStateChanged. The state
        // value itself is not read.
        GISContextGPKGManager.Companion.getInstance().getSession().getCollectStateLive().observe(this,
                this::onCollectStateChanged);
        binding2.gisOperateToolbar.setVisibility(View.VISIBLE);

        // Layers are loaded last, after the popup and observer exist.
        contextManager.loadLayers();
    }

    private void onCollectStateChanged(Integer state) {
        binding2.gisOperateToolbar.refreshState();
    }

    private void initMap() {
        mapInitHelper = new GISMapInitHelper(binding2.mapView, this);
        mapLocationHelper = new MapNavigator();
        mapLocationHelper.setMapView(binding2.mapView);
        cadLayerRenderer = new SurveyPointRenderer(this, binding2.mapView);
        cadLayerRenderer.register();
    }

    private void initCadEngine() {
        // May run again from reopenCad. The old callback is removed before the new one is added,
        // so open results are not delivered twice.
        ScFunction.enableMemoryOptimization(true);
        if (cadCallback != null) {
            CadMap.removeListener(cadCallback);
        }
        CadMap.addListener(cadCallback = new CadOpenCallback());
        CadMap.initialize(binding2.mapView, this);
        ScFunction.setBackgroundColor(255, 255, 255, 0);
        ScFunction.setPaletteType(PaletteType.Light);
    }

    private void initCadastralMap() {
        // The wfsContainer passed here is the same view that isWfsContainerVisible checks on each
        // timer tick.
        CadastralMapButtonHelper.setup(this,
                findViewById(R.id.wfsContainer),
                findViewById(R.id.buttonLoadWfs),
                binding2.mapView);
    }


    private void updateToolbarHeights() {
        // Both available heights are measured against the parent of the left toolbar.
        View bottomContainer = (View) binding.leftToolBar.getParent();
        // Recomputed on every timer tick, so the left toolbar gives up dp_6 + 88 px whenever the
        // WFS container becomes visible. The right toolbar always reserves SizeUtils.dp2px(30.0F).
        int mapAreaHeight = ToolbarHeightCalculator.computeMapAreaHeight(
                bottomContainer, null, isWfsContainerVisible()
                        ? List.of(getResources().getDimensionPixelSize(R.dimen.dp_6) + 88) : null);
        binding.leftToolBar.setAvailableHeight(mapAreaHeight);
        binding.rightToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(bottomContainer, null, List.of(SizeUtils.dp2px(30.0F))));
    }

    private boolean isWfsContainerVisible() {
        // The view is looked up on every call; a missing view counts as hidden.
        View wfsContainer = findViewById(R.id.wfsContainer);
        return wfsContainer != null && wfsContainer.getVisibility() == View.VISIBLE;
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GisSurveyViewModel.class);
    }

    private void onFeatureTemplateResult(ActivityResult result) {
        // The result code is ignored: the popup reloads after any return, so templates created in
        // the manager appear at once.
        if (pointPopupHelper != null) pointPopupHelper.load();
        binding2.gisOperateToolbar.refreshState();
    }

    private void onGeometryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // Both extras must be present: a missing featureId gives -1, and a null or empty
            // dataSet also skips the zoom. The popup reloads in every case.
            long featureId = result.getData().getLongExtra("featureId", -1);
            String tableName = result.getData().getStringExtra("dataSet");
            if (featureId != -1 && tableName != null && !tableName.isEmpty()) {
                zoomToFitBorder(contextManager.findFeature(featureId, tableName));
            }
        }
        if (pointPopupHelper != null) pointPopupHelper.load();
    }

    private void zoomToFitBorder(com.garnovex.core.vector.Feature2 feature) {
        if (feature == null) return;
        // A null feature or a null extent leaves the view unchanged. Index 2 goes to the
        // one-argument zoomTo first, then indexes 1 and 0 go to the two-argument form.
        double[] extent = contextManager.computeExtents(feature, binding2.mapView);
        if (extent == null) return;
        binding2.mapView.zoomTo(extent[2]);
        binding2.mapView.zoomTo(extent[1], extent[0]);
    }

    private void onCollectSaved() {
        // Called from onComplete for Auto and Quick on point layers. Tips are posted with
        // runOnUiThread. On failure, only point layers discard the current feature; other layer
        // types keep their pending features.
        if (contextManager.getSession().saveGeometries()) {
            runOnUiThread(() -> showSaveCompleted());
        } else {
            runOnUiThread(() -> showSaveFailed());
            GISContextGPKGManager.ActiveLayer lm = contextManager.getSession().getActiveLayer();
            // A point layer drops the feature that could not be saved
            if (lm != null && lm.getTemplateLayer().getLayerType() == GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue()) {
                contextManager.getSession().discardCurrent();
            }
        }
    }

    private void showSaveCompleted() {
        showTipsInfo(R.string.gis_geometry_save_completed);
        SoundEffectPlayer.getInstance().playThrottledSound();
    }

    private void showSaveFailed() {
        showTipsInfo(R.string.global_save_fail);
    }

    private void openWorkspace() {
        // The loading dialog stays up until the view model's open result reaches
        // onWorkspaceOpened, which LiveData delivers while this activity's lifecycle is active.
        showLoadingDialog(R.string.gis_opening_workspace_tip);
        viewModel.getOpenResult().observe(this, this::onWorkspaceOpened);
    }

    private void onWorkspaceOpened(Boolean success) {
        hideLoadingDialog();
        // Success enables the float ball and toolbar only after the survey panel exists. Failure
        // shows a tip and calls finish, which goes through onBack.
        if (success) {
            // Workspace opened successfully, initialize UI
            initSurveyPanel();
            showTipsInfo(R.string.gis_open_workspace_successed);
            binding2.floatBall.setEnabled(true);
            binding2.gisOperateToolbar.setEnabled(true);
        } else {
            showTipsInfo(R.string.gpkgWorkspaceOpenFailed);
            finish();
        }
    }

    // ── FloatBall / collect ──────────────────────────────────────────

    public void onCollectClick() {
        // When isAuthorized() returns true, a registration tip is shown and nothing else happens
        // on this click.
        if (RegisterManager.getInstance(null).isAuthorized()) {
            registerOverTimeTip();
            return;
        }
        // Example: accepted clicks at 1000 ms and then 1400 ms; the second is dropped because 400
        // ≤ 500. A click at 1501 ms is accepted. Dropped clicks do not move lastClickTime.
        if (System.currentTimeMillis() - lastClickTime <= 500) return;
        lastClickTime = System.currentTimeMillis();
        // A click while collecting cancels the collection instead. Without an active layer, the
        // template popup opens so one can be picked.
        if (!CollectManager.getInstance().isCollecting()) {
            GISContextGPKGManager.ActiveLayer activeLayer = contextManager.getSession().getActiveLayer();
            if (activeLayer == null) {
                // No active layer: prompt and show the template popup
                showTipsInfo(getString(R.string.gis_no_select_feature_tip));
                showPointPopup();
            } else {
                String layerName = activeLayer.getTemplateLayer().getLayerName();
                long fid = contextManager.getLastFid();
                // PostDifferential hands the layer name and last fid to the PPK screen under
                // request code 1111. The returned PPKPoint is stored in onActivityResult instead
                // of going through collectListener.
                if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.PostDifferential) {
                    // PostDifferential → PPKSurveyActivity with layerName + lastFid
                    ARouter.getInstance()
                            .build("/general/survey/pointsurvey/PPKSurveyActivity")
                            .withString("layerName", layerName)
                            .withLong("lastFid", fid)
                            .withInt("FromSurveyWhere", 1)
                            .navigation(this, 1111);
                } else {
                    collect();
                }
            }
        } else {
            CollectManager.getInstance().cancelWithTip(this);
        }
    }

    /**
     * The inherited workflow later leads to onFinish, where the collector factory and
     * collectListener are installed.
     */
    private void collect() {
        // Delegate to base-class topography collect workflow
        delayExecuteWithDialogForTopography(this);
    }

    private void openCompass() {
        startActivity(new Intent(this, CompassActivity.class));
    }

    /**
     * Saves repeatedly until no layer has pending features, then closes. If one save fails, it
     * shows a tip, refreshes the toolbar and returns without closing. An empty layer list closes
     * at once. The null return satisfies the Kotlin Unit callback type of CommonTipsDialog.
     */
    private Unit saveAndExit(GISContextGPKGManager.GpkgSession session) {
        // Keep saving until no layer holds pending features
        while (!session.getLayers().isEmpty()) {
            boolean anyPending = false;
            for (GISContextGPKGManager.ActiveLayer layer : session.getLayers()) {
                if (!layer.getPendingFeatures().isEmpty()) {
                    anyPending = true;
                    break;
                }
            }
            if (!anyPending) {
                saveAndClose();
                return null;
            }
            if (!session.saveGeometries()) {
                showTipsInfo(R.string.gis_geometry_save_failed);
                binding2.gisOperateToolbar.refreshState();
                return null;
            }
        }
        saveAndClose();
        return null;
    }

    private Unit exitWithoutSave() {
        saveAndClose();
        return null;
    }

    /**
     * Uses the same call as choosing a layer with nothing pending (setLayerHanging with false),
     * then closes the popup.
     */
    private static Unit discardLayerCreation(GISContextGPKGManager contextManager, GISTemplateLayer layer, PopupWindow popup) {
        contextManager.getSession().setLayerHanging(layer, false);
        popup.dismiss();
        return null;
    }

    /**
     * Keeps the layer hanging (setLayerHanging with true) before closing the popup. Like
     * discardLayerCreation, it returns null as Unit for the dialog callback.
     */
    private static Unit hangLayer(GISContextGPKGManager contextManager, GISTemplateLayer layer, PopupWindow popup) {
        contextManager.getSession().setLayerHanging(layer, true);
        popup.dismiss();
        return null;
    }

    private void saveAndClose() {
        // Release the GPKG workspace and save the map config
        GISContextGPKGManager.Companion.getInstance().release();
        // The workspace is released and the map config saved before super.finish, which only this
        // method calls.
        mapInitHelper.saveConfig();
        super.finish();
    }

    private void startAttrsEdit() {
        // Shares request code 1111 with the PPK route. On a non-OK result, onActivityResult
        // discards the current feature of a point layer.
        startActivityForResult(new Intent(this, GISAttrsEditActivity.class), 1111);
    }

    private void applyAntennaHeight(boolean useAntenna) {
        // Antenna settings are pushed only when turning tilt on while an RTK receiver is connected
        // over Bluetooth or WiFi. A false argument does nothing.
        if (useAntenna && TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().setAntennaMethodAndHeight(
                    SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(),
                    SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        }
    }

    @Override
    public void onBack() {
        // While collecting, confirming cancels the collection and saves the map config, but the
        // screen stays open. Otherwise pending features in any layer open the save dialog, and
        // with none pending the screen closes directly.
        if (CollectManager.getInstance().isCollecting()) {
            CustomTipDialog.showConfirm(this, R.string.autoCollecting, () -> {
                CollectManager.getInstance().cancelWithTip(this);
                mapInitHelper.saveConfig();
            });
        } else {
            GISContextGPKGManager.GpkgSession session = contextManager.getSession();
            if (!session.getLayers().isEmpty()) {
                boolean anyPending = false;
                for (GISContextGPKGManager.ActiveLayer layer : session.getLayers()) {
                    if (!layer.getPendingFeatures().isEmpty()) {
                        anyPending = true;
                        break;
                    }
                }
                if (!anyPending) {
                    saveAndClose();
                    return;
                }
                showSaveConfirm(session);
                return;
            }
            saveAndClose();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // In Auto mode the point name and code are copied before startCollect, because
        // AutoCollectorFactory reads them from CollectManager when it builds the auto collector.
        if (SavePointType.getCurrentSaveType() == SavePointType.SaveType.Auto) {
            CollectManager.getInstance().setPointName(binding2.commonInfoView.getPointName());
            CollectManager.getInstance().setRemark(binding2.commonInfoView.getPointCode());
        }
        CollectManager.getInstance().setBuilder(new AutoCollectorFactory());
        // The listener is attached after startCollect, so collectListener only reacts to callbacks
        // that arrive after that point.
        CollectManager.getInstance().startCollect(this);
        CollectManager.getInstance().setCollectListener(collectListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveGnssEvent.ReceiveAATEvent aat) {
        // Events are ignored unless INS tilt is on. With the tilt view shown and no attitude
        // output (attitudeFlag -1), only the bubble is drawn from the negated bubble Y and X
        // values.
        if (aat == null) return;
        if (!SouthLocation.GetInstance().mbUseINSTilt) return;

        if (binding2.floatBall.isTiltShown() && SouthLocation.GetInstance().attitudeFlag == -1) {
            binding2.floatBall.updateLevelAndDistance(0.0, -aat.mdEBubbleY, -aat.mdEBubbleX);
            return;
        }
        // Runs only when the tilt flag or fix state changed since the last event. Example: flag 1
        // with a fix enables tilt and restarts the timer at the configured collection frequency;
        // flag 1 without a fix disables it. A flag other than 1 with attitudeFlag 2 returns the
        // ball to survey mode.
        if (lastTiltFlag != SouthLocation.GetInstance().tiltMeasureFlag ||
                lastFixState != SouthLocation.GetInstance().isFixState()) {
            lastTiltFlag = SouthLocation.GetInstance().tiltMeasureFlag;
            lastFixState = SouthLocation.GetInstance().isFixState();
            if (lastTiltFlag == 1) {
                if (SouthLocation.GetInstance().isFixState()) {
                    binding2.floatBall.setTileStatus(FloatBallView.TileStatus.TileEnable);
                    tiltFragment.stopTask();
                    tiltFragment = new AsyncTimerFragment();
                    tiltFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
                } else {
                    binding2.floatBall.setTileDisabled();
                }
            } else {
                if (SouthLocation.GetInstance().attitudeFlag == 2) {
                    binding2.floatBall.resetToSurvey();
                } else {
                    binding2.floatBall.setTileDisabled();
                }
            }
            TiltTipDialog.clearDismissedFlag(true);
        }

        // Update slope-distance view
        binding2.textViewLevelView.setVisibility(View.VISIBLE);
        // values[0] is the slope distance from antenna height, roll and pitch. values[1] is
        // replaced with getSlopeAngle, and both are shown with 3 and 5 decimals, for example
        // "1.234m\n2.34567".
        double[] values = CalculateUtil.getSlopeDistAngle(SouthLocation.GetInstance().getAntennaHigh(), aat.mdRollAngle, aat.mdPitchAngle);
        values[1] = CalculateUtil.getSlopeAngle(aat.mdRollAngle, aat.mdPitchAngle);
        binding2.textViewLevelView.setText(String.format(Locale.ENGLISH, "%.3fm\n%.5f", values[0], values[1]));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainUIEvent.ReInitODA reInitODA) {
        if (reInitODA == null) {
            return;
        }

        // When the CAD engine must be reinitialized, reopenCad rebuilds it and reopens the last
        // stored file.
        if (reInitODA.isNeedReInit()) {
            reopenCad();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
        // The timer runs at the configured collection frequency while INS tilt is on, and at 1000
        // ms otherwise.
        if (SouthLocation.GetInstance().mbUseINSTilt) {
            tiltFragment.start(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getCollectionFrequencyMs());
        } else {
            tiltFragment.start(this, 1000L);
        }
        ScFunction.resumeRender();
        binding2.mapView.onResume();

        // With the demo data link, no attitude output and INS tilt off, the float ball is shown
        // and its sensor view refreshed.
        if (SouthLocation.GetInstance().attitudeFlag == -1 &&
                TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO &&
                !SouthLocation.GetInstance().mbUseINSTilt) {
            binding2.floatBall.setVisibility(View.VISIBLE);
            refreshSensor(binding2.floatBall);
        }
        binding2.commonInfoView.refresh();
        mapCoverManager.getToolBarCover().refreshToolBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the timer here ends the periodic UI updates while paused; onResume starts them
        // again.
        tiltFragment.stopTask();
        ScFunction.pauseRender();
        binding2.mapView.onPause();

        mapLocationHelper.saveZoomLevel();
    }

    @Override
    protected void onDestroy() {
        // CollectManager outlives this activity, so its listener is cleared before the views that
        // collectListener uses go away.
        CollectManager.getInstance().setCollectListener(null);
        CadMap.removeListener(cadCallback);
        gisLayerRenderer.unRegister();
        cadLayerRenderer.unRegister();

        // The CAD listener is removed and the renderers unregistered before the engine shuts down
        // and the map view is destroyed.
        CadMap.shutdown();
        binding2.mapView.onDestroy();

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The shortcut handler runs first; F3 only reaches onCollectClick if it declines the key.
        if (shortKeyManager.handleKeyEvent(keyCode, event)) {
            return true;
        }

        // F3 acts like tapping the float ball.
        if (keyCode == KeyEvent.KEYCODE_F3) {
            onCollectClick();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent returns here, so a 1111 result with no data neither discards
        // the current feature nor refreshes the toolbar.
        if (data == null) {
            return;
        }
        if (requestCode == 10010 && resultCode == RESULT_OK && data.getBooleanExtra("cadLayer", false)) {
            // A CAD-layer change from request 10010 refreshes the graph layer on the thread pool.
            // refreshCadView then posts the map refresh to the UI thread.
            ThreadPoolManager.getInstance().execute(this::refreshCadView);
        }
        if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                GISContextGPKGManager.GpkgSession session = contextManager.getSession();
                GISContextGPKGManager.ActiveLayer activeLayer = session.getActiveLayer();
                String layerName = activeLayer.getTemplateLayer().getLayerName();
                long fid = contextManager.getLastFid();
                // Only a returned PPKPoint is stored, together with its epoch list. An id of -1
                // means no row was inserted, so the session is left unchanged; a point layer then
                // opens the attribute editor.
                Coordinate ppkPoint = (Coordinate) data.getSerializableExtra("PPKPoint");
                if (ppkPoint != null) {
                    ArrayList epochList = (ArrayList) data.getSerializableExtra("EpochPPKPoints");
                    long currentId = GisGreenDaoManager.getInstance().insertGisPoint(ppkPoint, layerName, fid, epochList);
                    if (currentId != -1) {
                        session.addCoordinate(ppkPoint, currentId);
                        if (activeLayer.getTemplateLayer().getLayerType() == GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue()) {
                            startAttrsEdit();
                        }
                    }
                }
            } else {
                GISContextGPKGManager.ActiveLayer activeLayer = contextManager.getSession().getActiveLayer();
                if (activeLayer != null && activeLayer.getTemplateLayer().getLayerType() ==
                        GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue()) {
                    contextManager.getSession().discardCurrent();
                }
            }
            binding2.gisOperateToolbar.refreshState();
        }
    }

    // Periodic timer callback
    @Override
    public void asynTaskUpdateCallBack(Boolean flag) {
        // On each tick the toolbar heights, location follow, coordinate bus, info view and title
        // bar are updated in turn; the map refresh is throttled by mapLocationHelper.
        updateToolbarHeights();
        if (attitudeDialog != null && !attitudeDialog.isShowing()) {
            attitudeDialog.show();
        }
        if (SurveyConfigManager.getInstance().getConfig().isFollowLocation() && SouthLocation.GetInstance().isVaild()) {
            mapLocationHelper.zoomToSouthLocation();
        }
        SurveyDataBus.putCoordinateValues(SouthLocation.GetInstance().toCoordinate());
        binding2.commonInfoView.refreshInfo();
        binding2.titleBar.updateStatus();
        mapLocationHelper.refreshThrottled();
    }

    /**
     * Remember the last seen tilt flag and fix state so onEventMainThread reacts only to changes.
     * Setting lastTiltFlag to -1 forces the next event to re-run that block unless the flag itself
     * is -1 and the fix state is unchanged.
     */
    private int lastTiltFlag = -1;
    private boolean lastFixState = false;

    // ── Helpers ─────────────────────────────────────────────────────────

    private void uncheckSurveyView() {
        // The runnable may be null, in which case the survey view is left as it is.
        CommonCommandRunnable runnable = mapCoverManager.getCommandRunnable();
        if (runnable == null) return;
        runnable.setImgSurveyViewChecked(false);
    }

    // Toggles tilt (INS) survey mode
    private void onTiltButtonClick(@NonNull BtnType type) {
        // Only TiltSurvey is handled. Without a successful device connection or device support, a
        // tip is shown and the survey view unchecked. With no attitude output, the ball's tilt
        // view toggles.
        if (type == BtnType.TiltSurvey) {
            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                showTipsInfo(R.string.connect_device_tips);
                uncheckSurveyView();
                return;
            }
            if (!DeviceParManage.GetInstance().isSupportAvailable()) {
                ToastUtils.showShort(getString(R.string.host_not_support_function));
                uncheckSurveyView();
                return;
            }
            if (SouthLocation.GetInstance().attitudeFlag == -1) {
                if (!binding2.floatBall.isTiltShown()) {
                    binding2.floatBall.showTiltIfNeeded();
                } else {
                    binding2.floatBall.exitTiltMode();
                    lastTiltFlag = -1;
                }
            }

            // INS tilt is toggled only for Bluetooth, demo or WiFi links. Turning it off puts the
            // timer back to 1000 ms. Turning it on resets lastTiltFlag so the next AAT event
            // re-evaluates, then enables AAT or TCM output depending on attitudeFlag.
            if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
                    || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO
                    || TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {

                if (SouthLocation.GetInstance().mbUseINSTilt) {
                    SouthLocation.GetInstance().mbUseINSTilt = false;
                    tiltFragment.stopTask();
                    tiltFragment = new AsyncTimerFragment();
                    tiltFragment.start(this, 1000L);
                    if (SouthLocation.GetInstance().attitudeFlag != -1) {
                        DeviceParManage.GetInstance().outputTcm(false);
                        applyAntennaHeight(false);
                    }
                    binding2.floatBall.exitTiltMode();
                    binding2.textViewLevelView.setVisibility(View.GONE);
                } else {
                    binding2.textViewLevelView.setVisibility(View.VISIBLE);
                    lastTiltFlag = -1;
                    SouthLocation.GetInstance().mbUseINSTilt = true;
                    if (SouthLocation.GetInstance().attitudeFlag == -1) {
                        DeviceParManage.GetInstance().intDeviceAAT(true);
                    } else {
                        DeviceParManage.GetInstance().outputTcm(true);
                        applyAntennaHeight(true);
                        // Remind the user while tilt measuring is not yet usable
                        if (SouthLocation.GetInstance().tiltMeasureFlag != 1 || !SouthLocation.GetInstance().isFixState()) {
                            // The tip stays up while the tilt flag is not 1 or there is no fix;
                            // the timer also re-shows it on each tick.
                            if (null != attitudeDialog && !attitudeDialog.isShowing()) {
                                attitudeDialog.show();
                            }
                        }
                    }
                }
            }
        }
    }

    private void showSaveConfirm(GISContextGPKGManager.GpkgSession session) {
        GISContextGPKGManager.GpkgSession gpkgSession = session;
        // The first button saves everything pending before closing; the second closes without
        // saving.
        new CommonTipsDialog(
                getString(R.string.global_tip),
                getString(R.string.gis_geometry_save_tip),
                getString(R.string.gis_gemetry_save_exit),
                getString(R.string.gis_geometry_not_save_exit),
                () -> saveAndExit(gpkgSession),
                () -> exitWithoutSave()
        ).show(getSupportFragmentManager(), "customDialog");
    }

    private void showHangDialog(@NonNull PopupWindow popup, @NonNull GISTemplateLayer layer,
                                GISContextGPKGManager contextManager) {
        // Either choice closes the popup. Discard passes false to setLayerHanging and hang passes
        // true, for the newly chosen layer.
        new CommonTipsDialog(
                getString(R.string.global_tip),
                getString(R.string.gis_geometry_hang_tip),
                getString(R.string.gis_discard_create),
                getString(R.string.gis_toolbar_hang),
                () -> discardLayerCreation(contextManager, layer, popup),
                () -> hangLayer(contextManager, layer, popup)
        ).show(getSupportFragmentManager(), "customDialog");
    }

    private void refreshCadView() {
        // Called on a thread-pool thread. The graph layer and invalidation run there, and the view
        // refresh is posted to the UI thread.
        CadGraphUtils.getInstance().refreshGraphLayer();
        ScFunction.postInvalidate();
        binding2.mapView.postInvalidateX();
        runOnUiThread(this::refreshMap);
    }

    private void refreshMap() {
        binding2.mapView.refresh();
    }

    private void reopenCad() {
        // The engine is rebuilt each time. A file is reopened only if one was opened before and a
        // path is stored; an empty path leaves the engine without a file. The open result arrives
        // later through CadOpenCallback.
        initCadEngine();
        if (cadOpened || CadGraphUtils.flagSet) {
            String cadPath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
            if (TextUtils.isEmpty(cadPath)) {
                return;
            }
            ScFunction.asyncOpenFile(cadPath);
        }
    }

    /**
     * Open the feature template manager for selection
     */
    public void openFeatureTemplates() {
        // The select flag opens the manager in selection mode, and its result is handled by
        // onFeatureTemplateResult.
        Intent intent = new Intent(this, GISFeatureTemplateManagerActivity.class);
        intent.putExtra("select", true);
        featureTemplateLauncher.launch(intent);
    }

    /**
     * Open geometry manager
     */
    public void openGeometryManager() {
        // With no active layer, an empty layer name is sent.
        String name = "";
        GISContextGPKGManager.ActiveLayer activeLayerWithMetadata = contextManager.getSession().getActiveLayer();
        if (activeLayerWithMetadata != null) {
            name = activeLayerWithMetadata.getTemplateLayer().getLayerName();
        }
        Intent intent = new Intent(this, GISGeometryManagerActivity.class);
        intent.putExtra("layerName", name);
        geometryManagerLauncher.launch(intent);
    }

    // CoverOwner interface implementation
    @Override
    @Nullable
    public BottomInfoView getBottomInfoView() {
        // binding2 is null until onCreate assigns it.
        return binding2.commonInfoView;
    }

    @Override
    @Nullable
    public SurveyToolbarView getToolBarView(@NonNull String flag, @NonNull ToolBarLocation location) {
        // The flag is not used; only LEFT and RIGHT map to toolbars, and any other location
        // returns null.
        if (location == ToolBarLocation.LEFT) {
            return binding.leftToolBar;
        } else if (location == ToolBarLocation.RIGHT) {
            return binding.rightToolBar;
        }
        return null;
    }

    @NonNull
    @Override
    public BaseToolBarCover createMapCover(@NonNull String flag) {
        // One cover configuration is returned for every flag.
        return new GisSurveyCoverConfig(this , this);
    }

    @Nullable
    @Override
    public List<String> getMapCoverFlag() {
        return null;
    }

    @NonNull
    @Override
    public CommonCommandRunnable createCommandRunnable() {
        // The handler passed here is how cover buttons reach handleCoverMessage with message 1 or
        // 38.
        return new GisSurveyCommandRunnable(this, handler, mapLocationHelper, null, null);
    }

    /**
     * Supplies the collectors used after onFinish: topography collection uses GisCollectRunnable,
     * and auto collection gets the name and remark stored in CollectManager at build time.
     */
    private static class AutoCollectorFactory extends CollectManager.CollectorBuilder {
        @Override
        public PointCollector buildTopographyCollector(FragmentActivity activity) {
            return new GisCollectRunnable(activity);
        }

        @Override
        public PointCollector buildAutoCollector(FragmentActivity activity) {
            return new AutoCollectTask(
                    activity,
                    CollectManager.getInstance().getPointName(),
                    CollectManager.getInstance().getRemark());
        }
    }
}
