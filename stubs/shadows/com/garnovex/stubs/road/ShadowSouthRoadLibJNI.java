/*
 * Plain stand-in for the native road alignment engine (libsouthroadlib.so, not available on the
 * JVM): a Robolectric shadow of southRoadLibJNI. It supplies the library's constants (distinct
 * SWIG enum values, array limits, pi) so the wrappers load; every other native returns the type's
 * default (Robolectric), i.e. an empty road design.
 */
package com.garnovex.stubs.road;

import com.garnovex.road.southRoadLibJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = southRoadLibJNI.class, isInAndroidSdk = false)
public class ShadowSouthRoadLibJNI {
    @Implementation protected static int MAX_NAME_SIZE_get() { return 64; }
    @Implementation protected static int MAX_PIER_get() { return 64; }
    @Implementation protected static int MAX_DIRECTION_get() { return 2; }
    @Implementation protected static double M_PI_get() { return Math.PI; }
    @Implementation protected static int NONE_get() { return 0; }
    @Implementation protected static int EXCAVATION_get() { return 1; }
    @Implementation protected static int PRIMARY_SUPPORT_get() { return 2; }
    @Implementation protected static int SECONDARY_LINING_get() { return 3; }
}
