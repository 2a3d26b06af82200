/*
 * Turns a list of surveyed coordinates into stored draw nodes, measures them through
 * SurfaceAreaCalculator and passes the resulting bounding box to the view. Each onPolygonReady
 * call wipes the nodes of the previous call before refilling them, and buildPolygon reads those
 * stored nodes, so it must run after they are filled. The calculator's perimeter of the closed
 * ring is written into maxY and the JTS polygon length into minX, so those two fields hold lengths
 * once this handler has run.
 */
package com.renvalor.daldelin_general.tools.area;

import com.garnovex.library.data.Coordinate;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.area.DrawNode;
import com.garnovex.daldelin.area.PolygonShape2;
import com.garnovex.daldelin.area.SurfaceAreaCalculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Polygon;

public class AreaCuttingResultHandler implements AreaCuttingCallbacks.PolygonListener{

    private AreaCuttingCallbacks.CuttingView view;
    private List<DrawNode> vertexs = new ArrayList<>();
    private PolygonShape2 vertexIndex = new PolygonShape2(-1);

    public AreaCuttingResultHandler(AreaCuttingCallbacks.CuttingView view){
        this.view = view;
    }

    @Override
    public void onPolygonReady(List<Coordinate> vertexList, boolean close) {
        vertexs.clear();
        vertexIndex.clear();

        for (Coordinate coordinate : vertexList) {

            DrawNode node = new DrawNode();
            node.latitude = coordinate.getNorth();
            node.longitude = coordinate.getEast();
            node.height = coordinate.getHigh();
            node.name = coordinate.getPointName();

            vertexs.add(node);
            vertexIndex.addNode(node);
        }

        // Fewer than three vertices enclose no area, so the method returns without calling the
        // view; the nodes stored above stay in place.
        if (vertexs.size() < 3) {
            return;
        }

        SurfaceAreaCalculator surfaceAreaCalculator = new SurfaceAreaCalculator();

        for (Coordinate coordinate : vertexList) {
            surfaceAreaCalculator.addPointLegacy(coordinate.getNorth(), coordinate.getEast(), coordinate.getHigh());
        }

        AreaShape.BoundingBox2 limit = surfaceAreaCalculator.buildResult();
        // buildPolygon returns null only when no nodes are stored, which the size check above
        // rules out here.
        Polygon polygon = (Polygon) buildPolygon(limit, surfaceAreaCalculator);
        if (polygon != null) {
            limit.minX = polygon.getLength();
        }

        // Open outlines are still measured, but only a closed one reaches the view.
        if (close == true){
            view.showResult(true, limit);
        }
    }

    public Geometry buildPolygon(AreaShape.BoundingBox2 rectangle, SurfaceAreaCalculator surfaceAreaCalculator) {
        if (vertexs == null || vertexs.size() == 0) {
            return null;
        }

        GeometryFactory factory = new GeometryFactory();

        org.locationtech.jts.geom.Coordinate[] coordinates = new org.locationtech.jts.geom.Coordinate[vertexs.size() + 1];

        for (int i = 0; i < vertexs.size(); i++) {
            coordinates[i] = new org.locationtech.jts.geom.Coordinate(vertexs.get(i).latitude, vertexs.get(i).longitude, vertexs.get(i).height);
        }

        // Repeating the first coordinate closes the ring as JTS polygons need, so three vertices
        // give four coordinates.
        coordinates[vertexs.size()] = new org.locationtech.jts.geom.Coordinate(coordinates[0]);

        double ll_lit_perimeter = surfaceAreaCalculator.perimeter(Arrays.asList(coordinates));
        rectangle.maxY = ll_lit_perimeter;
        System.out.println("3D Perimeter: " + ll_lit_perimeter);

        return factory.createPolygon(coordinates);
    }

}
