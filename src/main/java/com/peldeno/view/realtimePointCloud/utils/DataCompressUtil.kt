/*
 * Packs point clouds into 13-byte records and unpacks them again, with a helper that copies a
 * FloatBuffer into an array. compressPointCloud shifts and scales each coordinate to an integer,
 * multiplies it by a fixed factor and writes it as three bytes, high byte first, followed by three
 * color bytes and one intensity byte. Both decoders walk the same layout from byte 0 and reverse
 * the coordinate math with a matching factor. decompressPositions skips the four trailing bytes of
 * each record. The encoder and decoders must agree on record size, field order and constants, so a
 * change to one needs the same change in the others.
 */
package com.peldeno.view.realtimePointCloud.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.jvm.JvmStatic

object DataCompressUtil {
    private const val TAG = "DataCompressUtil"

    /**
     * The buffer size and both decoders' read counts depend on this record size.
     */
    private const val EACH_POINT_BYTE_SIZE = 13 // 3*3 + 4 bytes for position, color, intensity
    private const val OFFSET_TO_POSITIVE=10000000

    // 从 FloatBuffer 中读出全部顶点数据
    @JvmStatic
    fun toFloatArray(buffer: FloatBuffer): FloatArray {
        // The check uses the caller's current position, but the copy starts from index 0, so a
        // buffer already read to its limit throws even though it holds data.
        if (!buffer.hasRemaining()) {
            throw IllegalArgumentException("Buffer is empty")
        }

        // 确保缓冲区在有效数据的起始处
        buffer.position(0)

        // 2. 创建一个 FloatArray, 其大小等于缓冲区剩余的元素数量
        val arr = FloatArray(buffer.remaining())

        // 3. 【核心】循环填充 float 数组
        for (i in arr.indices) {
            // 使用绝对索引 get 方法 O(1)
            arr[i] = buffer.get(i)
        }

        return arr
    }

    /**
     * 压缩点云 float 数组到 ByteBuffer。
     * 采用 24 位精度量化和手动位运算。
     *
     * @param positions Float 坐标数组 (x,y,z)。
     * @param colors Int 颜色数组 (r,g,b)。
     * @param intensities Int 强度数组。
     * @return 包含压缩数据的 ByteBuffer；输入无效时返回空缓冲区。
     */
    fun compressPointCloud(positions: FloatArray?, colors: IntArray?, intensities: IntArray?): ByteBuffer {
        // Null arrays, position or color counts not divisible by 3, and an intensity count that
        // differs from the point count all return a zero-capacity buffer instead of throwing.
        if (positions == null || colors == null || intensities == null || positions.size % 3 != 0 || colors.size % 3 != 0 || positions.size / 3 != intensities.size) {
            return ByteBuffer.allocate(0)
        }

        val pointCount = positions.size / 3
        val buffer = ByteBuffer.allocateDirect(pointCount * EACH_POINT_BYTE_SIZE)
        // Byte order does not affect single-byte put calls; the shifts below fix the high-to-low
        // order of each coordinate.
        buffer.order(ByteOrder.nativeOrder())

        for (i in 0 until pointCount) {
            val coordIdx = i * 3

            // 1. 将原始坐标平移并放大到整数
            val xShifted = ((positions[coordIdx] + 10000f) * 1000f).toInt()
            val yShifted = ((positions[coordIdx + 1] + 10000f) * 1000f).toInt()
            val zShifted = ((positions[coordIdx + 2] + 10000f) * 1000f).toInt()

            // 2. 量化
            val qx = (xShifted * 0.83886075).toInt() // Convert float coordinate to a 24-bit integer
            val qy = (yShifted * 0.83886075).toInt()
            val qz = (zShifted * 0.83886075).toInt()

            // 3. 打包 24-bit 坐标
            buffer.put((qx shr 16).toByte())
            buffer.put((qx shr 8).toByte())
            buffer.put((qx).toByte()) // Already an Int, no need for .toInt()

            buffer.put((qy shr 16).toByte())
            buffer.put((qy shr 8).toByte())
            buffer.put((qy).toByte())

            buffer.put((qz shr 16).toByte())
            buffer.put((qz shr 8).toByte())
            buffer.put((qz).toByte())

            // 4. 打包颜色和强度
            buffer.put(colors[coordIdx].toByte())
            buffer.put(colors[coordIdx + 1].toByte())
            buffer.put(colors[coordIdx + 2].toByte())
            buffer.put(intensities[i].toByte())
        }

        // Readers start at byte 0, and the limit stays at pointCount * 13.
        buffer.rewind()
        return buffer
    }

