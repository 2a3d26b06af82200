package com.naver.maps.map;

import com.naver.maps.geometry.WebMercatorCoord;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): a map tile (zoom, x, y) packed into one long: 8 bits of zoom, 28 bits each of x and y. */
public final class TileId {
    private static final double HALF = Math.PI * 6378137.0;

    private TileId() {}

    public static long from(int zoom, int x, int y) {
        return ((long) zoom << 56) | ((long) (x & 0xFFFFFFF) << 28) | (y & 0xFFFFFFF);
    }

    /** The tile at the given zoom that holds the coordinate (tile rows counted from the north). */
    public static long from(int zoom, WebMercatorCoord coord) {
        int n = 1 << zoom;
        int x = (int) Math.floor((coord.x + HALF) / (2 * HALF) * n);
        int y = (int) Math.floor((HALF - coord.y) / (2 * HALF) * n);
        return from(zoom, Math.max(0, Math.min(n - 1, x)), Math.max(0, Math.min(n - 1, y)));
    }

    public static int zoom(long id) {
        return (int) (id >>> 56);
    }

    public static int x(long id) {
        return (int) ((id >>> 28) & 0xFFFFFFF);
    }

    public static int y(long id) {
        return (int) (id & 0xFFFFFFF);
    }
}
