/*
 * Robolectric tests of BaseMapViewLayerRenderer on a BlankMapViewImp laid out at 800 by 600
 * pixels. newMap gives the view its size before zooming. The first test checks that toScreenCoords
 * turns a flat array of coordinate pairs into screen floats that match the view's own transform.
 * The second checks that register and unRegister add and remove the renderer in the map's layer
 * manager under a fixed key.
 */
package com.garnovex.daldelin.layerRenderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.garnovex.map.view.BlankMapViewImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A survey layer renderer maps survey coordinates to the map view's screen, and sits in its layer manager. */
@RunWith(RobolectricTestRunner.class)
public class BaseMapViewLayerRendererTest {

    private BlankMapViewImp newMap(Application app) {
        BlankMapViewImp map = new BlankMapViewImp(app);
        // Measure and layout give the view its 800x600 size, and zoomTo then places 500000,
        // 3400000 at the middle pixel 400, 300.
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 600);
        map.zoomTo(500000.0, 3400000.0);
        return map;
    }

    @Test
    public void toScreenCoordsMapsEachPairThroughTheView() {
        Application app = RuntimeEnvironment.getApplication();
        BlankMapViewImp map = newMap(app);
        BaseMapViewLayerRenderer renderer = new BaseMapViewLayerRenderer(map, app);

        float[] screen = renderer.toScreenCoords(new double[]{500000.0, 3400000.0, 500010.0, 3400020.0, 7.0});
        assertEquals(5, screen.length);
        assertEquals(400f, screen[0], 0f);
        assertEquals(300f, screen[1], 0f);
        // east is right and north is up
        assertTrue(screen[2] > 400f && screen[3] < 300f);
        // the odd trailing value has no partner and stays 0
        assertEquals(0f, screen[4], 0f);

        android.graphics.Point p = map.transform().toScreenPoint(
                new org.locationtech.jts.geom.Coordinate(500010.0, 3400020.0), null);
        // The second pair is compared with the view's own transform, so the renderer must use the
        // same mapping.
        assertArrayEquals(new float[]{p.x, p.y}, new float[]{screen[2], screen[3]}, 0f);
    }

    @Test
    public void registerAddsTheLayerOnceAndUnRegisterRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        BlankMapViewImp map = newMap(app);
        BaseMapViewLayerRenderer renderer = new BaseMapViewLayerRenderer(map, app);
        String key = "BaseMapViewLayerRenderer";

        renderer.register();
        // Registering twice still leaves exactly one layer under the key: the renderer itself.
        renderer.register();
        assertSame(renderer, map.map().getLayerManager().getLayer(key));
        renderer.unRegister();
        assertEquals(null, map.map().getLayerManager().getLayer(key));
    }
}
