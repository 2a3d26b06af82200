package com.peldeno.view.realtimePointCloud.renderer;

/**
 * GLSL ES 2.0 sources of the two point-cloud programs, under the names their renderers look up.
 * Both colour a point by uRenderMode: 0 its RGB, 1 its intensity (grey), 2 its height within the
 * colour range (blue low to red high); points outside uYRange are dropped.
 * ModePointCloudRenderer (getVertexShader): float vertices x, y, z, r, g, b, intensity.
 * PointCloudRenderer (getPointVertexShader): compressed bytes, the position restored as
 * aPosition * uScale + uOffset, colour and intensity as bytes (0..255).
 */
final class PointShaders {
    private PointShaders() {
    }

    private static final String COLOR_BY_MODE =
            "vec3 colorByMode(vec3 rgb, float intensity, float height, vec2 range) {\n"
                    + "  if (uRenderMode == 1) return vec3(intensity);\n"
                    + "  if (uRenderMode == 2) {\n"
                    + "    float t = clamp((height - range.x) / max(range.y - range.x, 0.0001), 0.0, 1.0);\n"
                    + "    return vec3(t, 1.0 - abs(2.0 * t - 1.0), 1.0 - t);\n"
                    + "  }\n"
                    + "  return rgb;\n"
                    + "}\n";

    static String getVertexShader(float pointSize) {
        return "uniform mat4 uMVPMatrix;\n"
                + "uniform int uRenderMode;\n"
                + "uniform vec2 uYRange;\n"
                + "uniform vec2 uColorYRange;\n"
                + "attribute vec4 aPosition;\n"
                + "attribute vec3 vColor;\n"
                + "attribute float aIntensity;\n"
                + "varying vec3 fragColor;\n"
                + "varying float keep;\n"
                + COLOR_BY_MODE
                + "void main() {\n"
                + "  keep = (aPosition.y >= uYRange.x && aPosition.y <= uYRange.y) ? 1.0 : 0.0;\n"
                + "  fragColor = colorByMode(vColor, aIntensity, aPosition.y, uColorYRange);\n"
                + "  gl_Position = uMVPMatrix * aPosition;\n"
                + "  gl_PointSize = " + pointSize + ";\n"
                + "}";
    }

    static String getFragmentShader() {
        return "precision mediump float;\n"
                + "varying vec3 fragColor;\n"
                + "varying float keep;\n"
                + "void main() {\n"
                + "  if (keep < 0.5) discard;\n"
                + "  gl_FragColor = vec4(fragColor, 1.0);\n"
                + "}";
    }

    static String getPointVertexShader(float pointSize) {
        return "uniform mat4 uMVPMatrix;\n"
                + "uniform int uRenderMode;\n"
                + "uniform vec2 uYRange;\n"
                + "uniform vec3 uScale;\n"
                + "uniform vec3 uOffset;\n"
                + "attribute vec3 aPosition;\n"
                + "attribute vec3 aColor;\n"
                + "attribute float aIntensity;\n"
                + "varying vec3 fragColor;\n"
                + "varying float keep;\n"
                + COLOR_BY_MODE
                + "void main() {\n"
                + "  vec3 p = aPosition * uScale + uOffset;\n"
                + "  keep = (p.y >= uYRange.x && p.y <= uYRange.y) ? 1.0 : 0.0;\n"
                + "  fragColor = colorByMode(aColor / 255.0, aIntensity / 255.0, p.y, uYRange);\n"
                + "  gl_Position = uMVPMatrix * vec4(p, 1.0);\n"
                + "  gl_PointSize = " + pointSize + ";\n"
                + "}";
    }

    static String getPointFragmentShader() {
        return getFragmentShader();
    }
}
