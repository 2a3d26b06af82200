/*
 * A singleton that computes stake-out guidance from the current position, either to one of the
 * inherited polylines or to a single stake point, and draws the result on the map canvas. stake()
 * passes a position to computeStake, which fills the shared stakeResult, plays a one-shot sound
 * when the target comes within the configured prompt distance, and forwards the distance to the
 * buzzer. draw() later reads the same result and base coordinates to place the icon and the prompt
 * rings. getInstance must run first, because it also creates the static point manager and buzzer
 * that the other methods use.
 */
package com.garnovex.daldelin.oda.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;

import com.garnovex.cadmap.CadMap;
import com.garnovex.curvelib.CStakeLineManage;
import com.garnovex.curvelib.CStakePointManage;
import com.garnovex.curvelib.eFileError;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.stake.BuzzerController;
import com.garnovex.daldelin.survey.SoundEffectPlayer;

import org.locationtech.jts.geom.Coordinate;

public class CadStakeManager extends CStakeLineManage {
    public static final String TAG = "CadStakeManager";


    /**
     * Holds the single stake point used in curve mode. It is created in getInstance together with
     * the singleton.
     */
    private static CStakePointManage pointManager;

    private static CadStakeManager instance = null;
    /**
     * The shared result of the last stake. A distance of 1e10 marks "no valid result", and draw
     * skips the markers in that case.
     */
    private tagStakeResult stakeResult = new tagStakeResult();

    /**
     * The position last passed to computeStake. draw adds the result's deltas to it to get the
     * target point.
     */
    private double baseEasting;
    private double baseNorthing;
    private Paint paint = new Paint();
    /**
     * Set to -1 at the start of each computation, then to the configured prompt distance. draw
     * uses it both as the ring radius and as the threshold for drawing the rings.
     */
    private double promptDistance = 0;
    /**
     * Latches after the sound plays, so the sound plays once per entry into the prompt radius. It
     * is cleared when the distance reaches the radius or goes beyond it.
     */
    private boolean promptShown = false;
    private boolean promptEnabled = true;
    private Coordinate lastCoord = new Coordinate();
    private boolean visible;
    private boolean curveMode;
    /**
     * Geodetic coordinates of the target, filled in draw through updatePosition and read through
     * getPosition.
     */
    private double[] position = new double[3];
    private boolean showIcon = true;
    private Bitmap icon;
    /**
     * The target point set by computeStake. It stays at -1 in every slot until the first stake.
     */
    private double[] screenPosition = new double[]{-1, -1, -1};
    private boolean active = false;

    /**
     * The index of the polyline being staked against. A value of -1 means none, and computeStake
     * turns it into an out-of-range result.
     */
    private int currentIndex = 0;

    private static BuzzerController promptHelper;


    private final LineSymbol symbolStyle = new LineSymbol();
    private final PointSymbol stakeLineSymbol;
    private final PointSymbol curveNodeSymbol;
    private final TextSymbol backgroundSymbol;

    /**
     * Sets up red lines of width 2 and white and red point symbols of size 4. It starts the result
     * at distance 1e10, so nothing is drawn before the first stake.
     */
    private CadStakeManager() {
        symbolStyle.dashFlags = new int[]{0};
        symbolStyle.colors = new int[]{Color.RED};
        symbolStyle.widths = new int[]{2};
        symbolStyle.antialias = true;
        stakeLineSymbol = new PointSymbol();
        stakeLineSymbol.style = 0;
        stakeLineSymbol.size = 4;
        stakeLineSymbol.color = Color.WHITE;
        curveNodeSymbol = new PointSymbol();
        curveNodeSymbol.style = 0;
        curveNodeSymbol.size = 4;
        curveNodeSymbol.color = Color.RED;

        backgroundSymbol = new TextSymbol();
        backgroundSymbol.textColor = Color.WHITE;

        symbolStyle.symbolSize = 1;

        stakeResult.setDistance(1e10);
    }


