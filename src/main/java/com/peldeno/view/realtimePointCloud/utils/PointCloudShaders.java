/*
 * Builds shader source strings that pair as vertex and fragment programs: per-vertex colour for
 * lines and points, one uniform colour for the overlay, and a sampled texture for sprites. Each
 * getter returns a new string. Point size is written into the source text, so a new size needs the
 * program rebuilt.
 */
package com.peldeno.view.realtimePointCloud.utils;

/**
 * GLSL ES 2.0 sources of the point-cloud view's programs, under the attribute and uniform names
 * that the renderers look up: lines and points (aPosition, vColor per vertex, uMVPMatrix), the
 * geometry overlay (one uniform colour vColor) and the texture sprites (aTexCoord, sTexture).
 */
public class PointCloudShaders {

    /**
     * Passes each vertex's colour on to the fragment stage unchanged.
     */
    public String getLineVertexShader() {
        return "uniform mat4 uMVPMatrix;\n"
                + "attribute vec4 aPosition;\n"
                + "attribute vec3 vColor;\n"
                + "varying vec3 fragColor;\n"
                + "void main() {\n"
                + "  fragColor = vColor;\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n"
                + "}";
    }

    /**
     * GLSL ES fragment shaders have no default float precision, so mediump is declared here.
     */
    public String getLineFragmentShader() {
        return "precision mediump float;\n"
                + "varying vec3 fragColor;\n"
                + "void main() {\n"
                + "  gl_FragColor = vec4(fragColor, 1.0);\n"
                + "}";
    }

    /**
     * pointSize is spliced in as Java float text. For example, 5f becomes "5.0", which GLSL reads
     * as a float literal.
     */
    public String getPointVertexShader(float pointSize) {
        return "uniform mat4 uMVPMatrix;\n"
                + "attribute vec4 aPosition;\n"
                + "attribute vec3 vColor;\n"
                + "varying vec3 fragColor;\n"
                + "void main() {\n"
                + "  fragColor = vColor;\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n"
                + "  gl_PointSize = " + pointSize + ";\n"
                + "}";
    }

    /**
     * Reuses the line fragment program, since points likewise only output the interpolated colour.
     */
    public String getPointFragmentShader() {
        return getLineFragmentShader();
    }

    /**
     * This shader has no colour attribute, because the colour comes from the uniform in
     * getFragColorShaderCopy.
     */
    public String getUniformColorVertexShader() {
        return "uniform mat4 uMVPMatrix;\n"
                + "attribute vec4 aPosition;\n"
                + "void main() {\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n"
                + "}";
    }

    /**
     * In this program vColor is a uniform vec3 set per draw, not the per-vertex attribute of the
     * same name used by the other programs.
     */
    public String getFragColorShaderCopy() {
        return "precision mediump float;\n"
                + "uniform vec3 vColor;\n"
                + "void main() {\n"
                + "  gl_FragColor = vec4(vColor, 1.0);\n"
                + "}";
    }

    /**
     * Passes texture coordinates through unchanged for sampling in getTextureFragmentShader.
     */
    public String getTextureVertexShader() {
        return "uniform mat4 uMVPMatrix;\n"
                + "attribute vec4 aPosition;\n"
                + "attribute vec2 aTexCoord;\n"
                + "varying vec2 vTexCoord;\n"
                + "void main() {\n"
                + "  vTexCoord = aTexCoord;\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n"
                + "}";
    }

    /**
     * Each fragment takes the colour of sTexture at its interpolated coordinate, alpha included.
     */
    public String getTextureFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D sTexture;\n"
                + "varying vec2 vTexCoord;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                + "}";
    }
}
