/*
 * Converts JTS geometries into drawable shapes in screen space, projecting each coordinate through
 * the map's PointCoordinateConverter. convert dispatches on geometry type: polygons become
 * PolygonPathShape rings, lines become Path-based PathShape objects, points become symbols from a
 * ShapeFactory, and multi-geometries and collections become CompositeShape groups or merged paths.
 * Two optional filters thin vertices: tolerance drops points close to the last kept point in map
 * units, and skipDuplicates drops points that project onto the same pixel as the last kept one.
 * All projections write into one shared scratch PointF.
 */
package com.garnovex.map.render.drawableshape;

import android.graphics.Path;
import android.graphics.PointF;

import com.garnovex.map.view.PointCoordinateConverter;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.MultiLineString;
import org.locationtech.jts.geom.MultiPoint;
import org.locationtech.jts.geom.MultiPolygon;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

public class GeometryShapeConverter {

    /**
     * Projects coordinates to screen pixels; the no-argument constructor leaves it null, and every
     * conversion calls it.
     */
    private PointCoordinateConverter mapView;
    /**
     * Point symbol used when no factory is given or a symbol name is not recognised; it is shared
     * by every converter.
     */
    public static final ShapeFactory DEFAULT_SYMBOL = new ShapeFactory.CircleFactory(30);
    private ShapeFactory symbol = DEFAULT_SYMBOL;
    /**
     * Scratch point overwritten by each projectTo call; addVertex and lineTo read its x and y
     * straight away, so the next projection can reuse it.
     */
    private PointF tmpPoint = new PointF();
    private boolean skipDuplicates = false;
    /**
     * Distance in map units, compared separately on x and y; zero or less turns the tolerance
     * filter off.
     */
    private double tolerance = 0.0;

    public GeometryShapeConverter() {
        ;
    }

    public GeometryShapeConverter(PointCoordinateConverter mapView) {
        this(mapView, null);
    }

    /**
     * Null arguments leave the field defaults in place, so a null symbol keeps DEFAULT_SYMBOL.
     */
    public GeometryShapeConverter(PointCoordinateConverter mapView, ShapeFactory symbol) {
        if (mapView != null) {
            this.mapView = mapView;
        }
        if (symbol != null) {
            this.symbol = symbol;
        }
    }

    public GeometryShapeConverter(PointCoordinateConverter mapView, String circle, float size) {
        this(mapView, createSymbol(circle, size));
    }

    /**
     * The name must be non-null because equals is called on it; an unknown name returns
     * DEFAULT_SYMBOL, whose size is fixed at 30 and ignores the given size.
     */
    private static ShapeFactory createSymbol(String circle, float size) {
        if (circle.equals("circle")) {
            return new ShapeFactory.CircleFactory(size);
        } else if (circle.equals("cross")) {
            return new ShapeFactory.CrossFactory(size);
        } else if (circle.equals("square")) {
            return new ShapeFactory.RectFactory(size);
        } else if (circle.equals("star")) {
            return new ShapeFactory.ArrowFactory(size);
        } else if (circle.equals("triangle")) {
            return new ShapeFactory.TriangleFactory(size);
        } else if (circle.equals("X")) {
            return new ShapeFactory.StarFactory(size);
        }
        return DEFAULT_SYMBOL;
    }

    private PointF toScreenPoint(Coordinate coordinate) {
        return projectTo(coordinate, new PointF());
    }

    /**
     * The converter returns an integer android.graphics.Point, so screen positions are whole
     * pixels stored into the caller's PointF.
     */
    private PointF projectTo(Coordinate coordinate, PointF reuse) {
        final android.graphics.Point pt = mapView.toScreenPoint(coordinate, null);
        reuse.set(pt.x, pt.y);
        return reuse;
    }

    public PointCoordinateConverter getMapView() {
        return mapView;
    }

    /**
     * The exterior ring is added first and each hole follows in the same path; that path takes its
     * EVEN_ODD fill type from the first ring, so holes are left unfilled.
     */
    private PolygonPathShape convertPolygon(Polygon polygon) {
        PolygonPathShape polygonPath = new PolygonPathShape();
        addRing(polygonPath, (polygon.getExteriorRing()).getCoordinates());
        for (int i = 0; i < polygon.getNumInteriorRing(); i++) {
            addRing(polygonPath, (polygon.getInteriorRingN(i)).getCoordinates());
        }
        return polygonPath;
    }

    private ShapePainter convertMultiPolygon(MultiPolygon multiPolygon) {
        CompositeShape composite = new CompositeShape();
        for (int i = 0; i < multiPolygon.getNumGeometries(); i++) {
            composite.add(convertPolygon((Polygon) multiPolygon.getGeometryN(i)));
        }
        return composite;
    }

