/*
 * Turns a feature's JTS geometry into a MeshBatch of vertex buffers. buildMesh tags a new batch
 * with the feature id and hands the geometry to addGeometry, which branches on the geometry type
 * and recurses into collections: points become a circle, triangle or square polygon filled as one
 * mesh, lines become one stroke mesh, and polygons get one outline mesh per ring followed by a
 * fill mesh. Styling values come through getProperty, so a subclass can override them, while
 * buffers come from the GLMeshManager field and scale, point size and symbol from the DrawContext
 * passed per call.
 */
package com.garnovex.map.render.opengl.style;

import com.garnovex.core.geom.Geom;
import com.garnovex.core.vector.Feature2;
import com.garnovex.map.render.opengl.DrawContext;
import com.garnovex.map.render.opengl.GLMeshManager;
import com.garnovex.map.render.opengl.mesh.MeshBatch;
import com.garnovex.map.render.opengl.mesh.VertexData;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

public class BasicStyle implements Style{
    public static final String colorProperty = "intColor";
    public static final String outlineColorProperty = "intOutLineColor";
    public static final String colorTypeProperty = "intColorType";
    public static final String outlineColorTypeProperty = "intOutLineColorType";
    public static final String pointSizeProperty = "floatPointSize";
    public static final String pointTypeProperty = "intPointType";
    public static final String textScaleProperty = "textScale";
    public static final String pointSymbolProperty = "intPointSymbol";
    public static final String pointSymbolTypeProperty = "intPointSymbolType";
    /**
     * Supplies the vertex buffers used by the build*Mesh methods; buildMesh and addGeometry take a
     * DrawContext parameter of the same name that shadows it.
     */
    protected GLMeshManager context;

    public BasicStyle(GLMeshManager meshManager){
        context = meshManager;
    }

    @Override
    public GLMeshManager getContext() {
        return context;
    }

    @Override
    public <T> T getProperty(String name, Feature2 feature) {
        switch (name){
            case colorProperty:
                // The default -16777216 is 0xFF000000, which setPackedColor turns into red, green
                // and blue 0.0 with alpha 1.0.
                return (T) feature.getOr(colorProperty, -16777216);
            case colorTypeProperty:
                return (T) feature.getOr(colorTypeProperty, 1);
            case outlineColorProperty:
                return (T) feature.getOr(outlineColorProperty, -16777216);
            case outlineColorTypeProperty:
                return (T) feature.getOr(outlineColorTypeProperty, 1);
            case pointSizeProperty:
                return (T) feature.getOr(pointSizeProperty, 1.0f);
            case pointTypeProperty:
                return (T) feature.getOr(pointTypeProperty, 1);
            case pointSymbolTypeProperty:
                return (T) feature.getOr(pointSymbolTypeProperty, 1);
            case pointSymbolProperty:
                return (T) feature.getOr(pointSymbolProperty, 0);
            case textScaleProperty:
                return (T) feature.getOr(textScaleProperty, 10.0f);
        }
        return null;
    }

    
    @Override
    public MeshBatch buildMesh(Feature2 feature, DrawContext context) {

        if (feature != null && feature.getGeometry() != null){
            Geometry geom = feature.getGeometry();
            MeshBatch batch = new MeshBatch();
            batch.setFeatureId(feature.getId());

            addGeometry(batch, geom, feature, context);
            return batch;
        }
        return null;
    }

    /**
     * Builds a triangle with corners at 90°, 210° and 330° on a circle of the given radius around
     * (x, y); for radius 2 the corners are (x, y+2), (x−1.732, y−1) and (x+1.732, y−1).
     */
    public Geometry triangleAt(double x, double y, double radius){
        // 0.5235987755982988 rad = 30 degrees
        double x1 = x - Math.cos(0.5235987755982988) * radius;
        double y1 = y - Math.sin(0.5235987755982988) * radius;
        double x2 = x + Math.cos(0.5235987755982988) * radius;
        return Geom.polygon(x, y + radius, x1, y1, x2, y1);
    }

    /**
     * The corners (x±0.707·radius, y±0.707·radius) form an axis-aligned square whose corners lie
     * at distance radius from (x, y); for radius 1 each side is about 1.414.
     */
    public Geometry diamondAt(double x, double y,  double radius){
        // 0.7853981633974483 rad = 45 degrees
        double x1 = x - Math.sin(0.7853981633974483) * radius;
        double y1 = y + Math.sin(0.7853981633974483) * radius;
        double x2 = x + Math.sin(0.7853981633974483) * radius;
        double y2 = y - Math.sin(0.7853981633974483) * radius;
        return Geom.polygon(x1, y1, x2, y1, x2, y2, x1, y2);
    }

