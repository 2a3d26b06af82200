/*
 * Turns points picked on a map into JTS drawing shapes: three-point arcs, circles (center and rim
 * point, center and radius, or three rim points), squares, rectangles and Catmull-Rom spline
 * curves. Each such builder reads the first points of a CoordinateList, passes their y, x and z to
 * CoordTransformManager.blh2neh, optionally rescales the result from meters to the configured CAD
 * unit, and then exchanges the returned x and y before doing planar geometry. Circles are made by
 * buffering a center point and keeping the outer ring. They come back in GeometryWithParam with
 * the center and radius serialized to JSON. The one-argument overloads pass false for the CAD-unit
 * flag; the square and rectangle builders share one static GeometryFactory while the others create
 * their own.
 */
package com.garnovex.library.util.jts;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.Triangle;
import org.locationtech.jts.geom.util.AffineTransformation;
import org.locationtech.jts.operation.buffer.BufferOp;
import org.locationtech.jts.operation.buffer.BufferParameters;

/**
 * Holds only static builders and keeps no fields besides the shared factory, so calls are
 * independent apart from the transform and configuration objects they read through getInstance().
 */
public class JTSShapeHelper {
    final static public String TAG = "ShapeDrawHelper";


    /**
     * Plain mutable holder for a center, a radius and two bounding angles.
     */
    public static class Arc {
        public Coordinate center;
        public double radius;
        public double startAngle;
        public double endAngle;
    }


    /**
     * Default factory (floating precision, SRID 0) shared by createSquare1, createRectangle1,
     * createRectangle2 and createSquare2.
     */
    private static final GeometryFactory mGeometryFactory = new GeometryFactory();

    /**
     * Pairs a drawn geometry with a free-form string; the circle builders put the boundary ring in
     * geometry and a Gson JSON of center and radius in customParam.
     */
    public static class GeometryWithParam{
        public Geometry geometry;
        public String customParam;
        @Override
        public String toString() {
            return "GeometryWithParam{" +
                    "geometry=" + geometry +
                    ", customParam='" + customParam + '\'' +
                    '}';
        }
    }

    // region 圆


    public static boolean canFormRectangle(List<Coordinate> points) {
        // Tests whether the third point, projected onto the line p1→p2, lands between p1 and p2
        // inclusive; only the first three points are read and fewer than three give false.
        // Example: p1(0,0), p2(4,0), p3(2,3) gives dot 8 and length² 16, ratio 0.5, so true;
        // p3(5,1) gives ratio 1.25 and false.
        int n = points.size();
        if (n < 3 ) return false;

        Coordinate p1 = points.get(0);
        Coordinate p2 = points.get(1);
        Coordinate p3 = points.get(2);

        // 首先检查前三个点是否重合
        if (isPointsEqual(p1, p2) || isPointsEqual(p1, p3)) return false;
        // Coinciding p2 and p3 are rejected too, because p3 would then project exactly onto p2
        // (ratio 1) and pass the range test.
        if (isPointsEqual(p2, p3)) return false;

        // 向量p1->p2
        double dx1 = p2.x - p1.x;
        double dy1 = p2.y - p1.y;
        
        // 向量p1->p3
        double dx2 = p3.x - p1.x;
        double dy2 = p3.y - p1.y;
        
        // 计算点积
        double dotProduct = dx1 * dx2 + dy1 * dy2;

        // 计算向量p1->p2的长度平方
        double v1LengthSq = dx1 * dx1 + dy1 * dy1;
        // isPointsEqual only rejects points within 1e-10 on each axis; an edge with dx = 1e-6 and
        // dy = 0 survives that yet has length² 1e-12, and is rejected here before the division.
        if (v1LengthSq < 1e-10) return false;

        // 归一化dotProduct，使其与向量长度无关
        double normalizedDot = dotProduct / v1LengthSq;

        // 如果归一化后的点积在0到1之间，说明第三个顶点的投影在线段p1->p2上，认为可以构成矩形
        return normalizedDot >= 0 && normalizedDot <= 1;
    }



    

    /**
     * 三点画圆的核心算法：计算三个点确定的圆的圆心
     * 使用三角形三个顶点的垂直平分线交点作为圆心
     * p1 p2 p3 三角形三个顶点
     */
    private static Coordinate findCircumcenter(Coordinate p1, Coordinate p2, Coordinate p3) {
        // 计算三角形的外心坐标
        double ax = p1.x, ay = p1.y;
        // The center is the intersection of the perpendicular bisectors in closed form; d is four
        // times the triangle's signed area and is zero for collinear points, where the divisions
        // give Infinity or NaN instead of throwing.
        double bx = p2.x, by = p2.y;
        double cx = p3.x, cy = p3.y;
        
        // 计算外心坐标的行列式分母
        double d = 2 * (ax * (by - cy) + bx * (cy - ay) + cx * (ay - by));
        
        // 计算外心坐标
        double x = ((ax * ax + ay * ay) * (by - cy) +
                   (bx * bx + by * by) * (cy - ay) +
                   (cx * cx + cy * cy) * (ay - by)) / d;
        
        double y = ((ax * ax + ay * ay) * (cx - bx) +
                   (bx * bx + by * by) * (ax - cx) +
                   (cx * cx + cy * cy) * (bx - ax)) / d;
        
        // Example: (0,0), (2,0), (0,2) gives d = 8, x = 8 / 8 = 1 and y = 8 / 8 = 1, so the center
        // (1,1) lies √2 from each vertex; the result's z is NaN.
        return new Coordinate(x, y);
    }


