package com.garnovex.daldelin.survey.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

/**
 * Laser resection: from laser shots of known points (east, north, up, measured distance) the
 * instrument position and the distance offset are found, within the solver's search box.
 */
public class LaserCoordSolverTest {

    @Test
    public void positionAndOffsetAreFoundFromFourShots() {
        double[] truth = {10.4, -3.2, 1.05, 0.012};
        double[][] targets = {{20, 0, 2}, {0, 8, 0.5}, {5, -15, 3}, {18, -12, 0}};
        ArrayList<double[]> data = new ArrayList<>();
        for (double[] t : targets) {
            double d = Math.sqrt(Math.pow(t[0] - truth[0], 2) + Math.pow(t[1] - truth[1], 2)
                    + Math.pow(t[2] - truth[2], 2)) + truth[3];
            data.add(new double[]{t[0], t[1], t[2], d});
        }
        // start a metre off in plan and 10 cm in height, no offset
        double[] result = new LaserCoordSolver().optimizeParameters(data, new double[]{11.2, -2.5, 1.0, 0.0});
        assertEquals(truth[0], result[0], 1e-3);
        assertEquals(truth[1], result[1], 1e-3);
        assertEquals(truth[2], result[2], 1e-3);
        assertEquals(truth[3], result[3], 1e-3);
    }
}
