/*
 * Turns a drawn set of plane coordinates into display data for area splitting. onPolygonReady
 * rebuilds the vertex list and drawing model, reports the perimeters through showResult and, for a
 * closed polygon, runs one of two cutters on a flat copy. It then turns the crossing points into
 * named Coordinates with geodetic values and time stamps, and reports them through
 * showCoordinates. The public fields mode, spacing, label, startIndex, endIndex and reverse are
 * read during that call, so they must be set before it. getAreaCoordinates and getAreaModel expose
 * the results of the last call.
 */
package com.renvalor.daldelin_general.tools.area;

import androidx.core.util.Pair;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.area.DrawNode;
import com.garnovex.daldelin.area.PolygonShape2;
import com.garnovex.daldelin.area.SurfaceAreaCalculator;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.utils.android.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;

public class AreaSplitPresenter implements AreaCuttingCallbacks.PolygonListener {
    /**
     * Input vertices as DrawNodes whose latitude holds the north (x) value and longitude the east
     * (y) value. They are rebuilt on each onPolygonReady call and also read by buildPolygon.
     */
    private List<DrawNode> points = new ArrayList<>();

    private AreaCuttingCallbacks.CuttingView listener;
    /**
     * Drawing model: input vertices go in as nodes, cut points as primary nodes, the cut-off piece
     * as extra nodes and, in mode 0, the cut-line end vertices as outer nodes.
     */
    private PolygonShape2 areaModel = new PolygonShape2(-1);
    /**
     * Cleared and refilled on each call; getAreaCoordinates hands out this same list object.
     */
    private ArrayList<Coordinate> areaCoordinates = new ArrayList<>();
    private final BaseActivity activity;
    /**
     * Mode 0 cuts parallel to the line from vertex startIndex to vertex endIndex using
     * ParallelCutter; any other value uses ParallelAreaCutter from vertex startIndex.
     */
    public int mode = 0;
    /**
     * Passed unboxed to either cutter's constructor; ParallelCutter uses it as the target area of
     * the piece to cut off.
     */
    public Double spacing = null;
    public String label = null;
    public int startIndex = -1;
    public int endIndex = -1;
    public boolean reverse = true;

