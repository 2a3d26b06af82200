/*
 * Draws one georeferenced raster as a map layer. loadFile opens it through GdalModule, computes
 * its corners from the GDAL geotransform, and moves them into the map's coordinate system when
 * both systems are known. It then reads the pixels into a bitmap no larger than MAX_SIDE on its
 * longer side, publishes bitmap and corners, and asks the map to refresh. draw reads those two
 * fields once each and stretches the bitmap over the screen rectangle the corners span.
 */
package com.garnovex.component.gdalrender.raster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.garnovex.component.gdalrender.GdalModule;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.library.coordinatesystem.WKT2CoordinateReferenceSystem;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;

import org.gdal.gdal.Band;
import org.gdal.gdal.Dataset;
import org.gdal.gdalconst.gdalconstConstants;
import org.locationtech.jts.geom.Coordinate;

/**
 * Draws a georeferenced raster (GeoTIFF, or a JPG with its world file) read through GDAL: the
 * pixels are read once, scaled down to at most MAX_SIDE on the longer side, and drawn between the
 * raster's corners transformed into the map's coordinate system.
 */
public class RasterLayerRenderer extends BaseLayer {

    /** Called once when loadFile ends: true when the raster was read and placed. */
    public interface LoadCallback {
        void onLoaded(boolean result);
    }

    /**
     * Cap on the bitmap's longer side: an 8000 by 3000 raster gets scale 0.256 and becomes 2048 by
     * 768.
     */
    private static final int MAX_SIDE = 2048;

    private final MapView mapView;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    @Nullable
    private volatile Bitmap bitmap;
    @Nullable
    private volatile BaseCoordinateBinding rasterInfo;

    public RasterLayerRenderer(MapView mapView) {
        this.mapView = mapView;
    }

    /** Opacity of the drawn raster, 0 (clear) to 1 (opaque). */
    public void setAlpha(float alpha) {
        // Clamped to 0..1, then scaled to 0..255: 0.5 gives round(127.5) = 128, and 1.7 gives 255.
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }

    @Nullable
    public BaseCoordinateBinding getRasterInfo() {
        return rasterInfo;
    }

    public void loadFile(String path, CoordinateReferenceSystem mapCrs, LoadCallback callback) {
        Dataset dataset = GdalModule.open(path);
        if (dataset == null) {
            callback.onLoaded(false);
            return;
        }
        try {
            int width = dataset.getRasterXSize();
            int height = dataset.getRasterYSize();
            double[] t = dataset.GetGeoTransform();
            // Needs a positive size and all six geotransform coefficients; on failure it reports
            // false, and the finally block still frees the dataset.
            if (width <= 0 || height <= 0 || t == null || t.length < 6) {
                callback.onLoaded(false);
                return;
            }
            // Upper-left is (t0, t3); lower-right adds the pixel steps over the whole raster.
            Coordinate leftTop = new Coordinate(t[0], t[3]);
            // With t = {500000, 10, 0, 4200000, 0, -10}, width 100 and height 50, the lower-right
            // corner is (500000 + 1000, 4200000 - 500) = (501000, 4199500).
            Coordinate rightBottom = new Coordinate(t[0] + t[1] * width + t[2] * height, t[3] + t[4] * width + t[5] * height);
            CoordinateReferenceSystem rasterCrs = WKT2CoordinateReferenceSystem.getCrsFromWkt(dataset.GetProjection());
            // When either coordinate system is unknown, the corners stay in the raster's own
            // coordinates.
            if (rasterCrs != null && mapCrs != null) {
                leftTop = CoordinateTransformManager.transformCoordinate(leftTop, rasterCrs, mapCrs);
                rightBottom = CoordinateTransformManager.transformCoordinate(rightBottom, rasterCrs, mapCrs);
            }
            Bitmap image = readPixels(dataset, width, height);
            if (image == null) {
                callback.onLoaded(false);
                return;
            }
            // Assigned only after every read has succeeded, so a failed load leaves any earlier
            // raster and corners in place.
            bitmap = image;
            rasterInfo = new BaseCoordinateBinding(new double[]{leftTop.x, leftTop.y},
                    new double[]{rightBottom.x, rightBottom.y}, width, height);
            mapView.refresh();
            callback.onLoaded(true);
        } finally {
            // Runs on every exit after the open succeeded, including the early returns above.
            dataset.delete();
        }
    }

    /** One band gives grey, three or more give red, green, blue and (if present) alpha. */
    @Nullable
    private static Bitmap readPixels(Dataset dataset, int width, int height) {
        int bands = dataset.getRasterCount();
        if (bands <= 0) {
            return null;
        }
        // Never scales up: a 500 by 300 raster keeps scale 1.
        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(width, height));
        // At least one pixel per side: a 10000 by 1 raster gets scale 0.2048, so h computes to 0
        // and is raised to 1.
        int w = Math.max(1, (int) (width * scale));
        int h = Math.max(1, (int) (height * scale));
        // At most four bands are read. With two bands, both are read, but colour comes only from
        // the first, as grey.
        byte[][] channels = new byte[Math.min(bands, 4)][];
        for (int i = 0; i < channels.length; i++) {
            Band band = dataset.GetRasterBand(i + 1);
            byte[] data = new byte[w * h];
            // GDAL bands are numbered from 1. The full width by height extent is resampled into
            // the w by h byte buffer, and any band that is missing or fails to read yields null.
            if (band == null || band.ReadRaster(0, 0, width, height, w, h, gdalconstConstants.GDT_Byte, data) != gdalconstConstants.CE_None) {
                return null;
            }
            channels[i] = data;
        }
        int[] colors = new int[w * h];
        for (int p = 0; p < colors.length; p++) {
            // Masking turns the signed byte into 0..255, so -56 becomes 200.
            int r = channels[0][p] & 0xff;
            int g = channels.length >= 3 ? channels[1][p] & 0xff : r;
            int b = channels.length >= 3 ? channels[2][p] & 0xff : r;
            int a = channels.length == 4 ? channels[3][p] & 0xff : 0xff;
            // Packs ARGB: alpha 255, red 200, green 100 and blue 50 give 0xFFC86432.
            colors[p] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void draw(RendererContext context) {
        notifyListener(RendererContext.RendererState.START, context);
        Bitmap image = bitmap;
        BaseCoordinateBinding info = rasterInfo;
        // When nothing is loaded, or the context is null, drawing is skipped, but START and
        // FINISHED are still reported.
        if (context != null && image != null && info != null && info.getLeftTop() != null && info.getRightBottom() != null) {
            Point lt = new Point();
            Point rb = new Point();
            mapView.transform().toScreenPoint(new Coordinate(info.getLeftTop()[0], info.getLeftTop()[1]), lt);
            mapView.transform().toScreenPoint(new Coordinate(info.getRightBottom()[0], info.getRightBottom()[1]), rb);
            Canvas canvas = context.getCanvas();
            // Min and max give a rectangle with positive size whichever way the screen transform
            // orders the corners; the null source rectangle means the whole bitmap is drawn.
            canvas.drawBitmap(image, null, new RectF(Math.min(lt.x, rb.x), Math.min(lt.y, rb.y),
                    Math.max(lt.x, rb.x), Math.max(lt.y, rb.y)), paint);
        }
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }
}
