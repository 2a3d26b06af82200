/*
 * Computes a group's center as the plain mean of its direct children's Web Mercator x and y. Each
 * child counts once, however many points it holds.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.internal.PublicApi;

@PublicApi
public class CenterCalculator implements Centroid {

    @WorkerThread
    @NonNull
    @Override
    public WebMercatorCoord computeCenter(@NonNull ClusterGroup parent) {
        double x = 0.0, y = 0.0;
        // Reads each child through computeMercatorCoord rather than the cached getMercatorCoord.
        for (Node2 node : parent.getChildren()) {
            WebMercatorCoord webMercatorCoord = node.computeMercatorCoord();
            x += webMercatorCoord.x;
            y += webMercatorCoord.y;
        }
        // With no children, size is 0 and both divisions give NaN. With two children at x 0 and 2,
        // x becomes 1.
        int size = parent.getChildren().size();
        return new WebMercatorCoord(x / size, y / size);
    }

}
