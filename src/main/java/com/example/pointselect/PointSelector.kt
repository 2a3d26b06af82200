/*
 * Wraps a native point-selection object from the pointselect library behind a Long handle, and
 * loads the library once when the class is first initialized. Construction creates the native
 * object and throws if the handle comes back as zero. Each public method except close checks the
 * handle and then passes it to the matching external function, along with camera pose, intrinsics,
 * or a depth image given as bytes or a file path plus a pixel (x, y). close frees the native
 * object and zeroes the handle, after which the other methods throw IllegalStateException.
 */
package com.example.pointselect

import java.io.Closeable

class PointSelector : Closeable {

    companion object {
        init {
            System.loadLibrary("pointselect")
        }
    }

    /**
     * Zero means there is no native object, either because creation failed or because close has
     * already run.
     */
    private var nativeHandle: Long = 0

    /**
     * A zero handle aborts construction, so every constructed instance starts with a live handle.
     */
    init {
        nativeHandle = nativeCreate()
        if (nativeHandle == 0L) {
            throw RuntimeException("Failed to create native PointSelector")
        }
    }

    private fun ensureOpen() {
        if (nativeHandle == 0L) {
            throw IllegalStateException("PointSelector has been closed or not properly initialized")
        }
    }

    /**
     * The native result for pixel (x, y) of a width-by-height depth buffer is returned as is, so a
     * null from the native side reaches the caller unchanged.
     */
    fun getThreeDFromDepthImage(
        depthData: ByteArray,
        width: Int,
        height: Int,
        x: Int,
        y: Int
    ): DoubleArray? {
        ensureOpen()
        return nativeGet3DFromDepthImage(
            nativeHandle,
            depthData,
            width,
            height,
            x,
            y
        )
    }

    /**
     * This is the same lookup, but the native side is given a file path instead of the depth
     * bytes.
     */
    fun getThreeDFromDepthImageByPath(
        depthPath: String,
        width: Int,
        height: Int,
        x: Int,
        y: Int
    ): DoubleArray? {
        ensureOpen()
        return nativeGet3DFromDepthImageByPath(
            nativeHandle,
            depthPath,
            width,
            height,
            x,
            y
        )
    }

    /**
     * The synchronized check-then-clear means concurrent or repeated close calls free the native
     * object only once, and later calls do nothing.
     */
    override fun close() {
        synchronized(this) {
            if (nativeHandle != 0L) {
                nativeDestroy(nativeHandle)
                nativeHandle = 0
            }
        }
    }

    /**
     * The array sizes are checked before ensureOpen, so a closed instance given wrong-sized arrays
     * reports IllegalArgumentException rather than IllegalStateException.
     */
    fun setPose(quaternion: DoubleArray, translation: DoubleArray) {
        if (quaternion.size != 4) {
            throw IllegalArgumentException("Quaternion array must have 4 elements")
        }
        if (translation.size != 3) {
            throw IllegalArgumentException("Translation array must have 3 elements")
        }
        ensureOpen()
        nativeSetPose(nativeHandle, quaternion, translation)
    }

    /**
     * The camera number, image size and both arrays are passed to the native side as given, once
     * the sizes of 9 and 5 pass.
     */
    fun setIntrinsic(
        cameraSerialNumber: Int,
        width: Int,
        height: Int,
        intrinsics: DoubleArray,
        distortion: DoubleArray
    ) {
        if (intrinsics.size != 9) {
            throw IllegalArgumentException("Intrinsics array must have 9 elements")
        }
        if (distortion.size != 5) {
            throw IllegalArgumentException("Distortion array must have 5 elements")
        }
        ensureOpen()
        nativeSetIntrinsic(
            nativeHandle,
            cameraSerialNumber,
            width,
            height,
            intrinsics,
            distortion
        )
    }

    /**
     * These JNI entry points come from the pointselect library, and every one except nativeCreate
     * takes the handle as its first argument.
     */
    private external fun nativeCreate(): Long
    private external fun nativeDestroy(handle: Long)
    private external fun nativeGet3DFromDepthImage(
        handle: Long,
        depthData: ByteArray,
        width: Int,
        height: Int,
        x: Int,
        y: Int
    ): DoubleArray?

    private external fun nativeGet3DFromDepthImageByPath(
        handle: Long,
        depthPath: String,
        width: Int,
        height: Int,
        x: Int,
        y: Int
    ): DoubleArray?

    private external fun nativeSetPose(
        handle: Long,
        quaternion: DoubleArray,
        translation: DoubleArray
    )

    private external fun nativeSetIntrinsic(
        handle: Long,
        cameraSerialNumber: Int,
        width: Int,
        height: Int,
        intrinsics: DoubleArray,
        distortion: DoubleArray
    )
}
