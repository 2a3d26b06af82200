/*
 * Holds the shared OpenGL ES state of a point-cloud renderer: three fixed-capacity float buffers
 * (main line strip, secondary "third" line strip, and points), a camera, a pose, and the helper
 * renderers for labels and geometry. Producer threads fill the buffers through the append, set,
 * remove and restore methods, each guarded by a lock on the buffer it changes. On the GL thread,
 * onSurfaceCreated builds the shader programs and VBOs. onDrawFrame then rebuilds the view and MVP
 * matrices each frame, re-uploads every buffer to its VBO and draws it. Every vertex is six
 * floats, position xyz then colour rgb, and each count field counts floats, not vertices.
 */
package com.peldeno.view.realtimePointCloud.renderer;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Pair;

import com.peldeno.view.realtimePointCloud.RenderColorMode;
import com.peldeno.view.realtimePointCloud.VisionType;
import com.peldeno.view.realtimePointCloud.utils.DataCompressUtil;
import com.peldeno.view.realtimePointCloud.utils.GeometryMath;
import com.peldeno.view.realtimePointCloud.utils.PointCloudShaders;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.jetbrains.annotations.NotNull;
import opengl.BufferHolder;
import opengl.Rotation;
import org.locationtech.jts.geom.Geometry;
import render.pointcloud.PointCloudRenderer2;

/**
 * Subclasses extend it through the protected hooks onInitialize, drawCustomLayer and
 * setSnapshotBuffer, which are empty here and are called from initializeResources, onDrawFrame and
 * restoreSnapshot.
 */
abstract class BasePointCloudRenderer implements PointCloudRenderer2 {
    //<editor-fold desc="常量定义">
    private static final String TAG = BasePointCloudRenderer.class.getSimpleName();
    /**
     * Capacities are in floats; at six floats per vertex this is 20000 main-line vertices, 10000
     * points and 2000 third-line vertices.
     */
    private static final int MAX_MAIN_FLOATS = 120000;
    private static final int MAX_POINT_FLOATS = 60000;
    private static final int MAX_THIRD_FLOATS = 12000;
    private static final float DEFAULT_ZOOM_FACTOR = 2f;
    /**
     * Lower bound on pan sensitivity, so panning still moves the target when the camera is very
     * close.
     */
    private static final float MIN_SCALE = 0.3f;
    /**
     * Camera distance after resetCamera, and also the divisor for pan sensitivity and for the auto
     * model scale.
     */
    private static final float DEFAULT_DISTANCE = 8f;
    /**
     * Third-person eye offset in the pose's local frame: 0.3 up and 2 along local +Z;
     * updateThirdVisionCamera rotates it by the pose matrix.
     */
    private static final float[] THIRD_VISION_OFFSET = {0, 0.3f, 2f};

    //</editor-fold>
    //<editor-fold desc="基本状态控制变量">
    private VisionType visionType = VisionType.VISION_FREE;
    protected RenderColorMode colorMode = RenderColorMode.MODE_COLORED;
    protected float pointSize = 3;
    /**
     * Read only when the point program is built, because it is baked into the vertex shader
     * source; changing it later has no effect until onSurfaceCreated runs again.
     */
    private float shaderScale = 3;
    /**
     * When true, updateBounds recomputes modelScale every time the bounds are updated.
     */
    private boolean autoScale = true;
    protected int bufferHandle;
    protected int dataBufferHandle = -1;
    private int pointProgram;
    /**
     * The -1 VBO handles mean "not yet generated"; createPointProgram and createLineProgram
     * replace them with real handles or throw.
     */
    private int pointBufferHandle = -1;
    private int lineProgram;
    private int lineBufferHandle = -1;
    //</editor-fold>

    //<editor-fold desc="矩阵及视图参数">
    public float fieldOfView = 100f;
    public float modelScale = 1f;
    public float viewportWidth = 1920;
    public float viewportHeight = 1146;
    /**
     * Set by restoreSnapshot while it swaps buffer contents; the draw methods check it and skip
     * the frame. It is volatile so the GL thread sees the change made on another thread.
     */
    protected volatile boolean dataUpdating = false;
    /**
     * Rebuilt every frame in onDrawFrame as projection × view, then × model into mvpMatrix;
     * modelMatrix changes only in onSurfaceCreated and setModelScale.
     */
    protected final float[] projectionViewMatrix = new float[16];
    protected final float[] projectionMatrix = new float[16];
    protected final float[] viewMatrix = new float[16];
    protected final float[] modelMatrix = new float[16];
    protected final float[] mvpMatrix = new float[16]; // Model-View-Projection矩阵
    //</editor-fold>

    //<editor-fold desc="空间边界定义">

    private final float[] boundsX = new float[]{0, 10};
    private final float[] boundsY = new float[]{0, 10};
    private final float[] boundsZ = new float[]{0, 10};
    //</editor-fold>

    //<editor-fold desc="数据缓冲管理">
    private final FloatBuffer mainLineBuffer;
    private final FloatBuffer thirdLineBuffer;
    /**
     * Number of valid floats at the start of mainLineBuffer; only this prefix is uploaded and
     * drawn, and floats past it are ignored.
     */
    private int mainBufferCount = 0;
    private final FloatBuffer pointBuffer;
    private int pointBufferCount = 0;
    private int thirdBufferCount = 0;
    //</editor-fold>