    /**
     * Reduces a Polygon to its outer ring, dropping holes; anything else, including a MultiPolygon
     * or null, becomes an empty LineString, so callers always get a non-null line.
     */
    public static Geometry extractBoundary(Geometry polygon) {
        GeometryFactory factory = new GeometryFactory();
        if (polygon instanceof Polygon) {
            return ((Polygon) polygon).getExteriorRing();
        } else {
            return factory.createLineString(new Coordinate[0]);
        }
    }


    /**
     * 判断点p2是否在点p1到p3的逆时针方向上
     * 所有角度均为弧度制
     */
    private static boolean isPoint2InPoint1ToPoint3Counterclockwise(double p1, double p2, double p3) {
        // 将不大于0的角度加上2π
        if (!(p1 > 0d)) p1 += Math.PI * 2;
        // Like p1, p2 and p3 at or below zero move up one full turn, e.g. −π/2 becomes 3π/2, so
        // atan2 angles in (−π, π] all land in (0, 2π] and compare on one circle without a sign
        // break.
        if (!(p2 > 0d)) p2 += Math.PI * 2;
        if (!(p3 > 0d)) p3 += Math.PI * 2;

        // 创建一个包含三个角度的列表并排序
        List<Double> angles = new ArrayList<>(3);
        angles.add(p1);
        angles.add(p2);
        angles.add(p3);
        // After sorting, p2 must be p1's cyclic successor: 0.5, 1.0, 2.0 sorts with p2 right after
        // p1; with p1 = 2.0 the index wraps to 0 and p2 = 0.5 still passes. indexOf takes the
        // first match and the test is exact double equality, so p1 equal to p2 also gives true.
        Collections.sort(angles);

        // 找到p1在排序后的位置
        int idx = angles.indexOf(p1);

        // 如果p1不是排到最后的元素，则p2应该紧跟在p1之后
        // 如果p1是最后一个元素，则p2应该是第一个元素
        return angles.get((idx < angles.size() - 1) ? idx + 1 : 0).doubleValue() == p2;
    }


    /**
     * 根据三点数据画圆弧
     *
     * @param data 三点数据
     * @return Geometry 圆弧
     */
    public static Geometry createARC(CoordinateList data) {
        // Arc from the first three points in plane units, without CAD scaling.
        return createARC(data, false);
    }



    /**
     * 两点是否相等
     * p1 点1
     * p2 点2
     */
    private static boolean isPointsEqual(Coordinate p1, Coordinate p2) {
        // Null on either side, both included, counts as not equal; otherwise x and y must each
        // differ by under 1e-10, and z is ignored.
        if (p1 == null || p2 == null) return false;
        return Math.abs(p1.x - p2.x) < 1e-10 && 
               Math.abs(p1.y - p2.y) < 1e-10;
    }




