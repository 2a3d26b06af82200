/*
 * Keeps the selected polyline of a line-stakeout session as a singleton built on CStakeLineManage,
 * using that class's polyline store and stakeCalculate. Selecting a line (setCurrentIndex,
 * selectLastLine, selectNext, selectPrevious) sets currentIndex and rebuilds a densified node list
 * along that line. calculateStake then turns a measured plane position into a result whose mileage
 * is made cumulative, and it updates currentDistance, outOfRange and the geodetic target in
 * currentCoord. The getters convert the selected line's start, end and nodes to geodetic
 * coordinates, dropping height when the device height and the caller's height differ by 0.7 or
 * more. draw paints every line, its names and the current line's mileage nodes onto a map canvas.
 */
package com.garnovex.daldelin.stake;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.garnovex.curvelib.CStakeLineManage;
import com.garnovex.curvelib.VectorNodeText;
import com.garnovex.curvelib.eFileError;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagNodeText;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

public class LineStakeManage extends CStakeLineManage {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static LineStakeManage instance;

    /**
     * Geodetic position of the measured point shifted by the last stake deltas; updateCurrentCoord
     * sets it to null when no valid line is selected, so callers of getCurrentCoord must handle
     * null.
     */
    private double[] currentCoord;

    /**
     * Geodetic start and end of the selected line, each cached together with the index it was
     * converted for in cachedStartIndex and cachedEndIndex.
     */
    private Coordinate startPoint;
    private Coordinate endPoint;

    /**
     * Cumulative mileage from the last successful calculateStake; outOfRange is true when that
     * mileage fell below zero or past the item's length.
     */
    private double currentDistance = 0;
    private boolean outOfRange = false;

    /**
     * Densified plane nodes along the selected line, rebuilt by buildCurveNodes on every selection
     * change and read by getCurveCoords.
     */
    private List<tagCurveNode> curveNodes = null;

    /**
     * Single-color arrays that draw assigns by reference to pointSymbol.colors to pick each line's
     * color.
     */
    private final int[] blackColor = new int[]{Color.BLACK};
    private final int[] greenColor = new int[]{Color.GREEN};
    private final int[] redColor = new int[]{Color.RED};
    private final int[] blueColor = new int[]{Color.rgb(7, 128, 241)};

    /**
     * Index of the selected polyline, -1 when none is selected; every per-line method reads it.
     */
    private int currentIndex = -1;
    /**
     * pointSymbol, a LineSymbol, draws the line segments; textSymbol, a PointSymbol, draws the
     * mileage node markers; labelDrawer draws the names.
     */
    private final LineSymbol pointSymbol;
    private final PointSymbol textSymbol;
    private final TextSymbol labelDrawer;

    /**
     * -1 forces the endpoint conversion on first use.
     */
    private int cachedEndIndex = -1;
    private int cachedStartIndex = -1;

    /**
     * Sets up a solid red anti-aliased line of width 2, a style-0 black marker of size 4 and black
     * label text.
     */
    private LineStakeManage() {
        currentCoord = new double[3];

        pointSymbol = new LineSymbol();
        pointSymbol.dashFlags = new int[]{0};
        pointSymbol.colors = new int[]{Color.RED};
        pointSymbol.widths = new int[]{2};
        pointSymbol.antialias = true;
        textSymbol = new PointSymbol();
        textSymbol.style = 0;
        textSymbol.size = 4;
        textSymbol.color = Color.BLACK;

        labelDrawer = new TextSymbol();
        labelDrawer.textColor = Color.BLACK;
        pointSymbol.symbolSize = 1;
    }

    /**
     * The target is the measured N, E, H plus the result's detalN, detalE and detalH, converted
     * with neh2blh: measured N 1000 and E 500 with detalN 2 and detalE -1 give plane 1002, 499
     * before conversion.
     */
    private void updateCurrentCoord(double N, double E, double H, tagStakeResult tagStakeResult) {
        int index = currentIndex;
        if (index >= 0 && index < getPolylineCount()) {
            if (currentCoord == null)
                currentCoord = new double[3];
            double[] p = {N + tagStakeResult.getDetalN(), E + tagStakeResult.getDetalE()};
            double h = H + tagStakeResult.getDetalH();
            Coordinate coord = CoordTransformManager.getInstance().neh2blh(p[0], p[1], h);
            currentCoord[0] = coord.x;
            currentCoord[1] = coord.y;
            currentCoord[2] = coord.z;
        } else {
            currentCoord = null;
        }
    }

