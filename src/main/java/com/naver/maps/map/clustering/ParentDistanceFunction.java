/*
 * Wraps a distance function for one fixed zoom and rules out nodes that already belong to a group.
 * Only the second node's parent is checked. The zoom passed to getDistance is ignored in favor of
 * the one given at construction.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

class ParentDistanceFunction implements DistanceFunction {
    @NonNull
    private final DistanceFunction delegate;

    private final int zoom;

    public ParentDistanceFunction(@NonNull DistanceFunction delegate, int zoom) {
        this.delegate = delegate;
        this.zoom = zoom;
    }

    @WorkerThread
    @Override
    public double getDistance(int zoom,
                              @NonNull Node2 n1, @NonNull Node2 n2) {
        // 이미 parent가 있는 node는 무한대 거리로 취급
        if (n2.getParent() != null) {
            return Double.POSITIVE_INFINITY;
        }

        // With construction zoom 12, a call at zoom 15 still asks the delegate for zoom 12.
        return delegate.getDistance(this.zoom, n1, n2);
    }
}