    /** 三点画圆弧 data 三点数据 isTransformCadUnit 是否将米转为cad单位 */
    public static Geometry createARC(CoordinateList data , boolean isTransformCadUnit) {
        // Needs at least three points, else null; extras are ignored. The arc starts at the first
        // point, passes through the second and ends at the third.
        if (data.size() > 2) {
             
            // Each input's y, x and z go to blh2neh in that order; the returned coordinates are
            // then altered in place by the optional scaling.
            Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
            Coordinate pt2C = CoordTransformManager.getInstance().blh2neh(data.get(1).y, data.get(1).x, data.get(1).z);
            Coordinate pt3C = CoordTransformManager.getInstance().blh2neh(data.get(2).y, data.get(2).x, data.get(2).z);

            if (isTransformCadUnit) {
                // 将米转为cad单位
                meterToCadUnit(pt1C);
                meterToCadUnit(pt2C);
                meterToCadUnit(pt3C);
            }

            // The plane results are read with x and y exchanged, so all arc math below works on
            // (result.y, result.x); z is dropped.
            double x1 = pt1C.y;
            double y1 = pt1C.x;
            double x2 = pt2C.y;
            double y2 = pt2C.x;
            double x3 = pt3C.y;
            double y3 = pt3C.x;

            // 创建几何工厂
            GeometryFactory factory = new GeometryFactory();
            
            // 创建三个点
            Coordinate p1 = new Coordinate(x1, y1); // 第一个点
            Coordinate p2 = new Coordinate(x2, y2); // 第二个点
            Coordinate p3 = new Coordinate(x3, y3); // 第三个点
            
            // 计算圆心 O
            Coordinate center = findCircumcenter(p1, p2, p3);
            
            // 计算半径 r
            double radius = center.distance(p1);
            
            // 计算起始角（第一点）和结束角（第三点）
            double startAngle = Math.atan2(p1.y - center.y, p1.x - center.x);
            double endAngle = Math.atan2(p3.y - center.y, p3.x - center.x);
            
            // 判断是顺时针还是逆时针（通过计算有向面积）
            // 大于0表示逆时针，否则为顺时针
            double direction = (x2 - x1) * (y3 - y1) - (y2 - y1) * (x3 - x1);
            
            // direction is the cross product (p2−p1)×(p3−p1): positive means p1→p2→p3 turns
            // counterclockwise, so p2 lies on the counterclockwise arc from p1 to p3. Example:
            // p1(1,0), p2(0,1), p3(−1,0) gives 2, start 0 and end π, a sweep through p2.
            if (direction > 0) {
                // 逆时针：直接使用起始角和结束角
                if (endAngle < startAngle) {
                    // Keeps end above start so the sampling runs counterclockwise: start 3π/4 and
                    // end −3π/4 becomes end 5π/4, a π/2 sweep rather than a negative one.
                    endAngle += 2 * Math.PI;
                }
            } else {
                // 顺时针：交换起始角和结束角
                double temp = endAngle;
                // For a clockwise pick the angles are swapped so sampling still runs
                // counterclockwise, from p3 to p1; the reversal after the loop puts p1 first
                // again. Example: p1(−1,0), p2(0,1), p3(1,0) gives direction −2, start π and end
                // 0, swapped to 0 and π.
                endAngle = startAngle;
                startAngle = temp;

                if (endAngle < startAngle) {
                    endAngle += 2 * Math.PI;
                }
            }

            // 默认点数100
            int numPoints = 100;
            // 101 vertices for 100 equal angular steps, the first at startAngle and the last at
            // endAngle.
            Coordinate[] coords = new Coordinate[numPoints + 1];
            double angleStep = (endAngle - startAngle) / numPoints;
            
            for (int i = 0; i <= numPoints; i++) {
                double angle = startAngle + i * angleStep;
                double x = center.x + radius * Math.cos(angle);
                double y = center.y + radius * Math.sin(angle);
                coords[i] = new Coordinate(x, y);
            }
            
            // 如果是顺时针方向，反转坐标数组，使圆弧从第一点开始
            if (direction <= 0) {
                // Arrays.asList is backed by coords, so reversing the list reverses the array in
                // place and the LineString below gets the new order without a copy.
                List<Coordinate> coordList = Arrays.asList(coords);
                Collections.reverse(coordList);
            }

            return factory.createLineString(coords);
        }
        return null;
    }


    /** 根据圆心、半径、起始角和结束角（弧度）生成圆弧 */
    public static LineString createArcGeometry(Coordinate center, double radius, double startAngle, double endAngle, GeometryFactory factory) {
        // Samples 101 points in 100 equal steps with no wrap adjustment: end below start sweeps
        // clockwise, and a span over 2π overlaps itself. Example: center (0,0), radius 2, 0 to π/2
        // gives step π/200, first (2,0), last about (0,2); points are 2D.
        int numPoints = 100;
        Coordinate[] coords = new Coordinate[numPoints + 1];
        double angleStep = (endAngle - startAngle) / numPoints;

        for (int i = 0; i <= numPoints; i++) {
            double angle = i * angleStep + startAngle;
            double x = center.x + Math.cos(angle) * radius;
            double y = center.y + Math.sin(angle) * radius;
            coords[i] = new Coordinate(x, y);
        }

        // Built with the caller's factory, so the line carries its precision model and SRID.
        return factory.createLineString(coords);
    }


    /** 两点画圆（圆心和圆上一点） */
    @Nullable
    public static GeometryWithParam createCircle1(CoordinateList data) {
        return createCircle1(data, false);
    }

