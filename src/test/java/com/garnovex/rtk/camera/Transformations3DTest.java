/*
 * Checks the forward and inverse conversions in pairs, each with fixed inputs. A WGS84 geodetic
 * point goes to ECEF and back, and a vehicle-frame point goes to ENU and back. Each test compares
 * the round-trip result with its inputs, so drift between a forward method and its inverse fails
 * it.
 */
package com.garnovex.rtk.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garnovex.rtk.camera.base.Transformations3D;

import org.junit.Test;
import org.locationtech.proj4j.datum.Ellipsoid;

/** Frames the camera position conversion goes through: geodetic/ECEF and vehicle/ENU. */
public class Transformations3DTest {

    @Test
    public void geodeticEcefRoundTrip() {
        double[] ecef = Transformations3D.geodetic2ecef(Ellipsoid.WGS84, 114.25, 30.5, 25.0);
        // |ECEF| lies between the polar and equatorial radii
        double r = Math.sqrt(ecef[0] * ecef[0] + ecef[1] * ecef[1] + ecef[2] * ecef[2]);
        // The allowed window of 6,357,000 to 6,387,000 m contains both WGS84 radii.
        assertEquals(6_372_000, r, 15_000);
        double[] back = Transformations3D.ecef2geodetic(Ellipsoid.WGS84, ecef[0], ecef[1], ecef[2]);
        // Values come back in the order they were passed in, to within a micro-degree.
        assertArrayEquals(new double[]{114.25, 30.5, 25.0}, back, 1e-6);
    }

    @Test
    public void vehicleToEnuAndBackIsIdentity() {
        double[] enu = Transformations3D.vehicle2enu(0.1, -0.2, 1.8, 2.0, 3.0, 0.5, 5.0, -3.0, 30.0);
        // The inverse takes the same two triples as the forward call, in swapped positions, and
        // only the first three results are compared.
        double[] vehicle = Transformations3D.enu2vehicle(enu[0], enu[1], enu[2], 5.0, -3.0, 30.0, 0.1, -0.2, 1.8);
        assertArrayEquals(new double[]{2.0, 3.0, 0.5}, new double[]{vehicle[0], vehicle[1], vehicle[2]}, 1e-9);
    }
}
