/*
 * Converts latitude and longitude in degrees between WGS84 and GCJ02 for mainland China, writing
 * each result into a two-element array that the caller supplies. The forward direction is a closed
 * formula. Two polynomial-plus-sine series are evaluated on offsets from 35°N 105°E, and their
 * shifts are scaled into degrees by the ellipsoid curvature at the input latitude. The reverse
 * direction has no formula here. It bisects a small box around the input, calling the forward
 * conversion on each midpoint until that midpoint maps back onto the input, so reverse results are
 * approximate.
 */
package com.garnovex.core.transform;

/**
 * 中国大陆WGS84坐标和GCJ02坐标（火星坐标系）相互转换
 * <p/>
 * 从WGS84到GCJ02是加密，从GCJ02到WGS84是解密，解密存在少许误差
 */
public class ChinaOffsetCalculator {
    /**
     * These three constants feed only the forward formula; a and ee appear in the curvature
     * denominators that turn the series output into degrees.
     */
    private static double pi = 3.14159265358979324;
    private static double a = 6378245.0;
    private static double ee = 0.00669342162296594323;

    /**
     * A null or wrong-length array returns without writing anything, so a skipped call looks the
     * same as an unchanged array; results land as result[0]=latitude, result[1]=longitude.
     */
    public static void wgs84ToGcj02(double lat, double lng, double[] result) {
        if (result == null || result.length != 2)
            return;

        // Both series take the point as offsets from 105°E and 35°N; for 39.9°N 116.4°E they
        // receive (11.4, 4.9).
        double dlat = transformLatitude(lng - 105.0, lat - 35.0);
        double dlng = transformLongitude(lng - 105.0, lat - 35.0);
        double radlat = lat / 180.0 * pi;
        double magic = Math.sin(radlat);
        magic = 1 - ee * magic * magic;
        double sqrtmagic = Math.sqrt(magic);
        // Divides by the meridian radius a(1-ee)/magic^1.5 for latitude and by the parallel radius
        // a/sqrt(magic)·cos(lat) for longitude, turning the series values into degree shifts.
        dlat = (dlat * 180.0) / ((a * (1 - ee)) / (magic * sqrtmagic) * pi);
        dlng = (dlng * 180.0) / (a / sqrtmagic * Math.cos(radlat) * pi);
        result[0] = lat + dlat;
        result[1] = lng + dlng;
    }

    public static void gcj02ToWgs84(double lat, double lng, double[] result) {
        if (result == null || result.length != 2)
            return;

        // The search box spans ±0.01° around the GCJ02 input on each axis, so the result can only
        // lie inside that box.
        double step = 0.01;
        int iteration = 0;

        double sw_lat = lat - step;
        double sw_lng = lng - step;
        double ne_lat = lat + step;
        double ne_lng = lng + step;

        double gcj_lat = 0;
        double gcj_lng = 0;
        double wgs_lat = 0;
        double wgs_lng = 0;

        double[] gcj02 = {0.0, 0.0};

        do {
            wgs_lat = (sw_lat + ne_lat) / 2;
            wgs_lng = (sw_lng + ne_lng) / 2;
            gcj02[0] = 0.0;
            gcj02[1] = 0.0;
            wgs84ToGcj02(wgs_lat, wgs_lng, gcj02);
            gcj_lat = gcj02[0];
            gcj_lng = gcj02[1];

            double error_lat = gcj_lat - lat;
            double error_lng = gcj_lng - lng;

            // Stops once the forward image of the midpoint lies within 1e-9° of the input on both
            // axes.
            if (Math.abs(error_lat) < 0.000000001 && Math.abs(error_lng) < 0.000000001) {
                result[0] = wgs_lat;
                result[1] = wgs_lng;
                return;
            }

            // A positive error means the midpoint maps too far north or east, so the upper bound
            // moves down to it; otherwise the lower bound moves up, each axis halving
            // independently.
            if (error_lat > 0)
                ne_lat = wgs_lat;
            if (!(error_lat > 0))
                sw_lat = wgs_lat;
            if (error_lng > 0)
                ne_lng = wgs_lng;
            if (!(error_lng > 0))
                sw_lng = wgs_lng;

            iteration++;
        } while (iteration <= 10000);

        result[0] = wgs_lat;
        result[1] = wgs_lng;
    }


    /**
     * 纬度
     */
    private static double transformLatitude(double lng, double lat) {
        // Parameters are offsets from the reference meridian and parallel, not absolute degrees,
        // and both helpers take them as (longitude offset, latitude offset).
        double ret = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * pi) + 20.0 * Math.sin(2.0 * lng * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lat * pi) + 40.0 * Math.sin(lat / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(lat / 12.0 * pi) + 320 * Math.sin(lat * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 经度
     */
    private static double transformLongitude(double lng, double lat) {
        double ret = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * pi) + 20.0 * Math.sin(2.0 * lng * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lng * pi) + 40.0 * Math.sin(lng / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(lng / 12.0 * pi) + 300.0 * Math.sin(lng / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }
}