    @Nullable
    public static GeometryWithParam createCircle1(CoordinateList data, boolean isTransformCadUnit) {
        // The first point is the center and the second lies on the rim; more points are ignored
        // and fewer return null.
        if (data.size() >= 2) {
            // 以第一点为圆心、到第二点的距离为半径画圆
            Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
            Coordinate pt2C = CoordTransformManager.getInstance().blh2neh(data.get(1).y, data.get(1).x, data.get(1).z);

            if (isTransformCadUnit) {
                // 将米转为cad单位
                meterToCadUnit(pt1C);
                meterToCadUnit(pt2C);
            }

            // x and y are exchanged as in the other builders while z is kept; the radius below
            // uses only x and y, since Coordinate.distance is planar.
            double x1 = pt1C.y;
            double y1 = pt1C.x;
            double z1 = pt1C.z;
            double x2 = pt2C.y;
            double y2 = pt2C.x;
            double z2 = pt2C.z;

            Coordinate pt1 = new Coordinate(x1, y1, z1);
            Coordinate pt2 = new Coordinate(x2, y2, z2);
            // 创建GeometryFactory
            GeometryFactory geometryFactory = new GeometryFactory(); 

            // 计算半径
            double radius = pt1.distance(pt2);
            // The circle is the buffer polygon of the center, and only its outer ring is returned
            // as the geometry.
            Geometry circle = createSmoothCircle(geometryFactory.createPoint(pt1), radius, 100);

            Geometry geometry = extractBoundary(circle);

            GeometryWithParam geometryWithParam = new GeometryWithParam();
            geometryWithParam.geometry = geometry;

            SimpleCircle simpleCircle = new SimpleCircle();
            simpleCircle.setCenter(pt1);
            simpleCircle.setRadius(radius);

            // customParam carries the exact center and radius, which the ring only approximates
            // with a few hundred edges.
            String customParam = new Gson().toJson(simpleCircle);
            geometryWithParam.customParam = customParam;
            return geometryWithParam;
        }
        return null;
    }


    // region 绘制圆图形



    private static void meterToCadUnit(Coordinate pt1C) {
        // 米转为cad单位
        pt1C.x = meterToCadUnit(pt1C.x);
        pt1C.y = meterToCadUnit(pt1C.y);
        pt1C.z = meterToCadUnit(pt1C.z);
    }

    /**
     * Buffers a point by radius to get a polygonal circle. segments is the count per quarter
     * circle and is the value that takes effect, replacing the 360 set on params, so 100 gives
     * about 400 edges; a zero or negative radius gives an empty result.
     */
    public static Geometry createSmoothCircle(Point center, double radius, int segments) {
        BufferParameters params = new BufferParameters();
        params.setSingleSided(false);
        params.setQuadrantSegments(360);
        BufferOp bufferBuilder = new BufferOp(center, params);
        bufferBuilder.setQuadrantSegments(segments);
        return bufferBuilder.getResultGeometry(radius);
    }

    // endregion


    /** 已知圆心和半径画圆 */
    public static GeometryWithParam createCircle1ByRadius(CoordinateList data, double radius) {
        return createCircle1ByRadius(data, radius, false);
    }

    /** 已知圆心和半径画圆 */
    public static GeometryWithParam createCircle1ByRadius(CoordinateList data, double radius, boolean isTransformCadUnit) {
        // Only the first point is read, as the center; an empty list returns null. With CAD
        // scaling on, the radius argument is converted along with the center, so it must be given
        // in meters.
        if (data.size() >= 1) {
            Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
            if (isTransformCadUnit) {
                meterToCadUnit(pt1C);
                radius = meterToCadUnit(radius);
            }
            double x1 = pt1C.y;
            double y1 = pt1C.x;
            double z1 = pt1C.z;
            Coordinate pt1 = new Coordinate(x1, y1, z1);
            GeometryFactory geometryFactory = new GeometryFactory();


            Geometry geometry1 = createSmoothCircle(geometryFactory.createPoint(pt1), radius, 100);
            Geometry geometry = extractBoundary(geometry1);

            GeometryWithParam geometryWithParam = new GeometryWithParam();
            geometryWithParam.geometry = geometry;

            SimpleCircle simpleCircle = new SimpleCircle();
            simpleCircle.setCenter(pt1);
            simpleCircle.setRadius(radius);

            String customParam = new Gson().toJson(simpleCircle);
            geometryWithParam.customParam = customParam;
            return geometryWithParam;
        }
        return null;
    }


    /** 三点画圆 */
    public static GeometryWithParam createCircle2(CoordinateList data) {
        return createCircle2(data, false);
    }

