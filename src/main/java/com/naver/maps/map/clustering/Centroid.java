/*
 * Contract for choosing the Web Mercator center of a ClusterGroup on a worker thread.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.internal.PublicApi;

@PublicApi
public interface Centroid {
    @WorkerThread
    @NonNull
    WebMercatorCoord computeCenter(@NonNull ClusterGroup parent);
}
