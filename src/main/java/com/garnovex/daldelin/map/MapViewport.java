/*
 * Holds one shared linear mapping between a world plane (Y north, X east) and the pixels of
 * viewRect. offsetX/offsetY is the world point drawn at the rectangle's centre, and scaleX/scaleY
 * are world units per pixel. Screen y grows downward while world Y grows upward, so Y terms are
 * subtracted where X terms are added. pan, moveCenter, zoomAt and fitRect change offset and scale,
 * and the conversion methods read them. setViewRect must run before any conversion, because those
 * methods dereference viewRect directly; the instance itself is created on the first getInstance
 * call.
 */
package com.garnovex.daldelin.map;

import android.graphics.Rect;

/**
 * 地图测绘视口 — 坐标变换、拖拽、缩放、适配。
 * <p>
 * 东北 NE 坐标 ↔ 屏幕像素。
 */
public class MapViewport {

    private static MapViewport instance = null;

    // 视口参数：偏移量、缩放比
    private double offsetY = 10;
    private double offsetX = 10;
    private double scaleX  = 1.5;
    private double scaleY  = 1.5;
    private Rect   viewRect = null;
    private double defaultScale = 1.0;

    public static MapViewport getInstance() {
        if (instance == null) instance = new MapViewport();
        return instance;
    }

    // -- getters / setters --

    public double getScaleX()  { return scaleX; }

    public Rect getViewRect() { return viewRect; }

    public double scaleDistanceY(float distance) { return distance * scaleY; }

    public void pan(float orgDeltaX, float orgDeltaY) {
        if (Math.abs(orgDeltaX) < 1.0f && Math.abs(orgDeltaY) < 1.0f) return;
        if (viewRect == null) return;
        // Dragging 10 px right at scale 1.5 lowers offsetX by 15, which moves content 10 px right
        // on screen, so the map follows the finger. Moves under one pixel on both axes are
        // ignored.
        offsetY += orgDeltaY * scaleY;
        offsetX -= orgDeltaX * scaleX;
    }

    public void moveCenter(double centerY, double centerX, boolean boolFlag) {
        if (viewRect == null) return;
        // Scale is capped at 5 world units per pixel before any recentring.
        if (getScaleX() > 5.0) setScale(5.0);
        if (!boolFlag) {
            // The tolerance box is asymmetric: with width 800 and scale 1 it spans offsetX - 20 to
            // offsetX + 380, and width()/40 is integer division. Only a target outside the box
            // causes a move; boolFlag true always recentres.
            double dMaxLB = offsetX + viewRect.width() * 19.0 / 40 * scaleX;
            double dMaxLL = offsetY + viewRect.height() * 19.0 / 40 * scaleY;
            double dMinLB = offsetX - viewRect.width()  / 40 * scaleX;
            double dMinLL = offsetY - viewRect.height() / 40 * scaleY;
            // 不在超出范围则不移动
            boolean bl = dMinLB > centerX || dMaxLB < centerX || dMinLL > centerY || dMaxLL < centerY;
            if (!bl) return;
        }
        offsetX = centerX;
        offsetY = centerY;
    }

    // -- 坐标变换 --

    public void screenToWorld(final float screenX, final float screenY,
                              double[] worldY, double[] worldX) {
        // Example with viewRect 0,0,800,600, offset (10,10) and scale 1.5: screen (500,200) gives
        // worldY = 10 + (300-200)*1.5 = 160 and worldX = 10 + (500-400)*1.5 = 160.
        worldY[0] = offsetY + ((viewRect.top + viewRect.bottom) / 2.0 - screenY) * scaleY;
        worldX[0] = offsetX + (screenX - (viewRect.left + viewRect.right) / 2.0) * scaleX;
    }

    public double[] screenArrayToWorld(float[] screen) {
        double[] world = new double[screen.length];
        // j is also incremented inside the body, so each pass reads one x,y pair and writes it in
        // Y,X order.
        for (int j = 0; j < screen.length - 1; j++) {
            double dTempY = offsetY + ((viewRect.top + viewRect.bottom) / 2.0 - screen[j + 1]) * scaleY;
            world[j++] = dTempY;
            double dTempX = offsetX + (screen[j - 1] - (viewRect.left + viewRect.right) / 2.0) * scaleX;
            world[j] = dTempX;
        }
        return world;
    }

    public void setScale(double scale) {
        scaleY = scale;
        scaleX = scale;
    }

    public void setViewRect(Rect viewRect) {
        // Only a width change triggers this step. It pans by a quarter of each size difference
        // using integer division, while the old rectangle is still set so pan's null check passes.
        if (this.viewRect != null && this.viewRect.width() != viewRect.width()) {
            pan((this.viewRect.width() - viewRect.width()) / 4,
                    (viewRect.height() - this.viewRect.height()) / 4);
        }
        this.viewRect = viewRect;
    }

    public void setDefaultScale(double scale) {
        defaultScale = scale;
    }