    /** 三点画圆 */
    public static GeometryWithParam createCircle2(CoordinateList data, boolean isTransformCadUnit) {
        // Uses the first three points as rim points, fewer return null; JTS Triangle's
        // circumcentre gives the same center that findCircumcenter computes.
        if (data.size() >= 3) {
            Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
            Coordinate pt2C = CoordTransformManager.getInstance().blh2neh(data.get(1).y, data.get(1).x, data.get(1).z);
            Coordinate pt3C = CoordTransformManager.getInstance().blh2neh(data.get(2).y, data.get(2).x, data.get(2).z);

            if (isTransformCadUnit) {
                // 将米转为cad单位
                meterToCadUnit(pt1C);
                meterToCadUnit(pt2C);
                meterToCadUnit(pt3C);
            }

            double x1 = pt1C.y;
            double y1 = pt1C.x;
            double x2 = pt2C.y;
            double y2 = pt2C.x;
            double x3 = pt3C.y;
            double y3 = pt3C.x;
            // 创建三个点
            Coordinate p1 = new Coordinate(x1, y1); // 第一个点
            Coordinate p2 = new Coordinate(x2, y2); // 第二个点
            Coordinate p3 = new Coordinate(x3, y3); // 第三个点
            Triangle circumcircle = new Triangle(p1, p2, p3);
            Coordinate centerC = circumcircle.circumcentre();

            // 计算半径
            double radius = centerC.distance(p1);

            Geometry geometry1 = createSmoothCircle(new GeometryFactory().createPoint(centerC), radius, 100);
            Geometry geometry = extractBoundary(geometry1);

            GeometryWithParam geometryWithParam = new GeometryWithParam();
            geometryWithParam.geometry = geometry;

            SimpleCircle simpleCircle = new SimpleCircle();
            // Triangle.circumcentre builds its result from x and y only, so z starts as NaN; it is
            // set to 0 before reaching SimpleCircle and Gson, since default Gson refuses NaN and
            // infinite doubles.
            if (Double.isNaN(centerC.z) || Double.isInfinite(centerC.z)) {
                centerC.z = 0.0d;
            }
            simpleCircle.setCenter(centerC);
            simpleCircle.setRadius(radius);
            String customParam = new Gson().toJson(simpleCircle);
            geometryWithParam.customParam = customParam;
            return geometryWithParam;
        }
        return null;
    }




    // endregion


    // region 矩形



    /** 根据对角线画正方形 */
    public static Geometry createSquare1(CoordinateList data) {
        return createSquare1(data, false);
    }


    /** 根据对角线画正方形 data 两点数据 */
    public static Geometry createSquare1(CoordinateList data, boolean isTransformCadUnit) {
        // Exactly two points, the ends of one diagonal, are required; null or any other count
        // returns null.
        if (data == null || data.size() != 2) {
            return null;
        }

        Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
        Coordinate pt2C = CoordTransformManager.getInstance().blh2neh(data.get(1).y, data.get(1).x, data.get(1).z);

        if (isTransformCadUnit) {
            // 将米转为cad单位
            meterToCadUnit(pt1C);
            meterToCadUnit(pt2C);
        }

        double x1 = pt1C.y;
        double y1 = pt1C.x;
        double z1 = pt1C.z;
        double x2 = pt2C.y;
        double y2 = pt2C.x;
        double z2 = pt2C.z;

        // 创建两个点
        Coordinate pt1 = new Coordinate(x1, y1, z1); // 第一个点
        Coordinate pt2 = new Coordinate(x2, y2, z2); // 第二个点

        // 创建两点之间的线段
        Coordinate[] lineCoords = new Coordinate[]{pt1, pt2};
        // The diagonal is built as a LineString so its centroid, the segment midpoint, can serve
        // as the rotation center.
        Geometry line = mGeometryFactory.createLineString(lineCoords);

        // 获取线段的中点
        Point midPoint = line.getCentroid();

        // 以中点为中心，旋转90度，得到中垂线
        AffineTransformation transform = new AffineTransformation();
        // Rotating the diagonal 90° counterclockwise about its midpoint gives the other diagonal,
        // equally long and perpendicular, as a square's diagonals are. Example: (0,0)–(2,2) about
        // (1,1) becomes (2,0)–(0,2).
        transform.rotate(Math.toRadians(90), midPoint.getX(), midPoint.getY());

        LineString perpendicularLine = (LineString) transform.transform(line);

		// 获取旋转后的点
        Coordinate[] perpendicularCoords = perpendicularLine.getCoordinates();

        // 创建一个坐标列表，保证点逆时针或者顺时针
        CoordinateList  coordinateList= new CoordinateList();

        // 使用 JTS 将对角线两端点和中垂线两端点组成正方形
        coordinateList.add(pt1);
        // Alternating the two diagonals' ends (pt1, rotated pt1, pt2, rotated pt2) walks the
        // square counterclockwise, giving (0,0), (2,0), (2,2), (0,2) in the example; closeRing
        // then repeats the first vertex.
        coordinateList.add(perpendicularCoords[0]);
        coordinateList.add(pt2);
        coordinateList.add(perpendicularCoords[1]);
        coordinateList.closeRing();
        Coordinate[] coordinates = coordinateList.toCoordinateArray();

        // Returned as a closed LineString, not a Polygon or LinearRing.
        return mGeometryFactory.createLineString(coordinates);
    }

    /** 根据一条边和对边上一点画矩形 */
    public static Geometry createRectangle1(CoordinateList data) {
        return createRectangle1(data, false);
    }

