/*
 * Draws one map feature on the renderer's canvas from the symbol statements stored for the
 * feature's code. draw() picks the colour, projects the geometry to screen pixels and dispatches
 * on geometry type. Points run point statements at the projected location. Lines run line
 * statements: dashed strokes, symbols repeated along the path, and offset curves. Polygons run the
 * line statements on every ring, then run centroid statements. Each statement is a
 * semicolon-separated string whose first field picks the primitive, and many primitives refer to
 * assist statements by code and recurse into point or line dispatch. One Paint and one rotation
 * value are shared by all of these calls, so colour, width, style and rotation set by one
 * statement carry over into the ones after it.
 */
package com.garnovex.map.render.feature.symbol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.garnovex.core.vector.Feature2;
import com.garnovex.map.render.RendererContext;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.operation.buffer.BufferParameters;
import org.locationtech.jts.operation.buffer.OffsetCurveBuilder;

public class SymbolDrawHelper {
    private static final String TAG = "SymbolDrawHelper";

    private Feature2 feature;
    /**
     * Shared by every statement drawn for this feature. Settings that a method does not reset
     * remain in force for the statements after it.
     */
    private Paint paint;
    private RendererContext rendererContext;
    private SymbolDatabase symbolDb;
    private List<AttributeMap> symbolRecords;
    /**
     * In radians. pointAlongPath sets it, drawPolygonCentroid resets it to 0, and transformPoint
     * applies it to every symbol offset.
     */
    private float rotation = 0;

    public SymbolDrawHelper(RendererContext rendererContext, Feature2 feature, SymbolDatabase symbolDb) {
        this.symbolDb = symbolDb;
        this.feature = feature;
        this.rendererContext = rendererContext;
        this.paint = new Paint();
    }

    // Rotates the symbol-local offset by the current rotation, scales it and moves it to base.
    private PointF transformPoint(float x, float y, PointF base) {
        // Rotation is applied in millimetres before conversion. Callers pass y negated so that
        // symbol y-up becomes screen y-down. For example, with rotation π/2 the offset (1,0)
        // becomes (0,1) mm before scaling.
        float x2 = (float) (x * Math.cos(this.rotation) - y * Math.sin(this.rotation));
        float y2 = (float) (x * Math.sin(this.rotation) + y * Math.cos(this.rotation));
        return new PointF(mmToPx(x2, this.rendererContext.getContext()) + base.x, mmToPx(y2, this.rendererContext.getContext()) + base.y);
    }

    private static float mmToPx(float mm, Context context) {
        // Pixels per millimetre come from the display's horizontal dpi divided by 25.4. At 254
        // dpi, 2 mm gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, context.getResources().getDisplayMetrics());
    }

    private float scaleStrokeWidth(float width) {
        // A width of zero or less means a fixed 2 px stroke rather than a millimetre value.
        return width > 0 ? mmToPx(width, this.rendererContext.getContext()) : 2;
    }

    // Direction of the segment p1 -> p2 in radians.
    private double lineAngle(PointF p1, PointF p2) {
        boolean flag;
        boolean forward;
        double k = 0.0f;
        // A near-vertical segment is handled separately because the slope below would divide by
        // almost zero. It gets π/2, plus π when it points toward smaller y.
        if (Math.abs(p1.x - p2.x) < 1.0E-6d) {
            flag = true;
            if (p2.y > p1.y) {
                forward = true;
            } else {
                forward = false;
            }
        } else {
            flag = false;
            k = (p2.y - p1.y) / (p2.x - p1.x);
            if (p2.x > p1.x) {
                forward = true;
            } else {
                forward = false;
            }
        }
        double radian;
        if (flag) {
            radian = 1.5707963267948966d;
        } else {
            radian = Math.atan(k);
        }
        // atan only covers (-π/2, π/2), so π is added when the segment points toward smaller x.
        // For example, (0,0)→(-1,-1) has slope 1, giving π/4 + π = 5π/4. Results are not
        // normalised.
        return !forward ? radian + 3.141592653589793d : radian;
    }

    private PointF projectToPoint(Coordinate coo, PointF reuse) {
        // The converter returns an integer Point, so projected positions are whole pixels.
        Point point = this.rendererContext.getConverter().toScreenPoint(coo, null);
        reuse.set((float) point.x, (float) point.y);
        return reuse;
    }

