/*
 * Finds a straight cut through a fixed base point that leaves a target area of a JTS polygon on
 * one side. buildSector turns a bearing into a rectangle covering one side of the line through the
 * base point, and intersecting it with the polygon gives that side's area. getIntersections looks
 * for vertex bearings where that side is empty or full, then has searchAngle bisect between them,
 * checking each result with hasCrossing. The last cut piece travels out through the caller's
 * one-element Geometry array.
 */
package com.renvalor.daldelin_general.tools.area;

import java.util.ArrayList;
import java.util.Arrays;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.TopologyException;

public class ParallelAreaCutter {

    public static final String TAG = "CuttingAreaByParallel";

    /**
     * 源多边形
     */
    private final Polygon polygon;

    /**
     * 基点
     */
    private final Coordinate origin;

    /**
     * 分割方向
     */
    private final boolean clockwise;

    /**
     * 分割面积
     */
    private final double targetArea;

    /**
     * 面积偏差  1平方米
     */
    private double limit = 1.0;

    private final GeometryFactory factory = new GeometryFactory();

    /**
     * Serves both as the smallest angle interval in radians that searchAngle keeps bisecting and
     * as the area difference that getIntersections treats as equal.
     */
    private final double tolerance = 0.000001;

    /**
     * 构建工作情况
     *
     * @param polygon    原始多边形
     * @param origin     基点
     * @param clockwise  分割方向
     * @param targetArea 目标面积
     */
    public ParallelAreaCutter(final Polygon polygon, final Coordinate origin, final boolean clockwise, final double targetArea) {
        this.polygon = polygon;
        this.origin = origin;
        this.clockwise = clockwise;
        this.targetArea = targetArea;
    }

    /**
     * 二分搜索分割角度
     *
     * @param angle1  起始角度弧度
     * @param angle2  终止角度弧度
     * @param radius  搜索半径
     * @param isAscii  是否递增搜索
     * @param breakAngle 输出打断的角度
     * @return true 搜索成功  ,  false 搜索失败
     */
    private boolean searchAngle(double angle1, double angle2, double radius, boolean isAscii , double[] breakAngle , Geometry[] geom){
        // Starting at zero means a target within limit of zero ends the loop before any probe:
        // breakAngle gets angle1, true is returned and geom is left untouched.
        double accuracyResultArea = 0.0;
        double searchAngle1 = angle1;
        double searchAngle2 = angle2;
        // The first probe is at angle1 itself; if the area there falls on the else side, the upper
        // bound becomes angle1, the width drops to zero and the next pass returns false.
        double angleNew = angle1;
        int num = 0;

        while (areaError(accuracyResultArea) > limit) {
            double absAngle = Math.abs(searchAngle1 - searchAngle2);
            // After the first probe each miss halves the interval, so a 2π interval drops below
            // the 1e-6 tolerance after roughly two dozen probes.
            if (absAngle < tolerance){
                breakAngle[0] = angleNew;
                String.format("区间[%f,%f)无法分割指定面积", angle1 * 180 / Math.PI, angle2 * 180 / Math.PI);
                String.format("迭代次数：%d,假设面积 %f,实际面积：%f,角度：%f", num, this.targetArea, accuracyResultArea, angleNew * 180/Math.PI);
                return false;
            }
            num++;

            Polygon sectorPolygon = buildSector(origin, angleNew, radius, clockwise);
            try {
                // geom[0] keeps the latest piece for the caller; when JTS throws TopologyException
                // both it and the area keep their previous values and the next bisection step is
                // decided on those.
                geom[0] = polygon.intersection(sectorPolygon);
                accuracyResultArea = geom[0].getArea();
            } catch (TopologyException e) {
                e.toString();
            }

            /*
             * 按二分法搜索分割角度
             * 递增搜索时，小于目标值向searchAngle2搜索；大于目标值向searchAngle1搜索
             * 递减搜索时，大于目标值向searchAngle2搜索；小于目标值向searchAngle1搜索
             */
            if (areaError(accuracyResultArea) > limit) {
                double angle = angleNew;
                // With isAscii the area grows with the angle, so an area below target raises the
                // lower bound; without it an area above target does. Example: bounds 0 and π,
                // rising, low area at π/2 gives bounds π/2 and π and the next probe at 3π/4.
                if ((accuracyResultArea < this.targetArea && isAscii) || (accuracyResultArea > this.targetArea && !isAscii)) {
                    searchAngle1 = angle;
                    angleNew = (angle + searchAngle2) / 2;
                } else {
                    searchAngle2 = angle;
                    angleNew = (angle + searchAngle1) / 2;
                }
            }
        }

        breakAngle[0] = angleNew;
        String.format("区间[%f,%f)分割成功", angle1 * 180 / Math.PI, angle2 * 180 / Math.PI);
        String.format("迭代次数：%d,假设面积 %f,实际面积：%f,角度：%f", num, this.targetArea, accuracyResultArea, angleNew * 180/Math.PI);
        return true;

    }