    /**
     * 按 defaultScale 倍率适配矩形范围。
     */
    public boolean fitRectWithDefault(final double dMinLL, final double dMaxLL,
                                      final double dMinLB, final double dMaxLB,
                                      final boolean bIgnoreRatio) {
        return fitRect(dMinLL, dMaxLL, dMinLB, dMaxLB, defaultScale, bIgnoreRatio);
    }

    public boolean fitRect(double dMinLL, double dMaxLL,
                           double dMinLB, double dMaxLB,
                           double fScal, boolean bIgnoreRatio) {
        if (!(dMaxLL <= dMinLL) && !(dMaxLB <= dMinLB) && viewRect != null) {
            // Scale is the extent divided by pixels times fScal. For example, 800 units over 1000
            // px gives 0.8 with fScal 1, while fScal 0.8 gives 1.0 and the range fills 80% of the
            // view.
            scaleX = (dMaxLB - dMinLB) / (viewRect.width()  * fScal);
            scaleY = (dMaxLL - dMinLL) / (viewRect.height() * fScal);
            if (!bIgnoreRatio) {
                // Keeping the larger scale on both axes makes the whole range fit without
                // distortion.
                if (scaleY > scaleX) scaleX = scaleY;
                else                 scaleY = scaleX;
            }
            offsetX = (dMinLB + dMaxLB) / 2.0;
            offsetY = (dMinLL + dMaxLL) / 2.0;
            return true;
        } else {
            // A zero-width or zero-height range keeps the scale and only recentres on its minimum
            // corner, and the method still returns false.
            if (Math.abs(dMaxLL - dMinLL) < 0.00000001
                    || Math.abs(dMaxLB - dMinLB) < 0.00000001) {
                moveCenter(dMinLL, dMinLB, true);
            }
        }
        return false;
    }

    /**
     * NE 坐标 → 屏幕像素，结果写入 screenX[0] 与 screenY[0]。
     */
    public void worldToScreen(final double worldY, final double worldX,
                              float[] screenX, float[] screenY) {
        if (scaleY > 1E-14) {
            // Inverse of screenToWorld: with the numbers from that example, world (160,160) maps
            // back to screen (500,200).
            screenX[0] = (float) ((viewRect.left + viewRect.right) / 2.0
                    + (worldX - offsetX) / scaleX);
        } else {
            screenX[0] = 0.0f;
        }
        if (scaleX > 1E-14) {
            screenY[0] = (float) ((viewRect.top + viewRect.bottom) / 2.0
                    - (worldY - offsetY) / scaleY);
        } else {
            screenY[0] = 0.0f;
        }
    }

    public float[] worldArrayToScreen(double[] world) {
        float[] screen = new float[world.length];
        // Input is [Y, X, ...] and output is [x, y, ...]; when a scale is at or near zero, the
        // zero-filled array is returned.
        if (scaleY < 1E-14 || scaleX < 1E-14) return screen;
        for (int n = 0; n < world.length - 1; n++) {
            double worldY = world[n];
            double worldX = world[n + 1];
            screen[n++] = (float) ((viewRect.left + viewRect.right) / 2.0
                    + (worldX - offsetX) / scaleX);
            screen[n]   = (float) ((viewRect.top + viewRect.bottom) / 2.0
                    - (worldY - offsetY) / scaleY);
        }
        return screen;
    }

    /**
     * 以 (x, y) 为中心缩放；x、y 均不大于 0 时以视口中心缩放。
     */
    public void zoomAt(float x, float y, double delta) {
        // A delta above 1 zooms in, because scale is divided by it; changes within 0.01 of 1 are
        // ignored.
        if (Math.abs(delta - 1.0) < 0.01) return;
        if (viewRect == null) return;
        double newX = x;
        double newY = y;
        if (x <= 0.0f && y <= 0.0f) {
            newX = (viewRect.left + viewRect.right) / 2;
            newY = (viewRect.top + viewRect.bottom) / 2;
        }
        // The world point under the anchor pixel is taken before rescaling, so the offsets can be
        // recomputed to keep it under that pixel. Example: centre (400,300), offset 10, scale 1.5,
        // anchor x 500 and delta 2 give fLB = 160 and a new scale of 0.75. Then offsetX = 160 -
        // 0.75*100 = 85, and world 160 still maps to x 500.
        double fLL = offsetY + ((viewRect.top + viewRect.bottom) / 2.0 - newY) * scaleY;
        double fLB = offsetX + (newX - (viewRect.left + viewRect.right) / 2.0) * scaleX;
        scaleY /= delta;
        scaleX /= delta;
        if (scaleY > scaleX) {
            scaleX = scaleY;
        } else {
            scaleY = scaleX;
        }
        offsetY = fLL - scaleY * ((viewRect.top + viewRect.bottom) / 2.0 - newY);
        offsetX = fLB - scaleX * (newX - (viewRect.left + viewRect.right) / 2.0);
    }
}
