/*
 * Converts between map coordinates and integer screen pixels for a blank-map engine. It uses an
 * Android Matrix that flips y, rotates by the engine's rotation and moves the origin to the view
 * centre. update() rebuilds that matrix and its inverse only after a rotation or size change, and
 * only for a positive size. The two converters do not call update(), so callers refresh first;
 * centre and scale are read from the engine on every call.
 */
package com.garnovex.map.view;

import android.graphics.Matrix;
import android.os.Looper;

import org.locationtech.jts.geom.Coordinate;

public class BlankMapViewEngineTransform implements PointCoordinateConverter {

    /**
     * Supplies width, height, rotation, centre and scale; all are read live rather than cached,
     * except rotation and size inside update().
     */
    BlankMapViewEngine engine;

    public BlankMapViewEngineTransform(BlankMapViewEngine engine) {
        this.engine = engine;
        // Field initialisers run before this body, so the matrices exist here; with no view size
        // yet both stay identity until a later update().
        update();
    }

    //矩阵
    Matrix screenMatrix = new Matrix();
    Matrix inverseMatrix = new Matrix();

    //一些标志
    boolean dirty = false;
    /**
     * Rotation and size used for the last build; a change in any of them clears dirty so the next
     * update() rebuilds.
     */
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
    public BlankMapViewEngineTransform update() {
        float height = engine.height();
        float width = engine.width();
        if (rotation != engine.rotation || width != lastWidth || height != lastHeight) {
            rotation = engine.rotation;
            lastWidth = width;
            lastHeight = height;
            dirty = false;
        }
        // dirty true means the matrices are current. They are built only for a positive size, and
        // a rotation or size change forces a rebuild.
        if (height > 0 && width > 0 && !dirty) {
            screenMatrix.reset();
            screenMatrix.postScale(1, -1); //关于X轴翻转

            // post* calls append, so a point is flipped, then rotated in degrees about the origin,
            // then shifted so the map centre lands at (width/2, height/2).
            screenMatrix.postRotate(rotation);
            screenMatrix.postTranslate(width / 2, height / 2);

            inverseMatrix.reset();
            screenMatrix.invert(inverseMatrix);

            dirty = true;
        }
        return this;
    }

    /**
     * Scratch array shared by both converters on the main thread to avoid an allocation per call.
     */
    float[] pointBuffer = new float[]{0,0};

    @Override
    public android.graphics.Point toScreenPoint(Coordinate coordinate, android.graphics.Point point) {
        if (point == null) {
            point = new android.graphics.Point();
        }

        // Dividing by scale (map units per pixel) turns the offset from centre into pixels: centre
        // (100,200), scale 2 and coordinate (110,190) give (5,-5); at rotation 0 on a 1080x1920
        // view the flip makes (5,5) and the shift (545,965).
        double x = (coordinate.x - engine.center.x) / engine.scale;
        double y = (coordinate.y - engine.center.y) / engine.scale;
        float[] points;
        // Only the main thread writes the shared buffer; any other thread gets its own array.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            pointBuffer[0] = (float) x;
            pointBuffer[1] = (float) y;
            points = pointBuffer;
        } else {
            points = new float[]{(float)x, (float)y};
        }
        screenMatrix.mapPoints(points);

        // The int cast truncates toward zero, so 545.9 becomes 545.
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
        // The inverse undoes shift, rotation and flip, taking (545,965) back to (5,-5); times
        // scale 2 plus centre gives (110,190).
        inverseMatrix.mapPoints(points);

        coordinate.x = points[0] * engine.scale + engine.center.x;
        coordinate.y = points[1] * engine.scale + engine.center.y;
        return coordinate;
    }
}
