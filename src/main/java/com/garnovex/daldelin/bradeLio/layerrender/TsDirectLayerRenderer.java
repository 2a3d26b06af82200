/*
 * Draws a line from the total station toward the instrument's current pointing direction.
 * setTargetPosition supplies an array whose first value is an azimuth in degrees and whose fifth
 * is a face value. drawDirectLayer turns the azimuth by 180 degrees when the face does not match,
 * then asks TSDataObserveHelper for a measured end point along that direction. When no usable
 * measured point comes back, projectPoint finds an end point from the visible map bounds instead.
 * Both ends are projected through the map view, or through the Oda view transform when odaEnabled
 * is set, and joined with a single stroked line.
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

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;
import com.garnovex.map.view.MapViewEngine;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.layerRenderer.LengthFormat;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.utils.GeoUtils;

import com.garnovex.map.render.layer.BaseLayer;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.osmdroid.util.GeoPoint;

public class TsDirectLayerRenderer extends BaseLayer {
    private MapView mapView;
    private BradeLioNewStationItem stationItem;
    private Bitmap stationBitmap;
    private String tag = "TSDirectLayerRenderer";
    private Paint linePaint = new Paint();
    /**
     * The line's on-screen length scale: 35 dp in pixels for the current display.
     */
    private float radiusPx;
    /**
     * The initial two-value array fails drawDirectLayer's five-value check, so nothing is drawn
     * until a full array is set.
     */
    private double[] targetCoords = new double[2];
    private Coordinate tempCoord = new Coordinate();
    private Point tempPoint = new Point();
    /**
     * Written by convertCoordinate as a side effect; drawDirectLayer does not read it.
     */
    private float[] screenCoords = new float[2];
    private boolean interrupted = false;
    private boolean odaEnabled = false;

    public TsDirectLayerRenderer(SurvMapView mapView) {
        this.mapView = mapView;
        radiusPx = GeoUtils.dpToPx(Utils.getApp(), 35);
    }

    /**
     * Reads p as (longitude, latitude) pairs and returns screen (x, y) pairs. A null mapView gives
     * all zeros.
     */
    public static float[] transformToScreen(MapView mapView, double[] p) {
        float[] screen = new float[p.length];
        if (mapView != null) {
            Point result = new Point();
            // p holds (x, y) pairs
            for (int i = 0; i < p.length - 1; i += 2) {
                double[] tmpSrcPoint = new double[3];
                tmpSrcPoint[0] = p[i];
                tmpSrcPoint[1] = p[i+1];
                tmpSrcPoint[2] = 0;
                Coordinate c = new Coordinate(tmpSrcPoint[0], tmpSrcPoint[1]);
                mapView.transform().toScreenPoint(c, result);
                screen[i] = result.x;
                screen[i + 1] = result.y;
            }
        }
        return screen;
    }

    /**
     * Returns null when BradeLioCalculator finds no valid destination. Otherwise it writes
     * (longitude, latitude) into out and returns that point on screen. srcPoint must be in
     * latitude, longitude, height order, as convertCoordinate and GeoPoint both read it.
     */
    @Nullable
    private float[] projectPoint(double[] srcPoint, double azimuth, double[] out) {
        double[] blh = convertCoordinate(srcPoint);
        double minLat = 0;
        double minLon = 0;
        double maxLat = 0;
        double maxLon = 0;
        if (mapView != null) {
            // Without a map view all four bounds stay 0, and the maximum distance is worked out
            // from that empty box.
            Envelope bounds = mapView.viewBounds();
            minLat = bounds.getMinY();
            minLon = bounds.getMinX();
            maxLat = bounds.getMaxY();
            maxLon = bounds.getMaxX();
        }
        GeoPoint geoPointCenter = new GeoPoint(blh[0], blh[1]);
        double[] maxdistance = new double[1];
        // Fills maxdistance[0], through the one-element array, with the reach from the centre that
        // the visible bounds allow.
        BradeLioCalculator.updateMaxDistance(minLat, minLon, maxLat, maxLon, geoPointCenter, maxdistance);

        GeoPoint geopPoint = BradeLioCalculator.getValidDestinationPoint(geoPointCenter, maxdistance[0], azimuth);
        if (geopPoint == null) {
            return null;
        }
        // Stored as (x, y) = (longitude, latitude), the order transformToScreen expects.
        out[0] = geopPoint.getLongitude();
        out[1] = geopPoint.getLatitude();
        return transformToScreen(mapView, out);
    }

    /**
     * With odaEnabled the raw north/east/height are used and p is ignored; otherwise the projected
     * p is used.
     */
    private float[] toScreenPoint(double[] p, double x, double y, double z) {
        if (odaEnabled) {
            tempCoord.setX(x);
            tempCoord.setY(y);
            tempCoord.setZ(z);
            OdaCoordinateTransformer.INSTANCE.coordinateToViewPoint(tempCoord, tempPoint);
            return new float[] {tempPoint.x, tempPoint.y};
        } else {
            return transformToScreen(mapView, p);
        }
    }

    /**
     * Without odaEnabled the same array is returned, not a copy. With it, the point's view point
     * is read back through the map view as latitude and longitude, and also left in screenCoords.
     */
    private double[] convertCoordinate(double[] p) {
        if (odaEnabled) {
            double[] mapBlh = CoordTransformManager.getInstance().blh2nehArray(p[0], p[1], p[2]);
            tempCoord.setX(mapBlh[0]);
            tempCoord.setY(mapBlh[1]);
            tempCoord.setZ(mapBlh[2]);
            OdaCoordinateTransformer.INSTANCE.coordinateToViewPoint(tempCoord, tempPoint);
            screenCoords[0] = tempPoint.x;
            screenCoords[1] = tempPoint.y;
            Coordinate viewCoord = mapView.transform().toCoordinate(tempPoint, null);
            mapBlh = new double[] {viewCoord.y, viewCoord.x, p[2]};
            return mapBlh;
        } else {
            return p;
        }
    }

    @Override
    public void draw(RendererContext rendererContext) {
        notifyListener(RendererContext.RendererState.START, rendererContext);
        drawDirectLayer(rendererContext);
        notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Needs a station, a target array of at least five values and a map view; each missing one
     * ends the draw with nothing shown. The station itself is not drawn here, only the line.
     */
    public void drawDirectLayer(RendererContext rendererContext) {
        Canvas canvas = rendererContext.getCanvas();
        if (stationItem == null) {
            return;
        }
        if (targetCoords == null || targetCoords.length < 5) {
            return;
        }
        double[] p = new double[2];
        double[] mapBlh = CoordTransformManager.getInstance().neh2blhArray(stationItem.getBuildSiteNorth(), stationItem.getBuildSiteEast(), stationItem.getBuildSiteHigh());
        // neh2blhArray gives latitude first, so the pair is swapped to (longitude, latitude).
        p[0] = mapBlh[1];
        p[1] = mapBlh[0];
        double azimuth = targetCoords[0];

        // Reverse the direction when the instrument face does not match
        if (BradeLioDeviceHelper.getInstance().isDosTs()) {
            // The second target value decides the hemisphere. Any result other than 1 counts as
            // the opposite face and turns the direction around.
            int hs = BradeLioCalculator.getHemisphere(targetCoords[1]);
            if (1 != hs) {
                // Keeps the azimuth in [0, 360); for example 250 + 180 = 430 becomes 70.
                azimuth += 180;
                if (azimuth >= 360) {
                    azimuth -= 360;
                }
            }
        } else {
            if (targetCoords != null && targetCoords.length >= 5) {
                // The stored station side defaults to 1 when never saved. A fifth target value
                // that differs from it turns the direction around.
                int accessMethod = SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1);
                if (accessMethod != targetCoords[4]) {
                    azimuth += 180;
                    if (azimuth >= 360) {
                        azimuth -= 360;
                    }
                }
            } else {
                return;
            }
        }

        double[] posPoint = new double[2];
         if (mapView == null) {
             return;
         }
        float[] coords;
        // Converts the 35 dp radius into a map length and multiplies it by 100. If 35 dp stands
        // for 20 units, the line asks for 2000.
        double lineLen = LengthFormat.convertPixelsToLength(rendererContext, radiusPx);
        lineLen = lineLen * 100;
        if (mapView.getMapViewEngine().engineType() == MapViewEngine.EngineType.BLANK && lineLen > Double.MAX_VALUE) {
            lineLen = Double.MAX_VALUE;
        } else if (lineLen > 7000000.0) {
            // Caps the requested length at 7,000,000.
            lineLen = 7000000.0;
        }
        // Cleared before each computation; if it is true afterwards, the measured point is
        // ignored.
        interrupted = false;
        // Passed the length, the second target value, the unturned azimuth and the face as an int.
        // The result is read as north, east, height.
        double[] measuredPoint = TSDataObserveHelper.getInstance().computeCoordinate(lineLen, targetCoords[1], targetCoords[0], (int) targetCoords[4]);
        if (measuredPoint == null || interrupted) {
            // The fallback takes mapBlh, the station in latitude-first order, along the
            // face-corrected azimuth.
            coords = projectPoint(mapBlh, azimuth, posPoint);
            if (coords == null) {
                return;
            }
        } else {
            double[] measuredBlh = CoordTransformManager.getInstance().neh2blhArray(measuredPoint[0], measuredPoint[1], measuredPoint[2]);
            // A converted point at latitude 0 and longitude 0 is taken as a failed conversion and
            // falls back to the projected end point.
            if (measuredBlh[1] == 0 && measuredBlh[0] == 0) {
                coords = projectPoint(mapBlh, azimuth, posPoint);
                if (coords == null) {
                    return;
                }
            } else {
                posPoint[0] = measuredBlh[1];
                posPoint[1] = measuredBlh[0];
                coords = toScreenPoint(posPoint, measuredPoint[0], measuredPoint[1], measuredPoint[2]);
            }
        }

        Path localPath = new Path();
        // The station start point is projected the same way as the end point, so both ends share
        // one coordinate system.
        float[] stationCoord = toScreenPoint(p, stationItem.getBuildSiteNorth(), stationItem.getBuildSiteEast(), stationItem.getBuildSiteHigh());
        localPath.moveTo(stationCoord[0], stationCoord[1]);
        localPath.lineTo(coords[0], coords[1]);
        // The colour is set on every draw, replacing the one from loadResources: white when the
        // CAD background index is 1, otherwise black.
        if (odaEnabled) {
            int index = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getBackgroundViewColorIndex();
            linePaint.setColor(index == 1 ? Color.WHITE : Color.BLACK);
        } else {
            linePaint.setColor(Color.BLACK);
        }
        canvas.drawPath(localPath, linePaint);
    }

    public void register() {
        if (mapView == null)
            return;

        mapView.map().getLayerManager().addLayer(getClass().toString(), this);
    }

    public void loadResources(Resources resources) {
        if (stationBitmap == null) {
            stationBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_station);
            linePaint.setStrokeWidth(2);
            linePaint.setColor(resources.getColor(R.color.status_bar_color));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setAntiAlias(true);
        }
        if (stationItem == null) {
            stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        }
    }

    /**
     * A null argument leaves the previous target in place. Callers must pass at least five values
     * for anything to be drawn.
     */
    public void setTargetPosition(double[] targetCoord) {
        if (targetCoord == null) {
            return;
        }
        // A redraw is requested only when the azimuth moves by more than 1e-6 degrees. A change
        // from 90 to 90.0000001 is still stored but requests no redraw itself.
        if (Math.abs(targetCoords[0] - targetCoord[0]) > 1e-6) {
            if (mapView != null) {
                mapView.postInvalidateX();
            }
        }
        // Stores a copy, so later edits to the caller's array do not change the drawing.
        this.targetCoords = targetCoord.clone();
    }

    public void setStationItem(BradeLioNewStationItem item) {
        this.stationItem = item;
    }

    public void unRegister() {
        if (mapView == null)
            return;
        mapView.map().getLayerManager().removeLayer(getClass().toString());
    }

    public void setOdaEnabled(boolean odaEnabled) {
        this.odaEnabled = odaEnabled;
    }
}
