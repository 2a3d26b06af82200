/*
 * Source-only annotation holding integer constants that mark a curve point as none, start or end.
 */
package com.garnovex.daldelin_road.horizontalcurvedesign;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalCurveModes {
    int CURVE_TYPE_NONE = 0;
    int CURVE_TYPE_START = 1;
    int CURVE_TYPE_END = 2;
}
