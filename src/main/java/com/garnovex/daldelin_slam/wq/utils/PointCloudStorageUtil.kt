/*
 * Saves and restores a point-cloud snapshot as five files in one directory: four binary float
 * files and a JSON text file of counts. savePointCloud writes each of the holder's four float
 * buffers through writeFloatBuffer, then writes the counts through Gson. loadPointCloud reads the
 * JSON back, maps each binary file through readFloatBuffer, and hands each buffer with its count
 * to a new BufferHolder. Each binary file holds a 4-byte big-endian float count followed by
 * little-endian floats, so the read and write paths must keep that layout in step.
 */
package com.garnovex.daldelin_slam.wq.utils

import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import opengl.BufferHolder
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.channels.FileChannel
import kotlin.io.use

object PointCloudStorageUtil {

    private const val TAG = "PointCloudStorageUtil"
    private const val POINT_CLOUD_FILE_NAME = "PointCloud.bin"
    private const val DEVICE_PATH_FILE_NAME = "DevicePath.bin"
    private const val CUSTOM_POINT_FILE_NAME = "CustomPoint.bin"
    private const val CUSTOM_LINE_FILE_NAME = "CustomLine.bin"
    private const val OTHER_DATA_FILE_NAME = "OtherData.txt"

    @WorkerThread
    fun loadPointCloud(fileDir: File): BufferHolder? {
        if (fileDir.isDirectory) {
            val pointD = File(fileDir, POINT_CLOUD_FILE_NAME)
            val path = File(fileDir, DEVICE_PATH_FILE_NAME)
            val customPoint = File(fileDir, CUSTOM_POINT_FILE_NAME)
            val customLine = File(fileDir, CUSTOM_LINE_FILE_NAME)
            val otherD = File(fileDir, OTHER_DATA_FILE_NAME)

            // All five files must be present. A directory left by a failed save, whose files were
            // deleted, loads as null rather than as a partial cloud.
            if (!pointD.exists()) return null
            if (!path.exists()) return null
            if (!customPoint.exists()) return null
            if (!customLine.exists()) return null
            if (!otherD.exists()) return null

            val retBufferHolder = BufferHolder()

            val otherdataJson = otherD.readText()
            val notBufferData = Gson().fromJson(otherdataJson, NotBufferData::class.java)
            // Each binary file fills one slot: point cloud to raw, device path to vertices, custom
            // points to normals and custom lines to texture coordinates, each paired with its
            // count from the JSON. A file that fails to read leaves its slot unset, but the holder
            // is still returned.
            val rawPointBuffer = readFloatBuffer(pointD)
            if (rawPointBuffer != null)
                retBufferHolder.setRaw(rawPointBuffer, notBufferData.pointDataCount)

            val vertexBuffer = readFloatBuffer(path)
            if (vertexBuffer != null)
                retBufferHolder.setVertices(vertexBuffer, notBufferData.devicePathCount)

            val normalBuffer = readFloatBuffer(customPoint)
            if (normalBuffer != null)
                retBufferHolder.setNormals(normalBuffer, notBufferData.customPointCount)

            val textBuffer = readFloatBuffer(customLine)
            if (textBuffer != null)
                retBufferHolder.setTexCoords(textBuffer, notBufferData.customLineCount)
            return retBufferHolder
        }
        return null
    }

