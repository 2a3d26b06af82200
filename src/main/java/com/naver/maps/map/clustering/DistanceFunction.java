/*
 * Distance between two nodes at a zoom from 0 to 21, computed on a worker thread.
 * ParentDistanceFunction wraps one of these.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.IntRange;
import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public interface DistanceFunction {
    @WorkerThread
    double getDistance(@IntRange(from = 0, to = 21) int zoom,
                       @NonNull Node2 n1, @NonNull Node2 n2
    );
}
