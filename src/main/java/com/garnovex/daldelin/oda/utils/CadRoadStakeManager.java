/*
 * Builds a road alignment in the native road engine from a selected CAD entity, then drives
 * stake-out against that alignment. Each design method resets RoadDesignManager and turns the
 * entity's geometry into point, line and circle elements or coordinates, then validates them. On
 * success it binds a fresh static setting-out handle to the new road handle and refreshes the end
 * mileage and closed flag. Position updates enter through getStakeResult, which runs the native
 * setting-out calculation, fills in distances and offsets, and drives the proximity sound and
 * buzzer. draw renders the visible alignment, markers for the current stake type and a dashed
 * guide toward the target, while selectStake, the pile helpers, nextStake and previousStake move
 * that target along the road. The one instance from getInstance holds all this state, so
 * selection, drawing and results all read the handles and mileages left by the last accepted
 * design.
 */
package com.garnovex.daldelin.oda.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.Db2dPolylineEntity;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbArcEntity;
import com.garnovex.cadx.DbCircleEntity;
import com.garnovex.cadx.DbFaceEntity;
import com.garnovex.cadx.DbLineEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbPolylineEntity;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.ScFunction;
import com.garnovex.core.transform.CoordTransformHelper;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.map.render.RendererContext;
import com.garnovex.road.DesignMode;
import com.garnovex.road.DrawingPoint;
import com.garnovex.road.DrawingRange;
import com.garnovex.road.Element;
import com.garnovex.road.RoadError;
import com.garnovex.road.RoadHandle;
import com.garnovex.road.RoadNativeFacade;
import com.garnovex.road.SettingOutHandle;
import com.garnovex.road.SettingOutMode;
import com.garnovex.road.SettingOutResult;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.road.VectorDrawingPoint;
import com.garnovex.road.VerticalCurve;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.oda.consts.CadLineStakeType;
import com.garnovex.daldelin.stake.BuzzerController;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.operation.overlay.OverlayOp;

public class CadRoadStakeManager {

    public static final String TAG = "CadRoadStakeManage";
    /**
     * Only tested for emptiness, before native stake lookups and in calculateSettingOut. No method
     * of this class assigns it, so with its initial value those checks pass.
     */
    private static String roadName = "CadRoad";
    /**
     * Static, so it outlives each design. restartSettingOut frees the previous handle and starts a
     * new one after each accepted validation, and release clears it and sets it to null. draw
     * skips all rendering while it is null.
     */
    private static SettingOutHandle settingOutHandle;
    /**
     * Created together with the instance in getInstance. calculateSettingOut passes it every
     * positive distance while prompts are enabled, and stopPrompt stops it.
     */
    private static BuzzerController settingOutNotifier;
    /**
     * Target picked by selectStake or moveToMileage; moveToMileage fills only its north, its east
     * and a zero height. In NODE mode formatDistance subtracts this stake's mileage from the
     * result mileage.
     */
    private StakeCoordinate currentStake = null;
    /**
     * One object reused across position updates, because the native setting-out call writes into
     * it. resetSettingOutResult swaps in a new one whose distance is 1E10, so draw hides the guide
     * until a real result arrives.
     */
    private SettingOutResult settingOutResult = null;

    /**
     * Each design sets this to true first and clears it only after validation is accepted.
     * getStakeResult returns null while it is true.
     */
    private boolean designFailed;
    /**
     * Together with northing and elevation below, the last position given to calculateSettingOut.
     * toStakeResult and draw add the result's DN to this field and DE to northing to place the
     * target.
     */
    private double easting = 0.0f;

    private double northing = 0.0f;
    private double elevation = 0.0f;
    /**
     * Styled once in initResources and recoloured there and in draw from the background colour
     * index. draw uses it for the dashed guide line and the prompt circles.
     */
    private Paint dashedPaint = new Paint();
    /**
     * Decoded once by initResources. draw draws it at the target when showBitmap is set, so
     * initResources has to run before such a draw.
     */
    private Bitmap markerBitmap = null;
    /**
     * Cursor that nextStake and previousStake move in stake and section mode, wrapping over the
     * native stake count.
     */
    private int stakeIndex = 0;
    /**
     * Gates the alignment query and the queued curve rebuild in draw; no method here changes it.
     */
    private boolean drawEnabled = true;

    /**
     * Label of the current target. It is cleared in road mode, holds the stake name in stake mode,
     * the name and mileage in section mode, or the formatted mileage after moveToMileage.
     */
    private String settingOutText = "";
    /**
     * Set from configuration by initMileage. moveToMileage clamps targets between this and
     * endMileage, and every pile mileage is counted from here.
     */
    private double startMileage = 0f;
    /**
     * Refreshed by checkRoadClosed from the native road mileage after each accepted design and
     * after initMileage.
     */
    private double endMileage = 0f;
    private boolean showStakeMarkers = false;
    /**
     * Also serves as the stake spacing passed to RoadDesignManager at design time. getDrawRange
     * replaces a non-positive value with 50 before use.
     */
    private double drawRange = 50f;
    /**
     * Passed as the start mileage to RoadDesignManager by every design path.
     */
    private double designOffset = 0f;
    /**
     * Chooses which branch of selectStake runs and which end-of-road handling calculateSettingOut
     * applies; moveToMileage forces stake mode.
     */
    private SettingOutMode settingOutMode = SettingOutMode.SETTING_OUT_MODE_ROAD;
    /**
     * Road handle taken from RoadDesignManager after validation; release sets it to null.
     */
    private RoadHandle roadHandle = null;
    /**
     * Cleared by designFromEntity while it rebuilds and restored at its end; draw returns early
     * while it is false. updateArPosition and calculateSettingOut also read it.
     */
    private boolean roadReady = true;
    private boolean showBitmap = true;
    private boolean showPath = true;