    //<editor-fold desc="相机参数">
    private float[] lookAtPoint = new float[]{0, 0, 0};
    private float[] eyePosition = new float[]{0, 1, 0};
    private float cameraDistance = DEFAULT_DISTANCE;
    private float cameraYaw = 0.1f;
    /**
     * Just under π/2, the same limit rotateCamera clamps to, so the orbit camera never looks
     * straight down the world up axis.
     */
    private float cameraPitch = 1.4707963f;
    //</editor-fold>

    //<editor-fold desc="姿态与着色器">
    private final Rotation pose = new Rotation();
    protected final PointCloudShaders shaderSources = new PointCloudShaders();
    /**
     * Stored by setDepthRange and returned as the same array by getDepthRange, so callers that
     * write to the result change it here too.
     */
    protected final float[] depthRange = new float[]{-20, 20};
    //</editor-fold>

    //<editor-fold desc="渲染器组件">
    private final TextureRenderer labelRenderer = new TextureRenderer();
    private final GeometryRenderer geometryRenderer = new GeometryRenderer();
    //</editor-fold>

    //<editor-fold desc="OpenGL资源句柄">
    private int linePositionLocation = -1;
    private int lineColorLocation = -1;
    private int lineMvpLocation = -1;
    private int pointPositionLocation = -1;
    private int pointColorLocation = -1;
    private int pointMvpLocation = -1;
    //</editor-fold>

    public BasePointCloudRenderer(int computeCount) {
        // 初始化直接ByteBuffer并转换为FloatBuffer
        mainLineBuffer =
                ByteBuffer.allocateDirect(MAX_MAIN_FLOATS * 4) // float占4字节
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();
        // Each buffer is allocated in direct, native-order memory because glBufferData uploads
        // straight from it. Position 0 is the resting state the rest of the class restores after
        // every write.
        mainLineBuffer.position(0); // 初始位置设置为0

        pointBuffer =
                ByteBuffer.allocateDirect(MAX_POINT_FLOATS * 4) // float占4字节
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();
        pointBuffer.position(0); // 初始位置设置为0

        thirdLineBuffer =
                ByteBuffer.allocateDirect(MAX_THIRD_FLOATS * 4) // float占4字节
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();
        thirdLineBuffer.position(0); // 初始位置设置为0

        mainBufferCount = 0;
        pointBufferCount = 0;
        thirdBufferCount = 0;
    }

    @Override
    public void setCamera(float distance, float yaw, float pitch) {
        // Creates fresh target and eye arrays, which also undoes any pan or zoom offset of the
        // look-at point; the pitch is taken as given, without the clamp rotateCamera applies.
        this.lookAtPoint = new float[]{0, 0, 0};
        this.eyePosition = new float[]{0, 1, 0};
        this.cameraDistance = distance;
        this.cameraYaw = yaw;
        this.cameraPitch = pitch;
    }

    @Override
    public void setVisionType(VisionType model) {
        visionType = model;
    }

    @Override
    public void removeLastThirdPoint() {
        // Fewer than six floats means there is no whole vertex to drop. Otherwise only the first
        // float of the last vertex is zeroed; lowering the count by six is what removes the vertex
        // from drawing.
        if (thirdBufferCount < 6) {
            return;
        }
        synchronized (thirdLineBuffer) {
            // 移除缓冲区最后一个顶点（6 个 float）
            int endIndex = thirdBufferCount - 6;
            thirdLineBuffer.put(endIndex, 0f);
            thirdBufferCount -= 6;
        }
    }

    @Override
    public void setShaderScale(float value) {
        shaderScale = value;
    }

    @Override
    public void removeLastPoint() {
        if (pointBufferCount < 6) {
            return;
        }
        // Same six-float removal as removeLastThirdPoint, done under the point buffer lock that
        // drawPointBuffer also takes.
        synchronized (pointBuffer) {
            int endIndex = pointBufferCount - 6;
            pointBuffer.put(endIndex, 0f);
            pointBufferCount -= 6;
        }
    }

    @Override
    public void appendMainLines(float[] values) {
        synchronized (mainLineBuffer) {
            // When the append would pass capacity, the oldest floats are discarded so the newest
            // data always fits. For example, with 119994 floats stored and 12 appended, newTotal
            // is 120006 and overflow is 6. The first six floats are dropped, the count falls to
            // 119988, and the new floats fill 119988–119999.
            int newTotal = mainBufferCount + values.length;
            if (newTotal > MAX_MAIN_FLOATS) {
                int overflow = newTotal - MAX_MAIN_FLOATS;
                // 移除旧数据并调整首部偏移
                mainLineBuffer.position(overflow);
                // compact copies the floats from position (overflow) up to the limit to the front
                // of the buffer. The following position call then sets the write point from the
                // count, not from where compact left the position.
                mainLineBuffer.compact(); // 此时 buffer 内容从 overflow 开始移动到头部
                mainBufferCount -= overflow;
            }
            // 将 buffer 指针移动到追加的起始位置
            mainLineBuffer.position(mainBufferCount);
            // 向缓冲区追加点
            mainBufferCount += values.length;
            // The count is raised before the put, but both happen inside the lock, so a draw never
            // sees the new count without the data.
            mainLineBuffer.put(values, 0, values.length);
            // 将指针重置到 0，确保后续 compact 或绘制时逻辑正确
            mainLineBuffer.position(0);
        }
    }

