/*
 * Vector and matrix helpers: a mutable Vector3 whose operations return new instances, FloatArray
 * versions of cross product and normalization, and thin wrappers over android.opengl.Matrix for
 * inverting a matrix and multiplying it by a vector.
 */
package com.peldeno.view.realtimePointCloud.utils

import android.opengl.Matrix
import kotlin.jvm.JvmStatic

object GeometryMath {
    /**
     * Fields are mutable, but subtract, cross and normalized each build a new Vector3 and leave
     * both operands unchanged.
     */
    class Vector3(var x: Float, var y: Float, var z: Float) {
        fun subtract(other: Vector3): Vector3 {
            return Vector3(this.x - other.x, this.y - other.y, this.z - other.z)
        }

        fun cross(other: Vector3): Vector3 {
            return Vector3(
                this.y * other.z - this.z * other.y,
                this.z * other.x - this.x * other.z,
                this.x * other.y - this.y * other.x
            )
        }

        fun lengthSquared(): Float {
            return this.x * this.x + this.y * this.y + this.z * this.z
        }

        /**
         * A zero vector gives 0/0, so every component becomes NaN; normalize(FloatArray) below
         * leaves short vectors as they are instead.
         */
        fun normalized(): Vector3 {
            val len = Math.sqrt((this.x * this.x + this.y * this.y + this.z * this.z).toDouble())
                .toFloat()
            return Vector3(this.x / len, this.y / len, this.z / len)
        }
    }

    @JvmStatic
    fun cross(a: FloatArray, b: FloatArray): FloatArray {
        val result = FloatArray(3)
        result[0] = a[1] * b[2] - a[2] * b[1]
        result[1] = a[2] * b[0] - a[0] * b[2]
        result[2] = a[0] * b[1] - a[1] * b[0]
        return result
    }

    // 将数组中的 NaN 替换为 0
    @JvmStatic
    fun replaceNaN(values: FloatArray): FloatArray {
        // The array is changed in place, and the same array is returned.
        for (i in values.indices) {
            if ((values[i].isNaN())) {
                values[i] = 0f
            }
        }
        return values
    }

    // 计算矩阵的逆矩阵
    @JvmStatic
    fun invertMatrix(inverse: FloatArray?, matrix: FloatArray?) {
        // Both arrays hold 16 floats in column-major order, used from offset 0.
        Matrix.invertM(inverse, 0, matrix, 0)
    }

    // 矩阵乘以向量
    @JvmStatic
    fun multiplyMatrixVector(result: FloatArray?, matrix: FloatArray?, vec: FloatArray?) {
        // A 16-float column-major matrix times a 4-element vector, written into a 4-element
        // result.
        Matrix.multiplyMV(result, 0, matrix, 0, vec, 0)
    }

    // 向量归一化
    @JvmStatic
    fun normalize(v: FloatArray) {
        val length = Math.sqrt((v[0] * v[0] + v[1] * v[1] + v[2] * v[2]).toDouble()).toFloat()
        // Vectors of length 1e-4 or less stay unchanged, which avoids dividing by a near-zero
        // length.
        if (length > 1e-4f) {
            v[0] /= length
            v[1] /= length
            v[2] /= length
        }
    }
}
