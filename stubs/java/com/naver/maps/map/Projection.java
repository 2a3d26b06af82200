package com.naver.maps.map;

import android.graphics.PointF;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.WebMercatorCoord;

/**
 * Stand-in for the Naver Map SDK 3.x (not served by any registry): converts between coordinates and the map view's pixels: Web Mercator at 256 px per world
 * at zoom 0, the camera target at the view's centre, turned by the camera bearing (tilt is not
 * drawn).
 */
public final class Projection {
    private final NaverMap map;

    Projection(NaverMap map) {
        this.map = map;
    }

    public double getMetersPerPixel() {
        return 2 * Math.PI * 6378137.0 / (256 * Math.pow(2, map.getCameraPosition().zoom));
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition cam = map.getCameraPosition();
        WebMercatorCoord c = WebMercatorCoord.fromLatLng(cam.target);
        WebMercatorCoord p = WebMercatorCoord.fromLatLng(latLng);
        double dx = (p.x - c.x) / getMetersPerPixel(), dy = -(p.y - c.y) / getMetersPerPixel();
        double r = Math.toRadians(-cam.bearing), cos = Math.cos(r), sin = Math.sin(r);
        return new PointF((float) (map.getViewWidth() / 2.0 + dx * cos - dy * sin),
                (float) (map.getViewHeight() / 2.0 + dx * sin + dy * cos));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition cam = map.getCameraPosition();
        WebMercatorCoord c = WebMercatorCoord.fromLatLng(cam.target);
        double sx = point.x - map.getViewWidth() / 2.0, sy = point.y - map.getViewHeight() / 2.0;
        double r = Math.toRadians(cam.bearing), cos = Math.cos(r), sin = Math.sin(r);
        double dx = sx * cos - sy * sin, dy = sx * sin + sy * cos;
        return new WebMercatorCoord(c.x + dx * getMetersPerPixel(), c.y - dy * getMetersPerPixel()).toLatLng();
    }
}
