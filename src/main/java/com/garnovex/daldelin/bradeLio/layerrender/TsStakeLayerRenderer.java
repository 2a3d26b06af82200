/*
 * Draws the current stakeout point as an icon and a line from it to a target position. For
 * reference-line and grid stakeout it also draws the red reference line set through setLinePoints.
 * The stake point is held as north/east/height in a fixed array that setCurrentPosition,
 * setCurrentNode, fetchCurrentNode and clearNode overwrite in place. Points are projected through
 * the map view from latitude/longitude, or through the Oda view transform from north/east/height
 * when odaEnabled is set. loadResources must run before drawing because it decodes the icon.
 */
package com.garnovex.daldelin.bradeLio.layerrender;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;

import config.AppConfig;

import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;

public class TsStakeLayerRenderer extends BaseLayer{
    private MapView mapView;
    private BradeLioNewStationItem stationItem;
    private Paint linePaint = new Paint();

    private Bitmap targetBitmap;

    /**
     * -1 in north or east means "no stake point" and suppresses all drawing. The array is only
     * ever written in place, so references from getCurrentPosition stay current.
     */
    private double[] currentPosition = new double[] {-1, -1, -1};
    /**
     * A zero north or east counts as no target; the icon and reference line are still drawn.
     */
    private double[] targetCoords = new double[3];
    private final LineSymbol lineSymbol = new LineSymbol();
    /**
     * Holds [lon1, lat1, lon2, lat2], the form transformToScreen needs.
     */
    private double[] lineCoords = new double[4];
    /**
     * The same two line points as raw north/east/height, used when odaEnabled is set.
     */
    private double[] lineNeh = new double[6];
    private Coordinate tempCoord = new Coordinate();
    private Point tempPoint = new Point();
    /**
     * Returned by toScreenPoint in Oda mode, so each call there overwrites the previous result.
     */
    private float[] screenCoords = new float[2];
    private boolean odaEnabled = false;
    private boolean visible = true;

    public TsStakeLayerRenderer(SurvMapView mapView) {
        this.mapView = mapView;
        initSymbol();
    }

    /**
     * With odaEnabled, p is ignored, so it may be null. The result is then the shared screenCoords
     * array and must be read before the next call.
     */
    private float[] toScreenPoint(double[] p, double x, double y, double z) {
        if (odaEnabled) {
            tempCoord.setX(x);
            tempCoord.setY(y);
            tempCoord.setZ(z);
            OdaCoordinateTransformer.INSTANCE.coordinateToViewPoint(tempCoord, tempPoint);
            screenCoords[0] = tempPoint.x;
            screenCoords[1] = tempPoint.y;
            return screenCoords;
        } else {
            return transformToScreen(mapView, p);
        }
    }

    /**
     * Reads p as (longitude, latitude) pairs and returns screen (x, y) pairs, left at zero when
     * mapView is null.
     */
    public static float[] transformToScreen(MapView mapView, double[] p) {
        float[] screen = new float[p.length];
        if (mapView != null) {
            Point result = new Point();
            // p holds (x, y) pairs
            for (int i = 0; i < p.length - 1; i += 2) {
                double[] tmpSrcPoint = new double[3];
                tmpSrcPoint[0] = p[i];
                tmpSrcPoint[1] = p[i + 1];
                tmpSrcPoint[2] = 0;
                Coordinate c = new Coordinate(tmpSrcPoint[0], tmpSrcPoint[1]);
                mapView.transform().toScreenPoint(c, result);
                screen[i] = result.x;
                screen[i + 1] = result.y;

            }
        }
        return screen;
    }

    private void drawStakeLayer(RendererContext rendererContext) {
        Canvas canvas = rendererContext.getCanvas();
        double[] p = new double[2];
        Path localPath = new Path();
        if (currentPosition == null || currentPosition.length <= 2 || currentPosition[0] == -1 || currentPosition[1] == -1) {
            return;
        }
        double[] mapBlh = CoordTransformManager.getInstance().neh2blhArray(currentPosition[0], currentPosition[1], currentPosition[2]);
        p[0] = mapBlh[1];
        p[1] = mapBlh[0];
        float[] coords = toScreenPoint(p, currentPosition[0], currentPosition[1], currentPosition[2]);
        // Centred horizontally and raised by three quarters of its height, so the point sits near
        // the icon's bottom. A 48 px icon is drawn 36 px above the point.
        canvas.drawBitmap(targetBitmap, coords[0] - targetBitmap.getWidth() / 2, coords[1] - targetBitmap.getHeight() * 3 / 4, new Paint());
        localPath.moveTo(coords[0], coords[1]);

        if (AppConfig.INSTANCE.getStakeType() == TsSurveyStakeEnum.REFERENCE_LINE_STAKEOUT ||
                AppConfig.INSTANCE.getStakeType() == TsSurveyStakeEnum.GRID_STAKE) {
            if (lineSymbol != null) {
                float[] blh;
                if (odaEnabled) {
                    blh = new float[4];
                    // Both values are copied out before the second call, because that call
                    // overwrites the shared array s points to.
                    float[] s = toScreenPoint(null, lineNeh[0], lineNeh[1], lineNeh[2]);
                    blh[0] = s[0];
                    blh[1] = s[1];
                    s = toScreenPoint(null, lineNeh[3], lineNeh[4], lineNeh[5]);
                    blh[2] = s[0];
                    blh[3] = s[1];
                } else {
                    // Projects both line ends at once from the four-value lineCoords.
                    blh = transformToScreen(mapView, lineCoords);
                }
                lineSymbol.OnDrawSymbol(canvas, blh);
            }
        }

        // Returning here drops the path with only its start point, so no connecting line is drawn.
        if (targetCoords == null || targetCoords.length <= 2 || targetCoords[0] == 0 || targetCoords[1] == 0) {
            return;
        }
        mapBlh = CoordTransformManager.getInstance().neh2blhArray(targetCoords[0], targetCoords[1], targetCoords[2]);
        p[0] = mapBlh[1];
        p[1] = mapBlh[0];
        coords = toScreenPoint(p, targetCoords[0], targetCoords[1], targetCoords[2]);
        localPath.lineTo(coords[0], coords[1]);
        canvas.drawPath(localPath, linePaint);
    }

