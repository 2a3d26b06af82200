/*
 * Renders a point cloud whose vertices carry position, color and intensity, keeping the latest
 * points in a fixed-size ring buffer. Producers call onLayerDraw to write batches at writeOffset,
 * wrapping to the start when the end is reached. Each batch also updates the bounds and the color
 * range. setBuffer and setSnapshotBuffer replace the contents wholesale. drawCustomLayer uploads
 * the valid floats and draws them with the program built in onInitialize, choosing a render mode
 * and height ranges as uniforms. onLayerDraw, setSnapshotBuffer and drawCustomLayer lock on
 * vertexBuffer, and clearAllBuffers resets the ring.
 */
package com.peldeno.view.realtimePointCloud.renderer;

import android.opengl.GLES20;
import android.util.Pair;

import com.peldeno.view.realtimePointCloud.RenderDataMode;
import com.peldeno.view.realtimePointCloud.utils.ColorRangeTracker;
import com.peldeno.view.realtimePointCloud.utils.PointCloudProjector;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// 顶点属性：x,y,z,r,g,b,intensity
public class ModePointCloudRenderer extends BasePointCloudRenderer {
    private static final String TAG3 = ModePointCloudRenderer.class.getSimpleName();
    /**
     * Floats per vertex: x,y,z, r,g,b and intensity.
     */
    private static final int VERTEX_STRIDE = 7;
    /**
     * Capacity in floats; the constructor sets it to pointCount * 7, so 10000 points give 70000.
     */
    private int capacity = 300000; // 7个float/点

    private int count = 0; // 数组索引位置(已写入点数 * VERTEX_STRIDE)
    /**
     * Next float index to write; unlike count it wraps to 0 once the end is passed, and both stay
     * within 0..capacity.
     */
    private int writeOffset = 0; // 环形缓冲区写入位置

    private final FloatBuffer vertexBuffer;

    /**
     * Shader locations, looked up lazily in drawCustomLines; -1 means not yet found.
     */
    private int positionLocation = -1;
    private int colorLocation = -1;
    private int YRangeLocation = -1;
    private int colorYRangeLocation = -1;
    private int intensityLocation = -1;
    private int renderModeLocation = -1;
    private int mvpLocation = -1;


    private final PointCloudProjector projector = new PointCloudProjector();
    private final ColorRangeTracker colorRangeTracker = new ColorRangeTracker();

    /**
     * Feeds the uColorYRange uniform; it is -10..10 until the first batch is tracked.
     */
    private ColorRangeTracker.Range colorRange = new ColorRangeTracker.Range(-10, 10);

    /**
     * Allocates a direct, native-ordered buffer of pointCount*7 floats at 4 bytes each.
     */
    public ModePointCloudRenderer(int pointCount) {
        super(pointCount);
        capacity = pointCount * VERTEX_STRIDE;
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(capacity * Float.BYTES);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.position(0);
        count = 0;
        writeOffset = 0;
    }

    @Override
    protected Pair<Buffer, Integer> createEmptyPair() {
        // Hands out the live buffer and the current float count, not a copy.
        return new Pair<>(vertexBuffer, count);
    }

    @Override
    protected void onInitialize() {
        // The linked program is kept in bufferHandle and the vertex buffer object in
        // dataBufferHandle; drawCustomLines relies on these roles.
        String vertexShader = PointShaders.getVertexShader(pointSize);
        String fragmentShader = PointShaders.getFragmentShader();
        int vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);

        bufferHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(bufferHandle, vertexShaderId);
        GLES20.glAttachShader(bufferHandle, fragmentShaderId);
        GLES20.glLinkProgram(bufferHandle);

        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        dataBufferHandle = buffers[0];
        // Name 0 means no buffer object was created.
        if (dataBufferHandle == 0)
            throw new RuntimeException("Failed to generate buffer object");
    }


    @Override
    public Buffer getEmptyBuffer() {
        // Read-only view that shares the same content but has its own position and limit.
        return vertexBuffer.asReadOnlyBuffer();
    }

    @Override
    protected void setSnapshotBuffer(Buffer pointBuffer, int length) {
        // Replaces the contents with the first length floats of pointBuffer, which must be a
        // FloatBuffer. compact at position 0 leaves the old data in place, so resetting the
        // counters is what drops it. Both counters become length, so the next onLayerDraw appends
        // after the snapshot.
        synchronized (vertexBuffer) {
            vertexBuffer.position(0);
            vertexBuffer.compact();
            vertexBuffer.position(0);

            count = 0;
            writeOffset = 0;
            count += length;
            writeOffset += length;

            pointBuffer.position(0);
            // Limiting the source to length makes put copy exactly that many floats.
            pointBuffer.limit(length);
            vertexBuffer.put((FloatBuffer) pointBuffer);
            vertexBuffer.position(0);
        }
    }

    @Override
    public void setBuffer(Buffer pointBuffer) {
        // Other buffer types are ignored; the source is copied from index 0 to its limit.
        if (pointBuffer instanceof FloatBuffer) {
            pointBuffer.position(0);
            vertexBuffer.position(0);
            count = 0;
            writeOffset = 0;
            vertexBuffer.put((FloatBuffer) pointBuffer);
            vertexBuffer.position(0);
            count = vertexBuffer.remaining();
            writeOffset = count;
        }
    }

    @Override
    public void onLayerDraw(float[] vertexData, int length, float[] bounds) {
        synchronized (vertexBuffer) {
            // length counts floats; records stay whole only if it is a multiple of 7. Keeping
            // length within capacity keeps both puts in bounds.
            if (writeOffset + length > capacity) {
                // 环形缓冲区处理逻辑
                int remaining = capacity - writeOffset;

                // 写入最后一段数据
                vertexBuffer.position(writeOffset);
                vertexBuffer.put(vertexData, 0, remaining);

                // 写入开头一段数据
                int spillOver = length - remaining;
                vertexBuffer.position(0);
                vertexBuffer.put(vertexData, remaining, spillOver);

                writeOffset = spillOver;
                // Once wrapped, every float is drawn, and new data overwrites the oldest in place.
                count = capacity; // 缓冲区满
            } else {
                // 正常写入
                vertexBuffer.position(writeOffset);

                writeOffset += length;
                // count grows with each batch but is capped at capacity.
                count = Math.min(capacity, count + length);

                vertexBuffer.put(vertexData, 0, length);
            }
            // Rewind so the upload reads from the first float.
            vertexBuffer.position(0);

            updateBounds(bounds);
            // The tracker receives only this batch and keeps its own state until clearAllBuffers
            // resets it.
            colorRange = colorRangeTracker.computeRange(vertexData, VERTEX_STRIDE);
        }
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public float[] pick(float x, float y, float z) {
        // Feeds the current viewport and matrices to the projector, then searches vertexBuffer
        // with a 7-float stride for a point at (x, y, z); the result may be null.
        projector.updateMatrices(
                viewportWidth,
                viewportHeight,
                projectionMatrix,
                viewMatrix,
                modelMatrix,
                mvpMatrix
        );
        return projector.pickPoint(vertexBuffer, VERTEX_STRIDE, x, y, z);
    }

    @Override
    public void drawCustomLayer(float[] mvpMatrix) {
        // The lock keeps the upload from reading while onLayerDraw or setSnapshotBuffer writes;
        // count floats are drawn.
        synchronized (vertexBuffer) {
            drawCustomLines(vertexBuffer, count, mvpMatrix);
        }
    }

    @Override
    public void drawCustomLines(FloatBuffer vertices, int size, float[] mvpMatrix) {
        // Skips the frame while dataUpdating is set.
        if (dataUpdating) return;
        // Locations are looked up once; if any stays -1, as GL reports for an inactive variable,
        // the lookup repeats every frame.
        if (
                positionLocation == -1 ||
                        colorLocation == -1 ||
                        YRangeLocation == -1 ||
                        intensityLocation == -1 ||
                        renderModeLocation == -1 ||
                        mvpLocation == -1 ||
                        colorYRangeLocation == -1) {
            positionLocation = GLES20.glGetAttribLocation(bufferHandle, "aPosition");
            colorLocation = GLES20.glGetAttribLocation(bufferHandle, "vColor");
            YRangeLocation = GLES20.glGetUniformLocation(bufferHandle, "uYRange");
            colorYRangeLocation = GLES20.glGetUniformLocation(bufferHandle, "uColorYRange");
            intensityLocation = GLES20.glGetAttribLocation(bufferHandle, "aIntensity");
            renderModeLocation = GLES20.glGetUniformLocation(bufferHandle, "uRenderMode");
            mvpLocation = GLES20.glGetUniformLocation(bufferHandle, "uMVPMatrix");
        }

        GLES20.glUseProgram(bufferHandle);

        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);

        // 设置渲染模式
        switch (colorMode) {
            case MODE_COLORED:
                GLES20.glUniform1i(renderModeLocation, 0);
                break;
            case MODE_INTENSITY:
                GLES20.glUniform1i(renderModeLocation, 1);
                break;
            case MODE_HEIGHT:
                GLES20.glUniform1i(renderModeLocation, 2);
                break;
        }
        // 更新Y范围
        GLES20.glUniform2f(YRangeLocation, depthRange[0], depthRange[1]);

        GLES20.glUniform2f(colorYRangeLocation, colorRange.getMin(), colorRange.getMax());

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, dataBufferHandle);
        // Uploads size floats, which is size*4 bytes.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, size * Float.BYTES, vertices, GLES20.GL_DYNAMIC_DRAW);

        // Stride is 28 bytes: position at 0, color at 12, intensity at 24.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, VERTEX_STRIDE * Float.BYTES, 0);
        GLES20.glVertexAttribPointer(colorLocation, 3, GLES20.GL_FLOAT, false, VERTEX_STRIDE * Float.BYTES, 3 * Float.BYTES);
        GLES20.glVertexAttribPointer(intensityLocation, 1, GLES20.GL_FLOAT, false, VERTEX_STRIDE * Float.BYTES, 6 * Float.BYTES);

        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(colorLocation);
        GLES20.glEnableVertexAttribArray(intensityLocation);

        GLES20.glValidateProgram(bufferHandle);
        int[] validateStatus = new int[1];
        GLES20.glGetProgramiv(bufferHandle, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
        if (validateStatus[0] == 0) {
            GLES20.glGetProgramInfoLog(bufferHandle);
        }

        // Drains queued GL errors so later checks see only new ones.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            // 清除累积的 GL 错误
        }

        // Unbinding is fine because the attribute pointers already captured the buffer object.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        // size/7 points, so 70000 floats draw 10000 points.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, size / VERTEX_STRIDE);
    }

    @Override
    public @org.jetbrains.annotations.NotNull RenderDataMode getRenderMode() {
        return RenderDataMode.MODE_NORMAL;
    }

    @Override
    public void clearAllBuffers() {
        // Clears the base state, then the ring counters and the tracker; colorRange keeps its last
        // value until the next onLayerDraw.
        super.clearAllBuffers();
        vertexBuffer.position(0);
        vertexBuffer.compact();
        vertexBuffer.position(0);
        count = 0;
        writeOffset = 0;
        colorRangeTracker.reset();
    }
}
