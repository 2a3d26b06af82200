/*
 * Hosts a point-cloud renderer inside a GLSurfaceView and turns touch gestures and data calls into
 * renderer updates. One of the two init methods must run first, because checkInitialized throws
 * while the renderer is still null. Touches go to a scale detector and a gesture detector: pinch
 * zooms, one-finger scroll rotates and two-finger scroll pans, and the shared scaling flag keeps
 * scrolls from acting during a pinch. The render mode is when-dirty, so every change ends with a
 * render request; some calls reach the renderer through queueEvent on the GL thread, while others
 * call it directly on the caller's thread.
 */
package com.peldeno.view.realtimePointCloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.peldeno.view.realtimePointCloud.renderer.ModePointCloudRenderer;
import com.peldeno.view.realtimePointCloud.renderer.PointCloudRenderer;
import com.peldeno.view.realtimePointCloud.utils.DataCompressUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Objects;
import java.util.Random;

import opengl.BufferHolder;
import opengl.Rotation;
import render.pointcloud.PointCloudRenderer2;

import org.locationtech.jts.geom.Geometry;

import org.jetbrains.annotations.Nullable;

/**
 * 主渲染视图
 */
public class RealtimePointCloudViewV3 extends GLSurfaceView {

    private static final String TAG = RealtimePointCloudViewV3.class.getSimpleName();
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Set on scale begin and on each scale step, and cleared only in onTouchEvent when a non-last
     * pointer lifts; while true, scroll events neither rotate nor pan.
     */
    private boolean scaling = false;

    /**
     * Kept so that initGestures can build both gesture detectors.
     */
    private Context context;

    /**
     * Stays null until initRenderer or initRendererWithMode assigns one of the two concrete
     * renderers.
     */
    private PointCloudRenderer2 renderer;
    /**
     * Only initRendererWithMode changes this; it decides whether setCompressedPoints or the two
     * setPoints methods accept data, and the other side silently does nothing.
     */
    private RenderDataMode renderDataMode = RenderDataMode.MODE_NORMAL;


    public RealtimePointCloudViewV3(Context context) {
        this(context, null);
    }

    public RealtimePointCloudViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    /**
     * 处理单指旋转手势
     * 此方法封装对渲染器旋转的调用
     *
     * @param dx 水平移动像素差
     * @param dy 垂直移动像素差
     */
    private void rotateBy(float dx, float dy) {
        // 调用渲染器的 rotateCamera
        // 灵敏度：0.005 单位/像素
        renderer.rotateCamera(-dx * 0.005f, -dy * 0.005f);
        // With the 0.005 factor, distanceX of 100 pixels passes -0.5 to rotateCamera; the render
        // request is needed because RENDERMODE_WHEN_DIRTY draws nothing on its own.
        scheduleRender();

    }

    /**
     * Uses 0.01 per pixel and negates only y, so distanceY of 50 pans by -0.5 on y while x keeps
     * its sign.
     */
    private void panBy(float dx, float dy) {
        logEvent("单指移动", dx + "," + dx);
        renderer.panCamera(dx * 0.01f, -dy * 0.01f);
        scheduleRender();
    }

    /**
     * Never returns false: with a null renderer it throws NullPointerException with the message,
     * so the if guards around it either proceed or abort loudly.
     */
    private boolean checkInitialized() {
        Objects.requireNonNull(renderer, "请先调用 init() 进行初始化！");
        return true;
    }