    /**
     * 构造分割线一侧的矩形多边形
     *
     * @param origin    基点
     * @param angle     旋转角度
     * @param radius    矩形边长
     * @param clockwise 方向
     * @return 矩形多边形
     */
    private Polygon buildSector(final Coordinate origin, final double angle, final double radius, final boolean clockwise) {
        // Points 0 and 3 lie radius ahead of and behind the origin on the cut line, points 1 and 2
        // are shifted radius to one side, and point 4 repeats point 0 to close the ring, giving a
        // 2·radius by radius rectangle whose long edge lies on the cut line.
        final Coordinate[] coordinates = new Coordinate[5];
        if (clockwise) {
            coordinates[0] = offsetPoint(origin, angle, radius);
            // Turning by plus π/2 puts the rectangle to the right of the bearing; the other branch
            // turns by minus π/2 and puts it to the left.
            coordinates[1] = offsetPoint(coordinates[0], angle + Math.PI * 0.5, radius);
            coordinates[3] = offsetPoint(origin, angle, -radius);
            coordinates[2] = offsetPoint(coordinates[3], angle + Math.PI * 0.5, radius);
            coordinates[4] = coordinates[0];
        } else {
            coordinates[0] = offsetPoint(origin, angle, radius);
            coordinates[1] = offsetPoint(coordinates[0], angle - Math.PI * 0.5, radius);
            coordinates[3] = offsetPoint(origin, angle, -radius);
            coordinates[2] = offsetPoint(coordinates[3], angle - Math.PI * 0.5, radius);
            coordinates[4] = coordinates[0];
        }
        final LinearRing linearRing = new LinearRing(factory.getCoordinateSequenceFactory().create(coordinates), factory);
        return new Polygon(linearRing, null, factory);
    }

    /**
     * 按方位角及偏距计算点
     */
    private Coordinate offsetPoint(final Coordinate origin, final double angle, final double radius) {
        // Angles are azimuths from the +y axis turning towards +x: from (0,0), angle 0 and radius
        // 10 gives (0,10), angle π/2 gives (10,0), and a negative radius points the opposite way.
        return new Coordinate(origin.x + Math.sin(angle) * radius, origin.y + radius * Math.cos(angle));
    }

    /**
     * 计算方位角
     */
    private double bearing(double fromX, double fromY, double toX, double toY) {
        double degree = Math.atan2(toX - fromX, toY - fromY);
        // atan2 with the x difference first yields the same azimuth offsetPoint uses, in (-π, π];
        // adding 2π maps negatives into [0, 2π), so the direction (-1,0) gives 3π/2.
        degree = degree < 0 ? degree + (2 * Math.PI) : degree;
        degree = degree > 2 * Math.PI ? degree - 2 * Math.PI : degree;
        return degree;
    }

    /**
     * 求两点距离
     *
     * @param x1 x1
     * @param y1 y1
     * @param x2 x2
     * @param y2 y2
     * @return 两点距离
     */
    private double distance(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    }