    public void addGeometry(MeshBatch batch, Geometry geom, Feature2 feature, DrawContext context){

        // Color and color type are read once here and shared by every vertex of the parts this
        // call adds.
        int color = getProperty(colorProperty, feature);
        int colorType = getProperty(colorTypeProperty, feature);

        if (geom instanceof Point){
            float pointSize = getProperty(pointSizeProperty, feature);
            int pointType = getProperty(pointTypeProperty, feature);
            int pointSymbol = getProperty(pointSymbolProperty, feature);
            int pointSymbolType = getProperty(pointSymbolTypeProperty, feature);

            // A positive pointType lets the DrawContext size replace the feature's own; with the
            // default type of 1 the context wins, and only a type of 0 or below keeps the feature
            // value. pointSymbolType works the same way for the symbol.
            if (pointType > 0)
                pointSize = context.getPointSize();
            if (pointSymbolType > 0)
                pointSymbol = context.getPointSymbol();

            Point p = (Point) geom;
            Geometry symbolPolygon = null;

            // Radius is pointSize times the context resolution, e.g. size 4 at resolution 0.5
            // gives 2.0. Symbol 0 buffers the point into a circle-like polygon, 1 makes a
            // triangle, 2 a square; any other value leaves symbolPolygon null and the point adds
            // nothing.
            if (pointSymbol == 0){
                symbolPolygon = p.buffer(pointSize * context.getResolution());
            }else if (pointSymbol == 1){
                symbolPolygon = triangleAt(p.getX(), p.getY(), pointSize * context.getResolution());
            }else if (pointSymbol ==2){
                symbolPolygon = diamondAt(p.getX(), p.getY(), pointSize * context.getResolution());
            }

            if (symbolPolygon != null){
                VertexData data = buildPolygonMesh(symbolPolygon.getCoordinates(), new int[0], color, colorType);
                if (data != null)
                    batch.addPart(data);
            }
        }else if (geom instanceof LineString){
            // LinearRing extends LineString in JTS, so a bare ring also takes this branch and
            // becomes a stroke mesh.
            VertexData data = buildLineMesh(geom.getCoordinates(), color, colorType);
            if (data != null)
                batch.addPart(data);
        }else if (geom instanceof Polygon){
            int outlineColor = getProperty(outlineColorProperty, feature);
            int outlineColorType = getProperty(outlineColorTypeProperty, feature);

            // For a polygon, getCoordinates returns the shell's points followed by each hole's
            // points in ring order, which is the order ringOffsets indexes into.
            Coordinate[] vertices = geom.getCoordinates();
            Polygon polygon = (Polygon) geom;
            LineString ring = polygon.getExteriorRing();

            VertexData data = buildRingMesh(ring.getCoordinates(), outlineColor, outlineColorType);
            if (data != null)
                batch.addPart(data);

            // start index of each hole within the polygon's vertex list
            int[] ringOffsets = new int[polygon.getNumInteriorRing()];
            // Offsets start after the shell; for a 5-point shell and holes of 4 and 6 points they
            // come out as [5, 9].
            int currentOffset = ring.getNumPoints();
            for (int i = 0; i < polygon.getNumInteriorRing(); i++) {
                ringOffsets[i] = currentOffset;
                LineString r = polygon.getInteriorRingN(i);
                currentOffset += r.getNumPoints();

                VertexData d = buildRingMesh(r.getCoordinates(), outlineColor, outlineColorType);
                if (d != null)
                    batch.addPart(d);
            }

            // The fill is added after all ring outlines, so it is the last part of the batch for
            // this polygon.
            VertexData fillData = buildPolygonMesh(vertices, ringOffsets, color, colorType);
            if (fillData != null)
                batch.addPart(fillData);
        }else if (geom instanceof GeometryCollection){
            // MultiPoint, MultiLineString and MultiPolygon are GeometryCollection subclasses in
            // JTS, so each member is styled by recursion with the same feature and batch.
            GeometryCollection collection = (GeometryCollection) geom;
            for (int i = 0; i < collection.getNumGeometries(); i++) {
                Geometry c = collection.getGeometryN(i);
                if (c != null){
                    addGeometry(batch, c, feature, context);
                }
            }
        }
    }

    public VertexData buildPolygonMesh(Coordinate[] vertices, int[] offsets, int color, int colorType){
        // Takes the buffer from the mesh manager field, not the DrawContext; every vertex gets the
        // same color and color type, and the offsets array is stored as given.
        VertexData data = context.getFillMesh(vertices.length);

        for (int i = 0; i < vertices.length; i++) {
            Coordinate vertice = vertices[i];
            data.setPosition(vertice.x, vertice.y, i);
            data.setPackedColor(color, i);
            data.setColorType(colorType, i);
        }
        data.setRingOffsets(offsets);
        return data;
    }

    public VertexData buildRingMesh(Coordinate[] vertices, int color, int colorType){
        VertexData data = context.getOutlineMesh(vertices.length);

        for (int i = 0; i < vertices.length; i++) {
            Coordinate vertice = vertices[i];
            data.setPosition(vertice.x, vertice.y, i);
            data.setPackedColor(color, i);
            data.setColorType(colorType, i);
        }
        return data;
    }

    public VertexData buildLineMesh(Coordinate[] vertices, int color, int colorType){
        VertexData data = context.getStrokeMesh(vertices.length);

        for (int i = 0; i < vertices.length; i++) {
            Coordinate vertice = vertices[i];
            data.setPosition(vertice.x, vertice.y, i);
            data.setPackedColor(color, i);
            data.setColorType(colorType, i);
        }
        return data;
    }
}