    /**
     * In line mode, stakes against polyline currentIndex and adds that polyline item's mileage to
     * the result's mileage; for example, 12.5 plus 100 gives 112.5. An index of -1 forces
     * SCD_ERROR_OVERSTEP with a blank name, distance and offset of 1e10, and mileage 0. In curve
     * mode, the point manager stakes against node 0 and the offset is set equal to the distance.
     */
    private eFileError computeStake(double e, double n, double h, tagStakeResult result) {
        baseEasting = e;
        baseNorthing = n;
        promptDistance = -1;
        eFileError error;
        double distance;
        if (!curveMode) {
            //计算
            error = stakeCalculate(currentIndex, e, n, h, result);

            tagPolylineItem polylineItem = new tagPolylineItem();
            if (eFileError.SCD_SUCCEED == error && currentIndex >= 0 && getPolylineItem(currentIndex, polylineItem)) {
                distance = result.getMileage();
                result.setMileage(distance + polylineItem.getMileage());
            }

            if (currentIndex == -1) {
                error = eFileError.SCD_ERROR_OVERSTEP;
                result.setName("");
                result.setDistance(1e10);
                result.setOffset(1e10);
                result.setMileage(0);
            }
        } else {
            error = pointManager.stakeCalculate(0, e, n, h, result);
            result.setOffset(result.getDistance());
        }
        promptDistance = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getmPromptDistance();
        distance = result.getDistance();
        // The sound plays once, when the distance first drops below the prompt distance. It does
        // not play at a distance of 0.001 or less, or while prompts are disabled.
        if (distance < promptDistance) {
            if (distance > 1e-3 && !promptShown && promptEnabled) {
                promptShown = true;
                SoundEffectPlayer.getInstance().playPromptSound();
            }
        } else {
            promptShown = false;
        }
        // The buzzer receives this.stakeResult's distance. When called from stake, that is the
        // same object as result.
        if (this.stakeResult.getDistance() > 0 && promptEnabled) {
            promptHelper.onDistanceChanged(stakeResult.getDistance());
        }

        screenPosition[1] = this.baseEasting + this.stakeResult.getDetalN();
        screenPosition[0] = this.baseNorthing + this.stakeResult.getDetalE();
        screenPosition[2] = 0.0;
        return error;
    }

    /**
     * Converts a plane point to BLH through CoordTransformManager and stores a new array in
     * position.
     */
    private void updatePosition(double e, double n) {
        if (this.currentIndex >= 0 || this.currentIndex < this.getPolylineCount()) {
            this.position = new double[3];
            double[] b2b = CoordTransformManager.getInstance().neh2blhArray(e, n, 0);
            this.position[0] = b2b[0];
            this.position[1] = b2b[1];
            this.position[2] = b2b[2];
        } else {
            this.position = null;
        }
    }

    /**
     * Lazily creates the singleton, the point manager and the buzzer under the class lock.
     * pointManager and promptHelper are only assigned here.
     */
    public static CadStakeManager getInstance() {
        synchronized (CadStakeManager.class) {
            if (instance == null) {
                instance = new CadStakeManager();
                pointManager = new CStakePointManage();
                promptHelper = new BuzzerController();
            }
        }
        return instance;
    }

    /**
     * Does nothing while hidden. In curve mode, it marks stake node 0 with the red node symbol. If
     * the result is valid, meaning its distance is under 1e10, it places the icon at the target;
     * inside the prompt distance it also draws dashed rings at the full, two-thirds and one-third
     * radius. The canvas state is saved and restored around all the drawing.
     */
    public void draw(RendererContext context) {


        Canvas canvas = context.getCanvas();
        if (!this.visible) {
            return;
        }

        canvas.save();

        if (curveMode && CadStakeManager.pointManager.getStakeNodeCount() > 0) {
            tagCurveNode tagCurveNode = new tagCurveNode();
            if (pointManager.getStakeNodeItem(0, tagCurveNode)) {
                Point pt = new Point();
                // CRS type 0 maps the node through the WCS transform into pt; any other type uses
                // xyzToViewPoint, which returns a new point.
                if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0)
                    OdaCoordinateTransformer.INSTANCE.wcsXyzToViewPoint(tagCurveNode.getNorth(), tagCurveNode.getEast(), 0, pt);
                else
                    pt = OdaCoordinateTransformer.INSTANCE.xyzToViewPoint(tagCurveNode.getNorth(), tagCurveNode.getEast(), 0, true);
                float[] srcPoint = new float[2];
                srcPoint[0] = pt.x;
                srcPoint[1] = pt.y;
                curveNodeSymbol.OnDrawSymbol(canvas, srcPoint);
            }
        }

        if (stakeResult != null && stakeResult.getDistance() < 1e10) {

            double[] world = new double[2];
            world[0] = baseEasting + stakeResult.getDetalN();
            world[1] = baseNorthing + stakeResult.getDetalE();
            updatePosition(world[0], world[1]);
            Point pt = new Point();
            if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0)
                OdaCoordinateTransformer.INSTANCE.wcsXyzToViewPoint(world[0], world[1], 0, pt);
            else
                pt = OdaCoordinateTransformer.INSTANCE.xyzToViewPoint(world[0], world[1], 0, true);
            float[] srcPoint = new float[2];
            srcPoint[0] = pt.x;
            srcPoint[1] = pt.y;

            //添加自身图标显示

            if (showIcon) {
                // loadIcon must have run before this, because icon is only set there. The bitmap
                // is centred horizontally and anchored three quarters of the way down.
                canvas.drawBitmap(icon, srcPoint[0] - icon.getWidth() / 2, srcPoint[1] - icon.getHeight() * 3 / 4, new Paint());
            }


