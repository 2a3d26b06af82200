/*
 * Keeps a fixed-size byte buffer of 13-byte point records, uploads it to a GL vertex buffer, draws
 * it as GL_POINTS, and picks a point from a screen touch. Data arrives through loadRawData, which
 * appends and drops the oldest bytes when the buffer is full, or through setSnapshotBuffer and
 * setData, which replace the contents; dataSize tracks how many bytes are valid. The buffer also
 * serves as the lock that loadRawData, setSnapshotBuffer and draw share. onInitialize must run on
 * the GL thread before drawing, because it links the program and creates the buffer object that
 * drawPoints fills.
 */
package com.peldeno.view.realtimePointCloud.renderer;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Pair;

import com.peldeno.view.realtimePointCloud.RenderDataMode;
import com.peldeno.view.realtimePointCloud.utils.DataCompressUtil;
import com.peldeno.view.realtimePointCloud.utils.GeometryMath;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PointCloudRenderer extends BasePointCloudRenderer {
    private static final String TAG2 = PointCloudRenderer.class.getSimpleName();

    /**
     * This is only the initial value; the constructor replaces it with capacity times 13 bytes.
     */
    private int bufferCapacity = 100000 * 3;
    private final ByteBuffer buffer; // 用于存储点云数据的 ByteBuffer
    private int dataSize = 0; // 当前有效数据的长度
    private static final int BYTES_PER_POINT = 13; // x(3)+y(3)+z(3)+r(1)+g(1)+b(1)+intensity(1)
    public PointCloudRenderer(int capacity) {
        super(capacity);
        this.bufferCapacity = capacity * BYTES_PER_POINT;
        // Direct, native-order storage that can be passed to glBufferData. The constructor's
        // capacity is a point count, so 100000 points reserve 1,300,000 bytes.
        buffer = ByteBuffer.allocateDirect(bufferCapacity).order(ByteOrder.nativeOrder());
        buffer.position(0);
        dataSize = 0;

    }

    @Override
    public void loadRawData(@NotNull ByteBuffer points, int length) {
        super.loadRawData(points, length);
        synchronized (buffer) {
            // length counts points, not bytes. points should hold exactly length * 13 bytes from
            // its position, because put copies everything remaining.
            int incomingDataLength = length * BYTES_PER_POINT;

            // Example: with room for 100 points (1300 bytes), a full buffer and 10 new points (130
            // bytes), 130 bytes are dropped. compact moves bytes 130 onward to the start, so the
            // oldest 10 points go and the kept data stays contiguous from offset 0.
            if (dataSize + incomingDataLength > bufferCapacity) {
                // 计算需要移除的数据长度
                int dataToRemove = dataSize + incomingDataLength - bufferCapacity;

                // 设置缓冲区的读取位置，忽略要移除的数据
                buffer.position(dataToRemove);
                buffer.compact(); // 整理缓冲区以移除旧数据
                dataSize -= dataToRemove;
            }
            // New data is written right after the valid bytes. Rewinding afterwards leaves the
            // position at 0, which is where glBufferData starts reading.
            buffer.position(dataSize);
            dataSize += incomingDataLength;
            buffer.put(points);
            buffer.position(0); // 重置位置到缓冲区的起始位置
        }
    }

    @Override
    protected Pair<Buffer, Integer> createEmptyPair()
    {
        // Returns the live buffer and byte count rather than a copy, so the receiver sees later
        // writes.
        return new Pair<>(buffer,dataSize);
    }
    @Override
    protected void onInitialize() {
        // pointSize is read only here, when the vertex shader source is built.
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, PointShaders.getPointVertexShader(pointSize));
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, PointShaders.getPointFragmentShader());
        // bufferHandle holds the program id, and dataBufferHandle holds the buffer object that
        // drawPoints refills every frame; a buffer id of 0 means generation failed.
        this.bufferHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(bufferHandle, vertexShader);
        GLES20.glAttachShader(bufferHandle, fragmentShader);
        GLES20.glLinkProgram(bufferHandle);
        final int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        dataBufferHandle = buffers[0];
        if (dataBufferHandle == 0) {
            throw new RuntimeException("Failed to generate buffer object");
        }

    }

    @NotNull
    @Override
    public Buffer getEmptyBuffer() {
        // This is a read-only view over the same bytes; its position and limit move independently
        // of the original buffer.
        return buffer.asReadOnlyBuffer();
    }

    @Override
    protected void setSnapshotBuffer(Buffer inputBuffer, int length)
    {
        // Here length is a byte count, unlike the point count in loadRawData.
        synchronized (buffer) {
            // 重置当前缓冲区位置
            buffer.position(0);
            
            // 清理现有数据
            buffer.compact();
            buffer.position(0);
            dataSize = 0;
            
            // 加载新数据
            dataSize += length;
            
            // 将输入的数据加载到ByteBuffer中
            inputBuffer.position(0);
            // Limiting the source makes put copy exactly length bytes. A non-ByteBuffer input
            // fails at the cast, and the input keeps this new limit after the call.
            inputBuffer.limit(length);
            
            // 复制数据到目标缓冲区
            buffer.put((ByteBuffer) inputBuffer);
            buffer.position(0);
        }
    }

    @Override
    public void setData(Buffer inputBuffer) {
        // Other Buffer types are ignored. After rewinding, remaining() equals the buffer's limit,
        // and that value becomes dataSize.
        if (inputBuffer instanceof ByteBuffer) {
            inputBuffer.position(0);
            buffer.position(0);
            dataSize = 0;
            ByteBuffer byteBuffer = (ByteBuffer) inputBuffer;
            ByteBuffer decompressedBuffer = byteBuffer;
            buffer.put(decompressedBuffer);
            buffer.position(0);
            dataSize = buffer.remaining();
        }
    }

    public void draw() {
        // Holding the lock during the upload stops loadRawData and setSnapshotBuffer from moving
        // the position or rewriting bytes while glBufferData reads them.
        synchronized (buffer) {
            drawPoints(buffer, dataSize);
        }
    }

    public void drawPoints(ByteBuffer inputBuffer, int length) {
        // While the inherited dataUpdating flag is set, the cloud is skipped for this frame.
        if (this.dataUpdating) {
            return;
        }
        // 获取属性位置
        int positionHandle = GLES20.glGetAttribLocation(this.bufferHandle, "aPosition");
        int colorHandle = GLES20.glGetAttribLocation(this.bufferHandle, "aColor");

        int intensityHandle = GLES20.glGetAttribLocation(this.bufferHandle, "aIntensity");

        // 获取统一变量位置
        int uZRangeHandle = GLES20.glGetUniformLocation(this.bufferHandle, "uYRange");

        int renderModeHandle = GLES20.glGetUniformLocation(this.bufferHandle, "uRenderMode");
        int scaleHandle = GLES20.glGetUniformLocation(this.bufferHandle, "uScale");
        int offsetHandle = GLES20.glGetUniformLocation(this.bufferHandle, "uOffset");
        Log.d(TAG2, "drawPointCloudWithIntensity: positionHandle=" + positionHandle);
        Log.d(TAG2, "drawPointCloudWithIntensity: colorHandle=" + colorHandle);
        Log.d(TAG2, "drawPointCloudWithIntensity: intensityHandle=" + intensityHandle);
        Log.d(TAG2, "drawPointCloudWithIntensity: uZRangeHandle=" + uZRangeHandle);
        Log.d(TAG2, "drawPointCloudWithIntensity: renderModeHandle=" + renderModeHandle);
        Log.d(TAG2, "drawPointCloudWithIntensity: scaleHandle=" + scaleHandle);
        Log.d(TAG2, "drawPointCloudWithIntensity: offsetHandle=" + offsetHandle);
        // 使用着色器程序
        GLES20.glUseProgram(this.bufferHandle);
        // The mode goes to the shader as an integer: 0 for RGB, 1 for intensity, 2 for height. Any
        // other colorMode leaves the uniform at its last value.
        switch (colorMode) {
            case MODE_COLORED:
                GLES20.glUniform1i(renderModeHandle, 0); // 0: RGB
                break;
            case MODE_INTENSITY:
                GLES20.glUniform1i(renderModeHandle, 1); // 1: Intensity
                break;
            case MODE_HEIGHT:
                GLES20.glUniform1i(renderModeHandle, 2); // 2: Height
                break;
        }
        GLES20.glUniform2f(uZRangeHandle, depthRange[0], depthRange[1]);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, dataBufferHandle);
        // Uploads length bytes starting at inputBuffer's current position, which the writers leave
        // at 0.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, length, inputBuffer, GLES20.GL_DYNAMIC_DRAW);

        // The offsets follow the 13-byte record: position bytes at 0 to 8, RGB at 9 to 11 and
        // intensity at 12, all unsigned bytes read from the bound buffer object.
        GLES20.glVertexAttribPointer(positionHandle, 9, GLES20.GL_UNSIGNED_BYTE, false, 13, 0);
        GLES20.glVertexAttribPointer(colorHandle, 3, GLES20.GL_UNSIGNED_BYTE, false, 13, 9);
        GLES20.glVertexAttribPointer(intensityHandle, 1, GLES20.GL_UNSIGNED_BYTE, false, 13, 12);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(colorHandle);
        GLES20.glEnableVertexAttribArray(intensityHandle);
        GLES20.glUniform3f(scaleHandle, 1.192093f, 1.192093f, 1.192093f);
        GLES20.glUniform3f(offsetHandle, -10000000f, -10000000f, -10000000f);
        // Validation and the error loop only log, and drawing continues regardless. The loop also
        // drains errors raised by earlier GL calls.
        GLES20.glValidateProgram(bufferHandle);
        final int[] validateStatus = new int[1];
        GLES20.glGetProgramiv(bufferHandle, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
        if (validateStatus[0] == 0) {
            String infoLog = GLES20.glGetProgramInfoLog(bufferHandle);
            Log.e(TAG2, "Program validation failed: " + infoLog);
        }
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG2, "OpenGL Error: " + error);
        }
        GLES20.glLineWidth(3.0f);

        // The attribute pointers captured the buffer object when they were set, so unbinding here
        // does not change what glDrawArrays reads.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0); // 解绑
        // The point count is the byte count divided by 13, rounded down; for example, 1300 bytes
        // draw 100 points.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, length / BYTES_PER_POINT);
    }

    @Nullable
    @Override
    public float[] getTouchPoint(float touchX, float touchY, float threshold) {
        long l = System.currentTimeMillis();
        float screenHeight = this.viewportHeight;
        // 1. 转换为归一化设备坐标(NDC)
        float ndcX = (2.0f * touchX) / viewportWidth - 1.0f;
        // Screen y grows downward, so it is flipped: touchY 0 gives 1 and touchY equal to the
        // height gives -1. On the x axis, a 1080-wide view maps touchX 540 to 0.
        float ndcY = (screenHeight - touchY) / screenHeight * 2.0f - 1.0f;
        
        // 2. 创建归一化的射线方向(裁剪空间)
        float[] nearRay = new float[] {ndcX, ndcY, -1.0f, 1.0f};
        // The same NDC point at the near (-1) and far (1) depth defines the picking line.
        float[] farRay = new float[] {ndcX, ndcY, 1.0f, 1.0f};
        
        // 3. 获取当前矩阵并计算逆矩阵
        float[] invProjectionMatrix = new float[16];
        float[] invViewMatrix = new float[16];
        float[] invModelMatrix = new float[16];
        
        GeometryMath.invertMatrix(invProjectionMatrix, projectionMatrix);
        GeometryMath.invertMatrix(invViewMatrix, viewMatrix);
        GeometryMath.invertMatrix(invModelMatrix, modelMatrix);
        
        // 3. 变换到眼睛空间(Eye Space)
        float[] eyeNear = new float[4];
        GeometryMath.multiplyMatrixVector(eyeNear, invProjectionMatrix, nearRay);
        // After undoing the projection, w is not 1, so dividing by w gives the real eye-space
        // point. The view and model inverses are then applied with w set to 1.
        eyeNear[0] /= eyeNear[3];
        eyeNear[1] /= eyeNear[3];
        eyeNear[2] /= eyeNear[3];
        eyeNear[3] = 1.0f;
        
        // 4. 变换到世界空间(World Space)
        float[] worldNear = new float[4];
        GeometryMath.multiplyMatrixVector(worldNear, invViewMatrix, eyeNear);
        
        // 5. 变换到模型空间(Model Space)
        float[] modelNear = new float[4];
        GeometryMath.multiplyMatrixVector(modelNear, invModelMatrix, worldNear);
        
        // 6. 对远平面点重复相同操作
        float[] eyeFar = new float[4];
        GeometryMath.multiplyMatrixVector(eyeFar, invProjectionMatrix, farRay);
        eyeFar[0] /= eyeFar[3];
        eyeFar[1] /= eyeFar[3];
        eyeFar[2] /= eyeFar[3];
        eyeFar[3] = 1.0f;
        
        float[] worldFar = new float[4];
        GeometryMath.multiplyMatrixVector(worldFar, invViewMatrix, eyeFar);
        
        float[] modelFar = new float[4];
        GeometryMath.multiplyMatrixVector(modelFar, invModelMatrix, worldFar);
        
        // 7. 构建射线(在模型空间)
        GeometryMath.Vector3 rayOrigin = new GeometryMath.Vector3(modelNear[0], modelNear[1], modelNear[2]);
        GeometryMath.Vector3 rayEnd = new GeometryMath.Vector3(modelFar[0], modelFar[1], modelFar[2]);
        // Normalizing the direction makes the cross product below equal in length to the point's
        // perpendicular distance from the line.
        GeometryMath.Vector3 rayDirection = rayEnd.subtract(rayOrigin).normalized();
        // 8. 检测射线与点云的交点
        int pointCount = this.buffer.capacity() / BYTES_PER_POINT;
        float[] pointArray = DataCompressUtil.INSTANCE.decompressPositions(this.buffer, pointCount);
        int selectedIndex = -1;
        // Comparing squared values avoids a square root; a threshold of 0.5 accepts squared
        // distances below 0.25.
        float minIntersectionDistance = threshold * threshold; // 使用距离平方提高性能
        
        for (int i = 0; i < pointCount; i++) {
            // 检查点是否有效(非零点)
            int idx = i * 3;
            float x = pointArray[idx];
            float y = pointArray[idx + 1];
            float z = pointArray[idx + 2];
            // Points decoded as exactly (0,0,0) are never selected.
            if (x == 0 && y == 0 && z == 0) {
                continue; // 跳过无效点
            }
            
            GeometryMath.Vector3 point = new GeometryMath.Vector3(x, y, z);
            // 找射线上距离该点最近的点并计算距离
            GeometryMath.Vector3 rayToPoint = point.subtract(rayOrigin);
            GeometryMath.Vector3 perpendicular = rayToPoint.cross(rayDirection);
            // With a unit direction, |a x d| equals |a| sin θ, which is the distance to the
            // infinite line through rayOrigin, so points on either side of the origin qualify. The
            // scan stops at the first point in buffer order that falls within the threshold, not
            // at the nearest one.
            float distanceSquared = perpendicular.lengthSquared();
            
            // 找到第一个在阈值范围内的点
            if (distanceSquared < minIntersectionDistance) {
                selectedIndex = i;
                break;
            }
        }
        
        // 9. 返回选中的点或null
        if (selectedIndex != -1) {
            int idx = selectedIndex * 3;
            float x = pointArray[idx];
            float y = pointArray[idx + 1];
            float z = pointArray[idx + 2];
            Log.i(TAG2, "handleTouchEvent: selectedIndex="+selectedIndex);
            Log.i(TAG2, "handleTouchEvent: x="+x+",y="+y+",z="+z);
            Log.i(TAG2, "getTouchPoint: "+(System.currentTimeMillis()-l)+"ms");
            return new float[]{x, y, z};
        }
        Log.i(TAG2, "getTouchPoint: "+(System.currentTimeMillis()-l)+"ms");
        return null;
    }

    @NotNull
    @Override
    public RenderDataMode getRenderDataMode() {
        return RenderDataMode.MODE_COMPRESS;
    }

    @Override
    public void clearAllBuffers() {
        super.clearAllBuffers();
        buffer.position(0);
        // dataSize is reset so the next draw uploads and draws zero bytes; the stored bytes are
        // not zeroed.
        buffer.compact();
        buffer.position(0);
        dataSize = 0;
    }
}