    @Override
    public void appendThirdLines(float[] values) {
        synchronized (thirdLineBuffer) {
            // Sliding-window append for the third line buffer, with the same overflow arithmetic
            // as appendMainLines but a 12000-float capacity.
            int newTotal = thirdBufferCount + values.length;
            if (newTotal > MAX_THIRD_FLOATS) {
                int overflow = newTotal - MAX_THIRD_FLOATS;
                thirdLineBuffer.position(overflow);
                thirdLineBuffer.compact(); // 此时 buffer 内容从 overflow 开始移动到头部
                thirdBufferCount -= overflow;
            }
            // 将 buffer 指针移动到追加的起始位置
            thirdLineBuffer.position(thirdBufferCount);
            // 向缓冲区追加点
            thirdBufferCount += values.length;
            thirdLineBuffer.put(values, 0, values.length);
            // 将指针重置到 0，确保后续 compact 或绘制时逻辑正确
            thirdLineBuffer.position(0);
        }
    }

    @Override
    public void setMainLines(float[] values) {
        // compact at position 0 moves nothing; resetting the count is what discards the old
        // contents. The new array is then written from index 0. Unlike the append methods, this
        // runs without taking the mainLineBuffer lock.
        mainLineBuffer.position(0);
        mainLineBuffer.compact();
        mainLineBuffer.position(0);
        mainBufferCount = 0;
        // 向缓冲区追加点
        mainLineBuffer.put(values, 0, values.length);
        // 将指针重置到 0，确保后续 compact 或绘制时逻辑正确
        mainLineBuffer.position(0);
        mainBufferCount = values.length;
    }

    @Override
    public void onLayerDraw(float[] dashList, int count, float[] filter) {}

    @Override
    public void addLabel(@NotNull String content, float x, float y, float z) {
        labelRenderer.setTexturePosition(content, x, y, z);
    }

    @Override
    public void setPointSize(float size) {
        this.pointSize = size;
    }

    /**
     * Fills the raw slot of a snapshot with a zero-capacity buffer and a zero count.
     */
    protected Pair<Buffer, Integer> createEmptyPair() {
        FloatBuffer buffer = FloatBuffer.allocate(0);
        return new Pair<>(buffer, 0);
    }

    @Override
    public @NotNull Buffer getEmptyBuffer() {
        return FloatBuffer.allocate(0);
    }

    protected int compileShader(int type, String shaderCode) {
        // Returns the shader handle, or 0 after logging the info log and deleting the shader when
        // compilation fails; the program builders attach whatever handle comes back.
        final int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);

