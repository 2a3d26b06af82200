/*
 * Declares what a point-cloud renderer offers: loading points from byte buffers or float arrays,
 * and setting transform, colors, camera and selection. It also covers drawing text, bitmaps and
 * JTS geometries, picking a point and reading back a buffer. The interface fixes no call order and
 * holds no state itself.
 */
package render.pointcloud

import android.graphics.Bitmap

import com.peldeno.view.realtimePointCloud.RenderDataMode

import java.nio.Buffer
import java.nio.ByteBuffer

import opengl.BufferHolder
import opengl.Rotation

import org.locationtech.jts.geom.Geometry

interface PointCloudRenderer {
    fun reset()
    fun disposeResources()
    /**
     * The point count is passed alongside the buffer rather than derived from it.
     */
    fun addPointData(data: ByteBuffer, nPointCount: Int)
    fun setTransform(transform: FloatArray)
    fun setColors(colors: FloatArray)
    fun drawText(
        text: String,
        x: Float,
        y: Float,
        z: Float
    )

    fun readBuffer(): Buffer
    fun drawBitmap(
        strName: String,
        bitmap: Bitmap,
        x: Float,
        y: Float,
        z: Float,
        width: Float,
        height: Float
    )

    fun refresh()
    fun setCamera(MPData: BufferHolder)
    fun getCamera(): BufferHolder
    fun decodeData(t: FloatArray, size: Int, userdataMin: FloatArray)
    fun setSelection(selection: Rotation?)

    fun addGeometry(geometry: Geometry)

    fun setPoints(points: FloatArray)
    /**
     * The nullable result lets an implementation report that no point matches the given x, y and
     * threshold.
     */
    fun pickPoint(
        x: Float,
        y: Float,
        threshold: Float
    ): FloatArray?


    fun setLabel(label: String)
    fun clearData()
    fun drawGeometry(
        geometry: Geometry,
        r: Float,
        g: Float,
        b: Float
    )

    fun drawLineGeometry(
        geometry: Geometry,
        r: Float,
        g: Float,
        b: Float,
        lineWidth: Float
    )

    fun getCurrentRenderDataMode(): RenderDataMode
}
