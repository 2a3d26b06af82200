/*
 * Zoom function that returns the value given at construction for every zoom, so one value holds at
 * all levels.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.WorkerThread;

import com.naver.maps.map.internal.PublicApi;

@PublicApi
public class ConstantZoomFunction implements ZoomFunction {
    private final double value;

    public ConstantZoomFunction(double value) {
        this.value = value;
    }

    @WorkerThread
    @Override
    public double getValue(int zoom) {
        return value;
    }
}