    private List<PointF> toPointList(Coordinate[] coordinates) {
        List<PointF> point2s = new ArrayList();
        for (Coordinate coo : coordinates) {
            point2s.add(projectToPoint(coo, new PointF()));
        }
        return point2s;
    }

    private void drawLineSymbols(List<AttributeMap> symbolStatement, LineString lineString, Canvas canvas) {
        // The line is projected once, and every statement draws on the same screen points. First
        // fields starting with anything other than A, P or X are ignored here, which is how
        // polygon M and N statements pass through.
        List<PointF> screenPoints = toPointList(lineString.getCoordinates());
        for (AttributeMap record : symbolStatement) {
            String s = (String) record.get("statement");
            String[] args = s.split(";");
            if (args[0].startsWith("A")) {
                drawDashedLine(screenPoints, s, canvas);
            } else if (args[0].startsWith("P")) {
                drawAlongPath(screenPoints, s, canvas);
            } else if (args[0].startsWith("X")) {
                drawBuffered(screenPoints, s, canvas);
            }
        }
    }

    private void drawPointSymbols(List<AttributeMap> symbolStatement, PointF origin, Canvas canvas) {
        for (AttributeMap record : symbolStatement) {
            String s = (String) record.get("statement");
            String[] args = s.split(";");
            // Digits and T, L and W must match exactly, while D only needs to be a prefix. Unknown
            // first fields are skipped. A null list, for example from an unknown assist code,
            // throws and is caught in draw().
            if (args[0].equals("1")) {
                drawNoneA(origin, s, canvas);
            } else if (args[0].equals("2")) {
                drawNoneB(origin, s, canvas);
            } else if (args[0].equals("3")) {
                drawNoneC(origin, s, canvas);
            } else if (args[0].equals("4")) {
                drawNoneD(origin, s, canvas);
            } else if (args[0].equals("5")) {
                drawNoneE(origin, s, canvas);
            } else if (args[0].equals("6")) {
                drawNoneF(origin, s, canvas);
            } else if (args[0].equals("7")) {
                drawNoneG(origin, s, canvas);
            } else if (args[0].equals("T")) {
                drawText(origin, s, canvas);
            } else if (args[0].equals("L")) {
                drawLinkedLine(origin, s, canvas);
            } else if (args[0].equals("W")) {
                // This moves the origin object in place, so later statements in the same list, and
                // a caller that passed this same object down, use the shifted point.
                shiftOrigin(origin, s, canvas);
            } else if (args[0].startsWith("D")) {
                drawSymbolReference(origin, s, canvas);
            }
        }
    }

    private void drawPolygonSymbols(List<AttributeMap> symbolStatement, Polygon polygon, Canvas canvas) {
        // Every ring, holes included, gets the same line statements. The centroid statements run
        // after all the rings.
        drawLineSymbols(symbolStatement, polygon.getExteriorRing(), canvas);
        int i = 0;
        int count = polygon.getNumInteriorRing();
        while (i < count) {
            drawLineSymbols(symbolStatement, polygon.getInteriorRingN(i), canvas);
            i++;
        }
        for (AttributeMap record : symbolStatement) {
            String s = (String) record.get("statement");
            String[] args = s.split(";");
            if (args[0].startsWith("M") || args[0].startsWith("N")) {
                drawPolygonCentroid(polygon, s, canvas);
            }
        }
    }

    /**
     * Format "1;x,y". Draws a dot whose 5 px width is not scaled to millimetres.
     */
    private void drawNoneA(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        String[] point = args[1].split(",");
        PointF point2 = transformPoint(Float.parseFloat(point[0]), -1.0f * Float.parseFloat(point[1]), origin);
        this.paint.setStrokeWidth(5.0f);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawPoint(point2.x, point2.y, this.paint);
    }

    /**
     * Format "2;width;x,y;x,y...". Draws an open polyline through the rotated millimetre offsets.
     */
    private void drawNoneB(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        float width = scaleStrokeWidth(Float.parseFloat(args[1]));
        this.paint.setStrokeWidth(width);
        this.paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        String[] point = args[2].split(",");
        PointF p = transformPoint(Float.parseFloat(point[0]), -1.0f * Float.parseFloat(point[1]), origin);
        path.moveTo(p.x, p.y);
        for (int i = 3; i < args.length; i++) {
            String[] point2 = args[i].split(",");
            PointF p2 = transformPoint(Float.parseFloat(point2[0]), -1.0f * Float.parseFloat(point2[1]), origin);
            path.lineTo(p2.x, p2.y);
        }
        canvas.drawPath(path, this.paint);
    }

