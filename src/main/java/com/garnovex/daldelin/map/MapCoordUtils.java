/*
 * Converts positions between screen pixels, geodetic latitude/longitude and local
 * north-east-height (NEH) grid values, and measures distances in either space. Grid values go
 * through the CoordTransformManager singleton, using blh2nehArray in one direction and neh2blh in
 * the other. Pixels go through a PointCoordinateConverter taken from a RendererContext or MapView.
 * The array-based methods take flat arrays of pairs and return an array of the same length,
 * leaving a trailing unpaired slot as zero. measureScreenDistance builds on nehToScreen.
 */
package com.garnovex.daldelin.map;

import android.graphics.Point;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;
import com.garnovex.map.view.PointCoordinateConverter;

import org.locationtech.jts.geom.Coordinate;

/**
 * 地图坐标转换与测量工具类。
 */
public class MapCoordUtils {

    /**
     * 测量屏幕上两点的像素距离。
     */
    public static double measureScreenDistance(RendererContext context, double centerPtX, double[] pt) {
        // Builds a second grid point shifted by centerPtX along the first (north) component only.
        // Both points go through nehToScreen, so the result is the on-screen pixel length of that
        // ground offset; only pt[0] and pt[1] are used.
        double[] startPt = new double[2];
        startPt[0] = pt[0] + centerPtX;
        startPt[1] = pt[1];
        float[] nehStart = nehToScreen(context, pt);
        float[] nehEnd   = nehToScreen(context, startPt);
        // Each axis difference is truncated to int before squaring, e.g. pixel deltas of 3.7 and
        // 4.9 become 3 and 4, giving 5.0.
        int factenPixDist = (int) (nehEnd[0] - nehStart[0]);
        int factnPixDist  = (int) (nehEnd[1] - nehStart[1]);
        return Math.sqrt(factenPixDist * factenPixDist + factnPixDist * factnPixDist);
    }

    /**
     * 将地理边界转换为 NEH 数组。
     * 输出格式: [minN, minE, maxN, maxE]
     */
    public static double[] boundsToNeh(Bounds rect) {
        double[] viewRectLocal = new double[4];
        // Only the min and max corners are converted, with Y passed as the first (latitude)
        // argument, X as the second and height fixed at 0. Index 0 of the result is stored as N
        // and index 1 as E.
        double[] distBLH = CoordTransformManager.getInstance().blh2nehArray(rect.getMinY(), rect.getMinX(), 0.0);
        viewRectLocal[0] = distBLH[0];
        viewRectLocal[1] = distBLH[1];
        distBLH = CoordTransformManager.getInstance().blh2nehArray(rect.getMaxY(), rect.getMaxX(), 0.0);
        viewRectLocal[2] = distBLH[0];
        viewRectLocal[3] = distBLH[1];
        return viewRectLocal;
    }

    /**
     * 将地理边界转换为 EN 数组。
     * 输出格式: [minE, minN, maxE, maxN]
     */
    public static double[] boundsToEastNorth(Bounds rect) {
        double[] viewRectLocal = new double[4];
        double[] distBLH = CoordTransformManager.getInstance().blh2nehArray(rect.getMinY(), rect.getMinX(), 0.0);
        // Same corner conversion as boundsToNeh, but each corner is written east first, then
        // north.
        viewRectLocal[0] = distBLH[1];
        viewRectLocal[1] = distBLH[0];
        distBLH = CoordTransformManager.getInstance().blh2nehArray(rect.getMaxY(), rect.getMaxX(), 0.0);
        viewRectLocal[2] = distBLH[1];
        viewRectLocal[3] = distBLH[0];
        return viewRectLocal;
    }

    /**
     * 计算屏幕中心与其水平偏移 xPixels 像素处两点间的坐标距离。
     */
    public static double metersPerPixel(RendererContext ctx, int xPixels) {
        int cWidth  = ctx.getCanvas().getWidth();
        int cHeight = ctx.getCanvas().getHeight();
        PointCoordinateConverter pcc = ctx.getConverter();
        // The two points share the vertical centre and differ horizontally only by xPixels. The
        // result is the distance between their map coordinates in the converter's units, and 0
        // when xPixels is 0. Integer division puts the centre on the lower pixel for odd canvas
        // sizes.
        Coordinate oldCoord = pcc.toCoordinate(new Point(cWidth / 2 + xPixels, cHeight / 2), null);
        Coordinate newCoord = pcc.toCoordinate(new Point(cWidth / 2, cHeight / 2), null);
        return oldCoord.distance(newCoord);
    }

