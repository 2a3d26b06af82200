/*
 * Polygon area built from the inherited node list. toGeometry turns the nodes into a JTS Point,
 * LineString or closed Polygon, using latitude as x and longitude as y. The containment,
 * intersection, size and anchor queries rebuild that geometry on each call. Point-on-edge tests
 * apply a 0.0001 tolerance to the raw coordinates. Nodes can also be grouped into Part2 rings
 * addressed by index. The anchor becomes usable once onEditDone sees at least two nodes, or
 * immediately when the shape is built from an AreaStyle, and getAnchorPoint then computes an
 * interior point.
 */
package com.garnovex.daldelin.area;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

public class PolygonShape2 extends AreaShape {

    private int planeId;

    private int zoneId;

    /**
     * Null until getParts or addToPart creates it.
     */
    private List<Part2> parts = null;
    /**
     * Whether getAnchorPoint may compute an anchor; set by the constructors and by onEditDone.
     */
    private boolean anchorValid;

    /**
     * Starts without an anchor until onEditDone sees at least two nodes.
     */
    public PolygonShape2(int type) {
        super(type);

        this.dimension = 2;

        anchorValid = false;
    }

    /**
     * Cross product of the vectors from (x, y) to each endpoint; it is zero when the three points
     * are collinear.
     */
    private static double crossProduct(double x1, double y1, double x2, double y2, double x, double y) {
        double A1 = x1 - x;
        double B1 = y1 - y;
        double A2 = x2 - x;
        double B2 = y2 - y;

        return A1 * B2 - A2 * B1;
    }

    /**
     * The cross product must be under 0.0001 in size, and each coordinate of the point must lie
     * between the endpoints, meaning the products of offsets are below 0.0001. Example: segment
     * (0,0)-(2,0) with point (1,0) gives cross 0 and products -1 and 0, so true. Point (3,0) gives
     * (0-3)*(2-3)=3, so false.
     */
    public static boolean isPointOnSegment(double x1, double y1, double x2, double y2, double px, double py) {
        return Math.abs(crossProduct(x1, y1, x2, y2, px, py)) < 0.0001
                && (x1 - px) * (x2 - px) < 0.0001
                && (y1 - py) * (y2 - py) < 0.0001;
    }

    /**
     * Intersects the polygon with the point. A non-empty Point result means the point lies inside
     * or on the boundary, since JTS polygons include their boundary.
     */
    private boolean pointInPolygon(Polygon ss, double x, double y) {
        GeometryFactory geoFactory = new GeometryFactory();
        Coordinate coord1 = new Coordinate(x, y);
        Point p1 = geoFactory.createPoint(coord1);
        Geometry geometry2 = ss.intersection(p1);
        if (geometry2 == null)
            return false;
        String geometryType2 = geometry2.getGeometryType();
        return !geometry2.isEmpty() && "Point".equals(geometryType2);
    }

    /**
     * Takes a line at coordinate dx (longitude when bNorth is true, latitude otherwise) and
     * intersects it with every closed edge that spans dx. It returns the midpoint between the
     * lowest and highest crossing along the other axis. Example: a square with lat/lon corners
     * (0,0),(0,2),(2,2),(2,0), dx 1 and bNorth true gives crossings 0 and 2, so the result is 1.
     * With no crossing it returns 0.
     */
    private double midpointAt(double dx, Boolean bNorth) {
        double dLow = 0;
        double dHigh = 0;
        boolean bFirst = true;
        for (int i = 0; i < this.nodes.size(); i++) {
            double d11, d12, d21, d22;
            if (bNorth) {
                d11 = this.nodes.get(i).latitude;
                d12 = this.nodes.get(i).longitude;
                d21 = this.nodes.get((i + 1) % this.nodes.size()).latitude;
                d22 = this.nodes.get((i + 1) % this.nodes.size()).longitude;
            } else {
                d11 = this.nodes.get(i).longitude;
                d12 = this.nodes.get(i).latitude;
                d21 = this.nodes.get((i + 1) % this.nodes.size()).longitude;
                d22 = this.nodes.get((i + 1) % this.nodes.size()).latitude;
            }
            // Skips edges whose ends lie on the same side of dx; products up to 1E-10 still count
            // as crossing.
            if ((d12 - dx) * (d22 - dx) > 1E-10) continue;
            double d1 = d11;
            // An edge whose ends are within 1E-8 of each other along dx uses its first end instead
            // of dividing by that tiny span.
            if (!(Math.abs(d12 - d22) < 1E-8))
                d1 = d11 + (d21 - d11) * (dx - d12) / (d22 - d12);
            if (bFirst) {
                bFirst = false;
                dLow = d1;
                dHigh = d1;
            } else {
                dLow = Math.min(dLow, d1);
                dHigh = Math.max(dHigh, d1);
            }
        }
        return (dLow + dHigh) / 2.0;
    }

