package render.pointcloud;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.peldeno.view.realtimePointCloud.RenderColorMode;
import com.peldeno.view.realtimePointCloud.RenderDataMode;
import com.peldeno.view.realtimePointCloud.VisionType;

import org.locationtech.jts.geom.Geometry;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import opengl.BufferHolder;
import opengl.Rotation;

/**
 * The renderer of RealtimePointCloudViewV3, as the view calls it and BasePointCloudRenderer
 * implements it. The default methods are what only one of the two concrete renderers overrides:
 * the float renderer takes data through setBuffer and picks through pick, the compressed one
 * through setData and getTouchPoint.
 */
public interface PointCloudRenderer2 extends GLSurfaceView.Renderer {
    void setCamera(float distance, float yaw, float pitch);

    void setVisionType(VisionType type);

    VisionType getVisionType();

    void removeLastThirdPoint();

    void setShaderScale(float value);

    void removeLastPoint();

    void appendMainLines(float[] values);

    void appendThirdLines(float[] values);

    void setMainLines(float[] values);

    float[] getMainLineArray();

    void appendPoints(float[] values);

    void onLayerDraw(float[] vertexData, int length, float[] bounds);

    void loadRawData(ByteBuffer rawData, int pointCount);

    void addLabel(String content, float x, float y, float z);

    void removeLabel(String id);

    void addSprite(String id, Bitmap bitmap, float width, float height, float x, float y, float z);

    void addGeometry(Geometry geometry);

    void addColoredGeometry(Geometry geometry, float width, float height, float depth);

    void addGeometryWithWidth(Geometry geometry, float r, float g, float b, float lineWidth);

    void setPointSize(float size);

    Buffer getEmptyBuffer();

    void resetCamera();

    void setAutoScale(boolean enabled);

    void setDepthRange(float nearZ, float farZ);

    float[] getDepthRange();

    void clearSecondaryBuffers();

    void clearAllBuffers();

    void rotateCamera(float deltaYaw, float deltaPitch);

    void panCamera(float deltaX, float deltaY);

    void zoomCamera(float zoomFactor);

    void restoreSnapshot(BufferHolder snapshot);

    BufferHolder createSnapshot();

    void setPose(Rotation pose);

    void setColorMode(RenderColorMode mode);

    /** Every buffer and overlay cleared. */
    default void clearScene() {
        clearAllBuffers();
    }

    /** Intensities come with each vertex in both renderers; a separate list has nowhere to go. */
    default void appendIntensities(float[] intensities) {
    }

    default void setData(Buffer data) {
        setBuffer(data);
    }

    default void setBuffer(Buffer data) {
    }

    /** The point nearest the touch ray, or null. */
    default float[] pick(float x, float y, float threshold) {
        return null;
    }

    default float[] getTouchPoint(float x, float y, float threshold) {
        return pick(x, y, threshold);
    }

    default RenderDataMode getRenderMode() {
        return RenderDataMode.MODE_NORMAL;
    }

    default RenderDataMode getRenderDataMode() {
        return getRenderMode();
    }
}
