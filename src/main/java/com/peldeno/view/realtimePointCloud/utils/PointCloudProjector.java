/*
 * Turns a screen touch into a ray in the model's local space and returns a vertex lying close to
 * that ray. Call updateMatrices with the current viewport size and matrices before pickPoint. The
 * matrices are copied, so the caller may reuse its arrays afterwards.
 */
package com.peldeno.view.realtimePointCloud.utils;

import java.nio.FloatBuffer;

/**
 * Picks the point under a touch: the touch becomes a ray through the inverse projection, view and
 * model matrices, and the first point within threshold of the ray is returned (the same ray test
 * as PointCloudRenderer.getTouchPoint, over interleaved float vertices).
 */
public class PointCloudProjector {
    private float width;
    private float height;
    private final float[] projection = new float[16];
    private final float[] view = new float[16];
    private final float[] model = new float[16];

    public void updateMatrices(float width, float height, float[] projection, float[] view, float[] model, float[] mvp) {
        this.width = width;
        this.height = height;
        System.arraycopy(projection, 0, this.projection, 0, 16);
        System.arraycopy(view, 0, this.view, 0, 16);
        System.arraycopy(model, 0, this.model, 0, 16);
    }

    /**
     * Goes from NDC to eye space through the inverse projection, dividing by w, then to world
     * space through the inverse view and to local space through the inverse model.
     */
    private float[] unproject(float ndcX, float ndcY, float ndcZ) {
        float[] inverse = new float[16];
        float[] eye = new float[4];
        GeometryMath.invertMatrix(inverse, projection);
        GeometryMath.multiplyMatrixVector(eye, inverse, new float[]{ndcX, ndcY, ndcZ, 1f});
        for (int i = 0; i < 3; i++) eye[i] /= eye[3];
        eye[3] = 1f;
        float[] world = new float[4];
        GeometryMath.invertMatrix(inverse, view);
        GeometryMath.multiplyMatrixVector(world, inverse, eye);
        float[] local = new float[4];
        GeometryMath.invertMatrix(inverse, model);
        GeometryMath.multiplyMatrixVector(local, inverse, world);
        return local;
    }

    public float[] pickPoint(FloatBuffer vertices, int stride, float touchX, float touchY, float threshold) {
        // Screen y grows downwards, so it is flipped. For example, with width 1000 and touchX 250,
        // ndcX is -0.5. With height 800 and touchY 200, ndcY is 600/800*2-1 = 0.5.
        float ndcX = 2f * touchX / width - 1f;
        float ndcY = (height - touchY) / height * 2f - 1f;
        // Unprojecting at depth -1 and at depth 1 gives two points on the touch ray.
        float[] near = unproject(ndcX, ndcY, -1f);
        float[] far = unproject(ndcX, ndcY, 1f);
        GeometryMath.Vector3 origin = new GeometryMath.Vector3(near[0], near[1], near[2]);
        GeometryMath.Vector3 direction = new GeometryMath.Vector3(far[0], far[1], far[2]).subtract(origin).normalized();
        // Squared lengths are compared, which avoids a square root. For example, a threshold of
        // 0.05 becomes a limit of 0.0025.
        float limit = threshold * threshold;
        // Locks the buffer so that code holding the same lock cannot change it mid-scan.
        synchronized (vertices) {
            // The check i + 2 < limit makes sure a full x, y, z is read. The stride is counted in
            // floats.
            for (int i = 0; i + 2 < vertices.limit(); i += stride) {
                float x = vertices.get(i), y = vertices.get(i + 1), z = vertices.get(i + 2);
                // Vertices at the origin are never picked.
                if (x == 0 && y == 0 && z == 0) continue;
                GeometryMath.Vector3 toPoint = new GeometryMath.Vector3(x, y, z).subtract(origin);
                // Because direction is a unit vector, the cross product's length is the point's
                // distance from the line. The first vertex in buffer order that passes is
                // returned, which need not be the nearest one.
                if (toPoint.cross(direction).lengthSquared() < limit) {
                    return new float[]{x, y, z};
                }
            }
        }
        // Returns null when no vertex lies within the threshold.
        return null;
    }
}
