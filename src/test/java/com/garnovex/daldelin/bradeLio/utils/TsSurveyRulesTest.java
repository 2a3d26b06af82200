package com.garnovex.daldelin.bradeLio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Total-station survey rules: polar point from the station, what is left to stake, two-face mean. */
@RunWith(RobolectricTestRunner.class)
public class TsSurveyRulesTest {
    private static final double TICKS = 36000; // per degree

    @Test
    public void polarPointFromStation() {
        BradeLioCalculator calc = BradeLioCalculator.getInstance();
        // Zenith 90 degrees: level sight, no height difference; 100 m due east.
        double elevation = calc.calcVerticalAngle(90);
        double[] p = DosAngleCorrector.calcCoordinate(1000, 2000, 50, 100, 90 * TICKS, elevation, 1, 0, 1.5, 1.8);
        assertEquals(1000, p[0], 1e-6);
        assertEquals(2100, p[1], 1e-6);
        assertEquals(50 + 1.5 - 1.8, p[2], 1e-6);
        // Zenith 85 degrees (5 degrees up): 100 m horizontal rises 100 * tan 5.
        double[] d = DosAngleCorrector.calcDistances(calc.calcVerticalAngle(85), 100, 0);
        assertEquals(100 * Math.tan(Math.toRadians(5)), d[0], 1e-6);
        assertEquals(100 / Math.cos(Math.toRadians(5)), d[1], 1e-6);
    }

    @Test
    public void faceRightAngleIsTurnedToTheStationFace() {
        // Read on face 2, wanted on face 1: 190 degrees becomes 10 degrees.
        assertEquals(10 * TICKS, BradeLioCalculator.getInstance().calcHorizontalAngle(1, 2, 190), 1e-3);
    }

    @Test
    public void stakeDeltaAheadAndToTheRight() {
        double[] station = {0, 0, 0};
        double[] measured = {100, 0, 10};
        // Sighting north, 100 m; the target is 110 m out at 1 degree right and 0.2 m higher.
        double az = Math.toRadians(1);
        double[] target = {110 * Math.cos(az), 110 * Math.sin(az), 10.2};
        double[] delta = DosAngleCorrector.calcStakeDelta(1, 0, 100, 0, 0, station, measured, target);
        assertEquals(1, delta[0], 1e-9);
        assertEquals(110 * Math.sin(az), delta[1], 1e-9);
        assertEquals(110 * Math.cos(az) - 100, delta[2], 1e-9);
        // 0.2 m to fill: the panel reads a leading "-" as fill
        assertEquals(-0.2, delta[3], 1e-9);
    }

    @Test
    public void twoFaceMeanNeedsBothFaces() {
        TSF1F2SurveySaveHelper helper = new TSF1F2SurveySaveHelper();
        assertNull(helper.calculate(100, 200, 10, 50, 50.1, 1, 88, 359.999, 1, true));
        // A second face-1 reading replaces the first one.
        assertNull(helper.calculate(100.002, 200, 10, 50, 50.1, 1, 88, 359.998, 1, true));
        MeasurementPoint mean = helper.calculate(100.004, 200.002, 10.002, 50.002, 50.102, 1.002,
                272.004, 180.004, 2, true);
        assertNotNull(mean);
        assertEquals(100.003, mean.getNorth(), 1e-9);
        assertEquals(87.998, mean.getVerticalAngle(), 1e-9);
        // Across north: 359.998 and 0.004 average to 0.001.
        assertEquals(0.001, mean.getHorizontalAngle(), 1e-9);
        assertEquals(1, mean.getSide());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.getSaveResult().getValue());
    }
}
