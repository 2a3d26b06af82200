/*
 * Draws offset reference lines for one selected CAD entity and hands them out as output
 * geometries: copies of the entity shifted by multiples of a set distance to each side. The
 * setters change the entity id, distance, count, side flags or preview mode and then call refresh.
 * refresh compares a state string and rebuilds cached OffsetGeometry lists for arcs, circles and
 * polylines, while plain lines are offset again on each use. onDraw opens the entity, places start
 * and end markers and strokes the offsets through a LineSymbol, and createGraphGeometries returns
 * the offsets for the checked sides tagged with a GraphGeometryType. Every drawn point goes from
 * CAD x,y through OdaCoordinateTransformer and CoordTransformManager to longitude/latitude and
 * then to view pixels.
 */
package com.garnovex.daldelin.oda.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.garnovex.cadx.BaseObject;
import com.garnovex.cadx.BaseObjectArray;
import com.garnovex.cadx.Db2dPolylineEntity;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbArcEntity;
import com.garnovex.cadx.DbCircleEntity;
import com.garnovex.cadx.DbCurveEntity;
import com.garnovex.cadx.DbLineEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbPolylineEntity;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.Poly2dType;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.library.util.jts.JTSShapeHelper;
import com.garnovex.library.util.jts.SimpleArc;
import com.garnovex.library.util.jts.SimpleCircle;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.oda.consts.GraphGeometryType;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;

// 偏移参考线
public class LaserController {

    /**
     * Matches the prefix that toString writes into the state text.
     */
    public final static String BEAN_NAME = "CadOffsetBean";
    /**
     * Used only when drawing the marker bitmaps; no settings are applied to it, so bitmaps are
     * drawn with default paint settings.
     */
    private final Paint paint;
    /**
     * Selected entity. When it is null, a null id or erased, onDraw draws nothing and refresh
     * drops the opened object and type.
     */
    private DbObjectId entityId;
    /**
     * Decoded by loadMarkers; while either marker is null, drawEndMarkers draws nothing.
     */
    private Bitmap startMarker;
    private Bitmap endMarker;
    /**
     * Number of offset copies per side. Copy i, counted from 0, sits at (i + 1) times the scaled
     * offset; 0 makes refresh and onDraw stop early.
     */
    private int count = 1;
    /**
     * Spacing between neighbouring copies before OdaCoordinateTransformer.scaleValue converts it;
     * left copies use its negation and right copies the value itself.
     */
    private double offset = 0;
    private boolean checkRight = true;
    /**
     * Side flags. Results at negative distances carry isRight() == true and are judged by
     * checkLeft; results at positive distances carry false and are judged by checkRight.
     */
    private boolean checkLeft = true;
    /**
     * In preview both sides are built and drawn, checked sides red and unchecked gray; otherwise
     * only checked sides are built and drawn, all in red.
     */
    private boolean previewEnabled = true;
    /**
     * Set by setEntityIdHidden and cleared only by reset(); while true, onDraw stops after the
     * endpoint markers.
     */
    private boolean drawSkipped = false;
    /**
     * Builds every JTS point and LineString made in this class.
     */
    private final GeometryFactory geometryFactory = new GeometryFactory();
    /**
     * Offset caches, one per entity type, filled by the build methods from refresh and read by
     * onDraw and createGraphGeometries. Only the list that matches the entity's type is picked.
     */
    private final List<OffsetGeometry> circleOffsets = new ArrayList<>();
    private final List<OffsetGeometry> polylineOffsets = new ArrayList<>();
    private final List<OffsetGeometry> arcOffsets = new ArrayList<>();
    private final List<OffsetGeometry> polyline3dOffsets = new ArrayList<>();
    private final List<OffsetGeometry> polyline2dOffsets = new ArrayList<>();
    /**
     * Type name of openedObject as set by refresh. createGraphGeometries chooses its list by this,
     * while onDraw reads the type from a fresh open.
     */
    private String entityType;
    private BaseObject openedObject;
    /**
     * toString text at the last refresh; equal text makes refresh return without rebuilding.
     * reset() empties it, so the next refresh always runs.
     */
    private String lastState = "";
    /**
     * Serializes SimpleCircle and SimpleArc values into customParam.
     */
    private Gson gson = new Gson();
    /**
     * Single-element color arrays assigned to lineSymbol.colors; gray marks an unchecked side in
     * preview, red a side that is shown.
     */
    final int[] grayColor = new int[]{Color.GRAY};
    final int[] redColor = new int[]{Color.RED};

    public LaserController() {
        paint = new Paint();
    }

    /**
     * Returns the offset line's endpoints as geodetic {x0, y0, x1, y1} with x as longitude and y as
     * latitude, z dropped, or null when the offset call reports a nonzero status.
     */
    @Nullable
    private double[] offsetLineCoords(@NonNull DbLineEntity line, double offset) {
        final BaseObjectArray outArr = new BaseObjectArray();
        if (line.getOffsetCurves(offset, outArr) != 0)
            return null;
        // Only the first curve returned is read.
        final DbCurveEntity offsetCurveLine = DbLineEntity.cast(outArr.get(0));
        final GePoint3d sotartPoint = new GePoint3d();
        final GePoint3d endPoint = new GePoint3d();
        offsetCurveLine.getStartPoint(sotartPoint);
        offsetCurveLine.getEndPoint(endPoint);
        // Only CAD x and y go in; toGeodetic hands back longitude as x and latitude as y.
        final Coordinate startCoord = toGeodetic(new Coordinate(sotartPoint.getX(), sotartPoint.getY()));
        final Coordinate endCoord = toGeodetic(new Coordinate(endPoint.getX(), endPoint.getY()));
        return new double[]{startCoord.x, startCoord.y, endCoord.x, endCoord.y};
    }

