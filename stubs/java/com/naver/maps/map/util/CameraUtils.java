package com.naver.maps.map.util;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.NaverMap;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): camera arithmetic. */
public final class CameraUtils {
    private CameraUtils() {}

    /** The largest zoom (within the map's limits) at which the bounds fit in the map's view. */
    public static double getFittableZoom(NaverMap map, LatLngBounds bounds) {
        WebMercatorCoord sw = WebMercatorCoord.fromLatLng(bounds.getSouthWest());
        WebMercatorCoord ne = WebMercatorCoord.fromLatLng(bounds.getNorthEast());
        double world = 2 * Math.PI * 6378137.0;
        double w = Math.abs(ne.x - sw.x), h = Math.abs(ne.y - sw.y);
        if (w == 0 && h == 0 || map.getViewWidth() == 0 || map.getViewHeight() == 0) return map.getMaxZoom();
        double zx = w == 0 ? Double.MAX_VALUE : Math.log(map.getViewWidth() * world / (256 * w)) / Math.log(2);
        double zy = h == 0 ? Double.MAX_VALUE : Math.log(map.getViewHeight() * world / (256 * h)) / Math.log(2);
        return Math.max(map.getMinZoom(), Math.min(map.getMaxZoom(), Math.min(zx, zy)));
    }
}