    /**
     * One solid (dash flag 0) red segment, 2 wide and antialiased.
     */
    private void initSymbol() {
        lineSymbol.dashFlags = new int[]{ 0 };
        lineSymbol.widths = new int[]{ 2 };
        lineSymbol.antialias = true;
        lineSymbol.symbolSize = 2;
        lineSymbol.colors = new int[] { Color.RED };
    }

    /**
     * Also publishes the node's name as the current point name.
     */
    public void setCurrentNode(tagCurveNode curveNode) {
        this.currentPosition[0] = curveNode.getNorth();
        this.currentPosition[1] = curveNode.getEast();
        this.currentPosition[2] = curveNode.getHeight();
        SurveyDataBus.setPointName(curveNode.getName());
    }

    /**
     * The node set before is dropped for the point stake's current one (PointStakeHelper: the point
     * chosen or stepped to on the open screen), which the stake is then worked out against; with
     * none chosen there is no current point, and nothing is drawn until a node is set again.
     */
    public void clearNode() {
        tagCurveNode node = PointStakeHelper.getInstance().getCurrentNode();
        if (node != null) {
            setCurrentNode(node);
            return;
        }
        currentPosition[0] = -1;
        currentPosition[1] = -1;
        currentPosition[2] = -1;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show at the next draw.
     */
    public void setTargetPosition(double[] targetPosition) {
        this.targetCoords = targetPosition;
    }

    /**
     * Does nothing without a map view or a valid location. Otherwise it centres on the location in
     * (longitude, latitude) order.
     */
    public void zoomToLocation() {
        if (mapView == null || !SouthLocation.GetInstance().isVaild())
            return;
        mapView.zoomTo(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude());

        // After 500 ms on the main thread the zoom is reset to the configured level, following the
        // centring step.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.zoomTo(SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().getZoomLevel());
            }
        }, 500);
    }

    @Override
    public void draw(RendererContext rendererContext) {
        notifyListener(RendererContext.RendererState.START, rendererContext);
        // When hidden, START and FINISHED are still sent but nothing is drawn.
        if (visible) {
            drawStakeLayer(rendererContext);
        }
        notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
    }
    
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void register() {
        if (mapView == null)
            return;
        mapView.map().getLayerManager().addLayer(getClass()
                .toString(), this);
    }

    /**
     * Decodes the icon and sets up the stroked 2 px paint only once, while targetBitmap is null.
     */
    public void loadResources(Resources resources) {
        if (targetBitmap == null) {
            targetBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_stakeout_target);
            linePaint.setStrokeWidth(2);
            linePaint.setColor(resources.getColor(R.color.color_warning_1));
            linePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void unRegister() {
        if (mapView == null)
            return;
        mapView.map().getLayerManager().removeLayer(getClass()
                .toString());
    }

    /**
     * Returns the live array in north, east, height order.
     */
    public double[] getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Swaps the first two input values, so the input must list east before north. At least three
     * values are needed.
     */
    public void setCurrentPosition(double[] currentPosition) {
        this.currentPosition[0] = currentPosition[1];
        this.currentPosition[1] = currentPosition[0];
        this.currentPosition[2] = currentPosition[2];
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Needs at least six values: two north/east/height points. For each end the latitude-first
     * conversion result is swapped to (longitude, latitude).
     */
    public void setLinePoints(double[] points) {
        System.arraycopy(points, 0, lineNeh, 0, 6);
        double[] blh = CoordTransformManager.getInstance().neh2blhArray(points[0], points[1], points[2]);
        lineCoords[0] = blh[1];
        lineCoords[1] = blh[0];
        blh = CoordTransformManager.getInstance().neh2blhArray(points[3], points[4], points[5]);
        lineCoords[2] = blh[1];
        lineCoords[3] = blh[0];
    }

    public void setOdaEnabled(boolean odaEnabled) {
        this.odaEnabled = odaEnabled;
    }

    /**
     * Always returns a node. When the lookup at the manager's current index fails, the returned
     * node comes from a failed lookup, the position keeps its old value and the published point
     * name is cleared.
     */
    public tagCurveNode fetchCurrentNode() {
        tagCurveNode curveNode = new tagCurveNode();
        int index = StakeCurveManager.getInstance().getCurrentIndex();
        if (StakeCurveManager.getInstance().getStakeNodeItem(index, curveNode)) {
            this.currentPosition[0] = curveNode.getNorth();
            this.currentPosition[1] = curveNode.getEast();
            this.currentPosition[2] = curveNode.getHeight();
            SurveyDataBus.setPointName(curveNode.getName());
        } else {
            SurveyDataBus.setPointName("");
        }
        return curveNode;
    }
}