    /**
     * Converts an interleaved {lon, lat, lon, lat, ...} array into view pixels in the same layout.
     * Each pair goes back to plane north/east/height through blh2nehArray and then through
     * coordinateToViewPoint. The loop advances two per pass, the for update plus the ++i at its
     * end, so {lon0, lat0, lon1, lat1} yields {x0, y0, x1, y1}; with an odd length the last slot
     * stays 0.
     */
    private float[] toScreenCoords(double[] coords) {
        final float[] out = new float[coords.length];
        for (int i = 0; i < coords.length - 1; i++) {
            final Point p = new Point();
            final CoordTransformManager manager = CoordTransformManager.getInstance();
            // Arguments are latitude (coords[i + 1]), longitude (coords[i]) and a height of zero,
            // so any height from toGeodetic is lost here.
            double[] neh = manager.blh2nehArray(coords[i + 1], coords[i], 0.0);
            Coordinate c = new Coordinate();
            c.setX(neh[0]);
            c.setY(neh[1]);
            c.setZ(neh[2]);
            OdaCoordinateTransformer.instance.coordinateToViewPoint(c, p);
            out[i] = p.x;
            out[i + 1] = p.y;
            ++i;
        }
        return out;
    }

    /**
     * Empties all five caches but leaves lastState, so a later refresh with an unchanged state
     * will not refill them.
     */
    public void clearOffsets() {
        circleOffsets.clear();
        polylineOffsets.clear();
        arcOffsets.clear();
        polyline3dOffsets.clear();
        polyline2dOffsets.clear();
    }

    /**
     * Returns the offsets to keep as output geometries, each tagged with a GraphGeometryType. For
     * arcs, circles and polylines it filters the cached lists and keeps a result only when its
     * side is checked, so the gray preview copies of unchecked sides are dropped here. Lines are
     * offset again from openedObject. The list is empty when refresh has left no type or opened
     * object.
     */
    public List<Pair<GraphGeometryType, OffsetGeometry>> createGraphGeometries(@NonNull MapView mapView) {
        final List<Pair<GraphGeometryType, OffsetGeometry>> list = new ArrayList<>();
        if (TextUtils.isEmpty(this.entityType))
            return list;
        final BaseObject entityOpened = this.openedObject;
        if (entityOpened == null)
            return list;
        final int c = count;
        // Same scaling as the build methods; only the line branch below uses it.
        final double d = OdaCoordinateTransformer.instance.scaleValue(offset);
        if (TextUtils.equals("AcDbCircle", entityType)) {
            for (final OffsetGeometry g : circleOffsets) {
                if (g == null)
                    continue;
                // isRight() true marks a negative-distance result, so it pairs with checkLeft; &&
                // binds before ||, so each side is tested on its own.
                if (g.isRight() && checkLeft || (!g.isRight() && checkRight))
                    list.add(new Pair<>(GraphGeometryType.CIRCLE, g));
            }
        } else if (TextUtils.equals("AcDbPolyline", entityType)) {
            for (final OffsetGeometry g : polylineOffsets) {
                if (g == null)
                    continue;
                if (g.isRight() && checkLeft || (!g.isRight() && checkRight))
                    list.add(new Pair<>(GraphGeometryType.MULTILINE, g));
            }
        } else if (TextUtils.equals("AcDbArc", entityType)) {
            for (final OffsetGeometry g : arcOffsets) {
                if (g == null)
                    continue;
                if (g.isRight() && checkLeft || (!g.isRight() && checkRight))
                    list.add(new Pair<>(GraphGeometryType.ARC, g));
            }
        } else if (TextUtils.equals("AcDb3dPolyline", entityType)) {
            for (final OffsetGeometry g : polyline3dOffsets) {
                if (g == null)
                    continue;
                if (g.isRight() && checkLeft || (!g.isRight() && checkRight))
                    list.add(new Pair<>(GraphGeometryType.MULTILINE, g));
            }
        } else if (TextUtils.equals("AcDb2dPolyline", entityType)) {
            for (final OffsetGeometry g : polyline2dOffsets) {
                if (g == null)
                    continue;
                if (g.isRight() && checkLeft || (!g.isRight() && checkRight)) {
                    // 2D polylines are tagged SPLINECURVES whatever their spline flag holds.
                    list.add(new Pair<>(GraphGeometryType.SPLINECURVES, g));
                }
            }
        } else
            for (int i = 0; i < c; i++) {
                final double leftOffsetDis = -d * (i + 1);
                final double rightOffsetDis = d * (i + 1);
                new StringBuilder().append("createGraphGeometryTypeGeometryList: ").append(i).append(" ").append(leftOffsetDis)
                        .append(" ").append(rightOffsetDis);
                if (TextUtils.equals("AcDbLine", entityType)) {
                    final DbLineEntity curve = DbLineEntity.cast(entityOpened);
                    if (checkLeft) {
                        final LineString leftLine = offsetLineGeometry(curve, leftOffsetDis);
                        new StringBuilder().append("createGraphGeometryTypeGeometryList: leftLine = ").append(leftLine);

                        if (leftLine != null) {
                            // Line results get no side flag or customParam, so right stays false
                            // for both sides.
                            OffsetGeometry g = new OffsetGeometry();
                            g.geometry = leftLine;
                            list.add(new Pair<>(GraphGeometryType.LINE, g));
                        }
                    }
                    if (checkRight) {
                        final LineString rightLine = offsetLineGeometry(curve, rightOffsetDis);
                        new StringBuilder().append("createGraphGeometryTypeGeometryList: rightLine = ").append(rightLine);

                        if (rightLine != null) {
                            OffsetGeometry g = new OffsetGeometry();
                            g.geometry = rightLine;
                            list.add(new Pair<>(GraphGeometryType.LINE, g));
                        }
                    }
                } else if (!TextUtils.equals("AcDbCircle", entityType) && TextUtils.equals("AcDbPolyline", entityType)) {
                    final DbPolylineEntity curve = DbPolylineEntity.cast(entityOpened);
                    if (checkLeft) {
                        final LineString leftLine = offsetPolylineGeometry(curve, leftOffsetDis);
                        new StringBuilder().append("createGraphGeometryTypeGeometryList: AcDbPolyline leftLine = ").append(leftLine);

                        if (leftLine != null) {
                            OffsetGeometry g = new OffsetGeometry();
                            g.geometry = leftLine;
                            list.add(new Pair<>(GraphGeometryType.MULTILINE, g));
                        }
                    }
                    if (checkRight) {
                        final LineString rightLine = offsetPolylineGeometry(curve, rightOffsetDis);
                        new StringBuilder().append("createGraphGeometryTypeGeometryList: AcDbPolyline rightLine = ").append(rightLine);

                        if (rightLine != null) {
                            OffsetGeometry g = new OffsetGeometry();
                            g.geometry = rightLine;
                            list.add(new Pair<>(GraphGeometryType.MULTILINE, g));
                        }
                    }
                }
            }
        return list;
    }