        // 检查编译状态
        final int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // A status of 0 is GL_FALSE, meaning compilation failed.
        if (compileStatus[0] == 0) {
            Log.e(
                    TAG,
                    "Shader:Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    @Override
    public void addSprite(
            @NotNull String id, @NotNull Bitmap bitmap, float width, float height, float x, float y, float z) {
        labelRenderer.addTexture(id, bitmap, width, height, x, y, z);
    }

    @Override
    public void resetCamera() {
        // Same reset as setCamera with fixed defaults: distance 8, yaw 0 and pitch just under π/2,
        // so the camera looks almost straight down at the origin.
        this.lookAtPoint = new float[]{0, 0, 0};
        this.eyePosition = new float[]{0, 1, 0};
        this.cameraDistance = DEFAULT_DISTANCE;
        this.cameraYaw = 0f;
        this.cameraPitch = 1.4707963f;
    }

    @Override
    public void setAutoScale(boolean enabled) {
        this.autoScale = enabled;
    }

    @Override
    public VisionType getVisionType() {
        return visionType;
    }

    @Override
    public void setDepthRange(float nearZ, float farZ) {
        depthRange[0] = nearZ;
        depthRange[1] = farZ;
    }

    protected void onInitialize() {}

    protected void updateBounds(float[] newBounds) {
        // Takes min/max pairs in the order xmin, xmax, ymin, ymax, zmin, zmax. Any other length is
        // ignored.
        if (newBounds == null || newBounds.length != 6) {
            return;
        }

        /* 双向边界调整 */
        boundsX[0] = Math.min(boundsX[0], newBounds[0]);
        // Bounds only ever widen. Because they start at 0..10, each span stays at least 10, so the
        // divisions below never divide by zero.
        boundsX[1] = Math.max(boundsX[1], newBounds[1]);

        boundsY[0] = Math.min(boundsY[0], newBounds[2]);
        boundsY[1] = Math.max(boundsY[1], newBounds[3]);

        boundsZ[0] = Math.min(boundsZ[0], newBounds[4]);
        boundsZ[1] = Math.max(boundsZ[1], newBounds[5]);

        /* 自动计算缩放系数 */
        if (autoScale) {
            // spanZ is computed but does not enter the scale; only the X and Y spans are fitted to
            // the viewport.
            float spanX = boundsX[1] - boundsX[0];
            float spanY = boundsY[1] - boundsY[0];
            float spanZ = boundsZ[1] - boundsZ[0];

            // 选择最小缩放比例保证显示完整
            float scaleX = viewportWidth / spanX;
            float scaleY = viewportHeight / spanY;
            // The smaller of the two per-axis fits is used so both axes stay on screen. For
            // example, with a 1920×1146 viewport and 10-unit spans, scaleX is 192 and scaleY is
            // 114.6, giving 114.6 / 8 ≈ 14.3. This local variable shadows the autoScale field.
            float autoScale = Math.min(scaleX, scaleY) / DEFAULT_DISTANCE;
            setModelScale(autoScale);
        }
    }

    @Override
    public void clearSecondaryBuffers() {
        // Empties the point and third-line buffers by zeroing their counts; the stored floats stay
        // in place but lie past the counts, so nothing is drawn. The main line buffer is left as
        // it is.
        pointBuffer.position(0);
        pointBuffer.compact();
        pointBuffer.position(0);
        pointBufferCount = 0;
        thirdLineBuffer.position(0);
        thirdLineBuffer.compact();
        thirdLineBuffer.position(0);
        thirdBufferCount = 0;
    }

    @Override
    public float[] getDepthRange() {
        return depthRange;
    }

    @Override
    public void rotateCamera(float deltaYaw, float deltaPitch) {
        cameraYaw += deltaYaw;
        // Pitch is clamped to ±(just under π/2) so the view direction never becomes parallel to
        // worldUp, where the cross product in updateOrbitCamera would be zero. Yaw is not wrapped.
        cameraPitch = Math.max(-1.4707963f, Math.min(1.4707963f, cameraPitch + deltaPitch));
    }

    protected void setSnapshotBuffer(Buffer buffer, int count) {}

    @Override
    public void restoreSnapshot(@NotNull BufferHolder snapshot) {
        // Marks the data as updating so draw calls skip frames while the buffers are replaced.
        // Snapshot slots map back as vertices to main lines, normals to points and tex-coords to
        // third lines, mirroring createSnapshot.
        dataUpdating = true;

        setSnapshotBuffer(snapshot.getRawBuffer(), snapshot.getRawCount());
        setMainBuffer(snapshot.getVertexBuffer(), snapshot.getVertexCount());
        setPointBuffer(snapshot.getNormalBuffer(), snapshot.getNormalCount());
        setThirdBuffer(snapshot.getTexCoordBuffer(), snapshot.getTexCoordCount());
        dataUpdating = false;
    }

    @Override
    public void setPose(Rotation value) {
        // Copies the translation and rotation matrix into the shared pose under its lock, so the
        // caller's object is not kept. Passing null resets the pose, which lets onDrawFrame fall
        // back to the orbit camera when the pose is zero.
        synchronized (pose) {
            if (value == null) {
                pose.reset();
            } else {
                pose.translationX = value.translationX;
                pose.translationY = value.translationY;
                pose.translationZ = value.translationZ;
                pose.setMatrix(value.getMatrix());
            }
        }
    }

    @Override
    public void addGeometry(@NotNull Geometry geometry) {
        geometryRenderer.addGeometry(geometry);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Each frame runs clear, projection, camera, then the combined matrices, then the draws.
        // The drawing order is custom layer, main lines, third lines, points, labels, geometries,
        // all under one MVP matrix.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // 更新投影矩阵
        float aspect = viewportWidth / viewportHeight;
        // The aspect ratio comes from the size onSurfaceChanged last stored, with a near plane of
        // 0.1 and a far plane of 1000.
        Matrix.perspectiveM(projectionMatrix, 0, fieldOfView, aspect, 0.1f, 1000f);

        // The follow camera is used only when the vision type is not VISION_FREE and a non-zero
        // pose has been set; otherwise the orbit camera runs.
        if (visionType != VisionType.VISION_FREE && !pose.isZero()) {
            updateThirdVisionCamera();
        } else {
            updateOrbitCamera();
        }

        // Matrix.multiplyMM computes lhs × rhs on column-major arrays, so vertices are transformed
        // by the model, then the view, then the projection.
        Matrix.multiplyMM(projectionViewMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionViewMatrix, 0, modelMatrix, 0);
        // 替换 NaN
        GeometryMath.replaceNaN(this.mvpMatrix);
        //粘贴图层
        drawCustomLayer(mvpMatrix);

        // These draws run on the GL thread and each takes its buffer's lock, so an append from
        // another thread waits until the upload finishes.
        drawMainBuffer(mvpMatrix);
        drawThirdBuffer(mvpMatrix);
        drawPointBuffer(mvpMatrix);
        drawLabels(mvpMatrix);
        drawGeometries(mvpMatrix);
    }

    protected void drawCustomLayer(float[] mvpMatrix) {}

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // These values feed both the projection aspect ratio and the auto-scale computation in
        // updateBounds.
        viewportWidth = width;
        viewportHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // 初始化渲染状态
        // 使用单位矩阵初始化
        Matrix.setIdentityM(modelMatrix, 0);

        // 设置背景色和深度测试
        GLES30.glClearColor(0f, 0f, 0f, 1f);
        // With depth testing on and GL_LESS, a fragment is kept only if it is strictly nearer than
        // what is already drawn.
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        GLES30.glDepthFunc(GLES30.GL_LESS);

        // Runs after the clear colour and depth state are set; the programs and VBOs created here
        // belong to the new GL context.
        initializeResources();
    }

    @Override
    public float[] getMainLineArray() {
        return DataCompressUtil.toFloatArray(this.mainLineBuffer);
    }

    private void setModelScale(float scale) {
        // Rebuilds modelMatrix from identity, so each call replaces the previous scale instead of
        // multiplying it.
        modelScale = scale;
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.scaleM(modelMatrix, 0, modelScale, modelScale, modelScale);
    }

    @Override
    public void loadRawData(@NotNull ByteBuffer rawData, int sourceSize) {}

    private void updateOrbitCamera() {
        // 使用球坐标系计算相机位置
        float x = (float) (cameraDistance * Math.cos(cameraYaw) * Math.cos(cameraPitch));
        float y = (float) (cameraDistance * Math.sin(cameraPitch)); // y为垂直方向
        float z = (float) (cameraDistance * Math.sin(cameraYaw) * Math.cos(cameraPitch));

        // 基于lookAtPoint的坐标
        float eyeX = lookAtPoint[0] + x;
        float eyeY = lookAtPoint[1] + y;
        float eyeZ = lookAtPoint[2] + z;

        // 初始化相机方向数组
        float[] cameraDirection = {x, y, z}; // 从中心点到相机位置的方向
        // Right is direction × worldUp and up is right × direction. The up vector passed to
        // setLookAtM is thus re-orthogonalised to the view, which stays defined as long as pitch
        // keeps the direction off the Y axis.
        GeometryMath.normalize(cameraDirection);

        // 固定世界上方向为Y轴正方向
        float[] worldUp = {0, 1, 0}; // 世界坐标系中Y轴朝上
        // 计算右向量（叉乘）
        float[] cameraRight = GeometryMath.cross(cameraDirection, worldUp);
        GeometryMath.normalize(cameraRight);

        // 计算上向量
        float[] cameraUp = GeometryMath.cross(cameraRight, cameraDirection);
        GeometryMath.normalize(cameraUp);

        // eyePosition is updated in place for the other methods to read; the view matrix itself
        // comes from the local eye values.
        eyePosition[0] = eyeX;
        eyePosition[1] = eyeY;
        eyePosition[2] = eyeZ;
        Matrix.setLookAtM(
                viewMatrix,
                0,
                eyeX,
                eyeY,
                eyeZ,
                lookAtPoint[0],
                lookAtPoint[1],
                lookAtPoint[2],
                cameraUp[0],
                cameraUp[1],
                cameraUp[2]);
    }

    // 第三视角相机：跟随当前姿态
    private void updateThirdVisionCamera() {
        // Places the eye at the pose position plus the rotated THIRD_VISION_OFFSET and aims it at
        // the pose position, so the camera follows behind and above the current pose.
        final float[] offset = new float[4];
        float[] poseMatrix = pose.getMatrix();
        float[] tempOffset = new float[]{
                THIRD_VISION_OFFSET[0],
                THIRD_VISION_OFFSET[1],
                THIRD_VISION_OFFSET[2],
                1
        }; // 创建带w分量的临时向量
        // With w = 1, multiplyMV also adds any translation held in the pose matrix's last column,
        // on top of the separate translation fields added below.
        Matrix.multiplyMV(offset, 0, poseMatrix, 0, tempOffset, 0);
        Log.d(
                TAG,
                "角度：useThirdVision: offset.x=" + offset[0] + ",offset.y=" + offset[1] + ",offset.z=" + offset[2]);

        // For example, with an identity pose matrix and translation (1, 0, 0), the eye is at (1,
        // 0.3, 2) and the target is (1, 0, 0).
        float x = offset[0] + pose.translationX;
        float y = offset[1] + pose.translationY;
        float z = offset[2] + pose.translationZ;

        // 更新全局视点
        this.lookAtPoint[0] = pose.translationX;
        this.lookAtPoint[1] = pose.translationY;
        this.lookAtPoint[2] = pose.translationZ;

        this.eyePosition[0] = x;
        this.eyePosition[1] = y;
        this.eyePosition[2] = z;

        // Unlike the orbit camera, the up vector is fixed at +Y without re-orthogonalisation.
        Matrix.setLookAtM(
                viewMatrix,
                0,
                this.eyePosition[0],
                this.eyePosition[1],
                this.eyePosition[2],
                this.lookAtPoint[0],
                this.lookAtPoint[1],
                this.lookAtPoint[2],
                0,
                1,
                0); // 固定上方向为Y+
    }

    @Override
    public void setColorMode(@NotNull RenderColorMode mode) {
        this.colorMode = mode;
    }

    @Override
    public void addColoredGeometry(@NotNull Geometry geometry, float width, float height, float depth) {
        geometryRenderer.addGeometry(geometry, width, height, depth);
    }

    @Override
    public void panCamera(float deltaX, float deltaY) {
        // Pan speed scales with distance from the target. For example, distance 16 gives
        // sensitivity 2, while distance 1 would give 0.125 and is raised to the 0.3 floor.
        final float sensitivity = Math.max(cameraDistance / DEFAULT_DISTANCE, MIN_SCALE);
        float worldDeltaX = deltaX * sensitivity;
        float worldDeltaY = deltaY * sensitivity;

        // 提取视图矩阵的右向量和上向量（第0, 1行）
        float[] rightVec = {viewMatrix[0], viewMatrix[4], viewMatrix[8]};
        // In the column-major view matrix, elements 0/4/8 are its first row, the camera's right
        // axis in world space, and 1/5/9 are its up axis. Screen deltas therefore become world
        // moves in the camera plane.
        float[] upVec = {viewMatrix[1], viewMatrix[5], viewMatrix[9]};

        // 将增量转换到世界坐标系
        float deltaWorldX =
                rightVec[0] * worldDeltaX + upVec[0] * worldDeltaY; // X方向：右向量*X增量 + 上向量*Y增量
        // Only the target moves. The orbit camera places the eye relative to the target, so the
        // eye follows on the next frame.
        float deltaWorldY = rightVec[1] * worldDeltaX + upVec[1] * worldDeltaY; // Y方向同理
        float deltaWorldZ = rightVec[2] * worldDeltaX + upVec[2] * worldDeltaY; // Z方向同理

        // 更新观察点
        lookAtPoint[0] += deltaWorldX;
        lookAtPoint[1] += deltaWorldY;
        lookAtPoint[2] += deltaWorldZ;
    }

    @Override
    public BufferHolder createSnapshot() {
        // Snapshot buffers are read-only views over the live buffers, so they share storage. Later
        // appends or clears change what the snapshot sees; only the counts are fixed at capture
        // time.
        BufferHolder m = new BufferHolder();

        Pair<Buffer, Integer> result = createEmptyPair();

        synchronized (result.first) {
            m.setRaw(result.first, result.second);
        }

        synchronized (mainLineBuffer) {
            // Each count and view are taken under the same lock that the writers use, so a count
            // always matches the data present at that moment.
            m.setVertices(mainLineBuffer.asReadOnlyBuffer(), mainBufferCount);
        }

        // Points go into the normals slot and third lines into the tex-coords slot;
        // restoreSnapshot reads them back from the same slots.
        synchronized (pointBuffer) {
            // 统一方案：存储到法线
            m.setNormals(pointBuffer.asReadOnlyBuffer(), pointBufferCount);
        }
        synchronized (thirdLineBuffer) {
            // 统一方案：存储到纹理坐标
            m.setTexCoords(thirdLineBuffer.asReadOnlyBuffer(), thirdBufferCount);
        }

        return m;
    }

    @Override
    public void clearAllBuffers() {
        // Zeroes all three counts, which stops every buffer from drawing; as in
        // clearSecondaryBuffers, this does not take the buffer locks.
        mainLineBuffer.position(0);
        mainLineBuffer.compact();
        mainLineBuffer.position(0);
        mainBufferCount = 0;
        pointBuffer.position(0);
        pointBuffer.compact();
        pointBuffer.position(0);
        pointBufferCount = 0;
        thirdLineBuffer.position(0);
        thirdLineBuffer.compact();
        thirdLineBuffer.position(0);
        thirdBufferCount = 0;
    }

    @Override
    public void addGeometryWithWidth(
            @NotNull Geometry geometry, float r, float g, float b, float lineWidth) {
        geometryRenderer.addGeometry(geometry, r, g, b, lineWidth);
    }

    @Override
    public void zoomCamera(float zoomFactor) {
        // 实现非线性缩放
        if (cameraDistance < 1f && zoomFactor > 1f) {
            // Zooming out from closer than 1 unit gets an extra 0.1 on the factor. For example,
            // distance 0.5 and factor 1.2 become 0.5 × 1.3 = 0.65.
            zoomFactor += 0.1f;
        }
        // Distance is clamped to 0.01..300. For example, distance 8 and factor 1.5 give 12, and a
        // factor of 0 would give 0.01.
        cameraDistance = Math.max(0.01f, Math.min(300f, cameraDistance * zoomFactor));

        // 视图矩阵的前向分量（第2行）
        float[] cameraDirection = {viewMatrix[2], viewMatrix[6], viewMatrix[10]};
        // transform to world coordinate
        float deltaX = cameraDirection[0] * (zoomFactor - 1) / 1;
        // Elements 2/6/10 are the view matrix's third row, the camera's z axis in world space. The
        // target shifts along it by (factor − 1), and a factor of 1 leaves it unchanged.
        float deltaY = cameraDirection[1] * (zoomFactor - 1) / 1;
        float deltaZ = cameraDirection[2] * (zoomFactor - 1) / 1;
        // 更新观察点
        lookAtPoint[0] += deltaX;
        lookAtPoint[1] += deltaY;
        lookAtPoint[2] += deltaZ;
    }

    @Override
    public void appendPoints(float[] values) {
        synchronized (pointBuffer) {
            // Sliding-window append for points, with the same overflow handling as appendMainLines
            // but a 60000-float capacity.
            int newTotal = pointBufferCount + values.length;
            if (newTotal > MAX_POINT_FLOATS) {
                int overflow = newTotal - MAX_POINT_FLOATS;
                pointBuffer.position(overflow);
                pointBuffer.compact(); // 此时 buffer 内容从 overflow 开始移动到头部
                pointBufferCount -= overflow;
            }
            // 将 buffer 指针移动到追加的起始位置
            pointBuffer.position(pointBufferCount);
            // 向缓冲区追加点
            pointBufferCount += values.length;
            pointBuffer.put(values, 0, values.length);
            // 将指针重置到 0，确保后续 compact 或绘制时逻辑正确
            pointBuffer.position(0);
        }
    }

    @Override
    public void removeLabel(@NotNull String id) {
        labelRenderer.removeTexture(id);
    }

    private void initializeResources() {
        // Runs in a fixed order: label and geometry programs first, then the subclass hook, then
        // the point and line programs with their VBOs. A subclass's onInitialize therefore runs
        // before pointProgram and lineProgram exist.
        labelRenderer.initProgram(); // 纹理渲染器初始化
        geometryRenderer.initProgram();

        onInitialize(); // 子类初始化
        createPointProgram();
        createLineProgram();
    }

    // 绘制自定义点
    protected void drawCustomPoints(ByteBuffer pointData, int pointCount, float[] mvpMatrix) {}

    // 绘制自定义线
    protected void drawCustomLines(FloatBuffer lineData, int floatCount, float[] mvpMatrix) {}

    /**
     * Draws every label and sprite added through addLabel or addSprite, using the same MVP matrix
     * as the point cloud.
     */
    private void drawLabels(float[] mvpMatrix) {
        labelRenderer.drawAll(mvpMatrix);
    }

    // 第三缓冲区线绘制
    private void drawThirdBuffer(float[] mvpMatrix) {
        // 同步访问线缓冲区
        synchronized (thirdLineBuffer) {
            // The lock keeps appendThirdLines from changing the buffer or its count while the data
            // is being uploaded.
            this.drawLineBuffer(thirdLineBuffer, thirdBufferCount, mvpMatrix);
        }
    }

    private void drawPoints(FloatBuffer newData, int mode, int floatCount, float[] mvpMatrix) {

        // Skips drawing while restoreSnapshot is replacing the buffers, so the frame never shows
        // half-restored data.
        if (dataUpdating) {
            // 正在更新数据时跳过本次绘制
            return;
        }
        // The whole valid prefix is re-uploaded every frame with GL_DYNAMIC_DRAW. The size is in
        // bytes (floatCount × 4) and is read from the buffer's current position, which every
        // writer leaves at 0.
        GLES20.glUseProgram(pointProgram);
        // 更新 VBO 数据
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, pointBufferHandle);
        GLES20.glBufferData(
                GLES20.GL_ARRAY_BUFFER,
                floatCount * 4,
                newData,
                GLES20.GL_DYNAMIC_DRAW // 动态数据
        );

        // 0. 获取属性和uniform的位置（仅首次获取）
        if (pointPositionLocation == -1 || pointColorLocation == -1 || pointMvpLocation == -1) {
            // Locations are looked up only while one of them is still -1; once all three are found
            // they are reused every frame.
            pointPositionLocation = GLES20.glGetAttribLocation(pointProgram, "aPosition");
            pointColorLocation = GLES20.glGetAttribLocation(pointProgram, "vColor");
            pointMvpLocation = GLES20.glGetUniformLocation(pointProgram, "uMVPMatrix");
        }

        // 3. 设置uniform矩阵
        GLES20.glUniformMatrix4fv(pointMvpLocation, 1, false, mvpMatrix, 0);

        // 4. 设置顶点属性
        // 顶点位置属性 (3个float，步长24字节，偏移0字节)
        GLES20.glVertexAttribPointer(
                pointPositionLocation, 3, GLES20.GL_FLOAT, false, 6 * 4, 0 // 一个点 6 个 float
        );
        // 颜色属性 (3个float，步长24字节，偏移12字节)
        GLES20.glVertexAttribPointer(
                pointColorLocation, 3, GLES20.GL_FLOAT, false, 6 * 4, 3 * 4 // 一个点 6 个 float
        );

        // 3. 启用顶点属性
        GLES20.glEnableVertexAttribArray(pointPositionLocation);
        // Each attribute records the VBO that was bound when glVertexAttribPointer ran, so
        // unbinding GL_ARRAY_BUFFER before glDrawArrays still draws from pointBufferHandle.
        GLES20.glEnableVertexAttribArray(pointColorLocation);

        // 在绘制前验证程序状态
        GLES20.glValidateProgram(pointProgram);

        // Validation and the glGetError loop only log. Drawing goes ahead whatever they report,
        // and the loop drains every pending error so stale codes are not reported next frame.
        int[] validateStatus = new int[1];
        GLES20.glGetProgramiv(pointProgram, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
        if (validateStatus[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(pointProgram);
            Log.e(TAG, "Program validation failed: " + log);
        }

        // 检查是否有OpenGL错误
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, "OpenGL Error: " + error);
        }

        // 5. 解绑缓冲区
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // 6. 绘制
        GLES20.glDrawArrays(
                mode, // 渲染模式
                0, // 起始顶点
                floatCount / 6 // 每个顶点6个float（位置+颜色）
        ); // 顶点数量
    }

