/*
 * Exercises BlankMapViewImp's transform on an 800 by 600 view centred on easting 500000, northing
 * 3400000. The tests cover a coordinate-to-screen round trip, keeping the centre in the middle
 * after the view is re-laid out as 600 by 800, and the width of the visible bounds across zoom
 * levels and under a maximum zoom level. Each test measures and lays out the view before zooming,
 * because where the centre appears on screen depends on the view's size.
 */
package com.garnovex.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;

import com.garnovex.core.geom.Bounds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blank map view (the engine that draws map layers without tiles) takes a coordinate to the screen and back. */
@RunWith(RobolectricTestRunner.class)
public class BlankMapViewImpTest {
    @Test
    public void coordinateToScreenAndBack() {
        BlankMapViewImp map = new BlankMapViewImp(RuntimeEnvironment.getApplication());
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 600);
        // The two-argument zoomTo centres the view on that easting and northing, which the
        // assertions then expect at the middle pixel (400, 300).
        map.zoomTo(500000.0, 3400000.0);

        Point center = map.transform().toScreenPoint(new Coordinate(500000.0, 3400000.0), null);
        // Equality here is exact, with no pixel tolerance.
        assertEquals(400, center.x);
        assertEquals(300, center.y);
        // east is right and north is up on the screen
        Point ne = map.transform().toScreenPoint(new Coordinate(500010.0, 3400020.0), null);
        // The point lies 10 m east and 20 m north of the centre; a smaller screen y means further
        // north.
        assertTrue(ne.x > center.x && ne.y < center.y);

        Coordinate back = map.transform().toCoordinate(ne, null);
        // A one-metre tolerance on the way back absorbs rounding to whole pixels.
        assertEquals(500010.0, back.x, 1.0);
        assertEquals(3400020.0, back.y, 1.0);
    }

    @Test
    public void centreStaysInTheMiddleWhenTheViewIsResized() {
        BlankMapViewImp map = new BlankMapViewImp(RuntimeEnvironment.getApplication());
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 600);
        // The view is centred before the resize, at the 800 by 600 size.
        map.zoomTo(500000.0, 3400000.0);
        Point before = map.transform().toScreenPoint(new Coordinate(500000.0, 3400000.0), null);
        assertEquals(400, before.x);
        assertEquals(300, before.y);

        // the phone is turned: the view becomes 600 wide and 800 high
        map.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // After re-measuring as 600 by 800, the same coordinate must sit at the new middle, (300,
        // 400), rather than stay at (400, 300).
        map.layout(0, 0, 600, 800);
        Point after = map.transform().toScreenPoint(new Coordinate(500000.0, 3400000.0), null);
        assertEquals(300, after.x);
        assertEquals(400, after.y);
        // The reverse conversion of the new middle pixel gives the centre back within a metre, so
        // both directions of the transform follow the resize.
        Coordinate back = map.transform().toCoordinate(new Point(300, 400), null);
        assertEquals(500000.0, back.x, 1.0);
        assertEquals(3400000.0, back.y, 1.0);
    }

    @Test
    public void higherZoomLevelShowsLessAndTheMaxLevelLimitsZoomingIn() {
        BlankMapViewImp map = new BlankMapViewImp(RuntimeEnvironment.getApplication());
        map.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 800, 600);
        map.zoomTo(500000.0, 3400000.0);

        // The one-argument zoomTo sets a zoom level, while the two-argument form centres the view.
        map.zoomTo(10.0);
        double level10 = map.viewBounds().getWidth();
        map.zoomTo(12.0);
        // Worked example: if level 10 shows a width W, each level halves it, so level 12 shows W /
        // 4; the tolerance is W / 1000.
        double level12 = map.viewBounds().getWidth();
        // two levels in shows a quarter of the width
        assertEquals(level10 / 4, level12, level10 / 1000);

        // fitting a 10 m wide extent would go past level 20, which is the most zoomed-in allowed
        map.setMaxZoomLevel(20.0);
        // The level-20 width is taken as the reference for the capped zoom below.
        map.zoomTo(20.0);
        double level20 = map.viewBounds().getWidth();
        // The bounds follow the order west, east, south, north, giving a 10 m square around the
        // centre. Afterwards the visible width must equal the level-20 width within 0.1 percent,
        // which shows the cap applied instead of an exact fit.
        map.zoomToBounds(new Bounds(499995.0, 500005.0, 3399995.0, 3400005.0));
        assertEquals(level20, map.viewBounds().getWidth(), level20 / 1000);
    }
}
