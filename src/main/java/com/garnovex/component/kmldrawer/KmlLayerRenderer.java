/*
 * Parses a KML or KMZ file into shapes and draws them on each render pass of a map layer. loadFile
 * reads the XML and turns each coordinates element into a Shape typed by its parent element. It
 * then replaces the shape list and the bounding box and asks the map view to redraw. draw projects
 * every point to screen pixels with the view's current projection. The two volatile fields are the
 * only state shared between loading and drawing, and a failed load keeps their earlier values.
 */
package com.garnovex.component.kmldrawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Draws the geometry of a KML file (or the first .kml inside a KMZ) over the OpenStreetMap view:
 * every Point as a dot, every LinearRing as a filled outline, every other coordinate list as a
 * line. Coordinates are KML's "lon,lat[,alt]" tuples.
 */
public class KmlLayerRenderer extends BaseLayer {

    /** Called once when loadFile ends: true when the file was read. */
    public interface LoadCallback {
        void onLoaded(boolean result);
    }

    /**
     * One coordinates element with at least one point. point and ring come from the parent
     * element's name, so they are never both true, and both false means an open line.
     */
    private static final class Shape {
        final List<GeoPoint> points;
        final boolean point;
        final boolean ring;

        Shape(List<GeoPoint> points, boolean point, boolean ring) {
            this.points = points;
            this.point = point;
            this.ring = ring;
        }
    }

    private final MapView osmMapView;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Replaced whole and never changed in place, so draw can finish iterating the list it read
     * while a load installs the next one.
     */
    private volatile List<Shape> shapes = Collections.emptyList();
    /**
     * Null until a load succeeds with at least one point; a failed load leaves the previous value.
     */
    @Nullable
    private volatile BoundingBox boundingBox;

    /** The activity hosts the OpenStreetMap view; only the view is kept. */
    public KmlLayerRenderer(FragmentActivity context, MapView osmMapView) {
        this.osmMapView = osmMapView;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        // Alpha 64 of 255 makes the red fill about a quarter opaque.
        fillPaint.setColor(Color.argb(64, 255, 0, 0));
    }

    @Nullable
    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    /**
     * Reports through callback exactly once, on the calling thread. Malformed XML, a KMZ without a
     * .kml entry or any unparsable number fails the whole file with false and leaves the shapes
     * untouched.
     */
    public void loadFile(String path, LoadCallback callback) {
        List<Shape> result = new ArrayList<>();
        try {
            Document doc = parse(new File(path));
            // The wildcard matches coordinates elements in any namespace, in document order.
            NodeList list = doc.getElementsByTagNameNS("*", "coordinates");
            for (int i = 0; i < list.getLength(); i++) {
                Element coordinates = (Element) list.item(i);
                List<GeoPoint> points = parseCoordinates(coordinates.getTextContent());
                if (points.isEmpty()) {
                    continue;
                }
                // getLocalName is set because the factory is namespace-aware. Parents other than
                // Point and LinearRing, such as LineString, become lines.
                String parent = coordinates.getParentNode().getLocalName();
                result.add(new Shape(points, "Point".equals(parent), "LinearRing".equals(parent)));
            }
        } catch (Exception e) {
            callback.onLoaded(false);
            return;
        }
        List<GeoPoint> all = new ArrayList<>();
        for (Shape s : result) {
            all.addAll(s.points);
        }
        shapes = result;
        boundingBox = all.isEmpty() ? null : BoundingBox.fromGeoPoints(all);
        // postInvalidate schedules the redraw on the UI thread, so loadFile may run on another
        // thread.
        osmMapView.postInvalidate();
        callback.onLoaded(true);
    }

    /**
     * For a name ending in .kmz in any case, reads the first entry ending in .kml in the zip's
     * entry order; otherwise parses the file itself.
     */
    private static Document parse(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // Entity references stay unexpanded, and where the parser supports the two features below,
        // external entities are not loaded.
        factory.setExpandEntityReferences(false);
        try {
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // Parser without these features (such as the platform default); entities stay unexpanded.
        }
        if (file.getName().toLowerCase().endsWith(".kmz")) {
            try (ZipFile zip = new ZipFile(file)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (entry.getName().toLowerCase().endsWith(".kml")) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            return factory.newDocumentBuilder().parse(in);
                        }
                    }
                }
            }
            throw new IllegalArgumentException("no .kml in " + file);
        }
        try (InputStream in = new FileInputStream(file)) {
            return factory.newDocumentBuilder().parse(in);
        }
    }

    /**
     * Splits on whitespace into lon,lat[,alt] tuples: "-122.08,37.42,0 5,6" gives GeoPoint(37.42,
     * -122.08, 0) and GeoPoint(6, 5). A tuple with fewer than two values is skipped, so blank text
     * gives an empty list. Values past the third are ignored, and a non-number throws.
     */
    private static List<GeoPoint> parseCoordinates(String text) {
        List<GeoPoint> points = new ArrayList<>();
        for (String tuple : text.trim().split("\\s+")) {
            String[] v = tuple.split(",");
            if (v.length < 2) {
                continue;
            }
            double lon = Double.parseDouble(v[0]);
            double lat = Double.parseDouble(v[1]);
            points.add(v.length > 2 ? new GeoPoint(lat, lon, Double.parseDouble(v[2])) : new GeoPoint(lat, lon));
        }
        return points;
    }

    @Override
    public void draw(RendererContext rendererContext) {
        notifyListener(RendererContext.RendererState.START, rendererContext);
        if (rendererContext != null) {
            Canvas canvas = rendererContext.getCanvas();
            Point p = new Point();
            for (Shape shape : shapes) {
                if (shape.point) {
                    // Only the first point of a Point shape is drawn, as a circle of radius 6
                    // pixels outlined with the line paint.
                    osmMapView.getProjection().toPixels(shape.points.get(0), p);
                    canvas.drawCircle(p.x, p.y, 6, linePaint);
                    continue;
                }
                Path path = new Path();
                for (int i = 0; i < shape.points.size(); i++) {
                    osmMapView.getProjection().toPixels(shape.points.get(i), p);
                    if (i == 0) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                // Filling before the stroke keeps the red outline on top of the fill.
                if (shape.ring) {
                    path.close();
                    canvas.drawPath(path, fillPaint);
                }
                canvas.drawPath(path, linePaint);
            }
        }
        notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
    }
}