    fun readFloatBuffer(file: File): FloatBuffer? {
        try {
            RandomAccessFile(file, "r").use { raf ->
                val channel = raf.channel
                val fileSize = channel.size()
                // A file shorter than the 4-byte header has no count to read; the IOException is
                // caught below and turns into null.
                if (fileSize < 4) throw IOException("Invalid file format")

                // 读取长度头
                val header = ByteBuffer.allocate(4).apply {
                    channel.read(this)
                    flip()
                }


                // The header count only guards memory: 1,000,000 floats need 4,000,000 bytes,
                // which must not exceed half the maximum heap. An OutOfMemoryError is an Error,
                // not an Exception, so the catch below does not turn it into null and it reaches
                // the caller.
                val requiredMem = header.int * 4L
                if (requiredMem > Runtime.getRuntime().maxMemory() / 2) {
                    throw OutOfMemoryError("Required $requiredMem bytes exceeds half of heap")
                }

                // 映射后续内存
                val byteBuffer = channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    4,
                    fileSize - 4
                ).order(ByteOrder.LITTLE_ENDIAN)

                // The mapping skips the header and reads little-endian, as writeFloatBuffer
                // writes. Its length comes from the file size, (fileSize - 4) / 4 floats, not from
                // the header. A mapping stays valid after use closes the channel.
                return byteBuffer.asFloatBuffer().also {
                    it.duplicate().rewind()
                }
            }
        }
        catch (e: Exception)
        {
            // Any read or mapping failure is printed and reported as null, which loadPointCloud
            // treats as an unset slot.
            e.printStackTrace()
            return null
        }
    }

    @WorkerThread
    fun savePointCloud(data: BufferHolder, fileDir: File) {
        // If fileDir is not a directory, nothing is deleted or written.
        if (fileDir.isDirectory) {
            val pointD = File(fileDir, POINT_CLOUD_FILE_NAME)
            val path = File(fileDir, DEVICE_PATH_FILE_NAME)
            val customPoint = File(fileDir, CUSTOM_POINT_FILE_NAME)
            val customLine = File(fileDir, CUSTOM_LINE_FILE_NAME)
            val otherD = File(fileDir, OTHER_DATA_FILE_NAME)
            // Old files are removed first so the new ones start empty.
            if (pointD.exists()) pointD.delete()
            if (path.exists()) path.delete()
            if (customPoint.exists()) customPoint.delete()
            if (customLine.exists()) customLine.delete()
            if (otherD.exists()) otherD.delete()

            pointD.createNewFile()
            path.createNewFile()
            customPoint.createNewFile()
            customLine.createNewFile()
            otherD.createNewFile()

            try {
                // The raw buffer is cast to FloatBuffer. A holder whose raw buffer has another
                // type fails the cast, which the catch below handles like a write failure.
                writeFloatBuffer(data.rawBuffer as FloatBuffer,pointD)
                writeFloatBuffer(data.vertexBuffer,path)
                writeFloatBuffer(data.normalBuffer,customPoint)
                writeFloatBuffer(data.texCoordBuffer,customLine)
            } catch (e: Exception) {
                // Nothing is saved: the partly written files are deleted, so loading finds no cloud.
                listOf(pointD, path, customPoint, customLine, otherD).forEach { it.delete() }
                return
            }

            // The counts are written only after all four buffers succeed. A failure while writing
            // the JSON is not caught, so it reaches the caller.
            val otherNoBufferD = NotBufferData()
            otherNoBufferD.pointDataCount = data.rawCount
            otherNoBufferD.devicePathCount = data.vertexCount
            otherNoBufferD.customPointCount = data.normalCount
            otherNoBufferD.customLineCount = data.texCoordCount
            val otherdataJson = Gson().toJson(otherNoBufferD)
            otherD.writeText(otherdataJson)

        }
    }

    fun writeFloatBuffer(buffer: FloatBuffer, file: File) {
        try {
            RandomAccessFile(file, "rw").use { raf ->
                val channel: FileChannel = raf.channel
                val header = ByteBuffer.allocate(4)
                // The header is the float count from the buffer's position to its limit. It is
                // written big-endian, the default order of ByteBuffer, and readFloatBuffer reads
                // it the same way.
                header.putInt(buffer.remaining())
                header.flip()
                channel.write(header)

                // 使用独立的位置和限制（不影响原Buffer）
                val src = buffer.duplicate().apply {
                    // The payload comes from a duplicate rewound to index 0 and ending at the
                    // limit, so the caller's buffer keeps its own position and limit.
                    rewind()           // 从起始位置开始
                    limit(buffer.limit()) // 保持原始数据范围
                }

                // 分块写入（每次写入不超过 1M 个浮点数）
                val chunkSize =( 1 shl 20)
                // Each chunk holds 1 shl 20 = 1,048,576 floats, or 4 MiB. For example, 2,500,000
                // floats go out as 1,048,576, 1,048,576 and 402,848, so only one chunk-sized copy
                // is held at a time.
                val tempArray = FloatArray(chunkSize)

                while (src.hasRemaining()) {
                    val count = minOf(tempArray.size, src.remaining())
                    src.get(tempArray, 0, count)

                    // 创建临时ByteBuffer（避免直接操作主缓冲区）
                    val byteBuffer = ByteBuffer.allocate(count * Float.SIZE_BYTES)
                        .order(ByteOrder.LITTLE_ENDIAN)
                    // Putting through a float view leaves byteBuffer's own position at 0. The
                    // explicit position and limit make the write cover exactly count * 4 bytes in
                    // little-endian order.
                    byteBuffer.asFloatBuffer().put(tempArray, 0, count)
                    byteBuffer.position(0)
                    byteBuffer.limit(count * Float.SIZE_BYTES)

                    channel.write(byteBuffer)

                    // Each chunk is flushed to storage, without file metadata, before the next is
                    // copied.
                    channel.force(false)
                }
            }
        } catch (e: Exception) {
            // Failures are printed and passed to the caller.
            e.printStackTrace()
            throw e
        }
    }

    @Keep
    class NotBufferData{
        var pointDataCount: Int = 0
        var devicePathCount: Int = 0
        var customPointCount: Int = 0
        var customLineCount: Int = 0
    }
}