    /**
     * Format "3;width;x,y,r". Draws a circle outline whose radius is in millimetres and unaffected
     * by rotation.
     */
    private void drawNoneC(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        float width = scaleStrokeWidth(Float.parseFloat(args[1]));
        this.paint.setStrokeWidth(width);
        this.paint.setStyle(Paint.Style.STROKE);
        String[] point = args[2].split(",");
        PointF p = transformPoint(Float.parseFloat(point[0]), -1.0f * Float.parseFloat(point[1]), origin);
        float radius = mmToPx(Float.parseFloat(point[2]), this.rendererContext.getContext());
        canvas.drawOval(new RectF(p.x - radius, p.y - radius, p.x + radius, p.y + radius), this.paint);
    }

    private void drawNoneD(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        float width = scaleStrokeWidth(Float.parseFloat(args[1]));
        this.paint.setStrokeWidth(width);
        this.paint.setStyle(Paint.Style.STROKE);
        String[] point = args[2].split(",");
        PointF p = transformPoint(Float.parseFloat(point[0]), -1.0f * Float.parseFloat(point[1]), origin);
        float radius = mmToPx(Float.parseFloat(point[2]), this.rendererContext.getContext());
        float startAngle = Float.parseFloat(point[3]);
        float endAngle = Float.parseFloat(point[4]);
        // Android sweeps clockwise on a y-down screen, so starting at 360−end mirrors the symbol's
        // counter-clockwise angles. For example, start 0 and end 90 gives a start of 270 and a
        // sweep of 90, which is the upper-right quarter. Rotation does not change the angles.
        canvas.drawArc(new RectF(p.x - radius, p.y - radius, p.x + radius, p.y + radius), 360.0f - endAngle, Math.abs(endAngle - startAngle), false, this.paint);
    }

