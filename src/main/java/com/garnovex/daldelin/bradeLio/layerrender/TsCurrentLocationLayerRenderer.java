/*
 * Draws the total station's map position as an icon and, unless stakeout is on, a dashed line from
 * it to a target icon. The station comes from setStationItem, or else from the latest stored
 * record when loadResources runs. loadResources must run before the first draw with a station,
 * because drawing uses the bitmaps it decodes. Stored north/east/height values are turned into
 * latitude/longitude and projected through the map view, or go straight to the Oda view transform
 * when odaEnabled is set. register and unRegister add and remove the layer under the class-name
 * key.
 */
package com.garnovex.daldelin.bradeLio.layerrender;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;

import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;

public class TsCurrentLocationLayerRenderer extends BaseLayer {
    private MapView mapView;
    private BradeLioNewStationItem stationItem;
    private Paint linePaint = new Paint();

    private Bitmap stationBitmap;
    private Bitmap targetBitmap;

    /**
     * Index 0 is read as north, 1 as east and 2 as height; the all-zero default counts as "no
     * target", so only the station is drawn until a target is set.
     */
    private double[] targetPosition = new double[3];

    private final String logTag = "TSCurrentLocationLayerRenderer";
    private final String fileName = "TSCurrentLocationLayerRenderer" + ".txt";

    private Coordinate tempCoord = new Coordinate();
    private Point tempPoint = new Point();
    private boolean odaEnabled = false;
    private boolean stakeoutEnabled = false;

    public TsCurrentLocationLayerRenderer(SurvMapView mapView) {

        this.mapView = mapView;
    }

    /**
     * Returns the live array, not a copy, so a caller's edits change what the next draw shows.
     */
    public double[] getTargetPosition() {
        return targetPosition;
    }

    /**
     * Reads p as (longitude, latitude) pairs and writes one screen (x, y) pair per input pair. For
     * example, a four-value p gives two screen points. A trailing odd value, or every value when
     * mapView is null, is left at 0.
     */
    private float[] transformToScreen(MapView mapView, double[] p) {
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

    public void register() {
        if (mapView == null) return;
        mapView.map().getLayerManager().addLayer(getClass()
                .toString(), this);
    }

    /**
     * The targetBitmap null check makes the decode and paint setup run only once. The paint is 2
     * px wide, stroked and dashed 5 on and 3 off.
     */
    public void loadResources(Resources resources) {
        if (targetBitmap == null) {
            stationBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_station);
            targetBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_station_target);
            linePaint.setStrokeWidth(2);
            linePaint.setColor(resources.getColor(R.color.color_fb560a));
            linePaint.setStyle(Paint.Style.STROKE);
            DashPathEffect pathEffect = new DashPathEffect(new float[] {5f, 3f}, 1);
            linePaint.setPathEffect(pathEffect);
        }
        // A station set earlier through setStationItem is kept; only a missing one is loaded from
        // the database.
        if (stationItem == null) {
            stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        }
    }

    public void setStationItem(BradeLioNewStationItem item) {
        this.stationItem = item;
    }

    /** While staking out, the stake layers show the target, so only the station is drawn here. */
    public void setStakeoutEnabled(boolean stakeoutEnabled) {
        this.stakeoutEnabled = stakeoutEnabled;
    }

    public void setOdaEnabled(boolean odaEnabled) {
        this.odaEnabled = odaEnabled;
    }

    public void unRegister() {
        if (mapView == null) return;
        mapView.map().getLayerManager().removeLayer(getClass()
                .toString());
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    private void drawCurrentLocation(RendererContext rendererContext) {

        if (stationItem == null) {
            return;
        }

        Canvas canvas = rendererContext.getCanvas();
        double[] p = new double[2];
        // neh2blhArray gives latitude first, so the pair is swapped into (x, y) = (longitude,
        // latitude) for the map transform.
        double[] mapBlh = CoordTransformManager.getInstance().neh2blhArray(stationItem.getBuildSiteNorth(), stationItem.getBuildSiteEast(), stationItem.getBuildSiteHigh());
        p[0] = mapBlh[1];
        p[1] = mapBlh[0];

        Path localPath = new Path();
        float[] coords = toScreenPoint(p, stationItem.getBuildSiteNorth(), stationItem.getBuildSiteEast(), stationItem.getBuildSiteHigh());
        // The icon is centred horizontally and moved up by a fifth of its height, so the point
        // sits a fifth of the way down the icon. A 50 px icon is drawn 10 px above the point.
        canvas.drawBitmap(stationBitmap, coords[0] - stationBitmap.getWidth() / 2, coords[1] - stationBitmap.getHeight() / 5, new Paint());
        localPath.moveTo(coords[0], coords[1]);

        // The path has only its start point here, so returning draws the station alone.
        if (stakeoutEnabled) {
            return;
        }
        // A zero north or east is treated as unset, as is an array too short to hold a height.
        if (targetPosition == null || targetPosition.length <= 2 || targetPosition[0] == 0 || targetPosition[1] == 0) {
            return;
        }
        mapBlh = CoordTransformManager.getInstance().neh2blhArray(targetPosition[0], targetPosition[1], targetPosition[2]);
        p[0] = mapBlh[1];
        p[1] = mapBlh[0];
        coords = toScreenPoint(p, targetPosition[0], targetPosition[1], targetPosition[2]);
        // Unlike the station icon, the target icon is centred on both axes.
        canvas.drawBitmap(targetBitmap, coords[0] - targetBitmap.getWidth() / 2, coords[1] - targetBitmap.getHeight() / 2, new Paint());

        localPath.lineTo(coords[0], coords[1]);
        canvas.drawPath(localPath, linePaint);
    }

    /**
     * With odaEnabled the projected p is ignored and the raw north/east/height go to the Oda
     * transform. Otherwise only p is used. Each call returns a new array, so coords from the
     * station stay valid after the target is projected.
     */
    private float[] toScreenPoint(double[] p, double x, double y, double z) {
        if (odaEnabled) {
            tempCoord.setX(x);
            tempCoord.setY(y);
            tempCoord.setZ(z);
            //转换为屏幕坐标
            OdaCoordinateTransformer.INSTANCE.coordinateToViewPoint(tempCoord, tempPoint);
            return new float[] {tempPoint.x, tempPoint.y};
        } else {
            return transformToScreen(mapView, p);
        }
    }

    /**
     * The three values are used as north, east and height when drawn. The array is only made again
     * if an earlier setTargetPosition(double[]) call set it to null.
     */
    public void setTargetPosition(double lat, double lng, double height) {
        if (this.targetPosition == null) {
            this.targetPosition = new double[3];
        }
        this.targetPosition[0] = lat;
        this.targetPosition[1] = lng;
        this.targetPosition[2] = height;
    }

    /**
     * Keeps the caller's array itself. A null or short array suppresses the target and line.
     */
    public void setTargetPosition(double[] targetPosition) {
        this.targetPosition = targetPosition;
    }

    @Override
    public void draw(RendererContext rendererContext) {
        // START and FINISHED are both sent even when no station is set and nothing is drawn.
        notifyListener(RendererContext.RendererState.START, rendererContext);
        drawCurrentLocation(rendererContext);
        notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
    }
}