    public static LineStakeManage getInstance() {
        // Locking on the class keeps two threads from each creating an instance.
        synchronized (LineStakeManage.class) {
            if (instance == null) {
                instance = new LineStakeManage();
            }
        }
        return instance;
    }

    public void buildCurveNodes()
    {
        // The list always starts with the item's start point and ends with its end point, with
        // evenly spaced points between them.
        tagPolylineItem item = new tagPolylineItem();
        LineStakeManage.getInstance().getPolylineItem(currentIndex, item);
        curveNodes = new ArrayList<>();
        tagCurveNode begNode = new tagCurveNode();
        tagCurveNode endNode = new tagCurveNode();
        begNode.setNorth(item.getStartNorth());
        begNode.setEast(item.getStartEast());
        begNode.setHeight(item.getStartHeight());
        endNode.setNorth(item.getEndNorth());
        endNode.setEast(item.getEndEast());
        endNode.setHeight(item.getEndHeight());
        curveNodes.add(begNode);

        // AverageSlope holds the total height change; each node adds JD times it divided by
        // DistanceBE, so heights are interpolated linearly.
        double DistanceBE = GeoUtils.distance2D(begNode.getNorth(), begNode.getEast(), endNode.getNorth(), endNode.getEast());
        double AverageSlope = endNode.getHeight() - begNode.getHeight();
        // Azimuth in degrees clockwise from north, taken from atan2 of the east difference over
        // the north difference and folded into 0 to 360.
        double angle = Math.atan2(endNode.getEast() - begNode.getEast(), endNode.getNorth() - begNode.getNorth()) * 180.0 / Math.PI;
        if(angle < 0)
            angle += 360;
        // Spacing is length/2500 but never below 4, which caps the intermediate nodes near 2500. A
        // 20000 line gets spacing 8, and a 10 line gets nodes at 4 and 8 before its end. A
        // zero-length line gets none, so the division by DistanceBE is never reached.
        double MinDis = 4;
        double MaxPointCnt = 2500;
        double nDis = DistanceBE / MaxPointCnt;
        nDis = Math.max(MinDis, nDis);
        double New_MinDis = nDis;
        double JD = New_MinDis;
        // intermediate nodes along the line, interpolating the height
        while(JD< DistanceBE){
            double fAngle = Math.toRadians(angle);
            tagCurveNode nodeTemp = new tagCurveNode();
            nodeTemp.setNorth(begNode.getNorth() + JD * Math.cos(fAngle));
            nodeTemp.setEast(begNode.getEast()  + JD * Math.sin(fAngle));
            nodeTemp.setHeight(begNode.getHeight()  + JD * AverageSlope / DistanceBE);

            JD += nDis;
            curveNodes.add(nodeTemp);
        }
        curveNodes.add(endNode);
    }

    public void resetState() {
        currentDistance = 0;
        outOfRange = false;
    }

    /**
     * Rebuilds the point on the line at the result's mileage minus the item's mileage, along the
     * item azimuth. It returns that point's 3D distance to currentPos, positive for a positive
     * offset and negative otherwise, including zero. This expects the cumulative mileage that
     * calculateStake leaves in the result.
     */
    public double calcSignedDistance(tagPolylineItem item, tagStakeResult result, double[] currentPos) {
        double radian = Math.toRadians(item.getAzimuth());
        double N = item.getStartNorth() + Math.cos(radian) * (result.getMileage() - item.getMileage());
        double E = item.getStartEast() + Math.sin(radian) * (result.getMileage() - item.getMileage());
        // The height is the position's height plus the stake height delta.
        double h = result.getDetalH() + currentPos[2];

        double distance = CalculateUtil.getSpatialDistance(N, E, h, currentPos[0], currentPos[1], currentPos[2]);
        if (result.getOffset() > 0)
            return distance;
        else
            return -distance;

    }

