package com.naver.maps.geometry;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): a spherical Web Mercator (EPSG:3857) coordinate in metres. */
public final class WebMercatorCoord {
    private static final double R = 6378137.0;
    public final double x;
    public final double y;

    public WebMercatorCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static WebMercatorCoord fromLatLng(LatLng latLng) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latLng.latitude));
        return new WebMercatorCoord(Math.toRadians(latLng.longitude) * R,
                Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * R);
    }

    public LatLng toLatLng() {
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2), Math.toDegrees(x / R));
    }

    public double distanceTo(WebMercatorCoord other) {
        return Math.hypot(other.x - x, other.y - y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebMercatorCoord && ((WebMercatorCoord) o).x == x && ((WebMercatorCoord) o).y == y;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(x) + Double.hashCode(y);
    }
}
