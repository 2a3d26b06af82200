package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;

class ZoomScales {
    @NonNull
    static final double[] metersPerTile;
    @NonNull
    static final double[] metersPerPixel;

    // Tile span in Web Mercator meters per zoom level, and its size per pixel of a 512-pixel tile.
    static {
        int maxZoom = 22;
        metersPerTile = new double[maxZoom];
        metersPerPixel = new double[maxZoom];

        for (int i = 0; i < metersPerTile.length; ++i) {
            // The world width in Web Mercator meters is halved at each zoom. For example, zoom 0
            // is about 4.0e7 m and zoom 1 is about 2.0e7 m. Valid indexes are 0..21.
            metersPerTile[i] = 4.007501668557849E07 / (1 << i);
            metersPerPixel[i] = metersPerTile[i] / 512.0;
        }
    }
}