    /** 根据一条边和对边上一点画矩形 */
    public static Geometry createRectangle1(CoordinateList data, boolean isTransformCadUnit) {
        // Requires exactly three points: pt1 and pt2 form one side and pt3 lies anywhere on the
        // line of the opposite side; null or another count returns null.
        if (data == null || data.size() != 3) {
            return null;
        }

        Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
        Coordinate pt2C = CoordTransformManager.getInstance().blh2neh(data.get(1).y, data.get(1).x, data.get(1).z);
        Coordinate pt3C = CoordTransformManager.getInstance().blh2neh(data.get(2).y, data.get(2).x, data.get(2).z);

        if (isTransformCadUnit) {
            // 将米转为cad单位
            meterToCadUnit(pt1C);
            meterToCadUnit(pt2C);
            meterToCadUnit(pt3C);
        }

        double x1 = pt1C.y;
        double y1 = pt1C.x;
        double z1 = pt1C.z;
        double x2 = pt2C.y;
        double y2 = pt2C.x;
        double z2 = pt2C.z;
        double x3 = pt3C.y;
        double y3 = pt3C.x;
        double z3 = pt3C.z;

        // 创建三个点
        Coordinate pt1 = new Coordinate(x1, y1, z1); // 第一个点
        Coordinate pt2 = new Coordinate(x2, y2, z2); // 第二个点
        Coordinate pt3 = new Coordinate(x3, y3, z3); // 第三个点

        // 计算第一条边的向量
        double dx1 = pt2.x - pt1.x;
        double dy1 = pt2.y - pt1.y;
        double length1 = Math.sqrt(dx1 * dx1 + dy1 * dy1);

        // 防止除以零
        if (length1 < 1e-10) {
            // A side shorter than 1e-10 returns null before the normal below divides by its
            // length.
            return null;
        }

        // 计算单位法向量
        double ux = -(dy1 / length1);  // 注意这里交换了dx1和dy1的位置
        double uy = dx1 / length1;     // 并改变了符号来获得垂直向量

        // 计算第三个点到第一条边的垂直距离
        double distance = pointToLineDistance(pt1, pt2, pt3);

        // 根据三点的方向确定移动方向
        if ((pt1.x - pt3.x) * (pt2.y - pt3.y) - (pt1.y - pt3.y) * (pt2.x - pt3.x) < 0) {
            // The cross product above is the orientation of pt1, pt2, pt3; negative means pt3 is
            // right of pt1→pt2, so the normal flips to that side. Example: pt1(0,0), pt2(4,0),
            // pt3(1,−3) gives −12, normal (0,−1), distance 3, far corners (4,−3) and (0,−3).
            ux = -ux;
            uy = -uy;
        }

        // 计算矩形的另外两个顶点
        Coordinate pt3New = new Coordinate(pt2.x + ux * distance, pt2.y + uy * distance);
        // With pt3 on the side's own line the distance is 0 and the ring collapses onto that side.
        Coordinate pt4 = new Coordinate(pt1.x + ux * distance, pt1.y + uy * distance);

        // 创建矩形的所有顶点（包括闭合点，首点和最后点）
        Coordinate[] coordinates = new Coordinate[] {
                pt1, pt2, pt3New, pt4, pt1
        };

        // The closing pt1 is added by hand because a LinearRing must start and end on the same
        // point; the two computed corners carry no z.
        Geometry geometry = mGeometryFactory.createLinearRing(coordinates);

        return geometry;
    }



    /** 三点画矩形 */
    public static Geometry createRectangle2(CoordinateList data) {
        return createRectangle2(data, false);
    }