    /**
     * Format "5;x,y;x,y...". The first vertex starts the path, and the path is closed and filled.
     */
    private void drawNoneE(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        this.paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        for (int i = 1; i < args.length; i++) {
            String[] point = args[i].split(",");
            PointF p = transformPoint(Float.parseFloat(point[0]), -1.0f * Float.parseFloat(point[1]), origin);
            if ((1 == i)) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Format "6;x,y,r". Draws a filled disc.
     */
    private void drawNoneF(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";")[1].split(",");
        PointF p = transformPoint(Float.parseFloat(args[0]), -1.0f * Float.parseFloat(args[1]), origin);
        float radius = mmToPx(Float.parseFloat(args[2]), this.rendererContext.getContext());
        RectF r = new RectF(p.x - radius, p.y - radius, p.x + radius, p.y + radius);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(r, this.paint);
    }

    private void drawNoneG(PointF origin, String statement, Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        String[] args = statement.split(";")[1].split(",");
        PointF p = transformPoint(Float.parseFloat(args[0]), -1.0f * Float.parseFloat(args[1]), origin);
        float radius = mmToPx(Float.parseFloat(args[2]), this.rendererContext.getContext());
        float startAngle = Float.parseFloat(args[3]);
        float endAngle = Float.parseFloat(args[4]);
        // With useCenter false and FILL, the region between the arc and its chord is filled, not a
        // pie wedge. The start angle here is 180+start, unlike drawNoneD.
        canvas.drawArc(new RectF(p.x - radius, p.y - radius, p.x + radius, p.y + radius), 180.0f + startAngle, Math.abs(endAngle - startAngle), false, this.paint);
    }

    private void drawNoneM(String statement, Canvas canvas) {
    }

    private void drawNoneN(String statement, Canvas canvas) {
    }

    private void drawNoneO(String statement, Canvas canvas) {
    }

    private void drawNoneP(String statement, Canvas canvas) {
    }

    private void drawNoneQ(String statement, Canvas canvas) {
    }

    private void drawNoneR(String statement, Canvas canvas) {
    }

    /**
     * Format "A,width[,n];d1,d2...". A width field containing "-" leaves the current stroke width
     * unchanged. A bare "A" draws a solid line with whatever the paint already holds.
     */
    private void drawDashedLine(List<PointF> points, String statement, Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        DashPathEffect pathEffect = null;
        String[] args = statement.split(";");

        String[] params = args[0].split(",");
        DashPathEffect dashPathEffect;
        if (params.length > 1) {
            String[] cons = params[1].split("-");
            if (cons.length <= 1) {
                this.paint.setStrokeWidth(scaleStrokeWidth(Float.parseFloat(cons[0])));
            }
            if (params.length > 2) {
                int direction = Integer.parseInt(params[2]);
            }
            String[] dashPoints = args[1].split(",");
            // Fewer than two dash values draws solid. Otherwise each value times 20 px is used, so
            // "1,0.5" gives on 20, off 10. The effect is removed from the shared paint after drawing.
            if ((1 == dashPoints.length) || dashPoints.length < 1) {
                dashPathEffect = null;
            } else {
                float[] intervals = new float[dashPoints.length];
                for (int i = 0; i < intervals.length; i++) {
                    intervals[i] = Math.abs(Float.parseFloat(dashPoints[i])) * 20.0f;
                }
                dashPathEffect = new DashPathEffect(intervals, 0.0f);
            }
        } else {
            dashPathEffect = pathEffect;
        }
        if (dashPathEffect != null) {
            this.paint.setPathEffect(dashPathEffect);
        }
        Path path = new Path();
        // An empty point list throws here, and draw() catches it.
        PointF start = points.get(0);
        path.moveTo(start.x, start.y);
        for (int i2 = 1; i2 < points.size(); i2++) {
            PointF p = points.get(i2);
            path.lineTo(p.x, p.y);
        }
        canvas.drawPath(path, this.paint);
        this.paint.setPathEffect(null);
    }

    /**
     * Format "D[,colour];code". The colour stays set on the shared paint for every later
     * statement. The referenced assist statements are then drawn at the same origin with the
     * current rotation.
     */
    private void drawSymbolReference(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        String[] params = args[0].split(",");
        if (params.length > 1) {
            int colorNumber = Integer.parseInt(params[1]);
            // Colour number 256 stands for black.
            if (256 == colorNumber) {
                this.paint.setColor(0xFF000000);
            } else {
                this.paint.setColor(this.symbolDb.getColor(String.valueOf(colorNumber)));
            }
        }
        int referencePointSymbolCode = Integer.parseInt(args[1]);
        drawPointSymbols(this.symbolDb.getAssistStatements(referencePointSymbolCode), origin, canvas);
    }

    /**
     * Format "L...;code;x,y;x,y...". Builds a polyline through the offsets, skipping any later
     * point with fewer than two fields.
     */
    private void drawLinkedLine(PointF origin, String statement, Canvas canvas) {
        String[] arr = statement.split(";");
        String[] params = arr[0].split(",");
        int virLineLinkNumber = params.length;
        String[] curPointStr = arr[2].split(",");

        Path pathPoly = new Path();
        PointF firstPoint = transformPoint(Float.parseFloat(curPointStr[0]), -1.0f * Float.parseFloat(curPointStr[1]), origin);

        pathPoly.moveTo(firstPoint.x, firstPoint.y);
        for (int i = 3; i < arr.length; i++) {
            curPointStr = arr[i].split(",");
            if (curPointStr.length >= 2) {
                PointF point = transformPoint(Float.parseFloat(curPointStr[0]), -1.0f * Float.parseFloat(curPointStr[1]), origin);
                pathPoly.lineTo(point.x, point.y);
            }
        }

        int referFeatureCode = Integer.parseInt(arr[1]);
        List<AttributeMap> symbolStatements = this.symbolDb.getAssistStatements(referFeatureCode);
        // The path is drawn only if the referenced code has statements. A first statement of type
        // A whose width field has no "-" forces a 2 px stroke. Otherwise the paint keeps whatever
        // style earlier statements left, which may be FILL.
        if (!symbolStatements.isEmpty()) {
            String srefStatement = (String) symbolStatements.get(0).get("statement");
            if (!TextUtils.isEmpty(srefStatement)) {
                String[] srefArgs = srefStatement.split(";");
                if (srefArgs[0].startsWith("A")) {
                    String[] pointStrings = srefArgs[0].split(",");
                    if (!pointStrings[1].contains("-")) {
                        this.paint.setStrokeWidth(2.0f);
                        this.paint.setStyle(Paint.Style.STROKE);
                    }
                }
            }
            canvas.drawPath(pathPoly, this.paint);
        }
    }

    /**
     * Statements with fewer than two fields are ignored. Rotation is reset so the centroid symbol
     * is drawn upright even after along-path statements have tilted it.
     */
    private void drawPolygonCentroid(Polygon polygon, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        if (args.length >= 2) {
            org.locationtech.jts.geom.Point centroid = polygon.getCentroid();
            PointF centPoint = projectToPoint(centroid.getCoordinate(), new PointF());
            this.rotation = 0;
            int symbolCode = Integer.parseInt(args[1]);
            drawPointSymbols(this.symbolDb.getAssistStatements(symbolCode), centPoint, canvas);
        }
    }

    /**
     * Format "P;start;code;gap[,...]". Symbols are placed at the start distance and then every gap
     * millimetres until the path ends. For example, at 10 px/mm, start 2 and gap 10 place symbols
     * at 20, 120, 220 px and so on. Each symbol takes the rotation of the segment it lands on.
     */
    private void drawAlongPath(List<PointF> points, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        if (args.length >= 4) {
            float startPos = mmToPx(Float.parseFloat(args[1]), this.rendererContext.getContext());
            int symbolCode = Integer.parseInt(args[2]);
            // Only the first comma-separated part of the gap field is used.
            String gap = args[3].contains(",") ? args[3].split(",")[0] : args[3];
            double interval = mmToPx(Float.parseFloat(gap), this.rendererContext.getContext());
            double checkPoint = (double) startPos;
            while (true) {
                PointF centroid = pointAlongPath(checkPoint, points);
                if (centroid != null) {
                    drawPointSymbols(this.symbolDb.getAssistStatements(symbolCode), centroid, canvas);
                    checkPoint += interval;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Format "T;code[;x,y]". The first assist statement for the code must read "Z;align;text" with
     * at least three fields, or nothing is drawn.
     */
    private void drawText(PointF origin, String statement, Canvas canvas) {
        String[] params = statement.split(";");
        int symbolCode = Integer.parseInt(params[1]);
        List<AttributeMap> text = this.symbolDb.getAssistStatements(symbolCode);
        if (!text.isEmpty()) {
            String[] args = ((String) text.get(0).get("statement")).split(";");
            if (args.length >= 3 && args[0].equals("Z")) {
                int textAlign = Integer.parseInt(args[1]);
                String textValue = args[2];
                // Placeholders in angle brackets take the value from the feature.
                if (textValue.contains("<")) {
                    // A placeholder containing "." takes the altitude attribute, and any other
                    // placeholder takes name.
                    if (textValue.contains(".")) {
                        textValue = (String) this.feature.get("altitude");
                    } else {
                        textValue = (String) this.feature.get("name");
                    }
                }
                // A missing attribute gives null, which TextUtils.isEmpty treats as empty, so no
                // text is drawn. The text is drawn at 30 px, centred and unrotated.
                if (!TextUtils.isEmpty(textValue)) {
                    this.paint.setStyle(Paint.Style.FILL);
                    this.paint.setTextSize(30.0f);
                    this.paint.setTextAlign(Paint.Align.CENTER);
                    if (2 < params.length) {
                        String[] textPosition = params[2].split(",");
                        PointF textOrigin = transformPoint(Float.parseFloat(textPosition[0]), -1.0f * Float.parseFloat(textPosition[1]), origin);
                        canvas.drawText(textValue, textOrigin.x, textOrigin.y, this.paint);
                    } else {
                        canvas.drawText(textValue, origin.x, origin.y, this.paint);
                    }
                }
            }
        }
    }

    /**
     * Format "W;dx,dy". The shift applies only when exactly two values are given. Unlike other
     * offsets it is neither rotated nor y-negated, and it changes the origin object itself.
     */
    private void shiftOrigin(PointF origin, String statement, Canvas canvas) {
        String[] args = statement.split(";")[1].split(",");
        if (2 == args.length) {
            float x = mmToPx(Float.parseFloat(args[0]), this.rendererContext.getContext());
            float y = mmToPx(Float.parseFloat(args[1]), this.rendererContext.getContext());
            origin.x += x;
            origin.y += y;
        }
    }

    // Draws the referenced line symbols along a curve offset from the given line.
    private void drawBuffered(List<PointF> screenPoints, String statement, Canvas canvas) {
        String[] args = statement.split(";");
        if (args.length >= 3) {
            String[] params = args[1].split(",");
            int symbolCode = Integer.parseInt(params[0]);
            float radius = 0.0f;
            String szBufferLen = args[2];
            // Besides a plain number, the distance may be written as "%{a|d}". After stripping the
            // symbols and splitting on "|", the second part is the distance, so "%{a|1.5}" gives
            // 1.5 mm. Without "|" the distance stays 0.
            if (szBufferLen.startsWith("%")) {
                szBufferLen = szBufferLen.replace("%", "").replace("{", "").replace("}", "");
                args = szBufferLen.split("\\|");
                if (args.length > 1) {
                    radius = Float.parseFloat(args[1]);
                }
            } else {
                radius = Float.parseFloat(szBufferLen);
            }

            // JTS works here directly on screen pixel coordinates, so the offset distance must
            // also be in pixels.
            Coordinate[] coo = new Coordinate[screenPoints.size()];
            for (int i = 0; i < screenPoints.size(); i++) {
                PointF curPoint = screenPoints.get(i);
                coo[i] = new Coordinate(curPoint.x, curPoint.y);
            }

            GeometryFactory geoFactory = new GeometryFactory();
            LineString lineString = geoFactory.createLineString(coo);

            BufferParameters bufferParameters = new BufferParameters(1, 3, 2, 2.0d);
            OffsetCurveBuilder bufferOp = new OffsetCurveBuilder(lineString.getPrecisionModel(), bufferParameters);

            // The distance's sign chooses which side of the line the curve runs on. If no curve is
            // produced, the original line is used.
            Coordinate[] bufferCoordinate = bufferOp.getOffsetCurve(lineString.getCoordinates(), mmToPx(radius, this.rendererContext.getContext()));
            if (bufferCoordinate == null) {
                bufferCoordinate = lineString.getCoordinates();
            }

            List<AttributeMap> symbolStatements = this.symbolDb.getAssistStatements(symbolCode);

            LineString bufferLine = geoFactory.createLineString(bufferCoordinate);
            // Line dispatch recurses, so the assist code's own A, P or X statements draw on the
            // offset line.
            drawLineSymbols(symbolStatements, bufferLine, canvas);

        }
    }

    // Returns the point at the given distance along the polyline and sets the rotation to that segment's direction.
    private PointF pointAlongPath(double length, List<PointF> points) {
        if (points.size() < 2) {
            return null;
        }

        double len = 0.0;
        PointF fromPoint = points.get(0);

        // Segment lengths are added up until the total first exceeds the target, and the point is
        // found by backing off from that segment's end by the excess. For example, on
        // (0,0)→(10,0)→(10,10) with target 15, the total reaches 20 on the second segment, the
        // excess is 5, and the result is (10,5) with rotation π/2.
        for (int i = 1; i < points.size(); i++) {
            PointF direction = new PointF(points.get(i).x - fromPoint.x, points.get(i).y - fromPoint.y);
            double currentSegmentLength = direction.length();
            len += currentSegmentLength;
            if (len > length) {
                this.rotation = (float) lineAngle(fromPoint, points.get(i));
                double rest = len - length;
                PointF result = new PointF();
                result.x = (float) ((double) points.get(i).x - ((rest * (double) direction.x) / currentSegmentLength));
                result.y = (float) ((double) points.get(i).y - ((rest * (double) direction.y) / currentSegmentLength));
                return result;
            }
            fromPoint = points.get(i);
        }
        // A target at or beyond the total length returns null because the test above is strictly
        // greater, and this ends drawAlongPath's loop.
        return null;
    }

    public boolean draw() {
        // A feature without a code attribute throws here, outside the try below.
        String code = this.feature.get("code").toString();
        this.symbolRecords = this.symbolDb.getStatements(code);
        // Code "0" or a code with no statements means nothing is drawn.
        if (this.symbolRecords == null) {
            return false;
        }
        // Colour comes from the work definition, or red if it is missing. Stroke starts at 2 px
        // for statements that set no width.
        int fill = this.symbolDb.getColor(code);
        this.paint.setStrokeWidth(2);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(fill);
        Geometry geometry = this.feature.getGeometry();
        try {
            // Any other geometry type draws nothing but still returns true.
            if (geometry instanceof org.locationtech.jts.geom.Point) {
                drawPointSymbols(this.symbolRecords, projectToPoint(geometry.getCoordinate(), new PointF()), this.rendererContext.getCanvas());
            } else if (geometry instanceof LineString) {
                drawLineSymbols(this.symbolRecords, (LineString) geometry, this.rendererContext.getCanvas());
            } else if (geometry instanceof Polygon) {
                drawPolygonSymbols(this.symbolRecords, (Polygon) geometry, this.rendererContext.getCanvas());
            }
            return true;
        } catch (Exception exception) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("drawFeature: ").append(exception);
            Log.e(TAG, stringBuilder.toString(), exception);
            return false;
        }
    }
}
