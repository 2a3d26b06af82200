/*
 * Provides a static handleLaserFrame entry point whose body performs no work.
 */
package com.garnovex.daldelin.map.ar;

public final class ArFrameHelper {
    public static void handleLaserFrame(LaserARFrameLayout.LaserClickListener listener) {
    }
}