    // 点缓冲区绘制
    private void drawPointBuffer(float[] mvpMatrix) {
        synchronized (pointBuffer) {
            // GL_POINTS draws one point per six-float vertex, so pointBufferCount / 6 points are
            // drawn.
            this.drawPoints(pointBuffer, GLES20.GL_POINTS, pointBufferCount, mvpMatrix);
        }
    }

    // 主线缓冲区绘制
    private void drawMainBuffer(float[] mvpMatrix) {
        // 同步访问线缓冲区
        synchronized (mainLineBuffer) {
            // Drawn while holding the main buffer lock, so appendMainLines and setMainBuffer wait
            // for the upload to finish.
            this.drawLineBuffer(mainLineBuffer, mainBufferCount, mvpMatrix);
        }
    }

    // 几何图形绘制
    private void drawGeometries(float[] mvpMatrix) {
        this.geometryRenderer.drawAll(mvpMatrix);
    }

    // 绘制线条带
    private void drawLineBuffer(FloatBuffer lineBuffer, int size, float[] mvpMatrix) {

        // Besides the updating check, an empty buffer returns early, so no upload or draw call
        // runs.
        if (dataUpdating || size == 0) {
            // 正在更新数据或无数据时跳过本次绘制
            return;
        }

        // Uses the same six-float interleaved layout as the point path: position at byte offset 0
        // and colour at byte offset 12, with a 24-byte stride.
        GLES20.glUseProgram(lineProgram);
        // 更新 VBO 数据
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, lineBufferHandle);
        GLES20.glBufferData(
                GLES20.GL_ARRAY_BUFFER, size * 4, lineBuffer, GLES20.GL_DYNAMIC_DRAW // 动态数据
        );

