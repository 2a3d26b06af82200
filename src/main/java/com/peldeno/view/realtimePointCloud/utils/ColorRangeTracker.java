package com.peldeno.view.realtimePointCloud.utils;

/**
 * Keeps the height (y) range of every point seen since the last reset, for the height colouring
 * of ModePointCloudRenderer. Points are read from interleaved vertex data, y at offset 1 of each
 * stride.
 */
public class ColorRangeTracker {
    private float min = Float.POSITIVE_INFINITY;
    private float max = Float.NEGATIVE_INFINITY;

    public static class Range {
        private final float min;
        private final float max;

        public Range(float min, float max) {
            this.min = min;
            this.max = max;
        }

        public float getMin() {
            return min;
        }

        public float getMax() {
            return max;
        }
    }

    public Range computeRange(float[] vertexData, int stride) {
        for (int i = 1; i < vertexData.length; i += stride) {
            float y = vertexData[i];
            if (Float.isNaN(y)) continue;
            min = Math.min(min, y);
            max = Math.max(max, y);
        }
        // no point yet, or all at one height: keep a range of 1 so the shader does not divide by 0
        if (min > max) return new Range(-10, 10);
        return new Range(min, max > min ? max : min + 1);
    }

    public void reset() {
        min = Float.POSITIVE_INFINITY;
        max = Float.NEGATIVE_INFINITY;
    }
}