    public double[] getCurrentCoord() {
        return currentCoord;
    }

    public tagPolylineItem getCurrentItem(){
        tagPolylineItem item = new tagPolylineItem();
        LineStakeManage.getInstance().getPolylineItem(currentIndex, item);

        return item;
    }

    public double getCurrentDistance() {
        return currentDistance;
    }

    /**
     * Reads the show-all-lines option from the survey configuration on each call.
     */
    public boolean isShowAllLine2(){
        return SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().isShowAllLine();
    }

    /**
     * Converts the end point only when the selected index changed since the last conversion, and
     * returns null when that conversion gave null.
     */
    public double[] getEndCoord(double[] PlaneCoords) {
        double[] astPos = new double[3];
        if (cachedEndIndex != currentIndex) {
            cachedEndIndex = currentIndex;
            tagPolylineItem item = new tagPolylineItem();
            LineStakeManage.getInstance().getPolylineItem(currentIndex, item);
            endPoint = CoordTransformManager.getInstance().neh2blh(item.getEndNorth(), item.getEndEast(), item.getEndHeight());
        }

        if (endPoint == null) return null;

        // The height is kept when the SouthLocation height and PlaneCoords[2] differ by less than
        // 0.7, and zeroed otherwise: 12.3 against 12.8 keeps z, while 12.3 against 13.1 gives 0.
        if ((Math.abs(SouthLocation.GetInstance().getHight() - PlaneCoords[2])) < 0.7) {
            astPos[0] = endPoint.x;
            astPos[1] = endPoint.y;
            astPos[2] = endPoint.z;
        } else {

            astPos[0] = endPoint.x;
            astPos[1] = endPoint.y;
            astPos[2] = 0;
        }

        return astPos;
    }

    /**
     * Returns an empty list while curveNodes is null or empty. Each node goes through neh2blh with
     * its x and y swapped in the result, and z is kept or zeroed by the same 0.7 rule as in
     * getEndCoord.
     */
    public List<Coordinate> getCurveCoords(double[] PlaneCoords) {
        List<Coordinate> coords = new ArrayList<>();
        if ((Math.abs(SouthLocation.GetInstance().getHight() - PlaneCoords[2])) < 0.7) {
            if (curveNodes == null || curveNodes.isEmpty()) return coords;
            for (int i = 0; i < curveNodes.size(); ++i) {
                tagCurveNode node = curveNodes.get(i);
                Coordinate point = CoordTransformManager.getInstance().neh2blh(node.getNorth(), node.getEast(), node.getHeight());
                coords.add(new Coordinate(point.y, point.x, point.z));
            }
        } else {
            if (curveNodes == null || curveNodes.isEmpty()) return coords;
            for (int i = 0; i < curveNodes.size(); ++i) {
                tagCurveNode node = curveNodes.get(i);
                Coordinate point = CoordTransformManager.getInstance().neh2blh(node.getNorth(), node.getEast(), node.getHeight());
                coords.add(new Coordinate(point.y, point.x, 0));
            }
        }

        return coords;
    }

    /**
     * Plane N, E, H of the selected item's end, read fresh on each call without caching.
     */
    public double[] getEndRawCoord() {
        double[] pos = new double[3];

        tagPolylineItem item = new tagPolylineItem();
        LineStakeManage.getInstance().getPolylineItem(currentIndex, item);
        pos[0] = item.getEndNorth();
        pos[1] = item.getEndEast();
        pos[2] = item.getEndHeight();

        return pos;
    }

    public double[] getStartRawCoord() {
        double[] pos = new double[3];

        tagPolylineItem item = new tagPolylineItem();
        LineStakeManage.getInstance().getPolylineItem(currentIndex, item);
        pos[0] = item.getStartNorth();
        pos[1] = item.getStartEast();
        pos[2] = item.getStartHeight();

        return pos;
    }