    /**
     * 将屏幕像素坐标数组转为 NEH 数组。
     * 使用 MapView.transform().toCoordinate() 反算，
     * 内部调用 CoordTransformManager.getInstance().blh2nehArray()。
     *
     * @param mMapView   MapView 实例
     * @param screenPoints 屏幕像素坐标 [x0, y0, x1, y1, ...]
     * @return NEH 数组 [N0, E0, N1, E1, ...]
     */
    public static double[] screenPointsToNeh(MapView mMapView, float[] screenPoints) {
        double[] worldPoints = new double[screenPoints.length];
        if (mMapView != null) {
            // The index advances twice per pass, once by the ++i in the Point argument and once by
            // the loop, so each pass consumes one x,y pair; after ++i, slots i-1 and i belong to
            // that pair. With a null map view, or for an odd trailing element, the outputs stay 0.
            for (int i = 0; i < screenPoints.length - 1; i++) {
                PointCoordinateConverter mConverter = mMapView.transform();
                // Fractional pixel values are truncated toward zero by the int cast before the
                // reverse projection.
                Coordinate cp = mConverter.toCoordinate(new Point((int) screenPoints[i], (int) screenPoints[++i]), null);
                double[] distBLH = CoordTransformManager.getInstance().blh2nehArray(cp.y, cp.x, 0.0);
                worldPoints[i - 1] = distBLH[0];
                worldPoints[i]     = distBLH[1];
            }
        }
        return worldPoints;
    }

    /**
     * 将经纬度投影为屏幕像素坐标，结果写入 screenX[0] 与 screenY[0]。
     */
    public static void projectCoordToScreen(PointCoordinateConverter pcc,
                                            double longitude, double latitude,
                                            float[] screenX, float[] screenY) {
        // With a null converter the output arrays are left as they were; otherwise only index 0 of
        // each is written.
        if (pcc != null) {
            Point p = pcc.toScreenPoint(new Coordinate(latitude, longitude, 0.0), null);
            screenX[0] = (float) p.x;
            screenY[0] = (float) p.y;
        }
    }

    /**
     * 将原始坐标数组 (经纬度) 转换为屏幕像素坐标数组。
     * @param rawLoc 原始坐标 [lat0, lon0, lat1, lon1, ...]
     * @return 屏幕像素坐标 [x0, y0, x1, y1, ...]
     */
    public static float[] rawCoordsToScreen(RendererContext ctx, double[] rawLoc) {
        if (rawLoc == null) return new float[0];
        float[] screenPoints = new float[rawLoc.length];
        int k = 0;
        // k is the y index of the current pair and the next pass starts at k + 1, so i steps 0, 2,
        // 4 and so on. For an input of length 5, the last output slot stays 0.
        for (int i = 0; i < rawLoc.length - 1; i = k + 1) {
            double lat = rawLoc[i];
            k = i + 1;
            double lon = rawLoc[k];
            // Each pair is stored as x = longitude, y = latitude before projection.
            Coordinate coord = new Coordinate(lon, lat, 0.0);
            Point p = new Point();
            ctx.getConverter().toScreenPoint(coord, p);
            screenPoints[i] = p.x;
            screenPoints[k] = p.y;
        }
        return screenPoints;
    }

    /**
     * 将坐标转换到渲染上下文的坐标系后，投影为屏幕像素坐标。
     * @param rawLoc 目标坐标
     * @return 屏幕像素坐标 Point
     */
    public static Point coordToScreen(RendererContext ctx, Coordinate rawLoc) {
        // The transform is applied to a copy, from the active CRS into the context's CRS, so
        // rawLoc keeps its values.
        Coordinate tempCoord = new Coordinate(rawLoc);
        CoordinateTransformManager.transformCoordinate(tempCoord,
                CoordinateTransformManager.getActiveCrs(), ctx.getCrs());
        return ctx.getConverter().toScreenPoint(tempCoord, null);
    }

    // NEH → 屏幕像素坐标，输入为 [N0, E0, N1, E1, ...]
    public static float[] nehToScreen(RendererContext ctx, double[] participantPos) {
        if (participantPos == null) return new float[0];
        float[] whole = new float[participantPos.length];
        int k;
        for (int i = 0; i < participantPos.length - 1; i = k + 1) {
            double n = participantPos[i];
            k = i + 1;
            double e = participantPos[k];
            Point p = new Point();
            // Each N,E pair is converted to latitude/longitude at height 0. The x and y of the
            // returned coordinate are swapped when building the coordinate handed to the
            // converter.
            Coordinate blh = CoordTransformManager.getInstance().neh2blh(n, e, 0.0);
            ctx.getConverter().toScreenPoint(
                    new Coordinate(blh.y, blh.x, blh.z), p);
            whole[i] = p.x;
            whole[k] = p.y;
        }
        return whole;
    }

    // 同 nehToScreen，但每对坐标的顺序为 [E, N]
    public static float[] nehToScreenSwapped(RendererContext ctx, double[] ModelParaData) {
        if (ModelParaData == null) return new float[0];
        float[] screenPoint = new float[ModelParaData.length];
        int k;
        for (int i = 0; i < ModelParaData.length - 1; i = k + 1) {
            double n = ModelParaData[i];
            k = i + 1;
            double e = ModelParaData[k];
            Point p = new Point();
            // The pair's second value is passed as north and the first as east, matching the [E,
            // N] input order; everything else matches nehToScreen.
            Coordinate blh = CoordTransformManager.getInstance().neh2blh(e, n, 0.0);
            ctx.getConverter().toScreenPoint(
                    new Coordinate(blh.y, blh.x, blh.z), p);
            screenPoint[i] = p.x;
            screenPoint[k] = p.y;
        }
        return screenPoint;
    }
}