    public AreaSplitPresenter(BaseActivity activity, AreaCuttingCallbacks.CuttingView listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPolygonReady(List<Coordinate> coords, boolean isClosed) {

        // All three are cleared so a new polygon replaces the previous result instead of appending
        // to it.
        points.clear();
        areaCoordinates.clear();
        areaModel.clear();
        for(Coordinate value : coords) {
            DrawNode node = new DrawNode();
            node.latitude = value.getNorth();
            node.longitude = value.getEast();
            node.name = value.getPointName();
            points.add(node);
            areaModel.addNode(node);
        }
        // With fewer than three vertices, the nodes stay in the model but no perimeter or cut is
        // computed.
        if (points.size() < 3) return;
        SurfaceAreaCalculator calculator = new SurfaceAreaCalculator();
        for(Coordinate value : coords) {
            calculator.addPointLegacy(value.getNorth(), value.getEast(), value.getHigh());
        }
        // buildPolygon stores the calculator's perimeter in boundingBox.maxY; minX is then
        // overwritten with the 2D ring length, so these fields carry perimeters to showResult.
        AreaShape.BoundingBox2 boundingBox = calculator.buildResult();
        Polygon polygon = (Polygon) buildPolygon(boundingBox, calculator);

        if (polygon != null) {
            boundingBox.minX = polygon.getLength();
            listener.showResult(true, boundingBox);
        }

        if (isClosed) {
            // 使用 0 高度计算二维面积
            GeometryFactory factoryWithoutZ = new GeometryFactory();
            // A LinearRing must be closed, so the first vertex is repeated at the end; for
            // example, 4 vertices give 5 ring coordinates, all with z = 0.
            org.locationtech.jts.geom.Coordinate[] coordinates = new org.locationtech.jts.geom.Coordinate[points.size() + 1];
            for (int i = 0; i < points.size(); i++) {
                coordinates[i] = new org.locationtech.jts.geom.Coordinate(points.get(i).latitude, points.get(i).longitude, 0);
            }
            coordinates[points.size()] = new org.locationtech.jts.geom.Coordinate(points.get(0).latitude, points.get(0).longitude, 0);
            LinearRing shell = new LinearRing(factoryWithoutZ.getCoordinateSequenceFactory().create(coordinates), factoryWithoutZ);
            Polygon polygonWithoutZ = new Polygon(shell, null, factoryWithoutZ);
            ArrayList<org.locationtech.jts.geom.Coordinate> outList = new ArrayList<>();
            Geometry[] outMinGeometry = new Geometry[1];
            String message = null;
            org.locationtech.jts.geom.Coordinate[] resultCoords = null;
            if (mode == 0) {
                // Both indices must be valid vertex positions here: -1 makes points.get throw
                // before any cutting. hasValidPoints reports whether they are set for the current
                // mode.
                DrawNode startNode = points.get(startIndex);
                DrawNode endNode= points.get(endIndex);
                org.locationtech.jts.geom.Coordinate[] startCoordinates = new org.locationtech.jts.geom.Coordinate[2];
                startCoordinates[0] = new org.locationtech.jts.geom.Coordinate(startNode.latitude, startNode.longitude, 0);
                startCoordinates[1] = new org.locationtech.jts.geom.Coordinate(endNode.latitude, endNode.longitude, 0);
                LineString lineString = new LineString(factoryWithoutZ.getCoordinateSequenceFactory().create(startCoordinates), factoryWithoutZ);
                ParallelCutter parallelCutter = new ParallelCutter(polygonWithoutZ, lineString, spacing);
                try {
                    // The cutter fills outList with the cut-off piece's coordinates, and
                    // result.second carries its error text for showCoordinates.
                    Pair<org.locationtech.jts.geom.Coordinate[], String> result = parallelCutter.cutPolygon(activity, outList, outMinGeometry);
                    resultCoords = result.first;
                    message = result.second;
                } catch (Exception e) {
                    // 计算失败时按无交点处理
                }
            } else {
                DrawNode startNode = points.get(startIndex);
                // ParallelAreaCutter returns no message, so message stays null in this branch.
                ParallelAreaCutter parallelAreaCutter = new ParallelAreaCutter(polygonWithoutZ, new org.locationtech.jts.geom.Coordinate(startNode.latitude, startNode.longitude), reverse, spacing);
                try {
                    resultCoords = parallelAreaCutter.getIntersections(outList, outMinGeometry);
                } catch (Exception e) {
                    // 计算失败时按无交点处理
                }
            }

            // A cut needs at least two crossings of the boundary; null, empty and single-point
            // results all report failure.
            if (resultCoords == null || resultCoords.length == 0 || resultCoords.length == 1) {
                LogUtils.log("Test=", "交点坐标数少于2");
                listener.showCoordinates(false, resultCoords, message);
            } else {
                for (int i = 0; i < resultCoords.length; i++) {
                    LogUtils.log("Test交点坐标=", resultCoords[i].getX() + ", " + resultCoords[i].getY() + ", " + resultCoords[i].getZ());

                    // 封装 出主界面能用的数据
                    DrawNode currentNode = new DrawNode();
                    // Plane x/y go into latitude/longitude, matching how the input vertices were
                    // loaded.
                    currentNode.latitude = resultCoords[i].getX();
                    currentNode.longitude = resultCoords[i].getY();
                    Coordinate coordinate = new Coordinate();
                    // Index 0 is used as latitude, 1 as longitude and 2 as altitude below; height
                    // is fixed at 0.
                    double[] values = CoordTransformManager.getInstance().neh2blhArray(resultCoords[i].getX(), resultCoords[i].getY(), 0);
                    coordinate.setNorth(resultCoords[i].getX());
                    coordinate.setEast(resultCoords[i].getY());
                    coordinate.setHigh(0f);
                    coordinate.setLatitude(values[0]);
                    coordinate.setLongitude(values[1]);
                    coordinate.setAltitude((float) values[2]);
                    // A non-zero GNSS UTC time is used as given. Otherwise the system clock is the
                    // local time, and UTC is derived by subtracting the raw offset of the zone
                    // built from the configured timezone value.
                    if (SouthLocation.GetInstance().getUtcTime() != 0) {
                        coordinate.setUtcTime(SouthLocation.GetInstance().getUtcTime());
                        coordinate.setLocalTime(SouthLocation.GetInstance().getLocalTime());
                    } else {
                        coordinate.setLocalTime(System.currentTimeMillis());
                        double currentDistrict = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
                        coordinate.setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(currentDistrict)).getRawOffset());
                    }
                    coordinate.setAgeOfDiff(99);
                    coordinate.setTypeOfCoor(0);

                    if (mode == 0) {
                        // Points are named Area_1, Area_2, … in resultCoords order.
                        currentNode.name = "Area_" + (i + 1);
                        areaModel.addPrimaryNode(currentNode);
                        coordinate.setPointName("Area_" + (i + 1));

                        areaCoordinates.add(coordinate);
                    } else {
                        DrawNode startNode = points.get(startIndex);
                        // 与起始点重合的点不创建坐标
                        if(Double.parseDouble(ConverterUtils.getValueStringByConfig(resultCoords[i].getX()))==startNode.latitude && Double.parseDouble(ConverterUtils.getValueStringByConfig(resultCoords[i].getY()))==startNode.longitude){
                            currentNode.name = "";
                            areaModel.addPrimaryNode(currentNode);
                        }else{
                            // Every other point in this mode gets the same name, Area_1.
                            currentNode.name = "Area_1";
                            areaModel.addPrimaryNode(currentNode);
                            coordinate.setPointName("Area_1");

                            areaCoordinates.add(coordinate);
                        }
                    }
                }

                // Coordinates of the cut-off piece are drawn as extra nodes.
                for (int i = 0; i < outList.size(); i++) {
                    LogUtils.log("Test切割区域坐标=", outList.get(i).getX() + ", " + outList.get(i).getY() + ", " + outList.get(i).getZ());

                    DrawNode currentNode = new DrawNode();
                    currentNode.latitude = outList.get(i).getX();
                    currentNode.longitude = outList.get(i).getY();
                    areaModel.addExtraNode(currentNode);
                }
                if (mode == 0) {
                    // The outer nodes are new nodes copied from the cut-line end vertices, not the
                    // vertex objects themselves.
                    DrawNode startNode = new DrawNode();
                    startNode.latitude = points.get(startIndex).latitude;
                    startNode.longitude = points.get(startIndex).longitude;
                    areaModel.addOuterNode(startNode);

                    DrawNode endNode = new DrawNode();
                    endNode.latitude = points.get(endIndex).latitude;
                    endNode.longitude = points.get(endIndex).longitude;
                    areaModel.addOuterNode(endNode);
                }

                areaModel.setName(label);

                listener.showCoordinates(true, resultCoords, message);
            }

        }
    }

    /**
     * Mode 0 needs two distinct, set indices (start 2 and end 2 give false); other modes need only
     * startIndex.
     */
    public boolean hasValidPoints() {
        if (mode==0) {
            return startIndex == endIndex || startIndex == -1 || endIndex == -1 ? false : true;
        } else {
            return startIndex == -1 ? false : true;
        }
    }

    public ArrayList<Coordinate> getAreaCoordinates() {
        return areaCoordinates;
    }

    /**
     * Returns the 2D polygon of the current points, or null when there are none. As a side effect
     * it writes the calculator's perimeter of the closed coordinate list into boundingBox.maxY.
     */
    public Geometry buildPolygon(AreaShape.BoundingBox2 boundingBox, SurfaceAreaCalculator calculator) {
        if (points == null || points.isEmpty()) {
            return null;
        }

        // 创建 JTS 的 GeometryFactory
        GeometryFactory factory = new GeometryFactory();

        // 将顶点转换为 JTS 的 Coordinate 数组
        org.locationtech.jts.geom.Coordinate[] coordinates = new org.locationtech.jts.geom.Coordinate[points.size() + 1];
        for (int i = 0; i < points.size(); i++) {
            coordinates[i] = new org.locationtech.jts.geom.Coordinate(points.get(i).latitude, points.get(i).longitude);
        }

        // 闭合多边形（第一个点和最后一个点相同）
        coordinates[points.size()] = new org.locationtech.jts.geom.Coordinate(coordinates[0]);
        double perimeter = calculator.perimeter(Arrays.asList(coordinates));
        boundingBox.maxY = perimeter;
        System.out.println("3D Perimeter: " + perimeter);

        // 创建 JTS Polygon
        return factory.createPolygon(coordinates);
    }

    public PolygonShape2 getAreaModel(){
        return areaModel;
    }
}
