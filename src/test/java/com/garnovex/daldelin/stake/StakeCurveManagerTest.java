/*
 * Exercises the shared StakeCurveManager instance. Nodes added in order form the stake list, and
 * moveToNext and moveToPrevious step through it, wrapping at either end. A single target set
 * through SurveyStakeManage replaces the whole list. The manager is one instance for the whole
 * process, so each test clears it before use and again in tearDown; otherwise nodes would carry
 * from one test into the next.
 */
package com.garnovex.daldelin.stake;

import static org.junit.Assert.assertEquals;

import com.garnovex.curvelib.tagCurveNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stepping through the stake points, and a single target replacing them. */
@RunWith(RobolectricTestRunner.class)
public class StakeCurveManagerTest {

    private final StakeCurveManager manager = StakeCurveManager.getInstance();

    @After
    public void tearDown() {
        manager.clearFile();
    }

    // The test's default coordinate system takes north and east as latitude and longitude.
    private static tagCurveNode node(String name, double north, double east) {
        // Only the name, north and east are set; every other field keeps the node's default.
        tagCurveNode node = new tagCurveNode();
        node.setName(name);
        node.setNorth(north);
        node.setEast(east);
        return node;
    }

    @Test
    public void nextAndPreviousWrapAroundTheStakePoints() {
        manager.clearFile();
        manager.addStakeNodeItem(node("P1", 30.0000, 114.0000));
        manager.addStakeNodeItem(node("P2", 30.0001, 114.0000));
        manager.addStakeNodeItem(node("P3", 30.0002, 114.0000));

        // Index 2 is the last of three, so next wraps to 0, and previous from 0 wraps back to 2.
        manager.setIndex(2);
        manager.moveToNext();
        assertEquals(0, manager.getCurrentIndex());
        assertEquals("P1", manager.getCurrentNode().getName());

        manager.moveToPrevious();
        assertEquals(2, manager.getCurrentIndex());
        assertEquals("P3", manager.getCurrentNode().getName());
    }

    @Test
    public void aSingleTargetReplacesTheStakePoints() {
        manager.clearFile();
        manager.addStakeNodeItem(node("P1", 30.0000, 114.0000));
        manager.addStakeNodeItem(node("P2", 30.0001, 114.0000));

        // The target is set through SurveyStakeManage, yet it is read back from StakeCurveManager.
        // The stake list held there drops from two nodes to this one target, at index 0.
        SurveyStakeManage.getInstance().setCurveNode(node("T", 30.00005, 114.00005));

        assertEquals(1, manager.getStakeNodeCount());
        assertEquals(0, manager.getCurrentIndex());
        assertEquals("T", manager.getCurrentNode().getName());
    }
}
