/*
 * Single shared holder of the stake node list, extending CStakePointManage, which stores the
 * nodes, plus the index of the current target. Every index change goes through
 * updateCurrentPosition. It copies the node at that index into currentNode and its geodetic
 * coordinates from neh2blh into blhCoords, or resets both when the index is out of range. The move
 * methods always reset the SurveyStakeManage prompt flag; the other index setters reset it only
 * when the current node's east differs from the previous one. calculateStake measures a position
 * against the current node.
 */
package com.garnovex.daldelin.stake;

import android.graphics.Color;
import android.graphics.Paint;

import com.garnovex.curvelib.CStakePointManage;
import com.garnovex.curvelib.eFileError;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.map.MapCoordUtils;

import org.locationtech.jts.geom.Coordinate;

/**
 * StakeCurveManager manages the stake nodes and the current stake target.
 */
public class StakeCurveManager extends CStakePointManage {

    private static volatile StakeCurveManager instance;

    static Paint strokePaint;

    static {
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(3);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setTextSize(30);

    }

    /**
     * Copy of the node at currentIndex, or a fresh empty node when the index is out of range.
     */
    private tagCurveNode currentNode = new tagCurveNode();

    /**
     * The node selected before the latest setIndex or locate call. Comparing east values with it
     * shows whether the target changed.
     */
    private tagCurveNode lastNode = new tagCurveNode();

    /**
     * BLH of the current node, replaced by a new zero array when no node is at the index.
     */
    private double[] blhCoords = new double[3];

    private int currentIndex = 0;

    public static StakeCurveManager getInstance() {
        if (instance == null) {
            synchronized (StakeCurveManager.class) {
                if (instance == null) {
                    instance = new StakeCurveManager();
                }
            }
        }

        return instance;
    }

    /**
     * Stores the index unchecked. An out-of-range value leaves an empty current node and zero BLH
     * coordinates.
     */
    public void setIndex(int index) {
        currentIndex = index;
        updateCurrentPosition();

        if (null != lastNode) {
            if (StakeCurveManager.getInstance().getCurrentNode().getEast() != lastNode.getEast()) {
                SurveyStakeManage.getInstance().setPromptShown(false);
            }
        }
        lastNode = StakeCurveManager.getInstance().getCurrentNode();
    }

    private void updateCurrentPosition() {
        currentNode = new tagCurveNode();
        if (currentIndex < 0 || currentIndex >= getStakeNodeCount()) {
            blhCoords = new double[3];
            return;
        }
        if (getStakeNodeItem(currentIndex, currentNode)) {
            Coordinate coord = CoordTransformManager.getInstance().neh2blh(
                    currentNode.getNorth(),
                    currentNode.getEast(),
                    currentNode.getHeight()
            );
            // The array is filled in place, so an array returned earlier by getBlhCoords sees the
            // new values until the array is replaced.
            blhCoords[0] = coord.x;
            blhCoords[1] = coord.y;
            blhCoords[2] = coord.z;
        } else {
            blhCoords = new double[3];
        }

    }

    /**
     * Runs the base class stake calculation for the current index and fills stakeResult.
     */
    public eFileError calculateStake(double north, double east, double height, tagStakeResult stakeResult) {
        return instance.stakeCalculate(currentIndex, north, east, height, stakeResult);
    }

    /**
     * Steps back, wrapping from 0 to the last node. With an empty list the index becomes -1.
     */
    public void moveToPrevious() {
        currentIndex -= 1;
        if (currentIndex < 0) {
            currentIndex = getStakeNodeCount() - 1;
        }
        updateCurrentPosition();
        SurveyStakeManage.getInstance().setPromptShown(false);
    }

    public void locateNearestToSouthLocation() {
        setIndexAndRefresh(getLatestStakeNode(SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast()));
    }

    public void locateNearest(double north, double east) {
        setIndexAndRefresh(getLatestStakeNode(north, east));
    }

    /**
     * A negative index keeps the previous index, but the current node is still refreshed.
     */
    private void setIndexAndRefresh(int index) {
        if (index >= 0) {
            currentIndex = index;
        }
        updateCurrentPosition();
        if (null != lastNode) {
            if (StakeCurveManager.getInstance().getCurrentNode().getEast() != lastNode.getEast()) {
                SurveyStakeManage.getInstance().setPromptShown(false);
            }
        }
        lastNode = StakeCurveManager.getInstance().getCurrentNode();
    }

    /**
     * Steps forward, wrapping past the last node to 0.
     */
    public void moveToNext() {
        currentIndex += 1;
        if (currentIndex >= getStakeNodeCount()) {
            currentIndex = 0;
        }
        updateCurrentPosition();
        SurveyStakeManage.getInstance().setPromptShown(false);
    }

    public double[] getBlhCoords() {
        return blhCoords;
    }

    public tagCurveNode getCurrentNode() {
        return currentNode;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Draws each node as a 6-pixel square at its screen position, with its name to the left ending
     * 5 pixels before the point.
     */
    public void drawStakePoints(RendererContext context) {
        int pointCount = getStakeNodeCount();

        tagCurveNode node = new tagCurveNode();
        double[] nehCoord = new double[2];
        float[] screenCoord;

        for (int i = 0; i < pointCount; i++) {
            if (getStakeNodeItem(i, node)) {
                nehCoord[0] = node.getNorth();
                nehCoord[1] = node.getEast();

                screenCoord = MapCoordUtils.nehToScreen(context, nehCoord);
                float x = screenCoord[0] - strokePaint.measureText(node.getName()) - 5;
                context.getCanvas().drawText(node.getName(), x, screenCoord[1], strokePaint);
                context.getCanvas().drawRect(screenCoord[0] + 3, screenCoord[1] + 3
                        , screenCoord[0] - 3, screenCoord[1] - 3, strokePaint);
            }
        }
    }
}