        // 0. 获取属性和uniform的位置（仅首次获取）
        if (linePositionLocation == -1 || lineColorLocation == -1 || lineMvpLocation == -1) {
            linePositionLocation = GLES20.glGetAttribLocation(pointProgram, "aPosition");
            lineColorLocation = GLES20.glGetAttribLocation(pointProgram, "vColor");
            lineMvpLocation = GLES20.glGetUniformLocation(pointProgram, "uMVPMatrix");
        }

        // 3. 设置uniform矩阵
        GLES20.glUniformMatrix4fv(lineMvpLocation, 1, false, mvpMatrix, 0);

        // 4. 设置顶点属性
        // 顶点位置属性 (3个float，步长24字节，偏移0字节)
        GLES20.glVertexAttribPointer(
                linePositionLocation, 3, GLES20.GL_FLOAT, false, 6 * 4, 0 // 一个点 6 个 float
        );
        // 颜色属性 (3个float，步长24字节，偏移12字节)
        GLES20.glVertexAttribPointer(
                lineColorLocation, 3, GLES20.GL_FLOAT, false, 6 * 4, 3 * 4 // 一个点 6 个 float
        );

        // 3. 启用顶点属性
        GLES20.glEnableVertexAttribArray(linePositionLocation);
        GLES20.glEnableVertexAttribArray(lineColorLocation);