    /**
     * Walks every sub-geometry of the non-null inputs and returns the one with the greatest
     * length. It returns null when no part has a positive length.
     */
    private Geometry largestPolygon(Geometry[] shapices) {
        double dMaxArea = 0;
        Geometry largest = null;
        for (int i = 0; i < shapices.length; ++i) {
            Geometry polygon = shapices[i];
            if (polygon == null)
                continue;
            for (int j = 0; j < polygon.getNumGeometries(); ++j) {
                Geometry part = polygon.getGeometryN(j);
                if (part.getLength() > dMaxArea) {
                    dMaxArea = part.getLength();
                    largest = part;
                }
            }
        }
        return largest;
    }

    /**
     * Rebuilds the geometry from the nodes on every call; nothing is cached.
     */
    @Override
    public Geometry toGeometry() {
        if (nodes == null || nodes.isEmpty()) {
            return null;
        }

        GeometryFactory geoFactory = new GeometryFactory();
        Coordinate[] coords = new Coordinate[this.nodes.size() + 1];
        for (int i = 0; i < this.nodes.size(); i++) {
            coords[i] = new Coordinate(this.nodes.get(i).latitude,
                    this.nodes.get(i).longitude);
        }
        // Repeats the first coordinate to close the ring, which createPolygon requires.
        coords[this.nodes.size()] = new Coordinate(coords[0]);

        Point p1;
        LineString l1;
        // One node gives a Point. Two nodes give a LineString that runs there and back (A, B, A)
        // because the closing coordinate is included. Three or more give a Polygon. Callers that
        // cast to Polygon check for at least three nodes first.
        if (this.nodes.size() == 1) {
            p1 = geoFactory.createPoint(coords[0]);
            return p1;
        } else if (this.nodes.size() == 2) {
            l1 = geoFactory.createLineString(coords);
            return l1;
        } else {
            return geoFactory.createPolygon(coords);
        }
    }

    /**
     * Returns an all-zero box below three nodes. Otherwise minX receives the polygon's perimeter
     * and minY its area, while maxX and maxY stay 0.
     */
    @Override
    @NonNull
    public BoundingBox2 getBoundingBox() {
        BoundingBox2 bound = new BoundingBox2();
        int size = getNodeCount();
        if (size < 3) {
            return bound;
        }
        Polygon ss = (Polygon) toGeometry();
        if (ss == null) {
            return bound;
        }
        bound.minX = ss.getLength();
        bound.minY = ss.getArea();
        return bound;
    }


    /**
     * Returns the centroid if the polygon contains it. Otherwise it cuts the polygon with four
     * lines across its envelope: horizontal and vertical through the centroid, plus both
     * diagonals. It keeps the longest resulting piece and returns that piece's centroid, which for
     * a straight piece is its midpoint. If no cut yields a piece, the point (0, 0) is returned.
     */
    public Point computeInteriorPoint(Polygon ss) {
        GeometryFactory geoFactory = new GeometryFactory();
        // start with centroid
        Point centroid = ss.getCentroid();
        boolean bInside = false;
        bInside = ss.contains(centroid);
        if (bInside) {
            return geoFactory.createPoint(new Coordinate(centroid.getX(), centroid.getY()));
        }
        double left = ss.getEnvelopeInternal().getMinX();
        double top = ss.getEnvelopeInternal().getMaxY();
        double right = ss.getEnvelopeInternal().getMaxX();
        double bottom = ss.getEnvelopeInternal().getMinY();
        double px = 0;
        double py = 0;
        Coordinate[] coo1 = { new Coordinate(left, centroid.getY()), new Coordinate(right, centroid.getY()) };
        Coordinate[] coo2 = { new Coordinate(centroid.getX(), top), new Coordinate(centroid.getX(), bottom) };
        Coordinate[] coo3 = { new Coordinate(left, top), new Coordinate(right, bottom) };
        Coordinate[] coo4 = { new Coordinate(left, bottom), new Coordinate(right, top) };
        LineString l1 = geoFactory.createLineString(coo1);
        LineString l2 = geoFactory.createLineString(coo2);
        LineString l3 = geoFactory.createLineString(coo3);
        LineString l4 = geoFactory.createLineString(coo4);
        Geometry x1 = ss.intersection(l1);
        Geometry x2 = ss.intersection(l2);
        Geometry x3 = ss.intersection(l3);
        Geometry x4 = ss.intersection(l4);
        Geometry x = largestPolygon(new Geometry[] { x1, x2, x3, x4 });
        if (x != null) {
            px = x.getCentroid().getX();
            py = x.getCentroid().getY();
        }
        return geoFactory.createPoint(new Coordinate(px, py));
    }

