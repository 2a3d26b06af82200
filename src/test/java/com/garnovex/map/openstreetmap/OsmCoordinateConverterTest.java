/*
 * Checks the osmdroid-based map. The first test lays out an 800 by 600 osmdroid MapView at zoom 16
 * and converts a coordinate through OsmCoordinateConverter to the screen and back. The second test
 * zooms an OSMMapViewImp to a bounds and reads the map centre. The third test checks which tile
 * overlays are enabled when the view opens. The first two tests measure and lay out their views
 * explicitly so that the projections have a real size.
 */
package com.garnovex.map.openstreetmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import com.garnovex.core.geom.Bounds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.tileprovider.modules.MapTileModuleProviderBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OSM engine's converter (what map layers draw through) takes a coordinate to the screen and back. */
@RunWith(RobolectricTestRunner.class)
public class OsmCoordinateConverterTest {
    @Test
    public void coordinateToScreenAndBack() {
        // tiles from no server: a tile provider without modules
        MapView map = new MapView(RuntimeEnvironment.getApplication(),
                new MapTileProviderArray(TileSourceFactory.MAPNIK, null, new MapTileModuleProviderBase[0]));
        // EXACTLY specs fix the view at 800 by 600, so the screen middle is (400, 300), which the
        // centre assertions below expect.
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 600);
        map.getController().setZoom(16.0);
        map.getController().setCenter(new GeoPoint(31.2, 121.5));
        // The converter wraps the map that has already been zoomed and centred, and its projection
        // is refreshed once before any conversion.
        OsmCoordinateConverter converter = new OsmCoordinateConverter(map);
        converter.refreshProjection();

        // The JTS Coordinate takes x as longitude and y as latitude, the reverse of GeoPoint's
        // (latitude, longitude) order; the centre must land within one pixel of (400, 300).
        Point center = converter.toScreenPoint(new Coordinate(121.5, 31.2), null);
        assertEquals(400, center.x, 1);
        assertEquals(300, center.y, 1);
        // east is right and north is up on the screen
        Point ne = converter.toScreenPoint(new Coordinate(121.501, 31.201), null);
        // The point lies 0.001 degree east and north of the centre; screen y grows downward, so
        // north shows as a smaller y.
        assertEquals(true, ne.x > center.x && ne.y < center.y);

        // At zoom 16 with 256-pixel tiles, one pixel spans about 360 / (256 * 65536) ≈ 2.1e-5
        // degree of longitude. The 2e-5 tolerance therefore allows roughly one pixel of integer
        // rounding in the screen point.
        Coordinate back = converter.toCoordinate(ne, null);
        assertEquals(121.501, back.x, 2e-5);
        assertEquals(31.201, back.y, 2e-5);
    }

    /** Zooming the OpenStreetMap view to an extent centres it there. */
    @Test
    public void zoomToBoundsCentresTheMapOnTheBounds() {
        // A started activity gives OSMMapViewImp an activity context instead of the bare
        // application.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OSMMapViewImp view = new OSMMapViewImp(activity);
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);

        // west, east, south, north
        view.zoomToBounds(new Bounds(113.0, 113.2, 22.9, 23.1));

        // The bounds run from 113.0 to 113.2 in longitude and from 22.9 to 23.1 in latitude, so
        // their middle is (113.1, 23.0); a 0.01 degree tolerance allows for the zoom level
        // actually chosen.
        IGeoPoint center = view.getOSMMapView().getMapCenter();
        assertEquals(113.1, center.getLongitude(), 0.01);
        assertEquals(23.0, center.getLatitude(), 0.01);
    }

    /** The OpenStreetMap view opens on OpenStreetMap tiles with no label tiles of another map drawn over them. */
    @Test
    public void openedMapDrawsNoLabelTilesOverOpenStreetMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OSMMapViewImp view = new OSMMapViewImp(activity);

        MapView osm = view.getOSMMapView();
        // Every TilesOverlay in the overlay list must be disabled. osmdroid keeps the map's own
        // base tiles overlay apart from overlays(), and that one is checked separately below.
        for (Overlay overlay : osm.getOverlayManager().overlays()) {
            if (overlay instanceof TilesOverlay) {
                assertFalse(overlay.isEnabled());
            }
        }
        // The base OpenStreetMap tiles themselves must still be drawn.
        assertTrue(osm.getOverlayManager().getTilesOverlay().isEnabled());
    }
}
