/*
 * Checks CoordTfFacade against known projection results and round trips. transformation builds a
 * handle from WGS84 longitude and latitude to a target proj string, calling setSourceCS,
 * setTargetCS and initializeCS in that order. toGrid and toGeo pass one point through
 * sgTransformPlus in place, converting degrees to radians going in and back to degrees coming out.
 * The tests cover transverse Mercator, Lambert conformal conic, a seven-parameter Bursa shift, a
 * four-parameter plane transform and the ellipsoid table.
 */
package com.garnovex.coordtflib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Projections, datum parameters and ellipsoids through CoordTfFacade (CoordTfLib stand-in). */
@RunWith(RobolectricTestRunner.class)
public class CoordTfFacadeTest {
    /**
     * The source of every transformation here, and also the target in the seven-parameter test.
     */
    private static final String WGS84 = "+proj=longlat +datum=WGS84 +no_defs";

    private static double[] toGrid(SGCoordTfHandle h, double lonDeg, double latDeg, double hgt) {
        double[] x = {Math.toRadians(lonDeg)}, y = {Math.toRadians(latDeg)}, z = {hgt};
        // Single-element arrays because results are written back into x, y and z. Status 0 is
        // required. toGeo passes false where this passes true, which runs target back to source.
        assertEquals(0, CoordTfFacade.sgTransformPlus(h, true, SgCoordType.SG_BLH, true, SgCoordType.SG_XYH, x, y, z, 1, 1));
        return new double[]{x[0], y[0], z[0]};
    }

    private static double[] toGeo(SGCoordTfHandle h, double e, double n, double hgt) {
        double[] x = {e}, y = {n}, z = {hgt};
        assertEquals(0, CoordTfFacade.sgTransformPlus(h, false, SgCoordType.SG_XYH, false, SgCoordType.SG_BLH, x, y, z, 1, 1));
        // Longitude and latitude come back in radians and are turned into degrees for the
        // assertions.
        return new double[]{Math.toDegrees(x[0]), Math.toDegrees(y[0]), z[0]};
    }

    private static SGCoordTfHandle transformation(String target) {
        SGCoordTfHandle h = CoordTfFacade.createTransformation();
        assertTrue(CoordTfFacade.setSourceCS(h, WGS84));
        assertTrue(CoordTfFacade.setTargetCS(h, target));
        assertTrue(CoordTfFacade.initializeCS(h));
        return h;
    }

    @Test
    public void transverseMercatorForwardAndBack() {
        // Snyder, Map Projections (USGS PP 1395), TM ellipsoid example: Clarke 1866,
        // 40°30'N 73°30'W, central meridian 75°W, k0 0.9996 -> x 127106.5, y 4484124.4.
        SGCoordTfHandle h = transformation("+proj=tmerc +lat_0=0 +lon_0=-75 +k=0.9996 +x_0=500000 +y_0=0 +ellps=clrk66 +units=m");
        double[] en = toGrid(h, -73.5, 40.5, 0);
        // The quoted x is relative to the central meridian, so with the 500000 false easting the
        // expected easting is 127106.5 + 500000 = 627106.5.
        assertEquals(627106.5, en[0], 0.1);
        assertEquals(4484124.4, en[1], 0.1);
        double[] back = toGeo(h, en[0], en[1], 0);
        // The inverse must return the start point to 1e-9 degrees, far tighter than the 0.1 m
        // forward tolerance.
        assertEquals(-73.5, back[0], 1e-9);
        assertEquals(40.5, back[1], 1e-9);

        // Gauss-Krüger 3° zone (CGCS2000/GRS80, k 1): on the central meridian at 45°N the
        // northing is the meridian arc, 4984944.378 m.
        SGCoordTfHandle gk = transformation("+proj=tmerc +lat_0=0 +lon_0=117 +k=1 +x_0=500000 +y_0=0 +ellps=GRS80 +units=m");
        double[] p = toGrid(gk, 117, 45, 0);
        // On the central meridian the easting is exactly the false easting.
        assertEquals(500000.0, p[0], 1e-3);
        assertEquals(4984944.378, p[1], 0.01);
    }

    @Test
    public void lambertConformalConicForwardAndBack() {
        // Snyder's LCC ellipsoid example: Clarke 1866, parallels 33° and 45°, origin 23°N 96°W,
        // point 35°N 75°W -> x 1894410.9, y 1564649.5.
        SGCoordTfHandle h = transformation("+proj=lcc +lat_1=33 +lat_2=45 +lat_0=23 +lon_0=-96 +x_0=0 +y_0=0 +ellps=clrk66 +units=m");
        double[] en = toGrid(h, -75, 35, 0);
        assertEquals(1894410.9, en[0], 0.1);
        assertEquals(1564649.5, en[1], 0.1);
        double[] back = toGeo(h, en[0], en[1], 0);
        assertEquals(-75.0, back[0], 1e-9);
        assertEquals(35.0, back[1], 1e-9);
    }

