/*
 * Checks point stakeout in CStakePointManage. Two design nodes are added, then a stake calculation
 * from an occupied position toward one of them is compared with hand-worked offsets, distance and
 * bearing. A second case asks for an index past the end of a one-node list and expects the
 * overstep error code.
 */
package com.garnovex.curvelib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Point stakeout through CStakePointManage (curve library stand-in). */
@RunWith(RobolectricTestRunner.class)
public class CStakePointManageTest {

    /**
     * Builds a design node from a name plus north, east and height, so each stake list in these
     * tests holds plain coordinates.
     */
    private static tagCurveNode node(String name, double n, double e, double h) {
        tagCurveNode node = new tagCurveNode();
        node.setName(name);
        node.setNorth(n);
        node.setEast(e);
        node.setHeight(h);
        return node;
    }

    @Test
    public void stakeToDesignPoint() {
        CStakePointManage manage = new CStakePointManage();
        manage.addStakeNodeItem(node("P1", 1000, 2000, 50));
        manage.addStakeNodeItem(node("P2", 1030, 2040, 52.5));
        assertEquals(2, manage.getStakeNodeCount());

        tagStakeResult result = new tagStakeResult();
        // Index 1 selects P2, the second node added, so indexes start at 0. From (1000, 2000, 51)
        // the deltas are 30 north, 40 east and 1.5 up. That gives a 3-4-5 distance of 50 and a
        // bearing of atan(40/30), about 53.13 degrees from north.
        assertEquals(eFileError.SCD_SUCCEED, manage.stakeCalculate(1, 1000, 2000, 51, result));
        assertEquals(30.0, result.getDetalN(), 1e-9);
        assertEquals(40.0, result.getDetalE(), 1e-9);
        assertEquals(1.5, result.getDetalH(), 1e-9);
        assertEquals(50.0, result.getDistance(), 1e-9);
        assertEquals(53.130102354, result.getAzimuth(), 1e-6);
        assertEquals(1, result.getTargetIndex());
    }

    @Test
    public void stakeBeyondTheListIsRefused() {
        CStakePointManage manage = new CStakePointManage();
        manage.addStakeNodeItem(node("P1", 0, 0, 0));
        assertEquals(eFileError.SCD_ERROR_OVERSTEP, manage.stakeCalculate(3, 0, 0, 0, new tagStakeResult()));
    }
}