    /**
     * Runs renderer.removeLabel on the GL thread; before init the call is silently dropped rather
     * than thrown.
     */
    public void setSourceName(String sourceName) {
        if (renderer != null) {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.removeLabel(sourceName);
                    requestRender();
                }
            });
        }
    }

    /**
     * Chooses the action from the pointer count of the latest event; three or more fingers do
     * nothing.
     */
    private class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 检测手指数量，决定调用哪个方法
            if (e2.getPointerCount() == 1 && !scaling) {
                // 单指移动：旋转
                rotateBy(distanceX, distanceY);
            } else if (e2.getPointerCount() == 2 && !scaling) {
                // 双指移动：平移
                panBy(distanceX, distanceY);
            }
            // Returning true even when nothing moved marks the scroll as handled.
            return true;
        }

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaling = true;
            // Inverts the detector's factor, so spreading fingers by 1.25 passes 0.8 to
            // zoomCamera.
            float scaleFactor = 1f / detector.getScaleFactor();
            renderer.zoomCamera(scaleFactor);
            scheduleRender();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaling = true;
            return super.onScaleBegin(detector);
        }
    }

    public void resetCamera() {
        if (checkInitialized()) {
            renderer.resetCamera();
            scheduleRender();
        }
    }

    public void fitToData() {
        if (checkInitialized()) {
            renderer.removeLastPoint();
            scheduleRender();
        }
    }

    public void clearScene() {
        if (checkInitialized()) {
            renderer.clearScene();
            scheduleRender();
        }
    }

    public void setCameraOffset(float cameraX, float cameraY, float cameraZ) {
        if (checkInitialized()) {
            renderer.setCamera(cameraX, cameraY, cameraZ);
            scheduleRender();
        }
    }


    /**
     * Calls the renderer on the caller's thread with no init check and no redraw; it takes the
     * object getDataSnapshot returns.
     */
    public void setDataSnapshot(BufferHolder data) {
        renderer.restoreSnapshot(data);
    }


    /**
     * The label is added on the GL thread; before init the call is dropped.
     */
    public void addLabel(String text, float cameraX, float cameraY, float cameraZ) {
        if (renderer != null) {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.addLabel(text, cameraX, cameraY, cameraZ);
                    requestRender();
                }
            });
        }
    }

    /**
     * No null check, so calling this before init throws NullPointerException.
     */
    public void setPathOverlay(Rotation rotation) {
        renderer.setPose(rotation);
        scheduleRender();
    }

    /**
     * A null bitmap drops the call; otherwise the sprite is added on the GL thread, which then
     * requests a render itself.
     */
    public void setImageOverlay(
            final String name,
            final Bitmap bitmap,
            final float startX,
            final float startY,
            final float width,
            final float height,
            final float camHeight
    ) {

        if (renderer != null && bitmap != null) {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.addSprite(name, bitmap, startX, startY, width, height, camHeight);
                    requestRender();
                }
            });
        }
    }

    public void setPathPoints(float[] points) {
        if (checkInitialized()) {
            renderer.appendMainLines(points);
            scheduleRender();
        }
    }

    public BufferHolder getDataSnapshot() {
        return renderer.createSnapshot();
    }

    /**
     * 获取当前渲染的路径点
     */
    public float[] getPathDataForTest() {
        return renderer.getMainLineArray();
    }

    /**
     * 获取当前点云数据
     */
    public Buffer getPointCloudBuffer() {
        // Returns the same renderer call as getPointDataForTest.
        return renderer.getEmptyBuffer();
    }

    public Buffer getPointDataForTest() {
        return renderer.getEmptyBuffer();
    }

    public float[] getRenderHeightRange() {
        return renderer.getDepthRange();
    }

    public VisionType getVisionType() {
        return renderer.getVisionType();
    }

    public void setPointHeights(float[] heights) {
        if (checkInitialized()) {
            renderer.appendPoints(heights);
            scheduleRender();
        }
    }

    public void setIntensities(float[] intensities) {
        if (checkInitialized()) {
            renderer.appendIntensities(intensities);
            scheduleRender();
        }
    }

    /**
     * A null geometry or renderer is ignored; this method and the two variants below add geometry
     * only from the GL thread.
     */
    public void addGeometry(Geometry geometry) {
        if (renderer != null && geometry != null) {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.addGeometry(geometry);
                    requestRender();
                }
            });
        }
    }

    public void addGeometryAt(Geometry geometry, float cx, float cy, float colorId) {
        if (renderer != null && geometry != null) {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.addColoredGeometry(geometry, cx, cy, colorId);
                    requestRender();
                }
            });
        }
    }

    public void addGeometryStyled(Geometry geometry, float r, float g, float b, float lineWidth) {
        if (renderer != null && geometry != null) {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    renderer.addGeometryWithWidth(geometry, r, g, b, lineWidth);
                    requestRender();
                }
            });
        }
    }

    /**
     * Accepted only in MODE_COMPRESS; pointCount counts xyz triples in devicePosition, so 30
     * floats give 10 points and any leftover floats are not counted.
     */
    public void setCompressedPoints(float[] devicePosition, int[] encodedPoints, int[] intensityEncoded) {
        if (checkInitialized() && renderDataMode == RenderDataMode.MODE_COMPRESS) {
            int pointCount = devicePosition.length / 3;
            DataCompressUtil dataCompressUtil = DataCompressUtil.INSTANCE;
            ByteBuffer byteBuffer = dataCompressUtil.compressPointCloud(devicePosition, encodedPoints, intensityEncoded);
            renderer.loadRawData(byteBuffer, pointCount);
            scheduleRender();
        }
    }

    /**
     * Accepted only in MODE_NORMAL; inserts 0.5 after every 6 floats and then passes pointCnt as
     * given, without recounting it from the padded array.
     */
    public void setPointsWithPadding(float[] input, int pointCnt, float[] offset) {
        if (checkInitialized() && renderDataMode == RenderDataMode.MODE_NORMAL) {
            input = padPoints(input);
            renderer.onLayerDraw(input, pointCnt, offset);
            scheduleRender();
        }
    }

    /**
     * Same mode rule as setPointsWithPadding, but the array is passed on unchanged.
     */
    public void setPointsDirect(float[] input, int pointCnt, float[] offset) {
        if (checkInitialized() && renderDataMode == RenderDataMode.MODE_NORMAL) {
            renderer.onLayerDraw(input, pointCnt, offset);
            scheduleRender();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 触摸事件处理（缩放、单指旋转、双指平移）
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees the event first, so a pinch sets scaling before the scroll
        // listener checks it.
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(event);
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event); // 统一交给手势检测
        }
        int action = event.getActionMasked();
        // ACTION_POINTER_UP fires when a non-last finger lifts, which ends a pinch while one
        // finger may still scroll.
        if (action == MotionEvent.ACTION_POINTER_UP) {
            scaling = false;
        }
        // Every touch is consumed, so the rest of the gesture keeps arriving here even before
        // initGestures has run.
        return true;
    }


    public void refreshScene() {
        if (checkInitialized()) {
            renderer.clearSecondaryBuffers();
            scheduleRender();
        }
    }

    /**
     * Clears every buffer and then calls clearScene, which queues its own render, so two renders
     * get queued.
     */
    public void resetScene() {
        if (checkInitialized()) {
            renderer.clearAllBuffers();
            clearScene();
            scheduleRender();
        }
    }

    /**
     * No render is requested, so the change shows only at the next redraw.
     */
    public void setAutoScale(boolean autoScale) {
        if (checkInitialized()) {
            renderer.setAutoScale(autoScale);
        }
    }

    /**
     * Calls the renderer on the caller's thread, unlike the queued label and geometry methods.
     */
    public void setColorMode(RenderColorMode mode) {
        if (renderer != null) {
            renderer.setColorMode(mode);
            scheduleRender();
        }
    }

    public void setPathDataForTest(float[] path) {
        renderer.setMainLines(path);
        scheduleRender();
    }

    public void setPointDataForTest(FloatBuffer data) {
        // A capacity that is a multiple of 7 counts as already having 7 floats per point; 12
        // floats become 14. A capacity of 42 is passed unchanged even though it also divides by 6.
        if ((data.capacity() % 7) == 0) {
            renderer.setData(data);
        } else {
            // 每6个浮点数后再追加一个随机值
            data = appendRandomValue(data);
            renderer.setData(data);
        }
        scheduleRender();
    }

    /**
     * 每 6 个浮点数后追加一个随机值，返回新的缓冲区；原缓冲区位置保持不变
     *
     * @param data 原始浮点缓冲区
     * @return 追加后的浮点缓冲区
     */
    public static FloatBuffer appendRandomValue(FloatBuffer data) {
        // The caller's position is saved here and restored after copying, so the input buffer
        // looks untouched.
        int position = data.position();
        ((Buffer) data).rewind();
        // Floats after the last whole group of 6 are dropped: capacity 20 gives 3 points and 21
        // output floats. The limit must cover pointCount*6 floats, or get throws
        // BufferUnderflowException.
        int pointCount = data.capacity() / 6;
        FloatBuffer result = FloatBuffer.allocate(pointCount * 7);
        Random random = new Random();
        for (int i = 0; i < pointCount; i++) {
            for (int j = 0; j < 6; j++) {
                result.put(data.get());
            }
            // nextFloat gives a value in [0, 1).
            result.put(random.nextFloat());
        }
        ((Buffer) data).position(position);
        ((Buffer) result).rewind();
        // The result is rewound so the renderer reads it from index 0.
        return result;
    }

    /**
     * 对浮点坐标数组进行填充,每 6 个浮点数后插入 0.5
     *
     * @param input 原始浮点数组
     * @return 填充后的浮点数组
     */
    public float[] padPoints(float[] input) {
        int originalLength = input.length;
        int blockSize = 6;
        // For 12 floats, 2 blocks give a padded length of 14, with 0.5 placed at indices 6 and 13.
        int blockCount = originalLength / blockSize;
        int paddedLength = originalLength + blockCount; // 每6个插入1个 0.5
        float[] paddedArray = new float[paddedLength];
        for (int i = 0; i < blockCount; i++) {
            int srcStart = i * blockSize;
            int dstStart = i * (blockSize + 1);
            System.arraycopy(input, srcStart, paddedArray, dstStart, blockSize);
            paddedArray[dstStart + blockSize] = 0.5f;
        }
        return paddedArray;
    }

    public void setRenderCustomPointSize(float v) {
        if (renderer != null) {
            renderer.setShaderScale(v);
        }
    }

    public void setRenderPointSize(float size) {
        if (renderer != null) {
            renderer.setPointSize(size);
        }
    }

    public void setRenderRangeByHeight(float startRelHeight, float endRelHeight) {
        // An inverted range is replaced by a 0.1-wide one starting at startRelHeight, so (2.0,
        // 1.0) becomes (2.0, 2.1); equal values pass through.
        if (endRelHeight < startRelHeight) {
            endRelHeight = startRelHeight + 0.1f;
        }
        renderer.setDepthRange(startRelHeight, endRelHeight);
        scheduleRender();
    }

    public void setVisionType(VisionType type) {
        renderer.setVisionType(type);
    }

    /**
     * Returns whatever getTouchPoint returns, which may be null.
     */
    @Nullable
    public float[] worldToScreen(float x, float y, float z) {
        return renderer.getTouchPoint(x, y, z);
    }

    private void logEvent(String e, String content) {
    }


    /**
     * 初始化主渲染视图
     * 此方法负责初始化OpenGL ES环境、创建渲染器实例并设置按需渲染。
     *
     * @param tileSize 传给渲染器的尺寸参数
     */
    public void initRenderer(int tileSize) {
        // 设置指定 OPENGL 版本, 这里使用GLES 3.0
        this.setEGLContextClientVersion(3);
        // The client version has to be set before setRenderer, and setRenderMode needs a renderer
        // in place; this path always builds ModePointCloudRenderer and leaves renderDataMode
        // unchanged.
        renderer = new ModePointCloudRenderer(tileSize);
        this.setRenderer(renderer);
        // 按需渲染
        this.setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    // 按数据模式创建渲染器并初始化
    public void initRendererWithMode(int itemWidth, RenderDataMode mode) {
        this.setEGLContextClientVersion(3);
        // The mode is stored before the renderer is picked, so the mode checks in the point
        // setters match the renderer type.
        renderDataMode = mode;
        if (mode == RenderDataMode.MODE_NORMAL) {
            renderer = new ModePointCloudRenderer(itemWidth);
        } else if (mode == RenderDataMode.MODE_COMPRESS) {
            renderer = new PointCloudRenderer(itemWidth);
        }
        this.setRenderer(renderer);
        this.setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * 手势初始化
     */
    public void initGestures() {
        // Has to follow an init method or it throws; until it runs, onTouchEvent consumes touches
        // without acting on them.
        if (checkInitialized()) {
            gestureDetector = new GestureDetector(context, new ScrollListener());
            scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        }
    }


    /**
     * Queued on the GL thread, so the render request runs after any events queued earlier, such as
     * label or geometry additions.
     */
    public void scheduleRender() {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                requestRender();
            }
        });
    }
}