    @Test
    public void sevenParameterShiftAndRotation() {
        // Source and target are both WGS84, so any change in the output comes only from the seven
        // parameters.
        SGCoordTfHandle h = transformation(WGS84);
        Param7Handle ph = CoordTfFacade.createParam7();
        Param7 p = new Param7();
        p.setDx(100);      // m along X: at 0°N 0°E this is straight up
        p.setRz(1);        // arc seconds about Z
        p.setK(0);
        CoordTfFacade.set7Param(ph, p);
        CoordTfFacade.setParam7Mode(ph, BursaMode.BURSA);
        // The parameters are attached on the target side, so the forward call applies them.
        CoordTfFacade.setDstParam7(h, ph);

        double[] x = {0}, y = {0}, z = {0};
        assertEquals(0, CoordTfFacade.sgTransformPlus(h, true, SgCoordType.SG_BLH, true, SgCoordType.SG_BLH, x, y, z, 1, 1));
        // Starting at 0°N 0°E on the ellipsoid, the 100 m X shift points straight up, so only the
        // height changes.
        assertEquals(100.0, z[0], 1e-3);
        // A frame rotation of +1" about Z turns the point to longitude -1".
        assertEquals(-1.0 / 3600.0, Math.toDegrees(x[0]), 1e-8);
        assertEquals(0.0, Math.toDegrees(y[0]), 1e-9);

        // The inverse call takes the shifted point back, returning longitude and height to zero.
        assertEquals(0, CoordTfFacade.sgTransformPlus(h, false, SgCoordType.SG_BLH, false, SgCoordType.SG_BLH, x, y, z, 1, 1));
        assertEquals(0.0, x[0], 1e-12);
        assertEquals(0.0, z[0], 1e-3);
    }

    @Test
    public void fourParameterPlaneTransform() {
        SGCoordTfHandle h = transformation("+proj=tmerc +lat_0=0 +lon_0=117 +k=1 +x_0=500000 +y_0=0 +ellps=GRS80 +units=m");
        // The grid position before any plane parameters are attached: E 500000, N about
        // 4984944.378.
        double[] plain = toGrid(h, 117, 45, 0);

        Param4Handle ph = CoordTfFacade.createParam4();
        Param4 p = new Param4();
        p.setDx(10);       // north shift
        p.setDy(-20);      // east shift
        p.setK(1.0001);
        p.setR(90);        // degrees
        CoordTfFacade.set4Param(ph, p);
        CoordTfFacade.setBasePoint2(ph, 4984000, 500000); // base north, east
        CoordTfFacade.setDstParam4(h, ph);

        // Offset from the base (N 944.378, E 0) is turned 90° to (N 0, E 944.378), scaled and shifted.
        double[] en = toGrid(h, 117, 45, 0);
        // (4984944.378 − 4984000) × 1.0001 ≈ 944.472. After the 90° turn the whole offset lies
        // along east.
        double off = (plain[1] - 4984000) * 1.0001;
        // Easting 500000 − 20 + 944.472 ≈ 500924.472, and northing is just the base plus the 10 m
        // north shift.
        assertEquals(500000 - 20 + off, en[0], 1e-3);
        assertEquals(4984000 + 10, en[1], 1e-3);
        double[] back = toGeo(h, en[0], en[1], 0);
        assertEquals(117.0, back[0], 1e-9);
        assertEquals(45.0, back[1], 1e-9);
    }

    @Test
    public void ellipsoidParameters() {
        boolean wgs = false, krass = false;
        // The flags record which ellipsoids were met, because the checks inside the loop never run
        // for a missing id.
        for (int i = 0; i < CoordTfFacade.getEllipsoidCount(); i++) {
            Ellipsoid e = CoordTfFacade.getEllipsoid(i);
            if ("WGS84".equals(e.getId())) {
                wgs = true;
                assertEquals(6378137.0, e.getSemiMajorAxis(), 1e-6);
                // The inverse flattening is derived as a / (a − b) from the two axes.
                assertEquals(298.257223563, e.getSemiMajorAxis() / (e.getSemiMajorAxis() - e.getSemiMinorAxis()), 1e-6);
            } else if ("krass".equals(e.getId())) {
                krass = true;
                assertEquals(6378245.0, e.getSemiMajorAxis(), 1e-6);
                assertEquals(298.3, e.getSemiMajorAxis() / (e.getSemiMajorAxis() - e.getSemiMinorAxis()), 1e-6);
            }
        }
        assertTrue(wgs && krass);
        ProjHandle proj = CoordTfFacade.initializeProj("+proj=tmerc +lon_0=117 +ellps=krass");
        // isProjected answers with an int, 1 for this tmerc definition.
        assertEquals(1, CoordTfFacade.isProjected(proj));
        assertEquals(6378245.0, CoordTfFacade.getProjEllipsoid(proj).getSemiMajorAxis(), 1e-6);
    }
}
