/*
 * Checks StationSettings' length parsing under each length unit, and BradeLioCalculator's
 * averaging of readings and its azimuth in ticks. Every test runs against a fresh UnitSettings
 * placed in the shared static field, and the earlier object is put back afterwards. The length
 * cases set lengthUnitIndex to each of 0 to 4 and compare the parsed metres. Blank or non-numeric
 * text parses to 0.
 */
package com.garnovex.daldelin.bradeLio.utils;

import static org.junit.Assert.assertEquals;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class StationSettingsTest {
    /** The process-wide units, given back afterwards (a length unit left in feet moves every later reading). */
    private final UnitSettings units = StationSettings.unitConfig;

    @Before
    public void setUp() {
        StationSettings.unitConfig = new UnitSettings();
    }

    @After
    public void restoreUnits() {
        StationSettings.unitConfig = units;
    }

    @Test
    public void typedLengthsBecomeMetresByTheConfiguredUnit() {
        StationSettings.unitConfig.lengthUnitIndex = 0;
        assertEquals(12.5, StationSettings.parseLength("12.5"), 1e-9);
        // Index 2 parses 10 as 3.048 m, which is 0.3048 m per foot. Index 1 gives 3.0480061 m,
        // matching 1200/3937 m per foot.
        StationSettings.unitConfig.lengthUnitIndex = 2;
        assertEquals(3.048, StationSettings.parseLength("10"), 1e-6);
        StationSettings.unitConfig.lengthUnitIndex = 1;
        assertEquals(3.0480061, StationSettings.parseLength("10"), 1e-6);
        assertEquals(0.0, StationSettings.parseLength(""), 0);
        assertEquals(0.0, StationSettings.parseLength("abc"), 0);
    }

    @Test
    public void feetInchLengthsBecomeMetres() {
        // unit 3 (fi) is typed as formatDistance shows it: 5 ft 6 3/8 in, in US survey feet
        StationSettings.unitConfig.lengthUnitIndex = 3;
        // 3/8 in is 3/96 ft, so the text reads as 5 + 6/12 + 3/96 = 5.53125 ft. Divided by
        // 3.2808333 ft per metre, that is about 1.6859 m.
        double metres = (5 + 6 / 12.0 + 3 / 96.0) / 3.2808333333333;
        assertEquals(metres, StationSettings.parseLength("5.06.3"), 1e-9);
        // parseAngle must give the same metres for this text, so both entry points follow the
        // configured unit.
        assertEquals(metres, BradeLioCalculator.getInstance().parseAngle("5.06.3"), 1e-9);
        // unit 4 (ft) typed as decimal feet
        StationSettings.unitConfig.lengthUnitIndex = 4;
        assertEquals(3.048, BradeLioCalculator.getInstance().parseAngle("10"), 1e-9);
    }

    @Test
    public void averageOfTwoReadingsKeepsTheLastCodeAndTargetHeight() {
        BradeLioCalculator cal = BradeLioCalculator.getInstance();
        // Each asserted average is the midpoint of the two readings: 100 and 300 give 200, and 49
        // and 51 give 50. The code and target height are not averaged but taken from the last
        // reading, B.
        MeasurementPoint a = new MeasurementPoint(100, 200, 10, 20, 1, 50, 49, 2, "A", 1.5);
        MeasurementPoint b = new MeasurementPoint(300, 400, 12, 22, 3, 52, 51, 4, "B", 1.8);
        MeasurementPoint avg = cal.averageResult(new ArrayList<>(Arrays.asList(a, b)));
        assertEquals(200, avg.getHorizontalAngle(), 1e-9);
        assertEquals(11, avg.getEast(), 1e-9);
        assertEquals(21, avg.getNorth(), 1e-9);
        assertEquals(51, avg.getSlopeDistance(), 1e-9);
        assertEquals(50, avg.getHorizontalDistance(), 1e-9);
        assertEquals(3, avg.getVerticalDistance(), 1e-9);
        assertEquals("B", avg.getCode());
        assertEquals(1.8, avg.getTargetHeight(), 1e-9);
        // An empty list still yields a point rather than failing, with a slope distance of 0.
        assertEquals(0, cal.averageResult(new ArrayList<>()).getSlopeDistance(), 0);
    }

    @Test
    public void azimuthTicksCoverAllQuadrants() {
        BradeLioCalculator cal = BradeLioCalculator.getInstance();
        // Azimuth is measured clockwise from the north delta (third argument), at 3240000 ticks
        // per 90 degrees, which is 36000 per degree. North-west (1, -1) gives 315 × 36000 =
        // 11340000.
        assertEquals(0, cal.computeAzimuth(0, 0, 5, 0), 1e-6);
        assertEquals(3240000, cal.computeAzimuth(0, 0, 0, 5), 1e-6);
        assertEquals(6480000, cal.computeAzimuth(0, 0, -5, 0), 1e-6);
        assertEquals(9720000, cal.computeAzimuth(0, 0, 0, -5), 1e-6);
        assertEquals(11340000, cal.computeAzimuth(0, 0, 1, -1), 1e-3);
    }

    @Test
    public void readAnglesKeepTheirValueWhenRoundedForExportAndDisplay() {
        assertEquals(87.5, StationSettings.roundAngle(87.5), 1e-9);
    }
}
