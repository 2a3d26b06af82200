/*
 * Draws the in-progress CAD sketch as a layer over the map. Each frame, `draw` takes the committed
 * points from the `CoordinateHistory` plus the live `currentCoordinate`. It turns them into an
 * outline that depends on `drawType` (line, circle, arc, spline, rectangle, polygon, line
 * intersection, offset circles and so on), projects that outline to screen pixels and paints it
 * with preset symbols and paints. Some results are kept in fields that callers read back after a
 * frame: `infoLabels`, `intersectionCoords` and the `drawHelper` selection. For INT2DIST, typed
 * radii are tracked by a small state machine that `setOffset`, `getStepCount` and `undoLastStep`
 * share through `firstOffsetSet`, `secondOffsetSet`, `offsetFirstTurn` and the two offset values.
 */
package com.garnovex.daldelin.layerRenderer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.library.database.greendao.GraphLineEntity;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.library.symbol.AreaSymbol;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.jts.JTSShapeHelper;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.area.SurfaceAreaCalculator;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.consts.GraphDrawType;
import com.garnovex.daldelin.oda.utils.CadCalculateUtil;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.oda.utils.CoordinateHistory;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.oda.utils.SelectLineManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;

/**
 * As a `BaseLayer`, the map calls `draw` with a `RendererContext` on every frame; `register` and
 * `unRegister` add and remove the layer from the map's layer manager.
 */
public class CadLayerRenderer extends BaseLayer {
    public static final String TAG = "CadLayerRenderer";

    private Context context = null;
    private MapView mapView;

    int pendingCount = 0;
    /**
     * Points drawn as labelled red squares, but only in DIVIDE and MEASURE modes; null means
     * nothing is drawn, and the setter requests a redraw.
     */
    @Nullable
    private List<Coordinate> divisionPoints;
    /**
     * Keeps the current selection index and the intersection markers across frames. `draw` resets
     * it on every frame except in INT2DIST, ElementsIntersection and DistanceOffset, so a
     * selection survives only in those modes.
     */
    private final CircleIntersectionResult drawHelper = new CircleIntersectionResult();
    /**
     * -1 means no line is chosen, and `drawAutoMileageGraph` then draws nothing.
     */
    private long graphId = -1;
    private GraphDrawType drawType = GraphDrawType.POINT;
    /**
     * When true, `projectToView` and the final projection step in `draw` go through
     * `CoordTransformManager` and `OdaCoordinateTransformer` instead of the map view's own
     * transform.
     */
    private boolean useCoordinateTransform = false;
    /**
     * Holds the last shape built by the spline, arc, square, rectangle and polygon branches of
     * `draw`; each frame overwrites it.
     */
    private Geometry geometry;
    private Bitmap startBitmap = null;
    private Bitmap endBitmap = null;
    private SurfaceAreaCalculator areaCalculator;
    CoordinateHistory drawData;
    LineSymbol markerSymbol;

    private PointSymbol pointSymbol;
    PointSymbol lineSymbol;
    AreaSymbol areaSymbol;
    /**
     * Set only by the INT4POINT branch when it has four points: the projected-plane intersection
     * returned by `intersectLines`, which may be null. It stays as is until the next such frame or
     * `clearIntersectionCoords`.
     */
    private double[] intersectionCoords;

    LineSymbol endSymbol;
    private Paint strokeTextPaint;
    private Paint blueTextPaint;
    private Paint redFillPaint;
    private Paint whiteStrokePaint;

    private double radius = 0;
    private Paint dashedPaint;
    LineSymbol autoGraphSymbol;
    /**
     * Live point that has not been committed yet. `getAllCoordinates` appends it only when the
     * history already holds at least one point.
     */
    private org.locationtech.jts.geom.Coordinate currentCoordinate = null;
    Paint paint = new Paint();
    private Paint labelPaint;
    /**
     * Drawn with `lineSymbol` only in SELECT_LINE mode.
     */
    private org.locationtech.jts.geom.Coordinate cursorCoordinate = null;
    /**
     * Tells whether `setOffset` has supplied a typed radius for the first or the second INT2DIST
     * circle; `offsetFirstTurn` chooses which slot the next `setOffset` fills.
     */
    public boolean firstOffsetSet = false;
    public boolean secondOffsetSet = false;
    public boolean offsetFirstTurn = true;

    /**
     * Typed circle radii. `resetOffsets` and `undoLastStep` set them to -1, which fails every `>
     * 0` check, so no radius circle is built from them.
     */
    public double firstOffset = 0;
    public double secondOffset = 0;

    private GeometryFactory geometryFactory;
    private List<SurveyBaseItem> items = new ArrayList<SurveyBaseItem>();
    /**
     * Screen anchors and texts of the measurement labels, replaced by `drawAreaInfo` and by the
     * DISTANCE branch of `draw`.
     */
    private List<CadGraphUtils.DashPattern> infoLabels = new ArrayList();
    /**
     * Shared by `drawCoordinateLabel` and recoloured by `applyTheme`; the DISTANCE branch of
     * `draw` uses its own local `TextPaint` instead.
     */
    private TextPaint textPaint;

    /**
     * Same as the three-argument form with no history, so the renderer starts with an empty
     * `CoordinateHistory`.
     */
    public CadLayerRenderer(Context context, SurvMapView mapState) {
        this(context, mapState, null);
    }

    /**
     * A null `drawData` is replaced by a new empty history, so `drawData` is never null after
     * construction; `mapState` becomes the view used for projection and repaint requests.
     */
    public CadLayerRenderer(Context context, SurvMapView mapState, @Nullable CoordinateHistory drawData) {
        super();
        this.geometryFactory = new GeometryFactory();
        this.textPaint = new TextPaint();
        this.mapView = mapState;

        CoordinateHistory drawDataTmp;
        if (null == drawData)
            drawDataTmp = new CoordinateHistory();
        else
            drawDataTmp = drawData;

        // Besides the paints, this call also stores `context` and `drawData`. `drawAreaInfo` reads
        // `context`, so this must have run before any frame is drawn.
        initPaints(context, drawDataTmp);
    }

    /**
     * Written by `setText` and drawn at the first preview point when `drawType` is TEXT.
     */
    private String text = "";

    /**
     * Builds every paint and symbol once and decodes the two stake bitmaps from resources, so no
     * frame has to allocate them.
     */
    private void initPaints(Context context, CoordinateHistory drawData) {
        this.context = context;
        this.drawData = drawData;
        paint.setStrokeWidth(3);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(30);

        strokeTextPaint = new Paint();
        strokeTextPaint.setAntiAlias(true);
        strokeTextPaint.setStrokeWidth(1.5f);
        strokeTextPaint.setTextSize(30);
        strokeTextPaint.setStyle(Paint.Style.STROKE);
        strokeTextPaint.setColor(Color.BLUE);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(1f);
        labelPaint.setTextSize(25);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.RED);

        // Red, one unit wide, dash flag 0; used for most preview outlines, segments and offset
        // circles.
        markerSymbol = new LineSymbol();
        markerSymbol.dashFlags = new int[]{0};
        markerSymbol.colors = new int[]{Color.RED};
        markerSymbol.widths = new int[]{1};
        markerSymbol.antialias = true;

        // `autoGraphSymbol` and `endSymbol` are identical except for `dashFlags[0]` (0 here, 1
        // below). The first draws stored line geometries; the second draws the open segment from
        // the last stored point to the live point.
        autoGraphSymbol = new LineSymbol();
        autoGraphSymbol.dashFlags = new int[]{0};
        autoGraphSymbol.colors = new int[]{Color.RED};
        autoGraphSymbol.widths = new int[]{1};
        autoGraphSymbol.antialias = true;
        autoGraphSymbol.symbolSize = 3;
        autoGraphSymbol.dashFlags[0] = 0;

        endSymbol = new LineSymbol();
        endSymbol.dashFlags = new int[]{0};
        endSymbol.colors = new int[]{Color.RED};
        endSymbol.widths = new int[]{1};
        endSymbol.antialias = true;
        endSymbol.symbolSize = 3;
        endSymbol.dashFlags[0] = 1;

        // A `PointSymbol` used for vertex markers and intersection points in most modes.
        lineSymbol = new PointSymbol();
        lineSymbol.style = 1;
        lineSymbol.size = 4;
        lineSymbol.setColor(0xffff0000);
        lineSymbol.color = android.graphics.Color.parseColor("#FFA621");

        areaSymbol = new AreaSymbol();
        areaSymbol.dashFlags = (new int[]{0});
        areaSymbol.colors = (new int[]{android.graphics.Color.parseColor("#C2C2FF")});
        areaSymbol.borderColors = (new int[]{android.graphics.Color.parseColor("#C2C2FF")});
        areaSymbol.fillColor = (android.graphics.Color.parseColor("#C2C2FF"));
        areaSymbol.widths = (new int[]{1});

