/*
 * Shows an accumulating point cloud through LegacyPointCloudRenderer, with touch navigation. init2
 * must run first because it creates the renderer; every public method checks for it through
 * ensureInitialized. initGestureDetectors enables touch handling: a one-finger scroll shifts both
 * the camera centre and the eye, a two-finger drag moves only the eye, and a pinch multiplies the
 * zoom scale. Renders are requested on demand after each change.
 */
package com.peldeno.view.realtimePointCloud;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.peldeno.view.realtimePointCloud.renderer.LegacyPointCloudRenderer;

import java.util.Objects;

@Deprecated
public class RealtimePointCloudViewV2 extends GLSurfaceView {

    private static final String TAG = RealtimePointCloudViewV2.class.getSimpleName();

    private Context context;
    private LegacyPointCloudRenderer renderer;

    public RealtimePointCloudViewV2(Context context) {
        this(context, null);
    }


    public RealtimePointCloudViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Never returns false: it either returns true or throws a NullPointerException with the
     * message, so the if-guards in callers always pass once the renderer exists.
     */
    private boolean ensureInitialized() {
        Objects.requireNonNull(renderer, "请先调用 init() 进行初始化！");
        return true;
    }

    public void updatePoints(float[] coords, int stride, float[] colors) {
        if (ensureInitialized()) {
            renderer.appendPoints(coords, stride, colors);
            requestRender();
        }
    }

    public void clearPoints() {
        if (ensureInitialized()) {
            renderer.clear();
            requestRender();
        }
    }


    /**
     * The client version must be set before setRenderer, and GLSurfaceView allows setRenderer only
     * once, so init2 can run only once per view; maxSize is handed to the renderer.
     */
    public void init2(int maxSize) {
        setEGLContextClientVersion(2);
        renderer = new LegacyPointCloudRenderer(maxSize);
        setRenderer(renderer);

        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    //添加手势检测
    public void initGestureDetectors() {
        // The gesture listeners write renderer fields directly, so the detectors are created only
        // after init2.
        if (!ensureInitialized()) {
            return;
        }
        gestureDetector = new GestureDetector(context, new ScrollListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void logGesture(String tag, String msg) {
    }

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor multiplies into the running zoom, e.g. two pinch steps of 1.1 give 1 ×
            // 1.1 × 1.1 = 1.21, and scaling blocks the two-finger pan until a finger lifts.
            zoomScale *= detector.getScaleFactor();
            scaling = true;
            logGesture("双指缩放", String.valueOf(zoomScale));
            setScale(zoomScale);
            return true;
        }
    }

    private float deltaX = 0;
    private float deltaY = 0;
    private float zoomScale = 1;
    private boolean scaling = false;

    private class ScrollListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1,
                                MotionEvent e2, float distanceX,
                                float distanceY) {
            // distanceX and distanceY come from GestureDetector as the previous minus the current
            // position; at scale 0.1 a 50 px scroll gives dx = 5. Centre and eye shift by the same
            // amount, so the view pans without changing direction, with Y applied at the opposite
            // sign to X.
            int pointerCount = e2.getPointerCount();
            if (pointerCount == 1) {
                deltaX = distanceX;
                deltaY = distanceY;
                logGesture("单指移动", deltaX + "   " + deltaY);

                float scale = 0.1f;
                float dx = deltaX * scale;
                float dy = deltaY * scale;

                renderer.centerX += dx;
                renderer.centerY -= dy;

                renderer.eyeX += dx;
                renderer.eyeY -= dy;

                requestRenderOnGlThread();
            }
            return true;
        }
    }

    private float lastX0, lastY0, lastX1, lastY1;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored until initGestureDetectors has created the detectors.
        if (gestureDetector == null) {
            return false;
        }
        // Always need to report ScaleDetector what's happening
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        int pointCount = event.getPointerCount();
        // Down events record the pointer positions used as the baseline for the next two-finger
        // move, and any lift ends a pinch so panning can resume.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (pointCount == 1) {
                    lastX0 = event.getX();
                    lastY0 = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointCount == 2) {
                    lastX0 = event.getX(0);
                    lastY0 = event.getY(0);
                    lastX1 = event.getX(1);
                    lastY1 = event.getY(1);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                scaling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The pan follows the midpoint of the two fingers: a midpoint moving from
                // (100,200) to (110,190) gives deltas (10,-10), so eyeX drops by 1 and eyeY by 1.
                // Only the eye moves, so the viewing direction changes.
                if (pointCount == 2 && !scaling) {
                    float x0 = event.getX(0);
                    float y0 = event.getY(0);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    float lastCenterX = (lastX0 + lastX1) / 2;
                    float lastCenterY = (lastY0 + lastY1) / 2;
                    float centerX = (x0 + x1) / 2;
                    float centerY = (y0 + y1) / 2;
                    deltaX = centerX - lastCenterX;
                    deltaY = centerY - lastCenterY;
                    lastX0 = x0;
                    lastY0 = y0;
                    lastX1 = x1;
                    lastY1 = y1;
                    logGesture("双指移动", deltaX + "   " + deltaY);

                    float scale = 0.1f;
                    float dx = deltaX * scale;
                    float dy = deltaY * scale;

                    renderer.eyeX -= dx;
                    renderer.eyeY += dy;

                    requestRenderOnGlThread();
                }
                break;
        }
        return true;
    }

    /**
     * Queues the render request through queueEvent so it runs on the GL thread.
     */
    public void requestRenderOnGlThread() {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                requestRender();
            }
        });
    }

    /**
     * Puts eye and centre x and y back at the origin and the renderer scale back to 1.
     */
    public void resetView() {
        if (ensureInitialized()) {
            renderer.eyeX = 0.0f;
            renderer.eyeY = 0.0f;
            renderer.centerX = 0.0f;
            renderer.centerY = 0.0f;
            setScale(1.0f);
        }
    }

    public void setAutoScale(boolean needAutoScale) {
        if (ensureInitialized()) {
            renderer.setAutoFit(needAutoScale);
        }
    }

    public void setScale(float scale) {
        if (ensureInitialized()) {
            renderer.setScale(scale);
            requestRender();
        }
    }
}
