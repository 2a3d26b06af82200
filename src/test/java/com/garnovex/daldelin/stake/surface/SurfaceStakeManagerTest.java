/*
 * Drives the shared SurfaceStakeManager's height lookup for two stake types. Type 0 takes its
 * points from a file result and interpolates on their triangles. Type 3 is a slope plane anchored
 * at point A with a height and two slopes. getHeight writes into a one-element array and returns
 * whether the position has a height; the tests read the array only after true. tearDown resets the
 * singleton and clears its points, so the next test starts empty.
 */
package com.garnovex.daldelin.stake.surface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnovex.library.data.NCoordinate;
import com.garnovex.library.database.greendao.SurfaceStakeItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The design height a surface stake gives at a position. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceStakeManagerTest {

    private final SurfaceStakeManager manager = SurfaceStakeManager.getInstance();

    @After
    public void tearDown() {
        manager.reset();
        manager.clearPoints();
    }

    private static SurfaceStakeItem item(int type) {
        SurfaceStakeItem item = new SurfaceStakeItem();
        item.setType(type);
        item.setName("surface");
        item.setPath("surface.dat");
        return item;
    }

    @Test
    public void heightIsInterpolatedOnTheTriangulatedFilePoints() {
        manager.setStakeItem(item(0));
        // A, B and C span one triangle. The plane through them rises 1 per unit along the first
        // axis and 2 along the second, so (2, 3) gives 10 + 2 + 6 = 18. The point (20, 20) lies
        // beyond the triangle's long side x + y = 10.
        manager.updateFileResult(new ArrayList<>(Arrays.asList(
                new NCoordinate("A", 0, 0, 10),
                new NCoordinate("B", 10, 0, 20),
                new NCoordinate("C", 0, 10, 30))), new SurfaceFileInfo(true, false));

        double[] height = new double[1];
        assertTrue(manager.getHeight(new Coordinate(2, 3), height));
        assertEquals(18.0, height[0], 1e-9);

        // outside the surface there is no design height
        assertFalse(manager.getHeight(new Coordinate(20, 20), height));
    }

    @Test
    public void slopePlaneHeightGrowsWithTheOffsetFromPointAOnEitherSide() {
        SurfaceStakeItem slope = item(3);
        slope.setNorthA(100);
        slope.setEastA(200);
        slope.setHeightA(50);
        slope.setSlopeNorth(2);
        slope.setSlopeEast(-1);
        manager.setStakeItem(slope);

        // Offsets count as distances, whatever their side. |110 − 100| = 10 north and |196 − 200|
        // = 4 east give 50 + 0.02 × 10 − 0.01 × 4 = 50.16. The mirrored point (90, 204) has the
        // same distances, so it has the same height.
        double[] height = new double[1];
        // 10 north and 4 west of A: 50 + 2% of 10 - 1% of 4
        assertTrue(manager.getHeight(new Coordinate(110, 196), height));
        assertEquals(50.16, height[0], 1e-9);
        // 10 south and 4 east of A gives the same height
        assertTrue(manager.getHeight(new Coordinate(90, 204), height));
        assertEquals(50.16, height[0], 1e-9);
    }
}
