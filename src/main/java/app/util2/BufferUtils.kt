/*
 * Copies primitive arrays into direct NIO buffers in native byte order, and also gives element
 * byte sizes and a byte-to-gigabyte conversion. Each allocate function sizes the byte buffer as
 * element count times element width, views it as the typed buffer, and copies the array into it.
 */
package app.util2

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

object BufferUtils {
    private val bytesPerFloat = Float.SIZE_BYTES
    private val bytesPerInt = Int.SIZE_BYTES
    private val bytesPerShort = java.lang.Short.SIZE / 8

    fun allocateFloatBuffer(array: FloatArray): FloatBuffer {
        val buffer = ByteBuffer.allocateDirect(array.size * bytesPerFloat)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        buffer.put(array)
        // put leaves position at array.size, so rewinding to 0 lets readers see every element from
        // the first.
        buffer.position(0)
        return buffer
    }

    fun allocateIntBuffer(array: IntArray): IntBuffer {
        val buffer = ByteBuffer.allocateDirect(array.size * bytesPerInt)
            .order(ByteOrder.nativeOrder())
            .asIntBuffer()
        buffer.put(array)
        buffer.position(0)
        return buffer
    }

    fun allocateShortBuffer(array: ShortArray): ShortBuffer {
        val buffer = ByteBuffer.allocateDirect(array.size * bytesPerShort)
            .order(ByteOrder.nativeOrder())
            .asShortBuffer()
        buffer.put(array)
        buffer.position(0)
        return buffer
    }

    fun getBytesPerFloat(): Int = bytesPerFloat

    fun getBytesPerInt(): Int = bytesPerInt

    fun getBytesPerShort(): Int = bytesPerShort

    fun toGigabytes(byteSize: Long): Double {
        // Uses binary units, so 1073741824 bytes gives 1.0.
        return byteSize / 1024.0 / 1024.0 / 1024.0
    }
}