        // 在绘制前验证程序状态
        GLES20.glValidateProgram(lineProgram);

        int[] validateStatus = new int[1];
        GLES20.glGetProgramiv(lineProgram, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
        if (validateStatus[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(lineProgram);
            Log.e(TAG, "Program validation failed: " + log);
        }

        // 检查是否有OpenGL错误
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, "OpenGL Error: " + error);
        }

        // Line width is set for every strip. GL implementations may clamp it to their supported
        // range, so 3 may render thinner.
        GLES20.glLineWidth(3f);
        // 5. 解绑缓冲区
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // GL_LINE_STRIP joins each vertex to the next, so every buffer draws as one continuous
        // polyline of size / 6 vertices.
        GLES20.glDrawArrays(GLES20.GL_LINE_STRIP, 0, size / 6); // 顶点数量
    }

    private void createLineProgram() {
        // A failed compile yields handle 0, which is then attached as is; only the VBO creation
        // below throws.
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, shaderSources.getLineVertexShader());
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, shaderSources.getLineFragmentShader());

        // Link status is not checked here; the per-frame validation in drawLineBuffer is the only
        // place program problems get logged.
        this.lineProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(lineProgram, vertexShader);
        GLES20.glAttachShader(lineProgram, fragmentShader);
        GLES20.glLinkProgram(lineProgram);

        int[] ids = new int[1];
        // 动态 VBO
        GLES20.glGenBuffers(1, ids, 0);
        this.lineBufferHandle = ids[0];
        // glGenBuffers never returns 0 as a valid name, so 0 means the VBO could not be created
        // and initialisation stops with an exception.
        if (lineBufferHandle == 0) {
            throw new RuntimeException("Failed to generate buffer object");
        }
    }

    private void createPointProgram() {
        // shaderScale is read here and nowhere else, which is why setShaderScale only takes effect
        // when the program is rebuilt.
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, shaderSources.getPointVertexShader(shaderScale));
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, shaderSources.getPointFragmentShader());

        this.pointProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(pointProgram, vertexShader);
        GLES20.glAttachShader(pointProgram, fragmentShader);
        GLES20.glLinkProgram(pointProgram);

        int[] ids = new int[1];
        // 初始化 VBO
        GLES20.glGenBuffers(1, ids, 0);
        this.pointBufferHandle = ids[0];
        if (pointBufferHandle == 0) {
            throw new RuntimeException("Failed to generate buffer object");
        }
    }

    /**
     * Replaces the third line buffer with the first bufferCount floats of restoreMesh; used only
     * by restoreSnapshot while dataUpdating is set.
     */
    private void setThirdBuffer(FloatBuffer restoreMesh, int bufferCount) {
        synchronized (thirdLineBuffer) {
            thirdLineBuffer.position(0);
            thirdLineBuffer.compact();
            thirdLineBuffer.position(0);
            thirdBufferCount = 0;
            thirdBufferCount += bufferCount;
            // 向缓冲区追加点
            restoreMesh.position(0); // 恢复时重置到起始位置
            // Position and limit are changed on the source buffer itself, which leaves it at
            // position bufferCount after the put. If bufferCount is larger than the source's
            // capacity, limit throws; if it is larger than the destination's capacity, put throws
            // BufferOverflowException.
            restoreMesh.limit(bufferCount); // 限制读取的元素数量

            thirdLineBuffer.put(restoreMesh);
            thirdLineBuffer.position(0);
        }
    }

    private void setPointBuffer(FloatBuffer restoreMesh, int bufferCount) {
        // Same restore steps as setThirdBuffer, applied to the point buffer under its own lock.
        synchronized (pointBuffer) {
            // 一次删除完
            pointBuffer.position(0);
            pointBuffer.compact();
            pointBuffer.position(0);
            pointBufferCount = 0;
            pointBufferCount += bufferCount;
            // 向缓冲区追加点
            restoreMesh.position(0); // 恢复时重置到起始位置
            // Limiting the source to bufferCount makes put copy exactly that many floats, matching
            // the count set just above.
            restoreMesh.limit(bufferCount); // 限制读取的元素数量
            pointBuffer.put(restoreMesh);
            pointBuffer.position(0);
        }
    }

    private void setMainBuffer(FloatBuffer restoreMesh, int bufferCount) {
        // 一次删除完
        synchronized (mainLineBuffer) {
            // Same restore steps as setThirdBuffer, applied to the main line buffer. A count above
            // MAX_MAIN_FLOATS makes put throw.
            mainLineBuffer.position(0);
            mainLineBuffer.compact();
            mainLineBuffer.position(0);
            mainBufferCount = 0;
            mainBufferCount += bufferCount;

            // 向缓冲区追加点
            restoreMesh.position(0); // 恢复时重置到起始位置
            // Only the first bufferCount floats are copied, so any data beyond the snapshot's
            // count is never restored.
            restoreMesh.limit(bufferCount); // 限制读取的元素数量

            mainLineBuffer.put(restoreMesh);
            mainLineBuffer.position(0);
        }
    }
}
