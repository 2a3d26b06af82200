/*
 * Same screen/map conversion as the blank-engine transform, but driven by a BlankMapViewImp and
 * its rotationAngle. update() caches a y-flip, rotation and centring matrix plus its inverse,
 * rebuilding them only after rotation or size changes and only when width and height are positive.
 * toScreenPoint and toCoordinate use whatever matrices update() last built, applying centre offset
 * and scale separately on each call.
 */
package com.garnovex.map.view;

import android.graphics.Matrix;
import android.os.Looper;

import org.locationtech.jts.geom.Coordinate;

public class BlankMapViewImpTransform implements PointCoordinateConverter {

    /**
     * Read on every call for centre and scale, and by update() for size and rotationAngle.
     */
    BlankMapViewImp engine;

    public BlankMapViewImpTransform(BlankMapViewImp engine) {
        this.engine = engine;
        // Matrix fields are initialised before this runs; a zero-sized view leaves both as
        // identity.
        update();
    }

    //矩阵
    Matrix screenMatrix = new Matrix();
    Matrix inverseMatrix = new Matrix();

    //一些标志
    boolean dirty = false;
    float rotation = 0;
    float lastWidth = 0;
    float lastHeight = 0;

    /**
     * 根据屏幕坐标和地图坐标系，计算出场景方向的基本转换值。
     *      1、场景方向上下 y轴翻转；
     *      2、中心位于可视区中心点；
     *      3、旋转的角度，默认为零。
     * @return
     */
    public BlankMapViewImpTransform update() {
        float height = engine.height();
        float width = engine.width();
        // Float comparison, so any change in angle, even a fraction of a degree, triggers a
        // rebuild.
        if (rotation != engine.rotationAngle || width != lastWidth || height != lastHeight) {
            rotation = engine.rotationAngle;
            lastWidth = width;
            lastHeight = height;
            dirty = false;
        }
        if (height > 0 && width > 0 && !dirty) {
            screenMatrix.reset();
            // Map y grows upward while screen y grows downward, hence the flip before rotating.
            screenMatrix.postScale(1, -1); //关于X轴翻转

            screenMatrix.postRotate(rotation);
            screenMatrix.postTranslate(width / 2, height / 2);

            inverseMatrix.reset();
            // Rebuilt together with screenMatrix so toCoordinate always inverts the current
            // forward transform.
            screenMatrix.invert(inverseMatrix);

            dirty = true;
        }
        return this;
    }

    float[] pointBuffer = new float[]{0,0};

    @Override
    public android.graphics.Point toScreenPoint(Coordinate coordinate, android.graphics.Point point) {
        if (point == null) {
            point = new android.graphics.Point();
        }

        // Offset from centre in pixels: centre (0,0), scale 0.5, coordinate (3,4) gives (6,8),
        // which the flip turns into (6,-8) before centring.
        double x = (coordinate.x - engine.center.x) / engine.scale;
        double y = (coordinate.y - engine.center.y) / engine.scale;
        float[] points;
        // Reuses the shared buffer only on the main thread; other threads allocate a fresh pair.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            pointBuffer[0] = (float) x;
            pointBuffer[1] = (float) y;
            points = pointBuffer;
        } else {
            points = new float[]{(float)x, (float)y};
        }
        screenMatrix.mapPoints(points);

        // Fractions are dropped by the int cast, so conversion back loses up to one pixel.
        point.x = (int)points[0];
        point.y = (int)points[1];

        return point;
    }

    @Override
    public Coordinate toCoordinate(android.graphics.Point point, Coordinate coordinate) {
        if (coordinate == null) {
            coordinate = new Coordinate();
        }
        float[] points;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            pointBuffer[0] = point.x;
            pointBuffer[1] = point.y;
            points = pointBuffer;
        } else {
            points = new float[]{point.x, point.y};
        }
        // Maps the pixel back into centre-relative, unflipped units before scale and centre are
        // reapplied.
        inverseMatrix.mapPoints(points);

        coordinate.x = points[0] * engine.scale + engine.center.x;
        coordinate.y = points[1] * engine.scale + engine.center.y;
        return coordinate;
    }
}
