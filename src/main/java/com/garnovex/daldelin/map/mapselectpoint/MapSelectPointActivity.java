/*
 * Lets the user pick one or more survey points on a map or an opened CAD drawing and hands them
 * back through MapSelectResultHolder.publish with RESULT_OK. createIntent stores the selection
 * type and point limit, and initSubData reads them back. Points arrive in three ways: a CAD snap
 * via CadEventListener.onSnapPoint, dragging the on-map selection marker in onMapTouch, and the
 * name search. Each of these ends in addCoordinate, which runs on the main thread, names the point
 * and maintains selectedPoints and x. The SnapCallback overlay stores selectedItem while CAD
 * snapping runs, and onSnapPoint then consumes it.
 */
package com.garnovex.daldelin.map.mapselectpoint;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadmap.SnapChecker;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.map.MapLayerManager;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.commonview.toolbar.ToolbarHeightCalculator;
import com.garnovex.daldelin.databinding.ActivityMapSelectPointBinding;
import com.garnovex.daldelin.datamanager.pointlibrary.AddPointActivity;
import com.garnovex.daldelin.fragment.AsyncTimerFragment;
import com.garnovex.daldelin.layerRenderer.CadStakeoutLayerRenderer;
import com.garnovex.daldelin.layerRenderer.MapSelectPointLayerRenderer;
import com.garnovex.daldelin.layerRenderer.SelectionRenderer;
import com.garnovex.daldelin.layerRenderer.SnapRenderer;
import com.garnovex.daldelin.layerRenderer.SurveyPointRenderer;
import com.garnovex.daldelin.map.EmptyCadMapListener;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.CadCalculateUtil;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.CadStakeManager;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.cover.BottomInfoView;
import com.garnovex.daldelin.survey.cover.CoverOwner;
import com.garnovex.daldelin.survey.cover.MapCoverFactory;
import com.garnovex.daldelin.survey.cover.ToolBarLocation;
import com.garnovex.daldelin.survey.setting.PointSurveySettingActivity;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import config.AppConfig;
import app.entity.NamedRecord;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 地图点选
 */