    /**
     * 求原始要素距离基点最远的距离
     *
     * @param polygon 目标要素
     * @param origin  基点
     * @return 距离
     */
    private double maxDistance(final Polygon polygon, final Coordinate origin) {
        // getCoordinates includes every ring and its closing repeat, so the maximum covers all
        // vertices; the polygon then lies in a circle of this radius around the origin, and a
        // rectangle built with it covers the whole polygon on its side.
        final Coordinate[] coordinates = polygon.getCoordinates();
        double max = 0;
        double distance;
        for (Coordinate coordinate : coordinates) {
            distance = distance(origin.getX(), origin.getY(), coordinate.getX(), coordinate.getY());
            if (distance > max) {
                max = distance;
            }
        }
        return max;
    }

    private double areaError(double areaAbs){
        double error = Math.abs(areaAbs - this.targetArea);
        new StringBuilder().append("getResultAreaAbs: ").append(error);
        return error;
    }

    /**
     * 判断一个角度是否切过面
     */
    private boolean hasCrossing(final double angle, final double distance) {
        // A segment of the given length from the origin along the angle; when it passes through
        // the polygon the intersection has at least two coordinates, while a touch at one point or
        // a miss yields fewer.
        final Coordinate[] coordinates = new Coordinate[2];
        coordinates[0] = origin;
        coordinates[1] = offsetPoint(coordinates[0], angle, distance);
        final LineString lineString = new LineString(factory.getCoordinateSequenceFactory().create(coordinates), factory);
        final Geometry geometry = polygon.intersection(lineString);
        final Coordinate[] cutCoordinates = geometry.getCoordinates();
        if (cutCoordinates.length >= 2){
                return true;
            }
        return false;
    }