    /**
     * Each call adds one closed ring to polygonPath through addVertex and then closeRing.
     */
    private void addRing(PolygonPathShape polygonPath, Coordinate coordinates[]) {
        // The last coordinate of a JTS ring repeats the first, so it is skipped here and closeRing
        // draws the closing edge instead.
        int n = coordinates.length - 1;
        double last_x = Double.NaN;
        double last_y = Double.NaN;
        Coordinate prev = null;
        for (int i = 0; i < n; i++) {
            boolean skip = false;
            // With a positive tolerance the pixel-duplicate check is not applied to rings.
            // Example: tolerance 0.5, points (0,0), (0.2,0.1), (1,1): the second is dropped
            // because both offsets from (0,0) are below 0.5.
            if (tolerance > 0) {
                if (prev != null && Math.abs(coordinates[i].x - prev.x) < tolerance
                        && Math.abs(coordinates[i].y - prev.y) < tolerance) {
                    skip = true;
                }
                // Here i is always below n, so any vertex with skip set is dropped. prev moves
                // only on kept vertices, so each point is measured against the last kept one.
                if (!(i < n && skip)) {
                    prev = coordinates[i];
                    polygonPath.addVertex(projectTo(coordinates[i], tmpPoint));
                }
            } else {
                projectTo(coordinates[i], tmpPoint);
                if (skipDuplicates) {
                    float x = tmpPoint.x;
                    float y = tmpPoint.y;
                    // last_x and last_y start as NaN, which is never equal to anything, so the
                    // first vertex is always kept.
                    skip = (x == last_x && y == last_y);
                    if (!(i < n && skip)) {
                        last_x = x;
                        last_y = y;
                        polygonPath.addVertex(tmpPoint);
                    }
                } else {
                    polygonPath.addVertex(tmpPoint);
                }
            }
        }

        polygonPath.closeRing();
    }

    /**
     * The first point is always emitted with moveTo. After it, the tolerance filter runs on map
     * coordinates and then the duplicate filter runs on projected pixels, each of which can skip a
     * point. The final point (i == n) is never skipped. The line must have at least one point,
     * because coordinate 0 is read directly.
     */
    private PathShape convertLineString(LineString lineString) {
        Path path = new Path();
        Coordinate prev = lineString.getCoordinateN(0);
        projectTo(prev, tmpPoint);
        path.moveTo(tmpPoint.x, tmpPoint.y);
        // The duplicate filter starts from the first projected pixel, so a second point on that
        // same pixel is dropped unless it is the last point.
        double last_x = tmpPoint.x;
        double last_y = tmpPoint.y;
        int n = lineString.getNumPoints() - 1;
        for (int i = 1; i <= n; i++) {
            Coordinate coordinate = lineString.getCoordinateN(i);
            boolean skip = false;
            if (tolerance > 0) {
                if (prev != null && Math.abs(coordinate.x - prev.x) < tolerance
                        && Math.abs(coordinate.y - prev.y) < tolerance) {
                    skip = true;
                }
                // the last point is always kept
                if (i < n && skip) {
                    continue;
                }
                prev = coordinate;
            }
            projectTo(coordinate, tmpPoint);
            if (skipDuplicates) {
                float x = tmpPoint.x;
                float y = tmpPoint.y;
                skip = (x == last_x && y == last_y);
                // Example: pixels (10,10), (10,10), (12,10): the middle point is skipped, and a
                // line ends at (10,10) even if it repeats.
                if (i < n && skip) {
                    continue;
                }
                last_x = x;
                last_y = y;
            }
            path.lineTo(tmpPoint.x, tmpPoint.y);
        }
        return new PathShape(path);
    }

    /**
     * Each line starts its own sub-path with moveTo, so merging them with addPath keeps the lines
     * separate in one PathShape.
     */
    private PathShape convertMultiLineString(MultiLineString lineString) {
        Path path = new Path();
        for (int i = 0; i < lineString.getNumGeometries(); i++) {
            Path linePath = convertLineString((LineString) lineString.getGeometryN(i)).getPath();
            path.addPath(linePath);
        }
        return new PathShape(path);
    }

    private ShapePainter convertPoint(Point point) {
        PointF center = toScreenPoint(point.getCoordinate());
        return symbol.create(center);
    }

    private ShapePainter convertMultiPoint(MultiPoint multiPoint) {
        CompositeShape composite = new CompositeShape();
        int n = multiPoint.getNumGeometries();
        for (int i = 0; i < n; i++) {
            Point point = (Point) multiPoint.getGeometryN(i);
            PointF center = toScreenPoint(point.getCoordinate());
            composite.add(symbol.create(center));
        }
        return composite;
    }

    /**
     * Goes back through convert for each member, so nested collections and empty members are
     * handled by the same dispatch.
     */
    private ShapePainter convertCollection(GeometryCollection c) {
        CompositeShape composite = new CompositeShape();
        for (int i = 0; i < c.getNumGeometries(); i++) {
            composite.add(convert(c.getGeometryN(i)));
        }
        return composite;
    }

    public void setTolerance(double tolerance) {
        this.tolerance = tolerance;
    }

    public void setSkipDuplicates(boolean skipDuplicates) {
        this.skipDuplicates = skipDuplicates;
    }

    public ShapePainter convert(Geometry geometry) {
        // Empty geometries of any type become an empty path rather than reaching the type-specific
        // code, which reads coordinates directly.
        if (geometry.isEmpty()) {
            return new PathShape(new Path());
        }

        // In JTS the multi-geometry types extend GeometryCollection, so they must be tested before
        // the generic GeometryCollection branch. A LinearRing is a LineString and is drawn as an
        // open line.
        if (geometry instanceof Polygon) {
            return convertPolygon((Polygon) geometry);
        } else if (geometry instanceof MultiPolygon) {
            return convertMultiPolygon((MultiPolygon) geometry);
        } else if (geometry instanceof LineString) {
            return convertLineString((LineString) geometry);
        } else if (geometry instanceof MultiLineString) {
            return convertMultiLineString((MultiLineString) geometry);
        } else if (geometry instanceof Point) {
            return convertPoint((Point) geometry);
        } else if (geometry instanceof MultiPoint) {
            return convertMultiPoint((MultiPoint) geometry);
        } else if (geometry instanceof GeometryCollection) {
            return convertCollection((GeometryCollection) geometry);
        }
        throw new IllegalArgumentException("Unrecognized Geometry class: " + geometry.getClass());
    }


}