    public int getCount() {
        return count;
    }

    public DbObjectId getEntityId() {
        return entityId;
    }

    public double getOffset() {
        return offset;
    }

    public boolean isCheckLeft() {
        return checkLeft;
    }

    public boolean isCheckRight() {
        return checkRight;
    }

    /**
     * Decodes the start and end icons from resources; calling it again replaces both bitmaps.
     */
    public void loadMarkers(@NonNull Context ctx) {
        startMarker = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_cad_starting_mileage);
        endMarker = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_cad_terminal_mileage);
    }

    /**
     * Draws one frame. It opens the entity again on every call rather than reusing openedObject,
     * places endpoint markers, then strokes the offsets. Cached types are drawn from lists built
     * at the last refresh, so edits to the entity since then do not show until the state changes;
     * lines are offset afresh on each frame.
     */
    public void onDraw(Canvas canvas, LineSymbol lineSymbol, MapView mapView) {
        final DbObjectId entityId = this.entityId;
        if (entityId == null || entityId.isNull() || entityId.isErased())
            return;
        // A null from safeOpen ends the frame with nothing drawn.
        final BaseObject obj = entityId.safeOpen();
        if (obj == null) {
            return;
        }
        final String type = obj.typeName();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Markers come before the skip and count checks, so a hidden selection or a count of 0
        // still shows them.
        drawEndpoints(canvas, type, obj, mapView);
        if (drawSkipped)
            return;
        final int c = count;
        // c and d are read only by the line case below.
        final double d = OdaCoordinateTransformer.instance.scaleValue(offset);
        if (count == 0)
            return;
        if (TextUtils.isEmpty(type))
            return;
        // Each named type draws its cached list through drawList; AcDbLine is offset here on every
        // call.
        switch (type) {
            case "AcDb2dPolyline":
                draw2dPolylines(lineSymbol, mapView, canvas);
                break;
            case "AcDb3dPolyline":
                draw3dPolylines(lineSymbol, mapView, canvas);
                break;
            case "AcDbPolyline":
                drawPolylines(lineSymbol, mapView, canvas);
                break;
            case "AcDbCircle":
                drawCircles(lineSymbol, mapView, canvas);
                break;
            case "AcDbArc":
                drawArcs(lineSymbol, mapView, canvas);
                break;
            default:
                for (int i = 0; i < c; ++i) {
                    final double leftOffsetDis = -d * (i + 1);
                    final double rightOffsetDis = d * (i + 1);
                    if (type.equals("AcDbLine")) {
                        final DbLineEntity line = DbLineEntity.cast(obj);
                        // Preview draws both sides of every copy, red for a checked side and gray
                        // for an unchecked one; here left means the negative distance.
                        if (previewEnabled) {
                            final double[] leftOffsetCoords = offsetLineCoords(line, leftOffsetDis);
                            if (leftOffsetCoords != null) {
                                lineSymbol.colors = checkLeft ? redColor : grayColor;
                                lineSymbol.OnDrawSymbol(canvas, toScreenCoords(leftOffsetCoords));
                            }
                            final double[] rightOffsetCoords = offsetLineCoords(line, rightOffsetDis);
                            if (rightOffsetCoords != null) {
                                lineSymbol.colors = checkRight ? redColor : grayColor;
                                lineSymbol.OnDrawSymbol(canvas, toScreenCoords(rightOffsetCoords));
                            }
                        } else {
                            // Without preview only checked sides are offset and drawn, all in red.
                            if (checkLeft) {
                                final double[] coords = offsetLineCoords(line, leftOffsetDis);
                                if (coords != null) {
                                    lineSymbol.colors = redColor;
                                    lineSymbol.OnDrawSymbol(canvas, toScreenCoords(coords));
                                }
                            }
                            if (checkRight) {
                                final double[] coords = offsetLineCoords(line, rightOffsetDis);
                                if (coords != null) {
                                    lineSymbol.colors = redColor;
                                    lineSymbol.OnDrawSymbol(canvas, toScreenCoords(coords));
                                }
                            }
                        }
                    } else {
                        new StringBuilder().append("onDraw: 未知类型元素 = ").append(type);
                    }
                }
                break;
        }
    }

    /**
     * Centers each bitmap on its point by subtracting half its width and height from the pixel
     * position; a 40×40 icon at pixel (300, 200) is drawn with its top-left corner at (280, 180).
     */
    private void drawEndMarkers(Canvas canvas, GePoint3d startPoint, GePoint3d endPoint, MapView mapView) {
        if (canvas == null || startPoint == null || endPoint == null)
            return;
        if (startMarker == null || endMarker == null)
            return;
        float[] startEnd = toScreenLine(startPoint, endPoint, mapView);
        if (startEnd.length != 4)
            return;
        canvas.drawBitmap(startMarker, startEnd[0] - startMarker.getWidth() / 2f, startEnd[1] - startMarker.getHeight() / 2f, this.paint);
        canvas.drawBitmap(endMarker, startEnd[2] - endMarker.getWidth() / 2f, startEnd[3] - endMarker.getHeight() / 2f, this.paint);
    }


    /**
     * Markers go only on AcDbPolyline, AcDbLine and AcDb3dPolyline entities; circles, arcs and 2D
     * polylines get none, and polylines with no vertices are skipped.
     */
    private void drawEndpoints(Canvas canvas, String entityType, BaseObject entityOpened, MapView mapView) {
        GePoint3d startPoint, endPoint;
        if (TextUtils.equals("AcDbPolyline", entityType)) {
            final DbPolylineEntity polyline = DbPolylineEntity.cast(entityOpened);
            long numVerts = polyline.numVerts();
            if (numVerts > 0) {
                startPoint = polyline.getPointAt(0);
                endPoint = polyline.getPointAt(numVerts - 1);
                drawEndMarkers(canvas, startPoint, endPoint, mapView);
            }
        } else if (TextUtils.equals("AcDbLine", entityType)) {
            final DbLineEntity line = DbLineEntity.cast(entityOpened);
            startPoint = line.startPoint();
            endPoint = line.endPoint();
            drawEndMarkers(canvas, startPoint, endPoint, mapView);
        } else if (TextUtils.equals("AcDb3dPolyline", entityType)) {
            final Db3dPolylineEntity polyline = Db3dPolylineEntity.cast(entityOpened);
            int numVerts = polyline.vertexNumber();
            if (numVerts > 0) {
                startPoint = polyline.vertexAt(0).position();
                endPoint = polyline.vertexAt(numVerts - 1).position();
                drawEndMarkers(canvas, startPoint, endPoint, mapView);
            }
        }
    }


    /**
     * Turns CAD plane x,y,z into a Coordinate with x = longitude, y = latitude and z = height.
     * Each value first passes through scaleDistance, then neh2blhArray takes y as northing and x
     * as easting. Its result is ordered latitude, longitude, height, so indexes 1 and 0 are
     * swapped back into x and y.
     */
    private Coordinate toGeodetic(@NonNull Coordinate scaledCoord) {
        final CoordTransformManager manager = CoordTransformManager.getInstance();
        final OdaCoordinateTransformer transform = OdaCoordinateTransformer.instance;
        double[] blh = manager.neh2blhArray(
                transform.scaleDistance(scaledCoord.y),
                transform.scaleDistance(scaledCoord.x),
                transform.scaleDistance(scaledCoord.z)
        );
        final Coordinate out = new Coordinate();
        out.x = blh[1];
        out.y = blh[0];
        out.z = blh[2];
        return out;
    }

    /**
     * Converts each coordinate in order into a new list; toGeodetic builds new Coordinates, so the
     * input list is left as it was.
     */
    private CoordinateList toGeodeticList(CoordinateList coordinateList) {
        CoordinateList tranList = new CoordinateList();
        for (int i = 0; i < coordinateList.size(); i++) {
            Coordinate coordinate = coordinateList.get(i);
            Coordinate tran = toGeodetic(coordinate);
            tranList.add(tran);
        }
        return tranList;
    }

    /**
     * Returns {x0, y0, x1, y1} pixels for two CAD points; their z values are not used.
     */
    private float[] toScreenLine(GePoint3d startPoint, GePoint3d endPoint, MapView mapView) {
        Coordinate startCoordinate = new Coordinate(startPoint.getX(), startPoint.getY());
        Coordinate endCoordinate = new Coordinate(endPoint.getX(), endPoint.getY());
        Coordinate startGeodetic = toGeodetic(startCoordinate);
        Coordinate endGeodetic = toGeodetic(endCoordinate);
        double[] coords = new double[]{startGeodetic.x, startGeodetic.y, endGeodetic.x, endGeodetic.y};
        return toScreenCoords(coords);
    }

    /**
     * Rebuilds the cache for the selected entity's type, but only when the toString state differs
     * from the last one. The state is recorded before the count check, so with count 0 the old
     * lists stay and a later call with the same state does nothing. drawSkipped is not part of the
     * state text.
     */
    private void refresh() {
        final String state = this.toString();
        if (TextUtils.equals(this.lastState, state)) {
            return;
        }
        this.lastState = state;
        if (this.count == 0) {
            return;
        }
        final DbObjectId entityId = this.entityId;
        if (entityId == null || entityId.isNull() || entityId.isErased()) {
            // The caches keep their content here; createGraphGeometries returns empty because
            // entityType is null, and onDraw stops on its own id check.
            this.openedObject = null;
            this.entityType = null;
        } else {
            // Stored for createGraphGeometries, which casts it to get line offsets.
            final BaseObject entityOpened = this.openedObject = entityId.safeOpen();
            if (entityOpened == null) {
                this.entityType = null;
                return;
            }
            this.entityType = entityOpened.typeName();
            if (TextUtils.isEmpty(this.entityType)) return;
            // Only the circle list is cleared here. Each build method clears its own list, so
            // lists for other types keep content from earlier entities.
            circleOffsets.clear();
            switch (entityType) {
                case "AcDbArc":
                    // Each entity is opened again by id for reading, through the typed open call,
                    // before its offsets are built.
                    buildArcOffsets(DbArcEntity.open(entityId, OpenMode.kForRead));
                    break;
                case "AcDbPolyline":
                    buildPolylineOffsets(DbPolylineEntity.open(entityId, OpenMode.kForRead));
                    break;
                case "AcDb3dPolyline":
                    build3dPolylineOffsets(Db3dPolylineEntity.open(entityId, OpenMode.kForRead));
                    break;
                case "AcDb2dPolyline":
                    Db2dPolylineEntity db2dPolyline = Db2dPolylineEntity.open(entityId, OpenMode.kForRead);
                    // Set before building so that offset2dPolyline can copy it into each result.
                    isSpline = db2dPolyline.polyType() == Poly2dType.k2dQuadSplinePoly;
                    build2dPolylineOffsets(db2dPolyline);
                    break;
                case "AcDbCircle":
                    buildCircleOffsets(DbCircleEntity.open(entityId, OpenMode.kForRead));
                    break;
            }
        }
    }

    /**
     * Restores defaults for a new selection and empties every cache; checkRight becomes false
     * here, although its field starts true. lastState is emptied so the next setter that reaches
     * refresh always rebuilds, and no refresh is called from here.
     */
    public void reset() {
        this.entityId = null;
        this.openedObject = null;
        this.entityType = null;
        this.previewEnabled = true;
        this.checkLeft = true;
        this.checkRight = false;
        this.drawSkipped = false;
        this.offset = 0.0;
        this.count = 1;
        this.lastState = "";
        polylineOffsets.clear();
        circleOffsets.clear();
        arcOffsets.clear();
        polyline3dOffsets.clear();
        polyline2dOffsets.clear();
        isSpline = false;
    }

    /**
     * Each setter ignores an unchanged value; otherwise it stores the value and calls refresh,
     * which rebuilds only when the whole state text has changed.
     */
    public void setCheckLeft(boolean checkLeft) {
        if (this.checkLeft == checkLeft)
            return;
        this.checkLeft = checkLeft;
        refresh();
    }

    public void setCheckRight(boolean checkRight) {
        if (this.checkRight == checkRight)
            return;
        this.checkRight = checkRight;
        refresh();
    }

    public void setCount(int count) {
        if (count == this.count)
            return;
        this.count = count;
        refresh();
    }

    /**
     * Compares by reference, so a different DbObjectId object for the same entity still reaches
     * refresh, where the state text decides.
     */
    public void setEntityId(DbObjectId entityId) {
        if (entityId == this.entityId) return;
        this.entityId = entityId;
        refresh();
    }

    /**
     * drawSkipped is set even when the id is unchanged and stays true until reset().
     */
    public void setEntityIdHidden(DbObjectId entityId) {
        drawSkipped = true;
        setEntityId(entityId);
    }

    /**
     * Exact double comparison, so 1.0 and 1.0000001 count as a change.
     */
    public void setOffset(double offset) {
        if (this.offset == offset)
            return;
        this.offset = offset;
        refresh();
    }

    /**
     * Calls refresh so the cached lists are rebuilt for the new preview mode.
     */
    public void setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
        refresh();
    }

    @NonNull
    @Override
    public String toString() {
        // Serves as the change key for refresh: it covers the id, count, offset, both side flags
        // and preview mode, the inputs the build methods read.
        return "CadOffsetBean{" +
                "mDbObjectId=" + entityId +
                ", mCount=" + count +
                ", mOffset=" + offset +
                ", mCheckRight=" + checkRight +
                ", mCheckLeft=" + checkLeft +
                ", mPreviewStatus=" + previewEnabled +
                '}';
    }

    /**
     * Fills the 2D polyline cache. For i from 0 to count - 1, the left call uses -d·(i + 1) with
     * the right flag true and the right call uses d·(i + 1) with the flag false. In preview both
     * are built so that unchecked sides can be drawn gray. With count 2 and d 3, entries come at
     * -3, 3, -6 and 6 in that order; failed offsets are left out.
     */
    private void build2dPolylineOffsets(@NonNull Db2dPolylineEntity polyline2d) {
        this.polyline2dOffsets.clear();
        final int c = count;
        final double d = OdaCoordinateTransformer.instance.scaleValue(offset);
        for (int i = 0; i < c; i++) {
            final double leftOffsetDis = -d * (i + 1);
            final double rightOffsetDis = d * (i + 1);
            if (previewEnabled || checkLeft) {
                final OffsetGeometry g = offset2dPolyline(polyline2d, leftOffsetDis, true);
                if (g != null)
                    this.polyline2dOffsets.add(g);
            }
            if (previewEnabled || checkRight) {
                final OffsetGeometry g = offset2dPolyline(polyline2d, rightOffsetDis, false);
                if (g != null)
                    this.polyline2dOffsets.add(g);
            }
        }
    }

    /**
     * Same loop for 3D polylines; entries alternate left then right for each copy, and failures
     * are skipped.
     */
    private void build3dPolylineOffsets(@NonNull Db3dPolylineEntity polyline3d) {
        this.polyline3dOffsets.clear();
        final int c = count;
        final double d = OdaCoordinateTransformer.instance.scaleValue(offset);
        for (int i = 0; i < c; i++) {
            final double leftOffsetDis = -d * (i + 1);
            final double rightOffsetDis = d * (i + 1);
            if (previewEnabled || checkLeft) {
                final OffsetGeometry g = offset3dPolyline(polyline3d, leftOffsetDis, true);
                if (g != null)
                    this.polyline3dOffsets.add(g);
            }
            if (previewEnabled || checkRight) {
                final OffsetGeometry g = offset3dPolyline(polyline3d, rightOffsetDis, false);
                if (g != null)
                    this.polyline3dOffsets.add(g);
            }
        }
    }

    /**
     * Same loop for arcs; each result also carries the offset arc's center, radius and angles in
     * customParam.
     */
    private void buildArcOffsets(@NonNull DbArcEntity arc) {
        this.arcOffsets.clear();
        final int c = count;
        final double d = OdaCoordinateTransformer.instance.scaleValue(offset);
        for (int i = 0; i < c; i++) {
            final double leftOffsetDis = -d * (i + 1);
            final double rightOffsetDis = d * (i + 1);
            if (previewEnabled || checkLeft) {
                final OffsetGeometry g = offsetArc(arc, leftOffsetDis, true);
                if (g != null)
                    this.arcOffsets.add(g);
            }
            if (previewEnabled || checkRight) {
                final OffsetGeometry g = offsetArc(arc, rightOffsetDis, false);
                if (g != null)
                    this.arcOffsets.add(g);
            }
        }
    }

    /**
     * Same loop for AcDbPolyline entities; results hold vertex x,y only.
     */
    private void buildPolylineOffsets(@NonNull DbPolylineEntity polyline) {
        this.polylineOffsets.clear();
        final int c = count;
        final double d = OdaCoordinateTransformer.instance.scaleValue(offset);
        for (int i = 0; i < c; i++) {
            final double leftOffsetDis = -d * (i + 1);
            final double rightOffsetDis = d * (i + 1);
            if (previewEnabled || checkLeft) {
                final OffsetGeometry g = offsetPolyline(polyline, leftOffsetDis, true);
                if (g != null)
                    this.polylineOffsets.add(g);
            }
            if (previewEnabled || checkRight) {
                final OffsetGeometry g = offsetPolyline(polyline, rightOffsetDis, false);
                if (g != null)
                    this.polylineOffsets.add(g);
            }
        }
    }

    /**
     * Same loop for circles; nextInt is the copy's multiple of d. A step whose offset call fails
     * or returns nothing adds no entry.
     */
    private void buildCircleOffsets(@NonNull DbCircleEntity circle) {
        this.circleOffsets.clear();
        final int c = count;
        final double d = OdaCoordinateTransformer.instance.scaleValue(offset);
        for (int i = 0; i < c; i++) {
            final int nextInt = i + 1;
            final double leftOffsetDis = -d * nextInt;
            final double rightOffsetDis = d * nextInt;
            if (previewEnabled || checkLeft) {
                final OffsetGeometry g = offsetCircle(circle, leftOffsetDis, true);
                if (g != null)
                    this.circleOffsets.add(g);
            }
            if (previewEnabled || checkRight) {
                final OffsetGeometry g = offsetCircle(circle, rightOffsetDis, false);
                if (g != null)
                    this.circleOffsets.add(g);
            }
        }
    }

    /**
     * Unlike offsetPolyline, a result split into more than one curve gives null instead of the
     * first piece. Vertex x,y are kept in CAD units without transformation.
     */
    @Nullable
    private LineString offsetPolylineGeometry(@NonNull DbPolylineEntity polyline, double offset) {
        final BaseObjectArray outArr = new BaseObjectArray();
        if (polyline.getOffsetCurves(offset, outArr) != 0 || outArr.size() != 1) {
            return null;
        }
        final DbPolylineEntity leftPolyline = DbPolylineEntity.cast(outArr.get(0));
        long numVerts = leftPolyline.numVerts();
        final CoordinateList coordinates = new CoordinateList();
        for (int i = 0; i < numVerts; i++) {
            GePoint3d pointAt = leftPolyline.getPointAt(i);
            coordinates.add(new Coordinate(pointAt.getX(), pointAt.getY()));
        }
        final Coordinate[] output = coordinates.toArray(new Coordinate[0]);
        return geometryFactory.createLineString(output);
    }

    /**
     * Like offsetLineCoords, but it keeps CAD units, requires exactly one result and returns a
     * two-point LineString.
     */
    @Nullable
    private LineString offsetLineGeometry(@NonNull DbLineEntity line, double offset) {
        final BaseObjectArray outArr = new BaseObjectArray();
        if (line.getOffsetCurves(offset, outArr) != 0 || outArr.size() != 1) {
            return null;
        }
        final CoordinateList coordinates = new CoordinateList();
        final DbCurveEntity offsetCurveLine = DbLineEntity.cast(outArr.get(0));
        final GePoint3d sotartPoint = new GePoint3d();
        final GePoint3d endPoint = new GePoint3d();
        offsetCurveLine.getStartPoint(sotartPoint);
        offsetCurveLine.getEndPoint(endPoint);
        final Coordinate startCoord = new Coordinate(sotartPoint.getX(), sotartPoint.getY());
        final Coordinate endCoord = new Coordinate(endPoint.getX(), endPoint.getY());
        coordinates.add(startCoord);
        coordinates.add(endCoord);
        final Coordinate[] output = coordinates.toArray(new Coordinate[0]);
        return geometryFactory.createLineString(output);
    }

    /**
     * Approximates the offset circle as a ring: createSmoothCircle is called around the center
     * with 100 as its last argument, and extractBoundary keeps the outline. The center and radius
     * are also stored exactly as SimpleCircle JSON in customParam. Only the first result is used.
     */
    @Nullable
    private OffsetGeometry offsetCircle(@NonNull DbCircleEntity circle, double offset, boolean right) {
        final BaseObjectArray outArr = new BaseObjectArray();
        if (circle.getOffsetCurves(offset, outArr) != 0 || outArr.isEmpty()) {
            return null;
        }
        final DbCircleEntity left = DbCircleEntity.cast(outArr.get(0));
        final double radius = left.radius();
        final GePoint3d center = left.center();
        final Coordinate coordinate = new Coordinate(center.getX(), center.getY(), center.getZ());
        final Geometry boundary = JTSShapeHelper.extractBoundary(
                JTSShapeHelper.createSmoothCircle(geometryFactory.createPoint(coordinate), left.radius(), 100));
        final OffsetGeometry property = new OffsetGeometry();
        property.geometry = boundary;
        SimpleCircle simpleCircle = new SimpleCircle();
        simpleCircle.setCenter(coordinate);
        simpleCircle.setRadius(radius);
        property.customParam = gson.toJson(simpleCircle);
        property.setRight(right);
        return property;
    }

    /**
     * Samples the first offset arc into a LineString from its center, radius and start and end
     * angles, and keeps those same values as SimpleArc JSON in customParam.
     */
    @Nullable
    private OffsetGeometry offsetArc(@NonNull DbArcEntity arc, double offset, boolean right) {
        final BaseObjectArray outArr = new BaseObjectArray();
        if ((arc.getOffsetCurves(offset, outArr) != 0) || outArr.isEmpty()) {
            return null;
        }
        final DbArcEntity left = DbArcEntity.cast(outArr.get(0));
        final GePoint3d gePoint3d = left.center();
        final Coordinate center = new Coordinate(gePoint3d.getX(), gePoint3d.getY(), gePoint3d.getZ());
        double endAngle = left.endAngle();//获取结束角度
        double startAngle = left.startAngle();//获取起始角度
        double radius = left.radius();//半径
        final LineString lineString = JTSShapeHelper.createArcGeometry(center, radius, startAngle, endAngle, geometryFactory);
        final OffsetGeometry property = new OffsetGeometry();
        property.setRight(right);
        property.geometry = lineString;
        SimpleArc simpleArc = new SimpleArc();
        simpleArc.setEndAngle(endAngle);
        simpleArc.setStartAngle(startAngle);
        simpleArc.setRadius(radius);
        simpleArc.setCenter(center);
        property.customParam = gson.toJson(simpleArc);
        return property;
    }

    /**
     * Takes the first of possibly several offset curves and keeps its vertices' x and y; the
     * closed and spline flags stay false.
     */
    @Nullable
    private OffsetGeometry offsetPolyline(@NonNull DbPolylineEntity polyline, double offset, boolean right) {
        final BaseObjectArray outArr = new BaseObjectArray();
        if ((polyline.getOffsetCurves(offset, outArr) != 0) || outArr.isEmpty()) {
            return null;
        }
        final DbPolylineEntity left = DbPolylineEntity.cast(outArr.get(0));
        long numVerts = left.numVerts();
        final CoordinateList coordinates = new CoordinateList();
        for (int i = 0; i < numVerts; i++) {
            GePoint3d pointAt = left.getPointAt(i);
            coordinates.add(new Coordinate(pointAt.getX(), pointAt.getY()));
        }
        final Coordinate[] output = coordinates.toArray(new Coordinate[0]);
        final OffsetGeometry property = new OffsetGeometry();
        property.geometry = geometryFactory.createLineString(output);
        property.setRight(right);
        return property;
    }

    /**
     * The closed state comes from a fresh read-open by id. The close step below opens the entity
     * for writing, so it changes the drawing itself, and later calls then see it as closed.
     * Vertices of the first result are read through CadPolyLine.
     */
    @Nullable
    private OffsetGeometry offset2dPolyline(@NonNull Db2dPolylineEntity Polyline2d, double offset, boolean right) {
        final BaseObjectArray outArr = new BaseObjectArray();
        boolean closed = Db2dPolylineEntity.open(Polyline2d.objectId(), OpenMode.kForRead).isClosed();
        // A polyline whose first and last points coincide is closed before offsetting
        if (Polyline2d.startPoint().getX() == Polyline2d.endPoint().getX() && Polyline2d.startPoint().getY() == Polyline2d.endPoint().getY() && !closed) {
            Polyline2d = Db2dPolylineEntity.open(Polyline2d.objectId(), OpenMode.kForWrite);
            Polyline2d.makeClosed();
            closed = true;
        }
        if ((Polyline2d.getOffsetCurves(offset, outArr) != 0) || outArr.isEmpty()) {
            return null;
        }
        final Db2dPolylineEntity left = Db2dPolylineEntity.cast(outArr.get(0));
        final CadPolyLine cadPolyLine = new CadPolyLine(CadPolyLine.PolyLineType.AcDb2dPolyline, left);
        long numVerts = cadPolyLine.getNumVerts();
        final CoordinateList coordinates = new CoordinateList();
        for (int i = 0; i < numVerts; i++) {
            GePoint3d point = cadPolyLine.getPointAt(i);
            coordinates.add(new Coordinate(point.getX(), point.getY()));
        }
        // closeRing appends a copy of the first point only when it is not already the last point.
        if (closed) {
            coordinates.closeRing();
        }
        final Coordinate[] output = coordinates.toArray(new Coordinate[0]);
        final OffsetGeometry property = new OffsetGeometry();
        property.geometry = geometryFactory.createLineString(output);
        property.setRight(right);
        property.setClosed(closed);
        // Copied from the shared field, so it reflects the entity handled at the last refresh.
        property.setSpline(isSpline);
        return property;
    }

    /**
     * Set by refresh from each 2D polyline's type, true for quadratic spline 2D polylines, and
     * cleared by reset().
     */
    private boolean isSpline = false;

    /**
     * Uses the same closing rule as offset2dPolyline but with vertex positions; vertices are read
     * directly from the first result, z is dropped, and no spline flag is set.
     */
    @Nullable
    private OffsetGeometry offset3dPolyline(@NonNull Db3dPolylineEntity Polyline3d, double offset, boolean right) {
        final BaseObjectArray outArr = new BaseObjectArray();
        boolean closed = Db3dPolylineEntity.open(Polyline3d.objectId(), OpenMode.kForRead).isClosed();
        int vertexNumber = Polyline3d.vertexNumber();
        double startX = Polyline3d.vertexAt(0).position().getX();
        int lastIndex = vertexNumber - 1;
        // A polyline whose first and last vertices coincide is closed before offsetting
        if (startX == Polyline3d.vertexAt(lastIndex).position().getX() && Polyline3d.vertexAt(0).position().getY() == Polyline3d.vertexAt(lastIndex).position().getY() && !closed) {
            Polyline3d = Db3dPolylineEntity.open(Polyline3d.objectId(), OpenMode.kForWrite);
            Polyline3d.makeClosed();
            closed = true;
        }
        if ((Polyline3d.getOffsetCurves(offset, outArr) != 0) || outArr.isEmpty()) {
            return null;
        }
        final Db3dPolylineEntity left = Db3dPolylineEntity.cast(outArr.get(0));
        long numVerts = left.vertexNumber();//获取多线段的顶点数
        final CoordinateList coordinates = new CoordinateList();
        for (int i = 0; i < numVerts; i++) {
            GePoint3d point = left.vertexAt(i).position();//根据多线段的索引获取顶点位置
            coordinates.add(new Coordinate(point.getX(), point.getY()));
        }
        if (closed) {
            coordinates.closeRing();
        }
        final Coordinate[] output = coordinates.toArray(new Coordinate[0]);
        final OffsetGeometry property = new OffsetGeometry();
        property.geometry = geometryFactory.createLineString(output);
        property.setRight(right);
        property.setClosed(closed);
        return property;
    }

    /**
     * These wrappers pick the cache for onDraw's switch; all drawing goes through drawList.
     */
    private void draw2dPolylines(LineSymbol lineSymbol, MapView mapView, Canvas canvas) {
        drawList(lineSymbol, mapView, canvas, polyline2dOffsets);
    }

    private void draw3dPolylines(LineSymbol lineSymbol, MapView mapView, Canvas canvas) {
        drawList(lineSymbol, mapView, canvas, polyline3dOffsets);
    }

    private void drawArcs(@NonNull LineSymbol lineSymbol, @NonNull MapView mapView, @NonNull Canvas canvas) {
        drawList(lineSymbol, mapView, canvas, arcOffsets);
    }

    private void drawCircles(LineSymbol lineSymbol, MapView mapView, Canvas canvas) {
        drawList(lineSymbol, mapView, canvas, circleOffsets);
    }

    private void drawPolylines(LineSymbol lineSymbol, MapView mapView, Canvas canvas) {
        drawList(lineSymbol, mapView, canvas, polylineOffsets);
    }

    /**
     * Sets the stroke color and reports whether to draw. In preview it always draws: red when the
     * result's side is checked, gray when it is not. Otherwise it skips an unchecked side and
     * draws a checked one red. isRight() true is judged by checkLeft and false by checkRight, so
     * with preview on and checkLeft false, a result with isRight() true is drawn gray.
     */
    private boolean applyStyle(@NonNull OffsetGeometry offsetGeometry, @NonNull LineSymbol lineSymbol) {
        if (this.previewEnabled) {
            if (offsetGeometry.isRight()) {
                if (this.checkLeft) {
                    lineSymbol.colors = this.redColor;
                } else {
                    lineSymbol.colors = this.grayColor;
                }
            } else if (this.checkRight) {
                lineSymbol.colors = this.redColor;
            } else {
                lineSymbol.colors = this.grayColor;
            }
        } else {
            if (offsetGeometry.isRight()) {
                if (!this.checkLeft) {
                    return false;
                }
                lineSymbol.colors = this.redColor;
            } else if (!this.checkRight) {
                return false;
            } else {
                lineSymbol.colors = this.redColor;
            }
        }
        return true;
    }

    /**
     * For each cached result that applyStyle accepts, flattens its geometry to {lon, lat, ...},
     * converts that to pixels and strokes it; lineSymbol.colors keeps the last color set here.
     */
    private void drawList(@NonNull LineSymbol lineSymbol, @NonNull MapView mapView, @NonNull Canvas canvas, @NonNull List<OffsetGeometry> geomsParams) {
        //判断是否为空
        if (geomsParams.isEmpty()) {
            return;
        }
        for (OffsetGeometry g : geomsParams) {
            if (g == null) continue;
            if (!applyStyle(g, lineSymbol))
                continue;
            //获取JTS CoordinateList类型的geometry集合
            final CoordinateList coordinateList = JTSShapeHelper.geometry2CoordinateList(g.geometry);
            // Closed results get their ring closed again; a geometry that already ends on its
            // first point gains nothing.
            if (g.isClosed2()) {
                coordinateList.closeRing();
            }
            ArrayList<Coordinate> coordinateArrayList = toGeodeticList(coordinateList);
            // Two slots per point, x (longitude) then y (latitude), the layout toScreenCoords
            // expects.
            double[] coords = new double[coordinateArrayList.size() * 2];
            int index = 0;
            for (int i = 0; i < coordinateArrayList.size(); i++) {
                Coordinate coordinate = coordinateArrayList.get(i);
                coords[index++] = coordinate.x;
                coords[index++] = coordinate.y;
            }
            lineSymbol.OnDrawSymbol(canvas, this.toScreenCoords(coords));
        }
    }

    /**
     * One offset result: the JTS geometry and customParam inherited from GeometryWithParam, plus
     * side, closed and spline flags. right is true for results at negative distances.
     */
    public static class OffsetGeometry extends JTSShapeHelper.GeometryWithParam {
        private boolean right = false;
        private boolean closed = false;
        private boolean spline = false;

        /**
         * Reports the closed flag set by the 2D and 3D polyline offsets; drawList closes the ring
         * when it is true.
         */
        public boolean isClosed2() {
            return closed;
        }

        public boolean isRight() {
            return right;
        }

        /**
         * Set only by offset2dPolyline, from the entity's quadratic-spline type.
         */
        public boolean isSpline() {
            return spline;
        }

        public void setClosed(boolean closed) {
            this.closed = closed;
        }

        public void setRight(boolean right) {
            this.right = right;
        }

        public void setSpline(boolean spline) {
            this.spline = spline;
        }
    }
}
