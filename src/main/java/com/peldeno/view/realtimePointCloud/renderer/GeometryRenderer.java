/*
 * Turns JTS line strings and polygon outlines into colored line batches and draws them with OpenGL
 * ES 2.0. The addGeometry methods convert coordinates into direct float buffers of x, y, z triples
 * and append one batch per geometry to a list; nothing goes to the GPU until drawing. initProgram
 * must run on the GL thread before drawAll, since drawAll uses the program and the locations it
 * stores. drawAll sets the same MVP matrix for each batch and issues one draw call per batch.
 */
package com.peldeno.view.realtimePointCloud.renderer;

import android.opengl.GLES20;
import android.util.Log;

import com.peldeno.view.realtimePointCloud.utils.PointCloudShaders;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;

public class GeometryRenderer {
    private static final String TAG = "GLGeometryRenderer";
    /**
     * Batches are drawn in insertion order; the shown code only ever appends to this list.
     */
    private final List<LineBatch> geometries = new ArrayList<>();
    
    // 着色器和程序句柄
    private int program;
    /**
     * These stay -1 until initProgram looks them up in the linked program.
     */
    private int positionHandle = -1;
    private int colorHandle = -1;
    private int mvpMatrixHandle = -1;
    private final PointCloudShaders shaderSource = new PointCloudShaders();

    /**
     * Holds what one draw call needs: packed vertices, the primitive mode, an RGB color sent as a
     * vec3 uniform, and a line width.
     */
    private static class LineBatch {
        FloatBuffer vertices;    // 顶点数据
        int vertexCount;      // 顶点数量
        int drawMode;         // 绘制模式
        float[] color = new float[3];  // 颜色
        float lineWidth = 2.0f;        // 线宽
    }

    /**
     * 转换坐标为FloatBuffer
     */
    private FloatBuffer toFloatBuffer(Coordinate[] coordinates) {
        // Three floats per coordinate with no padding, which matches the 12-byte stride used in
        // drawAll; for example, 4 coordinates give 12 floats and a 48-byte buffer. Doubles are
        // narrowed to float.
        float[] buffer = new float[coordinates.length * 3];
        for (int i = 0; i < coordinates.length; i++) {
            buffer[i * 3] = (float)coordinates[i].x;
            buffer[i * 3 + 1] = (float)coordinates[i].y;
            buffer[i * 3 + 2] = (float)coordinates[i].z;
        }
        // Native byte order lets GL read the floats as written; the returned buffer's position is
        // left at its end, which is why drawAll rewinds it.
        return ByteBuffer.allocateDirect(buffer.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(buffer);
    }

    private int compileShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);

        final int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        // On failure the shader is deleted and 0 is returned; initProgram attaches the result
        // anyway, so a failure shows up only in the log.
        if (compileStatus[0] == 0) {
            Log.e("Shader", "编译失败: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        return shader;
    }

    /**
     * 添加几何对象并指定颜色和线宽
     */
    private void addLine(Coordinate[] coordinates, int drawMode, float r, float g, float b, float lineWidth) {
        // A line needs at least two points, so shorter input adds no batch.
        if (coordinates.length < 2) return;

        FloatBuffer buffer = toFloatBuffer(coordinates);
        LineBatch batch = new LineBatch();
        batch.vertices = buffer;
        batch.vertexCount = coordinates.length;
        batch.drawMode = drawMode;
        batch.color[0] = r;
        batch.color[1] = g;
        batch.color[2] = b;
        batch.lineWidth = lineWidth;
        geometries.add(batch);
    }

    /**
     * 添加几何对象（默认蓝色线条）
     */
    public void addGeometry(Geometry geometry) {
        addGeometry(geometry, 0.0f, 0.0f, 1.0f);
    }

    /**
     * 添加几何对象并指定颜色
     */
    public void addGeometry(Geometry geometry, float r, float g, float b) {
        addGeometry(geometry, r, g, b, 2.0f);
    }

    /**
     * 添加几何对象并指定颜色和线宽
     */
    public void addGeometry(Geometry geometry, float r, float g, float b, float lineWidth) {
        // Only LineString (including its subclass LinearRing) and Polygon are drawn. Every other
        // Geometry type, collections included, is ignored. A polygon is drawn as a closed loop
        // from the coordinates of its exterior ring.
        if (geometry instanceof LineString) {
            addLine(geometry.getCoordinates(), GLES20.GL_LINE_STRIP, r, g, b, lineWidth);
        } else if (geometry instanceof Polygon) {
            addLine(((Polygon)geometry).getExteriorRing().getCoordinates(), GLES20.GL_LINE_LOOP, r, g, b, lineWidth);
        }
    }



    /**
     * 初始化OpenGL资源
     */
    public void initProgram() {
        // 编译顶点和片段着色器
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, shaderSource.getUniformColorVertexShader());
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, shaderSource.getFragColorShaderCopy());

        // 创建OpenGL程序并附加着色器
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);

        // 获取句柄
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        colorHandle = GLES20.glGetUniformLocation(program, "vColor");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
    }

    /**
     * 每帧绘制时调用
     * @param mvpMatrix 传入最终的MVP矩阵
     */
    public void drawAll(float[] mvpMatrix) {
        // With no batches the program is not even bound.
        if (geometries.isEmpty()) return;

        GLES20.glUseProgram(program);

        // 传入最终的MVP矩阵
        for (LineBatch batch : geometries) {
            // glVertexAttribPointer reads from the buffer's current position, so each batch is
            // rewound before being passed.
            batch.vertices.position(0);
            GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
            GLES20.glUniform3fv(colorHandle, 1, batch.color, 0);
            GLES20.glLineWidth(batch.lineWidth);

            GLES20.glEnableVertexAttribArray(positionHandle);
            // This is a client-side array: GL reads the FloatBuffer at draw time, so the buffer
            // must stay unchanged until glDrawArrays runs.
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 3 * 4, batch.vertices);

            GLES20.glDrawArrays(batch.drawMode, 0, batch.vertexCount);
        }

        // The attribute is disabled once after the loop, so the enabled array does not carry over
        // into later GL state.
        GLES20.glDisableVertexAttribArray(positionHandle);
    }

}