    /**
     * 从 ByteBuffer 解压点云
     *
     * @param buffer 输入的字节缓冲区。
     * @param pointCount 点的数量。
     * @return Representing (float[] coords, int[] colors, int[] intensities).
     */
    fun decompressPointCloud(buffer: ByteBuffer, pointCount: Int): Triple<FloatArray, IntArray, IntArray> {
        // The buffer needs at least pointCount * 13 bytes from index 0, or get() throws
        // BufferUnderflowException.
        val SCALE_FACTOR = 1000.0
        val OFFSET = 10000.0
        val coordsOutput=FloatArray(pointCount*3);
        val colorsOutput=IntArray(pointCount*3);
        val intensitiesOutput=IntArray(pointCount);

        buffer.order(ByteOrder.nativeOrder())
        // Decoding ignores the caller's position and always starts at the first record; afterwards
        // the position sits at pointCount * 13.
        buffer.rewind()



        for (i in 0 until pointCount) {
            val coordIdx = i * 3
            // Read quantized coordinates
            var qx = ((buffer.get().toInt() and 0xFF) shl 16) or
                    ((buffer.get().toInt() and 0xFF) shl 8) or
                    (buffer.get().toInt() and 0xFF)

            var qy = ((buffer.get().toInt() and 0xFF) shl 16) or
                    ((buffer.get().toInt() and 0xFF) shl 8) or
                    (buffer.get().toInt() and 0xFF)

            var qz = ((buffer.get().toInt() and 0xFF) shl 16) or
                    ((buffer.get().toInt() and 0xFF) shl 8) or
                    (buffer.get().toInt() and 0xFF)

            // Reconstruct original float coordinates
            coordsOutput[coordIdx]=((qx * 1.1920929665620903) / SCALE_FACTOR - OFFSET).toFloat()
            coordsOutput[coordIdx+1]=((qy * 1.1920929665620903) / SCALE_FACTOR - OFFSET).toFloat()
            coordsOutput[coordIdx+2]=((qz * 1.1920929665620903) / SCALE_FACTOR - OFFSET).toFloat()


            colorsOutput[coordIdx]=(buffer.get().toInt() and 0xFF);
            colorsOutput[coordIdx+1]=(buffer.get().toInt() and 0xFF);
            colorsOutput[coordIdx+2]=(buffer.get().toInt() and 0xFF);


            intensitiesOutput[i]=(buffer.get().toInt() and 0xFF)
        }

        return Triple(coordsOutput, colorsOutput, intensitiesOutput)
    }


    /**
     * Reads the same 13-byte records as decompressPointCloud, with the same size precondition and
     * rewind, but returns only the interleaved x, y, z floats.
     */
    fun decompressPositions(buffer: ByteBuffer, pointCount: Int): FloatArray {
        val SCALE_FACTOR = 1000.0
        val OFFSET = 10000.0
        val coordsOutput=FloatArray(pointCount*3)

        buffer.order(ByteOrder.nativeOrder())
        buffer.rewind()



        for (i in 0 until pointCount) {
            val coordIdx = i * 3
            // Read quantized coordinates
            var qx = ((buffer.get().toInt() and 0xFF) shl 16) or
                    ((buffer.get().toInt() and 0xFF) shl 8) or
                    (buffer.get().toInt() and 0xFF)

            var qy = ((buffer.get().toInt() and 0xFF) shl 16) or
                    ((buffer.get().toInt() and 0xFF) shl 8) or
                    (buffer.get().toInt() and 0xFF)

            var qz = ((buffer.get().toInt() and 0xFF) shl 16) or
                    ((buffer.get().toInt() and 0xFF) shl 8) or
                    (buffer.get().toInt() and 0xFF)

            coordsOutput[coordIdx]=((qx * 1.1920929665620903) / SCALE_FACTOR - OFFSET).toFloat()
            coordsOutput[coordIdx+1]=((qy * 1.1920929665620903) / SCALE_FACTOR - OFFSET).toFloat()
            coordsOutput[coordIdx+2]=((qz * 1.1920929665620903) / SCALE_FACTOR - OFFSET).toFloat()

            // 跳过颜色和强度
            buffer.get()
            buffer.get()
            buffer.get()

            buffer.get()
        }

        return coordsOutput
    }
}
