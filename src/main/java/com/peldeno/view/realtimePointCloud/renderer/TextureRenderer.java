/*
 * Draws bitmaps as flat textured rectangles in 3D, each keyed by a string id. addTexture uploads a
 * bitmap into a GL texture and stores the texture id, center and size in a Light entry in a map;
 * the setters find an entry by id and update it. initProgram must run on the GL thread before
 * drawAll, which draws every stored entry with the texture program and alpha blending.
 */
package com.peldeno.view.realtimePointCloud.renderer;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.peldeno.view.realtimePointCloud.utils.PointCloudShaders;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import opengl.Light;

/**
 * 功能描述：显示一个纹理，图片一个平面四边形
 *
 */
public class TextureRenderer {


    private int program;  // 用于渲染三角形的OpenGL程序ID
    private int positionHandle;  // 顶点位置句柄
    private int texCoordHandle;  // 纹理坐标句柄
    private int mvpMatrixHandle;  // MVP矩阵句柄
    /**
     * This is the sampler uniform's location, not a texture id; each entry supplies its texture id
     * through its type field.
     */
    private int textureHandle;  // 纹理句柄

    private final PointCloudShaders shaderSource = new PointCloudShaders();
    /**
     * One entry per id; put replaces any earlier entry under the same id.
     */
    private HashMap<String, Light> textures = new HashMap<>();
    public TextureRenderer() {

    }

    /**
     * 编译着色器
     * @param type 着色器类型
     * @param shaderCode 着色器代码
     * @return 着色器ID
     */
    private int compileShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);

        final int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        // Returns 0 on failure, and initProgram attaches the result anyway.
        if (compileStatus[0] == 0) {
            Log.e("Shader", "编译失败: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        return shader;
    }

    /**
     * 上传纹理
     * @param bitmap 纹理图像
     * @return 纹理ID
     */
    private int uploadTexture(Bitmap bitmap) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);  // 生成纹理ID
        int textureId = textures[0];

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);  // 绑定纹理
        // Linear filtering without mipmaps, plus edge clamping, lets OpenGL ES 2.0 sample bitmaps
        // of any size, including non-power-of-two sizes.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);  // 设置最小化过滤
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);  // 设置最大化过滤
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);  // 设置水平方向包裹
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);  // 设置垂直方向包裹

        // texImage2D copies the pixels into level 0, so the bitmap is recycled right after and
        // callers must not use it again.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);  // 上传纹理数据

        bitmap.recycle();  // 回收bitmap
        return textureId;
    }

    /**
     * Needs a current GL context because it creates a texture. The new entry receives the texture
     * id, the center and both sizes.
     */
    public void addTexture(String id, Bitmap bitmap, float x, float y, float z, float length,float width) {
        int textureId = uploadTexture(bitmap);
        Light textureSprite = new Light(textureId, x, y, z, length, width);
        textures.put(id, textureSprite);
    }

    /**
     * OpenGL环境准备就绪时调用
     */
    public void initProgram() {
        // 编译顶点和片段着色器
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, shaderSource.getTextureVertexShader());
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, shaderSource.getTextureFragmentShader());

        // 创建OpenGL程序并附加着色器
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);

        // 获取句柄
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureHandle = GLES20.glGetUniformLocation(program, "sTexture");
    }

    /** 每帧绘制时调用 */
    public void drawAll(float[] mvpMatrix){
        // HashMap iteration order is unspecified, so overlapping translucent textures may blend in
        // any order.
        for (Light value : textures.values()) {

            drawTexture(value,mvpMatrix);
        }
    }

    /**
     * Removes the map entry, so that id is no longer drawn.
     */
    public void removeTexture(String id) {
        textures.remove(id);
    }

    /**
     * Reads only these fields: type as the texture id, position as the center, intensity as the
     * width along x, and range as the height along y.
     */
    public void drawTexture(Light textureSprite,float[] mvpMatrix) {
        GLES20.glUseProgram(program);
        // Source-alpha blending lets transparent bitmap pixels show what is behind them; blending
        // is disabled again at the end so later draws are unaffected.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // 传入MVP矩阵
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);

        // 定义顶点坐标和纹理坐标
        float halfWidth = textureSprite.intensity / 2.0f;
        // The quad lies in the plane z = centerZ. For example, with intensity 2, range 1 and
        // center (1, 0, 0), x spans 0 to 2 and y spans -0.5 to 0.5.
        float halfHeight = textureSprite.range / 2.0f;
        float centerX = textureSprite.position[0];
        float centerY = textureSprite.position[1];
        float centerZ = textureSprite.position[2];
        // The order bottom-left, bottom-right, top-left, top-right forms two triangles under
        // GL_TRIANGLE_STRIP.
        float[] verticesData = new float[]{
                -halfWidth + centerX, -halfHeight + centerY, centerZ, // 左下
                halfWidth + centerX, -halfHeight + centerY, centerZ, // 右下
                -halfWidth + centerX, halfHeight + centerY, centerZ, // 左上
                halfWidth + centerX, halfHeight + centerY, centerZ // 右上
        };
        // v is 0 at the top because the bitmap's first row is uploaded at t = 0, which keeps the
        // image upright.
        float[] texCoordsData = new float[]{
                0.0f, 1.0f, // 左下
                1.0f, 1.0f, // 右下
                0.0f, 0.0f, // 左上
                1.0f, 0.0f  // 右上
        };

        // 将顶点数据放入缓冲区
        FloatBuffer verticesBuffer = ByteBuffer
                .allocateDirect(verticesData.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // New direct buffers are allocated on every draw of every entry.
        verticesBuffer.put(verticesData).position(0);

        // 将纹理坐标数据放入缓冲区
        FloatBuffer texCoordsBuffer = ByteBuffer
                .allocateDirect(texCoordsData.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        texCoordsBuffer.put(texCoordsData).position(0);

        // 启用顶点数组
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, verticesBuffer);

        // 启用纹理坐标数组
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordsBuffer);

        // 绑定纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureSprite.type);
        // The sampler reads texture unit 0, where the texture was just bound.
        GLES20.glUniform1i(textureHandle, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4); // 绘制两个三角形

// 关闭顶点数组
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);

        GLES20.glDisable(GLES20.GL_BLEND); // 关闭混合
    }

    public void setTexturePosition(String id, float x, float y, float z) {
        // Unknown ids are ignored; the new center takes effect on the next drawAll.
        if (textures.containsKey(id)) {
            Light textureSprite = textures.get(id);
            if (textureSprite != null) {
                textureSprite.setPosition(x, y, z);
            }
        }
    }

    /**
     * Passes the four values to the entry's setAmbient; unknown ids are ignored.
     */
    public void setTextureRotation(String id, float x, float y, float z,float n) {
        if (textures.containsKey(id)) {
            Light textureSprite = textures.get(id);
            if (textureSprite != null) {
                textureSprite.setAmbient(x, y, z,n);
            }
        }
    }

    public void setTextureScale(String id, float x, float y, float z) {
        if (textures.containsKey(id)) {
            Light textureSprite = textures.get(id);
            if (textureSprite != null) {
                textureSprite.setDiffuse(x, y, z);
            }
        }
    }
}
