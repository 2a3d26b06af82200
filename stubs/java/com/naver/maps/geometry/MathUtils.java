package com.naver.maps.geometry;

/** Stand-in for the Naver Map SDK 3.x (not served by any registry): small numeric helpers. */
public final class MathUtils {
    private MathUtils() {}

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
