/*
 * Contract that exposes point data both as a float array and as a Buffer.
 */
package render.pointcloud

import java.nio.Buffer

interface PointBufferSource {
    fun getPoints(): FloatArray
    fun setPoints(points: FloatArray)
    fun setTestData(testData: Buffer)
    fun readBuffer(): Buffer
}
