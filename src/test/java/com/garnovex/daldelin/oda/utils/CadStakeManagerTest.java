package com.garnovex.daldelin.oda.utils;

import static org.junit.Assert.assertEquals;

import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagStakeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CAD point stakeout: the deltas and distance from the measured position to the picked CAD point. */
@RunWith(RobolectricTestRunner.class)
public class CadStakeManagerTest {

    private static tagCurveNode node(String name, double north, double east, double height) {
        tagCurveNode node = new tagCurveNode();
        node.setName(name);
        node.setNorth(north);
        node.setEast(east);
        node.setHeight(height);
        return node;
    }

    @Test
    public void stakesTheMeasuredPositionAgainstTheLastPickedPoint() {
        CadStakeManager manager = CadStakeManager.getInstance();
        manager.setStakePoint(node("A", 50.0, 50.0, 0.0));
        // a new pick replaces the earlier point
        manager.setStakePoint(node("B", 100.0, 200.0, 10.0));

        // the position is passed north first
        tagStakeResult result = manager.stake(97.0, 196.0, 9.0);

        assertEquals("B", result.getName());
        assertEquals(3.0, result.getDetalN(), 1e-9);
        assertEquals(4.0, result.getDetalE(), 1e-9);
        assertEquals(1.0, result.getDetalH(), 1e-9);
        assertEquals(5.0, result.getDistance(), 1e-9);
        // in point mode the offset is the distance
        assertEquals(5.0, result.getOffset(), 1e-9);
    }
}
