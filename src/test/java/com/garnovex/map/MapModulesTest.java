/*
 * Creates four modules by reflection through their no-argument constructors and registers them
 * with the shared ModuleManager. It then initialises them all with the test application and checks
 * that the OpenStreetMap and Naver engines report their tile source types, and that exactly one
 * instance of each of two modules is registered. unInit in the finally block runs even when an
 * assertion fails, so the shared manager does not keep initialised modules for other tests.
 */
package com.garnovex.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnovex.component.Module;
import com.garnovex.component.ModuleManager;
import com.garnovex.map.view.MapView;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.map.view.MapViewImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map modules load by class name, as BaseApplication lists them, and register their engines on init. */
@RunWith(RobolectricTestRunner.class)
public class MapModulesTest {
    @Test
    public void mapModulesLoadAndRegisterTheirEngines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"com.garnovex.core.data.gpkg.GeoPackageModule",
                "com.garnovex.map.openstreetmap.OSMMapModule",
                "com.garnovex.map.navermap.NaverMapModule",
                "com.garnovex.component.gdalrender.GdalModule"}) {
            // Class.forName throws ClassNotFoundException when a listed class is absent from the
            // test classpath, and the cast throws ClassCastException when the class is not a
            // Module; either fails the test here.
            ModuleManager.instance.register((Module) Class.forName(name).getDeclaredConstructor().newInstance());
        }
        // init comes only after every register call, so each module's initialisation has run
        // before the engine queries below.
        ModuleManager.instance.init(app);
        try {
            assertTrue(MapViewImp.querySupportTileSourceTypeList(MapViewEngine.EngineType.OPEN_STREET_MAP)
                    .contains(MapView.TileSourceType.TS_XYZ));
            assertTrue(MapViewImp.querySupportTileSourceTypeList(MapViewEngine.EngineType.NAVER_MAP)
                    .contains(MapView.TileSourceType.TS_NAVER_SATELLITE));
            // A size of 1 shows that the OSM module class is registered exactly once after the
            // four registrations above.
            assertEquals(1, ModuleManager.instance.getModules(com.garnovex.map.openstreetmap.OSMMapModule.class).size());
            assertEquals(1, ModuleManager.instance.getModules(com.garnovex.component.gdalrender.GdalModule.class).size());
        } finally {
            // Runs whether or not the assertions pass, undoing the init on the shared singleton.
            ModuleManager.instance.unInit(app);
        }
    }
}