    /**
     * Derives the next name from the last polyline's name via PointNameUtil; an empty result falls
     * back to "Line1".
     */
    public String getNextLineName() {
        tagPolylineItem item = new tagPolylineItem();
        LineStakeManage.getInstance().getPolylineItem(LineStakeManage.getInstance().getPolylineCount() - 1, item);
        String nextName = PointNameUtil.getNextName(item.getName(), 1);
        if (nextName.isEmpty())
            return "Line1";
        else
            return nextName;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Same caching and height rule as getEndCoord, applied to the start point.
     */
    public double[] getStartCoord(double[] PlaneCoords) {
        double[] bmax = new double[3];
        if (cachedStartIndex != currentIndex) {
            cachedStartIndex = currentIndex;
            tagPolylineItem item = new tagPolylineItem();
            LineStakeManage.getInstance().getPolylineItem(currentIndex, item);
            startPoint = CoordTransformManager.getInstance().neh2blh(item.getStartNorth(), item.getStartEast(), item.getStartHeight());
        }

        if (startPoint == null) return null;

        if ((Math.abs(SouthLocation.GetInstance().getHight() - PlaneCoords[2])) < 0.7) {
            bmax[0] = startPoint.x;
            bmax[1] = startPoint.y;
            bmax[2] = startPoint.z;
        } else {

            bmax[0] = startPoint.x;
            bmax[1] = startPoint.y;
            bmax[2] = 0;
        }

        return bmax;
    }

    public boolean isOutOfRange() {
        return outOfRange;
    }

    public void draw(RendererContext rendererContext) {
        // Returns early only when there are no polylines and none is selected.
        if (getPolylineCount() <= 0 && currentIndex < 0) {
            return;
        }

        double worldPos[] = new double[4];
        float[] screenPos;

        tagPolylineItem item = new tagPolylineItem();
        for (int i = 0; i < getPolylineCount(); ++i) {
            boolean ans = getPolylineItem(i, item);
            if (!ans) {
                continue;
            }

            // The selected line is drawn red at size 2. Other lines are skipped when show-all is
            // off and a line is selected; otherwise staked lines are green at size 2 and the rest
            // blue at size 1.
            if (currentIndex == i) {
                pointSymbol.symbolSize = 2;
                pointSymbol.colors = redColor;
            } else {
                if (!isShowAllLine2() && currentIndex >= 0) continue;
                if (item.getStakeMark()) {
                    pointSymbol.symbolSize = 2;
                    pointSymbol.colors = greenColor;
                } else {
                    pointSymbol.symbolSize = 1;
                    pointSymbol.colors = blueColor;
                }

            }

            // Start and end go to screen space as one array, so screenPos holds start x, y and
            // then end x, y. The line name goes at the midpoint and the point names go at the
            // ends.
            worldPos[0] = item.getStartNorth();
            worldPos[1] = item.getStartEast();
            worldPos[2] = item.getEndNorth();
            worldPos[3] = item.getEndEast();

            screenPos = MapCoordUtils.nehToScreen(rendererContext, worldPos);
            pointSymbol.OnDrawSymbol(rendererContext.getCanvas(), screenPos);
            labelDrawer.drawText(rendererContext.getCanvas(), item.getName(), (screenPos[0] + screenPos[2]) / 2, (screenPos[1] + screenPos[3]) / 2, true);

            labelDrawer.drawText(rendererContext.getCanvas(), item.getStartName(), screenPos[0], screenPos[1], false);
            labelDrawer.drawText(rendererContext.getCanvas(), item.getEndName(), screenPos[2], screenPos[3], false);

            // intermediate stake nodes of the current line
            if (currentIndex == i && getMileageInterval()>0.01) {
                // Runs only when the mileage interval exceeds 0.01. The base class fills
                // vecnode_text with named nodes at that interval, and each node gets a marker and
                // its name at its screen point.
                double[] PP = new double[2];
                VectorNodeText vecnode_text = new VectorNodeText();
                getPolylineNodeList(currentIndex,getMileageInterval(), vecnode_text);
                pointSymbol.colors = blackColor;
                pointSymbol.symbolSize = 1;
                for (int j = 0; j < vecnode_text.size(); ++j) {
                    tagNodeText tagnode = vecnode_text.get(j);
                    PP[0] = tagnode.getNorth();
                    PP[1] = tagnode.getEast();
                    screenPos = MapCoordUtils.nehToScreen(rendererContext, PP);
                    textSymbol.OnDrawSymbol(rendererContext.getCanvas(), screenPos);
                    labelDrawer.drawText(rendererContext.getCanvas(), tagnode.getName(), screenPos[0], screenPos[1], false);
                }
            }
        }
    }

    /**
     * Only resets the index; curveNodes and the cached endpoints stay as they are until the next
     * selection or endpoint call.
     */
    public void clearCurrentIndex() {
        currentIndex = -1;
    }

    /**
     * Each selection change rebuilds curveNodes and clears the stake prompt flag for the new line;
     * the index is not range-checked.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        buildCurveNodes();
        SurveyStakeManage.getInstance().setPromptShown(false);
    }

    /**
     * Selects the last polyline and returns its index, which is -1 when there are none.
     */
    public int selectLastLine() {
        currentIndex = LineStakeManage.getInstance().getPolylineCount() - 1;
        buildCurveNodes();
        SurveyStakeManage.getInstance().setPromptShown(false);
        return currentIndex;
    }

    /**
     * Delegates to stakeCalculate for the selected index, then makes the mileage cumulative by
     * adding the item's mileage: 35.2 from the call plus an item mileage of 100 gives 135.2.
     */
    public eFileError calculateStake(double ax, double ay, double az, tagStakeResult result) {
        eFileError code = stakeCalculate(currentIndex, ax, ay, az, result);
        tagPolylineItem item = new tagPolylineItem();

        if (eFileError.SCD_SUCCEED == code
            && currentIndex >= 0)
        {
            boolean ans = getPolylineItem(currentIndex, item);
            if (ans) {
                result.setMileage(result.getMileage() + item.getMileage());
                currentDistance = result.getMileage();
                outOfRange = currentDistance < 0 || currentDistance > item.getLength();
            }
        }

        // With no selection, the code becomes SCD_ERROR_OVERSTEP and the result gets an empty
        // name, a distance and offset of 1e10, and zero mileage and azimuth.
        if (currentIndex == -1) {
            code = eFileError.SCD_ERROR_OVERSTEP;
            result.setName("");
            result.setDistance(1e10);
            result.setOffset(1e10);
            result.setMileage(0);
            result.setAzimuth(0);
        }

        // Runs on every path, so currentCoord becomes null whenever nothing valid is selected.
        updateCurrentCoord(ax, ay, az, result);
        return code;
    }

    /**
     * Computes into a fresh result, leaving origResult and the currentDistance field untouched. It
     * returns the current cumulative mileage minus origResult's name parsed as a number: mileage
     * 125.0 and name "100" give 25, formatted with its unit. A null origResult, a failed
     * calculation or a non-numeric name gives "?".
     */
    public String getOffsetText(double ax, double ay, double az, @Nullable tagStakeResult origResult) {
        if (origResult == null)
            return "?";

        String text = "?";
        tagStakeResult result = new tagStakeResult();
        eFileError code = stakeCalculate(currentIndex, ax, ay, az, result);
        tagPolylineItem item = new tagPolylineItem();
        if (eFileError.SCD_SUCCEED == code
                && currentIndex >= 0)
        {
            boolean ans = getPolylineItem(currentIndex, item);
            if (ans) {
                double currentDistance = result.getMileage() + item.getMileage();

                try {
                    double point = Double.parseDouble(origResult.getName());
                    text = ConverterUtils.getLengthFromMeterWithUnit(currentDistance - point);
                } catch (NumberFormatException e) {
                    text = "?";
                }
            }
        }

        return text;
    }

    public void selectNext() {
        ++currentIndex;
        if (currentIndex >= getPolylineCount())
            currentIndex = 0;

        buildCurveNodes();
        SurveyStakeManage.getInstance().setPromptShown(false);
    }

    /**
     * Wraps below 0 to the last line, so starting from -1 also selects the last line.
     */
    public void selectPrevious() {
        --currentIndex;
        if (currentIndex < 0)
            currentIndex = getPolylineCount() - 1;

        buildCurveNodes();
        SurveyStakeManage.getInstance().setPromptShown(false);
    }
}
