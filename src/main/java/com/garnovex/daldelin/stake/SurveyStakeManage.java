/*
 * Drives stake-out guidance on the map from a single shared instance. For each position,
 * updateStakeResult asks StakeCurveManager (point data) or LineStakeManage (line data) for the
 * offset to the target and keeps that position and result. It may also zoom the map, sounds once
 * on entering the prompt distance and feeds the distance to a BuzzerController. draw renders that
 * same state: a marker at the target, a clipped guide line, a red out-of-range hint and prompt
 * circles. setStakeType picks the data type both methods switch on, and loadBitmap must run before
 * draw reaches the marker.
 */
package com.garnovex.daldelin.stake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;

import com.garnovex.core.geom.Bounds;
import com.garnovex.curvelib.eDataType;
import com.garnovex.curvelib.eFileError;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.daldelin.survey.SoundEffectPlayer;
import app.project.ProjectManager;

import java.io.File;
import java.util.Timer;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;

public class SurveyStakeManage  {

    public enum SurveyStakeType {
        SurveyStakeType_Point,
        SurveyStakeType_Line_Pile,
        SurveyStakeType_Line,
        SurveyStakeType_Null,
    }

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SurveyStakeManage instance;

    private static BuzzerController stakeFilter;

    private tagStakeResult stakeResult = null;
    private boolean stakeLocked = false;
    private SurveyStakeType stakeType = SurveyStakeType.SurveyStakeType_Null;

    private Timer timer;

    private static GeometryFactory geometryFactory;

    private double promptDistance = 0;

    private final Paint bitmapPaint = new Paint();

    private final Path path = new Path();
    private final PathEffect dashEffect = new DashPathEffect(new float[]{5, 6}, 1);

    private boolean showStakeLine = true;
    private boolean promptEnabled = true;

    private eDataType dataType = eDataType.SCD_STAKEOUT_DATA_TYPE_NULL;

    private Paint linePaint = new Paint();
    private Bitmap bitmap = null;

    private double originX = 0;
    private double originY = 0;

    /**
     * Builds the instance once under the class lock, creating the static geometry factory and
     * buzzer controller there too. The starting distance of 1e10 is above the 2,000,000 limit in
     * draw, so no target is drawn before the first successful update.
     */
    public static SurveyStakeManage getInstance() {
        if (instance == null) {
            synchronized (SurveyStakeManage.class) {
                if (instance == null) {
                    SurveyStakeManage manage = new SurveyStakeManage();
                    manage.stakeResult = new tagStakeResult();
                    manage.stakeResult.setDistance(10000000000.0);
                    geometryFactory = new GeometryFactory();
                    stakeFilter = new BuzzerController();
                    instance = manage;
                }
            }
        }
        return instance;
    }

