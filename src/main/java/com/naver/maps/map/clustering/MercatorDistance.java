/*
 * Gives the on-screen pixel distance at a zoom. For example, at zoom 0 about 782,715 Mercator
 * meters divided by about 78,271.5 meters per pixel is 10 pixels.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public class MercatorDistance implements DistanceFunction {
    @WorkerThread
    @Override
    public double getDistance(int zoom, @NonNull Node2 item1, @NonNull Node2 item2) {
        return item1.computeMercatorCoord().distanceTo(item2.computeMercatorCoord()) / ZoomScales.metersPerPixel[zoom];
    }
}
