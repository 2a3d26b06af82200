/*
 * Renders a rolling set of colored points with OpenGL ES 2.0 on a GLSurfaceView. Callers push
 * interleaved x,y,z,r,g,b floats through appendPoints, which keeps the newest data in a fixed-size
 * direct buffer and widens the scene bounds; when autoFit is on, those bounds set a uniform model
 * scale. On the GL thread, onSurfaceCreated builds the shader program and the vertex buffer
 * object. Each onDrawFrame then combines the projection, camera and model matrices and re-uploads
 * the whole valid buffer before drawing. vertexBuffer is the lock that appendPoints and
 * drawVertices share.
 */
package com.peldeno.view.realtimePointCloud.renderer;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 通用点云渲染器，用于渲染大批量点云数据。
 */
@Deprecated
public class LegacyPointCloudRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = LegacyPointCloudRenderer.class.getSimpleName();
    private int programHandle;
    /**
     * When true, each appendPoints call that carries valid bounds recomputes the model scale from
     * the accumulated X and Y extents.
     */
    private boolean autoFit = true;

    /**
     * Name of the vertex buffer object, created in onSurfaceCreated; -1 until then.
     */
    private int bufferHandle = -1;
    private FloatBuffer vertexBuffer;
    /**
     * Capacity counts floats, not points, and the constructor replaces this default: 50000 points
     * give 300000 floats.
     */
    private int capacity = 50000 * 6; // 每点6个float

    /**
     * Camera for onDrawFrame's look-at matrix: the eye starts 100 units along +Z looking at the
     * origin, with +Y as up; fov is the vertical field of view in degrees.
     */
    public float eyeX = 0f, eyeY = 0f, eyeZ = 100f;
    public float centerX = 0f, centerY = 0f, centerZ = 0f;
    public float fov = 100f;
    public float scale = 1.0f;

    /**
     * Viewport size, replaced by onSurfaceChanged and used for both the aspect ratio and the
     * autoFit scale.
     */
    public float viewWidth = 1920f;
    public float viewHeight = 1146f;

    private final float[] viewProjection = new float[16];
    private final float[] projection = new float[16];
    private final float[] view = new float[16];
    private final float[] model = new float[16];
    private final float[] mvp = new float[16];

    /**
     * Accumulated bounds as {min,max}; they start at 0..10 and only grow, since appendPoints
     * merges with min/max and clear leaves them untouched.
     */
    private float[] rangeX = new float[]{0f, 10f};
    private float[] rangeY = new float[]{0f, 10f};
    private float[] rangeZ = new float[]{0f, 10f};

    /**
     * Number of valid floats at the start of vertexBuffer, i.e. points times 6.
     */
    private int count = 0;

    /**
     * pointCount is the most points held; the buffer is direct and native-ordered so glBufferData
     * can read it.
     */
    public LegacyPointCloudRenderer(int pointCount) {
        capacity = pointCount * 6;
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(capacity * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.position(0);
        count = 0;
    }


    /**
     * 添加新点数据（rolling），并更新边界
     */
    public void appendPoints(float[] newPoints, int length, float[] bounds) {
        // length counts floats and should be a multiple of 6 so records stay aligned; bounds is
        // {minX,maxX,minY,maxY,minZ,maxZ}.
        synchronized (vertexBuffer) {
            if (count + length > capacity) {
                // 丢弃最早写入的数据
                int discard = (count + length) - capacity;
                // compact moves the floats from discard up to the limit to the front, dropping the
                // oldest. Example: capacity 12, count 12, length 6 give discard 6, so floats 6..11
                // move to 0..5, count becomes 6 and the new batch lands at 6.
                vertexBuffer.position(discard);
                vertexBuffer.compact();
                count -= discard;
            }

            // 写入新点
            vertexBuffer.position(count);
            count += length;
            vertexBuffer.put(newPoints, 0, length);
            // Rewind so glBufferData reads from the first float.
            vertexBuffer.position(0);

            // 更新边界
            if (bounds != null && bounds.length == 6) {
                rangeX[0] = Math.min(rangeX[0], bounds[0]);
                rangeX[1] = Math.max(rangeX[1], bounds[1]);
                rangeY[0] = Math.min(rangeY[0], bounds[2]);
                rangeY[1] = Math.max(rangeY[1], bounds[3]);
                rangeZ[0] = Math.min(rangeZ[0], bounds[4]);
                rangeZ[1] = Math.max(rangeZ[1], bounds[5]);

                if (autoFit) {
                    float deltaX = rangeX[1] - rangeX[0];
                    float deltaY = rangeY[1] - rangeY[0];
                    float deltaZ = rangeZ[1] - rangeZ[0];
                    // The smaller of the width and height ratios is divided by 8. Example: a
                    // 1920x1146 view and a range of 0..10 on both axes give min(192, 114.6)/8 =
                    // 14.325.
                    setScale(Math.min(viewWidth / deltaX, viewHeight / deltaY) / 8);
                }
            }
        }
    }

    private void drawVertices() {
        synchronized (vertexBuffer) {
            int aPositionLocation = GLES20.glGetAttribLocation(programHandle, "a_Position");
            int vColor = GLES20.glGetAttribLocation(programHandle, "vColor");

            GLES20.glUseProgram(programHandle);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferHandle);

            // Re-uploads the valid floats every frame; count*4 is the size in bytes.
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, count * 4, vertexBuffer, GLES20.GL_DYNAMIC_DRAW);
            // Each vertex is 24 bytes: position at offset 0, color at offset 12.
            GLES20.glVertexAttribPointer(aPositionLocation, 3, GLES20.GL_FLOAT, false, 6 * 4, 0);
            GLES20.glVertexAttribPointer(vColor, 3, GLES20.GL_FLOAT, false, 6 * 4, 3 * 4);
            GLES20.glEnableVertexAttribArray(aPositionLocation);
            GLES20.glEnableVertexAttribArray(vColor);

            GLES20.glValidateProgram(programHandle);
            int[] validateStatus = new int[1];
            GLES20.glGetProgramiv(programHandle, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
            if (validateStatus[0] == 0) {
                GLES20.glGetProgramInfoLog(programHandle);
            }

            // Drains queued GL errors so later glGetError calls report only new ones.
            while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
                // 清除累积的 GL 错误
            }

            // Unbinding before the draw is fine because glVertexAttribPointer already recorded the
            // buffer object for both attributes.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GLES20.glDrawArrays(GLES20.GL_POINTS, 0, count / 6);
        }
    }

    /**
     * Zeroes NaN entries in place and returns the same array, so onDrawFrame never uploads a NaN.
     */
    private float[] replaceNaNs(float[] matrix) {
        for (int i = 0; i < matrix.length; i++) {
            if (Float.isNaN(matrix[i])) matrix[i] = 0f;
        }
        return matrix;
    }

    /**
     * Returns the shader name, or 0 after deleting the shader when compilation fails; the info log
     * is fetched but not kept.
     */
    private int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Empties the cloud by resetting count; compact at position 0 leaves the floats in place, and
     * later appends overwrite them.
     */
    public void clear() {
        // 清空现有数据
        vertexBuffer.position(0);
        vertexBuffer.compact();
        vertexBuffer.position(0);
        count = 0;
    }

    public void setAutoFit(boolean enabled) {
        this.autoFit = enabled;
    }

    /**
     * Rebuilds the model matrix from identity as a uniform scale on all three axes; it is the last
     * factor of onDrawFrame's MVP.
     */
    public void setScale(float scale) {
        this.scale = scale;
        Matrix.setIdentityM(model, 0);
        Matrix.scaleM(model, 0, this.scale, this.scale, this.scale);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
        // The model matrix stays identity until setScale runs.
        Matrix.setIdentityM(model, 0);
        GLES20.glClearColor(0f, 0f, 0f, 1f);

        // 编译Shader
        String vertexShader =
                "uniform mat4 uMVPMatrix;\n" +
                        "attribute vec4 a_Position;\n" +
                        "attribute vec3 vColor;\n" +
                        "varying vec3 fragColor;\n" +
                        "void main() {\n" +
                        "fragColor = vColor;\n" +
                        "gl_Position = uMVPMatrix * a_Position;\n" +
                        "gl_PointSize = 1.0;\n" +
                        "}";

        String fragmentShader =
                "precision mediump float;\n" +
                        "varying vec3 fragColor;\n" +
                        "void main(){\n" +
                        "gl_FragColor = vec4(fragColor,1.0);\n" +
                        "}";

        int vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);

        programHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(programHandle, vertexShaderId);
        GLES20.glAttachShader(programHandle, fragmentShaderId);
        GLES20.glLinkProgram(programHandle);

        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        bufferHandle = buffers[0];
        // Buffer name 0 means no buffer object was created.
        if (bufferHandle == 0) throw new RuntimeException("Failed to generate buffer object");


        int aPositionLocation = GLES20.glGetAttribLocation(programHandle, "a_Position");
        int vColor = GLES20.glGetAttribLocation(programHandle, "vColor");

        GLES20.glUseProgram(programHandle);

        GLES20.glValidateProgram(programHandle);
        int[] validateStatus = new int[1];
        GLES20.glGetProgramiv(programHandle, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
        if (validateStatus[0] == 0) {
            GLES20.glGetProgramInfoLog(programHandle);
        }

        // Drain errors left by setup so the first frame starts clean.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            // 清除累积的 GL 错误
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Stored for the aspect ratio in onDrawFrame and for autoFit in appendPoints.
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glUseProgram(programHandle);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferHandle);

        Matrix.perspectiveM(projection, 0, fov, viewWidth / viewHeight, 1f, 1f);
        Matrix.setLookAtM(view, 0, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, 0f, 1f, 0f);
        // The final matrix is projection * view * model.
        Matrix.multiplyMM(viewProjection, 0, projection, 0, view, 0);
        Matrix.multiplyMM(mvp, 0, viewProjection, 0, model, 0);
        replaceNaNs(mvp);
        // The uniform location is looked up on every frame.
        int mvpLocation = GLES20.glGetUniformLocation(programHandle, "uMVPMatrix");
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvp, 0);

        drawVertices();
    }
}
