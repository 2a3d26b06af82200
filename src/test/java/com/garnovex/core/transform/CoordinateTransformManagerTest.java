package com.garnovex.core.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coordinate engine as the program starts it, and the DD.MMSS angle packing. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateTransformManagerTest {

    @Test
    public void startupBuildsAReadyTransform() {
        TransformManager.init(RuntimeEnvironment.getApplication(), null);
        CoordinateReferenceSystem gk = new CoordinateReferenceSystem();
        gk.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_TMERCATOR.getValue());
        gk.getProjection().setLon0(117.0);
        CoordinateTransform t = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, gk);
        assertTrue(t.isTransformReady());
        assertEquals(0, t.transform(new Coordinate(117.0, 45.0, 0.0)));
    }

    @Test
    public void dmsPackingBothWays() {
        assertEquals(30.30, CoordinateTransformManager.toDmsPacked(30.5), 1e-9);
        assertEquals(-12.3456, CoordinateTransformManager.toDmsPacked(-(12 + 34 / 60.0 + 56 / 3600.0)), 1e-9);
        assertEquals(12 + 34 / 60.0 + 56 / 3600.0, CoordinateTransformManager.packedToDegrees(12.3456), 1e-9);
        assertEquals(Math.toRadians(45.0), CoordinateTransformManager.packedToRadians(45.0000), 1e-12);
    }

    @Test
    public void packedMinutesJustBelowAnIntegerReadWhole() {
        // 10.20 * 100 - 1000 is 19.99999... in floating point; 10°20' must not read as 10°19'100".
        assertEquals(10 + 20 / 60.0, CoordinateTransformManager.packedToDegrees(10.20), 1e-9);
    }
}