    /**
     * Plan distances from the stored position to the first and last native stakes. Each is the
     * Euclidean length of the difference of the pairs handed to calcDistance: easting 3 and
     * northing 4 against a stake with north 0 and east 0 give 5. A null stake makes the
     * dereference throw inside the try; the exception is dropped and the remaining distance stays
     * unset on the result.
     */
    private void fillStartEndDistances(tagStakeResult tagStakeResult) {
        try {
            double dX = 0f;
            double dY = 0f;
            StakeCoordinate stakeCoordinate = getStartStake();
            StakeCoordinate lastStake = getLastStake();
            dX = stakeCoordinate.getNorth();
            dY = stakeCoordinate.getEast();
            double startDist = calcDistance(easting, northing, dX, dY);
            tagStakeResult.setStartDist(startDist);
            dX = lastStake.getNorth();
            dY = lastStake.getEast();
            double endDist = calcDistance(easting, northing, dX, dY);
            tagStakeResult.setEndDist(endDist);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Index last passed to selectStake. The design paths leave it at −10, and release sets it to
     * −1.
     */
    private int selectedIndex = -1; // Initialize with -1 to indicate no selection


    /**
     * Converts consecutive (x, y) screen pairs into map coordinates in the active CRS and writes
     * them to the same slots of earthCoords. One Coordinate and one Point are reused for every
     * pair. An odd trailing value is ignored because the loop stops before the last index, and a
     * null context leaves earthCoords untouched.
     */
    private void transformScreenToCoords(RendererContext rendererContext, int[] screenCoords, double[] earthCoords) {
        if (rendererContext != null) {
            var coordinate = new Coordinate();
            Point screenPoint = new Point();
            for (int i = 0; i < screenCoords.length - 1; i += 2) {
                screenPoint.x = screenCoords[i];
                screenPoint.y = screenCoords[i + 1];
                rendererContext.getConverter().toCoordinate(screenPoint, coordinate);
                // The converter yields coordinates in the renderer's CRS, so each one is
                // reprojected to the active CRS in place before being copied out.
                CoordinateTransformManager.getTransform(rendererContext.getCrs(),
                        CoordinateTransformManager.getActiveCrs()).transform(coordinate);
                earthCoords[i] = coordinate.x;
                earthCoords[i + 1] = coordinate.y;
            }
        }
    }

    /**
     * Index that convertToUnit switches on; initResources reloads it from the configuration.
     */
    private int unit = 0;
    /**
     * When true, designLine, designPoints and designCadPolyLine build the alignment from the last
     * vertex back to the first.
     */
    public boolean reverse = false;
    /**
     * Returned by isLineModified. The coordinate-based designs hold it false while coordinates are
     * added and set it true afterwards; finishPolyLineDesign sets it true.
     */
    public boolean inDesign = false;
    /**
     * Rebuilt on every draw, null when draw returns early. rebuildCurveCoordinates gets the filled
     * one of the draw that queued it.
     */
    VectorDrawingPoint drawingPoints = null;
    /**
     * Geographic coordinates of the latest target, written by updateArPosition. That method can
     * also replace the array with null.
     */
    private double[] arCoordinates = new double[3];
    /**
     * Set by an accepted design or by a road-mode selection, and consumed by the next draw, which
     * queues rebuildCurveCoordinates.
     */
    private boolean pendingRedraw = false;
    /**
     * Densified geographic curve. rebuildCurveCoordinates, buildCurveFromStakes, buildArcCurve and
     * buildCircleCurve each clear it first and then refill it.
     */
    private List<Coordinate> curveCoordinates = new ArrayList<>();
    /**
     * Configured prompt distance, cached on each calculateSettingOut call.
     */
    private double promptDistance = 0.0;

    /**
     * Reached only through getInstance. Field initializers run before this body, including those
     * for symbolRenderer and linePaint declared further down, so those fields can be configured
     * here. The settings are a grey one-pixel line symbol, black symbol text and a 2 dp dashed
     * stroke for the red end-of-road line. The blue text, white outline and red fill are used for
     * line-mode vertex markers.
     */
    private CadRoadStakeManager() {
        symbolRenderer.dashFlags = new int[]{0};
        symbolRenderer.colors = new int[]{Color.GRAY};
        symbolRenderer.widths = new int[]{1};
        symbolRenderer.antialias = true;
        symbolStyle = new TextSymbol();
        symbolStyle.textColor = Color.BLACK;
        settingOutResult = new SettingOutResult();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2.0F));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{5.0F, 3.0F}, 1.0F));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1.0F);
        textPaint.setTextSize(25.0F);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLUE);
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(3.0F);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(3.0F);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);
    }

    /**
     * Stores the mileage as the start mileage and the remaining length to the last stake as the
     * end mileage: a last stake at 250 and a mileage of 120 give 130. A null last stake throws
     * after the start mileage is set, and the exception is dropped.
     */
    private void fillStakeOffset(tagStakeResult tagStakeResult, double mileage) {
        try {
            StakeCoordinate lastStake = getLastStake();
            tagStakeResult.setStartMileage(mileage);
            tagStakeResult.setEndMileage(lastStake.getMileage() - mileage);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Binary search for a pile k whose mileage, startMileage + k × gap, equals the given mileage
     * exactly, with k between 0 and the stake count. Exact equality of doubles is rare, so the
     * usual result is the truncated quotient: start 0, gap 20 and mileage 45 give 45/20 = 2.25,
     * cast to 2. The cast truncates toward zero, so a mileage less than one gap before the start
     * still gives 0, while one further back gives a negative index.
     */
    private int findPileIndex(double mileage) {
        int count = getStakeCount();
        int low = 0;
        int high = count;
        int mid = -1;
        while (low <= high) {
            mid = (low + high) / 2;
            if (startMileage + mid * SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap() == mileage) {
                return mid;
            }
            if (startMileage + mid * SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap() < mileage) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        return (int) ((mileage - startMileage) / SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap());
    }

    /**
     * Samples points evenly along the arc around center, from startPoint's angle to endPoint's
     * angle, with both ends included and the radius taken from startPoint. The angles from
     * CalculateUtil.calculateAngle are used as radians, with cosine applied to east and sine to
     * north. buildArcCurve passes between 8 and 60 segments; a count of 1 would divide by zero.
     */
    private List<StakeCoordinate> buildArcStakes(StakeCoordinate center, StakeCoordinate startPoint, StakeCoordinate endPoint, int segments) {
        List<StakeCoordinate> arcCoordinates = new ArrayList<>();
        double radius = distanceBetween(center.getEast(), center.getNorth(), startPoint.getEast(), startPoint.getNorth());
        double startAngle = CalculateUtil.calculateAngle(center.getEast(), center.getNorth(), startPoint.getEast(), startPoint.getNorth());
        double endAngle = CalculateUtil.calculateAngle(center.getEast(), center.getNorth(), endPoint.getEast(), endPoint.getNorth());
        // Keeps the angle increasing from start to end. A start of 3π/2 and an end of π/2 become a
        // sweep from 3π/2 to 5π/2.
        if (endAngle < startAngle) endAngle += 2 * Math.PI;
        // If the angles come out as 0 and π/2 with 3 segments, the increment is π/4, giving points
        // at 0, π/4 and π/2.
        double angleIncrement = (endAngle - startAngle) / (segments - 1);
        for (int i = 0; i < segments; i++) {
            double currentAngle = startAngle + i * angleIncrement;
            double x = center.getEast() + radius * Math.cos(currentAngle);
            double y = center.getNorth() + radius * Math.sin(currentAngle);
            StakeCoordinate coord = new StakeCoordinate();
            coord.setEast(x);
            coord.setNorth(y);
            arcCoordinates.add(coord);
        }
        return arcCoordinates;
    }

    /**
     * Returns segments + 1 points at equal steps of 2π/segments, starting due east of the center;
     * the last point repeats the first and closes the ring. 18 segments give a 20° step and 19
     * points.
     */
    private List<StakeCoordinate> buildCircleStakes(StakeCoordinate center, double radius, int segments) {
        List<StakeCoordinate> circleCoordinates = new ArrayList<>();

        double step = (2 * Math.PI) / segments;
        for (int i = 0; i <= segments; i++) {
            double angle = i * step;
            double x = center.getEast() + Math.cos(angle) * radius;
            double y = center.getNorth() + Math.sin(angle) * radius;
            StakeCoordinate coord = new StakeCoordinate();
            coord.setEast(x);
            coord.setNorth(y);
            circleCoordinates.add(coord);
        }
        return circleCoordinates;
    }

    /**
     * Converts a map position to screen pixels through OdaCoordinateTransformer. It uses the UCS
     * conversion when that is the active CRS type and the WCS conversion otherwise. Both take
     * north first and east second, and the result is copied into a two-element float array [x, y].
     */
    private float[] toScreenFloats(double east, double north) {
        Point point;
        float[] floatArray = new float[2];
        OdaCoordinateTransformer odaCoordinateTransformer = OdaCoordinateTransformer.instance;
        if (odaCoordinateTransformer.getCrsType() == OdaCoordinateTransformer.CRSType.UCS) {
            point = odaCoordinateTransformer.xyzToViewPoint(north, east, 0, true);
        } else {
            point = odaCoordinateTransformer.wcsXyzToViewPoint(north, east, 0);
        }

        floatArray[0] = point.x;
        floatArray[1] = point.y;
        return floatArray;
    }

    /**
     * Looks up the stake at index count − 1 in a fresh object. It returns null if the road name is
     * empty or the native lookup fails; with no stakes the index is −1 and the native call
     * decides.
     */
    @Nullable
    public static StakeCoordinate getLastStake() {
        StakeCoordinate lastStake = new StakeCoordinate();

        if (roadName.isEmpty() || !RoadNativeFacade.getStake(settingOutHandle, getStakeCount() - 1, lastStake)) {
            return null;
        }
        return lastStake;
    }

    /**
     * The same lookup as getLastStake, at index 0.
     */
    @Nullable
    public static StakeCoordinate getStartStake() {
        StakeCoordinate startStake = new StakeCoordinate();

        if (roadName.isEmpty() || !RoadNativeFacade.getStake(settingOutHandle, 0, startStake)) {
            return null;
        }
        return startStake;
    }

    /**
     * In LINE mode the offset direction is fixed at 90; the other stake types use the configured
     * offset angle.
     */
    private double getLineOffsetAngle() {
        double offsetAngle;
        if (stakeType == CadLineStakeType.LINE) {
            offsetAngle = 90;
        } else {
            offsetAngle = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffsetAngle();
        }
        return offsetAngle;
    }

    /**
     * Dispatches on the CAD type name of the entity. Each branch opens the entity and asks
     * CadLineStakeOffsetHelper for a copy shifted by the configured offset distance and angle.
     * When that returns null it falls back to the unshifted entity, showing a toast only if
     * showDistanceTips is set. Polylines and faces go through designCadPolyLine, then
     * collectLineStakes records their vertex stakes, and with fillPolyCurve their vertices are
     * also fed to OdaCadHelper. Lines use designLine, arcs designArc and circles designCircle.
     */
    private boolean designFromEntity(DbObjectId objectId, Boolean showDistanceTips, Boolean fillPolyCurve) {
        // draw returns early while this is false, so nothing is rendered from a road that is being
        // rebuilt. It is restored at the end for every entity type.
        roadReady = false;
        clearLineStakes();
        pileIndex = 0;
        // A null, null-valued or erased id skips design, leaving lineStakes empty and the previous
        // road handles untouched.
        if (objectId != null && !objectId.isNull() && !objectId.isErased()) {
            String typeName = ScFunction.getTypeName(objectId);
            switch (typeName) {
                case "AcDbPolyline":
                    DbPolylineEntity polyLine = DbPolylineEntity.open(objectId);
                    polyLine = CadLineStakeOffsetHelper.Companion.getInstance().offsetPolyline(polyLine, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle());
                    // Null here means the offset copy could not be produced. The original entity
                    // is reopened, so design proceeds on the unshifted geometry.
                    if (polyLine == null) {
                        polyLine = DbPolylineEntity.open(objectId);
                        if (showDistanceTips) {
                            ToastUtils.showShort(AppContextHelper.getResources().getString(R.string.cad_offset_distance_tips));
                        }
                    }
                    CadPolyLine cadPolyLine = new CadPolyLine(CadPolyLine.PolyLineType.AcDbPolyline, polyLine);
                    designCadPolyLine(cadPolyLine);
                    collectLineStakes();
                    // Runs after design, so the vertices fed to OdaCadHelper come from the same
                    // polyline, possibly offset, that built the alignment.
                    addLinePointsToCoords(fillPolyCurve, cadPolyLine);
                    break;
                case "AcDb2dPolyline":
                    Db2dPolylineEntity polyLine2 = Db2dPolylineEntity.open(objectId);
                    polyLine2 = CadLineStakeOffsetHelper.Companion.getInstance().offsetPolyline2d(polyLine2, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle());
                    if (polyLine2 == null) {
                        polyLine2 = Db2dPolylineEntity.open(objectId);
                        if (showDistanceTips) {
                            ToastUtils.showShort(AppContextHelper.getResources().getString(R.string.cad_offset_distance_tips));
                        }
                    }
                    CadPolyLine cadPolyLine2 = new CadPolyLine(CadPolyLine.PolyLineType.AcDb2dPolyline, polyLine2);
                    designCadPolyLine(cadPolyLine2);
                    collectLineStakes();
                    addLinePointsToCoords(fillPolyCurve, cadPolyLine2);
                    break;
                case "AcDb3dPolyline":
                    Db3dPolylineEntity polyLine3 = Db3dPolylineEntity.open(objectId);
                    // Unlike the other branches, the original entity is kept in its own variable
                    // so that both it and the offset copy can be released after design.
                    Db3dPolylineEntity polyLine3Offset = CadLineStakeOffsetHelper.Companion.getInstance().offsetPolyline3d(polyLine3, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle());
                    if (polyLine3Offset == null) {
                        if (showDistanceTips) {
                            ToastUtils.showShort(AppContextHelper.getResources().getString(R.string.cad_offset_distance_tips));
                        }
                        polyLine3Offset = polyLine3;
                    }
                    CadPolyLine cadPolyLine3 = new CadPolyLine(CadPolyLine.PolyLineType.AcDb3dPolyline, polyLine3Offset);
                    designCadPolyLine(cadPolyLine3);
                    collectLineStakes();
                    addLinePointsToCoords(fillPolyCurve, cadPolyLine3);
                    // Released once design and vertex collection are done; the other branches do
                    // not release their entities here.
                    polyLine3.release();
                    polyLine3Offset.release();
                    break;
                case "AcDbLine":
                    DbLineEntity dbLine = DbLineEntity.open(objectId);
                    dbLine = CadLineStakeOffsetHelper.Companion.getInstance().offsetLine(dbLine, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle());
                    if (dbLine == null) {
                        dbLine = DbLineEntity.open(objectId);
                        if (showDistanceTips) {
                            ToastUtils.showShort(AppContextHelper.getResources().getString(R.string.cad_offset_distance_tips));
                        }
                    }
                    designLine(dbLine);
                    collectLineStakes();
                    // The two endpoints are scaled and added to OdaCadHelper as vertices, followed
                    // by the line's closed flag.
                    if (fillPolyCurve) {
                        var cadCalculateUtil = OdaCoordinateTransformer.instance;
                        cadCalculateUtil.scalePoint3d(dbLine.startPoint());
                        var currentPoint = new Coordinate(dbLine.startPoint().getX(), dbLine.startPoint().getY(), dbLine.startPoint().getZ());
                        OdaCadHelper cadHelper = OdaCadHelper.instance;
                        cadHelper.addVertex(currentPoint);

                        cadCalculateUtil.scalePoint3d(dbLine.endPoint());
                        currentPoint = new Coordinate(dbLine.endPoint().getX(), dbLine.endPoint().getY(), dbLine.endPoint().getZ());
                        cadHelper.addVertex(currentPoint);
                        cadHelper.setClosed(dbLine.isClosed());
                    }
                    break;
                case "AcDbFace":
                    DbFaceEntity faceLine = DbFaceEntity.open(objectId);
                    // A face is offset into a polyline; on failure the id itself is opened as a
                    // polyline entity.
                    DbPolylineEntity polyLine4 = CadLineStakeOffsetHelper.Companion.getInstance().offsetFaceAsPolyline(faceLine, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle());
                    if (polyLine4 == null) {
                        polyLine4 = DbPolylineEntity.open(objectId);
                        if (showDistanceTips) {
                            ToastUtils.showShort(AppContextHelper.getResources().getString(R.string.cad_offset_distance_tips));
                        }
                    }
                    CadPolyLine cadPolyLine4 = new CadPolyLine(CadPolyLine.PolyLineType.AcDbPolyline, polyLine4);
                    designCadPolyLine(cadPolyLine4);
                    collectLineStakes();
                    addLinePointsToCoords(fillPolyCurve, cadPolyLine4);
                    break;
                case "AcDbArc":
                    DbArcEntity arcLine = DbArcEntity.open(objectId);
                    arcLine = CadLineStakeOffsetHelper.Companion.getInstance().offsetArc(arcLine, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle());
                    if (arcLine == null) {
                        arcLine = DbArcEntity.open(objectId);
                        if (showDistanceTips) {
                            ToastUtils.showShort(AppContextHelper.getResources().getString(R.string.cad_offset_distance_tips));
                        }
                    }
                    // Arcs and circles skip collectLineStakes, so lineStakes stays empty for them
                    // and LINE-mode markers draw nothing.
                    designArc(arcLine);
                    break;
                case "AcDbCircle":
                    DbCircleEntity DbCircleEntityLine = DbCircleEntity.open(objectId);
                    DbCircleEntityLine = CadLineStakeOffsetHelper.Companion.getInstance().offsetCircle(DbCircleEntityLine, SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle());
                    if (DbCircleEntityLine == null) {
                        DbCircleEntityLine = DbCircleEntity.open(objectId);
                        if (showDistanceTips) {
                            ToastUtils.showShort(AppContextHelper.getResources().getString(R.string.cad_offset_distance_tips));
                        }
                    }
                    designCircle(DbCircleEntityLine);
                    break;
                default:
                    break;
            }
        }
        // The result is true on every path, so callers learn of a failed design from
        // isDesignFailed, not from this return value.
        roadReady = true;
        return true;
    }

    /**
     * Moves the target to a mileage in stake mode. In pile mode the mileage is first snapped to a
     * pile, and pileIndex follows: start 0, gap 20 and 47 give pile 2 and mileage 40. The mileage
     * is then clamped to the road, and its centerline position becomes currentStake with zero
     * height. The label shows the mileage in the configured length unit to three decimals, and the
     * native target is set at zero offset.
     */
    private void moveToMileage(double skip, boolean isPileMode) {
        settingOutMode = SettingOutMode.SETTING_OUT_MODE_STAKE;
        currentStake = new StakeCoordinate();
        double[] northing = new double[1];
        double[] easting = new double[1];
        double[] azimuth = new double[1];

        if (isPileMode) {
            targetPileIndex = findPileIndex(skip);
            // The pile mileage falls below the start only when the index is negative; in that case
            // the start mileage is used instead.
            if (startMileage + targetPileIndex * SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap() < startMileage) {
                skip = startMileage;
            } else {
                skip = startMileage + targetPileIndex * SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap();
            }
            pileIndex = targetPileIndex;
        }
        // The clamp also covers non-pile calls, such as moveToPile and the configured target
        // mileage in selectStakeType.
        if (skip < startMileage) {
            skip = startMileage;
        } else if (skip > endMileage) {
            skip = endMileage;
        }
        // The boolean result is ignored. On failure currentStake takes whatever the output arrays
        // hold, which are zeros from their creation.
        RoadNativeFacade.getPositionAndAzimuth(roadHandle, skip, 0.0f, 0.0f, northing, easting, azimuth, 0);
        currentStake.setNorth(northing[0]);
        currentStake.setEast(easting[0]);
        currentStake.setHeight(0);

        settingOutText = String.format("%.3f", ConverterUtils.getLengthFromMeterByConfig(skip));
        // The target is the clamped mileage, so a request beyond the end stakes the end point.
        RoadNativeFacade.setTargert(settingOutHandle, settingOutMode, skip, 0.0, 0.0, 0);
        // Clearing the flag lets the approach sound in calculateSettingOut play again for the new
        // target.
        promptShown = false;

    }

    /**
     * Copies the native result into the tagStakeResult that callers use, and derives extra values
     * from the position stored by calculateSettingOut. It must therefore run right after that
     * call, as getStakeResult does. The target is the position plus DN and DE. It feeds
     * updateArPosition and lastPosition, whose third slot adds DH to the elevation.
     */
    private tagStakeResult toStakeResult(final SettingOutResult value) {
        final tagStakeResult stakeResult = new tagStakeResult();
        stakeResult.setAzimuth(value.getAzimuth());
        stakeResult.setDesignHgt(value.getDesignH());
        stakeResult.setDetalE(value.getDE());
        stakeResult.setDetalN(value.getDN());
        stakeResult.setDistance(value.getDistance());
        stakeResult.setHorizontal(value.getHorizontal());
        stakeResult.setMileage(value.getMileage());
        stakeResult.setMileageDiff(value.getMileageDiff());
        stakeResult.setName(value.getName());
        stakeResult.setOffset(value.getOffset());
        stakeResult.setStationMileage(value.getStakeMileage());
        stakeResult.setVertical(value.getVertical());
        updateArPosition(easting + value.getDN(), northing + value.getDE(), elevation);
        lastPosition[1] = easting + value.getDN();
        lastPosition[0] = northing + value.getDE();
        lastPosition[2] = elevation + value.getDH();

        // When DH is exactly zero, the reported height difference is the negated current
        // elevation, for example −12.5 for an elevation of 12.5. Any other DH is reported negated.
        if (value.getDH() == 0.0f) {
            stakeResult.setDetalH(-elevation);
        } else {
            stakeResult.setDetalH(-value.getDH());
        }
        // Both helpers read native stakes and swallow their own exceptions, so a missing stake
        // leaves those fields unset without failing the result.
        fillStakeOffset(stakeResult, value.getMileage());
        fillStartEndDistances(stakeResult);
        return stakeResult;
    }

    /**
     * The mileage start + index × gap is passed with pile mode off, so it is clamped but not
     * snapped again. Start 100, gap 20 and index 3 give 160, or the end mileage if the road is
     * shorter.
     */
    private void moveToPile(int pileIndex) {
        if (this.pileIndex != pileIndex) {
            this.pileIndex = pileIndex;
        }
        moveToMileage(startMileage + pileIndex * SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap(), false);
    }

    /**
     * Counts the stakes on the static setting-out handle.
     */
    public static int getStakeCount() {
        return RoadNativeFacade.getStakeCount(settingOutHandle);
    }

    /**
     * The old handle is cleared before a new one is started, so only the newest handle is live.
     * Callers then bind it with RoadNativeFacade.setRoad before using it.
     */
    private static void restartSettingOut() {
        if (settingOutHandle != null) {
            RoadNativeFacade.clearSettingOut(settingOutHandle);
        }
        settingOutHandle = RoadNativeFacade.startSettingOut();
    }

    /**
     * Reports inDesign, which the design paths set once their coordinates or elements are in.
     */
    public boolean isLineModified() {
        return inDesign;
    }

    /**
     * With no pile chosen (−1), the pile ahead of the current mileage is taken; otherwise the
     * index advances by one. wrapIndex turns a step past the last pile into pile 0.
     */
    private void nextPile() {
        if (pileIndex == -1) {
            pileIndex = findNearestPile(false);
        } else {
            pileIndex++;
        }
        pileIndex = wrapIndex(pileIndex, true);
        moveToPile(pileIndex);
    }


    /**
     * The pile count is floor(length / gap × 10) / 10 rounded up, plus one for the pile at the
     * start. A length of 95 with gap 20 gives 4.75 → 4.7 → 5 → 6 piles. A length of 100.04 gives
     * 5.002 → 5.0 → 5 → 6, so an overshoot smaller than a tenth of a gap adds no pile.
     */
    private int getPileCount() {
        double roadLength = getRoadLength();
        double pileFloatCount = Math.ceil(Math.floor(roadLength / SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap() * 10) / 10);
        return (int) pileFloatCount + 1;
    }

    /**
     * Drops segments from both ends of the alignment whose bounding boxes miss the clip rectangle,
     * and returns the rest as flat (north, east) pairs. segmentInRect reads clipRect as [min
     * north, min east, max north, max east]. Segments between the first and last hits are kept
     * even when they leave the rectangle. Null is returned for fewer than two points, for a
     * rectangle with fewer than four values, or when no segment touches it.
     */
    private double[] clipPolyline(@Nullable VectorDrawingPoint points, double[] clipRect) {
        if (points == null || points.size() < 2) return null;
        if (clipRect == null || clipRect.length < 4) return null;

        int startIndex = 0;
        int maxPointsContains = points.size() - 1;
        int endIndex = maxPointsContains;

        while (startIndex < maxPointsContains) {
            if (segmentInRect(points.get(startIndex), points.get(startIndex + 1), clipRect)) {
                break;
            }
            startIndex++;
        }

        while (endIndex > startIndex) {
            if (segmentInRect(points.get(endIndex), points.get(endIndex - 1), clipRect)) break;
            endIndex--;
        }

        // If no segment qualifies, the first loop stops at the last point and the second never
        // runs, so count is zero. A single qualifying segment gives count 1 and two points.
        int count = endIndex - startIndex;
        if (count <= 0) return null;
        double[] arr = new double[(count + 1) * 2];
        int j = 0;
        for (int i = startIndex; i <= endIndex; i++) {
            DrawingPoint point = points.get(i);
            arr[j++] = point.getNorth();
            arr[j++] = point.getEast();
        }
        return arr;
    }

    /**
     * Bounding-box overlap only: a diagonal segment whose box touches a corner of the rectangle
     * passes without crossing it.
     */
    private boolean segmentInRect(DrawingPoint p1, DrawingPoint p2, double[] rect) {
        if (Math.max(p1.getNorth(), p2.getNorth()) < rect[0]) return false;
        if (Math.min(p1.getNorth(), p2.getNorth()) > rect[2]) return false;
        if (Math.max(p1.getEast(), p2.getEast()) < rect[1]) return false;
        if (Math.min(p1.getEast(), p2.getEast()) > rect[3]) return false;
        return true;
    }

    /**
     * Appends vertex stakes to lineStakes without clearing it; designFromEntity clears the list
     * before design. Stakes marked QD, ZD or zz in any case are candidates. A zz candidate within
     * 0.075 of the candidate before or after it is dropped, so it is not listed twice alongside
     * that neighbour.
     */
    private void collectLineStakes() {
        List<StakeCoordinate> lineAndArcStakes = new ArrayList<>();
        for (int i = 0; i < RoadNativeFacade.getStakeCount(settingOutHandle); i++) {
            StakeCoordinate lastStake = new StakeCoordinate();
            RoadNativeFacade.getStake(settingOutHandle, i, lastStake);
            if (lastStake.getMark().equalsIgnoreCase("QD") ||
                    lastStake.getMark().equalsIgnoreCase("ZD") ||
                    lastStake.getMark().equalsIgnoreCase("zz")) {
                lineAndArcStakes.add(lastStake);
            }
        }
        for (int i = 0; i < lineAndArcStakes.size(); i++) {
            StakeCoordinate stakeCoordinate = lineAndArcStakes.get(i);
            boolean flag = false;
            if (i > 0) {
                // Neighbours come from the candidate list, including candidates that are
                // themselves dropped.
                if (isSameStake(stakeCoordinate, lineAndArcStakes.get(i - 1)) && stakeCoordinate.getMark().equalsIgnoreCase("zz")) {
                    flag = true;
                }
            }
            if (!flag) {
                if (i < lineAndArcStakes.size() - 1) {
                    if (isSameStake(stakeCoordinate, lineAndArcStakes.get(i + 1)) && stakeCoordinate.getMark().equalsIgnoreCase("zz")) {
                        flag = true;
                    }
                }
            }
            if (!flag)
                lineStakes.add(stakeCoordinate);

        }
    }


    /**
     * Plain Euclidean distance on two coordinate pairs; height never enters it.
     */
    private double calcDistance(double dX1, double dY1, double dX2, double dY2) {
        double x = dX2 - dX1;
        double y = dY2 - dY1;
        return Math.sqrt(Math.pow(x, 2.0) + Math.pow(y, 2.0));
    }


    /**
     * Written once, under the class lock in getInstance.
     */
    private static volatile CadRoadStakeManager instance = null;

    /**
     * Every call takes the class lock, not only the first. The private constructor runs once, and
     * the static geometry factory and buzzer controller are created in the same step, so they stay
     * null until the first call.
     */
    public static CadRoadStakeManager getInstance() {
        synchronized (CadRoadStakeManager.class) {
            if (instance == null) {
                instance = new CadRoadStakeManager();
                geometryFactory = new GeometryFactory();
                settingOutNotifier = new BuzzerController();
            }
        }
        return instance;
    }

    /**
     * Used by draw to clip the guide line; clipToRect builds its own factory.
     */
    static private GeometryFactory geometryFactory;

    /**
     * The azimuth from the first point to the second plus 90°, folded into 0–360. designArc passes
     * the start point and the arc center, so the result is square to the radius at the start. An
     * azimuth of 300 gives 390, reported as 30; a value of exactly 360 is left as it is.
     */
    private double computeHeading(double y1, double x1, double y2, double x2) {
        double heading = GeoUtils.calculateAzimuth(y1, x1, y2, x2);
        heading += 90;
        if (heading < 0) heading += 360;
        if (heading > 360) heading -= 360;
        return heading;
    }

    /**
     * Prepares a short clipped line for drawing. The canvas corners (0, height) and (width, 0) are
     * converted to map coordinates, and each pair is swapped to match the coordinate order of
     * coords. Interior points are then repeated, p0 p1 p1 p2 …, and adjacent point pairs are
     * clipped to the rectangle with clipToRect and written back in place. With fewer than two
     * points coords is returned as is.
     */
    private double[] smoothPolyline(RendererContext rendererContext, Canvas gvCanvas, double[] coords) {

        double[] canvasCoords = new double[4];
        int[] canvas = {0, gvCanvas.getHeight(), gvCanvas.getWidth(), 0};
        transformScreenToCoords(rendererContext, canvas, canvasCoords);
        swapValues(canvasCoords, 0, 1);
        swapValues(canvasCoords, 2, 3);

        if (coords.length >= 4) {
            // For 3 points (6 doubles) the new array holds 8 values: p0, p1, p1, p2.
            int newSize = coords.length * 2 - 4;
            double[] smooth = new double[newSize];
            System.arraycopy(coords, 0, smooth, 0, 4);
            int index = 2;
            // 中间点各复制一份，使每条线段单独成对
            for (; index < coords.length - 3; index += 2) {
                smooth[index * 2] = coords[index];
                smooth[index * 2 + 1] = coords[index + 1];
                smooth[index * 2 + 2] = coords[index + 2];
                smooth[index * 2 + 3] = coords[index + 3];
            }

            // The stride is one point, so the zero-length pair formed by a repeated point is
            // clipped too, and each pair starts from the values the previous clip wrote.
            // clipToRect's return value is ignored, so a pair outside the rectangle keeps its
            // coordinates.
            for (int i = 0; i < newSize - 2; i += 2) {
                double[] p1 = new double[]{smooth[i], smooth[i + 1]};
                double[] p2 = new double[]{smooth[i + 2], smooth[i + 3]};

                clipToRect(p1, p2, canvasCoords);

                smooth[i] = p1[0];
                smooth[i + 1] = p1[1];
                smooth[i + 2] = p2[0];
                smooth[i + 3] = p2[1];
            }
            return smooth;
        }
        return coords;
    }

    /**
     * Finds a pile relative to the current result mileage: the first pile beyond it, or the pile
     * before that when z is set. With start 0, gap 20 and mileage 45, pile 3 at 60 is the first
     * beyond, so false gives 3 and true gives 2. When no pile lies beyond, −1 is used and
     * wrapIndex turns it into the last pile.
     */
    private int findNearestPile(boolean z) {
        double mileage = settingOutResult.getMileage();

        // At a mileage of exactly 0, z gives the last pile, because wrapIndex maps the minimum int
        // there, and false gives pile 1. At exactly the end mileage, z gives the pile before the
        // last and false gives pile 0.
        if (mileage == 0.0f) {
            return z ? wrapIndex(Integer.MIN_VALUE, true) : 1;
        } else if (mileage == endMileage) {
            return z ? wrapIndex(Integer.MAX_VALUE, false) - 1 : 0;
        }

        int pileIndex = 0;
        while (true) {
            if (pileIndex >= this.getPileCount()) {
                pileIndex = -1;
                break;
            } else if (startMileage + pileIndex * SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap() > mileage) {
                break;
            }
            pileIndex++;
        }
        return wrapIndex(z ? pileIndex - 1 : pileIndex, true);
    }

    /**
     * Public static plan distance, used by the arc and circle sampling.
     */
    public static double distanceBetween(double x1, double y1, double x2, double y2) {
        double deltaX = x2 - x1;
        double deltaY = y2 - y1;
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    private void clearLineStakes() {
        lineStakes.clear();
    }

    public void setDesignOffset(double offset) {
        this.designOffset = offset;
    }

    /**
     * Does nothing while disabled. Otherwise it clears the native setting-out and road, sets both
     * handles to null so draw then returns early, and resets RoadDesignManager even when the
     * handles were already gone.
     */
    public void release() {
        if (enabled) {
            selectedIndex = -1;

            if (!roadName.isEmpty() && settingOutHandle != null) {
                RoadNativeFacade.clearSettingOut(settingOutHandle);
                RoadNativeFacade.clearRoad(roadHandle);
                roadHandle = null;
                settingOutHandle = null;
            }
            RoadDesignManager.getInstance().reset();

        }
    }

    /**
     * Changes only the stake type; selectStakeType also moves the target to suit the new type.
     */
    public void setStakeType(CadLineStakeType stakeType) {
        this.stakeType = stakeType;
    }

    /**
     * Finalizes a design that was built element by element. A validation result of success, or of
     * only a missing vertical curve, counts as accepted. A fresh setting-out handle is then bound
     * to the road and the end mileage and closed flag are refreshed. Any other result only sets
     * designFailed and keeps the previous handles.
     */
    public void finishPolyLineDesign(@Nullable CadPolyLine polyLine) {
        inDesign = true;
        // Clearing the result puts its distance at 1E10, so the guide line stays hidden until the
        // next position update.
        resetSettingOutResult();

        RoadError returnValue = RoadDesignManager.getInstance().validateRoad();
        if (returnValue == RoadError.ROAD_DESIGN_SUCCEED
                || returnValue == RoadError.ERROR_LACK_VERTICAL_CURVE) {
            restartSettingOut();
            roadHandle = RoadDesignManager.getInstance().getRoadHandle();
            RoadNativeFacade.setRoad(settingOutHandle, roadHandle);
            checkRoadClosed();
            if (polyLine != null) {//添加纵曲线
                // Vertical curves are added after the first validation, so that validation covers
                // only the horizontal alignment. Vertices with zero, NaN or infinite height add
                // none.
                this.addVerticalCurves(polyLine.getPoints(), true);
                RoadError roadErrorVertical = RoadDesignManager.getInstance().validateRoad();
                new StringBuilder().append("endRoadDesigning: roadErrorVertical=").append(roadErrorVertical).toString();
            }

            // −10 matches neither the stake-index branch nor the −1 branch of selectStake, so only
            // the road-mode target at mileage 0 is set and a redraw is requested.
            selectStake(SettingOutMode.SETTING_OUT_MODE_ROAD, -10);

            pendingRedraw = true;
            designFailed = false;
        } else {
            designFailed = true;
        }
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setShowPath(boolean showPath) {
        this.showPath = showPath;
    }

    public void setShowBitmap(boolean showBitmap) {
        this.showBitmap = showBitmap;
    }

    public void setRoadReady(boolean roadReady) {
        this.roadReady = roadReady;
    }

    public double getDesignOffset() {
        return designOffset;
    }

    /**
     * Models a CAD arc as a starting point element plus one circular element. The point is the
     * arc's start, with the azimuth computeHeading gives from the start toward the center. The
     * circle element's length is the swept angle times the radius. For a start angle of π/2 and an
     * end angle of 0, the span −π/2 becomes 3π/2, and a radius of 10 gives about 47.12.
     */
    public void designArc(DbArcEntity arc) {
        GePoint3d start_point;
        GePoint3d center;
        double startAngle, endAngle;
        double startX, startY, centerX, centerY;
        double startRadius;
        double dir;
        double span;
        double arcLength;

        // Marked failed up front, so every return before acceptance leaves getStakeResult
        // returning null.
        designFailed = true;

        RoadDesignManager.getInstance().reset();
        RoadDesignManager.getInstance().createRoadHandle();
        // A setting-out handle is restarted here, before design, as well as after acceptance.
        restartSettingOut();
        roadHandle = RoadDesignManager.getInstance().getRoadHandle();
        RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_ELEMENT);
        RoadDesignManager.getInstance().setStartMileage(getDesignOffset());
        RoadDesignManager.getInstance().setStakeSpacing(getDrawRange());

        start_point = new GePoint3d();
        arc.getStartPoint(start_point);

        closedCurve = arc.isClosed();
        start_point = convertPoint(start_point);

        center = convertPoint(arc.center());
        OdaCoordinateTransformer odaCoordinateTransformer = OdaCoordinateTransformer.instance;
        odaCoordinateTransformer.scalePoint3d(start_point);
        odaCoordinateTransformer.scalePoint3d(center);
        startAngle = arc.startAngle();
        endAngle = arc.endAngle();
        startY = start_point.getY();
        startX = start_point.getX();
        centerY = center.getY();
        centerX = center.getX();
        startRadius = arc.radius();

        dir = computeHeading(startY, startX, centerY, centerX);

        // The span is folded into 0–2π, and abs keeps it non-negative.
        span = endAngle - startAngle;
        if (span < 0) {
            span += 2 * Math.PI;
        }
        if (span > 2 * Math.PI) {
            span -= 2 * Math.PI;
        }
        span = Math.abs(span);

        Element roadElement = new Element();
        roadElement.setNorth(startY);
        roadElement.setEast(startX);
        roadElement.setAzimuth(dir);
        roadElement.setType(Element.ElementType.ELEMENT_TYPE_POINT);
        RoadDesignManager.getInstance().addElement(roadElement);


        arcLength = span * startRadius;
        roadElement = new Element();
        roadElement.setLength(arcLength);
        // The direction flag is fixed at false here, while designSegment sets it from the bulge
        // sign.
        roadElement.setDirection(false);
        roadElement.setModified(1);
        roadElement.setAzimuth(dir);
        roadElement.setStartRadius(startRadius);
        roadElement.setType(Element.ElementType.ELEMENT_TYPE_CIRCLE);

        RoadDesignManager.getInstance().addElement(roadElement);

        resetSettingOutResult();

        RoadError returnValue = RoadDesignManager.getInstance().validateRoad();

        if (returnValue == RoadError.ROAD_DESIGN_SUCCEED
                || returnValue == RoadError.ERROR_LACK_VERTICAL_CURVE) {
            // Validation can pass with no curves. That case counts as failure and returns before
            // any handle is rebound.
            if (RoadDesignManager.getInstance().getCurveCount() <= 0) {
                designFailed = true;
                return;
            }
            restartSettingOut();
            roadHandle = RoadDesignManager.getInstance().getRoadHandle();
            RoadNativeFacade.setRoad(settingOutHandle, roadHandle);

            checkRoadClosed();

            pendingRedraw = true;
            designFailed = false;
            selectStake(SettingOutMode.SETTING_OUT_MODE_ROAD, -10);
        } else {
            designFailed = true;
        }
    }

    public CadLineStakeType getStakeType() {
        return stakeType;
    }

    /**
     * Two stakes match when north and east each differ by less than 0.075, a square tolerance
     * rather than a circular one. A null stake never matches.
     */
    private boolean isSameStake(StakeCoordinate stake1, StakeCoordinate stake2) {
        return stake1 != null && stake2 != null && (Math.abs(stake1.getNorth() - stake2.getNorth()) < 0.075 && Math.abs(stake1.getEast() - stake2.getEast()) < 0.075);
    }

    /**
     * Models a circle as a starting point due east of the center, with azimuth 0, plus one
     * circular element of length 2πr; radius 5 gives about 31.42. Unlike designArc, no setting-out
     * handle is restarted before design, only after acceptance.
     */
    public void designCircle(DbCircleEntity circle) {
        GePoint3d center;
        double radius;
        Element roadElement;
        double arcLength;
        RoadError returnValue;

        designFailed = true;
        RoadDesignManager.getInstance().reset();
        RoadDesignManager.getInstance().createRoadHandle();
        RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_ELEMENT);
        RoadDesignManager.getInstance().setStartMileage(getDesignOffset());
        RoadDesignManager.getInstance().setStakeSpacing(getDrawRange());

        center = convertPoint(circle.center());

        OdaCoordinateTransformer.instance.scalePoint3d(center);
        radius = circle.radius();
        closedCurve = circle.isClosed();
        roadElement = new Element();
        roadElement.setNorth(center.getY());
        roadElement.setEast(center.getX() + radius);
        roadElement.setAzimuth(0);
        roadElement.setType(Element.ElementType.ELEMENT_TYPE_POINT);
        RoadDesignManager.getInstance().addElement(roadElement);
        arcLength = (2 * Math.PI * radius);

        roadElement = new Element();
        roadElement.setLength(arcLength);
        roadElement.setDirection(false);
        roadElement.setStartRadius(radius);
        roadElement.setType(Element.ElementType.ELEMENT_TYPE_CIRCLE);

        RoadDesignManager.getInstance().addElement(roadElement);
        resetSettingOutResult();
        // Validation runs twice, and only the second result decides acceptance.
        returnValue = RoadDesignManager.getInstance().validateRoad();
        returnValue = RoadDesignManager.getInstance().validateRoad();
        if (returnValue == RoadError.ROAD_DESIGN_SUCCEED
                || returnValue == RoadError.ERROR_LACK_VERTICAL_CURVE) {

            restartSettingOut();
            roadHandle = RoadDesignManager.getInstance().getRoadHandle();
            RoadNativeFacade.setRoad(settingOutHandle, roadHandle);

            checkRoadClosed();

            designFailed = false;
            selectStake(SettingOutMode.SETTING_OUT_MODE_ROAD, -10);
            pendingRedraw = true;
        } else {
            designFailed = true;
        }
    }

    public int getUnit() {
        return unit;
    }

    /**
     * Swaps two slots in place; smoothPolyline uses it to reorder the converted canvas corners.
     */
    private void swapValues(double[] array, int indexA, int indexB) {
        double temp = array[indexA];
        array[indexA] = array[indexB];
        array[indexB] = temp;
    }

    /**
     * Builds a two-coordinate alignment in coordinate mode: a point coordinate at one end and a
     * line coordinate to the other. The road runs from the CAD line's start to its end, or from
     * end to start when reverse is set. Both ends are converted and scaled as in the other paths.
     */
    public void designLine(DbLineEntity line) {
        com.garnovex.road.Coordinate coordinate;
        RoadError returnValue;

        designFailed = true;
        RoadDesignManager.getInstance().reset();
        RoadDesignManager.getInstance().createRoadHandle();
        RoadDesignManager.getInstance().setStartMileage(getDesignOffset());
        RoadDesignManager.getInstance().setStakeSpacing(getDrawRange());
        RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_COORDINATE);

        GePoint3d startPoint = convertPoint(line.startPoint());
        GePoint3d endPoint = convertPoint(line.endPoint());
        OdaCoordinateTransformer odaCoordinateTransformer = OdaCoordinateTransformer.instance;
        odaCoordinateTransformer.scalePoint3d(startPoint);
        odaCoordinateTransformer.scalePoint3d(endPoint);

        closedCurve = line.isClosed();

        coordinate = new com.garnovex.road.Coordinate();
        // inDesign stays false while coordinates are added and becomes true once both are in;
        // isLineModified reports it.
        inDesign = false;
        if (reverse) {
            coordinate.setNorth(endPoint.getY());
            coordinate.setEast(endPoint.getX());
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            RoadDesignManager.getInstance().addCoordinate(coordinate);
            coordinate = new com.garnovex.road.Coordinate();
            coordinate.setNorth(startPoint.getY());
            coordinate.setEast(startPoint.getX());
        } else {
            coordinate.setNorth(startPoint.getY());
            coordinate.setEast(startPoint.getX());
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            RoadDesignManager.getInstance().addCoordinate(coordinate);
            coordinate = new com.garnovex.road.Coordinate();
            coordinate.setNorth(endPoint.getY());
            coordinate.setEast(endPoint.getX());
        }
        inDesign = true;
        // The type set here applies to whichever endpoint came second.
        coordinate.setType(Element.ElementType.ELEMENT_TYPE_LINE);

        RoadDesignManager.getInstance().addCoordinate(coordinate);
        resetSettingOutResult();

        returnValue = RoadDesignManager.getInstance().validateRoad();
        if (returnValue == RoadError.ROAD_DESIGN_SUCCEED
                || returnValue == RoadError.ERROR_LACK_VERTICAL_CURVE) {
            restartSettingOut();
            roadHandle = RoadDesignManager.getInstance().getRoadHandle();
            RoadNativeFacade.setRoad(settingOutHandle, roadHandle);

            checkRoadClosed();
            selectStake(SettingOutMode.SETTING_OUT_MODE_ROAD, -10);

            pendingRedraw = true;
            designFailed = false;
        } else {
            this.designFailed = true;
        }
    }

    /**
     * Can return null when updateArPosition found neither AR open nor drawn points.
     */
    public double[] getArCoordinates() {
        return arCoordinates;
    }

    /**
     * Element-mode design from a lightweight polyline. A vertex whose bulge exceeds 0.001 in size
     * makes an arc to the next vertex, with the last vertex wrapping to vertex 0.
     * ScFunction.calcArc computes the arc, and its result is read as center x and y, radius, and
     * start and end angles in radians. Straight vertices add line elements, and the first vertex
     * also adds a starting point element. Acceptance rebinds the handles and selects road mode, as
     * in the other paths.
     */
    public void designPolyline(final DbPolylineEntity poline) {
        GePoint3d point, nextPoint;
        double bulge, arcLength, startAngle, endAngle, span;
        double[] arc;
        Element roadElement;
        RoadError returnValue;

        designFailed = true;

        RoadDesignManager.getInstance().reset();
        RoadDesignManager.getInstance().createRoadHandle();
        RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_ELEMENT);
        RoadDesignManager.getInstance().setStartMileage(getDesignOffset());
        RoadDesignManager.getInstance().setStakeSpacing(getDrawRange());

        for (long i = 0; i < poline.numVerts(); i++) {
            point = convertPoint(poline.getPointAt(i));
            OdaCoordinateTransformer.instance.scalePoint3d(point);
            bulge = poline.getBulgeAt(i);
            if (Math.abs(bulge) > 0.001) {
                if (i == poline.numVerts() - 1) nextPoint = convertPoint(poline.getPointAt(0));
                else nextPoint = convertPoint(poline.getPointAt(i + 1));
                OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);
                arc = ScFunction.calcArc(point.getX(), point.getY(), nextPoint.getX(), nextPoint.getY(), bulge);
                if (arc != null) {
                    String.format("cen:%f,%f,dR:%f,dS:%f,dE:%f", arc[0], arc[1], arc[2], arc[3], arc[4]);
                    // The arc angles are converted to degrees, 180 is added, and they are folded
                    // into 0–360 before use as azimuths.
                    startAngle = arc[3] * 180 / Math.PI + 180;
                    endAngle = arc[4] * 180 / Math.PI + 180;
                    if (startAngle < 0) {
                        startAngle += 360;
                    }
                    if (startAngle > 360) {
                        startAngle -= 360;
                    }
                    if (endAngle < 0) {
                        endAngle += 360;
                    }
                    if (endAngle > 360) {
                        endAngle -= 360;
                    }

                    // For the first vertex, the starting point element carries the arc's start
                    // angle as its azimuth.
                    if (i == 0) {
                        if (i == poline.numVerts() - 1) nextPoint = convertPoint(poline.getPointAt(0));
                        else nextPoint = convertPoint(poline.getPointAt(i + 1));
                        OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);
                        roadElement = new Element();
                        roadElement.setNorth(point.getY());
                        roadElement.setEast(point.getX());
                        roadElement.setAzimuth(startAngle);
                        roadElement.setType(Element.ElementType.ELEMENT_TYPE_POINT);
                        RoadDesignManager.getInstance().addElement(roadElement);
                    }

                    // Span in degrees, folded into 0–360.
                    span = endAngle - startAngle;
                    if (span < 0) {
                        span += 360;
                    }
                    if (span > 360) {
                        span -= 360;
                    }

                    double nextDir = GeoUtils.calculateAzimuth(point.getY(), point.getX(), nextPoint.getY(), nextPoint.getX());
                    if (nextDir < 0) {
                        nextDir += 360;
                    }
                    if (nextDir > 360) {
                        nextDir -= 360;
                    }

                    double nextDirSpan = nextDir - startAngle;
                    if (nextDirSpan < 0) {
                        nextDirSpan += 360;
                    }
                    if (nextDirSpan > 360) {
                        nextDirSpan -= 360;
                    }

                    // The chord azimuth, measured from the start angle, decides the turn. Start
                    // 10, span 90 and chord azimuth 55 give 45, inside the span, so the flag is
                    // true; a chord at 200 gives 190 and false.
                    boolean direction = nextDirSpan < span;

                    // Degrees are converted to radians and multiplied by the radius: a 90° span at
                    // radius 20 gives about 31.42.
                    arcLength = span * Math.PI / 180 * arc[2];
                    roadElement = new Element();
                    roadElement.setDirection(direction);
                    roadElement.setLength(arcLength);
                    roadElement.setAzimuth(startAngle);
                    roadElement.setModified(1);
                    roadElement.setStartRadius(arc[2]);
                    roadElement.setType(Element.ElementType.ELEMENT_TYPE_CIRCLE);
                    RoadDesignManager.getInstance().addElement(roadElement);
                }
            } else {
                // A straight first vertex emits only the starting point element, with the azimuth
                // toward the next vertex.
                if (i == 0) {
                    if (i == poline.numVerts() - 1) nextPoint = convertPoint(poline.getPointAt(0));
                    else nextPoint = convertPoint(poline.getPointAt(i + 1));
                    OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);
                    startAngle = GeoUtils.calculateAzimuth(point.getY(), point.getX(), nextPoint.getY(), nextPoint.getX());
                    roadElement = new Element();
                    roadElement.setNorth(point.getY());
                    roadElement.setEast(point.getX());
                    roadElement.setAzimuth(startAngle);
                    roadElement.setType(Element.ElementType.ELEMENT_TYPE_POINT);
                    RoadDesignManager.getInstance().addElement(roadElement);
                } else if (i + 1 < poline.numVerts()) {
                    nextPoint = convertPoint(poline.getPointAt(i + 1));
                    OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);
                    startAngle = GeoUtils.calculateAzimuth(point.getY(), point.getX(), nextPoint.getY(), nextPoint.getX());
                    arcLength = GeoUtils.distance2D(nextPoint.getY(), nextPoint.getX(), point.getY(), point.getX());
                    roadElement = new Element();
                    roadElement.setLength(arcLength);
                    roadElement.setAzimuth(startAngle);
                    roadElement.setModified(1);
                    roadElement.setType(Element.ElementType.ELEMENT_TYPE_LINE);
                    RoadDesignManager.getInstance().addElement(roadElement);
                }
            }
        }
        resetSettingOutResult();

        returnValue = RoadDesignManager.getInstance().validateRoad();
        if (returnValue == RoadError.ROAD_DESIGN_SUCCEED
                || returnValue == RoadError.ERROR_LACK_VERTICAL_CURVE) {
            restartSettingOut();
            roadHandle = RoadDesignManager.getInstance().getRoadHandle();
            RoadNativeFacade.setRoad(settingOutHandle, roadHandle);

            checkRoadClosed();

            selectStake(SettingOutMode.SETTING_OUT_MODE_ROAD, -10);
            pendingRedraw = true;
            designFailed = false;
        } else {
            this.designFailed = true;
        }
    }

    /**
     * Element-mode design through designSegment, with one call per vertex in order; designSegment
     * maps the index itself when reverse is set. finishPolyLineDesign then validates the design
     * and binds the road.
     */
    public void designCadPolyLine(final CadPolyLine polyLine) {
        prepareStakeManager();
        inDesign = false;
        long nCount = polyLine.getNumVerts();
        for (int i = 0; i < polyLine.getNumVerts(); i++) {
            designSegment(polyLine, i, reverse);
        }
        closedCurve = polyLine.isClosed();
        // A polyline with more than two vertices is flagged closed here. finishPolyLineDesign then
        // calls checkRoadClosed, which replaces the flag by comparing the road's start and end
        // positions when both lookups succeed.
        if (nCount > 2) {
            closedCurve = true;
        }
        finishPolyLineDesign(polyLine);
    }


    /**
     * Scales both values by the factor for the current unit index: 39.3701 for 1, 3.28084 for 2
     * and 5, 100 for 3 and 1000 for 4. Index 0 and any other value leave them unchanged; with unit
     * 3, 1.25 becomes 125. The third element is always 0.
     */
    public double[] convertToUnit(double dX, double dY) {
        switch (this.unit) {
            case 1: {
                dX = dX * 39.3701;
                dY = dY * 39.3701;
                break;
            }
            case 2: {
                dX = dX * 3.28084;
                dY = dY * 3.28084;
                break;
            }
            case 3: {
                dX = dX * 100;
                dY = dY * 100;
                break;
            }
            case 4: {
                dX = dX * 1000;
                dY = dY * 1000;
                break;
            }
            case 5: {
                dX = dX * 3.28084;
                dY = dY * 3.28084;
                break;
            }

        }
        double[] resultValue = new double[3];
        resultValue[0] = dX;
        resultValue[1] = dY;
        resultValue[2] = 0.0f;
        return resultValue;
    }

    /**
     * Coordinate-mode design through a list of points. A point coordinate goes at the first point,
     * or at the last when reverse is set, and a line coordinate goes to each point after it. Fewer
     * than two points returns at once, leaving designFailed and the previous road as they were.
     */
    public void designPoints(GePoint3d[] arrPoints) {
        com.garnovex.road.Coordinate coordinate, roadCoordinates;
        GePoint3d point;

        if (arrPoints.length < 2)
            return;
        designFailed = true;
        RoadDesignManager.getInstance().reset();
        RoadDesignManager.getInstance().createRoadHandle();
        RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_COORDINATE);
        RoadDesignManager.getInstance().setStartMileage(getDesignOffset());
        RoadDesignManager.getInstance().setStakeSpacing(getDrawRange());

        RoadError roadError;
        coordinate = new com.garnovex.road.Coordinate();

        inDesign = false;
        // In reverse the array is walked from its second-to-last entry down to index 0, after the
        // last point has been added as the start.
        if (reverse) {
            GePoint3d pnt1 = convertPoint(arrPoints[arrPoints.length - 1]);
            OdaCoordinateTransformer.instance.scalePoint3d(pnt1);
            coordinate.setNorth(pnt1.getY());
            coordinate.setEast(pnt1.getX());
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            RoadDesignManager.getInstance().addCoordinate(coordinate);
            for (int i = arrPoints.length - 2; i >= 0; i--) {
                roadCoordinates = new com.garnovex.road.Coordinate();
                GePoint3d pnt2 = convertPoint(arrPoints[i]);
                OdaCoordinateTransformer.instance.scalePoint3d(pnt2);
                roadCoordinates.setNorth(pnt2.getY());
                roadCoordinates.setEast(pnt2.getX());
                roadCoordinates.setType(Element.ElementType.ELEMENT_TYPE_LINE);
                RoadDesignManager.getInstance().addCoordinate(roadCoordinates);
            }
        } else {
            point = convertPoint(arrPoints[0]);
            OdaCoordinateTransformer.instance.scalePoint3d(point);
            coordinate.setNorth(point.getY());
            coordinate.setEast(point.getX());
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            RoadDesignManager.getInstance().addCoordinate(coordinate);
            for (int i = 1; i < arrPoints.length; i++) {
                roadCoordinates = new com.garnovex.road.Coordinate();
                point = convertPoint(arrPoints[i]);
                OdaCoordinateTransformer.instance.scalePoint3d(point);
                roadCoordinates.setNorth(point.getY());
                roadCoordinates.setEast(point.getX());
                roadCoordinates.setType(Element.ElementType.ELEMENT_TYPE_LINE);
                RoadDesignManager.getInstance().addCoordinate(roadCoordinates);
            }
        }
        inDesign = true;

        resetSettingOutResult();

        roadError = RoadDesignManager.getInstance().validateRoad();
        if (roadError == RoadError.ROAD_DESIGN_SUCCEED
                || roadError == RoadError.ERROR_LACK_VERTICAL_CURVE) {
            restartSettingOut();
            roadHandle = RoadDesignManager.getInstance().getRoadHandle();
            RoadNativeFacade.setRoad(settingOutHandle, roadHandle);

            checkRoadClosed();
            selectStake(SettingOutMode.SETTING_OUT_MODE_ROAD, -10);

            pendingRedraw = true;
            designFailed = false;
        } else {
            designFailed = true;
        }

    }


    public double getEndMileage() {
        return endMileage;
    }

    public void setShowMarkers(boolean showMarks) {
        this.showStakeMarkers = showMarks;
    }

    public void setDrawRange(double range) {
        this.drawRange = range;
    }

    /**
     * Checked only by release.
     */
    private boolean enabled = true;
    /**
     * Set true only when calculateSettingOut, in road mode at or beyond either end, finds the
     * nearest stake. draw then draws the red line from that stake to the road end.
     */
    private boolean stakeValid = false;
    /**
     * Set by the design paths, then recomputed from the road's end positions by checkRoadClosed.
     */
    private boolean closedCurve = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Same as designFromObjectFlag without the vertex feed to OdaCadHelper; neither method shows
     * the offset toast.
     */
    public boolean designFromObject(DbObjectId objId) {
        return designFromEntity(objId, false, false);
    }

    /**
     * Slot 0 is built from northing plus DE, slot 1 from easting plus DN and slot 2 from elevation
     * plus DH. Each slot holds −1 until the first result.
     */
    public double[] getLastPosition() {
        return lastPosition;
    }


    /**
     * Zero until a design and checkRoadClosed have set endMileage.
     */
    public double getRoadLength() {
        return endMileage - startMileage;
    }


    public boolean designFromObjectFlag(DbObjectId objId, boolean bPolyLine) {
        return designFromEntity(objId, false, bPolyLine);
    }

    /**
     * Projects a plan point onto the road. The station, offset distance and element index come
     * back in the first slot of each array, and the boolean reports whether the native projection
     * succeeded.
     */
    public boolean projectToRoad(double east, double north,
                                 double[] projectStation, double[] projectionDistance,
                                 int[] elementIndex) {
        return RoadNativeFacade.getMileageAndOffset(roadHandle, east, north, projectStation, projectionDistance, elementIndex);
    }

    public void setPromptEnabled(boolean enable) {
        promptEnabled = enable;
    }

    /**
     * A non-positive range is reset to 50 and stored, so later reads return 50 too.
     */
    public double getDrawRange() {
        if (drawRange <= 0) {
            drawRange = 50f;
        }
        return drawRange;
    }

    public void setPromptShown(boolean promptShown) {
        this.promptShown = promptShown;
    }

    /**
     * Replaced by a new object in each road-mode end-of-road calculation. With AR open, its north,
     * east and height are overwritten with geographic values.
     */
    private StakeCoordinate foundStake = new StakeCoordinate();
    /**
     * Written only on the AR path of calculateSettingOut.
     */
    private StakeCoordinate currentPosition = new StakeCoordinate();

    public StakeCoordinate getFoundStake() {
        return foundStake;
    }

    /**
     * Makes the same checks as getStartStake, but fills the caller's object and reports success.
     */
    public boolean getStake(int stakeIndex, StakeCoordinate stakeCoordinate) {
        if (roadName.isEmpty() || !RoadNativeFacade.getStake(settingOutHandle,
                stakeIndex, stakeCoordinate)) {
            return false;
        }
        return true;
    }

    /**
     * Distance text for the current stake type. NODE gives the result mileage minus currentStake's
     * mileage, and PILE the result mileage minus the current pile's mileage. LINE gives the
     * position within the line element containing the mileage, and any other type gives "?".
     */
    public String formatDistance(tagStakeResult tagStakeResult) {
        if (getStakeType() == CadLineStakeType.NODE) {
            return ConverterUtils.getLengthFromMeterWithUnit(tagStakeResult.getMileage() - currentStake.getMileage());
        } else {
            if (getStakeType() == CadLineStakeType.LINE) {
                if (tagStakeResult == null) return "?";
                // Non-positive mileages are returned as they are.
                double skip = tagStakeResult.getMileage();

                if (skip <= 0) {
                    return ConverterUtils.getLengthFromMeterWithUnit(skip);
                }

                // Line lengths are summed from startMileage, and circular elements are skipped.
                // Take start 0, lines of 30 and 50 and a mileage of 45: the sum reaches it at 80,
                // giving 50 − (80 − 45) = 15. A mileage of 90 passes every line and gives 50 + (90
                // − 80) = 60.
                int elementCount = RoadNativeFacade.getElementCount(roadHandle);
                double cumul = startMileage, last = 0;
                for (int i = 0; i < elementCount; i++) {
                    Element element = new Element();
                    RoadNativeFacade.getElement(roadHandle, i, element);
                    double arcLength = element.getLength();
                    if (element.getType() == Element.ElementType.ELEMENT_TYPE_LINE) {
                        cumul += arcLength;
                        if (cumul >= skip) {
                            return ConverterUtils.getLengthFromMeterWithUnit(arcLength - (cumul - skip));
                        }
                        last = arcLength;
                    }
                }
                if (skip > cumul) {
                    return ConverterUtils.getLengthFromMeterWithUnit(last + (skip - cumul));
                }
            } else if (getStakeType() == CadLineStakeType.PILE) {
                return ConverterUtils.getLengthFromMeterWithUnit(tagStakeResult.getMileage() - (startMileage + pileIndex * SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap()));
            }
        }
        return "?";
    }

    /**
     * Creates the result on first use if it is missing, so this getter does not return null.
     */
    public SettingOutResult getSettingOutResult() {
        if (settingOutResult == null) {
            settingOutResult = new SettingOutResult();
        }
        return settingOutResult;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Pile mode is on, so the target snaps to the pile that findPileIndex gives for the latest
     * result mileage.
     */
    public void moveToCurrentMileage() {
        moveToMileage(settingOutResult.getMileage(), true);
    }

    public double getStartMileage() {
        return startMileage;
    }

    /**
     * Turns prompts off and silences the buzzer; setPromptEnabled(true) turns prompts back on.
     */
    public void stopPrompt() {
        promptEnabled = false;
        settingOutNotifier.stop();
    }

    /**
     * Gates the approach sound and the buzzer updates in calculateSettingOut.
     */
    private boolean promptEnabled = true;
    /**
     * Makes the approach sound play once per entry into the prompt distance. It is cleared on
     * leaving that distance or on retargeting.
     */
    private boolean promptShown = false;
    private double[] lastPosition = new double[]{-1, -1, -1};

    /**
     * Reused for the red end-of-road line on every draw.
     */
    private final Path path = new Path();
    private Paint linePaint = new Paint();
    private Paint textPaint;
    private Paint outlinePaint;
    private Paint fillPaint;

    /**
     * The marker bitmap and the dashed paint's style are set up only on the first call. Every call
     * re-applies colours from the background colour index and reloads the unit. Index 0 or 1 gives
     * white, 2 gives black, and any other value keeps the current colours.
     */
    public void initResources(Resources resources, int markerResourceId) {
        if (markerBitmap == null) {
            markerBitmap = BitmapFactory.decodeResource(resources, markerResourceId);
            dashedPaint.setStrokeWidth(2.0f);
            dashedPaint.setColor(Color.BLACK);
            dashedPaint.setStyle(Paint.Style.STROKE);
            PathEffect effect = new DashPathEffect(new float[]{5, 3}, 1);
            dashedPaint.setPathEffect(effect);
        }
        int backgroundViewColorIndex = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getBackgroundViewColorIndex();
        if (backgroundViewColorIndex == 0 || backgroundViewColorIndex == 1) {
            dashedPaint.setColor(Color.WHITE);
            symbolStyle.textColor = Color.WHITE;
        } else if (backgroundViewColorIndex == 2) {
            dashedPaint.setColor(Color.BLACK);
            symbolStyle.textColor = Color.BLACK;
        }

        unit = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadUnit();
    }

    /**
     * LINE by default, which also fixes getLineOffsetAngle at 90.
     */
    private CadLineStakeType stakeType = CadLineStakeType.LINE;

    /**
     * Current pile; nextPile and previousPile treat −1 as no pile chosen and search from the
     * current mileage instead.
     */
    private int pileIndex = 0;
    /**
     * The pile found by the last snapped moveToMileage.
     */
    private int targetPileIndex = 0;

    /**
     * Does nothing until RoadDesignManager holds a road handle. NODE targets stake 0. PILE targets
     * the configured mileage without snapping, or pile 0 when that mileage is zero. LINE runs
     * finishPolyLineDesign without a polyline, which revalidates and returns to road mode.
     */
    public void selectStakeType(CadLineStakeType stakeType) {
        if (!hasRoad()) return;

        this.stakeType = stakeType;
        switch (stakeType) {
            case NODE:
                selectStake(SettingOutMode.SETTING_OUT_MODE_STAKE, 0);
                break;
            case PILE:
                if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeTargetMileage() != 0.0) {
                    moveToMileage(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeTargetMileage(), false);
                } else {
                    moveToPile(0);
                }

                break;
            case LINE:
                finishPolyLineDesign(null);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the target. A non-negative index loads that native stake. −1 builds a stake on the
     * centerline at the latest result mileage, with the design height from RoadDesignManager.
     * Other negative values are accepted only in road mode. The mode then sets the native target:
     * mileage 0 with a cleared label in road mode, the stake's mileage in stake mode, or its
     * mileage with angle 90 and a name-and-mileage label in section mode.
     */
    public void selectStake(SettingOutMode settingOutMode, int stakeIndex) {
        selectedIndex = stakeIndex;
        this.settingOutMode = settingOutMode;

        if (stakeIndex >= 0) {
            currentStake = new StakeCoordinate();
            RoadNativeFacade.getStake(settingOutHandle, stakeIndex, currentStake);
        } else if (stakeIndex == -1) {
            if (settingOutResult == null) {
                return;
            }

            currentStake = new StakeCoordinate();
            double[] northing = new double[1];
            double[] easting = new double[1];
            double[] azimuth = new double[1];
            double[] height = new double[1];
            // If either lookup fails, currentStake stays a blank new object.
            if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, settingOutResult.getMileage(), 0.0, 0.0, northing, easting, azimuth, 0)
                    && RoadDesignManager.getInstance().calcPointAtMileage(settingOutResult.getMileage(), height)) {
                currentStake.setNorth(northing[0]);
                currentStake.setEast(easting[0]);
                currentStake.setHeight(height[0]);
                currentStake.setMileage(settingOutResult.getMileage());
            }
        } else if (SettingOutMode.SETTING_OUT_MODE_ROAD != settingOutMode) {
            return;
        }

        switch (settingOutMode) {
            case SETTING_OUT_MODE_ROAD: {
                RoadNativeFacade.setTargert(settingOutHandle, SettingOutMode.SETTING_OUT_MODE_ROAD, 0.0f, 0.0f, 0.0f, 0);
                settingOutText = "";

                pendingRedraw = true;
                break;
            }
            case SETTING_OUT_MODE_STAKE: {
                double offset = 0f;
                double az = 0f;

                this.stakeIndex = stakeIndex;
                this.settingOutText = currentStake.getName();
                // Only JZ stakes are checked for lying off the centerline. A JZ stake more than
                // 1e-5 away in north or east gets a signed offset and an angle.
                if (currentStake.getMark().equalsIgnoreCase("JZ")) {
                    double[] northing = new double[1];
                    double[] easting = new double[1];
                    double[] azimuth = new double[1];
                    if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, currentStake.getMileage(), 0.0f, 0.0f, northing, easting, azimuth, 0)
                            && (Math.abs(northing[0] - currentStake.getNorth()) > 0.00001
                            || Math.abs(easting[0] - currentStake.getEast()) > 0.00001)) {
                        offset = GeoUtils.distance2D(northing[0], easting[0], currentStake.getNorth(), currentStake.getEast());
                        // Bearing from the centerline point to the stake, in degrees 0–360
                        // clockwise from north, since the east difference is the first atan2
                        // argument. az is that bearing relative to the road azimuth.
                        double axis = Math.atan2(currentStake.getEast() - easting[0], currentStake.getNorth() - northing[0]);
                        axis = Math.toDegrees(axis < 0 ? axis + 2 * Math.PI : axis);
                        az = axis - azimuth[0];
                        if (az < 0) az += 360;
                        // Offsets whose az exceeds 180 are negated. With road azimuth 90 and the
                        // stake due north of its centerline point, the bearing is 0 and az is −90
                        // → 270, so the offset is negative. Due south gives az 90 and a positive
                        // offset.
                        if (az < 0 || az > 180) offset = -offset;
                    }
                }
                RoadNativeFacade.setTargert(settingOutHandle, SettingOutMode.SETTING_OUT_MODE_STAKE,
                        currentStake.getMileage(), offset, az, 0);
                break;
            }
            case SETTING_OUT_MODE_SECTION: {
                this.stakeIndex = stakeIndex;
                this.settingOutText = String.format(Locale.ENGLISH, "%s(%.3f)",
                        currentStake.getName(), currentStake.getMileage());

                RoadNativeFacade.setTargert(settingOutHandle, SettingOutMode.SETTING_OUT_MODE_SECTION,
                        currentStake.getMileage(), 0.0f, 90.0f, 0);
                break;
            }
            default:
                break;
        }
    }

    public String getSettingOutText() {
        return settingOutText;
    }

    public StakeCoordinate getCurrentPosition() {
        return currentPosition;
    }


    /**
     * Renders one frame, returning early and clearing drawingPoints while the road is being
     * rebuilt or no setting-out handle exists. Otherwise it asks the native road for points inside
     * a view box, clips them and draws the alignment, and queues a curve rebuild after a design.
     * It then draws stake markers for the current type. When a result exists, it places the target
     * marker and draws the dashed guide from the current position, the red end-of-road line and
     * the prompt circles.
     */
    public void draw(RendererContext rendererContext) {
        Canvas canvas = rendererContext.getCanvas();

        if (!roadReady || settingOutHandle == null) {
            drawingPoints = null;
            return;
        } else {
            drawingPoints = new VectorDrawingPoint();
        }

        double[] minX = new double[1];
        double[] maxX = new double[1];
        double[] minY = new double[1];
        double[] maxY = new double[1];

        // The box comes from a square the size of the canvas diagonal, which is larger than the
        // canvas itself.
        computeViewBounds(minX, minY, maxX, maxY, canvas);

        double[] bounds = new double[]{minX[0], minY[0], maxX[0], maxY[0]};

        if (drawEnabled) {
            DrawingRange drawingRange = new DrawingRange();
            drawingRange.setMinN(bounds[0]);
            drawingRange.setMinE(bounds[1]);
            drawingRange.setMaxN(bounds[2]);
            drawingRange.setMaxE(bounds[3]);
            // Ten screen pixels, converted to map units, are passed as the native sampling
            // tolerance.
            double pixelLengthToUnits = CadMap.pixelLengthToUnits(10);
            RoadNativeFacade.getDrawingPoint(roadHandle, drawingRange, pixelLengthToUnits, drawingPoints);
            double[] polyLines = clipPolyline(drawingPoints, bounds);

            boolean flag = false;
            if (polyLines != null) {
                // Under 100 doubles (fewer than 50 points), the line goes through smoothPolyline
                // and is drawn segment by segment; longer lines are drawn whole with OnDrawSymbol.
                if (polyLines.length < 100) {
                    polyLines = smoothPolyline(rendererContext, canvas, polyLines);
                    flag = true;
                }
                float[] coords = new float[polyLines.length];
                // 将 DrawingPoint 的 east/north 转换为屏幕坐标
                for (var index = 0; index < polyLines.length; index = index + 2) {
                    // polyLines holds north before east, so the east value at index + 1 is passed
                    // first to toScreenFloats.
                    float[] point = toScreenFloats(polyLines[index + 1], polyLines[index]);
                    coords[index] = point[0];
                    coords[index + 1] = point[1];
                }
                // The alignment is drawn only when the configured offset is non-zero.
                if (Math.abs(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset()) > 0.0) {
                    if (flag) symbolRenderer.drawPolyline(canvas, coords);
                    else symbolRenderer.OnDrawSymbol(canvas, coords);
                }
            }

            canvas.save();

            // After a design sets the flag, the curve coordinates are rebuilt on the thread pool.
            // The flag is cleared when that task is queued.
            if (pendingRedraw) {
                pendingRedraw = false;
                final VectorDrawingPoint points = drawingPoints;
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        rebuildCurveCoordinates(points);
                    }
                });
            }

        }

        {
            // Markers follow the current stake type. NODE uses collectStakes with every group
            // included, PILE draws pile labels across the whole pile count, and LINE draws the
            // vertex stakes from collectLineStakes.
            if (showStakeMarkers && roadReady) {

                if (getStakeType() == CadLineStakeType.NODE) {
                    List<Integer> stakeIndices = new ArrayList<>();
                    List<StakeCoordinate> stakeCoordinates = collectStakes(stakeIndices, true, true, true);

                    CadLineStakeOffsetHelper.Companion.getInstance().drawStakeMarks(stakeCoordinates, rendererContext, symbolRenderer, symbolStyle);

                } else if (getStakeType() == CadLineStakeType.PILE) {
                    CadLineStakeOffsetHelper.Companion.getInstance().drawPileLabels(roadHandle, rendererContext, this.getPileCount(), getEndMileage(), getStartMileage(), SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakePileGap());
                } else if (getStakeType() == CadLineStakeType.LINE) {
                    for (int index = 0; index < lineStakes.size(); index++) {
                        StakeCoordinate coordinate = lineStakes.get(index);

                        int x1;
                        int y1;
                        Point point1;
                        OdaCoordinateTransformer odaCoordinateTransformer = OdaCoordinateTransformer.instance;
                        if (odaCoordinateTransformer.getCrsType() == OdaCoordinateTransformer.CRSType.UCS) {
                            point1 = odaCoordinateTransformer.xyzToViewPoint(coordinate.getNorth(), coordinate.getEast(), 0, true);
                        } else {
                            point1 = odaCoordinateTransformer.wcsXyzToViewPoint(coordinate.getNorth(), coordinate.getEast(), 0);
                        }
                        x1 = point1.x;
                        y1 = point1.y;
                        // Each vertex gets a label N1, N2 … placed 20 px to its right and a 26 px
                        // red square with a white outline centred on it.
                        canvas.drawText("N" + (index + 1), x1 + 20, y1, textPaint);
                        canvas.drawRect(x1 - 13.0f, y1 - 13.0f, x1 + 13.0f, y1 + 13.0f, fillPaint);
                        canvas.drawRect(x1 - 13.0f, y1 - 13.0f, x1 + 13.0f, y1 + 13.0f, outlinePaint);
                    }
                }
            }

            // The limit of 2,000,000 excludes the 1E10 distance left by resetSettingOutResult or
            // by a failed native calculation, so the guide appears only with a real result.
            if (settingOutResult.getDistance() < 2000000) {
                // The current position is converted to screen first. The target is the position
                // plus DN and DE, the same point toStakeResult uses.
                double[] easting1 = new double[]{easting, northing};
                float[] northing1 = toScreenFloats(easting1[1], easting1[0]);
                float[] lastStakeNorth = new float[]{northing1[0], northing1[1]};

                easting1[0] = easting + settingOutResult.getDN();
                easting1[1] = northing + settingOutResult.getDE();

                northing1 = toScreenFloats(easting1[1], easting1[0]);
                float[] stakeNorth = new float[]{northing1[0], northing1[1]};

                double[] northing = new double[1];
                double[] easting = new double[1];
                double[] azimuth = new double[1];

                if (stakeValid && settingOutMode == SettingOutMode.SETTING_OUT_MODE_ROAD) {//画前方桩点到桩号的线
                    // The road end is chosen from the result mileage: a mileage at or before the
                    // start uses the start mileage, and anything else uses the end mileage.
                    if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, settingOutResult.getMileage() <= startMileage ? startMileage : endMileage,
                            0.0f, 0.0f, northing, easting, azimuth, 0)) {
                        northing1 = toScreenFloats(foundStake.getEast(), foundStake.getNorth());
                        float[] point1 = new float[]{northing1[0], northing1[1]};

                        northing1 = toScreenFloats(easting[0], northing[0]);
                        float[] point2 = new float[]{northing1[0], northing1[1]};
                        path.reset();
                        path.moveTo(point2[0], point2[1]);
                        path.lineTo(point1[0], point1[1]);
                        linePaint.setColor(Color.RED);
                        canvas.drawPath(path, linePaint);
                    }
                }

                if (this.showBitmap) {
                    // The bitmap is centred horizontally and raised so that the target sits three
                    // quarters of the way down it.
                    canvas.drawBitmap(markerBitmap, stakeNorth[0] - markerBitmap.getWidth() / 2, stakeNorth[1] - markerBitmap.getHeight() * 3 / 4, new Paint());
                }

                // The guide line is clipped to the canvas clip rectangle with JTS and drawn only
                // when the intersection has exactly two coordinates. A guide outside the view
                // therefore produces an empty path.
                Rect clip = canvas.getClipBounds();

                Coordinate[] mutableClipCoordinates = new Coordinate[]{

                        new Coordinate(clip.left, clip.top),
                        new Coordinate(clip.left, clip.bottom),
                        new Coordinate(clip.right, clip.bottom),
                        new Coordinate(clip.right, clip.top),
                        new Coordinate(clip.left, clip.top)
                };

                LineString stakeLine = geometryFactory.createLineString(new Coordinate[]{
                        new Coordinate(lastStakeNorth[0], lastStakeNorth[1]),
                        new Coordinate(stakeNorth[0], stakeNorth[1])
                });

                Polygon shell = geometryFactory.createPolygon(mutableClipCoordinates);
                // 线裁到矩形
                Geometry stakeLineClip = stakeLine.intersection(shell);
                Coordinate[] stakeLineClips = stakeLineClip.getCoordinates();

                Path stakeLinePath = new Path();

                if (stakeLineClips.length == 2) {
                    stakeLinePath.moveTo((float) stakeLineClips[0].x, (float) stakeLineClips[0].y);
                    stakeLinePath.lineTo((float) stakeLineClips[1].x, (float) stakeLineClips[1].y);
                }

                if (showPath)
                    canvas.drawPath(stakeLinePath, dashedPaint);

                // Within the prompt distance, three dashed circles are drawn at the full,
                // two-thirds and one-third prompt radius, converted from map units to pixels.
                if (settingOutResult.getDistance() <= SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getmPromptDistance()) {
                    float radius = CadMap.scaleToPixels(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getmPromptDistance());

                    int backgroundViewColorIndex = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getBackgroundViewColorIndex();
                    if (backgroundViewColorIndex == 0 || backgroundViewColorIndex == 1) {
                        dashedPaint.setColor(Color.WHITE);
                    } else if (backgroundViewColorIndex == 2) {
                        dashedPaint.setColor(Color.BLACK);
                    }
                    dashedPaint.setStrokeWidth(2.0f);
                    dashedPaint.setStyle(Paint.Style.STROKE);
                    PathEffect effect = new DashPathEffect(new float[]{5, 6}, 1);
                    PathEffect oldEffect = dashedPaint.getPathEffect();
                    dashedPaint.setPathEffect(effect);

                    canvas.drawCircle(stakeNorth[0], stakeNorth[1], radius, dashedPaint);
                    dashedPaint.setStrokeWidth(1.0f);
                    canvas.drawCircle(stakeNorth[0], stakeNorth[1], radius * 2.0f / 3, dashedPaint);
                    canvas.drawCircle(stakeNorth[0], stakeNorth[1], radius * 1.0f / 3, dashedPaint);
                    // The previous dash effect is restored, but the stroke width stays at 1 after
                    // this block.
                    dashedPaint.setPathEffect(oldEffect);
                }
            }
        }
    }

    /**
     * Shared setup for every element-mode design. It marks the design failed, resets
     * RoadDesignManager with a new road handle, and sets the start mileage and the stake spacing.
     * The setting-out handle is left to finishPolyLineDesign.
     */
    private void prepareStakeManager() {
        designFailed = true;
        RoadDesignManager.getInstance().reset();
        RoadDesignManager.getInstance().createRoadHandle();
        RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_ELEMENT);
        RoadDesignManager.getInstance().setStartMileage(getDesignOffset());
        RoadDesignManager.getInstance().setStakeSpacing(getDrawRange());
    }


    /**
     * In stake mode with the PILE type, steps to the next pile. Otherwise, in stake or section
     * mode, steps to the next native stake, wrapping to 0 after the last. Road mode does nothing.
     */
    public void nextStake() {
        if (SettingOutMode.SETTING_OUT_MODE_STAKE == settingOutMode && getStakeType() == CadLineStakeType.PILE) {
            nextPile();
        } else if (SettingOutMode.SETTING_OUT_MODE_STAKE == settingOutMode || SettingOutMode.SETTING_OUT_MODE_SECTION == settingOutMode) {
            this.stakeIndex++;
            if (this.stakeIndex >= RoadNativeFacade.getStakeCount(settingOutHandle)) {
                this.stakeIndex = 0;
            }
            this.selectStake(this.settingOutMode, this.stakeIndex);
        }
    }

    /**
     * Folds an index into 0..pileCount − 1. Above the range it becomes 0 when z is set, or the
     * last pile otherwise. Below 0 it becomes the last pile when z is set, or 0 otherwise. With 6
     * piles, 7 gives 0 or 5, and −1 gives 5 or 0.
     */
    private int wrapIndex(int index, boolean z) {
        int maxPileIndex = getPileCount() - 1;
        if (index > maxPileIndex) {
            index = z ? 0 : maxPileIndex;
        }
        return index < 0 ? (z ? maxPileIndex : 0) : index;
    }

    /**
     * Mirror of nextStake, wrapping from 0 to the last stake.
     */
    public void previousStake() {
        if (SettingOutMode.SETTING_OUT_MODE_STAKE == settingOutMode && getStakeType() == CadLineStakeType.PILE) {
            previousPile();
        } else if (SettingOutMode.SETTING_OUT_MODE_STAKE == settingOutMode || SettingOutMode.SETTING_OUT_MODE_SECTION == settingOutMode) {
            this.stakeIndex--;
            if (this.stakeIndex < 0) {
                this.stakeIndex = RoadNativeFacade.getStakeCount(settingOutHandle) - 1;
            }
            this.selectStake(this.settingOutMode, this.stakeIndex);
        }
    }


    /**
     * Filled by collectLineStakes in native stake order and drawn only in LINE mode.
     */
    private List<StakeCoordinate> lineStakes = new ArrayList<>();//拐点对应的桩点

    /**
     * Clears stakeIndices, then fills it and the returned list in parallel from the native stakes,
     * in three groups: curve-point marks, stakes with an empty mark, and JZ stakes. Each group is
     * included by its own flag. A stake is tested against the groups in that order and listed at
     * most once.
     */
    public List<StakeCoordinate> collectStakes(List<Integer> stakeIndices, boolean includeCurves, boolean includeLineStakes, boolean includeJzStakes) {
        stakeIndices.clear();
        List<StakeCoordinate> stakeCoordinates = new ArrayList<>();

        if (includeCurves || includeLineStakes || includeJzStakes) {
            for (int i = 0; i < RoadNativeFacade.getStakeCount(settingOutHandle); i++) {
                StakeCoordinate stakeCoordinate = new StakeCoordinate();
                RoadNativeFacade.getStake(settingOutHandle, i, stakeCoordinate);
                if (includeCurves && (stakeCoordinate.getMark().equalsIgnoreCase("QD") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("ZD") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("ZH") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("HZ") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("HY") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("YH") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("ZY") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("YZ") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("HH") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("YY") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("ZZ") ||
                        stakeCoordinate.getMark().equalsIgnoreCase("QZ"))) {
                    stakeCoordinates.add(stakeCoordinate);
                    stakeIndices.add(i);
                } else if (includeLineStakes && stakeCoordinate.getMark().isEmpty()) {
                    stakeCoordinates.add(stakeCoordinate);
                    stakeIndices.add(i);
                } else if (includeJzStakes && stakeCoordinate.getMark().equalsIgnoreCase("JZ")) {
                    stakeCoordinates.add(stakeCoordinate);
                    stakeIndices.add(i);
                }
            }
        }
        return stakeCoordinates;
    }

    /**
     * Applies the configured start mileage to the road and redesigns it. Only a
     * missing-vertical-curve result rebinds a new setting-out handle; other results keep the
     * existing one. checkRoadClosed then refreshes the end mileage and the closed flag in every
     * case.
     */
    public void initMileage() {
        startMileage = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeStartMileage();
        RoadNativeFacade.setStartMileage(roadHandle, startMileage);
        RoadError roadError = RoadNativeFacade.designRoad(roadHandle);
        if (roadError == RoadError.ERROR_LACK_VERTICAL_CURVE) {
            restartSettingOut();
            RoadNativeFacade.setRoad(settingOutHandle, roadHandle);
        }
        checkRoadClosed();

    }

    /**
     * Mirror of nextPile. −1 takes the pile behind the current mileage; otherwise the index drops
     * by one, and wrapIndex turns −1 into the last pile.
     */
    private void previousPile() {

        if (pileIndex == -1) {
            pileIndex = findNearestPile(true);
        } else {
            pileIndex--;
        }
        pileIndex = wrapIndex(pileIndex, true);
        moveToPile(pileIndex);
    }

    /**
     * Stores the native road mileage as endMileage. It then marks the road closed when its
     * positions at the start and end mileages differ by no more than 0.001 in both north and east.
     * If either position lookup fails, the flag keeps its previous value.
     */
    private void checkRoadClosed() {
        double[] fMileage = new double[1];
        endMileage = RoadNativeFacade.getRoadMileage(roadHandle, fMileage);
        double[] northing = new double[1], easting = new double[1], azimuth = new double[1];

        if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, startMileage, 0.0f, 0.0f, northing, easting, azimuth, 0)) {
            double[] northing1 = new double[1], easting1 = new double[1], azimuth1 = new double[1];
            new StringBuilder().append("isClose: ").append(closedCurve).toString();
            if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, endMileage, 0.0f, 0.0f, northing1, easting1, azimuth1, 0)) {
                closedCurve = !(Math.abs(northing[0] - northing1[0]) > 0.001 || Math.abs(easting[0] - easting1[0]) > 0.001);
                new StringBuilder().append("isClose1: ").append(closedCurve).toString();
            }
        }
    }


    /**
     * Runs the native setting-out for a position and post-processes the shared result; a failed
     * native call sets the distance to 1E10. The approach sound and the buzzer are driven from the
     * distance. In road mode, at or beyond either end and within 200,000, the nearest stake
     * replaces mileage, offset and azimuth, and DN and DE are rebuilt toward it. In stake mode
     * beyond either end, only the mileage is replaced.
     */
    private SettingOutResult calculateSettingOut(double currentEast, double currentNorth, double currentHeight) {
        easting = currentEast;
        northing = currentNorth;
        elevation = currentHeight;
        if (TextUtils.isEmpty(roadName))
            return new SettingOutResult();
        if (RoadError.SETTING_OUT_SUCCEED != RoadNativeFacade.roadSettingOut(settingOutHandle, easting, northing, elevation, settingOutResult))
            settingOutResult.setDistance(1E10);

        promptDistance = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getmPromptDistance();
        if (settingOutResult.getDistance() < promptDistance) {
            // The sound plays once per entry into the prompt distance, and only for distances
            // above 0.001. With a prompt distance of 0.5, the distances 0.8, 0.4, 0.3, 0.6, 0.2
            // sound at 0.4, reset at 0.6 and sound again at 0.2.
            if (settingOutResult.getDistance() > 0.001 && !promptShown && promptEnabled) {
                promptShown = true;
                SoundEffectPlayer.getInstance().playSoundZero();
            }
        } else {
            promptShown = false;
        }

        if (settingOutResult.getDistance() > 0.0 && promptEnabled) {
            settingOutNotifier.onDistanceChanged(settingOutResult.getDistance());
        }

        if ((settingOutResult.getMileage() <= startMileage
                || settingOutResult.getMileage() >= endMileage) && settingOutMode == SettingOutMode.SETTING_OUT_MODE_ROAD) {
            if (settingOutResult.getDistance() < 200000) {
                double[] fMileage = new double[1], fOffset = new double[1];
                foundStake = new StakeCoordinate();

                if (RoadNativeFacade.getMileageAndStake(settingOutHandle, easting, northing, fMileage, fOffset, foundStake)) {
                    settingOutResult.setMileage(fMileage[0]);
                    settingOutResult.setOffset(fOffset[0]);
                    // Azimuth toward the found stake in degrees, folded into 0–360; atan2 takes
                    // the stake's east difference first.
                    double dir = Math.toDegrees(Math.atan2(foundStake.getEast() - northing, foundStake.getNorth() - easting));
                    dir = dir < 0 ? dir + 360 : dir;
                    settingOutResult.setAzimuth(dir);
                    double northing[] = new double[1], easting[] = new double[1], azimuth[] = new double[1];
                    if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, settingOutResult.getMileage() <= startMileage ? startMileage : endMileage,
                            SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadLineStakeOffset(), getLineOffsetAngle(),
                            northing, easting, azimuth, 0)) {
                        // With a zero offset, offsetPoint returns the stake unchanged, so DN and
                        // DE become the stake's coordinates less the stored position.
                        PlanePoint point = offsetPoint(new PlanePoint(foundStake.getEast(), foundStake.getNorth()), azimuth[0], 0.0);
                        settingOutResult.setDN((point.north - this.easting));
                        settingOutResult.setDE((point.east - this.northing));
                    }
                    // Without AR, or while the road is not ready, the distance becomes the plan
                    // length of DN and DE.
                    if (!ARManager.getInstance().isArOpen() || !roadReady) {
                        settingOutResult.setDistance(
                                Math.sqrt(
                                        Math.pow(settingOutResult.getDN(), 2.0) + Math.pow(settingOutResult.getDE(), 2.0)
                                ));
                    } else {
                        Arrays.fill(northing, 0.0);
                        Arrays.fill(easting, 0.0);
                        Arrays.fill(azimuth, 0.0);
                        // With AR open, currentPosition gets the geographic position of the chosen
                        // road end, and foundStake its own geographic coordinates. If the road
                        // lookup fails, currentPosition takes the output arrays, which hold zeros
                        // after the fill.
                        if (RoadNativeFacade.getPositionAndAzimuth(roadHandle, settingOutResult.getMileage() <= startMileage ? startMileage : endMileage,
                                0.0, 0.0, northing, easting, azimuth, 0)) {
                            double[] location_coord = CoordTransformManager.getInstance().neh2blhArray(northing[0], easting[0], elevation);
                            currentPosition.setNorth(location_coord[0]);
                            currentPosition.setEast(location_coord[1]);
                            currentPosition.setHeight(location_coord[2]);

                            location_coord = CoordTransformManager.getInstance().neh2blhArray(foundStake.getNorth(), foundStake.getEast(), elevation);
                            foundStake.setNorth(location_coord[0]);
                            foundStake.setEast(location_coord[1]);
                            foundStake.setHeight(location_coord[2]);
                        } else {
                            currentPosition.setNorth(northing[0]);
                            currentPosition.setEast(easting[0]);
                        }
                    }
                    stakeValid = true;
                } else {
                    stakeValid = false;
                }
            }
        } else if ((settingOutResult.getMileage() <= startMileage
                || settingOutResult.getMileage() >= endMileage) && SettingOutMode.SETTING_OUT_MODE_STAKE == settingOutMode) {
            double[] fMileage = new double[1], fOffset = new double[1];
            StakeCoordinate fStake = new StakeCoordinate();

            if (RoadNativeFacade.getMileageAndStake(settingOutHandle, easting, northing, fMileage, fOffset, fStake)) {
                settingOutResult.setMileage(fMileage[0]);
            }
            // Cleared for stake mode beyond either end and for every case handled by the final
            // else. Road mode at or beyond either end with a distance of 200,000 or more leaves it
            // unchanged.
            stakeValid = false;
        } else {
            stakeValid = false;
        }

        return settingOutResult;
    }

    /**
     * Returns null while the last design is marked failed. Otherwise it returns the native result
     * for the position, converted and extended by toStakeResult.
     */
    public tagStakeResult getStakeResult(double east, double north, double height) {
        return designFailed ? null : toStakeResult(calculateSettingOut(east, north, height));
    }

    /**
     * Every design path converts CAD points through CadPointConverter before scaling them.
     */
    private GePoint3d convertPoint(GePoint3d point3d) {
        return CadPointConverter.convert(point3d);
    }

    /**
     * Does nothing unless fillPolyCurve is true. Otherwise it scales each vertex with
     * OdaCoordinateTransformer, feeds it to OdaCadHelper and then sets the helper's closed flag.
     */
    private static void addLinePointsToCoords(Boolean fillPolyCurve, CadPolyLine polyLine) {
        if (fillPolyCurve) {
            for (GePoint3d point3d : polyLine.getPoints()) {
                OdaCoordinateTransformer.instance.scalePoint3d(point3d);
                Coordinate coordinate = new Coordinate(point3d.getX(), point3d.getY(), point3d.getZ());
                OdaCadHelper.instance.addVertex(coordinate);
            }
            OdaCadHelper.instance.setClosed(polyLine.isClosed());
        }
    }

    /**
     * Stores the geographic form of a target point. With AR open and the road ready, the existing
     * array is refilled, or recreated if null. Otherwise a new array is made when the last draw
     * produced drawing points. With neither, the field becomes null.
     */
    private void updateArPosition(double east, double north, double height) {
        //启用了AR
        if (ARManager.getInstance().isArOpen() && roadReady) {
            if (arCoordinates == null) arCoordinates = new double[3];
            double[] localPoint = CoordTransformManager.getInstance().neh2blhArray(east, north, height);
            arCoordinates[0] = localPoint[0];
            arCoordinates[1] = localPoint[1];
            arCoordinates[2] = localPoint[2];
        } else if (drawingPoints != null && !drawingPoints.isEmpty()) {
            arCoordinates = new double[3];
            double[] localPoint = CoordTransformManager.getInstance().neh2blhArray(east, north, height);
            arCoordinates[0] = localPoint[0];
            arCoordinates[1] = localPoint[1];
            arCoordinates[2] = localPoint[2];
        } else {
            arCoordinates = null;
        }
    }

    public boolean isClosedCurve() {
        return closedCurve;
    }

    public boolean isDesignFailed() {
        return designFailed;
    }

    public boolean isRoadReady() {
        return roadReady;
    }

    /**
     * Turns 3D vertices into vertical curves. Each vertex with a finite non-zero height is
     * converted if requested, scaled, and projected onto the road. A radius-0 vertical curve is
     * added at the projected mileage with the vertex height and element index; vertices that fail
     * to project are skipped.
     */
    public void addVerticalCurves(List<GePoint3d> arrPoints, boolean transform) {
        for (var index = 0; index < arrPoints.size(); index = index + 1) {
            GePoint3d pnt = arrPoints.get(index);
            if (Double.isNaN(pnt.getZ()) || Double.isInfinite(pnt.getZ()) || pnt.getZ() == 0.0)
                continue;
            if (transform)
                pnt = convertPoint(pnt);
            OdaCoordinateTransformer.instance.scalePoint3d(pnt);
            double[] stakeNo = new double[1];
            double[] distance = new double[1];
            int[] elementIndex = new int[1];
            if (projectToRoad(pnt.getY(), pnt.getX(), stakeNo, distance, elementIndex)) {
                VerticalCurve nearestVertical = new VerticalCurve();
                nearestVertical.setMileage(stakeNo[0]);
                nearestVertical.setHeight(pnt.getZ());
                nearestVertical.setRadius(0);
                nearestVertical.setIndex(elementIndex[0]);
                RoadDesignManager.getInstance().addVerticalCurve(nearestVertical);
            }
        }
    }

    /**
     * True while RoadDesignManager holds a road handle; release resets the manager.
     */
    public boolean hasRoad() {
        return RoadDesignManager.getInstance().getRoadHandle() != null;
    }

    public boolean isShowMarkers() {
        return showStakeMarkers;
    }

    public boolean isStakeValid() {
        return stakeValid;
    }

    /**
     * Builds curveCoordinates from a stake list. Each stake is followed by points every 4 units
     * toward the next, and every point then goes through CoordTransformHelper.inverseTransformCopy
     * with z forced to 0. Two stakes 10 apart give 4 points: the first stake, points at 4 and 8,
     * then the second stake. The inserted points carry no height or name.
     */
    public void buildCurveFromStakes(List<StakeCoordinate> stakeCoordinates) {
        curveCoordinates.clear();
        VectorDrawingPoint tmpcadPoints = new VectorDrawingPoint();
        for (int i = 0; i < stakeCoordinates.size(); i++) {
            DrawingPoint drawingPoint = new DrawingPoint();
            drawingPoint.setEast(stakeCoordinates.get(i).getEast());
            drawingPoint.setNorth(stakeCoordinates.get(i).getNorth());
            drawingPoint.setHeight(stakeCoordinates.get(i).getHeight());
            drawingPoint.setName(stakeCoordinates.get(i).getName());
            tmpcadPoints.add(drawingPoint);
            if (i <= stakeCoordinates.size() - 2) {
                DrawingPoint drawingPoint2 = new DrawingPoint();
                drawingPoint2.setEast(stakeCoordinates.get(i + 1).getEast());
                drawingPoint2.setNorth(stakeCoordinates.get(i + 1).getNorth());
                drawingPoint2.setHeight(stakeCoordinates.get(i + 1).getHeight());
                drawingPoint2.setName(stakeCoordinates.get(i + 1).getName());
                addIntermediatePoints(drawingPoint, drawingPoint2, 4f, tmpcadPoints);
            }
        }
        for (DrawingPoint temp : tmpcadPoints) {
            Coordinate coordinate = new Coordinate(temp.getEast(), temp.getNorth(), 0.0);
            var transform = CoordTransformHelper.inverseTransformCopy(coordinate);
            transform.z = 0;
            curveCoordinates.add(transform);
        }
        new StringBuilder().append(tmpcadPoints.size()).append("").toString();
    }

    /**
     * Appends points on the straight line from start toward end, at multiples of stepSize strictly
     * below the distance; neither end is added. The bearing is measured clockwise from north,
     * since atan2 takes the east difference first. A distance of 10 with step 4 adds points at 4
     * and 8; a distance of exactly 8 adds only the point at 4.
     */
    public void addIntermediatePoints(DrawingPoint start, DrawingPoint end, double stepSize, VectorDrawingPoint points) {
        // 计算起点到终点的距离
        double distance = GeoUtils.distance2D(start.getNorth(), start.getEast(), end.getNorth(), end.getEast());
        double angle = Math.atan2(end.getEast() - start.getEast(), end.getNorth() - start.getNorth()) * 180 / Math.PI;
        angle = angle < 0 ? angle + 360 : angle;
        // 每隔 stepSize 插入一个点
        for (double i = stepSize; i < distance; i += stepSize) {
            // ratio is the absolute distance from start, not a fraction of the segment.
            double ratio = i;
            double angleRad = Math.toRadians(angle);

            DrawingPoint intermediatePoint = new DrawingPoint();
            intermediatePoint.setNorth(start.getNorth() + ratio * Math.cos(angleRad));
            intermediatePoint.setEast(start.getEast() + ratio * Math.sin(angleRad));
            points.add(intermediatePoint);
        }
    }


    /**
     * 裁剪线段到边界
     *
     * @param startPoint 起始点
     * @param endPoint   结束点
     * @param canvas     屏幕长宽信息
     * @return 线段与边界无交点时返回 false
     */
    public boolean clipToRect(double[] startPoint, double[] endPoint, double[] canvas) {
        // A rectangle array whose length is not 4, or any NaN or infinite value, returns true with
        // the points unchanged. The rectangle is read as [minX, minY, maxX, maxY].
        if (canvas.length != 4) return true;

        // 含 NaN 或无穷值时不裁剪
        for (double v : startPoint) {
            if (Double.isNaN(v) || Double.isInfinite(v))
                return true;
        }

        for (double v : endPoint) {
            if (Double.isNaN(v) || Double.isInfinite(v))
                return true;
        }

        for (double v : canvas) {
            if (Double.isNaN(v) || Double.isInfinite(v))
                return true;
        }

        // When both ends lie inside or on the rectangle, the segment is kept as is.
        if (startPoint[0] >= canvas[0] && startPoint[1] >= canvas[1] && startPoint[0] <= canvas[2] && startPoint[1] <= canvas[3]
                && endPoint[0] >= canvas[0] && endPoint[1] >= canvas[1] && endPoint[0] <= canvas[2] && endPoint[1] <= canvas[3]) {
            return true;
        } else {
            GeometryFactory geometryFactory = new GeometryFactory();
            LineString lineString = geometryFactory.createLineString(new Coordinate[]{
                    new Coordinate(startPoint[0], startPoint[1]),
                    new Coordinate(endPoint[0], endPoint[1])
            });

            Polygon polygon = geometryFactory.createPolygon(new Coordinate[]{
                    new Coordinate(canvas[0], canvas[1]),
                    new Coordinate(canvas[2], canvas[1]),
                    new Coordinate(canvas[2], canvas[3]),
                    new Coordinate(canvas[0], canvas[3]),
                    new Coordinate(canvas[0], canvas[1])
            });

            // 裁剪线段
            OverlayOp overlayNg = new OverlayOp(lineString, polygon);

            try {
                Geometry intersectionGeometry = overlayNg.getResultGeometry(OverlayOp.INTERSECTION);

                if (!intersectionGeometry.isEmpty()) {

                    Coordinate[] coordinate = intersectionGeometry.getCoordinates();

                    // The first two coordinates of the intersection become the new ends. A
                    // non-empty result with a single coordinate still returns true but changes
                    // nothing.
                    if (coordinate.length >= 2) {
                        startPoint[0] = coordinate[0].getX();
                        startPoint[1] = coordinate[0].getY();
                        endPoint[0] = coordinate[1].getX();
                        endPoint[1] = coordinate[1].getY();
                    }

                    return true;
                }
            } catch (Exception ex) {
            }
            // Reached when the segment misses the rectangle or JTS throws; the points are left
            // unchanged.
            return false;
        }
    }

    /**
     * The 1E10 distance keeps draw from showing the guide line, which needs a distance under
     * 2,000,000, until a real result arrives.
     */
    public void resetSettingOutResult() {
        settingOutResult = new SettingOutResult();
        settingOutResult.setDistance(1E10);
    }


    /**
     * Mutable (east, north) pair returned by offsetPoint. As an inner class, each instance holds a
     * reference to this manager.
     */
    public class PlanePoint {
        double east;
        double north;

        public PlanePoint(double east, double north) {
            this.east = east;
            this.north = north;
        }
    }

    /**
     * Adds the road elements for one polyline vertex; when reversing, index maps to vertex count −
     * 1 − index. The segment runs to the next vertex, or in reverse to the previous one, whose
     * bulge then describes it. Closed polylines wrap at the ends, and an open end adds nothing. A
     * bulge above 0.001 with a positive radius becomes a circular element, otherwise a line
     * element. The first vertex in design order also adds the starting point element.
     */
    public void designSegment(CadPolyLine polyLine, int index, boolean isReverse) {
        double bulge, arcLength;
        double[] arc;
        double startAngle;
        Element roadElement;
        GePoint3d nextPoint = null;

        long mappedIndex;
        mappedIndex = isReverse ? polyLine.getNumVerts() - 1 - index : index;
        var point = convertPoint(polyLine.getPointAt(mappedIndex));
        OdaCoordinateTransformer.instance.scalePoint3d(point);

        if (isReverse) {
            if (mappedIndex > 0) {
                nextPoint = convertPoint(polyLine.getPointAt(mappedIndex - 1));
                OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);

                bulge = polyLine.getBulgeAt(mappedIndex - 1);
            } else {

                // In reverse, vertex 0 of a closed polyline closes back to the last vertex with a
                // bulge of 0, so that closing segment is straight.
                if (polyLine.isClosed()) {
                    nextPoint = polyLine.getPointAt(polyLine.getNumVerts() - 1);

                    nextPoint = convertPoint(nextPoint);
                    OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);
                }
                bulge = 0.0;

            }
        } else {
            bulge = polyLine.getBulgeAt(mappedIndex);
            if (mappedIndex + 1 < polyLine.getNumVerts()) {
                nextPoint = convertPoint(polyLine.getPointAt(mappedIndex + 1));
                OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);
            } else if (polyLine.isClosed()) {
                nextPoint = new GePoint3d();
                polyLine.getStartPoint(nextPoint);
                nextPoint = convertPoint(nextPoint);
                OdaCoordinateTransformer.instance.scalePoint3d(nextPoint);
            }
        }
        if (nextPoint == null)
            return;
        arc = null;
        if (Math.abs(bulge) > 0.001) {
            if (isReverse) {
                // In reverse, the arc is still computed in the polyline's own direction, from the
                // next point to this one, and the turn sense is flipped below instead.
                arc = ScFunction.calcArc(nextPoint.getX(), nextPoint.getY(), point.getX(), point.getY(), bulge);
            } else {
                arc = ScFunction.calcArc(point.getX(), point.getY(), nextPoint.getX(), nextPoint.getY(), bulge);
            }
        }

        boolean isFirstVertex;
        if (isReverse) {
            isFirstVertex = (mappedIndex == polyLine.getNumVerts() - 1);
        } else {
            isFirstVertex = (mappedIndex == 0);
        }

        if (Math.abs(bulge) > 0.001 && arc != null && arc[2] > 0.0) {
            GePoint3d dRadius = new GePoint3d(arc[0], arc[1], 0);
            startAngle = GeoUtils.calculateAzimuth(point.getY(), point.getX(), dRadius.getY(), dRadius.getX());
            boolean isClockwise = false;

            // The tangent azimuth is the azimuth to the center turned by 90°: +90 for a positive
            // bulge, and −90 with the clockwise flag otherwise. In reverse the sign test is
            // inverted. If calculateAzimuth gives 90 toward the center, a positive forward bulge
            // yields 180.
            if (isReverse ? !(bulge > 0) : bulge > 0) {
                startAngle += 90;
            } else {
                startAngle -= 90;
                isClockwise = true;
            }

            if (startAngle < 0) {
                startAngle += 360;
            }
            if (startAngle > 360) {
                startAngle -= 360;
            }

            if (isFirstVertex) {
                roadElement = new Element();
                roadElement.setNorth(point.getY());
                roadElement.setEast(point.getX());
                roadElement.setAzimuth(startAngle);
                roadElement.setType(Element.ElementType.ELEMENT_TYPE_POINT);
                RoadDesignManager.getInstance().addElement(roadElement);
            }

            // The span is folded into 0–2π and made non-negative. A span of −π/2 becomes 3π/2, so
            // at radius 4 the length is about 18.85.
            double span = arc[4] - arc[3];
            if (span < 0) {
                span += 2 * Math.PI;
            }
            if (span > 2 * Math.PI) {
                span -= 2 * Math.PI;
            }

            span = Math.abs(span);
            arcLength = span * arc[2];

            // A zero length or radius adds nothing, though the starting point element may already
            // have been added above.
            if (arcLength <= 0 || arc[2] <= 0) {
                return;
            }
            roadElement = new Element();
            roadElement.setLength(arcLength);
            roadElement.setDirection(isClockwise);
            roadElement.setModified(1);
            roadElement.setAzimuth(startAngle);
            roadElement.setStartRadius(arc[2]);
            roadElement.setType(Element.ElementType.ELEMENT_TYPE_CIRCLE);
            RoadDesignManager.getInstance().addElement(roadElement);
        } else {
            if (isFirstVertex) {
                startAngle = GeoUtils.calculateAzimuth(point.getY(), point.getX(), nextPoint.getY(), nextPoint.getX());
                roadElement = new Element();
                roadElement.setNorth(point.getY());
                roadElement.setEast(point.getX());
                roadElement.setAzimuth(startAngle);
                roadElement.setType(Element.ElementType.ELEMENT_TYPE_POINT);
                RoadDesignManager.getInstance().addElement(roadElement);
            }

            // The line element takes the chord's azimuth and length to the next point.
            startAngle = GeoUtils.calculateAzimuth(point.getY(), point.getX(), nextPoint.getY(), nextPoint.getX());
            arcLength = GeoUtils.distance2D(nextPoint.getY(), nextPoint.getX(), point.getY(), point.getX());

            roadElement = new Element();
            roadElement.setLength(arcLength);
            roadElement.setAzimuth(startAngle);
            roadElement.setModified(1);
            roadElement.setType(Element.ElementType.ELEMENT_TYPE_LINE);
            RoadDesignManager.getInstance().addElement(roadElement);
        }
    }

    /**
     * Index 2 gives black vertex labels; every other index gives white.
     */
    public void setTextColor(int backgroundViewColorIndex) {
        if (backgroundViewColorIndex != 2) {
            textPaint.setColor(Color.WHITE);
        } else {
            textPaint.setColor(Color.BLACK);
        }
    }

    /**
     * Converts a screen box to map bounds. The box is a square from the negative of the larger
     * margin out to the canvas diagonal. A 1080 × 1920 canvas has a diagonal of 2202 and margins
     * of 561 and 141, so the box runs from (−561, −561) to (2202, 2202). Both corners go through
     * screenToRealWorldCoordinate and scaleZByX. Min and max are then taken per axis, so the
     * bounds are ordered whatever the screen-to-map orientation.
     */
    private void computeViewBounds(double[] minX, double[] minY, double[] maxX, double[] maxY, Canvas canvas) {
        int diagonal = (int) Math.sqrt(Math.pow(canvas.getWidth(), 2) + Math.pow(canvas.getHeight(), 2));
        int startX = -((diagonal - canvas.getWidth()) / 2);
        int startY = -((diagonal - canvas.getHeight()) / 2);
        int[] screenCoords = new int[]{Math.min(startX, startY), Math.min(startX, startY), diagonal, diagonal};
        OdaCoordinateTransformer odaCoordinateTransformer = OdaCoordinateTransformer.instance;
        Coordinate screenMinPnt = odaCoordinateTransformer.screenToRealWorldCoordinate(screenCoords[0], screenCoords[1]);
        Coordinate screenMaxPnt = odaCoordinateTransformer.screenToRealWorldCoordinate(screenCoords[2], screenCoords[3]);
        odaCoordinateTransformer.scaleZByX(screenMinPnt);
        odaCoordinateTransformer.scaleZByX(screenMaxPnt);
        minY[0] = Math.min(screenMinPnt.getY(), screenMaxPnt.getY());
        minX[0] = Math.min(screenMinPnt.getX(), screenMaxPnt.getX());
        maxY[0] = Math.max(screenMinPnt.getY(), screenMaxPnt.getY());
        maxX[0] = Math.max(screenMinPnt.getX(), screenMaxPnt.getX());
    }

    /**
     * Moves a point by offset, square to an azimuth, with positive offsets going to its right.
     * Direction 0 with offset 5 moves the point 5 east, and direction 90 moves it 5 south. An
     * offset of 0 returns the same coordinates.
     */
    public PlanePoint offsetPoint(PlanePoint center, double direction, double offset) {
        direction = 90 - direction;

        double dir = Math.toRadians(direction);
        double offx = Math.sin(dir) * offset;
        double offy = -Math.cos(dir) * offset;
        double dEast = center.east + offx, dNorth = center.north + offy;
        return new PlanePoint(dEast, dNorth);
    }

    /**
     * Line style set in the constructor; it draws the alignment and is passed to the NODE marker
     * helper.
     */
    private LineSymbol symbolRenderer = new LineSymbol();
    /**
     * Text style for NODE markers; initResources sets its colour from the background index.
     */
    private TextSymbol symbolStyle;

    /**
     * Runs on the thread pool from draw. It densifies that draw's drawingPoints every 4 units and
     * converts each point to geographic coordinates. x takes the second element of the result and
     * y the first.
     */
    private synchronized void rebuildCurveCoordinates(VectorDrawingPoint drawingPoints) {
        curveCoordinates.clear();
        // A null or empty list leaves curveCoordinates empty, because it was cleared first.
        if (drawingPoints == null || drawingPoints.size() == 0) return;
        // 增加铺设的密度
        VectorDrawingPoint tmpcadPoints = new VectorDrawingPoint();
        for (int i = 0; i < drawingPoints.size(); i++) {
            DrawingPoint drawingPoint = drawingPoints.get(i);
            tmpcadPoints.add(drawingPoint);
            // Each point is followed by points every 4 units toward the next; the last point adds
            // none.
            if (i <= drawingPoints.size() - 2) {
                DrawingPoint drawingPoint2 = drawingPoints.get(i + 1);
                addIntermediatePoints(drawingPoint, drawingPoint2, 4f, tmpcadPoints);
            }
        }
        for (DrawingPoint temp : tmpcadPoints) {
            double lat_lng[] = CoordTransformManager.getInstance().neh2blhArray(temp.getNorth(), temp.getEast(), 0.0);
            Coordinate coord = new Coordinate(lat_lng[1], lat_lng[0], 0.0);
            curveCoordinates.add(coord);
        }
        new StringBuilder().append(tmpcadPoints.size()).append("").toString();
    }


    /**
     * Only asks RoadDesignManager to save the road file; nothing in this class is cleared.
     */
    public void clearSurvey() {
        RoadDesignManager.getInstance().saveRoadFile();
    }

    /**
     * Rebuilds curveCoordinates as an arc through the stakes. Stakes with a curve-point mark, an
     * empty mark or JZ are gathered in native order, and with fewer than three nothing changes.
     * The circle through the first three gives the center. buildArcStakes samples from the first
     * gathered stake to the last, and each sample goes through
     * CoordTransformHelper.inverseTransformCopy with z set to 0.
     */
    public void buildArcCurve() {
        List<StakeCoordinate> tmpStakes = new ArrayList<>();
        double roadMileage = 0.0;
        for (int i = 0; i < RoadNativeFacade.getStakeCount(settingOutHandle); i++) {
            StakeCoordinate stakeCoordinate = new StakeCoordinate();
            RoadNativeFacade.getStake(settingOutHandle, i, stakeCoordinate);
            roadMileage = RoadNativeFacade.getRoadMileage(roadHandle, new double[1]);
            if ((stakeCoordinate.getMark().equalsIgnoreCase("QD") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZD") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZH") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("HZ") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("HY") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("YH") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZY") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("YZ") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("HH") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("YY") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZZ") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("QZ"))) {
                tmpStakes.add(stakeCoordinate);
            } else {
                if (stakeCoordinate.getMark().isEmpty()) {
                    tmpStakes.add(stakeCoordinate);
                } else if (stakeCoordinate.getMark().equalsIgnoreCase("JZ")) {
                    tmpStakes.add(stakeCoordinate);
                }
            }
        }
        if (tmpStakes.size() < 3) return;
        double x1 = tmpStakes.get(0).getEast();
        double y1 = tmpStakes.get(0).getNorth();
        double x2 = tmpStakes.get(1).getEast();
        double y2 = tmpStakes.get(1).getNorth();
        double x3 = tmpStakes.get(2).getEast();
        double y3 = tmpStakes.get(2).getNorth();

        // 三点求外接圆圆心
        double a1 = (x2 - x1) * 2.0;
        double b1 = (y2 - y1) * 2.0;
        double x2Square = x2 * x2;
        double y2Square = y2 * y2;
        double c1 = x2Square + y2Square - x1 * x1 - y1 * y1;
        double a2 = (x3 - x2) * 2.0;
        double b2 = (y3 - y2) * 2.0;
        double c2 = x3 * x3 + y3 * y3 - x2Square - y2Square;
        // Cramer's rule on the two perpendicular-bisector equations a·x + b·y = c. For stakes
        // (0,0), (2,0) and (0,2) this gives a1 = 4, b1 = 0, c1 = 4, a2 = −4, b2 = 4, c2 = 0 and
        // det = 16, so the center is (1, 1). Collinear stakes give det = 0 and a center that is
        // not finite.
        double det = a1 * b2 - a2 * b1;
        // One segment per half unit of road mileage, kept between 8 and 60: a mileage of 12 gives
        // 24, 2 gives 8 and 100 gives 60.
        int totalSegments = Math.min(60, (int) Math.max(8.0, Math.floor(Math.abs(roadMileage / 0.5))));

        StakeCoordinate centerPoint = new StakeCoordinate();
        StakeCoordinate startPoint = tmpStakes.get(0);
        StakeCoordinate endPoint = tmpStakes.get(tmpStakes.size() - 1);
        centerPoint.setEast((b2 * c1 - b1 * c2) / det);
        centerPoint.setNorth((a1 * c2 - a2 * c1) / det);

        List<StakeCoordinate> arcStakes = buildArcStakes(centerPoint, startPoint, endPoint, totalSegments);

        curveCoordinates.clear();
        VectorDrawingPoint tmpcadPoints = new VectorDrawingPoint();
        for (int i = 0; i < arcStakes.size(); i++) {
            DrawingPoint drawingPoint = new DrawingPoint();
            drawingPoint.setEast(arcStakes.get(i).getEast());
            drawingPoint.setNorth(arcStakes.get(i).getNorth());
            drawingPoint.setHeight(arcStakes.get(i).getHeight());
            drawingPoint.setName(arcStakes.get(i).getName());
            tmpcadPoints.add(drawingPoint);
        }
        for (DrawingPoint temp : tmpcadPoints) {
            Coordinate coordinate = new Coordinate(temp.getEast(), temp.getNorth(), 0.0);
            var transform = CoordTransformHelper.inverseTransformCopy(coordinate);
            transform.z = 0;
            curveCoordinates.add(transform);
        }
        new StringBuilder().append(tmpcadPoints.size()).append("").toString();
    }

    /**
     * Rebuilds curveCoordinates as a full circle. It gathers stakes as buildArcCurve does and
     * requires three, but uses only the first two, as the ends of a diameter. The center is their
     * midpoint and the radius is half their distance. The samples go through
     * CoordTransformHelper.inverseTransformCopy with z set to 0.
     */
    public void buildCircleCurve() {
        List<StakeCoordinate> tmpStakes = new ArrayList<>();
        for (int i = 0; i < RoadNativeFacade.getStakeCount(settingOutHandle); i++) {
            StakeCoordinate stakeCoordinate = new StakeCoordinate();
            RoadNativeFacade.getStake(settingOutHandle, i, stakeCoordinate);
            if ((stakeCoordinate.getMark().equalsIgnoreCase("QD") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZD") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZH") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("HZ") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("HY") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("YH") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZY") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("YZ") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("HH") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("YY") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("ZZ") ||
                    stakeCoordinate.getMark().equalsIgnoreCase("QZ"))) {
                tmpStakes.add(stakeCoordinate);
            } else {
                if (stakeCoordinate.getMark().isEmpty()) {
                    tmpStakes.add(stakeCoordinate);
                } else if (stakeCoordinate.getMark().equalsIgnoreCase("JZ")) {
                    tmpStakes.add(stakeCoordinate);
                }
            }
        }
        if (tmpStakes.size() < 3) return;
        double y1 = tmpStakes.get(0).getEast();
        double x1 = tmpStakes.get(0).getNorth();
        double y2 = tmpStakes.get(1).getEast();
        double x2 = tmpStakes.get(1).getNorth();

        double centerEast = (y1 + y2) / 2.0;
        double centerNorth = (x1 + x2) / 2.0;
        double[] excircle = {centerEast, centerNorth};
        double circleRadius = distanceBetween(excircle[0], excircle[1], tmpStakes.get(0).getEast(), tmpStakes.get(0).getNorth());

        StakeCoordinate centerPoint = new StakeCoordinate();
        centerPoint.setEast(excircle[0]);
        centerPoint.setNorth(excircle[1]);

        double scanStep = 0.5;
        double totalLength = 2 * Math.PI * circleRadius;
        // One segment per 0.5 of circumference, kept between 18 and 60. Radius 1 gives 12, raised
        // to 18; radius 10 gives 125, capped at 60. buildCircleStakes then returns one extra point
        // to close the ring.
        int totalSegments = (int) (totalLength / scanStep);
        totalSegments = Math.max(2 * 9, totalSegments);
        totalSegments = Math.min(60, totalSegments);

        List<StakeCoordinate> arcStakes = buildCircleStakes(centerPoint, circleRadius, totalSegments);

        curveCoordinates.clear();
        VectorDrawingPoint tmpcadPoints = new VectorDrawingPoint();
        for (int i = 0; i < arcStakes.size(); i++) {
            DrawingPoint drawingPoint = new DrawingPoint();
            drawingPoint.setEast(arcStakes.get(i).getEast());
            drawingPoint.setNorth(arcStakes.get(i).getNorth());
            drawingPoint.setHeight(arcStakes.get(i).getHeight());
            drawingPoint.setName(arcStakes.get(i).getName());
            tmpcadPoints.add(drawingPoint);
        }
        for (DrawingPoint temp : tmpcadPoints) {
            Coordinate coordinate = new Coordinate(temp.getEast(), temp.getNorth(), 0.0);
            var transform = CoordTransformHelper.inverseTransformCopy(coordinate);
            transform.z = 0;
            curveCoordinates.add(transform);
        }
        new StringBuilder().append(tmpcadPoints.size()).append("").toString();
    }

    /**
     * Circle center through three points, found where the perpendicular bisectors of AB and BC
     * cross, written with slopes. For (0,0), (2,2) and (4,0) the slopes are 1 and −1, and the
     * bisectors have slopes −1 and 1 through (1,1) and (3,1), so they meet at (2, 0). A horizontal
     * chord makes its bisector slope infinite, and collinear points make the bisectors parallel;
     * either way the result is not finite.
     */
    public static double[] circumcenter(double x1, double y1, double x2, double y2, double x3, double y3) {
        // 计算AB和BC的斜率
        double k1 = (y2 - y1) / (x2 - x1);
        double k2 = (y3 - y2) / (x3 - x2);

        // 中点坐标
        double x12 = (x1 + x2) / 2;
        double y12 = (y1 + y2) / 2;
        double x23 = (x2 + x3) / 2;
        double y23 = (y2 + y3) / 2;

        // 中垂线斜率
        double kA = -1 / k1;
        double kB = -1 / k2;

        // 中垂线方程：y = kA * (x - x12) + y12 => A交点
        // y = kB * (x - x23) + y23 => B交点
        // 联立求解

        double x = (kA * x12 - kB * x23 + y23 - y12) / (kA - kB);
        double y = kA * (x - x12) + y12;

        return new double[]{x, y};
    }


}
