/*
 * Collects 3D points and reports a bounding box whose maxX field holds the surface area of their
 * Delaunay triangulation. Points are added with addPoint, or converted from a coordinate list by
 * fromBlhCoordinates through the CoordTransformManager singleton. buildResult then takes the box
 * from a PolygonShape2 built on x and y and overwrites maxX with the area from triangulate.
 * perimeter measures a list passed in, not the stored points.
 */
package com.garnovex.daldelin.area;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.coordinatesystem.CoordTransformManager;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.triangulate.DelaunayTriangulationBuilder;

public class SurfaceAreaCalculator {

    //面积图形计算工厂
    private final GeometryFactory geometryFactory = new GeometryFactory();
    /**
     * Kept in insertion order, duplicates included; read by both buildResult and triangulate.
     */
    private final List<Coordinate> coordinates = new ArrayList<>();

    /**
     * 三角剖分，并累加各三角面的面积
     */
    private AreaShape.BoundingBox2 triangulate() {

        AreaShape.BoundingBox2 boundingBox = new AreaShape.BoundingBox2();
        // With fewer than three points the box is returned as BoundingBox2 constructs it.
        if (coordinates.size() < 3) return boundingBox;

        //三角剖分
        DelaunayTriangulationBuilder builder = new DelaunayTriangulationBuilder();
        // The triangulation is over x and y, while triangleArea also uses z, so the area follows
        // the surface's height.
        builder.setSites(coordinates);
        Geometry polygon = builder.getTriangles(geometryFactory);
        // minX and minY here get the triangles' total edge length and planar area, but buildResult
        // copies only maxX.
        boundingBox.minX = polygon.getLength();
        boundingBox.minY = polygon.getArea();

        //计算三角面，并计算总面积
        double sumArea = 0;
        int numTriangles = polygon.getNumGeometries();
        for (int i = 0; i < numTriangles; i++) {
            //取第i个三角面
            Coordinate[] coor = polygon.getGeometryN(i).getCoordinates();
            // Each triangle ring is closed, with four coordinates, so the first three are its
            // vertices.
            if (coor.length < 3) continue;
            double area = triangleArea(coor[0], coor[1], coor[2]);
            sumArea += area;
        }
        // 叉积模长为三角形面积的两倍
        boundingBox.maxX = Math.abs(sumArea) / 2.0;
        return boundingBox;
    }

    private double triangleArea(Coordinate c1, Coordinate c2, Coordinate c3) {
        Coordinate v1 = new Coordinate(), v2 = new Coordinate();
        v1.x = c1.x - c2.x;
        v1.y = c1.y - c2.y;
        v1.z = c1.z - c2.z;
        v2.x = c1.x - c3.x;
        v2.y = c1.y - c3.y;
        v2.z = c1.z - c3.z;

        // The length of the cross product of the two edge vectors, which is twice the triangle's
        // area and is halved by the caller.
        double area = Math.sqrt(
                Math.pow(v1.y * v2.z - v2.y * v1.z, 2) +
                        Math.pow(v1.z * v2.x - v1.x * v2.z, 2) +
                        Math.pow(v1.x * v2.y - v1.y * v2.x, 2)
        );
        return area;
    }

    //计算两点之间的距离
    private double distance(Coordinate p1, Coordinate p2) {
        double dx = p2.x - p1.x;
        double dy = p2.y - p1.y;
        double dz = p2.z - p1.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }


    // 从经纬度坐标集合计算面积BoundingBox
    @Nullable
    public static AreaShape.BoundingBox2 fromBlhCoordinates(@NonNull CoordinateList blhCoordinates) {
        // The count includes null entries skipped below, so fewer than three points may still
        // reach buildResult.
        if (blhCoordinates.size() < 3) return null;
        SurfaceAreaCalculator surfaceAreaCalc = new SurfaceAreaCalculator();
        for (Coordinate blc : blhCoordinates) {
            if (blc == null) continue;
            // Arguments go in y, x, z order, and result indexes 1, 0 and 2 are stored as x, y and
            // z.
            double[] neh = CoordTransformManager.getInstance().blh2nehArray(blc.y, blc.x, blc.z);
            surfaceAreaCalc.addPoint(neh[1], neh[0], neh[2]);
        }
        return surfaceAreaCalc.buildResult();
    }

    // 和addPoint 等效
    @Deprecated
    public void addPointLegacy(double x, double y, double z) {
        addPoint(x, y, z);
    }

    public void addPoint(double x, double y, double z) {
        Coordinate coor = new Coordinate(x, y, z);
        coordinates.add(coor);
    }

    public AreaShape.BoundingBox2 buildResult() {
        final PolygonShape2 using = new PolygonShape2(-1);
        for (Coordinate coor : coordinates) {
            if (coor == null) continue;
            DrawNode node = new DrawNode();
            // x goes into latitude and y into longitude.
            node.latitude = coor.x;
            node.longitude = coor.y;
            using.addNode(node);
        }
        AreaShape.BoundingBox2 boundingBox = using.getBoundingBox();
        AreaShape.BoundingBox2 triangulateInfo = triangulate();
        boundingBox.maxX = triangulateInfo.maxX;
        return boundingBox;
    }

    // 计算周长
    public double perimeter(List<Coordinate> coordinates) {
        int numPoints = coordinates.size();
        double peri = 0;
        if (numPoints < 2) return peri;
        for (int i = 0; i < numPoints; i++) {
            Coordinate c1 = coordinates.get(i);
            // The modulo pairs the last point with the first, closing the ring; with two points
            // the same segment is counted twice.
            Coordinate c2 = coordinates.get((i + 1) % numPoints);
            peri += distance(c1, c2);
        }
        return peri;
    }

}
