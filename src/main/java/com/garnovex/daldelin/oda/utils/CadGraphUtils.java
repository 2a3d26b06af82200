package com.garnovex.daldelin.oda.utils;

import com.garnovex.library.database.greendao.GraphGeometryEntity;

import org.locationtech.jts.geom.Geometry;

/**
 * SurveyManager under the name (and member names) its older callers use: the survey graphs'
 * layers and geometries, their map layer and their copy in the CAD working database. One object
 * serves both names (SurveyManager.getInstance() makes a CadGraphUtils), so state such as the
 * current layer, the map view and flagSet is shared.
 */
public class CadGraphUtils extends SurveyManager {
    /** A CAD file is open over the survey map (road and stake screens). */
    public static boolean isCadOpened = false;

    /**
     * The listener under its older member names: needsCadSync is isCadSyncEnabled (addGeometry
     * also draws into CAD), isRefreshPending is isRefreshBlocked (refreshGraphLayer leaves the map).
     */
    public interface GraphSyncListener extends SurveyManager.GraphSyncListener {
        boolean needsCadSync();

        boolean isRefreshPending();

        @Override
        default boolean isCadSyncEnabled() {
            return needsCadSync();
        }

        @Override
        default boolean isRefreshBlocked() {
            return isRefreshPending();
        }
    }

    public static CadGraphUtils getInstance() {
        return (CadGraphUtils) SurveyManager.getInstance();
    }

    public String getBlankLabel() {
        return getEmptyText();
    }

    public String geometryToString(Geometry geometry) {
        return toWkt(geometry);
    }

    public void addLayer(String layerName, boolean visible, boolean selected, int color, boolean lock,
                         boolean freeze, int transp, long cadId) {
        insertLayer(layerName, visible, selected, color, lock, freeze, transp, cadId);
    }

    /** Mirrors the stored layers into the CAD working database, the selected one made current. */
    public void refreshLayers() {
        syncLayersToCad(true, false);
    }

    public void selectLayer(long layerId) {
        setCurrentLayerId(layerId);
    }

    public GraphGeometryEntity findGeometryByLineId(long lineId) {
        return findLastGeometryByLineId(lineId);
    }

    public void refreshGraphs() {
        refreshGraphLayer();
    }

    public void refresh() {
        refreshGraphLayer();
    }

    public void setCadOpened(boolean opened) {
        isCadOpened = opened;
    }

    /** The CAD screen opened: the layer "0" of the working database is looked up again. */
    public void onCadOpened() {
        resetLayerZeroId();
    }

    /** Leaving the CAD screen without saving: the graphs drawn into CAD since are dropped. */
    public void discardChanges() {
        removeCachedGeometries();
        clearCadEntityIds();
    }

    /** A drawing failed to open: no drawing is ready. */
    public void release() {
        setReady(false);
        clearCadEntityIds();
    }
}