        // Drawn centred on the start stake and the terminal stake in INVERT mode.
        startBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_cad_starting_mileage);
        endBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_cad_terminal_mileage);

        blueTextPaint = new Paint();
        blueTextPaint.setAntiAlias(true);
        blueTextPaint.setStrokeWidth(1f);
        blueTextPaint.setTextSize(25);
        blueTextPaint.setStyle(Paint.Style.FILL);
        blueTextPaint.setColor(Color.BLUE);

        redFillPaint = new Paint();
        redFillPaint.setAntiAlias(true);
        redFillPaint.setStrokeWidth(3);
        redFillPaint.setStyle(Paint.Style.FILL);
        redFillPaint.setColor(Color.RED);

        whiteStrokePaint = new Paint();
        whiteStrokePaint.setAntiAlias(true);
        whiteStrokePaint.setStrokeWidth(3);
        whiteStrokePaint.setStyle(Paint.Style.STROKE);
        whiteStrokePaint.setColor(Color.WHITE);

        // 2 dp stroke with a dash pattern of 5 on and 3 off; used only for the extra segment to a
        // third point in DISTANCE mode.
        dashedPaint = new Paint();
        dashedPaint.setStrokeWidth(SizeUtils.dp2px(2));
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setColor(Color.RED);
        PathEffect pathEffect = new DashPathEffect(new float[]{5, 3}, 1);
        dashedPaint.setPathEffect(pathEffect);

        // Marker for each stored survey item drawn by `drawItemSymbols`.
        pointSymbol = new PointSymbol();
        pointSymbol.style = 1;
        pointSymbol.size = 4;
        pointSymbol.color = android.graphics.Color.parseColor("#10FF00");
    }

    // Sign of the cross product of the first two segments.
    private boolean isCounterClockwise(CoordinateList coordinates) {
        // Only the turn at the second vertex decides the result. Example: (0,0), (1,0), (1,1)
        // gives x1=1, y1=0, x2=0, y2=1, so cross=1 and the method returns true. With fewer than
        // three points it returns false.
        if (coordinates.size() < 3)
            return false;
        org.locationtech.jts.geom.Coordinate p1 = coordinates.get(0);
        org.locationtech.jts.geom.Coordinate p2 = coordinates.get(1);
        org.locationtech.jts.geom.Coordinate p3 = coordinates.get(2);
        double x1 = p2.x - p1.x;
        double y1 = p2.y - p1.y;
        double x2 = p3.x - p2.x;
        double y2 = p3.y - p2.y;

        double cross = x1 * y2 - y1 * x2;
        return cross > 0;
    }

    /**
     * Returns new coordinates and leaves the input as it is. The y value is passed first, and the
     * result is read back swapped: x takes index 1 and y index 0 of the returned array, keeping
     * the same axis order as the input. Z goes through as the third value.
     */
    public static CoordinateList toBlhCoordinates(CoordinateList nehCoordinates) {
        CoordinateList blhCoordinates = new CoordinateList();
        for (int i = 0; i < nehCoordinates.size(); i++) {
            double[] blhArray = CoordTransformManager.getInstance().neh2blhArray(nehCoordinates.get(i).y, nehCoordinates.get(i).x, nehCoordinates.get(i).z);
            org.locationtech.jts.geom.Coordinate blhCoordinate = new org.locationtech.jts.geom.Coordinate();
            blhCoordinate.x = blhArray[1];
            blhCoordinate.y = blhArray[0];
            blhCoordinate.z = blhArray[2];
            blhCoordinates.add(blhCoordinate);
        }
        return blhCoordinates;
    }

    /**
     * Takes flat x,y pairs and returns screen pixels of the same length. Each pair is converted
     * with y first, then mapped to the view and truncated to whole pixels. With an odd length, the
     * last slot stays 0.
     */
    public static float[] blhToNehScreenCoords(double[] blhArray) {
        float[] nehArray = new float[blhArray.length];

        // the array holds x,y pairs
        for (int i = 0; i < blhArray.length - 1; i += 2) {
            Point nehPoint = new Point();
            CoordTransformManager coordTransformManager = CoordTransformManager.getInstance();
            double[] neh = coordTransformManager.blh2nehArray(blhArray[i + 1], blhArray[i], 0);
            // The CRS type in the stake configuration decides the view mapping: 0 uses the WCS
            // overload that fills `nehPoint`, and any other value uses the UCS mapping with its
            // flag set. `toScreenPoint`, by contrast, asks the transformer for its CRS type.
            if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
                OdaCoordinateTransformer.INSTANCE.wcsXyzToViewPoint(
                        neh[0],
                        neh[1],
                        0.0,
                        nehPoint
                );
            } else {
                nehPoint = OdaCoordinateTransformer.INSTANCE.xyzToViewPoint(neh[0], neh[1], 0.0, true);
            }
            int neh_x = nehPoint.x;
            int neh_y = nehPoint.y;
            nehArray[i] = neh_x;
            nehArray[i + 1] = neh_y;
        }
        return nehArray;
    }


    /**
     * Used for SELECT_LINE points. It passes y before x, and uses the UCS mapping with its flag
     * set only when the transformer reports UCS.
     */
    private Point toScreenPoint(org.locationtech.jts.geom.Coordinate coord) {
        OdaCoordinateTransformer transformer = OdaCoordinateTransformer.INSTANCE;

        if (transformer.getCrsType() == OdaCoordinateTransformer.CRSType.UCS) {
            return transformer.xyzToViewPoint(coord.y, coord.x, 0, true);
        } else {
            return transformer.wcsXyzToViewPoint(coord.y, coord.x, 0);
        }
    }

    /**
     * Flattens to [x0, y0, x1, y1, ...] and drops z. For example, (1,2),(3,4) becomes [1,2,3,4].
     * It returns null for an empty list, and both callers check for that before projecting.
     */
    private double[] toDoubleArray(CoordinateList coordinate) {
        int size = coordinate.size();
        if (size == 0)
            return null;
        double[] doubles = new double[size * 2];
        int index = 0;
        for (org.locationtech.jts.geom.Coordinate coords : coordinate) {
            doubles[index++] = coords.x;
            doubles[index++] = coords.y;
        }
        return doubles;
    }

    /**
     * Builds a circle around one centre with a typed radius through the JTS helper; returns null
     * when the helper returns null.
     */
    @Nullable
    private Geometry createRadiusCircle(
            @NonNull org.locationtech.jts.geom.Coordinate center,
            double offset) {
        CoordinateList polygon = new CoordinateList();
        polygon.add(center);
        JTSShapeHelper.GeometryWithParam circleParam = JTSShapeHelper.createCircle1ByRadius(polygon, offset);
        if (null == circleParam)
            return null;
        return circleParam.geometry;
    }

    /**
     * Builds a circle from a point list with `createCircle1`, the same helper CIRCLE mode uses
     * once it has two or more points; returns null for an empty list or a null helper result.
     */
    @Nullable
    private Geometry createCircleGeometry(@NonNull CoordinateList polygon) {
        if (polygon.isEmpty())
            return null;
        JTSShapeHelper.GeometryWithParam circleParam = JTSShapeHelper.createCircle1(polygon);
        if (null == circleParam)
            return null;
        return circleParam.geometry;
    }

    /**
     * Each of the two circles uses either one point with a typed radius or two points passed to
     * `createCircle1`, so the flags decide which point indexes feed which circle. Note that the
     * size check counts `getAllCoordinates`, not the argument; both callers pass that same list.
     * Example: first radius 5 typed, second not, points P0..P2: A is the radius-5 circle at P0 and
     * B is the circle from P1 and P2. A circle stays null while its points or its positive radius
     * are missing.
     */
    @NonNull
    private Pair<Geometry, Geometry> buildOffsetGeometries(@NonNull CoordinateList coordinates) {
        final int coordSize = getAllCoordinates().size();
        Geometry geomA = null;
        Geometry geomB = null;

        if (firstOffsetSet) {
            if (secondOffsetSet) {
                if (coordSize > 0 && firstOffset > 0) {
                    geomA = createRadiusCircle(coordinates.get(0), firstOffset);
                }

                if (coordSize > 1 && secondOffset > 0) {
                    geomB = createRadiusCircle(coordinates.get(1), secondOffset);
                }
            } else {
                if (coordSize > 0 && firstOffset > 0) {
                    geomA = createRadiusCircle(coordinates.get(0), firstOffset);
                }

                if (coordSize > 2) {
                    CoordinateList lineCoords = new CoordinateList();
                    lineCoords.add(coordinates.get(1));
                    lineCoords.add(coordinates.get(2));
                    geomB = createCircleGeometry(lineCoords);
                }
            }
        } else if (secondOffsetSet) {
            if (coordSize > 1) {
                CoordinateList lineCoords = new CoordinateList();
                lineCoords.add(coordinates.get(0));
                lineCoords.add(coordinates.get(1));
                geomA = createCircleGeometry(lineCoords);
            }

            if (secondOffset > 0 && coordSize > 2) {
                geomB = createRadiusCircle(coordinates.get(2), secondOffset);
            }
        } else {
            if (coordSize > 1) {
                CoordinateList lineCoords = new CoordinateList();
                lineCoords.add(coordinates.get(0));
                lineCoords.add(coordinates.get(1));
                geomA = createCircleGeometry(lineCoords);
            }

            if (coordSize > 3) {
                CoordinateList lineCoords = new CoordinateList();
                lineCoords.add(coordinates.get(2));
                lineCoords.add(coordinates.get(3));
                geomB = createCircleGeometry(lineCoords);
            }
        }
        return new Pair<>(geomA, geomB);
    }

    /**
     * Creates a new `SurfaceAreaCalculator` on each call and feeds it each point converted to the
     * projected plane, with the converted values swapped as in `toBlhCoordinates`. Perimeters and
     * the centre sum only the pairs up to the second-to-last point, which matches a closed ring
     * whose last point repeats the first.
     */
    private void drawAreaInfo(Canvas canvas, CoordinateList polygons) {
        areaCalculator = new SurfaceAreaCalculator();
        double tmpPerimeter2d = 0.0;
        double tmpPerimeter3d = 0.0;
        double centerX = 0.0f;
        double centerY = 0.0f;

        for (int i = 0; i < polygons.size(); i++) {
            double blhArray[] = CoordTransformManager.getInstance().blh2nehArray(polygons.get(i).y, polygons.get(i).x, polygons.get(i).z);
            areaCalculator.addPointLegacy(blhArray[1], blhArray[0], blhArray[2]);

            if (i < polygons.size() - 1) {
                tmpPerimeter2d += CadCalculateUtil.distance2d(polygons.get(i), polygons.get(i + 1));

                tmpPerimeter3d += CadCalculateUtil.distance3d(polygons.get(i), polygons.get(i + 1));
                centerX += polygons.get(i).x;
                centerY += polygons.get(i).y;
            }
        }
        // The result's `minY` is shown as the 2D area and `maxX` as the 3D area, both converted
        // with the configured area unit.
        AreaShape.BoundingBox2 rectangle = areaCalculator.buildResult();

        String area2d = String.format("%s:", context.getString(R.string.graphic_information_area_2d)) + ConverterUtils.getValueStringByConfig(ConverterUtils.getAreaFromSqMeterByConfig(rectangle.minY)) + ConverterUtils.getUnitLengthStringByConfig() + "\u00B2";
        String area3d = String.format("%s:", context.getString(R.string.graphic_information_area_3d)) + ConverterUtils.getValueStringByConfig(ConverterUtils.getAreaFromSqMeterByConfig(rectangle.maxX)) + ConverterUtils.getUnitLengthStringByConfig() + "\u00B2";
        String perimeter2d = String.format("%s:", context.getString(R.string.graphic_information_perimeter_2d)) + ConverterUtils.getLengthFromMeterByConfigValue(tmpPerimeter2d) + ConverterUtils.getUnitLengthStringByConfig();
        String perimeter3d = String.format("%s:", context.getString(R.string.graphic_information_perimeter_3d)) + ConverterUtils.getLengthFromMeterByConfigValue(tmpPerimeter3d) + ConverterUtils.getUnitLengthStringByConfig();
        // Dividing by size - 1 leaves out the repeated closing point. Example: ring
        // (0,0),(1,0),(1,1),(0,1),(0,0) sums x=2, y=2 over four points, so the centre is (0.5,
        // 0.5).
        centerX /= polygons.size() - 1;
        centerY /= polygons.size() - 1;

        double[] center = {centerX, centerY};

        float[] centerScreen = projectToView(mapView, center);
        if (centerScreen != null && centerScreen.length >= 2) {

            float area2dWidth = labelPaint.measureText(area2d);
            float area3dWidth = labelPaint.measureText(area3d);
            float perimeter2dWidth = labelPaint.measureText(perimeter2d);
            float perimeter3dWidth = labelPaint.measureText(perimeter3d);

            canvas.drawText(area2d, centerScreen[0] - area2dWidth / 2, centerScreen[1], labelPaint);

            canvas.drawText(perimeter2d, centerScreen[0] - perimeter2dWidth / 2, centerScreen[1] + 30f, labelPaint);
            canvas.drawText(area3d, centerScreen[0] - area3dWidth / 2, centerScreen[1] + 60f, labelPaint);
            canvas.drawText(perimeter3d, centerScreen[0] - perimeter3dWidth / 2, centerScreen[1] + 90f, labelPaint);
            // The stored anchors share one x (left edge of the 2D-area text plus 20) and start 30
            // px above the first drawn line, followed by an empty fifth entry. They replace
            // `infoLabels` only when the centre projects to at least two values.
            List<CadGraphUtils.DashPattern> dps = new ArrayList<CadGraphUtils.DashPattern>();
            CadGraphUtils.DashPattern dp = new CadGraphUtils.DashPattern(new int[]{(int) (centerScreen[0] - area2dWidth / 2 + 20), (int) centerScreen[1] - 30}, area2d, 0);
            dps.add(dp);
            dp = new CadGraphUtils.DashPattern(new int[]{(int) (centerScreen[0] - area2dWidth / 2 + 20), (int) centerScreen[1]}, perimeter2d, 0);
            dps.add(dp);
            dp = new CadGraphUtils.DashPattern(new int[]{(int) (centerScreen[0] - area2dWidth / 2 + 20), (int) centerScreen[1] + 30}, area3d, 0);
            dps.add(dp);
            dp = new CadGraphUtils.DashPattern(new int[]{(int) (centerScreen[0] - area2dWidth / 2 + 20), (int) (centerScreen[1] + 60)}, perimeter3d, 0);
            dps.add(dp);
            dp = new CadGraphUtils.DashPattern(new int[]{(int) (centerScreen[0] - area2dWidth / 2 + 20), (int) (centerScreen[1] + 90)}, "", 0);
            dps.add(dp);
            infoLabels.clear();
            infoLabels.addAll(dps);
        }
    }

    /**
     * Draws an open arrowhead whose tip sits at the segment's midpoint. The base is moved back 25
     * px and the tip forward again, and the two barbs are 15 px on either side of the base.
     * Example: (0,0) to (100,0) gives tip (50,0) and barbs (25,15) and (25,-15).
     */
    private void drawArrowHead(Canvas canvas, float startX, float startY, float endX, float endY) {
        float directionAngle = (float) Math.atan2(endY - startY, endX - startX);

        float arrowLength = 25;
        float arrowHalfWidth = 15;

        float switchmiddleArrowX = (startX + endX) / 2;
        float switchmiddleArrowY = (startY + endY) / 2;

        float middleArrowX = switchmiddleArrowX - (float) Math.cos(directionAngle) * arrowLength;
        float middleArrowY = switchmiddleArrowY - (float) Math.sin(directionAngle) * arrowLength;


        float toArrowX = middleArrowX + (float) Math.cos(directionAngle) * arrowLength;
        float toArrowY = middleArrowY + (float) Math.sin(directionAngle) * arrowLength;

        float leftArrowX = middleArrowX + (float) Math.cos(directionAngle + Math.PI / 2) * arrowHalfWidth;
        float leftArrowY = middleArrowY + (float) Math.sin(directionAngle + Math.PI / 2) * arrowHalfWidth;

        float rightArrowX = middleArrowX + (float) Math.cos(directionAngle - Math.PI / 2) * arrowHalfWidth;
        float rightArrowY = middleArrowY + (float) Math.sin(directionAngle - Math.PI / 2) * arrowHalfWidth;

        // A new paint is created on every call, unlike the cached paints set up in `initPaints`.
        Paint arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStrokeWidth(4);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setColor(Color.rgb(70, 130, 180));

        Path path = new Path();
        path.moveTo(toArrowX, toArrowY);
        path.lineTo(leftArrowX, leftArrowY);

        path.moveTo(toArrowX, toArrowY);
        path.lineTo(rightArrowX, rightArrowY);

        canvas.drawPath(path, arrowPaint);
    }

    /**
     * Draws the offset circles from `buildOffsetGeometries`. The first circle is drawn alone while
     * the second is missing, and nothing is drawn while the first is missing. Once both exist,
     * their intersection is handed to `drawHelper` both as coordinates and as screen points, so it
     * can draw and later select the points.
     */
    private void drawDistanceOffsetSymbols(@NonNull CoordinateList coordinates, @NonNull Canvas canvas) {

        Pair<Geometry, Geometry> geometries = buildOffsetGeometries(coordinates);
        Geometry geom1 = geometries.first;
        Geometry geom2 = geometries.second;
        if (geom1 == null) {
            return;
        }

        // Circle outlines come back in the map's projected frame, and `geometryToDoubleArray` runs
        // them through `toBlhCoordinates` before `projectToView`.
        double[] doubles = geometryToDoubleArray(geom1);
        float[] lineCircle = projectToView(mapView, doubles);
        markerSymbol.OnDrawSymbol(canvas, lineCircle);

        if (geom2 == null) {
            return;
        }

        doubles = geometryToDoubleArray(geom2);
        float[] lineCircle2 = projectToView(mapView, doubles);
        markerSymbol.OnDrawSymbol(canvas, lineCircle2);

        if (geom2.intersects(geom1)) {
            Geometry pointGeom = geom2.intersection(geom1);
            if (pointGeom != null) {

                doubles = geometryToDoubleArray(pointGeom);
                float[] intersections = projectToView(mapView, doubles);
                drawHelper.drawIntersections(lineSymbol, canvas, doubles, intersections);
            }
        }
    }

    /**
     * Needs at least three points, because the label side depends on the orientation from
     * `isCounterClockwise`, which is computed once for the whole list. Each consecutive pair gets
     * its 2D length, placed at the midpoint averaged in coordinate space.
     */
    private void drawSegmentLengths(Canvas canvas, CoordinateList coordinates) {
        if (coordinates == null || coordinates.size() < 3) {
            return;
        }

        boolean isCounterClockwise = isCounterClockwise(coordinates);

        canvas.save();

        for (int i = 0; i < coordinates.size() - 1; i++) {
            org.locationtech.jts.geom.Coordinate startCoord = coordinates.get(i);
            org.locationtech.jts.geom.Coordinate endCoord = coordinates.get(i + 1);

            double length = CadCalculateUtil.distance2d(startCoord, endCoord);

            double midLon = (startCoord.x + endCoord.x) / 2;
            double midLat = (startCoord.y + endCoord.y) / 2;
            double[] midPointBlh = {midLon, midLat};

            float[] midPointScreen = projectToView(mapView, midPointBlh);

            String distanceText = ConverterUtils.getLengthFromMeterByConfigValue(length)
                    + ConverterUtils.getUnitLengthStringByConfig();

            if (midPointScreen != null && midPointScreen.length >= 2) {
                drawSegmentLabel(canvas, distanceText, midPointScreen[0], midPointScreen[1], startCoord, endCoord, isCounterClockwise);
            }
        }

        canvas.restore();
    }

    /**
     * Rotates the canvas about the midpoint by the segment's screen angle, so the text runs along
     * the segment. In the rotated frame the text sits 10 px above the midpoint, so subtracting
     * 180° for counter-clockwise lists puts the label on the other side of the line. The
     * save/restore pair undoes the rotation before the next label.
     */
    private void drawSegmentLabel(Canvas canvas, String distanceText, float x, float y,
                                  org.locationtech.jts.geom.Coordinate startCoord,
                                  org.locationtech.jts.geom.Coordinate endCoord, boolean isCounterClockwise) {

        double[] startBlh = new double[]{startCoord.x, startCoord.y};
        double[] endBlh = new double[]{endCoord.x, endCoord.y};

        float[] startScreen = projectToView(mapView, startBlh);
        float[] endScreen = projectToView(mapView, endBlh);

        if (startScreen == null || endScreen == null ||
                startScreen.length < 2 || endScreen.length < 2) {
            return;
        }

        float deltaX = endScreen[0] - startScreen[0];
        float deltaY = endScreen[1] - startScreen[1];
        float angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));

        float rotation = angle;
        if (isCounterClockwise) {
            rotation -= 180;
        }

        canvas.save();

        canvas.rotate(rotation, x, y);
        float textX = x - labelPaint.measureText(distanceText) / 2;
        float textY = y - 10;

        canvas.drawText(distanceText, textX, textY, labelPaint);

        canvas.restore();
    }

    /**
     * Geometry coordinates pass through `toBlhCoordinates` before they are flattened to [x0, y0,
     * ...] with z dropped. The list is read as a raw list because `CoordinateList` is an
     * `ArrayList` of coordinates.
     */
    @NonNull
    public double[] geometryToDoubleArray(@NonNull Geometry geometry) {
        CoordinateList list = JTSShapeHelper.geometry2CoordinateList(geometry);
        ArrayList blhPolygons = toBlhCoordinates(list);
        int size = blhPolygons.size();
        double[] doubles = new double[size * 2];
        int index = 0;
        for (int i = 0; i < size; i++) {
            org.locationtech.jts.geom.Coordinate coords = (org.locationtech.jts.geom.Coordinate) blhPolygons.get(i);
            doubles[index++] = coords.x;
            doubles[index++] = coords.y;
        }
        return doubles;
    }

    public List<SurveyBaseItem> getItems() {
        return items;
    }

    /**
     * Counts the INT2DIST inputs given so far: committed points plus typed radii. The live point
     * is not counted, because this reads `drawData.size()`. Example: first radius 5 set, second
     * not set, two committed points gives 3. With neither flag set the count is simply the number
     * of points. A set flag with a radius of 0 or -1 counts as no radius (1 step when only the
     * first point exists).
     */
    public int getStepCount() {
        int stepCount;
        if (firstOffsetSet) {
            if (drawData.size() > 0) {
                if (firstOffset > 0) {
                    if (drawData.size() > 1) {
                        if (secondOffsetSet) {
                            if (secondOffset > 0) {
                                stepCount = 4;
                            } else {
                                stepCount = 3;
                            }
                        } else {
                            stepCount = drawData.size() > 2 ? 4 : 3;
                        }
                    } else {
                        stepCount = 2;
                    }
                } else {
                    stepCount = 1;
                }
            } else {
                stepCount = 0;
            }
        } else if (secondOffsetSet) {
            stepCount = secondOffset > 0 ? drawData.size() + 1 : drawData.size();
        } else {
            stepCount = drawData.size();
        }
        return stepCount;
    }

    public org.locationtech.jts.geom.Coordinate getCurrentCoordinate() {
        return currentCoordinate;
    }

    @Nullable
    public List<Coordinate> getDivisionPoints() {
        return divisionPoints;
    }

    /**
     * In ElementsIntersection and DistanceOffset the selection is an index into
     * `getAllCoordinates`, which includes the live point; an index out of range yields null. Every
     * other mode asks `drawHelper` for its selected point.
     */
    @Nullable
    public org.locationtech.jts.geom.Coordinate getSelectedCoordinate() {
        if ((this.drawType == GraphDrawType.ElementsIntersection) || (this.drawType == GraphDrawType.DistanceOffset)) {
            int index = this.drawHelper.index;
            if (index >= 0 && index < getAllCoordinates().size()) {
                return getAllCoordinates().get(index);
            }
            return null;
        }
        return drawHelper.getSelectedPoint();
    }

    public double[] getIntersectionCoords() {
        return intersectionCoords;
    }

    public org.locationtech.jts.geom.Coordinate getCursorCoordinate() {
        return cursorCoordinate;
    }

    /**
     * Returns a new list on each call, so `draw` allocates one per use. A live point with an empty
     * history yields an empty list, so a bare cursor never counts as a vertex.
     */
    public CoordinateList getAllCoordinates() {
        CoordinateList list = new CoordinateList();
        list.addAll(drawData.getCoordinates());
        if (null != currentCoordinate) {
            if (!list.isEmpty())
                list.add(currentCoordinate);
        }
        return list;
    }

    public double getRadius() {
        return radius;
    }

    public CoordinateHistory getDrawData() {
        return drawData;
    }

    public List<CadGraphUtils.DashPattern> getInfoLabels() {
        return infoLabels;
    }

    /**
     * Same geometry steps as `drawDistanceOffsetSymbols` without drawing. It is true only when
     * both circles exist, they intersect, and the intersection is not null.
     */
    public boolean hasOffsetGeometry() {
        Pair<Geometry, Geometry> geometries = buildOffsetGeometries(getAllCoordinates());
        Geometry geom1 = geometries.first;
        Geometry geom2 = geometries.second;
        if (geom1 == null) {
            return false;
        }

        if (geom2 == null) {
            return false;
        }

        if (!geom2.intersects(geom1)) {
            return false;
        }

        Geometry pointGeom = geom2.intersection(geom1);
        return pointGeom != null;
    }

    /**
     * Removes the latest INT2DIST input according to `getStepCount`. A typed radius is cleared by
     * setting it to -1, which drops the count by one. Example: at 4 with the second radius set,
     * `secondOffset` becomes -1 and the count is 3. A point is undone through the history.
     * `offsetFirstTurn` is set so the next `setOffset` refills the slot just cleared. Counts above
     * four match no case and leave the state as is.
     */
    public void undoLastStep() {
        switch (getStepCount()) {
            case 0:
                drawData.undo();
                firstOffsetSet = false;
                secondOffsetSet = false;
                break;
            case 1:
                drawData.undo();
                firstOffsetSet = false;
                secondOffsetSet = false;
                this.offsetFirstTurn = true;
                break;
            case 2:
                if (firstOffsetSet) {
                    firstOffset = -1;
                    this.offsetFirstTurn = true;
                } else {
                    drawData.undo();
                }
                secondOffsetSet = false;
                break;
            case 3:
                drawData.undo();
                this.offsetFirstTurn = false;
                secondOffsetSet = false;
                break;
            case 4:
                if (secondOffsetSet) {
                    secondOffset = -1;
                    this.offsetFirstTurn = false;
                } else {
                    drawData.undo();
                }
                break;
        }
    }

    /**
     * Used only in Multiply_Line_Survey mode. Each stored geometry of `graphId` is read as WKT,
     * skipped if not drawable, converted, projected and drawn. An exception in one geometry skips
     * only that geometry. If the last stored line is not complete, a segment from its last saved
     * point to the live point is then drawn with `endSymbol`.
     */
    public void drawAutoMileageGraph(Canvas canvas) {
        if(graphId == -1)
        {
            return;
        }
        List<GraphGeometryEntity> geometryEntities = CadGraphUtils.getInstance().getGeometriesByLineId(graphId);
        if (null == geometryEntities || geometryEntities.isEmpty()) {
            return;
        }
        org.locationtech.jts.io.WKTReader reader = new org.locationtech.jts.io.WKTReader();

        for (GraphGeometryEntity geometryEntity : geometryEntities) {
            if (null == geometryEntity) {
                continue;
            }
            Geometry geometry = null;
            try {
                geometry = reader.read(geometryEntity.getGeometries());
                if (!CadGraphUtils.getInstance().isDrawable(geometry)) {
                    continue;
                }
                CoordinateList oriCoords = JTSShapeHelper.geometry2CoordinateList(geometry);
                CoordinateList blhCoords = toBlhCoordinates(oriCoords);
                double[] firstSegment = toDoubleArray(blhCoords);
                if (firstSegment != null) {
                    float[] nehFirstSegment = projectToView(mapView, firstSegment);
                    autoGraphSymbol.OnDrawSymbol(canvas, nehFirstSegment);
                }
            } catch (Exception e) {
                // skip geometries that cannot be read or drawn
            }
        }
        GraphLineEntity lastGraphLine = CadGraphUtils.getInstance().findLastLineByLineId(graphId);
        if (null == lastGraphLine || null == currentCoordinate)
            return;
        // The saved point's longitude and latitude go straight in as x and y without
        // `toBlhCoordinates`, while the stored geometries above are converted first.
        if (lastGraphLine.getComplete() == 0) {
            SurveyBaseItem lastPointItem = GreenDaoManager.getInstance().getPointFromDBById(lastGraphLine.getLastItemId());
            if (null == lastPointItem)
                return;
            CoordinateList oriCoords = new CoordinateList();
            org.locationtech.jts.geom.Coordinate pointLastCoord = new org.locationtech.jts.geom.Coordinate();
            pointLastCoord.x = lastPointItem.getLongitude();
            pointLastCoord.y = lastPointItem.getLatitude();
            pointLastCoord.z = lastPointItem.getAltitude();
            org.locationtech.jts.geom.Coordinate pointCurCoord = new org.locationtech.jts.geom.Coordinate();
            pointCurCoord.x = currentCoordinate.x;
            pointCurCoord.y = currentCoordinate.y;
            pointCurCoord.z = currentCoordinate.z;
            oriCoords.add(pointLastCoord);
            oriCoords.add(pointCurCoord);
            double[] firstSegment = toDoubleArray(oriCoords);
            if (firstSegment != null) {
                float[] nehFirstSegment = projectToView(mapView, firstSegment);
                endSymbol.OnDrawSymbol(canvas, nehFirstSegment);
            }
        }
    }

    public void setGraphId(long graphId) {
        this.graphId = graphId;
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Radii of -1 fail every `> 0` check, so after this neither offset produces a radius circle,
     * and the next `setOffset` fills the first slot.
     */
    public void resetOffsets() {
        firstOffsetSet = false;
        secondOffsetSet = false;
        this.offsetFirstTurn = true;
        this.firstOffset = -1;
        this.secondOffset = -1;
    }

    public void clearDrawHelper() {
        drawHelper.reset();
    }

    public void clearIntersectionCoords() {
        intersectionCoords = null;
    }

    public void clearCursorCoordinate() {
        cursorCoordinate = null;
    }

    public void setUseCoordinateTransform(boolean useCoordinateTransform) {
        this.useCoordinateTransform = useCoordinateTransform;
    }

    /**
     * Style 2 turns the three text paints black; any other value turns them white. The red label
     * paint and the symbols keep their colours.
     */
    public void applyTheme(int appSkinStyle) {
        switch (appSkinStyle) {
            case 2:
                strokeTextPaint.setColor(Color.BLACK);
                blueTextPaint.setColor(Color.BLACK);
                textPaint.setColor(Color.BLACK);
                break;
            default:
                strokeTextPaint.setColor(Color.WHITE);
                blueTextPaint.setColor(Color.WHITE);
                textPaint.setColor(Color.WHITE);
                break;
        }
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    /**
     * A NaN or infinite height is set to 0 on the caller's own object before it is stored, so the
     * 3D distance and area calculations get a finite z.
     */
    public void setCurrentCoordinate(@Nullable org.locationtech.jts.geom.Coordinate coordinate) {
        if (null != coordinate) {
            if (Double.isNaN(coordinate.z) || Double.isInfinite(coordinate.z))
                coordinate.z = 0;
        }
        this.currentCoordinate = coordinate;
    }

    /**
     * Triggers a repaint so the new division points appear at once.
     */
    public void setDivisionPoints(@Nullable List<Coordinate> divisionPoints) {
        this.divisionPoints = divisionPoints;
        mapView.postInvalidateX();
    }

    public void setDrawType(GraphDrawType drawType) {
        this.drawType = drawType;
    }

    /**
     * Sends START, draws, then sends FINISHED. In the main path the `finally` block restores the
     * canvas and sends FINISHED even when a switch branch returns early or a shape fails to build.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void draw(RendererContext rendererContext) {
        notifyListener(RendererContext.RendererState.START, rendererContext);
        if (drawType == GraphDrawType.Multiply_Line_Survey) {
            Canvas canvas = rendererContext.getCanvas();
            canvas.save();
            Matrix matrix = null;
            // A null matrix resets the canvas to identity, so the pixel coordinates from
            // `projectToView` are used unscaled; the earlier `save` lets `restore` bring back the
            // caller's matrix.
            canvas.setMatrix(matrix);
            drawAutoMileageGraph(canvas);
            canvas.restore();
            notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
            return;
        }

        Canvas canvas = rendererContext.getCanvas();
        canvas.save();

        Matrix matrix = null;
        canvas.setMatrix(matrix);
        try {
        // `startIndex` is always 0, so the arrays have room for exactly one x,y pair per point.
        // Shape branches below replace `coordinates` with one sized for the outline they generate.
        int coordSize = getAllCoordinates().size();
        int startIndex = 0;
        double[] coordinates = new double[(coordSize + startIndex) * 2];

        CoordinateList currentCoordinatePolygons = getAllCoordinates();
        // With one to three points, preview markers are drawn: TEXT draws the text at the first
        // point, SELECT_LINE draws nothing here, and every other mode marks the vertices.
        if (currentCoordinatePolygons.size() > 0 && currentCoordinatePolygons.size() < 4) {
            int index = 0;
            for (int i = 0; i < coordSize; i++) {
                org.locationtech.jts.geom.Coordinate coord = currentCoordinatePolygons.get(i);
                coordinates[index++] = coord.x;
                coordinates[index++] = coord.y;
            }

            float[] previewCoordinates = new float[(coordSize + startIndex) * 2];
            previewCoordinates = projectToView(mapView, coordinates);
            if (previewCoordinates != null) {
                if (drawType == GraphDrawType.TEXT)
                    canvas.drawText(text, previewCoordinates[0], previewCoordinates[1], strokeTextPaint);
                else if (drawType != GraphDrawType.SELECT_LINE)
                    lineSymbol.OnDrawSymbol(canvas, previewCoordinates);
            }
        }
        // Stored survey items are drawn under the sketch on every frame, whatever the mode.
        drawItemSymbols(rendererContext);
        CoordinateList polygons = currentCoordinatePolygons;
        Geometry resultGeometry = null;

        // Each branch either returns because there are too few points, or leaves `polygons`
        // holding the outline to draw, with `coordinates` sized to match. Outlines generated
        // through JTS are passed through `toBlhCoordinates` first.
        switch (drawType) {
            // Draws the SelectLineManager's own point list instead of the history. Points get
            // labels N1, N2 and so on, red squares with a white border, and segments with a
            // midpoint arrow; coincident neighbours get no arrow. The branch returns before the
            // shared projection path.
            case SELECT_LINE: {
                SelectLineManager selectLine = SelectLineManager.instance;
                for (int i = 0; i < selectLine.getCount(); i++) {
                    Point point = toScreenPoint(selectLine.get(i));
                    canvas.drawText("N" + (i + 1), point.x + 20, point.y, blueTextPaint);
                    canvas.drawRect(point.x - 13.0f, point.y - 13.0f, point.x + 13.0f, point.y + 13.0f, redFillPaint);
                    canvas.drawRect(point.x - 13.0f, point.y - 13.0f, point.x + 13.0f, point.y + 13.0f, whiteStrokePaint);
                    if (i < selectLine.getCount() - 1) {
                        Point nextPoint = toScreenPoint(selectLine.get(i + 1));
                        canvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, redFillPaint);
                        if (point.x != nextPoint.x || point.y != nextPoint.y) {
                            drawArrowHead(canvas, point.x, point.y, nextPoint.x, nextPoint.y);
                        }
                    }
                }
                // closing segment from the last point back to the first
                if (selectLine.isClosed() && selectLine.getCount() > 2) {
                    Point firstPoint = toScreenPoint(selectLine.get(0));
                    Point lastPoint = toScreenPoint(selectLine.get(selectLine.getCount() - 1));
                    canvas.drawLine(lastPoint.x, lastPoint.y, firstPoint.x, firstPoint.y, redFillPaint);
                    if (lastPoint.x != firstPoint.x || lastPoint.y != firstPoint.y) {
                        drawArrowHead(canvas, lastPoint.x, lastPoint.y, firstPoint.x, firstPoint.y);
                    }
                }
                // The cursor marker is drawn only in this mode.
                if (cursorCoordinate != null) {
                    double[] cursor = {cursorCoordinate.x, cursorCoordinate.y};
                    float[] cursorScreen = projectToView(mapView, cursor);
                    if (cursorScreen != null) {
                        lineSymbol.OnDrawSymbol(canvas, cursorScreen);
                    }
                }
                return;
            }
            // These modes need at least two points and draw the raw points unchanged.
            case LINE:
            case ANGLE:
            case DISTANCE:
                if (getAllCoordinates().size() < 2)
                    return;
                polygons = getAllCoordinates();
                break;
            // Draws the start and terminal stake bitmaps centred on their view points; here the
            // UCS mapping is called with its flag false. `polygons` stays the raw point list, and
            // the shared path later prints each point's index.
            case INVERT: {

                StakeCoordinate startStake = CadRoadStakeManager.getStartStake();
                if (null != startStake) {
                    Point nehPoint = new Point();
                    OdaCoordinateTransformer transformer = OdaCoordinateTransformer.INSTANCE;
                    if (transformer.getCrsType() == OdaCoordinateTransformer.CRSType.UCS) {
                        nehPoint = transformer.xyzToViewPoint(
                                startStake.getNorth(),
                                startStake.getEast(),
                                0.0,
                                false
                        );
                    }
                    else
                    {
                        nehPoint = transformer.wcsXyzToViewPoint(
                                startStake.getNorth(),
                                startStake.getEast(),
                                0.0
                        );
                    }
                    canvas.drawBitmap(startBitmap, nehPoint.x - startBitmap.getWidth() / 2.0f,
                            nehPoint.y - startBitmap.getHeight() / 2.0f, new Paint());
                }

                StakeCoordinate terminalStake = CadRoadStakeManager.getLastStake();
                if (null != terminalStake) {
                    Point nehPoint = new Point();
                    OdaCoordinateTransformer transformer = OdaCoordinateTransformer.INSTANCE;

                    if (transformer.getCrsType() == OdaCoordinateTransformer.CRSType.UCS) {
                        nehPoint = transformer.xyzToViewPoint(
                                terminalStake.getNorth(),
                                terminalStake.getEast() ,
                                0.0,
                                false
                        );
                    }
                    else
                    {
                        nehPoint = transformer.wcsXyzToViewPoint(
                                terminalStake.getNorth(),
                                terminalStake.getEast(),
                                0.0
                        );
                    }
                    canvas.drawBitmap(endBitmap, nehPoint.x - endBitmap.getWidth() / 2.0f,
                            nehPoint.y - endBitmap.getHeight() / 2.0f, new Paint());
                }

                break;
            }
            // At least three points are needed for `createCircle2`. Any exception ends the frame
            // without a shape.
            case CIRCLE3P: {
                if (getAllCoordinates().size() < 3)
                    return;
                try {
                    JTSShapeHelper.GeometryWithParam circleParam = JTSShapeHelper.createCircle2(getAllCoordinates());
                    resultGeometry = circleParam.geometry;
                    CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(resultGeometry);
                    polygons = toBlhCoordinates(oriCoordinates);

                    coordinates = new double[polygons.size()* 2];
                } catch (Exception e) {
                    return;
                }
                break;
            }
            // With two or more points the circle comes from `createCircle1`. With one point, a
            // positive `radius` builds a circle around the history's single point, and a radius of
            // 0 or less returns. With no points nothing is built and the empty list flows on.
            case CIRCLE: {
                if (getAllCoordinates().size() < 2) {
                    if (getAllCoordinates().size() == 1 && radius <= 0.0)
                        return;
                }
                try {
                    if (getAllCoordinates().size() >= 2) {
                        JTSShapeHelper.GeometryWithParam circleParam = JTSShapeHelper.createCircle1(getAllCoordinates());
                        resultGeometry = circleParam.geometry;
                        CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(resultGeometry);
                        polygons = toBlhCoordinates(oriCoordinates);
                        coordinates = new double[polygons.size()* 2];
                    } else if (getAllCoordinates().size() == 1) {
                        if (radius > 0) {
                            JTSShapeHelper.GeometryWithParam circleParam = JTSShapeHelper.createCircle1ByRadius(drawData.getCoordinates(), radius);
                            resultGeometry = circleParam.geometry;
                            CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(resultGeometry);
                            polygons = toBlhCoordinates(oriCoordinates);
                            coordinates = new double[polygons.size()* 2];
                        }
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            }
            // Splines and arcs need at least three points; a failure from the JTS helper ends the
            // frame quietly.
            case SPLINECURVES: {
                if (getAllCoordinates().size() <  3)
                    return;
                try {

                    geometry = JTSShapeHelper.createSplineCurves(getAllCoordinates());
                    CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(geometry);
                    polygons = toBlhCoordinates(oriCoordinates);
                    coordinates = new double[polygons.size()* 2];
                } catch (Exception e) {
                    return;
                }
                break;
            }
            case ARC: {
                if (getAllCoordinates().size() <  3)
                    return;
                try {
                    geometry = JTSShapeHelper.createARC(getAllCoordinates());
                    CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(geometry);
                    polygons = toBlhCoordinates(oriCoordinates);
                    coordinates = new double[polygons.size()* 2];
                } catch (Exception e) {
                    return;
                }
                break;
            }
            // Nothing is built here: the raw points flow on and `drawDistanceOffsetSymbols` builds
            // the circles later.
            case INT2DIST: {
                break;
            }
            case EXTEND: {
                if (getAllCoordinates().size() < 1)
                    return;
                polygons = getAllCoordinates();
                break;
            }
            // Only two or four points are drawn; any other count returns. With four points, each
            // is converted to the projected plane with zero height, and the line through the first
            // two points is intersected with the line through the last two. When they meet, the
            // result is converted back, marked and labelled.
            case INT4POINT: {
                if (getAllCoordinates().size() == 2 || getAllCoordinates().size() == 4) {
                    polygons = getAllCoordinates();
                    if(getAllCoordinates().size() == 4){
                    double[] lian1 = CoordTransformManager.getInstance().blh2nehArray(polygons.get(0).y, polygons.get(0).x, 0.0);
                    double[] lian2 = CoordTransformManager.getInstance().blh2nehArray(polygons.get(1).y, polygons.get(1).x, 0.0);
                    double[] lian3 = CoordTransformManager.getInstance().blh2nehArray(polygons.get(2).y, polygons.get(2).x, 0.0);
                    double[] lian4 = CoordTransformManager.getInstance().blh2nehArray(polygons.get(3).y, polygons.get(3).x,0);
                    intersectionCoords = CadCalculateUtil.intersectLines(lian1[0], lian1[1], lian2[0], lian2[1], lian3[0], lian3[1], lian4[0], lian4[1]);
                    if (intersectionCoords != null) {
                            double[] blhNew = CoordTransformManager.getInstance().neh2blhArray(intersectionCoords[0], intersectionCoords[1], 0.0);
                            double[] center = {blhNew[1], blhNew[0]};
                            float[] centerCircle = projectToView(mapView, center);
                            lineSymbol.OnDrawSymbol(canvas, centerCircle);
                            canvas.drawText(rendererContext.getContext().getString(R.string.cad_draw_intersection), centerCircle[0], centerCircle[1], strokeTextPaint);
                        }
                    }
                } else return;
                break;
            }
            // Squares and rectangles are built only from committed history points, so the live
            // point does not shape them until it is added.
            case SQUARECENTER: {
                if (drawData.getCoordinates().size() < 2)
                    return;
                try {
                    geometry = JTSShapeHelper.createSquare2(drawData.getCoordinates());
                    CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(geometry);
                    polygons = toBlhCoordinates(oriCoordinates);
                    coordinates = new double[polygons.size()* 2];
                } catch (Exception e) {
                    return;
                }
                break;
            }
            case RECT: {
                if (drawData.getCoordinates().size() < 3)
                    return;
                try {
                    geometry = JTSShapeHelper.createRectangle1(drawData.getCoordinates());
                    CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(geometry);
                    polygons = toBlhCoordinates(oriCoordinates);
                    coordinates = new double[polygons.size()* 2];
                } catch (Exception e) {
                    return;
                }
                break;
            }
            case RECTCENTER: {
                if (drawData.getCoordinates().size() < 3)
                    return;
                try {
                    geometry = JTSShapeHelper.createRectangle2(drawData.getCoordinates());
                    CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(geometry);
                    polygons = toBlhCoordinates(oriCoordinates);
                    coordinates = new double[polygons.size()* 2];
                } catch (Exception e) {
                    return;
                }
                break;
            }
            case SQUARE: {
                if (drawData.getCoordinates().size() < 2)
                    return;
                try {
                    geometry = JTSShapeHelper.createSquare1(drawData.getCoordinates());
                    CoordinateList oriCoordinates = JTSShapeHelper.geometry2CoordinateList(geometry);
                    polygons = toBlhCoordinates(oriCoordinates);
                    coordinates = new double[polygons.size()* 2];
                } catch (Exception e) {
                    return;
                }
                break;
            }
            case MULTILINE: {
                if(getAllCoordinates().size()<2)return;
                polygons = getAllCoordinates();
                break;
            }
            // At least three points are needed. `closeRing` appends a copy of the first point when
            // the ring is open, so three points become the four coordinates that a JTS polygon
            // ring requires.
            case POLYGON:
            case AREA: {
                if (getAllCoordinates().size() < 3)
                    return;
                CoordinateList wgs84List = new CoordinateList();
                for (int i = 0; i < polygons.size(); i++) {
                    wgs84List.add(polygons.get(i));
                }
                wgs84List.closeRing();
                geometry = geometryFactory.createPolygon(wgs84List.toCoordinateArray());
                polygons = JTSShapeHelper.geometry2CoordinateList(geometry);
                coordinates = new double[polygons.size()* 2];
                break;
            }
            default:
                break;
        }

        // Every branch that replaces `polygons` must also resize `coordinates` to twice its size;
        // otherwise this loop overruns the array or leaves trailing zeros that get drawn as
        // points.
        int index = 0;
        for (int i = 0; i < polygons.size(); i++) {
            org.locationtech.jts.geom.Coordinate coord = polygons.get(i);
            coordinates[index++] = coord.x;
            coordinates[index++] = coord.y;
        }

        // Outside these three modes the selection is cleared on every frame, so an old selection
        // cannot leak into another mode.
        if (drawType != GraphDrawType.INT2DIST &&
                drawType != GraphDrawType.ElementsIntersection &&
                drawType != GraphDrawType.DistanceOffset) {
            drawHelper.reset();
        }

        float[] projectedCoordinates = new float[coordinates.length];

        // Converts each pair (y first) into the projected plane, then maps it with
        // `coordinateToViewPoint`; the other branch uses the map view.
        if (useCoordinateTransform) {
            for (int i = 0; i < coordinates.length - 1; i += 2) {
                Point nehPoint = new Point();
                CoordTransformManager coordTransformManager = CoordTransformManager.getInstance();
                double[] neh = coordTransformManager.blh2nehArray(coordinates[i + 1], coordinates[i], 0);
                org.locationtech.jts.geom.Coordinate coord = new org.locationtech.jts.geom.Coordinate();
                coord.setX(neh[0]);
                coord.setY(neh[1]);
                coord.setZ(neh[2]);
                OdaCoordinateTransformer transformer = OdaCoordinateTransformer.INSTANCE;

                transformer.coordinateToViewPoint(coord, nehPoint);
                int neh_x = nehPoint.x;
                int neh_y = nehPoint.y;
                projectedCoordinates[i] = neh_x;
                projectedCoordinates[i + 1] = neh_y;
            }
        } else {
            projectedCoordinates = projectToView(mapView, coordinates);
        }

        // Two segments are drawn only when all four points are present (eight floats); with two
        // points only the markers appear.
        if (drawType == GraphDrawType.INT4POINT) {
            if (projectedCoordinates.length == 8) {
                float[] segment1 = {projectedCoordinates[0], projectedCoordinates[1], projectedCoordinates[2],
                        projectedCoordinates[3]};
                float[] segment2 = {projectedCoordinates[4], projectedCoordinates[5], projectedCoordinates[6],
                        projectedCoordinates[7]};

                markerSymbol.OnDrawSymbol(canvas, segment1);

                markerSymbol.OnDrawSymbol(canvas, segment2);
            }
        } else if (drawType == GraphDrawType.AREA) {
            // AREA gets a filled polygon; POLYGON falls through to the plain outline below.
            areaSymbol.OnDrawSymbol(canvas, projectedCoordinates);
        } else if (drawType != GraphDrawType.INVERT && drawType != GraphDrawType.SELECT_LINE) {
            if (drawType == GraphDrawType.INT2DIST) {
                drawDistanceOffsetSymbols(polygons, canvas);
            } else if (drawType == GraphDrawType.ElementsIntersection) {
                drawHelper.drawIntersections(lineSymbol, canvas, coordinates, projectedCoordinates);
            } else if (drawType == GraphDrawType.DistanceOffset) {
                drawHelper.drawIntersections(lineSymbol, canvas, coordinates, projectedCoordinates);
            } else if (drawType == GraphDrawType.ANGLE) {
                // Both rays start at the first point, one to the second point and one to the
                // third, and are drawn only when exactly three points are present.
                if (projectedCoordinates.length == 6) {
                    float[] segment1 = {projectedCoordinates[0], projectedCoordinates[1], projectedCoordinates[2], projectedCoordinates[3]};
                    float[] segment2 = {projectedCoordinates[0], projectedCoordinates[1], projectedCoordinates[4], projectedCoordinates[5]};
                    markerSymbol.OnDrawSymbol(canvas, segment1);
                    markerSymbol.OnDrawSymbol(canvas, segment2);
                }
            } else if (drawType == GraphDrawType.DISTANCE) {
                double lian1[] = CoordTransformManager.getInstance().blh2nehArray(polygons.get(0).y, polygons.get(0).x, polygons.get(0).z);
                double lian2[] = CoordTransformManager.getInstance().blh2nehArray(polygons.get(1).y, polygons.get(1).x, polygons.get(1).z);

                drawCoordinateLabel(lian1[0], lian1[1], lian1[2], rendererContext);
                drawCoordinateLabel(lian2[0], lian2[1], lian2[2], rendererContext);

                float[] segment = {projectedCoordinates[0], projectedCoordinates[1], projectedCoordinates[2], projectedCoordinates[3]};
                markerSymbol.OnDrawSymbol(canvas, segment);

                double distance2d = Math.sqrt(Math.pow(lian2[0] - lian1[0], 2) + Math.pow(lian2[1] - lian1[1], 2));
                double distance3d = Math.sqrt(Math.pow(lian2[0] - lian1[0], 2) + Math.pow(lian2[1] - lian1[1], 2) + Math.pow(lian2[2] - lian1[2], 2));

                float centerX = (projectedCoordinates[0] + projectedCoordinates[2]) / 2;
                float centerY = (projectedCoordinates[1] + projectedCoordinates[3]) / 2;

                // The delta always runs from the left end to the right end with y negated for
                // screen-down, so `offset` stays within -90..90 and does not depend on which point
                // came first.
                float deltaX, deltaY;
                if (projectedCoordinates[2] > projectedCoordinates[0]) {
                    deltaX = (projectedCoordinates[2] - projectedCoordinates[0]);
                    deltaY = -(projectedCoordinates[3] - projectedCoordinates[1]);
                } else {
                    deltaX = (projectedCoordinates[0] - projectedCoordinates[2]);
                    deltaY = -(projectedCoordinates[1] - projectedCoordinates[3]);
                }
                float rotationAngle = (float) Math.toDegrees(Math.atan2(projectedCoordinates[3] - projectedCoordinates[1],
                        (projectedCoordinates[2] - projectedCoordinates[0])));
                float offset = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
                // Keeps the label's rotation within -90..90 so the text is never upside down.
                // Example: a segment pointing left (180°) is rotated by 0°.
                if (rotationAngle > 90 || rotationAngle < -90)
                    rotationAngle = rotationAngle - 180;
                String distanceText = String.format("2D:%s%s3D:%s%s",
                        ConverterUtils.getLengthFromMeterByConfigValue(distance2d), ConverterUtils.getUnitLengthStringByConfig() + "\n",
                        ConverterUtils.getLengthFromMeterByConfigValue(distance3d), ConverterUtils.getUnitLengthStringByConfig());
                canvas.save();
                canvas.rotate(rotationAngle, centerX, centerY);

                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                textPaint.setColor(Color.BLUE);
                textPaint.setTextSize(20);

                // Wraps the two-line text in a 400 px centred layout, placed 10 px above the
                // midpoint in the rotated frame.
                int width = 400;
                android.text.StaticLayout staticLayout = new android.text.StaticLayout(
                        distanceText,
                        textPaint,
                        width,
                        android.text.Layout.Alignment.ALIGN_CENTER,
                        1.0f, 0.0f, false
                );

                float textX = centerX - staticLayout.getWidth() / 2.0f;
                float textY = centerY - staticLayout.getHeight() - 10;

                canvas.translate(textX, textY);
                staticLayout.draw(canvas);
                canvas.restore();


                distanceText = String.format("2D:%s%s",
                        ConverterUtils.getLengthFromMeterByConfigValue(distance2d),
                        ConverterUtils.getUnitLengthStringByConfig());
                // The stored anchors sit along the perpendicular, 30 px out for 2D and 15 px out
                // for 3D, with y forced negative so both lie above the midpoint. Example: offset 0
                // gives xOffset 0 and yDis -30.
                float xOffset = (float) (15 * 2.0 * -Math.sin(Math.toRadians(offset)));
                float yOffset = (float) (15 * 2.0 * Math.cos(Math.toRadians(offset)));
                float yDis = yOffset > 0 ? -yOffset : yOffset;
                List<CadGraphUtils.DashPattern> dps = new ArrayList<CadGraphUtils.DashPattern>();
                CadGraphUtils.DashPattern dp = new CadGraphUtils.DashPattern(new int[]{(int) (centerX + xOffset), (int) (centerY + yDis)}, distanceText, offset);
                dps.add(dp);

                distanceText = String.format("3D:%s%s",
                        ConverterUtils.getLengthFromMeterByConfigValue(distance3d), ConverterUtils.getUnitLengthStringByConfig());
                float xOffset2 = (float) (15 * -Math.sin(Math.toRadians(offset)));
                float yOffset2 = (float) (15 * Math.cos(Math.toRadians(offset)));
                float yDis2 = yOffset2 > 0 ? -yOffset2 : yOffset2;
                dp = new CadGraphUtils.DashPattern(new int[]{(int) (centerX + xOffset2), (int) (centerY + yDis2)}, distanceText, offset);
                dps.add(dp);

                // When a third point exists, a dashed segment joins the second and third points.
                if (projectedCoordinates.length == 6) {
                    Path path = new Path();
                    path.reset();
                    path.moveTo(projectedCoordinates[2], projectedCoordinates[3]);
                    path.lineTo(projectedCoordinates[4], projectedCoordinates[5]);


                    canvas.drawPath(path, dashedPaint);
                }
                infoLabels.clear();
                infoLabels.addAll(dps);
            } else {
                // Every other mode draws the points as one polyline.
                markerSymbol.OnDrawSymbol(canvas, projectedCoordinates);
            }
        } else {
            // Prints each point's index at its projected position.
            for (int i = 0; i < projectedCoordinates.length / 2; i++) {
                String text = "" + i;
                canvas.drawText(text, projectedCoordinates[i * 2], projectedCoordinates[i * 2 + 1], strokeTextPaint);
            }

            if (drawType == GraphDrawType.SELECT_LINE)
                markerSymbol.OnDrawSymbol(canvas, projectedCoordinates);
        }
        // Vertex markers are skipped for circles, curves, arcs and the intersection modes, whose
        // outlines are dense generated points or whose markers are drawn elsewhere.
        if (!(drawType == GraphDrawType.SELECT_LINE || drawType == GraphDrawType.INT4POINT
                || drawType == GraphDrawType.CIRCLE || drawType == GraphDrawType.CIRCLE3P || drawType == GraphDrawType.INT2DIST
                || drawType == GraphDrawType.ElementsIntersection || drawType == GraphDrawType.DistanceOffset
                    || drawType == GraphDrawType.SPLINECURVES || drawType == GraphDrawType.ARC))
            lineSymbol.OnDrawSymbol(canvas, projectedCoordinates);


        // Closed shapes also get the area/perimeter block and per-side lengths.
        if (drawType == GraphDrawType.AREA || drawType == GraphDrawType.POLYGON || drawType == GraphDrawType.SQUARE || drawType == GraphDrawType.RECTCENTER
                || drawType == GraphDrawType.RECT || drawType == GraphDrawType.SQUARECENTER) {
            drawAreaInfo(canvas, polygons);
            drawSegmentLengths(canvas, polygons);
        }

        // Each division point is projected with its longitude as x and latitude as y, then drawn
        // as its name next to a 6 px red square.
        if ((drawType == GraphDrawType.DIVIDE || drawType == GraphDrawType.MEASURE) && divisionPoints != null) {
            for (int i = 0; i < divisionPoints.size(); i++) {
                Point point = new Point();
                double[] blh = {divisionPoints.get(i).getLongitude(), divisionPoints.get(i).getLatitude()};
                float[] neh = projectToView(mapView, blh);
                point.x = (int) neh[0];
                point.y = (int) neh[1];
                String text = divisionPoints.get(i).getPointName();
                paint.setColor(Color.RED);
                rendererContext.getCanvas().drawText(text, point.x, point.y, paint);
                rendererContext.getCanvas().drawRect(point.x + 3, point.y + 3, point.x - 3, point.y - 3, paint);
            }
        }
        } finally {
            canvas.restore();
            notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
        }
    }

    public void setText(String text) {
        this.text = text;
        mapView.postInvalidateX();
    }

    public void setDrawData(CoordinateHistory drawData) {
        this.drawData = drawData;
    }

    public void setCursorCoordinate(org.locationtech.jts.geom.Coordinate cursorCoordinate) {
        this.cursorCoordinate = cursorCoordinate;
    }

    /**
     * Ignored outside INT2DIST. `offsetFirstTurn` picks the slot, and this method does not change
     * the turn itself.
     */
    public void setOffset(double offset) {
        if (drawType != GraphDrawType.INT2DIST)
            return;
        if (this.offsetFirstTurn) {
            firstOffset = offset;
            firstOffsetSet = true;
        } else {
            secondOffset = offset;
            secondOffsetSet = true;
        }

    }

    /**
     * The intersection modes select the nearest sketch point to the cursor; INT2DIST selects the
     * closest point that `drawHelper` already holds.
     */
    public void onCursorMoved(@NonNull org.locationtech.jts.geom.Coordinate coordinate) {
        if (drawType == GraphDrawType.DistanceOffset || drawType == GraphDrawType.ElementsIntersection) {
            drawHelper.selectNearest(getAllCoordinates(), coordinate);
        } else if (drawType == GraphDrawType.INT2DIST) {
            drawHelper.selectClosest(coordinate);
        }
    }

    /**
     * Returns screen pixels in the same flat layout as its input. With the transform on, the work
     * goes to `blhToNehScreenCoords`. Otherwise each pair goes through the map view's transform,
     * and a null view yields an array of zeros. Example: [x0, y0, x1, y1] becomes four pixel
     * values. Z is ignored.
     */
    public float[] projectToView(MapView mapState, double[] coordinates) {
        float[] screenCoordinates = new float[coordinates.length];
        if (useCoordinateTransform) {
            screenCoordinates = blhToNehScreenCoords(coordinates);
        } else if (mapState != null) {
            Point screenCoord = new Point();
            // the array holds x,y pairs
            for (int i = 0; i < coordinates.length - 1; i += 2) {
                double[] neh = new double[3];
                neh[0] = coordinates[i];
                neh[1] = coordinates[i + 1];
                neh[2] = 0;
                mapState.transform().toScreenPoint(new org.locationtech.jts.geom.Coordinate(neh[0],neh[1]), screenCoord);
                screenCoordinates[i] = screenCoord.x;
                screenCoordinates[i + 1] = screenCoord.y;
            }
        }
        return screenCoordinates;
    }

    public void addItems(List<SurveyBaseItem> items) {
        this.items.addAll(items);
    }

    /**
     * The layer is keyed by its class's `toString`, so every instance of this class shares one key
     * in the layer manager.
     */
    public void register() {
        if (mapView != null)
            mapView.map().getLayerManager().addLayer(this.getClass().toString(), this);
    }

    public void unRegister() {
        if (mapView != null)
            mapView.map().getLayerManager().removeLayer(this.getClass().toString());
    }

    /**
     * Each stored item is placed by its north and east values through the UCS mapping, independent
     * of `useCoordinateTransform`; the two-element array is reused for every item.
     */
    private void drawItemSymbols(RendererContext rendererContext) {
        float[] point = new float[2];
        Point nehPoint = new Point();
        for (SurveyBaseItem item : items) {
            OdaCoordinateTransformer transformer = OdaCoordinateTransformer.INSTANCE;
            nehPoint = transformer.ucsToViewPoint(item.getNorth(), item.getEast(), 0.0, null);
            point[0] = nehPoint.x;
            point[1] = nehPoint.y;
            pointSymbol.OnDrawSymbol(rendererContext.getCanvas(), point);
        }
    }

    /**
     * Prints north, east and height on three centred lines in a 1000 px wide layout, placed 10 dp
     * below the point's UCS view position. The canvas is translated inside a save/restore pair, so
     * the caller's transform is unchanged afterwards.
     */
    private void drawCoordinateLabel(double north, double east, double altitude,
                                     RendererContext rendererContext) {
        String nehFormat = String.format(Locale.ENGLISH,
                "%s\r\n%s\r\n%s",
                ConverterUtils.getLengthFromMeterByConfigValue(north),
                ConverterUtils.getLengthFromMeterByConfigValue(east),
                ConverterUtils.getLengthFromMeterByConfigValue(altitude));

        textPaint.setTextSize(20f);

        StaticLayout staticLayout = new StaticLayout(nehFormat, textPaint, 1000, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);

        int iWorkMargin = SizeUtils.dp2px(10);

        double[] nehdata = new double[]{north, east};

        OdaCoordinateTransformer transformer = OdaCoordinateTransformer.INSTANCE;
        Point nehPoint = new Point();
        nehPoint = transformer.xyzToViewPoint(nehdata[0], nehdata[1], 0.0, true);

        float[] neh = new float[]{nehPoint.x, nehPoint.y};

        Canvas rotateCanvas = rendererContext.getCanvas();
        rotateCanvas.save();
        rotateCanvas.translate(neh[0] - staticLayout.getWidth() / 2.0f, neh[1] + (iWorkMargin));
        staticLayout.draw(rendererContext.getCanvas());
        rotateCanvas.restore();
    }
}