public class MapSelectPointActivity extends SurveyBaseActivity implements AsyncTimerFragment.TimerCallback,
        View.OnLongClickListener, CoverOwner {
    public static final String TAG = "MapSelectPointActivity";

    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_NUMBER = "extra_number";

    /**
     * Thirty density-independent pixels converted to screen pixels. It is used only as an entry in
     * the list passed to ToolbarHeightCalculator in updateToolBarHeights.
     */
    private final int pickRadius;
    private SurvMapView mapView;
    private MapLayerManager map;
    private MapNavigator mapController;

    private CadEventListener cadCallback;
    private MapCoverFactory mapCover;
    private ActivityMapSelectPointBinding binding;

    /**
     * Points picked so far, in the order they were picked. MapSelectPointLayerRenderer receives
     * this same list object, so it always sees the current contents.
     */
    private final ArrayList<Coordinate> selectedPoints = new ArrayList<>();

    /**
     * Main-thread handler given to the command runnable in createCommandRunnable. Message 14
     * switches point selection on or off using the "ButtonStatus" flag and is the only message it
     * reports as handled. Message 11 opens the toolbar settings.
     */
    private final Handler handler;
    private MapSelectType selectType;
    /**
     * Upper limit on points in Fixed mode. It defaults to 1 and may be replaced by the launch
     * extra in initSubData.
     */
    private int maxPoints;
    /**
     * True when more than one point may be picked. It controls whether the undo button and the
     * second bottom item are shown, and whether undoLastPoint does anything.
     */
    private boolean multiSelect;

    /**
     * Set from the CAD open response. It decides whether selection uses the CAD snap indicator or
     * the on-map selection marker.
     */
    private boolean cadOpened = false;
    /**
     * Toggled through isAddScreenPoint. While it is true, map taps go to the gesture detector that
     * opens AddPointActivity.
     */
    private boolean addScreenPoint = false;


    private SnapCallback selectCallback;
    private SnapRenderer snapRenderer;
    private SelectionRenderer selectionRenderer;
    private CadStakeoutLayerRenderer curveRenderer;
    private SurveyPointRenderer pointQuery;

    /**
     * Survey point found by the latest snap check or marker drag. stopSelecting and onSnapPoint
     * add this point in preference to a raw CAD position.
     */
    private SurveyBaseItem selectedItem;

    private SurveyToolbarView leftToolBar;
    private SurveyToolbarView rightToolBar;

    /**
     * Current pick in Single mode. It is the same object as selectedPoints index 0, and
     * finishWithSingle returns it.
     */
    private Coordinate x;

    /**
     * Starts at construction time. Because of this, a refreshMapThrottled call made within 500 ms
     * of construction is dropped.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    /**
     * dragging and panning lock one touch sequence to a single role until ACTION_UP clears them
     * both.
     */
    private boolean dragging = false;
    private boolean panning = false;
    /**
     * True while the on-map selection marker is active, which happens only when no CAD file is
     * open.
     */
    private boolean selecting = false;
    /**
     * Makes sure onMapTouch is registered on the GL map only once, however many times
     * startSelecting runs.
     */
    private boolean mapTouchListenerAdded = false;

    /**
     * Points that received an automatic numeric name, in the order they were named. Its size is
     * the counter for the next name, and undoLastPoint pops it.
     */
    private final ArrayList<Coordinate> autoLabelledPoints = new ArrayList<>();

    public MapSelectPointActivity() {
        super();

        pickRadius = SizeUtils.dp2px(30.0F);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            int msgId = msg.what;

            // Returns true only for message 14. Message 11 and all other messages return false.
            switch (msgId) {
                // 底部菜单按钮状态变化
                case 14:
                    boolean isActivated = msg.getData().getBoolean("ButtonStatus", false);
                    doDrawSelectPoint(isActivated);
                    return true;
                // 打开工具栏设置
                case 11:
                    openPointSettings();
                    break;
                default:
                    break;
            }
            return false;
        });

        // Defaults used when the launch intent carries no usable extras.
        maxPoints = 1;
        selectType = MapSelectType.Single;
    }

    /**
     * Formats north, east and height in the configured length unit and joins them with colons.
     * addCoordinate compares these strings, so two points count as equal when their formatted
     * texts match.
     */
    private String formatCoordinate(@NonNull Coordinate x) {
        return String.format(Locale.ENGLISH, "%s:%s:%s",
                ConverterUtils.getLengthFromMeterByConfigValue(x.getNorth()),
                ConverterUtils.getLengthFromMeterByConfigValue(x.getEast()),
                ConverterUtils.getLengthFromMeterByConfigValue(x.getHigh()));
    }

    /**
     * Publishes a copy of the list, so later undo or add calls do not change the published result.
     * The coordinate objects themselves are shared. The returned Intent is empty because the data
     * travels through MapSelectResultHolder.
     */
    private void finishWithList() {
        Intent intent = new Intent();

        MapSelectResult mapSelectResult = new MapSelectResult();
        mapSelectResult.setPoints(new ArrayList<>(selectedPoints));
        MapSelectResultHolder.publish(mapSelectResult);

        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * With nothing picked, it shows a tip and the activity stays open.
     */
    private void finishWithSingle() {
        if (x == null) {
            showTipsInfo(R.string.point_library_no_point_selected_tips);
            return;
        }

        // Converts the plane N/E/H into latitude, longitude and altitude and writes them into x.
        // Because x is the same object held in selectedPoints, that entry is updated too.
        double[] blh = CoordTransformManager.getInstance().neh2blhArray(x.getNorth(), x.getEast(), x.getHigh());
        x.setLatitude(blh[0]);
        x.setLongitude(blh[1]);
        x.setAltitude(blh[2]);

        MapSelectResult mapSelectResult = new MapSelectResult();
        mapSelectResult.setCoordinate(x);
        MapSelectResultHolder.publish(mapSelectResult);

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Publishes a copy of all picked points for Unspecified mode, with the same result shape as
     * finishWithList.
     */
    private void finishWithAllPoints() {
        MapSelectResult mapSelectResult = new MapSelectResult();
        mapSelectResult.setPoints(new ArrayList<>(selectedPoints));
        MapSelectResultHolder.publish(mapSelectResult);

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Sets up the CAD engine on an IO thread. The success, cancel and failure callbacks are empty,
     * so nothing on the UI waits for this setup to finish.
     */
    private void initCad() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Shuts down any engine instance still running before this screen initializes its
                // own.
                CadMap.shutdown();

                ScFunction.enableMemoryOptimization(true);
                // The listener is added before initialize, so events raised during initialization
                // reach CadEventListener.
                cadCallback = new CadEventListener();
                CadMap.addListener(cadCallback);
                CadMap.initialize(mapView, MapSelectPointActivity.this);

                ScFunction.setBackgroundColor(255, 255, 255, 0);
                ScFunction.setPaletteType(PaletteType.Light);

                CadMap.setIndicatorAlpha(144);
                CadMap.setCadSelectable(false);

                selectCallback = new SnapCallback();
                CadMap.addOverlay(selectCallback);

                // A snap point type of 0 selects the V2 indicator. Any other value uses the older
                // indicator with colour 50.
                int cadSnapPointType = SurveyConfigManager.getInstance().getConfig()
                        .getCadStakeConfig().getCadSnapPointType();
                if (cadSnapPointType == 0) {
                    CadMap.setIndicatorV2Mode(true);
                } else {
                    CadMap.setIndicatorV2Mode(false);
                    CadMap.setIndicatorColor(50);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * Each renderer draws on mapView, so initMap must have run first. The four renderers
     * registered here are unregistered in onDestroy.
     */
    private void initRenderers() {
        snapRenderer = new SnapRenderer(this,
                SurveyConfigManager.getInstance().getConfig().getCadStakeConfig(),
                mapView);
        snapRenderer.register();
        selectionRenderer = new SelectionRenderer(mapView);
        selectionRenderer.register();
        pointQuery = new SurveyPointRenderer(this, mapView);
        pointQuery.register();
        curveRenderer = new CadStakeoutLayerRenderer(mapView);
        curveRenderer.register();
        // This renderer is tied to the activity lifecycle instead of being unregistered by hand.
        // It receives the live selectedPoints list.
        MapSelectPointLayerRenderer renderer = new MapSelectPointLayerRenderer(selectedPoints, mapView);
        renderer.attachToLifecycle(getLifecycle());
    }

    /**
     * Forwards touches to the tap detector only while addScreenPoint is on. Otherwise it returns
     * false and does not handle the event.
     */
    private boolean dispatchTouch(GestureDetector gestureDetector, MotionEvent event) {
        if (addScreenPoint) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Runs on the IO scheduler. Whether the lookup throws or finds no point, the user ends up
     * seeing the same not-found tip.
     */
    private void queryPointInBackground(String text,
                                        SingleEmitter<SurveyBaseItem> emitter) throws Exception {
        try {
            emitter.onSuccess(queryPointByName2(text));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Called on the main thread. A found point goes through addItemPoint and keeps its stored
     * name.
     */
    private void onQueryPointSuccess(SurveyBaseItem itemPoint) throws Exception {
        hideLoadingDialog();
        if (itemPoint == null) {
            showTipsInfo(R.string.point_does_not_exist_tip);
            return;
        }
        addItemPoint(itemPoint);
    }

    private void onQueryPointError(Throwable e) throws Exception {
        hideLoadingDialog();
        showTipsInfo(R.string.point_does_not_exist_tip);
    }

    /**
     * Touch listener that is active only after startSelecting. Only the first pointer's position
     * is used, and the method always returns false.
     */
    private boolean onMapTouch(MotionEvent event) {
        if (event == null) {
            return false;
        }

        float x = event.getX(0);
        float y = event.getY(0);

        Rect selection = null;
        // The hit rectangle is used only for single-finger touches while selecting. With two
        // fingers, selection stays null and the touch becomes a pan.
        if (selecting && event.getPointerCount() == 1) {
            selection = selectionRenderer.getBounds();
        }

        boolean gesture;
        // A touch sequence that began as a pan stays a pan even if it moves into the marker. A
        // drag that began inside the marker keeps dragging even after it leaves the rectangle.
        if (!panning && (dragging || selection != null
                && x >= selection.left && x <= selection.right
                && y >= selection.top && y <= selection.bottom)) {
            dragging = true;
            gesture = true;
        } else {
            panning = true;
            gesture = false;
        }

        // While dragging, map panning is disabled and the marker anchor follows the finger.
        if (gesture) {
            mapView.setMoveEnabled(false);
            selectionRenderer.getAnchor().set(x, y);
        } else {
            mapView.setMoveEnabled(true);
        }

        // Both flags reset on ACTION_UP, so the next touch decides its role again. The local
        // gesture value still applies for the rest of this event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dragging = false;
            panning = false;
        }

        // When the CAD snap indicator is active, the nearest survey point within the marker's pick
        // radius is found. Otherwise only a point exactly under the touch point counts.
        if (selecting && gesture) {
            if (CadMap.isSnapIndicatorActive()) {
                selectedItem = pointQuery.findNearestItem(
                        selectionRenderer.getTouchPoint(),
                        selectionRenderer.getPickRadius());
            } else {
                selectedItem = pointQuery.findItemAt(selectionRenderer.getTouchPoint());
            }

            selectionRenderer.setSelectedItem(selectedItem);

            // Lifting the finger ends selection. stopSelecting adds the highlighted point, if
            // there is one.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && event.getPointerCount() == 1) {
                stopSelecting();
            }
        }
        return false;
    }

    private void addCoordinateOnUi(Coordinate x) {
        addCoordinate(x);
    }

    /**
     * Callers may run on CAD or IO threads. In that case the call is re-posted to the UI thread,
     * because selectedPoints and the label views are changed only there.
     */
    private void addCoordinate(@NonNull Coordinate x) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> addCoordinateOnUi(x));
            return;
        }

        // Single mode keeps at most one entry and replaces it on each pick.
        if (selectType == MapSelectType.Single) {

            // For example, if the first unnamed pick was named "1", a later unnamed pick also
            // becomes "1" and no new automatic name is used up.
            Coordinate prevPoint = this.x;
            if (x.getPointName().isEmpty() && prevPoint != null) {
                // 只是更新临时点，直接复用上次的点名
                x.setPointName(prevPoint.getPointName());
            }

            assignLabel(x);

            this.x = x;
            if (selectedPoints.isEmpty()) {
                selectedPoints.add(x);
            } else {
                selectedPoints.set(0, x);
            }

            updateLabel();
            mapController.refreshThrottled();
            return;
        }

        // When Fixed mode is full, further picks are ignored, although the label and map still
        // refresh. For example, with maxPoints 3 and three points, a fourth pick is dropped.
        // Unspecified mode has no limit.
        if (selectType != MapSelectType.Unspecified
                && selectedPoints.size() >= maxPoints) {
            updateLabel();
            mapController.refreshThrottled();
            return;
        }

        // Only the most recent point is checked. Repeating an earlier, non-adjacent point is still
        // allowed.
        if (!selectedPoints.isEmpty()) {
            // 与上一个点坐标相同时不重复添加
            Coordinate prevPoint = selectedPoints.get(selectedPoints.size() - 1);
            if (!TextUtils.equals(formatCoordinate(prevPoint), formatCoordinate(x))) {
                assignLabel(x);
                selectedPoints.add(x);
            }
        } else {
            assignLabel(x);
            selectedPoints.add(x);
        }

        updateLabel();
        mapController.refreshThrottled();
    }

    /**
     * Names an unnamed point with the next number: with two automatic names already given, it
     * becomes "3". Points that already have a name keep it and do not advance the counter.
     */
    private void assignLabel(@NonNull Coordinate x) {
        if (TextUtils.isEmpty(x.getPointName())) {
            // 自动顺序命名
            x.setPointName(String.valueOf(autoLabelledPoints.size() + 1));
            autoLabelledPoints.add(x);
        }
    }

    /**
     * Sets the prompt shown below the map from the mode and the current count.
     */
    private void updateLabel() {
        new StringBuilder().append("updateLabel: mMapSelectType = ").append(selectType);

        switch (selectType) {
            case Fixed:
                // For example, with maxPoints 3: 0 points shows the start prompt, 1 shows next, 2
                // shows end and 3 shows complete. The zero check comes first, so with maxPoints 1
                // an empty list shows start, not end.
                int pointCount = selectedPoints.size();
                if (pointCount == 0) {
                    binding.textCadInfo.setText(R.string.menu_start_point);
                } else if (pointCount == maxPoints - 1) {
                    binding.textCadInfo.setText(R.string.menu_end_point);
                } else if (pointCount == maxPoints) {
                    binding.textCadInfo.setText(R.string.menu_point_complete);
                } else {
                    binding.textCadInfo.setText(R.string.menu_next_point);
                }
                break;
            case Unspecified:
                binding.textCadInfo.setText(R.string.menu_next_point);
                break;
            case Single:
                if (x != null) {
                    binding.textCadInfo.setText(R.string.menu_point_complete);
                } else {
                    binding.textCadInfo.setText(R.string.select_point);
                }
                break;
        }
    }

    /**
     * Called from the timer callback to fit both toolbars into the space left for the map.
     */
    private void updateToolBarHeights() {
        // This local is the left toolbar's parent view, not the mapView field.
        View mapView = (View) leftToolBar.getParent();
        leftToolBar.setAvailableHeight(ToolbarHeightCalculator.computeMapAreaHeight(mapView));

        int mapAreaHeight = ToolbarHeightCalculator.computeMapAreaHeight(mapView, null,
                ObjectListHelper.toList(pickRadius));
        rightToolBar.setAvailableHeight(mapAreaHeight);
    }

    /**
     * Must run before initCad and initRenderers, which both use mapView.
     */
    private void initMap() {
        mapView = findViewById(R.id.mapView);
        map = mapView.map();

        mapController = new MapNavigator();
        mapController.setMapView(mapView);
    }

    /**
     * Reads binding, selectType and multiSelect, so binding must already be bound and the intent
     * extras read by initSubData.
     */
    private void initUI() {
        CustomTitleBar titlebar = findViewById(R.id.titleBar);

        updateLabel();
        if (multiSelect) {
            setViewVisibility(binding.btnUndo, View.VISIBLE);
        } else {
            setViewVisibility(binding.btnUndo, View.GONE);
        }

        addViewClickListener(binding.btnSure);
        addViewClickListener(binding.btnUndo);
        addViewClickListener(binding.buttonCadSearchPoint);
        leftToolBar = findViewById(R.id.leftToolBar);
        rightToolBar = findViewById(R.id.rightToolBar);

        // The sixth item finishes without setResult, so the caller receives RESULT_CANCELED. The
        // first item confirms and the second undoes.
        BottomLinearlayout bottomLayout = binding.bottomLinearlayout;
        if (bottomLayout != null) {
            bottomLayout.setItemVisible(1, multiSelect);
            bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onSixthButton(@NonNull View view) {
                    finish();
                }

                @Override
                public void onFirstButton(@NonNull View view) {
                    confirmSelection();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    undoLastPoint();
                }
            });
        }
    }

    /**
     * The type is stored as a Serializable extra and read back by initSubData, which checks its
     * type before using it.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull MapSelectType type,
                                      int maxPoints) {
        Intent intent = new Intent(context, MapSelectPointActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_NUMBER, maxPoints);
        return intent;
    }

    /**
     * A null text returns silently, while an empty text shows a tip. A non-empty name is looked up
     * in the database off the main thread, with results handled on the main thread.
     */
    private void searchPointByName() {
        Editable text = binding.editCadSearchPoint.getText();
        if (text == null) {
            return;
        }

        String str = text.toString();
        if (TextUtils.isEmpty(str)) {
            showTipsInfo(R.string.can_not_be_empty);
            return;
        }

        showLoadingDialog(R.string.plz_hold_on);
        // The subscription is kept in mDisposable.
        mDisposable = Single.<SurveyBaseItem>create(emitter -> queryPointInBackground(str, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onQueryPointSuccess, this::onQueryPointError);
    }

    @WorkerThread
    @Nullable
    private SurveyBaseItem queryPointByName2(@NonNull String name) {
        return GreenDaoManager.getInstance()
                .queryPointByName(name, false);
    }

    /**
     * Skips any call made within 500 ms of the last refresh, and a skipped refresh is not
     * replayed. For example, after a refresh at t=0, calls at t=300 do nothing, while a call at
     * t=600 refreshes.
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
     * Places the marker at the centre of the map view, then waits for onMapTouch to drag it.
     */
    private void startSelecting() {
        selecting = true;
        selectionRenderer.setActive(true);
        selectionRenderer.getAnchor().set(binding.mapView.width() / 2.0f, binding.mapView.height() / 2.0f);
        if (!mapTouchListenerAdded) {
            mapTouchListenerAdded = true;
            mapView.glMap().addTouchListener(this::onMapTouch);
        }
    }

    /**
     * Adds the highlighted item, if there is one, and clears the command runnable's activation
     * flag. The cast relies on the runnable being the CadSelectPointRunnable made by
     * createCommandRunnable.
     */
    private void stopSelecting() {
        selecting = false;
        selectionRenderer.setActive(false);

        if (selectedItem != null) {
            addItemPoint(selectedItem);
            mapView.setMoveEnabled(true);
        }

        ((CadSelectPointRunnable) mapCover.getCommandRunnable()).setCADSelectPointActivated(false);
    }

    /**
     * Clears the shared SurveySettingTabs instance so that only the toolbar tab is shown, then
     * opens the settings screen.
     */
    private void openPointSettings() {
        SurveySettingTabs.getInstance().clear().addFragment(
                new SurveyBtnBarSettingFragment(mapCover.getToolBarCover()),
                getString(R.string.setting_tab_tool_bar));
        Intent intent = PointSurveySettingActivity.createIntent(this);
        startActivity(intent);
    }

    /**
     * Chooses how to return the result based on the selection mode.
     */
    private void confirmSelection() {
        switch (selectType) {
            case Single:
                finishWithSingle();
                break;
            case Fixed:
                finishWithList();
                break;
            case Unspecified:
                finishWithAllPoints();
                break;
        }
    }

    /**
     * Does nothing in single-point mode or when no points are picked.
     */
    @UiThread
    private void undoLastPoint() {
        if (!multiSelect) {
            return;
        }
        ArrayList<Coordinate> list = selectedPoints;
        if (list.isEmpty()) {
            return;
        }
        // Steps the automatic name counter back by one for each removed point that took an
        // automatic name.
        int index = list.size() - 1;
        Coordinate removed = list.remove(index);
        int last = autoLabelledPoints.size() - 1;
        // The check uses object identity, so removing a point that kept its own name leaves the
        // counter unchanged. For example, after "1", "2" and "3" were auto-named, undoing "3"
        // means the next unnamed point becomes "3" again.
        if (last >= 0 && autoLabelledPoints.get(last) == removed) {
            autoLabelledPoints.remove(last);
        }
        updateLabel();
        mapController.refreshThrottled();
    }

    /**
     * Overlay that CadMap consults during snapping. Each check also stores selectedItem and
     * updates the snap highlight, and onSnapPoint uses both afterwards.
     */
    private class SnapCallback implements SnapChecker {
        @Override
        public boolean isSnapAllowed(Point point,
                                  org.locationtech.jts.geom.Coordinate coordinate,
                                  GePoint3d ucsPoint) {
            // Allows a snap only when a survey point lies exactly at the screen position.
            selectedItem = pointQuery.findItemAt(point);
            snapRenderer.setSnapItem(selectedItem);
            return selectedItem != null;
        }

        @Override
        public boolean isModeSnapAllowed(Point coordinate, OsnapMode snapMode,
                               GePoint3d osnapPoint, org.locationtech.jts.geom.Coordinate wcsPoint) {
            // Always allows mode snaps, marking the snap position with its mode.
            snapRenderer.setSnapPoint(coordinate, snapMode);
            return true;
        }

        @Override
        public boolean isSegmentSnapAllowed(Point table3dPoint, Point coordinate,
                                 int radius, org.locationtech.jts.geom.Coordinate wcsPoint,
                                 org.locationtech.jts.geom.Coordinate ucsPoint, GePoint3d cadWcs, GePoint3d cadUcs, boolean osnapPointValid) {
            // With a valid object snap, the survey point is looked up at coordinate, or at
            // table3dPoint when coordinate is null. The nearest point within the radius then moves
            // the indicator, and the snap is allowed only if such a point exists.
            if (osnapPointValid) {
                if (coordinate != null) {
                    selectedItem = pointQuery.findItemAt(coordinate);
                } else {
                    selectedItem = pointQuery.findItemAt(table3dPoint);
                }
                snapRenderer.setSnapItem(selectedItem);
                Point point1 = pointQuery.findNearestPoint(table3dPoint, radius);
                CadMap.setIndicatorPosition(point1);
                return point1 != null;
            } else {
                // Without a valid object snap, only a survey point exactly at the screen position
                // allows the snap.
                selectedItem = pointQuery.findItemAt(table3dPoint);
                snapRenderer.setSnapItem(selectedItem);
                return selectedItem != null;
            }
        }
    }

    /**
     * Receives CAD engine events. These may come from non-UI threads, so onError moves its work to
     * the UI thread.
     */
    private class CadEventListener extends EmptyCadMapListener {
        /**
         * A response code of 1 counts as opened; any other value counts as a failure. On success,
         * the file path is saved to the config, CAD layers are enabled and the view zooms to fit
         * the drawing.
         */
        private void onCadOpened(int nResponseCode, SouthCadException exception) {
            hideLoadingDialog();

            cadOpened = nResponseCode == 1;
            mapCover.getCommandRunnable().setIsOpenCad(cadOpened);
            if (cadOpened) {
                CadStakeManager.getInstance().setVisible(true);

                SurveyConfigManager.getInstance().getConfig()
                        .getCadConfigInfo().setCadFilePath(ScFunction.getCurrentDatabase().getCurrentFileName());

                SurveyConfigManager.getInstance().saveConfig();

                CadGraphUtils.flagSet = true;
                CadMap.setCadLayersActive(true);
                CadMap.zoomToFitAll();

                mapCover.getCommandRunnable().setCadVisible(true);
            } else {
                showTipsInfo(getString(R.string.OpenFileFail));
                com.blankj.utilcode.util.LogUtils.e("Test=", "SouthCadException:" + exception.code());
            }

            leftToolBar.refreshToolbar();

            // If selection was already on, turning it off and on again moves it from the on-map
            // marker to the CAD indicator, now that cadOpened is true.
            if (((CadSelectPointRunnable) mapCover.getCommandRunnable()).isCadSelectPointActive() && cadOpened) {
                doDrawSelectPoint(false);
                doDrawSelectPoint(true);
            }
        }

        @Override
        public void onError(int nResponseCode, SouthCadException exception) {
            runOnUiThread(() -> onCadOpened(nResponseCode, exception));
        }

        @Override
        public void onEnd() {
            ScFunction.setRegenThreadCount(8);
        }

        @Override
        public void onCommandCancel(ScCommand cmd) {
            // Only a cancelled palette-type command triggers a redraw.
            if (cmd.getEId() == ScCommand.ID.kSetPaletteType.swigValue()) {
                ScFunction.requireRegen();
            }
        }

        /**
         * Ignored when the snap point is not valid. A survey point found by SnapCallback takes
         * priority over the raw CAD position.
         */
        @Override
        public void onSnapPoint(GePoint3d osnapPt, OsnapMode osnapMode, boolean osnapPointValid) {
            if (!osnapPointValid) {
                return;
            }
            if (selectedItem != null) {
                addItemPoint(selectedItem);
                mapView.setMoveEnabled(true);
            } else {
                if (osnapPt != null) {
                    // With no snap mode, the world-space point under the snap screen position is
                    // fetched and built into a new point with X and Y swapped. It is passed as
                    // non-WCS, and its empty name lets addCoordinate number it.
                    if (osnapMode == OsnapMode.kOsModeInValid) {
                        GePoint3d cadWcs = OdaCoordinateTransformer.INSTANCE.fetchWcsPoint(
                                CadMap.getSnapScreenPoint().x, CadMap.getSnapScreenPoint().y);

                        GePoint3d wcsPoint = new GePoint3d(cadWcs.getY(), cadWcs.getX(), cadWcs.getZ());
                        addCadPoint("", wcsPoint, false);
                    } else {
                        addCadPoint("", osnapPt, true);
                    }

                    mapView.setMoveEnabled(true);
                }
            }
        }
    }

    /**
     * Clears old snap highlights before switching modes. The CAD indicator is used when a file is
     * open; otherwise the on-map marker is used.
     */
    private void doDrawSelectPoint(boolean isActivated) {
        new StringBuilder().append("doDrawSelectPoint: isActivated = ").append(isActivated);

        snapRenderer.setSnapItem(null);
        snapRenderer.setSnapPoint(null, null);
        selectionRenderer.setSelectedItem(null);

        // Switching off hides both the CAD indicator and the on-map marker, whichever one was
        // active.
        if (isActivated) {
            if (cadOpened) {
                ScFunction.clearSelection();
                CadMap.setIndicatorVisible(true);
            } else {
                startSelecting();
            }
        } else {
            ScFunction.clearSelection();
            CadMap.setIndicatorVisible(false);
            selecting = false;
            selectionRenderer.setActive(false);
        }

        CadStakeManager.getInstance().setVisible(isActivated);
        refreshMapThrottled();
    }

    /**
     * Takes arr as east, north and height in that order: index 1 becomes north and index 0 becomes
     * east. The node is shown by curveRenderer before it joins the selection.
     */
    public void addCadPoint(String pointName, GePoint3d posXYZ, boolean isWcs) {
        tagCurveNode node = new tagCurveNode();


        double[] arr = CadCalculateUtil.toUcsArrayIf(posXYZ, isWcs);
        node.setName(pointName);
        node.setNorth(arr[1]);
        node.setEast(arr[0]);
        node.setHeight(arr[2]);

        curveRenderer.setCurveNode(node);
        addCoordinate(convertNode(node));
    }

    /**
     * Copies plane coordinates and the name only. Latitude, longitude and altitude stay unset
     * until finishWithSingle fills them, and that happens only in Single mode.
     */
    @NonNull
    private Coordinate convertNode(@NonNull tagCurveNode node) {
        Coordinate coordinate = new Coordinate();
        coordinate.setNorth(node.getNorth());
        coordinate.setEast(node.getEast());
        coordinate.setHigh(node.getHeight());
        coordinate.setPointName(node.getName());
        return coordinate;
    }

    /**
     * A stored survey point keeps its own name, so it does not use up an automatic number unless
     * that name is empty.
     */
    public void addItemPoint(@NonNull SurveyBaseItem itemPoint) {
        tagCurveNode node = new tagCurveNode();
        node.setName(itemPoint.getPointName());
        node.setNorth(itemPoint.getNorth());
        node.setEast(itemPoint.getEast());
        node.setHeight(itemPoint.getHigh());

        curveRenderer.setCurveNode(node);

        addCoordinate(convertNode(node));
    }

    /**
     * Timer callback that re-fits the toolbars and refreshes the map.
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean ok) {
        updateToolBarHeights();
        mapController.refreshThrottled();
    }

    /**
     * Passes the constructor's handler so the runnable can send messages 11 and 14.
     */
    @NonNull
    @Override
    public CommonCommandRunnable createCommandRunnable() {
        return new CadSelectPointRunnable(this, handler, mapController, null, null);
    }

    @NonNull
    @Override
    public BaseToolBarCover createMapCover(@NonNull String name) {
        return new MapSelectPointCover(this, this);
    }

    /**
     * Only the left and right locations have toolbars; any other location gets null.
     */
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
    public BottomInfoView getBottomInfoView() {
        return null;
    }

    @Nullable
    @Override
    public List<String> getMapCoverFlag() {
        return null;
    }

    /**
     * Stake type is reset to NONE. An extra that is not a MapSelectType leaves Single in place.
     */
    @Override
    protected void initSubData() {
        super.initSubData();

        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
        Intent intent = getIntent();

        Serializable typeExtra = intent.getSerializableExtra(EXTRA_TYPE);
        if (typeExtra instanceof MapSelectType) {
            selectType = (MapSelectType) typeExtra;
            new StringBuilder().append("initSubData: mMapSelectType = ").append(selectType);
        }

        // For example, Fixed with 1 gives multiSelect false and hides undo, while Fixed with 3 or
        // any Unspecified launch gives true.
        maxPoints = intent.getIntExtra(EXTRA_NUMBER, maxPoints);
        multiSelect = (selectType == MapSelectType.Unspecified
                || maxPoints > 1);
    }

    /**
     * Turns tap-to-add on or off for dispatchTouch.
     */
    @Override
    public void isAddScreenPoint(boolean isAddScreenPoint) {
        addScreenPoint = isAddScreenPoint;
    }

    /**
     * Handles the three buttons registered in initUI; other views are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.btnSure) {
            confirmSelection();
        } else if (v == binding.btnUndo) {
            undoLastPoint();
        } else if (v == binding.buttonCadSearchPoint) {
            searchPointByName();
        }
    }

    /**
     * The order matters: initMap precedes initCad and initRenderers, which use mapView. The map
     * cover is built after them, and its toolbar is refreshed in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select_point);

        initUI();
        initMap();
        initCad();
        initRenderers();

        mapCover = new MapCoverFactory(this)
                .build();

        rightToolBar.getSaveTypeViewManager().setSubBtnList(new ArrayList<>());
        GestureDetector gestureDetector = createGestureDetector();
        // Tap handling is added to the map layer and works only while addScreenPoint is true.
        map.addTouchListener(event -> dispatchTouch(gestureDetector, event));

        tipOpenLastCadFile();

        mapController.zoomToStationOrLocation();
    }

    /**
     * A single tap is converted from screen to map coordinates. Its y and x are passed, in that
     * order, with zero height to get N/E. The result opens AddPointActivity rather than being
     * added to the selection.
     */
    @NonNull
    private GestureDetector createGestureDetector() {
        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                Point point = new Point(x, y);
                org.locationtech.jts.geom.Coordinate coordinate
                        = mapView.transform().toCoordinate(point, null);

                double[] blh = CoordTransformManager.getInstance().blh2nehArray(coordinate.y, coordinate.x, 0.0);
                Coordinate coordinate1 = new Coordinate();
                coordinate1.setNorth(blh[0]);
                coordinate1.setEast(blh[1]);
                coordinate1.setHigh(0.0);
                AddPointActivity.startDirectAdd(MapSelectPointActivity.this, coordinate1);
                return super.onSingleTapUp(e);
            }
        };
        return new GestureDetector(this, listener);
    }

    /**
     * Removes the CAD listener and overlay and unregisters the four manually registered renderers
     * before shutting the engine down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        CadMap.removeListener(cadCallback);
        CadMap.removeOverlay(selectCallback);

        pointQuery.unRegister();
        snapRenderer.unRegister();
        curveRenderer.unRegister();
        selectionRenderer.unRegister();

        CadMap.shutdown();

        MainUINotify.eventReInitODA(true);

        mapView.onDestroy();

        CadMap.setCadRenderingActive(false);
    }

    /**
     * Expects the view's tag to be a NamedRecord and shows its count as a tip.
     */
    @Override
    public boolean onLongClick(final View v) {
        NamedRecord record = (NamedRecord) v.getTag();
        showTipsInfo(record.count);
        return true;
    }

    /**
     * Pauses CAD rendering and the map view, and saves the zoom level.
     */
    @Override
    protected void onPause() {
        super.onPause();


        ScFunction.pauseRender();

        mapView.onPause();
        mapController.saveZoomLevel();
    }

    /**
     * Resumes rendering, refreshes the map subject to the 500 ms throttle, and refreshes the cover
     * toolbar.
     */
    @Override
    protected void onResume() {
        super.onResume();


        ScFunction.resumeRender();

        mapView.onResume();
        refreshMapThrottled();
        mapCover.getToolBarCover().refreshToolBar();
    }

    /**
     * binding is bound from the content view here; initUI, updateLabel and onClick all read it.
     */
    @Override
    public void onSetContentView(@NonNull View view) {
        super.onSetContentView(view);
        binding = ActivityMapSelectPointBinding.bind(view);
    }
}
