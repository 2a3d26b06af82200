/*
 * Thin wrapper that converts BLH to NEH and back through the CoordTransformManager instance,
 * returning arrays that callers read at indexes 0 to 2; the constructor neither stores nor uses
 * the activity reference it is given.
 */
package com.renvalor.daldelin_general.tools.coordinateconversion;

import com.garnovex.library.coordinatesystem.CoordTransformManager;

import java.lang.ref.WeakReference;

public class CoordinateTransformHelper {

    public CoordinateTransformHelper(WeakReference<CoordinateConversionActivity> activityRef) {

    }

    public double[] blhToNeh(double lat, double lon, double altitude) {
        return CoordTransformManager.getInstance().blh2nehArray(lat, lon, altitude);
    }

    public double[] nehToBlh(double lat, double lon, double altitude) {
        return CoordTransformManager.getInstance().neh2blhArray(lat, lon, altitude);
    }

}
