/*
 * Static getters return the native PI_OVER_2, PI_OVER_4 and TWO_PI values, read through JNI on
 * every call.
 */
package com.garnovex.coordtransform;

public class AngleConstants implements CoordConstants {
	public static double getPiOver2() {
		return southCoordtransformJNI.PI_OVER_2_get();
	}

	public static double getPiOver4() {
		return southCoordtransformJNI.PI_OVER_4_get();
	}

	public static double getTwoPi() {
		return southCoordtransformJNI.TWO_PI_get();
	}
}
