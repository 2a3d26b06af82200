package com.garnovex.component.gdalrender.raster;

import androidx.annotation.Nullable;

/**
 * Where a loaded raster lies: its upper-left and lower-right corners as {x, y} in the map's
 * coordinate system, and its size in pixels.
 */
public class BaseCoordinateBinding {
    @Nullable
    private final double[] leftTop;
    @Nullable
    private final double[] rightBottom;
    private final int width;
    private final int height;

    public BaseCoordinateBinding(@Nullable double[] leftTop, @Nullable double[] rightBottom, int width, int height) {
        this.leftTop = leftTop;
        this.rightBottom = rightBottom;
        this.width = width;
        this.height = height;
    }

    @Nullable
    public double[] getLeftTop() {
        return leftTop;
    }

    @Nullable
    public double[] getRightBottom() {
        return rightBottom;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
