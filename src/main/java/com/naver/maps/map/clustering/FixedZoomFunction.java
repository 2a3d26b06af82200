/*
 * Pins another zoom function to one zoom. getValue ignores its argument and asks the delegate for
 * the zoom given at construction. With zoom 10, getValue(15) returns delegate.getValue(10).
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

class FixedZoomFunction implements ZoomFunction {
    @NonNull
    private final ZoomFunction delegate;
    private final int zoom;

    public FixedZoomFunction(@NonNull ZoomFunction delegate, int zoom) {
        this.delegate = delegate;
        this.zoom = zoom;
    }

    @WorkerThread
    @Override
    public double getValue(int zoom) {
        return delegate.getValue(this.zoom);
    }
}