    /** 三点画矩形 */
    public static Geometry createRectangle2(CoordinateList data, boolean isTransformCadUnit) {
        // Requires exactly three points; null or another count returns null. The rectangle is
        // centered on pt1: half its length is the pt1–pt2 distance and half its width is pt3's
        // distance from the pt1–pt2 line.
        if (data == null || data.size() != 3) {
            return null;
        }

        Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
        Coordinate pt2C = CoordTransformManager.getInstance().blh2neh(data.get(1).y, data.get(1).x, data.get(1).z);
        Coordinate pt3C = CoordTransformManager.getInstance().blh2neh(data.get(2).y, data.get(2).x, data.get(2).z);

        if (isTransformCadUnit) {
            // 将米转为cad单位
            meterToCadUnit(pt1C);
            meterToCadUnit(pt2C);
            meterToCadUnit(pt3C);
        }

        double x1 = pt1C.y;
        double y1 = pt1C.x;
        double z1 = pt1C.z;
        double x2 = pt2C.y;
        double y2 = pt2C.x;
        double z2 = pt2C.z;
        double x3 = pt3C.y;
        double y3 = pt3C.x;
        double z3 = pt3C.z;

        // 创建三个点
        Coordinate pt1 = new Coordinate(x1, y1, z1); // 第一个点
        Coordinate pt2 = new Coordinate(x2, y2, z2); // 第二个点
        Coordinate pt3 = new Coordinate(x3, y3, z3); // 第三个点


        // 计算边界向量
        double dx = pt2.x - pt1.x;
        double dy = pt2.y - pt1.y;

        // 计算边界长度
        double length = Math.sqrt(dx * dx + dy * dy);

        // 防止除以零
        if (length < 1e-10) {
            // A pt1–pt2 span under 1e-10 returns null before the division below.
            return null;
        }

        // 计算垂直方向的单位向量
        double perpX = -dy / length;
        double perpY = dx / length;

        // 计算第三个点到边的距离
        double distance = pointToLineDistance(pt1, pt2, pt3);

        // 计算垂直偏移量
        double offsetX = perpX * distance;
        // The distance is unsigned, so the side of the line pt3 falls on doesn't change the
        // result.
        double offsetY = perpY * distance;

        // 计算矩形的四个顶点
        Coordinate corner1 = new Coordinate(pt1.x - dx + offsetX, pt1.y - dy + offsetY);
        Coordinate corner2 = new Coordinate(pt1.x + dx + offsetX, pt1.y + dy + offsetY);
        Coordinate corner3 = new Coordinate(pt1.x + dx - offsetX, pt1.y + dy - offsetY);
        Coordinate corner4 = new Coordinate(pt1.x - dx - offsetX, pt1.y - dy - offsetY);




        CoordinateList  coordinateList= new CoordinateList();


        // 使用 JTS 将四个顶点组成矩形
        coordinateList.add(corner1);
        coordinateList.add(corner2);
        coordinateList.add(corner3);
        coordinateList.add(corner4);

        // Appends a copy of corner1 so the LineString returned below is closed.
        coordinateList.closeRing();

        Coordinate[] coordinates = coordinateList.toCoordinateArray();

        // 创建多边形
        Geometry polygon = mGeometryFactory.createLineString(coordinates);

        return polygon;
    }





    /** 以第一点为中心画正方形，中心到各顶点的距离为两点间距离 */
    public static Geometry createSquare2(CoordinateList data) {
        // Coordinates are never scaled to CAD units here. Exactly two points are needed, the
        // center and a point whose distance sets the center-to-vertex distance; null or another
        // count returns null.
        if (data == null || data.size() != 2) {
            return null;
        }

        Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(data.get(0).y, data.get(0).x, data.get(0).z);
        Coordinate pt2C = CoordTransformManager.getInstance().blh2neh(data.get(1).y, data.get(1).x, data.get(1).z);

        // x and y of the plane results are exchanged, as in the other builders.
        Coordinate pt1N = new Coordinate(pt1C.y, pt1C.x, pt1C.z);
        Coordinate pt2N = new Coordinate(pt2C.y, pt2C.x, pt2C.z);

        // 将第二点绕第一点分别旋转45度、135度、225度、315度，得到正方形的四个顶点
        Coordinate[] topRight = rotateLine(pt1N, pt2N, 45);
        Coordinate[] bottomLeft = rotateLine(pt1N, pt2N, 135);
        Coordinate[] topLeft = rotateLine(pt1N, pt2N, 225);
        Coordinate[] bottomRight = rotateLine(pt1N, pt2N, 315);

        CoordinateList  coordinateList= new CoordinateList();

        // 使用 JTS 将四个顶点组成正方形
        coordinateList.add(topRight[1]);
        coordinateList.add(bottomLeft[1]);
        coordinateList.add(topLeft[1]);
        coordinateList.add(bottomRight[1]);
        coordinateList.closeRing();

        Coordinate[] coordinates = coordinateList.toCoordinateArray();

        // 创建多边形
        Geometry polygon = mGeometryFactory.createLineString(coordinates);

        return polygon;
    }


    /** 将线段绕起始点旋转 */
    private static Coordinate[] rotateLine(Coordinate start, Coordinate end, double angleDegrees) {
        // Returns start and end rotated about start; positive JTS rotation angles turn
        // counterclockwise, and createSquare2 reads only index 1.
        double rotateAngleRadians = Math.toRadians(angleDegrees);

        AffineTransformation affineTransformation = AffineTransformation.rotationInstance(rotateAngleRadians, start.x, start.y);

        Coordinate coordinate = new Coordinate();
        // The result goes into a new Coordinate, leaving end unchanged.
        affineTransformation.transform(end, coordinate);


        return new Coordinate[]{start, coordinate};
    }


    /**
     * 计算点到直线的垂直距离
     */
    private static double pointToLineDistance(Coordinate p1, Coordinate p2, Coordinate point) {
        // 计算直线的系数 Ax + By + C = 0
        double A = p2.y - p1.y;
        double B = p1.x - p2.x;
        double C = p2.x * p1.y - p1.x * p2.y;

        // 计算点到直线的距离
        double distance = Math.abs(A * point.x + B * point.y + C) / Math.sqrt(A * A + B * B);

        return distance;
    }

