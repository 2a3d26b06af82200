package com.garnovex.daldelin_cad.usecase;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.PaletteType;
import com.garnovex.cadx.ScFunction;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.map.MapInitHelper;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.MapViewport;
import com.garnovex.daldelin.map.maplayer.MapConfigManager;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.consts.GraphDrawType;
import com.garnovex.daldelin_cad.viewmodel.CadStakeViewModel;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.map.view.MapViewEngine;

import org.locationtech.jts.geom.Coordinate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the CAD screen's use cases share: the map view with its CAD layer renderer and navigator,
 * the draw type and work mode, and the entity the user selected on the drawing (its id, type,
 * layer, colour, point and coordinate). One instance per CAD screen, handed to both view models.
 */
public class CadUseCaseRepo {
    private SurvMapView mapView;
    private CadLayerRenderer layerRenderer;
    private final MapNavigator cadViewHelper = new MapNavigator();

    private GraphDrawType drawType = GraphDrawType.DEFAULT;
    private CadStakeViewModel.CadWorkMode workMode = CadStakeViewModel.CadWorkMode.CAD_SURVEY;

    private DbObjectId selectedObjectId;
    /** A drawing point chosen for stakeout on the drawing page; the stakeout page takes it as its target. */
    @Nullable
    private GePoint3d pendingStakePoint;
    private String selectedEntityType = "";
    private DbObjectId currentLayerId;
    private int currentColor;
    private GePoint3d currentPoint;
    private Coordinate currentCoordinate;
    private SurveyBaseItem stakeTarget;

    private int backgroundColorIndex = -1;
    private boolean mapEnable = MapConfigManager.INSTANCE.isEnableMap();

    /**
     * Binds the map view: the CAD engine draws on it and the CAD layer renderer is registered.
     * onReady runs once the map engine has started, onClosed when it is
     * replaced.
     */
    public void initMap(SurvMapView mapView, Function0<Unit> onReady, Function0<Unit> onClosed) {
        this.mapView = mapView;
        cadViewHelper.setMapView(mapView);
        cadViewHelper.setCadMode(true);
        layerRenderer = new CadLayerRenderer(mapView.getContext(), mapView);
        layerRenderer.register();
        mapView.addMapViewEngineListener(new MapViewEngine.EngineListenerAdapter() {
            @Override
            public void onMapViewEngineInitialized(MapViewEngine engine) {
                onReady.invoke();
            }

            @Override
            public void onBeforeChangeOut(MapViewEngine engine) {
                onClosed.invoke();
            }
        });
    }

    /** The map engine has started: the CAD engine is bound to it and the map setting applied. */
    public void onMapReady(FragmentActivity activity) {
        new MapInitHelper(mapView, activity);
        ScFunction.enableMemoryOptimization(true);
        CadMap.initialize(mapView, activity);
        ScFunction.setPaletteType(PaletteType.Light);
        updateBackgroundColor();
        mapView.initMapView();
    }

    /** The map engine is being replaced: the CAD engine no longer draws on it. */
    public void onMapClosed(FragmentActivity activity) {
        CadMap.detachFromView();
    }

    public SurvMapView getMapView() {
        return mapView;
    }

    /** The view the CAD layer draws on; its context is the CAD screen. */
    public View getCadLayerView() {
        return mapView;
    }

    @Nullable
    public CadLayerRenderer getLayerRenderer() {
        return layerRenderer;
    }

    public MapNavigator getCadViewHelper() {
        return cadViewHelper;
    }

    public MapViewport getViewport() {
        return MapViewport.getInstance();
    }

    public GraphDrawType getDrawType() {
        return drawType;
    }

    public void setDrawType(GraphDrawType drawType) {
        this.drawType = drawType;
        if (layerRenderer != null) {
            layerRenderer.setDrawType(drawType);
        }
    }

    public CadStakeViewModel.CadWorkMode getWorkMode() {
        return workMode;
    }

    public void setWorkMode(CadStakeViewModel.CadWorkMode workMode) {
        this.workMode = workMode;
    }

    @Nullable
    public GePoint3d getPendingStakePoint() {
        return pendingStakePoint;
    }

    public void setPendingStakePoint(@Nullable GePoint3d point) {
        pendingStakePoint = point;
    }

    @Nullable
    public DbObjectId getSelectedObjectId() {
        return selectedObjectId;
    }

    public void setSelectedObjectId(@Nullable DbObjectId selectedObjectId) {
        this.selectedObjectId = selectedObjectId;
    }

    @Nullable
    public DbObjectId currentSelectDbObjectId() {
        return selectedObjectId;
    }

    /** The kernel type name of the selected entity ("AcDbLine" ...), empty without a selection. */
    public String getSelectedEntityType() {
        return selectedEntityType;
    }

    public void setSelectedEntityType(@Nullable String selectedEntityType) {
        this.selectedEntityType = selectedEntityType == null ? "" : selectedEntityType;
    }

    public String currentTypeName() {
        return selectedEntityType;
    }

    @Nullable
    public DbObjectId getCurrentLayerId() {
        return currentLayerId;
    }

    public void setCurrentLayerId(@Nullable DbObjectId currentLayerId) {
        this.currentLayerId = currentLayerId;
    }

    public int currentColor() {
        return currentColor;
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
    }

    @Nullable
    public GePoint3d currentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(@Nullable GePoint3d currentPoint) {
        this.currentPoint = currentPoint;
    }

    @Nullable
    public Coordinate currentCoordinate() {
        return currentCoordinate;
    }

    public void setCurrentCoordinate(@Nullable Coordinate currentCoordinate) {
        this.currentCoordinate = currentCoordinate;
    }

    @Nullable
    public SurveyBaseItem getStakeTarget() {
        return stakeTarget;
    }

    public void setStakeTarget(@Nullable SurveyBaseItem stakeTarget) {
        this.stakeTarget = stakeTarget;
    }

    /** A CAD file is open in the kernel (rather than the blank working database). */
    public boolean isCadFileLoaded() {
        return !ScFunction.getCurrentDatabase().isNull() && !ScFunction.getCurrentFileName().isEmpty();
    }

    /** The drawing is the point library's graph data (no CAD file set in the configuration). */
    public boolean isGraphDataMode() {
        return SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath().isEmpty();
    }

    public boolean isMapEnable() {
        return mapEnable;
    }

    public void setMapEnable(boolean mapEnable) {
        this.mapEnable = mapEnable;
    }

    public int getBackgroundColorIndex() {
        return backgroundColorIndex;
    }

    /** Paints the drawing's background as the stake setting says: 0 grey, 1 black, 2 white. */
    public void updateBackgroundColor() {
        backgroundColorIndex = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getBackgroundViewColorIndex();
        switch (backgroundColorIndex) {
            case 0:
                ScFunction.setBackgroundColor(128, 128, 128, 0);
                break;
            case 1:
                ScFunction.setBackgroundColor(0, 0, 0, 0);
                break;
            default:
                ScFunction.setBackgroundColor(255, 255, 255, 0);
                break;
        }
        ScFunction.postInvalidate();
    }

    /** Redraws the drawing and the map. */
    public void refreshView() {
        ScFunction.postInvalidate();
        if (mapView != null) {
            mapView.refresh();
        }
    }
}