    public String getName() {
        return name;
    }

    public List<DrawNode> getPrimaryNodes() {
        return primaryNodes;
    }

    public List<DrawNode> getExtraNodes() {
        return extraNodes;
    }

    public List<DrawNode> getOuterNodes() {
        return outerNodes;
    }

    /**
     * Creates the list on first access, so this never returns null.
     */
    public List<Part2> getParts() {
        if (parts == null) {
            parts = new ArrayList<>();
        }
        return parts;
    }

    public int getPlaneId() {
        return planeId;
    }

    public int getZoneId() {
        return zoneId;
    }

    /**
     * Returns a copy of the list, but the DrawNode objects are shared, so editing one still
     * changes this shape.
     */
    public List<DrawNode> getNodes() {
        return new ArrayList<>(nodes);
    }

    public List<String> getNodeNames() {
        List<String> nodeNames = new ArrayList<>();
        if (nodes != null) {
            for (DrawNode node : nodes) {
                nodeNames.add(node.name);
            }
        }
        return nodeNames;
    }

    public void setPlaneId(int planeId) {
        this.planeId = planeId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Appends to an existing part, or creates a new part when index equals the current part count.
     * Example: with two parts, index 2 adds a third, while index 3 or -1 is ignored.
     */
    @Override
    public void addToPart(int index, DrawNode pointName) {
        if (parts == null) {
            parts = new ArrayList<>();
        }
        Part2 part = null;
        if (index >= 0 && index < parts.size()) {
            part = parts.get(index);
        }
        if (part == null && index == parts.size()) {
            part = new Part2();
            parts.add(part);
        } else if (part == null) {
            return;
        }
        part.addNode(pointName);
    }

    /**
     * Also empties the parts; the label is kept, as in the base version.
     */
    @Override
    public void clear() {
        this.nodes.clear();
        if (parts != null) {
            this.parts.clear();
        }
        if (primaryNodes != null) {
            this.primaryNodes.clear();
        }
        if (extraNodes != null) {
            this.extraNodes.clear();
        }
        if (outerNodes != null) {
            this.outerNodes.clear();
        }
        this.name = "";
    }

    /**
     * One ring of nodes, stored apart from the shape's main node list.
     */
    public class Part2 {//闭合多边形的一部分
        private List<DrawNode> nodes;

        public Part2() {
            nodes = new ArrayList<>();
        }

        public void addNode(DrawNode name) {
            nodes.add(name);
        }

        public void clearNodes() {
            nodes.clear();
        }

        /**
         * Builds a WKT ring body such as (1.0 2.0,3.0 4.0,1.0 2.0), repeating the first node to
         * close it. It needs at least one node, since nodes.get(0) throws on an empty part.
         */
        public String toWktString() {
            String wkt = "(";
            for (int i = 0; i < nodes.size(); i++) {
                wkt += Double.toString(nodes.get(i).latitude);
                wkt += ' ';
                wkt += Double.toString(nodes.get(i).longitude);
                wkt += ',';
            }
            wkt += Double.toString(nodes.get(0).latitude);
            wkt += ' ';
            wkt += Double.toString(nodes.get(0).longitude);
            wkt += ')';
            return wkt;
        }

        public List<DrawNode> getNodes() {
            return nodes;
        }

        public double[] getCoordinates() {
            double[] points = new double[nodes.size() * 2];
            for (int i = 0; i < nodes.size(); i++) {
                DrawNode node = nodes.get(i);
                // A null node is skipped, leaving 0.0 in its two slots so that later pairs keep
                // their positions.
                if (node == null) {
                    continue;
                }
                points[2 * i] = node.latitude;
                points[2 * i + 1] = node.longitude;
            }
            return points;
        }

    }

    /**
     * The anchor becomes usable only when at least two nodes exist, whatever the argument.
     */
    @Override
    public void onEditDone(Boolean anchorValid) {
        this.anchorValid = false;
        if (this.nodes.size() >= 2) {
            this.anchorValid = true;
        }
    }

    /**
     * Needs anchorValid and a Polygon geometry, so with exactly two nodes (a LineString) it
     * returns false. On success it stores the interior point in anchor and writes its x (latitude)
     * and y (longitude) into element 0 of the arrays.
     */
    @Override
    public boolean getAnchorPoint(double[] x, double[] y) {
        if (this.anchorValid) {
            if (this.nodes.isEmpty()) {
                return false;
            }
            Geometry geo = toGeometry();
            if (geo instanceof Polygon) {
                this.anchor = computeInteriorPoint((Polygon) geo);
                x[0] = anchor.getX();
                y[0] = anchor.getY();
                return true;
            }
        }
        return false;
    }

    /**
     * Both outputs are reset to 0 first. With three or more nodes, width receives the polygon's
     * perimeter and height its area, both in the units of the raw latitude/longitude values.
     */
    @Override
    public boolean getSize(double[] width, double[] height) {
        width[0] = 0;
        height[0] = 0;
        int size = this.getNodeCount();
        if (size < 3) {
            return false;
        }
        Polygon shape = (Polygon) toGeometry();
        if (shape == null) {
            return false;
        }
        width[0] = shape.getLength();
        height[0] = shape.getArea();
        return true;
    }

    @Override
    public boolean hasAnchor() {
        return this.anchorValid;
    }

    /**
     * boundaryFlag decides whether points on an edge count: true includes them and false excludes
     * them. Edge tests use isPointOnSegment's tolerance with latitude as x and longitude as y,
     * matching toGeometry.
     */
    @Override
    public boolean containsPoint(double x, double y, boolean boundaryFlag) {
        if (this.nodes.size() < 3) {
            return false;
        }
        Polygon ss = (Polygon) toGeometry();
        if (ss == null)
            return false;
        if (this.pointInPolygon(ss, x, y)) {
            // Strict mode: a point that is inside but within tolerance of any edge, including the
            // closing edge from the last node back to the first, is rejected.
            if (!boundaryFlag) {
                for (int i = 0; i < this.nodes.size(); i++) {
                    double d11 = this.nodes.get(i).latitude;
                    double d12 = this.nodes.get(i).longitude;
                    double d21 = this.nodes.get((i + 1) % this.nodes.size()).latitude;
                    double d22 = this.nodes.get((i + 1) % this.nodes.size()).longitude;

                    if (isPointOnSegment(d11, d12, d21, d22, x, y)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            // Inclusive mode: a point just outside the ring but within tolerance of an edge still
            // counts.
            if (boundaryFlag) {
                for (int i = 0; i < this.nodes.size(); i++) {
                    double d11 = this.nodes.get(i).latitude;
                    double d12 = this.nodes.get(i).longitude;
                    double d21 = this.nodes.get((i + 1) % this.nodes.size()).latitude;
                    double d22 = this.nodes.get((i + 1) % this.nodes.size()).longitude;

                    if (isPointOnSegment(d11, d12, d21, d22, x, y)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * parent must be non-null; fewer than three nodes never intersect.
     */
    @Override
    public boolean intersects(Geometry parent) {
        if (nodes.size() < 3) {
            return false;
        }

        Polygon child = (Polygon) toGeometry();
        return child != null && parent.intersects(child);
    }

    /**
     * Three or more nodes are required, the same count checked before each Polygon cast.
     */
    @Override
    public boolean isValidShape() {
        return this.nodes.size() > 2;
    }

    /**
     * Built from a style: the type comes from the style's index and the anchor is usable at once.
     */
    public PolygonShape2(AreaStyle style) {
        super(style);

        this.dimension = 2;
        anchorValid = true;
    }

}