    /**
     * Decodes the marker only on the first call and sets up the dashed black stroke; later calls
     * with another resource ID change nothing.
     */
    public void loadBitmap(Resources res, int bitmapResID) {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(res, bitmapResID);
            linePaint.setStrokeWidth(2);
            linePaint.setColor(Color.BLACK);
            linePaint.setStyle(Paint.Style.STROKE);

            PathEffect dashEffect = new DashPathEffect(new float[]{5, 3}, 1);
            linePaint.setPathEffect(dashEffect);
        }
    }

    /**
     * POINT data always goes on to the target drawing, adding the line and its pile points for
     * Line_Pile. LINE data draws the line and goes on only when locked or when isConnectBradeLio
     * is false. NULL data draws nothing.
     */
    public void draw(RendererContext ctx) {
        switch (dataType) {
            case SCD_STAKEOUT_DATA_TYPE_POINT: {
                if(stakeType == SurveyStakeType.SurveyStakeType_Line_Pile) {
                    LineStakeManage.getInstance().draw(ctx);
                    StakeCurveManager.getInstance().drawStakePoints(ctx);
                }
                else if(stakeType == SurveyStakeType.SurveyStakeType_Point) {

                }
                break;
            }
            case SCD_STAKEOUT_DATA_TYPE_LINE: {
                LineStakeManage.getInstance().draw(ctx);
                if (isStakeLocked() || !DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                    break;
                } else {
                    return;
                }
            }
            default: {
                return;
            }
        }

        // The 1e10 distance from a reset or a failed update ends drawing here.
        if (stakeResult == null || stakeResult.getDistance() >= 2_000_000) {
            return;
        }

        // originX/originY and the result's detalN/detalE come from the last updateStakeResult, so
        // the target is the position plus the offset.
        double[] ogtWorldPos = {originX, originY};
        float[] ogtPos = MapCoordUtils.nehToScreen(ctx, ogtWorldPos);

        double[] destWorldPos = {originX + stakeResult.getDetalN(), originY + stakeResult.getDetalE()};
        float[] destPos = MapCoordUtils.nehToScreen(ctx, destWorldPos);

        Canvas cas = ctx.getCanvas();
        // Centres the marker horizontally and puts the point three quarters down its height on the
        // target: a 40×40 bitmap is drawn from (x-20, y-30).
        cas.drawBitmap(this.bitmap, destPos[0] - this.bitmap.getWidth() / 2.0f, destPos[1] - this.bitmap.getHeight() * 3 / 4.0f, bitmapPaint);

        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);

        path.rewind();
        Rect bound = ctx.getCanvas().getClipBounds();

        // 将当前位置到放样点的连线裁剪到画布可见范围内
        LineString ls = geometryFactory.createLineString(new Coordinate[]{new Coordinate(ogtPos[0], ogtPos[1]),
                new Coordinate(destPos[0], destPos[1])});
        Geometry temp = geometryFactory.createPolygon(new Coordinate[]{new Coordinate(bound.left, bound.top),
                new Coordinate(bound.left, bound.bottom),
                new Coordinate(bound.right, bound.bottom),
                new Coordinate(bound.right, bound.top),
                new Coordinate(bound.left, bound.top)});
        // Intersecting with the clip rectangle keeps only the visible part; when the segment lies
        // wholly outside, the result has no coordinates, the path stays empty and nothing is
        // stroked.
        Coordinate[] newPoints = ls.intersection(temp).getCoordinates();
        if (newPoints.length == 2) {
            path.moveTo((float) newPoints[0].x, (float) newPoints[0].y);
            path.lineTo((float) newPoints[1].x, (float) newPoints[1].y);
        }

        if (showStakeLine) {
            ctx.getCanvas().drawPath(path, linePaint);
        }

        // The red hint runs to the target from the line's start when the current distance is
        // negative, otherwise from its end, at width 5.
        boolean bHintRed = LineStakeManage.getInstance().isOutOfRange();
        if (bHintRed && dataType == eDataType.SCD_STAKEOUT_DATA_TYPE_LINE) {
            path.rewind();
            float[] hintPos;
            if (LineStakeManage.getInstance().getCurrentDistance() < 0) {
                hintPos = MapCoordUtils.nehToScreen(ctx, LineStakeManage.getInstance().getStartRawCoord());
            } else {
                hintPos = MapCoordUtils.nehToScreen(ctx, LineStakeManage.getInstance().getEndRawCoord());
            }
            path.moveTo(hintPos[0], hintPos[1]);
            path.lineTo(destPos[0], destPos[1]);
            linePaint.setStrokeWidth(5);
            linePaint.setColor(Color.RED);
            ctx.getCanvas().drawPath(path, linePaint);
        }

        // The radius is promptDistance converted to screen length at the target, so a 90-pixel
        // radius gives circles of 90, 60 and 30. The wider dash is swapped in and the previous
        // effect restored afterwards, so the guide line keeps its own dash.
        if (stakeResult.getDistance() <= promptDistance) {
            float distance = (float) MapCoordUtils.measureScreenDistance(ctx, promptDistance, destWorldPos);

            linePaint.setColor(Color.BLACK);
            linePaint.setStrokeWidth(2);
            linePaint.setStyle(Paint.Style.STROKE);
            PathEffect effect = linePaint.getPathEffect();
            linePaint.setPathEffect(dashEffect);
            ctx.getCanvas().drawCircle(destPos[0], destPos[1], distance, linePaint);

            linePaint.setStrokeWidth(1);
            ctx.getCanvas().drawCircle(destPos[0], destPos[1], distance * 2 / 3, linePaint);
            ctx.getCanvas().drawCircle(destPos[0], destPos[1], distance / 3, linePaint);
            linePaint.setPathEffect(effect);
        }
    }

    /**
     * Replaces any loaded curve data with this single node and selects it as index 0.
     */
    public void setCurveNode(tagCurveNode node) {
        StakeCurveManager.getInstance().clearFile();
        StakeCurveManager.getInstance().addStakeNodeItem(node);
        StakeCurveManager.getInstance().setIndex(0);
    }

    /**
     * If the default file under the project config dir is missing, both managers are cleared and
     * their empty line data is saved there before openLineFile reads it.
     */
    public void loadDefaultSkeleton() {
        String defaultSkeletonPath = getDefaultSkeletonPath();
        if (defaultSkeletonPath == null || defaultSkeletonPath.trim().isEmpty()) {
            return;
        }

        boolean exists = new File(defaultSkeletonPath).exists();
        if (!exists) {
            clearStakeData();
            saveDefaultSkeleton();
        }

        LineStakeManage.getInstance().openLineFile(defaultSkeletonPath);
    }

    /**
     * 清除放样数据。
     */
    public void clearStakeData() {
        StakeCurveManager.getInstance().clearFile();
        LineStakeManage.getInstance().clearFile();
    }

    public String getDefaultSkeletonPath() {
        return ProjectManager.getInstance().getConfigDir() + "/default.skl";
    }

    /**
     * Creates a result lazily, without the 1e10 distance that getInstance and resetStakeResult
     * set.
     */
    public tagStakeResult getStakeResult() {
        if (stakeResult == null) {
            stakeResult = new tagStakeResult();
        }
        return stakeResult;
    }

    public void saveDefaultSkeleton() {
        LineStakeManage.getInstance().saveLineFile(getDefaultSkeletonPath());
    }

    public boolean isStakeLocked() {
        return stakeLocked;
    }

    /**
     * Restores the "no result" distance and zeroes the stored position, so draw shows no target
     * until the next successful update.
     */
    public void resetStakeResult() {
        stakeResult = new tagStakeResult();
        stakeResult.setDistance(10000000000.0);
        originX = 0;
        originY = 0;
    }

    public void setStakeLocked(boolean stakeLocked) {
        this.stakeLocked = stakeLocked;
    }

    public void setShowStakeLine(boolean showStakeLine) {
        this.showStakeLine = showStakeLine;
    }

    public void setPromptEnabled(boolean promptEnabled) {
        this.promptEnabled = promptEnabled;
    }

    /**
     * True once the sound has played during the current stay inside the prompt distance.
     */
    boolean promptShown = false;

    public void setPromptShown(boolean promptShown) {
        this.promptShown = promptShown;
    }

    public void setDataType(eDataType dataType) {
        this.dataType = dataType;
    }

    /**
     * Line_Pile maps to POINT data, so updateStakeResult computes it with StakeCurveManager but
     * takes the line-stake prompt and zoom settings; Null maps to NULL data.
     */
    public void setStakeType(SurveyStakeType stakeType) {
        this.stakeType = stakeType;
        if(stakeType == SurveyStakeType.SurveyStakeType_Line_Pile) {
            setDataType(eDataType.SCD_STAKEOUT_DATA_TYPE_POINT);
        }
        else if(stakeType == SurveyStakeType.SurveyStakeType_Line) {
            setDataType(eDataType.SCD_STAKEOUT_DATA_TYPE_LINE);
        }
        else if(stakeType == SurveyStakeType.SurveyStakeType_Point) {
            setDataType(eDataType.SCD_STAKEOUT_DATA_TYPE_POINT);
        }
        else{
            setDataType(eDataType.SCD_STAKEOUT_DATA_TYPE_NULL);
        }
    }

    /**
     * Stores the position for draw and sets promptDistance to -1 first, so the NULL data type
     * returns null with no prompt range left over from an earlier call and with stakeResult
     * untouched.
     */
    public tagStakeResult updateStakeResult(double originX, double originY, double originZ, MapView mapView) {
        this.originX = originX;
        this.originY = originY;
        this.promptDistance = -1.0;

        eFileError nResult;
        boolean autoZoom;

        switch (dataType) {
            case SCD_STAKEOUT_DATA_TYPE_POINT: {
                nResult = StakeCurveManager.getInstance().calculateStake(originX, originY, originZ, stakeResult);
                if(stakeType == SurveyStakeType.SurveyStakeType_Line_Pile) {
                    promptDistance = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().getPromptDistance();
                    autoZoom = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().isAutoZoom();
                }
                else {
                    promptDistance = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getPromptDistance();
                    autoZoom = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().isAutoZoom();
                }
                break;
            }
            case SCD_STAKEOUT_DATA_TYPE_LINE: {
                nResult = LineStakeManage.getInstance().calculateStake(originX, originY, originZ, stakeResult);
                promptDistance = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().getPromptDistance();
                autoZoom = SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().isAutoZoom();
                break;
            }
            default: {
                return null;
            }
        }

        // A failed calculation sets the 1e10 distance, which hides the target in draw.
        if (eFileError.SCD_SUCCEED != nResult) {
            stakeResult.setDistance(10000000000.0);
        } else {
            // The zoom box spans the position and the target and is widened by half its size on
            // each side: origin (100, 200) with offset (10, -4) spans x 100–110 and y 196–200,
            // widened to 95–115 and 194–202. Index 0 of each converted point is used as L and
            // index 1 as B. Distances of 0.1 or less skip zooming.
            if (autoZoom && stakeResult.getDistance() > 0.1 && mapView != null) {
                double minX = Math.min(originX, stakeResult.getDetalN() + originX);
                double maxX = Math.max(originX, stakeResult.getDetalN() + originX);
                double minY = Math.min(originY, stakeResult.getDetalE() + originY);
                double maxY = Math.max(originY, stakeResult.getDetalE() + originY);

                double width = Math.abs(maxX - minX);
                double height = Math.abs(maxY - minY);

                double[] minPoint = CoordTransformManager.getInstance().neh2blhArray(minX - width / 2, minY - height / 2, 0);
                double minL = minPoint[0];
                double minB = minPoint[1];
                double[] maxPoint = CoordTransformManager.getInstance().neh2blhArray(maxX + width / 2, maxY + height / 2, 0);
                double maxL = maxPoint[0];
                double maxB = maxPoint[1];


                mapView.zoomToBounds(new Bounds(minB, maxB, minL, maxL));
            }
        }

        // The sound plays once per entry into the prompt range: promptShown stays true until the
        // distance reaches promptDistance again, then resets so the next entry plays. With prompts
        // disabled promptShown is not set, so enabling them inside the range plays on the next
        // update.
        if (stakeResult.getDistance() < promptDistance) {
            if (promptShown || !promptEnabled) {
                //Do nothing
            } else {
                promptShown = true;
                SoundEffectPlayer.getInstance().playSoundZero();
            }
        } else {
            promptShown = false;
        }

        // The buzzer gets every distance, including the 1e10 of a failed calculation.
        stakeFilter.onDistanceChanged(stakeResult.getDistance());

        return stakeResult;
    }

    /**
     * Cancels the timer when one is set and stops the shared buzzer controller that getInstance
     * created.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        stakeFilter.stop();
    }
}
