/*
 * Non-instantiable: the private constructor blocks creating instances.
 */
package com.garnovex.coordtransform;

public final class CoordUtils {
	private CoordUtils() {
	}
}
