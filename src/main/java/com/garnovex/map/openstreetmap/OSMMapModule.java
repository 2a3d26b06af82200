/*
 * Plugs OSMMapViewEngine into the module system. The constructor fills one ModuleInfo, and both
 * info() and name() read from it. init() registers the engine class with MapViewImp under the
 * OPEN_STREET_MAP engine type, together with the tile source types it is offered for. unInit()
 * leaves that registration in place.
 */
package com.garnovex.map.openstreetmap;

import android.app.Application;

import com.garnovex.component.ModuleInfo;
import com.garnovex.map.view.MapView;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.map.view.MapViewImp;

import java.util.Arrays;

public class OSMMapModule implements com.garnovex.component.Module {
    ModuleInfo moduleInfo = new ModuleInfo();

    public OSMMapModule() {
        moduleInfo.aliasName = "OSM地图";
        moduleInfo.name = "Open street map";
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application application) {
        // The engine is registered as a class rather than an instance. Adding or removing a tile
        // source type in this list changes which sources are tied to this engine.
        MapViewImp.registerMapViewEngine(MapViewEngine.EngineType.OPEN_STREET_MAP, OSMMapViewEngine.class,
                Arrays.asList(MapView.TileSourceType.TS_TIANDITU_IMAGE,
                        MapView.TileSourceType.TS_TIANDITU_VECTOR,
                        MapView.TileSourceType.TS_GOOGLE_IMAGE,
                        MapView.TileSourceType.TS_GOOGLE_VECTOR,
                        MapView.TileSourceType.TS_BING_IMAGE,
                        MapView.TileSourceType.TS_BING_VECTOR,
                        MapView.TileSourceType.TS_OSM_VECTOR,
                        MapView.TileSourceType.TS_NAVER_BASIC,
                        MapView.TileSourceType.TS_NAVER_TERRAIN,
                        MapView.TileSourceType.TS_NAVER_SATELLITE,
                        MapView.TileSourceType.TS_LOCAL,
                        MapView.TileSourceType.TS_BLANK,
                        MapView.TileSourceType.TS_WMS,
                        MapView.TileSourceType.TS_WMTS,
                        MapView.TileSourceType.TS_XYZ));
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public void unInit(Application application) {

    }
}