            if (stakeResult.getDistance() <= promptDistance) {
                // The radius is the prompt distance scaled into map length and then converted to
                // pixels.
                float radius = (float) CadMap.scaleToPixels(OdaCoordinateTransformer.INSTANCE.scaleLength(promptDistance));

                final int colorIndex = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getBackgroundViewColorIndex();


                // Colour indexes 0 and 1 give white rings and 2 gives black; other values keep the
                // paint's current colour.
                if (colorIndex == 0 || colorIndex == 1) {
                    paint.setColor(Color.WHITE);
                } else if (colorIndex == 2) {
                    paint.setColor(Color.BLACK);
                }

                paint.setStrokeWidth(2);
                paint.setStyle(Paint.Style.STROKE);
                DashPathEffect pe = new DashPathEffect(new float[]{5, 6}, 1);
                PathEffect tpe = paint.setPathEffect(pe);
                canvas.drawCircle(srcPoint[0], srcPoint[1], radius, this.paint);
                paint.setStrokeWidth(1);
                canvas.drawCircle(srcPoint[0], srcPoint[1], 2 * radius / 3, this.paint);
                canvas.drawCircle(srcPoint[0], srcPoint[1], radius / 3, this.paint);
                paint.setPathEffect(tpe);
            }
        }
        canvas.restore();
    }

    public double[] getPosition() {
        return position;
    }

    /**
     * Returns stake node 0, or null when no node is set.
     */
    public tagCurveNode getCurveNode() {
        if (pointManager.getStakeNodeCount() > 0) {
            tagCurveNode curveNode = new tagCurveNode();
            if (pointManager.getStakeNodeItem(0, curveNode)) {
                return curveNode;
            }

        }
        return null;
    }


    public boolean isActive() {
        return active;
    }


    /**
     * The name is built from the polyline count; for example, three polylines give "Line3".
     */
    public String getLineName() {
        return "Line" + this.getPolylineCount();
    }


    public double[] getScreenPosition() {
        return screenPosition;
    }


    /**
     * Any status other than SCD_SUCCEED resets the distance to 1e10, so draw hides the markers.
     * The returned object is the shared result, which the next call changes again.
     */
    public tagStakeResult stake(double e, double n, double h) {
        if (computeStake(e, n, h, stakeResult) != eFileError.SCD_SUCCEED) {
            stakeResult.setDistance(1e10);
        }
        return this.stakeResult;
    }


    public tagStakeResult getStakeResult() {
        if (this.stakeResult == null) {
            stakeResult = new tagStakeResult();
        }
        return this.stakeResult;
    }


    public boolean isVisible() {
        return visible;
    }


    public boolean isCurveMode() {
        return curveMode;
    }


    /**
     * Decodes the icon and sets the paint to a dashed white stroke only on the first call. Every
     * call then reapplies the configured background colour to the paint and the text symbol, using
     * the same mapping as draw: 0 and 1 give white, 2 gives black.
     */
    public void loadIcon(Resources res, int id) {
        if (icon == null) {
            icon = BitmapFactory.decodeResource(res, id);

            paint.setStrokeWidth(2);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            DashPathEffect pe = new DashPathEffect(new float[]{5, 3}, 1);
            paint.setPathEffect(pe);
        }
        final int colorIndex = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getBackgroundViewColorIndex();

        if (colorIndex == 0 || colorIndex == 1) {
            paint.setColor(Color.WHITE);
            backgroundSymbol.textColor = Color.WHITE;
        } else if (colorIndex == 2) {
            paint.setColor(Color.BLACK);
            backgroundSymbol.textColor = Color.BLACK;
        }

    }


    /**
     * Replaces the result with an invalid one of distance 1e10 and zeroes the base point. Curve
     * mode, the index and the prompt latch are left unchanged.
     */
    public void reset() {
        stakeResult = new tagStakeResult();
        stakeResult.setDistance(1e10);
        baseEasting = 0;
        baseNorthing = 0;
    }


    public void setActive(boolean active) {
        this.active = active;
    }


    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }


    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public void setPromptEnabled(boolean promptEnabled) {
        this.promptEnabled = promptEnabled;
    }


    public void setPromptShown(boolean promptShown) {
        this.promptShown = promptShown;
    }

    /**
     * Replaces any earlier stake point with node and switches to curve mode. It also re-arms the
     * sound prompt and sets the polyline index to -1.
     */
    public void setStakePoint(tagCurveNode node) {
        pointManager.clearFile();
        node.getNorth();
        node.getEast();
        pointManager.addStakeNodeItem(node);
        this.curveMode = true;
        this.setPromptShown(false);
        this.currentIndex = -1;
    }

    /**
     * Turns prompts off and stops the buzzer. Only setPromptEnabled(true) turns prompts back on.
     */
    public void disablePrompt() {
        promptEnabled = false;
        promptHelper.stop();
    }
}