    // endregion

    // region 样条曲线


    /** 生成样条曲线 */
    public static Geometry createSplineCurves(CoordinateList data) {
        return createSplineCurves(data, false);
    }

    /**
     * data 点列表
     */
    public static Geometry createSplineCurves(CoordinateList data, boolean isTransformCadUnit) {
        // Needs at least two points, else null; each point is converted, optionally scaled and
        // x/y-exchanged before fitting.
        if (data.size() >= 2) {
            Coordinate[] allCoordinates = new Coordinate[data.size()];
            for (int i = 0; i < data.size(); i++) {
                Coordinate coord = data.get(i);
                Coordinate pt1C = CoordTransformManager.getInstance().blh2neh(coord.y, coord.x, coord.z);

                if (isTransformCadUnit) {
                    // 将米转为cad单位
                    meterToCadUnit(pt1C);
                }

                // z stays on the control points, but the spline samples are 2D.
                allCoordinates[i] = new Coordinate(pt1C.y, pt1C.x, pt1C.z);
            }



            // 计算并返回曲线上的所有点
             return createCatmullRomSpline(allCoordinates, 50);

        }
        return null;
    }

    // 样条曲线拟合采用 Catmull-Rom 样条曲线
    public static LineString createCatmullRomSpline(Coordinate[] controlPoints, int segments) {
        // Fewer than two control points run no span and give an empty LineString.
        List<Coordinate> curvePoints = new ArrayList<>();

        // Each pass fits the span p1→p2; at either end the absent neighbor is replaced by
        // repeating the endpoint, so the curve still starts at the first control point and ends at
        // the last.
        for (int i = 0; i < controlPoints.length - 1; i++) {
            Coordinate p0 = i == 0 ? controlPoints[i] : controlPoints[i - 1];
            Coordinate p1 = controlPoints[i];
            Coordinate p2 = controlPoints[i + 1];
            Coordinate p3 = i == controlPoints.length - 2 ? controlPoints[i + 1] : controlPoints[i + 2];

            for (int j = 0; j < segments; j++) {
                // t runs from 0 to 1 inclusive in segments − 1 steps, so each span's last sample
                // equals the next span's first and each interior joint appears twice; 3 control
                // points with 50 samples give 100 vertices.
                double t = j / (double) (segments - 1);
                Coordinate point = calculateCatmullRomPoint(t, p0, p1, p2, p3);
                curvePoints.add(point);
            }
        }

        Coordinate[] coordinates = new Coordinate[curvePoints.size()];
        curvePoints.toArray(coordinates);

        GeometryFactory geometryFactory = new GeometryFactory();

        return geometryFactory.createLineString(coordinates);
    }

    private static Coordinate calculateCatmullRomPoint(double t, Coordinate p0, Coordinate p1, Coordinate p2, Coordinate p3) {
        // Uniform Catmull-Rom with the 0.5 factor: t = 0 returns p1 and t = 1 returns p2, since at
        // t = 1 the p0, p1 and p3 terms cancel and 0.5 × 2p2 remains; p0 and p3 only shape the
        // tangents.
        double t2 = t * t;
        double t3 = t2 * t;

        double x = 0.5 * ((2.0 * p1.x) +
                (-p0.x + p2.x) * t +
                (2.0 * p0.x - 5.0 * p1.x + 4.0 * p2.x - p3.x) * t2 +
                (-p0.x + 3.0 * p1.x - 3.0 * p2.x + p3.x) * t3);

        double y = 0.5 * ((2.0 * p1.y) +
                (-p0.y + p2.y) * t +
                (2.0 * p0.y - 5.0 * p1.y + 4.0 * p2.y - p3.y) * t2 +
                (-p0.y + 3.0 * p1.y - 3.0 * p2.y + p3.y) * t3);

        return new Coordinate(x, y);
    }





    // endregion

    // region 工具类  geometry2CoordinateList


    public static CoordinateList geometry2CoordinateList(Geometry geometry) {
        // Copies the geometry's coordinates into a CoordinateList through the single-argument add,
        // which keeps repeated points such as a ring's closing vertex.
        CoordinateList coordinateList = new CoordinateList();
        Coordinate[] coordinates = geometry.getCoordinates();
        for (Coordinate coordinate : coordinates) {
            coordinateList.add(coordinate);
        }
        return coordinateList;
    }


    private static double meterToCadUnit(double meter) {

        // The target unit is read from the survey configuration on every call, so a config change
        // applies to the next conversion.
        return GeoUtils.metersToUnit(meter, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadUnit());
    }


     // endregion
}
