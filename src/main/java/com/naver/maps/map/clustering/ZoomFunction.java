/*
 * Maps an integer zoom from 0 to 21 to a double, on a worker thread.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.IntRange;
import androidx.annotation.WorkerThread;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public interface ZoomFunction {
    @WorkerThread
    double getValue(@IntRange(from = 0, to = 21) int zoom);
}