    /**
     * 计算相交点
     *
     * @return 分割线与多边形的交点
     */
    public Coordinate[] getIntersections(ArrayList<Coordinate> array, Geometry[] geom) throws Exception {
        new StringBuilder().append("getIntersections: limit2 = ").append(limit);
        double resultAreaAbs = 0.0;

        // The output list is emptied first, so every null return leaves it empty.
        array.clear();
        // 边界处理
        if (targetArea < 0) {
            return null;
        }

        // 求解多边形面积
        final double area = polygon.getArea();
        new StringBuilder().append("getIntersections: 总面积 = ").append(String.format("%.3f", area));
        // limit is the allowed area error: below 10 it is 0.001, below 100 it is 0.01, otherwise
        // it becomes 1 or 10 only when the current limit does not exceed area/10000 and that size
        // is below 1 or above 10. Example: area 200000 gives size 20 and limit 10; area 50000
        // (size 5) keeps the current limit.
        if (area < 10) {
            limit = 0.001;
        } else if (area < 100) {
            limit = 0.01;
        } else if (limit <= area / 10000){
            double size = area / 10000;
            new StringBuilder().append("getIntersections: size  = ").append(String.format("%.3f", size));
            if (size < 1){
                limit = 1;
            }else if (size > 10){
                limit = 10;
            }
        }

        new StringBuilder().append("getIntersections: limit2 = ").append(limit);

        // 越界处理
        if (targetArea > area) {
            // A target beyond the whole area, or a polygon of zero area, has no cut, so null is
            // returned.
            return null;
        }
        if (area == 0.0) {
            return null;
        }

        // 基点到多边形的最远距离，作为矩形边长
        final double maxDistance = maxDistance(polygon, origin);
        // 遍历顶点，寻找切割面积为目标面积、零或全部面积的方位角
        Coordinate[] coordinates = polygon.getCoordinates();
        // area1 and area2 hold bearings in radians, π apart: area1 where the cut side is empty and
        // area2 where it is full. If no vertex bearing gives an empty or full side both stay 0 and
        // none of the search branches below runs.
        double cutAngle = 0;
        double area1 = 0, area2 = 0;
        for (Coordinate coordinate : coordinates) {
            if (Math.abs(coordinate.getX() - origin.getX()) > tolerance || Math.abs(coordinate.getY() - origin.getY()) > tolerance ) {
                double angle = bearing(origin.getX(), origin.getY(), coordinate.getX(), coordinate.getY());
                Polygon sectorPolygon = buildSector(origin, angle, maxDistance, clockwise);
                try {
                    geom[0] = polygon.intersection(sectorPolygon);
                    resultAreaAbs = geom[0].getArea();
                    // A vertex bearing that already gives the target area is used directly as the
                    // cut.
                    if (areaError(resultAreaAbs) < tolerance){
                        cutAngle = angle;
                        break;
                    }
                    // An empty side means the bearing π further on puts the whole polygon on that
                    // side; adding π and wrapping keeps it within [0, 2π], so 3π/2 gives π/2.
                    if (resultAreaAbs < tolerance){
                        area2 = angle + Math.PI;
                        if (area2 > Math.PI * 2){
                            area2 = area2 - Math.PI * 2;
                        }

                        area1 = angle;
                        break;
                    }
                    if ((Math.abs(resultAreaAbs - area) < tolerance) ){
                        area1 = angle + Math.PI;
                        if (area1 > Math.PI * 2){
                            area1 = area1 - Math.PI * 2;
                        }

                        area2 = angle;
                        break;
                    }
                } catch (TopologyException e) {
                    e.toString();
                }
            }
        }

        // beginArea is the cut-side area at bearing 0, where the arcs that wrap around start and
        // end, and it decides which of them can hold the target.
        final Polygon sectorPolygon = buildSector(origin, 0.0, maxDistance, clockwise);
        double beginArea = polygon.intersection(sectorPolygon).getArea();

        double[] breackAngleRad = new double[1];
        // The area is 0 at area1 and full at area2, so it is treated as rising across the arc
        // between them and falling across the arc that wraps through bearing 0; a target below
        // beginArea lies just after 0 and one at or above it just before 2π. Both directions
        // search the same intervals with the same isAscii values, only in a different order.
        if (clockwise){
            // 区间 area1 < area2
            if (area1 < area2 && areaError(resultAreaAbs) > limit) {
                // Intervals are tried in turn until hasCrossing confirms the angle; searchAngle's
                // own return value is not read, so acceptance rests on hasCrossing and on the area
                // check after the branches.
                boolean theSearchSuccess = false;
                // 区间 [0, area1) 进行二分查找, targetArea 大于[0] && 小于 beginArea,
                if (targetArea >= 0 && targetArea < beginArea ) {
                    searchAngle(0.0, area1, maxDistance, false, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                // 区间 [area1, area2) 进行二分查找, targetArea 大于0 && 不大于 area
                if (targetArea > 0 && targetArea <= area && !theSearchSuccess) {
                    searchAngle(area1, area2, maxDistance, true, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                // 最后，从area2 往后查找
                if (targetArea < area && targetArea >= beginArea && !theSearchSuccess){
                    searchAngle(area2, 2 * Math.PI, maxDistance, false, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                cutAngle = breackAngleRad[0];
                Geometry geometry= null;
                geometry = geom[0];
                resultAreaAbs = geometry.getArea();

            } else if (area1 > area2 && areaError(resultAreaAbs) > limit) {
                // Here the empty bearing is the larger one, so the rising arc wraps through 0 and
                // the falling arc is [area2, area1).
                boolean theSearchSuccess = false;
                if (targetArea < area && targetArea >= beginArea){
                    searchAngle(0.0, area2, maxDistance, true, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                if (targetArea > 0  && targetArea <= area && !theSearchSuccess) {
                    searchAngle(area2, area1, maxDistance, false, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                if (targetArea >= 0 && targetArea < beginArea && !theSearchSuccess){
                    searchAngle(area1, 2 * Math.PI, maxDistance, true, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                cutAngle = breackAngleRad[0];
                Geometry geometry= null;
                geometry = geom[0];
                resultAreaAbs = geometry.getArea();
            }
        }else{
            //逆时针
            // 区间 area1 < area2
            if (area1 < area2 && areaError(resultAreaAbs) > limit) {
                boolean theSearchSuccess = false;
                // 区间 [area2, 2*math.PI) 进行二分查找,targetArea < area
                if (targetArea < area && targetArea >= beginArea) {
                    searchAngle(area2, 2 * Math.PI, maxDistance, false, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                // 区间 [area1, area2) 进行二分查找, targetArea 大于0 && 不大于 area,
                if (targetArea > 0 && targetArea <= area && !theSearchSuccess) {
                    searchAngle(area1, area2, maxDistance, true, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                // 最后，区间 [0, area1) 进行二分查找,targetArea 大于[0] && 小于 beginArea,
                if (targetArea >= 0 && targetArea < beginArea && !theSearchSuccess){
                    searchAngle(0.0, area1, maxDistance, false, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                cutAngle = breackAngleRad[0];
                Geometry geometry= null;
                geometry = geom[0];
                resultAreaAbs = geometry.getArea();

            } else if (area1 > area2 && areaError(resultAreaAbs) > limit) {
                //区间 area2 < area1
                boolean theSearchSuccess = false;
                // 区间 [area1, 2*math.PI) ,targetArea 大于[0] && 小于 beginArea,
                if (targetArea >= 0 && targetArea < beginArea){
                    searchAngle(area1, 2 * Math.PI, maxDistance, true, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                // 区间 [area2, area1) 进行二分查找, targetArea 大于0 && 不大于 area,
                if (targetArea > 0 && targetArea <= area && !theSearchSuccess) {
                    searchAngle(area2, area1, maxDistance, false, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                // 最后，区间 [0, area2) 进行二分查找,targetArea 不小于 beginArea && 小于 area,
                if (targetArea < area && targetArea >= beginArea && !theSearchSuccess){
                    searchAngle(0.0, area2, maxDistance, true, breackAngleRad, geom);
                    double angleRad = breackAngleRad[0];
                    theSearchSuccess = hasCrossing(angleRad, maxDistance);
                }

                cutAngle = breackAngleRad[0];
                Geometry geometry= null;
                geometry = geom[0];
                resultAreaAbs = geometry.getArea();

            }
        }

        // Any case that left the piece's area more than limit from the target, including a scan
        // that found no empty or full bearing, ends with null.
        if (areaError(resultAreaAbs) > limit) {
            return null;
        }

        // 构造一条直线，穿过面，并计算交点
        Coordinate[] crossCoordinates = new Coordinate[2];
        // A segment 2·maxDistance long centred on the origin spans the whole polygon along the cut
        // bearing; its intersection gives the returned cut points.
        crossCoordinates[0] = offsetPoint(origin, cutAngle, -maxDistance);
        crossCoordinates[1] = offsetPoint(origin, cutAngle, maxDistance);
        LineString lineString = new LineString(factory.getCoordinateSequenceFactory().create(crossCoordinates), factory);
        Geometry geometry = polygon.intersection(lineString);
        coordinates = geometry.getCoordinates();


        Geometry polygon0= null;
        // The cut piece can come back as a multi-part or mixed collection, so only its first
        // Polygon part is copied; if there is none, null is returned even though the area matched.
        for(int i = 0; i<geom[0].getNumGeometries(); ++i){
            Geometry subgeo = geom[0].getGeometryN(i);
            final String geoTypeName = subgeo.getGeometryType();
            if (geoTypeName.compareTo("Polygon") == 0){
                polygon0 = subgeo;
                break;
            }
        }

        if (polygon0 == null){
            return null;
        }

        // The piece's ring coordinates, closing point included, go to the caller's list while the
        // method returns the cut line's coordinates.
        Coordinate[] tmpcoordinates = polygon0.getCoordinates().clone();

        array.addAll(Arrays.asList(tmpcoordinates));

        return coordinates;
    }

}
